/*
 * Shows a cover poster plus play icons and a mute badge, whose visibility callers toggle through
 * the public show and hide methods. bindData only acts on a CoverEntity and loads its history
 * image at the poster view's measured size.
 */
package com.zalnenia.client.phone.parent.topics.film.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.topics.film.entity.CoverEntity;
import com.zalnenia.client.phone.parent.topics.film.entity.FilmEntity;

import app.binding.FilmDetailPreviewBinding;

public class ImageHolder extends BaseFilmHolder<FilmDetailPreviewBinding> {
    public ImageHolder(ViewGroup parent) {
        super(FilmDetailPreviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Hides both play views but leaves the poster as it is.
     */
    public void hideTags() {
        binding.ivPlay.setVisibility(View.GONE);
        binding.ivPlayText.setVisibility(View.GONE);
    }

    public void hideCover() {
        binding.ilvPoster.setVisibility(View.GONE);
    }

    /**
     * The badge is the mute view alone.
     */
    public void hideBadge() {
        binding.ivMute.setVisibility(View.GONE);
    }

    /**
     * Counterpart of hideCover plus hideTags, turning all three views back on.
     */
    public void showCoverAndTags() {
        binding.ilvPoster.setVisibility(View.VISIBLE);
        binding.ivPlay.setVisibility(View.VISIBLE);
        binding.ivPlayText.setVisibility(View.VISIBLE);
    }

    public void showBadge() {
        binding.ivMute.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindData(FilmEntity entity) {
        if (entity instanceof CoverEntity) {
            binding.getRoot().setExposureBindData(entity);
            CoverEntity cover = (CoverEntity) entity;
            // Posted so the image view already has its measured size
            binding.ilvPoster.post(new Runnable() {
                @Override
                public void run() {
                    // Passes the poster's current width and height along with the image.
                    binding.ilvPoster.setCommonImg(itemView.getContext(), cover.getHistoryImg(), binding.ilvPoster.getWidth(), binding.ilvPoster.getHeight());
                }
            });
        }
    }
}
