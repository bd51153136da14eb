/*
 * Turns link descriptors from elsewhere in the app into navigation: routes opened through ARouter,
 * ParentRouter or ActivityNavigator, or callbacks on a host listener. The three entry points,
 * handleLink, handleBannerLink and handleLinkType, each map their own set of type codes. Their
 * app-page codes all lead into handleUrl, which tests the URL against custom-scheme prefixes in a
 * fixed order, reads query parameters and opens the matching screen. isValidLinkId and
 * isValidLinkType let a caller check whether a type and URL pair would be acted on before
 * dispatching it. Events the host has to handle go to the single optional listener, and they are
 * silently dropped when none is set.
 */
package com.zalnenia.client.phone.utils;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.family.model.MomentPublisher;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.Objects;

/**
 * 链接处理工具类
 */
public class LinkHandler {

    /**
     * Host activity; it supplies string resources for the offline toasts, is passed to
     * ParentRouter for some screens, and receives the splash-settings result in handleLink.
     */
    private final Activity activity;

    /**
     * Optional and replaceable through setOnLinkEventInActivityListener; every use is
     * null-guarded, so with no listener, listener-only links do nothing.
     */
    private OnLinkEventListener listener;

    /**
     * Callbacks for links the host must handle itself: login prompts, mini-program links, the
     * expired-pop link, the growth tree and the tree test page.
     */
    public interface OnLinkEventListener {
        void onLoginRequired();
        void onMiniProgram(String linkUrl);
        void onPopExpired();
        void onGrowthTree();
        void onTreeTest(String url);
    }

    public LinkHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reads the stored token from the TokenPrefs singleton using the application context, so it
     * does not depend on the host activity.
     */
    public String getUserToken() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getToken();
    }

    /**
     * An else-if chain of prefix tests on the URL where the first match wins; a URL with no
     * matching prefix does nothing. Because matching is by prefix, a new prefix that starts with
     * an existing one must be placed before it or it will never be reached.
     */
    private void handleUrl(String linkUrl,String fromPageStr) {

        if (TextUtil.isEmpty(linkUrl)) {
            return;
        }

        // Prefix test on the lowercased URL, so the scheme and path match in any letter case; any
        // trailing characters are also accepted.
        if (linkUrl.toLowerCase().startsWith("ukidsapp://pop/expired")) {
            if(listener!=null) listener.onPopExpired();
        }else if(linkUrl.toLowerCase().startsWith("ukidsapp://page/okido/home")){
            // The id is parsed from the original URL, so the parameter name must be exactly "id".
            Uri uri=Uri.parse(linkUrl);
            String idstr=uri.getQueryParameter("id");
            if(TextUtil.isEmpty(idstr)){
                return;
            }
            int id=Integer.parseInt(idstr);
            ARouter.getInstance().build("/activity/okido/okido_map").withInt("id",id).navigation();
        }else if (linkUrl.toLowerCase().startsWith("ukidsapp://page/growth_tree")) {
            if(TextUtil.isEmpty(linkUrl)){
                return;
            }
            if (listener != null) {
                listener.onGrowthTree();
            }
        }else if (linkUrl.toLowerCase().startsWith("ukidsapp://page/tree/test")) {
            if(TextUtil.isEmpty(linkUrl)){
                return;
            }
            // This inner test is case-sensitive, unlike the outer one, so only an all-lowercase
            // prefix reaches the listener; treePath is null when the url parameter is absent.
            if (linkUrl.startsWith("ukidsapp://page/tree/test")) {
                String treePath="";
                if(listener!=null){
                    Uri uri=Uri.parse(linkUrl);
                    treePath=uri.getQueryParameter("url");
                    listener.onTreeTest(treePath);
                }
            }
        }else if (linkUrl.toLowerCase().startsWith("ukidsapp://page/app_ar")){
            // Offline check used by most branches: without a connection it shows the activity's
            // network-error toast and returns before any parameter is read. Some branches below,
            // such as video_screen, ip_recmd, quotes_book and seeding_order, open their screen
            // without this check.
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            ActivityNavigator.doNothingWithArg(linkUrl);
        }else if (linkUrl.toLowerCase().startsWith("ukidsapp://page/smokelisten/home")) {
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            ParentRouter.openValnedorTypeList( fromPageStr, 0);
        }else if (linkUrl.toLowerCase().startsWith("ukidsapp://page/tinydub/home")) {
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            ParentRouter.openDubPortraitHome(fromPageStr);
        }else if (linkUrl.toLowerCase().startsWith("ukidsapp://page/pm/andetails_player")) {
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            // Parsed from the lowercased URL, so parameter names and values arrive lowercase;
            // names like season_id still match because they are already lowercase.
            Uri uri=Uri.parse(linkUrl.toLowerCase());
            String filmIpidStr=uri.getQueryParameter("ipid");
            String filmSeasonId=uri.getQueryParameter("season_id");
            String filmSeriesId=uri.getQueryParameter("series_id");
            try {
                // A missing parameter becomes 0 rather than stopping the jump. For example,
                // "?ipid=12" opens the player with ipid 12, seasonId 0 and seriesId 0, while a
                // non-numeric value jumps to the catch and shows the parse-error toast.
                int ipid=!TextUtils.isEmpty(filmIpidStr)?Integer.parseInt(filmIpidStr):0;
                int seasonId=!TextUtils.isEmpty(filmSeasonId)?Integer.parseInt(filmSeasonId):0;
                int seriesId=!TextUtils.isEmpty(filmSeriesId)?Integer.parseInt(filmSeriesId):0;
                ParentRouter.openAnimationPlayerExtra(fromPageStr,ipid,seasonId,seriesId,null);
            } catch (NumberFormatException e) {
                ToastUtil.showToast("动画IP解析异常");
            }
        }else if(linkUrl.toLowerCase().startsWith("ukidsapp://page/ip_topics")){
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            Uri uri=Uri.parse(linkUrl.toLowerCase());
            String subjectIdStr=uri.getQueryParameter("id");
            String subjectNameStr= uri.getQueryParameter("name");
            try {
                // The id takes priority over the name. For example, "?id=5&name=x" calls
                // openIpTopics(5, 0), "?name=x" opens by name, and a link with neither opens
                // nothing.
                if(!TextUtils.isEmpty(subjectIdStr)||!TextUtils.isEmpty(subjectNameStr)){
                    if(!TextUtils.isEmpty(subjectIdStr)){
                        ParentRouter.openIpTopics(fromPageStr,Integer.parseInt(subjectIdStr),0);
                    }else{
                        ParentRouter.openIpTopicsByName(fromPageStr,subjectNameStr);
                    }
                }
            } catch (NumberFormatException e) {
                ToastUtil.showToast("动画IP解析异常");
            }
        }else if (linkUrl.toLowerCase().startsWith("ukidsapp://page/children/ip_topics")) {
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            Uri uri=Uri.parse(linkUrl.toLowerCase());
            String idstr=uri.getQueryParameter("id");
            try {
                if(!TextUtils.isEmpty(idstr)){
                    int id=Integer.parseInt(idstr);
                    // Only id 44 is routed to the sss detail page; every other numeric id goes to
                    // the normal detail page, and both pass the id as ipId.
                    if(id==44){
                        ARouter.getInstance().build("/activity/subject/sss/detail").withInt("ipId", id).navigation();
                    }else{
                        ARouter.getInstance().build("/activity/subject/normal/detail").withInt("ipId", id).navigation();
                    }
                }
            } catch (NumberFormatException e) {
                ToastUtil.showToast("动画IP解析异常");
            }
        }else if (linkUrl.toLowerCase().startsWith("ukidsapp://page/children/andetails_player")) {
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            Uri uri=Uri.parse(linkUrl.toLowerCase());
            String filmIpidStr=uri.getQueryParameter("ipid");
            String filmSeasonId=uri.getQueryParameter("season_id");
            String filmSeriesId=uri.getQueryParameter("series_id");
            try {
                int ipid=!TextUtils.isEmpty(filmIpidStr)?Integer.parseInt(filmIpidStr):0;
                int seasonId=!TextUtils.isEmpty(filmSeasonId)?Integer.parseInt(filmSeasonId):0;
                int seriesId=!TextUtils.isEmpty(filmSeriesId)?Integer.parseInt(filmSeriesId):0;
                // Unlike the pm player branch, all three ids must be non-zero. For example,
                // "?ipid=12&season_id=3&series_id=7" opens playerV2 with ipId 12, seasonId 3 and
                // dramaId 7, while a missing series_id opens nothing.
                if(ipid!=0&&seasonId!=0&&seriesId!=0){
                    ARouter.getInstance().build("/activity/playerV2")
                            .withInt("ipId",ipid)
                            .withInt("seasonId",seasonId)
                            .withInt("dramaId",seriesId)
                            .navigation();
                }
            } catch (NumberFormatException e) {
                // Here a parse failure is written to the feedback log instead of being shown as a
                // toast.
                saveLog("跳转儿童端动画播放器解析异常");
            }
        }else if(linkUrl.startsWith("ukidsapp://page/film_topics")){
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            Uri uri=Uri.parse(linkUrl.toLowerCase());
            String idStr=uri.getQueryParameter("id");
            String nameStr=uri.getQueryParameter("name");
            try {
                if(!TextUtils.isEmpty(idStr)||!TextUtils.isEmpty(nameStr)){
                    // When only a name is given, the id defaults to 0. For example, "?name=abc"
                    // calls openFilmTopicsByName with id 0 and name "abc"; the name is lowercased
                    // because the URL was lowercased before parsing.
                    int id=!TextUtils.isEmpty(idStr)?Integer.parseInt(idStr):0;
                    ParentRouter.openFilmTopicsByName(fromPageStr,id,0,nameStr);
                }
            } catch (NumberFormatException e) {
                ToastUtil.showToast("动画IP解析异常");
            }
        }else if(linkUrl.startsWith("ukidsapp://page/parent/film_player")){
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            Uri uri=Uri.parse(linkUrl.toLowerCase());
            String idStr=uri.getQueryParameter("id");
            try {
                if(!TextUtils.isEmpty(idStr)){
                    ParentRouter.openAnimationPlayerWithParams(fromPageStr,Integer.parseInt(idStr),null);
                }
            } catch (NumberFormatException e) {
                ToastUtil.showToast("------>跳转电影播放器解析异常");
            }

        }else if (linkUrl.toLowerCase().startsWith("ukidsapp://page/playlist_detail")) {
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            Uri uri=Uri.parse(linkUrl.toLowerCase());
            String listId=uri.getQueryParameter("id");
            if(!TextUtils.isEmpty(listId)){
                // The playlist id is passed as a string without parsing, and the from-page
                // argument is always empty rather than fromPageStr.
                ParentRouter.openPlaylistDetailById("",listId);
            }
        }else if (linkUrl.toLowerCase().startsWith("ukidsapp://page/parent/class_room_player")) {
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            Uri uri=Uri.parse(linkUrl.toLowerCase());
            String idStr=uri.getQueryParameter("id");
            try {
                if(!TextUtils.isEmpty(idStr)){
                    // Opens the lesson player with a fixed "0.0" and two false flags, so only the
                    // parsed id varies between links.
                    ParentRouter.openParentLessonPlayer(fromPageStr, Integer.parseInt(idStr), "0.0", false, false);
                }
            } catch (NumberFormatException e) {
                ToastUtil.showToast("家长课堂id解析异常");
            }
        }else if(linkUrl.startsWith("ukidsapp://page/parent/video_screen")){
            // The original URL is parsed here, so the camel-case parameter name conType matches
            // only in that exact case.
            Uri uri=Uri.parse(linkUrl);
            String conType=uri.getQueryParameter("conType");
            String type=uri.getQueryParameter("type");
            String page=uri.getQueryParameter("page");
            saveLog("---conType: "+conType+"--type: "+type+"--page: "+page);
            int pageType=0;
            // page "3" maps to 2, "1" to 0, and any other or missing value to 1.
            if("3".equals(page)){
                pageType=2;
            }else if("1".equals(page)){
                pageType=0;
            }else{
                pageType=1;
            }
            ParentRouter.openVideoScreenType(fromPageStr,conType,type,pageType);
        }else if(linkUrl.startsWith("ukidsapp://page/dub/home")){
            // Reversed form of the offline check, and it uses a different toast string taken from
            // the application context rather than the activity.
            if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//有网
                ParentRouter.openDubPortraitHome(fromPageStr);
            }else{
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), ZalneNiaApplication.getContext().getString(R.string.net_error_not_data_tip));
            }
        }else if(linkUrl.startsWith("ukidsapp://page/parent/ip_recmd")){
            Uri uri=Uri.parse(linkUrl);
            String type=uri.getQueryParameter("type");
            String page=uri.getQueryParameter("page");
            saveLog("----type: "+type+"--page: "+page);
            // The page parameter is converted by TextUtil.toInt into channelType, and type is
            // passed on unchanged, even when it is null.
            ARouter.getInstance().build("/activity/parent/channel_type").withString("fromPage",fromPageStr).withString("type",type).withInt("channelType", TextUtil.toInt(page)).navigation();
        }else if(linkUrl.startsWith("ukidsapp://page/parent/quotes_book")){
            ARouter.getInstance().build("/activity/parent/channel_quotes").withString("fromPage",fromPageStr).withString("level","1").navigation();
        }else if(linkUrl.startsWith("ukidsapp://page/parent/seeding_order")){
            Uri uri=Uri.parse(linkUrl.toLowerCase());
            String type=uri.getQueryParameter("type");
            String tabstr= uri.getQueryParameter("tabstr");
            try {
                if(!TextUtils.isEmpty(type)){
                    // A type of exactly 1 opens the "rcmd" tab and any other number opens "tab";
                    // tabstr may be null and is passed through as-is, while a non-numeric type
                    // shows the toast.
                    if(Integer.parseInt(type)==1){
                        saveLog("----播单rcmd");
                        ParentRouter.openPlaylistMainTab("rcmd",tabstr);
                    }else{
                        saveLog("----播单tab");
                        ParentRouter.openPlaylistMainTab("tab",tabstr);
                    }
                }
            } catch (NumberFormatException e) {
                ToastUtil.showToast("播单type解析异常");
            }
        }else if(linkUrl.toLowerCase().startsWith("ukidsapp://page/word/enlightenment_user")){
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            Uri uri=Uri.parse(linkUrl.toLowerCase());
            // The bid passes through TextUtil.renderString before the emptiness check; if it is
            // empty, only an error line is logged and nothing opens.
            String bid=TextUtil.renderString(uri.getQueryParameter("bid"));
            saveLog("---PARENT_ARTICLE_USER---bid: "+bid);
            if(!TextUtil.isEmpty(bid)){
                ParentRouter.openStrategyDetail(fromPageStr,bid,"");
            }else{
                saveLog("---PARENT_ARTICLE_USER--bid--error---");
            }
        }else if(linkUrl.toLowerCase().startsWith("ukidsapp://page/word/enlightenment_official")){
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            Uri uri=Uri.parse(linkUrl.toLowerCase());
            String bid=TextUtil.renderString(uri.getQueryParameter("bid"));
            saveLog("---PARENT_ARTICLE_OFFICAL---bid: "+bid);
            if(!TextUtil.isEmpty(bid)){
                // Same destination and arguments as the enlightenment_user branch; only the log
                // tags differ.
                ParentRouter.openStrategyDetail(fromPageStr,bid,"");
            }else{
                saveLog("---PARENT_ARTICLE_OFFICAL--bid--error---");
            }
        }else if(linkUrl.toLowerCase().startsWith("ukidsapp://page/word/personal_enlight")){
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            Uri uri=Uri.parse(linkUrl.toLowerCase());
            String bid=TextUtil.renderString(uri.getQueryParameter("bid"));
            saveLog("---GUIDE_DETAIL---bid: "+bid);
            if(!TextUtil.isEmpty(bid)){
                // Unlike the two branches above, this one opens the guide-detail screen and needs
                // the host activity.
                ParentRouter.openStrategyGuideDetail(activity,fromPageStr,bid,false,"");
            }else{
                saveLog("---GUIDE_DETAIL--bid--error---");
            }
        }else if(linkUrl.toLowerCase().startsWith("ukidsapp://page/word/ugc_qareply_list")){
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            Uri uri=Uri.parse(linkUrl.toLowerCase());
            String qaid=TextUtil.renderString(uri.getQueryParameter("qaid"));
            saveLog("---QA_LIST---qaid: "+qaid);
            if(!TextUtil.isEmpty(qaid)){
                // The third argument is fixed at 0; an empty qaid logs an error and opens nothing.
                ParentRouter.openUserFamilyQaHome(fromPageStr,qaid,0);
            }else{
                saveLog("---QA_LIST--qaid--error---");
            }
        }else if(linkUrl.toLowerCase().startsWith("ukidsapp://page/growth/moment/public_topic")){
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            // The original URL is parsed because the parameter names topicId and topicName are
            // camel case and would not match after lowercasing.
            Uri uri=Uri.parse(linkUrl);
            String topicId=TextUtil.renderString(uri.getQueryParameter("topicId"));
            saveLog("--Link--GROWTH_MOMENT_PUBLISH_TOPIC---topicId: "+topicId);
            String topicName=TextUtil.renderString(uri.getQueryParameter("topicName"));
            saveLog("--Link--GROWTH_MOMENT_PUBLISH_TOPIC---topicName: "+topicName);
            // Both the topic id and the topic name are required; if either is empty, the branch
            // logs and stops.
            if(TextUtil.isEmpty(topicId)||TextUtil.isEmpty(topicName)){
                saveLog("--Link--GROWTH_MOMENT_PUBLISH_TOPIC--topicId--error---");
                return;
            }
            // A moment publisher that already exists and reports busy blocks a new publish, and a
            // waiting toast is shown instead; if no instance exists, the publish goes ahead.
            if (MomentPublisher.getInstanceIfExists() != null && MomentPublisher.getInstanceIfExists().isBusy()){
                ToastUtil.showToast("当前瞬间上传中，请稍后发布");
                return;
            }
            ParentRouter.openMomentPublishWithTopicName(activity,fromPageStr,topicId,topicName);
        }else if(linkUrl.toLowerCase().startsWith("ukidsapp://page/growth/moment/growthmoments_detail_v2")){
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            Uri uri = Uri.parse(linkUrl);
            // mmid and fromPg are always empty, so the moment is identified only by the uid and id
            // parameters. The comment flag is true only when comment is exactly "1"; a missing
            // parameter gives false.
            String mmid = "";
            String uid = uri.getQueryParameter("uid");
            String cid = uri.getQueryParameter("id");
            String fromPg = "";
            String comment = uri.getQueryParameter("comment");
            ParentRouter.openMomentDetails(mmid, uid, cid, fromPg, Objects.equals(comment, "1"));
        }else if(linkUrl.toLowerCase().startsWith("ukidsapp://page/user/family/home")){
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            Uri uri = Uri.parse(linkUrl);
            String uid = uri.getQueryParameter("uid");
            // The uid is passed unchecked, so a link without one still opens the family home with
            // a null uid.
            ParentRouter.openUserFamilyHome(uid);
        }else if (linkUrl.toLowerCase().startsWith("ukidsapp://page/growth/record/video/play")) {
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            Uri uri = Uri.parse(linkUrl);
            // The three values are only logged and passed on; none is checked for presence, so
            // missing ones reach the router as null.
            String sid = uri.getQueryParameter("sid");
            saveLog("--Link--GROWTH_RECORD_VIDEO_PLAY---sid: " + sid);
            String pubUid = uri.getQueryParameter("pubUid");
            saveLog("--Link--GROWTH_RECORD_VIDEO_PLAY---pubUid: " + pubUid);
            String pubChdId = uri.getQueryParameter("pubChdId");
            saveLog("--Link--GROWTH_RECORD_VIDEO_PLAY---pubChdId: " + pubChdId);
            ParentRouter.openGrowingPlayerRecord(fromPageStr, sid, pubUid, pubChdId);
        }else if (linkUrl.toLowerCase().startsWith("ukidsapp://page/growth/record/word/sentence")) {
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            Uri uri = Uri.parse(linkUrl);
            String scn = uri.getQueryParameter("scn");
            saveLog("--Link--GROWTH_RECORD_VIDEO_PLAY---scn: " + scn);
            String sid = uri.getQueryParameter("sid");
            saveLog("--Link--GROWTH_RECORD_VIDEO_PLAY---sid: " + sid);
            String pubUid = uri.getQueryParameter("pubUid");
            saveLog("--Link--GROWTH_RECORD_VIDEO_PLAY---pubUid: " + pubUid);
            String pubChdId = uri.getQueryParameter("pubChdId");
            saveLog("--Link--GROWTH_RECORD_VIDEO_PLAY---pubChdId: " + pubChdId);
            // Same parameters as the video-play branch plus scn, with a fixed null final argument;
            // its log tags reuse the video-play label.
            ParentRouter.openEvaluationCardOpen(fromPageStr, scn, sid, pubUid, pubChdId, null);
        } else if (linkUrl.toLowerCase().startsWith("ukidsapp://page/parent/growth_plan")) {
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {//无网
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), activity.getString(R.string.net_error_toast_tip_text));
                return;
            }
            // Uses the application's login state or guest mode, not this class's token-based
            // isLoggedIn; a user who is neither is sent to login with "plan" in place of the plan
            // page.
            if (ZalneNiaApplication.isLoggedIn() || UserConfigHelper.isGuestMode()) {
                ParentRouter.openParentHomeTypeClearTop("plan");
            } else {
                ParentRouter.openLogin("plan");
            }
        }
    }

    /**
     * 保存链接点击日志
     */
    protected void saveLog(String s) {
        // Writes through the FeedBackUtil singleton with the application context; since the method
        // is protected, a subclass can override where these entries go.
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(s);
    }

    /**
     * Dispatches numeric link types. Codes 4 and 11 fall to the default and do nothing here, and
     * code 1 does nothing for a user who already has a token.
     */
    public void handleLink(int linkType, int linkId,String linkUrl,String entrance,String fromPage) {
        saveLog("handlerLinkInfo linkId: "+linkId+"--linkType: "+linkType);
        switch (linkType) {
            case 1:
                if (!isLoggedIn()) {
                    openLoginPage();
                }
                break;
            case 2:
                saveLog("activeDialog--->会员中心");
                // The int id becomes a string here, and openPayPage adds the "ad" prefix, so
                // linkId 37 becomes adId "ad37".
                openPayPage(linkId+"",entrance,fromPage);
                break;
            case 3:
                if (TextUtils.isEmpty(linkUrl)) return;
                // The H5 page gets the bare id, so linkId 5 gives "5", whereas codes 6 and 7 pass
                // "ad5".
                ActivityNavigator.openActivityH5(linkUrl,""+linkId);
                break;
            case 5:
                if (TextUtils.isEmpty(linkUrl)) return;
                if(listener != null) listener.onMiniProgram(linkUrl);
                break;
            case 6:
                // Code 6 passes a fixed "10" and does not check for an empty URL itself.
                ActivityNavigator.openLinkPage(linkUrl, "10", "ad"+linkId);
                break;
            case 7:
                ActivityNavigator.openActivityH5(linkUrl,"ad"+linkId);
                break;
            case 8:
                handleUrl(linkUrl,fromPage);
                break;
            case 9:
                openRecordActive(linkUrl);
                break;
            // Because navigation is called with the activity and request code 1, ARouter starts
            // the page for a result, and the result returns to the host activity's
            // onActivityResult with request code 1.
            case 10:
                //打开闪屏设置
                ARouter.getInstance()
                        .build("/activity/splash_bgv")
                        .navigation(activity,1);
                break;
            case 12:
                // Code 12 checks for an empty URL here, but the same code in handleBannerLink does
                // not.
                if (TextUtil.isEmpty(linkUrl)) return;
                ARouter.getInstance().build("/activity/land_game")
                        .withString("gameUrl", linkUrl)
                        .withString("fromPage",fromPage)
                        .navigation();
                break;
            default:
                break;
        }
    }


    /**
     * Uses its own numbering, so the same number can mean something different from handleLink: 1
     * opens the pay page here but asks for login there, and login is code 11 here.
     */
    public void handleBannerLink(int linkType, int linkId,String linkUrl,String entrance,String fromPage) {
        saveLog("handlerBannerLinkInfo linkId: "+linkId+"--linkType: "+linkType);
        switch (linkType) {
            case 1:
                saveLog("activeDialog--->会员中心");
                openPayPage(linkId+"",entrance,fromPage);
                break;
            case 2:
                if(TextUtils.isEmpty(linkUrl)) return;
                ActivityNavigator.openActivityH5(linkUrl,""+linkId);
                break;
            case 6:
                ActivityNavigator.openLinkPage(linkUrl, "10", "ad"+linkId);
                break;
            case 8:
                handleUrl(linkUrl,fromPage);
                break;
            case 11:
                if (!isLoggedIn()) {
                    openLoginPage();
                }
                break;
            // Unlike handleLink, this branch opens the game page even when the URL is empty.
            case 12:
                ARouter.getInstance().build("/activity/land_game")
                        .withString("gameUrl", linkUrl)
                        .withString("fromPage",fromPage)
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * 启动录制存活页
     * @param linkUrl
     */
    private void openRecordActive(String linkUrl) {
        // The log line is written before the empty check, so it is recorded even when nothing
        // opens.
        saveLog("----judgeToRecordActive---");
        if (TextUtil.isEmpty(linkUrl)) return;
        ARouter.getInstance()
                .build("/activity/record_active")
                .withString("url",linkUrl)
                .navigation();
    }

    /**
     * 打开会员中心页面
     * @param linkId 广告位id
     */
    private void openPayPage(String linkId,String entrance,String fromPage) {
        // adId is always "ad" plus the given id string, both for the numeric callers and for
        // handleLinkType's string id.
        ARouter.getInstance().build("/activity/pay2.0")
                .withString("entrance",entrance)
                .withString("fromPage",fromPage)
                .withString("adId", "ad"+linkId)
                .navigation();
    }

    /**
     * Logged in means a non-empty stored token; the token's validity is not checked.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getUserToken());
    }

    /**
     * Only notifies the host; nothing happens without a listener.
     */
    public void openLoginPage() {
        if (listener != null)
        {
            listener.onLoginRequired();
        }

    }

    /**
     * Mirrors handleLink's codes. Codes 1, 2 and 10 need no URL, and the URL-driven codes need a
     * non-empty one, so checking first filters out links whose handlers for codes 6, 7 and 8 would
     * otherwise get an empty URL. Every other code, including 4 and 11, returns false.
     */
    public boolean isValidLinkId(int linkType, String linkUrl) {
        switch (linkType) {
            case 1:
            case 2:
            case 10: return true;
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 12: return !TextUtils.isEmpty(linkUrl);
            default: return false;
        }
    }
    /**
     * A String switch, so a null linkType throws NullPointerException. MEMBER_CENTER and MINI_PROG
     * are valid even without a URL, and the four page types need a non-empty one.
     */
    public boolean isValidLinkType(String linkType, String linkUrl) {
        switch (linkType) {
            case "MEMBER_CENTER":
            case "MINI_PROG":  return true;
            case "GAME_HB_PAGE":
            case "H5_HB_PAGE":
            case "H5_PAGE":
            case "APP_PAGE": return !TextUtils.isEmpty(linkUrl);
            default: return false;
        }
    }

    /**
     * There is no default case, so unknown type strings do nothing; a null linkType throws
     * NullPointerException at the switch.
     */
    public void handleLinkType(String linkType, String linkId,String linkUrl,String entrance,String fromPage) {
        saveLog("handlerLinkInfo--linkType:"+linkType+"--linkId: "+linkId+"--linkType: "+linkType);
        saveLog("handlerLinkInfo--linkUrl:"+linkUrl);
        switch (linkType) {
            case "APP_PAGE":
                handleUrl(linkUrl,fromPage);
                break;
            case "MEMBER_CENTER":
                saveLog("activeDialog--->会员中心");
                openPayPage(linkId,entrance,fromPage);
                break;
            case "MINI_PROG":
                // The URL is not checked here, so an empty or null URL still reaches the listener.
                if(listener != null) listener.onMiniProgram(linkUrl);
                break;
            case "H5_PAGE":
                if(TextUtils.isEmpty(linkUrl)) return;
                ActivityNavigator.openActivityH5(linkUrl,linkId);
                break;
            case "GAME_HB_PAGE":
                ARouter.getInstance().build("/activity/land_game")
                        .withString("gameUrl", linkUrl)
                        .withString("fromPage",fromPage)
                        .navigation();
                break;
            case "H5_HB_PAGE":
                // The horizontal activity page gets the URL and the string id with a fixed empty
                // third argument; the URL is not checked here.
                ParentRouter.openHorActive(fromPage,linkUrl,"",linkId);
                break;
        }
    }
    /**
     * Replaces any previous listener; passing null turns off all listener-driven links.
     */
    public void setOnLinkEventInActivityListener(OnLinkEventListener listener) {
        this.listener = listener;
    }
}
