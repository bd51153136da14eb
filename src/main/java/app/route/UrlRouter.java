/*
 * Opens an in-app page for a URL through ARouter. The destination is chosen from the URL's
 * displayModel query parameter, and the URL and source page are passed along.
 */
package app.route;

import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.library.utils.TextUtil;

public class UrlRouter {
    public static void openPage(String fromPage, String url){
        if(TextUtil.isEmpty(url)){
            return;
        }
        Uri urlUri = Uri.parse(url);
        String displyModel = urlUri.getQueryParameter("displayModel");
        if(!TextUtil.isEmpty(displyModel)){
            // Only the values crosswise and crosswise_game are handled. For example,
            // displayModel=crosswise_game opens /activity/land_game with gameUrl and fromPage.
            switch (displyModel){
                case "crosswise":
                    ParentRouter.openHorActive("", url, "", "");
                    break;
                case "crosswise_game":
                    ARouter.getInstance().build("/activity/land_game")
                            .withString("gameUrl", url)
                            .withString("fromPage", fromPage)
                            .navigation();
                    break;
            }
        }else {
            // When displayModel is absent or empty, the url opens in /activity/active2.0.
            ARouter.getInstance().build("/activity/active2.0")
                    .withString("url", url)
                    .withString("fromPage", fromPage)
                    .navigation();
        }
    }
}
