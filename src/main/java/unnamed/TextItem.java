/*
 * Immutable wrapper around a single text string, which may be null.
 */
package unnamed;

public class TextItem {

    private String text = null;

    public TextItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
