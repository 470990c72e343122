package unnamed;

/**
 * Set once the hall view has done its one-time start work.
 */
class ActivityFlags {

    static boolean isActive = false;
}
