package evvato;

/** 通用封装头 */
public final class ReportHeader
{
	/**
	 * Unlike the entry classes, this one is not Packable and writes nothing.
	 */
	public String tag = "";			// 标识
	public int major = 0;			// 主版本号
	public int minor = 0;			// 次版本号
}
