package evvato;

/**
 * Device snapshot. write sends the field count 23, then the fields in a fixed order. A reader
 * relies on that order, so change the count and the order together.
 */
public class DataInfo implements Packable
{
    public String modelInfo;
    public String buildVersion;
    public LocationInfo latLng;
    public String cpuAbi;
    public String displayMetrics;
    public String country;
    public String networkOperatorName;
    public String language;
    public int timeZone;
    public String androidVersion;
    public int wifiConnected;
    public String networkType;
    public boolean mobileDataEnabled;
    public String simOperator;
    public String networkOperator;
    public String locationInfo;
    public String simState;
    public long bootTime;
    public String macAddr;
    public String wifiConfigParam;
    public String cellLocationLatLng;
    public int cellLocationCid;
    public int cellLocationLac;
    
    /**
     * Strings start as "", which writeString sends as tag 12. Unset and null strings therefore
     * look the same on the wire.
     */
    public DataInfo() {
        this.modelInfo = "";
        this.buildVersion = "";
        this.latLng = new LocationInfo();
        this.cpuAbi = "";
        this.displayMetrics = "";
        this.country = "";
        this.networkOperatorName = "";
        this.language = "";
        this.timeZone = 8;
        this.androidVersion = "";
        this.wifiConnected = -1;
        this.networkType = "";
        this.mobileDataEnabled = false;
        this.simOperator = "";
        this.networkOperator = "";
        this.locationInfo = "";
        this.simState = "";
        this.bootTime = 0L;
        this.macAddr = "";
        this.wifiConfigParam = "";
        this.cellLocationLatLng = "";
    }
    
    @Override
    public void write(final PacketWriter packet) {
        // latLng goes through writePackable, so a null LocationInfo becomes one tag 12 in place of
        // its fields. bootTime is boxed here and always carries tag 5.
        packet.writeInteger(Integer.valueOf(23)).writeString(this.modelInfo).writeString(this.buildVersion).writePackable(this.latLng).writeString(this.cpuAbi).writeString(this.displayMetrics).writeString(this.country).writeString(this.networkOperatorName).writeString(this.language).writeInteger(Integer.valueOf(this.timeZone)).writeString(this.androidVersion).writeInteger(Integer.valueOf(this.wifiConnected)).writeString(this.networkType).writeBoolean(this.mobileDataEnabled).writeString(this.simOperator).writeString(this.networkOperator).writeString(this.locationInfo).writeString(this.simState).writeLongObject(this.bootTime).writeString(this.macAddr).writeString(this.wifiConfigParam).writeString(this.cellLocationLatLng).writeInteger(Integer.valueOf(this.cellLocationCid)).writeInteger(Integer.valueOf(this.cellLocationLac));
    }
    
    @Override
    public String toString() {
        // These labels are log text only and do not all match the field names. write alone defines
        // the packet layout.
        return "DataInfo [mModelInfo=" + this.modelInfo + ", mBuildVersion=" + this.buildVersion + ", mLatLng=" + this.latLng + ", mCpuAbi=" + this.cpuAbi + ", mDisplayMetrics=" + this.displayMetrics + ", mCountry=" + this.country + ", mNetworkOperatorName=" + this.networkOperatorName + ", mLanguage=" + this.language + ", mTimeZone=" + this.timeZone + ", mAndoridVersion=" + this.androidVersion + ", mWifiConnected=" + this.wifiConnected + ", mNetworkType=" + this.networkType + ", m=" + this.mobileDataEnabled + ", mSimOperator=" + this.simOperator + ", mNetworkOperator=" + this.networkOperator + ", mLocationInfo=" + this.locationInfo + ", q=" + this.simState + ", r=" + this.bootTime + ", mMacAddr=" + this.macAddr + ", mWifiConfigParam=" + this.wifiConfigParam + ", mCellLocationLatLng=" + this.cellLocationLatLng + ", mCellLocationCid=" + this.cellLocationCid + ", mCellLocationLac=" + this.cellLocationLac + "]";
    }
}
