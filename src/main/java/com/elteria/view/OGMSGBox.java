/*
 * Shows in-game message boxes and toasts on the main thread by sending each request as a Message
 * to OGWorld.instance.mainHandler, which handleMessageFuction then dispatches. Every showMsg
 * overload ends in the sixteen-argument version, which packs its arguments into the message
 * Bundle. openView later unpacks that Bundle, builds the box, and gives it a unique millisecond
 * key. That key links the view, its ViewFlipper and its two animations across four Hashtables.
 * Button clicks carry the key back so the box can animate out, and onBtnClick posts a GameEvent on
 * the main thread with the button's event ID.
 */
package com.elteria.view;

import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.elteria.main.R;
import com.elteria.main.OGWorld;

import java.util.Hashtable;

import unnamed.AnimationLoader;
import unnamed.GameUtils;
import unnamed.SoundManager;
import unnamed.Logger;
import unnamed.EventBus;
import unnamed.GameEvent;
import unnamed.MsgBoxBottomInListener;
import unnamed.MsgBoxBottomOutListener;
import unnamed.MsgBoxClickListenerA;
import unnamed.MsgBoxClickListenerB;
import unnamed.MsgBoxClickListenerC;
import unnamed.MsgBoxClickListenerD;
import unnamed.StateMachine;

/**
 * Also acts as an Html.ImageGetter: getDrawable resolves image sources that hold a numeric
 * resource ID.
 */
public class OGMSGBox implements Html.ImageGetter {
	/**
	 * Created lazily by getInstance and then reused, so every caller shares the same maps and
	 * toast.
	 */
	private static OGMSGBox mMsgBox;

	/**
	 * Maps each open box's key (a Long from openView) to its inflated root view; closeView removes
	 * the view by this key.
	 */
	private Hashtable mlView = new Hashtable();
	/**
	 * The per-box maps all use the same key and are filled in startAnimation, after mlView. A box
	 * with a view but no flipper yet cannot animate.
	 */
	public Hashtable mFlipper = new Hashtable();
	private Hashtable mBottomIn = new Hashtable();
	public Hashtable mBottomOut = new Hashtable();
	public static final String SPILT_TAG = "####";
	/**
	 * Passing this as a button's text hides that button and its label, and no click listener is
	 * set on it.
	 */
	public static final String MSG_NONE_BTN = "none";

	public static final int MSG_BUTTON_TYPE_NORMAL = 1;
	public static final int MSG_BUTTON_TYPE_IMPORTANT = 2;
	/**
	 * An event ID of -1 means the click posts no GameEvent, because onBtnClick returns before
	 * sending anything.
	 */
	public static final int MSG_NOBTN_EVENT = -1;

	/**
	 * These what codes are the only ones handleMessageFuction acts on; any other code is ignored.
	 */
	public static final int MSG_SHOWMSG = 0x30001;
	private static final int MSG_SHOWTOAST = 0x30002;
	private static final int MSG_SHOWTOASTLONG = 0x30003;
	private static final int MSG_HIDEMSG = 0x30004;
	private static final int MSG_BTNCLICK = 0x30005;

	/**
	 * Keeps the last toast so the next one can cancel it, which means only the newest toast is on
	 * screen.
	 */
	private Toast m_cToast;
	/**
	 * The last key handed out; openView uses it to keep keys strictly increasing.
	 */
	private long mLastAtTime;

	public static OGMSGBox getInstance() {
		if (mMsgBox == null)
			mMsgBox = new OGMSGBox();
		return mMsgBox;
	}

	/**
	 * 适用于无图形文字信息提示
	 */
	public void showToast(String strMsgInfo) {
		// The toast text goes through the handler rather than being shown directly, so this method
		// can be called from any thread that can reach mainHandler.
		Message msg = OGWorld.instance.mainHandler.obtainMessage();
		msg.getData().putString("msg", strMsgInfo);
		msg.what = MSG_SHOWTOAST;
		OGWorld.instance.mainHandler.sendMessage(msg);
	}

	/**
	 * 适用于无图形文字信息提示
	 */
	public void showLongToast(String strMsgInfo) {
		Message msg = OGWorld.instance.mainHandler.obtainMessage();
		msg.getData().putString("msg", strMsgInfo);
		msg.what = MSG_SHOWTOASTLONG;
		OGWorld.instance.mainHandler.sendMessage(msg);
	}

	public void showMsg(String strMsgInfo) {
		// An empty title makes openView use the layout without a title bar.
		showMsg("", strMsgInfo);
	}

	/**
	 * 最常见的图形信息提示
	 */
	public void showMsg(String title, String msg) {
		// Only the middle button is shown, labelled with the OK string. Its event is -1, so
		// clicking it posts nothing. The close button is visible with no event.
		showMsg(title, msg, 0, 0, MSG_NONE_BTN, MSG_NOBTN_EVENT, OGWorld.instance.getString(R.string.msgbox_text_ok), MSG_NOBTN_EVENT, MSG_NONE_BTN, MSG_NOBTN_EVENT, true,
				MSG_NOBTN_EVENT, null);
	}

	/**
	 * 最常见的图形信息提示
	 */
	public void showMsg(String msg, int middleBtnEvent) {
		showMsg("提示", msg, 0, 0, MSG_NONE_BTN, MSG_NOBTN_EVENT, OGWorld.instance.getString(R.string.msgbox_text_ok), middleBtnEvent, MSG_NONE_BTN, MSG_NOBTN_EVENT, true,
				MSG_NOBTN_EVENT, null);
	}

	/**
	 * Like the one-event form, except the close button also posts closeBtnEvent.
	 */
	public void showMsg(String msg, int middleBtnEvent, int closeBtnEvent) {
		showMsg("提示", msg, 0, 0, MSG_NONE_BTN, MSG_NOBTN_EVENT, OGWorld.instance.getString(R.string.msgbox_text_ok), middleBtnEvent, MSG_NONE_BTN, MSG_NOBTN_EVENT, true,
				closeBtnEvent, null);
	}

	// 供外部调用
	public void showMsg(String title, String msg, int middleBtnEvent) {
		showMsg(title, msg, 0, 0, MSG_NONE_BTN, MSG_NOBTN_EVENT, OGWorld.instance.getString(R.string.msgbox_text_ok), middleBtnEvent, MSG_NONE_BTN, MSG_NOBTN_EVENT, true,
				MSG_NOBTN_EVENT, null);
	}

	// 供外部调用
	public void showMsg(String title, String msg, int leftBtnEvent, int closeBtnEvent) {
		// Two buttons, OK on the left and a cancel label on the right. The right button and the
		// close button both post closeBtnEvent, so cancelling and closing look the same to the
		// receiver.
		showMsg(title, msg, 0, 0, OGWorld.instance.getString(R.string.msgbox_text_ok), leftBtnEvent, MSG_NONE_BTN, MSG_NOBTN_EVENT, "取消", closeBtnEvent, true, closeBtnEvent,
				null);
	}

	// 供外部调用
	public void showMsgLeftImportant(String title, String msg, int leftBtnEvent, int closeBtnEvent, String obj) {
		// Same two-button layout with the left (OK) button drawn in the important style; obj is
		// attached to whichever event is posted.
		showMsg(title, msg, 0, 0, OGWorld.instance.getString(R.string.msgbox_text_ok), leftBtnEvent, MSG_BUTTON_TYPE_IMPORTANT, MSG_NONE_BTN, MSG_NOBTN_EVENT,
				MSG_BUTTON_TYPE_NORMAL, "取消", closeBtnEvent, MSG_BUTTON_TYPE_NORMAL, true, closeBtnEvent, obj);
	}

	public void showMsgRightImportant(String title, String msg, int leftBtnEvent, int closeBtnEvent, String obj) {
		showMsg(title, msg, 0, 0, OGWorld.instance.getString(R.string.msgbox_text_ok), leftBtnEvent, MSG_BUTTON_TYPE_NORMAL, MSG_NONE_BTN, MSG_NOBTN_EVENT,
				MSG_BUTTON_TYPE_NORMAL, "取消", closeBtnEvent, MSG_BUTTON_TYPE_IMPORTANT, true, closeBtnEvent, obj);
	}

	// 供外部调用
	public void showMsg(String title, String msg, int width, int height, int leftBtnEvent, int closeBtnEvent, String obj) {
		showMsg(title, msg, width, height, OGWorld.instance.getString(R.string.msgbox_text_ok), leftBtnEvent, MSG_NONE_BTN, MSG_NOBTN_EVENT, "取消", closeBtnEvent, true,
				closeBtnEvent, obj);
	}

	public void showMsg(String title, String msg, int leftBtnEvent, int closeBtnEvent, String obj) {
		showMsg(title, msg, 0, 0, OGWorld.instance.getString(R.string.msgbox_text_ok), leftBtnEvent, MSG_NONE_BTN, MSG_NOBTN_EVENT, "取消", closeBtnEvent, true, closeBtnEvent,
				obj);
	}

	/**
	 * Like showMsg(msg, event), but with no close button, so the OK button is the only way to
	 * answer.
	 */
	public void showMsgNoClose(String msg, int okEvent) {
		showMsg("提示", msg, 0, 0, MSG_NONE_BTN, MSG_NOBTN_EVENT, OGWorld.instance.getString(R.string.msgbox_text_ok), okEvent, MSG_NONE_BTN, MSG_NOBTN_EVENT, false,
				MSG_NOBTN_EVENT, null);
	}

	// 供外部调用
	public void showMsgNoClose(String title, String msg, int okEvent) {
		showMsg(title, msg, 0, 0, MSG_NONE_BTN, MSG_NOBTN_EVENT, OGWorld.instance.getString(R.string.msgbox_text_ok), okEvent, MSG_NONE_BTN, MSG_NOBTN_EVENT, false,
				MSG_NOBTN_EVENT, null);
	}

	// 供外部调用
	public void showMsg(String title, String msg, boolean isEnableCloseButton) {
		showMsg(title, msg, 0, 0, MSG_NONE_BTN, MSG_NOBTN_EVENT, OGWorld.instance.getString(R.string.msgbox_text_ok), MSG_NOBTN_EVENT, MSG_NONE_BTN, MSG_NOBTN_EVENT,
				isEnableCloseButton, MSG_NOBTN_EVENT, null);
	}

	/**
	 * 供外部调用
	 */
	public void showMsg(String title, String msg, int width, int height, String leftBtnStr, int leftBtnEventID, String middleBtnStr, int middleBtnEventID, String rightBtnStr,
			int rightBtnEventID, boolean isEnableCloseButton, int closeBtnEventID) {
		showMsg(title, msg, width, height, leftBtnStr, leftBtnEventID, middleBtnStr, middleBtnEventID, rightBtnStr, rightBtnEventID, isEnableCloseButton, closeBtnEventID, null);
	}

	public void showMsg(String title, String msg, int width, int height, String leftBtnStr, int leftBtnEventID, String middleBtnStr, int middleBtnEventID, String rightBtnStr,
			int rightBtnEventID, boolean isEnableCloseButton, int closeBtnEventID, String obj) {
		// Every button is given the normal style here; callers that need an important button use
		// the sixteen-argument form.
		showMsg(title, msg, width, height, leftBtnStr, leftBtnEventID, MSG_BUTTON_TYPE_NORMAL, middleBtnStr, middleBtnEventID, MSG_BUTTON_TYPE_NORMAL, rightBtnStr, rightBtnEventID,
				MSG_BUTTON_TYPE_NORMAL, isEnableCloseButton, closeBtnEventID, obj);
	}

	/**
	 * isEnableCloseButton: false不显示关闭按钮,true显示关闭按钮 width,height:传入的是dp
	 * 则会自已转换成实际需要的像素值 如果不大于0则宽度为窗口的70%，高度为80%
	 * leftBtnStr,middleBtnStr,rightBtnStr:按钮的文字，为"none"时不显示该按钮
	 */
	public void showMsg(String title, String msg, int width, int height, String leftBtnStr, int leftBtnEventID, int leftBtnType, String middleBtnStr, int middleBtnEventID,
			int middleBtnType, String rightBtnStr, int rightBtnEventID, int rightBtnType, boolean isEnableCloseButton, int closeBtnEventID, String obj) {
		// status is the state current when the box is shown, handed back with the click event. It is
		// not the atTime key that hideMsgBox expects.
		int sts = StateMachine.getCurrentState();
		// Arguments travel in the Bundle under fixed string keys. openView reads back exactly
		// these keys, so a rename must change both sides. Width and height are stored as floats.
		Message msg2 = OGWorld.instance.mainHandler.obtainMessage();
		msg2.what = MSG_SHOWMSG;
		msg2.getData().putInt("status", sts);
		msg2.getData().putString("title", title);
		msg2.getData().putString("msg", msg);
		msg2.getData().putFloat("width", width);
		msg2.getData().putFloat("height", height);
		msg2.getData().putString("leftBtnStr", leftBtnStr);
		msg2.getData().putInt("leftBtnEventID", leftBtnEventID);
		msg2.getData().putInt("leftBtnType", leftBtnType);
		msg2.getData().putString("middleBtnStr", middleBtnStr);
		msg2.getData().putInt("middleBtnEventID", middleBtnEventID);
		msg2.getData().putInt("middleBtnType", middleBtnType);
		msg2.getData().putString("rightBtnStr", rightBtnStr);
		msg2.getData().putInt("rightBtnEventID", rightBtnEventID);
		msg2.getData().putInt("rightBtnType", rightBtnType);
		msg2.getData().putInt("closeBtnEventID", closeBtnEventID);
		msg2.getData().putBoolean("closeBtnShow", isEnableCloseButton);
		msg2.getData().putString("obj", obj);
		// Nothing is built here; the box appears only when the main handler runs openView.
		OGWorld.instance.mainHandler.sendMessage(msg2);
	}

	public boolean hasMsgBoxShown() {
		return OGWorld.instance.topLayout.findViewById(R.id.msgLayout) != null; // msgLayout may sit inside the box's root
	}

	public void hideAllMsgBox() {
		// -1 is the key closeView reads as close every box, since real keys are millisecond times.
		hideMsgBox(-1);
	}

	public final void hideMsgBox(long atTime) {

		Message msg = OGWorld.instance.mainHandler.obtainMessage();
		msg.what = MSG_HIDEMSG;
		// atTime must be a key that openView created (the listeners hold it); the status value
		// from showMsg is not one.
		msg.getData().putLong("id", atTime);
		OGWorld.instance.mainHandler.sendMessage(msg);
	}

	public void handleMessageFuction(Message msg) {

		// Expected to run on the handler's thread, as every UI change below touches views.
		switch (msg.what) {
		case MSG_SHOWMSG:
			openView(msg);
			break;
		case MSG_SHOWTOAST:
			makeToast(msg.getData().getString("msg"), Toast.LENGTH_SHORT);
			break;
		case MSG_SHOWTOASTLONG:
			makeToast(msg.getData().getString("msg"), Toast.LENGTH_LONG);
			break;
		case MSG_HIDEMSG:
			closeView(msg.getData().getLong("id"));
			break;
		case MSG_BTNCLICK:
			btnCallBack(msg.getData().getInt("eventID"), msg.getData().getInt("status"), msg.getData().getString("obj"));
			break;
		default:
			break;
		}

	}

	private void makeToast(String strMsgInfo, int len) {
		// Cancelling before replacing keeps a fast run of toasts from queuing up behind each
		// other.
		if (m_cToast != null)
			m_cToast.cancel();
		m_cToast = Toast.makeText(OGWorld.instance.getApplicationContext(), strMsgInfo, len);
		m_cToast.setGravity(Gravity.CENTER, 0, 0);
		m_cToast.show();
	}

	private void closeView(long atTime) {
		try {
			Logger.log("msgbox" + ".[closeView]" + (atTime) + "/" + mFlipper.size() + "/" + OGWorld.instance.topLayout.getChildCount());
			OGWorld.instance.topLayout.getChildCount();
			// Removes every child with the message layout ID one by one until the helper finds
			// none, then empties all four maps.
			if (atTime == -1) {
				while (true) {
					if (GameUtils.indexOfChildById(R.id.msgLayout) != -1) {
						GameUtils.removeChildFromButtonLayout(R.id.msgLayout);
					} else
						break;

				}
				mlView.clear();
				mBottomIn.clear();
				mBottomOut.clear();
				mFlipper.clear();

			} else {
				// An unknown key makes mlView.get return null and throws here. The catch below
				// swallows it, so the maps are left untouched.
				if (((View) mlView.get(atTime)).getParent() != null)
					OGWorld.instance.topLayout.removeView((View) mlView.get(atTime));
				mlView.remove(atTime);
				mBottomIn.remove(atTime);
				mBottomOut.remove(atTime);
				mFlipper.remove(atTime);
			}

		} catch (Exception e) {
		}
	}

	public void openView(Message msg) {
		// Inflated with no parent. The view is attached to topLayout only at the end, after sizing
		// and listeners are set.
		View newView = (View) OGWorld.instance.getLayoutInflater().inflate(R.layout.ogmsg_info, null);
		// This is the key for this box in all four maps and in the click listeners. A box
		// opened in the same millisecond as the previous one gets the next free value.
		long atTime = System.currentTimeMillis();
		// Example: if the previous key was 1000 and the clock still reads 1000, this box gets key
		// 1001, so two boxes never share map entries.
		if (atTime <= mLastAtTime)
			atTime = mLastAtTime + 1;
		mLastAtTime = atTime;
		int status = msg.getData().getInt("status");
		String title = msg.getData().getString("title");
		String strMsgInfo = msg.getData().getString("msg");
		float width = msg.getData().getFloat("width");
		float height = msg.getData().getFloat("height");
		String leftBtnStr = msg.getData().getString("leftBtnStr");
		int leftBtnEventID = msg.getData().getInt("leftBtnEventID");
		int leftBtnType = msg.getData().getInt("leftBtnType");
		String middleBtnStr = msg.getData().getString("middleBtnStr");
		int middleBtnEventID = msg.getData().getInt("middleBtnEventID");
		int middleBtnType = msg.getData().getInt("middleBtnType");
		String rightBtnStr = msg.getData().getString("rightBtnStr");
		int rightBtnEventID = msg.getData().getInt("rightBtnEventID");
		int rightBtnType = msg.getData().getInt("rightBtnType");
		int closeBtnEventID = msg.getData().getInt("closeBtnEventID");
		boolean closeBtnShow = msg.getData().getBoolean("closeBtnShow");
		String obj = msg.getData().getString("obj");
		TextView tvTitle = (TextView) newView.findViewById(R.id.msgTitle);
		if (tvTitle != null)
			tvTitle.setText(GameUtils.convertMetaToHtml(title));

		RelativeLayout rlTitle = (RelativeLayout) newView.findViewById(R.id.msgTitleLayout);
		RelativeLayout rlContent = (RelativeLayout) newView.findViewById(R.id.msgContentLayout);
		ImageView iv = (ImageView) newView.findViewById(R.id.msgbox_message_icon);
		RelativeLayout rlMsgContent = (RelativeLayout) newView.findViewById(R.id.rlMsgContent);

		// These layout params are edited in place and applied again below. The content params come
		// from rlContent before the width and height are set.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlMsgContent.getLayoutParams();
		FrameLayout.LayoutParams lpContent = (FrameLayout.LayoutParams) rlContent.getLayoutParams();
		// A title counts only if it has something besides whitespace. That test decides the title
		// bar, the icon, the content background, the top margin and the close-button style.
		if (title != null && title.trim().length() > 0) {
			rlTitle.setVisibility(View.VISIBLE);
			iv.setVisibility(View.VISIBLE);
			rlContent.setBackgroundResource(R.drawable.ogmsg_contentbg);
			lp.topMargin = (int) OGWorld.instance.getResources().getDimension(R.dimen.msgbox_content_margin_title);
		} else {
			rlTitle.setVisibility(View.GONE);
			iv.setVisibility(View.GONE);
			rlContent.setBackgroundResource(R.drawable.ogmsg_contentbg_notitle);
			lp.topMargin = (int) OGWorld.instance.getResources().getDimension(R.dimen.msgbox_content_nomargin_title);
		}
		rlMsgContent.setLayoutParams(lp);

		if (OGWorld.isScaled)
			GameUtils.resetLayout(tvTitle);
		TextView tvMessage = (TextView) newView.findViewById(R.id.msgMessage);
		if (tvMessage != null)
			tvMessage.setText(GameUtils.convertMetaToHtml(strMsgInfo));
		if (OGWorld.isScaled)
			GameUtils.resetLayout(tvMessage);

		ImageButton ft1;

		ft1 = (ImageButton) newView.findViewById(R.id.msgMiddleBtn);
		if (ft1 != null) {
			TextView btnText = (TextView) newView.findViewById(R.id.middleBtnText);
			// Button strings must not be null, because equals is called on them directly.
			if (middleBtnStr.equals(MSG_NONE_BTN)) {
				ft1.setVisibility(View.GONE);
				btnText.setVisibility(View.GONE);
			} else {
				btnText.setText(middleBtnStr);
				btnText.setVisibility(View.VISIBLE);
				ft1.setVisibility(View.VISIBLE);
				// Each listener keeps the event, the show-time status, obj and this box's key, so
				// a click can find its own box even when several are open.
				ft1.setOnClickListener(new MsgBoxClickListenerA(this, middleBtnEventID, status, obj, atTime));
			}
			// Any type value other than important, including 0 from a missing key, gets the round
			// background and the normal text style.
			if (middleBtnType == MSG_BUTTON_TYPE_IMPORTANT) {
				ft1.setBackgroundDrawable(OGWorld.instance.getResources().getDrawable(R.drawable.ogmsg_btn_big_normal));
				btnText.setTextAppearance(OGWorld.instance, R.style.BroadButtonTxt);
			} else {
				ft1.setBackgroundDrawable(OGWorld.instance.getResources().getDrawable(R.drawable.btn_round));
				btnText.setTextAppearance(OGWorld.instance, R.style.NormalButtonTxt);
			}
			if (OGWorld.isScaled)
				GameUtils.resetLayout(ft1);
		}

		ft1 = (ImageButton) newView.findViewById(R.id.msgLeftBtn);
		if (ft1 != null) {
			TextView btnText = (TextView) newView.findViewById(R.id.leftBtnText);
			if (leftBtnStr.equals(MSG_NONE_BTN)) {
				ft1.setVisibility(View.GONE);
				btnText.setVisibility(View.GONE);
			} else {
				btnText.setText(leftBtnStr);
				btnText.setVisibility(View.VISIBLE);
				ft1.setVisibility(View.VISIBLE);
				ft1.setOnClickListener(new MsgBoxClickListenerB(this, leftBtnEventID, status, obj, atTime));
			}
			if (leftBtnType == MSG_BUTTON_TYPE_IMPORTANT) {
				ft1.setBackgroundDrawable(OGWorld.instance.getResources().getDrawable(R.drawable.ogmsg_btn_big_normal));
				btnText.setTextAppearance(OGWorld.instance, R.style.BroadButtonTxt);
			} else {
				ft1.setBackgroundDrawable(OGWorld.instance.getResources().getDrawable(R.drawable.btn_round));
				btnText.setTextAppearance(OGWorld.instance, R.style.NormalButtonTxt);
			}
			if (OGWorld.isScaled)
				GameUtils.resetLayout(ft1);
		}

		ft1 = (ImageButton) newView.findViewById(R.id.msgRightBtn);
		if (ft1 != null) {
			TextView btnText = (TextView) newView.findViewById(R.id.rightBtnText);
			if (rightBtnStr.equals(MSG_NONE_BTN)) {
				ft1.setVisibility(View.GONE);
				btnText.setVisibility(View.GONE);
			} else {
				btnText.setText(rightBtnStr);
				btnText.setVisibility(View.VISIBLE);
				ft1.setVisibility(View.VISIBLE);
				ft1.setOnClickListener(new MsgBoxClickListenerC(this, rightBtnEventID, status, obj, atTime));
			}
			if (rightBtnType == MSG_BUTTON_TYPE_IMPORTANT) {
				ft1.setBackgroundDrawable(OGWorld.instance.getResources().getDrawable(R.drawable.ogmsg_btn_big_normal));
				btnText.setTextAppearance(OGWorld.instance, R.style.BroadButtonTxt);
			} else {
				ft1.setBackgroundDrawable(OGWorld.instance.getResources().getDrawable(R.drawable.btn_round));
				btnText.setTextAppearance(OGWorld.instance, R.style.NormalButtonTxt);
			}
			if (OGWorld.isScaled)
				GameUtils.resetLayout(ft1);
		}

		ft1 = (ImageButton) newView.findViewById(R.id.msgTitleCloseBtn);
		if (ft1 != null) {
			// With a title, the close button uses the default margins and icon. Without one, it
			// uses the margins and icon for the title-less layout.
			if (closeBtnShow) {
				RelativeLayout.LayoutParams layoutP = (RelativeLayout.LayoutParams) ft1.getLayoutParams();
				if (title != null && title.trim().length() > 0) {
					layoutP.rightMargin = (int) OGWorld.instance.getResources().getDimension(R.dimen.msgbox_title_closebtn_defmargin_right);
					layoutP.topMargin = (int) OGWorld.instance.getResources().getDimension(R.dimen.msgbox_title_closebtn_defmargin_top);
					ft1.setBackgroundResource(R.drawable.msgbox_close);

				} else {
					layoutP.rightMargin = (int) OGWorld.instance.getResources().getDimension(R.dimen.msgbox_title_closebtn_margin_right);
					layoutP.topMargin = (int) OGWorld.instance.getResources().getDimension(R.dimen.msgbox_title_closebtn_margin_top);
					ft1.setBackgroundResource(R.drawable.msgbox_close_notitle);
				}
				ft1.setLayoutParams(layoutP);
				ft1.setVisibility(View.VISIBLE);
				ft1.setOnClickListener(new MsgBoxClickListenerD(this, closeBtnEventID, status, obj, atTime));
			} else
				ft1.setVisibility(View.GONE);
			if (OGWorld.isScaled)
				GameUtils.resetLayout(ft1);
		}

		RelativeLayout blackDialog = (RelativeLayout) newView.findViewById(R.id.msgLayout);
		if (OGWorld.isScaled)
			GameUtils.resetLayout(blackDialog);

		if (rlContent != null) {
			FrameLayout.LayoutParams layoutP = (FrameLayout.LayoutParams) rlContent.getLayoutParams();
			// A positive width is treated as dp and turned into pixels; the helper depends on
			// whether the world is scaled. Otherwise the width is 70% of the screen.
			if (width > 0) {
				if (OGWorld.isScaled)
					layoutP.width = GameUtils.dpToPx(OGWorld.instance, width);
				else
					layoutP.width = GameUtils.dpToPxByDensity(OGWorld.instance, width);
			} else {
				// Example: when screenWidth is 800 the width becomes 800*7/10 = 560 px; both
				// branches compute the same value.
				if (OGWorld.screenWidth <= 480) {
					layoutP.width = OGWorld.screenWidth * 7 / 10;
				} else
					layoutP.width = OGWorld.screenWidth * 7 / 10;
			}
			// Height follows the same rule at 80%, so screenHeight 480 gives 384 px. When there is
			// no title, the title bar's height is then subtracted from the content params before
			// they are applied.
			if (height > 0) {
				if (OGWorld.isScaled)
					layoutP.height = GameUtils.dpToPx(OGWorld.instance, height);
				else
					layoutP.height = GameUtils.dpToPxByDensity(OGWorld.instance, height);
			} else {
				if (OGWorld.screenHeight <= 320) {
					layoutP.height = OGWorld.screenHeight * 8 / 10;
				} else
					layoutP.height = OGWorld.screenHeight * 8 / 10;
			}
			/** 如果有标题，title本身就占有了一席之地，不用减 */
			if (title == null || title.trim().length() < 1)
				lpContent.height -= rlTitle.getLayoutParams().height;
			rlContent.setLayoutParams(layoutP);
		}

		ScrollView sv = (ScrollView) newView.findViewById(R.id.msgtextscroll);
        GameUtils.scaleLayout(sv);
    	// Registered before being added and animated, so startAnimation and closeView can find it
    	// by key.
    	mlView.put(atTime, newView);

		if (newView.getParent() != null)
			OGWorld.instance.topLayout.removeView(newView);

		RelativeLayout.LayoutParams fl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		OGWorld.instance.topLayout.addView(newView, fl);
		Logger.log("_________" + msg.getData().getString("msg"));
		// Starts the in-animation for this box; the flipper and animations become known under the
		// key only from this call on.
		startAnimation(newView, atTime);

	}

	@SuppressWarnings("unused")
	private void btnCallBack(int eventID, int status, String obj) {
		// Plays the button sound even for events with no string payload; obj is attached only when
		// it is not null.
		SoundManager.playButtonSound();
		GameEvent gameMessage = new GameEvent(eventID);
		if (obj != null)
			gameMessage.setString(obj);
		EventBus.getInstance().addEvent(gameMessage);
	}

	private void startAnimation(final View newView, final long atTime) {
		Logger.log("[startAnimation].mFlipper=" + mFlipper + "/" + atTime);
		// Every box has its own flipper under its key, so several boxes can animate at once.
		final ViewFlipper flipper = (ViewFlipper) newView.findViewById(R.id.msgFlipper);
		/** 允许多窗口 */
		mFlipper.put(atTime, flipper);
		// The in-animation stored in mBottomIn comes from getScaleInAnimation, and the
		// out-animation stored in mBottomOut comes from getScaleOutAnimation.
		final Animation bottomIn = AnimationLoader.getScaleInAnimation();
		mBottomIn.put(atTime, bottomIn);
		final Animation bottomOut = AnimationLoader.getScaleOutAnimation();
		mBottomOut.put(atTime, bottomOut);
		// The listener is given the key and the in-animation, so it can tie the end of the entry
		// animation to this box.
		bottomIn.setAnimationListener(new MsgBoxBottomInListener(this, bottomIn, flipper, atTime));
		this.flipperEnter(atTime);
	}

	private void flipperEnter(long atTime) {
		Logger.log("msgbox" + ".[flipperEnter].mBottomIn=" + mBottomIn + "/" + atTime);
		// Does nothing if startAnimation has not stored an in-animation for this key, or if
		// closeView has already removed it.
		if (mBottomIn != null && mBottomIn.get(atTime) != null) {
			((ViewFlipper) mFlipper.get(atTime)).stopFlipping();
			((ViewFlipper) mFlipper.get(atTime)).clearAnimation();
			((ViewFlipper) mFlipper.get(atTime)).setInAnimation((Animation) mBottomIn.get(atTime));
			((ViewFlipper) mFlipper.get(atTime)).startFlipping();
			Logger.log("msgbox" + ".[flipperEnter]");
		}
	}

	public final void flipperExit(int eventID, int status, String obj, long atTime) {
		// Sets the out-animation as the flipper's in-animation and restarts flipping. The out
		// listener gets the click data, so any close or event posting can wait until the exit
		// finishes.
		if (mBottomOut != null && mBottomOut.get(atTime) != null) {
			((Animation) mBottomOut.get(atTime)).setAnimationListener(new MsgBoxBottomOutListener(this, atTime, eventID, status, obj));
			((ViewFlipper) mFlipper.get(atTime)).setInAnimation((Animation) mBottomOut.get(atTime));
			((ViewFlipper) mFlipper.get(atTime)).startFlipping();
			Logger.log("msgbox" + ".[flipperExit]" + atTime);
		}
	}

	public final void onBtnClick(int eventID, int status, String obj) {
		// Clicks whose event is -1 stop here; no message is sent and no sound plays.
		if (eventID == OGMSGBox.MSG_NOBTN_EVENT)
			return;
		
		Message msg = OGWorld.instance.mainHandler.obtainMessage();
		msg.what = MSG_BTNCLICK;
		msg.getData().putInt("eventID", eventID);
		msg.getData().putInt("status", status);
		msg.getData().putString("obj", obj);
		OGWorld.instance.mainHandler.sendMessage(msg);
	}

	@Override
	public Drawable getDrawable(String arg0) {
		Drawable drawable = null;

		// The image source must be a decimal resource ID; anything else throws
		// NumberFormatException.
		int resId = Integer.parseInt(arg0);
		drawable = OGWorld.instance.getResources().getDrawable(resId);
		// The bounds are five times the intrinsic size, so a 20x16 image takes a 100x80 area in
		// the text.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 5, drawable.getIntrinsicHeight() * 5);
		return drawable;
	}

}
