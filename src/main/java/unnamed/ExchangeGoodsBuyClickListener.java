/*
 * Click handler for a product's buy button; it hands the product to the adapter's debounced
 * tryExchange.
 */
package unnamed;

import android.view.View;

class ExchangeGoodsBuyClickListener implements View.OnClickListener {
 final ExchangeGoodsAdapter adapter;
 final Product data;
 
 ExchangeGoodsBuyClickListener (ExchangeGoodsAdapter adapter, Product data) {
  this.adapter = adapter;
  this.data = data;
 }

 @Override
 public void onClick(View v) {
  adapter.tryExchange(data);
 }

}
