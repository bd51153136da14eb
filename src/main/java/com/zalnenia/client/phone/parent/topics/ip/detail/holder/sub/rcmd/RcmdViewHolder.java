/*
 * Binds one recommended entry: a circular head image, a name, a sub-name, a season count and two
 * optional tags. A click on the row posts an event carrying the entry's id, unless the device is
 * offline.
 */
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

public class RcmdViewHolder extends BindingViewHolder<ParentItemIpDetailRcmdBinding> {

    public RcmdViewHolder(ViewGroup parent) {
        super(ParentItemIpDetailRcmdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bindItem(AppRcmdIpV5VO item) {
        // The image load is posted so it runs after layout, when the view's width is known.
        binding.rcmdIpImg.post(new Runnable() {
            @Override
            public void run() {
                binding.rcmdIpImg.setHeadImg(itemView.getContext(), item.getHeadImg(), binding.rcmdIpImg.getWidth(), new CircleCropTransformation());
            }
        });
        binding.rcmdIpName.setText(item.getName());
        binding.rcmdNote.setText(item.getSubName());
        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // score tag. Visibility is set in both branches because a recycled row may still carry the
        // other state.
        if (TextUtils.isEmpty(item.getEvgScore())) {
            binding.evgTag.setVisibility(View.GONE);
        } else {
            binding.evgTag.setVisibility(View.VISIBLE);
            binding.evgTag.setText(item.getEvgScore());
        }
        binding.seasonCountTag.setText(item.getNumInfo());
        if (TextUtils.isEmpty(item.getTags())) {
            binding.labelImage.setVisibility(View.GONE);
        } else {
            binding.labelImage.setVisibility(View.VISIBLE);
            binding.labelImage.setText(item.getTags());
        }
        // A new listener is set on each bind, so a click always refers to the item bound last.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // With no network, a short toast is shown and no event is posted.
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), view.getContext().getString(R.string.net_error_toast_tip_text));
                    return;
                }

                // The event goes to the default EventBus, and whatever subscribes to
                // TaskResultEvent acts on it.
                EventBus.getDefault().post(new TaskResultEvent(1, item.getIpId()));
            }
        });
    }
}
