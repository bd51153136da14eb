/*
 * Shows up to three customised IP entries as cards with a circle-cropped cover, a name and an
 * episode count. setData swaps in the list and redraws everything; getItemCount caps the list at
 * three. Each bind sets the card container's width from calculateItemSpace. That method subtracts
 * fixed converted margins from ResolutionUtil's size and splits the rest into thirds for three
 * cards or halves otherwise. Avatar size is computed in each holder's constructor and kept in the
 * adapter field that binding passes to the image loader.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.IntroductionEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class ParentPhaseCustomIpListAdapter
        extends RecyclerView.Adapter<ParentPhaseCustomIpListAdapter.CustomIpContentViewHolder> {
    private List<IntroductionEntity.AppGrowthTreeCustomizeIpVO> items;
    private Context context;
    private LayoutInflater inflater;
    private ResolutionUtil resolutionUtil;
    private int avatarSize;

    private int columnCount = 0;

    public ParentPhaseCustomIpListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

    }

    @NonNull
    @Override
    public CustomIpContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_parent_custom_ip_list_rv, parent, false);
        return new CustomIpContentViewHolder(view);
    }

    /**
     * The tint is applied to the drawable DrawableCompat.wrap returns, so callers must use the
     * return value.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    @Override
    public int getItemCount() {
        // A list of five gives three rows; null gives zero.
        return items == null ? 0 : Math.min(items.size(), 3);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomIpContentViewHolder holder,
                                 @SuppressLint("RecyclerView") int position) {
        IntroductionEntity.AppGrowthTreeCustomizeIpVO growthTreeCustomizeVO = items.get(position);
        // Width is recomputed on every bind from the current item count, so all cards share one
        // width, which changes when the count crosses two.
        holder.containerParams.width = calculateItemSpace(getItemCount());
        // A null entry leaves its row cleared.
        if (growthTreeCustomizeVO == null) {
            holder.avatar.clear(context);
            holder.name.setText("");
            holder.number.setText("");
            return;
        }
        // avatarSize is already set here because a holder's constructor runs before its first
        // bind.
        holder.avatar.setHeadImg(context, TextUtil.renderString(growthTreeCustomizeVO.getCoverUrl()), avatarSize, new CircleCropTransformation());
        holder.name.setText(TextUtil.renderString(growthTreeCustomizeVO.getName()));
        // A dramaNum of 12 renders "共12集".
        holder.number.setText("共" + TextUtil.renderString(String.valueOf(growthTreeCustomizeVO.getDramaNum())) + "集");
    }

    class CustomIpContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linea_item_contain)
        LinearLayout lineaContainer;

        @BindView(R.id.ivIpAvatar)
        ImageLoadView avatar;
        @BindView(R.id.tvIpName)
        TypefaceTextView name;
        @BindView(R.id.tvIpCount)
        TypefaceTextView number;

        FrameLayout.LayoutParams containerParams;

        CustomIpContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The container params are cached so each bind only changes the width on this object;
            // the cast requires the container to sit in a FrameLayout.
            containerParams = (FrameLayout.LayoutParams) lineaContainer.getLayoutParams();

            LinearLayout.LayoutParams avatarParams =
                    (LinearLayout.LayoutParams) avatar.getLayoutParams();
            // Each holder writes this adapter-wide field from the same design value, and
            // onBindViewHolder passes it to the image loader.
            avatarSize = resolutionUtil.px2dp2pxWidth(149.76001f);
            avatarParams.height = avatarParams.width = avatarSize;

            LinearLayout.LayoutParams nameParams =
                    (LinearLayout.LayoutParams) name.getLayoutParams();
            nameParams.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);
            name.setTextSize(resolutionUtil.px2sp2px(34.56f));

            LinearLayout.LayoutParams numberParams =
                    (LinearLayout.LayoutParams) number.getLayoutParams();
            numberParams.topMargin = resolutionUtil.px2dp2pxHeight(17.28f);
            number.setTextSize(resolutionUtil.px2sp2px(28.800001f));
        }
    }

    public void setData(List<IntroductionEntity.AppGrowthTreeCustomizeIpVO> list){
        this.items = list;
        notifyDataSetChanged();
    }
    private int calculateItemSpace(int columnCount) {
        Log.d("getSpace", "itemCount: " + columnCount);
        Log.d("getSpace", "getWidth: " + resolutionUtil.getHeight());
        // With three cards, nothing extra is subtracted and the remainder is divided by 3. With
        // one or two, the converted 161.28 margin is also subtracted and the remainder is halved.
        // Example: if getHeight is 1080 and the converted 115.2 is 115, three cards each get (1080
        // - 115) / 3 = 321 with integer division.
        int tempSpace = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxWidth(115.200005f) - (columnCount > 2 ? 0 : resolutionUtil.px2dp2pxWidth(161.28f));
        Log.d("getSpace", "tempSpace: " + tempSpace);
        int tempHeadMargin = columnCount > 2 ? tempSpace / 3 : tempSpace / 2;
        return tempHeadMargin;
    }
}
