/*
 * Shows a list of children as avatar items with nickname and age, and marks the child whose state
 * is 1 as current with a tinted cover, tag and bottom bar. Taps on any other child go to a
 * listener. The holder constructor sizes every view through ResolutionUtil and stores the avatar
 * pixel size in the adapter, and onBindViewHolder uses that size when it loads images. The adapter
 * reads the children list but never changes it, and a null entry is bound as an empty item.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

public class TodayChildRenInfoAdapter extends RecyclerView.Adapter<TodayChildRenInfoAdapter.SollaNiaContentViewHolder>{

    /**
     * Receives taps on children that are not current; while it is null, taps do nothing.
     */
    private OnChildSetCurrentListener listener;
    /**
     * Kept by reference from the caller; getItemCount treats a null list as empty, while
     * onBindViewHolder indexes entries directly.
     */
    private final List<ChildInfo> children;
    private Context context;
    /**
     * Passed to TodayRecommendUtil's stage-color lookups when tinting the current child's cover,
     * tag and bottom bar; it is not compared with item positions.
     */
    private int currentChildIndex;
    private ResolutionUtil resolutionUtil;
    private LayoutInflater inflater;
    /**
     * Avatar size in pixels, 0 until the first holder is constructed; each holder writes the
     * result of the same conversion, and binding reads it when loading the avatar.
     */
    private int avatarSize;



    public TodayChildRenInfoAdapter(Context context, List<ChildInfo> children, int currentChildIndex) {
        this.context = context;
        this.children = children;
        this.currentChildIndex = currentChildIndex;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil   = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Wraps the drawable through DrawableCompat and applies one tint color to the wrapper; callers
     * must use the returned drawable, which may be a different object from the argument.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int colors) {
        Drawable tintDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(tintDrawable, colors);
        return tintDrawable;
    }
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull SollaNiaContentViewHolder holder, final int position) {
        // position indexes the children list directly, so the list must still have the size
        // getItemCount last reported.
        final ChildInfo childInfo = children.get(position);

        // A null entry clears the holder's data, current-state views and tap before returning.
        if (childInfo == null) {
            holder.avatar.clear(context);
            holder.name.setText("");
            holder.age.setText("");
            holder.ivCurrentCover.setVisibility(View.GONE);
            holder.relateBottom.setVisibility(View.INVISIBLE);
            holder.relateHead.setOnClickListener(null);
            return;
        }

        // A missing avatar URL or birthday is normalized by TextUtil.renderString, and a missing
        // nickname falls back to the fixed default text passed in.
        String avatarUrl = TextUtil.renderString(childInfo.getAvatarUrl());
        holder.avatar.setHeadImg(context, avatarUrl,avatarSize,new CircleCropTransformation());
        holder.name.setText(TextUtil.renderStringByDefault(childInfo.getNickName(),"\u5b9d\u8d1d"));
        holder.age.setText(DateUtils.getAgeV3(childInfo.getNowMonths(), TextUtil.renderString(childInfo.getBirthday())));
        holder.tvPhase.setVisibility(View.GONE);
        // requireNonNull throws if the drawable resource cannot be loaded, and Color.parseColor
        // throws IllegalArgumentException if the stage color string is not a valid color, so
        // binding fails instead of showing an untinted view.
        holder.tvPhase.setBackground( tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(ZalneNiaApplication.getAppContext(), R.drawable.corners_bg_child_phase_tree_item)),Color.parseColor(TodayRecommendUtil.getStageColor(childInfo.getStage()))));

        // State 1 marks the current child. Other states set the cover to GONE, which frees its
        // space, but set the bottom bar to INVISIBLE, so it still takes space and current and
        // non-current items keep the same height.
        if (childInfo.getState() == 1) {
            holder.ivCurrentCover.setVisibility(View.VISIBLE);
            holder.ivCurrentCover.setBackground( tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(ZalneNiaApplication.getAppContext(), R.drawable.shape_child_avatar_tree_background)),Color.parseColor(TodayRecommendUtil.getStageColor(currentChildIndex))));
            holder.relateBottom.setVisibility(View.VISIBLE);
            holder.relateBottom.setBackground( tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(ZalneNiaApplication.getAppContext(), R.drawable.corners_bg_child_bottom_tree_item)),Color.parseColor(TodayRecommendUtil.getStageBottomColor(currentChildIndex))));
            holder.ivCurrentTag.setBackground( tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(ZalneNiaApplication.getAppContext(), R.drawable.corners_bg_for_child_current_tag_tree)),Color.parseColor(TodayRecommendUtil.getStageColor(currentChildIndex))));
        } else {
            holder.ivCurrentCover.setVisibility(View.GONE);
            holder.relateBottom.setVisibility(View.INVISIBLE);
        }

        // A new listener replaces the one from this holder's previous item on every bind. It
        // captures this bind's childInfo and position, so a tap reports the values from the last
        // bind, and the lint warning about keeping the position is suppressed on the method for
        // this reason.
        holder.relateHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the current child is ignored; the listener field is read at tap time, so
                // a listener set after binding still receives taps.
                if (childInfo.getState() == 1) return;
                if (listener != null) listener.toSetCurrent(childInfo, position);
            }
        });


    }

    @NonNull
    @Override
    public SollaNiaContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the view itself, while parent still supplies
        // the layout params that the holder constructor casts.
        View view = inflater.inflate(R.layout.item_baby_info_list_rv_tree, parent, false);
        return new SollaNiaContentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder is never asked to read it.
        return children == null ? 0 : children.size();
    }
    /**
     * Non-static inner class so its constructor can use the adapter's resolutionUtil and write
     * avatarSize.
     */
    class SollaNiaContentViewHolder extends RecyclerView.ViewHolder {

         @BindView(R.id.relateHead)
         RelativeLayout relateHead;
         @BindView(R.id.ivAvatar)
         ImageLoadView avatar;
         @BindView(R.id.ivCurrentCover)
         ImageView ivCurrentCover;
         @BindView(R.id.ivCover)
         ImageView ivCover;
         @BindView(R.id.tvPhase)
         TypefaceTextView tvPhase;
         @BindView(R.id.tvNickName)
         TypefaceTextView name;
         @BindView(R.id.tvAge)
         TypefaceTextView age;
         @BindView(R.id.relateBottom)
         RelativeLayout relateBottom;
        @BindView(R.id.ivCurrent_tag)
        ImageView ivCurrentTag;
        @BindView(R.id.tvCurrent_hint)
        TypefaceTextView tvCurrentHint;

        SollaNiaContentViewHolder(View view) {

            super(view);

            // Must run before the sizing code below, which dereferences every bound field.
            ButterKnife.bind(this, view);

            // These casts require relateHead, name, age, relateBottom and ivCurrentTag to sit
            // directly in LinearLayouts, and ivCover, avatar and tvPhase in RelativeLayouts; any
            // other parent type throws ClassCastException.
            LinearLayout.LayoutParams relateHeadLayoutParams = (LinearLayout.LayoutParams) relateHead.getLayoutParams();
            // Both sides of the head box use the width conversion of the same design value, so it
            // stays square on any screen.
            relateHeadLayoutParams.width = resolutionUtil.px2dp2pxWidth(184.32f);
            relateHeadLayoutParams.height = resolutionUtil.px2dp2pxWidth(184.32f);

            RelativeLayout.LayoutParams coverLayoutParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
            coverLayoutParams.width = coverLayoutParams.height = resolutionUtil.px2dp2pxWidth(169.92001f);


            RelativeLayout.LayoutParams avatarLayoutParams = (RelativeLayout.LayoutParams) avatar.getLayoutParams();
            // The avatar and the cover share one converted size, and the same number is stored in
            // avatarSize for image loading during binding.
            int width = resolutionUtil.px2dp2pxWidth(169.92001f);
            avatarLayoutParams.height = width;
            avatarLayoutParams.width = width;
            avatarSize = width;

            RelativeLayout.LayoutParams tvPhaseParams = (RelativeLayout.LayoutParams) tvPhase.getLayoutParams();
            tvPhaseParams.width = resolutionUtil.px2dp2pxWidth(77.76f);
            tvPhaseParams.height = resolutionUtil.px2dp2pxHeight(37.440002f);
            // TextView.setTextSize with one argument reads the value as sp, so the converted
            // number is applied in sp.
            tvPhase.setTextSize(resolutionUtil.px2sp2px(28.800001f));

            LinearLayout.LayoutParams nickLayoutParams = (LinearLayout.LayoutParams) name.getLayoutParams();
            nickLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
            name.setTextSize(resolutionUtil.px2sp2px(46.08f));

            LinearLayout.LayoutParams ageLayoutParams = (LinearLayout.LayoutParams) age.getLayoutParams();
            ageLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(14.400001f);
            age.setTextSize(resolutionUtil.px2sp2px(34.56f));


            LinearLayout.LayoutParams relateBottomLayoutParams = (LinearLayout.LayoutParams) relateBottom.getLayoutParams();
            relateBottomLayoutParams.width = resolutionUtil.px2dp2pxWidth(267.84f);
            relateBottomLayoutParams.height = resolutionUtil.px2dp2pxHeight(74.880005f);
            relateBottomLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);

            LinearLayout.LayoutParams ivCurrentTagLayoutParams = (LinearLayout.LayoutParams) ivCurrentTag.getLayoutParams();
            ivCurrentTagLayoutParams.width = ivCurrentTagLayoutParams.height = resolutionUtil.px2dp2pxWidth(17.28f);
            ivCurrentTagLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);
            tvCurrentHint.setTextSize(resolutionUtil.px2sp2px(34.56f));



        }

    }

    /**
     * Can be set or replaced at any time, because click handlers read the field only when a tap
     * happens.
     */
    public void setListener(OnChildSetCurrentListener listener) {
        this.listener = listener;
    }


    /**
     * Called with the tapped child and its bound position; the adapter does not change any child's
     * state itself.
     */
    public interface OnChildSetCurrentListener {
        void toSetCurrent(ChildInfo child, int position);
    }
}
