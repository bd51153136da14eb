/*
 * Shows closable banner cards from a list of SssBannerEntity and reports taps to a
 * BannerActionListener. setData keeps the given list object itself, and the close icon removes
 * entries from that same list. getBanners therefore returns the shortened list. Each card's size
 * is set in its holder from the screen width, and the cover image is loaded only after the view
 * can report its size. When a close empties the list, onEmpty is called so the host can react.
 */
package com.zalnenia.client.phone.parent.valnedor_list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.valnedor.SssBannerEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class SssBannerAdapter extends RecyclerView.Adapter<SssBannerAdapter.BannerViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    private List<SssBannerEntity> banners;
    private BannerActionListener listener;

    public SssBannerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Removes the entry at position and animates that single removal. Out-of-range positions,
     * including RecyclerView.NO_POSITION (-1), are ignored. The loop removes only where index
     * equals position, so at most one entry goes. Example: with 3 banners and position 1, entry 1
     * is removed, notifyItemRemoved(1) runs and 2 remain, so onEmpty is not called.
     */
    private void removeItem(int position) {
        if (banners == null || banners.isEmpty() || position < 0 || position > banners.size() - 1) {
            return;
        }
        for (int index = banners.size() - 1; index >= 0; index--) {
            if (position == index) {
                banners.remove(index);
                notifyItemRemoved(index);
            }
        }
        // onEmpty fires only after a close empties the list, not when setData passes an empty
        // list.
        if (banners.isEmpty()) {
            if (listener != null) {
                listener.onEmpty();
            }
        }
    }

    /**
     * The tint is applied to the wrapped drawable, so callers must use the returned object rather
     * than the one passed in.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    public List<SssBannerEntity> getBanners() {
        return banners;
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        final SssBannerEntity banner = banners.get(position);
        if (banner == null) return;

        holder.mIvClose.setVisibility(View.VISIBLE);
        // The load is deferred with post so the width and height are read later on the UI thread,
        // after the view has had a chance to be laid out; read during binding they can still be
        // zero.
        holder.mIvCover.post(new Runnable() {
            @Override
            public void run() {
                holder.mIvCover.setCommonImg(context, TextUtil.renderString(banner.getCoverUrl()),
                        holder.mIvCover.getWidth(), holder.mIvCover.getHeight());
            }
        });
        holder.mIvClose.setBackground(ContextCompat.getDrawable(context, R.drawable.iv_entry_test_close));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(banner);
                }
            }
        });
        holder.mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time, not taken from the bound
                // position, so it stays correct after earlier removals shifted rows. The listener
                // is told after the entry is already gone.
                removeItem(holder.getAdapterPosition());
                if (listener != null) {
                    listener.onCloseClick(banner);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return banners == null ? 0 : banners.size();
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.growth_sss_banner_item_layout, parent, false);
        return new BannerViewHolder(view);
    }

    protected void saveLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(content);
    }

    public void setListener(BannerActionListener listener) {
        this.listener = listener;
    }

    public void setData(List<SssBannerEntity> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_cardView)
        CardView mCardViewParent;
        @BindView(R.id.constraintLayout)
        ConstraintLayout constraintLayout;
        @BindView(R.id.item_ivCover)
        ImageLoadView mIvCover;
        @BindView(R.id.item_close)
        ImageView mIvClose;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) constraintLayout.getLayoutParams();
            // Width is the screen width minus sw_20dp on each side, and height keeps an 80:335
            // ratio. Example: a 1080px screen with a 60px margin gives width 960 and height
            // 960*80/335 = 229 after integer division. Multiplying before dividing avoids losing
            // that precision. The cast requires the container's parent to be a FrameLayout.
            layoutParams.width = ScreenUtils.getScreenWidth(context)
                    - context.getResources().getDimensionPixelOffset(R.dimen.sw_20dp) * 2;
            layoutParams.height = layoutParams.width * 80 / 335;
        }
    }

    public interface BannerActionListener {
        void onCloseClick(SssBannerEntity banner);


        void onItemClick(SssBannerEntity banner);

        void onEmpty();
    }
}
