/*
 * Shows a list of ad entries in a banner carousel, each page being one full-size image view drawn
 * with rounded corners. The banner library asks onCreateHolder for a page view and then calls
 * onBindView for each entry. The context given to the constructor is kept for image loading and
 * for reading the corner-radius dimension.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class AdBannerAdapter extends BannerAdapter<AdListConfigEntity, AdBannerAdapter.AdImageHolder> {

    private final Context context;

    public AdBannerAdapter(Context context, List<AdListConfigEntity> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public void onBindView(AdImageHolder holder, AdListConfigEntity ad, int position, int size) {
        // A null entry skips binding, so a recycled page keeps whatever image it showed before.
        if (ad == null) {
            return;
        }
        // The load is deferred with post so that the loader gets the view's width and height after
        // layout, rather than 0 on a page that was just created.
        holder.imageView.post(new Runnable() {
            @Override
            public void run() {
                holder.imageView.setCommonCornersImg(context, ad.getImgs(), context.getResources().getDimensionPixelOffset(R.dimen.sw_12dp), holder.imageView.getWidth(), holder.imageView.getHeight());
            }
        });
    }

    @Override
    public AdImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageLoadView imageView = new ImageLoadView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new AdImageHolder(imageView);
    }

    static class AdImageHolder extends RecyclerView.ViewHolder {
        ImageLoadView imageView;

        public AdImageHolder(@NonNull ImageLoadView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

}
