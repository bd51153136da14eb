/*
 * Side popup that lets the user pick a video quality and, for types 2 and 5, a language. The
 * constructor sizes the window from type and lays out the views through ResolutionUtil. initData
 * must then be called, since it is the only place that sets the buttons' enabled state to mark the
 * current quality and language. show pins the window to the right edge. Clicks reach
 * ViewHolder.btnClick, which either stores a new quality in QualityPrefs and sends it to
 * LeCastController, or passes a language choice to the listener, and then closes the window.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

public class OkidoDlnaSetPopupWindow extends PopupWindow {
    private static final String TAG = OkidoDlnaSetPopupWindow.class.getSimpleName();

    private final Context mContext;
    /**
     * Receives quality and language changes. When it is null, quality clicks still apply and
     * dismiss, but language clicks do nothing.
     */
    private final IPopuWindowListener mListener;
    private final ViewHolder mHolder;
    private final ResolutionUtil resolutionUtil;
    /**
     * Window width in pixels, chosen in the constructor from type.
     */
    private int width;
    /**
     * Language code set by initData; setLang treats 2 as the en state and any other value as the
     * ch state.
     */
    private int lang;
    /**
     * Popup mode: 2 and 5 keep both sections, any other value gets the narrower window with the
     * sections hidden.
     */
    private int type;
    /**
     * Whether the button for the non-current language is shown at all.
     */
    private boolean isTwoLang;

    public OkidoDlnaSetPopupWindow(Context context, int type, IPopuWindowListener listener) {
        super(context);
        mContext = context;
        this.type = type;
        mListener = listener;

        // Inflated with the application context and a null parent, so the root's layout params are
        // ignored; the window size comes from setWidth and setHeight below.
        View mContentView = LayoutInflater.from(ZalneNiaApplication.getAppContext()).inflate(R.layout.play_video_dlna_set_pop_view, null);
        setContentView(mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        mHolder = new ViewHolder(mContentView);
        // Types 2 and 5 get the wider window, the same types that initView leaves fully visible;
        // for example, type 3 gets the 535.68 width.
        if (type == 2 || type == 5) {
            width = resolutionUtil.px2dp2pxWidth(771.84f);
        } else {
            width = resolutionUtil.px2dp2pxWidth(535.68f);
        }

        // Scaled screen height minus one scaled 86.4 unit.
        int height = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(86.4f);
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        // A background is set together with outside-touchable so that taps outside the window
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        initView();

    }

    /**
     * Scales text sizes, margins and button sizes from fixed design values, then hides the section
     * titles and layouts unless type is 2 or 5. Each layout-params cast assumes the parent type
     * the layout file uses, so moving a view under a different parent type would throw
     * ClassCastException here.
     */
    private void initView() {

        FrameLayout.LayoutParams setTitleParams = (FrameLayout.LayoutParams) mHolder.setTitle.getLayoutParams();
        LinearLayout.LayoutParams clarityTitleParams = (LinearLayout.LayoutParams) mHolder.clarityTitle.getLayoutParams();
        LinearLayout.LayoutParams languageTitleParams = (LinearLayout.LayoutParams) mHolder.languageTitle.getLayoutParams();

        mHolder.setTitle.setTextSize(resolutionUtil.px2sp2px(51.840004f));
        mHolder.clarityTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
        mHolder.languageTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));

        languageTitleParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);
        clarityTitleParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);
        setTitleParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);
        setTitleParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        languageTitleParams.topMargin = resolutionUtil.px2dp2pxHeight(120.96001f);

        LinearLayout.LayoutParams sharpnessLdParams = (LinearLayout.LayoutParams) mHolder.sharpnessLd.getLayoutParams();
        LinearLayout.LayoutParams sharpnessSdParams = (LinearLayout.LayoutParams) mHolder.sharpnessSd.getLayoutParams();
        LinearLayout.LayoutParams sharpnessHdParams = (LinearLayout.LayoutParams) mHolder.sharpnessHd.getLayoutParams();
        LinearLayout.LayoutParams chBtnParams = (LinearLayout.LayoutParams) mHolder.chBtn.getLayoutParams();
        LinearLayout.LayoutParams enBtnParams = (LinearLayout.LayoutParams) mHolder.enBtn.getLayoutParams();

        // All five option buttons share one scaled width and height.
        enBtnParams.width = chBtnParams.width = sharpnessHdParams.width = sharpnessSdParams.width = sharpnessLdParams.width = resolutionUtil.px2dp2pxWidth(190.08f);
        enBtnParams.height = chBtnParams.height = sharpnessHdParams.height = sharpnessSdParams.height = sharpnessLdParams.height = resolutionUtil.px2dp2pxHeight(86.4f);

        LinearLayout.LayoutParams clarityBtnLayoutParams = (LinearLayout.LayoutParams) mHolder.clarityBtnLayout.getLayoutParams();
        LinearLayout.LayoutParams languageBtnLayoutParams = (LinearLayout.LayoutParams) mHolder.languageBtnLayout.getLayoutParams();

        languageBtnLayoutParams.topMargin = clarityBtnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        languageBtnLayoutParams.leftMargin = clarityBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(92.16f);

        mHolder.sharpnessLd.setTextSize(resolutionUtil.px2sp2px(40.32f));
        mHolder.sharpnessSd.setTextSize(resolutionUtil.px2sp2px(40.32f));
        mHolder.sharpnessHd.setTextSize(resolutionUtil.px2sp2px(40.32f));
        mHolder.chBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        mHolder.enBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));

        Log.d("DlnaSetPopupWindow","type: "+type);
        // Same type test as the constructor's width choice: true for every type other than 2 and
        // 5.
        boolean isJustClarityModel = type != 2 && type != 5;
        Log.d("DlnaSetPopupWindow","isJustClarityModel: "+isJustClarityModel);
        if (isJustClarityModel) {
            mHolder.setTitle.setText("清晰度");
            mHolder.clarityTitle.setVisibility(View.GONE);
            mHolder.languageTitle.setVisibility(View.GONE);
            mHolder.clarityBtnLayout.setVisibility(View.GONE);
            mHolder.languageBtnLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Disables the current language's button so it reads as selected, and shows the other button
     * only when isTwoLang is true. Example: lang 2 with isTwoLang false leaves enBtn visible but
     * disabled and hides chBtn. lang 1 with isTwoLang true shows chBtn disabled and enBtn
     * clickable.
     */
    private void setLang() {
        if (lang == 2) {
            mHolder.enBtn.setEnabled(false);
            mHolder.chBtn.setEnabled(true);
            mHolder.enBtn.setVisibility(View.VISIBLE);
            mHolder.chBtn.setVisibility(isTwoLang ? View.VISIBLE : View.GONE);//英文下中文不显示
        } else {
            mHolder.enBtn.setEnabled(true);
            mHolder.chBtn.setEnabled(false);
            mHolder.chBtn.setVisibility(View.VISIBLE);
            mHolder.enBtn.setVisibility(isTwoLang ? View.VISIBLE : View.GONE);//唯一语言无法点击单独呈现
        }
    }

    /**
     * Disables the button that matches the stored quality code: FD disables sharpnessLd, LD
     * disables sharpnessSd, and SD disables sharpnessHd. These are the same codes btnClick writes
     * for those buttons. Any other code matches no branch and leaves the enabled states unchanged,
     * and a null code throws on equals.
     */
    private void setSharpnessInfo() {
        String clarity = QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getClarityType();
        if (clarity.equals("FD")) {
            mHolder.sharpnessLd.setEnabled(false);

            mHolder.sharpnessSd.setEnabled(true);
            mHolder.sharpnessHd.setEnabled(true);
        } else if (clarity.equals("LD")) {
            mHolder.sharpnessSd.setEnabled(false);

            mHolder.sharpnessLd.setEnabled(true);
            mHolder.sharpnessHd.setEnabled(true);
        } else if (clarity.equals("SD")) {
            mHolder.sharpnessLd.setEnabled(true);
            mHolder.sharpnessSd.setEnabled(true);

            mHolder.sharpnessHd.setEnabled(false);
        }
    }

    /**
     * Stores lang and isTwoLang before setLang reads them. It must run after construction and
     * before the user acts, since no other path sets the buttons' enabled states.
     */
    public void initData(int lang, boolean isTwoLang) {
        this.lang = lang;
        this.isTwoLang = isTwoLang;
        setSharpnessInfo();
        setLang();
    }

    public void show(View parentView) {
        // Anchored to the right edge and centered vertically with zero offsets; immersive mode is
        // applied to the content view after the window is shown.
        showAtLocation(parentView, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
    }


    /**
     * Holds the bound views. ButterKnife.bind finds the binder by this class's name and assigns
     * these package-visible fields directly.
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
        @BindView(R.id.clarity_btn_layout)
        LinearLayout clarityBtnLayout;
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

        @OnClick({R.id.ch_btn,R.id.en_btn, R.id.sharpness_ld, R.id.sharpness_hd, R.id.sharpness_sd})
        void btnClick(View view) {
            // Each quality case returns early when the stored code already equals the one it would
            // set, so clicking the current quality neither shows a toast nor dismisses. Otherwise
            // it updates LeCastController, then QualityPrefs, shows a toast, notifies the listener
            // if present and dismisses.
            switch (view.getId()) {
                case R.id.sharpness_hd://超清
                    if ("SD".equals(QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getClarityType())) {
                        return;
                    }
                    LeCastController.getInstance().setClarity("SD");
                    QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).setClarityType("SD");
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "已切换至超清");
                    if (mListener != null) {
                        mListener.onClarityChange();
                    }
                    dismiss();
                    break;
                case R.id.sharpness_sd://高清
                    if ("LD".equals(QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getClarityType())) {
                        return;
                    }
                    LeCastController.getInstance().setClarity("LD");
                    QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).setClarityType("LD");
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "已切换至高清");
                    if (mListener != null) {
                        mListener.onClarityChange();
                    }
                    dismiss();
                    break;
                case R.id.sharpness_ld://标清
                    if ("FD".equals(QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getClarityType())) {
                        return;
                    }
                    LeCastController.getInstance().setClarity("FD");
                    QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).setClarityType("FD");
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "已切换至标清");
                    if (mListener != null) {
                        mListener.onClarityChange();
                    }
                    dismiss();
                    break;
                case R.id.en_btn:
                    // Language cases dismiss only when a listener exists; the quality cases
                    // dismiss either way.
                    if (mListener != null) {
                        mListener.onLanguageChange(2);
                        dismiss();
                    }
                    break;
                case R.id.ch_btn:
                    // Switching to ch is refused with a toast while the learning-mode English flag
                    // is on; the en button has no such check.
                    if (LearningModePrefs.getInstance(ZalneNiaApplication.getAppContext()).isOpenEnglish()) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "英文模式下不支持切换其他语言哦!");
                        return;
                    }
                    if (mListener != null) {
                        mListener.onLanguageChange(1);
                        dismiss();
                    }
                    break;
            }

        }
    }

    /**
     * onClarityChange fires after the new code is already saved in QualityPrefs. onLanguageChange
     * receives 2 from the en button and 1 from the ch button.
     */
    public interface IPopuWindowListener {
        void onClarityChange();

        void onLanguageChange(int type);
    }

}
