package unnamed;

/**
 * 关卡信息
 */
public class LevelInfo {
	/**
	 * 关卡id
	 */
	public int id = -1;
	/**
	 * 关卡名称
	 */
	public String name = "";
	/**
	 * 关卡描述
	 */
	public String title = "";
	/**
	 * 关卡详细描述
	 */
	public String description = "";
	/**
	 * 当前完成进度
	 */
	public long progress = 0;
	/**
	 * 任务目标总数
	 */
	public long maxProgress = 0;
	/**
	 * Not read in the code here.
	 */
	public int reserved = 0;
	/**
	 * 关卡排名，即该关卡可抢夺的分数
	 */
	public int count = 0;
	/**
	 * 模式，默认为1
	 */
	public int mode = 1;
	/**
	 * 进入的场次ID
	 */
	public int targetId = 3;
	/**
	 * 解锁所需豆子数量
	 */
	public long beanReward = 0;
	/**
	 * 是否锁住
	 */
	public boolean locked = false;
	public boolean hidden = false;
	
	/**
	 * 关卡状态
	 */
	public int state = -1;
	
	/**
	 * 关卡当前的一些特殊参数
	 */
	public CellPosition extra = null;
	
	/* 以下是任务窗口信息 */
	/**
	 * 小任务ID，最多3个
	 */
	public String[] names = new String[3];
	/**
	 * 小任务是否已完成
	 */
	public boolean[] completed = new boolean[3];
	/**
	 * 小任务抢夺积分
	 */
	public long[] values = new long[3];
	/**
	 * 小任务名称
	 */
	public String[] titles = new String[3];
	/**
	 * 小任务是否可用
	 */
	public boolean[] available = new boolean[3];
	/**
	 * 奖励列表， 每个小任务可对应3个奖励项目
	 */
	public String[][] rewardIds = new String[3][3];
	/**
	 * 奖励列表各项对应的数量
	 */
	public String[][] rewardCounts = new String[3][3];
}
