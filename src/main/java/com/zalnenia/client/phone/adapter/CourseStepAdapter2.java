/*
 * Shows a list of course steps, each drawn by one CourseStepView, and reports taps to an
 * OnStepClickListener. setData swaps the list and redraws every row. refreshUnlocked swaps the
 * list and asks RecyclerView to partly rebind a single row, which the payload-aware
 * onBindViewHolder sends to unlockItem instead of a full bind. Both bind paths read the shared
 * steps list by position, so it must be set before rows are bound.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.jallevel.CourseStepView;
import com.zalnenia.library.bean.jallevel.CourseStepEntity;

import java.util.ArrayList;
import java.util.List;

public class CourseStepAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<CourseStepEntity> steps;
    private OnStepClickListener listener;

    public CourseStepAdapter2(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CourseStepViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CourseStepViewHolder(new CourseStepView(context));
    }

    public class CourseStepViewHolder extends RecyclerView.ViewHolder {

        public CourseStepViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before setData or refreshUnlocked runs, gives an empty list instead of a
        // crash.
        return (steps == null) ? 0 : steps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView passes an empty payload list for ordinary binds; any payload at all, not
        // only "unlock", leads to the unlock path.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            unlockItem(holder, position);
        }
    }

    public void refreshUnlocked(int pos, ArrayList<CourseStepEntity> steps) {
        this.steps = steps;
        // The payload makes RecyclerView call the three-argument onBindViewHolder for pos, so only
        // that row is updated in place.
        notifyItemChanged(pos, "unlock");
    }

    private void unlockItem(RecyclerView.ViewHolder holder, int position) {
        if (steps != null) {
            CourseStepEntity step = steps.get(position);
            CourseStepView courseStepView = (CourseStepView) holder.itemView;
            courseStepView.unlock(step);
        }
    }

    public void setData(ArrayList<CourseStepEntity> steps) {
        this.steps = steps;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (steps != null) {
            final CourseStepEntity step = steps.get(position);
            CourseStepView courseStepView = (CourseStepView) holder.itemView;
            courseStepView.setData(step, position);

            // Only the final row gets hiddenNextImage; with 5 steps, position 4 matches because 4
            // + 1 equals 5.
            if (steps.size() == position + 1) {
                courseStepView.hiddenNextImage();
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ScreenUtils.isFastClick())  return;
                    // The view stays disabled while the pulse runs, so repeated taps cannot queue
                    // more callbacks; notifyStepClicked enables it again.
                    view.setEnabled(false);
                    ViewAnimHelper.pulseSmallWithStop(view, () -> {
                        notifyStepClicked(view, step, position);
                    });
                }

                private void notifyStepClicked(View view, CourseStepEntity step, int position) {
                    // The view is enabled again before the listener runs, so the row works even
                    // when no listener is set.
                    if (view != null) view.setEnabled(true);
                    if (listener != null) listener.onStepClick(step, position);
                }
            });
        }
    }

    public void setOnItemClickListener(OnStepClickListener listener) {
        this.listener = listener;
    }

    public interface OnStepClickListener {
        void onStepClick(CourseStepEntity step, int position);
    }

}
