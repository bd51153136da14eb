/*
 * Shows a fixed placeholder list for a failed play-list load, with no backing data. Position 0 is
 * a retry row and positions 1 to 3 are empty item cards. onCreateViewHolder picks a layout from
 * the type that getItemViewType derives from the position. Each holder's constructor resizes its
 * views through ResolutionUtil. Only the retry row is bound, and a tap on it passes its position
 * to the listener set by setOnItemClickListener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.utils.ResolutionUtil;

public class PlayListErrorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These two constants are the only view types; onCreateViewHolder treats anything other than
     * TOP as an item card.
     */
    private static final int VIEW_TYPE_TOP = 1;
    private static final int VIEW_TYPE_ITEM = 2;

    private final LayoutInflater inflater;
    private final Context context;
    private final ResolutionUtil resolutionUtil;
    /**
     * Can stay null; the retry click checks it at click time, so a listener set after binding
     * still receives the click.
     */
    private onItemClickListener itemClickListener;

    public PlayListErrorAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Taken from the application context, not the passed context, and used by both holder
        // classes to scale sizes.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }


    public void setOnItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Item cards carry no data, so only the retry row needs binding work.
        if (getItemViewType(position) == VIEW_TYPE_TOP) {
            //加载失败
            TopHolder topHolder = (TopHolder) holder;
            // The captured position is always 0 here, because only position 0 has the TOP type.
            topHolder.retryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;

        if (viewType == VIEW_TYPE_TOP) {
            view = inflater.inflate(R.layout.play_list_error_top_view, parent, false);
            holder = new TopHolder(view);
        } else {
            view = inflater.inflate(R.layout.play_list_error_view, parent, false);
            holder = new MyViewHolder(view);
        }

        return holder;
    }


    @Override
    public int getItemCount() {
        // Fixed count: one retry row plus three placeholder cards, whatever data the screen has.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 0 gives TOP and positions 1, 2 and 3 give ITEM.
        return position == 0 ? VIEW_TYPE_TOP : VIEW_TYPE_ITEM;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_top)
        View itemTop;

        @BindView(R.id.item_bottom)
        View itemBottom;

        @BindView(R.id.episode_item_parent)
        LinearLayout episodeItemParent;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            //宽高
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) episodeItemParent.getLayoutParams();
            params.width = resolutionUtil.px2dp2pxWidth(368.64f);
            params.height = resolutionUtil.px2dp2pxHeight(273.6f);

            LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) itemBottom.getLayoutParams();
            // The bottom strip's height is scaled with the width method, not the height method
            // used just above.
            topParams.height = resolutionUtil.px2dp2pxWidth(69.12f);
        }
    }

    public class TopHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.retry_img)
        ImageView retryImg;

        @BindView(R.id.retry_text)
        TextView retryText;

        @BindView(R.id.retry_view)
        LinearLayout retryView;

        TopHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Same requirement: retry_view must sit directly in a FrameLayout, or the cast fails
            // when the holder is created.
            FrameLayout.LayoutParams retryViewParams = (FrameLayout.LayoutParams) retryView.getLayoutParams();
            retryViewParams.width = resolutionUtil.px2dp2pxWidth(368.64f);
            retryViewParams.topMargin = resolutionUtil.px2dp2pxHeight(37f);
            retryViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(41f);

            //重试图片的宽高
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) retryImg.getLayoutParams();
            // One value is used for both sides, so the retry icon stays square.
            params.width = params.height = resolutionUtil.px2dp2pxWidth(46f);
            params.rightMargin = resolutionUtil.px2dp2pxWidth(14.4f);

            // TextView.setTextSize(float) reads the value as sp.
            retryText.setTextSize(resolutionUtil.px2sp2px(38f));
        }
    }
}
