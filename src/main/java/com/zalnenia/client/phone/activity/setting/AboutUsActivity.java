package com.zalnenia.client.phone.activity.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.library.utils.SysUtil;

import app.binding.AboutUsBinding;

/**
 * 关于我们页面
 */
@Route(path = "/activity/setting/about_us")
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private AboutUsBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        binding = AboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        initView();
    }

    private void initView() {
        binding.commonTopView.setTitle("关于我们");
        binding.appUpdate.setViewInfo("当前版本", "v" + SysUtil.getVersion(this));
        binding.feedback.setViewInfo("问题反馈");

        findViewById(R.id.iv_back).setOnClickListener(this);
        binding.feedback.setOnClickListener(this);
        binding.aboutMemberServices.setOnClickListener(this);
        binding.aboutPrivacy.setOnClickListener(this);
        binding.thirdSdk.setOnClickListener(this);
        binding.childProtectText.setOnClickListener(this);
        binding.qualificationText.setOnClickListener(this);
        binding.filingText.setOnClickListener(this);
    }

    /**
     * 打开网页
     */
    private void openUrl(String url, String title) {
        ARouter.getInstance().build("/activity/active2.0")
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.feedback) {
            ParentRouter.openFeedbackIssue(fromPage, null);
        } else if (id == R.id.about_member_services) {
            openUrl(AppUrls.vipPrivacyUrl, "会员服务协议");
        } else if (id == R.id.about_privacy) {
            openUrl(AppUrls.privacyPolicyUrl, "隐私政策");
        } else if (id == R.id.third_sdk) {
            openUrl(AppUrls.thirdPartySdkUrl, "第三方SDK目录");
        } else if (id == R.id.childProtectText) {
            openUrl(AppUrls.chdPrivacyUrl, "儿童个人信息保护规则");
        } else if (id == R.id.qualificationText) {
            openUrl(AppUrls.qualificationUrl, "资质证照");
        } else if (id == R.id.filingText) {
            openUrl(AppUrls.icpRecordUrl, "备案信息");
        }
    }
}
