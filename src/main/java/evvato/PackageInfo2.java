package evvato;

/**
 * App and install details for the report packet.
 */
public class PackageInfo2 implements Packable
{
    public String packageName;
    public String packageVersionName;
    public String packageVersionCode;
    public long appSize;
    public String sdkVersion;
    public String macAddress;
    public String imei;
    public String imsi;
    public String channel;
    public boolean debugMode;
    public long appFirstInstallTime;
    public long appLastUpdateTime;
    
    /**
     * macAddress, imei and imsi stay null until set, and writeString sends null and "" alike as
     * tag 12.
     */
    public PackageInfo2() {
        this.packageName = "";
        this.packageVersionName = "";
        this.packageVersionCode = "";
        this.appSize = 0L;
        this.sdkVersion = "";
        this.channel = "";
        this.debugMode = false;
        this.appFirstInstallTime = 0L;
        this.appLastUpdateTime = 0L;
    }
    
    @Override
    public void write(final PacketWriter packet) {
        // The count 9 covers the fields up to appLastUpdateTime, and the three strings after it
        // follow the count. appSize and both times are boxed and so always carry tag 5, never
        // null.
        packet.writeInteger(Integer.valueOf(9)).writeString(this.packageName).writeString(this.packageVersionName).writeString(this.packageVersionCode).writeLongObject(this.appSize).writeString(this.sdkVersion).writeString(this.channel).writeBoolean(this.debugMode).writeLongObject(this.appFirstInstallTime).writeLongObject(this.appLastUpdateTime).writeString(this.macAddress).writeString(this.imei).writeString(this.imsi);
    }
    
    /** Bytes that write puts out: the count, three longs, one boolean and the strings. */
    public int size() {
        return miraVia.DataWriter.sizeOfInt(9) + 3 * 9 + 2
                + miraVia.DataWriter.sizeOfString(this.packageName) + miraVia.DataWriter.sizeOfString(this.packageVersionName)
                + miraVia.DataWriter.sizeOfString(this.packageVersionCode) + miraVia.DataWriter.sizeOfString(this.sdkVersion)
                + miraVia.DataWriter.sizeOfString(this.channel) + miraVia.DataWriter.sizeOfString(this.macAddress)
                + miraVia.DataWriter.sizeOfString(this.imei) + miraVia.DataWriter.sizeOfString(this.imsi);
    }

    @Override
    public String toString() {
        return "PackageInfo [mPackageName=" + this.packageName + ", mPackageVersionName=" + this.packageVersionName + ", mPackageVersionCode=" + this.packageVersionCode + ", d=" + this.appSize + ", mSDKVersion=" + this.sdkVersion + ", f=" + this.channel + ", g=" + this.debugMode + ", mAppFirstInstallTime=" + this.appFirstInstallTime + ", mAppLastUpdateTime=" + this.appLastUpdateTime + "\tmac\t" + this.macAddress + "\timei\t" + this.imei + "\timsi\t" + this.imsi + "]";
    }
}
