/*
 * Holder exposing a single string as a public mutable field.
 */
package holder;

public class ValueHolder {

    public String value;
    public ValueHolder(String value) {
        this.value = value;
    }
}
