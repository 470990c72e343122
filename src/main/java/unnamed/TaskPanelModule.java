/*
 * Game state for the task panel. Activation records the previous state id and queues event
 * 2621441, and onResponse handles that event by building the panel's views, so building happens
 * when the bus delivers the event rather than inside onActivated. Event 2621443 from the close
 * button stops the state. Deactivation removes the panel root from the button layout and drops the
 * panel, so the next activation creates a new one.
 */
package unnamed;

import com.elteria.main.R;
import com.elteria.main.OGWorld;

/**
 * 任务面板 画面
 */
public class TaskPanelModule extends AbstractGameState {
	/**
	 * チャレンジ 任务 画面の父状态のId
	 */
	private int viewId;
	/**
	 * 面板
	 */
	private TaskPanelView panel;
	/**
	 * 保持一个自身的引用，方便获取其成员
	 */
	private static TaskPanelModule instance = null;

	/**
	 * @return 获取自身的引用
	 */
	public static TaskPanelModule getInstance() {
		if (instance == null) {
			instance = new TaskPanelModule();
		}
		return instance;
	}

	@Override
	public void update(float tpf) {
		EventBus.getInstance().tick(tpf, this);
	}

	@Override
	public void onResponse(GameEvent evt) {
		switch (evt.eventId) {
		case 2621441: {
			getInstance().getPanel().setup();
			break;
		}
		case 2621443: {
			getInstance().stop();
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onActivated() {
		this.viewId = StateMachine.getPreviousState();
		getPanel().sendTaskPanelAction();
	}

	@Override
	protected void onDeactivated() {
		int index = GameUtils.indexOfChildById(R.id.layout_task_panel_root);
		if (index != -1) {
			OGWorld.instance.buttonLayout.removeViewAt(index);
		}
		if (this.panel != null) {
			this.panel.teardown();
			this.panel = null;
		}
	}

	@Override
	public int getLayerId() {
		return 2621440;
	}

	@Override
	public int getStateId() {
		return this.viewId;
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResumeGame() {

	}

	/**
	 * @return 获取任务页面
	 */
	public TaskPanelView getPanel() {
		if (panel == null) {
			panel = new TaskPanelView();
		}
		return panel;
	}
}
