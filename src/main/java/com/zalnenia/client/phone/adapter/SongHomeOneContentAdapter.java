/*
 * Feeds a RecyclerView list of subjects in which position 0 is drawn as a large tile and every
 * other position as a smaller tile with a name. Each holder constructor sizes its views from
 * scaled pixel values and writes the image size into adapter fields, which onBindViewHolder then
 * passes to the image loader. Binding loads the image, picks a corner label through setLabelType
 * by VIP status and tags, and sends taps to the HomeItemClickListener with the module id and data
 * given earlier.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HomeItemClickListener;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class SongHomeOneContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list shown by the adapter, held exactly as passed to setData; null means no rows.
     */
    private List<HomeDataEntity.subject> subjects;

    private Context context;

    private final LayoutInflater inflater;

    private HomeItemClickListener itemClickListener;

    private int moduleId;

    /**
     * Image load size for normal tiles, written by each TemplateOneNormalItemHolder constructor
     * and zero until the first such holder is built.
     */
    private int normalItemWidth;
    private int normalItemHeight;

    /**
     * Image load size for the big tile, written by each TemplateOneBigItemHolder constructor,
     * which runs before that holder is bound.
     */
    private int bigItemWidth;
    private int bigItemHeight;

    /**
     * Label corner radius, scaled once from 28 in the constructor and applied on every
     * setLabelType call.
     */
    private int cornerRadius;

    public static final int BIG_ITEM_TYPE = 1;

    public static final int NORMAL_ITEM_TYPE = 2;

    private final ResolutionUtil resolutionUtil;

    private HomeDataEntity homeData;

    SongHomeOneContentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        cornerRadius = resolutionUtil.px2dp2pxWidth(28f);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only position 0 yields BIG_ITEM_TYPE; every other view type, including unknown ones,
        // gets the normal layout.
        if (viewType == BIG_ITEM_TYPE) {
            View bigItem = inflater.inflate(R.layout.module_template_one_big_item, viewGroup, false);
            TemplateOneBigItemHolder bigItemHolder = new TemplateOneBigItemHolder(bigItem);
            return bigItemHolder;
        } else {
            View normalItem = inflater.inflate(R.layout.song_home_module_template_one_normal_item, viewGroup, false);
            TemplateOneNormalItemHolder normalItemHolder = new TemplateOneNormalItemHolder(normalItem);
            return normalItemHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // subjects is non-null here because getItemCount returns 0 for a null list. A null entry
        // hides the holder's item view, so it shows nothing and takes no taps.
        HomeDataEntity.subject subject = subjects.get(position);
        if (subject == null) {
            viewHolder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // Visibility is reset because a recycled holder may have been hidden for a null entry on
        // an earlier bind.
        viewHolder.itemView.setVisibility(View.VISIBLE);
        if (getItemViewType(position) == BIG_ITEM_TYPE) {
            TemplateOneBigItemHolder bigHolder = (TemplateOneBigItemHolder) viewHolder;
            bigHolder.mIvBig.setCustomPlaceholderImg(context, subject.getSubModelImg(),bigItemWidth, bigItemHeight, R.drawable.place_rank, R.drawable.place_rank);
            setLabelType(subject, bigHolder.mLabelType);
            // The lambda captures this bind's position; a tap anywhere on the big tile reports it
            // along with the subject.
            bigHolder.itemView.setOnClickListener(view-> onBigItemClick(subject, position, view));
        } else {
            TemplateOneNormalItemHolder normalHolder = (TemplateOneNormalItemHolder) viewHolder;
            normalHolder.mTvName.setText(subject.getName());
            normalHolder.mIvNormal.setPlayEpisodeImg(context, subject.getSubModelImg(), normalItemWidth, normalItemHeight);
            setLabelType(subject, normalHolder.mLabelType);
            // For normal tiles only the image takes the tap, so taps on the name text report no
            // click.
            normalHolder.mIvNormal.setOnClickListener(view-> onNormalItemClick(subject, position, view));
        }
    }

    /**
     * Both click handlers forward the same arguments to onBannerClick and do nothing while no
     * listener is set.
     */
    private void onBigItemClick(HomeDataEntity.subject subject, int position, View view){
        if(itemClickListener!=null)
            itemClickListener.onBannerClick(moduleId, homeData, subject, position);
    }

    private void onNormalItemClick(HomeDataEntity.subject subject, int position, View view){
        if(itemClickListener!=null)
            itemClickListener.onBannerClick(moduleId, homeData, subject, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with five subjects, position 0 is BIG_ITEM_TYPE and positions 1 to 4 are
        // NORMAL_ITEM_TYPE.
        return position == 0 ? BIG_ITEM_TYPE : NORMAL_ITEM_TYPE;
    }

    /**
     * Holder for the smaller tiles; its constructor resizes the card, the name text and its
     * padding before any layout pass.
     */
    class TemplateOneNormalItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.template_three_item_name)
        TextView mTvName;
        @BindView(R.id.template_one_normal_iv)
        ImageLoadView mIvNormal;
        @BindView(R.id.template_one_normal_cardView)
        CardView mCardViewNormal;
        @BindView(R.id.template_one_normal_Label)
        LabelTypeImageView mLabelType;

        TemplateOneNormalItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Width and height are scaled from the same 311.04 value by separate width and height
            // rules, so the card need not be square.
            normalItemWidth = resolutionUtil.px2dp2pxWidth(311.04f);
            normalItemHeight = resolutionUtil.px2dp2pxHeight(311.04f);
            // The cast requires the card's parent in the layout to be a FrameLayout; the params
            // object is changed in place before the view is first laid out.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCardViewNormal.getLayoutParams();
            layoutParams.width = normalItemWidth;
            layoutParams.height = normalItemHeight;
            mTvName.setTextSize(resolutionUtil.px2sp2px(34.56f));
            ViewGroup.MarginLayoutParams textParams = (ViewGroup.MarginLayoutParams) mTvName.getLayoutParams();
            int textHeight = resolutionUtil.px2dp2pxHeight(115.200005f);
            textParams.height = textHeight;
            // The value named textTopMargin is applied as bottom padding, with equal left and
            // right padding from leftMargin.
            int textTopMargin = resolutionUtil.px2dp2pxWidth(17.28f);
            int leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);
            mTvName.setPadding(leftMargin, 0,leftMargin, textTopMargin);
        }
    }

    class TemplateOneBigItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.template_one_big_iv)
        ImageLoadView mIvBig;
        @BindView(R.id.template_one_big_cardView)
        CardView mCardViewBig;
        @BindView(R.id.template_one_big_label)
        LabelTypeImageView mLabelType;

        TemplateOneBigItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCardViewBig.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(486.72003f);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(665.28f);
            RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) mIvBig.getLayoutParams();
            // Each chained assignment sets the image params and the adapter's big-tile size in one
            // step, matching the card size set just above.
            bigItemWidth = imgParams.width = resolutionUtil.px2dp2pxWidth(486.72003f);
            bigItemHeight = imgParams.height = resolutionUtil.px2dp2pxHeight(665.28f);
        }
    }

    /**
     * homeData is kept only for click callbacks; subjects drives the row count, and
     * notifyDataSetChanged rebinds every visible row.
     */
    public void setData(HomeDataEntity homeData, List<HomeDataEntity.subject> subjects) {
        this.homeData = homeData;
        this.subjects = subjects;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, which keeps onBindViewHolder from reading it.
        return subjects == null ? 0 : subjects.size();
    }

    public void setItemClickListener(HomeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * 角标
     */
    private void setLabelType(HomeDataEntity.subject data, LabelTypeImageView labelType){
        // An empty default lets the contains checks below run when the subject has no tags.
        String contentType = "";
        if (data.getModelTags() != null) {
            contentType = data.getModelTags();
        }
        // Checks stop at the first match, so their order decides the label, and for VIP users the
        // newness and update checks come first. Example: tags "VIP限免" with newType 0 give type 20
        // here, since VIP is tested before 限免.
        if (VipManager.getInstance().isVipActive()) {//拥有vip权益
            // The label is made visible up front because a recycled view may have been hidden by
            // the final branch on an earlier bind.
            labelType.setVisibility(View.VISIBLE);
            labelType.setRadius(cornerRadius);
            if (1 == data.getNewType() || contentType.contains("NEW")) {
                labelType.setType(4);
            } else if (2 == data.getNewType() || contentType.contains("更新")) {
                labelType.setType(28);
            } else if (contentType.contains("独播")) {
                labelType.setType(10);
            } else if (contentType.contains("推荐")) {
                labelType.setType(9);
            } else if (contentType.contains("VIP")) {
                labelType.setType(20);
            } else if (contentType.contains("限免")) {
                labelType.setType(6);
            } else if (contentType.contains("免费")) {
                labelType.setType(11);
            } else if (8 == data.getNewType() || contentType.contains("预告")) {
                labelType.setType(34);
            } else {
                // No match hides the label, so tiles with no known tag or flag show none.
                labelType.setVisibility(View.GONE);
            }
        } else {//无VIP权益
            // Without VIP, the 限免, 免费 and VIP tags outrank the newness flags. Example: the same
            // "VIP限免" tags give type 6 here.
            labelType.setVisibility(View.VISIBLE);
            labelType.setRadius(cornerRadius);
            if (contentType.contains("限免")) {
                labelType.setType(6);
            } else if (contentType.contains("免费")) {
                labelType.setType(11);
            } else if (contentType.contains("VIP")) {
                labelType.setType(20);
            } else if (1 == data.getNewType() || contentType.contains("NEW")) {
                labelType.setType(4);
            } else if (2 == data.getNewType() || contentType.contains("更新")) {
                labelType.setType(28);
            } else if (contentType.contains("独播")) {
                labelType.setType(10);
            } else if (contentType.contains("推荐")) {
                labelType.setType(9);
            } else if (8 == data.getNewType() || contentType.contains("预告")) {
                labelType.setType(34);
            } else {
                labelType.setVisibility(View.GONE);
            }
        }
    }
}
