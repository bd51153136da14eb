/*
 * Serializable contract for any object that exposes a name string.
 */
package base;

import java.io.Serializable;

public interface Named extends Serializable {
    String getName();
}
