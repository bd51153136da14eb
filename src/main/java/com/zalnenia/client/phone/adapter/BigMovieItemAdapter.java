/*
 * Feeds a RecyclerView with movie entries. setData stores the list and redraws everything, and
 * onCreateViewHolder inflates a row whose cover and title the holder sizes. onBindViewHolder fills
 * the cover, the name and a corner label, and wires a tap to the listener with the row position.
 * The cover size computed once in the constructor is shared by holder sizing and image loading.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.BigMovieEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class BigMovieItemAdapter extends RecyclerView.Adapter<BigMovieItemAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<BigMovieEntity.subject> movies;
    private ResolutionUtil resolutionUtil;
    private OnMovieClickListener clickListener;
    private int itemHeight;
    private int itemWidth;

    public BigMovieItemAdapter(Context context2) {
        inflater = LayoutInflater.from(context2);
        context = context2;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Both sizes are design-pixel values scaled by ResolutionUtil. The holder uses them as
        // layout params and onBindViewHolder uses them as the image request size, so the two stay
        // equal.
        itemWidth = resolutionUtil.px2dp2pxWidth(429.12f);
        itemHeight = resolutionUtil.px2dp2pxHeight(587.52f);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.bigmovie_list_item2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        BigMovieEntity.subject subject = movies.get(position);
        // The cover is requested at the same size the holder gave the image view.
        viewHolder.itemImage.setPlayEpisodeImg(context, subject.getFilmImgUrl(), itemWidth, itemHeight);
        viewHolder.mMovieName.setText(subject.getName());
        int newType = subject.getNewType();
        // Label priority depends on VIP state: for VIP users NEW beats free, for others free (paid
        // == 2) beats NEW. For example, a movie with newType 1 and paid 2 shows "NEW" to a VIP and
        // "免费" to anyone else; with neither flag the label is hidden.
        if (VipManager.getInstance().isVipActive()) {
            if (1 == newType) {
                LabelTypeUtil.applyLabelType(viewHolder.labelImage, -1, "NEW", resolutionUtil.px2dp2pxWidth(28.0f), false);
            } else if (subject.getPaid() == 2) {
                LabelTypeUtil.applyLabelType(viewHolder.labelImage, -1, "免费", resolutionUtil.px2dp2pxWidth(28.0f), false);
            } else {
                // Holders are reused across positions, so the label visibility has to be decided
                // on every bind, not only when a label applies.
                viewHolder.labelImage.setVisibility(View.GONE);
            }
        } else if (subject.getPaid() == 2) {
            LabelTypeUtil.applyLabelType(viewHolder.labelImage, -1, "免费", resolutionUtil.px2dp2pxWidth(28.0f), false);
        } else if (1 == newType) {
            LabelTypeUtil.applyLabelType(viewHolder.labelImage, -1, "NEW", resolutionUtil.px2dp2pxWidth(28.0f), false);
        } else {
            viewHolder.labelImage.setVisibility(View.GONE);
        }
        // The listener captures the position of this bind. clickListener is called without a null
        // check, so setOnItemClickListener must run before any row can be tapped.
        viewHolder.mMovieContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // movies stays null until setData, and the list then shows no rows.
        if (movies == null) {
            return 0;
        }
        return movies.size();
    }

    public void setOnItemClickListener(OnMovieClickListener onMovieClickListener) {
        clickListener = onMovieClickListener;
    }

    /**
     * The list is kept by reference, not copied; later changes to it appear only after another
     * notify.
     */
    public void setData(List<BigMovieEntity.subject> list) {
        movies = list;
        notifyDataSetChanged();
    }

    public interface OnMovieClickListener {
        void onItemClick(int i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_movie_cover)
        ImageLoadView itemImage;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;
        @BindView(R.id.rl_movie_content)
        FrameLayout mMovieContent;
        @BindView(R.id.tv_movie_name)
        TextView mMovieName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The casts require the cover to sit in a FrameLayout and the name in a LinearLayout
            // in the row layout, otherwise construction throws ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemImage.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
            LinearLayout.LayoutParams mMovieNameParams = (LinearLayout.LayoutParams) mMovieName.getLayoutParams();
            mMovieNameParams.width = itemWidth;
            // The name matches the cover width and gets equal scaled margins above and below.
            mMovieNameParams.topMargin = mMovieNameParams.bottomMargin = resolutionUtil.px2dp2pxHeight(14.4F);
            FrameLayout.LayoutParams labelImageParams = (FrameLayout.LayoutParams) labelImage.getLayoutParams();
            // The label starts hidden until onBindViewHolder decides whether to show one.
            labelImage.setVisibility(View.GONE);
        }
    }
}
