/*
 * Wraps an inflated flex-item binding in a holder with no bind method, so its layout is shown
 * exactly as inflated and this class fills in nothing.
 */
package com.zalnenia.client.phone.parent.adapter.home_tab.viewholder;

import androidx.annotation.NonNull;

import app.binding.IntroduceDialogWordFlexItemBinding;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;

public class BlankViewHolder extends BindingViewHolder<IntroduceDialogWordFlexItemBinding> {
    public BlankViewHolder(@NonNull IntroduceDialogWordFlexItemBinding binding) {
        super(binding);
    }
}
