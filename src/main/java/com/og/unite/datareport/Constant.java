/*
 * Static string constants for the log-report endpoints, one each for the internal test, test and
 * release environments.
 */
package com.og.unite.datareport;

public class Constant {
	
	/**
	 *   对内测试环境URL地址 
	 */
	public static final String URL_INNER_C = "http://203.0.113.2:12287/logMessage.action";
	
	/**
	 *   测试环境URL地址
	 */
	public static final String URL_INNER = "http://203.0.113.1:22919/logmsg";
	
	/**
	 *   真实接入URL地址 
	 */
	public static final String URL_RELEASE = "http://203.0.113.3:22919/logmsg";
	
}
