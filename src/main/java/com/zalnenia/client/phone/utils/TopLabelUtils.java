/*
 * Picks a top-label drawable for a label text by substring, testing keywords in a fixed order so
 * the first match wins; for example, text containing both "NEW" and "VIP" gets label_top_new.
 */
package com.zalnenia.client.phone.utils;

import com.zalnenia.client.phone.R;

public class TopLabelUtils {

    /**
     * Returns 0 when no keyword matches; a null text throws NullPointerException at the first
     * contains call.
     */
    public static int getLabelDrawable(String text){
        int resId = 0;

        if (text.contains("NEW")){
            resId = R.drawable.label_top_new;
        }else if (text.contains("更新")){
            resId = R.drawable.label_top_update;
        }else if (text.contains("独播")){
            resId = R.drawable.label_top_dubo;
        }else if (text.contains("推荐")){
            resId = R.drawable.label_top_recommend;
        }else if (text.contains("VIP")){
            resId = R.drawable.label_top_rounded_vip;
        }else if (text.contains("限免")){
            resId = R.drawable.label_top_free_limite;
        }else if (text.contains("免费")){
            resId = R.drawable.label_top_free;
        }else if (text.contains("试听")){
            resId = R.drawable.label_top_audition;
        }else if (text.contains("试录")){
            resId = R.drawable.label_try_record;
        }


        return resId;
    }
}
