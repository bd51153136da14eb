/*
 * Shows section entries as banner pages, each a cover image whose click reports the entry to a
 * listener. The banner library creates pages through onCreateHolder and binds them through
 * onBindView. SectionCoverHolder chooses between a bundled gift drawable and a loaded cover URL,
 * based on the entry type.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.listener.OnItemClickListener;

import app.binding.ParentHomeFlipperBinding;

public class SectionBannerAdapter extends BannerAdapter<SectionSubListEntity, SectionBannerAdapter.SectionCoverHolder> {

    private OnItemClickListener<SectionSubListEntity> itemClickListener;

    public SectionBannerAdapter(List<SectionSubListEntity> datas) {
        super(datas);
    }

    /**
     * Hands null to the banner library's setDatas in place of the current list.
     */
    public void clearData() {
        setDatas(null);
    }

    @Override
    public void onBindView(SectionCoverHolder holder, final SectionSubListEntity entity, int position, int size) {
        // Null entries are left unbound, so a reused page keeps its previous cover and click
        // listener.
        if (entity == null) {
            return;
        }
        holder.bindCover(entity);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SectionBannerAdapter.this.itemClickListener != null) {
                    // The position is read from the holder at click time rather than taken from
                    // this bind.
                    SectionBannerAdapter.this.itemClickListener.onItemClickListener(entity, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public SectionCoverHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new SectionCoverHolder(parent);
    }

    /**
     * Stores the session string through the app-wide FeedBackUtil instance, using the application
     * context rather than a view context.
     */
    protected void saveFeedback(String session) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(session);
    }

    public void setOnItemClickListener(OnItemClickListener<SectionSubListEntity> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class SectionCoverHolder extends BindingViewHolder<ParentHomeFlipperBinding> {

        public SectionCoverHolder(@NonNull ViewGroup parent) {
            super(ParentHomeFlipperBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        /**
         * Posted so that both image calls receive the cover's laid-out width and height. An entry
         * type that renders to "gift_ad" shows the bundled new-user gift drawable; any other type
         * loads its cover URL.
         */
        public void bindCover(SectionSubListEntity entity) {
            binding.cover.post(new Runnable() {
                @Override
                public void run() {
                    if ("gift_ad".equals(TextUtil.renderString(entity.getType()))) {
                        binding.cover.setDrawableImg(binding.cover.getContext(),
                                ContextCompat.getDrawable(binding.cover.getContext(), R.drawable.iv_cover_new_user_gift),
                                binding.cover.getWidth(), binding.cover.getHeight());
                    } else {
                        binding.cover.setCommonImg(binding.cover.getContext(), TextUtil.renderString(entity.getCoverUrl()), binding.cover.getWidth(), binding.cover.getHeight());
                    }
                }
            });
        }

    }

}
