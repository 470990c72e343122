/*
 * Receives the id of a button when CooldownButton reports a click.
 */
package unnamed;

public interface ActionListener {
    void onClick(int id);
}
