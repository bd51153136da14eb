/*
 * Popup that lets the user pick a download quality for an episode, requests a play authorization
 * for that quality, and on success hands the result to a DownloadStarter and preloads the cover
 * image and subtitle file. The constructor sizes and animates the window by orientation, builds
 * the ViewHolder, which styles and arranges the four buttons as a right-side column or a bottom
 * row, and then creates the presenter with this object as its callback. A click dismisses the
 * popup, stores a clarity code in the shared clarity field and sends the request. The callback
 * methods later read that same field. showAtAnchor displays the popup and, in portrait, the tip
 * view that dismiss hides again.
 */
package com.zalnenia.client.phone.parent.popwindown;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.playertool.BehaviorUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.SubtitleDownloader;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import fenbedor.FenbeDorPresenter;
import app.listener.DownloadPlayAuthCallback;

/**
 * 大电影下载清晰度选择
 */
public class MovieDownLoadQualityPopupWindow extends PopupWindow implements DownloadPlayAuthCallback {

    /**
     * Called from getDownloadPlayAuthCallBack with the authorization data, the episode id and type
     * passed to that callback, and the clarity code chosen here.
     */
    public interface DownloadStarter {
        void startDownload(String videoId, int id, String playAuth, int ipId, String pureUrl, boolean pure, String pureDesc, int type, String clarity, String edifyImg);
    }

    private EpisodeEntity episode;
    private int languageType;// 1-中文 2-英文
    private View tipView; //竖屏时随弹窗显示的提示视图
    private Context context;
    /**
     * One of "FD", "LD", "SD" or "HD", set by onViewClicked just before the request. It is read
     * again when the reply arrives and is null until a button is clicked.
     */
    private String clarity;
    private boolean landscape = false; //是否横屏
    private FenbeDorPresenter downloadPresenter;
    private DownloadStarter downloadStarter;
    private final ViewHolder viewHolder;
    private final ResolutionUtil resolutionUtil;

    @SuppressLint("InflateParams")
    public MovieDownLoadQualityPopupWindow(Context context, EpisodeEntity episode, int languageType,
                                           boolean isLandspace, DownloadStarter starter) {
        super(context);
        this.context = context;
        this.episode = episode;
        this.languageType = languageType;
        // context and landscape must be set before the ViewHolder is built, since its constructor
        // reads both for colors and layout.
        this.landscape = isLandspace;
        this.downloadStarter = starter;
        View contentView = LayoutInflater.from(context).inflate(R.layout.parent_movie_download_quality_choice_popuo_window, null);
        setContentView(contentView);
        // Must be assigned before the ViewHolder below, because the holder's constructor scales
        // every size through it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        int width, height;
        // Landscape uses a fixed width scaled from 220, full height and a side animation. Portrait
        // uses full width, a height scaled from 171 and a bottom animation.
        if (landscape) {
            width = resolutionUtil.px2dp2pxWidthNew(220);
            // 设置显示隐藏动画
            setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            height = resolutionUtil.px2dp2pxHeightNew(171);
            //设置显示隐藏动画
            setAnimationStyle(R.style.bottom_in_anim_style);
        }
        setWidth(width);
        setHeight(height);
        // Focusable and outside-touchable, together with the non-null background set below, let
        // touches outside the window or the back key dismiss it.
        setFocusable(true);
        setTouchable(true);
        // 设置点击外部可消失
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        viewHolder = new ViewHolder(contentView);
        // Must follow the ViewHolder creation, since initSharpness reads viewHolder.
        initSharpness();
        downloadPresenter = new FenbeDorPresenter(this);
    }

    /**
     * 清晰度布局
     */
    public class ViewHolder {
        @BindView(R.id.top_title)
        TextView topTitle;
        @BindView(R.id.sharpness_hd)
        TextView sharpnessHd;
        @BindView(R.id.sharpness_sd)
        TextView sharpnessSd;
        @BindView(R.id.sharpness_ld)
        TextView sharpnessLd;
        @BindView(R.id.sharpness_cq)
        TextView sharpness1080;
        @BindView(R.id.sharpness_new)
        TextView sharpnessNew;
        @BindView(R.id.sharpness_layout)
        RelativeLayout sharpnessLayout;
        @BindView(R.id.root_layout)
        LinearLayout rootLayout;

        /**
         * Binds the fields, then scales text and button sizes. Landscape stacks the buttons in a
         * column with white text on a dark background. Portrait puts them in a row with dark text
         * on a white background.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Both casts require topTitle and sharpnessLayout to be direct children of a
            // LinearLayout. The casts below likewise require the buttons and sharpnessNew to sit
            // in a RelativeLayout, otherwise a ClassCastException is thrown.
            LinearLayout.LayoutParams topTitleParams = (LinearLayout.LayoutParams) topTitle.getLayoutParams();
            LinearLayout.LayoutParams rootLayoutParams = (LinearLayout.LayoutParams) sharpnessLayout.getLayoutParams();
            topTitle.setTextSize(resolutionUtil.px2sp2pxNew(16));
            sharpness1080.setTextSize(resolutionUtil.px2sp2pxNew(14));
            sharpnessHd.setTextSize(resolutionUtil.px2sp2pxNew(14));
            sharpnessSd.setTextSize(resolutionUtil.px2sp2pxNew(14));
            sharpnessLd.setTextSize(resolutionUtil.px2sp2pxNew(14));
            sharpnessNew.setTextSize(resolutionUtil.px2sp2pxNew(10));
            // All four buttons share one size, scaled from 66 by 30.
            int width = resolutionUtil.px2dp2pxWidthNew(66);
            int height = resolutionUtil.px2dp2pxHeightNew(30);

            // The params objects are edited in place. The views are not yet laid out, so the
            // changes take effect at first layout.
            RelativeLayout.LayoutParams cqParams = (RelativeLayout.LayoutParams) sharpness1080.getLayoutParams();
            cqParams.width = width;
            cqParams.height = height;

            RelativeLayout.LayoutParams hdParams = (RelativeLayout.LayoutParams) sharpnessHd.getLayoutParams();
            hdParams.width = width;
            hdParams.height = height;

            RelativeLayout.LayoutParams sdParams = (RelativeLayout.LayoutParams) sharpnessSd.getLayoutParams();
            sdParams.width = width;
            sdParams.height = height;

            RelativeLayout.LayoutParams ldParams = (RelativeLayout.LayoutParams) sharpnessLd.getLayoutParams();
            ldParams.width = width;
            ldParams.height = height;

            sharpnessNew.setPadding(resolutionUtil.px2dp2pxWidthNew(5), resolutionUtil.px2dp2pxHeightNew(2), resolutionUtil.px2dp2pxWidthNew(5), resolutionUtil.px2dp2pxHeightNew(2));
            RelativeLayout.LayoutParams sharpnessNlewParams = (RelativeLayout.LayoutParams) sharpnessNew.getLayoutParams();
            if (landscape) {//横屏布局
                rootLayout.setBackgroundResource(R.drawable.corners_bg_33000000_to_000000_type2);
                topTitle.setTextColor(context.getResources().getColor(R.color.text_color_white_70));
                sharpness1080.setTextColor(context.getResources().getColor(R.color.white));
                sharpnessHd.setTextColor(context.getResources().getColor(R.color.white));
                sharpnessSd.setTextColor(context.getResources().getColor(R.color.white));
                sharpnessLd.setTextColor(context.getResources().getColor(R.color.white));

                sharpness1080.setBackgroundResource(R.drawable.parent_movie_download_quality_btn_bg_selector);
                sharpnessHd.setBackgroundResource(R.drawable.parent_movie_download_quality_btn_bg_selector);
                sharpnessSd.setBackgroundResource(R.drawable.parent_movie_download_quality_btn_bg_selector);
                sharpnessLd.setBackgroundResource(R.drawable.parent_movie_download_quality_btn_bg_selector);

                topTitleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(40);
                topTitleParams.gravity = Gravity.RIGHT;
                topTitleParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(38);

                rootLayoutParams.gravity = Gravity.RIGHT;
                rootLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(45);

                sharpnessNlewParams.topMargin = resolutionUtil.px2dp2pxHeightNew(40);

                hdParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
                hdParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
                sdParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
                ldParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
                // Each button sits below the previous one, giving the column order cq, hd, sd, ld.
                hdParams.addRule(RelativeLayout.BELOW, R.id.sharpness_cq);
                sdParams.addRule(RelativeLayout.BELOW, R.id.sharpness_hd);
                ldParams.addRule(RelativeLayout.BELOW, R.id.sharpness_sd);
            } else {
                rootLayout.setBackgroundResource(R.drawable.corners_bg_top_20_ffffff);
                topTitle.setTextColor(context.getResources().getColor(R.color.color_222222));
                sharpness1080.setTextColor(context.getResources().getColor(R.color.color_222222));
                sharpnessHd.setTextColor(context.getResources().getColor(R.color.color_222222));
                sharpnessSd.setTextColor(context.getResources().getColor(R.color.color_222222));
                sharpnessLd.setTextColor(context.getResources().getColor(R.color.color_222222));

                sharpness1080.setBackgroundResource(R.drawable.parent_movie_download_quality_btn_hor_bg_selector);
                sharpnessHd.setBackgroundResource(R.drawable.parent_movie_download_quality_btn_hor_bg_selector);
                sharpnessSd.setBackgroundResource(R.drawable.parent_movie_download_quality_btn_hor_bg_selector);
                sharpnessLd.setBackgroundResource(R.drawable.parent_movie_download_quality_btn_hor_bg_selector);

                topTitleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(18);
                topTitleParams.gravity = Gravity.CENTER_HORIZONTAL;

                rootLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;

                int leftMargin = resolutionUtil.px2dp2pxWidthNew(17);
                ldParams.leftMargin = leftMargin;
                sdParams.leftMargin = leftMargin;
                hdParams.leftMargin = leftMargin;
                // Row order is cq, hd, sd, ld, with a margin scaled from 17 between them.
                // ALIGN_TOP keeps all of them on cq's top line.
                hdParams.addRule(RelativeLayout.RIGHT_OF, R.id.sharpness_cq);
                sdParams.addRule(RelativeLayout.RIGHT_OF, R.id.sharpness_hd);
                ldParams.addRule(RelativeLayout.RIGHT_OF, R.id.sharpness_sd);

                hdParams.addRule(RelativeLayout.ALIGN_TOP, R.id.sharpness_cq);
                sdParams.addRule(RelativeLayout.ALIGN_TOP, R.id.sharpness_cq);
                ldParams.addRule(RelativeLayout.ALIGN_TOP, R.id.sharpness_cq);
                sharpnessNlewParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
            }
        }

        @OnClick({R.id.sharpness_cq, R.id.sharpness_hd, R.id.sharpness_sd, R.id.sharpness_ld})
        public void onViewClicked(View view) {
            // Returns early on rapid repeat clicks, in addition to the binding's debouncing
            // listener.
            if (ScreenUtils.isFastClick()) return;
            // Each case dismisses first, which also hides the tip view, then sends its code. The
            // mapping is ld to "FD", sd to "LD", hd to "SD" and cq to "HD". For example,
            // sharpness_sd sends "LD", which getClarityLabel shows as 高清.
            switch (view.getId()) {
                case R.id.sharpness_ld://标清
                    dismiss();
                    clarity = "FD";
                    startDownloadAction();
                    break;
                case R.id.sharpness_sd://高清
                    dismiss();
                    clarity = "LD";
                    startDownloadAction();
                    break;
                case R.id.sharpness_hd://超清
                    dismiss();
                    clarity = "SD";
                    startDownloadAction();
                    break;
                case R.id.sharpness_cq://1080
                    dismiss();
                    clarity = "HD";
                    startDownloadAction();
                    break;
            }
        }
    }

    /**
     * When subtitle choice is limited, this returns 4 for an episode whose getIsWhiteList() is 1
     * and 0 otherwise. When it is not limited, it returns the user's stored subtitle type.
     * Example: a user whose VIP state is not 1, with a whitelisted episode, gets 4.
     */
    private int getQualityCode() {
        return isLimitSubtitle() ? (episode.getIsWhiteList() == 1 ? 4 : 0) :
                SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getSubtitleType();
    }

    private String getLanguageSuffix() {
        // Only languageType 2 gives the English suffix. Any other value, including 1, gives the
        // Chinese one.
        return languageType == 2 ? "-英文版" : "-中文版";
    }

    private String getClarityLabel() {
        String label = "";
        // clarity must be non-null here, since a switch on a null String throws. onViewClicked
        // sets it before the request whose reply leads here. Unknown codes yield an empty label.
        switch (clarity) {
            case "SD":
                label = "超清";
                break;
            case "HD":
                label = "1080P";
                break;
            case "FD":
                label = "标清";
                break;
            case "LD":
                label = "高清";
                break;
        }
        return label;
    }

    /**
     * 初始化清晰度可见性
     */
    private void initSharpness(){
        showSharpnessInfo();
    }

    /**
     * 是否限制字幕选择
     */
    private boolean isLimitSubtitle() {
        int vipState = VipManager.getInstance().getVip();
        saveLog("--isLimitSubtitle----vipState: " + vipState);
        // Limited when the pure config equals 2 or the VIP state is anything but 1. Because | does
        // not short-circuit, isPlayerPure runs every time and both log lines are always written.
        // Example: VIP state 1 with config 2 gives true.
        return isPlayerPure() | vipState != 1;
    }

    /**
     * 获取系统配置是否开启纯净限制
     */
    public boolean isPlayerPure() {
        int sysConfPlayerPure = SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getConfSubtitlePure();
        saveLog("--isLimitSubtitle--sysConfPlayerPure: " + sysConfPlayerPure);
        // Only the exact value 2 turns the restriction on.
        return sysConfPlayerPure == 2;
    }

    /**
     * 显示清晰度列表并默认选中标清
     */
    private void showSharpnessInfo() {
        Log.i("PlayBigFilmVide", "-setSharpnessInfo--isOnline: ");
        // Every quality is made visible, and only sharpnessLd starts selected, each time this
        // runs.
        setAllBtnVisible();
        String current = "FD"; //默认标清
        Log.i("PlayBigFilmVide", "--setSharpnessInfo--current: " + current);
        viewHolder.sharpnessLd.setSelected(true);
        viewHolder.sharpnessSd.setSelected(false);
        viewHolder.sharpnessHd.setSelected(false);
        viewHolder.sharpness1080.setSelected(false);
    }

    private void setAllBtnVisible() {
        viewHolder.sharpnessHd.setVisibility(View.VISIBLE);
        viewHolder.sharpnessSd.setVisibility(View.VISIBLE);
        viewHolder.sharpnessLd.setVisibility(View.VISIBLE);
        viewHolder.sharpness1080.setVisibility(View.VISIBLE);
    }

    /**
     * 请求播放凭证
     */
    private void startDownloadAction() {
        saveLog("----toDownLoadAction---id: " + (episode == null ? "0" : episode.getId()));
        // episode must be non-null here, as its ids are read. The quality code from getQualityCode
        // and languageType go with the request. The presenter answers through one of the two
        // callback methods below.
        downloadPresenter.requestPlayAuthWithDefinition(episode.getIpId(), episode.getId(), 51, clarity, 0, languageType, getQualityCode());
        // The behavior report is sent right after the request, whatever its outcome.
        BehaviorUtil.sendDownloadBehavior(episode.getId(), episode.getTitle(), clarity);//下载行为上报
    }

    @Override
    public void dismiss() {
        // Hides the portrait tip view too. Outside touches also pass through here, since
        // PopupWindow dismisses by calling dismiss().
        super.dismiss();
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDownloadPlayAuthCallBack(HttpResult<PlayAuthEntity> httpResult, int episodeId, int type) {
        saveLog("--getDownloadPlayAuthCallBack---episodeId: " + episodeId);
        saveLog("---getDownloadPlayAuthCallBack--httpResult: " + GsonUtils.toJson(httpResult));
        if (httpResult == null) {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "下载失败！");
        } else {
            if (httpResult.getError() != null) {
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), httpResult.getError().getMsg());
                return;
            }
            PlayAuthEntity data = httpResult.getData();
            if (data != null) {
                saveLog("--getDownloadPlayAuthCallBack---startDownLoad---mClarity: " + clarity);
                if (downloadStarter != null) {
                    // getDramaAttr() is read several times here, so it must be non-null whenever
                    // data is.
                    downloadStarter.startDownload(data.getVideoId(), episodeId, data.getPlayAuth(),
                            data.getDramaAttr().getIpId(), data.getSubtitleUrl(), data.isPure(),
                            TextUtil.renderString(data.getPureDesc()), type, clarity, data.getDramaAttr().getEdifyImg());
                }
                //预加载标题图片和字幕文件
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "正在下载" + getClarityLabel() + getLanguageSuffix());
                // Toast example: clarity "SD" with languageType 2 reads 正在下载超清-英文版.
                ImageLoadView.preloadImg(context, data.getDramaAttr().getEdifyImg());
                // cancel is called on the shared downloader before this episode's subtitle
                // download starts. That download is keyed by the IP id as a string.
                SubtitleDownloader.getInstance().cancel();
                SubtitleDownloader.getInstance().download(data.getSubtitleUrl(), String.valueOf(data.getDramaAttr().getIpId()));
            }
        }
    }

    @Override
    public void getDownloadPlayAuthErrorCallBack(Throwable e) {
        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "下载失败！");
    }

    protected void saveLog(String str) {
        // Log lines go to the FeedBackUtil store, not to logcat.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(str);
    }

    public void showAtAnchor(View anchor, View tipView) {
        // Landscape attaches to the right edge and ignores tipView. Portrait attaches to the
        // bottom, needs a non-null tipView and stores it so dismiss can hide it.
        if (landscape) {
            this.showAtLocation(anchor, Gravity.RIGHT, 0, 0);
        } else {
            this.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            //清晰度提示
            tipView.setVisibility(View.VISIBLE);
            this.tipView = tipView;
        }
    }
}
