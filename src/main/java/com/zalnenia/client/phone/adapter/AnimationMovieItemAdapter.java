/*
 * Lists movie subjects as cards with a cover, a name and a corner label, and reports taps on a
 * card's content area by position to a MovieItemClickListener. The card width and cover size are
 * computed once in the constructor and reused by every holder and every image request. setData
 * replaces the list and redraws all cards. setListener must be called before a card is tapped,
 * because the click handler calls the listener directly.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.BigMovieEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class AnimationMovieItemAdapter extends RecyclerView.Adapter<AnimationMovieItemAdapter.ViewHolder> {

    private List<BigMovieEntity.subject> data;
    private LayoutInflater inflater;
    private MovieItemClickListener listener;
    private ResolutionUtil resolution;
    private Context context;
    /**
     * Label width for the label call made on every bind, computed once here.
     */
    private final int labelWidth;
    private int itemWidth;
    private int itemHeight;

    public AnimationMovieItemAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Width and height scale separately, so the cover keeps the 429.12 by 587.52 ratio only
        // when both scale factors are equal.
        itemWidth = resolution.px2dp2pxWidth(429.12003f);
        itemHeight = resolution.px2dp2pxHeight(587.52f);
        labelWidth = resolution.px2dp2pxWidth(28f);
    }

    public void setListener(MovieItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<BigMovieEntity.subject> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the root layout params built from
        // the XML. RecyclerView attaches the view itself later.
        View inflate = inflater.inflate(R.layout.animation_movie_list_child_item, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Binding happens only when getItemCount is above zero, so data is non-null here.
        final BigMovieEntity.subject bean = data.get(position);
        holder.itemImage.setPlayEpisodeImg(context, bean.getFilmImgUrl(), itemWidth, itemHeight);
        holder.mMovieName.setText(bean.getName());

        // newType 1 applies the "NEW" text, newType 2 applies the other fixed text, and any other
        // value hides the label.
        if (bean.getNewType() == 1) {
            // 新增逻辑
            LabelTypeUtil.applyLabelType(holder.labelImage, -1, "NEW",resolution.px2dp2pxWidth(28f),false);
        } else if (bean.getNewType() == 2) {
            // 更新逻辑
            LabelTypeUtil.applyLabelType(holder.labelImage, -1, "更新",resolution.px2dp2pxWidth(28f),false);
        } else {
            holder.labelImage.setVisibility(View.GONE);
        }
        // This call runs for every card after the branch above, with the raw newType and an empty
        // text. The label's final state depends on how LabelTypeUtil handles this second call.
        LabelTypeUtil.applyLabelType(holder.labelImage, bean.getNewType(),"",labelWidth,false);

        // Only the content frame takes taps, not the whole item view. position is the value
        // captured at bind time.
        holder.mMovieContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_parent_movie_child_item)
        CardView cardViewParent;
        @BindView(R.id.image_movie_cover)
        ImageLoadView itemImage;
        @BindView(R.id.tv_movie_name)
        TextView mMovieName;
        @BindView(R.id.rl_movie_content)
        FrameLayout mMovieContent;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // 外层宽度调节
            FrameLayout.LayoutParams parentViewLayoutParams = (FrameLayout.LayoutParams) cardViewParent.getLayoutParams();
            // Only the width is set on the outer card; its height comes from its children.
            parentViewLayoutParams.width =itemWidth;
            // 内层宽高调节
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemImage.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
            // 文字部分调节
            LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) mMovieName.getLayoutParams();
            textLayoutParams.width = itemWidth;
            // The top and bottom margins share one height-scaled value through the chained
            // assignment.
            textLayoutParams.bottomMargin = textLayoutParams.topMargin = resolution.px2dp2pxHeight(23.04f);
            textLayoutParams.leftMargin = resolution.px2dp2pxWidth(14.4f);
            mMovieName.setTextSize(resolution.px2sp2px(40.32f));
            // 标签默认隐藏
            FrameLayout.LayoutParams labelImageLayoutParams = (FrameLayout.LayoutParams) labelImage.getLayoutParams();
            // The label starts hidden, and each bind decides whether it shows.
            labelImage.setVisibility(View.GONE);

        }
    }

    public interface MovieItemClickListener {
        /**
         * position indexes the list last given to setData.
         */
        void onItemClick(int position);
    }
}
