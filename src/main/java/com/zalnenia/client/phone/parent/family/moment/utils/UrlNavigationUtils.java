/*
 * Opens a URL in one of two routed screens. A URL whose query has displayModel=crosswise goes to
 * ParentRouter.openHorActive, and any other non-empty URL goes to the "/activity/active2.0" route
 * with the URL as its "url" extra.
 */
package com.zalnenia.client.phone.parent.family.moment.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.parent.common.ParentRouter;

import java.util.Objects;

public class UrlNavigationUtils {

    /**
     * A parse failure, an empty URL, or any other displayModel value counts as not crosswise; only
     * a query value of exactly "crosswise" returns true.
     */
    private static Boolean isCrosswise(String url){
        try {
            if (TextUtils.isEmpty(url)){
                return false;
            }
            Uri uri = Uri.parse(url);
            String displayModel = uri.getQueryParameter("displayModel");
            if (TextUtils.isEmpty(displayModel)){
                return false;
            }
            if (Objects.equals(displayModel, "crosswise")){
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return false;
    }

    public static void openUrl(String url){
        if (TextUtils.isEmpty(url)){
            return;
        }
        Boolean crosswise = isCrosswise(url);
        if (crosswise){
            ParentRouter.openHorActive("",url,"","");
        }else {
            ARouter.getInstance().build("/activity/active2.0")
                    .withString("url", url)
                    .navigation();
        }

    }
}
