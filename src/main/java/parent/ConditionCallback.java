/*
 * Listener that receives an action code, its Conditions and a backPlayedPage value.
 */
package parent;

import com.zalnenia.library.bean.parent.Conditions;

public interface ConditionCallback {
    void onConditions(int action, Conditions conditions, int backPlayedPage);

}
