/*
 * Holds reporting settings in one shared instance, which getBuilder creates lazily; the private
 * constructor allows no other. Each setter returns that same instance, so calls can be chained.
 * setRoleName, setShowLog and setTime also push their value into ReportConfig at once. url,
 * testFlag and the role-name switch are only stored here for later reads through the getters.
 */
package com.og.unite.datareport;

import evvato.ReportConfig;

public class ReportAgentBuilder {
	private boolean isShowLog = false;
	private String url = "";
	private String roleName = "";
	private String testFlag = "";

	/**
	 * Interval in milliseconds; the default is 30 seconds, or 30000 ms.
	 */
	private long time = 30 * 1000;

	private boolean isRoleNameSentData = false;

 	private ReportAgentBuilder() {};

	static ReportAgentBuilder setting;

	/**
	 * 初始化设置
	 */
	public static ReportAgentBuilder getBuilder() {
		if (setting == null) {
			setting = new ReportAgentBuilder();
		}
		return setting;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getTestFlag() {
		return testFlag;
	}

	public long getTime() {
		return time;
	}

	public String getUrl() {
		return url;
	}

	public boolean isRoleNameSentData() {
		return isRoleNameSentData;
	}

	public boolean isShowLog() {
		return isShowLog;
	}

	/**
	 * 设置角色名
	 * 
	 * @param roleName
	 */
	public ReportAgentBuilder setRoleName(String roleName) {
		this.roleName = roleName;
		ReportConfig.setRoleName(roleName);
		return this;
	}

	/**
	 * 设置角色名开关
	 * 
	 * @param isRoleNameSentData
	 */
	public ReportAgentBuilder setRoleNameSentData(boolean isRoleNameSentData) {
		this.isRoleNameSentData = isRoleNameSentData;
		return this;
	}

	/**
	 * 设置是否显示日志
	 */
	public ReportAgentBuilder setShowLog(boolean showLog) {
		this.isShowLog = showLog;
		ReportConfig.showLog = showLog;
		return this;
	}

	/**
	 * 测试标记设置
	 * 
	 * @param testFlag
	 */
	public ReportAgentBuilder setTestFlag(String testFlag) {
		this.testFlag = testFlag;
		return this;
	}

	/**
	 * 设置发送时间间隔
	 * 
	 * @param time
	 *            时间长度(秒) 小于0时忽略
	 */
	public ReportAgentBuilder setTime(int time) {
		// Negative seconds are ignored and zero is accepted. Multiplying by 1000L keeps the
		// product a long, so 5 gives 5000 ms and Integer.MAX_VALUE gives 2147483647000 without int
		// overflow. ReportConfig receives only the converted value.
		if (time >= 0) {
			this.time = time * 1000L;
			ReportConfig.setTimeInterval(8, this.time);
		}
		return this;
	}

	/**
	 * 设置服务器地址
	 * 
	 * @param url
	 */
	public ReportAgentBuilder setUrl(String url) {
		this.url = url;
		return this;
	}

}
