/*
 * Holder for one string, left null by the no-argument constructor.
 */
package holder;

public class TextHolder {
    private String text;

    public String getText() {
        return text;
    }

    public TextHolder(String text) {
        this.text = text;
    }

    public TextHolder() {
    }
}
