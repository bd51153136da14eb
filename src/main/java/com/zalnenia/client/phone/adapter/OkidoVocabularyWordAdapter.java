/*
 * Shows a list of word groups, each row holding a title and a nested grid of word tiles driven by
 * OkidoVocabularyWordItemAdapter. A tap on a tile in any row comes back through the word-play
 * listener set on that row's inner adapter. This adapter keeps one shared "selected" slot (layout,
 * text, animation, audio URL) across all rows, so only one word is highlighted and playing at a
 * time. On a new tap, resetSelection stops the shared player and restores the previous tile. The
 * new tile's views are then stored, and playWord highlights them and starts the audio; when the
 * audio completes it resets again.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.utils.DivisionUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.widget.GridMixSpacingItemDecoration;
import com.zalnenia.library.bean.okido.ClassWordsEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.List;

/**
 * @class describe  Oki哆啦单词本adapter
 */
public class OkidoVocabularyWordAdapter extends RecyclerView.Adapter<OkidoVocabularyWordAdapter.MyViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    private List<ClassWordsEntity> classList;
    private final ResolutionUtil resolution;
    /**
     * The four selected fields describe the tile now playing in any row; they start null, are
     * assigned together only in the word-play listener, and keep pointing at the old views after
     * resetSelection.
     */
    private RelativeLayout selectedLayout;
    private TextView selectedTextView;
    private LottieAnimationView selectedAnimation;
    private String selectedAudioUrl;

    public OkidoVocabularyWordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
    }

    /**
     * 真正播放单词
     */
    private void playWord() {
        // Runs only after the listener has filled all four selected fields, so they are not null
        // here; the highlight is applied before playback starts.
        selectedLayout.setBackgroundColor(Color.parseColor("#00a0e9"));
        selectedTextView.setTextColor(Color.parseColor("#00a0e9"));
        selectedAnimation.playAnimation();

        //友盟统计
        UmengEventUtil.onEvent(ZalneNiaApplication.getContext(), "U81_wordplay");

        // When the clip completes, resetSelection stops the player and puts the tile back to grey
        // text, transparent background and animation frame 0.
        MediaPlayerUtil2.getInstance().playUrlWithListener(selectedAudioUrl, false, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                resetSelection();
            }
        });
    }

    /**
     * 停止播放单词，并清除上一个被点击ITEM上播放的效果。
     */
    private void resetSelection() {
        // The shared player is stopped first; the null checks cover the first tap, when no tile
        // has been selected yet.
        MediaPlayerUtil2.getInstance().stop();

        if (selectedAnimation != null) {
            selectedAnimation.cancelAnimation();
            selectedAnimation.setProgress(0);
        }
        if (selectedLayout != null) {
            // A colour int of 0 is fully transparent, which removes the blue highlight set in
            // playWord.
            selectedLayout.setBackgroundColor(0);
        }
        if (selectedTextView != null) {
            selectedTextView.setTextColor(Color.parseColor("#585858"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setData is called.
        return classList == null ? 0 : classList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (classList == null || classList.size() == 0) return;
        final ClassWordsEntity bean = classList.get(position);
        // A group with number 3, English name Animals and a Chinese name is titled "3 Animals", a
        // space, then the Chinese name.
        holder.plateTitle.setText(bean.getNum() + " " + bean.getEnName()+ " " + bean.getCnName());

        // A fresh inner adapter is built on every bind, so a recycled row never keeps the previous
        // group's words or listener.
        OkidoVocabularyWordItemAdapter okidoVocabularyWordItemAdapter = new OkidoVocabularyWordItemAdapter(context);
        holder.homeCommonGrid.setAdapter(okidoVocabularyWordItemAdapter);
        okidoVocabularyWordItemAdapter.setData(bean.getWordList());
        holder.itemView.setTag(position);

        // getWordList() is dereferenced here, so each group needs a non-null word list; the same
        // span expression is given to the spacing decoration below so columns and spacing agree.
        GridLayoutManager mLinearLayoutManager = new GridLayoutManager(context, DivisionUtil.divideRoundUp(bean.getWordList().size(), 2));
        holder.homeCommonGrid.setLayoutManager(mLinearLayoutManager);

        // Any earlier decoration is removed before a new one is added, so recycled grids do not
        // stack spacing. The span passed in comes from the row being bound.
        if(holder.homeCommonGrid.getItemDecorationCount()>0){
            holder.homeCommonGrid.removeItemDecorationAt(0);
        }
        // The removal above leaves zero when the grid held only the one decoration added by an
        // earlier bind, and then the new group's span is applied.
        if(holder.homeCommonGrid.getItemDecorationCount()==0){
            holder.homeCommonGrid.addItemDecoration(new GridMixSpacingItemDecoration(DivisionUtil.divideRoundUp(bean.getWordList().size(), 2),
                    resolution.px2dp2pxWidth(23.04f), resolution.px2dp2pxHeight(23.04f),
                    false));
        }

        // A tap on the same audio URL while the player is still playing is ignored; any other tap,
        // or a tap on the same word after it finished, resets the old tile and plays the new one.
        okidoVocabularyWordItemAdapter.setWordPlayListener(new OkidoVocabularyWordItemAdapter.OnWordPlayListener() {
            @Override
            public void onWordPlay(RelativeLayout layout, TextView textView, LottieAnimationView lottie, String audioUrl) {
                // 判断现在点击的输入和为之前的相同，则不做切换
                if (!(selectedAudioUrl != null && selectedAudioUrl.equals(audioUrl) && MediaPlayerUtil2.getInstance().isPlaying())) {
                    // 停止上一条，并清除
                    resetSelection();

                    // The fields are stored before playWord because playWord reads them rather
                    // than taking arguments.
                    selectedLayout = layout;
                    selectedTextView = textView;
                    selectedAnimation = lottie;
                    selectedAudioUrl = audioUrl;

                    // 播放音频
                    playWord();
                }
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_word_list, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Replaces the list reference and redraws every row; the current selection and playback are
     * left as they are.
     */
    public void setData(List<ClassWordsEntity> classList) {
        this.classList = classList;
        notifyDataSetChanged();
    }

    /**
     * Inner class, so it reads the outer adapter's context and resolution while sizing its views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView plateTitle;
        @BindView(R.id.home_common_grid)
        RecyclerView homeCommonGrid;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast requires the title's parent in the row layout to be a LinearLayout, and the
            // pad branch requires llContent's parent to be a RelativeLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) plateTitle.getLayoutParams();

            // On a pad the content block is centred vertically; otherwise the title gets a scaled
            // top margin instead.
            if (SysUtil.isPad(context)) {
                RelativeLayout.LayoutParams llContentParams = (RelativeLayout.LayoutParams) llContent.getLayoutParams();
                llContentParams.addRule(RelativeLayout.CENTER_VERTICAL);
            } else {
                layoutParams.topMargin = resolution.px2dp2pxHeight(46.08f);
            }
            plateTitle.setTextSize(resolution.px2sp2px(40.32f));
            plateTitle.setTextColor(Color.parseColor("#267582"));

            // The nested grid neither scrolls nor takes focus itself, leaving scrolling to the
            // outer list.
            homeCommonGrid.setHasFixedSize(true);
            homeCommonGrid.setFocusable(false);
            homeCommonGrid.setNestedScrollingEnabled(false);
        }

    }
}
