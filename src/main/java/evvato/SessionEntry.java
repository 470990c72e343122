package evvato;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 消息内容
 * */
public class SessionEntry implements Packable
{
	public String mSessionId = "";								// 客户端产生唯一标示的字符串
	public long mSessionStartTime = 0;							// 会话开始时间
	public int state = 0;										// 此次关闭时是否进行了写入单阶段互动记录操作
	public int mSessionDuration = 0;							// 会话的持续时长
	public int mSessionInterval = 0;							// 发回服务端的时间间隔
	public int mSessionConnected = 0;							// 该次会话连接类型
	public List mActivityEntryList = new ArrayList();			// ActivityEntry列表
	public List mAppEventEntryList = new ArrayList();			// AppEventEntry列表
	
	@Override
	public void write(PacketWriter w)
	{
		// 7 counts top-level fields. Each list, with its size prefix, counts as one, and the
		// connection type goes last.
		w.writeInteger(7);
		w.writeString(mSessionId);
		w.writeLong(mSessionStartTime);
		w.writeInteger(state);
		w.writeInteger(mSessionDuration);
		// The size goes first so the entries can be counted back. An empty list writes just 0.
		w.writeInteger(mActivityEntryList.size());
		for (Iterator iterator = mActivityEntryList.iterator(); iterator.hasNext();)
		{
			// Every element must be an ActivityEntry, or the cast throws ClassCastException
			// partway through the write.
			ActivityEntry it = (ActivityEntry) iterator.next();
			w.writePackable(it);
		}
		
		w.writeInteger(mAppEventEntryList.size());
		for (Iterator iterator = mAppEventEntryList.iterator(); iterator.hasNext();)
		{
			AppEventEntry ik = (AppEventEntry) iterator.next();
			w.writePackable(ik);
		}
		
		w.writeInteger(mSessionConnected);
	}

	@Override
	public String toString()
	{
		return "SessionEntry [mSessionId=" + mSessionId + ", mSessionStartTime=" + mSessionStartTime + ", state=" + state + ", mSessionDuration=" + mSessionDuration + ", mSessionInterval=" + mSessionInterval + ", mSessionConnected="
				+ mSessionConnected + ", mActivityEntryList=" + mActivityEntryList + ", mAppEventEntryList=" + mAppEventEntryList + "]";
	}
	
	
}
