/*
 * Shows a list of DayClassEntity items as course cards, each with a cover image, title, name text,
 * star rating and a lock or done badge. Rows are inflated from en_course_class_list_item and sized
 * in the holder constructor, using ResolutionUtil values that are first computed in the adapter
 * constructor. A full bind fills every view. appendStars adds stars to one entity and triggers a
 * partial rebind that only refreshes its rating bar. Clicks pass a fast-click guard and a pulse
 * animation before reaching the registered OnItemClickListener, and the stageFinished flag chooses
 * between lock and done badges on the next bind.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.MyRatingBar;
import com.zalnenia.client.phone.widget.course.CourseTodayView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import app.listener.OnItemClickListener;

public class CnCourseSubjectMapAdapter extends BaseListAdapter<DayClassEntity> {

    private Context context;

    private LayoutInflater inflater;

    /**
     * Cover width in pixels. It is computed in the constructor and recomputed with the same inputs
     * by each holder, then read when loading the cover and when sizing imageParent and itemImage.
     */
    private int imageWidth;

    private int imageHeight;

    private ResolutionUtil resolutionUtil;

    /**
     * Radius shared by the loaded cover and the itemShadow background, so the overlay matches the
     * image corners.
     */
    private final int cornerRadius;

    /**
     * When false, every row shows the shadow and the lock badge. When true, the shadow is hidden
     * and the badge depends on the star count. Changing it does not notify the adapter.
     */
    private boolean stageFinished;

    private OnItemClickListener<DayClassEntity> itemClickListener;

    public CnCourseSubjectMapAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        imageWidth = resolutionUtil.px2dp2pxWidth(616.32f);
        imageHeight = resolutionUtil.px2dp2pxHeight(347.04f);
        cornerRadius = resolutionUtil.px2dp2pxWidth(20.16f);
    }

    /**
     * Runs as the pulse animation's end callback. It re-enables the view that handleItemClick
     * disabled, then forwards the entity and its bound position to the listener if one is set.
     */
    private void notifyItemClick(View view, DayClassEntity entity, int position) {
        view.setEnabled(true);
        if (itemClickListener != null) {
            itemClickListener.onItemClickListener(entity, position);
        }
    }

    /**
     * Two guards stop double taps: the fast-click check returns early, and the disabled view takes
     * no further clicks until the callback runs.
     */
    private void handleItemClick(DayClassEntity entity, int position, View view) {
        if (ScreenUtils.isFastClick()) {
            return;
        }

        // Disabled until the animation ends, re-enabled in notifyItemClick
        view.setEnabled(false);
        ViewAnimHelper.pulseSmallWithStop(view, () -> notifyItemClick(view, entity, position));
    }

    /**
     * Partial update path that only resets the rating bar from the entity's current star count.
     * Image, texts and badge are left untouched, and holders of other types are ignored.
     */
    private void bindStarRating(RecyclerView.ViewHolder iHolder, int position) {
        if(iHolder instanceof CnCourSubjectMapViewHolder)
            ((CnCourSubjectMapViewHolder)iHolder).ratingBar.setStar(items.get(position).getStarNum());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder iHolder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Any payload, such as the one sent by
        // appendStars, limits the work to the stars, so the cover image is not loaded again.
        if(payloads.isEmpty()){
            onBindViewHolder(iHolder, position);
        }else{
            bindStarRating(iHolder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder type whatever the viewType.
        View view = inflater.inflate(R.layout.en_course_class_list_item, parent, false);
        return new CnCourSubjectMapViewHolder(view);
    }

    /**
     * Adds each value in stars to the entity at position, marks it failed when isFail is true,
     * then requests a payload rebind of that row. A position at or beyond the item count is
     * ignored without any notification. isFail is unboxed, so it must not be null. Example: with 3
     * items, position 3 does nothing, while position 1 updates item 1 and refreshes only its
     * rating bar.
     */
    public void appendStars(List<Integer> stars, Boolean isFail, int position) {

        if (position < items.size()) {
            DayClassEntity entity = items.get(position);
            for(Integer star : stars)
                entity.addStar(star);

            if(isFail) entity.setStep2Fail();

            notifyItemChanged(position, "payloads");
        }
    }

    /**
     * Only stores the flag, so visible rows keep their old badge and shadow until they are bound
     * again.
     */
    public void setStageFinished(boolean isFinished) {
        this.stageFinished = isFinished;
    }

    public void setOnItemClickListener(OnItemClickListener<DayClassEntity> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder iHolder,
                                 @SuppressLint("RecyclerView") int position) {

        // Holders of any other type are left unbound.
        if(iHolder instanceof CnCourSubjectMapViewHolder){
            CnCourSubjectMapViewHolder holder = (CnCourSubjectMapViewHolder)iHolder;
            DayClassEntity entity = items.get(position);

            // Only the first row shows the leading spacer view.
            holder.spaceView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            // Loads the cover with the adapter-wide corner radius and image size.
            holder.itemImage.setCommonCornersImg(context, entity.getClassCoverImg(),
                    cornerRadius, imageWidth, imageHeight);

            holder.itemTitleText.setText(entity.getClassTitle());
            holder.itemDescText.setText(entity.getIpName());

            holder.itemShadow.setVisibility(stageFinished ? View.GONE : View.VISIBLE);
            // Badge rules: an unfinished stage shows the lock icon on every row. A finished stage
            // shows the done icon only for entities with at least one star, and hides the badge
            // otherwise. Example: in a finished stage, getStarNum() of 0 gives no badge and 2
            // gives the done icon.
            if(stageFinished) {
                if (entity.getStarNum() > 0) {
                    holder.stateImg.setVisibility(View.VISIBLE);
                    holder.stateImg.setImageResource(R.drawable.stage_state_done);
                } else {
                    holder.stateImg.setVisibility(View.GONE);
                }
            } else {
                holder.stateImg.setVisibility(View.VISIBLE);
                holder.stateImg.setImageResource(R.drawable.stage_state_lock);
            }

            holder.ratingBar.setStar(entity.getStarNum());
            // Replaces any listener left from an earlier bind of this recycled holder and captures
            // the current entity and position.
            holder.itemView.setOnClickListener(v -> handleItemClick(entity,position, v));
        }
    }

    /**
     * Inner rather than static because the constructor reads the adapter's resolutionUtil,
     * cornerRadius and image size fields.
     */
    class CnCourSubjectMapViewHolder  extends RecyclerView.ViewHolder{

        @BindView(R.id.space_view)
        View spaceView;
        @BindView(R.id.image_parent)
        FrameLayout imageParent;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.item_shadow)
        View itemShadow;
        @BindView(R.id.type_free_tag_img)
        ImageView typeFreeTagImg;
        @BindView(R.id.state_img)
        ImageView stateImg;
        @BindView(R.id.item_title_text)
        TextView itemTitleText;
        @BindView(R.id.item_desc_text)
        TextView itemDescText;
        @BindView(R.id.ratingBar)
        MyRatingBar ratingBar;
        @BindView(R.id.item_desc_view)
        RelativeLayout itemDescView;
        @BindView(R.id.today_img)
        CourseTodayView todayImg;
        @BindView(R.id.class_item_view)
        RelativeLayout classItemView;
        @BindView(R.id.item_parent)
        CardView itemParent;

        CnCourSubjectMapViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views must be bound before their layout params are read below.
            ButterKnife.bind(this, itemView);

            // Each cast assumes the parent type that the row layout gives that view, and a
            // different parent throws ClassCastException. Every size and margin here is scaled
            // through ResolutionUtil.
            RelativeLayout.LayoutParams sp = (RelativeLayout.LayoutParams) spaceView.getLayoutParams();
            sp.width = resolutionUtil.px2dp2pxWidth(144);
            sp.height = resolutionUtil.px2dp2pxHeight(573.12f);

            FrameLayout.LayoutParams fp = (FrameLayout.LayoutParams) classItemView.getLayoutParams();
            fp.width = resolutionUtil.px2dp2pxWidth(674);
            fp.height = resolutionUtil.px2dp2pxHeight(573.12f);

            RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) imageParent.getLayoutParams();
            rp.width = imageWidth;
            rp.height = imageHeight;
            rp.topMargin = resolutionUtil.px2dp2pxHeight(28.8f);

            FrameLayout.LayoutParams fp1 = (FrameLayout.LayoutParams) itemImage.getLayoutParams();
            // Also rewrites the adapter's imageWidth and imageHeight with the same calls the
            // constructor used. onBindViewHolder reads these fields when loading covers.
            fp1.width = imageWidth = resolutionUtil.px2dp2pxWidth(616.32f);
            fp1.height = imageHeight = resolutionUtil.px2dp2pxHeight(347.04f);

            RelativeLayout.LayoutParams sl2 = (RelativeLayout.LayoutParams) stateImg.getLayoutParams();
            sl2.width = resolutionUtil.px2dp2pxWidth(115.2f);
            sl2.height = resolutionUtil.px2dp2pxHeight(115.2f);
            sl2.topMargin = resolutionUtil.px2dp2pxHeight(318.24f);
            sl2.rightMargin = resolutionUtil.px2dp2pxWidth(27.36f);

            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) itemTitleText.getLayoutParams();
            rl.topMargin = resolutionUtil.px2dp2pxHeight(28.8f);
            rl.leftMargin = rl.rightMargin = resolutionUtil.px2dp2pxWidth(43.2f);

            RelativeLayout.LayoutParams rd = (RelativeLayout.LayoutParams) itemDescView.getLayoutParams();
            rd.topMargin = resolutionUtil.px2dp2pxHeight(18f);
            rd.leftMargin = rd.rightMargin = resolutionUtil.px2dp2pxWidth(43.2f);

            RelativeLayout.LayoutParams fr = (RelativeLayout.LayoutParams) typeFreeTagImg.getLayoutParams();
            fr.width = resolutionUtil.px2dp2pxWidth(200.16f);
            fr.height = resolutionUtil.px2dp2pxHeight(77.76f);

            itemTitleText.setTextSize(resolutionUtil.px2sp2px(43.2f));
            itemDescText.setTextSize(resolutionUtil.px2sp2px(34.56f));

            ratingBar.setStarImageSize(resolutionUtil.px2dp2pxWidth(40.32f));
            ratingBar.setStarPadding(resolutionUtil.px2dp2pxWidth(12.96f));

            RelativeLayout.LayoutParams tp = (RelativeLayout.LayoutParams) todayImg.getLayoutParams();
            tp.rightMargin = resolutionUtil.px2dp2pxWidth(28.8f);
            tp.topMargin = resolutionUtil.px2dp2pxHeight(12.96f);

            // The free tag is hidden on every row, and nothing in onBindViewHolder shows it again.
            typeFreeTagImg.setVisibility(View.GONE);

            // Requires the itemShadow background to be a GradientDrawable. Its radius is set to
            // cornerRadius so the shadow follows the cover corners.
            GradientDrawable drawable = (GradientDrawable) itemShadow.getBackground();
            drawable.setCornerRadius(cornerRadius);
        }
    }
}
