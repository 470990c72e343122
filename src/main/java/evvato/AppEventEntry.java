package evvato;

import java.util.HashMap;
import java.util.Map;

/** 事件信息 */
public class AppEventEntry implements Packable
{
	public String mEventId = "";					// 事件ID
	public String mEventLabel = "";					// 事件LABEL
	public int mCount = 0;							// 数量
	public long mOccurtime = 0;					// 发生时间
	/**
	 * Starts empty, so an event with no parameters still writes a map rather than nothing.
	 */
	public Map mParamMap = new HashMap();			// 参数
	
	@Override
	public void write(PacketWriter w)
	{
		// The leading 5 counts the fields that follow. Readers must take them in this exact order.
		w.writeInt(5);
		w.writeString(mEventId);
		w.writeString(mEventLabel);
		w.writeInteger(mCount);
		w.writeLong(mOccurtime);
		w.writeMap(mParamMap);
	}

	@Override
	public String toString()
	{
		return "AppEventEntry [mEventId=" + mEventId + ", mEventLabel=" + mEventLabel + ", mCount=" + mCount + ", mOccurtime=" + mOccurtime + ", mParamMap=" + mParamMap + "]";
	}
	
	
}
