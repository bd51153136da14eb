/*
 * Binds a highlight row that shows a top title and up to three image cards, each with a cover, a
 * name and a description. Every text field and image is cleared first. Then the slots are filled
 * from the first entries of the list entity's ImgVO list. Covers load through posted runnables so
 * the image views already have real sizes.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.holder.sub.highlight;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.topics.ip.detail.entity.HighlightEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.HighlightListEntity;
import com.zalnenia.library.bean.parent.topics.ImgVO;

import java.util.List;

import app.binding.IpDetailHighlightsItemBinding;

public class HighlightMultiViewHolder extends HighlightViewHolder<IpDetailHighlightsItemBinding> {

    public HighlightMultiViewHolder(ViewGroup parent) {
        super(IpDetailHighlightsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void bindItem(HighlightEntity entity) {
        // Only a list entity is handled here. The adapter builds this holder for type 1, and any
        // other entity class leaves the row as it was.
        if (entity instanceof HighlightListEntity) {
            HighlightListEntity muti = (HighlightListEntity) entity;
            binding.title.setText(muti.getTopTitle());
            // All three slots are emptied first, so a recycled row keeps nothing of its last item.
            binding.img1.clear(itemView.getContext());
            binding.img2.clear(itemView.getContext());
            binding.img3.clear(itemView.getContext());
            binding.name1.setText(null);
            binding.name2.setText(null);
            binding.name3.setText(null);
            binding.desc1.setText(null);
            binding.desc2.setText(null);
            binding.desc3.setText(null);
            List<ImgVO> highlights = muti.getHl();
            if (highlights == null) {
                // With a null list, only the top title is shown.
                return;
            }
            // Entries past index 2 are ignored. Slots with no matching entry stay empty. For
            // example, with two images the third slot shows no image, name or description.
            int size = highlights.size();
            if (size >= 1) {
                ImgVO topImg = highlights.get(0);
                // Posting waits until the view is laid out, so getWidth and getHeight return its
                // measured size rather than zero from before the first layout pass.
                binding.img1.post(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike the circular avatar loads, which pass only a width, setCommonImg
                        // gets both dimensions.
                        binding.img1.setCommonImg(itemView.getContext(), topImg.getCoverUrl(), binding.img1.getWidth(), binding.img1.getHeight());
                    }
                });
                // Name and description are set straight away; only the cover waits for layout.
                binding.name1.setText(topImg.getTitle());
                binding.desc1.setText(topImg.getSubtitle());
            }

            if (size >= 2) {
                // These are the same steps as the first slot, shifted to index 1. A list of size 1
                // never enters this block.
                ImgVO topImg = highlights.get(1);
                binding.img2.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.img2.setCommonImg(itemView.getContext(), topImg.getCoverUrl(), binding.img2.getWidth(), binding.img2.getHeight());
                    }
                });
                binding.name2.setText(topImg.getTitle());
                binding.desc2.setText(topImg.getSubtitle());
            }

            if (size >= 3) {
                // Each block reads its own index, so the three checks run in turn; with size 3 all
                // three slots fill, and with size 1 only the first does.
                ImgVO topImg = highlights.get(2);
                binding.img3.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.img3.setCommonImg(itemView.getContext(), topImg.getCoverUrl(), binding.img3.getWidth(), binding.img3.getHeight());
                    }
                });
                binding.name3.setText(topImg.getTitle());
                binding.desc3.setText(topImg.getSubtitle());
            }
        }
    }
}
