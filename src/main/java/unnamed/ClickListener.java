/*
 * Receives the id of a button when FrameButton reports a click.
 */
package unnamed;

public interface ClickListener {
    void onClick(int id);
}
