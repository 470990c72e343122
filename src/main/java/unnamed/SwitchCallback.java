package unnamed;

/**
 * Told by SwitchAnimView when its enter or leave animation has finished.
 */
interface SwitchCallback {

    void onEnterEnd();

    void onLeaveEnd();
}
