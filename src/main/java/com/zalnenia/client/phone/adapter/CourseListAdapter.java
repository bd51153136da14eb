/*
 * Shows course entries in a RecyclerView, each with a cover image, two titles and a tag label.
 * setData appends entries and redraws the whole list. Each new ViewHolder scales its sizes,
 * margins and text once through ResolutionUtil, and onBindViewHolder fills them for one position.
 * Tapping a sold entry shows a toast; tapping any other entry passes the entry and its position to
 * the listener given to setOnItemClickListener.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.okido.CourseListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.ViewHolder> {

    private final Context context;
    /**
     * Grows only through setData and is never cleared, so getItemCount counts every entry added so
     * far.
     */
    private ArrayList<CourseListEntity> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    /**
     * Read by the non-static ViewHolder through the enclosing adapter.
     */
    private final ResolutionUtil resolutionUtil;


    public CourseListAdapter(Context context) {
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (items != null){
            final CourseListEntity entity = items.get(position);
            // These load sizes repeat the cover sizes set in the ViewHolder constructor, so change
            // both together.
            holder.coverImage.setCourseRoundImg(context ,entity.getExpandCoverUrl(),
                    resolutionUtil.px2dp2pxWidth(558.72003f), resolutionUtil.px2dp2pxWidth(489.6f));
            holder.cnTitle.setText(entity.getTitle());
            holder.enTitle.setText(entity.getEnTitle());


            // Sold status takes priority over tags. Every branch sets visibility, because a reused
            // holder would otherwise keep the previous entry's label. INVISIBLE still reserves the
            // label's space.
            if(entity.isSoldFlag()){
                holder.tag.setVisibility(View.VISIBLE);
                holder.tag.setText("\u552e\u99a8");
                holder.tag.setBackground(ContextCompat.getDrawable(context, R.drawable.corners_bg_6_999999_tran_60));
            }else if(TextUtil.isEmpty(entity.getTags())){
                holder.tag.setVisibility(View.INVISIBLE);
            }else {
                holder.tag.setVisibility(View.VISIBLE);
                holder.tag.setText(entity.getTags());
                holder.tag.setBackground(ContextCompat.getDrawable(context ,R.drawable.corners_bg_5_ff4344));
            }
            // A new listener is set on each bind so that it captures this entry and position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entity.isSoldFlag()){
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "已售罄，看看别的内容吧");
                    }else {
                        itemClickListener.onItemClick(entity,position);
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the view itself, and parent only resolves
        // the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_course_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Appends rather than replaces: adding 10 entries and then 5 leaves 15 items.
     */
    public void setData(List<CourseListEntity> mdata) {
        items.addAll(mdata);
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(CourseListEntity entity,int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coverImage)
        ImageLoadView coverImage;
        @BindView(R.id.enTitle)
        TextView enTitle;
        @BindView(R.id.cnTitle)
        TextView cnTitle;
        @BindView(R.id.tag)
        TextView tag;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must come before the layout changes below, because the fields stay null until bind
            // sets them.
            ButterKnife.bind(this, itemView);

            // Each cast needs the view's layout params to be RelativeLayout.LayoutParams. Widths
            // use the width scale and top margins the height scale.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
            params.width = resolutionUtil.px2dp2pxWidth(558.72003f);
            params.height = resolutionUtil.px2dp2pxWidth(489.6f);
            RelativeLayout.LayoutParams enParams = (RelativeLayout.LayoutParams) enTitle.getLayoutParams();
            enParams.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);
            RelativeLayout.LayoutParams cnParams = (RelativeLayout.LayoutParams) cnTitle.getLayoutParams();
            cnParams.topMargin = resolutionUtil.px2dp2pxHeight(5.76f);
            RelativeLayout.LayoutParams tagParams = (RelativeLayout.LayoutParams) tag.getLayoutParams();
            tagParams.topMargin = resolutionUtil.px2dp2pxHeight(14.400001f);
            tag.setPadding(resolutionUtil.px2dp2pxWidth(14.400001f),
                    resolutionUtil.px2dp2pxHeight(5.76f),
                    resolutionUtil.px2dp2pxWidth(14.400001f),
                    resolutionUtil.px2dp2pxHeight(5.76f));

            // Done once per holder rather than per bind, since none of these sizes depend on the
            // entry.
            enTitle.setTextSize(resolutionUtil.px2sp2px(46.08f));
            cnTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
            tag.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }
}
