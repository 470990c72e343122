/*
 * Lazily created singleton holding the piggy bank's main panel, bottom tip panel and tip panel.
 * Each panel is built on its first get. Show and hide requests are posted as messages to OGWorld's
 * load handler. Each release method removes its panel's layout and drops the reference, so the
 * next get builds a new panel. updateData matches the hall piggy bank entry to the manager's
 * switch and refreshes only panels that already exist.
 */
package unnamed;

import com.elteria.main.R;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.elteria.main.OGWorld;

public class PiggyViewManager {
	private static PiggyViewManager instance;
	
	public static PiggyViewManager getInstance() {
		if (instance == null) {
			instance = new PiggyViewManager();
		}
		
		return (instance);
	}
	
	private PiggyBankPanel mainPanel;
	
	public PiggyBankPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new PiggyBankPanel();
		}
		
		return (mainPanel);
	}
	
	private PiggyBottomTipView rankPanel;
	
	public PiggyBottomTipView getRankPanel() {
		if (rankPanel == null) {
			rankPanel = new PiggyBottomTipView();
		}
		
		return (rankPanel);
	}
	
	private PiggyTipView bonusPanel;
	
	public PiggyTipView getBonusPanel() {
		if (bonusPanel == null) {
			bonusPanel = new PiggyTipView();
		}
		
		return (bonusPanel);
	}
	
	/**
	 * Each show and hide pair has its own what codes: main 91/92, rank 95/96, bonus 98/99.
	 */
	public void showMain() {
		Message msg = new Message();
		msg.what = 91;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}

	public void hideMain() {
		Message msg = new Message();
		msg.what = 92;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}
	
	/**
	 * Removes the layout first, then cancels the particle system before dropping the panel. The
	 * sensor is unregistered even when no main panel was held.
	 */
	public void releaseView() {
		GameUtils.removeChildInD(R.id.main_piggy_bank_panel);
		
		if (mainPanel != null) {
			if (mainPanel.particleSystem != null) {
				mainPanel.particleSystem.cancel();
			}
			mainPanel = null;
		}
		
		Logger.b("[releaseView]");
		
		PiggyBankManager.getInstance().unregisterSensor();
	}
	
	public void showRank() {
		Message msg = new Message();
		msg.what = 95;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}
	
	public void hideRank() {
		Message msg = new Message();
		msg.what = 96;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}
	
	/**
	 * Unlike releaseView, the reference is dropped before the layout is removed, and no other
	 * cleanup runs.
	 */
	public void releaseRankPanel() {
		if (rankPanel != null) {
			rankPanel = null;
		}
		
		GameUtils.removeChildInD(R.id.main_piggy_bottom_tip_panel);
	}
	
	
	public void showBonus() {
		Message msg = new Message();
		msg.what = 98;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}
	
	public void hideBonus() {
		Message msg = new Message();
		msg.what = 99;
		OGWorld.instance.loadHandler.sendMessage(msg);
	}
	
	public void releaseBonusPanel() {
		if (bonusPanel != null) {
			bonusPanel = null;
		}
		
		GameUtils.removeChildInD(R.id.main_piggy_tip_panel);
	}
	
	/**
	 * 更新数据
	 */
	public void updateData() {
		Logger.b("[Piggy][updateData]" + PiggyBankManager.getInstance().isSwitchOn());
		RelativeLayout bankLayout = (RelativeLayout) OGWorld.instance.findViewById(R.id.new_hall_piggy_bank);
		// The hall entry may be absent from the current layout. In that case only the visibility
		// step is skipped.
		if (bankLayout != null) {
			if (PiggyBankManager.getInstance().isSwitchOn()) {
				bankLayout.setVisibility(View.VISIBLE);
				Logger.b("[Piggy][updateData]visible");
			} else {
				bankLayout.setVisibility(View.GONE);
				Logger.b("[Piggy][updateData]gone");
			}
		}
		
		// Existing panels are refreshed; panels not yet created stay uncreated.
		if (mainPanel != null) {
			mainPanel.updateView();
		}
		
		if (bonusPanel != null) {
			bonusPanel.refreshCoin();
		}
	}
	
}
