/*
 * Shows highlights in a nested list. One HighlightAdapter is created per holder, and bind passes
 * it the highlights of a HighlightsDetailEntity. An item of any other type leaves the list as it
 * was.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.IpDetailHighlightsBinding;

import com.zalnenia.client.phone.parent.topics.ip.detail.entity.DetailEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.HighlightsDetailEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.holder.sub.highlight.HighlightAdapter;

public class HighlightHolder extends DetailHolder<IpDetailHighlightsBinding> {

    private final HighlightAdapter highlightAdapter;

    public HighlightHolder(ViewGroup parent) {
        super(IpDetailHighlightsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // Turning off nested scrolling keeps the inner list out of nested scroll handling with its
        // parent.
        binding.highlightsList.setNestedScrollingEnabled(false);
        highlightAdapter = new HighlightAdapter();
        binding.highlightsList.setAdapter(highlightAdapter);
    }

    @Override
    public void bind(DetailEntity item) {
        if (item instanceof HighlightsDetailEntity) {
            HighlightsDetailEntity entity = (HighlightsDetailEntity) item;
            // The list is handed to setData as returned, with no copy and no null replacement.
            highlightAdapter.setData(entity.getHighlights());
        }
    }
}
