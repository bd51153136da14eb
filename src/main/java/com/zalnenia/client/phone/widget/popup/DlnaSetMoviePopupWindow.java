/*
 * A side popup that lets the user choose one of four clarity levels and a Chinese or English
 * language. The constructor inflates the layout, sizes the window from scaled design values, binds
 * the views through ViewHolder, and scales margins and text sizes in initView. initData then sets
 * which buttons are enabled and visible from the stored clarity and the given language, and show
 * anchors the window at the right edge. A clarity click sets the level on LeCastController, saves
 * it in QualityPrefs, notifies the listener and dismisses; a language click reports 1 or 2 to the
 * listener.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

public class DlnaSetMoviePopupWindow extends PopupWindow {
    private static final String TAG = DlnaSetMoviePopupWindow.class.getSimpleName();
    private final ViewHolder mHolder;
    private final Context mContext;
    private final IPopuWindowListener mListener;

    private int width;
    private final ResolutionUtil resolutionUtil;

    /**
     * When false, setLang shows only the button of the current language and hides the other one.
     */
    private boolean isTwoLang;

    /**
     * @param context            上下文
     * @param listener           popupwindow 监听
     */
    public DlnaSetMoviePopupWindow(final Context context, IPopuWindowListener listener) {
        super(context);
        this.mContext = context;
        this.mListener = listener;
        // The layout is inflated with no parent, so its root takes no layout params from a
        // container; the popup's own setWidth and setHeight size the window instead.
        final View view = LayoutInflater.from(ZalneNiaApplication.getContext()).inflate(R.layout.play_big_movie_video_dlna_set_pop_view, null);
        this.setContentView(view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        mHolder = new ViewHolder(view);
        // Both dimensions come from ResolutionUtil scaling of design values; the height is the
        // full screen height minus a scaled 115.2 margin.
        width = resolutionUtil.px2dp2pxWidth(933.12006f);
        int height = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(115.200005f);
        this.setWidth(width);
        this.setHeight(height);
        // Focus, outside touches and a non-null background drawable together let a tap outside or
        // the back key dismiss the window; without a background, older platform versions do not
        // dismiss on outside touch.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        // initView must come after mHolder is created, because it reads and edits the layout
        // params of the holder's views.
        initView();
    }

    /**
     * An inner, non-static class, so btnClick can reach the popup's mListener and call dismiss on
     * it.
     */
    public class ViewHolder {
        @BindView(R.id.set_title)
        TextView setTitle;
        @BindView(R.id.clarity_title)
        TextView clarityTitle;
        @BindView(R.id.sharpness_ld)
        TextView sharpnessLd;
        @BindView(R.id.sharpness_sd)
        TextView sharpnessSd;
        @BindView(R.id.sharpness_hd)
        TextView sharpnessHd;
        @BindView(R.id.sharpness_cq)
        TextView sharpness1080;
        @BindView(R.id.clarity_btn_layout)
        LinearLayout clarityBtnLayout;
        @BindView(R.id.sharpness_new_img)
        LabelTypeImageView sharpnessNewImg;
        @BindView(R.id.language_title)
        TextView languageTitle;
        @BindView(R.id.ch_btn)
        TextView chBtn;
        @BindView(R.id.en_btn)
        TextView enBtn;
        @BindView(R.id.language_btn_layout)
        LinearLayout languageBtnLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.ch_btn, R.id.en_btn, R.id.sharpness_ld, R.id.sharpness_cq, R.id.sharpness_hd, R.id.sharpness_sd})
        void btnClick(View view) {
            switch (view.getId()) {
                case R.id.ch_btn:   //        切换为中文
                    // When the stored language type is 2, a switch to Chinese is refused with a
                    // toast; the English branch has no matching check.
                    if (LanguagePrefs.getInstance(ZalneNiaApplication.getContext()).getLanguageType() == 2) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "英文模式下不支持切换其他语言哦!");
                        return;
                    }
                    // The language choice is reported and the popup dismissed only when a listener
                    // exists; with a null listener the click has no effect and the popup stays
                    // open.
                    if (mListener != null) {
                        mListener.onLanguageChange(1);
                        dismiss();
                    }
                    break;
                case R.id.en_btn:   //        切换为英文
                    if (mListener != null) {
                        mListener.onLanguageChange(2);
                        dismiss();
                    }
                    break;
                // Ids map to stored codes as sharpness_ld to FD, sharpness_sd to LD, sharpness_hd
                // to SD and sharpness_cq to HD. For example, with LD stored, a tap here sends FD
                // to the controller, saves FD, notifies the listener and dismisses.
                case R.id.sharpness_ld:     //                        设置清晰度为FD
                    String current1 = QualityPrefs.getInstance(ZalneNiaApplication.getContext()).getClarityType();
                    // Tapping the level that is already stored does nothing, and setSharpnessInfo
                    // also disables that button.
                    if (current1.equals("FD")) {
                        return;
                    }
                    // The controller is updated and the preference saved before onClarityChange
                    // runs, so a listener that reads QualityPrefs sees the new level.
                    LeCastController.getInstance().setClarity("FD");
                    QualityPrefs.getInstance(ZalneNiaApplication.getContext()).setClarityType("FD");
                    ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "已切换至标清");
                    if (mListener != null) {
                        mListener.onClarityChange();
                    }
                    dismiss();
                    break;
                case R.id.sharpness_sd:     //                                                                  设置清晰度为LD
                    String current2 = QualityPrefs.getInstance(ZalneNiaApplication.getContext()).getClarityType();
                    if (current2.equals("LD")) {
                        return;
                    }
                    LeCastController.getInstance().setClarity("LD");
                    QualityPrefs.getInstance(ZalneNiaApplication.getContext()).setClarityType("LD");
                    ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "已切换至高清");
                    if (mListener != null) {
                        mListener.onClarityChange();
                    }
                    dismiss();
                    break;
                case R.id.sharpness_hd:     //                                                                                         设置清晰度为SD
                    String current3 = QualityPrefs.getInstance(ZalneNiaApplication.getContext()).getClarityType();
                    if (current3.equals("SD")) {
                        return;
                    }
                    LeCastController.getInstance().setClarity("SD");
                    QualityPrefs.getInstance(ZalneNiaApplication.getContext()).setClarityType("SD");
                    ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "已切换至超清");
                    if (mListener != null) {
                        mListener.onClarityChange();
                    }
                    dismiss();
                    break;
                case R.id.sharpness_cq:     //                        设置清晰度为1080P
                    String current = QualityPrefs.getInstance(ZalneNiaApplication.getContext()).getClarityType();
                    // The stored value is logged before comparing, so the feedback log records
                    // every tap on this button, even one that changes nothing.
                    saveLocalLog("--setSharpnessInfo--clarity3: " + current);
                    if (current.equals("HD")) {   //        已经是1080P了
                        return;
                    }
                    saveLocalLog("--setSharpnessInfo--clarity3: " + current);
                    LeCastController.getInstance().setClarity("HD");
                    QualityPrefs.getInstance(ZalneNiaApplication.getContext()).setClarityType("HD");
                    ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "已切换至1080P");
                    if (mListener != null) {
                        mListener.onClarityChange();
                    }
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Turns design-size values into pixel margins, button sizes and text sizes through
     * ResolutionUtil, then edits the views' existing layout params in place. The casts must match
     * each view's parent type in the layout, or they throw ClassCastException. No relayout is
     * requested, because this runs from the constructor before the window is first shown.
     */
    private void initView() {
        int languageBtnWidth = resolutionUtil.px2dp2pxWidth(190.08f);
        int languageBtnHeight = resolutionUtil.px2dp2pxHeight(86.4f);

        int clarityBtnWidth = resolutionUtil.px2dp2pxWidth(190.08f);
        int clarityBtnHeight = resolutionUtil.px2dp2pxHeight(86.4f);

        int clarityTitleMarginLeft = resolutionUtil.px2dp2pxWidth(86.4f);
        int clarityTitleMarginTop = resolutionUtil.px2dp2pxHeight(57.600002f);


        int layoutMarginTop = resolutionUtil.px2dp2pxHeight(28.800001f);
        int layoutMarginLeft = resolutionUtil.px2dp2pxWidth(86.4f);      //        分别设置 title 与 layout

        int clarityLayoutMarginBottom = resolutionUtil.px2dp2pxHeight(28.800001f);
        int clarityLayoutMarginLeft = resolutionUtil.px2dp2pxWidth(43.2f);

        int clarityNewMarginBottom = resolutionUtil.px2dp2pxHeight(72f);

        int languageTitleMarginTop = resolutionUtil.px2dp2pxHeight(66.240005f);
        int languageTitleMarginleft = resolutionUtil.px2dp2pxWidth(86.4f);

        // TextView.setTextSize(float) reads its argument as sp, so the px2sp2px result is applied
        // in sp units.
        float textSize = resolutionUtil.px2sp2px(51.840004f);    //        设置标题文字大小
        LinearLayout.LayoutParams setTitleParams = (LinearLayout.LayoutParams) mHolder.setTitle.getLayoutParams();
        mHolder.setTitle.setTextSize(textSize);
        setTitleParams.leftMargin = layoutMarginLeft;
        setTitleParams.topMargin = resolutionUtil.px2dp2pxHeight(72f);

        float languageTitleSize = resolutionUtil.px2sp2px(34.56f);
        RelativeLayout.LayoutParams languageTitleParams = (RelativeLayout.LayoutParams) mHolder.languageTitle.getLayoutParams();
        languageTitleParams.topMargin = languageTitleMarginTop;
        languageTitleParams.leftMargin = languageTitleMarginleft;
        mHolder.languageTitle.setTextSize(languageTitleSize);

        float languageBtnSize = resolutionUtil.px2sp2px(40.32f);
        RelativeLayout.LayoutParams languageLayoutParams = (RelativeLayout.LayoutParams) mHolder.languageBtnLayout.getLayoutParams();
        languageLayoutParams.topMargin = layoutMarginTop;
        languageLayoutParams.leftMargin = layoutMarginLeft;

        LinearLayout.LayoutParams chParams = (LinearLayout.LayoutParams) mHolder.chBtn.getLayoutParams();
        LinearLayout.LayoutParams enParams = (LinearLayout.LayoutParams) mHolder.enBtn.getLayoutParams();

        chParams.width = languageBtnWidth;
        enParams.width = languageBtnWidth;
        chParams.height = languageBtnHeight;
        enParams.height = languageBtnHeight;
        mHolder.chBtn.setTextSize(languageBtnSize);
        mHolder.enBtn.setTextSize(languageBtnSize);

        float clarityTitleSize = resolutionUtil.px2sp2px(34.56f);
        RelativeLayout.LayoutParams clarityTitleParams = (RelativeLayout.LayoutParams) mHolder.clarityTitle.getLayoutParams();
        clarityTitleParams.leftMargin = clarityTitleMarginLeft;
        clarityTitleParams.topMargin = clarityTitleMarginTop;
        mHolder.clarityTitle.setTextSize(clarityTitleSize);

        float clarityBtnSize = resolutionUtil.px2sp2px(40.32f);
        RelativeLayout.LayoutParams clarityLayoutParams = (RelativeLayout.LayoutParams) mHolder.clarityBtnLayout.getLayoutParams();
        // The scaled 28.8 value is applied as the clarity row's top margin, spacing it below the
        // clarity title.
        clarityLayoutParams.topMargin = clarityLayoutMarginBottom;
        clarityLayoutParams.leftMargin = clarityLayoutMarginLeft;

        LinearLayout.LayoutParams ldParams = (LinearLayout.LayoutParams) mHolder.sharpnessLd.getLayoutParams();
        LinearLayout.LayoutParams sdParams = (LinearLayout.LayoutParams) mHolder.sharpnessSd.getLayoutParams();
        LinearLayout.LayoutParams hdParams = (LinearLayout.LayoutParams) mHolder.sharpnessHd.getLayoutParams();
        LinearLayout.LayoutParams cqParams = (LinearLayout.LayoutParams) mHolder.sharpness1080.getLayoutParams();
        cqParams.width = clarityBtnWidth;
        hdParams.width = clarityBtnWidth;
        sdParams.width = clarityBtnWidth;
        ldParams.width = clarityBtnWidth;
        cqParams.height = clarityBtnHeight;
        hdParams.height = clarityBtnHeight;
        sdParams.height = clarityBtnHeight;
        ldParams.height = clarityBtnHeight;
        mHolder.sharpnessLd.setTextSize(clarityBtnSize);
        mHolder.sharpnessSd.setTextSize(clarityBtnSize);
        mHolder.sharpnessHd.setTextSize(clarityBtnSize);
        mHolder.sharpness1080.setTextSize(clarityBtnSize);

        RelativeLayout.LayoutParams newLabelParams = (RelativeLayout.LayoutParams) mHolder.sharpnessNewImg.getLayoutParams();
        // Only the bottom margin of the label image is set; its other params stay as the layout
        // defines them.
        newLabelParams.bottomMargin = clarityNewMarginBottom;
    }

    /**
     * Any lang other than 2 is treated as Chinese. The current language's button is disabled and
     * always shown, and the other is shown only when isTwoLang is true. For example, lang 1 with
     * isTwoLang false leaves chBtn visible but disabled and enBtn gone.
     */
    private void setLang() {
        if (lang == 2) {
            mHolder.enBtn.setEnabled(false);
            mHolder.chBtn.setEnabled(true);
            mHolder.enBtn.setVisibility(View.VISIBLE);
            mHolder.chBtn.setVisibility(isTwoLang ? View.VISIBLE : View.GONE);
            // When the stored language type is also 2, the Chinese button is drawn in a faded
            // colour with no background, in step with btnClick refusing that switch.
            if (LanguagePrefs.getInstance(ZalneNiaApplication.getContext()).getLanguageType() == 2) {
                mHolder.chBtn.setTextColor(Color.parseColor("#4D4e494b"));
                mHolder.chBtn.setBackgroundResource(0);
            }
        } else {
            mHolder.enBtn.setEnabled(true);
            mHolder.chBtn.setEnabled(false);
            mHolder.chBtn.setVisibility(View.VISIBLE);
            mHolder.enBtn.setVisibility(isTwoLang ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置按钮enable状态
     */
    private void setSharpnessInfo() {
        // Disables only the button of the stored level, so it cannot be picked again, and enables
        // the other three. For example, SD disables sharpnessHd. A code outside FD, LD, SD and HD
        // matches no branch, so the enabled states stay as they were.
        String clarity = QualityPrefs.getInstance(ZalneNiaApplication.getContext()).getClarityType();
        saveLocalLog("--setSharpnessInfo--current: " + clarity);
        //        设置当前可用清晰度选项
        mHolder.sharpnessNewImg.setRadius(resolutionUtil.px2dp2pxWidth(20f));
        mHolder.sharpnessNewImg.setType(35);    //        用这个label 设置 new

        if (clarity.equals("FD")) {   //        FD，只有标清不可用
            mHolder.sharpnessLd.setEnabled(false);
            mHolder.sharpnessSd.setEnabled(true);
            mHolder.sharpnessHd.setEnabled(true);
            mHolder.sharpness1080.setEnabled(true);
        } else if (clarity.equals("LD")) {    //        LD，只有高清不可用
            mHolder.sharpnessLd.setEnabled(true);
            mHolder.sharpnessSd.setEnabled(false);
            mHolder.sharpnessHd.setEnabled(true);
            mHolder.sharpness1080.setEnabled(true);
        } else if (clarity.equals("SD")) {    //        SD，只有超清不可用
            mHolder.sharpnessLd.setEnabled(true);
            mHolder.sharpnessSd.setEnabled(true);
            mHolder.sharpnessHd.setEnabled(false);
            mHolder.sharpness1080.setEnabled(true);
        } else if (clarity.equals("HD")) {    //        HD，只有1080P不可用
            mHolder.sharpnessLd.setEnabled(true);
            mHolder.sharpnessSd.setEnabled(true);
            mHolder.sharpnessHd.setEnabled(true);
            mHolder.sharpness1080.setEnabled(false);
        }
    }

    /**
     * Language code set by initData; setLang treats 2 as English and anything else as Chinese, the
     * same codes btnClick reports (1 Chinese, 2 English).
     */
    private int lang;

    /**
     * @param lang          中 英语言
     * @param isTwoLang     是否是多语言资源
     */
    public void initData(int lang, boolean isTwoLang) {
        this.lang = lang;
        this.isTwoLang = isTwoLang;
        setSharpnessInfo();
        setLang();
    }

    protected void saveLocalLog(String log) {
        // Each line goes to the FeedBackUtil store for the application context, not to logcat.
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(log);
    }

    public void show(View parent) {
        // Anchored at the right edge and vertically centred with zero offsets; adjustPopupView
        // runs after showAtLocation, once the content view is attached to the window.
        showAtLocation(parent, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
        ScreenUtils.adjustPopupView(getContentView());
    }

    /**
     * Only ViewHolder.btnClick calls this interface. onClarityChange carries no value, so the new
     * level is available from QualityPrefs, which is saved before the call.
     */
    public interface IPopuWindowListener {
        /**
         * 设置按钮点击事件回调
         *  @param lang 语言选择 1 中文 2 英文
         *
         */
        void onLanguageChange(int lang);

        /**
         * 清晰度改变
         */
        void onClarityChange();
    }
}
