/*
 * Holds one purchasable entry for PayDetailView: price, amount, a rank that matches coinMode or
 * beanMode, and a shop key. It also has public badgeType, position, itemId and checked fields.
 * setExtraInfo also parses the bonus and quantity that the list rows display.
 */
package unnamed;

import org.json.JSONObject;

public class PayItem2
{
	private double price = 0;
	
	public int badgeType;
	
	private String name = "";
	
	private String description = "";
	
	/**
	 * The default of -1 matches neither coinMode nor beanMode, so showItems leaves both the icon
	 * and the price of such an item unset.
	 */
	private int rank = -1;
	
	private String shopKey = "";
	
	private String payCode = "";
	
	private long amount = 0;
	
	private long sendFree;
	
	private long quantity;
	
	private String extraInfo = "";
	
	public double getPrice() 
	{
		return price;
	}

	public void setPrice(double price) 
	{
		this.price = price;
	}

	public int position;
	
	public String itemId;
	
	public boolean checked;
	
	public void setRank(int rank) 
	{
		this.rank = rank;
	}
	
	public void setAmount(long amount) 
	{
		this.amount = amount;
	}

	public void setName(String name) 
	{
		this.name = name;
	}

	public String getName() 
	{
		return name;
	}
	
	private int sortOrder;

	public void setSortOrder(int so) 
	{
		sortOrder = so;
	}

	public void setDescription(String description) 
	{
		this.description = description;
	}
	
	public int getRank() 
	{
		return rank;
	}
	
	public void setShopKey(String shopKey) 
	{
		this.shopKey = shopKey;
	}

	public String getShopKey() 
	{
		return shopKey;
	}

	public void setPayCode(String payCode) 
	{
		this.payCode = payCode;
	}

	public String getPayCode() 
	{
		return payCode;
	}
	
	/**
	 * Expects JSON with fields sendFree and quantity; for example, values 500 and 1500 parse to
	 * those longs. On any failure, including null input, extraInfo becomes empty. A sendFree
	 * parsed before quantity fails is kept.
	 */
	public void setExtraInfo(String extraInfo) 
	{
		this.extraInfo = extraInfo;
		
		try 
		{
			JSONObject jsonObject = new JSONObject(this.extraInfo);
			
			this.sendFree = Long.parseLong(jsonObject.getString("sendFree"));
			this.quantity = Long.parseLong(jsonObject.getString("quantity"));
		}
		catch (Exception e) 
		{
			this.extraInfo = "";
		} 
	}
	
	public long getAmount() 
	{
		return amount;
	}

	public String getExtraInfo() 
	{
		return extraInfo;
	}

	public long getSendFree() 
	{
		return sendFree;
	}

	public long getQuantity() 
	{
		return quantity;
	}
}
