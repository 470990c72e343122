package unnamed;

/**
 * Prop card types and product ids used by PropItemView. A type is matched against a product's unit
 * (GameUtils.findPropInList), a product id against its name (GameUtils.getBagDataByPid); the values
 * follow BagView's item codes.
 */
class GameConst {

    static final String SILENCE_CARD = "ms_item_jy";
    static final String REVIEW_CARD = "ms_item_hk";
    static final String CLEAR_SCORE_CARD = "ms_item_ql";
    static final String RECORD_CARD = "ms_item_jpq";
    static final String BLUE_MEM_CARD = "ms_item_member";
    static final String BROADCAST_CARD = "ms_item_lb";
    static final String RED_MEM_CARD = "ms_item_redmember";
    static final String VIP_RECORD_CARD = "ms_item_sljpq";

    static final String SILENCE_CARD_PID = "ms_item_jy_1";
    static final String REVIEW_CARD_PID = "ms_item_hk_1";
    static final String CLEAR_SCORE_CARD_PID = "ms_item_ql_1";
    static final String RECORD_CARD_PID = "ms_item_jpq_1";
    static final String BLUE_MEM_CARD_PID = "ms_item_member_1";
    static final String BROADCAST_CARD_PID = "ms_item_lb_1";
    static final String RED_MEM_CARD_PID = "ms_item_redmember_1";
    static final String VIP_RECORD_CARD_PID = "ms_item_sljpq_1";
}
