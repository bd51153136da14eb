/*
 * Shows the introduction step of the custom flow, sizes its widgets to the screen, and hands
 * control back to the hosting CustomActivity. Nothing happens in initView. On lazyLoad the views
 * are bound, the host activity and ResolutionUtil instance are cached, layout parameters and text
 * sizes are rewritten, and the submit button's label is filled in. The submit click calls
 * exitToHome and the back click calls setCurrentPage(2), both on the cached activity cast to
 * CustomActivity.
 */
package com.zalnenia.client.phone.activity.custom;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseLazyLFragment;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 定制流程的介绍页
 */
public class CustomIntroduceFragment extends BaseLazyLFragment {
    @BindView(R.id.custom_bottom_img)
    ImageView customBottomImg;
    @BindView(R.id.custom_intro_bg_img)
    ImageView customIntroBgImg;
    @BindView(R.id.custom_btn_back)
    TextView customBtnBack;
    @BindView(R.id.custom_title_name)
    TextView customTitleName;
    @BindView(R.id.custom_step_name)
    TextView customStepName;
    @BindView(R.id.custom_top_view)
    RelativeLayout customTopView;
    @BindView(R.id.custom_intro_desc_img)
    ImageView customIntroDescImg;
    @BindView(R.id.custom_desc_name)
    TextView customDescName;
    @BindView(R.id.custom_btn_submit)
    TextView customBtnSubmit;
    private Resources resources;
    private ResolutionUtil resolutionUtil;
    private FragmentActivity activity;

    /**
     * Read from the isFromSetting argument; stays false when the fragment has no arguments.
     */
    private boolean fromSetting;

    @Override
    protected void initView() {
    }

    @Override
    protected void lazyLoad() {
        // Binding must come first: tryLazyLoad and the label below dereference the bound fields,
        // which are null until this call, and this call also wires the two @OnClick handlers.
        ButterKnife.bind(this, rootView);
        // Cached for the click handlers; since those are only wired by the bind above, activity is
        // already set whenever one of them runs.
        activity = getActivity();
        resources = activity.getResources();
        resolutionUtil = ResolutionUtil.getInstance(activity);

        tryLazyLoad();

        Bundle bundle = getArguments();
        if (bundle != null) {
            fromSetting = bundle.getBoolean("isFromSetting");
        }
        // The app_name string replaces %s in the fixed greeting, so the label follows the app name
        // resource.
        customBtnSubmit.setText(String.format("欢迎进入%s", getString(R.string.app_name)));
    }

    /** 按屏幕分辨率调整各控件的尺寸、边距和字号 */
    private void tryLazyLoad() {
        // Each layout parameter object is changed in place; every literal size is passed through
        // resolutionUtil before being assigned.
        RelativeLayout.LayoutParams paramTitleName = (RelativeLayout.LayoutParams) customTitleName.getLayoutParams();
        paramTitleName.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);

        RelativeLayout.LayoutParams paramBtnBack = (RelativeLayout.LayoutParams) customBtnBack.getLayoutParams();
        paramBtnBack.leftMargin = paramBtnBack.bottomMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        customBtnBack.setTextSize(resolutionUtil.px2sp2px(34.56f));
        customTitleName.setTextSize(resolutionUtil.px2sp2px(86.4f));
        customStepName.setTextSize(resolutionUtil.px2sp2px(43.2f));
        customDescName.setTextSize(resolutionUtil.px2sp2px(34.56f));

        RelativeLayout.LayoutParams paramIntroBg = (RelativeLayout.LayoutParams) customIntroBgImg.getLayoutParams();
        // Width, height and top margin of this image all go through px2dp2pxWidth, so they share
        // one width-based conversion, as does the description image below.
        paramIntroBg.width = resolutionUtil.px2dp2pxWidth(1378.08f);
        paramIntroBg.height = resolutionUtil.px2dp2pxWidth(812.16f);
        paramIntroBg.topMargin = resolutionUtil.px2dp2pxWidth(251.0f);

        RelativeLayout.LayoutParams paramDescImg = (RelativeLayout.LayoutParams) customIntroDescImg.getLayoutParams();
        paramDescImg.width = resolutionUtil.px2dp2pxWidth(977.76f);
        paramDescImg.height = resolutionUtil.px2dp2pxWidth(370.08f);
        paramDescImg.topMargin = resolutionUtil.px2dp2pxWidth(316.8f);

        RelativeLayout.LayoutParams paramDesc = (RelativeLayout.LayoutParams) customDescName.getLayoutParams();
        paramDesc.bottomMargin = resolutionUtil.px2dp2pxHeight(57.6f);

        customBtnSubmit.setTextSize(resolutionUtil.px2sp2px(48.96f));
        RelativeLayout.LayoutParams paramSubmit = (RelativeLayout.LayoutParams) customBtnSubmit.getLayoutParams();
        paramSubmit.width = resolutionUtil.px2dp2pxWidth(633.6f);
        paramSubmit.height = resolutionUtil.px2dp2pxHeight(108f);
        paramSubmit.bottomMargin = resolutionUtil.px2dp2pxHeight(115.2f);
    }

    @OnClick(R.id.custom_btn_submit)
    public void onCustomBtnSubmitClicked() {
        enterApp();
    }

    @OnClick(R.id.custom_btn_back)
    public void onCustomBtnBackClicked() {
        //回到第2页
        ((CustomActivity) activity).setCurrentPage(2);
    }

    private void enterApp() {
        ((CustomActivity) activity).exitToHome();
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_custom_introduce;
    }
}
