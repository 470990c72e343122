package evvato;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBuilder {
	private JSONObject json;

	public JsonBuilder(final JSONObject src) {
		this.json = src == null ? new JSONObject() : src;
	}

	public JsonBuilder put(final String key, final Object value) {
		try {
			this.json.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return this;
	}

	@Override
	public String toString() {
		return json.toString();
	}
}
