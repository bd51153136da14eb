/*
 * Offers a bottom popup for choosing the audio playback speed. It has a stepped slider, with a
 * second bar beneath it that only displays the step labels. The constructor inflates the layout,
 * binds the views, scales the sizes and styles both bars. setSpeedInfo then reads the saved speed
 * from QualityPrefs, builds the tick lists from two resource arrays and places the slider; until
 * it runs, the bars carry no ticks. Releasing the slider parses the label at the chosen step and
 * passes that speed to IPopupWindowListener.setSpeed. Each path through dismiss, including the
 * bottom button, calls onDismiss.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;
import com.zalnenia.library.bean.video.TickData;
import com.zalnenia.library.bean.video.TickNumberData;
import com.zalnenia.library.utils.ResolutionUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ParentAudioSpeedTypePopupWindow extends PopupWindow {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.speed_title)
    TextView speedTitle;
    @BindView(R.id.speedBar)
    CustomSeekBar speedSeekBar;
    @BindView(R.id.speedNumberBar)
    CustomSeekNumberBar speedSeekNumberBar;
    @BindView(R.id.speed_view)
    RelativeLayout speedView;
    @BindView(R.id.downloadBtn)
    TextView downloadBtn;
    private final Context mContext;
    private final View mContentView;
    private final ResolutionUtil resolutionUtil;
    /**
     * The speed is held in the same form as the label strings, for example 0.7 rather than 0.75,
     * so that String.valueOf can be compared with them directly.
     */
    private float playSpeed = 1.0f;  //播放速度
    private IPopupWindowListener popupWindowListener;
    /**
     * Both tick lists are cleared and rebuilt on every setSpeedInfo call, so calling it again does
     * not duplicate ticks.
     */
    private List<TickData> tickDataList = new ArrayList<>();
    private List<TickNumberData> tickNumberDataList = new ArrayList<>();

    public ParentAudioSpeedTypePopupWindow(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        this.mContentView = LayoutInflater.from(mContext).inflate(R.layout.parent_audio_songs_speed_type_pop_view, null);
        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        initUI();

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(resolutionUtil.px2dp2pxHeightNew(232));
        setFocusable(true);
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new BitmapDrawable());
    }

    private void initUI() {
        // Only a GradientDrawable background is recolored; any other background type is left
        // unchanged.
        if (mContentView.getBackground() instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) mContentView.getBackground();
            gradientDrawable.setColor(Color.parseColor("#FFFEF7"));
        }

        ((RelativeLayout.LayoutParams) titleText.getLayoutParams()).height = resolutionUtil.px2dp2pxHeightNew(56);
        titleText.setPadding(resolutionUtil.px2dp2pxWidthNew(20), 0, 0, 0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) speedTitle.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(33);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(30);

        RelativeLayout.LayoutParams seekBarLayoutParams = (RelativeLayout.LayoutParams) speedSeekBar.getLayoutParams();
        seekBarLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(30);
        seekBarLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(25);
        seekBarLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(268);

        RelativeLayout.LayoutParams speedSeekNumberBarParams = (RelativeLayout.LayoutParams) speedSeekNumberBar.getLayoutParams();
        speedSeekNumberBarParams.topMargin = resolutionUtil.px2dp2pxHeightNew(3);
        speedSeekNumberBarParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(30);
        speedSeekNumberBarParams.width = resolutionUtil.px2dp2pxWidthNew(268);

        RelativeLayout.LayoutParams downloadBtnLayoutParams = (RelativeLayout.LayoutParams) downloadBtn.getLayoutParams();
        downloadBtnLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(32);
        downloadBtnLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(271);
        downloadBtnLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(44);

        titleText.setTextSize(resolutionUtil.px2sp2pxNew(16));
        downloadBtn.setTextSize(resolutionUtil.px2sp2pxNew(16));

        speedTitle.setTextSize(resolutionUtil.px2sp2pxNew(12));

        // 兼容低版本
        if (Build.VERSION.SDK_INT >= 21) {
            speedSeekBar.setSplitTrack(false);
        }
        // Reflection sets the height fields declared two classes above the bar's own class,
        // forcing a track height of 4. If the hierarchy or the field names differ, the exception
        // is only printed and the layout's own height stays.
        try {
            Class<?> abSClass = speedSeekBar.getClass().getSuperclass().getSuperclass();
            Field maxHeight = abSClass.getDeclaredField("mMaxHeight");
            maxHeight.setAccessible(true);
            maxHeight.set(speedSeekBar, 4);
            Field minHeight = abSClass.getDeclaredField("mMinHeight");
            minHeight.setAccessible(true);
            minHeight.set(speedSeekBar, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A zero thumb offset keeps the thumb from extending past the ends of the track.
        speedSeekBar.setThumbOffset(0);

        speedSeekBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.play_movie_video_more_view_seekbar_bg));

        speedSeekBar.setThumb(mContext.getResources().getDrawable(R.drawable.icon_seek_number_speed_2));

        // 兼容低版本
        if (Build.VERSION.SDK_INT >= 21) {
            speedSeekNumberBar.setSplitTrack(false);
        }
        // This is the same height override as for the slider, with a height of 15 for the label
        // bar.
        try {
            Class<?> abSClass = speedSeekNumberBar.getClass().getSuperclass().getSuperclass();
            Field maxHeight = abSClass.getDeclaredField("mMaxHeight");
            maxHeight.setAccessible(true);
            maxHeight.set(speedSeekNumberBar, 15);
            Field minHeight = abSClass.getDeclaredField("mMinHeight");
            minHeight.setAccessible(true);
            minHeight.set(speedSeekNumberBar, 15);
        } catch (Exception e) {
            e.printStackTrace();
        }

        speedSeekNumberBar.setThumbOffset(0);

        speedSeekNumberBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.play_movie_video_more_view_seek_number_bar_bg));

        speedSeekNumberBar.setThumb(mContext.getResources().getDrawable(R.drawable.play_movie_video_more_seek_number_bar_thumb_pb));
        // The thumb resource has to inflate to a GradientDrawable or this cast throws. The thumb
        // is then sized as a square of the scaled width 46.08.
        GradientDrawable drawable = (GradientDrawable) speedSeekNumberBar.getThumb();
        drawable.setSize(resolutionUtil.px2dp2pxWidth(46.08f), resolutionUtil.px2dp2pxWidth(46.08f));
        // The label bar is display-only. It is neither clickable nor focusable, and its touch
        // listener in setSpeedInfo consumes every event.
        speedSeekNumberBar.setClickable(false);
        speedSeekNumberBar.setFocusable(false);

        // The bottom button only closes the popup, because the speed has already been reported
        // when the slider was released.
        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initData() {
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (popupWindowListener != null) {
            popupWindowListener.onDismiss();
        }
    }

    public void setIPopupWindowListener(IPopupWindowListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }

    /**
     * Call this before show to put both bars into a usable state. The slider gets its ticks and
     * starting step, and the label bar gets its highlighted labels.
     */
    public void setSpeedInfo() {
        playSpeed = QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioPlaySpeed();
        //为了让获取值的时候与实际展现值一致
        if (playSpeed == 0.75f) {
            playSpeed = 0.7f;
        }
        if (playSpeed == 1.25f) {
            playSpeed = 1.2f;
        }
        // If no label matches the saved speed, the slider starts at step 0.
        int currentProgressIndex = 0;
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
        // These are two parallel resource arrays: integer tick values for the slider and label
        // strings for the label bar. A label's index is the slider progress step it belongs to.
        int[] speedNumberBarArray = ZalneNiaApplication.getInstance().getResources().getIntArray(R.array.speed_seek_number_bar);
        String[] speedNumberHintArray = ZalneNiaApplication.getInstance().getResources().getStringArray(R.array.speed_seek_number_hint);


        Log.i("setSpeedInfo", "--------111111------");
        // If either array is empty, nothing is configured and both bars keep their previous state.
        if (speedNumberBarArray.length > 0 && speedNumberHintArray.length > 0) {
            Log.i("setSpeedInfo", "--------22222------");
            //通过字符串对比找到当前速度对应的位置
            for (int i = 0; i < speedNumberHintArray.length; i++) {
                String substringNumber = speedNumberHintArray[i];
                if (String.valueOf(playSpeed).equals(substringNumber)) {
                    currentProgressIndex = i;
                    break;
                }
            }
            TickData tickData;
            for (int i = 0; i < speedNumberBarArray.length; i++) {
                // Every slider tick uses the same color resource; only the labels change color.
                tickData = new TickData(speedNumberBarArray[i], R.color.color_eceae5);
                tickDataList.add(tickData);
            }

            Log.i("setSpeedInfo", "--------22222------");

            TickNumberData tickNumberData;
            for (int i = 0; i < speedNumberHintArray.length; i++) {
                tickNumberData = new TickNumberData();
                tickNumberData.setLocation(i);
                tickNumberData.setNumber(speedNumberHintArray[i]);
                // Any label equal to the current speed gets the darker color resource, and every
                // other label gets the faded one.
                if (String.valueOf(playSpeed).equals(speedNumberHintArray[i])) {
                    tickNumberData.setColor(R.color.color_494446);
                } else {
                    tickNumberData.setColor(R.color.color_706a6a_60);
                }
                tickNumberDataList.add(tickNumberData);
            }
            Log.i("setSpeedInfo", "onProgressChanged =currentProgressIndex: " + currentProgressIndex);
            // A maximum of 7 gives progress steps 0 through 7, and each step is read as an index
            // into the label array when the slider is released.
            speedSeekBar.setMax(7);
            speedSeekBar.setTicks(tickDataList);
            speedSeekBar.setProgress(currentProgressIndex);
            // Returning false leaves touch handling to the seek bar itself, so dragging works
            // normally.
            speedSeekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    Log.i("setSpeedInfo", "onProgressChanged =progress: " + progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                // Only the released position is acted on; moving the thumb just logs. Progress n
                // maps to the n-th label, which is parsed as a float (a label of "1.2" yields
                // 1.2f), stored in playSpeed and sent to setSpeed.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Log.i("setSpeedInfo", "onStopTrackingTouch--getProgress= " + seekBar.getProgress());
                    int progress = seekBar.getProgress();
                    float tempSpeed = Float.parseFloat(speedNumberHintArray[progress]);
                    Log.i("setSpeedInfo", "onStopTrackingTouch--tempSpeed= " + tempSpeed);
                    playSpeed = tempSpeed;
                    if (popupWindowListener != null) {
                        popupWindowListener.setSpeed(playSpeed);
                    }
                }
            });

            speedSeekNumberBar.setMax(7);
            speedSeekNumberBar.setTicks(tickNumberDataList);
            // Returning true consumes every touch, so the label bar never moves on its own.
            speedSeekNumberBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

    }

    public interface IPopupWindowListener {

        void setSpeed(float speed);

        void onDismiss();
    }

    /**
     * Opens the popup at the bottom of the window that holds the given view, with immersive mode
     * applied to its content.
     */
    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
    }
}
