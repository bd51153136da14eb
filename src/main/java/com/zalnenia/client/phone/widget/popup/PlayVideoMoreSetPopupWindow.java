/*
 * Side popup on the video player for changing picture quality, audio language, subtitle track and
 * playback speed, plus share and feedback actions. The player fills it through setters such as
 * setVideoInfo, setCacheInfo, setSubtitleInfo or setSssSubtitleInfo, setSharpnessChange and
 * setSpeedInfo. These update a ViewHolder whose widgets were sized at construction from
 * ResolutionUtil. User choices come back through the inner ViewHolder's click handler and the
 * speed seek bar. Both check network, casting (isDlna), preview and subtitle-permission state,
 * then call the IPopuWindowListener and usually dismiss. The flags set by the setters are the
 * shared state those handlers read, so the setters must run before the popup is shown for the
 * checks to be meaningful.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.TickData;
import com.zalnenia.library.bean.video.TickNumberData;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Owns the popup window and the flags; the inner ViewHolder owns the widgets and handles clicks.
 */
public class PlayVideoMoreSetPopupWindow extends PopupWindow {
    private final View mContentView;
    private final ResolutionUtil resolutionUtil;
    /**
     * isOnline starts true, so the constructor's first setSharpnessInfo reads the quality from
     * preferences. isSssIp is written only by setSubtitle and gates the offline subtitle branch.
     */
    private boolean isSubtitleCorrect, isPreview, isCollect, isOnline = true, isSssIp = false;
    /**
     * Language buttons refuse to switch while this is false. It is copied from the episode in
     * setCacheInfo and in the setLanguageInfo overloads.
     */
    private boolean isFromNetRequest = true;
    private boolean isVip;
    /**
     * When true, the speed bar and all four subtitle buttons show a toast instead of switching.
     */
    private boolean isDlna = false;
    /**
     * Last known speed. It is reloaded from preferences by setSpeedInfo, and changed only when a
     * speed change reaches the listener.
     */
    private float playSpeed = 1.0f;
    private Context mContext;
    private IPopuWindowListener mListener;
    private RelativeLayout.LayoutParams subtitleViewLayoutParams;
    private final ViewHolder mHolder;
    private GreenDownLoad mGreenDownLoad = null;
    /**
     * Tick data for the two speed bars. Both lists are cleared and refilled on every setSpeedInfo
     * call, not appended to.
     */
    private List<TickData> tickDataList = new ArrayList<>();
    private List<TickNumberData> tickNumberDataList = new ArrayList<>();
    /**
     * Subtitle code as used by the click handler: 1 maps to subtitleEn, 2 to subtitleCh, 3 to
     * subtitleTwo and 4 to subtitleNo.
     */
    private int currentSubtitle = 1;

    /**
     * Callbacks to the player. language receives 1 or 2, sharpness receives "FD", "LD", "SD" or
     * "HD", and changeSubtitle receives 1 to 4 plus the button's label.
     */
    public interface IPopuWindowListener {
        void changeSpeed(float speed);

        void share();

        void language(int language);

        void sharpness(String quality);

        void onFeedBackIssue(LogOssEntity logOssEntity);

        void changeSubtitle(int language, String hint);
    }

    /**
     * Order matters. resolutionUtil must be set before the ViewHolder is built, because the holder
     * sizes every widget with it. mHolder must exist before initData, which writes to its
     * sharpness buttons.
     */
    public PlayVideoMoreSetPopupWindow(Context context, IPopuWindowListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
        mContentView = LayoutInflater.from(context).inflate(R.layout.play_vedio_more_set_pop_view, null);
        setContentView(mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        // The width is a scaled fixed value. The height is the screen height from resolutionUtil
        // minus a scaled margin.
        int width = resolutionUtil.px2dp2pxWidth(1077.12F);
        int height = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(115.200005F);
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        // PopupWindow needs a non-null background drawable for outside touches to dismiss it on
        // older platform versions. An empty BitmapDrawable serves that purpose.
        this.setBackgroundDrawable(new BitmapDrawable());
        mHolder = new ViewHolder(mContentView);
        initData();
    }

    /**
     * Returns true only when the platform reports an active network connection.
     */
    private boolean checkIsNetValid() {
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {
            return true;
        }
        return false;
    }

    /**
     * 请求 LogOss 信息，成功后交给监听器处理反馈
     */
    private void getSendLogOss() {
        // Only onNext has an effect. It forwards a non-null entity to the listener, so a null
        // entity or a missing listener makes the feedback tap do nothing visible.
        RetrofitManager.getInstance().getSendLogOss(new ZalneniaObserver<LogOssEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(LogOssEntity logOssEntity) {
                super.onNext(logOssEntity);
                // Only a non-null entity reaches the listener. Errors go to ZalneniaObserver's own
                // handling, and the popup is not dismissed either way.
                if (logOssEntity != null && mListener != null) {
                    mListener.onFeedBackIssue(logOssEntity);
                }
            }
        });
    }

    private void initData() {
        setSharpnessInfo();
    }

    public void show(View parent) {
        // Anchors the popup at the right edge, centred vertically, with no offset.
        showAtLocation(parent, Gravity.CENTER_VERTICAL | Gravity.RIGHT, 0, 0);
        // Immersive mode is applied to the content view after the window is shown.
        ScreenUtils.applyImmersiveMode(getContentView());
    }

    /**
     * conf_subtitle selects which language is current: 1 or any other value, as handled by the
     * two-argument setLanguageInfo.
     */
    public void setVideoInfo(EpisodeEntity currentEpisodeInfo, int conf_subtitle) {
        setLanguageInfo(currentEpisodeInfo, conf_subtitle);
    }

    /**
     * A non-VIP call also sets isDlna to true, which blocks speed and subtitle changes with the
     * casting toast. It then rebuilds sharpness with isOnline false, so quality comes from
     * mGreenDownLoad or defaults to "FD". A VIP call changes only the flag.
     */
    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
        if (!isVip){
            setIsDlna(true);
            setSharpnessChange(false);
        }
    }

    public void setIsDlna(boolean isDlna) {
        this.isDlna = isDlna;
    }

    public void setIsPreview(boolean isPreview) {
        this.isPreview = isPreview;
    }

    /**
     * Both arguments must be non-null. The episode supplies isFromNetRequest and the download
     * record supplies language and clarity.
     */
    public void setCacheInfo(EpisodeEntity currentEpisodeInfo, GreenDownLoad load) {
        isFromNetRequest = currentEpisodeInfo.isFromNetRequest();
        setLanguageInfo(load);
    }

    /**
     * Also stores the download record, so a later setSharpnessInfo with isOnline false reads its
     * clarity.
     */
    private void setLanguageInfo(GreenDownLoad load) {
        saveLocalLog("---setLanguageInfo---cache--");
        saveLocalLog("---setLanguageInfo---getBilingual: " + load.getBilingual());
        mGreenDownLoad = load;
        // The current language's button is disabled and the other is enabled. The other one is
        // shown only for bilingual downloads. Example: lang 2 with getBilingual false shows only
        // the English button.
        if (load.getLang() == 1) {
            mHolder.languageCh.setEnabled(false);
            mHolder.languageEn.setEnabled(true);
            mHolder.languageCh.setVisibility(View.VISIBLE);
            mHolder.languageEn.setVisibility(load.getBilingual() ? View.VISIBLE : View.GONE);
        } else if (load.getLang() == 2) {
            mHolder.languageCh.setEnabled(true);
            mHolder.languageEn.setEnabled(false);
            mHolder.languageCh.setVisibility(load.getBilingual() ? View.VISIBLE : View.GONE);
            mHolder.languageEn.setVisibility(View.VISIBLE);
        } else {
            mHolder.languageCh.setEnabled(false);
            mHolder.languageEn.setEnabled(true);
            mHolder.languageEn.setVisibility(View.GONE);
        }
    }

    /**
     * Example: conf_subtitle 1 with getEnId 0 keeps the Chinese button visible and disabled, and
     * hides the English one. Any value other than 1 takes the else branch.
     */
    private void setLanguageInfo(EpisodeEntity currentEpisodeInfo, int conf_subtitle) {
        isFromNetRequest = currentEpisodeInfo.isFromNetRequest();
        if (conf_subtitle == 1) {
            mHolder.languageCh.setEnabled(false);
            mHolder.languageEn.setEnabled(true);
            mHolder.languageCh.setVisibility(View.VISIBLE);
            mHolder.languageEn.setVisibility(currentEpisodeInfo.getEnId() != 0 ? View.VISIBLE : View.GONE);
        } else {
            mHolder.languageCh.setEnabled(true);
            mHolder.languageEn.setEnabled(false);
            mHolder.languageEn.setVisibility(View.VISIBLE);
            mHolder.languageCh.setVisibility(currentEpisodeInfo.getId() != 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Same rules as the two-argument overload, except that the non-current language is shown only
     * when isBilingualize is also true.
     */
    private void setLanguageInfo(EpisodeEntity currentEpisodeInfo, int conf_subtitle, boolean isBilingualize) {
        isFromNetRequest = currentEpisodeInfo.isFromNetRequest();
        if (conf_subtitle == 1) {
            mHolder.languageCh.setEnabled(false);
            mHolder.languageEn.setEnabled(true);
            mHolder.languageCh.setVisibility(View.VISIBLE);
            mHolder.languageEn.setVisibility(currentEpisodeInfo.getEnId() != 0 && isBilingualize ? View.VISIBLE : View.GONE);
        } else {
            mHolder.languageCh.setEnabled(true);
            mHolder.languageEn.setEnabled(false);
            mHolder.languageEn.setVisibility(View.VISIBLE);
            mHolder.languageCh.setVisibility(currentEpisodeInfo.getId() != 0 && isBilingualize ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Steps run in a fixed order. The parental-control setting is checked first and returns before
     * the VIP badge is touched. Then the badge is shown only for inactive VIPs. Then either a
     * not-supported message or the four buttons with their selection.
     */
    public void setSubtitleInfo(boolean isOnline, boolean isSupport, int offLinePure, boolean isSubtitleCorrect, int currentSubtitle, String noSupportDesc) {
        saveLocalLog("---setSubtitleInfo--isOnline: " + isOnline);
        saveLocalLog("---setSubtitleInfo--isSupport: " + isSupport + "--offLinePure: " + offLinePure + "--isSubtitleCorrect: " + isSubtitleCorrect + "--currentSubtitle: " + currentSubtitle);
        saveLocalLog("---setSubtitleInfo--noSupportDesc: " + noSupportDesc);
        this.isSubtitleCorrect = isSubtitleCorrect;
        this.currentSubtitle = currentSubtitle;
        // A pure setting of 2 hides all four buttons and shows a fixed message, whatever isSupport
        // says.
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getContext()).getConfSubtitlePure() == 2) {
            mHolder.subtitleEn.setVisibility(View.GONE);
            mHolder.subtitleCh.setVisibility(View.GONE);
            mHolder.subtitleTwo.setVisibility(View.GONE);
            mHolder.subtitleNo.setVisibility(View.GONE);
            // This writes to the holder's layout-params object in place. The same margin is
            // applied on every branch.
            subtitleViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002F);
            mHolder.subtitleNotSupport.setVisibility(View.VISIBLE);
            mHolder.subtitleNotSupport.setText("家长中心暂未开启字幕切换");
            return;
        }
        if (VipManager.getInstance().isVipActive()) {
            mHolder.subtitleVipImg.setVisibility(View.GONE);
        } else {
            mHolder.subtitleVipImg.setVisibility(View.VISIBLE);
        }
        mHolder.subtitleVipImg.setRadius(resolutionUtil.px2dp2pxWidth(28.0F));
        mHolder.subtitleVipImg.setType(31);
        if (!isSupport) {
            mHolder.subtitleEn.setVisibility(View.GONE);
            mHolder.subtitleCh.setVisibility(View.GONE);
            mHolder.subtitleTwo.setVisibility(View.GONE);
            mHolder.subtitleNo.setVisibility(View.GONE);
            subtitleViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002F);
            mHolder.subtitleNotSupport.setVisibility(View.VISIBLE);
            mHolder.subtitleNotSupport.setText(TextUtil.isEmpty(noSupportDesc) ? (offLinePure > 0 ? "请检查网络链接" : "版权原因暂不允许切换字幕") : noSupportDesc);
        } else {
            mHolder.subtitleEn.setVisibility(View.VISIBLE);
            mHolder.subtitleCh.setVisibility(View.VISIBLE);
            mHolder.subtitleTwo.setVisibility(View.VISIBLE);
            mHolder.subtitleNo.setVisibility(View.VISIBLE);
            mHolder.subtitleNotSupport.setVisibility(View.GONE);
            subtitleViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002F);
            // Passing false makes isSssIp false, so setSubtitle always takes its online branch for
            // this entry point.
            setSubtitle(false, isOnline, currentSubtitle);
        }
    }


    /**
     * Identical to setSubtitleInfo except that setSubtitle gets true, which lets the
     * offline-without-network branch apply.
     */
    public void setSssSubtitleInfo(boolean isOnline, boolean isSupport, int offLinePure, boolean isSubtitleCorrect, int currentSubtitle, String noSupportDesc) {
        saveLocalLog("---setSssSubtitleInfo--isOnline: " + isOnline);
        saveLocalLog("---setSssSubtitleInfo--isSupport: " + isSupport + "--offLinePure: " + offLinePure + "--isSubtitleCorrect: " + isSubtitleCorrect + "--currentSubtitle: " + currentSubtitle);
        saveLocalLog("---setSssSubtitleInfo--noSupportDesc: " + noSupportDesc);
        this.isSubtitleCorrect = isSubtitleCorrect;
        this.currentSubtitle = currentSubtitle;
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getContext()).getConfSubtitlePure() == 2) {
            mHolder.subtitleEn.setVisibility(View.GONE);
            mHolder.subtitleCh.setVisibility(View.GONE);
            mHolder.subtitleTwo.setVisibility(View.GONE);
            mHolder.subtitleNo.setVisibility(View.GONE);
            subtitleViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002F);
            mHolder.subtitleNotSupport.setVisibility(View.VISIBLE);
            mHolder.subtitleNotSupport.setText("家长中心暂未开启字幕切换");
            return;
        }
        if (VipManager.getInstance().isVipActive()) {
            mHolder.subtitleVipImg.setVisibility(View.GONE);
        } else {
            mHolder.subtitleVipImg.setVisibility(View.VISIBLE);
        }
        mHolder.subtitleVipImg.setRadius(resolutionUtil.px2dp2pxWidth(28.0F));
        mHolder.subtitleVipImg.setType(31);
        if (!isSupport) {
            mHolder.subtitleEn.setVisibility(View.GONE);
            mHolder.subtitleCh.setVisibility(View.GONE);
            mHolder.subtitleTwo.setVisibility(View.GONE);
            mHolder.subtitleNo.setVisibility(View.GONE);
            subtitleViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002F);
            mHolder.subtitleNotSupport.setVisibility(View.VISIBLE);
            mHolder.subtitleNotSupport.setText(TextUtil.isEmpty(noSupportDesc) ? (offLinePure > 0 ? "请检查网络链接" : "版权原因暂不允许切换字幕") : noSupportDesc);
        } else {
            mHolder.subtitleEn.setVisibility(View.VISIBLE);
            mHolder.subtitleCh.setVisibility(View.VISIBLE);
            mHolder.subtitleTwo.setVisibility(View.VISIBLE);
            mHolder.subtitleNo.setVisibility(View.VISIBLE);
            mHolder.subtitleNotSupport.setVisibility(View.GONE);
            subtitleViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002F);
            setSubtitle(true, isOnline, currentSubtitle);
        }
    }

    /**
     * Recomputes which quality button is disabled, using preferences when isOnline is true and the
     * download record otherwise.
     */
    public void setSharpnessChange(boolean isOnline) {
        this.isOnline = isOnline;
        setSharpnessInfo();
    }

    /**
     * Rebuilds both speed bars from the stored speed and the two resource arrays. Call it whenever
     * the stored speed may have changed.
     */
    public void setSpeedInfo() {
        playSpeed = QualityPrefs.getInstance(ZalneNiaApplication.getContext()).getPlaySpeed();
        // Exact float comparison works here because the stored value and the literal are the same
        // float constant. 0.75 is mapped to 0.70 and 1.25 to 1.20 before matching.
        if (playSpeed == 0.75f) {
            playSpeed = 0.70f;
        }

        if (playSpeed == 1.25f) {
            playSpeed = 1.20f;
        }

        if (null == tickDataList) {
            tickDataList = new ArrayList<>();
        } else {
            tickDataList.clear();
        }

        if (null == tickNumberDataList) {
            tickNumberDataList = new ArrayList<>();
        } else {
            tickNumberDataList.clear();
        }

        int[] speedArrays = ZalneNiaApplication.getContext().getResources().getIntArray(R.array.speed_seek_number_bar);
        final String[] speedHint = ZalneNiaApplication.getContext().getResources().getStringArray(R.array.speed_seek_number_hint);
        Log.i("PlayBigFilmVide","--------111111------");
        // If either array is missing or empty, nothing on the bars changes and no listeners are
        // attached.
        if (null != speedArrays && speedArrays.length > 0 && null != speedHint && speedHint.length > 0) {
            Log.i("PlayBigFilmVide","--------22222------");
            int currentProgressIndex = 0;
            // Matching is on text. String.valueOf(1.0f) gives "1.0", so a hint must read exactly
            // "1.0" to match. If no hint matches, the index stays 0 and the bar starts at its
            // first position.
            for (int i = 0; i < speedHint.length; i++) {
                if (String.valueOf(playSpeed).equals(speedHint[i])) {
                    currentProgressIndex = i;
                    break;
                }
            }
            // One tick per entry of speedArrays, all drawn in the same colour.
            for (int i = 0; i < speedArrays.length; i++) {
                TickData tickData = new TickData(speedArrays[i], R.color.color_eceae5);
                tickDataList.add(tickData);
            }
            Log.i("PlayBigFilmVide","--------22222------");
            // One label per hint. Only the label whose text equals the current speed gets the
            // darker colour.
            for (int i = 0; i < speedHint.length; i++) {
                TickNumberData tickNumberData = new TickNumberData();
                tickNumberData.setLocation(i);
                tickNumberData.setNumber(speedHint[i]);
                if (String.valueOf(playSpeed).equals(speedHint[i])) {
                    tickNumberData.setColor(R.color.color_494446);
                } else {
                    tickNumberData.setColor(R.color.color_706a6a_60);
                }
                tickNumberDataList.add(tickNumberData);
            }
            Log.i("PlayBigFilmVide", "onProgressChanged =currentProgressIndex: " + currentProgressIndex);
            // A maximum of 7 gives progress values 0 to 7. onStopTrackingTouch indexes speedHint
            // with the progress, so speedHint needs at least eight entries.
            mHolder.speedSeekBar.setMax(7);
            mHolder.speedSeekBar.setTicks(tickDataList);
            mHolder.speedSeekBar.setProgress(currentProgressIndex);
            // Returning true consumes the event, so the bar neither moves nor reaches
            // onStopTrackingTouch. The toast is requested for every touch event of the gesture,
            // not once per gesture.
            mHolder.speedSeekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (isDlna) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "投屏状态下，暂不支持切换");
                        return true;
                    }
                    if (isPreview) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "试看时暂不支持倍速");
                        return true;
                    }
                    return false;
                }
            });
            mHolder.speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    Log.i("PlayBigFilmVide", "onProgressChanged =progress: " + progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                // The bar's progress is turned into a speed through speedHint. Example: progress 3
                // becomes Float.parseFloat(speedHint[3]).
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Log.i("PlayBigFilmVide", "onStopTrackingTouch--getProgress= " + seekBar.getProgress());
                    int p = seekBar.getProgress();
                    float tempSpeed = Float.parseFloat(speedHint[p]);
                    Log.i("PlayBigFilmVide", "onStopTrackingTouch--tempSpeed= " + tempSpeed);
                    // Without a listener the speed is neither applied nor remembered, but the
                    // popup still closes.
                    if (mListener != null) {
                        UmengEventUtil.onEvent(mContext,"U6_speed_up_" + tempSpeed);
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "已切换为" + tempSpeed + "X速度播放");
                        mListener.changeSpeed(tempSpeed);
                        playSpeed = tempSpeed;
                    }
                    dismiss();
                }
            });

            mHolder.speedSeekNumberBar.setMax(7);
            mHolder.speedSeekNumberBar.setTicks(tickNumberDataList);
            // This always consumes touches, so the number bar only displays labels and cannot be
            // dragged.
            mHolder.speedSeekNumberBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    /**
     * The holder hides the share button at construction, so it appears only after this call.
     */
    public void showShareButton() {
        if (mHolder != null) {
            mHolder.top_share.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends the message to the feedback log kept by FeedBackUtil.
     */
    protected void saveLocalLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(message);
    }

    /**
     * Inner, non-static class. It reads the outer resolutionUtil and mContext, and writes the
     * outer subtitleViewLayoutParams.
     */
    public class ViewHolder {
        @BindView(R.id.top_title)
        TextView topTitle;
        @BindView(R.id.top_share)
        LinearLayout top_share;
        @BindView(R.id.share_icon)
        AppCompatImageView share_icon;
        @BindView(R.id.share_text)
        AppCompatTextView share_text;
        @BindView(R.id.more_set_layout)
        RelativeLayout moreSetLayout;
        @BindView(R.id.sharpness_title)
        TextView sharpnessTitle;
        @BindView(R.id.sharpness_fd)
        TextView sharpnessFd;
        @BindView(R.id.sharpness_ld)
        TextView sharpnessLd;
        @BindView(R.id.sharpness_sd)
        TextView sharpnessSd;
        @BindView(R.id.sharpness_hd)
        TextView sharpnessHd;
        @BindView(R.id.sharpness_view)
        LinearLayout sharpnessView;
        @BindView(R.id.language_title)
        TextView languageTitle;
        @BindView(R.id.language_ch)
        TextView languageCh;
        @BindView(R.id.language_en)
        TextView languageEn;
        @BindView(R.id.language_view)
        LinearLayout languageView;
        @BindView(R.id.subtitle_title)
        TextView subtitleTitle;
        @BindView(R.id.subtitle_en)
        TextView subtitleEn;
        @BindView(R.id.subtitle_ch)
        TextView subtitleCh;
        @BindView(R.id.subtitle_two)
        TextView subtitleTwo;
        @BindView(R.id.subtitle_no)
        TextView subtitleNo;
        @BindView(R.id.subtitle_not_support)
        TextView subtitleNotSupport;
        @BindView(R.id.subtitle_view)
        LinearLayout subtitleView;
        @BindView(R.id.speed_title)
        TextView speedTitle;
        @BindView(R.id.subtitle_vip_img)
        LabelTypeImageView subtitleVipImg;
        @BindView(R.id.lineaFeedBackIssue)
        LinearLayout linearFeedBackIssue;
        @BindView(R.id.ivFeedBack)
        AppCompatImageView ivFeedBack;
        @BindView(R.id.tvFeedBack)
        AppCompatTextView tvFeedBack;
        @BindView(R.id.speedBar)
        CustomSeekBar speedSeekBar;
        @BindView(R.id.speedNumberBar)
        CustomSeekNumberBar speedSeekNumberBar;
        @BindView(R.id.speed_view)
        RelativeLayout speedView;
        LinearLayout.LayoutParams moreSetLayoutParams;
        /**
         * Original colour lists, captured before any setTextColor call. setSubtitle restores them
         * after the grey style may have replaced them.
         */
        ColorStateList subtitleEnColors, subtitleChColors, subtitleTwoColors, subtitleNoColors;

        /**
         * Binding must come first, since every following line uses bound fields. Sizes, margins
         * and fonts are then scaled through resolutionUtil.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            subtitleEnColors = subtitleEn.getTextColors();
            subtitleChColors = subtitleCh.getTextColors();
            subtitleTwoColors = subtitleTwo.getTextColors();
            subtitleNoColors = subtitleNo.getTextColors();

            int titleTextSize = resolutionUtil.px2sp2px(34.56F);
            int textSize = resolutionUtil.px2sp2px(40.32F);
            int topTitleTextSize = resolutionUtil.px2sp2px(51.840004F);
            sharpnessTitle.setTextSize(titleTextSize);
            sharpnessHd.setTextSize(textSize);
            sharpnessSd.setTextSize(textSize);
            sharpnessLd.setTextSize(textSize);
            sharpnessFd.setTextSize(textSize);
            languageTitle.setTextSize(titleTextSize);
            languageCh.setTextSize(textSize);
            languageEn.setTextSize(textSize);
            subtitleTitle.setTextSize(titleTextSize);
            subtitleEn.setTextSize(textSize);
            subtitleCh.setTextSize(textSize);
            subtitleTwo.setTextSize(textSize);
            subtitleNo.setTextSize(textSize);
            subtitleNotSupport.setTextSize(titleTextSize);
            speedTitle.setTextSize(titleTextSize);
            ConstraintLayout.LayoutParams topTitleLayoutParams = (ConstraintLayout.LayoutParams) topTitle.getLayoutParams();
            topTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(92.16F);
            topTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12F);
            topTitle.setTextSize(topTitleTextSize);
            moreSetLayoutParams = (LinearLayout.LayoutParams) moreSetLayout.getLayoutParams();
            moreSetLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12F);

            // Despite its name, this value is used as the left margin of the first button in each
            // row.
            int itemTextSize = resolutionUtil.px2dp2pxWidth(40.32F);
            int itemHeight = resolutionUtil.px2dp2pxHeight(86.4F);
            int itemWidth = resolutionUtil.px2dp2pxWidth(190.08F);
            int marginLeftSmall = resolutionUtil.px2dp2pxWidth(23.04F);
            int marginLeftBig = resolutionUtil.px2dp2pxWidth(51.840004F);
            RelativeLayout.LayoutParams languageViewLayoutParams = (RelativeLayout.LayoutParams) languageView.getLayoutParams();
            languageViewLayoutParams.leftMargin = resolutionUtil.px2dp2pxHeight(86.4F);

            LinearLayout.LayoutParams languageChLayoutParams = (LinearLayout.LayoutParams) languageCh.getLayoutParams();
            languageChLayoutParams.leftMargin = itemTextSize;
            languageChLayoutParams.width = itemWidth;
            languageChLayoutParams.height = itemHeight;
            LinearLayout.LayoutParams languageEnLayoutParams = (LinearLayout.LayoutParams) languageEn.getLayoutParams();
            languageEnLayoutParams.leftMargin = marginLeftSmall;
            languageEnLayoutParams.width = itemWidth;
            languageEnLayoutParams.height = itemHeight;
            RelativeLayout.LayoutParams subtitleVipImgLayoutParams = (RelativeLayout.LayoutParams) subtitleVipImg.getLayoutParams();
            subtitleVipImgLayoutParams.width = resolutionUtil.px2dp2pxWidth(90.72F);
            subtitleVipImgLayoutParams.height = resolutionUtil.px2dp2pxHeight(46.08F);
            subtitleVipImgLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(20.0F);
            subtitleVipImgLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(30.0F);
            // Kept in the outer field so the subtitle setters can adjust its top margin later.
            subtitleViewLayoutParams = (RelativeLayout.LayoutParams) subtitleView.getLayoutParams();
            subtitleViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12F);
            subtitleViewLayoutParams.leftMargin = resolutionUtil.px2dp2pxHeight(86.4F);

            LinearLayout.LayoutParams subtitleChLayoutParams = (LinearLayout.LayoutParams) subtitleCh.getLayoutParams();
            subtitleChLayoutParams.leftMargin = itemTextSize;
            subtitleChLayoutParams.width = itemWidth;
            subtitleChLayoutParams.height = itemHeight;
            LinearLayout.LayoutParams subtitleEnLayoutParams = (LinearLayout.LayoutParams) subtitleEn.getLayoutParams();
            subtitleEnLayoutParams.width = itemWidth;
            subtitleEnLayoutParams.height = itemHeight;
            LinearLayout.LayoutParams subtitleTwoLayoutParams = (LinearLayout.LayoutParams) subtitleTwo.getLayoutParams();
            subtitleTwoLayoutParams.width = itemWidth;
            subtitleTwoLayoutParams.height = itemHeight;
            LinearLayout.LayoutParams subtitleNoLayoutParams = (LinearLayout.LayoutParams) subtitleNo.getLayoutParams();
            subtitleNoLayoutParams.width = itemWidth;
            subtitleNoLayoutParams.height = itemHeight;
            LinearLayout.LayoutParams subtitleNotSupportLayoutParams = (LinearLayout.LayoutParams) subtitleNotSupport.getLayoutParams();
            subtitleNotSupportLayoutParams.height = itemHeight;
            subtitleNotSupportLayoutParams.leftMargin = marginLeftBig;

            RelativeLayout.LayoutParams sharpnessViewLayoutParams = (RelativeLayout.LayoutParams) sharpnessView.getLayoutParams();
            sharpnessViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12F);
            sharpnessViewLayoutParams.leftMargin = resolutionUtil.px2dp2pxHeight(86.4F);

            LinearLayout.LayoutParams sharpnessFdLayoutParams = (LinearLayout.LayoutParams) sharpnessFd.getLayoutParams();
            sharpnessFdLayoutParams.leftMargin = itemTextSize;
            sharpnessFdLayoutParams.width = itemWidth;
            sharpnessFdLayoutParams.height = itemHeight;
            LinearLayout.LayoutParams sharpnessLdLayoutParams = (LinearLayout.LayoutParams) sharpnessLd.getLayoutParams();
            sharpnessLdLayoutParams.width = itemWidth;
            sharpnessLdLayoutParams.height = itemHeight;
            LinearLayout.LayoutParams sharpnessSdUsLayoutParams = (LinearLayout.LayoutParams) sharpnessSd.getLayoutParams();
            sharpnessSdUsLayoutParams.width = itemWidth;
            sharpnessSdUsLayoutParams.height = itemHeight;
            LinearLayout.LayoutParams sharpnessHdLayoutParams = (LinearLayout.LayoutParams) sharpnessHd.getLayoutParams();
            sharpnessHdLayoutParams.width = itemWidth;
            sharpnessHdLayoutParams.height = itemHeight;

            RelativeLayout.LayoutParams speedViewLayoutParams = (RelativeLayout.LayoutParams) speedView.getLayoutParams();
            speedViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12F);
            speedViewLayoutParams.leftMargin = resolutionUtil.px2dp2pxHeight(86.4F);
            RelativeLayout.LayoutParams speedSeekBarLayoutParams = (RelativeLayout.LayoutParams) speedSeekBar.getLayoutParams();
            speedSeekBarLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(109.44F);
            speedSeekBarLayoutParams.width = resolutionUtil.px2dp2pxWidth(771.84F);

            ConstraintLayout.LayoutParams top_shareLayoutParams = (ConstraintLayout.LayoutParams) top_share.getLayoutParams();
            top_shareLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(30.0F);
            top_shareLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(30.0F);

            LinearLayout.LayoutParams share_iconLayoutParams = (LinearLayout.LayoutParams) share_icon.getLayoutParams();
            share_iconLayoutParams.width = resolutionUtil.px2dp2pxHeightNew(24.0F);
            share_iconLayoutParams.height = share_iconLayoutParams.width;
            share_iconLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(9.0F);

            share_text.setTextSize(resolutionUtil.px2sp2pxNew(14.0F));
            LinearLayout.LayoutParams shareTextLayoutParams = (LinearLayout.LayoutParams) share_text.getLayoutParams();
            shareTextLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(13.0F);
            // The share button starts hidden; see showShareButton.
            top_share.setVisibility(View.GONE);

            // setSplitTrack exists only from API 21.
            if (Build.VERSION.SDK_INT >= 21) {
                speedSeekBar.setSplitTrack(false);
            }
            // Sets the bar's track height through private fields on the class two levels above the
            // concrete bar class. Any failure, such as a missing field, is printed and the default
            // heights remain.
            try {
                Class<?> superCl = speedSeekBar.getClass().getSuperclass().getSuperclass();
                //设置最大高度
                Field maxHeight = superCl.getDeclaredField("mMaxHeight");
                maxHeight.setAccessible(true);
                maxHeight.set(speedSeekBar, 4);
                //设置最小高度
                Field minHeight = superCl.getDeclaredField("mMinHeight");
                minHeight.setAccessible(true);
                minHeight.set(speedSeekBar, 4);
            } catch (Exception e) {
                e.printStackTrace();
            }
            speedSeekBar.setThumbOffset(0);
            speedSeekBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.play_movie_video_more_view_seekbar_bg));
            speedSeekBar.setThumb(mContext.getResources().getDrawable(R.drawable.icon_seek_number_speed));

            RelativeLayout.LayoutParams speedSeekNumberBarLayoutParams = (RelativeLayout.LayoutParams) speedSeekNumberBar.getLayoutParams();
            speedSeekNumberBarLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(8.64F);
            speedSeekNumberBarLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(109.44F);
            speedSeekNumberBarLayoutParams.width = resolutionUtil.px2dp2pxWidth(771.84F);

            if (Build.VERSION.SDK_INT >= 21) {
                speedSeekNumberBar.setSplitTrack(false);
            }
            try {
                Class<?> superCl = speedSeekNumberBar.getClass().getSuperclass().getSuperclass();
                //设置最大高度
                Field maxHeight = superCl.getDeclaredField("mMaxHeight");
                maxHeight.setAccessible(true);
                maxHeight.set(speedSeekNumberBar, 15);
                //设置最小高度
                Field minHeight = superCl.getDeclaredField("mMinHeight");
                minHeight.setAccessible(true);
                minHeight.set(speedSeekNumberBar, 15);
            } catch (Exception e) {
                e.printStackTrace();
            }
            speedSeekNumberBar.setThumbOffset(0);
            speedSeekNumberBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.play_movie_video_more_view_seek_number_bar_bg));
            speedSeekNumberBar.setThumb(mContext.getResources().getDrawable(R.drawable.play_movie_video_more_seek_number_bar_thumb_pb));

            // The thumb drawable must be a GradientDrawable, or this cast throws.
            GradientDrawable gradientDrawable = (GradientDrawable) speedSeekNumberBar.getThumb();
            gradientDrawable.setSize(resolutionUtil.px2dp2pxWidth(46.08F),resolutionUtil.px2dp2pxWidth(46.08F));
            speedSeekNumberBar.setClickable(false);
            speedSeekNumberBar.setFocusable(false);

            ConstraintLayout.LayoutParams linearFeedBackIssueLayoutParams = (ConstraintLayout.LayoutParams) linearFeedBackIssue.getLayoutParams();
            linearFeedBackIssueLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(72.0F);
            linearFeedBackIssueLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(34.56F);

            LinearLayout.LayoutParams ivFeedBackIssueLayoutParams = (LinearLayout.LayoutParams) ivFeedBack.getLayoutParams();
            ivFeedBackIssueLayoutParams.width = ivFeedBackIssueLayoutParams.height = resolutionUtil.px2dp2pxWidth(69.12F);

            tvFeedBack.setTextSize(resolutionUtil.px2sp2px(40.32F));
        }

        @OnClick({R.id.language_ch, R.id.language_en, R.id.sharpness_fd, R.id.sharpness_ld, R.id.sharpness_sd, R.id.sharpness_hd, R.id.subtitle_en, R.id.subtitle_ch, R.id.subtitle_two, R.id.subtitle_no, R.id.top_share, R.id.lineaFeedBackIssue})
        public void onViewClicked(View view) {
            if (ScreenUtils.isFastClick()) return;
            switch (view.getId()) {
                case R.id.language_ch:
                    // Only the Chinese button checks the content model. A value of 2 blocks
                    // switching to it.
                    if (LanguagePrefs.getInstance(ZalneNiaApplication.getContext()).getContentModelSelect() == 2) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "英文模式下不支持切换其他语言哦!");
                        return;
                    }
                    if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "请检查网络连接!");
                        return;
                    }
                    // Content that did not come from a network request cannot switch language.
                    if (!isFromNetRequest) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "请再次进入播放后重试切换!");
                        return;
                    }
                    // The popup is dismissed before the listener is called, so the listener runs
                    // with the popup already closed.
                    dismiss();
                    if (mListener != null) {
                        mListener.language(1);
                    }
                    break;
                case R.id.language_en:
                    if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "请检查网络连接!");
                        return;
                    }
                    if (!isFromNetRequest) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "请再次进入播放后重试切换!");
                        return;
                    }
                    dismiss();
                    if (mListener != null) {
                        mListener.language(2);
                    }
                    break;
                // Each quality button passes its two-letter code. The current quality's button is
                // disabled by setSharpnessInfo, so it normally cannot fire.
                case R.id.sharpness_fd:
                    if (!checkIsNetValid()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "请检查网络连接");
                        return;
                    }
                    dismiss();
                    if (mListener != null) {
                        mListener.sharpness("FD");
                    }
                    break;
                case R.id.sharpness_ld:
                    if (!checkIsNetValid()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "请检查网络连接");
                        return;
                    }
                    dismiss();
                    if (mListener != null) {
                        mListener.sharpness("LD");
                    }
                    break;
                case R.id.sharpness_sd:
                    if (!checkIsNetValid()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "请检查网络连接");
                        return;
                    }
                    dismiss();
                    if (mListener != null) {
                        mListener.sharpness("SD");
                    }
                    break;
                case R.id.sharpness_hd:
                    if (!checkIsNetValid()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "请检查网络连接");
                        return;
                    }
                    dismiss();
                    if (mListener != null) {
                        mListener.sharpness("HD");
                    }
                    break;
                case R.id.subtitle_en:
                    // Tapping the selected track does nothing.
                    if (subtitleEn.isSelected()) {
                        return;
                    }
                    // A VIP with subtitle switching disabled gets a toast, and the popup closes.
                    if (UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "您已关闭字幕切换功能");
                        dismiss();
                        return;
                    }
                    if (isDlna) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "投屏状态下，暂不支持切换");
                        return;
                    }
                    // This applies only after setSssSubtitleInfo, with offline content and no
                    // network. The toast is skipped when the tapped track already equals
                    // currentSubtitle.
                    if (isSssIp && !isOnline && !NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {
                        if (currentSubtitle != 1)
                            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "请检查网络连接");
                        return;
                    }
                    // Unlike the "no subtitle" button, the three track buttons leave the popup
                    // open after calling the listener.
                    if (mListener != null) {
                        mListener.changeSubtitle(1, subtitleEn.getText().toString() + "字幕");
                    }
                    break;
                case R.id.subtitle_ch:
                    if (subtitleCh.isSelected()) {
                        return;
                    }
                    if (UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "您已关闭字幕切换功能");
                        dismiss();
                        return;
                    }
                    if (isDlna) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "投屏状态下，暂不支持切换");
                        return;
                    }
                    if (isSssIp && !isOnline && !NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {
                        if (currentSubtitle != 2)
                            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "请检查网络连接");
                        return;
                    }
                    if (mListener != null) {
                        mListener.changeSubtitle(2, subtitleCh.getText().toString() + "字幕");
                    }
                    break;
                case R.id.subtitle_two:
                    if (subtitleTwo.isSelected()) {
                        return;
                    }
                    if (UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "您已关闭字幕切换功能");
                        dismiss();
                        return;
                    }
                    if (isDlna) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "投屏状态下，暂不支持切换");
                        return;
                    }
                    if (isSssIp && !isOnline && !NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {
                        if (currentSubtitle != 3)
                            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "请检查网络连接");
                        return;
                    }
                    if (mListener != null) {
                        mListener.changeSubtitle(3, subtitleTwo.getText().toString() + "字幕");
                    }
                    break;
                case R.id.subtitle_no:
                    if (subtitleNo.isSelected()) {
                        return;
                    }
                    if (UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "您已关闭字幕切换功能");
                        dismiss();
                        return;
                    }
                    if (isDlna) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "投屏状态下，暂不支持切换");
                        return;
                    }
                    if (isSssIp && !isOnline && !NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {
                        if (currentSubtitle != 4)
                            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "请检查网络连接");
                        return;
                    }
                    // The "no subtitle" button closes the popup and passes its label without the
                    // suffix added to the other three.
                    dismiss();
                    if (mListener != null) {
                        mListener.changeSubtitle(4, subtitleNo.getText().toString());
                    }
                    break;
                case R.id.top_share:
                    if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "请检查网络连接!");
                        return;
                    }
                    dismiss();
                    if (mListener != null) {
                        mListener.share();
                    }
                    break;
                case R.id.lineaFeedBackIssue:
                    if (!checkIsNetValid()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "请检查网络连接");
                        return;
                    }
                    // The feedback tap starts a network request and leaves the popup open.
                    getSendLogOss();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 根据当前字幕设置各字幕项的选中状态
     */
    private void setSubtitle(boolean firstSetInfo, boolean isOnline, int conf_subtitle) {
        // isSssIp is true only when called from setSssSubtitleInfo, and the click handler reuses
        // it.
        isSssIp = firstSetInfo;
        saveLocalLog("---setSubtitle--isSssIp: " + isSssIp);
        // The offline branch needs all three conditions: isSssIp true, isOnline false and no
        // network. In every other case the selection is set and the original colours are restored.
        if (!(isSssIp && !isOnline && !NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext()))) {
            saveLocalLog("---setSubtitle--HasNet---");
            mHolder.subtitleEn.setSelected(conf_subtitle == 1);
            mHolder.subtitleCh.setSelected(conf_subtitle == 2);
            mHolder.subtitleTwo.setSelected(conf_subtitle == 3);
            mHolder.subtitleNo.setSelected(conf_subtitle == 4);
            mHolder.subtitleEn.setTextColor(mHolder.subtitleEnColors);
            mHolder.subtitleCh.setTextColor(mHolder.subtitleChColors);
            mHolder.subtitleTwo.setTextColor(mHolder.subtitleTwoColors);
            mHolder.subtitleNo.setTextColor(mHolder.subtitleNoColors);

            // A logged-in user who cannot switch subtitles sees the unselected tracks greyed out.
            if (UserConfigHelper.isLoggedIn() && !UserConfigHelper.canSwitchSubtitle()) {
                setUnSelectedSubtitleToGreyStyle();
            }
        } else {
            saveLocalLog("---setSubtitle--noNet---");
            setNotOnlineWithNotNetSubtitleInfo(conf_subtitle);
        }
    }

    /**
     * 未选中时，字幕为灰色
     */
    private void setUnSelectedSubtitleToGreyStyle() {
        // Selected tracks are shown in white and the others in the translucent grey, regardless of
        // their saved colour lists.
        mHolder.subtitleEn.setTextColor(mHolder.subtitleEn.isSelected() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_494446_30));
        mHolder.subtitleCh.setTextColor(mHolder.subtitleCh.isSelected() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_494446_30));
        mHolder.subtitleTwo.setTextColor(mHolder.subtitleTwo.isSelected() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_494446_30));
        mHolder.subtitleNo.setTextColor(mHolder.subtitleNo.isSelected() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_494446_30));
    }

    /**
     * 离线且无网络时设置字幕选中状态，并将未选中项置灰
     */
    private void setNotOnlineWithNotNetSubtitleInfo(int conf_subtitle) {
        // Unlike the online branch, the saved colour lists are not restored first. The grey style
        // is always applied here.
        saveLocalLog("--setSubtitle---noNet----");
        mHolder.subtitleEn.setSelected(conf_subtitle == 1);
        mHolder.subtitleCh.setSelected(conf_subtitle == 2);
        mHolder.subtitleTwo.setSelected(conf_subtitle == 3);
        mHolder.subtitleNo.setSelected(conf_subtitle == 4);

        setUnSelectedSubtitleToGreyStyle();
    }


    /**
     * All four buttons are shown. Then only the current quality's button is disabled, which marks
     * it as current and blocks re-selecting it.
     */
    private void setSharpnessInfo() {
        saveLocalLog("---setSharpnessInfo--isOnline: " + isOnline);
        mHolder.sharpnessFd.setVisibility(View.VISIBLE);
        mHolder.sharpnessLd.setVisibility(View.VISIBLE);
        mHolder.sharpnessSd.setVisibility(View.VISIBLE);
        mHolder.sharpnessHd.setVisibility(View.VISIBLE);
        String current;
        // The source of the current quality is preferences when online, the download record's
        // clarity when one is stored, and "FD" otherwise.
        if (isOnline) {
            current = QualityPrefs.getInstance(ZalneNiaApplication.getContext()).getQualityType();
        } else if (mGreenDownLoad == null) {
            current = "FD";
        } else {
            current = mGreenDownLoad.getClarity();
        }

        saveLocalLog("---setSharpnessInfo--current: " + current);
        // A value other than the four codes matches no case and leaves the enabled states as they
        // were. A null value makes the String switch throw NullPointerException.
        switch (current) {
            case "FD":
                mHolder.sharpnessFd.setEnabled(false);
                mHolder.sharpnessLd.setEnabled(true);
                mHolder.sharpnessSd.setEnabled(true);
                mHolder.sharpnessHd.setEnabled(true);
                break;
            case "LD":
                mHolder.sharpnessFd.setEnabled(true);
                mHolder.sharpnessLd.setEnabled(false);
                mHolder.sharpnessSd.setEnabled(true);
                mHolder.sharpnessHd.setEnabled(true);
                break;
            case "SD":
                mHolder.sharpnessFd.setEnabled(true);
                mHolder.sharpnessLd.setEnabled(true);
                mHolder.sharpnessSd.setEnabled(false);
                mHolder.sharpnessHd.setEnabled(true);
                break;
            case "HD":
                mHolder.sharpnessFd.setEnabled(true);
                mHolder.sharpnessLd.setEnabled(true);
                mHolder.sharpnessSd.setEnabled(true);
                mHolder.sharpnessHd.setEnabled(false);
                break;
        }
    }

    /**
     * Stores the speed that setSpeedInfo reads back on its next call.
     */
    public void savePlayPeed(float peed) {
        QualityPrefs.getInstance(ZalneNiaApplication.getContext()).setPlaySpeed(peed);
    }
}
