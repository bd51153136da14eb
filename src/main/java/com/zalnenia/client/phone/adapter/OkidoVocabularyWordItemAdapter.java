/*
 * Shows the word tiles of one group in a grid: each tile gets its cover image and word text, and a
 * tap is forwarded to the OnWordPlayListener. The tap passes on the tile's root layout, text,
 * animation and mp3 URL. The adapter plays nothing itself; highlighting and audio are left to
 * whoever receives the callback. Image and view sizes come from ResolutionUtil, computed once for
 * the adapter and once per holder.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.okido.WordsEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class OkidoVocabularyWordItemAdapter extends RecyclerView.Adapter<OkidoVocabularyWordItemAdapter.ViewHolder> {
    private Context context;
    private List<WordsEntity> words;
    private LayoutInflater inflater;
    /**
     * Computed once in the constructor and used both for the image request and for the image
     * view's layout size, so the two match.
     */
    private int itemImageWidth;
    private int itemImageHeight;
    private ResolutionUtil resolution;
    /**
     * Null until setWordPlayListener is called; taps before that do nothing.
     */
    private OnWordPlayListener wordPlayListener;

    public OkidoVocabularyWordItemAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());

        itemImageWidth = resolution.px2dp2pxWidth(414.72003f);
        itemImageHeight = resolution.px2dp2pxHeight(230.40001f);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With a null or empty list getItemCount is 0, so this guard only returns early if the
        // list was emptied without a refresh.
        if (words == null || words.size() == 0) return;

        final WordsEntity word = words.get(position);

        holder.itemImage.setCommonImg(context, word.getCoverUrl(), itemImageWidth, itemImageHeight);

        holder.itemView.setTag(position);

        holder.wordText.setText(word.getWord());

        // 播放单词
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // The click handler captures this bind's holder and word, and each bind replaces it,
            // so a recycled tile always reports the word it currently shows.
            @Override
            public void onClick(View v) {
                if (wordPlayListener != null) {
                    wordPlayListener.onWordPlay(holder.rootLayout, holder.wordText, holder.playLottie, word.getWordMp3());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_okido_vocalbulary_word, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * A position of -1 or one past the end is ignored; any other position needs a non-null list.
     * The flag is cleared and the row is refreshed with a payload; this adapter does not override
     * the payload bind, so the default full bind runs.
     */
    public void resetView(int position) {
        Log.i("单词本", "OkidoVocabularyWordItemAdapter---------->resetView-->position: " + position);
        if (position != -1) {
            if (position < words.size()) {
                WordsEntity bean = words.get(position);
                bean.setSelected(false);
                this.notifyItemChanged(position, "payloads");
            }
        }
    }

    /**
     * Read at tap time, so it may be set after setData, as the group adapter does.
     */
    public void setWordPlayListener(OnWordPlayListener wordPlayListener) {
        this.wordPlayListener = wordPlayListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.lottie_animation_view)
        LottieAnimationView playLottie;
        @BindView(R.id.word_text)
        TextView wordText;
        @BindView(R.id.root_layout)
        RelativeLayout rootLayout;
        @BindView(R.id.content_layout)
        ImageView contentLayout;

        /**
         * The root, the background image and the cover are sized from largest to smallest so the
         * background sits inside the root and the cover inside the background.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            ViewGroup.LayoutParams playBgParams = rootLayout.getLayoutParams();
            playBgParams.width = resolution.px2dp2pxWidth(460.80002f);
            playBgParams.height = resolution.px2dp2pxHeight(348.48f);

            RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            contentParams.width = resolution.px2dp2pxWidth(437.76f);
            contentParams.height = resolution.px2dp2pxHeight(325.44f);

            RelativeLayout.LayoutParams itemImageParams = (RelativeLayout.LayoutParams) itemImage.getLayoutParams();
            itemImageParams.width = itemImageWidth;
            itemImageParams.height = itemImageHeight;
            itemImageParams.topMargin = resolution.px2dp2pxHeight(23.04f);

            RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) wordText.getLayoutParams();
            textParams.leftMargin = resolution.px2dp2pxWidth(14.400001f);
            textParams.rightMargin = resolution.px2dp2pxWidth(14.400001f);
            textParams.height = resolution.px2dp2pxWidth(80.64f);
            wordText.setTextSize(resolution.px2sp2px(40.32f));

            RelativeLayout.LayoutParams lottieParams = (RelativeLayout.LayoutParams) playLottie.getLayoutParams();
            lottieParams.width = resolution.px2dp2pxWidth(80.64f);
            lottieParams.height = resolution.px2dp2pxWidth(80.64f);
            lottieParams.leftMargin = resolution.px2dp2pxWidth(11.52f);

            // The animation loops without end once started; in this document only the group
            // adapter's resetSelection cancels it and rewinds it to frame 0.
            playLottie.setAnimation("okido/sound_player.json");
            playLottie.setRepeatCount(LottieDrawable.INFINITE);
        }
    }

    /**
     * 单词被点击播放时的回调
     */
    public interface OnWordPlayListener {
        /**
         * Receives the tapped tile's root layout, word text, animation view and audio URL, in that
         * order.
         */
        void onWordPlay(RelativeLayout layout, TextView textView, LottieAnimationView lottie, String audio);
    }

    /**
     * Replaces the list reference and redraws all tiles.
     */
    public void setData(List<WordsEntity> words) {
        this.words = words;
        notifyDataSetChanged();
    }
}
