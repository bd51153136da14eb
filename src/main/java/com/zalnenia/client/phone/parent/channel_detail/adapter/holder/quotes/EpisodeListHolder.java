/*
 * Section that shows an episode strip in a horizontal list. The constructor configures spacing,
 * scrolling and the initial hidden state once. bindEpisodes shows the section and its bottom
 * divider with a new EpisodeAdapter when the list has items. Otherwise it hides both.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter.holder.quotes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.channel_detail.adapter.EpisodeAdapter;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

import parent.EpisodeCallback;
import app.binding.ModuleSingleListSpacelineBinding;

public class EpisodeListHolder extends BindingViewHolder<ModuleSingleListSpacelineBinding> {

    public EpisodeListHolder(ViewGroup parent) {
        // After inflation the list's bottom margin is set to 3 sw pixels. The cast assumes the
        // list's layout params are LinearLayout.LayoutParams.
        super(ModuleSingleListSpacelineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        ((LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams()).bottomMargin = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.sw_3dp);
        // Vertical scrolling is disabled, so vertical gestures on the strip pass to the outer
        // list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The section starts hidden, so a holder that is never bound with episodes takes up no
        // space.
        binding.listLayout.setVisibility(View.GONE);
        // Added once in the constructor to avoid stacking decorations; the middle offset is 10 sw
        // pixels here.
        binding.recyclerView.addItemDecoration(new CommonLineaManagerJustLeftDecoration(parent.getContext().getResources().getDimensionPixelOffset(R.dimen.sw_16dp),
                parent.getContext().getResources().getDimensionPixelOffset(R.dimen.sw_10dp), parent.getContext().getResources().getDimensionPixelOffset(R.dimen.sw_16dp)));
    }

    /** Renders the episodes, or hides the list when there are none */
    public void bindEpisodes(EpisodeCallback callback, List<EpisodeEntity> epList) {
        // A null list and an empty list both take the hiding branch; for example, a size of 0
        // hides the section.
        if(epList != null && epList.size() > 0){
            binding.listLayout.setVisibility(View.VISIBLE);
            binding.bottomLine.setVisibility(View.VISIBLE);
            // Each bind replaces the previous adapter with one built from this list and callback.
            EpisodeAdapter adapter = new EpisodeAdapter(epList,callback);
            binding.recyclerView.setAdapter(adapter);
        } else {
            // The divider is hidden along with the list, so an empty section leaves no stray line.
            binding.listLayout.setVisibility(View.GONE);
            binding.bottomLine.setVisibility(View.GONE);
        }
    }

}
