/*
 * Adapter for a single row of round avatar items in a home-page section. setData stores the
 * section's parent entity and item list and redraws. Each bind attaches exposure data to the
 * item's ExposureFrameLayout, sets the container width from the item count, loads the cover as a
 * circle-cropped head image, sets the title, and installs a click handler that reports through the
 * ParentHomeListener. The holder constructor sets scaled sizes and writes the shared avatarSize
 * field that binding reads later; this works because RecyclerView creates a holder before it binds
 * one.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;
import java.util.List;

import app.parent.callback.ParentHomeListener;

/**
 * @desc 首页模板七对应的新结构，单行显示头像类型布局
 */
public class ParentTemplateSevenAdapter extends RecyclerView.Adapter<ParentTemplateSevenAdapter.CustomIpContentViewHolder> {

    /**
     * Held by reference, not copied; changes made to it elsewhere appear only after another
     * setData or notify call.
     */
    private List<SectionSubListEntity> sectionList;
    private LayoutInflater inflater;
    private ParentHomeListener itemClickListener;
    private ParentHomeEntity homeEntity;
    private int sectionPosition;
    private int itemWidth = 0;
    private Context context;
    private ResolutionUtil resolutionUtil;
    /**
     * Avatar size in pixels, written by every holder's constructor with the same scaled value.
     */
    private int avatarSize;

    public ParentTemplateSevenAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }



    /**
     * Splits a scaled row width of 335 among at most three items; a single item or none gets a
     * scaled 100 instead. For example 2 items give tempSpace / 2 and 5 items give tempSpace / 3,
     * so only about three avatars fill the width at a time.
     */
    private int computeItemSpace(int itemCount) {
        Log.d("getSpace", "itemCount: " + itemCount);
        Log.d("getSpace", "getWidth: " + resolutionUtil.getHeight());
        int tempSpace = resolutionUtil.px2dp2pxWidthNew(335);
        Log.d("getSpace", "tempSpace: " + tempSpace);
        return itemCount > 1 ? tempSpace / Math.min(itemCount, 3) : resolutionUtil.px2dp2pxWidthNew(100);
    }

    /**
     * Writes the 1-based position into the entity itself, then maps the entity under its rendered
     * id and the parent entity under "homeEntity".
     */
    private HashMap<String, Object> buildExposureData(SectionSubListEntity entity, int position, ParentHomeEntity homeEntity) {
        entity.setPosition(position);// 填充位置数据
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextUtil.renderString(entity.getId()), entity);
        map.put("homeEntity", homeEntity);
        return map;
    }

    /**
     * Shows the label view and sets a label type code from the first matching check, hiding the
     * view when nothing matches. Active VIP members check the type codes first, while others check
     * the free tag first. For example type 1 with a tag containing "4" gives code 1 for an active
     * VIP and 3 otherwise. The digit checks match anywhere in the text, so "14" is caught by the
     * "1" check when no earlier branch matches.
     */
    private void bindLabelType(int type, String typeName, LabelTypeImageView labelImage) {
        typeName = TextUtil.renderString(typeName);
        if (VipManager.getInstance().isVipActive()) {
            labelImage.setVisibility(View.VISIBLE);
            if (1 == type)
                labelImage.setType(1);
            else if (2 == type)
                labelImage.setType(27);
            else if (typeName.contains("7") || typeName.contains("NEW"))
                labelImage.setType(1);
            else if (typeName.contains("6") || typeName.contains("更新"))
                labelImage.setType(27);
            else if (typeName.contains("1") || typeName.contains("独播"))
                labelImage.setType(22);
            else if (typeName.contains("4") || typeName.contains("限免"))
                labelImage.setType(3);
            else labelImage.setVisibility(View.GONE);

        } else {
            labelImage.setVisibility(View.VISIBLE);
            if (typeName.contains("4") || typeName.contains("限免"))
                labelImage.setType(3);
            else if (1 == type)
                labelImage.setType(1);
            else if (2 == type)
                labelImage.setType(27);
            else if (typeName.contains("7") || typeName.contains("NEW"))
                labelImage.setType(1);
            else if (typeName.contains("6") || typeName.contains("更新"))
                labelImage.setType(27);
            else if (typeName.contains("1") || typeName.contains("独播"))
                labelImage.setType(22);
            else labelImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return sectionList == null ? 0 : sectionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CustomIpContentViewHolder holder, int position) {
        // Safe only after setData, since getItemCount keeps the adapter from binding while the
        // list is null.
        SectionSubListEntity entity = sectionList.get(position);

        // A null entry returns at once and leaves the holder as it was last bound.
        if (entity == null)
            return;
        // Passing position + 1 makes the exposure position 1-based.
        holder.exposureFrameLayout.setExposureBindData(buildExposureData(entity, position + 1, homeEntity));

        // Recomputed on every bind from the current item count; the cached params object belongs
        // to the container, so the new width applies at its next layout.
        holder.layoutParams.width = computeItemSpace(getItemCount());
        // Uses the avatar size stored by the holder constructor.
        holder.avatar.setHeadImg(context, TextUtil.renderString(entity.getCoverUrl()), avatarSize, new CircleCropTransformation());

        holder.name.setText(TextUtil.renderString(entity.getTitle()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Reports the section 1-based and the item as its adapter position plus two.
                    itemClickListener.onSectionItemClick(sectionPosition + 1, homeEntity, entity, holder.getAdapterPosition() + 2);
                }
            }
        });
    }

    @NonNull
    @Override
    public CustomIpContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.parent_home_template_seven_item_layout, parent, false);
        return new CustomIpContentViewHolder(view);
    }

    public void setData(ParentHomeEntity homeEntity, List<SectionSubListEntity> sectionList) {
        this.homeEntity = homeEntity;
        this.sectionList = sectionList;
        // Redraws every item, since no item-level change is computed.
        notifyDataSetChanged();
    }

    public void setItemClickListener(ParentHomeListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSectionPosition(int sectionPosition) {
        this.sectionPosition = sectionPosition;
    }

    /**
     * Inner rather than static, so it can read resolutionUtil and write avatarSize on the adapter.
     */
    class CustomIpContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.exposureRoot)
        ExposureFrameLayout exposureFrameLayout;
        @BindView(R.id.relate_item_contain)
        RelativeLayout lineaContainer;
        @BindView(R.id.ivAvatar)
        ImageLoadView avatar;
        @BindView(R.id.tvName)
        TypefaceTextView name;
        @BindView(R.id.label_image)
        LabelTypeImageView labelType;

        /**
         * Cached container params that onBindViewHolder resizes; the cast requires the container's
         * parent in the layout to be a FrameLayout.
         */
        FrameLayout.LayoutParams layoutParams;

        CustomIpContentViewHolder(View itemView) {
            super(itemView);
            // The views must be bound before the layout-param casts below, which depend on each
            // view's parent type.
            ButterKnife.bind(this, itemView);
            layoutParams = (FrameLayout.LayoutParams) lineaContainer.getLayoutParams();
            RelativeLayout.LayoutParams avatarLayoutParams = (RelativeLayout.LayoutParams) avatar.getLayoutParams();
            avatarSize = resolutionUtil.px2dp2pxWidthNew(68);
            avatarLayoutParams.width = avatarSize;
            avatarLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(68);
            RelativeLayout.LayoutParams tvLayoutParams = (RelativeLayout.LayoutParams) name.getLayoutParams();
            tvLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
            tvLayoutParams.rightMargin = tvLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10f);
            name.setTextSize(resolutionUtil.px2sp2pxNew(12f));
            labelType.setVisibility(View.GONE);
        }
    }

    /**
     * DrawableCompat.wrap may return a wrapper rather than the given drawable, so callers must use
     * the returned drawable for the tint to show.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int tintColor) {
        Drawable tintDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(tintDrawable, tintColor);
        return tintDrawable;
    }
}
