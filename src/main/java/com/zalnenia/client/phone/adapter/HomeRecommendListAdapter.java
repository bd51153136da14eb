/*
 * Shows the subjects of one home-data section in a RecyclerView: position 0 renders as a wide
 * banner and every later position as an episode card with a name, and either kind can carry a
 * badge or tag text. setData swaps in the section and refreshes the whole list. Each ViewHolder
 * sizes its views when it is built, and it also writes the banner and episode image sizes into
 * adapter fields that binding reads later. Clicks come back to this adapter, which reads the
 * position tag on the clicked image and passes the section, the subject and the position to the
 * registered listener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.widget.LabelTypeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class HomeRecommendListAdapter extends RecyclerView.Adapter<HomeRecommendListAdapter.ViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    private Context context;
    private List<HomeDataEntity.subject> subjects;
    private ResolutionUtil resolutionUtil;
    /**
     * View type values returned by getItemViewType; they are only compared against here and never
     * pick a layout.
     */
    private int bannerViewType = 1;
    private int episodeViewType = 2;

    /**
     * Pixel sizes for image loading. Every ViewHolder constructor writes them and
     * bindItemViewHolder reads them; RecyclerView creates a holder before it binds one, so they
     * are set before first use.
     */
    private int bannerWidth;
    private int bannerHeight;
    private int episodeWidth;
    private int episodeHeight;

    private HomeListAdapter.OnHomeItemClickListener listener;
    /**
     * Kept alongside subjects so a click can report the whole section, not just the tapped
     * subject.
     */
    private HomeDataEntity homeData;

    public HomeRecommendListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    /**
     * homeData must not be null, since getSubs is called on it; if getSubs returns null,
     * getItemCount reports 0 and nothing is drawn.
     */
    public void setData(HomeDataEntity homeData){
        this.homeData = homeData;
        this.subjects = homeData.getSubs();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createItemViewHolder(parent, viewType);
    }

    /**
     * Both view types inflate the same layout, which holds both a banner card and an episode card;
     * binding shows one and hides the other, so viewType is not needed here.
     */
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_activity_home_episode_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    /**
     * Holders are recycled across positions, so each branch sets the visibility of both parents
     * and each label case sets both label views. Without this, a holder last used as the banner
     * could show stale views at an episode position. Example: position 0 loads its image at
     * bannerWidth x bannerHeight, while position 3 shows the episode card and its name.
     */
    public void bindItemViewHolder(ViewHolder holder, int position) {
        HomeDataEntity.subject subject = subjects.get(position);

        if (getItemViewType(position) == bannerViewType) {
            holder.bannerItemParent.setVisibility(View.VISIBLE);
            holder.episodeItemParent.setVisibility(View.GONE);
            holder.bannerImage.setPlayEpisodeImg(context, subject.getSubModelImg(),bannerWidth,bannerHeight);
            holder.bannerImage.setOnClickListener(this);
            // The position is stored under the R.id.episode_item_image key for both image views,
            // because onClick reads only that key.
            holder.bannerImage.setTag(R.id.episode_item_image,position);
        } else {
            holder.episodeItemImage.setTag(R.id.episode_item_image,position);
            holder.bannerItemParent.setVisibility(View.GONE);
            holder.episodeItemParent.setVisibility(View.VISIBLE);
            holder.episodeItemImage.setTag(R.id.episode_item_image,position);
            holder.episodeItemImage.setPlayEpisodeImg(context, subject.getSubModelImg(),episodeWidth,episodeHeight);
            holder.episodeItemImage.setOnClickListener(this);
            holder.episodeItemName.setText(subject.getName());
        }

        // A getNewType of 1 shows badge type 3 and a getNewType of 2 shows type 4; any other value
        // hides the badge and falls back to tag text.
        if (subject.getNewType() == 1) {
            holder.labelImage.setType(3);
            holder.labelImage.setVisibility(View.VISIBLE);
            holder.labelText.setVisibility(View.GONE);
        } else if (subject.getNewType() == 2) {
            holder.labelImage.setType(4);
            holder.labelImage.setVisibility(View.VISIBLE);
            holder.labelText.setVisibility(View.GONE);
        } else {
            holder.labelImage.setVisibility(View.GONE);

            // TextUtils.isEmpty treats null and "" alike, so a subject without tags hides the text
            // instead of showing an empty label.
            if (!TextUtils.isEmpty(subject.getModelTags())) {
                holder.labelText.setVisibility(View.VISIBLE);
                holder.labelText.setText(TextUtil.getStrBySplit(subject.getModelTags(), ","));
            } else {
                holder.labelText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is a banner; every other position is an episode.
        if (position == 0) {
            return bannerViewType;
        }
        return episodeViewType;
    }

    /**
     * Clicks are ignored while the hosting BaseActivity's clickable flag is false; context must be
     * a BaseActivity or the cast throws. The position comes from the tag written at the last bind.
     */
    @Override
    public void onClick(View v) {
        if (!((BaseActivity)context).clickable){
            return;
        }


        int position = (Integer) v.getTag(R.id.episode_item_image);
        subjects.get(position).getContentType();
        // The listener is optional; with none set, the click is dropped after the lookup.
        if (listener != null) {
            listener.onItemClick(homeData,subjects.get(position),position);
        }
    }

    /**
     * Views are filled by ButterKnife.bind from the item layout; the constructor then resizes them
     * through ResolutionUtil.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.episode_item_parent)
        CardView episodeItemParent;
        @BindView(R.id.banner_item_parent)
        CardView bannerItemParent;
        @BindView(R.id.banner)
        ImageLoadView bannerImage;
        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;
        @BindView(R.id.episode_item_name)
        TextView episodeItemName;
        @BindView(R.id.episode_item_bottom_image)
        ImageLoadView episodeItemBottomImage;
        @BindView(R.id.label_text)
        TextView labelText;
        @BindView(R.id.label_image)
        LabelTypeView labelImage;

        /**
         * The layout-param casts require certain parents in the layout: FrameLayout for both
         * cards, the bottom image and both labels, and LinearLayout for the episode name.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            episodeItemName.setTextSize(resolutionUtil.px2sp2px(37.44f));

            FrameLayout.LayoutParams bannerLayoutparams = (FrameLayout.LayoutParams) bannerItemParent.getLayoutParams();
            // These assignments update adapter fields, so each new holder overwrites the sizes
            // used when binding every holder.
            bannerWidth = resolutionUtil.px2dp2pxWidth(1163.52f);
            bannerHeight = resolutionUtil.px2dp2pxWidth(380.16f);
            bannerLayoutparams.width = bannerWidth;
            bannerLayoutparams.height = bannerHeight;

            FrameLayout.LayoutParams episodeParentlayoutParams = (FrameLayout.LayoutParams) episodeItemParent.getLayoutParams();
            episodeParentlayoutParams.width = resolutionUtil.px2dp2pxWidth(552.96f);
            episodeParentlayoutParams.height = resolutionUtil.px2dp2pxWidth(380.16f);
            LinearLayout.LayoutParams episodeTextlayoutParams = (LinearLayout.LayoutParams) episodeItemName.getLayoutParams();
            episodeTextlayoutParams.height = resolutionUtil.px2dp2pxWidth(69.12f);
            FrameLayout.LayoutParams bottomLayoutparams = (FrameLayout.LayoutParams) episodeItemBottomImage.getLayoutParams();
            bottomLayoutparams.width = resolutionUtil.px2dp2pxWidth(80f);
            bottomLayoutparams.height = resolutionUtil.px2dp2pxWidth(50f);
            bottomLayoutparams.bottomMargin = resolutionUtil.px2dp2pxWidth(50f);
            bottomLayoutparams.rightMargin = resolutionUtil.px2dp2pxWidth(30f);

            FrameLayout.LayoutParams labelTextlayoutParams = (FrameLayout.LayoutParams) labelText.getLayoutParams();
            labelTextlayoutParams.height = resolutionUtil.px2dp2pxWidth(51.84f);
            labelTextlayoutParams.topMargin = resolutionUtil.px2dp2pxWidth(8.64f);
            labelTextlayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(31.68f);
            // Both labels start hidden; bindItemViewHolder decides per subject which one, if any,
            // appears.
            labelText.setVisibility(View.GONE);
            labelText.setTextSize(resolutionUtil.px2sp2px(28.8f));

            FrameLayout.LayoutParams labelImagelayoutParams = (FrameLayout.LayoutParams) labelImage.getLayoutParams();
            labelImagelayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);
            labelImagelayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(31.68f);
            labelImage.setVisibility(View.GONE);

            // The image fills the card minus the name strip below it. For example, a card 300 px
            // tall with a 50 px name strip loads its image at 250 px tall.
            episodeWidth = episodeParentlayoutParams.width;
            episodeHeight = episodeParentlayoutParams.height - episodeTextlayoutParams.height;
        }
    }

    /**
     * Takes the listener type declared by HomeListAdapter, so callers can share one click handler
     * between the two adapters.
     */
    public void setOnItemClickListener(HomeListAdapter.OnHomeItemClickListener listener) {
        this.listener = listener;
    }

}
