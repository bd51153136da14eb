package com.zalnenia.client.phone.utils;

import android.content.Context;

public class ResourceUtil {


    /**
     * @param context 上下文
     * @param res_name 资源的名字
     * @return int 资源的ID
     */
    public static int getDrawableId(Context context, String res_name) {
        // Returns 0 when no drawable of that name exists in this package.
        return context.getResources().getIdentifier(res_name, "drawable", context.getPackageName());
    }

}
