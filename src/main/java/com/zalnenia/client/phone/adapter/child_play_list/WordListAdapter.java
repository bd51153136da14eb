/*
 * Lists plain strings as hint rows. setData stores the list and redraws everything. Each
 * WordViewHolder sizes its hint view and text once through mResolutionUtil when it is created, so
 * binding only has to set the text.
 */
package com.zalnenia.client.phone.adapter.child_play_list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlayListLeftHintBinding;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;

import java.util.List;

public class WordListAdapter extends RecyclerView.Adapter<WordListAdapter.WordViewHolder>
{
    /**
     * Stored by reference from setData; null means no rows.
     */
    private List<String> items;

    @Override
    public void onBindViewHolder(@NonNull WordViewHolder holder, int position)
    {
        holder.binding.hint.setText(items.get(position));
    }

    @NonNull
    @Override
    public WordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new WordViewHolder(parent);
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so onBindViewHolder never runs before setData.
        return items == null ? 0 : items.size();
    }

    public void setData(List<String> items)
    {
        this.items = items;
        // Full refresh, since the new list may differ from the old one in any way.
        notifyDataSetChanged();
    }

    /**
     * Static because it needs nothing from the adapter instance.
     */
    public static class WordViewHolder extends BindingViewHolder<PlayListLeftHintBinding>
    {

        public WordViewHolder(@NonNull ViewGroup parent)
        {
            super(PlayListLeftHintBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // The cast requires the hint to sit directly inside a FrameLayout in
            // PlayListLeftHintBinding's layout; otherwise holder creation throws.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.hint.getLayoutParams();
            params.width = mResolutionUtil.px2dp2pxWidth(224.64001f);
            params.height = mResolutionUtil.px2dp2pxHeight(86.4f);
            binding.hint.setTextSize(mResolutionUtil.px2sp2px(40.32f));
        }
    }
}
