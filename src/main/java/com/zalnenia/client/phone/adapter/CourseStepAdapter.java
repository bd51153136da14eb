/*
 * Shows course steps in a RecyclerView, one NewCourseStepView per task bean, each given its bean
 * and the course code. A full bind sets the data and a click listener; updateStars and
 * updateUnlock instead replace the list and request a partial rebind of one position with the
 * payload "stars" or "unlock", which the payload overload of onBindViewHolder sends to the
 * matching refresh. Clicks are throttled by ScreenUtils.isFastClick and passed to the listener,
 * and a locked task also plays a jitter and shows a toast.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.jallevel.NewCourseStepView;
import com.zalnenia.library.bean.okido.NewCourseStepEntity;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

public class CourseStepAdapter extends RecyclerView.Adapter<CourseStepAdapter.CourseStepViewHolder> {

    /**
     * Receives the clicked task's bean, its adapter position and the clicked view.
     */
    public interface OnItemClickListener{
        void onItemClick(NewCourseStepEntity.TaskVOListBean data, int position, View view);
    }

    private Context context;
    private List<NewCourseStepEntity.TaskVOListBean> beans;
    /**
     * Bean of the most recent full bind; each full bind overwrites it.
     */
    private NewCourseStepEntity.TaskVOListBean boundBean;
    /**
     * Passed to every view on a full bind. Setting it does not notify, so views already bound keep
     * the old code until they are bound again.
     */
    private String courseCode;

    private OnItemClickListener itemClickListener;

    public CourseStepAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CourseStepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Item views are created in code at this adapter's context instead of being inflated into
        // parent.
        CourseStepViewHolder holder = new CourseStepViewHolder(new NewCourseStepView(context));
        return holder;
    }

    public void setCourseCode(String courseCode){
        this.courseCode = courseCode;
    }

    /**
     * 更新星星数和动画播放
     **/
    public void updateStars(int position, List<NewCourseStepEntity.TaskVOListBean> data) {
        // Only this position is rebound, with payload "stars", so the payload overload plays the
        // star animation instead of a full rebind.
        this.beans = data;
        notifyItemChanged(position, "stars");
    }

    /**
     * 更新解锁状态
     **/
    public void updateUnlock(int position, List<NewCourseStepEntity.TaskVOListBean> data) {
        this.beans = data;
        notifyItemChanged(position, "unlock");
    }

    @Override
    public void onBindViewHolder(@NonNull CourseStepViewHolder holder,
                                 @SuppressLint("RecyclerView") final int position) {

            final NewCourseStepEntity.TaskVOListBean bean = beans.get(position);
            this.boundBean = bean;

            NewCourseStepView taskView = (NewCourseStepView) holder.itemView;
            taskView.setData(bean,courseCode);

            // The click handler reads the position from this tag; a full bind refreshes it, while
            // a partial bind leaves it unchanged.
            holder.itemView.setTag(position);

            taskView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores rapid repeated taps so the listener and the animation don't fire
                    // twice.
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    itemClickListener.onItemClick(beans.get((Integer) holder.itemView.getTag()),
                                                  (Integer) holder.itemView.getTag(), v);
                    // After the listener runs, a locked task also plays a jitter and shows a hint
                    // toast.
                    if (!beans.get((Integer) holder.itemView.getTag()).isUnlock()) {

                        //  播放抖动动画
                        taskView.playJitter(context);
                        ToastUtil.showShortToast(context,"完成前面的学习就可以解锁啦");

                    }
                }
            });

    }

    @Override
    public void onBindViewHolder(@NonNull CourseStepViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload a full bind runs. Otherwise only the first payload is checked, so any
        // other payloads merged into the same bind are ignored, and an unknown string does
        // nothing.
        if(payloads.isEmpty())
            onBindViewHolder(holder, position);
        else{
            String payload = payloads.get(0).toString();
            if(payload.equals("unlock")){
                refreshUnlockState(holder, position);
            }else if(payload.equals("stars")){
                playStarAnimation(holder, position);
            }
        }
    }

    private void playStarAnimation(CourseStepViewHolder holder, int position){
        // With no list yet this does nothing.
        if (beans != null){
            NewCourseStepEntity.TaskVOListBean bean = beans.get(position);
            NewCourseStepView taskView = (NewCourseStepView) holder.itemView;
            taskView.playAnimation(bean);
        }
    }

    private void refreshUnlockState(CourseStepViewHolder holder, int position){
        if (beans!=null){
            NewCourseStepEntity.TaskVOListBean bean = beans.get(position);
            NewCourseStepView taskView = (NewCourseStepView) holder.itemView;
            bean.isUnlock();
        }
    }

    @Override
    public int getItemCount() {
        // Zero until setData, updateStars or updateUnlock supplies a list.
        return beans == null? 0 : beans.size();
    }

    public void setData(List<NewCourseStepEntity.TaskVOListBean> data) {
        this.beans = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class CourseStepViewHolder extends RecyclerView.ViewHolder {
        public CourseStepViewHolder(View itemView) {
            super(itemView);
        }
    }
}
