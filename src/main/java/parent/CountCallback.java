/*
 * Single-method listener that receives an integer count.
 */
package parent;

public interface CountCallback {
    void onCount(int count);
}
