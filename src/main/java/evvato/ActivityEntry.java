package evvato;

/**
 * Activity 信息
 * */
public class ActivityEntry implements Packable
{
	public String mName = "";						// 页面名称
	public long mStartTime = 0;					// 页面开启时间
	public int mDuration = 0;						// 持续时间
	public String mRefer = "";						// 入口信息
	
	@Override
	public void write(PacketWriter w)
	{
		// The leading 4 is the number of fields written after it. Update it whenever a field is
		// added or removed.
		w.writeInteger(4);
		w.writeString(mName);
		w.writeLongObject(mStartTime);
		w.writeInteger(mDuration);
		w.writeString(mRefer);
	}

	@Override
	public String toString()
	{
		return "ActivityEntry [mName=" + mName + ", mStartTime=" + mStartTime + ", mDuration=" + mDuration + ", mRefer=" + mRefer + "]";
	}
	
	
	
}
