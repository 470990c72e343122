/*
 * List adapter for the exchange history. It reads rows straight from ExchangeData.details on every
 * call, so the list reflects whatever the detail response last stored there. Each row shows name,
 * amount, note and a status label, and tapping its info area opens the read-only address page for
 * that record.
 */
package unnamed;

import com.elteria.main.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.og.base.log.ValvaNix;

public class ExchangeDetailAdapter extends BaseAdapter {

 
 public ExchangeDetailAdapter () {
 
  super();  
 }
  
 @Override
 public int getCount() {
  
  return ExchangeData.getInstance().details.size();
 }

 @Override
 public Object getItem(int position) {
  
  return null;
 }

 @Override
 public long getItemId(int position) {
  
  return 0;
 }

 @Override
 public View getView(int position, View convertView, ViewGroup parent) {
  
  View ret = null;
  
  // The row data is fetched before any view is inflated, and a null entry returns a null view.
  ExchangeDataDetail _data = (ExchangeDataDetail) ExchangeData.getInstance().details.get(position);
  if (_data == null) {
   ValvaNix.writeLog1("获得ExchangeDataDetail失败",false);
   return ret;
  }
  
  if (convertView != null) {
   ret = convertView;
  } else {
   ret = View.inflate(OGWorld.instance, R.layout.listitem_exchangelog, null);
  }
  
  TextView tv = (TextView)ret.findViewById(R.id.exchange_detail_name);
  tv.setText(_data.name);
  
  tv = (TextView)ret.findViewById(R.id.exchange_detail_itemcount);
  tv.setText(String.valueOf(_data.amount)); 
  
  tv = (TextView)ret.findViewById(R.id.exchange_detail_note);
  tv.setText(_data.note); 
  
  tv = (TextView)ret.findViewById(R.id.exchange_detail_detail);
  // Status 0 shows the view label, 1 unverified and 2 failed. Any other value blanks the text so
  // that a recycled row does not keep an old label.
  if (_data.status == 0) {
   tv.setText(OGWorld.instance.getString(R.string.view));
  } else if (_data.status == 1) {
   tv.setText(OGWorld.instance.getString(R.string.exchange_status_unverify));
  } else if (_data.status == 2) {
   tv.setText(OGWorld.instance.getString(R.string.exchange_status_fail));
  } else {
   tv.setText("");
   }
  //设置事件处理器
  LinearLayout l = (LinearLayout)ret.findViewById(R.id.exchange_detail_info);
  // A new listener is attached on every bind because a recycled row may now show a different
  // record.
  l.setOnClickListener(new ExchangeDetailClickListener(this,_data));
  
  return ret;
 }

}
