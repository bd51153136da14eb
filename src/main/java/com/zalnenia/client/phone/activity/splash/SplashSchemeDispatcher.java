/*
 * Routes deep-link URIs to app screens, and the "type" query parameter picks the route. One shared
 * instance, created lazily, does the work. dispatchMessage only checks a URI: it stores its type,
 * its target and selected query values in fields that callers read back through getType, getTarget
 * and getParams. dispatchMessageFromBR, dispatchSchemeUrlChild and dispatchSchemeUrlCommon read
 * the URI again and open pages through ParentRouter, ARouter, UrlRouter or UserLoginHelper. Only
 * the first two compare scheme and host against fixed literals, and a URI with no type is treated
 * as a launch whose "channel" value is reported as a click event.
 */
package com.zalnenia.client.phone.activity.splash;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.activity.active.ActiveActivity;
import com.zalnenia.client.phone.activity.active.HorActiveActivity;
import com.zalnenia.client.phone.activity.entrance.ActivityStack;
import com.zalnenia.client.phone.activity.game.LandGameActivity;
import com.zalnenia.client.phone.activity.home.HomeV4Activity;
import com.zalnenia.client.phone.activity.pay.PayActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.audio.AudioPlayerActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.family.home.ParentUserFamilyHomeMainActivity;
import com.zalnenia.client.phone.parent.family.model.MomentPublishConfigFetcher;
import com.zalnenia.client.phone.parent.family.moment.GrowthMomentDetailsActivity;
import com.zalnenia.client.phone.parent.family.moment.GrowthMomentPublishActivity;
import com.zalnenia.client.phone.parent.family.qa.QADetailsActivity;
import com.zalnenia.client.phone.parent.player.dub.DubPlayerActivity;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerActivity;
import com.zalnenia.client.phone.parent.playlist.child.ChildrenPlaylistOwnDetailActivity;
import com.zalnenia.client.phone.parent.playlist.feature.PlaylistDetailActivity;
import com.zalnenia.client.phone.parent.strategy.detail.StrategyInfoDetailsActivity;
import com.zalnenia.client.phone.parent.strategy.guide.StrategyGuideDetailsActivity;
import com.zalnenia.client.phone.parent.topics.film.FilmTopicsActivity;
import com.zalnenia.client.phone.parent.topics.ip.IPTopicsActivity;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.user.UserLoginHelper;
import com.zalnenia.library.bean.QaThemeEntity;
import com.zalnenia.library.bean.family.PublishMomentConfigInfoVO;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.route.UrlRouter;

/**
 * Holds the result of the last dispatchMessage call between the checking step and later reads. The
 * fields are overwritten only by the branches that assign them, so a field can still hold a value
 * from an earlier URI when the current type does not touch it.
 */
public class SplashSchemeDispatcher {
    /**
     * Created by the first getInstance call and returned by every later one, so all callers share
     * the fields below.
     */
    private static SplashSchemeDispatcher instance;

    /**
     * Query values copied by dispatchMessage, under key names chosen per type, each passed through
     * TextUtil.renderString first. Types "1" to "3", "play_list", "growthmoments" and
     * "growthmoments_detail" do not reset the map, so after those types it still holds the entries
     * of the previous branch that filled it.
     */
    private Map<String, String> params;
    private String type; // 类型
    /**
     * Assigned only by the "1", "2" and "3" branches of dispatchMessage. Every other type leaves
     * the previous value in place, so getTarget can return a target from an earlier URI.
     */
    private String target;
    /**
     * Assigned by the "4", topic and playlist branches, and the same value is also put into params
     * under "bcDramaId".
     */
    private String primaryId; // general: dramaid, ip, film, play list detail

    /**
     * Private, so the only instance comes from getInstance. params starts as an empty map, so
     * getParams returns a non-null map even before any dispatch.
     */
    private SplashSchemeDispatcher() {
        params = new HashMap<>();
    }

    /**
     * Called at the start of each branch that stores values, so one URI's keys do not mix with
     * another's. It allocates only if params is null; otherwise it empties the existing map in
     * place, and a map reference taken earlier from getParams sees the clearing too.
     */
    private void resetParams(){
        if(params == null){
            params = new HashMap<>();
        }else {
            clearParams();
        }
    }

    /**
     * Guarded against null so it can run even when params has not been assigned.
     */
    private void clearParams(){
        if(params != null){
            params.clear();
        }
    }

    /**
     * Lazily creates the one instance on the first call and returns that same object on every call
     * after it.
     */
    public static SplashSchemeDispatcher getInstance() {
        if (instance == null) {
            instance = new SplashSchemeDispatcher();
        }
        return instance;
    }

    //链接校验
    private boolean isValidLinkUrl(String targetData) {
        // Empty or null input returns false before the URL check runs, so TextUtil.isValidUrl only
        // ever sees non-empty strings.
        if (TextUtil.isEmpty(targetData)) {
            return false;
        }
        return TextUtil.isValidUrl(targetData);
    }

    /**
     * Checks whether a URI is a deep link this class accepts and records its data without opening
     * anything. It returns true for a recognised type whose required values are present. For
     * example, with type "share_film", a movieid that TextUtil.toInt turns into 12 passes the > 0
     * test and returns true, while one that turns into 0 falls through to false. A null URI, a
     * scheme or host mismatch, an empty type or an unmatched type all return false.
     */
    public boolean dispatchMessage(Uri data) {
        Log.i("---Shared_Reflux---", "----dispatchMessage----");
        // Returning here keeps getScheme and getHost from being called on a null URI.
        if (data == null) {
            Log.i("---Shared_Reflux---", "----dispatchMessage----data == null--");
            return false;
        }
        Log.i("---Shared_Reflux---", "---dispatchMessage--data: " + data);
        String scheme = data.getScheme();
        String host = data.getHost();
        Log.i("---Shared_Reflux---", "--dispatchMessage------scheme: " + TextUtil.renderString(scheme) +
                "--host: " + TextUtil.renderString(host));

        // Both parts go through renderString and the literals sit on the left of equals, so a URI
        // that lacks a scheme or host just fails the match and reaches the final return false.
        if ("zalnenia".equals(TextUtil.renderString(scheme)) && "app.kidsvideo.example".equals(TextUtil.renderString(host))) {
            // Stored untrimmed, exactly as the URI carried it. TextUtils.equals compares exactly,
            // so a type with surrounding spaces matches no branch in this method, although the
            // trimming navigator would accept it.
            type = data.getQueryParameter("type");
            Log.i("---Shared_Reflux---", "--dispatchMessage------type: " + TextUtil.renderString(type));

            if (!TextUtil.isEmpty(type)) {
                // Types "1", "2" and "3" need only a non-empty target. With an empty target they
                // fall out of the chain to the final return false, and the field keeps that empty
                // value.
                if (TextUtils.equals("1", type)) {
                    target = data.getQueryParameter("target");
                     Log.i("---Shared_Reflux---", "--dispatchMessage-----targetData: " + TextUtil.renderString(target));

                    if (!TextUtil.isEmpty(target)) {
                         return true;
                    }
                } else if (TextUtils.equals("2", type)) {
                    target = data.getQueryParameter("target");
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----targetData: " + TextUtil.renderString(target));
                    if (!TextUtil.isEmpty(target)) {
                        return true;
                    }
                } else if (TextUtils.equals("3", type)) {
                    target = data.getQueryParameter("target");
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----targetData: " + TextUtil.renderString(target));
                    if (!TextUtil.isEmpty(target)) {
                        return true;
                    }
                } else if (TextUtils.equals("4", type)) {
                    // Once reached, type "4" always returns true, even when all three ids are
                    // absent. Each id is stored in params under its own query name.
                    resetParams();
                    // general series: dramaid# episode: videoId# season: bcSeasonId
                    primaryId = TextUtil.renderString(data.getQueryParameter("bcDramaId"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----bcDramaId: " + TextUtil.renderString(primaryId));
                    params.put("bcDramaId", primaryId);
                    String videoId = TextUtil.renderString(data.getQueryParameter("videoId"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----videoId: " + TextUtil.renderString(videoId));
                    params.put("videoId", videoId);
                    String bcSeasonId = TextUtil.renderString(data.getQueryParameter("bcSeasonId"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----bcSeasonId: " + TextUtil.renderString(bcSeasonId));
                    params.put("bcSeasonId", bcSeasonId);
                    return true;
                } else if(TextUtils.equals("topic_ip", type)){
                    resetParams();
                    primaryId = TextUtil.renderString(data.getQueryParameter("ipid"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----bcDramaId: " + TextUtil.renderString(primaryId));
                    params.put("bcDramaId", primaryId);
                    return true;
                }else if(TextUtils.equals("topic_movie", type)){
                    resetParams();
                    primaryId = TextUtil.renderString(data.getQueryParameter("ipid"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----bcDramaId: " + TextUtil.renderString(primaryId));
                    params.put("bcDramaId", primaryId);
                    return true;
                }else if(TextUtils.equals("playlist_detail", type)){
                    resetParams();
                    primaryId = TextUtil.renderString(data.getQueryParameter("playListID"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----bcDramaId: " + TextUtil.renderString(primaryId));
                    params.put("bcDramaId", primaryId);
                    return true;
                } else if(TextUtils.equals("playlist_mask_detail", type)){
                    resetParams();
                    primaryId = TextUtil.renderString(data.getQueryParameter("playListID"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----bcDramaId: " + TextUtil.renderString(primaryId));
                    params.put("bcDramaId", primaryId);
                    return true;
                }else if (TextUtils.equals("share_audio", type)) {
                    resetParams();
                    String songId = TextUtil.renderString(data.getQueryParameter("songid"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----songId: " + TextUtil.renderString(songId));
                    params.put("songId", songId);
                    String audioInfoId = TextUtil.renderString(data.getQueryParameter("audioInfoId"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----audioInfoId: " + TextUtil.renderString(audioInfoId));
                    params.put("audioInfoId", audioInfoId);
                    return true;
                }else if (TextUtils.equals("share_episode", type)) {
                    resetParams();
                    String dramaid = TextUtil.renderString(data.getQueryParameter("dramaid"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----dramaid: " + TextUtil.renderString(dramaid));
                    params.put("dramaid", dramaid);
                    String ipId = TextUtil.renderString(data.getQueryParameter("ipId"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----ipid: " + TextUtil.renderString(ipId));
                    params.put("ipId", ipId);
                    String sid = TextUtil.renderString(data.getQueryParameter("sid"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----sid: " + TextUtil.renderString(sid));
                    params.put("sid", sid);
                    return true;
                }else if (TextUtils.equals("share_film", type)) {
                    resetParams();
                    String movieid = TextUtil.renderString(data.getQueryParameter("movieid"));
                    int tempMovieId = TextUtil.toInt(movieid);
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----tempMovieId: " + tempMovieId);
                    // A non-positive result skips the return and drops to the method's final
                    // return false. By then params has already been cleared by resetParams, so it
                    // is left empty.
                    if (tempMovieId > 0) {
                        params.put("movieid", movieid);
                        return true;
                    }
                }else if (TextUtils.equals("growthmoments", type)) {
                    // Acceptance depends only on login state. This type and growthmoments_detail
                    // record no params and leave the existing map untouched.
                    return UserConfigHelper.isLoggedIn();
                }else if (TextUtils.equals("growthmoments_detail", type)) {
                    return UserConfigHelper.isLoggedIn();
                }else if (TextUtils.equals("growthmoments_public_dubbing", type)) {
                    // scn and sid are recorded even when empty. Empty values stop this type only
                    // in dispatchMessageFromBR.
                    resetParams();
                    String scn = TextUtil.renderString(data.getQueryParameter("scn"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----scn: " + TextUtil.renderString(scn));
                    params.put("scn", scn);
                    String sid = TextUtil.renderString(data.getQueryParameter("sid"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----sid: " + TextUtil.renderString(sid));
                    params.put("sid", sid);
                    return true;
                }else if (TextUtils.equals("growthmoments_public_open_dubbing", type)) {
                    // Same as the public dubbing branch, plus wordLibId.
                    resetParams();
                    String scn = TextUtil.renderString(data.getQueryParameter("scn"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----scn: " + TextUtil.renderString(scn));
                    params.put("scn", scn);
                    String sid = TextUtil.renderString(data.getQueryParameter("sid"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----sid: " + TextUtil.renderString(sid));
                    params.put("sid", sid);
                    String wordLibId = TextUtil.renderString(data.getQueryParameter("wordLibId"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----wordLibId: " + TextUtil.renderString(wordLibId));
                    params.put("wordLibId", wordLibId);
                    return true;
                }else if (TextUtils.equals("reading_growth_work", type)) { //绘本跟读成长作品
                    // Records scn, sid, pubUid and pubChdId, the same four values the navigator
                    // later passes, in this order, to openEvaluationCardOpen.
                    resetParams();
                    String scn = TextUtil.renderString(data.getQueryParameter("scn"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----scn: " + TextUtil.renderString(scn));
                    params.put("scn", scn);
                    String sid = TextUtil.renderString(data.getQueryParameter("sid"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----sid: " + TextUtil.renderString(sid));
                    params.put("sid", sid);
                    String pubUid = TextUtil.renderString(data.getQueryParameter("pubUid"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----pubUid: " + TextUtil.renderString(pubUid));
                    params.put("pubUid", pubUid);
                    String pubChdId = TextUtil.renderString(data.getQueryParameter("pubChdId"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----pubChdId: " + TextUtil.renderString(pubChdId));
                    params.put("pubChdId", pubChdId);
                    return true;
                }else if (TextUtils.equals("growthmoments_detail_v2", type)) {
                    // Records the author uid and the detailid that the navigator passes to
                    // openMomentDetails.
                    resetParams();
                    String uid = TextUtil.renderString(data.getQueryParameter("uid"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----uid: " + TextUtil.renderString(uid));
                    params.put("uid", uid);
                    String detailid = TextUtil.renderString(data.getQueryParameter("detailid"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----detailid: " + TextUtil.renderString(detailid));
                    params.put("detailid", detailid);
                    return true;
                }else if (TextUtils.equals("share_album", type)) {
                    // album_id is stored under the camel-case key "albumId". songType stays a
                    // string here and becomes an int only in the navigator.
                    resetParams();
                    //播放专辑
                    String  albumId= TextUtil.renderString(data.getQueryParameter("album_id"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----albumId: " + TextUtil.renderString(albumId));
                    params.put("albumId", albumId);

                    String songType  = TextUtil.renderString(data.getQueryParameter("songType"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----songType: " + TextUtil.renderString(songType));
                    params.put("songType", songType);
                    return true;
                }else if (TextUtils.equals("share_audio", type)) {
                    resetParams();
                    //播放单曲
                    String songid = TextUtil.renderString(data.getQueryParameter("songid"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----songid: " + TextUtil.renderString(songid));
                    params.put("songid", songid);

                    String audioInfoId = TextUtil.renderString(data.getQueryParameter("audioInfoId"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----audioInfoId: " + TextUtil.renderString(audioInfoId));
                    params.put("audioInfoId", audioInfoId);

                    String rssType = TextUtil.renderString(data.getQueryParameter("rssType"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----rssType: " + TextUtil.renderString(rssType));
                    params.put("rssType", rssType);

                    String lang = TextUtil.renderString(data.getQueryParameter("lang"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----lang: " + TextUtil.renderString(lang));
                    params.put("lang", lang);
                    return true;
                }else if (TextUtils.equals("qa_detail", type)) {
                    // Both ids are recorded unvalidated; the navigator opens the QA detail page
                    // with them.
                    resetParams();
                    String questionId = TextUtil.renderString(data.getQueryParameter("questionId"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----questionId: " + TextUtil.renderString(questionId));
                    params.put("questionId", questionId);
                    String answerId = TextUtil.renderString(data.getQueryParameter("answerId"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----answerId: " + TextUtil.renderString(answerId));
                    params.put("answerId", answerId);
                    return true;
                }else if (TextUtils.equals("ugc_FamilyHome", type)) {
                    // Only the uid is recorded; the navigator uses it to open that user's family
                    // home.
                    resetParams();
                    String uid = TextUtil.renderString(data.getQueryParameter("uid"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----uid: " + TextUtil.renderString(uid));
                    params.put("uid", uid);
                    return true;
                } else if(TextUtils.equals("qa_list", type)) {//  家庭问答问题id
                    // Only the question id is kept; unlike qa_detail, no answer id is read.
                    resetParams();
                    String questionId = TextUtil.renderString(data.getQueryParameter("questionId"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----questionId: " + TextUtil.renderString(questionId));
                    params.put("questionId", questionId);
                    return true;
                }else if ("article_detail".equals(type)) {
                    // article_id is stored under "articleId", and guide_detail below stores
                    // strategy_id under "strategyId". Neither value is checked.
                    resetParams();
                    String articleId = TextUtil.renderString(data.getQueryParameter("article_id"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----articleId: " + TextUtil.renderString(articleId));
                    params.put("articleId", articleId);
                    return true;
                }else if ("guide_detail".equals(type))  {
                    resetParams();
                    String strategyId = TextUtil.renderString(data.getQueryParameter("strategy_id"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----strategyId: " + TextUtil.renderString(strategyId));
                    params.put("strategyId", strategyId);
                    return true;
                }else if ("theme_qa_list".equals(type))  {	//  话题问答
                    // All seven values are copied unvalidated, and only themeKey is logged. The
                    // navigator later parses themeKey as an int.
                    resetParams();
                    String themeKey = TextUtil.renderString(data.getQueryParameter("themeKey"));
                    String descp = TextUtil.renderString(data.getQueryParameter("descp"));
                    String themeName = TextUtil.renderString(data.getQueryParameter("themeName"));
                    String img1 = TextUtil.renderString(data.getQueryParameter("img1"));
                    String img2 = TextUtil.renderString(data.getQueryParameter("img2"));
                    String img3 = TextUtil.renderString(data.getQueryParameter("img3"));
                    String shareUrl = TextUtil.renderString(data.getQueryParameter("shareUrl"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----themeKey: " + TextUtil.renderString(themeKey));
                    params.put("themeKey", themeKey);
                    params.put("descp", descp);
                    params.put("themeName", themeName);
                    params.put("img1", img1);
                    params.put("img2", img2);
                    params.put("img3", img3);
                    params.put("shareUrl", shareUrl);
                    return true;
                }else if(TextUtils.equals("play_list", type)) {
                    // Accepted with no query values read and without resetting params.
                    Log.i("---Shared_Reflux---", "to--PLAY_LIST: ");
                    return true;
                }else if (TextUtils.equals("community", type)) {
                    // tabType is stored as text; the choice between the two community tabs is made
                    // only when navigating.
                    resetParams();
                    String tabType = TextUtil.renderString(data.getQueryParameter("tabType"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----tabType: " + TextUtil.renderString(tabType));
                    params.put("tabType", tabType);
                    return true;
                }
                else if("singing_growth_work".equals(type)){ //唱跳成长作品
                    // Same ids as reading_growth_work except scn; only sid is logged.
                    resetParams();
                    String sid = TextUtil.renderString(data.getQueryParameter("sid"));
                    String pubUid = TextUtil.renderString(data.getQueryParameter("pubUid"));
                    String pubChdId = TextUtil.renderString(data.getQueryParameter("pubChdId"));
                    Log.i("---Shared_Reflux---", "--dispatchMessage-----sid: " + TextUtil.renderString(sid));
                    params.put("sid", sid);
                    params.put("pubUid", pubUid);
                    params.put("pubChdId", pubChdId);
                    return true;
                }
            } else {   // 渠道号
                // With no type, the link counts as an app launch. A non-empty channel is reported
                // as an "openAppLog_Url" click event, and the method still returns false.
                String tempChannelValue = data.getQueryParameter("channel");
                Log.i("---Shared_Reflux---", "--dispatchMessage-----tempChannelValue: " + TextUtil.renderString(tempChannelValue));
                if (!TextUtil.isEmpty(tempChannelValue)) {
                   EventLogReporter.getInstance().sendClickSingle("openAppLog_Url", tempChannelValue);
                }
            }
        }
        // Reached by every case that did not return inside the chain: wrong scheme or host, empty
        // type, an unmatched type, types "1" to "3" with an empty target, and share_film with a
        // non-positive id.
        return false;
    }


     //外部调起 Scheme 跳转
    public void dispatchMessageFromBR(Uri data, AppCompatActivity context) {
        // Opens the page that a deep link names, using context as the launching activity where a
        // route needs one. It has the same scheme and host gate as dispatchMessage, but it reads
        // every value fresh from the URI and uses none of the fields set there. Branches whose
        // checks fail return or fall through without any message, except the community branch,
        // which shows a toast on a non-numeric tabType.
        Log.i("---Shared_Reflux---", "----dispatchMessageFromBR----");
        if (data == null) {
            Log.i("---Shared_Reflux---", "----dispatchMessageFromBR--data == null--");
            return;
        }
        Log.i("---Shared_Reflux---", "---dispatchMessageFromBR--data: " + data);
        String scheme = data.getScheme();
        String host = data.getHost();
        Log.i("---Shared_Reflux---", "--dispatchMessageFromBR---scheme: " + TextUtil.renderString(scheme) +
                "--host: " + TextUtil.renderString(host));

        if ("zalnenia".equals(TextUtil.renderString(scheme)) && "app.kidsvideo.example".equals(TextUtil.renderString(host))) {
            // Both are read once up front. Apart from "1" to "4", the branches ignore target and
            // read their own query keys instead.
            String typeData = data.getQueryParameter("type");
            String targetData = data.getQueryParameter("target");
            Log.i("---Shared_Reflux---", "--dispatchMessageFromBR---type: " + TextUtil.renderString(typeData));
            Log.i("---Shared_Reflux---", "--dispatchMessage---V2--targetData: " + TextUtil.renderString(targetData));
            if (!TextUtil.isEmpty(typeData)) {
                // The isEmpty check above guarantees typeData is non-empty here. Trimming lets " 4
                // " match the "4" branch.
                String trimType = TextUtil.renderString(typeData).trim();
                if ("1".equals(trimType)) {
                    // Type "1" opens an activity page only when target passes isValidLinkUrl; an
                    // invalid or empty target does nothing.
                    if (isValidLinkUrl(targetData)) {
                        Log.i("---Shared_Reflux---", "--dispatchMessageFromBR---ACTIVE_2_0----");
                        // The target is itself parsed as a URI so that its own displayModel query
                        // value can choose how the page is shown.
                        Uri activeDisplay= Uri.parse(targetData);
                        String displayModel = activeDisplay.getQueryParameter("displayModel");
                        Log.i("---Shared_Reflux---", "--dispatchMessageFromBR---displayModel: " + displayModel);
                        if (!TextUtil.isEmpty(displayModel)) {
                            // crosswise opens the horizontal page, and crosswise_game opens the
                            // landscape game route with the target as gameUrl. Any other non-empty
                            // displayModel matches no case, and the switch has no default, so
                            // nothing opens.
                            switch (displayModel) {
                                case "crosswise":
                                    ActivityStack.getInstance().finishActivity(HorActiveActivity.class);
                                    ParentRouter.openHorActive("" , targetData , "" , "");
                                    break;
                                case "crosswise_game":
                                    ActivityStack.getInstance().finishActivity(LandGameActivity.class);
                                    // This ARouter navigation() call passes no activity or request
                                    // code, unlike the default active route below, so no result is
                                    // delivered back to context.
                                    ARouter.getInstance()
                                            .build("/activity/land_game")
                                            .withString("gameUrl", targetData)
                                            .withString("fromPage", "")  //来源
                                            .navigation();
                                    break;
                            }
                        } else {
                            // With no displayModel, the default active route opens for result with
                            // request code 10027. The pay route uses the same code, so context
                            // receives a result from either route under that one code.
                            ActivityStack.getInstance().finishActivity(ActiveActivity.class);
                            ARouter.getInstance().build("/activity/active2.0")
                                    .withString("url", targetData).navigation(context, 10027);
                        }

                    }
                } else if ("2".equals(trimType)) {
                    // Type "2" needs a valid target URL. The two boolean extras go to the pay
                    // page, and NEW_TASK with CLEAR_TOP follows standard Android flag behaviour,
                    // clearing activities above an existing instance in the target task.
                    if (isValidLinkUrl(targetData)) {
                        Log.i("---Shared_Reflux---", "--dispatchMessageFromBR---PAY_2_0----");
                        ActivityStack.getInstance().finishActivity(PayActivity.class);
                        ARouter.getInstance().build("/activity/pay2.0")
                                .withString("url", targetData)
                                .withBoolean("isNeedResult", true)
                                .withBoolean("isFromScheme", true)  //来源scheme
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .navigation(context, 10027);

                    }
                } else if ("3".equals(trimType))  { // 配音 ip
                    // Type "3" returns early on an empty target; otherwise target is passed as the
                    // second argument to openDubPlayerIpByBcIp.
                    if (TextUtil.isEmpty(targetData)) {
                        return;
                    }
                    ActivityStack.getInstance().finishActivity(DubPlayerActivity.class);
                    ParentRouter.openDubPlayerIpByBcIp("" , targetData);

                }
                else if ("4".equals(trimType) ){ // 配音 ip season
                  // On a learning machine, the whole URI is handed to HomeV4Activity as its intent
                  // data. The empty-target check below applies only to the other path.
                  if (ZalneNiaApplication.isLearningMachine()) {
                      Log.i("---Shared_Reflux---", "--dispatchMessageFromBR---toDubIPPlayer----isLearningMachine--");
                      Intent intent = new Intent(context, HomeV4Activity.class);
                      intent.setData(data);
                      context.startActivity(intent);
                  } else {
                      if (TextUtil.isEmpty(targetData)) {
                          return;
                      }
                      ActivityStack.getInstance().finishActivity(DubPlayerActivity.class);
                      // bcDramaId is passed as read, without renderString, while videoId is
                      // converted to an int and bcSeasonId goes through renderString before the
                      // call.
                      String bcDramaId =  data.getQueryParameter("bcDramaId");
                      int videoId =  TextUtil.toInt(TextUtil.renderString(data.getQueryParameter("videoId")));
                      String bcSeasonId = TextUtil.renderString(data.getQueryParameter("bcSeasonId"));
                      Log.i("---Shared_Reflux---", "--dispatchMessageFromBR--bcDramaId: " + TextUtil.renderString(bcDramaId));
                      Log.i("---Shared_Reflux---", "--dispatchMessageFromBR--videoId: " + videoId);
                      Log.i("---Shared_Reflux---", "--dispatchMessageFromBR--bcSeasonId: " + bcSeasonId);
                      ParentRouter.openDubPlayerIpSeason("" ,targetData , bcDramaId , videoId , bcSeasonId);
                  }
                }
                else if ("5".equals(trimType)) { //话题 ip
                    // Types "5" and "6" read the shared "id" key. The id starts at 0, so a missing
                    // id fails the > 0 test and nothing opens. Unlike topic_ip and topic_movie,
                    // these two do not finish an existing topics activity first.
                    int ipId = 0;
                    String ipidData =  data.getQueryParameter("id");
                    if (!TextUtil.isEmpty(ipidData)) {
                        ipId = TextUtil.toInt(ipidData);
                    }

                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--ipId: " + ipId);
                    if (ipId > 0) {
                        ParentRouter.openIpTopics("" , ipId , 0);
                    }
                } else if ("6".equals(trimType)) { //话题 电影
                    int filmId = 0;
                    String filmidData =  data.getQueryParameter("id");
                    if (!TextUtil.isEmpty(filmidData)) {
                        filmId = TextUtil.toInt(filmidData);
                    }
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--filmId: " + filmId);
                    if (filmId > 0) {
                        ParentRouter.openFilmTopicsByName("" , filmId , 0,"");
                    }
                } else if ("7".equals(trimType)) { //跳转播单详情页
                    // Reads "id" rather than "playListID", and opens the detail page by id with no
                    // login check and without finishing an earlier instance.
                    String tempPlayListId =  TextUtil.renderString(data.getQueryParameter("id"));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--playListId: " + tempPlayListId);
                    if (!TextUtil.isEmpty(tempPlayListId)) {
                        //通过播单 id 打开播单详情页
                        ParentRouter.openPlaylistDetailById("" , tempPlayListId);
                    }
                } else if (TextUtils.equals("topic_ip", trimType)) { //话题 ip
                    // Same parse as type "5" but from the "ipid" key, and IPTopicsActivity is
                    // finished before the topics page opens.
                    int ipId = 0;
                    String ipidData =  data.getQueryParameter("ipid");
                    if (!TextUtil.isEmpty(ipidData)) {
                        ipId = TextUtil.toInt(ipidData);
                    }

                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--ipId: " + ipId);
                    if (ipId > 0) {
                        ActivityStack.getInstance().finishActivity(IPTopicsActivity.class);
                        ParentRouter.openIpTopics("" , ipId , 0);
                    }
                } else if (TextUtils.equals("topic_movie", trimType)) { //话题 电影
                    // The film id is read from the "ipid" key, the same name that topic_ip uses.
                    int filmId = 0;
                    String filmidData =  data.getQueryParameter("ipid");
                    if (!TextUtil.isEmpty(filmidData)) {
                        filmId = TextUtil.toInt(filmidData);
                    }
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--filmId: " + filmId);
                    if (filmId > 0) {
                        ActivityStack.getInstance().finishActivity(FilmTopicsActivity.class);
                        ParentRouter.openFilmTopicsByName("" , filmId , 0,"");
                    }

                } else if (TextUtils.equals("playlist_detail", trimType)) { //跳转播单详情页
                    // Needs a non-empty id and a logged-in user. Which detail page opens depends
                    // on ZalneNiaApplication.currentAppModel: "children" selects the children's
                    // own-playlist page, and any other value selects the feature playlist page.
                    String tempPlayListId =  TextUtil.renderString(data.getQueryParameter("playListID"));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--playListId: " + tempPlayListId);
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--currentAppModel: " + ZalneNiaApplication.currentAppModel);
                    if (TextUtil.isEmpty(tempPlayListId)) {
                        return;
                    }
                    if (UserConfigHelper.isLoggedIn()) {
                        if (Objects.equals(ZalneNiaApplication.currentAppModel, "children")) { //儿童播单
                            ActivityStack.getInstance().finishActivity(ChildrenPlaylistOwnDetailActivity.class);
                            ParentRouter.openPlaylistDetail(tempPlayListId , false);
                        } else {
                            ActivityStack.getInstance().finishActivity(PlaylistDetailActivity.class);
                            ParentRouter.openPlaylistDetailById("" , tempPlayListId);
                        }
                    }
                } else if (TextUtils.equals("playlist_mask_detail", trimType)) { //跳转播单详情页
                    // Finishes the detail activity that matches the current app mode, then hands
                    // the trimmed type and a Bundle holding the id under "playListId" to
                    // UserLoginHelper.prepareDispatch. This branch itself does no login check and
                    // no empty-id check.
                    String tempPlayListId =  TextUtil.renderString(data.getQueryParameter("playListID"));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--playListId: " + tempPlayListId);
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--currentAppModel: " + ZalneNiaApplication.currentAppModel);
                   if(Objects.equals(ZalneNiaApplication.currentAppModel, "children")){ //儿童播单
                        ActivityStack.getInstance().finishActivity(ChildrenPlaylistOwnDetailActivity.class);
                   }else{
                       ActivityStack.getInstance().finishActivity(PlaylistDetailActivity.class);
                   }
                    Bundle bundle = new Bundle();
                    bundle.putString("playListId"  , tempPlayListId);
                    UserLoginHelper.prepareDispatch(context , trimType ,bundle , false);

                } else if (TextUtils.equals("growthmoments", trimType)) {
                    // Opens the family home on tab index 0 for a logged-in user; a logged-out user
                    // gets nothing.
                    if (UserConfigHelper.isLoggedIn()) {
                        ActivityStack.getInstance().finishActivity(ParentUserFamilyHomeMainActivity.class);
                        ParentRouter.openUserFamilyHomeTab(0);
                    }
                } else if (TextUtils.equals("growthmoments_detail", trimType)) { //打开 成长时刻发布 页面
                    // For a logged-in user, finishes any open publish page and opens the moment
                    // publish page from context with an empty source string.
                    if (UserConfigHelper.isLoggedIn()) {
                        ActivityStack.getInstance().finishActivity(GrowthMomentPublishActivity.class);
                        ParentRouter.openMomentPublishFrom(context, "");
                    }
                } else if (TextUtils.equals("growthmoments_public_dubbing", trimType)) {
                    if (UserConfigHelper.isLoggedIn()) {
                        // scn and sid must both be non-empty. The publish page then opens from the
                        // callback given to MomentPublishConfigFetcher.fetch, through
                        // handleMomentPublish, rather than directly here.
                        String scn = data.getQueryParameter("scn");
                        String sid = data.getQueryParameter("sid");
                        if (TextUtil.isEmpty(scn) || TextUtil.isEmpty(sid)) {
                            return;
                        }

                        MomentPublishConfigFetcher.fetch(scn, sid, publishConfig -> handleMomentPublish(context, publishConfig));
                    }
                } else if (TextUtils.equals("growthmoments_public_open_dubbing", trimType)) {

                    // Unlike public_dubbing, the three values go into a Bundle for
                    // UserLoginHelper.prepareDispatch, with no login or empty-value check in this
                    // branch.
                    Bundle bundle = new Bundle();
                    String scn = data.getQueryParameter("scn");
                    String sid = data.getQueryParameter("sid");
                    String wordLibId = data.getQueryParameter("wordLibId");
                    bundle.putString("scn", scn);
                    bundle.putString("sid", sid);
                    bundle.putString("wordLibId", wordLibId);
                    UserLoginHelper.prepareDispatch(context , trimType ,bundle , false);

                } else if (TextUtils.equals("reading_growth_work", trimType)) { //绘本跟读成长作品
                    // Requires login, then opens the evaluation card with the four raw query
                    // values and null as the last argument; none of the values is checked.
                    if (UserConfigHelper.isLoggedIn()) {
                        String scn = data.getQueryParameter("scn");
                        String sid = data.getQueryParameter("sid");
                        String pubUid = data.getQueryParameter("pubUid");
                        String pubChdId = data.getQueryParameter("pubChdId");
                        ParentRouter.openEvaluationCardOpen("" ,scn, sid, pubUid, pubChdId, null);
                    }
                } else if (TextUtils.equals("growthmoments_detail_v2", trimType)) { //成长作品详情页
                    if (UserConfigHelper.isLoggedIn()) {
                        // Requires login, then finishes any open moment details page and opens it
                        // for the given uid and detailid.
                        String uid = data.getQueryParameter("uid");
                        String detailid = data.getQueryParameter("detailid");
                        ActivityStack.getInstance().finishActivity(GrowthMomentDetailsActivity.class);
                        ParentRouter.openMomentDetails("" , uid ,detailid , "" ,false);
                    }
                } else if ("share_audio".equals(trimType)) {
                    // songid reaches TextUtil.toInt without renderString, while audioInfoId goes
                    // through renderString first. The player opens unconditionally, with 0 as its
                    // third argument, so ids that convert to 0 still reach it.
                    int tempAlbumSongId = TextUtil.toInt(data.getQueryParameter("songid"));
                    String tempInfoId = TextUtil.renderString(data.getQueryParameter("audioInfoId"));
                    int tempAudioInfoId = TextUtil.toInt(tempInfoId);
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--VALNEDOR_AUDIO----songId: " + tempAlbumSongId + "---audioInfoId: " + tempAudioInfoId);
                    ActivityStack.getInstance().finishActivity(AudioPlayerActivity.class);
                    ParentRouter.openAudioPlayerAlbum(tempAlbumSongId, tempAudioInfoId, 0);
                } else if ("share_episode".equals(trimType)) {
                    getInstance().getParams();

                    // dramaid, ipId and sid must each convert to a positive int. For example,
                    // dramaid 5, ipId 9 and sid 0 stop at the check below, and nothing opens.
                    int tempDramaId = TextUtil.toInt(TextUtil.renderString(data.getQueryParameter("dramaid")));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--IP_VIDEO-----dramaid: " + tempDramaId);

                    int tempIpId = TextUtil.toInt(TextUtil.renderString(data.getQueryParameter("ipId")));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--IP_VIDEO-----ipid: " + tempIpId);

                    int tempSId = TextUtil.toInt(TextUtil.renderString(data.getQueryParameter("sid")));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--IP_VIDEO-----sid: " + tempSId);

                    if (tempDramaId <= 0
                            || tempIpId <= 0
                            || tempSId <= 0) {
                        return;
                    }

                    ActivityStack.getInstance().finishActivity(ParentPlayerActivity.class);
                    ParentRouter.openAnimationPlayerSeason("" , tempIpId , tempSId , tempDramaId);
                } else if ("share_film".equals(trimType)) {

                    // Only a movie id that converts to a positive int opens the player; otherwise
                    // the branch does nothing.
                    int tempMovieId = TextUtil.toInt(TextUtil.renderString(data.getQueryParameter("movieid")));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--FILM_VD----movieId: " + tempMovieId);
                    if (tempMovieId > 0) {
                        ActivityStack.getInstance().finishActivity(ParentPlayerActivity.class);
                        ParentRouter.openAnimationPlayer("" , tempMovieId);
                    }
                } else if ("share_album".equals(trimType)) {
                    // Opens the album detail with no validation, so ids that convert to 0 are
                    // passed through as 0.
                    int albumId = TextUtil.toInt(TextUtil.renderString(data.getQueryParameter("album_id")));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--ALBUM-----albumId: " + albumId);

                    int songType = TextUtil.toInt(TextUtil.renderString(data.getQueryParameter("songType")));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--ALBUM-----songType: " + songType);
                    ParentRouter.openXunTingDetail(albumId ,songType );
                } else if ("share_audio".equals(trimType)) {

                    int songId = TextUtil.toInt(TextUtil.renderString(data.getQueryParameter("songid")));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--AUDIO-----songId: " + songId);

                    int audioInfoId = TextUtil.toInt(TextUtil.renderString(data.getQueryParameter("audioInfoId")));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--AUDIO-----audioInfoId: " + audioInfoId);

                    String rssType = TextUtil.renderString(data.getQueryParameter("rssType"));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--AUDIO-----rssType: " + rssType);

                    int lang = TextUtil.toInt(TextUtil.renderString(data.getQueryParameter("lang")));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--AUDIO-----lang: " + lang);

                    ParentRouter.openMixAudioPlayer(rssType ,songId  ,audioInfoId ,lang);

                } else if (TextUtils.equals("qa_detail", trimType)) {	//家庭问答问题详情
                    // Neither id is checked; 0, null and false fill the remaining arguments of
                    // openQaDetailsInfo.
                    String questionId = TextUtil.renderString(data.getQueryParameter("questionId"));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--dispatchMessage-----questionId: " + TextUtil.renderString(questionId));
                    String answerId = TextUtil.renderString(data.getQueryParameter("answerId"));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--dispatchMessage-----answerId: " + TextUtil.renderString(answerId));
                    ActivityStack.getInstance().finishActivity(QADetailsActivity.class);
                    ParentRouter.openQaDetailsInfo("" , questionId , answerId , 0 , null ,false  );
                } else if (TextUtils.equals("ugc_FamilyHome", trimType)) {	//个人家庭首页 获取 uid 跳转
                    // The uid is passed as read through renderString, with no empty check before
                    // the family home opens.
                    String uid = TextUtil.renderString(data.getQueryParameter("uid"));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR", "--dispatchMessage-----uid: " + TextUtil.renderString(uid));
                    ActivityStack.getInstance().finishActivity(ParentUserFamilyHomeMainActivity.class);
                    ParentRouter.openUserFamilyHome(uid);
                } else if (TextUtils.equals("article_detail", trimType)) {	//跳转native攻略详情页
                    // Finishes any open strategy info page and opens the article by its
                    // article_id; the id is not checked.
                    String articleId = TextUtil.renderString(data.getQueryParameter("article_id"));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR--", "--dispatchMessage-----article_id: " + TextUtil.renderString(articleId));
                    ActivityStack.getInstance().finishActivity(StrategyInfoDetailsActivity.class);
                    ParentRouter.openStrategyDetail("" , articleId , "");
                } else if (TextUtils.equals("article_detail", trimType)) {	//跳转native攻略详情页
                    String articleId = TextUtil.renderString(data.getQueryParameter("article_id"));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR--", "--dispatchMessage-----article_id: " + TextUtil.renderString(articleId));
                    ActivityStack.getInstance().finishActivity(StrategyInfoDetailsActivity.class);
                    ParentRouter.openStrategyDetail("" , articleId , "");
                } else if (TextUtils.equals("guide_detail", trimType)) {	//跳转native攻略详情页
                    // The only strategy route here that receives context, together with the
                    // strategy_id read from the URI.
                    String strategyId = TextUtil.renderString(data.getQueryParameter("strategy_id"));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR--", "--dispatchMessage-----strategy_id: " + TextUtil.renderString(strategyId));
                    ActivityStack.getInstance().finishActivity(StrategyGuideDetailsActivity.class);
                    ParentRouter.openStrategyGuideDetail(context, "", strategyId , false , "");
                } else if (TextUtils.equals("theme_qa_list", trimType)) {	// 话题问答
                    // Builds the theme entity that the QA theme page takes. An empty themeKey maps
                    // to 0; any other value must be a decimal int for Integer.parseInt, which this
                    // branch does not wrap in a try.
                    String themeKey = TextUtil.renderString(data.getQueryParameter("themeKey"));
                    String descp = TextUtil.renderString(data.getQueryParameter("descp"));
                    String themeName = TextUtil.renderString(data.getQueryParameter("themeName"));
                    String img1 = TextUtil.renderString(data.getQueryParameter("img1"));
                    String img2 = TextUtil.renderString(data.getQueryParameter("img2"));
                    String img3 = TextUtil.renderString(data.getQueryParameter("img3"));
                    String shareUrl = TextUtil.renderString(data.getQueryParameter("shareUrl"));
                    QaThemeEntity themeEntity = new QaThemeEntity();
                    themeEntity.setThemeKey(TextUtils.isEmpty(themeKey) ? 0 : Integer.parseInt(themeKey));
                    themeEntity.setDescp(descp);
                    themeEntity.setThemeName(themeName);
                    themeEntity.setImg1(img1);
                    themeEntity.setImg2(img2);
                    themeEntity.setImg3(img3);
                    themeEntity.setShareUrl(shareUrl);
                    ParentRouter.openUserFamilyQaTheme("" , themeEntity);
                } else if(TextUtils.equals("play_list", trimType)) {
                    Log.i("---Shared_Reflux---dispatchMessageFromBR--", "to--PLAY_LIST: ");
                    // Opens the playlist main tab with the fixed pair "tab" and "1"; no values
                    // from the URI are used.
                    ParentRouter.openPlaylistMainTab("tab" , "1");
                }else if (TextUtils.equals("community", trimType)){
                    Log.i("---Shared_Reflux---dispatchMessageFromBR--", "to--COMMUNITY: ");
                    // tabType 1 opens the strategy home, and any other int, for example 2, opens
                    // the strategy moment tab. An empty tabType opens nothing, and a non-numeric
                    // one is caught and shown as a toast.
                    String tabType = TextUtil.renderString(data.getQueryParameter("tabType"));
                    try {
                        if (!TextUtils.isEmpty(tabType)) {
                            // This local named type shadows the field of the same name only inside
                            // this block.
                            int type = Integer.parseInt(tabType);
                            if (type == 1) {
                                ParentRouter.openParentHomeTypeClearTop("strategy_home");
                            } else {
                                ParentRouter.openParentHomeTypeClearTop("strategy_moment");
                            }
                        }
                    } catch (NumberFormatException e) {
                         ToastUtil.showToast("播单type解析异常");
                    }


                }else if("singing_growth_work".equals(trimType)){ //唱跳成长作品
                    // Opens the growing player record with sid, pubUid and pubChdId as read; only
                    // sid is logged.
                    String sid = TextUtil.renderString(data.getQueryParameter("sid"));
                    String pubUid = TextUtil.renderString(data.getQueryParameter("pubUid"));
                    String pubChdId = TextUtil.renderString(data.getQueryParameter("pubChdId"));
                    Log.i("---Shared_Reflux---dispatchMessageFromBR--", "--dispatchMessage-----sid: " + TextUtil.renderString(sid));
                    ParentRouter.openGrowingPlayerRecord("" ,sid, pubUid, pubChdId);
                }
            } else {   // 渠道号
                // Same channel reporting as in dispatchMessage, used when the URI carries no type.
                String tempChannelValue = data.getQueryParameter("channel");
                Log.i("---Shared_Reflux---dispatchMessageFromBR--", "--dispatchMessage---V2--tempChannelValue: " + TextUtil.renderString(tempChannelValue));
                if (!TextUtil.isEmpty(tempChannelValue)) {
                    EventLogReporter.getInstance().sendClickSingle("openAppLog_Url", tempChannelValue);
                }
            }
        }
    }


    /**
     * Opens the publish page only when the fetch result's first flag is true and its config is
     * non-null; any other result drops the link without a message. It uses only its arguments, so
     * it can be static.
     */
    private static void handleMomentPublish(AppCompatActivity context, Pair<Boolean, PublishMomentConfigInfoVO> pair) {
        if (pair.first && pair.second != null) {
            ActivityStack.getInstance().finishActivity(GrowthMomentPublishActivity.class);
            ParentRouter.openMomentPublishWithConfig(context, pair.second);
        }
    }

    /**
     * Saves a diagnostic line through FeedBackUtil, obtained with the application context rather
     * than an activity. dispatchSchemeUrlCommon records its trace through this method.
     */
    protected void recordFeedback(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    /**
     * Handles a small set of types for children's mode and returns whether a page was opened. It
     * does not check scheme or host and does not trim type. For example, type "playlist_detail"
     * with a non-empty playListID opens the detail page and returns true for a logged-in user, but
     * returns false for a logged-out one.
     */
    public boolean dispatchSchemeUrlChild(Uri data, Activity context) {
        Log.i("---Shared_Reflux---", "----dispatchSchemeUrlChild----");
        if (data == null) {
            Log.i("---Shared_Reflux---", "---dispatchSchemeUrlChild---data == null--");
            return false;
        }
        Log.i("---Shared_Reflux---", "--dispatchSchemeUrlChild--data: " + data);
        // This local type shadows the field, so this method leaves the dispatchMessage fields
        // untouched.
        String type = data.getQueryParameter("type");
        String targetData = data.getQueryParameter("target");
        Log.i("---Shared_Reflux---", "--dispatchSchemeUrlChild---type: " + TextUtil.renderString(type));
        Log.i("---Shared_Reflux---", "--dispatchSchemeUrlChild--targetData: " + TextUtil.renderString(targetData));


           if (!TextUtil.isEmpty(type)) {
             if (TextUtils.equals("playlist_detail", type)) {
                String tempPlayListId = TextUtil.renderString(data.getQueryParameter("playListID"));
                Log.i("---Shared_Reflux---", "--dispatchSchemeUrlChild--playListId: " + tempPlayListId);

                Log.i("---Shared_Reflux---", "--dispatchSchemeUrlChild---currentAppModel: " + ZalneNiaApplication.currentAppModel);
                // An empty id returns false before login is checked; a logged-out user falls
                // through to the final false.
                if (TextUtil.isEmpty(tempPlayListId)) {
                    return false;
                }
                if (UserConfigHelper.isLoggedIn()) {
                    ParentRouter.openPlaylistDetail(tempPlayListId, false);
                    return true;
                }
            }else if("1".equals(type)) {  //活动 h5 跳转形式
                 // The target is opened through UrlRouter without the isValidLinkUrl check, and
                 // true is returned whatever the target is.
                 UrlRouter.openPage("" , TextUtil.renderString(data.getQueryParameter("target")));
                 return true;
             }else if(TextUtils.equals("playlist_mask_detail", type)){
                 String tempPlayListId = TextUtil.renderString(data.getQueryParameter("playListID"));
                 Log.i("---Shared_Reflux---", "--dispatchSchemeUrlChild--playListId: " + tempPlayListId);

                 Log.i("---Shared_Reflux---", "--dispatchSchemeUrlChild---currentAppModel: " + ZalneNiaApplication.currentAppModel);
                 if (TextUtil.isEmpty(tempPlayListId)) {
                     return  false;
                 }
                 if (UserConfigHelper.isLoggedIn()) {
                     ParentRouter.openPlaylistDetail(tempPlayListId, false);
                     return true;
                 }
             }
          }

        // Reached for an empty type, an unmatched type, or a playlist type whose user is not
        // logged in.
        return false;
    }

     /**
      * Returns a tag for what was handled: "h5" after opening a valid link, "playlist_mask_detail"
      * for both playlist types, or an empty string when nothing applied. playlist_detail opens a
      * page here, while playlist_mask_detail only returns the tag and leaves any navigation to the
      * caller.
      */
     public String dispatchSchemeUrlCommon(Uri data , Activity context){
         if (data == null) {
             recordFeedback("---dispatchSchemeUrlCommon---data == null--");
             return "";
         }
         recordFeedback(  "--dispatchSchemeUrlCommon--data: " + data);
         String type = data.getQueryParameter("type");
         String targetData = data.getQueryParameter("target");
         recordFeedback(  "--dispatchSchemeUrlCommon---type: " + TextUtil.renderString(type));
         recordFeedback(  "--dispatchSchemeUrlCommon--targetData: " + TextUtil.renderString(targetData));

         if (!TextUtil.isEmpty(type)) {
             // Trimmed like the navigator, so surrounding spaces in type do not stop a match here.
             String trimType = TextUtil.renderString(type).trim();
             if ("1".equals(trimType)) {
                 if (isValidLinkUrl(targetData)) {
                     recordFeedback(  "---dispatchSchemeUrlCommon--toH5Page----");
                     UrlRouter.openPage("" , targetData);
                     return "h5";
                 } else {
                     return "";
                 }
             } else if (TextUtils.equals("playlist_detail", trimType)) {
                 // Unlike dispatchMessageFromBR, this branch opens the detail page with no
                 // empty-id or login check; the current app mode alone picks which page opens.
                 String tempPlayListId = TextUtil.renderString(data.getQueryParameter("playListID"));
                 Log.i("--dispatchSchemeUrlCommon--Shared_Reflux---", "--11--playListId: " + tempPlayListId);
                 recordFeedback(  "---dispatchSchemeUrlCommon--playLis---");
                 if(Objects.equals(ZalneNiaApplication.currentAppModel, "children")){ //儿童播单
                         ActivityStack.getInstance().finishActivity(ChildrenPlaylistOwnDetailActivity.class);
                         ParentRouter.openPlaylistDetail(tempPlayListId,false);
                     }else{
                         ActivityStack.getInstance().finishActivity(PlaylistDetailActivity.class);
                         ParentRouter.openPlaylistDetailById("" , tempPlayListId);
                     }
                 return "playlist_mask_detail";
             } else if (TextUtils.equals("playlist_mask_detail", trimType)) {
                 String tempPlayListId = TextUtil.renderString(data.getQueryParameter("playListID"));
                 Log.i("--dispatchSchemeUrlCommon--Shared_Reflux---", "--22--playListId: " + tempPlayListId);
                 recordFeedback(  "---dispatchSchemeUrlCommon--playMaskList---");
                 // An empty id gives the empty tag; a non-empty one gives the tag without opening
                 // anything.
                 if (TextUtil.isEmpty(tempPlayListId)) {
                     return "";
                 }

                 return "playlist_mask_detail";
             }
         } else {   // 渠道号
                 // With no type, a non-empty channel is reported as an "openAppLog_Url" click
                 // event, and the empty tag is still returned.
                 String tempChannelValue = data.getQueryParameter("channel");
                 Log.i("---Shared_Reflux---", "--dispatchSchemeUrlCommon--tempChannelValue: " + TextUtil.renderString(tempChannelValue));
                 if (!TextUtil.isEmpty(tempChannelValue)) {
                     EventLogReporter.getInstance().sendClickSingle("openAppLog_Url", tempChannelValue);
                 }
         }

         // Also returned for a non-empty type that matches none of the three handled types.
         return "";
    }


    /**
     * Returns the live map, not a copy. The next dispatchMessage branch that calls resetParams
     * clears the map the caller holds.
     */
    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Passes the stored, untrimmed type through renderString before returning it.
     */
    public String getType() {
        return TextUtil.renderString(type);
    }

    /**
     * Passes the stored target through renderString. It reflects the last "1", "2" or "3" URI, not
     * necessarily the latest dispatch.
     */
    public String getTarget() {
        return TextUtil.renderString(target);
    }

}
