/*
 * Shows a side panel over a video that is being cast, where the user picks clarity, audio language
 * and subtitle mode. The constructor inflates the layout, binds it through ViewHolder and scales
 * all sizes. initData and setSubtitleInfo then mark the current state on the buttons from stored
 * preferences and their arguments, and show places the window at the right edge. A click lands in
 * ViewHolder.btnClick, which checks stored preferences and user settings. It then either writes a
 * new clarity itself or reports a language or subtitle choice through IPopuWindowListener, and
 * usually dismisses the window. mIsSssIp, stored by setSubtitleInfo, is the state that btnClick
 * later reads when English subtitles are tapped.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.Color;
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
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

public class DlnaSetPopupWindow extends PopupWindow{
    private final Context mContext;
    /**
     * Content type codes passed in as type. In the code shown only TREE changes behaviour, by
     * choosing the wording of two subtitle toasts; otherwise the value is only logged.
     */
    public static final int VIDEO = 1;
    public static final int EN_CLASS = 2;
    public static final int CN_CLASS = 3;
    public static final int EN_BOX = 4;
    public static final int OKD_SCN = 5;
    public static final int OKD_EN = 6;
    public static final int TREE = 7;
    public static final int BIG_MOVIE = 8;
    private final IPopuWindowListener mListener;

    private boolean isTwoLang;//是否中英双语
    /**
     * Any value other than 2 takes the branch in setLang that treats Chinese as the current
     * language.
     */
    private int lang;//语言方式 2 英(中)  1 中(英)
    private int type;



    /**
     * Bound once in the constructor, before initView, which reads every one of its fields.
     */
    private final ViewHolder mHolder;


    private final ResolutionUtil resolutionUtil;
    private static final String TAG = DlnaSetPopupWindow.class.getSimpleName();
    /**
     * Popup width in pixels, scaled once from a fixed design width.
     */
    private int width;

    /**
     * Stays false until setSubtitleInfo stores a value, so until then English subtitle clicks are
     * refused with a toast.
     */
    private boolean mIsSssIp = false;

    /**
     * The layout is inflated with the application context, while mContext is kept for colour
     * lookups. The holder must be bound before initView reads its fields. The height is the screen
     * height minus a scaled 115.2 design pixels. A non-null background together with
     * outside-touchable lets a touch outside the panel dismiss it on older platform versions.
     */
    public DlnaSetPopupWindow(Context context, int type, IPopuWindowListener listener) {
        super(context);
        this.mContext = context;
        this.type = type;
        mListener = listener;
        View popuView = LayoutInflater.from(ZalneNiaApplication.getAppContext()).inflate(R.layout.play_video_dlna_set_pop_view, null);
        setContentView(popuView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        mHolder = new ViewHolder(popuView);

        width = resolutionUtil.px2dp2pxWidth(933.12006f);
        int height = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(115.200005f);
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        initView();
    }

    /**
     * Scales text sizes, margins and button sizes from design pixel values through ResolutionUtil,
     * so the panel keeps its proportions across screens. Each getLayoutParams result is cast to
     * its parent's params class, so moving a view under a different parent type in the layout
     * would throw ClassCastException here. The params are changed in place, before the window's
     * first layout.
     */
    private void initView() {
        Log.d("DlnaSetPopupWindow", "type: "+ type);

        //btn大小
        int noSelectedBtnWidth = resolutionUtil.px2dp2pxWidth(190.08f);
        // Every option button in all three groups gets this same size; the unsupported-subtitle
        // text takes only the height.
        int noSelectedBtnHeight = resolutionUtil.px2dp2pxHeight(86.4f);
        //设置
        LinearLayout.LayoutParams setTitleLayoutParams = (LinearLayout.LayoutParams) mHolder.setTitle.getLayoutParams();
        mHolder.setTitle.setTextSize(resolutionUtil.px2sp2px(51.840004f));
        setTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);
        setTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(72.0f);
        //语言
        RelativeLayout.LayoutParams clarityTitleLayoutParams = (RelativeLayout.LayoutParams) mHolder.languageTitle.getLayoutParams();
        clarityTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(66.240005f);
        clarityTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);

        mHolder.languageTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));

        //语言按钮
        RelativeLayout.LayoutParams languageBtnLayoutParams = (RelativeLayout.LayoutParams) mHolder.languageBtnLayout.getLayoutParams();
        languageBtnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        languageBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);

        LinearLayout.LayoutParams chBtnLayoutParams = (LinearLayout.LayoutParams) mHolder.chBtn.getLayoutParams();
        LinearLayout.LayoutParams enBtnLayoutParams = (LinearLayout.LayoutParams) mHolder.enBtn.getLayoutParams();
        enBtnLayoutParams.width = noSelectedBtnWidth;
        chBtnLayoutParams.width = noSelectedBtnWidth;
        enBtnLayoutParams.height = noSelectedBtnHeight;
        chBtnLayoutParams.height = noSelectedBtnHeight;
        mHolder.chBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        mHolder.enBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));


        //清晰度
        RelativeLayout.LayoutParams clarityLayoutParams = (RelativeLayout.LayoutParams) mHolder.clarityTitle.getLayoutParams();
        clarityLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);
        clarityLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        mHolder.clarityTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));

        // The clarity row gets half the left margin of the other rows: 43.2 design pixels against
        // 86.4.
        RelativeLayout.LayoutParams sharpnessLayoutParams = (RelativeLayout.LayoutParams) mHolder.clarityBtnLayout.getLayoutParams();
        sharpnessLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        sharpnessLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);

        LinearLayout.LayoutParams ldLayoutParams = (LinearLayout.LayoutParams) mHolder.sharpnessLd.getLayoutParams();
        LinearLayout.LayoutParams sdLayoutParams = (LinearLayout.LayoutParams) mHolder.sharpnessSd.getLayoutParams();
        LinearLayout.LayoutParams hdLayoutParams = (LinearLayout.LayoutParams) mHolder.sharpnessHd.getLayoutParams();
        LinearLayout.LayoutParams cqLayoutParams = (LinearLayout.LayoutParams) mHolder.sharpness1080.getLayoutParams();
        cqLayoutParams.width = noSelectedBtnWidth;
        hdLayoutParams.width = noSelectedBtnWidth;
        sdLayoutParams.width = noSelectedBtnWidth;
        ldLayoutParams.width = noSelectedBtnWidth;
        cqLayoutParams.height = noSelectedBtnHeight;
        hdLayoutParams.height = noSelectedBtnHeight;
        sdLayoutParams.height = noSelectedBtnHeight;
        ldLayoutParams.height = noSelectedBtnHeight;
        mHolder.sharpnessLd.setTextSize(resolutionUtil.px2sp2px(40.32f));
        mHolder.sharpnessSd.setTextSize(resolutionUtil.px2sp2px(40.32f));
        mHolder.sharpnessHd.setTextSize(resolutionUtil.px2sp2px(40.32f));
        mHolder.sharpness1080.setTextSize(resolutionUtil.px2sp2px(40.32f));


        RelativeLayout.LayoutParams newImgLayoutParams = (RelativeLayout.LayoutParams) mHolder.sharpnessNewImg.getLayoutParams();
        newImgLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(72.0f);

        //字幕标题
        RelativeLayout.LayoutParams subtitleLayoutParams = (RelativeLayout.LayoutParams) mHolder.subtitleTitle.getLayoutParams();
        subtitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);
        subtitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        mHolder.subtitleTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));

        RelativeLayout.LayoutParams subtitleLayoutViewLayoutParams = (RelativeLayout.LayoutParams) mHolder.subtitleView.getLayoutParams();
        subtitleLayoutViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        subtitleLayoutViewLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);

        LinearLayout.LayoutParams subtitleChLayoutParams = (LinearLayout.LayoutParams) mHolder.subtitleCh.getLayoutParams();
        subtitleChLayoutParams.width = noSelectedBtnWidth;
        subtitleChLayoutParams.height = noSelectedBtnHeight;

        LinearLayout.LayoutParams subtitleEnLayoutParams = (LinearLayout.LayoutParams) mHolder.subtitleEn.getLayoutParams();
        subtitleEnLayoutParams.width = noSelectedBtnWidth;
        subtitleEnLayoutParams.height = noSelectedBtnHeight;

        LinearLayout.LayoutParams subtitleTwoLayoutParams = (LinearLayout.LayoutParams) mHolder.subtitleTwo.getLayoutParams();
        subtitleTwoLayoutParams.width = noSelectedBtnWidth;
        subtitleTwoLayoutParams.height = noSelectedBtnHeight;

        LinearLayout.LayoutParams subtitleNoLayoutParams = (LinearLayout.LayoutParams) mHolder.subtitleNo.getLayoutParams();
        subtitleNoLayoutParams.width = noSelectedBtnWidth;
        subtitleNoLayoutParams.height = noSelectedBtnHeight;

        LinearLayout.LayoutParams subtitleNotSupportLayoutParams = (LinearLayout.LayoutParams) mHolder.subtitleNotSupport.getLayoutParams();
        subtitleNotSupportLayoutParams.height = noSelectedBtnHeight;

    }

    /**
     * Prefixes each message with the class's simple name before passing it to FeedBackUtil, so
     * these entries can be found in the saved log.
     */
    private void saveLocalLog(String message) {
        FeedBackUtil mUtil = FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext());
        mUtil.save(TAG + message);
    }

    /**
     * lang 2 treats English as current. Its button is disabled so it cannot be chosen again, and
     * the Chinese button appears only when isTwoLang is true. Any other lang mirrors this with
     * Chinese as current. For example, lang 1 with isTwoLang false shows only a disabled Chinese
     * button. In content model 2 the Chinese button also gets grey text and no background, and its
     * click handler refuses the switch.
     */
    private void setLang() {
        if(lang == 2){
            mHolder.enBtn.setEnabled(false);
            mHolder.chBtn.setEnabled(true);
            mHolder.enBtn.setVisibility(View.VISIBLE);
            mHolder.chBtn.setVisibility(isTwoLang ? View.VISIBLE : View.GONE);

            //英文模式 双语，中文按钮不可选择
            if(LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect() == 2){
                mHolder.chBtn.setTextColor(Color.parseColor("#4D4e494b"));
                mHolder.chBtn.setBackgroundResource(0);
            }

        }else {
            mHolder.enBtn.setEnabled(true);
            mHolder.chBtn.setEnabled(false);
            mHolder.chBtn.setVisibility(View.VISIBLE);
            mHolder.enBtn.setVisibility(isTwoLang ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Disables the button whose stored clarity code is current, so it is not offered again. FD
     * belongs to sharpnessLd, LD to sharpnessSd, SD to sharpnessHd and HD to sharpness1080;
     * btnClick writes these same codes. A code matching no case leaves every enabled state as it
     * was, and a null stored value makes the String switch throw NullPointerException.
     */
    private void setSharpnessInfo(){
        String sharpness = QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getClarityType();
        mHolder.sharpnessNewImg.setRadius(resolutionUtil.px2dp2pxWidth(20.0f));
        mHolder.sharpnessNewImg.setType(35);

        switch (sharpness){
            case "LD":
                mHolder.sharpnessLd.setEnabled(true);
                mHolder.sharpnessSd.setEnabled(false);
                mHolder.sharpnessHd.setEnabled(true);
                mHolder.sharpness1080.setEnabled(true);

                break;
            case "SD":
                mHolder.sharpnessLd.setEnabled(true);
                mHolder.sharpnessSd.setEnabled(true);
                mHolder.sharpnessHd.setEnabled(false);
                mHolder.sharpness1080.setEnabled(true);

                break;
            case "HD":
                mHolder.sharpnessLd.setEnabled(true);
                mHolder.sharpnessSd.setEnabled(true);
                mHolder.sharpnessHd.setEnabled(true);
                mHolder.sharpness1080.setEnabled(false);
                break;
            case "FD":
                mHolder.sharpnessLd.setEnabled(false);
                mHolder.sharpnessSd.setEnabled(true);
                mHolder.sharpnessHd.setEnabled(true);
                mHolder.sharpness1080.setEnabled(true);
                break;
        }

    }

    /**
     * 填入字幕按钮信息
     * @param currentSubtitle 当前字幕
     * @param isSssIp 是否可切换英文字幕
     */
    private void setSubtitle(int currentSubtitle, boolean isSssIp){
        // Without isSssIp, English and Chinese are shown deselected in grey, and only both (3) or
        // none (4) can be marked; codes 1 and 2 both fold into 3. Example: currentSubtitle 1
        // leaves English unselected and selects subtitleTwo. A code outside 1 to 4 changes no
        // selection.
        if (!isSssIp) {
            mHolder.subtitleEn.setSelected(false);
            mHolder.subtitleCh.setSelected(false);
            mHolder.subtitleEn.setTextColor(mContext.getResources().getColor(R.color.color_494446_30));
            mHolder.subtitleCh.setTextColor(mContext.getResources().getColor(R.color.color_494446_30));
            boolean isSelected = currentSubtitle == 1 || currentSubtitle == 2;
            if (isSelected) {
                currentSubtitle = 3;
            }

            if(currentSubtitle == 3){
                mHolder.subtitleTwo.setSelected(true);
                mHolder.subtitleNo.setSelected(false);
            }else if(currentSubtitle == 4){
                mHolder.subtitleNo.setSelected(true);
                mHolder.subtitleTwo.setSelected(false);
            }
            return;
        }
        // With isSssIp, code 2 still folds into 3 and Chinese is always shown deselected. For
        // codes 1 to 4 exactly one of subtitleEn, subtitleTwo or subtitleNo ends up selected.
        if (currentSubtitle == 2) {
            currentSubtitle = 3;
        }
        mHolder.subtitleCh.setSelected(false);
        mHolder.subtitleCh.setTextColor(mContext.getResources().getColor(R.color.color_494446_30));
        if(currentSubtitle == 1){
            mHolder.subtitleEn.setSelected(true);
            mHolder.subtitleTwo.setSelected(false);
            mHolder.subtitleNo.setSelected(false);

        }else if(currentSubtitle == 3){
            mHolder.subtitleTwo.setSelected(true);
            mHolder.subtitleEn.setSelected(false);
            mHolder.subtitleNo.setSelected(false);

        }else if(currentSubtitle == 4){
            mHolder.subtitleNo.setSelected(true);
            mHolder.subtitleEn.setSelected(false);
            mHolder.subtitleTwo.setSelected(false);

        }
    }

    public void setSubtitleInfo(boolean isSupportSubtitle, int currentSubtitleInfo, String noSupportDesc, boolean isSssIp){
        saveLocalLog("---setSubtitleInfo--isSupport: " + isSupportSubtitle +
        "--currentSubtitle: " + currentSubtitleInfo);
        saveLocalLog("---setSubtitleInfo--noSupportDesc: " + noSupportDesc +
                "--isSssIp: " + isSssIp +
                "--type: " + type);
        mIsSssIp = isSssIp;
        if(!isSupportSubtitle){//不支持字幕切换
            mHolder.subtitleEn.setVisibility(View.GONE);
            mHolder.subtitleCh.setVisibility(View.GONE);
            mHolder.subtitleTwo.setVisibility(View.GONE);
            mHolder.subtitleNo.setVisibility(View.GONE);
            mHolder.subtitleNotSupport.setVisibility(View.VISIBLE);
            mHolder.subtitleNotSupport.setText(TextUtil.isEmpty(noSupportDesc) ?
                    "版权原因暂不允许切换字幕" : noSupportDesc);

        }else {
            mHolder.subtitleEn.setVisibility(View.VISIBLE);
            mHolder.subtitleCh.setVisibility(View.VISIBLE);
            mHolder.subtitleTwo.setVisibility(View.VISIBLE);
            mHolder.subtitleNo.setVisibility(View.VISIBLE);
            mHolder.subtitleNotSupport.setVisibility(View.GONE);
            setSubtitle(currentSubtitleInfo, isSssIp);
            if(UserConfigHelper.isLoggedIn() && !UserConfigHelper.canSwitchSubtitle()){
                setUnSelectedSubtitleToGreyStyle();
            }

        }
    }

    /**
     * Selected options get white text and all others the grey colour, so only the current choice
     * looks active. It relies on setSubtitle having set the selected flags first.
     */
    private void setUnSelectedSubtitleToGreyStyle(){
        mHolder.subtitleEn.setTextColor(mHolder.subtitleEn.isSelected() ?
                mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_494446_30)
        );
        mHolder.subtitleCh.setTextColor(mHolder.subtitleCh.isSelected() ?
                mContext.getResources().getColor(R.color.white) :mContext.getResources().getColor(R.color.color_494446_30));
        mHolder.subtitleTwo.setTextColor(mHolder.subtitleTwo.isSelected() ?
                mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_494446_30));
        mHolder.subtitleNo.setTextColor(mHolder.subtitleNo.isSelected() ?
                mContext.getResources().getColor(R.color.white) :mContext.getResources().getColor(R.color.color_494446_30));
    }


    /**
     * Stores the language state before setLang reads it. Clarity comes from QualityPrefs, not from
     * the arguments, and calling this again refreshes both groups.
     */
    public void initData(int lang, boolean isTwoLang){
        this.lang = lang;
        this.isTwoLang = isTwoLang;
        setSharpnessInfo();
        setLang();
    }

    /**
     * The anchor view only supplies the window token. The panel sits at the right edge, centred
     * vertically, with zero offsets, and immersive mode is applied to its content view after it is
     * shown.
     */
    public void show(View view) {
        showAtLocation(view, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
    }

    /**
     * An inner class, so the click handler can read the popup's listener, type and mIsSssIp and
     * call dismiss.
     */
    public class ViewHolder{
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

        /**
         * ButterKnife.bind fills every field below and attaches the click listeners; initView must
         * not run before this.
         */
        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }

        /**
         * Each branch re-reads the stored state, so a tap on the option that is already current
         * does nothing or only closes the panel.
         */
        @OnClick({R.id.ch_btn,R.id.en_btn,R.id.sharpness_cq, R.id.sharpness_hd,
                R.id.sharpness_sd, R.id.sharpness_ld, R.id.subtitle_en, R.id.subtitle_ch,
        R.id.subtitle_two, R.id.subtitle_no})
        void btnClick(View view) {
            switch (view.getId()) {
                // In content model 2, Chinese is refused with a toast and the panel stays open.
                // Otherwise the listener gets 1, and the panel closes only if a listener exists;
                // the English branch sends 2 in the same way.
                case R.id.ch_btn:
                    //中文
                    if(LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect() == 2){
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "英文模式下不支持切换其他语言哦!");
                        return;
                    }
                    if (null != mListener) {
                        mListener.onLanguageChange(1);
                        dismiss();
                    }

                    break;

                case R.id.en_btn:
                    //英文
                    if (null != mListener) {
                        mListener.onLanguageChange(2);
                        dismiss();
                    }
                    break;
                // Each clarity button writes its code both to the cast controller and to
                // QualityPrefs, then calls onClarityChange with no arguments, so a listener that
                // needs the new value must read it back from the preferences. sharpness_cq gives
                // HD, sharpness_hd SD, sharpness_sd LD and sharpness_ld FD. If the stored code
                // already matches, the click returns without dismissing.
                case R.id.sharpness_cq:
                    //1080p
                    String sharpness = QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getClarityType();
                    if(sharpness.equals("HD")){
                        return;
                    }
                    LeCastController.getInstance().setClarity("HD");
                    QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).setClarityType("HD");
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "已切换至1080P");
                    if (null != mListener) {
                        mListener.onClarityChange();
                    }
                    dismiss();
                    break;
                case R.id.sharpness_hd:
                    //超清
                    String sdSharpness = QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getClarityType();
                    if(sdSharpness.equals("SD")){
                        return;
                    }

                    LeCastController.getInstance().setClarity("SD");
                    QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).setClarityType("SD");
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "已切换至超清");
                    if (null != mListener) {
                        mListener.onClarityChange();
                    }
                    dismiss();

                    break;
                case R.id.sharpness_sd:
                    //高清
                    String hdSharpness = QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getClarityType();
                    if(hdSharpness.equals("LD")){
                        return;
                    }

                    LeCastController.getInstance().setClarity("LD");
                    QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).setClarityType("LD");
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "已切换至高清");
                    if (null != mListener) {
                        mListener.onClarityChange();
                    }
                    dismiss();
                    break;

                case R.id.sharpness_ld:
                    //标清
                    String ldSharpness = QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getClarityType();
                    if(ldSharpness.equals("FD")){
                        return;
                    }

                    LeCastController.getInstance().setClarity("FD");
                    QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).setClarityType("FD");
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "已切换至标清");
                    if (null != mListener) {
                        mListener.onClarityChange();
                    }
                    dismiss();

                    break;
                // English subtitles pass three gates in order. If English is already selected, the
                // panel just closes. If the user is a VIP who turned switching off, a toast is
                // shown. Without mIsSssIp, a toast is shown whose wording depends on type == TREE.
                // Only after all three does the listener get code 1 and the button text plus a
                // suffix.
                case R.id.subtitle_en:
                    if (subtitleEn.isSelected()) {
                        dismiss();
                        return;
                    }
                    if (UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "您已关闭字幕切换功能");
                        dismiss();
                        return;
                    }
                    if (!mIsSssIp) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), type == TREE ? "投屏暂不支持切换仅英文字幕" : "投屏暂不支持切换此种字幕");
                        dismiss();
                        return;
                    }
                    if (null != mListener) {
                        mListener.changeSubtitle(1, subtitleEn.getText().toString() + "字幕");
                    }
                    dismiss();
                    break;
                // The Chinese option never reaches the listener: after the same selected and VIP
                // checks, it always shows a not-supported toast and closes.
                case R.id.subtitle_ch:
                    if(subtitleCh.isSelected()){
                        dismiss();
                        return;
                    }
                    if(UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()){
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "您已关闭字幕切换功能");
                        dismiss();
                        return;
                    }
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), type == TREE ? "投屏暂不支持切换仅中文字幕" : "投屏暂不支持切换此种字幕");
                    dismiss();
                    break;
                // Sends code 3, the same code setSubtitle selects this button for, with the button
                // text plus a suffix as the tip.
                case R.id.subtitle_two:
                    if(subtitleTwo.isSelected()){
                        dismiss();
                        return;
                    }
                    if(UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()){
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "您已关闭字幕切换功能");
                        dismiss();
                        return;
                    }
                    if (null != mListener) {
                        mListener.changeSubtitle(3, subtitleTwo.getText().toString() + "字幕");
                    }
                    dismiss();
                    break;

                // Sends code 4 with only the button text as the tip, without the suffix the other
                // options append.
                case R.id.subtitle_no:
                    if(subtitleNo.isSelected()){
                        dismiss();
                        return;
                    }
                    if(UserConfigHelper.isVip() && !UserConfigHelper.canSwitchSubtitle()){
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "您已关闭字幕切换功能");
                        dismiss();
                        return;
                    }
                    if (null != mListener) {
                        mListener.changeSubtitle(4, subtitleNo.getText().toString());
                    }
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Callbacks fired from btnClick. Subtitle codes are 1 from subtitleEn, 3 from subtitleTwo and
     * 4 from subtitleNo, matching the codes setSubtitleInfo accepts. Language codes are 1 from
     * chBtn and 2 from enBtn.
     */
    public interface IPopuWindowListener {
        /**
         * 切换字幕
         *
         * @param subtitle 字幕
         */
        void changeSubtitle(int subtitle, String subtitleTip);

        /**
         * 切换清晰度
         */
        void onClarityChange();

        /**
         * 切换语言
         */
        void onLanguageChange(int lang);
    }
}
