package unnamed;

/**
 * The owner a gift panel is opened for (GiftModule keeps it); NewHallView is one.
 */
interface GiftCallback {
}
