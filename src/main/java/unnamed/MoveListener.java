/*
 * MoveAction calls onTargetReached on arrival and onComplete on each step it still moves.
 */
package unnamed;

public interface MoveListener {
    void onTargetReached(MoveAction action);

    void onComplete();
}
