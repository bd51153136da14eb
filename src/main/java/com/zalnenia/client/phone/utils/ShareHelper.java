/*
 * Builds share payloads for audio tracks, albums, dramas, dubbing works, activity pages and a
 * fixed promotional page, then hands them to the Umeng ShareAction API. When no platform is given,
 * it copies the link to the clipboard instead. Most instance methods record the platform in
 * shareMedia, assemble a UMWeb with a title, a description and a thumbnail from buildUmImage, and
 * end in doShare, which first checks that the target client app is installed. Results come back
 * through the shared shareListener unless the caller passes its own listener. The audio and promo
 * methods also report an analytics event, named from the source page and platform, through
 * reportEvent.
 */
package com.zalnenia.client.phone.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * An instance keeps only the platform of its latest share call, while the static helpers need no
 * instance at all.
 */
public class ShareHelper {
    /**
     * Log tag used only when shareListener reports an error.
     */
    private static final String TAG = "y2";
    /**
     * Assigned by most share methods before they build the payload, including null on the
     * copy-link path. Only shareListener.onResult reads it, to decide whether to show the success
     * toast.
     */
    private SHARE_MEDIA shareMedia;

    /**
     * Puts content on the system clipboard as plain text and shows the copied toast. If the
     * clipboard service is unavailable, nothing is copied and no toast appears. The toast text is
     * the same even when content has a title before the link, as in shareJallevel and
     * shareDubbing.
     */
    public static void copyToClipboard(Context context, String content) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            ClipData mClipData = ClipData.newPlainText("Label", content);
            cm.setPrimaryClip(mClipData);
            ToastUtil.showLongToast(context, "已复制链接");
        }
    }

    /**
     * Maps an image reference to a thumbnail by its prefix. The tokens "iconRes" and "boxRes" both
     * give the bundled ic_share drawable. A value starting with "/" is a local file, used only if
     * it exists. One starting with "http", which also covers "https", goes through
     * ImageLoadView.getCompressUrl at 300 by 300. Anything else, including an empty string, falls
     * back to ic_share. img must not be null, because equals is called on it first.
     */
    public static UMImage buildUmImage(Context context, String img) {
        UMImage umImage;
        if (img.equals("iconRes")) {
            umImage = new UMImage(context, R.drawable.ic_share);
        } else if (img.equals("boxRes")) {
            umImage = new UMImage(context, R.drawable.ic_share);
        } else {
            if (img.startsWith("/")) {
                File file = new File(img);
                if (file.exists()) {
                    return new UMImage(context, file);
                }
                return new UMImage(context, R.drawable.ic_share);

            }
            if (img.startsWith("http")) {
                return new UMImage(context, ImageLoadView.getCompressUrl(img, 300, 300));
            }
            return new UMImage(context, R.drawable.ic_share);
        }
        return umImage;
    }

    /**
     * Walks the full installed-package list, fetched with flags 0, and returns true on the first
     * exact package-name match. A null list yields false. The scan cost grows with the number of
     * installed apps.
     */
    public static boolean isQqInstalled(Context context) {
        PackageManager pageManager = context.getPackageManager();
        List<PackageInfo> pageInfos = pageManager.getInstalledPackages(0);

        if (pageInfos != null) {
            for (int i = 0; i < pageInfos.size(); i++) {
                String pageName = (pageInfos.get(i)).packageName;
                if (pageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Builds a new WXUtils on every call. doShare and shareImage use this check to gate both
     * WEIXIN and WEIXIN_CIRCLE.
     */
    public static boolean isWxInstalled(Context context) {
        WXUtils mWxUtils = new WXUtils(context);
        return mWxUtils.isWXInstalled();
    }

    /**
     * Default callback for the share methods that call doShare with shareListener. shareDrama,
     * shareActive, shareImage and the static helpers use a caller-supplied listener instead. Every
     * toast here uses the application context.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // The success toast is skipped when this helper's latest platform is WEIXIN or
            // WEIXIN_CIRCLE. The check reads the shareMedia field, not the share_media argument,
            // so it reflects the last share call made on this instance.
            if (shareMedia != SHARE_MEDIA.WEIXIN && shareMedia != SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "已分享");
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // A throwable without a message is logged as "null", since string concatenation turns
            // a null into that text.
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "分享失败");
            LogUtil.LogI(TAG, "分享失败: " + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "分享已取消");
        }
    };

    /**
     * An empty or null eventId is dropped. This is how the default switch branches, which set the
     * event name to "", end up reporting nothing.
     */
    private void reportEvent(String eventId, HashMap<String, String> map) {
        if (TextUtils.isEmpty(eventId)) return;
        UmengEventUtil.onEventWithParams(ZalneNiaApplication.getAppContext(), eventId, map);
    }

    /**
     * 分享文本
     */
    public static void shareText(Activity context, SHARE_MEDIA share_media, String text, UMShareListener listener) {
        // Shares plain text directly to one platform, with no installed-client check, unlike
        // doShare.
        new ShareAction(context).withText(text).setPlatform(share_media)
                .setCallback(listener).share();
    }

    /**
     * Opens the share board listing only the given platforms instead of sharing directly. No
     * installed-client check is made here, and the chosen platform's result goes to listener.
     */
    public static void openShareBoard(Activity context, UMWeb web, UMShareListener listener, SHARE_MEDIA... share_medias) {
        new ShareAction(context).withMedia(web).setDisplayList(share_medias).setCallback(listener).open();
    }

    public void shareActiveLink(Activity context, SHARE_MEDIA share_media, ActiveShareEntity activeShareEntity,
                                String source_page
    ) {
        String title = "";
        String desc = "";
        shareMedia = share_media;
        // A null platform does nothing here: no share and no clipboard copy.
        if (share_media != null) {
            // Only WEIXIN and WEIXIN_CIRCLE get entity-specific text. Every other platform shares
            // the link with an empty title and description.
            switch (share_media) {
                case WEIXIN:
                    title = activeShareEntity.title_wx;
                    desc = activeShareEntity.desc_wx;
                    break;
                case WEIXIN_CIRCLE:
                    title = activeShareEntity.title_pyq;
                    desc = activeShareEntity.desc_pyq;
                    break;
            }
            UMWeb web = new UMWeb(activeShareEntity.url);
            web.setTitle(title);
            web.setThumb(buildUmImage(ZalneNiaApplication.getAppContext(), activeShareEntity.img));
            web.setDescription(desc);
            doShare(context, share_media, web, shareListener);
        }

    }

    /**
     * Uses the caller's bitmap as the thumbnail as is. A null platform does nothing.
     */
    public void shareWebWithBitmap(Activity context, SHARE_MEDIA share_media, String title, String desc, Bitmap bitmap,
                                   String url) {
        shareMedia = share_media;
        if (share_media != null) {

            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            web.setDescription(desc);
            web.setThumb(new UMImage(context, bitmap));

            doShare(context, share_media, web, shareListener);
        }
    }

    public void shareWebWithImageUrl(Activity context, SHARE_MEDIA share_media, String title, String desc,
                                     String imageUrl, String url) {
        shareMedia = share_media;
        if (share_media != null) {

            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            web.setDescription(desc);

            // Only http or https image URLs are fetched. Anything else, including null or empty,
            // gets the bundled icon and is shared at once.
            if (!TextUtil.isEmpty(imageUrl) && imageUrl.startsWith("http")) {
                // The share waits for the cover bitmap, and doShare runs from onResourceReady,
                // or from onLoadFailed with the bundled icon, once Glide finishes the load. The
                // callback also replaces whatever thumb is set on web before it fires.
                ImageLoader.with(context).asBitmap().load(imageUrl)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The loaded bitmap is drawn onto white by copyWithWhiteBackground
                                // before it becomes the thumbnail.
                                web.setThumb(new UMImage(context, copyWithWhiteBackground(resource)));
                                doShare(context, share_media, web, shareListener);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                web.setThumb(new UMImage(context, R.drawable.ic_share));
                                doShare(context, share_media, web, shareListener);
                            }

                            // Nothing from the bitmap is kept after onResourceReady, so clearing
                            // needs no cleanup.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });

                web.setThumb(new UMImage(context, ImageLoadView.getCompressUrl(imageUrl, 300, 300)));
            } else {
                web.setThumb(new UMImage(context, R.drawable.ic_share));
                doShare(context, share_media, web, shareListener);
            }
        }
    }

    /**
     * Passes content to the save method of FeedBackUtil. shareDrama calls it with an environment
     * marker when sharing a playlist.
     */
    protected void saveFeedback(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    public void shareAudio(Activity context, SHARE_MEDIA share_media, AudioSongEntity audio, String source_page) {
        String eventName;
        String title = "";
        shareMedia = share_media;
        // The link is built before the platform is checked, so the same URL is either shared or
        // copied. rssType goes through TextUtil.renderString, while lang is appended as is, so a
        // null lang appears as "null" in the query.
        String url = AppUrls.shareAudioUrl +
                audio.getId() +
                "&shareTime=" +
                DateUtils.getServerVerifyTimeMillis() +
                "&env=release" +
                "&rssType=" +
                TextUtil.renderString(audio.getRssType()) +
                "&lang=" +
                audio.getLang() +
                "&audioInfoId=" +
                audio.getAudioInfoId();

        if (share_media != null) {
            // The card title comes from getTitle. The local title variable becomes the
            // description: it is getAudioTitle, or for SINA a template built from getTitle.
            String name = audio.getTitle();
            switch (share_media) {
                // Event names are source_page plus a per-platform suffix: source_page "home" with
                // QQ gives "home_share_qq". Unlisted platforms get "", which reportEvent ignores.
                case WEIXIN:
                    eventName = source_page + "_share_wechat";
                    title = audio.getAudioTitle();
                    break;
                case WEIXIN_CIRCLE:
                    eventName = source_page + "_share_friends";
                    title = audio.getAudioTitle();
                    break;
                case QQ:
                    eventName = source_page + "_share_qq";
                    title = audio.getAudioTitle();
                    break;
                case QZONE:
                    eventName = source_page + "_share_space";
                    title = audio.getAudioTitle();
                    break;
                case SINA:
                    eventName = source_page + "_share_weibo";
                    title = "我和孩子正在用@童乐星球 听儿歌：" +
                            audio.getTitle() +
                            "，快来一起听听吧！#童乐星球快乐启蒙#";
                    break;
                default:
                    eventName = "";
                    title = audio.getAudioTitle();
                    break;
            }
            UMWeb web = new UMWeb(url);
            web.setTitle(name);
            web.setThumb(buildUmImage(ZalneNiaApplication.getAppContext(), audio.getAudioCoverUrl()));
            web.setDescription(title);
            doShare(context, share_media, web, shareListener);
        } else {
            // A null platform means copy-link: the URL goes to the clipboard and the event ends in
            // "_share_copy".
            eventName = source_page + "_share_copy";
            copyToClipboard(ZalneNiaApplication.getAppContext(), url);
        }
        HashMap<String, String> map = new HashMap<String, String>();
        // Both ids are sent whether the link was shared or copied, with audioInfoId as the album
        // and getId as the track.
        map.put("album_id", String.valueOf(audio.getAudioInfoId()));
        map.put("audio_id", String.valueOf(audio.getId()));
        reportEvent(eventName, map);
    }


    /**
     * Shares the album holding the track, not the track itself. The URL uses audioInfoId with
     * songType fixed at 1, and showBuy becomes "1" or "0" in the query.
     */
    public void shareAudioWithBuy(Activity context, SHARE_MEDIA share_media, AudioSongEntity audio, String source_page,
                                  boolean showBuy) {
        String eventName;
        String title = "";
        String desc = "";
        shareMedia = share_media;
        String url = AppUrls.shareAlbumUrl +
                audio.getAudioInfoId() +
                "&shareTime=" +
                DateUtils.getServerVerifyTimeMillis() +
                "&showBuy=" +
                (showBuy ? 1 : "0") +
                "&env=release" +
                "&songType=" + 1;

        if (share_media != null) {
            // Title and description are the same for every platform except SINA, whose description
            // is replaced by a template embedding the rendered album title.
            String name = TextUtil.renderString(audio.getAudioTitle());
            title = "快来童乐星球和我一起听:" + name;
            desc = "童乐星球，全球精品动画播放平台";
            switch (share_media) {
                case WEIXIN:
                    eventName = source_page + "_share_wechat";
                    break;
                case WEIXIN_CIRCLE:
                    eventName = source_page + "_share_friends";
                    break;
                case QQ:
                    eventName = source_page + "_share_qq";
                    break;
                case QZONE:
                    eventName = source_page + "_share_space";
                    break;
                case SINA:
                    eventName = source_page + "_share_weibo";
                    desc = "我和孩子正在用@童乐星球 听儿歌：" +
                            name +
                            "，快来一起听听吧！#童乐星球快乐启蒙#";
                    break;
                default:
                    eventName = "";
            }
            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            web.setThumb(buildUmImage(ZalneNiaApplication.getAppContext(), audio.getAudioCoverUrl()));
            web.setDescription(desc);
            doShare(context, share_media, web, shareListener);
        } else {
            eventName = source_page + "_share_copy";
            copyToClipboard(ZalneNiaApplication.getAppContext(), url);
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("album_id", String.valueOf(audio.getAudioInfoId()));
        map.put("audio_id", String.valueOf(audio.getId()));
        reportEvent(eventName, map);
    }

    /**
     * Same flow as shareAudioWithBuy but driven by an AppListenVO. The season id is the album,
     * songType comes from the caller, and no shareTime or showBuy parameter is added.
     */
    public void shareAppListen(Activity context, SHARE_MEDIA share_media, AppListenVO audio, String source_page,
                               boolean showBuy, int songType) {
        String eventname;
        String title = "";
        String desc = "";
        shareMedia = share_media;
        String url = AppUrls.shareAlbumUrl +
                audio.getSeasonId() +
                "&songType=" + songType + "&env=release";

        if (share_media != null) {
            String name = TextUtil.renderString(audio.getIpName());
            // Only songType 3 with a non-empty season name extends the name. ipName "A" and season
            // "B" give "A·B", so the title becomes "快来童乐星球和我一起听:A·B".
            if (!TextUtil.isEmpty(audio.getSeasonName()) && songType == 3) {
                name += "·" + TextUtil.renderString(audio.getSeasonName());
            }
            title = "快来童乐星球和我一起听:" + name;
            desc = "童乐星球，全球精品动画播放平台";
            switch (share_media) {
                case WEIXIN:
                    eventname = source_page + "_share_wechat";
                    break;
                case WEIXIN_CIRCLE:
                    eventname = source_page + "_share_friends";
                    break;
                case QQ:
                    eventname = source_page + "_share_qq";
                    break;
                case QZONE:
                    eventname = source_page + "_share_space";
                    break;
                // SINA keeps the common title but swaps the description for a template that
                // contains the combined name.
                case SINA:
                    eventname = source_page + "_share_weibo";
                    desc = "我和孩子正在用@童乐星球 听儿歌：" +
                            name +
                            "，快来一起听听吧！#童乐星球快乐启蒙#";
                    break;
                default:
                    eventname = "";
            }
            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            web.setThumb(buildUmImage(ZalneNiaApplication.getAppContext(), TextUtil.renderString(audio.getImg())));
            web.setDescription(desc);
            doShare(context, share_media, web, shareListener);
        } else {
            eventname = source_page + "_share_copy";
            copyToClipboard(ZalneNiaApplication.getAppContext(), url);
        }
        HashMap<String, String> map = new HashMap<>();
        // The season id is reported as album_id, and the VO's own id as audio_id.
        map.put("album_id", String.valueOf(audio.getSeasonId()));
        map.put("audio_id", String.valueOf(audio.getId()));
        reportEvent(eventname, map);
    }

    /**
     * Shares one fixed promotional page with fixed text. Event names use the constant "jallevel"
     * prefix instead of a source page.
     */
    public void shareJallevel(Activity context, SHARE_MEDIA share_media) {
        String eventname;
        shareMedia = share_media;
        if (share_media != null) {
            switch (share_media) {
                case WEIXIN:
                    eventname = "jallevel_share_wechat";
                    break;
                case WEIXIN_CIRCLE:
                    eventname = "jallevel_share_friends";
                    break;
                case QQ:
                    eventname = "jallevel_share_qq";
                    break;
                case QZONE:
                    eventname = "jallevel_share_space";
                    break;
                case SINA:
                    eventname = "jallevel_share_weibo";
                    break;
                default:
                    eventname = "";
                    break;
            }
            UMWeb web = new UMWeb(AppUrls.boxShareUrl);
            web.setTitle("宝宝追着玩的情境英语");
            // buildUmImage resolves "boxRes" to the bundled ic_share drawable.
            web.setThumb(buildUmImage(ZalneNiaApplication.getAppContext(), "boxRes"));
            web.setDescription("“Super Simple好简单英语”新品上市抢购中");
            doShare(context, share_media, web, shareListener);
        } else {
            eventname = "jallevel_share_copy";
            // The copied text is the title followed directly by the URL, with no separator.
            copyToClipboard(ZalneNiaApplication.getAppContext(), "宝宝追着玩的情境英语" + AppUrls.boxShareUrl);
        }
        // No parameters are sent with the jallevel event; only its name is reported.
        HashMap<String, String> map = new HashMap<>();
        reportEvent(eventname, map);
    }

    /**
     * Shares text with an image to one platform. It repeats the installed-client gate from doShare
     * but does not set shareMedia. share_media must be non-null, because switching on a null enum
     * throws NullPointerException.
     */
    public void shareImage(Activity activity, SHARE_MEDIA share_media, String content,
                           UMImage image, UMShareListener listener) {
        Context context = ZalneNiaApplication.getAppContext();
        switch (share_media) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                if (!isWxInstalled(context)) {
                    ToastUtil.showShortToast(context,
                            context.getResources().getString(R.string.share_wx_client_not_install));
                    return;
                }
                break;
            case QQ:
            case QZONE:
                if (!isQqInstalled(context)) {
                    ToastUtil.showShortToast(context,
                            context.getResources().getString(R.string.share_qq_client_not_install));
                    return;
                }
                break;
        }

        new ShareAction(activity).setPlatform(share_media).withText(content)
                .withMedia(image).setCallback(listener).share();
    }

    public void shareDrama(Activity activity, SHARE_MEDIA share_media, DramaInfoEntity infoEntity,
                           UMShareListener listener) {
        shareMedia = share_media;
        String share_url = "";
        // The link depends on typeName. "film" uses the film URL with getId. "sheet" uses a
        // playlist URL with getStrId. Anything else, including a null typeName, uses the episode
        // URL with getId and getsId.
        if (TextUtils.equals("film", infoEntity.getTypeName())) {
            // 分享的是影片
            share_url = AppUrls.shareFilmUrl + infoEntity.getId();
        } else if (TextUtils.equals("sheet", infoEntity.getTypeName())) {
            // 分享的是歌单
            StringBuilder builder = new StringBuilder();
            // Records the environment marker through saveFeedback before building the playlist
            // link.
            builder.append("---tempEnv: ").append("release");
            saveFeedback(builder.toString());
            // A playlist with kolFlag 1 and publicFlag 2 gets the mask page, and any other
            // combination gets the detail page. The env test compares two equal literals, so both
            // branches always end in "&env=prod".
            if (infoEntity.getKolFlag() == 1 && infoEntity.getPublicFlag() == 2) {
                share_url = new StringBuilder()
                        .append(AppUrls.sharePlaylistMaskUrl)
                        .append(infoEntity.getStrId())
                        .append("&env=").append(TextUtils.equals("release", "release") ? "prod" : "release")
                        .toString();
            } else {
                share_url = new StringBuilder()
                        .append(AppUrls.sharePlaylistDetailUrl)
                        .append(infoEntity.getStrId())
                        .append("&env=").append(TextUtils.equals("release", "release") ? "prod" : "release")
                        .toString();
            }
        } else {
            // 默认分享的是动画集
            share_url = AppUrls.shareEpisodeUrl + infoEntity.getId() + "&sid=" + infoEntity.getsId();
        }
        // Title, description and cover come from the entity's share fields, and an empty
        // description is replaced by share_video_default_desc_text. The caller's listener receives
        // the result, so shareListener's toasts do not apply. A null platform copies the link
        // instead.
        if (share_media != null) {
            String title = infoEntity.getShareTitle();
            String desc = infoEntity.getShareDesc();
            String img = infoEntity.getShareCoverUrl();

            UMWeb web = new UMWeb(share_url);
            web.setTitle(title);
            web.setThumb(buildUmImage(ZalneNiaApplication.getAppContext(), img));
            web.setDescription(TextUtils.isEmpty(desc) ?
                    activity.getResources().getString(R.string.share_video_default_desc_text) :
                    desc);
            doShare(activity, share_media, web, listener);
        } else {
            copyToClipboard(ZalneNiaApplication.getAppContext(), share_url);
        }

    }

    /**
     * The link is the cartoon id plus a dateStamp taken from the server-verified clock.
     */
    public void shareDubbing(Activity activity, String workName, String cartoonId, String img, SHARE_MEDIA share_media) {
        shareMedia = share_media;
        String url = AppUrls.acpShareUrl + cartoonId + "&dateStamp=" + DateUtils.getServerVerifyTimeMillis();
        if (share_media != null) {
            String title = "快来看我的配音作品《" + workName + "》！";
            String desc = "童乐星球精选原版内容，用配音启蒙语言和认知，让每个孩子都能成为小小配音师";
            // WEIXIN_CIRCLE gets a longer title that names the app, and SINA gets its own
            // description. Every other platform keeps the defaults set just above.
            switch (share_media) {
                case WEIXIN_CIRCLE:
                    title = "快来看我在童乐星球的配音作品《" + workName + "》！";
                    break;
                case SINA:
                    desc = "快来看我在@童乐星球 的配音作品《" + workName + "》！ #童乐星球启蒙动画";
                    break;
            }
            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            web.setThumb(buildUmImage(ZalneNiaApplication.getAppContext(), img));
            web.setDescription(desc);
            doShare(activity, share_media, web, shareListener);
        } else {
            // The copied text uses the longer WEIXIN_CIRCLE title followed directly by the URL.
            copyToClipboard(ZalneNiaApplication.getAppContext(), "快来看我在童乐星球的配音作品《" + workName + "》！" + url);
        }
    }

    /**
     * Builds the same payload as shareActiveLink, but the caller's listener receives the result. A
     * null platform does nothing.
     */
    public void shareActive(Activity activity, SHARE_MEDIA share_media, ActiveShareEntity activeShareEntity,
                            UMShareListener listener) {
        shareMedia = share_media;
        if (share_media != null) {
            String title = "";
            String desc = "";
            switch (share_media) {
                case WEIXIN:
                    title = activeShareEntity.title_wx;
                    desc = activeShareEntity.desc_wx;
                    break;
                case WEIXIN_CIRCLE:
                    title = activeShareEntity.title_pyq;
                    desc = activeShareEntity.desc_pyq;
                    break;
            }
            UMWeb url = new UMWeb(activeShareEntity.url);
            url.setTitle(title);
            url.setThumb(buildUmImage(ZalneNiaApplication.getAppContext(), activeShareEntity.img));
            url.setDescription(desc);
            doShare(activity, share_media, url, listener);
        }
    }

    //将bitmap绘制到白色背景上，透明部分显示为白色
    private Bitmap copyWithWhiteBackground(Bitmap source) {
        // The output matches the source's size in ARGB_8888. The source is only read and stays
        // unchanged.
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap whiteBgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(whiteBgBitmap);
        // Filling with white first means drawing the source with a null Paint blends its partly
        // transparent pixels over white.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(source, 0, 0, null);
        return whiteBgBitmap;
    }

    /**
     * Final step for the web share methods. WEIXIN and WEIXIN_CIRCLE require the client checked by
     * isWxInstalled, and QQ and QZONE require the one checked by isQqInstalled. If that client is
     * missing, a short not-installed toast appears and nothing is shared, without calling the
     * listener. Other platforms, such as SINA, go straight to ShareAction. share_media must be
     * non-null for the switch.
     */
    public void       doShare(Activity activity, SHARE_MEDIA share_media, UMWeb web, UMShareListener listener) {
        Context context = ZalneNiaApplication.getAppContext();
        switch (share_media) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                if (!isWxInstalled(context)) {
                    ToastUtil.showShortToast(context,
                            context.getResources().getString(R.string.share_wx_client_not_install));
                    return;
                }
                break;
            case QQ:
            case QZONE:
                if (!isQqInstalled(context)) {
                    ToastUtil.showShortToast(context,
                            context.getResources().getString(R.string.share_qq_client_not_install));
                    return;
                }
                break;
        }

        new ShareAction(activity).setPlatform(share_media)
                .withMedia(web).setCallback(listener).share();
    }
}
