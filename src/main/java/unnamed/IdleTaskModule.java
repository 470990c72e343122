/*
 * Placeholder game state with no layer, update work or event handling; its only behaviour is to
 * record the previous StateMachine state on activation and report it as its own state id.
 */
package unnamed;

/**
 * 空的 任务 画面状态
 */
public class IdleTaskModule extends AbstractGameState {
	private static IdleTaskModule instance;

	/**
	 * チャレンジ 任务 画面の父状态のId
	 */
	private int viewId;

	/**
	 * @return 获取自身的引用
	 */
	public static IdleTaskModule getInstance() {
		if (instance == null) {
			instance = new IdleTaskModule();
		}
		return instance;
	}

	@Override
	public void update(float tpf) {
	}

	@Override
	public void onResponse(GameEvent evt) {
	}

	@Override
	public void onActivated() {
		this.viewId = StateMachine.getPreviousState();
	}

	@Override
	public void onDeactivated() {
	}

	@Override
	public int getLayerId() {
		return 0;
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
}
