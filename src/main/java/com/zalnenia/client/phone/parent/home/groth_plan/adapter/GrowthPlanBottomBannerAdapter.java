/*
 * Shows a list of banners in a RecyclerView, each row a scaled card with a cover image and a close
 * button. Callers pass in the list through updateBanners and a BannerListener through setListener.
 * Tapping a row reports to the listener according to the banner type, while tapping close stores a
 * per-child dismissal for that type and removes the row. Removal edits the caller's list in place,
 * and when the last row goes the listener receives onBannerDismiss. Row sizes come from
 * ResolutionUtil, and the cover size measured in each holder is shared through adapter fields for
 * image loading.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanMapConfig;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.AdBannerFilterPrefs;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.growth_plan.BannerEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.parent.callback.ParentHomeListener;

public class GrowthPlanBottomBannerAdapter extends RecyclerView.Adapter<GrowthPlanBottomBannerAdapter.BannerViewHolder> {

    private final LayoutInflater inflater;
    private final Context context;

    private boolean compact;
    private List<BannerEntity> banners;
    private ParentHomeListener itemCallback;
    /**
     * Scales the fixed pixel values used by the holder into sizes for this screen; it is obtained
     * once from the application context.
     */
    private final ResolutionUtil resolution;
    /**
     * Every holder constructor writes this and onBindViewHolder reads it, so all rows load their
     * cover at the same size; it stays 0 until the first holder is created.
     */
    private int coverWidth = 0;
    private int coverHeight = 0;
    private BannerListener listener;

    public GrowthPlanBottomBannerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Linear scan that returns the first index whose banner has the given type, or -1; for types
     * [3, 1, 1] and type 1 it returns 1.
     */
    private int indexOfType(List<BannerEntity> banners, int type) {
        for (int i = 0; i < banners.size(); i++) {
            if (banners.get(i).getType() == type)
                return i;
        }
        return -1;
    }

    private void removeAt(int pos) {

        if (banners == null || banners.isEmpty())
            return;

        // Out-of-range positions are ignored, which also covers the -1 that getAdapterPosition
        // returns for a holder no longer in the adapter.
        if (pos < 0 || pos > (banners.size() - 1))
            return;

        // Only the index equal to pos matches, so at most one item is removed; with size 3 and pos
        // 1 the loop removes index 1 and notifies that single removal.
        for (int i = banners.size() - 1; i >= 0; i--) {
            if (pos == i) {
                banners.remove(i);
                notifyItemRemoved(i);
            }
        }

        // Fires only after the removal that empties the list, not when the list was already empty
        // on entry.
        if (banners.isEmpty() && listener != null)
            listener.onBannerDismiss();

    }

    /**
     * Wraps the drawable so a tint can be applied through the compat API, then returns the wrapped
     * instance, which callers must use in place of the original.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int colors) {
        Drawable wrappedDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
        androidx.core.graphics.drawable.DrawableCompat.setTint(wrappedDrawable, colors);
        return wrappedDrawable;
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_cardView)
        CardView mCardViewParent;
        @BindView(R.id.item_ivCover)
        ImageLoadView mIvCover;
        @BindView(R.id.item_title)
        TypefaceTextView mTvTitle;
        @BindView(R.id.item_content)
        TypefaceTextView mTvContent;
        @BindView(R.id.item_close)
        ImageView mIvClose;
        @BindView(R.id.item_go_know)
        TypefaceTextView mGoKnow;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Sizes are written into the existing layout params, so these casts require the card's
            // parent to be a LinearLayout and the other views' parents to be RelativeLayouts.
            LinearLayout.LayoutParams mCardViewParentParams = (LinearLayout.LayoutParams) mCardViewParent.getLayoutParams();
            mCardViewParentParams.width = resolution.px2dp2pxWidthNew(335);
            mCardViewParentParams.height = resolution.px2dp2pxHeightNew(80);

            RelativeLayout.LayoutParams mIvCoverParentParams = (RelativeLayout.LayoutParams) mIvCover.getLayoutParams();
            // The chained assignment also records the cover size in the adapter fields used when
            // binding.
            mIvCoverParentParams.width = coverWidth = resolution.px2dp2pxWidthNew(335);
            mIvCoverParentParams.height = coverHeight = resolution.px2dp2pxHeightNew(80);

            RelativeLayout.LayoutParams mTvTitleParams = (RelativeLayout.LayoutParams) mTvTitle.getLayoutParams();
            mTvTitleParams.height = resolution.px2dp2pxHeightNew(16);
            mTvTitleParams.topMargin = resolution.px2dp2pxHeightNew(20);
            mTvTitleParams.leftMargin = resolution.px2dp2pxWidthNew(24);

            mTvTitle.setTextSize(resolution.px2sp2pxNew(15));

            RelativeLayout.LayoutParams mTvContentParams = (RelativeLayout.LayoutParams) mTvContent.getLayoutParams();
            mTvContentParams.height = resolution.px2dp2pxHeightNew(14);
            mTvContentParams.topMargin = resolution.px2dp2pxHeightNew(8);
            mTvContent.setTextSize(resolution.px2sp2pxNew(12));

            RelativeLayout.LayoutParams mCloseParams = (RelativeLayout.LayoutParams) mIvClose.getLayoutParams();
            mCloseParams.width = resolution.px2dp2pxWidthNew(25);
            mCloseParams.height = resolution.px2dp2pxWidthNew(25);
            mCloseParams.rightMargin = resolution.px2dp2pxWidthNew(6);
            mCloseParams.topMargin = resolution.px2dp2pxHeightNew(6);

            RelativeLayout.LayoutParams mTvGoKnowParams = (RelativeLayout.LayoutParams) mGoKnow.getLayoutParams();
            mTvGoKnowParams.width = resolution.px2dp2pxWidthNew(88);
            mTvGoKnowParams.height = resolution.px2dp2pxHeightNew(32);
            mTvGoKnowParams.rightMargin = resolution.px2dp2pxWidthNew(40);
            mGoKnow.setTextSize(resolution.px2sp2pxNew(13));
        }
    }

    /**
     * A null list, either before updateBanners runs or after null is passed to it, shows no rows.
     */
    @Override
    public int getItemCount() {
        return banners == null ? 0 : banners.size();
    }

    public List<BannerEntity> getBanners() {
        return this.banners;
    }

    /**
     * True when at least one banner in the current list has type 1.
     */
    public boolean hasTypeOneBanner() {
        return (this.banners != null) && !banners.isEmpty() && indexOfType(banners, 1) >= 0;
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {

        final BannerEntity banner = banners.get(position);
        if (banner == null)
            return;

        // Holders are reused, so every bind resets visibility: the text views and go-know button
        // stay hidden, and only the cover and close button show.
        holder.mTvTitle.setVisibility(View.GONE);
        holder.mTvContent.setVisibility(View.GONE);
        holder.mGoKnow.setVisibility(View.GONE);
        holder.mIvClose.setVisibility(View.VISIBLE);

        holder.mIvCover.setCommonImg(context, TextUtil.renderString(banner.getImageUrl()), coverWidth, coverHeight);
        holder.mIvClose.setBackground(ContextCompat.getDrawable(context, R.drawable.svg_icon_close));

        // The listeners capture this row's banner, and with no listener set a tap does nothing.
        // Type 1 asks for a refresh, type 3 passes the banner on, and any other type asks to hide.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (banner.getType() == 1) {
                    if (listener != null)
                        listener.onBannerRefresh();
                } else if (banner.getType() == 3) {
                    if (listener != null)
                        listener.onBannerSelected(banner);
                } else {
                    if (listener != null)
                        listener.onBannerHide();
                }
            }
        });

        // The dismissal is stored before the row is removed and is keyed by the current child id,
        // so it is recorded even if the removal finds nothing to remove.
        holder.mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //标记是否不要测试入口Banner
                if (banner.getType() == 1)
                    PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).setCloseEntryTestBanner(UserConfigHelper.getCurrentChildId(), true);

                else if (banner.getType() == 3) {//把Banner推送的ID本地保存
                    AdBannerFilterPrefs.getInstance(ZalneNiaApplication.getAppContext()).addGrowthBottomBannerId(UserConfigHelper.getCurrentChildId(), banner.getId());
                } else
                    PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext()).setCloseIntroduceBanner(UserConfigHelper.getCurrentChildId(), true);

                // The position is read at click time rather than captured at bind time, so it
                // stays correct after earlier rows have been removed.
                removeAt(holder.getAdapterPosition());
            }
        });

    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View bannerView = inflater.inflate(R.layout.growth_plan_map_banner_item_layout, parent, false);
        return new BannerViewHolder(bannerView);
    }

    /**
     * Removes only the first type 1 banner and reports whether one was found.
     */
    public boolean removeTypeOneBanner() {

        if (banners == null || banners.isEmpty())
            return false;

        int pos = indexOfType(banners, 1);
        if (pos >= 0) {
            removeAt(pos);
            return true;
        } else
            return false;

    }

    protected void saveFeedback(String data) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(data);
    }

    /**
     * Keeps the caller's list itself, so later close taps remove entries from that same list; the
     * full notify rebinds every row.
     */
    public void updateBanners(List<BannerEntity> banners, boolean isLightColor) {
        this.banners = banners;
        this.compact = isLightColor;
        notifyDataSetChanged();
    }

    public void setListener(BannerListener listener) {
        this.listener = listener;
    }
}
