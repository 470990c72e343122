package com.og.unite.datareport;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Map;

import evvato.HandlerHolder;
import evvato.ReportConfig;

/**
 * Static entry points that hand work to ReportConfig.
 */
public class ThranReport {

	/** 自定义设置类 */
	public static ReportAgentBuilder reportAgentBuilder=null;
	
	/**
	 * 创建自定义设置类
	 */
	public static ReportAgentBuilder getSetting() {
		// Always returns the shared builder and stores it in reportAgentBuilder, replacing
		// anything passed to setSetting.
		reportAgentBuilder=ReportAgentBuilder.getBuilder();
		return reportAgentBuilder;
	}

	/**
	 * 日志记录(初始化)
	 * 
	 * @param context
	 *            上下文对象
	 */
	public static void init(Context context) {
		ReportConfig.init(context);
	}

	/**
	 * 日志记录(初始化)
	 * 
	 * @param context
	 *            上下文对象
	 * @param appId
	 *            平台ID
	 * @param channel
	 *            渠道ID
	 */
	public static void init(Context context, String appId, String channel) {
		ReportConfig.init(context, appId, channel);
	}

	/**
	 * 日志事件记录(不带值)
	 * 
	 * @param context
	 *            上下文对象
	 * @param eventId
	 *            事件id
	 */
	public static void onEvent(Context context, String eventId) {
		// With no value given, an empty string is sent as the event value.
		ReportConfig.onEvent(context, eventId, "");
	}

	/**
	 * 日志事件记录(带值)
	 * 
	 * @param context
	 *            上下文对象
	 * @param eventId
	 *            事件id
	 * @param eventValue
	 *            事件值
	 */
	public static void onEvent(Context context, String eventId, String eventValue) {
		// No extension map is sent for this form.
		ReportConfig.onEvent(context, eventId, eventValue, null);
	}

	/**
	 * 日志事件记录
	 * 
	 * @param context
	 *            上下文对象
	 * @param eventId
	 *            事件id
	 * @param eventValue
	 *            事件值(string类型)
	 * @param eventParam
	 *            事件扩展值(map)
	 */
	public static void onEvent(Context context, String eventId,
			String eventValue, Map eventParam) {
		ReportConfig.onEvent(context, eventId, eventValue, eventParam);
	}

	/**
	 * 立即发送单条日志消息
	 */
	public static void sendSingleMessage() {
		// HandlerHolder must already hold a handler. The message has what 8 and no payload.
		Handler handler = HandlerHolder.getHandler();
		handler.sendMessage(Message.obtain(handler, 8, null));
	}
	
	/**
	 * Changes only this static reference; the next getSetting call resets it to the shared
	 * builder.
	 */
	public static void setSetting(ReportAgentBuilder reportAgentBuilder){
		ThranReport.reportAgentBuilder=reportAgentBuilder;
	}
	

}
