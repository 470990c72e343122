package unnamed;

/** The layer that shows a received item on a Scene (GameUtils.onItemReceived). */
public class AnimationHost extends CardParent {
    private final String id;
    private final Item item;

    public AnimationHost(String id, Item item) {
        this.id = id;
        this.item = item;
    }

    public String getId() {
        return id;
    }

    public Item getItem() {
        return item;
    }

    /** The item shown: its gift key and the resource it brought along (null when none). */
    public static class Item {
        private final String key;
        private final String extra;

        public Item(String key, String extra) {
            this.key = key;
            this.extra = extra;
        }

        public String getKey() {
            return key;
        }

        public String getExtra() {
            return extra;
        }
    }
}
