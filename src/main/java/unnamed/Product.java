/*
 * Mutable Android model for one product entry: identity and display text, price in cents, stock, a
 * drawable icon, promotion flags, age limit, list position and rank. The four constructors differ
 * in what they set. The three-argument form leaves the item disabled and not extended, the
 * fifteen- and sixteen-argument forms mark it enabled and extended, and the seventeen-argument
 * form takes enabled and rank but sets extended to false. JSON text feeds three helpers:
 * getIconResId picks a drawable from the icon JSON, parseTip pulls a tip label, and setExtra reads
 * sendFree and quantity.
 */
package unnamed;

import com.elteria.main.R;
import android.graphics.drawable.Drawable;

import org.json.JSONException;
import org.json.JSONObject;

public class Product {
    private String iconJson;
    private Drawable icon;
    private int weight;
    private int stock;
    private String id;
    private String name;
    private String description;
    private String tip;
    private int priceCents;
    private String unit;
    private boolean bestSeller;
    private boolean featured;
    private String badge;
    private int minAge;
    private boolean sponsored;
    private long quantity;
    private int position;
    /**
     * Defaults to true, but every constructor assigns it explicitly.
     */
    private boolean enabled = true;
    /**
     * Stays -1 unless the seventeen-argument constructor supplies a rank.
     */
    private int rank = -1;
    private String extra;
    /**
     * Written only by setExtra, which resets it to 0 at the start of each call.
     */
    private long sendFree;

    private String subtitle;

    public long getSendFree() {
        return sendFree;
    }

    /**
     * Falls back to plus1 when iconJson is null or shorter than two characters, when it does not
     * parse, when "name" is missing or not an int, or when the number is outside 2 to 6. For
     * example, {"name":4} gives crown and {"name":7} gives plus1.
     */
    public int getIconResId() {
        int resId = R.drawable.plus1;
        if (iconJson != null && iconJson.length() > 1) {
            try {
                JSONObject jicon = new JSONObject(iconJson);
                switch (jicon.getInt("name")) {
                    case 2:
                        resId = R.drawable.icon2;
                        break;
                    case 3:
                        resId = R.drawable.fader;
                        break;
                    case 4:
                        resId = R.drawable.crown;
                        break;
                    case 5:
                        resId = R.drawable.icon5;
                        break;
                    case 6:
                        resId = R.drawable.svoi;
                        break;
                    default:
                        break;
                }
            } catch (JSONException ignored) {
                resId = R.drawable.plus1;
            }
        }
        return resId;
    }

    public int getWeight() {
        return weight;
    }

    private boolean extended;

    /**
     * Only name, subtitle and id are set, and the item starts disabled and not extended; the other
     * fields keep their defaults, so rank is -1.
     */
    public Product(String name, String subtitle, String id) {
        this.name = name;
        this.subtitle = subtitle;
        this.id = id;
        extended = false;
        enabled = false;
    }

    /**
     * With this form weight stays 0 and rank stays -1. The parameters run id, subtitle, name, as
     * in the other long constructors, which is the reverse of the three-argument one.
     */
    public Product(String id, final String subtitle, final String name
                    , String description, String tipLabel, int priceCents, String unit
                    , int stock, Drawable icon
                    , boolean bestSeller, boolean sponsored
                    , boolean featured, String badge, int minAge
                    , final int position) {
        this.id = id;
        this.subtitle = subtitle;
        this.name = name;
        this.description = description;
        this.tip = tipLabel;
        this.priceCents = priceCents;
        this.unit = unit;
        this.stock = stock;
        this.icon = icon;
        this.bestSeller = bestSeller;
        this.sponsored = sponsored;
        this.featured = featured;
        this.badge = badge;
        this.minAge = minAge;
        this.position = position;
        enabled = true;
        extended = true;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setBestSeller(boolean bestSeller) {
        this.bestSeller = bestSeller;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    // Returns the non-empty "tip" value of the JSON text, or null.
    public static String parseTip(String nickname) {
        // tipLabel is assigned only if getString succeeds, so a missing "tip" key or invalid JSON
        // leaves it null once the stack trace is printed. For example, {"tip":"new"} gives "new"
        // and {"tip":""} gives null.
        String tipLabel = null;

        if (nickname == null)
            return tipLabel;

        try {
            JSONObject jnick = new JSONObject(nickname);

            if (jnick != null && (tipLabel = jnick.getString("tip")) != null
                            && tipLabel.equals(""))
                tipLabel = null;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return tipLabel;
    }

    public String getTip() {
        return tip;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public Product(String id, String subtitle, String name, String description,
                   String tipLabel, int priceCents, String unit, int stock,
                   Drawable icon,
                   boolean bestSeller, boolean sponsored, boolean featured,
                   String badge, int minAge, int position, boolean enabled,
                   int rank) {

        this.id = id;
        this.subtitle = subtitle;
        this.name = name;
        this.description = description;
        this.tip = tipLabel;
        this.priceCents = priceCents;
        this.unit = unit;
        this.stock = stock;
        this.icon = icon;
        this.bestSeller = bestSeller;
        this.sponsored = sponsored;
        this.featured = featured;
        this.badge = badge;
        this.minAge = minAge;
        this.position = position;
        this.enabled = enabled;
        this.rank = rank;

        extended = false;
    }

    public Product(String id, String subtitle, String name, String description,
                   String tipLabel, int priceCents, String unit, int stock,
                   Drawable icon, boolean bestSeller, boolean sponsored, boolean featured,
                   String badge, int minAge, int position, int weight) {

        this.id = id;
        this.subtitle = subtitle;
        this.name = name;
        this.description = description;
        this.tip = tipLabel;
        this.priceCents = priceCents;
        this.unit = unit;
        this.stock = stock;
        this.icon = icon;
        this.bestSeller = bestSeller;
        this.sponsored = sponsored;
        this.featured = featured;
        this.badge = badge;
        this.minAge = minAge;
        this.position = position;
        this.enabled = true;
        this.weight = weight;

        extended = true;
    }

    public int getPriceCents() {
        return priceCents;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getUnit() {
        return unit;
    }

    public int getStock() {
        return stock;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isBestSeller() {
        return bestSeller;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public boolean isFeatured() {
        return featured;
    }

    public String getBadge() {
        return badge;
    }

    public int getMinAge() {
        return minAge;
    }

    public int getPosition() {
        return position;
    }

    public int getRank() {
        return rank;
    }

    /**
     * Never takes stock below 0: with stock 1 the first call leaves 0 and returns true, and the
     * next returns false and changes nothing.
     */
    public boolean tryConsumeStock() {
        boolean success = false;

        if (stock > 0) {
            stock--;
            success = true;
        }

        return success;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String details) {
        Logger.debug("[setExtra]" + details + "/" + position);

        extra = details;

        // Both values are zeroed first so a failed parse leaves 0. The two parses are separate
        // steps: if sendFree parses and quantity does not, sendFree keeps its new value and
        // quantity stays 0.
        quantity = 0;
        sendFree = 0;

        try {
            JSONObject jsonExtra = new JSONObject(extra);

            // Each value is read with getString and then Long.parseLong, so the text must be a
            // decimal whole number within long range. Any exception, including one from null or
            // non-JSON details, is swallowed.
            sendFree = Long.parseLong(jsonExtra.getString("sendFree"));
            quantity = Long.parseLong(jsonExtra.getString("quantity"));
        } catch (Exception e) {
        }

        Logger.debug("[setExtra]" + position);
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setIconJson(String iconJson) {
        this.iconJson = iconJson;
    }

    public boolean isExtended() {
        return extended;
    }

    /**
     * Only changes the flag; the fields set by the constructors stay as they are.
     */
    public void setExtended(boolean extended) {
        this.extended = extended;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    // The bag sets "%" here on its head entries.
    private String suffix;

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
