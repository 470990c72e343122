package unnamed;

/**
 * Marks inside shop item ids that HallController tests with contains().
 */
class GoodsIds {

    /** Items given free: kept out of the shop categories, flagged free in "myshop". */
    static final String freeItemMark = "_free";

    /** Tag of the exchange goods, the same word as the "exchange" shop target. */
    static final String exchangeTag = "exchange";

    /** Score card (clear score) products, bought with the user's score information. */
    static final String scoreCardMark = "ms_item_ql";
}
