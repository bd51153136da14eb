/*
 * Binds the list header: the episode total, the season name, and a season button. Tapping the
 * button marks it selected, turns the arrow to -180° and posts ViewChangedEvent so the fragment
 * opens its popup. collapse undoes the button state and the arrow.
 */
package com.zalnenia.client.phone.parent.topics.ip.pdf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.event.ViewChangedEvent;

import app.binding.ParentItemIpPdfTitleBinding;

import org.greenrobot.eventbus.EventBus;

public class HeaderViewHolder extends BindingViewHolder<ParentItemIpPdfTitleBinding> {

    public HeaderViewHolder(ViewGroup parent) {
        super(ParentItemIpPdfTitleBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false
        ));
    }


    /**
     * The adapter reaches this through the "reset" payload when the season popup is dismissed.
     */
    public void collapse() {
        binding.ipPdfSeasonBtn.setSelected(false);
        binding.ivTriangle.animate().rotation(0f).setDuration(300).start();
    }

    /**
     * Also resets the button and arrow. The "header" payload calls this alone, so visibility and
     * the click listener from bind are left as they were.
     */
    public void bindTitle(PdfAdapter.HeaderData header) {
        binding.ipPdfTitle.setText("共" + header.episodeCount + "集");
        binding.ipPdfSeasonText.setText(header.seasonName);
        binding.ipPdfSeasonBtn.setSelected(false);
        binding.ivTriangle.animate().rotation(0f).setDuration(300).start();
    }
    public void bind(PdfAdapter.HeaderData header) {
        bindTitle(header);
        // With one season the button is hidden but keeps its space (INVISIBLE). Any other count,
        // including 0, shows it.
        if(header.seasonCount == 1) {
            binding.ipPdfSeasonBtn.setVisibility(View.INVISIBLE);
        } else {
            binding.ipPdfSeasonBtn.setVisibility(View.VISIBLE);
            binding.ipPdfSeasonBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(true);
                    // The rotation is reset first, so the animation always runs from 0 to -180
                    // even if an earlier animation stopped part-way.
                    binding.ivTriangle.setRotation(0f);
                    binding.ivTriangle.animate().rotation(-180f).setDuration(300).start();
                    EventBus.getDefault().post(new ViewChangedEvent(v));
                }
            });
        }
    }
}
