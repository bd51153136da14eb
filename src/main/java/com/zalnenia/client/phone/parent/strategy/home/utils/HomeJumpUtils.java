/*
 * Routes taps on home-page feed cards and their "more" links to the right destination: an H5
 * activity page, a native screen reached through ParentRouter, or nothing when the type or link is
 * not recognised. The public click handlers read a type string from the StrategyHomeEntity or
 * StrategySectionListEntity. They then gate the jump on login, asking the caller's LoginCallback
 * to start it, and on network state, showing a toast when offline. Only then do they hand a URL to
 * jumpToH5Activity or toNativePageByRoute. Most paths write a trace line through logFeedback, and
 * plate clicks and native list jumps also send click analytics through EventLogReporter. Every
 * member is static and no state is shared between calls.
 */
package com.zalnenia.client.phone.parent.strategy.home.utils;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.parent.callback.LoginCallback;

/**
 * @description :首页,跳转工具类
 */
public class HomeJumpUtils {

    /**
     * Appends a type query parameter, choosing the separator by whether the URL already holds a
     * query. For example, "a/b" with "x" gives "a/b?type=x", while "a/b?c=1" gives
     * "a/b?c=1&type=x". The value is appended as given, and urlTemp must be non-null because
     * contains is called on it.
     */
    private static String appendTypeParam(String urlTemp, String parentActiveEntrance) {
        if(urlTemp.contains("?")){
            urlTemp += "&type="+parentActiveEntrance;
        }else{
            urlTemp += "?type="+parentActiveEntrance;
        }
        return urlTemp;
    }

    /**
     * 通过h5连接跳转
     * @param url
     */
    public static void jumpToH5Activity(StrategyHomeEntity homeEntity, String url, String adId) {
        // Logging comes first, so the attempt is recorded even when the empty-URL or offline check
        // below stops the jump with a toast.
        logFeedback("跳转H5活动页面");
        if (TextUtil.isEmpty(url)) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),"数据异常");
            return;
        }
        if(!isNetworkConnected()){
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            return;
        }
        // The screen is chosen by the displayModel query parameter. If it is absent or empty, the
        // standard activity route below opens. If it is "crosswise", the horizontal page opens
        // through openHorActive. Any other non-empty value opens nothing. Both routes pass
        // entrance "10" and fromPage "home_parent".
        String displayModel = Uri.parse(url).getQueryParameter("displayModel");
        if(!TextUtil.isEmpty(displayModel)){
            if ("crosswise".equals(displayModel)) {
                ParentRouter.openHorActive("home_parent", url, "10", adId);
            }
        }else{
            // ARouter builds the "/activity/parent_active" route with the URL and ad id as extras
            // and passes isNeedShowMusicFloat as false.
            ARouter.getInstance().build("/activity/parent_active").withString("url", url)
                    .withString("entrance", "10")
                    .withString("adId", adId)
                    .withString("fromPage", "home_parent")
                    .withBoolean("isNeedShowMusicFloat", false)
                    .navigation();
        }
    }

    /**
     * This is the offline check used before most jumps in this class. It reads connectivity
     * through NetworkUtil with the application context, so it needs no Activity.
     */
    private static boolean isNetworkConnected() {
        return NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext());
    }

    /**
     * 首页模块---更多点击
     * @param ctx
     * @param source
     * @param pageIndex
     */
    public static void onItemAdMoreClick(Activity ctx, String source, int pageIndex, StrategyHomeEntity homeEntity, StrategySectionListEntity sectionEntity) {
        // Only homeEntity is null-checked here, and sectionEntity is dereferenced right after, so
        // callers must pass a non-null section.
        if (homeEntity == null){
            return;
        }
        String moreJumpType = TextUtil.renderString(sectionEntity.getMoreJumpType());
        // An empty more-link ends the tap silently, before anything is logged.
        if(TextUtil.isEmpty(sectionEntity.getMoreJumpUrl())){
            return;
        }
        logFeedback("---onItemAdMoreClick---moreType: "+moreJumpType);
        // jump_h5 opens the link as an H5 page with an empty ad id, and jump_origin parses it as
        // an app route. Any other type does nothing.
        switch (moreJumpType) {
            case "jump_h5"://跳转到H5连接
                jumpToH5Activity(homeEntity, TextUtil.renderString(sectionEntity.getMoreJumpUrl()), "");
                break;
            case "jump_origin"://跳转到native页面
                toNativePageByRoute(ctx, source, TextUtil.renderString(sectionEntity.getMoreJumpUrl()), homeEntity, pageIndex);
                break;
        }
    }

    /**
     * Builds one guide_home click event from the card type. content_name is the title chosen
     * below, content_position is item (the caller's pageIndex), and button stays "banner" unless
     * the type overrides it. For example, a "qa_rcmd" card whose section title is "Sleep" sends
     * content_name "QA", button "banner_QA", banner_name "Sleep" and an empty content_id.
     */
    private static void reportHomeItemClick(int item, StrategyHomeEntity homeEntity, StrategySectionListEntity sectionEntity, int index) {
        if (homeEntity == null){
            return;
        }
        String title = "";
        String bannerDimension = "banner";
        String bannerName = "";
        String contentId = "";
        // Types not listed keep an empty title and the defaults, and the event is still sent with
        // those blank names.
        switch (homeEntity.getType()){
            // carousel falls through to article_vm and gets "IP" here, but the check after the
            // switch replaces that title.
            case "carousel"://运营位
            case "article_vm"://IP
                title = "IP";
                break;
            case "article_ip_collection"://IP
            case "article_ip_interpret"://IP
                title = "IP";
                if (sectionEntity != null){
                    bannerName = TextUtil.renderString(sectionEntity.getTitle());
                }
                break;
            case "qa_rcmd"://问答
                title = "QA";
                bannerDimension = "banner_QA";
                if (sectionEntity != null){
                    bannerName = TextUtil.renderString(sectionEntity.getTitle());
                }
                break;
            case "banner_carousel"://综合推荐
                title = "banner_recommend";
                if (sectionEntity != null){
                    contentId = sectionEntity.getArticleId();
                    bannerName = TextUtil.renderString(sectionEntity.getSubtitle());
                }
                break;
        }
        // This check runs after the switch, so carousel cards end up as "banner_operation" with
        // the section id and title, overriding the values set by the fall-through above.
        if ("carousel".equals(homeEntity.getType())) {
            if (sectionEntity != null) {
                contentId = sectionEntity.getId();
                bannerName = TextUtil.renderString(sectionEntity.getTitle());
            }
            title = "banner_operation";
        }
        EventLogReporter.getInstance().sendClickFields5(
                "","guide_home",
                "content_name",title,
                "content_position",String.valueOf(item),
                "button",TextUtil.renderString(bannerDimension),
                "content_id",TextUtil.renderString(contentId),
                "banner_name",TextUtil.renderString(bannerName));
    }

    /**
     * 首页模块---模块点击
     * @param ctx
     * @param source
     * @param pageIndex
     */
    public static void onItemPlateClick(Activity ctx, String source, int pageIndex, StrategyHomeEntity homeEntity, StrategySectionListEntity sectionEntity, int index, LoginCallback loginCallback) {
        // The report is sent before any check, so a tap is counted even when sectionEntity is null
        // or login or network later stops the jump, as long as homeEntity is non-null.
        reportHomeItemClick(pageIndex, homeEntity, sectionEntity, index);
        if (sectionEntity == null){
            return;
        }
        String subType = TextUtil.renderString(sectionEntity.getType());
        logFeedback("---onItemPlateClick---subType: "+subType);
        // Each sub-type applies its own gates. parent_class and the page_h5 group need login and
        // network, the other listed branches need only network, and page_origin leaves both checks
        // to toNativePage. Unknown sub-types do nothing after the report.
        switch (subType) {
            case "parent_class"://课程
                // Login is checked before network, so a signed-out user who is offline is sent to
                // login rather than shown the offline toast. With a null callback the tap simply
                // ends.
                if(!UserConfigHelper.isLoggedIn()){
                    if(null != loginCallback){
                        loginCallback.toLogin();
                    }
                    return;
                }
                if(!isNetworkConnected()){
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                    return;
                }
                // Opens the lesson player for the section's video id, always with "0.0" and two
                // false flags from this entry point.
                ParentRouter.openParentLessonPlayer(source, sectionEntity.getParentClassVideoId(), "0.0", false, false);
                break;

            case "ugc_qa"://UGC 钻友问答
                if(!isNetworkConnected()){
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                    return;
                }
                ParentRouter.openUserFamilyQaHomeAnswer(source, sectionEntity.getQuestionId(), 0, "", sectionEntity.getQaNumber());
                break;

            // topic_ugc_qa and topic_ugc_guide have no body and fall through to page_h5, so they
            // get the same login, network and H5 handling.
            case "topic_ugc_qa"://话题页块
            case "topic_ugc_guide"://攻略

            case "page_h5"://H5连接
                if(!UserConfigHelper.isLoggedIn()){
                    if(null != loginCallback){
                        loginCallback.toLogin();
                    }
                    return;
                }
                if(!isNetworkConnected()){
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                    return;
                }
                jumpToH5Activity(homeEntity, TextUtil.renderString(sectionEntity.getJumpUrl()), "");
                break;
            // Unlike page_h5, this H5 jump does not require login.
            case "topic_ugc_moment"://打卡
                if(!isNetworkConnected()){
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                    return;
                }
                jumpToH5Activity(homeEntity, TextUtil.renderString(sectionEntity.getJumpUrl()), "");
                break;
            case "article"://自身内容联动
            case "article_ip_collection"://IP:集锦
                if(!isNetworkConnected()){
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                    return;
                }
                // articleType decides the target. IP collection or interpretation articles open
                // their jump URL as H5, and any other value opens the native detail screen by
                // article id.
                String articleType = TextUtil.renderString(sectionEntity.getArticleType());
                logFeedback("---articleType: "+articleType);
                //articleType的值为:article_ip_collection(集锦) article_ip_interpret(IP:解读)
                if (TextUtils.equals("article_ip_collection", articleType) || TextUtils.equals("article_ip_interpret", articleType)) {
                    jumpToH5Activity(homeEntity, TextUtil.renderString(sectionEntity.getJumpUrl()), "");
                }else{
                    if(!isNetworkConnected()){
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                        return;
                    }
                    ParentRouter.openStrategyDetail(source, TextUtil.renderString(sectionEntity.getArticleId()), null);
                }
                break;
            case "ip"://跳转到原有IP
                if(!isNetworkConnected()){
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                    return;
                }
                toNativePageByRoute(ctx, source, TextUtil.renderString(sectionEntity.getJumpUrl()), homeEntity, pageIndex);
                break;
            case "page_origin"://跳转到Native页面
                toNativePage(ctx, source, homeEntity, TextUtil.renderString(sectionEntity.getJumpUrl()), subType, loginCallback);
                break;
        }
    }

    /**
     * 首页模块---模块更多点击
     * @param ctx
     * @param source
     * @param pageIndex
     */
    public static void onItemPlateMoreClick(Activity ctx, String source, int pageIndex, StrategyHomeEntity homeEntity) {
        if (homeEntity == null){
            return;
        }
        String moreJumpType = TextUtil.renderString(homeEntity.getMoreJumpType());
        logFeedback("---onItemPlateMoreClick---moreType: "+moreJumpType);
        switch (moreJumpType) {
            case "jump_h5":
                jumpToH5Activity(homeEntity, TextUtil.renderString(homeEntity.getMoreJumpH5Url()), "");
                break;
            case "jump_origin":
                toNativePageByPlateMore(ctx, source, homeEntity, pageIndex);
                break;

        }
    }

    protected static void logFeedback(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    /**
     * Acts only on links that start with the moment publish route, which also requires login. Any
     * other non-empty link passes the network check and then does nothing.
     */
    private static void toNativePage(Activity ctx, String source, StrategyHomeEntity homeEntity, String parseUrl, String subType, LoginCallback loginCallback){
        if (TextUtil.isEmpty(parseUrl)){
            return;
        }
        logFeedback("---toNativePage---link: "+parseUrl);
        if(!isNetworkConnected()){
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            return;
        }
        if(parseUrl.startsWith("ukidsapp://page/moment/publish")){//爸妈圈上传作品页面
            if(!UserConfigHelper.isLoggedIn()){
                if(null != loginCallback){
                    loginCallback.toLogin();
                }
                return;
            }
            ParentRouter.openMomentPublishFrom(ctx, source);
        }
    }

    /**
     * Handles the plate-level "more" jump. It takes the native URL from the home entity rather
     * than from a section and hands it to toNativePageByRoute.
     */
    private static void toNativePageByPlateMore(Activity ctx, String source, StrategyHomeEntity homeEntity, int pageIndex){
        if (homeEntity == null){
            return;
        }
        logFeedback("---toNativePageByPlateMore---");
        if (TextUtil.isEmpty(homeEntity.getMoreJumpOriginUrl())){
            return;
        }
        toNativePageByRoute(ctx, source, TextUtil.renderString(homeEntity.getMoreJumpOriginUrl()), homeEntity, pageIndex);
    }

    /**
     * Understands two route prefixes, the article list and the QA list; other routes are logged
     * and return with no jump. Before either branch, it returns whenever
     * UserConfigHelper.checkNetworkAndToast() reports true. routeUrl must be non-null because
     * startsWith is called on it.
     */
    public static void toNativePageByRoute(Activity ctx, String source, String routeUrl, StrategyHomeEntity homeEntity, int pageIndex){
        logFeedback("---toNativePageByRouth---routeUrl: "+TextUtil.renderString(routeUrl));
        if(UserConfigHelper.checkNetworkAndToast()){
            return;
        }
        if(routeUrl.startsWith("ukidsapp://page/article/list")){//更多攻略
            Uri uri = Uri.parse(routeUrl);
            String articleType = TextUtil.renderString(uri.getQueryParameter("articleType"));
            String ipId = TextUtil.renderString(uri.getQueryParameter("ipId"));
            String applyAgeN = TextUtil.renderString(uri.getQueryParameter("applyAgeN"));
            logFeedback("---toNativePageByRouth---articleType: "+articleType);
            logFeedback("---toNativePageByRouth---ipId: "+ipId);
            logFeedback("---toNativePageByRouth---applyAgeN: "+applyAgeN);
            // Empty query values become 0 without going through TextUtil.toInt, and the rest are
            // converted by it.
            int articleTypeInt = TextUtil.isEmpty(articleType) ? 0 : TextUtil.toInt(articleType);
            int ipIdInt = TextUtil.isEmpty(ipId) ? 0 : TextUtil.toInt(ipId);
            int applyAgeNInt = TextUtil.isEmpty(applyAgeN) ? 0 : TextUtil.toInt(applyAgeN);
            logFeedback("---toNativePageByRouth---articleTypeInt: "+articleTypeInt);
            logFeedback("---toNativePageByRouth---ipIdInt: "+ipIdInt);
            logFeedback("---toNativePageByRouth---applyAgeNInt: "+applyAgeNInt);
            ParentRouter.openAllArticles(source, articleTypeInt, ipIdInt, applyAgeNInt);
            // Maps articleTypeInt to the analytics button: 1 is all_guide, 2 all_parent, 3 IP, and
            // anything else an empty string. For example, when articleTypeInt is 2 and pageIndex
            // is 0, the event sends button "all_parent" at content_position "1". This branch
            // reports pageIndex + 1, while the QA branch below reports pageIndex unchanged.
            String dimension = "";
            if(1 == articleTypeInt){
                dimension = "all_guide";
            }else if(2 == articleTypeInt){
                dimension = "all_parent";
            }else if(3 == articleTypeInt){
                dimension = "IP";
            }
            EventLogReporter.getInstance().sendClickFields4(
                    "","guide_home",
                    "content_name","banner_recommend",
                    "content_position",String.valueOf(pageIndex+1),
                    "button",dimension,
                    "banner_name","");
        }else if(routeUrl.startsWith("ukidsapp://page/ugc/qa/list")){//问答列表
            ParentRouter.openQaAllList(source);
            EventLogReporter.getInstance().sendClickFields3(
                    "","guide_home",
                    "content_name","QA",
                    "content_position",String.valueOf(pageIndex),
                    "button","all_QA");
        }
    }



    /**
     * Checks network first, then acts only for type 1, which opens the quotes history. Any other
     * type passes the check and does nothing.
     */
    public static void onQaItemClick(String source, int type) {
        if(!isNetworkConnected()){
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            return;
        }
        if(type == 1){
            ParentRouter.openQuotesHistory(source);
        }
    }
}
