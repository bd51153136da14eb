/*
 * Mutable boolean holder. The no-argument constructor sets initialized to true, while the boolean
 * constructor leaves it false.
 */
package holder;

public class FlagHolder {
    private boolean enabled = false;
    private boolean initialized = false;


    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public FlagHolder() {
        initialized = true;
    }
}
