package com.zalnenia.client.phone.parent.family.message;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.parent.adapter.TabFragmentAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.family.message.fragment.CollectMessageFragment;
import com.zalnenia.client.phone.parent.family.message.fragment.FollowFragment;
import com.zalnenia.client.phone.parent.family.message.fragment.MessageFragment2;
import com.zalnenia.client.phone.parent.family.message.fragment.MessageFragment4;
import com.zalnenia.library.bean.user.MessageCountEntity;

import app.binding.MessageCenterBinding;
import app.binding.MessageTabDotItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息：收藏和掌声、评论、关注、通知
 */
@Route(path = "/activity/parent/parent_message_center")
public class ParentMessageActivity extends BaseParentClientActivityV2<MessageCenterBinding> {

    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * 各类未读数，可为空
     */
    @Autowired(name = "messageCountEntity")
    MessageCountEntity messageCountEntity;
    /**
     * Index of the tab to open: 0 收藏和掌声, 1 评论, 2 关注, 3 通知.
     */
    @Autowired(name = "entrance")
    int entrance;

    @Override
    protected MessageCenterBinding bindParentView() {
        currentPage = "parent_message_center";
        return MessageCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.commonTopView.setTitle("我的消息");
        final String[] titles = {"收藏和掌声", "评论", "关注", "通知"};
        final int[] unreadNums = new int[4];
        if (messageCountEntity != null) {
            unreadNums[0] = messageCountEntity.getCollLikeUnreadNum();
            unreadNums[1] = messageCountEntity.getCmtReplyUnreadNum();
            unreadNums[2] = messageCountEntity.getFollowUnreadNum();
            unreadNums[3] = messageCountEntity.getSysUnreadNum();
        }
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CollectMessageFragment.newInstance());
        fragments.add(MessageFragment2.newInstance());
        fragments.add(FollowFragment.newInstance());
        fragments.add(MessageFragment4.newInstance());
        binding.viewPager.setAdapter(new TabFragmentAdapter(this, fragments));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                MessageTabDotItemBinding tabBinding = MessageTabDotItemBinding.inflate(getLayoutInflater());
                tabBinding.tabNameText.setText(titles[position]);
                tabBinding.dotView.setText(String.valueOf(unreadNums[position]));
                tabBinding.dotView.setVisibility(unreadNums[position] > 0 ? View.VISIBLE : View.GONE);
                tab.setCustomView(tabBinding.getRoot());
            }
        }).attach();
    }

    @Override
    protected void initData() {
        if (entrance >= 0 && entrance < 4) {
            binding.viewPager.setCurrentItem(entrance, false);
        }
    }
}
