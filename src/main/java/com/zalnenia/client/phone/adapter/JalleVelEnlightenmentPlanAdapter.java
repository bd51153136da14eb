/*
 * Lists the weeks of a class plan, one row per WeeksBean, showing a circular cover, a title, a
 * subtitle and markers for the selected, locked and trial states. The constructor takes the list,
 * a fixed selected position and a click listener. onCreateViewHolder inflates a row whose
 * ViewHolder scales every child view through ResolutionUtil and writes the cover size into the
 * adapter's coverSize. onBindViewHolder then passes that size to the image loader. Clicks are
 * filtered by ScreenUtils.isFastClick before they reach the listener, which receives the week and
 * its bind-time position.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.jallevel.home.JalleVelClassPlanEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import app.listener.OnItemClickListener;

import java.util.List;

public class JalleVelEnlightenmentPlanAdapter extends RecyclerView.Adapter<JalleVelEnlightenmentPlanAdapter.ViewHolder> {
    private List<JalleVelClassPlanEntity.WeeksBean> weeks;
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener<JalleVelClassPlanEntity.WeeksBean> clickListener;
    /**
     * Starts as the scaled value of 450*0.96, but every ViewHolder constructor overwrites it with
     * the scaled 103.68 size. Rows bound after any holder exists therefore load their covers at
     * that size.
     */
    private int coverSize;
    /**
     * Set only in the constructor; the row at this index shows ivLocation and every other row
     * hides it.
     */
    private int selectedPosition;
    private ResolutionUtil resolutionUtil;

    public JalleVelEnlightenmentPlanAdapter(Context context, List<JalleVelClassPlanEntity.WeeksBean> weeks, int selectedPosition, OnItemClickListener<JalleVelClassPlanEntity.WeeksBean> listener) {
        this.context = context;
        this.weeks = weeks;
        this.selectedPosition = selectedPosition;
        this.clickListener = listener;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        coverSize = resolutionUtil.px2dp2pxWidth(450.0f * 0.960f);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final JalleVelClassPlanEntity.WeeksBean week = weeks.get(position);
        // A null entry returns early, leaving a recycled holder showing whatever it was last bound
        // to.
        if (week == null) {
            return;
        }
        holder.ivCover.setHeadImg(context, TextUtil.renderString(week.getPlanImg()), coverSize, new CircleCropTransformation());
        holder.weekName.setText(TextUtil.renderString(week.getTitle()));
        holder.weekTitle.setText(TextUtil.renderString(week.getSubTitle()));
        holder.ivLocation.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        //课程是否可以解锁
        holder.ivLock.setVisibility(week.isUnlock() ? View.GONE : View.VISIBLE);

        //体验课
        holder.tvTrailHint.setVisibility(week.getPaid() == 1 ? View.GONE : View.VISIBLE);
        // The listener captures week and position from this bind. A click that
        // ScreenUtils.isFastClick judges too quick is dropped, and with a null listener clicks do
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (null != clickListener) {
                    clickListener.onItemClickListener(week, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewParent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_en_box_enlightenment_plan_list_rv, viewParent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return weeks == null ? 0 : weeks.size();
    }

    /**
     * Non-static so it can read the adapter's resolutionUtil and write its coverSize.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relate_container)
        RelativeLayout relateContainer;

        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.ivLocation)
        ImageView ivLocation;
        @BindView(R.id.ivLock)
        ImageView ivLock;
        @BindView(R.id.tvTrailHint)
        TextView tvTrailHint;
        @BindView(R.id.weekName)
        TextView weekName;
        @BindView(R.id.weekTitle)
        TextView weekTitle;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The casts require relate_container to sit in a FrameLayout and the other children to
            // sit in a RelativeLayout; any other parent type throws ClassCastException here.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) relateContainer.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(881.28F);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(178.56001F);

            RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
            int coverHeight = resolutionUtil.px2dp2pxWidth(103.68001F);
            coverParams.height = coverHeight;
            coverParams.width = coverHeight;
            // Writes the adapter-wide cover size that onBindViewHolder uses, replacing the value
            // set in the adapter's constructor.
            coverSize = coverHeight;

            RelativeLayout.LayoutParams ivLocationParams = (RelativeLayout.LayoutParams) ivLocation.getLayoutParams();
            int locationWidth = resolutionUtil.px2dp2pxWidth(28.800001F);
            ivLocationParams.height = locationWidth;
            ivLocationParams.width = locationWidth;

            RelativeLayout.LayoutParams ivLockParams = (RelativeLayout.LayoutParams) ivLock.getLayoutParams();
            int ivLockWidth = resolutionUtil.px2dp2pxWidth(103.68001F);
            ivLockParams.height = ivLockWidth;
            ivLockParams.width = ivLockWidth;

            RelativeLayout.LayoutParams weekNameParams = (RelativeLayout.LayoutParams) weekName.getLayoutParams();
            weekNameParams.leftMargin = resolutionUtil.px2dp2pxWidth(34.56F);
            // Text sizes also pass through ResolutionUtil, using px2sp2px rather than the width or
            // height conversions.
            weekName.setTextSize(resolutionUtil.px2sp2px(37.440002F));

            RelativeLayout.LayoutParams tvTrailHintParam = (RelativeLayout.LayoutParams) tvTrailHint.getLayoutParams();
            tvTrailHintParam.width = resolutionUtil.px2dp2pxWidth(115.200005F);
            tvTrailHintParam.height = resolutionUtil.px2dp2pxHeight(48.960003F);
            tvTrailHintParam.leftMargin = resolutionUtil.px2dp2pxWidth(23.04F);
            tvTrailHint.setTextSize(resolutionUtil.px2sp2px(28.800001F));

            RelativeLayout.LayoutParams weekTitleParams = (RelativeLayout.LayoutParams) weekTitle.getLayoutParams();
            weekTitleParams.leftMargin = resolutionUtil.px2dp2pxWidth(34.56F);
            weekTitle.setTextSize(resolutionUtil.px2sp2px(34.56F));

            RelativeLayout.LayoutParams ivArrowParams = (RelativeLayout.LayoutParams) ivArrow.getLayoutParams();
            ivArrowParams.width = resolutionUtil.px2dp2pxWidth(17.28F);
            ivArrowParams.height = resolutionUtil.px2dp2pxHeight(23.04F);
        }
    }

    /**
     * Saves the text through the FeedBackUtil instance obtained with the application context, not
     * this adapter's context.
     */
    protected void saveFeedback(String text) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(text);
    }

}
