/*
 * Builds a settings popup for video playback with four groups: audio language, subtitle, picture
 * quality and playback speed. After construction the caller fills each group through
 * setLanguageInfo, setSubtitleInfo, setSharpnessInfo and setSpeedInfo, then shows the popup with
 * show. Most of these methods read stored preferences, and all of them mark the current choice by
 * disabling its button. setSubtitleInfo reads the enabled state of the Chinese language button, so
 * it depends on setLanguageInfo having run first. User choices go back through the ViewHolder's
 * click handler, or the speed bar's stop-tracking callback, to IPopuWindowListener; the popup only
 * reports them and does not change playback itself.
 */
package com.zalnenia.client.phone.widget.popup;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;
import com.zalnenia.library.bean.video.TickData;
import com.zalnenia.library.bean.video.TickNumberData;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 播放器--弹出设置的PopWindow
 */
public class OkidoPlayVideoMoreSetPopupWindow extends PopupWindow {
    /**
     * Created last in the constructor. Every set*Info method and the click handler reach the views
     * through it.
     */
    private ViewHolder mHolder;
    private View mContentView;
    /**
     * May be null, and each callback site checks for that. With no listener, choices are not
     * reported, though some buttons still dismiss the popup.
     */
    private IPopuWindowListener mListener;
    private Context mContext;
    /**
     * Entry scene tag. In isFromScOneOrThree only one_sc and three_sc count as the first or third
     * scene.
     */
    private final String scn;
    /**
     * Scaling helper shared with the ViewHolder, which reads it while binding, so it must be set
     * before the holder is created.
     */
    private final ResolutionUtil resolutionUtil;

    /**
     * 播放速度
     */
    private float playSpeed = 1.0f;
    /**
     * Holds one TickData per int in the speed_seek_number_bar array and is rebuilt on each
     * setSpeedInfo call.
     */
    private List<TickData> tickDataList = new ArrayList<>();

    public OkidoPlayVideoMoreSetPopupWindow(Context context, String scn, IPopuWindowListener iPopuWindowListener) {
        super(context);
        this.mContext = context;
        this.scn = scn;
        this.mListener = iPopuWindowListener;
        // Inflated without a parent, so the popup's size comes from the width and height set
        // below.
        mContentView = LayoutInflater.from(context).inflate(R.layout.play_okido_vedio_more_set_pop_view, null);
        setContentView(mContentView);
        // 设置弹出层的宽和高
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Width is a fixed design value scaled for this screen. Height is the full screen height
        // minus a scaled offset.
        int width = resolutionUtil.px2dp2pxWidth(1077.12f);
        int height = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(115.200005f);
        setWidth(width);
        setHeight(height);
        // Being focusable and outside-touchable lets the popup take the back key and close when
        // the user touches outside it.
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        // 设置弹出层的背景
        setBackgroundDrawable(new BitmapDrawable());
        // Must stay after resolutionUtil and mContext are assigned, because the ViewHolder
        // constructor reads both to size and style its views.
        mHolder = new ViewHolder(mContentView);
    }

    /**
     * 网络是否可用
     */
    private boolean checkIsNetValid() {
        // Delegates to NetworkUtil with the application context. Only the sharpness buttons use
        // this check.
        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否是第一或者第三场景
     */
    private boolean isFromScOneOrThree() {
        // A null or empty scn counts as neither scene. In that case setLanguageInfo hides the
        // language row and setSubtitleInfo skips its Chinese-audio branch.
        return (!TextUtil.isEmpty(scn) && (scn.equals("one_sc") || scn.equals("three_sc")));
    }

    /**
     * 没有选中的字幕置为灰色
     */
    private void setUnSelectedSubtitleToGreyStyle() {
        // Disabled means selected throughout this popup. So the disabled subtitle button stays
        // white and every enabled one gets the translucent grey colour. Call this only after
        // setSubtitleInfo has set the enabled states.
        mHolder.subtitleEn.setTextColor(!mHolder.subtitleEn.isEnabled() ? mContext.getResources().getColor(R.color.white)
                : mContext.getResources().getColor(R.color.color_494446_30));
        mHolder.subtitleCh.setTextColor(!mHolder.subtitleCh.isEnabled() ? mContext.getResources().getColor(R.color.white)
                : mContext.getResources().getColor(R.color.color_494446_30));
        mHolder.subtitleTwo.setTextColor(!mHolder.subtitleTwo.isEnabled() ? mContext.getResources().getColor(R.color.white)
                : mContext.getResources().getColor(R.color.color_494446_30));
        mHolder.subtitleNo.setTextColor(!mHolder.subtitleNo.isEnabled() ? mContext.getResources().getColor(R.color.white)
                : mContext.getResources().getColor(R.color.color_494446_30));
    }

    protected void saveLocalLog(String infoCall) {
        // Appends the message through FeedBackUtil. Here it records which quality setSharpnessInfo
        // found.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(infoCall);
    }

    /**
     * 设置语言类型
     */
    public void setLanguageInfo(int languageType) {
        //不是从第一、第三入口来的时候需要隐藏
        if (!isFromScOneOrThree()) {
            // Outside scenes one and three the language row is gone, so the subtitle row is moved
            // up to the same top offset the language row is given in the holder.
            mHolder.languageView.setVisibility(View.GONE);
            //设置字幕View顶边距
            mHolder.subtitleViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(172.8f);
        } else {
            // Type 1 selects Chinese and any other value selects English. This matches the codes
            // the language buttons report to the listener: 1 for Chinese, 2 for English.
            if (languageType == 1) {
                mHolder.languageCh.setEnabled(false);
                mHolder.languageEn.setEnabled(true);
            } else {
                mHolder.languageCh.setEnabled(true);
                mHolder.languageEn.setEnabled(false);
            }
        }
    }

    /**
     * 设置清晰度信息
     */
    public void setSharpnessInfo() {
        // Makes all four quality buttons visible before choosing which one to mark as current.
        mHolder.sharpnessHd.setVisibility(View.VISIBLE);
        mHolder.sharpnessSd.setVisibility(View.VISIBLE);
        mHolder.sharpnessLd.setVisibility(View.VISIBLE);
        mHolder.sharpnessFd.setVisibility(View.VISIBLE);
        // The stored quality is matched by exact string. A value other than HD, SD, LD or FD
        // matches no case and leaves the enabled states as they were. A null value would make the
        // switch throw NullPointerException.
        String qualityType = QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType();
        saveLocalLog("---setSharpnessInfo--current: "+qualityType);
        switch (qualityType) {
            case "HD":
                mHolder.sharpnessFd.setEnabled(true);
                mHolder.sharpnessLd.setEnabled(true);
                mHolder.sharpnessSd.setEnabled(true);
                mHolder.sharpnessHd.setEnabled(false);
                break;
            case "SD":
                mHolder.sharpnessFd.setEnabled(true);
                mHolder.sharpnessLd.setEnabled(true);
                mHolder.sharpnessSd.setEnabled(false);
                mHolder.sharpnessHd.setEnabled(true);
                break;
            case "LD":
                mHolder.sharpnessFd.setEnabled(true);
                mHolder.sharpnessLd.setEnabled(false);
                mHolder.sharpnessSd.setEnabled(true);
                mHolder.sharpnessHd.setEnabled(true);
                break;
            case "FD":
                mHolder.sharpnessFd.setEnabled(false);
                mHolder.sharpnessLd.setEnabled(true);
                mHolder.sharpnessSd.setEnabled(true);
                mHolder.sharpnessHd.setEnabled(true);
                break;
        }
    }

    /**
     * Rewrites two stored speeds before they are compared, as text, with the
     * speed_seek_number_hint entries. Exact float equality is used, so only 0.75f and 1.25f change
     * (to 0.7f and 1.2f); every other value passes through.
     */
    private float setPlaySpeedProgress(float playSpeed) {
        if (playSpeed == 0.75f) {
            return 0.7f;
        } else if (playSpeed == 1.25f) {
            return 1.2f;
        } else {
            return playSpeed;
        }
    }

    /**
     * Holds one label per hint string, with its position and a colour that marks the current
     * speed. It is rebuilt together with tickDataList.
     */
    private List<TickNumberData> tickNumberDataList = new ArrayList<>();

    /**
     * 设置信息速度
     */
    public void setSpeedInfo() {
        // The stored speed is remapped before any comparison. For example, a stored 0.75f becomes
        // 0.7f and is then compared as the text "0.7".
        playSpeed = QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getPlaySpeed();
        playSpeed = setPlaySpeedProgress(playSpeed);
        // The lists are cleared rather than replaced, so repeated calls do not stack extra ticks
        // on the bars.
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
        final int[] values = ZalneNiaApplication.getInstance().getResources().getIntArray(R.array.speed_seek_number_bar);
        final String[] str = ZalneNiaApplication.getInstance().getResources().getStringArray(R.array.speed_seek_number_hint);
        Log.i("PlayBigFilmVide", "--------111111------");
        // If either resource array is empty, the method stops before any bar is configured,
        // leaving the bars and their listeners as they were.
        if (values == null || values.length <= 0 || str == null || str.length <= 0) {
            return;
        }
        Log.i("PlayBigFilmVide", "--------22222------");
        // Stays 0 when no hint matches. For example, a stored 1.0f is compared as the text "1.0",
        // so it matches an entry written "1.0" but not one written "1".
        int progressIndex = 0;
        for (int i = 0; i < str.length; i++) {
            if (String.valueOf(playSpeed).equals(str[i])) {
                progressIndex = i;
                break;
            }
        }
        // Every tick gets the same colour; only the numeric labels mark the current speed.
        for (int value : values) {
            final TickData tickData = new TickData(value, R.color.color_eceae5);
            tickDataList.add(tickData);
        }
        Log.i("PlayBigFilmVide", "--------22222------");
        for (int i = 0; i < str.length; i++) {
            TickNumberData tickNumberData = new TickNumberData();
            tickNumberData.setLocation(i);
            tickNumberData.setNumber(str[i]);
            // The matching label is drawn in the darker colour and all others in the lighter one.
            if (String.valueOf(playSpeed).equals(str[i])) {
                tickNumberData.setColor(R.color.color_494446);
            } else {
                tickNumberData.setColor(R.color.color_706a6a_60);
            }
            tickNumberDataList.add(tickNumberData);
        }
        Log.i("PlayBigFilmVide", "onProgressChanged =currentProgressIndex: " + progressIndex);
        // A max of 7 gives progress values 0 through 7. When tracking stops, the progress value is
        // used directly as an index into str.
        mHolder.speedSeekBar.setMax(7);
        mHolder.speedSeekBar.setTicks(tickDataList);
        mHolder.speedSeekBar.setProgress(progressIndex);
        // Returning false leaves the touch to the seek bar's own handling, so the user can drag
        // it.
        mHolder.speedSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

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

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                Log.i("PlayBigFilmVide", "onStopTrackingTouch--getProgress= " + seekBar.getProgress());
                // The position is read only on release, so dragging fires no speed change until
                // the finger lifts. The index must lie within str.
                int index = seekBar.getProgress();
                // The hint text is parsed to get the new speed. For example, an entry "1.5" yields
                // 1.5f, which names the event U6_speed_up_1.5 and fills the toast text.
                float tempSpeed = Float.parseFloat(str[index]);
                Log.i("PlayBigFilmVide", "onStopTrackingTouch--tempSpeed= " + tempSpeed);
                //改变当前速度
                if (mListener != null) {
                    // 倍速统计
                    UmengEventUtil.onEvent(mContext, "U6_speed_up_" + tempSpeed);
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "已切换为" + tempSpeed + "X速度播放");
                    // playSpeed is updated only after the listener is told, and only when a
                    // listener exists.
                    mListener.changeSpeed(tempSpeed);
                    playSpeed = tempSpeed;
                }
            }
        });
        // 初始化seekbar
        mHolder.speedSeekNumberBar.setMax(7);
        // The number bar shows the labels built above; its progress is never set here.
        mHolder.speedSeekNumberBar.setTicks(tickNumberDataList);
        // Returning true consumes every touch. Together with the holder making it non-clickable
        // and non-focusable, this keeps the bar display-only.
        mHolder.speedSeekNumberBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * 设置展示字幕信息
     *
     * @param showExchange 字幕是否显示切换选项
     */
    public void setSubtitleInfo(boolean showExchange, String originalTxtValue) {
        //家长中心未开启字幕切换
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getConfSubtitlePure() == 2) {
            // All four options are hidden and the label takes their place, so no subtitle click
            // can reach the handler in this state.
            mHolder.subtitleEn.setVisibility(View.GONE);
            mHolder.subtitleCh.setVisibility(View.GONE);
            mHolder.subtitleTwo.setVisibility(View.GONE);
            mHolder.subtitleNo.setVisibility(View.GONE);
            mHolder.subtitleNotSupport.setVisibility(View.VISIBLE);
            mHolder.subtitleNotSupport.setText("家长中心暂未开启字幕切换");
        } else {
            if (showExchange) {
                //如果字幕类型是中文的,而且是第一场景和第三场景,显示切换不支持, 其他情况显示可以切换
                if (isFromScOneOrThree() && !mHolder.languageCh.isEnabled()) {
                    // The disabled Chinese language button means Chinese audio is the current
                    // choice. That state comes from setLanguageInfo, which must therefore have
                    // been called earlier.
                    mHolder.subtitleEn.setVisibility(View.GONE);
                    mHolder.subtitleCh.setVisibility(View.GONE);
                    mHolder.subtitleTwo.setVisibility(View.GONE);
                    mHolder.subtitleNo.setVisibility(View.GONE);
                    mHolder.subtitleNotSupport.setVisibility(View.VISIBLE);
                    mHolder.subtitleNotSupport.setText("当前中文版暂不支持切换字幕");
                } else {
                    // Each call makes the options visible again, undoing an earlier not-supported
                    // state.
                    mHolder.subtitleEn.setVisibility(View.VISIBLE);
                    mHolder.subtitleCh.setVisibility(View.VISIBLE);
                    mHolder.subtitleTwo.setVisibility(View.VISIBLE);
                    mHolder.subtitleNo.setVisibility(View.VISIBLE);
                    mHolder.subtitleNotSupport.setVisibility(View.GONE);
                    //设置字幕选中状态
                    if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType() == 1) {
                        // Subtitle types 1 to 4 select subtitleEn, subtitleCh, subtitleTwo and
                        // subtitleNo, the same codes the click handler passes to changeSubtitle. A
                        // type outside 1 to 4 leaves the enabled states unchanged.
                        mHolder.subtitleEn.setEnabled(false);
                        mHolder.subtitleCh.setEnabled(true);
                        mHolder.subtitleTwo.setEnabled(true);
                        mHolder.subtitleNo.setEnabled(true);
                    } else if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType() == 2) {
                        mHolder.subtitleCh.setEnabled(false);
                        mHolder.subtitleEn.setEnabled(true);
                        mHolder.subtitleTwo.setEnabled(true);
                        mHolder.subtitleNo.setEnabled(true);
                    } else if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType() == 3) {
                        mHolder.subtitleTwo.setEnabled(false);
                        mHolder.subtitleCh.setEnabled(true);
                        mHolder.subtitleEn.setEnabled(true);
                        mHolder.subtitleNo.setEnabled(true);
                    } else if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType() == 4) {
                        mHolder.subtitleNo.setEnabled(false);
                        mHolder.subtitleEn.setEnabled(true);
                        mHolder.subtitleCh.setEnabled(true);
                        mHolder.subtitleTwo.setEnabled(true);
                    }
                    // Greying runs after the enabled states are set because it derives each colour
                    // from them.
                    if (UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()){
                        setUnSelectedSubtitleToGreyStyle();
                    }
                }
            } else {//暂时不能切换字幕
                // With no switching offered, the whole subtitle row is hidden and the language row
                // is pushed further down by a larger top margin than its default.
                mHolder.subtitleView.setVisibility(View.GONE);
                //设置声音的上边距
                mHolder.languageViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(250.56001f);
            }
        }
    }

    /**
     * An inner class, so it can read resolutionUtil, mContext and mListener and call dismiss on
     * the enclosing popup.
     */
    public class ViewHolder {
        @BindView(R.id.top_title)
        TextView topTitle;
        @BindView(R.id.language_title)
        TextView languageTitle;
        @BindView(R.id.language_en)
        TextView languageEn;
        @BindView(R.id.language_ch)
        TextView languageCh;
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
        @BindView(R.id.speed_title)
        TextView speedTitle;
        @BindView(R.id.speedBar)
        CustomSeekBar speedSeekBar;
        @BindView(R.id.speedNumberBar)
        CustomSeekNumberBar speedSeekNumberBar;
        @BindView(R.id.speed_view)
        RelativeLayout speedView;
        /**
         * Kept so setLanguageInfo and setSubtitleInfo can change these rows' top margins after
         * binding. These are the views' own params objects, so edits apply on their next layout.
         */
        LinearLayout.LayoutParams languageViewLayoutParams;
        LinearLayout.LayoutParams subtitleViewLayoutParams;

        ViewHolder(View view) {
            // Binding must come first, because every line below dereferences the bound fields.
            ButterKnife.bind(this, view);
            // Text sizes are scaled from fixed design values, and TextView.setTextSize(float)
            // treats them as sp.
            int fontSize30 = resolutionUtil.px2sp2px(34.56f);
            int fontSize35 = resolutionUtil.px2sp2px(40.32f);
            int fontSize45 = resolutionUtil.px2sp2px(51.840004f);
            sharpnessTitle.setTextSize(fontSize30);
            sharpnessHd.setTextSize(fontSize35);
            sharpnessSd.setTextSize(fontSize35);
            sharpnessLd.setTextSize(fontSize35);
            languageTitle.setTextSize(fontSize30);
            languageCh.setTextSize(fontSize35);
            languageEn.setTextSize(fontSize35);
            subtitleTitle.setTextSize(fontSize30);
            subtitleEn.setTextSize(fontSize35);
            subtitleCh.setTextSize(fontSize35);
            subtitleTwo.setTextSize(fontSize35);
            subtitleNo.setTextSize(fontSize35);
            subtitleNotSupport.setTextSize(fontSize30);
            speedTitle.setTextSize(fontSize30);
            topTitle.setTextSize(fontSize45);
            //设置顶部标题的布局参数
            LinearLayout.LayoutParams topTitleLayoutParams = (LinearLayout.LayoutParams) topTitle.getLayoutParams();
            // This cast assumes topTitle's parent is a LinearLayout. The same holds for every
            // LinearLayout.LayoutParams cast below; a different parent type throws
            // ClassCastException.
            topTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(92.16f);
            topTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            // Shared spacing: the first button in each row gets the wider left margin, and the
            // buttons after it get the narrower one.
            int enButtonLeftMargin = resolutionUtil.px2dp2pxWidth(40.32f);
            int chButtonLeftMargin = resolutionUtil.px2dp2pxWidth(23.04f);
            int subtitleNotSupportLeftMargin = resolutionUtil.px2dp2pxWidth(86.4f);
            int buttonWidthSize = resolutionUtil.px2dp2pxWidth(190.08f);
            int buttonHeightSize = resolutionUtil.px2dp2pxHeight(86.4f);
            int titleTextHeightSize = resolutionUtil.px2dp2pxHeight(57.600002f);
            //声音选择相关
            languageViewLayoutParams = (LinearLayout.LayoutParams) languageView.getLayoutParams();
            // Default top offset for the language row; setSubtitleInfo may later enlarge it.
            languageViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(172.8f);
            languageViewLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);
            LinearLayout.LayoutParams enButtonLp = (LinearLayout.LayoutParams) languageEn.getLayoutParams();
            enButtonLp.leftMargin = enButtonLeftMargin;
            enButtonLp.width = buttonWidthSize;
            enButtonLp.height = buttonHeightSize;
            LinearLayout.LayoutParams chButtonLp = (LinearLayout.LayoutParams) languageCh.getLayoutParams();
            chButtonLp.leftMargin = chButtonLeftMargin;
            chButtonLp.width = buttonWidthSize;
            chButtonLp.height = buttonHeightSize;
            //字幕选择相关
            subtitleViewLayoutParams = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
            subtitleViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            subtitleViewLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);
            buttonWidthSize = resolutionUtil.px2dp2pxWidth(190.08f);
            buttonHeightSize = resolutionUtil.px2dp2pxHeight(86.4f);
            LinearLayout.LayoutParams enButtonLpSub = (LinearLayout.LayoutParams) subtitleEn.getLayoutParams();
            enButtonLpSub.leftMargin = enButtonLeftMargin;
            enButtonLpSub.width = buttonWidthSize;
            enButtonLpSub.height = buttonHeightSize;
            LinearLayout.LayoutParams chButtonLpSub = (LinearLayout.LayoutParams) subtitleCh.getLayoutParams();
            chButtonLpSub.leftMargin = chButtonLeftMargin;
            chButtonLpSub.width = buttonWidthSize;
            chButtonLpSub.height = buttonHeightSize;
            LinearLayout.LayoutParams twoButtonLpSub = (LinearLayout.LayoutParams) subtitleTwo.getLayoutParams();
            twoButtonLpSub.leftMargin = chButtonLeftMargin;
            twoButtonLpSub.width = buttonWidthSize;
            twoButtonLpSub.height = buttonHeightSize;
            LinearLayout.LayoutParams noButtonLpSub = (LinearLayout.LayoutParams) subtitleNo.getLayoutParams();
            noButtonLpSub.leftMargin = chButtonLeftMargin;
            noButtonLpSub.width = buttonWidthSize;
            noButtonLpSub.height = buttonHeightSize;
            LinearLayout.LayoutParams subtitleNotSupportLayoutParams = (LinearLayout.LayoutParams) subtitleNotSupport.getLayoutParams();
            // The not-supported label gets only a left margin; its size stays as the layout
            // defines it.
            subtitleNotSupportLayoutParams.leftMargin = subtitleNotSupportLeftMargin;
            //清晰度选择相关
            LinearLayout.LayoutParams sharpnessViewLayoutParams = (LinearLayout.LayoutParams) sharpnessView.getLayoutParams();
            sharpnessViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            sharpnessViewLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);
            LinearLayout.LayoutParams sharpnessLdLayoutParams = (LinearLayout.LayoutParams) sharpnessLd.getLayoutParams();
            sharpnessLdLayoutParams.leftMargin = enButtonLeftMargin;
            sharpnessLdLayoutParams.width = buttonWidthSize;
            sharpnessLdLayoutParams.height = buttonHeightSize;
            LinearLayout.LayoutParams sharpnessSdLayoutParams = (LinearLayout.LayoutParams) sharpnessSd.getLayoutParams();
            sharpnessSdLayoutParams.leftMargin = chButtonLeftMargin;
            sharpnessSdLayoutParams.width = buttonWidthSize;
            sharpnessSdLayoutParams.height = buttonHeightSize;
            LinearLayout.LayoutParams sharpnessHdLayoutParams = (LinearLayout.LayoutParams) sharpnessHd.getLayoutParams();
            sharpnessHdLayoutParams.leftMargin = chButtonLeftMargin;
            sharpnessHdLayoutParams.width = buttonWidthSize;
            sharpnessHdLayoutParams.height = buttonHeightSize;
            //设置速度布局参数
            LinearLayout.LayoutParams speedLayoutParams = (LinearLayout.LayoutParams) speedView.getLayoutParams();
            speedLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            speedLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);
            // 拖动条边距和宽度
            RelativeLayout.LayoutParams seekParams = (RelativeLayout.LayoutParams) speedSeekBar.getLayoutParams();
            // The seek bar and the number bar below share the same left margin and width, so their
            // positions line up.
            seekParams.leftMargin = resolutionUtil.px2dp2pxWidth(109.44f);
            seekParams.width = resolutionUtil.px2dp2pxWidth(771.84f);
            // setSplitTrack exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                speedSeekBar.setSplitTrack(false);
            }
            // 通过反射设置拖动条的高度
            try {
                // The height fields are looked up two classes above the bar's own class. If that
                // class lacks them, or access fails, the exception is printed and the bar keeps
                // its default height.
                Class cls = speedSeekBar.getClass().getSuperclass().getSuperclass();
                Field field = cls.getDeclaredField("mMaxHeight");
                field.setAccessible(true);
                field.set(speedSeekBar, 4);
                Field field2 = cls.getDeclaredField("mMinHeight");
                field2.setAccessible(true);
                field2.set(speedSeekBar, 4);
            } catch (Exception e) {
                e.printStackTrace();
            }
            speedSeekBar.setThumbOffset(0);
            speedSeekBar.setProgressDrawable(mContext.getResources().getDrawable(
                    R.drawable.play_movie_video_more_view_seekbar_bg));
            speedSeekBar.setThumb(mContext.getResources().
                    getDrawable(R.drawable.icon_seek_number_speed));
            // 初始化数字选择条
            RelativeLayout.LayoutParams seekNumberBarParams = (RelativeLayout.LayoutParams) speedSeekNumberBar.getLayoutParams();
            seekNumberBarParams.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);
            seekNumberBarParams.leftMargin = resolutionUtil.px2dp2pxWidth(109.44f);
            seekNumberBarParams.width = resolutionUtil.px2dp2pxWidth(771.84f);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                speedSeekNumberBar.setSplitTrack(false);
            }
            try {
                Class cls = speedSeekNumberBar.getClass().getSuperclass().getSuperclass();
                Field field = cls.getDeclaredField("mMaxHeight");
                field.setAccessible(true);
                // The number bar gets a taller fixed height than the seek bar above (15 against
                // 4), set in the same reflective way.
                field.set(speedSeekNumberBar, 15);
                Field field2 = cls.getDeclaredField("mMinHeight");
                field2.setAccessible(true);
                field2.set(speedSeekNumberBar, 15);
            } catch (Exception e) {
                e.printStackTrace();
            }
            speedSeekNumberBar.setThumbOffset(0);
            speedSeekNumberBar.setProgressDrawable(mContext.getResources().getDrawable(
                    R.drawable.play_movie_video_more_view_seek_number_bar_bg));
            speedSeekNumberBar.setThumb(mContext.getResources().
                    getDrawable(R.drawable.play_movie_video_more_seek_number_bar_thumb_pb));
            // The cast requires the thumb drawable to be a GradientDrawable. Resizing it in place
            // makes the thumb a square, using one scaled width value for both sides.
            GradientDrawable drawable = (GradientDrawable) speedSeekNumberBar.getThumb();
            drawable.setSize(resolutionUtil.px2dp2pxWidth(46.08f), resolutionUtil.px2dp2pxWidth(46.08f));
            speedSeekNumberBar.setClickable(false);
            speedSeekNumberBar.setFocusable(false);
        }

        /**
         * These ten ids match the clickable views wired in the binder, and each of those clicks
         * arrives at this method.
         */
        @OnClick({R.id.language_en, R.id.language_ch,
                R.id.sharpness_fd, R.id.sharpness_ld, R.id.sharpness_sd, R.id.sharpness_hd,
                R.id.subtitle_en, R.id.subtitle_ch, R.id.subtitle_two, R.id.subtitle_no
        })
        public void onViewClicked(View view) {
            // Returns early when ScreenUtils reports a fast click, on top of the binder's
            // debouncing.
            if (ScreenUtils.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.language_en:
                    // Dismisses before notifying, so the listener runs with the popup already
                    // closing.
                    dismiss();
                    if (mListener != null) {
                        mListener.language(2);
                    }
                    break;
                case R.id.language_ch:
                    //如果是英文模式切换语言需要提示
                    if (LearningModePrefs.getInstance(ZalneNiaApplication.getInstance()).isOpenEnglish()) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "英文模式下不支持切换其他语言哦!");
                    } else {
                        dismiss();
                        if (mListener != null) {
                            mListener.language(1);
                        }
                    }
                    break;
                case R.id.sharpness_fd:
                    // Without a network the popup stays open and only a toast is shown. With one,
                    // it closes and reports the quality code: FD here, and LD, SD or HD in the
                    // cases below.
                    if (!checkIsNetValid()) {

                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络连接");
                    } else {
                        dismiss();
                        if (mListener != null) {
                            mListener.sharpness("FD");
                        }
                    }
                    break;
                case R.id.sharpness_ld:
                    if (!checkIsNetValid()) {

                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络连接");
                    } else {
                        dismiss();
                        if (mListener != null) {
                            mListener.sharpness("LD");
                        }
                    }
                    break;
                case R.id.sharpness_sd:
                    if (!checkIsNetValid()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络连接");
                    } else {
                        dismiss();
                        if (mListener != null) {
                            mListener.sharpness("SD");
                        }
                    }
                    break;
                case R.id.sharpness_hd:
                    if (!checkIsNetValid()) {

                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络连接");
                    } else {
                        dismiss();
                        if (mListener != null) {
                            mListener.sharpness("HD");
                        }
                    }
                    break;
                case R.id.subtitle_en:
                    // Subtitle clicks do nothing when there is no listener. On success the popup
                    // stays open; only the blocked case dismisses it.
                    if (mListener != null) {
                        //如果是VIP且关闭了字幕切换……
                        if (UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()) {
                            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "您已关闭字幕切换功能");
                            dismiss();
                        } else {
                            // The message is the button's current text plus a suffix, so it
                            // follows whatever label the layout gives the button.
                            mListener.changeSubtitle(1, subtitleEn.getText().toString() + "字幕");
                        }
                    }
                    break;
                case R.id.subtitle_ch:
                    if (mListener != null) {
                        //如果是VIP且关闭了字幕切换……
                        if (UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()) {
                            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "您已关闭字幕切换功能");
                            dismiss();
                        } else {
                            mListener.changeSubtitle(2, subtitleCh.getText().toString() + "字幕");
                        }
                    }
                    break;
                case R.id.subtitle_two:
                    if (mListener != null) {
                        //如果是VIP且关闭了字幕切换……
                        if (UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()) {
                            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "您已关闭字幕切换功能");
                            dismiss();
                        } else {
                            mListener.changeSubtitle(3, subtitleTwo.getText().toString() + "字幕");
                        }
                    }
                    break;
                case R.id.subtitle_no:
                    if (mListener != null) {
                        //如果是VIP且关闭了字幕切换……
                        if (UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()) {
                            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "您已关闭字幕切换功能");
                            dismiss();
                        } else {
                            // Type 4 uses a fixed message instead of the button text.
                            mListener.changeSubtitle(4, "无字幕");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives each choice: language gets 1 or 2, changeSubtitle gets 1 to 4 with a display
     * message, sharpness gets FD, LD, SD or HD, and changeSpeed gets the parsed hint value.
     */
    public interface IPopuWindowListener {

        /**
         * 切换语言
         */
        void language(int language);

        /**
         * 字幕
         *
         * @param showMsg
         */
        void changeSubtitle(int type, String showMsg);

        /**
         * 清晰度切换
         *
         * @param sharpness
         */
        void sharpness(String sharpness);

        /**
         * 播放速度
         */

        void changeSpeed(float speed);

    }

    /**
     * Pins the popup to the right edge, vertically centred, with no offset; the given view only
     * anchors it to a window.
     */
    public void show(View view) {
        showAtLocation(view, Gravity.CENTER_VERTICAL | Gravity.RIGHT, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
    }
}
