/*
 * Stands in for the game's HTTP servers, which can't be had: notices and the maintenance notice,
 * daily check-in, activity list and award, version info, bag bubble, spread banners, exchange
 * (prize) records, pay records, head-photo upload, analytics reports, the ip lookup and images, the SDK's game parameters (/gameconfig), and
 * the publisher's shop server (StandInShop, /sdk/...).
 * The JDK's com.sun.net.httpserver on 127.0.0.1 (port 19080 unless given). ServerConfig.route sends
 * every request of the game here whatever host its URL names, so a path answers the URL the code
 * builds from the ini resource's settings (res/drawable/ini: notice?cid=, checkin_new?, activity?gid=,
 * get_reward_url?, upload_head, reportsdk, ...) or writes as a literal (/logmsg, /iplookup/..., /Images/...).
 * Each answer is the JSON its caller parses, worked out from the request's parameters and this
 * server's own in-memory state; unknown paths answer 404.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandInHttpServer implements HttpHandler {
	public static final int DEFAULT_PORT = 19080;

	private final int wantedPort;
	private HttpServer server;
	private String base;
	private int nextId = 1;
	private int reports;
	private byte[] lastReport;
	private boolean refuseReports;
	private int refused;
	/** uid -> {yyyymm, days claimed this month, day of the last claim} */
	private final Map<String, int[]> checkins = new HashMap<String, int[]>();
	private final List<JSONObject> notices = new ArrayList<JSONObject>();
	private final Map<String, List<JSONObject>> prizes = new HashMap<String, List<JSONObject>>();
	private final Map<String, List<JSONObject>> pays = new HashMap<String, List<JSONObject>>();
	private final Map<String, byte[]> photos = new HashMap<String, byte[]>();
	private final String[] banners = { "activity", "notice", "shop" };
	private final String[] activities = { "act1" };
	/** The publisher's shop server (product list, orders, paid-order notify) under /sdk/. */
	public final StandInShop shop = new StandInShop(this);
	/** The server's date for check-ins; null = the real date. */
	private LocalDate date;
	/** Game parameters by key (JSON text) the parameter server answers; the upgrade switch is off. */
	private final Map<String, String> gameParams = new HashMap<String, String>();
	{
		gameParams.put("upgrade", "{\"upgrade\":\"0\",\"upgrade_switch\":\"0\"}");
	}

	public StandInHttpServer() {
		this(DEFAULT_PORT);
	}

	public StandInHttpServer(int port) {
		wantedPort = port;
		addNotice(0, "\u516c\u544a", "\u6b22\u8fce\u6765\u5230\u6597\u5730\u4e3b");
		addNotice(0, "\u89c4\u5219", "\u6bcf\u65e5\u7b7e\u5230\u53ef\u9886\u91d1\u5e01");
	}

	public synchronized StandInHttpServer start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", wantedPort), 0);
		server.createContext("/", this);
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		return this;
	}

	public void stop() {
		if (server != null) {
			server.stop(0);
		}
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** Adds a notice of noticeType 0 (board), 2 (maintenance) or 3 (popup; content is its JSON). */
	public synchronized int addNotice(int type, String title, String content) {
		int id = nextId++;
		try {
			notices.add(new JSONObject().put("Id", id).put("Title", title).put("Content", content)
					.put("OverdueDate", "2099-12-31").put("GameId", "").put("NoticeType", type));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return id;
	}

	/** Switches the maintenance notice on (title/content) or off (null). */
	public synchronized void setMaintenance(String title, String content) {
		for (int i = notices.size() - 1; i >= 0; i--) {
			if (notices.get(i).optInt("NoticeType") == 2) {
				notices.remove(i);
			}
		}
		if (title != null) {
			addNotice(2, title, content);
		}
	}

	/** Creates a prize record (verify state 0, unclaimed) for uid, e.g. when an exchange settles. */
	public synchronized String addPrize(String uid, String matchName, String prizeName, int prizeType, long count) {
		String id = "R" + nextId++;
		try {
			list(prizes, uid).add(0, new JSONObject().put("ReocordID", id).put("UserID", uid)
					.put("MatchName", matchName).put("PrizeName", prizeName).put("PrizeType", prizeType)
					.put("ImageUrl", base + "/Images/prize/" + id + ".png").put("VerifyState", 0)
					.put("WinDate", "/Date(" + System.currentTimeMillis() + ")/").put("StockID", id)
					.put("PrizeCount", count));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return id;
	}

	/** Records a paid order (moneyType 1 coins, 2 beans) for the pay-detail list. */
	public synchronized void addPayRecord(String uid, int moneyType, int count, double price) {
		try {
			list(pays, uid).add(new JSONObject().put("PayMoneyCount", count).put("PayPrice", price)
					.put("MoneyType", moneyType).put("PayDate", new SimpleDateFormat("MMddHHmm").format(new Date())));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Sets the game parameters answered for key (JSON object text; null removes the key). */
	public synchronized void setGameParam(String key, String json) {
		if (json == null)
			gameParams.remove(key);
		else
			gameParams.put(key, json);
	}

	/** Told of each head picture uploaded (the game server's profile keeps its URL; GameHost links them). */
	interface Heads {
		void uploaded(String userName, String url);
	}

	Heads heads;

	/** Credits coins to the game server's account (check-in, upgrade award; GameHost links them). */
	interface Credits {
		void credit(String account, long coins);
	}

	Credits credits;
	/** Upgrade awards held ("uid/version" -> coins), each given once. */
	private final Map<String, Long> updateAwards = new HashMap<String, Long>();

	/** Holds an upgrade award of coins for uid at version (the client's vid): the next /update_award gives it, once. */
	public synchronized void giveUpdateAward(String uid, String version, long coins) {
		updateAwards.put(uid + "/" + version, coins);
	}

	/** Sets the server's date for check-ins (null = the real date). */
	public synchronized void setDate(LocalDate d) {
		date = d;
	}

	/** Days claimed this month by uid (0 if none). */
	public synchronized int checkinDays(String uid) {
		int[] c = checkins.get(uid);
		return c == null || c[0] != month() ? 0 : c[1];
	}

	private LocalDate today() {
		return date != null ? date : LocalDate.now();
	}

	/** Analytics packets accepted so far. */
	public synchronized int reportCount() {
		return reports;
	}

	/** The last accepted report, unzipped (ISO-8859-1, so its ASCII strings can be searched). */
	public synchronized String lastReport() {
		return lastReport == null ? "" : new String(lastReport, java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	/** For a test's own call: refuse (503) the reports that come from now on, or accept them again. */
	public synchronized void refuseReports(boolean refuse) {
		refuseReports = refuse;
	}

	/** Reports refused so far. */
	public synchronized int refusedCount() {
		return refused;
	}

	@Override
	public synchronized void handle(HttpExchange ex) throws IOException {
		try {
			byte[] body = readAll(ex.getRequestBody());
			String path = ex.getRequestURI().getPath();
			Map<String, String> q = parse(ex.getRequestURI().getRawQuery());
			String type = ex.getRequestHeaders().getFirst("Content-type");
			if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
				q.putAll(parse(new String(body, "UTF-8")));
			}
			if (path.equals("/reportsdk") || path.equals("/logmsg") || path.equals("/logMessage.action")) {
				byte[] report = readAll(new GZIPInputStream(new java.io.ByteArrayInputStream(body)));
				if (refuseReports) {
					refused++;
					reply(ex, 503, "text/plain", "refused");
					return;
				}
				reports++;
				lastReport = report;
				reply(ex, 200, "text/plain", "ok");
			} else if (photos.containsKey(ex.getRequestURI().getRawPath())) {
				reply(ex, 200, "image/jpeg", photos.get(ex.getRequestURI().getRawPath()));
			} else if (path.startsWith("/Images/") || path.startsWith("/img/")) {
				reply(ex, 200, "image/png", png(path.hashCode() & 0xffffff));
			} else if (path.equals("/project")) {
				// the activity page: greets the player through the game's JS bridge (JSBridge) and
				// offers a quick start as an in-app link (link://OGWorld?action=...)
				reply(ex, 200, "text/html; charset=utf-8", "<html><head><script>\nfunction init() {\n"
						+ "  document.getElementById('nick').innerText = JSBridge.getNickName();\n"
						+ "  document.getElementById('coin').innerText = JSBridge.getCurrentCoin();\n}\n"
						+ "</script></head><body onload=\"init()\"><h3>\u6d3b\u52a8</h3>"
						+ "<p><span id=\"nick\"></span>: <span id=\"coin\"></span></p>"
						+ "<a href=\"link://OGWorld?action=QuickStart&gametype=1\">\u5feb\u901f\u5f00\u59cb</a></body></html>");
			} else if (path.equals("/act")) {
				reply(ex, 200, "text/html; charset=utf-8", "<html><body><h3>" + path.substring(1) + "</h3><p>"
						+ q.keySet() + "</p></body></html>");
			} else {
				Object answer = answer(path, q);
				if (answer == null) {
					reply(ex, 404, "text/plain", "not found");
				} else {
					reply(ex, 200, "text/plain; charset=utf-8", answer.toString());
				}
			}
		} catch (Exception e) {
			reply(ex, 400, "text/plain", String.valueOf(e));
		}
	}

	private Object answer(String path, Map<String, String> q) throws Exception {
		String uid = q.containsKey("uid") ? q.get("uid") : q.get("userId");
		if (path.startsWith("/sdk/")) {
			return shop.answer(path, q, base);
		}
		if (path.equals("/notice")) {
			JSONArray list = new JSONArray();
			for (JSONObject n : notices) {
				if (String.valueOf(n.getInt("NoticeType")).equals(q.get("noticeType"))) {
					list.put(n);
				}
			}
			return new JSONObject().put("Result", 1).put("NoticeList", list);
		} else if (path.equals("/checkin_new") || path.equals("/checkin")) {
			return checkin(uid, "totalcheckin".equals(q.get("type")));
		} else if (path.equals("/activity")) {
			JSONArray list = new JSONArray();
			for (String a : activities) {
				list.put(new JSONObject().put("ActUrl", base + "/act?id=" + a + "&gid=" + q.get("gid")));
			}
			return list;
		} else if (path.equals("/activity_award")) {
			int[] c = checkins.get(uid);
			return c != null && c[0] == month() && c[2] == today().getDayOfMonth() ? "True" : "False";
		} else if (path.equals("/update_info")) {
			// every version asked about is the latest
			return new JSONObject().put("Status", 1).put("Info", "").put("IsPass", true).put("Result",
					new JSONObject().put("LatestVersion", String.valueOf(q.get("vid"))).put("IsLatestVersion", 1)
							.put("IsGetGift", 0).put("Quantity", 0).put("GiftDesc", "").put("IsForceUpdate", 0)
							.put("IsDisplayButton", 0));
		} else if (path.equals("/update_award")) {
			Long award = updateAwards.remove(uid + "/" + q.get("vid"));
			if (award != null && credits != null) {
				credits.credit(uid, award);
			}
			return new JSONObject().put("IsPass", award != null);
		} else if (path.equals("/gameconfig")) {
			// the SDK's parameter server: {"status":1, key: its parameters (isExt 1) or switch "1" (isExt 0)}
			JSONObject a = new JSONObject().put("status", 1);
			for (String key : String.valueOf(q.get("qTypes")).split("\\|")) {
				if (gameParams.containsKey(key))
					a.put(key, "1".equals(q.get("isExt")) ? new JSONObject(gameParams.get(key)) : "1");
			}
			return a;
		} else if (path.equals("/get_bag_name")) {
			return new JSONObject().put("Bubbledesc", "");
		} else if (path.equals("/spread")) {
			JSONArray list = new JSONArray();
			for (int i = 0; i < banners.length; i++) {
				list.put(new JSONObject().put("TweetVO", new JSONObject().put("promote_event", banners[i])
						.put("order_id", i + 1).put("promote_img", base + "/img/banner" + (i + 1) + ".png")));
			}
			return new JSONObject().put("Status", 1).put("Result", list);
		} else if (path.equals("/get_reward_url")) {
			return reward(uid, q);
		} else if (path.equals("/pay_detail")) {
			JSONArray list = new JSONArray();
			for (JSONObject p : list(pays, uid)) {
				if (String.valueOf(p.getInt("MoneyType")).equals(q.get("moneyType"))) {
					list.put(p);
				}
			}
			return new JSONObject().put("payDetailList", list);
		} else if (path.equals("/upload_head")) {
			String img = q.get("img");
			String user = q.get("user_name");
			if (user == null || user.length() == 0 || img == null || img.length() == 0 || img.length() % 2 != 0) {
				return new JSONObject().put("ret", 1);
			}
			byte[] bytes = new byte[img.length() / 2];
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (byte) Integer.parseInt(img.substring(2 * i, 2 * i + 2), 16);
			}
			String headPath = "/head/" + URLEncoder.encode(user, "UTF-8") + "-" + nextId++ + ".jpg";
			photos.put(headPath, bytes);
			if (heads != null) {
				heads.uploaded(user, base + headPath);
			}
			return new JSONObject().put("ret", 0).put("url", base + headPath);
		} else if (path.equals("/upload_headurl")) {
			String url = q.get("headurl");
			return new JSONObject().put("ret", url == null || url.length() == 0 || q.get("user_name") == null ? 1 : 0);
		} else if (path.equals("/iplookup/iplookup.php")) {
			return new JSONObject().put("ret", -1); // a loopback address has no city
		}
		return null;
	}

	private String checkin(String uid, boolean claim) throws JSONException {
		LocalDate today = today();
		int[] c = checkins.get(uid);
		if (c == null || c[0] != month()) {
			checkins.put(uid, c = new int[] { month(), 0, 0 });
		}
		boolean checked = c[2] == today.getDayOfMonth();
		if (claim) {
			if (checked) {
				return new JSONObject().put("State", 0).put("Message", "\u4eca\u5929\u5df2\u7ecf\u7b7e\u5230\u8fc7\u4e86").toString();
			}
			long award = 100 * (c[1] % 7 + 1); // the AwardList's coins of the day claimed (cell CheckDays)
			c[1]++;
			c[2] = today.getDayOfMonth();
			if (credits != null) {
				credits.credit(uid, award);
			}
			return new JSONObject().put("State", 1).put("Message", "\u7b7e\u5230\u6210\u529f").toString();
		}
		JSONArray awards = new JSONArray();
		for (int d = 1; d <= today.lengthOfMonth(); d++) {
			awards.put(new JSONObject().put("Name", "\u91d1\u5e01x" + 100 * ((d - 1) % 7 + 1))
					.put("ImageUrl", base + "/Images/checkin/day" + d + ".png"));
		}
		// the caller strips every backslash and the outer quotes of this JSON string
		return JSONObject.quote(new JSONObject().put("CheckDays", c[1]).put("Date", today.getDayOfMonth())
				.put("Month", today.getMonthValue()).put("IsCheck", checked).put("AwardList", awards).toString());
	}

	private Object reward(String uid, Map<String, String> q) throws JSONException {
		List<JSONObject> records = list(prizes, uid);
		String type = q.get("type");
		if ("prizelist".equals(type)) {
			int size = q.containsKey("pagesize") ? Integer.parseInt(q.get("pagesize")) : 10;
			int from = (q.containsKey("pageindex") ? Integer.parseInt(q.get("pageindex")) - 1 : 0) * size;
			JSONArray page = new JSONArray();
			for (int i = Math.max(from, 0); i < records.size() && i < from + size; i++) {
				page.put(records.get(i));
			}
			return page;
		}
		int pending = 0;
		JSONObject record = null;
		for (JSONObject r : records) {
			pending += r.getInt("VerifyState") == 0 ? 1 : 0;
			if (r.getString("ReocordID").equals(q.get("recordid"))) {
				record = r;
			}
		}
		if (type == null) {
			return new JSONObject().put("State", 1).put("Message", String.valueOf(pending));
		}
		JSONObject ack = new JSONObject().put("State", 0);
		if (record == null) {
			return ack.put("Message", "\u8bb0\u5f55\u4e0d\u5b58\u5728");
		}
		String id = record.getString("ReocordID");
		int state = record.getInt("VerifyState");
		if ("prizegetview".equals(type) && "get".equals(q.get("prizeopertype"))) {
			if (state != 0) {
				return ack.put("Message", "\u5956\u54c1\u5df2\u9886\u53d6");
			}
			record.put("VerifyState", 1);
			return ack.put("State", 1).put("Message", id + "_1");
		} else if ("prizegetview".equals(type)) {
			return ack.put("State", 1).put("Message", record.optString("RealName") + " " + record.optString("Phone"));
		} else if ("prizeuserinfosubmit".equals(type)) {
			String name = q.get("realname");
			String phone = q.get("phone");
			if (state != 0 || name == null || name.length() == 0 || phone == null || phone.length() == 0) {
				return ack.put("Message", "\u4fe1\u606f\u4e0d\u5168\u6216\u5df2\u63d0\u4ea4");
			}
			record.put("RealName", name).put("Phone", phone).put("VerifyState", 2);
			return ack.put("State", 1).put("Message", id + "_2");
		}
		return null;
	}

	private int month() {
		LocalDate d = today();
		return d.getYear() * 100 + d.getMonthValue();
	}

	private static List<JSONObject> list(Map<String, List<JSONObject>> map, String uid) {
		List<JSONObject> l = map.get(uid);
		if (l == null) {
			map.put(uid, l = new ArrayList<JSONObject>());
		}
		return l;
	}

	private static Map<String, String> parse(String query) {
		Map<String, String> m = new HashMap<String, String>();
		if (query != null) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				String k = eq < 0 ? pair : pair.substring(0, eq);
				String v = eq < 0 ? "" : pair.substring(eq + 1);
				try {
					v = URLDecoder.decode(v, "UTF-8");
				} catch (Exception e) {
					// kept as sent
				}
				m.put(k, v);
			}
		}
		return m;
	}

	private static byte[] png(int rgb) throws IOException {
		BufferedImage im = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics g = im.getGraphics();
		g.setColor(new Color(rgb));
		g.fillRect(0, 0, 32, 32);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(im, "png", out);
		return out.toByteArray();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	private static void reply(HttpExchange ex, int status, String type, Object body) throws IOException {
		byte[] bytes = body instanceof byte[] ? (byte[]) body : String.valueOf(body).getBytes("UTF-8");
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
