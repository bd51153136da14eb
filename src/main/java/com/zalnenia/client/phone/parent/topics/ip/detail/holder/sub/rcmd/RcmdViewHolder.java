package com.zalnenia.client.phone.parent.topics.ip.detail.holder.sub.rcmd;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.event.TaskResultEvent;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.bean.parent.topics.rcmd.AppRcmdIpV5VO;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.binding.ParentItemIpDetailRcmdBinding;

/**
 * Row for one recommended IP: avatar, names, optional score and tags, and a tap action.
 */
public class RcmdViewHolder extends BindingViewHolder<ParentItemIpDetailRcmdBinding> {

    public RcmdViewHolder(ViewGroup parent) {
        super(ParentItemIpDetailRcmdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bindItem(AppRcmdIpV5VO item) {
        binding.headImage.post(new Runnable() {
            @Override
            public void run() {
                // Runs in post() so the avatar view has a real width before the image is
                // requested.
                binding.headImage.setHeadImg(itemView.getContext(), item.getHeadImg(), binding.headImage.getWidth(), new CircleCropTransformation());
            }
        });
        binding.nameText.setText(item.getName());
        binding.subNameText.setText(item.getSubName());
        // An empty or null score hides the view. The branches below set visibility explicitly
        // because a recycled row may still hold the previous item's state.
        if (TextUtils.isEmpty(item.getEvgScore())) {
            binding.scoreText.setVisibility(View.GONE);
        } else {
            binding.scoreText.setVisibility(View.VISIBLE);
            binding.scoreText.setText(item.getEvgScore());
        }
        binding.numInfoText.setText(item.getNumInfo());
        // Tags follow the same rule: hidden when empty or null, shown otherwise.
        if (TextUtils.isEmpty(item.getTags())) {
            binding.tagsText.setVisibility(View.GONE);
        } else {
            binding.tagsText.setVisibility(View.VISIBLE);
            binding.tagsText.setText(item.getTags());
        }
        // The listener is replaced on every bind, so it always uses this item's id.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // When offline, the tap only shows a toast and posts no event.
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), view.getContext().getString(R.string.net_error_toast_tip_text));
                    return;
                }

                EventBus.getDefault().post(new TaskResultEvent(1, item.getIpId()));
            }
        });
    }
}
