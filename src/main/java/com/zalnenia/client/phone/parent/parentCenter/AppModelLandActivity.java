/*
 * Lets the user choose between a children's mode and a parents' mode, applies that choice across
 * the app, and opens the matching home screen. onCreate inflates and binds the views. initView
 * then scales every size and text size to the screen and shows the parents card as selected, which
 * matches the initial value of appMode. Tapping a card swaps appMode and the two Lottie
 * animations, and tapping the checkbox toggles agreed. The commit button writes appMode into the
 * network layer, the application, preferences and the player settings, and then enterApp navigates
 * away and finishes.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.playerkit.PlayerKit;

/**
 * Registered with ARouter under this path, so other screens can open it by its route string.
 */
@Route(path = "/activity/parent/app_model_land")
public class AppModelLandActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.model_layout)
    LinearLayout modelLayout;
    @BindView(R.id.childLayout)
    FrameLayout childLayout;
    @BindView(R.id.childModel)
    LottieAnimationView childModel;
    @BindView(R.id.childTextLayout)
    LinearLayout childTextLayout;
    @BindView(R.id.childText1)
    TextView childText1;
    @BindView(R.id.childText2)
    TextView childText2;
    @BindView(R.id.childText3)
    TextView childText3;
    @BindView(R.id.parentLayout)
    FrameLayout parentLayout;
    @BindView(R.id.parentModel)
    LottieAnimationView parentModel;
    @BindView(R.id.parentTextLayout)
    LinearLayout parentTextLayout;
    @BindView(R.id.parentText1)
    TextView parentText1;
    @BindView(R.id.parentText2)
    TextView parentText2;
    @BindView(R.id.parentText3)
    TextView parentText3;
    @BindView(R.id.tip_layout)
    LinearLayout tipLayout;
    @BindView(R.id.app_model_checkbox)
    ImageView appModelCheckbox;
    @BindView(R.id.tip_title)
    TextView tipTitle;
    @BindView(R.id.commit_btn)
    TextView commitBtn;

    /**
     * Holds the selected mode, either "parents" or "children". It starts as parents, which is why
     * initView moves the parent animation to its end frame. Every click branch compares against
     * these exact literals.
     */
    private String appMode = "parents";
    /**
     * Page name sent with both the exposure event and the click event.
     */
    private static final String choosePage = "choose_role";
    /**
     * Whether the agreement checkbox is ticked. On commit it only decides whether the choice is
     * also saved as the default mode.
     */
    private boolean agreed = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parent_activity_app_model_land);
        // Binding must follow setContentView so the lookups find the inflated layout. initView
        // relies on every bound field being non-null.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
    }

    /**
     * Converts fixed design sizes to the current screen through the inherited resolution helper.
     * It then prepares the animations, reports the page exposure and marks the mode choice as
     * seen.
     */
    protected void initView() {
        // Each cast assumes the view's parent in the layout is the matching ViewGroup type.
        // Changing that parent in the XML makes the cast throw ClassCastException here.
        RelativeLayout.LayoutParams t = (RelativeLayout.LayoutParams) title.getLayoutParams();
        t.topMargin = resolution.px2dp2pxHeightNew(30);

        RelativeLayout.LayoutParams m = (RelativeLayout.LayoutParams) modelLayout.getLayoutParams();
        m.topMargin = resolution.px2dp2pxHeightNew(10);

        LinearLayout.LayoutParams childParams = (LinearLayout.LayoutParams) childLayout.getLayoutParams();
        LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) parentLayout.getLayoutParams();
        // Both cards share one size: 300x187 on pads and 328x204 on phones. The height also goes
        // through the width helper, as the checkbox size does below.
        int w = resolution.px2dp2pxWidthNew(SysUtil.isPad(AppModelLandActivity.this) ? 300 : 328);
        int h = resolution.px2dp2pxWidthNew(SysUtil.isPad(AppModelLandActivity.this) ? 187 : 204);
        childParams.width = w;
        childParams.height = h;
        parentParams.width = w;
        parentParams.height = h;
        parentParams.leftMargin = resolution.px2dp2pxWidthNew(4);

        FrameLayout.LayoutParams childTextParams = (FrameLayout.LayoutParams) childTextLayout.getLayoutParams();
        FrameLayout.LayoutParams parentTextParams = (FrameLayout.LayoutParams) parentTextLayout.getLayoutParams();
        childTextParams.leftMargin = resolution.px2dp2pxWidthNew(54);
        childTextParams.topMargin = resolution.px2dp2pxHeightNew(81);
        parentTextParams.leftMargin = resolution.px2dp2pxWidthNew(54);
        parentTextParams.topMargin = resolution.px2dp2pxHeightNew(81);

        LinearLayout.LayoutParams checkboxParams = (LinearLayout.LayoutParams) appModelCheckbox.getLayoutParams();
        checkboxParams.width = resolution.px2dp2pxWidthNew(18);
        checkboxParams.height = resolution.px2dp2pxWidthNew(18);

        RelativeLayout.LayoutParams commitParams = (RelativeLayout.LayoutParams) commitBtn.getLayoutParams();
        commitParams.width = resolution.px2dp2pxWidthNew(200);
        commitParams.height = resolution.px2dp2pxHeightNew(44);
        commitParams.topMargin = resolution.px2dp2pxHeightNew(17);

        title.setTextSize(resolution.px2sp2pxNew(21));
        childText1.setTextSize(resolution.px2sp2pxNew(12));
        childText2.setTextSize(resolution.px2sp2pxNew(21));
        childText3.setTextSize(resolution.px2sp2pxNew(14));
        parentText1.setTextSize(resolution.px2sp2pxNew(12));
        parentText2.setTextSize(resolution.px2sp2pxNew(21));
        parentText3.setTextSize(resolution.px2sp2pxNew(14));
        tipTitle.setTextSize(resolution.px2sp2pxNew(12));
        commitBtn.setTextSize(resolution.px2sp2pxNew(14));
        // The bold font is loaded once and shared by five labels. childText1 keeps the typeface
        // from its layout.
        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_bold_typeface);
        childText2.setTypeface(typeface);
        childText3.setTypeface(typeface);
        parentText1.setTypeface(typeface);
        parentText2.setTypeface(typeface);
        parentText3.setTypeface(typeface);

        childModel.setAnimation("kid_model_select.json");
        parentModel.setAnimation("parent_model_select.json");

        // Puts the parent animation on its last frame so the default parents selection appears
        // without playing. The child animation stays at frame zero.
        parentModel.setProgress(1f);

        // A user who is not logged in and whose login dialog is still flagged to show is reported
        // with the install_app source. Everyone else is reported with an empty source.
        if(!isLogin() && GuidePrefs.getInstance(application).isShowLoginDialog()){//没有登陆过修改曝光信息
            EventLogReporter.getInstance().sendExposePage("install_app",choosePage);
        }else {
            EventLogReporter.getInstance().sendExposePage("",choosePage);
        }
        // The flag is written as soon as the screen is set up, before the user commits.
        SysConfigPrefs.getInstance(ZalneNiaApplication.getContext()).setHadChoiceAppModel(true);
    }

    /**
     * One handler serves all four clickable views and tells them apart by view id. A new clickable
     * id needs both an entry in this annotation and a case in the switch.
     */
    @OnClick({R.id.childLayout, R.id.parentLayout, R.id.app_model_checkbox, R.id.commit_btn})
    public void btnClick(View v) {
        switch (v.getId()) {
            case R.id.childLayout:
                // Tapping the card that is already selected returns early, so its animation does
                // not replay.
                if (appMode.equals("children")) {
                    return;
                }
                appMode = "children";
                // Plays the chosen card forward, stops any running animation on the other card and
                // resets that card to frame zero. This way only one card shows as selected.
                childModel.playAnimation();
                if (parentModel.isAnimating()) {
                    parentModel.cancelAnimation();
                }
                parentModel.setProgress(0);
                break;

            case R.id.parentLayout:
                if (appMode.equals("parents")) {
                    return;
                }
                appMode = "parents";
                parentModel.playAnimation();
                if (childModel.isAnimating()) {
                    childModel.cancelAnimation();
                }
                childModel.setProgress(0);
                break;

            case R.id.app_model_checkbox:
                // The image is picked from the old value before it flips: unchecked when agreed
                // was true, checked when it was false.
                if (agreed) {
                    appModelCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.app_model_land_agree_checkbox_uncheck));
                } else {
                    appModelCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.app_model_land_agree_checkbox_checked));
                }
                agreed = !agreed;
                break;

            case R.id.commit_btn:
                // Only a ticked box saves the choice as the default mode. The current mode below
                // is applied either way.
                if (agreed) {
                    SysConfigPrefs.getInstance(ZalneNiaApplication.getContext()).setAppDefaultModel(appMode);
                }
                // The same mode string goes to the HTTP layer, the application, preferences and
                // the player's init parameters, so all four hold the same value before navigation.
                RetrofitManager.getInstance().setAppMode(appMode);
                ZalneNiaApplication.setAppMode(appMode);
                SysConfigPrefs.getInstance(ZalneNiaApplication.getContext()).setAppModel(appMode);
                PlayerKit.getInitParamEntity().setAppMode(appMode);
                // Reports the mode as child or parent, and whether the box was ticked as Y or N.
                EventLogReporter.getInstance().sendClickFields2("",choosePage,"button",appMode.equals("children")?"child":"parent","page_status",agreed ? "Y":"N");
                enterApp();
                break;
        }
    }

    /**
     * Routes by mode. Children go to the child playlist screen when isChildPlayList holds, and to
     * the new home otherwise. Parents go to the parent home. Every path except the child playlist
     * one raises the stored mode counter by one, so a stored 2 becomes 3. The activity then
     * finishes, so going back does not return here.
     */
    private void enterApp() {

        if (appMode.equals("children")) {
            if(isChildPlayList()){
                ARouter.getInstance().build("/activity/child/playlist/mine/main").navigation();
            }else {
                //儿童模式加
                int count = SysConfigPrefs.getInstance(ZalneNiaApplication.getContext()).getAppModelCount();
                count++;
                SysConfigPrefs.getInstance(ZalneNiaApplication.getContext()).setAppModelCount(count);
                ARouter.getInstance().build("/activity/new_home").navigation();
            }

        } else {
            int count = SysConfigPrefs.getInstance(ZalneNiaApplication.getContext()).getAppModelCount();
            count++;
            SysConfigPrefs.getInstance(ZalneNiaApplication.getContext()).setAppModelCount(count);
            ParentRouter.openParentHomeChildModel("", false);
        }
        finish();
    }
}
