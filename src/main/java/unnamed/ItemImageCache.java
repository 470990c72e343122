/*
 * Resolves image keys to remote URLs through four category maps and fetches missing images via the
 * shared ImageRequestQueue and ImageLoader. The maps stay null until initUrlMaps fills them, so
 * before that call loadDrawable uses keys unchanged and preloadImages queues nothing. loadDrawable
 * returns a file-cached drawable at once, or null while it queues a request whose result goes to
 * the caller's ImageCallback. preloadImages queues every URL of the chosen categories and starts a
 * single dispatch.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Iterator;

public class ItemImageCache {
	/**
	 * Each map holds key to URL pairs for one category code of getUrlMap; all four are null until
	 * initUrlMaps runs.
	 */
	private HashMap fudaiUrls;
	private HashMap levelUrls;
	private HashMap taskUrls;
	private HashMap shopUrls;

	private static ItemImageCache instance;
	public static ItemImageCache getInstance() {
		if(instance==null) {
			instance = new ItemImageCache();
		}
		return instance;
	}
	/**
	 * Returns null at once for a null callback or url; otherwise returns the cached drawable, or
	 * null when the image still has to be downloaded.
	 */
	public Drawable loadDrawable(final int category, String url, final ImageCallback imageCallback, boolean checkUrl, int offset) {
		if(imageCallback == null || url == null) return null;
		//检查是否配置了相应的url,并且作替换
		HashMap p = getUrlMap(category);
		// Keys found in the category map are replaced by their URL, e.g. fd_head in category 600
		// becomes its full address; unknown strings pass through as URLs.
		if(p != null&&p.get(url)!= null) {
			url = (String) p.get(url);
		}
		// The cache file is looked up by the resolved URL, not by the key.
		Drawable cache = GameUtils.loadDrawableFromFile(GameUtils.getFileName(url));
		// A request is queued only when no file exists and findByUrl finds nothing for this URL,
		// so repeated calls while a request is queued add nothing.
		if(cache == null && ImageRequestQueue.getInstance().findByUrl(url) == null) {
			ImageRequest req = new ImageRequest();
			// requestId combines category and offset, e.g. 700 + 3 gives 703.
			req.requestId = category + offset;
			req.createFile = checkUrl ? true : false;
			req.resultType = 2;
			req.url = url;
			ImageRequestQueue.getInstance().addRequest(req);
			new ImageLoader(imageCallback).loadAsync(req.url);
		}
		return cache;
	}
	
	/**
	 * Returns null for any category other than 600, 700, 800 or 1000, and callers treat null as no
	 * mapping.
	 */
	public HashMap getUrlMap(int category) {
		HashMap p = null;
		switch (category) {
		case 600:
			p = fudaiUrls;
			break;
		case 700:
			p = levelUrls;
			break;
		case 800:
			p = taskUrls;
			break;
		case 1000:
			p = shopUrls;
			break;
		}
		return p;
	}
	
	public void preloadImages(int ...events) {
		boolean shouldDispatch = false;

		for(int i = 0; i < events.length; ++i) {
			int rid = events[i];
			HashMap p = getUrlMap(rid);
			if(p != null) {
				Iterator iter = p.entrySet().iterator();
				while(iter.hasNext()) {
					HashMap.Entry entry = (HashMap.Entry)iter.next();
					ImageRequest req = new ImageRequest();
					// Ids count up from the category code, e.g. seven category-600 entries get 600
					// to 606 in HashMap iteration order; the events array itself is not changed.
					req.requestId = rid++;
					req.createFile = true;
					req.resultType = 2;
					req.url = (String) entry.getValue();
					ImageRequestQueue.getInstance().addRequest(req);
					shouldDispatch = true;
				}
			}
		}
		
		// The loader is started once, and only if some category produced a request.
		if(shouldDispatch) {
			new ImageLoader(null).startDispatch();
		}
	}
	
	/**
	 * Must run before loadDrawable or preloadImages can resolve keys; names and urls pair by
	 * index, adding 7, 12, 3 and 8 entries.
	 */
	public void initUrlMaps() {
		if(fudaiUrls == null) {//福袋道具的网络图片
			fudaiUrls = new HashMap();
		}
		if(fudaiUrls.isEmpty()) {//防止多次载入
			String[] names = {
					"fd_checkin",
					"fd_chongzhi",
					"fd_exchange",
					"fd_forbidden",
					"fd_freedom",
					"fd_grab",		
					"fd_head"
			};
			String[] urls = {
					"http://images.example/Images/msddz/fudaidaoju/fd_checkin.png",
					"http://images.example/Images/msddz/fudaidaoju/fd_chongzhi.png",
					"http://images.example/Images/msddz/fudaidaoju/fd_exchange.png",
					"http://images.example/Images/msddz/fudaidaoju/fd_forbidden.png",
					"http://images.example/Images/msddz/fudaidaoju/fd_freedom.png",
					"http://images.example/Images/msddz/fudaidaoju/fd_grab.png",
					"http://images.example/Images/msddz/fudaidaoju/fd_head.png"
			};
			for(int i = 0; i < names.length; ++i) {
				String key = names[i];
				String value = urls[i];
				fudaiUrls.put(key, value);
			}
		};

		if(levelUrls == null) {//闯关道具的网络图片
			levelUrls = new HashMap();
		}
		if(levelUrls.isEmpty()) {//防止多次载入
			String[] names = {
					"level_blue",
					"level_broast",
					"level_card",
					"level_checkin",
					"level_clear",
					"level_exchange",
					"level_head",
					"level_head_boss",				
					"level_luck",
					"level_record",
					"level_red",
					"level_review"
			};
			String[] urls = {
					"http://images.example/Images/msddz/chuangguan/level_blue.png",
					"http://images.example/Images/msddz/chuangguan/level_broast.png",
					"http://images.example/Images/msddz/chuangguan/level_card.png",
					"http://images.example/Images/msddz/chuangguan/level_checkin.png",
					"http://images.example/Images/msddz/chuangguan/level_clear.png",
					"http://images.example/Images/msddz/chuangguan/level_exchange.png",
					"http://images.example/Images/msddz/chuangguan/level_head.png",
					"http://images.example/Images/msddz/chuangguan/level_head_boss.png",
					"http://images.example/Images/msddz/chuangguan/level_luck.png",
					"http://images.example/Images/msddz/chuangguan/level_record.png",
					"http://images.example/Images/msddz/chuangguan/level_red.png",
					"http://images.example/Images/msddz/chuangguan/level_review.png"
			};
			for(int i = 0; i < names.length; ++i) {
				String key = names[i];
				String value = urls[i];
				levelUrls.put(key, value);
			}
		};

		if(taskUrls == null) {//任务道具的网络图片
			taskUrls = new HashMap();
		}
		if(taskUrls.isEmpty()) {//防止多次载入
			String[] names = {
					"newtaskcheckin",
					"newtaskhead",
					"newtasknick"
			};
			String[] urls = {
					"http://images.example/Images/msddz/chengjiurenwu/newtaskcheckin.png",
					"http://images.example/Images/msddz/chengjiurenwu/newtaskhead.png",
					"http://images.example/Images/msddz/chengjiurenwu/newtasknick.png"		
			};
			for(int i = 0; i < names.length; ++i) {
				String key = names[i];
				String value = urls[i];
				taskUrls.put(key, value);
			}
		};

		if(shopUrls == null) {//商城道具的网络图片
			shopUrls = new HashMap();
		}
		if(shopUrls.isEmpty()) {//防止多次载入
			String[] names = {
					"bean2",
					"bean3",
					"bean4",
					"bean5",
					"coin2",
					"coin3",
					"coin4",
					"coin5"
			};
			String[] urls = {
					"http://images.example/Images/msddz/shangcheng/bean2.png",
					"http://images.example/Images/msddz/shangcheng/bean3.png",
					"http://images.example/Images/msddz/shangcheng/bean4.png",
					"http://images.example/Images/msddz/shangcheng/bean5.png",
					"http://images.example/Images/msddz/shangcheng/coin2.png",
					"http://images.example/Images/msddz/shangcheng/coin3.png",
					"http://images.example/Images/msddz/shangcheng/coin4.png",
					"http://images.example/Images/msddz/shangcheng/coin5.png"
			};
			for(int i = 0; i < names.length; ++i) {
				String key = names[i];
				String value = urls[i];
				shopUrls.put(key, value);
			}
		};
	}
}
