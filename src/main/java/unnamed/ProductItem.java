/*
 * Holds one list row's display data; the second constructor copies a record and joins the award
 * amount with a description generated from the award type.
 */
package unnamed;

public class ProductItem {
	public String headUrl;
	public String name;
	public String award;
	public int sex;

	public ProductItem() {

	}

	public ProductItem(RedPacketRecord item) {
		headUrl = item.headUrl;
		name = item.name;
		award = item.award.amount
				+ RedPackManager.getInstance().genAwardDesc(item.award.type);
		sex = item.sex;
	}

	@Override
	public String toString() {
		return "head=" + headUrl + " name=" + name + " award=" + award;
	}
}
