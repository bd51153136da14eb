/*
 * Builds and runs the player's right-side "more settings" popup, where the viewer picks video
 * quality, audio language, subtitle track and playback speed, or requests a feedback log. The
 * constructor inflates the layout and sizes the window through ResolutionUtil. It then creates the
 * ViewHolder, which binds every view and scales its text and margins. The host pushes the current
 * state in through setters such as setSharpnessChange, setVideoInfo or setCacheInfo,
 * setSubtitleInfo and setSpeedInfo, then calls show; the quality, language and subtitle setters
 * mark the active option by disabling its button. User choices come back through
 * ViewHolder.onViewClicked and the speed bar's listeners, which check network, casting, preview
 * and parental flags held in this object before calling IPopuWindowListener.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.PlayVideoSetMenuListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.PlaySetMenu;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.dialog.ArithmeticCheckFrameDialog;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.PlayIsLockFailedListener;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.TickData;
import com.zalnenia.library.bean.video.TickNumberData;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 播放器-更多设置(右侧弹窗)
 */

public class PlayBigFilmVideoMoreSetPopupWindow extends PopupWindow {
    /**
     * Used for resources, event logging and the language dialogs. Those dialogs cast it to
     * AppCompatActivity, so it must be one when the language_ch path or checkParent runs.
     */
    private Context mContext;
    private View mContentView;
    private ViewHolder mHolder;
    /**
     * Must be assigned before the ViewHolder is built, because the holder's constructor converts
     * every size and margin through it.
     */
    private ResolutionUtil resolutionUtil;
    /**
     * May be null; every call site checks it. The speed bar skips its toast, event and playSpeed
     * update when it is null.
     */
    private IPopuWindowListener mListener;
    /**
     * Stored by setSubtitleInfo and checked by the four subtitle clicks. It starts false, so
     * subtitle changes are refused until setSubtitleInfo passes true.
     */
    private boolean isSubtitleCorrect;
    /**
     * Chooses where setSharpnessInfo reads the current quality: the preferences when true, the
     * download record when false. It starts true, so the constructor's first pass reads the
     * preferences.
     */
    private boolean isOnline = true;
    /**
     * Casting flag. When true it blocks speed-bar touches and subtitle clicks; setIsVip(false)
     * also sets it.
     */
    private boolean isDlna = false;
    /**
     * Blocks only the speed bar; quality, language and subtitle clicks do not check it.
     */
    private boolean isPreview;
    /**
     * Last known speed, read from QualityPrefs in setSpeedInfo or set by a finished drag. It is
     * matched against the hint labels to pick the highlighted tick.
     */
    private float playSpeed = 1;
    /**
     * Offline source for the current quality; when it is null the offline path falls back to "FD".
     */
    private GreenDownLoad mGreenDownLoad = null;
    private boolean isCollect;
    /**
     * Reused by each setSpeedInfo call, which clears and refills these lists, so repeated calls do
     * not pile up ticks.
     */
    private List<TickData> tickDataList = new ArrayList<>();
    private List<TickNumberData> tickNumberDataList = new ArrayList<>();
    private List<PlaySetMenu> menus;
    private boolean isVip;
    private PlayVideoSetMenuListAdapter menuListAdapter;
    private ArithmeticCheckFrameDialog arithmeticCheckFrameDialog;
    /**
     * Assigned inside the ViewHolder constructor, the inner class writing this outer field.
     * setSubtitleInfo then rewrites its top margin on every call.
     */
    private RelativeLayout.LayoutParams subtitleViewLayoutParams;

    public void setDownLoadVideo(GreenDownLoad mGreenDownLoad) {
        this.mGreenDownLoad = mGreenDownLoad;
    }

    /**
     * The order matters. The content view must be set and resolutionUtil ready before the
     * ViewHolder is built, and initData needs mHolder.
     */
    public PlayBigFilmVideoMoreSetPopupWindow(Context context, IPopuWindowListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
        // Inflated without a parent, so the popup's own width and height set below decide the size
        // rather than the layout root's params.
        mContentView = LayoutInflater.from(context).inflate(R.layout.play_movie_vedio_more_set_pop_view, null);
        setContentView(mContentView);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());

        int width = resolutionUtil.px2dp2pxWidth(1077.12f);
        // Window height is the screen height from ResolutionUtil minus the same scaled 115.2 that
        // the ViewHolder uses as moreSetLayout's top margin.
        int height = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(115.200005f);

        setWidth(width);
        setHeight(height);

        // Focusable and outside-touchable together let the back key and a touch outside close the
        // popup. The non-null background below is what older platform versions need for the
        // outside touch to take effect.
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // The holder binds views and adjusts layout params at once, before the first show, so the
        // first layout pass uses the scaled sizes.
        mHolder = new ViewHolder(mContentView);

        initData();
    }

    /**
     * 初始化相关数据
     */
    private void initData() {
        // At construction isOnline is still true, so this first pass always reads the quality
        // stored in QualityPrefs.
        setSharpnessInfo();
    }

    /**
     * 设置清晰度信息
     */
    private void setSharpnessInfo() {

        Log.i("PlayBigFilmVide", "-setSharpnessInfo--isOnline: " + isOnline);

        // All four quality buttons are always shown; only their enabled state marks the current
        // one.
        mHolder.sharpnessHd.setVisibility(View.VISIBLE);
        mHolder.sharpnessSd.setVisibility(View.VISIBLE);
        mHolder.sharpnessLd.setVisibility(View.VISIBLE);
        mHolder.sharpness1080.setVisibility(View.VISIBLE);
        mHolder.sharpnessNewImg.setRadius(resolutionUtil.px2dp2pxWidth(30));
        mHolder.sharpnessNewImg.setType(35);

        String current;
        if (isOnline) {
            current = QualityPrefs.getInstance(ZalneNiaApplication.getContext()).getQualityType();
        } else {
            // When offline, the download's clarity code drives the buttons. Without a download
            // record the code is "FD", which disables sharpnessLd.
            current = (mGreenDownLoad == null) ? "FD" : mGreenDownLoad.getClarity();
        }

        Log.i("PlayBigFilmVide", "--setSharpnessInfo--current: " + current);

        // Each code disables exactly one button, the same pairing onViewClicked reports back: "SD"
        // disables sharpnessHd, "LD" disables sharpnessSd, "HD" disables sharpness1080 and "FD"
        // disables sharpnessLd. An unknown code leaves the previous enabled states untouched. A
        // null code makes the string switch throw NullPointerException.
        switch (current) {
            case "SD": {
                mHolder.sharpnessLd.setEnabled(true);
                mHolder.sharpnessSd.setEnabled(true);
                mHolder.sharpnessHd.setEnabled(false);
                mHolder.sharpness1080.setEnabled(true);
            }
            break;
            case "LD": {
                mHolder.sharpnessLd.setEnabled(true);
                mHolder.sharpnessSd.setEnabled(false);
                mHolder.sharpnessHd.setEnabled(true);
                mHolder.sharpness1080.setEnabled(true);
            }
            break;
            case "HD": {
                mHolder.sharpnessLd.setEnabled(true);
                mHolder.sharpnessSd.setEnabled(true);
                mHolder.sharpnessHd.setEnabled(true);
                mHolder.sharpness1080.setEnabled(false);
            }
            break;
            case "FD": {
                mHolder.sharpnessLd.setEnabled(false);
                mHolder.sharpnessSd.setEnabled(true);
                mHolder.sharpnessHd.setEnabled(true);
                mHolder.sharpness1080.setEnabled(true);
            }
            break;
            default:
                break;
        }
    }

    /**
     * 设置视频语言信息
     *
     * @param entity
     * @param currentLanguage
     * @param isBilingual
     */
    public void setVideoInfo(EpisodeEntity entity, int currentLanguage, boolean isBilingual) {
        // The current language code and bilingual flag come from the caller and drive the buttons
        // directly.
        setLanguageInfo(currentLanguage, isBilingual);
    }

    /**
     * 缓存语言设置
     *
     * @param mGreenDownLoad
     */
    public void setCacheInfo(GreenDownLoad mGreenDownLoad) {
        // The download record must be non-null; its lang and bilingual values decide the language
        // buttons.
        setLanguageInfo(mGreenDownLoad);
    }

    /**
     * 播放视频 -语言设置
     *
     * @param current
     * @param isBilingual
     */
    private void setLanguageInfo(int current, boolean isBilingual) {
        // Code 1 makes languageCh the active, disabled option; any other value makes languageEn
        // active. The other button is shown only for bilingual videos. For example, current 1 with
        // isBilingual false shows only a disabled languageCh, leaving no choice.
        if (current == 1) {
            mHolder.languageCh.setEnabled(false);
            mHolder.languageEn.setEnabled(true);

            mHolder.languageCh.setVisibility(View.VISIBLE);
            mHolder.languageEn.setVisibility(isBilingual ? View.VISIBLE : View.GONE);
        } else {
            mHolder.languageCh.setEnabled(true);
            mHolder.languageEn.setEnabled(false);

            mHolder.languageEn.setVisibility(View.VISIBLE);
            mHolder.languageCh.setVisibility(isBilingual ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 缓存视频 语言设置
     *
     * @param mGreenDownLoad
     */
    private void setLanguageInfo(GreenDownLoad mGreenDownLoad) {
        // Cached videos handle codes 1 and 2 like the online case. Any other code disables
        // languageCh and hides languageEn, leaving languageCh's visibility as it was.
        if (mGreenDownLoad.getLang() == 1) {
            mHolder.languageCh.setEnabled(false);
            mHolder.languageEn.setEnabled(true);

            mHolder.languageCh.setVisibility(View.VISIBLE);
            mHolder.languageEn.setVisibility(mGreenDownLoad.getBilingual() ? View.VISIBLE : View.GONE);
        } else if (mGreenDownLoad.getLang() == 2) {
            mHolder.languageCh.setEnabled(true);
            mHolder.languageEn.setEnabled(false);

            mHolder.languageCh.setVisibility(mGreenDownLoad.getBilingual() ? View.VISIBLE : View.GONE);
            mHolder.languageEn.setVisibility(View.VISIBLE);
        } else {
            mHolder.languageCh.setEnabled(false);
            mHolder.languageEn.setEnabled(true);
            mHolder.languageEn.setVisibility(View.GONE);
        }
    }

    /**
     * 对外显示
     *
     * @param view
     */
    public void show(View view) {
        // Anchored to the right edge and centred vertically with no offset. Immersive mode is
        // applied after showing so it acts on the now-attached content view.
        showAtLocation(view, Gravity.CENTER_VERTICAL | Gravity.RIGHT, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
    }

    /**
     * 设置字幕信息
     *
     * @param isSubtitleSupport     当前视频字幕是否支持
     * @param isSubtitleNew         当前视频是否为新字幕
     * @param isSubtitleCorrect     当前视频字幕是否可用
     * @param currentSubtitle       当前选中字幕语言 1 英语 2 中文 3中英双语  4关闭
     * @param noSupportTextHintCopy 字幕不可用提示文案
     */
    public void setSubtitleInfo(boolean isPublic, boolean isSubtitleSupport, int isSubtitleNew, boolean isSubtitleCorrect, int currentSubtitle, String noSupportTextHintCopy) {
        Log.i("PlayBigFilmVide", "--setSubtitleInfo--isOnline：" + isPublic + "--isSupport: " + isSubtitleSupport + "--isNew: " + isSubtitleNew + "--isSubtitleCorrect: " + isSubtitleCorrect + "--currentSubtitle: " + currentSubtitle);

        Log.i("PlayBigFilmVide", "--setSubtitleInfo---currentSubtitle: " + currentSubtitle);
        Log.i("PlayBigFilmVide", "--setSubtitleInfo---noSupportDesc: " + noSupportTextHintCopy);

        // Kept for onViewClicked, which refuses subtitle changes while it is false.
        this.isSubtitleCorrect = isSubtitleCorrect;

        // A parental setting of 2 replaces all subtitle options with a fixed notice, whatever the
        // video supports.
        int confSubtitle = SubtitlePrefs.getInstance(ZalneNiaApplication.getContext()).getConfSubtitlePure();

        if (confSubtitle == 2) { //2=关闭字幕
            mHolder.subtitleEn.setVisibility(View.GONE);
            mHolder.subtitleCh.setVisibility(View.GONE);
            mHolder.subtitleTwo.setVisibility(View.GONE);
            mHolder.subtitleNo.setVisibility(View.GONE);

            // Every branch sets the same scaled 57.6 top margin, replacing the 69.12 the
            // ViewHolder set initially.
            subtitleViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

            mHolder.subtitleNotSupport.setVisibility(View.VISIBLE);
            mHolder.subtitleNotSupport.setText("家长中心暂未开启字幕切换");

        } else {
            // The VIP badge is shown to non-VIP users in both the supported and unsupported
            // branches.
            if (!(VipManager.getInstance().isVipActive())) {
                mHolder.subtitleVipImg.setVisibility(View.VISIBLE);
            } else {
                mHolder.subtitleVipImg.setVisibility(View.GONE);
            }

            mHolder.subtitleVipImg.setRadius(resolutionUtil.px2dp2pxWidth(28));
            mHolder.subtitleVipImg.setType(31);


            if (!isSubtitleSupport) {
                mHolder.subtitleEn.setVisibility(View.GONE);
                mHolder.subtitleCh.setVisibility(View.GONE);
                mHolder.subtitleTwo.setVisibility(View.GONE);
                mHolder.subtitleNo.setVisibility(View.GONE);

                subtitleViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

                mHolder.subtitleNotSupport.setVisibility(View.VISIBLE);
                // An empty or null hint from the caller falls back to a fixed network-check
                // message.
                mHolder.subtitleNotSupport.setText(TextUtil.isEmpty(noSupportTextHintCopy) ? "请检查网络链接" : noSupportTextHintCopy);
            } else {
                mHolder.subtitleEn.setVisibility(View.VISIBLE);
                mHolder.subtitleCh.setVisibility(View.VISIBLE);
                mHolder.subtitleTwo.setVisibility(View.VISIBLE);
                mHolder.subtitleNo.setVisibility(View.VISIBLE);

                mHolder.subtitleNotSupport.setVisibility(View.GONE);
                subtitleViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

                // setSubtitle must run before the grey styling, because that styling reads the
                // enabled states setSubtitle has just written.
                setSubtitle(isPublic, currentSubtitle);

                //已登录且不可切换字幕时，未选中的字幕置灰
                if (UserConfigHelper.isLoggedIn() && !UserConfigHelper.canSwitchSubtitle()) {
                    setUnSelectedSubtitleToGreyStyle();
                }
            }
        }
    }

    /**
     * 将未选中的字幕，置灰
     */
    private void setUnSelectedSubtitleToGreyStyle() {
        // The disabled button, which is the current subtitle, stays white; every enabled option is
        // greyed. For example, with current subtitle 2 only subtitleCh stays white.
        mHolder.subtitleEn.setTextColor(!mHolder.subtitleEn.isEnabled() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_494446_30));
        mHolder.subtitleCh.setTextColor(!mHolder.subtitleCh.isEnabled() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_494446_30));
        mHolder.subtitleTwo.setTextColor(!mHolder.subtitleTwo.isEnabled() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_494446_30));
        mHolder.subtitleNo.setTextColor(!mHolder.subtitleNo.isEnabled() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_494446_30));
    }

    /**
     * The flag is always stored. The first menu item's icon and name are updated only when both
     * the menu list and its adapter exist.
     */
    public void setCollectState(boolean isCollect) {
        this.isCollect = isCollect;
        if (menus == null || menus.isEmpty() || menuListAdapter == null) return;
        menus.get(0).imgResId = isCollect ? R.drawable.play_btn_has_collect_img : R.drawable.play_btn_no_collect_img;
        menus.get(0).name = isCollect ? "已收藏" : "收藏";
        menuListAdapter.notifyItemChanged(0);
    }

    /**
     * 设置投屏状态
     *
     * @param isDlna
     */
    public void setIsDlna(boolean isDlna) {
        this.isDlna = isDlna;
    }

    public void setIsPreview(boolean isPreview) {
        this.isPreview = isPreview;
    }

    /**
     * A non-VIP user is treated as casting, which blocks speed and subtitle changes, and quality
     * is recomputed from the download record. Passing true only stores the flag and does not undo
     * either change.
     */
    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
        if (!isVip) {
            setIsDlna(true);
            setSharpnessChange(false);
        }
    }

    /**
     * 设置标清高清切换
     *
     * @param isOnline true 在线 false 缓存
     */
    public void setSharpnessChange(boolean isOnline) {
        // Stores the source flag and rebuilds the quality buttons straight away, so the new source
        // shows without a separate call.
        this.isOnline = isOnline;
        Log.i("PlayBigFilmVide", "--------setSharpnessChange---isOnline： " + isOnline);
        setSharpnessInfo();
    }

    /**
     * 设置语言切换是否可用，不可用时隐藏语言栏
     */
    public void setLanguageChange(boolean isOnline) {
        // Only hides the language row; passing true does not show it again.
        if (!isOnline) {
            mHolder.languageView.setVisibility(View.GONE);
        }

    }

    /**
     * 设置播放速度
     */
    public void setSpeedInfo() {
        // 0.75 and 1.25 are snapped to 0.7 and 1.2 so that String.valueOf can match them against a
        // hint label below.
        playSpeed = QualityPrefs.getInstance(ZalneNiaApplication.getContext()).getPlaySpeed();
        if (playSpeed == 0.75f) playSpeed = 0.7f;
        if (playSpeed == 1.25f) playSpeed = 1.2f;

        if (tickDataList == null) {
            tickDataList = new ArrayList<>();
        } else {
            tickDataList.clear();
        }

        if (tickNumberDataList == null) {
            tickNumberDataList = new ArrayList<>();
        } else {
            tickNumberDataList.clear();
        }

        // Tick positions come from one integer array and labels from a string array; they are used
        // by index.
        int[] speedSeekNumberBars = ZalneNiaApplication.getContext().getResources().getIntArray(R.array.speed_seek_number_bar);
        String[] speedSeekNumberHints = ZalneNiaApplication.getContext().getResources().getStringArray(R.array.speed_seek_number_hint);

        Log.i("PlayBigFilmVide", "--------111111------");

        // If either array is missing or empty, nothing below runs and both bars keep whatever they
        // had before.
        if (!(speedSeekNumberBars == null || speedSeekNumberBars.length == 0 || speedSeekNumberHints == null || speedSeekNumberHints.length == 0)) {
            Log.i("PlayBigFilmVide", "--------22222------");

            int currentProgressIndex = 0;
            // Matching is by exact text of String.valueOf(float). A speed of 1.0f gives "1.0", so
            // a label written "1" would not match. With no match the index stays 0.
            for (int i = 0; i < speedSeekNumberHints.length; i++) {
                if (String.valueOf(playSpeed).equals(speedSeekNumberHints[i])) {
                    currentProgressIndex = i;
                    break;
                }
            }

            for (int i : speedSeekNumberBars) {
                TickData tickData = new TickData(i, R.color.color_eceae5);
                tickDataList.add(tickData);
            }

            Log.i("PlayBigFilmVide", "--------22222------");

            // Each label gets its index as location. Only the label equal to the current speed
            // uses the dark colour; the rest are muted.
            for (int i = 0; i < speedSeekNumberHints.length; i++) {
                TickNumberData tickNumberData = new TickNumberData();
                tickNumberData.setLocation(i);
                tickNumberData.setNumber(speedSeekNumberHints[i]);

                if (String.valueOf(playSpeed).equals(speedSeekNumberHints[i])) {
                    tickNumberData.setColor(R.color.color_494446);
                } else {
                    tickNumberData.setColor(R.color.color_706a6a_60);
                }

                tickNumberDataList.add(tickNumberData);
            }

            Log.i("PlayBigFilmVide", "onProgressChanged =currentProgressIndex: " + currentProgressIndex);

            // Max 7 gives eight steps, 0 to 7, and the progress is later used directly as a hint
            // index. The hint array therefore needs at least eight entries for every step to
            // parse.
            mHolder.speedSeekBar.setMax(7);
            mHolder.speedSeekBar.setTicks(tickDataList);
            mHolder.speedSeekBar.setProgress(currentProgressIndex);

            //投屏或试看时拦截事件，防止点击拖动
            mHolder.speedSeekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (isDlna) {//投屏
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "投屏状态下，暂不支持切换");
                        return true;
                    } else if (isPreview) {//试看
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "试看时暂不支持倍速");
                        return true;
                    } else {
                        return false;
                    }
                }
            });


            // Only the end of a drag acts; progress changes are just logged, so the listener fires
            // once per gesture.
            mHolder.speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    Log.i("PlayBigFilmVide", "onProgressChanged =progress: " + progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Log.i("PlayBigFilmVide", "onStopTrackingTouch--getProgress= " + seekBar.getProgress());

                    // The final step picks the label. For example, progress 3 parses
                    // speedSeekNumberHints[3] as the new speed.
                    int selectIndex = seekBar.getProgress();
                    float tempSpeed = Float.parseFloat(speedSeekNumberHints[selectIndex]);
                    Log.i("PlayBigFilmVide", "onStopTrackingTouch--tempSpeed= " + tempSpeed);

                    // Without a listener there is no event, no toast and playSpeed keeps its old
                    // value. Otherwise the event name ends with the parsed speed, such as
                    // "U6_speed_up_1.5".
                    if (mListener != null) {
                        UmengEventUtil.onEvent(mContext, "U6_speed_up_" + tempSpeed);
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "已切换为" + tempSpeed + "X速度播放");
                        mListener.changeSpeed(tempSpeed);
                        playSpeed = tempSpeed;
                    }
                }
            });

            // The number bar has the same max and width as the speed bar so that its labels line
            // up under the ticks.
            mHolder.speedSeekNumberBar.setMax(7);
            mHolder.speedSeekNumberBar.setTicks(tickNumberDataList);

            //拦截事件，防止点击拖动
            mHolder.speedSeekNumberBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        }
    }

    /**
     * 设置字幕
     *
     * @param current  当前字幕 1 英语 2 中文 3中英双语  4关闭
     */
    private void setSubtitle(boolean isPublic, int current) {
        // The current subtitle's button is disabled and the other three enabled. A value outside 1
        // to 4 leaves all four as they were.
        if (current == 1) {
            mHolder.subtitleEn.setEnabled(false);
            mHolder.subtitleCh.setEnabled(true);
            mHolder.subtitleTwo.setEnabled(true);
            mHolder.subtitleNo.setEnabled(true);
        } else if (current == 2) {
            mHolder.subtitleCh.setEnabled(false);
            mHolder.subtitleEn.setEnabled(true);
            mHolder.subtitleTwo.setEnabled(true);
            mHolder.subtitleNo.setEnabled(true);
        } else if (current == 3) {
            mHolder.subtitleTwo.setEnabled(false);
            mHolder.subtitleCh.setEnabled(true);
            mHolder.subtitleEn.setEnabled(true);
            mHolder.subtitleNo.setEnabled(true);
        } else if (current == 4) {
            mHolder.subtitleNo.setEnabled(false);
            mHolder.subtitleEn.setEnabled(true);
            mHolder.subtitleCh.setEnabled(true);
            mHolder.subtitleTwo.setEnabled(true);
        }
    }

    /**
     * 绑定视图、调整布局并处理点击事件
     */
    public class ViewHolder {
        @BindView(R.id.lineaTop)
        LinearLayout lineaTop;
        @BindView(R.id.top_title)
        TextView topTitle;
        @BindView(R.id.more_set_layout)
        RelativeLayout moreSetLayout;
        @BindView(R.id.sharpness_title)
        TextView sharpnessTitle;
        @BindView(R.id.sharpness_hd)
        TextView sharpnessHd;
        @BindView(R.id.sharpness_sd)
        TextView sharpnessSd;
        @BindView(R.id.sharpness_ld)
        TextView sharpnessLd;
        /**
         * The id sharpness_cq is bound to the field sharpness1080.
         */
        @BindView(R.id.sharpness_cq)
        TextView sharpness1080;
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
        @BindView(R.id.subtitle_vip_img)
        LabelTypeImageView subtitleVipImg;
        @BindView(R.id.speed_title)
        TextView speedTitle;
        @BindView(R.id.speedBar)
        CustomSeekBar speedSeekBar;
        @BindView(R.id.speed_view)
        RelativeLayout speedView;
        @BindView(R.id.sharpness_new_img)
        LabelTypeImageView sharpnessNewImg;
        @BindView(R.id.speedNumberBar)
        CustomSeekNumberBar speedSeekNumberBar;
        @BindView(R.id.lineaFeedBackIssue)
        LinearLayout linearFeedBackIssue;
        @BindView(R.id.ivFeedBack)
        AppCompatImageView ivFeedBack;
        @BindView(R.id.tvFeedBack)
        AppCompatTextView tvFeedBack;

        /**
         * Kept as a field after the constructor scales its top margin.
         */
        LinearLayout.LayoutParams moreSetLayoutParams;

        /**
         * Binding must come first, because everything after reads the bound fields. The body also
         * uses the outer resolutionUtil and mContext, so the popup must have set both before
         * creating the holder.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);

            // Text sizes are converted by px2sp2px and passed to setTextSize(float), which treats
            // them as sp.
            int text_size_34 = resolutionUtil.px2sp2px(34.56f);
            int text_size_36 = resolutionUtil.px2sp2px(40.32f);
            int top_title_text_size = resolutionUtil.px2sp2px(51.840004f);

            sharpnessTitle.setTextSize(text_size_34);
            sharpnessHd.setTextSize(text_size_36);
            sharpnessSd.setTextSize(text_size_36);
            sharpnessLd.setTextSize(text_size_36);
            sharpness1080.setTextSize(text_size_36);

            languageTitle.setTextSize(text_size_34);
            languageCh.setTextSize(text_size_36);
            languageEn.setTextSize(text_size_36);

            subtitleTitle.setTextSize(text_size_34);
            subtitleEn.setTextSize(text_size_36);
            subtitleCh.setTextSize(text_size_36);
            subtitleTwo.setTextSize(text_size_36);
            subtitleNo.setTextSize(text_size_36);

            subtitleNotSupport.setTextSize(text_size_34);


            // Params are edited in place. The popup is not shown yet, so its first layout picks up
            // these values.
            LinearLayout.LayoutParams lineaTopLayoutParams = (LinearLayout.LayoutParams) lineaTop.getLayoutParams();
            lineaTopLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(92.16f);
            lineaTopLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

            topTitle.setTextSize(top_title_text_size);

            LinearLayout.LayoutParams linearFeedBackIssueParams = (LinearLayout.LayoutParams) linearFeedBackIssue.getLayoutParams();
            linearFeedBackIssueParams.leftMargin = resolutionUtil.px2dp2pxWidth(34.56f);


            LinearLayout.LayoutParams ivFeedBackParams = (LinearLayout.LayoutParams) ivFeedBack.getLayoutParams();
            ivFeedBackParams.width = ivFeedBackParams.height = resolutionUtil.px2dp2pxWidth(69.12f);

            tvFeedBack.setTextSize(resolutionUtil.px2sp2px(40.32f));

            moreSetLayoutParams = (LinearLayout.LayoutParams) moreSetLayout.getLayoutParams();
            moreSetLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(115.200005f);

            // Every option button shares one scaled width and height, so the quality, language and
            // subtitle rows line up.
            int item_margin_left = resolutionUtil.px2dp2pxWidth(40.32f);
            int not_support_margin_left = resolutionUtil.px2dp2pxWidth(51.840004f);
            int language_en_ml = resolutionUtil.px2dp2pxWidth(23.04f);
            int item_width = resolutionUtil.px2dp2pxWidth(190.08f);
            int item_height = resolutionUtil.px2dp2pxHeight(86.4f);

            RelativeLayout.LayoutParams languageViewLayoutParams = (RelativeLayout.LayoutParams) languageView.getLayoutParams();
            languageViewLayoutParams.leftMargin = resolutionUtil.px2dp2pxHeight(86.4f);

            LinearLayout.LayoutParams languageChLayoutParams = (LinearLayout.LayoutParams) languageCh.getLayoutParams();
            languageChLayoutParams.leftMargin = item_margin_left;
            languageChLayoutParams.width = item_width;
            languageChLayoutParams.height = item_height;

            LinearLayout.LayoutParams languageLayoutParams = (LinearLayout.LayoutParams) languageEn.getLayoutParams();
            languageLayoutParams.leftMargin = language_en_ml;
            languageLayoutParams.width = item_width;
            languageLayoutParams.height = item_height;

            RelativeLayout.LayoutParams subtitleVipImgLayoutParams = (RelativeLayout.LayoutParams) subtitleVipImg.getLayoutParams();
            subtitleVipImgLayoutParams.width = resolutionUtil.px2dp2pxWidth(90.72f);
            subtitleVipImgLayoutParams.height = resolutionUtil.px2dp2pxHeight(46.08f);
            subtitleVipImgLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(20);
            subtitleVipImgLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(30);


            // Assigns the outer popup's field, which setSubtitleInfo later adjusts.
            subtitleViewLayoutParams = (RelativeLayout.LayoutParams) subtitleView.getLayoutParams();
            subtitleViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            subtitleViewLayoutParams.leftMargin = resolutionUtil.px2dp2pxHeight(86.4f);

            LinearLayout.LayoutParams subtitleChLayoutParams = (LinearLayout.LayoutParams) subtitleCh.getLayoutParams();
            subtitleChLayoutParams.leftMargin = item_margin_left;
            subtitleChLayoutParams.width = item_width;
            subtitleChLayoutParams.height = item_height;

            LinearLayout.LayoutParams subtitleEnLayoutParams = (LinearLayout.LayoutParams) subtitleEn.getLayoutParams();
            subtitleEnLayoutParams.width = item_width;
            subtitleEnLayoutParams.height = item_height;


            LinearLayout.LayoutParams subtitleTwoLayoutParams = (LinearLayout.LayoutParams) subtitleTwo.getLayoutParams();
            subtitleTwoLayoutParams.width = item_width;
            subtitleTwoLayoutParams.height = item_height;

            LinearLayout.LayoutParams subtitleNoLayoutParams = (LinearLayout.LayoutParams) subtitleNo.getLayoutParams();
            subtitleNoLayoutParams.width = item_width;
            subtitleNoLayoutParams.height = item_height;

            LinearLayout.LayoutParams subtitleNotSupportLayoutParams = (LinearLayout.LayoutParams) subtitleNotSupport.getLayoutParams();
            subtitleNotSupportLayoutParams.height = item_height;
            subtitleNotSupportLayoutParams.leftMargin = not_support_margin_left;


            RelativeLayout.LayoutParams sharpnessViewLayoutParams = (RelativeLayout.LayoutParams) sharpnessView.getLayoutParams();
            sharpnessViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            sharpnessViewLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);

            LinearLayout.LayoutParams  sharpnessLdLayoutParams = (LinearLayout.LayoutParams) sharpnessLd.getLayoutParams();
            sharpnessLdLayoutParams.leftMargin = item_margin_left;
            sharpnessLdLayoutParams.width = item_width;
            sharpnessLdLayoutParams.height = item_height;

            LinearLayout.LayoutParams  sharpnessSdLayoutParams = (LinearLayout.LayoutParams) sharpnessSd.getLayoutParams();
            sharpnessSdLayoutParams.width = item_width;
            sharpnessSdLayoutParams.height = item_height;


            LinearLayout.LayoutParams  sharpnessHdtLayoutParams = (LinearLayout.LayoutParams) sharpnessHd.getLayoutParams();
            sharpnessHdtLayoutParams.width = item_width;
            sharpnessHdtLayoutParams.height = item_height;

            LinearLayout.LayoutParams  sharpness1080LayoutParams = (LinearLayout.LayoutParams) sharpness1080.getLayoutParams();
            sharpness1080LayoutParams.width = item_width;
            sharpness1080LayoutParams.height = item_height;

            RelativeLayout.LayoutParams  sharpnessNewImgLayoutParams = (RelativeLayout.LayoutParams) sharpnessNewImg.getLayoutParams();
            sharpnessNewImgLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(72);

            RelativeLayout.LayoutParams  speedViewLayoutLayoutParams = (RelativeLayout.LayoutParams) speedView.getLayoutParams();
            speedViewLayoutLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(74.880005f);
            speedViewLayoutLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);

            speedTitle.setTextSize(text_size_34);

            RelativeLayout.LayoutParams speedSeekBarLayoutParams = (RelativeLayout.LayoutParams) speedSeekBar.getLayoutParams();
            speedSeekBarLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(109.44f);
            speedSeekBarLayoutParams.width = resolutionUtil.px2dp2pxWidth(771.84f);

            // setSplitTrack exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                speedSeekBar.setSplitTrack(false); // remove gap between track segments
            }

            // Reflection looks up mMaxHeight and mMinHeight on the grandparent class of the bar's
            // runtime class. Any failure, such as a missing field, is printed and the bar keeps
            // its default track height.
            try {
                Class seekBarClazz = speedSeekBar.getClass().getSuperclass().getSuperclass(); //反射设置进度条高度
                Field mMaxHeight = seekBarClazz.getDeclaredField("mMaxHeight");
                mMaxHeight.setAccessible(true);
                // 4 is a raw pixel value and is not converted through resolutionUtil like the
                // other sizes.
                mMaxHeight.set(speedSeekBar, 4);

                Field mMinHeight = seekBarClazz.getDeclaredField("mMinHeight");
                mMinHeight.setAccessible(true);
                mMinHeight.set(speedSeekBar, 4);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //去除滑块默认的偏移量
            speedSeekBar.setThumbOffset(0);
            // The drawables are set after the height fields so the new track is drawn at the
            // forced height.
            speedSeekBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.play_movie_video_more_view_seekbar_bg));
            speedSeekBar.setThumb(mContext.getResources().getDrawable(R.drawable.icon_seek_number_speed));

            RelativeLayout.LayoutParams speedNumberBarLayoutParams = (RelativeLayout.LayoutParams) speedSeekNumberBar.getLayoutParams();
            speedNumberBarLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);
            speedNumberBarLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(109.44f);
            speedNumberBarLayoutParams.width = resolutionUtil.px2dp2pxWidth(771.84f);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                speedSeekNumberBar.setSplitTrack(false); // remove gap between track segments
            }

            try {
                Class seekBarClazz = speedSeekNumberBar.getClass().getSuperclass().getSuperclass(); //反射设置进度条高度
                Field mMaxHeight = seekBarClazz.getDeclaredField("mMaxHeight");
                mMaxHeight.setAccessible(true);
                // The number bar's track is forced to 15 raw pixels, taller than the speed bar's
                // 4.
                mMaxHeight.set(speedSeekNumberBar, 15);

                Field mMinHeight = seekBarClazz.getDeclaredField("mMinHeight");
                mMinHeight.setAccessible(true);
                mMinHeight.set(speedSeekNumberBar, 15);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //去除滑块默认的偏移量
            speedSeekNumberBar.setThumbOffset(0);
            speedSeekNumberBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.play_movie_video_more_view_seek_number_bar_bg));
            speedSeekNumberBar.setThumb(mContext.getResources().getDrawable(R.drawable.play_movie_video_more_seek_number_bar_thumb_pb));
            // The thumb drawable must be a GradientDrawable, or this cast throws. Its size is
            // scaled by width for both sides so it stays square.
            GradientDrawable gradientDrawable = (GradientDrawable) speedSeekNumberBar.getThumb();
            gradientDrawable.setSize(resolutionUtil.px2dp2pxWidth(46.08f), resolutionUtil.px2dp2pxWidth(46.08f));
            // Turning off click and focus, together with the touch listener set in setSpeedInfo,
            // keeps this bar from taking input.
            speedSeekNumberBar.setClickable(false);
            speedSeekNumberBar.setFocusable(false);
        }

        @OnClick({R.id.sharpness_hd, R.id.sharpness_sd, R.id.sharpness_ld, R.id.sharpness_cq, R.id.language_ch, R.id.language_en, R.id.subtitle_en, R.id.subtitle_ch, R.id.subtitle_two, R.id.subtitle_no, R.id.lineaFeedBackIssue})
        public void onViewClicked(View view) {
            // A second debounce on top of the binding's listener; a click that ScreenUtils counts
            // as too fast is ignored entirely.
            if (ScreenUtils.isFastClick()) return;
            switch (view.getId()) {
                // The four quality buttons check the network first and stay open on failure.
                // Otherwise the popup is dismissed before the listener gets the code that
                // setSharpnessInfo maps to this same button.
                case R.id.sharpness_hd: {//清晰度切换
                    if (!checkIsNetValid()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "请检查网络连接");
                        return;
                    }
                    dismiss();
                    if (mListener != null) {
                        mListener.sharpness("SD");
                    }
                }
                break;
                case R.id.sharpness_sd: {//清晰度切换
                    if (!checkIsNetValid()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "请检查网络连接");
                        return;
                    }
                    dismiss();
                    if (mListener != null) {
                        mListener.sharpness("LD");
                    }
                }
                break;
                case R.id.sharpness_ld: {//清晰度切换
                    if (!checkIsNetValid()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "请检查网络连接");
                        return;
                    }
                    dismiss();
                    if (mListener != null) {
                        mListener.sharpness("FD");
                    }
                }
                break;
                case R.id.sharpness_cq: {//清晰度-1080P
                    if (!checkIsNetValid()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "请检查网络连接");
                        return;
                    }
                    dismiss();
                    if (mListener != null) {
                        mListener.sharpness("HD");
                    }
                }
                break;
                case R.id.language_ch: {//视频语言切换
                    // A content model of 2 routes to the parental dialog, with no network check
                    // here; checkParent does the network check only after a successful unlock.
                    if (LanguagePrefs.getInstance(ZalneNiaApplication.getContext()).getContentModelSelect() == 2) {
                        showMoviePlayerV2LanguageDialog();
                    } else {
                        //判断网络是否连接
                        if (!NetworkUtil.isNetConnected(ZalneNiaApplication.getContext())) {
                            ToastUtil.showLongToast(ZalneNiaApplication.getContext(), mContext.getString(R.string.net_error_toast_tip_text));
                            return;
                        }

                        dismiss();
                        if (mListener != null) {
                            // A direct switch passes 1 as the second argument; the unlock path in
                            // checkParent passes 2 for the same language.
                            mListener.language(1, 1);
                        }
                    }
                }
                break;
                case R.id.language_en: {//视频语言切换
                    if (!NetworkUtil.isNetConnected(ZalneNiaApplication.getContext())) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "请检查网络连接!");
                        return;
                    }

                    dismiss();
                    if (mListener != null) {
                        mListener.language(2, 1);
                    }
                }
                break;
                // The subtitle buttons share one order of checks: already selected closes the
                // popup; switching turned off for a VIP shows a toast and closes; casting and an
                // unusable subtitle show a toast and keep the popup open.
                case R.id.subtitle_en: {//字幕语言切换-英语
                    if (subtitleEn.isSelected()) {//已是此字幕时直接关闭
                        dismiss();
                        return;
                    }

                    //VIP且不可切换字幕
                    if (UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "您已关闭字幕切换功能");
                        dismiss();
                        return;
                    }

                    if (isDlna) {//投屏
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "投屏状态下，暂不支持切换");
                        return;
                    }

                    if (!isSubtitleCorrect) {//不可用的字幕
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "字幕文件加载失败，暂无法切换");
                        return;
                    }

                    // A successful request does not dismiss the popup. The name sent is the button
                    // text plus a fixed suffix; subtitle_no sends its text alone.
                    if (mListener != null) {
                        mListener.changeSubtitle(1, subtitleEn.getText().toString() + "字幕");
                    }
                }
                break;
                case R.id.subtitle_ch: {//字幕语言切换-中文
                    if (subtitleCh.isSelected()) {//已是此字幕时直接关闭
                        dismiss();
                        return;
                    }

                    //VIP且不可切换字幕
                    if (UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "您已关闭字幕切换功能");
                        dismiss();
                        return;
                    }

                    if (isDlna) {//投屏
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "投屏状态下，暂不支持切换");
                        return;
                    }

                    if (!isSubtitleCorrect) {//不可用的字幕
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "字幕文件加载失败，暂无法切换");
                        return;
                    }

                    if (mListener != null) {
                        mListener.changeSubtitle(2, subtitleCh.getText().toString() + "字幕");
                    }
                }
                break;
                case R.id.subtitle_two: {//字幕语言切换-中英双语
                    if (subtitleTwo.isSelected()) {//已是此字幕时直接关闭
                        dismiss();
                        return;
                    }

                    //VIP且不可切换字幕
                    if (UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "您已关闭字幕切换功能");
                        dismiss();
                        return;
                    }

                    if (isDlna) {//投屏
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "投屏状态下，暂不支持切换");
                        return;
                    }

                    if (!isSubtitleCorrect) {//不可用的字幕
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "字幕文件加载失败，暂无法切换");
                        return;
                    }

                    if (mListener != null) {
                        mListener.changeSubtitle(3, subtitleTwo.getText().toString() + "字幕");
                    }
                }
                break;
                case R.id.subtitle_no: {//字幕语言切换-关闭
                    if (subtitleNo.isSelected()) {//已是此字幕时直接关闭
                        dismiss();
                        return;
                    }

                    //VIP且不可切换字幕
                    if (UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "您已关闭字幕切换功能");
                        dismiss();
                        return;
                    }

                    if (isDlna) {//投屏
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "投屏状态下，暂不支持切换");
                        return;
                    }

                    if (!isSubtitleCorrect) {//不可用的字幕
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "字幕文件加载失败，暂无法切换");
                        return;
                    }

                    if (mListener != null) {
                        mListener.changeSubtitle(4, subtitleNo.getText().toString());
                    }
                }
                break;
                // After the network check the popup stays open while the feedback request runs;
                // the result arrives through onFeedBackIssue.
                case R.id.lineaFeedBackIssue: //反馈
                    if (!checkIsNetValid()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "请检查网络连接");
                        return;
                    }
                    getSendLogOss();
                    break;
            }
        }
    }


    /**
     * 判断网络是否有效
     */
    private boolean checkIsNetValid() {
        return NetworkUtil.isNetConnected(ZalneNiaApplication.getContext());
    }

    /**
     * 反馈接口
     */
    private void getSendLogOss() {
        // Errors get only ZalneniaObserver's default handling. onFeedBackIssue is called only for a
        // non-null entity and a set listener.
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
                // The base handler runs first, then the listener is called only for a non-null
                // entity.
                super.onNext(logOssEntity);
                if (logOssEntity != null) {
                    if (mListener != null)
                        mListener.onFeedBackIssue(logOssEntity);
                }
            }
        });
    }


    /**
     * 更多设置回调接口
     */
    public interface IPopuWindowListener {
        /**
         * 播放清晰度切换事件
         */
        void sharpness(String sharpenss);

        /**
         * 播放速度切换事件
         */
        void changeSpeed(float speed);

        /**
         * 播放语言切换事件
         */
        void language(int type, int iconName);

        /**
         * @param type       字幕类型 1 英语 2 中文 3中英双语 4关闭
         * @param typeString 字幕名称
         */
        void changeSubtitle(int type, String typeString);

        /**
         * 反馈成功
         *
         * @param logOssEntity
         */
        void onFeedBackIssue(LogOssEntity logOssEntity);

        //隐藏中文切换提示
        void hideSwitchCnHint();
    }

    /**
     * Asks the parental arithmetic check before switching language. Only a successful unlock
     * changes anything, and the popup closes only if the network is up.
     */
    private void checkParent() {
        arithmeticCheckFrameDialog = ArithmeticCheckFrameDialog.getInstance(mContext, "player", new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                // The check dialog is closed first, so a network failure leaves the popup itself
                // open with a toast.
                arithmeticCheckFrameDialog.dismiss();
                //解禁成功，判断网络是否连接
                if (!NetworkUtil.isNetConnected(ZalneNiaApplication.getContext())) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "请检查网络连接!");
                    return;
                }

                dismiss();
                // Resetting the content model to 0 means later language_ch clicks skip the
                // parental dialog, since that path runs only for 2.
                LanguagePrefs.getInstance(ZalneNiaApplication.getContext()).setContentModelSelect(0);
                if (mListener != null) {
                    mListener.language(1, 2);
                }
            }
        });
        arithmeticCheckFrameDialog.setOnPlayIsLockFailedListener(new PlayIsLockFailedListener() {
            @Override
            public void unlockFailed() {
            }
        });
        // mContext must be an AppCompatActivity, or this cast throws.
        arithmeticCheckFrameDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "ArithmeticCheckFrameDialog");
    }

    private void showMoviePlayerV2LanguageDialog() {
        ParentCommonAlertFrameDialog.getInstance(mContext, 25, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {
                if (null != mListener) {
                    mListener.hideSwitchCnHint();
                }
            }

            @Override
            public void onRight() {
                // Both buttons hide the switch hint; only the right one also starts the parental
                // check, which opens its own dialog.
                checkParent();
                if (null != mListener) {
                    mListener.hideSwitchCnHint();
                }
            }

            @Override
            public void onFinish() {

            }
        }).show(((AppCompatActivity) mContext).getSupportFragmentManager(), "MoviePlayerV2LanguageDialog");
    }


}
