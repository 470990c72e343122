package unnamed;

/**
 * Item codes of bought goods (HallRoomSocketConn matches them by substring, first match wins), the
 * names and default tips shown for them, and the two item classes of the user's item lists.
 */
class ProductCodes {

    static final String CODE_CARD_COUNTER = "ms_item_jpq";
    static final String CODE_SCORE_RESET = "ms_item_ql";
    static final String CODE_CARD_COUNTER_NOTIFY = "ms_item_sljpq";
    static final String CODE_MUTE = "ms_item_jy";
    static final String CODE_REPLAY = "ms_item_hk";
    static final String CODE_GRAB_LANDLORD_CARD = "ms_item_skill_001";
    static final String CODE_XRAY_CARD = "ms_item_skill_002";
    static final String CODE_SHUFFLE_CARD = "ms_item_skill_003";
    static final String CODE_RESET_DICE_CARD = "ms_item_skill_004";
    static final String CODE_LIGHTNING_CARD = "ms_item_skill_005";
    static final String CODE_VIEW_BOTTOM_CARD = "ms_item_skill_006";
    static final String CODE_DOUBLE_CARD = "ms_item_skill_007";
    static final String CODE_FORBID_CARD = "ms_item_skill_008";
    static final String CODE_INSTANT_ITEM = "ms_item_skill_009";
    static final String CODE_REDUCE_CARD = "ms_item_skill_010";
    /** The item whose count is kept in UserData.trackedItemCount. */
    static final String CODE_TRACKED_ITEM = "ms_item_lb";

    static final String NAME_XRAY_CARD = "透视卡";
    static final String NAME_LIGHTNING_CARD = "闪电卡";
    static final String NAME_FORBID_CARD = "禁手卡";
    static final String NAME_INSTANT_ITEM = "解禁卡";
    static final String NAME_REDUCE_CARD = "减牌卡";

    static final String MSG_VIEW_BOTTOM_CARD = "亲爱的玩家，恭喜您成功获得看底牌卡！";
    static final String MSG_DOUBLE_CARD = "亲爱的玩家，恭喜您成功获得加倍卡！";
    static final String MSG_GRAB_LANDLORD_CARD = "亲爱的玩家，恭喜您成功获得抢地主卡！";

    private static final String ITEM_PREFIX = "ms_item_";
    private static final String CARD_PREFIX = "ms_item_skill_";

    /** Props: items other than the skill cards (record card, mute, loudspeaker, members …). */
    static boolean isPropType(String type) {
        return type != null && type.contains(ITEM_PREFIX) && !type.contains(CARD_PREFIX);
    }

    /** Cards: the in-game skill cards. */
    static boolean isCardType(String type) {
        return type != null && type.contains(CARD_PREFIX);
    }
}
