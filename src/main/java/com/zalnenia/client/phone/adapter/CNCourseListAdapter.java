/*
 * Shows courses in a RecyclerView with two row kinds: free courses get a wide experience cover,
 * the others a round cover with a title. getItemViewType picks the kind from each entry's isFree,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts to the same kind.
 * Cover sizes live in fields set by the constructor and overwritten by each holder constructor,
 * then read during binding. setData copies entries into an internal list.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.classroom.course.CnCourseEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

import app.listener.OnItemClickListener;

public class CNCourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_COURSE = 1;
    private static final int TYPE_EXPERIENCE = 2;
    private List<CnCourseEntity> courses = new ArrayList<>();
    private OnItemClickListener<CnCourseEntity> listener;
    private Context context;
    private LayoutInflater inflater;
    private ResolutionUtil resolutionUtil;
    /**
     * Scaled cover sizes read at bind time. The holder constructors reassign them, so after an
     * experience holder exists, experienceCoverHeight holds the width-scaled 648 value set there,
     * not the constructor's value.
     */
    private int experienceCoverWidth;
    private int experienceCoverHeight;
    private int courseCoverWidth;

    public CNCourseListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        experienceCoverWidth = resolutionUtil.px2dp2pxWidth(806.4f);
        experienceCoverHeight = resolutionUtil.px2dp2pxHeight(662.4f);
        courseCoverWidth = resolutionUtil.px2dp2pxWidth(432.0f);
    }

    @Override
    public int getItemCount() {
        // courses is created at declaration and only cleared and refilled, but the guard keeps the
        // count at 0 for a null list.
        return courses != null ? courses.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        CnCourseEntity course = courses.get(position);
        // A free course maps to the experience row, any other to the regular course row.
        return course.isFree() ? TYPE_EXPERIENCE : TYPE_COURSE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CnCourseEntity course = courses.get(position);
        // The type is recomputed from the same entry, so the cast matches the holder
        // onCreateViewHolder built for this type.
        if (getItemViewType(position) == TYPE_COURSE) {
            CNCourseListViewHolder viewHolder = (CNCourseListViewHolder) holder;
            // Only position 0 shows the spacer. If the first entry is free, no course row is at
            // position 0, so no course row shows its spacer.
            viewHolder.spaceItem.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // The regular cover is loaded at courseCoverWidth with a circular crop.
            viewHolder.ivCover.setHeadImg(context, course.getCoverImg(),
                    courseCoverWidth, new CircleCropTransformation());
            viewHolder.title.setText(course.getTitle());
        } else {
            CNCourseExperienceViewHolder viewHolder = (CNCourseExperienceViewHolder) holder;
            viewHolder.ivCoverExperience.setCommonImg(context, course.getCoverImg(),
                    experienceCoverWidth, experienceCoverHeight);
        }
        // The lambda captures this bind's course and position; rebinding replaces the listener.
        holder.itemView.setOnClickListener(view -> onItemClicked(course, position, view));
    }

    private void onItemClicked(CnCourseEntity course, int position, View view) {
        // listener is called without a null check, so setOnItemClickListener must run before a row
        // can be clicked.
        listener.onItemClickListener(course, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_COURSE gets the experience layout.
        if (viewType == TYPE_COURSE) {
            View view = inflater.inflate(R.layout.item_cn_course_list_rv, parent, false);
            return new CNCourseListViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_cn_course_list_experience, parent, false);
            return new CNCourseExperienceViewHolder(view);
        }
    }

    public void setData(List<CnCourseEntity> list) {
        // Entries are copied, so later changes to the caller's list do not reach the adapter;
        // addAll throws NullPointerException on a null list.
        courses.clear();
        courses.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<CnCourseEntity> listener) {
        this.listener = listener;
    }

    class CNCourseListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.space_item_list)
        View spaceItem;
        @BindView(R.id.linea_item_contain)
        LinearLayout linearLayout;
        @BindView(R.id.ivCover_CnCourse)
        ImageLoadView ivCover;
        @BindView(R.id.tvTitle_CnCourse)
        TextView title;

        CNCourseListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The casts require the spacer and container to sit in a RelativeLayout; the spacer
            // and the container share the scaled 648 height.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) spaceItem.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(165.6f);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(648.0f);
            RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
            linearLayoutParams.height = resolutionUtil.px2dp2pxHeight(648.0f);
            LinearLayout.LayoutParams ivCoverParams = (LinearLayout.LayoutParams) ivCover.getLayoutParams();
            // The chained assignment also rewrites the shared courseCoverWidth that
            // onBindViewHolder uses for the image request.
            ivCoverParams.width = courseCoverWidth = resolutionUtil.px2dp2pxWidth(432.0f);
            ivCoverParams.height = resolutionUtil.px2dp2pxHeight(432.0f);
            ivCoverParams.topMargin = resolutionUtil.px2dp2pxHeight(54.72f);
            ivCoverParams.bottomMargin = resolutionUtil.px2dp2pxHeight(36.0f);
            title.setTextSize(resolutionUtil.px2sp2px(43.2f));
        }
    }

    class CNCourseExperienceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.space_experience)
        View spaceView;
        @BindView(R.id.ivCover_Experience)
        ImageLoadView ivCoverExperience;

        CNCourseExperienceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The spacer height is scaled with the width scaler, unlike the regular row, which
            // uses the height scaler for 648.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) spaceView.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(57.6f);
            layoutParams.height = resolutionUtil.px2dp2pxWidth(648f);

            LinearLayout.LayoutParams ivCoverExperienceParams = (LinearLayout.LayoutParams) ivCoverExperience.getLayoutParams();
            // These chained assignments overwrite the shared experience sizes, so binds after this
            // use the holder's values as the image request size.
            ivCoverExperienceParams.width = experienceCoverWidth = resolutionUtil.px2dp2pxWidth(806.4f);
            ivCoverExperienceParams.height = experienceCoverHeight = resolutionUtil.px2dp2pxWidth(648f);
        }
    }
}
