package evvato;

import java.util.Arrays;

/** 异常详情 */
public class ErrorReportEntry implements Packable
{
	public long mErrorTime = 0;				// 错误日志发生的时间
	/**
	 * Defaults to 1, meaning a single unmerged entry.
	 */
	public int mRepeat = 1;					// 可合并日志项的重复计数
	public String mShorthashcode = "";			// 可合并哈希码
	public byte[] mMessage = new byte[0];		// 详细日志消息
	public String mVersionCode = "";			// 版本号
	
	@Override
	public void write(PacketWriter w)
	{
		// Five fields follow, not in declaration order: time, repeat, version, message bytes, then
		// hash code last.
		w.writeInteger(5);
		w.writeLong(mErrorTime);
		w.writeInt(mRepeat);
		w.writeString(mVersionCode);
		w.writeBytes(mMessage);
		w.writeString(mShorthashcode);
	}

	@Override
	public String toString()
	{
		return "ErrorReportEntry [mErrorTime=" + mErrorTime + ", mRepeat=" + mRepeat + ", mShorthashcode=" + mShorthashcode + ", mMessage=" + Arrays.toString(mMessage) + ", mVersionCode=" + mVersionCode + "]";
	}
	
	
	
}
