/*
 * Stands in for the common server's level (challenge) part, which can't be had: the level list with
 * the account's stars (53270), a level's three tasks with their progress (53266), choosing a level
 * before a game (53267) and buying the way to the next level with beans (53268). Part of
 * StandInGameServer; answers are request id | 0x08000000 (CommonRequestSender.onPacket).
 * The levels: level n asks for n won rounds in it (aim kid AIM_WIN); task 0 has no round limit,
 * task 1 allows 2n + 1 rounds, task 2 n rounds. Level n is open once level n - 1's task 0 is done
 * (or bought open). Rounds count where the account chose the level before the game (StandInTable
 * reports each settled round through settled()).
 */
package standin;

import unnamed.*;

final class StandInLevels {
	static final int LEVELS = 12;
	/** The version of the level list: a client holding it gets result 2 (keep yours) without the list. */
	static final int VERSION = 3;
	/** Aim kinds (StepValue kid): a won round; 200190 = rounds played (the client's count). */
	static final int AIM_WIN = 200101, KID_ROUNDS = 200190, KID_COINS = 101, KID_BEANS = 102;
	static final long NO_LIMIT = 999999999L;

	/** One account's levels: the highest open level, per level the rounds played and won, the tasks done. */
	static final class Progress {
		int open = 1;
		/** The level chosen for the next games, -1 = none. */
		int chosen = -1;
		final int[] rounds = new int[LEVELS + 1], wins = new int[LEVELS + 1];
		final boolean[][] done = new boolean[LEVELS + 1][3];
	}

	static long limit(int level, int task) {
		return task == 0 ? NO_LIMIT : task == 1 ? 2 * level + 1 : level;
	}

	/** The beans that buy the way past a level (also its bean reward in the list). */
	static int price(int level) {
		return 10 * level;
	}

	/** 53270: the list (unless the client holds this version) and the account's stars. */
	static MissionConfig config(StandInGameServer.Account account, MissionConfigReq r) {
		if (account == null) {
			return MissionConfig.newBuilder().setResultCode(1).build();
		}
		Progress p = account.levels;
		boolean same = r.getLevelVersion() == VERSION;
		MissionConfigBuilder b = MissionConfig.newBuilder().setResultCode(same ? 2 : 0).setVersion(VERSION)
				.setFinishedLevelId(p.open + 1).setMaxLevelId(LEVELS);
		for (int n = 1; n <= LEVELS; n++) {
			if (!same) {
				TaskEntryBuilder t = TaskEntry.newBuilder().setTaskId(n).setTaskName("第" + n + "关")
						.setTaskDesc("赢" + n + "局").setTaskReward(price(n)).setPassState(1).setAttackNum(1);
				for (int i = 0; i < 3; i++) {
					t.addLogicItem(goal(n, i));
				}
				b.addTask(t.build());
			}
			RateEntryBuilder rate = RateEntry.newBuilder().setTaskId(n);
			for (int i = 0; i < 3; i++) {
				rate.addRate(p.done[n][i] ? 1 : 0);
			}
			b.addRate(rate.build());
		}
		return b.build();
	}

	private static String goal(int level, int task) {
		return task == 0 ? "赢" + level + "局" : "在" + limit(level, task) + "局内赢" + level + "局";
	}

	/**
	 * 53266: a level's three tasks (one process each): the goal, open or not (state 1 = not yet),
	 * rounds played, the wins so far against the aim, the round limit and the rewards.
	 */
	static MissionProcess process(StandInGameServer.Account account, int level) {
		MissionProcessBuilder b = MissionProcess.newBuilder().setResultCode(account == null ? 1 : 0).setStageIndex(level);
		MissionProcessListBuilder list = MissionProcessList.newBuilder();
		if (account != null && level >= 1 && level <= LEVELS) {
			Progress p = account.levels;
			for (int i = 0; i < 3; i++) {
				MissionStepBuilder s = MissionStep.newBuilder().setDesc(goal(level, i)).setTaskState(level <= p.open ? 0 : 1);
				s.addStandardValue(StepValue.newBuilder().setKid(KID_ROUNDS).setValue(p.rounds[level]).build());
				s.addStandardValue(StepValue.newBuilder().setKid(AIM_WIN).setValue(Math.min(p.wins[level], level)).build());
				s.addConditionValue(StepValue.newBuilder().setKid(KID_ROUNDS).setValue(limit(level, i)).build());
				s.addConditionValue(StepValue.newBuilder().setKid(AIM_WIN).setValue(level).build());
				s.setRewardList(StepTaskList.newBuilder()
						.addValue(StepValue.newBuilder().setKid(KID_COINS).setValue(100L * level * (i + 1)).build())
						.addValue(StepValue.newBuilder().setKid(KID_BEANS).setValue(level * (i + 1)).build()).build());
				list.addProcess(MissionProcess.newBuilder().setTaskId(level + "-" + i).setTaskType(AIM_WIN).setStepId(i)
						.addStep(s.build()).build());
			}
		}
		return b.setProcessInfo(list.build()).build();
	}

	/**
	 * 53267: -1 = a game outside the levels, or at the table of a level's game (下一关, 继续) the
	 * level to go on with: the next one once the chosen one is passed. An open level is granted, a
	 * closed one refused.
	 */
	static MissionChoose choose(StandInGameServer.Account account, int level) {
		if (account == null) {
			return MissionChoose.newBuilder().setResultCode(1).setLevelId(level).build();
		}
		Progress p = account.levels;
		if (level < 1 && account.table != null && p.chosen >= 1) {
			level = p.done[p.chosen][0] ? p.chosen + 1 : p.chosen;
		}
		boolean ok = level < 1 || level <= Math.min(p.open, LEVELS);
		if (ok) {
			p.chosen = level < 1 ? -1 : level;
		}
		return MissionChoose.newBuilder().setResultCode(ok ? 0 : 1).setLevelId(level).build();
	}

	/** 53268: the next level opens for the price of the last open one, paid in beans. */
	static MissionUnlock unlock(StandInGameServer.Account a) {
		if (a == null) {
			return MissionUnlock.newBuilder().setResultCode(1).setLevelId(-1).build();
		}
		Progress p = a.levels;
		int next = p.open + 1;
		if (next > LEVELS || a.beans < price(p.open)) {
			return MissionUnlock.newBuilder().setResultCode(1).setLevelId(next).build();
		}
		a.beans -= price(p.open);
		p.done[p.open][0] = true;
		p.open = next;
		return MissionUnlock.newBuilder().setResultCode(0).setLevelId(next).build();
	}

	/**
	 * A settled round of the account: counts for the chosen level; true when it finished a task
	 * not done before (the level is passed once task 0 is done: the next one opens).
	 */
	static boolean settled(StandInGameServer.Account account, boolean won) {
		Progress p = account.levels;
		int n = p.chosen;
		if (n < 1 || n > LEVELS) {
			return false;
		}
		p.rounds[n]++;
		if (won) {
			p.wins[n]++;
		}
		boolean passed = false;
		for (int i = 0; i < 3; i++) {
			if (!p.done[n][i] && p.wins[n] >= n && p.rounds[n] <= limit(n, i)) {
				p.done[n][i] = true;
				passed = true;
			}
		}
		if (p.done[n][0] && p.open == n && n < LEVELS) {
			p.open = n + 1;
		}
		return passed;
	}
}
