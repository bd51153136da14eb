/*
 * Binds one episode cell. It loads the cover at the image view's laid-out size, numbers the title
 * by adapter position, and posts a DramaClickEvent with the drama id and season id when the cell
 * is enabled and clicked.
 */
package com.zalnenia.client.phone.parent.topics.ip.pdf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.event.DramaClickEvent;
import com.zalnenia.library.bean.parent.topics.pdf.AppPdfDramaVO;

import app.binding.PdfDramaItemBinding;

import org.greenrobot.eventbus.EventBus;

public class DramaViewHolder extends BindingViewHolder<PdfDramaItemBinding> {
    public DramaViewHolder(ViewGroup parent) {
        super(PdfDramaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bind(final AppPdfDramaVO drama, int seasonId, boolean enabled) {
        // Posting defers the load until after layout; before layout getWidth and getHeight would
        // both be 0.
        binding.coverImage.post(new Runnable() {
            @Override
            public void run() {
                binding.coverImage.setCommonImg(
                        itemView.getContext(),
                        drama.getCoverUrl(),
                        binding.coverImage.getWidth(),
                        binding.coverImage.getHeight()
                );
            }
        });
        // The number is the adapter position, so with the header at 0 the first episode reads "1."
        // and without a header it would read "0.".
        binding.titleText.setText(getBindingAdapterPosition() + "." + drama.getName());
        binding.getRoot().setEnabled(enabled);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled cells still get a listener, but it returns without posting.
                if (!enabled) {
                    return;
                }
                EventBus.getDefault().post(new DramaClickEvent(drama.getId(), seasonId));
            }
        });
    }
}
