/*
 * Background job that loads the bundled challenge JSON asset in a single read and rebuilds the
 * shared ChallengeTaskModule.chalIconUrls map from its ChalList array, with each chalId as the key
 * and its iconUrl as the value. Because the map is a plain static HashMap that is cleared and then
 * filled on this thread, readers elsewhere can see it empty or partly filled.
 */
package unnamed;

import com.elteria.main.OGWorld;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ChallengeListLoader implements Runnable {
		final ChallengeTaskModule module;

		ChallengeListLoader(ChallengeTaskModule chalTaskModule) {
			this.module = chalTaskModule;
		}

		@Override
		public void run() {
			InputStream is = null;
			String str = null;
			try {
				is = OGWorld.instance.getAssets().open(
						"json/chaljsontask.json");
				// The buffer is sized from available(), and one read call fills it.
				int size = is.available();

				// Read the entire asset into a local byte buffer.
				byte[] buffer = new byte[size];
				is.read(buffer);

				str = new String(buffer, "utf-8");
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			// The map is cleared before parsing, so a failed parse leaves it empty or holding only
			// the entries read before the failure.
			ChallengeTaskModule.chalIconUrls.clear();
			try {
				JSONObject obj = new JSONObject(str);
				JSONArray array = obj.getJSONArray("ChalList");
				for (int i = 0; i < array.length(); i++) {
					JSONObject data = array.getJSONObject(i);
					// A missing key makes getString throw JSONException, which ends the loop with
					// the earlier entries kept. A repeated chalId overwrites its earlier URL.
					String chalId = data.getString("chalId");
					String iconUrl = data.getString("iconUrl");
					ChallengeTaskModule.chalIconUrls.put(chalId, iconUrl);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
