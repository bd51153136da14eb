/*
 * Header row that shows a title and wires a close icon to AnimationCallback.onAnimationEnd. A flag
 * icon appears only when the section holds more than one item. setHeaderText replaces the title
 * alone and leaves the listener untouched.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;

import parent.AnimationCallback;
import app.binding.SingleTextItemBinding;

public class ChannelHeaderHolder extends BindingViewHolder<SingleTextItemBinding> {

    public ChannelHeaderHolder(ViewGroup parent) {
        super(SingleTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bindHeader(int size, String title, AnimationCallback callback) {
        // For example, size 0 or 1 hides the flag and size 2 shows it.
        binding.flagIcon.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        binding.content.setText(title);
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAnimationEnd();
                }
            }
        });
    }

    public void setHeaderText(String text) {
        binding.content.setText(text);
    }
}
