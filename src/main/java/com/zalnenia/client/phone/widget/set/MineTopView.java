/*
 * Header of the mine page showing the parent's avatar, nickname, role and VIP badge through a
 * generated view binding. setParentInfo redraws the whole header from a BindUserInfo, or shows the
 * login prompt and default avatar when given null, and records the avatar URL it loaded.
 * checkAvatar compares a newer avatar against that record and reloads the image only when they
 * differ. The family section is hidden whenever the application says so, both at inflation and on
 * every refresh.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.binding.MineTopBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.utils.TextUtil;

/**
 * 类描述：我的页面
 */

public class MineTopView extends ConstraintLayout {
    /**
     * Inflated into this view in initView, so it is set before any public method can run.
     */
    private MineTopBinding binding;
    /**
     * Avatar last set by setParentInfo; it is null until then, which makes checkAvatar do nothing.
     */
    private String avatarUrl;

    public MineTopView(Context context) {
        super(context);
        initView();
    }

    public MineTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding =  MineTopBinding.inflate(LayoutInflater.from(getContext()), this);
        if (ZalneNiaApplication.isFamilyHidden()) {
            binding.familyLayout.setVisibility(GONE);
        }
    }

    public void checkAvatar(String avatar) {
        // Reloads only when both URLs are non-empty and differ, e.g. stored "a.png" and passed
        // "b.png"; avatarUrl itself is not updated here.
        if (!TextUtil.isEmpty(avatar) && !TextUtil.isEmpty(avatarUrl)) {
            if (!avatar.equals(avatarUrl)) {
                binding.parentHeaderImg.setCommonCircleImg(getContext(), avatar, binding.parentHeaderImg.getWidth(), binding.parentHeaderImg.getHeight());
            }
        }
    }

    public void setParentInfo(BindUserInfo userInfo) {
        if (ZalneNiaApplication.isFamilyHidden()) {
            binding.familyLayout.setVisibility(GONE);
        }
        // The VIP badge follows VipManager rather than the passed user info, and only the value 1
        // shows it.
        if (VipManager.getInstance().getVip() == 1) {
            binding.vipImg.setVisibility(VISIBLE);
        } else {
            binding.vipImg.setVisibility(GONE);
        }
        if (userInfo != null) {
            binding.loginTitle.setVisibility(GONE);
            binding.parentName.setVisibility(VISIBLE);
            binding.parentRole.setVisibility(VISIBLE);
            // An empty nickname falls back to a fixed default; otherwise the name is shortened by
            // limitTextMixed with a limit of 10.
            binding.parentName.setText(TextUtil.isEmpty(userInfo.getNickname()) ? "宝贝家长" : TextUtil.limitTextMixed(userInfo.getNickname(), 10));
            if (!TextUtil.isEmpty(userInfo.getRole())){
                // Only the roles "mom" and "dad" get a label; any other or empty role hides it.
                if (userInfo.getRole().equals("mom") || userInfo.getRole().equals("dad")) {
                    binding.parentRole.setVisibility(VISIBLE);
                    binding.parentRole.setText(userInfo.getRole().equals("mom")?"妈妈":"爸爸");
                }else {
                    binding.parentRole.setVisibility(GONE);
                }
            }else {
                binding.parentRole.setVisibility(GONE);
            }

            avatarUrl = userInfo.getAvatar();
            // Loading is posted so it runs after layout, when the image view's width and height
            // are measured rather than possibly 0.
            binding.parentHeaderImg.post(new Runnable() {
                @Override
                public void run() {
                    binding.parentHeaderImg.setCommonCircleImg(getContext(), userInfo.getAvatar(), binding.parentHeaderImg.getWidth(), binding.parentHeaderImg.getHeight());
                }
            });
        } else {
            binding.loginTitle.setVisibility(VISIBLE);
            binding.parentName.setVisibility(GONE);
            binding.parentRole.setVisibility(GONE);
            binding.parentHeaderImg.setLocalImg(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.login_default_header));
        }

    }
}
