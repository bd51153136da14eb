/*
 * Shows the avatars to choose from as circular images, with a ring on the row at currentIndex.
 * Clicking another row only reports its url and position to the listener. The ring moves when the
 * caller then calls changeCurrentIndex, which sends hideCover to the previous ring row and
 * showCover to the new one. Those payload binds only change the background, while full binds
 * redraw the image and read the ring from currentIndex. Each payload step and each index change is
 * written to the feedback log through FeedBackUtil.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.user.BabyAvatarListEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.List;

import app.listener.OnItemClickListener;

/**
 * 修改头像的适配器
 */
public class BabyAvatarChooseAdapter extends RecyclerView.Adapter<BabyAvatarChooseAdapter.BabyAvatarChooseViewHolder> {
    /**
     * currentIndex is the avatar drawn with the highlight ring. originIndex is the one last
     * set through changeCurrentIndex, which changeCurrentIndex clears next.
     */
    private Context context;
    private LayoutInflater inflater;
    private int currentIndex = 0;
    private int originIndex;

    private List<BabyAvatarListEntity> avatars;
    private OnItemClickListener<String> itemClickListener;

    public BabyAvatarChooseAdapter(Context context, List<BabyAvatarListEntity> avatars, int index) {
        this.context = context;
        this.avatars = avatars;
        this.currentIndex = index;
        this.originIndex = index;
        this.inflater = LayoutInflater.from(context);
    }

    class BabyAvatarChooseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.headerImg)
        ImageLoadView headerImg;
        @BindView(R.id.rootLayout)
        FrameLayout rootLayout;

        BabyAvatarChooseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BabyAvatarChooseViewHolder holder,
                                 @SuppressLint("RecyclerView") final int position) {
        // The url is read at bind time and captured by both the image loader and the click
        // handler.
        final String avatarUrl = avatars.get(position).getAvatarUrl();

        // Posted so the image loads after layout, using the view's measured width.
        holder.headerImg.post(new Runnable() {
            @Override
            public void run() {
                holder.headerImg.setHeadImg(context, avatarUrl, holder.headerImg.getWidth(), new CircleCropTransformation());
            }
        });

        // A background of 0 removes the ring, so a reused row drops a ring it drew for an earlier
        // position.
        holder.rootLayout.setBackgroundResource(currentIndex == position ? R.drawable.corners_bg_180_tran_line_ff5000: 0);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the ringed row is ignored. The check uses the position captured at this
                // bind.
                if (position == currentIndex) return;
                if (itemClickListener != null) {
                    itemClickListener.onItemClickListener(avatarUrl, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public BabyAvatarChooseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_avatar_choose_dialog_list_rv, parent, false);
        return new BabyAvatarChooseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return avatars == null ? 0 : avatars.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BabyAvatarChooseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // 如果没有payload, 那么就需要整体刷新
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }

        // Every payload is applied in order. If several payloads are merged into one bind, the
        // last one decides the ring.
        for (Object payload : payloads) {
            // The cast expects every payload to be a String, like the ones changeCurrentIndex
            // posts.
            updateCover(holder, position, (String) payload);
        }
    }

    private void updateCover(BabyAvatarChooseViewHolder holder, int position, String type) {
        saveFeedback("---updateView--type: " + type);
        switch (type){
            case "hideCover":
                holder.rootLayout.setBackgroundResource(0);
                break;
            case "showCover":
                holder.rootLayout.setBackgroundResource(R.drawable.corners_bg_180_tran_line_ff5000);
                // changeCurrentIndex has already advanced originIndex to this row. The
                // next change then hides this row.
                originIndex = currentIndex;
                break;
        }
    }

    public void changeCurrentIndex(int currentIndex) {
        // With originIndex 1 and a new index of 4, row 1 gets hideCover, row 4 gets showCover, and
        // originIndex becomes 4 for the next change. Passing the current index posts both payloads
        // to one row, and showCover, which comes last, keeps the ring.
        this.currentIndex = currentIndex;
        saveFeedback("---notifyChangeItemCover--mOriginIndex: " + originIndex + "--mCurrentIndex: " + this.currentIndex);
        // Runs before originIndex is reassigned, because it still needs the previous ring row.
        notifyItemChanged(originIndex, "hideCover");
        notifyItemChanged(this.currentIndex, "showCover");
        originIndex = this.currentIndex;
    }

    public void setOnItemClickListener(OnItemClickListener<String> listener) {
        this.itemClickListener = listener;
    }

    protected void saveFeedback(String message){
        // Writes debug text through FeedBackUtil using the application context rather than the
        // adapter's context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }
}
