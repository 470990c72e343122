package evvato;

/** 设备信息 */
public class DeviceProfileEntry implements Packable
{
	/**
	 * Every field starts as an empty string, zero or false, so an unfilled profile still writes
	 * all 28 values.
	 */
	public String mProcessor = "";				// 处理器
	public int mVariant = 0;					// 内核
	public float mFrequent = 0;				// 频率
	public String mHardware = "";				// 硬件名称
	public String mManufacturer = "";			// 发布公司
	public String mModel = "";					// 具体型号
	public int mMemoryInfo1 = 0;				// 内存大小
	public int mMemoryInfo2 = 0;				// 内存可用大小
	public int mDiskInfo1 = 0;					// 硬盘大小
	public int mDiskInfo2 = 0;					// 硬盘可用大小
	public int mDiskInfo3 = 0;					// SD卡总容量
	public int mDiskInfo4 = 0;					// SD卡可用空间
	public int mBatteryInfo = 0;				// 电池百分比
	public float mScreenWidth = 0;				// 分辨率——宽
	public float mScreenHeight = 0;			// 分辨率——高
	public int mDpi = 0;						// dpi
	public String mBuildDisplay = "";			// 固件版本号
	public String mBaseBand = "";				// 基带版本号
	public String mSimOperator = "";			// SIM卡运营商名称
	public String mMacAddr = "";				// WiFi地址
	public String mProduct = "";				// 整个产品名
	public String mBrand = "";					// 整个产品品牌
	public String mFirmware = "";				// 固件版本
	public boolean mRooted = false;			// 是否有ROOT权限
	public String mSubscriberId = "";			// 国际移动用户识别码
	public String mSimCard = "";				// 国际移动用户识别卡
	public String mSimSerialNumber = "";		// SIM卡的序列号
	public String mAndroidId = "";				// 设备独立
	
	@Override
	public void write(PacketWriter w)
	{
		// 28 equals the number of write calls below. Change it together with any added or removed
		// write.
		w.writeInteger(28);								// 标识
		w.writeString(mProcessor);						// %v处理器
		w.writeInteger(mVariant);						// %v内核
		// Frequency and screen size are floats sent with writeFloat. The rest are ints, strings
		// and one boolean, and each slot's type must stay as written here.
		w.writeFloat(mFrequent);						// %v频率
		w.writeString(mHardware);						// %v硬件名称
		w.writeString(mManufacturer);					// %v发布公司
		w.writeString(mModel);							// %v具体型号
		w.writeInteger(mMemoryInfo1);					// %v内存大小
		w.writeInteger(mMemoryInfo2);					// %v内存可用大小
		w.writeInteger(mDiskInfo1);						// %v硬盘大小
		w.writeInteger(mDiskInfo2);						// %v硬盘可用大小
		w.writeInteger(mDiskInfo3);						// %vSD卡总容量
		w.writeInteger(mDiskInfo4);						// %vSD卡可用空间
		w.writeString(mBuildDisplay);					// %v固件版本号
		// Slots are positional and do not follow declaration order. Screen size comes after the
		// disk values and build display, so move a write only together with whatever reads it.
		w.writeFloat(mScreenWidth);						// 分辨率——宽
		w.writeFloat(mScreenHeight);					// 分辨率——高
		w.writeInteger(mDpi);							// %vdpi
		w.writeString(mBuildDisplay);					// %v固件版本号
		w.writeString(mBaseBand);						// %v基带版本号
		w.writeString(mSimOperator);					// %vSIM卡运营商名称
		w.writeString(mMacAddr);						// %vWiFi地址
		w.writeString(mProduct);						// 整个产品名
		w.writeString(mBrand);							// 整个产品品牌
		w.writeString(mFirmware);						// 固件版本
		// mRooted is the only value in these records sent through writeBoolean.
		w.writeBoolean(mRooted);						// 是否有ROOT权限
		w.writeString(mSubscriberId);					// 国际移动用户识别码
		w.writeString(mSimCard);						// 国际移动用户识别卡
		w.writeString(mSimSerialNumber);				// SIM卡的序列号
		w.writeString(mAndroidId);						// 设备独立
	}

	/** Bytes that write puts out: nine ints, three floats, one boolean and the strings. */
	public int size()
	{
		return 9 * miraVia.DataWriter.sizeOfInt(0) + 3 * 5 + 2
				+ miraVia.DataWriter.sizeOfString(mProcessor) + miraVia.DataWriter.sizeOfString(mHardware)
				+ miraVia.DataWriter.sizeOfString(mManufacturer) + miraVia.DataWriter.sizeOfString(mModel)
				+ 2 * miraVia.DataWriter.sizeOfString(mBuildDisplay) + miraVia.DataWriter.sizeOfString(mBaseBand)
				+ miraVia.DataWriter.sizeOfString(mSimOperator) + miraVia.DataWriter.sizeOfString(mMacAddr)
				+ miraVia.DataWriter.sizeOfString(mProduct) + miraVia.DataWriter.sizeOfString(mBrand)
				+ miraVia.DataWriter.sizeOfString(mFirmware) + miraVia.DataWriter.sizeOfString(mSubscriberId)
				+ miraVia.DataWriter.sizeOfString(mSimCard) + miraVia.DataWriter.sizeOfString(mSimSerialNumber)
				+ miraVia.DataWriter.sizeOfString(mAndroidId);
	}

	@Override
	public String toString()
	{
		return "DeviceProfileEntry [mProcessor=" + mProcessor + ", mVariant=" + mVariant + ", mFrequent=" + mFrequent + ", mHardware=" + mHardware + ", e=" + mManufacturer + ", f=" + mModel + ", mMemoryInfo1=" + mMemoryInfo1 + ", mMemoryInfo2=" + mMemoryInfo2
				+ ", mDiskInfo1=" + mDiskInfo1 + ", mDiskInfo2=" + mDiskInfo2 + ", mDiskInfo3=" + mDiskInfo3 + ", mDiskInfo4=" + mDiskInfo4 + ", mBatteryInfo=" + mBatteryInfo + ", n=" + mScreenWidth + ", o=" + mScreenHeight + ", mDpi=" + mDpi
				+ ", mBuildDisplay=" + mBuildDisplay + ", mBaseBand=" + mBaseBand + ", mSimOperator=" + mSimOperator + ", mMacAddr=" + mMacAddr + ", u=" + mProduct + ", v=" + mBrand + ", w=" + mFirmware + ", x=" + mRooted + ", mSubscriberId=" + mSubscriberId
				+ ", z=" + mSimCard + ", mSimSerialNumber=" + mSimSerialNumber + ", mAndroidId=" + mAndroidId + "]";
	}
	
	
}
