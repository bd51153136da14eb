/*
 * Feeds a RecyclerView with one card per section sub-list entry: a cover image, a title, and a
 * line with the child's nickname and age next to an optional round avatar. setData stores the home
 * entity and the entry list and redraws all rows. onBindViewHolder reads that data, the section
 * index and the click listener from adapter fields. Each holder's constructor scales its views
 * through ResolutionUtil and writes the cover and avatar pixel sizes into adapter fields. Binding
 * then passes those sizes to the image loader, which works because RecyclerView always creates a
 * holder before binding it. Every bind also attaches exposure data that records the item's 1-based
 * position.
 */
package com.zalnenia.client.phone.dub.portrait.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import parent.feed.ParentFeedListener;

import java.util.HashMap;
import java.util.List;

public class TempOneAdapter extends RecyclerView.Adapter<TempOneAdapter.TemplateOneViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    private final ResolutionUtil resolutionUtil;
    private final int spacing;
    private ParentFeedListener itemClickListener;
    /**
     * The 0-based index of this adapter's section in its feed. It is reported to the listener as
     * sectionIndex + 1.
     */
    private int sectionIndex;
    private List<SectionSubListEntity> sectionList;
    private ParentHomeEntity homeEntity;
    /**
     * Written by each holder constructor from the scaled cover size and read on bind to size the
     * cover image request.
     */
    private int coverWidth, coverHeight;
    /**
     * The scaled 20-unit avatar size set in the holder constructor and passed to setHeadImg.
     */
    private int avatarSize;

    public TempOneAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        this.spacing = resolutionUtil.px2dp2pxWidthNew(10);
    }

    @NonNull
    @Override
    public TemplateOneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = inflater.inflate(R.layout.dub_home_template_one_item_layout, parent, false);
        return new TemplateOneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateOneViewHolder holder, int position) {
        // sectionList is non-null here because getItemCount returns 0 for a null list. A null
        // entry hides the row, so a recycled row does not show its previous content.
        final SectionSubListEntity section = sectionList.get(position);
        if (section == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Restores visibility that an earlier null entry may have hidden on this recycled row. The
        // exposure data below records the position as 1-based, so index 0 is stored as 1.
        holder.itemView.setVisibility(View.VISIBLE);

        // 数据曝光
        holder.exposureLinearLayout.setExposureBindData(
                buildExposureData(section, position + 1, homeEntity));

        // The cover is requested at the coverWidth × coverHeight pixel size computed in the holder
        // constructor.
        holder.ivCover.setCommonImg(context, TextUtil.renderString(section.getCoverUrl()), coverWidth, coverHeight);
        // Text colours are set again on every bind rather than once per holder.
        holder.tvTitle.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getContext(), R.color.text_color_33));
        holder.tvIpName.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getContext(), R.color.color_999999));
        holder.tvTitle.setText(TextUtil.renderString(section.getTitle()));

        // An empty nickname is replaced by the fixed placeholder name. The age follows after a
        // space, so nickname "Lily" with age "5" shows "Lily 5".
        String ipName = TextUtil.isEmpty(section.getChdNickName()) ? "匿名宝贝" : TextUtil.renderString(section.getChdNickName());
        ipName = ipName.concat(" ").concat(TextUtil.renderString(section.getChdAge()));
        holder.tvIpName.setText(ipName);
        // The avatar is loaded only when a URL is present; otherwise the avatar view is hidden so
        // a recycled row does not show another item's image.
        if (!TextUtil.isEmpty(section.getChdAvatarUrl())) {
            holder.ivIpHead.setVisibility(View.VISIBLE);
            // The avatar is loaded as a square of avatarSize pixels and cropped to a circle.
            holder.ivIpHead.setHeadImg(context, TextUtil.renderString(section.getChdAvatarUrl()), avatarSize, new CircleCropTransformation());
        } else {
            holder.ivIpHead.setVisibility(View.INVISIBLE);
        }
        // A new listener is set on every bind and captures this bind's section, so a recycled row
        // never reports an older entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Sends the 1-based section index and the holder's current adapter position
                    // plus one, read at click time. If the holder has no adapter position,
                    // getAdapterPosition gives -1 and the reported position is 0.
                    itemClickListener.onSectionSubList(sectionIndex + 1, homeEntity, section, holder.getAdapterPosition() + 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every entry in the list becomes a row, and a null list gives zero rows.
        return sectionList == null ? 0 : sectionList.size();
    }

    public void setData(ParentHomeEntity parentHomeEntity, List<SectionSubListEntity> subLists) {
        this.homeEntity = parentHomeEntity;
        this.sectionList = subLists;
        // The list is kept by reference, so later outside changes to it appear only after the next
        // notify.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ParentFeedListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * This does not redraw. Click listeners read the field at click time, so the new index applies
     * to the next click on any row.
     */
    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    /**
     * 构造曝光绑定数据
     */
    private HashMap<String, Object> buildExposureData(SectionSubListEntity item, int position,
                                                      ParentHomeEntity homeEntity) {
        // Writes the 1-based position into the entity itself, so the entity carries the position
        // from its latest bind.
        item.setPosition(position);
        HashMap<String, Object> map = new HashMap<>();
        // The map holds the entry under its rendered id and the home entity under the fixed key
        // "homeEntity".
        map.put(TextUtil.renderString(item.getId()), item);
        map.put("homeEntity", homeEntity);
        return map;
    }

    /**
     * A non-static inner class, so its constructor can use the adapter's resolutionUtil and set
     * coverWidth, coverHeight and avatarSize.
     */
    class TemplateOneViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.exposureRoot)
        ExposureLinearLayout exposureLinearLayout;
        @BindView(R.id.linea_top)
        LinearLayout lineaTop;
        @BindView(R.id.bgIpHead)
        View bgIpHead;
        @BindView(R.id.ivIpHead)
        ImageLoadView ivIpHead;
        @BindView(R.id.tvIpName)
        TextView tvIpName;
        @BindView(R.id.linea_container)
        LinearLayout linearContainer;
        @BindView(R.id.card_parent)
        CardView cardView;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.tvTitle)
        TextView tvTitle;


        public TemplateOneViewHolder(@NonNull View itemView) {
            super(itemView);
            // This must run before the layout-param changes below, because the view fields stay
            // null until they are bound.
            ButterKnife.bind(this, itemView);

            // The scaled 22-unit value is shared by the top row's height and both sides of the
            // avatar background.
            int dp22 = resolutionUtil.px2dp2pxWidthNew(22);
            // Each cast assumes the view's parent type in the inflated layout. A different parent
            // type there makes the cast throw ClassCastException.
            LinearLayout.LayoutParams lineaTopParam = (LinearLayout.LayoutParams) lineaTop.getLayoutParams();
            lineaTopParam.width = resolutionUtil.px2dp2pxWidthNew(162);
            lineaTopParam.height = dp22;

            FrameLayout.LayoutParams bgIpHeadParam = (FrameLayout.LayoutParams) bgIpHead.getLayoutParams();
            bgIpHeadParam.width = bgIpHeadParam.height = dp22;
            FrameLayout.LayoutParams ivIpHeadParam = (FrameLayout.LayoutParams) ivIpHead.getLayoutParams();
            int dp20 = resolutionUtil.px2dp2pxWidthNew(20);
            // The avatar square is scaled from 20 units, two less than its 22-unit background.
            ivIpHeadParam.height = ivIpHeadParam.width = dp20;
            // Every new holder writes the same value here, so the shared field stays the same.
            avatarSize = dp20;

            LinearLayout.LayoutParams tvIpNameParam = (LinearLayout.LayoutParams) tvIpName.getLayoutParams();
            tvIpNameParam.leftMargin = resolutionUtil.px2dp2pxWidthNew(3);
            // setTextSize with a single argument reads the value as sp.
            tvIpName.setTextSize(resolutionUtil.px2sp2pxNew(11));

            LinearLayout.LayoutParams cardLayoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            cardLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(163);
            // Width is scaled with the width function and height with the height function, so the
            // card's aspect ratio follows the screen's proportions.
            cardLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(126);
            cardLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(6);
            cardLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(1);

            FrameLayout.LayoutParams linearParam = (FrameLayout.LayoutParams) linearContainer.getLayoutParams();
            linearParam.width = resolutionUtil.px2dp2pxWidthNew(162);

            LinearLayout.LayoutParams ivCoverParam = (LinearLayout.LayoutParams) ivCover.getLayoutParams();
            // The chained assignment stores the same pixel values in the layout params and in the
            // adapter fields used for image loading.
            coverWidth = ivCoverParam.width = resolutionUtil.px2dp2pxWidthNew(163);
            coverHeight = ivCoverParam.height = resolutionUtil.px2dp2pxHeightNew(92);

            LinearLayout.LayoutParams tvTitleParam = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            tvTitleParam.height = resolutionUtil.px2dp2pxHeightNew(20);
            tvTitleParam.leftMargin = tvTitleParam.rightMargin = resolutionUtil.px2dp2pxWidthNew(10);
            tvTitleParam.topMargin = resolutionUtil.px2dp2pxHeightNew(7);
            // The title text is scaled from 14 units and the nickname line from 11 units.
            tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));
        }
    }
}
