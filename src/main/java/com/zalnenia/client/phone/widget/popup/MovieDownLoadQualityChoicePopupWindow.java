/*
 * Shows a side panel from which the user picks a download quality. The constructor inflates the
 * layout and sizes the window through ResolutionUtil. It then builds a ViewHolder that binds and
 * scales the title and four quality buttons, and marks the initial selection. show anchors the
 * window at the end edge of the parent. A click on any quality button dismisses the window and
 * passes a quality string to the PopupWindowListener given at construction.
 */
package com.zalnenia.client.phone.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class MovieDownLoadQualityChoicePopupWindow extends PopupWindow {
    // 外部监听
    private PopupWindowListener mListener;
    private Context mContext;
    private final ViewHolder mHolder;
    private final ResolutionUtil resolutionUtil;

    @SuppressLint("InflateParams")
    public MovieDownLoadQualityChoicePopupWindow(Context context, PopupWindowListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
        // A null root is passed because the view has no parent until the window shows it; the
        // constructor's annotation silences the lint warning for that.
        View view = LayoutInflater.from(context).inflate(R.layout.movie_download_quality_choice_popuo_window, null);
        setContentView(view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        int widh = resolutionUtil.px2dp2pxWidth(535.68f);
        // Height is resolutionUtil.getHeight() minus the scaled 115.2 value, the same scaled
        // figure ViewHolder uses as sharpness1080's top margin.
        int height =resolutionUtil.getHeight() -  resolutionUtil.px2dp2pxHeight(115.200005f);
        this.setWidth(widh);
        this.setHeight(height);
        // Focusable and outside-touchable, with the empty BitmapDrawable below as background, let
        // touches outside the window dismiss it.
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // Must come after setContentView and after resolutionUtil is assigned, since the
        // ViewHolder constructor binds against view and scales with resolutionUtil; iniData must
        // follow because it reads the holder's fields.
        mHolder = new ViewHolder(view);
        iniData();
    }

    private void iniData() {
        setSharpnessInfo();
    }

    // 设置清晰度选项及当前选中项
    private void setSharpnessInfo() {
        Log.i("PlayBigFilmVide", "-setSharpnessInfo--isOnline: ");
        mHolder.sharpnessHd.setVisibility(View.VISIBLE);
        mHolder.sharpnessSd.setVisibility(View.VISIBLE);
        mHolder.sharpnessLd.setVisibility(View.VISIBLE);
        mHolder.sharpness1080.setVisibility(View.VISIBLE);
        mHolder.sharpnessNewImg.setRadius(resolutionUtil.px2dp2pxWidth(30f));
        mHolder.sharpnessNewImg.setType(35);
        String current = "FD";
        Log.i("PlayBigFilmVide", "--setSharpnessInfo--current: " + current);
        mHolder.sharpnessLd.setSelected(true);
        mHolder.sharpnessSd.setSelected(false);
        mHolder.sharpnessHd.setSelected(false);
        mHolder.sharpness1080.setSelected(false);
    }

    /**
     * Appends info through FeedBackUtil using the application context, so it does not depend on
     * mContext.
     */
    protected void saveLocalLog(String info) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(info);
    }

    /**
     * Non-static inner class, so it can call the popup's dismiss and read mListener and
     * resolutionUtil directly.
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
        @BindView(R.id.sharpness_new_img)
        LabelTypeImageView sharpnessNewImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The casts assume topTitle sits in a LinearLayout and the buttons and label image sit
            // in a RelativeLayout; changing those parents in the layout file causes a
            // ClassCastException here.
            LinearLayout.LayoutParams topTitleLayoutParams = (LinearLayout.LayoutParams) topTitle.getLayoutParams();
            topTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(92.16f);
            topTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            topTitle.setTextSize(resolutionUtil.px2sp2px(51.840004f));

            // One scaled width and height are shared by all four buttons so they render at the
            // same size.
            int with = resolutionUtil.px2dp2pxWidth(190.08f);
            int height = resolutionUtil.px2dp2pxHeight(86.4f);

            // sharpness1080 alone gets a left margin and the larger 115.2 top margin; the other
            // three get only the 57.6 top margin.
            RelativeLayout.LayoutParams cqLayoutParams = (RelativeLayout.LayoutParams) sharpness1080.getLayoutParams();
            cqLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(115.200005f);
            cqLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(172.8f);
            cqLayoutParams.width = with;
            cqLayoutParams.height = height;

            RelativeLayout.LayoutParams ldLayoutParams = (RelativeLayout.LayoutParams) sharpnessLd.getLayoutParams();
            ldLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            ldLayoutParams.width = with;
            ldLayoutParams.height = height;

            RelativeLayout.LayoutParams sdLayoutParams = (RelativeLayout.LayoutParams) sharpnessSd.getLayoutParams();
            sdLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            sdLayoutParams.width = with;
            sdLayoutParams.height = height;

            RelativeLayout.LayoutParams hdLayoutParams = (RelativeLayout.LayoutParams) sharpnessHd.getLayoutParams();
            hdLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            hdLayoutParams.width = with;
            hdLayoutParams.height = height;

            RelativeLayout.LayoutParams newImgLayoutParams = (RelativeLayout.LayoutParams) sharpnessNewImg.getLayoutParams();
            newImgLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(72f);

        }

        @OnClick({R.id.sharpness_hd, R.id.sharpness_sd, R.id.sharpness_ld, R.id.sharpness_cq})
        public void onViewClicked(View view) {
            // Returns early when ScreenUtils.isFastClick reports true, on top of the debouncing
            // done by the binding's listener.
            if (ScreenUtils.isFastClick()) {
                return;
            }
            // sharpness_hd sends "SD", sharpness_sd sends "LD", sharpness_ld sends "FD" and
            // sharpness_cq sends "HD"; with a null listener the window still dismisses.
            switch (view.getId()) {
                case R.id.sharpness_hd:

                    // Here the listener runs before dismiss, while the other three cases dismiss
                    // first, so a listener that checks window state sees a different order for
                    // this button.
                    if (mListener != null) {
                        mListener.choiceQuality("SD");
                    }
                    dismiss();
                    break;
                case R.id.sharpness_sd:
                    dismiss();
                    if (mListener != null) {
                        mListener.choiceQuality("LD");
                    }
                    break;
                case R.id.sharpness_ld:
                    dismiss();
                    if (mListener != null) {
                        mListener.choiceQuality("FD");
                    }
                    break;
                case R.id.sharpness_cq:
                    dismiss();
                    if (mListener != null) {
                        mListener.choiceQuality("HD");
                    }
                    break;
            }
        }
    }


    /**
     * Receives one of the strings SD, LD, FD or HD from onViewClicked.
     */
    public interface PopupWindowListener {
        void choiceQuality(String sharpness);
    }

    /**
     * 显示popupWindow
     */
    public void show(View parent) {
        // With zero offsets the window sits flush against the end edge of the parent's window,
        // centred vertically.
        showAtLocation(parent, Gravity.END | Gravity.CENTER_VERTICAL, 0, 0);
        // Called after showAtLocation, when the content view is already hosted in the popup's
        // window.
        ScreenUtils.applyImmersiveMode(getContentView());
    }
}
