/*
 * Builds and drives a fixed-gift popup laid over OGWorld's top layout. showView inflates
 * dlg_fixed_gift, positions its frames and attaches click listeners that each receive this
 * instance; startAnimation and closeAnimation play the enter and exit animations on alt_frame.
 * changePopState and showFixedGift do not touch views themselves: they post a message carrying a
 * "visible" flag to OGWorld's loadHandler, and that handler does the work. The isAnimation flag
 * gates both animation methods.
 */
package com.elteria.view;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elteria.main.R;
import com.elteria.main.OGWorld;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.AnimationLoader;
import unnamed.GameUtils;
import unnamed.GiftFixedAltClose110Listener;
import unnamed.GiftFixedAnimationListener;
import unnamed.GiftFixedClaim31Listener;
import unnamed.GiftFixedClaim32Listener;
import unnamed.GiftFixedClaim33Listener;
import unnamed.GiftFixedClose110Listener;
import unnamed.GiftFixedClose111Listener;
import unnamed.GiftFixedDismissListener;

public class GiftFixed {

	private static GiftFixed mGiftFixed = null;
	/**
	 * Guard read by startAnimation and closeAnimation: while it is true, neither starts an
	 * animation. No method of this class changes it.
	 */
	public boolean isAnimation = false;

	public Timer tm = new Timer(true);
	public TimerTask taskTimer = null;

	private static final long LIFE_TIME = 8 * 1000;

	/**
	 * Creates the single shared instance lazily on the first call; every later call returns that
	 * same object.
	 */
	public static GiftFixed getInstance() {
		if (mGiftFixed == null)
			mGiftFixed = new GiftFixed();
		return mGiftFixed;
	}

	public GiftFixed() {
	}

	/**
	 * Posts message 113 with "visible" set to isShow to OGWorld's loadHandler, so the change is
	 * made by that handler rather than in the calling thread.
	 */
	public void changePopState(boolean isShow) {
		Message msg = new Message();
		Bundle map = new Bundle();
		map.putBoolean("visible", isShow);
		msg.setData(map);
		msg.what = 113;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	/**
	 * Shows exactly one of alt_g and alt_r: true shows alt_g and hides alt_r, false does the
	 * reverse. If either view is not in the current layout, nothing changes.
	 */
	public void setGiftViewVisible(boolean isGift) {
		RelativeLayout alt_g = (RelativeLayout) OGWorld.instance
				.findViewById(R.id.alt_g);
		RelativeLayout alt_r = (RelativeLayout) OGWorld.instance
				.findViewById(R.id.alt_r);
		if (alt_g != null && alt_r != null) {
			if (isGift) {
				alt_g.setVisibility(View.VISIBLE);
				alt_r.setVisibility(View.GONE);
			} else {
				alt_g.setVisibility(View.GONE);
				alt_r.setVisibility(View.VISIBLE);
			}
		}
	}

	public void showView(boolean show) {
		// 判断是否已经加载
		int index = GameUtils.indexOfChildInGroup(R.id.alt_main,
				OGWorld.instance.topLayout);
		// The existing view is removed first in both cases, so showView(false) only removes it and
		// showView(true) replaces it rather than stacking a second copy.
		if (index != -1) {
			// 删除之
			OGWorld.instance.topLayout.removeViewAt(index);
		}

		if (show) {
			View popView = OGWorld.instance.getLayoutInflater().inflate(
					R.layout.dlg_fixed_gift, null);
			RelativeLayout.LayoutParams fLP = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT);
			// The lookups below go through the activity, so they find views only after this layout
			// has been added.
			OGWorld.instance.topLayout.addView(popView, fLP);

			// ------------整个界面
			RelativeLayout alt_frame = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.alt_frame);
			RelativeLayout.LayoutParams altLp = (RelativeLayout.LayoutParams) alt_frame
					.getLayoutParams();
			// Pushes the frame down a fifth of the screen height; for example, a 1280-pixel screen
			// gives a top margin of 256.
			altLp.topMargin = OGWorld.screenHeight / 5;
			alt_frame.setLayoutParams(altLp);

			RelativeLayout alt_r = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.alt_r);
			RelativeLayout.LayoutParams altRLp = (RelativeLayout.LayoutParams) alt_r
					.getLayoutParams();
			altRLp.topMargin = OGWorld.screenHeight / 5;
			alt_r.setLayoutParams(altRLp);

			// -----------关闭按钮监听
			ImageView close_g = (ImageView) OGWorld.instance
					.findViewById(R.id.close_g);
			close_g.setOnClickListener(new GiftFixedClose110Listener(this));
			ImageView close_r = (ImageView) OGWorld.instance
					.findViewById(R.id.close_r);
			close_r.setOnClickListener(new GiftFixedAltClose110Listener(this));

			RelativeLayout g_close = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.alt_g);
			g_close.setOnClickListener(new GiftFixedClose111Listener(this));

			RelativeLayout fixed_31 = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.fixed_31);
			fixed_31.setOnClickListener(new GiftFixedClaim31Listener(this));

			RelativeLayout fixed_32 = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.fixed_32);
			fixed_32.setOnClickListener(new GiftFixedClaim32Listener(this));

			RelativeLayout fixed_33 = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.fixed_33);
			fixed_33.setOnClickListener(new GiftFixedClaim33Listener(this));
		}
	}

	/**
	 * Static counterpart of changePopState that posts message 112 instead of 113, with the same
	 * "visible" key carrying isNew.
	 */
	public static void showFixedGift(boolean isNew) {
		Message msg = new Message();
		msg.what = 112;
		Bundle map = new Bundle();
		map.putBoolean("visible", isNew);
		msg.setData(map);
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void closeAnimation() {
		if (!isAnimation) {
			Animation animation = AnimationLoader.getExitAnimation();

			RelativeLayout alt_frame = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.alt_frame);
			// 启动动画
			if (alt_frame != null) {
				// If alt_frame is absent the exit animation never starts, so the dismiss listener
				// set below is never called back.
				alt_frame.startAnimation(animation);
			}

			// 注册动画的回调函数
			animation.setAnimationListener(new GiftFixedDismissListener(this));
		}
	}

	public void startAnimation() {
		if (!isAnimation) {
			Animation animation = AnimationLoader.getEnterAnimation();

			// 注册动画的回调函数
			animation.setAnimationListener(new GiftFixedAnimationListener(this));

			RelativeLayout alt_frame = (RelativeLayout) OGWorld.instance
					.findViewById(R.id.alt_frame);

			// 恢复正常
			this.setGiftViewVisible(true);
			// 启动动画
			if (alt_frame != null) {
				alt_frame.startAnimation(animation);
			}
		}
	}
}
