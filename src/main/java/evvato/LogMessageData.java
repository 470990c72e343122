package evvato;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 描述: 上报的数据
 */
public class LogMessageData implements Packable {
	public String deviceKey = "";
	public String appId = "";
	public PackageInfo2 packageInfo = new PackageInfo2();
	public DataInfo dataInfo = new DataInfo();
	public List entryList = new ArrayList<EntryWrapper>();
	public String[] appInfo;
	public PacketWriter writer;
	
	public String roleName;
	public String channel;

	@Override
	public void write(PacketWriter writer) {
		writer.writeInteger(6);
		writer.writeString(deviceKey);
		writer.writeString(appId);
		writer.writePackable(packageInfo);
		writer.writePackable(dataInfo);
		writer.writeInteger(entryList.size());

		EntryWrapper entry;
		for (Iterator iterator = entryList.iterator(); iterator.hasNext(); writer
				.writePackable(entry)) {
			entry = (EntryWrapper) iterator.next();
		}

		if (appInfo == null) {
			writer.writeNull();
		} else {
			writer.writeInteger(appInfo.length);
			String[] values = appInfo;
			int count = values.length;

			for (int index = 0; index < count; ++index) {
				String val = values[index];
				writer.writeString(val);
			}
		}
		writer.writeString(roleName);
		writer.writeString(channel);
		this.writer = writer;
	}

	@Override
	public String toString() {
		return "LogMessageData [mDeviceKey=" + deviceKey + ", mAppID=" + appId
				+ ", mPackageInfo=" + packageInfo + ", mDataInfo=" + dataInfo
				+ ", mEntryList=" + entryList + ", mAppInfo="
				+ Arrays.toString(appInfo) + "\t\troleName:"+roleName+"\t\tchannel:"+channel+"]";
	}
}
