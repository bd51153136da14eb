/*
 * Shows a list of words as tappable cards in a RecyclerView, padded to at least four rows. setData
 * replaces the list and pads it with null entries. onBindViewHolder shows a null entry as an empty
 * card with no click handler, and a real entry as its HTML-formatted word with a play area.
 * Tapping a real card passes the displayed text, the word's getWordMp3 value and the holder's
 * animation and container views to the WordPlayListener, which must be set through setPlayListener
 * before any card is tapped. Each holder sizes its views once, when it is created, through
 * ResolutionUtil.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.classroom.en.course.WordVOSBean;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 单词列表
 */
public class SentenceViewpagerItemAdapter extends RecyclerView.Adapter<SentenceViewpagerItemAdapter.MyViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private WordPlayListener playListener;
    /**
     * Holds the padded list, so it can contain null placeholders. It is never reassigned, only
     * cleared and refilled by setData.
     */
    private List<WordVOSBean> words = new ArrayList<>();
    private final ResolutionUtil resolutionUtil;

    public SentenceViewpagerItemAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // ResolutionUtil is fetched with the application context, not the context passed in.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sentence_viewpager, parent, false);
        return new MyViewHolder(view);
    }

    public void setPlayListener(WordPlayListener playListener) {
        this.playListener = playListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final WordVOSBean word = words.get(position);
        // Null entries are the padding added by setData. Both branches set visibility, text and
        // background, and both set or clear the click listener, so a recycled holder that last
        // showed a word carries nothing over. In particular, the placeholder cannot keep playing
        // the old word.
        if (word == null) {
            holder.llContent.setBackgroundResource(R.drawable.vocabulary_word_item_bj);
            holder.playView.setVisibility(View.GONE);
            holder.wordText.setText("");
            holder.itemView.setOnClickListener(null);
        } else {
            holder.playView.setVisibility(View.VISIBLE);
            // Html.fromHtml turns markup in the word into styled text. The click handler later
            // reads this rendered text back with getText().toString(), so the listener receives
            // the word without its tags.
            holder.wordText.setText(Html.fromHtml(word.getWord()));
            holder.llContent.setBackgroundResource(R.drawable.corners_bg_for_choose_item_img);
            // The listener captures this holder and this word. Because it is replaced on every
            // bind, a recycled view always plays the word it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playListener.onPlay(holder.wordText.getText().toString(), word.getWordMp3(), holder.playLottie,holder.rlContent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }

    /**
     * Pads the list with null placeholders up to four items.
     */
    public void setData(List<WordVOSBean> list) {
        // The caller's entries are copied into the adapter's own list, so later changes to the
        // caller's list do not reach the adapter.
        words.clear();
        words.addAll(list);

        // Pads the list to four items. For example, a list of 2 words gets two nulls and
        // getItemCount returns 4. A list of 4 or more gets nothing added, so 6 words stay 6 items.
        if (words.size() == 0) {
            words.add(null);
            words.add(null);
            words.add(null);
            words.add(null);
        }else if (words.size() == 1) {
            words.add(null);
            words.add(null);
            words.add(null);
        } else if (words.size() == 2) {
            words.add(null);
            words.add(null);
        } else if (words.size() == 3) {
            words.add(null);
        }
        // The whole list was replaced, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.play_lottie)
        LottieAnimationView playLottie;
        @BindView(R.id.play_img)
        ImageView playImg;
        @BindView(R.id.play_view)
        FrameLayout playView;
        @BindView(R.id.tv_title)
        TextView wordText;

        public MyViewHolder(View itemView) {
            super(itemView);
            // bind must run before the layout-param lines below, because they read the bound
            // fields. Each cast assumes that view's parent type in item_sentence_viewpager, and it
            // throws if the layout changes that parent.
            ButterKnife.bind(this, itemView);
            ((RelativeLayout.LayoutParams) rlContent.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(10.0f);
            ((RelativeLayout.LayoutParams) llContent.getLayoutParams()).height = resolutionUtil.px2dp2pxHeight(152.64f);
            ((LinearLayout.LayoutParams) playView.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidth(72.0f);
            // The play image and the Lottie animation both get the same square size, 69.12 through
            // the width helper for both sides, so they occupy identical bounds inside playView.
            FrameLayout.LayoutParams playImgParams = (FrameLayout.LayoutParams) playImg.getLayoutParams();
            playImgParams.width = resolutionUtil.px2dp2pxWidth(69.12f);
            playImgParams.height = resolutionUtil.px2dp2pxWidth(69.12f);
            FrameLayout.LayoutParams playLottieParams = (FrameLayout.LayoutParams) playLottie.getLayoutParams();
            playLottieParams.width = resolutionUtil.px2dp2pxWidth(69.12f);
            playLottieParams.height = resolutionUtil.px2dp2pxWidth(69.12f);
            ((LinearLayout.LayoutParams) wordText.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidth(28.8f);
            // The single-argument setTextSize interprets the value as sp. The value itself comes
            // from ResolutionUtil.
            wordText.setTextSize(resolutionUtil.px2sp2px(51.84f));
        }
    }

    /**
     * Called with the card's rendered text, its getWordMp3 value, and that holder's animation and
     * container views. This lets the listener act on the exact card that was tapped.
     */
    public interface WordPlayListener {
        void onPlay(String word, String wordMp3, LottieAnimationView playLottie,RelativeLayout rlContent);
    }
}
