package com.zalnenia.client.phone.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.constants.AppUrls;

import app.binding.MyAccountBinding;

/**
 * 我的账号页面
 */
@Route(path = "/activity/user/account")
public class MyAccountActivity extends BaseActivity implements View.OnClickListener {

    @Autowired(name = "mobile")
    String mobile;

    private MyAccountBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        binding = MyAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        initView();
    }

    private void initView() {
        binding.topView.setTitle("我的账号");
        binding.modifyItem.setViewInfo("修改手机号", mobile);
        binding.logoutItem.setViewInfo("注销账号");

        findViewById(R.id.iv_back).setOnClickListener(this);
        binding.modifyItem.setOnClickListener(this);
        binding.logoutItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.modifyItem) {
            // 修改手机号码，先验证旧的手机号码
            ARouter.getInstance().build("/activity/login/phone/bind_modify")
                    .withInt("type", 1)
                    .withString("mobile", mobile)
                    .withString("fromPage", fromPage)
                    .navigation(this, 10014);
        } else if (id == R.id.logoutItem) {
            // 打开注销账号页面
            ARouter.getInstance().build("/activity/active2.0")
                    .withString("url", AppUrls.logOffUrl)
                    .navigation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //修改手机号返回
        if (requestCode == 10014 && data != null) {
            mobile = data.getStringExtra("phoneNumber");
            binding.modifyItem.setViewInfo("修改手机号", mobile);
        }
    }
}
