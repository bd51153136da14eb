/*
 * Shows one group's words as cards, each with the word in bold and a looping Lottie animation that
 * runs only while that word's entity reports isPlaying. setData installs the list together with
 * the index of the group it belongs to. Card taps report the group index, the current adapter
 * position and the word to a WeeksRvAdapter.WordPlayListener. Playback changes go through
 * refreshCurrentPlayingPosition, which issues "playing" payload updates. The payload overload of
 * onBindViewHolder then restarts or stops only the animation instead of rebinding the whole row.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class WordAdapter extends RecyclerView.Adapter<WordAdapter.ViewHolder> {
    private List<HarvestWeeksDataEntity.RecordsBean.DramaDTOSBean.WordsBeanX> words;
    private Context context;
    private final LayoutInflater inflater;
    private WeeksRvAdapter.WordPlayListener wordClickListener;
    /**
     * Index of the group this list belongs to, passed unchanged to the play listener; it stays -1
     * until setData is called.
     */
    private int groupIndex = -1;
    private final ResolutionUtil resolutionUtil;
    /**
     * Last position other than -1 passed to refreshCurrentPlayingPosition. It is used to refresh
     * the previous item when playback moves.
     */
    private int playingPosition = -1; // 当前播放的位置
    private Typeface boldTypeface;

    public WordAdapter(Context context) {
        this.context = context;
        boldTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        inflater = LayoutInflater.from(this.context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    private void updateAnimation(LottieAnimationView imageView, HarvestWeeksDataEntity.RecordsBean.DramaDTOSBean.WordsBeanX entity) {
        // Posting defers the change until the view's message queue runs it, and isPlaying is read
        // at that moment rather than at bind time. When the word is not playing, the animation is
        // cancelled and rewound to its first frame.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                if (entity.isPlaying()) {
                    imageView.playAnimation();
                } else {
                    imageView.cancelAnimation();
                    imageView.setProgress(0.0f);
                }
            }
        });
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (words != null) {
            HarvestWeeksDataEntity.RecordsBean.DramaDTOSBean.WordsBeanX entity = words.get(position);
            holder.word.setTypeface(boldTypeface);
            if (null != entity) {
                holder.word.setText(entity.getWord());
                // The asset and the infinite repeat are set on every full bind, before
                // updateAnimation decides whether the animation runs.
                holder.image.setAnimation("words.json");
                holder.image.setRepeatCount(LottieDrawable.INFINITE);
                updateAnimation(holder.image, entity);
                holder.word_card_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != wordClickListener) {
                            // getAdapterPosition is read at click time, so it reflects any moves
                            // since this row was bound.
                            wordClickListener.onWordPlay(groupIndex, holder.getAdapterPosition(), entity);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; any payload other than "playing" is ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // The entity is looked up at the holder's current adapter position, not at the
            // position argument.
            HarvestWeeksDataEntity.RecordsBean.DramaDTOSBean.WordsBeanX entity = words.get(holder.getAdapterPosition());
            for (Object payload : payloads) {
                String data = payload.toString();
                switch (data) {
                    case "playing":
                        // 仅更新当前播放项的动画状态
                        updateAnimation(holder.image, entity);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.word_adapter, parent, false);
        return new ViewHolder(root);
    }

    public void refreshCurrentPlayingPosition(int groupPosition) {
        Log.i("WordAdapter", "refreshCurrentPlayingPosition: " + groupPosition + " currentPlayingPosition: " + playingPosition);
        // 先刷新上一个播放项，再刷新新的播放项
        if (playingPosition != -1) {
            notifyPlayingChanged(playingPosition);
        }
        if (groupPosition == -1) return;
        playingPosition = groupPosition;
        notifyPlayingChanged(playingPosition);
    }

    public void notifyPlayingChanged(int pos) {
        // The "playing" payload routes the update to the payload overload, which only touches the
        // animation.
        notifyItemChanged(pos, "playing");
    }

    /**
     * 设置数据
     *
     * @param data 单词数据源
     */
    public void setData(List<HarvestWeeksDataEntity.RecordsBean.DramaDTOSBean.WordsBeanX> data, int groupIndex) {
        // The list is held by reference, and the whole adapter is redrawn.
        this.words = data;
        this.groupIndex = groupIndex;
        notifyDataSetChanged();
    }

    public void setOnWordClickListener(WeeksRvAdapter.WordPlayListener wordClickListener) {
        this.wordClickListener = wordClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.word_card_view)
        CardView word_card_view;

        @BindView(R.id.image)
        LottieAnimationView image;

        @BindView(R.id.word)
        TextView word;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) image.getLayoutParams();
            // The image margin, the card margins and the word padding all scale the same 23.04
            // base value through ResolutionUtil. The image is a square sized from the height
            // scale.
            layout.setMarginStart(resolutionUtil.px2dp2pxHeight(23.04f));

            LinearLayout.LayoutParams cardLayout = (LinearLayout.LayoutParams) word_card_view.getLayoutParams();
            cardLayout.setMarginEnd(resolutionUtil.px2dp2pxWidth(23.04f));
            cardLayout.bottomMargin = resolutionUtil.px2dp2pxHeight(23.04f);

            RelativeLayout.LayoutParams tvLay = (RelativeLayout.LayoutParams) word.getLayoutParams();
            int wordImageSize = resolutionUtil.px2dp2pxHeight(51.840004f);
            layout.width = wordImageSize;
            layout.height = wordImageSize;
            word.setPadding(0, resolutionUtil.px2dp2pxHeight(23.04f),
                    resolutionUtil.px2dp2pxWidth(23.04f),
                    resolutionUtil.px2dp2pxHeight(23.04f));
            word.setTextSize(resolutionUtil.px2sp2px(46.08f));
        }
    }
}
