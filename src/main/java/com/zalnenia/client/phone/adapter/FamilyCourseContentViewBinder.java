/*
 * Binds one family course group as a row whose inner RecyclerView lays out the group's courses in
 * a horizontal grid of two rows. The holder constructor sizes the hint text, sets the list margins
 * and installs the grid layout manager once. Each bind resets the spacing decoration, creates a
 * fresh CourseTypeListAdapter and fills it with the entity's family type and course list.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.CommonGridSpacingItemDecoration;
import com.zalnenia.client.phone.widget.multitype.ItemViewBinder;
import com.zalnenia.library.bean.jallevel.FamilyBinderEntity;
import com.zalnenia.library.utils.ResolutionUtil;

public class FamilyCourseContentViewBinder extends ItemViewBinder<FamilyBinderEntity, FamilyCourseContentViewBinder.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;

    private ResolutionUtil resolutionUtil;

    public FamilyCourseContentViewBinder(Context context) {
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        inflater = LayoutInflater.from(context);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FamilyBinderEntity item) {
        // A reused holder already carries the decoration from its last bind. Removing index 0
        // keeps spacing from stacking, which relies on only one decoration being added here.
        if (holder.mRvCourseList.getItemDecorationCount() != 0) {
            holder.mRvCourseList.removeItemDecorationAt(0);
        }
        holder.mRvCourseList.addItemDecoration(new CommonGridSpacingItemDecoration(2, resolutionUtil.px2dp2pxWidth(43.2f), resolutionUtil.px2dp2pxHeight(21.6f)));
        holder.mRvCourseList.setHasFixedSize(true);

        // A new adapter is made on each bind, so no course data carries over from the item a
        // reused holder showed before.
        holder.courseAdapter = new CourseTypeListAdapter(context);
        holder.mRvCourseList.setAdapter(holder.courseAdapter);
        holder.mRvCourseList.setFocusable(false);
        holder.mRvCourseList.setNestedScrollingEnabled(false);

        holder.courseAdapter.setFamilyType(item.getFamilyType());
        holder.courseAdapter.addData(item.getList());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup adapter) {
        // Uses the inflater made from the constructor's context, not the one passed in.
        View view = this.inflater.inflate(R.layout.item_family_content_course, adapter, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type_hint)
        TextView mTvTypeHint;
        @BindView(R.id.rv_course_content_list)
        RecyclerView mRvCourseList;

        CourseTypeListAdapter courseAdapter;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mTvTypeHint.setTextSize(resolutionUtil.px2sp2px(37.44f));

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRvCourseList.getLayoutParams();
            params.topMargin = resolutionUtil.px2dp2pxWidth(21.6f);
            params.rightMargin = resolutionUtil.px2dp2pxWidth(86.4f);
            // Horizontal with span count 2, so courses fill two rows and scroll sideways.
            mRvCourseList.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
        }
    }
}
