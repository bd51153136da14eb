/*
 * Holds a static helper that tests a string with TextUtil.isEmpty for use from an activity.
 */
package textcheck;

import android.app.Activity;

import com.zalnenia.library.utils.TextUtil;

/**
 * 空引用检查器
 */
public class EmptyTextChecker {

    public static void checkEmpty(Activity inst, String text){
        if(!TextUtil.isEmpty(text)){

        }
    }
}
