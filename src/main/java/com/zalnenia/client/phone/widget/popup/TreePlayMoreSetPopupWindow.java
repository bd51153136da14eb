/*
 * Shows a right-aligned settings popup for a video player with a row of action menus (listen only,
 * collect, download, loop, lock) and sections for picture quality, subtitles, playback speed and a
 * feedback button. The player pushes state in through the public setters (VIP, cast mode, preview,
 * download, collect, loop, quality source, subtitle support), and each setter edits the
 * fixed-position menu list or enables, disables and hides the views in ViewHolder. A disabled
 * button marks the current choice. User choices go back out through IPopuWindowListener. The
 * constructor has to run in its shown order, because the holder needs the resolution helper and
 * the menu and quality setup need the holder.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.PlaySetMenuListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.PlaySetMenu;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.video.TickData;
import com.zalnenia.library.bean.video.TickNumberData;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TreePlayMoreSetPopupWindow extends PopupWindow {
    /**
     * Inflated once in the constructor and used both as the popup content and as the root in which
     * the holder looks up views.
     */
    private final View mContentView;
    private final ViewHolder mHolder;
    private Context mContext;
    /**
     * May be null; every callback site checks it, so with no listener the taps only show toasts or
     * dismiss the popup.
     */
    private IPopuWindowListener mListener;

    /**
     * The positions are fixed by initUI (0 listen, 1 collect, 2 download, 3 loop, 4 lock), and the
     * setters below index this list directly, so reordering initUI breaks them.
     */
    private List<PlaySetMenu> menus;
    private PlaySetMenuListAdapter menuListAdapter;

    /**
     * Read by the menu handler to choose the toast for a disabled entry.
     */
    private boolean isVip;//是否是VIP用户
    /**
     * Blocks speed and subtitle switching and drives the listen and lock menu state through
     * setIsDlna.
     */
    private boolean isDlna=false;//是否是投屏状态
    /**
     * Refreshed from preferences on each setSpeedInfo and updated after a successful speed pick.
     */
    private float playSpeed = 1.0f;//播放倍速

    /**
     * Reused between setSpeedInfo calls; they are cleared each time rather than replaced.
     */
    private List<TickData> tickDataList = new ArrayList<>();
    private List<TickNumberData> tickNumberDataList = new ArrayList<>();


    //为了适配不同分辨率，对尺寸进行转换
    private final ResolutionUtil resolutionUtil;

    /**
     * Chooses whether setSharpnessInfo reads the saved online quality or the downloaded item's
     * clarity.
     */
    private boolean isOnline = true;

    /**
     * Set by both subtitle-info setters; when false, a subtitle button tap only shows a
     * load-failure toast.
     */
    private boolean isSubtitleCorrect;

    private boolean isCanDownload;
    /**
     * Must be set before setIsRepeatPlay and before the speed bar is touched, since both read it
     * at that moment.
     */
    private boolean isPreview;
    /**
     * Stays null unless setDownLoadVideo is called; setSharpnessInfo falls back to FD in offline
     * mode when it is null.
     */
    private GreenDownLoad mGreenDownLoad = null;
    private boolean isCollect;

    public TreePlayMoreSetPopupWindow(Context context, IPopuWindowListener listener) {
        super(context);
        mContext = context;
        mListener = listener;

        // Inflated with no parent, so the size is set explicitly just below rather than taken from
        // the layout root.
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.tree_play_more_set_pop_view, null);
        setContentView(mContentView);

        // Must be assigned before the ViewHolder is built, because the holder constructor scales
        // every size through it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        // 设置弹窗内容区域的宽和高
        int width = resolutionUtil.px2dp2pxWidth(1077.12f);
        // The popup is a fixed scaled width and takes the full screen height minus one scaled 86.4
        // unit.
        int height = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(86.4f);

        setWidth(width);
        setHeight(height);

        //设置可以获取焦点
        setFocusable(true);
        // 设置动画的样式
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);

        //设置可触摸
        setTouchable(true);
        //设置外部可触摸
        setOutsideTouchable(true);
        // 弹窗外部是否响应点击事件
        setBackgroundDrawable(new BitmapDrawable());

        // The holder has to exist before initUI (which sets the menu adapter on its RecyclerView)
        // and initData (which changes its sharpness buttons).
        mHolder = new ViewHolder(mContentView);

        initUI();
        initData();
    }

    /**
     * For non-VIP users this disables download, enters cast mode (which disables listen and lock
     * and blocks speed and subtitle changes), disables loop, and switches quality to the offline
     * source. Calling it with true changes only the flag and restores nothing.
     */
    public void setIsVip(boolean isVip) {
        this.isVip = isVip;

        if (!isVip) {
            setIsCanDownload(false, false);
            setIsDlna(true);
            setDisableRepeatPlay();
            setSharpnessChange(false);
        }
    }

    /**
     * The listen and lock menus are enabled exactly when not in cast mode, e.g. true disables both
     * and gives them their not-available icons.
     */
    public void setIsDlna(boolean isDlna) {
        this.isDlna = isDlna;
        setIsCanListen(!isDlna);
        setIsCanLock(!isDlna);
    }

    /**
     * Writes a line to the application's feedback log store; setSharpnessInfo uses it to record
     * which quality it resolved.
     */
    protected void saveLocalLog(String str){
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(str);
    }

    /**
     * Menu 2 ends enabled only when VIP is active, the source can be downloaded and canCache is
     * false. For example (true, true) shows the already-downloaded label disabled, while any false
     * source or inactive VIP shows the not-downloadable state.
     */
    public void setIsCanDownload(boolean source,boolean canCache) {
        this.isCanDownload = source;
        if (VipManager.getInstance().isVipActive()){
            if (source){
                // 判断是否源已经下载过  true为已经下载过 false为没有下载过
                if (canCache){
                    menus.get(2).enable = false;
                    menus.get(2).name = "已下载";
                    menus.get(2).imgResId = R.drawable.play_btn_had_cache;
                }else{
                    menus.get(2).enable = true;
                    menus.get(2).name = "下载";
                    menus.get(2).imgResId = R.drawable.play_btn_cache_img;
                }
            }else {
                menus.get(2).enable = false;
                menus.get(2).name = "不可下载";
                menus.get(2).imgResId = R.drawable.play_btn_not_cache_img;
            }
        }else {
            menus.get(2).enable = false;
            menus.get(2).name = "不可下载";
            menus.get(2).imgResId = R.drawable.play_btn_not_cache_img;
        }

        // Only position 2 is redrawn, since only that entry changed.
        menuListAdapter.notifyItemChanged(2);

    }

    public void setIsPreview(boolean isPreview) {
            this.isPreview = isPreview;
    }

    /**
     * In preview only the disabled icon is set and the enable flag is left as it was; otherwise
     * the entry is enabled and shows single-loop or loop-off text and icon.
     */
    public void setIsRepeatPlay(boolean isSingleLoop) {
        if(isPreview){
            menus.get(3).imgResId =  R.drawable.play_btn_loop_disable_img;
        }else{
            menus.get(3).enable = true;
            menus.get(3).name = isSingleLoop ? "单集循环" : "循环关闭";
            menus.get(3).imgResId = isSingleLoop ? R.drawable.play_btn_loop_one_img : R.drawable.play_btn_loop_img;
        }
        menuListAdapter.notifyItemChanged(3);
    }

    /**
     * Used only on the non-VIP path; the label is kept and just the enable flag and icon change.
     */
    private void setDisableRepeatPlay() {
        menus.get(3).enable = false;
        menus.get(3).imgResId = R.drawable.play_btn_loop_disable_img;
        menuListAdapter.notifyItemChanged(3);
    }

    /**
     * Updates icon and label of menu 1 together so they always match the stored flag.
     */
    public void setCollectState(boolean isCollect){
        this.isCollect = isCollect;
        menus.get(1).imgResId = isCollect ? R.drawable.play_btn_has_collect_img : R.drawable.play_btn_un_collect_img;
        menus.get(1).name = isCollect ? "已收藏" : "收藏";
        menuListAdapter.notifyItemChanged(1);
    }

    /**
     * Private because only setIsDlna drives it, which keeps menu 0 tied to cast mode.
     */
    private void setIsCanListen(boolean isCanListen) {
        menus.get(0).enable = isCanListen;
        menus.get(0).imgResId = isCanListen ? R.drawable.play_btn_listen_img : R.drawable.play_btn_not_listen_img;
        menuListAdapter.notifyItemChanged(0);
    }

    /**
     * Menu 4 follows the same cast-mode rule as menu 0.
     */
    private void setIsCanLock(boolean isCanLock) {
        menus.get(4).enable = isCanLock;
        menus.get(4).imgResId = isCanLock ? R.drawable.play_btn_lock_img : R.drawable.play_btn_not_lock_img;
        menuListAdapter.notifyItemChanged(4);
    }

    /**
     * Set this before setSharpnessChange(false) so the offline branch shows the downloaded clarity
     * instead of the FD fallback.
     */
    public void setDownLoadVideo(GreenDownLoad mGreenDownLoad){
        this.mGreenDownLoad = mGreenDownLoad;
    }

    /**
     * 切换在线/本地清晰度来源并刷新
     */
    public void setSharpnessChange(boolean isOnline) {
        this.isOnline = isOnline;
        setSharpnessInfo();
    }

    /**
     * All four buttons are shown, and then the one matching the current quality is disabled to
     * mark the choice while the others stay tappable. A value other than HD, SD, LD or FD matches
     * no case and leaves the enabled states from the previous call.
     */
    public void setSharpnessInfo() {
        //默认显示
        mHolder.sharpnessHd.setVisibility(View.VISIBLE);
        mHolder.sharpnessSd.setVisibility(View.VISIBLE);
        mHolder.sharpnessLd.setVisibility(View.VISIBLE);
        mHolder.sharpnessFd.setVisibility(View.VISIBLE);

        String localPlayUrlSharpness = "FD";
        String current = "FD";
        // Online reads the saved quality type; offline uses the downloaded item's clarity or FD
        // when no item has been set.
        if(isOnline){
            current = QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getQualityType();
        }else {
            if(mGreenDownLoad == null){
                current = localPlayUrlSharpness;
            }else {
                current = mGreenDownLoad.getClarity();
            }
        }
        saveLocalLog("---setSharpnessInfo--current: "+current);

        switch (current) {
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
     * Rebuilds both speed bars from the saved speed and two resource arrays, and marks the saved
     * speed's index as the seek position and as the highlighted number. For example, a saved 1.0f
     * becomes the string 1.0, and the first hint entry equal to it gives the progress index.
     */
    public void setSpeedInfo() {

        playSpeed = QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getPlaySpeed();
        // Saved speeds 0.75 and 1.25 are rewritten to 0.7 and 1.2 before matching, because the
        // comparison below is an exact string match on String.valueOf(playSpeed).
        if (playSpeed == 0.75f) {
            playSpeed = 0.7f;
        }

        if (playSpeed == 1.25f) {
            playSpeed = 1.2f;
        }

        // The lists are cleared so repeated calls do not pile up ticks from earlier calls.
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

        int[] recordList = ZalneNiaApplication.getInstance().getResources().getIntArray(R.array.speed_seek_number_bar);
        String[] numberHintList = ZalneNiaApplication.getInstance().getResources().getStringArray(R.array.speed_seek_number_hint);

        Log.i("PlayBigFilmVide", "--------111111------");
        // If either array is empty nothing is set up, so the bars keep their earlier ticks and
        // listeners.
        if (recordList == null || recordList.length <= 0 || numberHintList == null || numberHintList.length <= 0) {
            return;
        } else {
            Log.i("PlayBigFilmVide", "--------22222------");
        }

        //处理当前进度位置
        int currentProgressIndex = 0;
        for (int i = 0; i < numberHintList.length; i++) {
            if (String.valueOf(playSpeed).equals(numberHintList[i])) {
                currentProgressIndex = i;
                break;
            }
        }

        // One grey tick per value in the integer array; its length is independent of the hint
        // array.
        for (int i : recordList) {
            TickData tickData = new TickData(i, R.color.color_eceae5);
            tickDataList.add(tickData);
        }

        Log.i("PlayBigFilmVide", "--------22222------");
        //数字和刻度是一样的size
        for (int i = 0; i < numberHintList.length; i++) {
            TickNumberData tickNumberData = new TickNumberData();
            tickNumberData.setLocation(i);
            tickNumberData.setNumber(numberHintList[i]);
            //选中
            if (String.valueOf(playSpeed).equals(numberHintList[i])) {
                tickNumberData.setColor(R.color.color_494446);
            } else {
                tickNumberData.setColor(R.color.color_706a6a_60);
            }
            tickNumberDataList.add(tickNumberData);
        }

        Log.i("PlayBigFilmVide", "onProgressChanged =currentProgressIndex: " + currentProgressIndex);

        // The maximum is hard-coded to 7, giving progress values 0 to 7, so the hint array needs
        // at least eight entries for the lookup in onStopTrackingTouch.
        mHolder.speedSeekBar.setMax(7);
        //刻度
        mHolder.speedSeekBar.setTicks(tickDataList);
        mHolder.speedSeekBar.setProgress(currentProgressIndex);
        // Returning true consumes the touch, so in cast mode or preview the bar cannot be dragged
        // and only a toast appears; otherwise the seek bar handles the touch normally.
        mHolder.speedSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isDlna) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "投屏状态下，暂不支持切换");
                    return true;
                } else if (isPreview) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "试看时暂不支持倍速");
                    return true;
                }
                return false;
            }
        });

        // Speed is applied only when the drag ends; onProgressChanged only logs.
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
                int progress = seekBar.getProgress();

                // Progress maps to the speed by index into the hint strings, e.g. progress 2
                // parses the third entry as a float.
                float tempSpeed = Float.parseFloat(numberHintList[progress]);
                Log.i("PlayBigFilmVide", "onStopTrackingTouch--tempSpeed= " + tempSpeed);

                // With no listener the pick is not applied and playSpeed keeps its old value,
                // though the bar stays at the new position.
                if (mListener != null) {
                    UmengEventUtil.onEvent(mContext, "U6_speed_up_" + tempSpeed);
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "已切换为" + tempSpeed + "X速度播放");
                    mListener.changeSpeed(tempSpeed);
                    playSpeed = tempSpeed;
                }
            }
        });


        // The number bar uses the same 0 to 7 range so its labels line up under the seek bar's
        // positions.
        mHolder.speedSeekNumberBar.setMax(7);
        //刻度+数字
        mHolder.speedSeekNumberBar.setTicks(tickNumberDataList);
        // Always consuming touches makes the number bar display-only; it follows no drag on its
        // own.
        mHolder.speedSeekNumberBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public void setSssSubtitleInfo( boolean isSupport, int type, boolean subtitleCorrect, int lang) {
        isSubtitleCorrect = subtitleCorrect;

        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getConfSubtitlePure() == 2){
            mHolder.subtitleEn.setVisibility(View.GONE);
            mHolder.subtitleCh.setVisibility(View.GONE);
            mHolder.subtitleTwo.setVisibility(View.GONE);
            mHolder.subtitleNo.setVisibility(View.GONE);
            mHolder.subtitleNotSupport.setVisibility(View.VISIBLE);
            mHolder.subtitleNotSupport.setText("家长中心暂未开启字幕切换");
        } else if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance()) ? true : !isSupport) {
            mHolder.subtitleEn.setVisibility(View.GONE);
            mHolder.subtitleCh.setVisibility(View.GONE);
            mHolder.subtitleTwo.setVisibility(View.GONE);
            mHolder.subtitleNo.setVisibility(View.GONE);
            mHolder.subtitleNotSupport.setVisibility(View.VISIBLE);
            if (0 == type) {
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                    mHolder.subtitleNotSupport.setText("请检查网络链接");
                } else {
                    mHolder.subtitleNotSupport.setText("版权原因暂不允许切换字幕");
                }
            } else {
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                    mHolder.subtitleNotSupport.setText("请检查网络链接");
                } else {
                    mHolder.subtitleNotSupport.setText("版权原因暂不允许切换字幕");
                }
            }
        } else {
            mHolder.subtitleEn.setVisibility(View.VISIBLE);
            mHolder.subtitleCh.setVisibility(View.VISIBLE);
            mHolder.subtitleTwo.setVisibility(View.VISIBLE);
            mHolder.subtitleNo.setVisibility(View.VISIBLE);
            mHolder.subtitleNotSupport.setVisibility(View.GONE);

            // Only the visible-buttons path applies a selection; on the other paths the buttons'
            // enabled state is left as it was.
            setSubtitle(lang);
        }
    }

    /**
     * Codes 1 to 4 disable the English, Chinese, bilingual and none buttons respectively, matching
     * the codes onViewClicked sends through changeSubtitle. Code 0 and other values change
     * nothing.
     */
    private void setSubtitle(int lang) {
        switch (lang) {
            case 0:
                break;
            case 1:
                mHolder.subtitleEn.setEnabled(false);
                mHolder.subtitleCh.setEnabled(true);
                mHolder.subtitleTwo.setEnabled(true);
                mHolder.subtitleNo.setEnabled(true);
                break;
            case 2:
                mHolder.subtitleCh.setEnabled(false);
                mHolder.subtitleEn.setEnabled(true);
                mHolder.subtitleTwo.setEnabled(true);
                mHolder.subtitleNo.setEnabled(true);
                break;
            case 3:
                mHolder.subtitleTwo.setEnabled(false);
                mHolder.subtitleCh.setEnabled(true);
                mHolder.subtitleEn.setEnabled(true);
                mHolder.subtitleNo.setEnabled(true);
                break;
            case 4:
                mHolder.subtitleNo.setEnabled(false);
                mHolder.subtitleEn.setEnabled(true);
                mHolder.subtitleCh.setEnabled(true);
                mHolder.subtitleTwo.setEnabled(true);
                break;
            default:
                break;
        }
    }
    /**
     * Works like setSssSubtitleInfo, but the unsupported message comes from the caller's
     * subtitleStatus; only type 0 while offline replaces it with the network message. The current
     * language comes from the user config rather than a parameter.
     */
    public void setSubtitleInfo(boolean isSupport, int type, boolean subtitleCorrect, String subtitleStatus) {
        isSubtitleCorrect = subtitleCorrect;

        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getConfSubtitlePure() == 2){
            mHolder.subtitleEn.setVisibility(View.GONE);
            mHolder.subtitleCh.setVisibility(View.GONE);
            mHolder.subtitleTwo.setVisibility(View.GONE);
            mHolder.subtitleNo.setVisibility(View.GONE);
            mHolder.subtitleNotSupport.setVisibility(View.VISIBLE);
            mHolder.subtitleNotSupport.setText("家长中心暂未开启字幕切换");
        } else if (!isSupport) {
            mHolder.subtitleEn.setVisibility(View.GONE);
            mHolder.subtitleCh.setVisibility(View.GONE);
            mHolder.subtitleTwo.setVisibility(View.GONE);
            mHolder.subtitleNo.setVisibility(View.GONE);
            mHolder.subtitleNotSupport.setVisibility(View.VISIBLE);
            if (0 == type) {
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                    mHolder.subtitleNotSupport.setText("请检查网络链接");
                } else {
                    mHolder.subtitleNotSupport.setText(subtitleStatus);
                }
            } else {
                mHolder.subtitleNotSupport.setText(subtitleStatus);
            }
        } else {
            mHolder.subtitleEn.setVisibility(View.VISIBLE);
            mHolder.subtitleCh.setVisibility(View.VISIBLE);
            mHolder.subtitleTwo.setVisibility(View.VISIBLE);
            mHolder.subtitleNo.setVisibility(View.VISIBLE);
            mHolder.subtitleNotSupport.setVisibility(View.GONE);
            //初始化选中状态
            setSubtitle(UserConfigHelper.getSubtitleLangValue());


            // The greying needs setSubtitle to have run first, because it reads which button is
            // disabled to find the selected one.
            if (UserConfigHelper.isLoggedIn()) {
                // 如果用户已登录，且屏蔽了字幕功能，则置灰其他按钮
                if (!UserConfigHelper.canSwitchSubtitle()) {
                    setUnSelectedSubtitleToGreyStyle();
                }
            }
        }
    }

    /**
     * The disabled, that is selected, button is drawn white and every enabled one is drawn in the
     * faded grey.
     */
    private void setUnSelectedSubtitleToGreyStyle() {
        mHolder.subtitleEn.setTextColor(!mHolder.subtitleEn.isEnabled() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_494446_30));
        mHolder.subtitleCh.setTextColor(!mHolder.subtitleCh.isEnabled() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_494446_30));
        mHolder.subtitleTwo.setTextColor(!mHolder.subtitleTwo.isEnabled() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_494446_30));
        mHolder.subtitleNo.setTextColor(!mHolder.subtitleNo.isEnabled() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_494446_30));
    }

    /**
     * Only the quality section is set at construction; speed and subtitles wait for their setters.
     */
    private void initData() {
        setSharpnessInfo();
    }

    /**
     * The codes 2, 6, 1, 3 and 5 passed here are the values onSelect switches on, so the action a
     * menu triggers follows its code and not its position.
     */
    private void initUI() {
        menus = new ArrayList<>();
        menus.add(new PlaySetMenu(R.drawable.play_btn_listen_img, "只听", 2, true));
        menus.add(new PlaySetMenu(R.drawable.play_btn_un_collect_img, "收藏", 6, true));
        menus.add(new PlaySetMenu(R.drawable.play_btn_cache_img, "缓存", 1, true));
        menus.add(new PlaySetMenu(R.drawable.play_btn_loop_img, "单集循环", 3, true));
        menus.add(new PlaySetMenu(R.drawable.play_btn_lock_img, "锁屏", 5, true));
        menuListAdapter = new PlaySetMenuListAdapter(mContext, menus);
        mHolder.menuList.setAdapter(menuListAdapter);
        menuListAdapter.setOnMenuListener(new PlaySetMenuListAdapter.OnMenuSelectListener() {
            @Override
            public void onSelect(int position, int action) {
                //当前元素可用时
                if (menus.get(position).enable) {
                    switch (action) {
                        case 2:
                            if (mListener != null) {
                                mListener.listen();
                            }
                            break;
                        case 6:
                            if (mListener != null) {
                                mListener.collect();
                            }
                            break;
                        case 1:
                            if (mListener != null) {
                                mListener.download();
                            }
                            break;
                        // In preview a loop tap only shows a toast and returns early, which also
                        // skips the dismiss below.
                        case 3:
                            if (isPreview) {
                                ToastUtil.showLongToast(mContext, mContext.getString(R.string.play_more_set_loop));
                                return;
                            }
                            if (mListener != null) {
                                mListener.loop();
                            }
                            break;
                        case 5:
                            if (mListener != null) {
                                mListener.lock();
                            }
                            break;
                    }
                    // Every handled enabled action closes the popup, whether or not a listener was
                    // present.
                    dismiss();
                } else {
                    //当前元素不可用：VIP用户仅对下载给出原因提示，非VIP用户提示仅VIP可用
                    if(isVip){
                        if (action == 1){
                            if (!isCanDownload){//版权不让下载
                                ToastUtil.showLongToast(mContext, mContext.getString(R.string.cache_reject_for_copyright));
                            }else {
                                if (!menus.get(position).name.equals("已下载")){//已下载不需要提示
                                    ToastUtil.showLongToast(mContext, mContext.getString(R.string.cache_reject_for_vip));
                                }
                            }
                        }
                    }else {
                        ToastUtil.showLongToast(mContext, mContext.getString(R.string.play_action_only_vip_tip));
                    }

                }
            }
        });
    }

    private boolean checkIsNetValid() {
        return NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance());
    }

    /**
     * Requests a log upload entry from the server and passes it to the listener only when a
     * non-null result arrives; errors go to the base observer and the popup stays open.
     */
    private void getSendLogOss() {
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
                if(logOssEntity != null){
                    if(mListener != null){
                        mListener.onFeedBackIssue(logOssEntity);
                    }
                }
            }
        });
    }

    /**
     * Anchored to the right edge and centred vertically, and immersive mode is then applied to the
     * content view after showing.
     */
    public void show(View parentView) {
        showAtLocation(parentView, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
    }

    /**
     * Callbacks for the choices made in the popup; quality is passed as HD, SD, LD or FD, subtitle
     * changes as code 1 to 4 plus a label, and speed as the parsed hint value.
     */
    public interface IPopuWindowListener {
        void listen();

        void collect();

        void download();

        void loop();

        void lock();

        void sharpness(String clarity);

        void changeSpeed(float speed);

        void changeSubtitle(int lang, String name);

        void onFeedBackIssue(LogOssEntity logOssEntity);
    }

    //在popupwindow里找资源id得通过contentView找
    public class ViewHolder {

        /**
         * The fields are filled by ButterKnife in the constructor; because the class is an inner
         * class, it uses the outer popup's resolution helper, context and listener directly.
         */
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.menu_list)
        RecyclerView menuList;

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
        @BindView(R.id.subtitle_view)
        LinearLayout subtitleView;
        @BindView(R.id.subtitle_not_support)
        TextView subtitleNotSupport;

        @BindView(R.id.speed_title)
        TextView speedTitle;
        @BindView(R.id.speedBar)
        CustomSeekBar speedSeekBar;
        @BindView(R.id.speedNumberBar)
        CustomSeekNumberBar speedSeekNumberBar;
        @BindView(R.id.speed_view)
        RelativeLayout speedView;

        @BindView(R.id.lineaFeedBackIssue)
        LinearLayout linearFeedBackIssue;
        @BindView(R.id.ivFeedBack)
        AppCompatImageView ivFeedBack;
        @BindView(R.id.tvFeedBack)
        AppCompatTextView tvFeedBack;

        /**
         * Binds the views first, because all the size and margin changes below use the bound
         * fields.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);

            //设置文字大小
            //标题
            int title_size = resolutionUtil.px2sp2px(51.840004f);
            int sub_title_size = resolutionUtil.px2sp2px(34.56f);
            //内容
            int content_size = resolutionUtil.px2sp2px(37.44f);

            title.setTextSize(title_size);
            sharpnessTitle.setTextSize(sub_title_size);
            sharpnessHd.setTextSize(content_size);
            sharpnessSd.setTextSize(content_size);
            sharpnessLd.setTextSize(content_size);
            sharpnessFd.setTextSize(content_size);
            subtitleTitle.setTextSize(sub_title_size);
            subtitleEn.setTextSize(content_size);
            subtitleCh.setTextSize(content_size);
            subtitleTwo.setTextSize(content_size);
            subtitleNo.setTextSize(content_size);
            subtitleNotSupport.setTextSize(sub_title_size);
            speedTitle.setTextSize(sub_title_size);

            //设置布局尺寸
            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            // Layout parameters are changed in place; this works here because the content view has
            // not been laid out or shown yet.
            titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            titleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);

            RelativeLayout.LayoutParams menuListLayoutParams = (RelativeLayout.LayoutParams) menuList.getLayoutParams();
            menuListLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            menuListLayoutParams.leftMargin =resolutionUtil.px2dp2pxWidth(86.4f);

            // A horizontal, non-nested list shows the five menu entries in one row, spaced by the
            // scaled item decoration.
            menuList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            menuList.addItemDecoration(new EpisodeItemDecoration(resolutionUtil.px2dp2pxWidth(66.82f), 1));
            menuList.setNestedScrollingEnabled(false);

            //清晰度
            RelativeLayout.LayoutParams sharpnessLayoutParams = (RelativeLayout.LayoutParams) sharpnessView.getLayoutParams();
            sharpnessLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            sharpnessLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);

            // One scaled margin and size set is shared by the quality and subtitle buttons so the
            // two rows line up.
            int sharpness_margin_left_60_48 = resolutionUtil.px2dp2pxWidth(60.48f);
            resolutionUtil.px2dp2pxWidth(43.2f);
            int sharpness_width_190_08 = resolutionUtil.px2dp2pxWidth(190.08f);
            int sharpness_height_86_4 = resolutionUtil.px2dp2pxHeight(86.4f);

            LinearLayout.LayoutParams sharpnessFdLayoutParams = (LinearLayout.LayoutParams) sharpnessFd.getLayoutParams();
            sharpnessFdLayoutParams.leftMargin = sharpness_margin_left_60_48;
            sharpnessFdLayoutParams.width = sharpness_width_190_08;
            sharpnessFdLayoutParams.height = sharpness_height_86_4;

            LinearLayout.LayoutParams sharpnessLdLayoutParams = (LinearLayout.LayoutParams) sharpnessLd.getLayoutParams();
            sharpnessLdLayoutParams.width = sharpness_width_190_08;
            sharpnessLdLayoutParams.height = sharpness_height_86_4;

            LinearLayout.LayoutParams sharpnessSdLayoutParams = (LinearLayout.LayoutParams) sharpnessSd.getLayoutParams();
            sharpnessSdLayoutParams.width = sharpness_width_190_08;
            sharpnessSdLayoutParams.height = sharpness_height_86_4;

            LinearLayout.LayoutParams sharpnessHdLayoutParams = (LinearLayout.LayoutParams) sharpnessHd.getLayoutParams();
            sharpnessHdLayoutParams.width = sharpness_width_190_08;
            sharpnessHdLayoutParams.height = sharpness_height_86_4;

            //字幕
            RelativeLayout.LayoutParams subtitleLayoutParams = (RelativeLayout.LayoutParams) subtitleView.getLayoutParams();
            subtitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
            subtitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);

            LinearLayout.LayoutParams subtitleChLayoutParams = (LinearLayout.LayoutParams) subtitleCh.getLayoutParams();
            subtitleChLayoutParams.leftMargin = sharpness_margin_left_60_48;
            subtitleChLayoutParams.width = sharpness_width_190_08;
            subtitleChLayoutParams.height = sharpness_height_86_4;

            LinearLayout.LayoutParams subtitleEnLayoutParams = (LinearLayout.LayoutParams) subtitleEn.getLayoutParams();
            subtitleEnLayoutParams.width = sharpness_width_190_08;
            subtitleEnLayoutParams.height = sharpness_height_86_4;

            LinearLayout.LayoutParams subtitleTwoLayoutParams = (LinearLayout.LayoutParams) subtitleTwo.getLayoutParams();
            subtitleTwoLayoutParams.width = sharpness_width_190_08;
            subtitleTwoLayoutParams.height = sharpness_height_86_4;

            LinearLayout.LayoutParams subtitleNoLayoutParams = (LinearLayout.LayoutParams) subtitleNo.getLayoutParams();
            subtitleNoLayoutParams.width = sharpness_width_190_08;
            subtitleNoLayoutParams.height = sharpness_height_86_4;

            LinearLayout.LayoutParams subtitleNotSupportLayoutParams = (LinearLayout.LayoutParams) subtitleNotSupport.getLayoutParams();
            subtitleNotSupportLayoutParams.leftMargin = sharpness_margin_left_60_48;

            //倍速
            RelativeLayout.LayoutParams speedLayoutParams = (RelativeLayout.LayoutParams) speedView.getLayoutParams();
            speedLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
            speedLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);

            RelativeLayout.LayoutParams spBarLayout = (RelativeLayout.LayoutParams) speedSeekBar.getLayoutParams();
            spBarLayout.leftMargin = resolutionUtil.px2dp2pxWidth(109.44f);
            spBarLayout.width =resolutionUtil.px2dp2pxWidth(771.84f);

            // setSplitTrack exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= 21) {
                speedSeekBar.setSplitTrack(false);
            }

            //通过反射设置进度条的最大/最小高度
            try {
                // Reflection looks up the mMaxHeight and mMinHeight fields on the class two levels
                // above the bar's runtime class and sets both to 4, a raw unscaled value. Any
                // failure is printed and the default heights remain.
                Class<?> barClass = speedSeekBar.getClass().getSuperclass().getSuperclass();
                Field mMaxHeight = barClass.getDeclaredField("mMaxHeight");
                mMaxHeight.setAccessible(true);
                mMaxHeight.set(speedSeekBar, 4);
                Field mMinHeight = barClass.getDeclaredField("mMinHeight");
                mMinHeight.setAccessible(true);
                mMinHeight.set(speedSeekBar, 4);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A zero thumb offset lets the thumb centre reach the track ends, so positions 0 and 7
            // sit at the very edges.
            speedSeekBar.setThumbOffset(0);
            speedSeekBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.play_movie_video_more_view_seekbar_bg));
            speedSeekBar.setThumb(mContext.getResources().getDrawable(R.drawable.icon_seek_number_speed));

            RelativeLayout.LayoutParams spNumBarLayout = (RelativeLayout.LayoutParams) speedSeekNumberBar.getLayoutParams();
            spNumBarLayout.topMargin =resolutionUtil.px2dp2pxHeight(8.64f);
            spNumBarLayout.leftMargin = resolutionUtil.px2dp2pxWidth(109.44f);
            spNumBarLayout.width = resolutionUtil.px2dp2pxWidth(771.84f);

            if (Build.VERSION.SDK_INT >= 21) {
                speedSeekNumberBar.setSplitTrack(false);
            }

            // Same reflection as above, with a height of 12 for the number bar.
            try {
                Class<?> barClass = speedSeekNumberBar.getClass().getSuperclass().getSuperclass();
                Field mMaxHeight = barClass.getDeclaredField("mMaxHeight");
                mMaxHeight.setAccessible(true);
                mMaxHeight.set(speedSeekNumberBar, 12);
                Field mMinHeight = barClass.getDeclaredField("mMinHeight");
                mMinHeight.setAccessible(true);
                mMinHeight.set(speedSeekNumberBar, 12);
            } catch (Exception e) {
                e.printStackTrace();
            }
            speedSeekNumberBar.setThumbOffset(0);
            speedSeekNumberBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.play_movie_video_more_view_seek_number_bar_bg));
            //gradientDrawable
            speedSeekNumberBar.setThumb(mContext.getResources().getDrawable(R.drawable.play_movie_video_more_seek_number_bar_thumb_pb));
            // The cast needs the thumb drawable resource to be a GradientDrawable; it is then
            // resized to a scaled 46.08 square.
            GradientDrawable gradientDrawable = (GradientDrawable) speedSeekNumberBar.getThumb();
            gradientDrawable.setSize(resolutionUtil.px2dp2pxWidth(46.08f), resolutionUtil.px2dp2pxWidth(46.08f));
            // The number bar is neither clickable nor focusable, so together with its
            // touch-consuming listener it only displays values.
            speedSeekNumberBar.setClickable(false);
            speedSeekNumberBar.setFocusable(false);


            // 反馈问题
            RelativeLayout.LayoutParams feedbackLayoutParams = (RelativeLayout.LayoutParams) linearFeedBackIssue.getLayoutParams();
            // The feedback row is placed with a right margin, and its icon is a scaled square.
            feedbackLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(72f);
            feedbackLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
            LinearLayout.LayoutParams feedbackImageLayoutParams = (LinearLayout.LayoutParams) ivFeedBack.getLayoutParams();
            feedbackImageLayoutParams.width = feedbackImageLayoutParams.height = resolutionUtil.px2dp2pxWidth(69.12f);
            tvFeedBack.setTextSize(resolutionUtil.px2sp2px(40.32f));
        }

        /**
         * One handler serves all nine bound click views and tells them apart by view id.
         */
        @OnClick({R.id.sharpness_sd, R.id.sharpness_hd, R.id.sharpness_ld, R.id.sharpness_fd,R.id.subtitle_en,R.id.subtitle_ch,R.id.subtitle_two,R.id.subtitle_no,R.id.lineaFeedBackIssue})
        public void onViewClicked(View view) {

            // A tap within the fast-click window is ignored before any check or toast.
            if (ScreenUtils.isFastClick()) {
                return;
            }
            switch (view.getId()) {

                // Feedback needs the network; when offline it shows a toast and makes no request,
                // and the popup stays open in both cases.
                case R.id.lineaFeedBackIssue:
                    if(!checkIsNetValid()){
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络连接");
                        return;
                    }
                    getSendLogOss();
                    break;
                case R.id.sharpness_sd:
                    if(!checkIsNetValid()){
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络连接");
                        return;
                    }
                    // Each quality tap checks the network, then dismisses before notifying the
                    // listener, so the popup closes even when the listener is null.
                    dismiss();
                    if (mListener != null) {
                        mListener.sharpness("SD");
                    }
                    break;
                case R.id.sharpness_ld:
                    if(!checkIsNetValid()){
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络连接");
                        return;
                    }
                    dismiss();
                    if (mListener != null) {
                        mListener.sharpness("LD");
                    }
                    break;

                case R.id.sharpness_fd:
                    if(!checkIsNetValid()){
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络连接");
                        return;
                    }
                    dismiss();
                    if (mListener != null) {
                        mListener.sharpness("FD");
                    }
                    break;

                case R.id.sharpness_hd:
                    if(!checkIsNetValid()){
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络连接");
                        return;
                    }
                    dismiss();
                    if (mListener != null) {
                        mListener.sharpness("HD");
                    }
                    break;
                case R.id.subtitle_en:
                    // A VIP who has turned subtitle switching off gets a toast and the popup
                    // closes. Cast mode and a failed subtitle load come next and only show a
                    // toast; in every case nothing is sent to the listener.
                    if(UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()){
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "您已关闭字幕切换功能");
                        dismiss();
                        return;
                    }
                    if (isDlna) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "投屏状态下，暂不支持切换");
                        return;
                    } else if (!isSubtitleCorrect) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "字幕文件加载失败，暂无法切换");
                        return;
                    }
                    if (mListener != null) {
                        // Sends code 1 with the button text plus the subtitle suffix as the label;
                        // the codes line up with setSubtitle's cases.
                        mListener.changeSubtitle(1, subtitleEn.getText().toString() + "字幕");
                    }
                    break;
                case R.id.subtitle_ch:
                    if(UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()){
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "您已关闭字幕切换功能");
                        dismiss();
                        return;
                    }
                    if (isDlna) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "投屏状态下，暂不支持切换");
                        return;
                    } else if (!isSubtitleCorrect) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "字幕文件加载失败，暂无法切换");
                        return;
                    }
                    if (mListener != null) {
                        mListener.changeSubtitle(2, subtitleCh.getText().toString() + "字幕" );
                    }
                    break;
                case R.id.subtitle_two:
                    if(UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()){
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "您已关闭字幕切换功能");
                        dismiss();
                        return;
                    }
                    if (isDlna) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "投屏状态下，暂不支持切换");
                        return;
                    } else if (!isSubtitleCorrect) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "字幕文件加载失败，暂无法切换");
                        return;
                    }
                    if (mListener != null) {
                        mListener.changeSubtitle(3, subtitleTwo.getText().toString() + "字幕" );
                    }
                    break;
                case R.id.subtitle_no:
                    if(UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()){
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "您已关闭字幕切换功能");
                        dismiss();
                        return;
                    }
                    if (isDlna) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "投屏状态下，暂不支持切换");
                        return;
                    } else if (!isSubtitleCorrect) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "字幕文件加载失败，暂无法切换");
                        return;
                    }
                    if (mListener != null) {
                        // The none option sends code 4 with the button text alone, without the
                        // subtitle suffix.
                        mListener.changeSubtitle(4, subtitleNo.getText().toString());
                    }
                    break;
            }
        }
    }

}
