/*
 * Click handler for a product's whole item area; it shares tryExchange and its debounce with the
 * buy button.
 */
package unnamed;

import android.view.View;

class ExchangeGoodsItemClickListener implements View.OnClickListener {
 final ExchangeGoodsAdapter adapter;
 final Product data;
 
 ExchangeGoodsItemClickListener (ExchangeGoodsAdapter adapter, Product data) {
  this.adapter = adapter;
  this.data = data;
 }

 @Override
 public void onClick(View v) {
  adapter.tryExchange(data);
 }

}
