/*
 * List adapter for the prize records in ExchangeData.rewards. Each row shows the title, the match
 * name and the prize with its count. Its verifyState picks one of three controls: a comment text,
 * a view or get button, or a finished icon. The button listeners send reward-server requests or
 * open the address form.
 */
package unnamed;

import com.elteria.main.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elteria.main.OGWorld;
import com.og.base.log.ValvaNix;

public class ExchangeRewardAdapter extends BaseAdapter {

 public ExchangeRewardAdapter () {
 
  super();  
 }
  
 @Override
 public int getCount() {
  
  return ExchangeData.getInstance().rewards.size();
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
  
  if (convertView != null) {
   ret = convertView;
  } else {
   ret = View.inflate(OGWorld.instance, R.layout.listitem_exchange_reward, null);
  }
  
  // Unlike the detail adapter, this one inflates or reuses the view before fetching the data, and
  // it still returns null for a null entry.
  ExchangeDataReward _data = (ExchangeDataReward) ExchangeData.getInstance().rewards.get(position);
  if (_data == null) {
   ValvaNix.writeLog1("获得ExchangeDataReward失败",false);
   ret = null;
   return ret;
  }
  
  TextView tv = (TextView)ret.findViewById(R.id.exchange_detail_name);
  tv.setText(_data.prizeTitle);
  tv.setVisibility(View.VISIBLE);
  
  tv = (TextView)ret.findViewById(R.id.exchange_reward_details);
  tv.setText(_data.matchName);
  tv.setVisibility(View.VISIBLE);
  
  tv = (TextView)ret.findViewById(R.id.exchange_reward_itemname);
  // Label, prize name, "x" and count are joined with no spaces, e.g. name "Card" with count 3
  // gives the label followed by "Cardx3".
  tv.setText(OGWorld.instance.getString(R.string.exchange_label_reward_itemname)+_data.prizeName+"x"+_data.prizeCount);
  tv.setVisibility(View.VISIBLE);
  
  Button btn = (Button)ret.findViewById(R.id.exchange_reward_getbtn);
  ImageView iv = (ImageView)ret.findViewById(R.id.exchange_reward_finishicon);
  tv = (TextView)ret.findViewById(R.id.exchange_reward_comment);
  // States 1 and 6 show only the comment, 2 and 3 a view button, 0 a get button, and any other
  // value only the finished icon. Every branch sets all three visibilities because rows are
  // recycled.
  if ((_data.verifyState == 1)||(_data.verifyState == 6)) {
   iv.setVisibility(View.GONE);
   btn.setVisibility(View.GONE);
   tv.setVisibility(View.VISIBLE);
  } else if ((_data.verifyState == 2)||(_data.verifyState == 3)) {
   iv.setVisibility(View.GONE);
   btn.setVisibility(View.VISIBLE);
   tv.setVisibility(View.GONE);
   btn.setText(OGWorld.instance.getString(R.string.exchange_button_view));
   btn.setOnClickListener(new ExchangeRewardViewClickListener(this,_data));
  } else {
   if (_data.verifyState == 0) {
    iv.setVisibility(View.GONE);
    btn.setVisibility(View.VISIBLE);
    tv.setVisibility(View.GONE);
    btn.setText(OGWorld.instance.getString(R.string.exchange_button_get));
    btn.setOnClickListener(new ExchangeRewardGetClickListener(this,_data));
   } else { 
    iv.setVisibility(View.VISIBLE);
    btn.setVisibility(View.GONE);
    tv.setVisibility(View.GONE);
   }
     
  }
  

  
  return ret;
 }

}
