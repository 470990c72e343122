/*
 * Holds one report and serializes it through DataWriter in a fixed field order. The report carries
 * a device key, app id, package and device profile, a list of entries, timestamps and optional
 * app-info strings. write emits a label, the two strings, the two nested objects, a count-prefixed
 * entry list and a count-prefixed string array, and logs each value verbosely as it goes.
 */
package miraVia;

import android.util.Log;

import evvato.DeviceProfileEntry;
import evvato.EntryWrapper;
import evvato.PackageInfo2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReportMessage implements Writable {
	public String mDeviceKey;
	public String mAppID;
	public PackageInfo2 mPackageInfo;
	public DeviceProfileEntry mDataInfo;
	/**
	 * Raw list: write casts every element to EntryWrapper, so any other type added here throws
	 * ClassCastException during serialization.
	 */
	public List mEntryList;
	public long mFirstSeen;
	public long mLastSeen;
	public long mSessionTime;
	public String[] mmAppInfo;
	
	/**
	 * Empty strings, fresh nested objects and an empty list let write run without null checks on
	 * those fields; mmAppInfo alone is left null.
	 */
	public ReportMessage()
	{
		mDeviceKey = "";
		mAppID = "";
		mPackageInfo = new PackageInfo2();
		mDataInfo = new DeviceProfileEntry();
		mEntryList = new ArrayList();
		mFirstSeen = 0;
		mLastSeen = 0;
		mSessionTime = 0;
	}

	public int byteSize(){
    	return DataWriter.sizeOfInt(5) + DataWriter.sizeOfString(mDeviceKey) + DataWriter.sizeOfString(mAppID)
    	+ mPackageInfo.size() + mDataInfo.size();
	}
	
	@Override
	public void write(DataWriter out) {
        // initialize the header and write it out
		EntryWrapper entryWrapper;
			// The label comes first, and the order of the writes below is the layout of the
			// output, so reordering them changes the format.
			out.writeInteger(6);
			Log.v("umeng === ", "MSG_LABEL  = 6");
			out.writeString(mDeviceKey);
			Log.v("umeng === ", "String mDeviceKey  = " + mDeviceKey);
			out.writeString(mAppID);
			Log.v("umeng === ", "mAppID  = " + mAppID);
			out.writeObject(mPackageInfo);
			Log.v("umeng === ", "mPackageInfo  = " + mPackageInfo.toString());
	        out.writeObject(mDataInfo);
	        Log.v("umeng === ", "mDataInfo  = " + mDataInfo.toString());
	        // The count precedes the entries so a reader knows how many objects follow.
	        out.writeInteger(mEntryList.size());
	        Log.v("umeng === ", "mEntryList.size()  = " + mEntryList.size());
		for (Iterator iter = mEntryList.iterator(); iter.hasNext();) {
			entryWrapper = (EntryWrapper) iter.next();
			out.writeObject(entryWrapper);
			Log.v("umeng === ", "entryWrapper  = " + entryWrapper.toString());
		}
        // A null array is written as count 0, the same bytes as an empty array.
        if (mmAppInfo == null) {
			out.writeInteger(0);
		} else {
			out.writeInteger(mmAppInfo.length);
			for (String item : mmAppInfo) {
				out.writeString(item);
				Log.v("umeng === ", "mmAppInfo  = " + item);
			}
		}
    }
}
