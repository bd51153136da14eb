/*
 * Shows word cards in a RecyclerView, each with its English text, optional Chinese text, a
 * background color and an audio icon when an audio URL is present. Taps go to one listener: the
 * card body reports the word's audio URL and the close image reports an add action. The listener
 * is read at click time, so it can be set after the rows are bound.
 */
package com.zalnenia.client.phone.parent.playlist.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.playlist.PlaylistWordBean;

import java.util.List;

import app.binding.PlaylistWordEnlargeItemBinding;

public class PlaylistWordAdapter extends RecyclerView.Adapter<PlaylistWordAdapter.WordViewHolder> {
    /**
     * Held by reference; changes to this list show only after the caller notifies the adapter.
     */
    private List<PlaylistWordBean> words;
    private OnWordClickListener itemClickListener;
    private final Context context;

    public interface OnWordClickListener {
        void onAudioClicked(String audioClicked);
        void onAddClicked();
    }

    public PlaylistWordAdapter(Context context, List<PlaylistWordBean> words) {
        this.words = words;
        this.context = context;
    }

    public void setOnItemClickListener(OnWordClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public WordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WordViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull WordViewHolder holder, int position) {
        PlaylistWordBean word = words.get(position);
        holder.bind(word);
    }

    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }

    public class WordViewHolder extends BindingViewHolder<PlaylistWordEnlargeItemBinding> {
        public WordViewHolder(ViewGroup parent) {
            super(PlaylistWordEnlargeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public void bind(PlaylistWordBean word) {
            // 卡片背景颜色
            binding.itemWordBankCardView.setBackgroundColor(Color.parseColor(word.getBgColor()));
            // 英文单词
            binding.itemWordEnglishText.setText(word.getEnName());
            // 中文单词
            binding.itemWordChineseText.setVisibility(TextUtils.isEmpty(word.getCnName()) ? View.GONE : View.VISIBLE);
            binding.itemWordChineseText.setText(word.getCnName());
            // 有音频时显示音频图标
            binding.itemWordVoiceImg.setVisibility(TextUtils.isEmpty(word.getAudioUrl()) ? View.GONE : View.VISIBLE);
            binding.getRoot().setOnClickListener(view -> onItemClicked(word, view));
            // onAddClicked carries no word, so the close image reports the same event from every
            // row.
            binding.itemWordCloseImg.setOnClickListener(view -> {
                onAddButtonClicked(view);
            });
        }

        private void onItemClicked(PlaylistWordBean word, View view) {
            if (itemClickListener != null) {
                // May be null or empty when the word has no audio; the listener receives it
                // unchanged.
                final String audioClicked = word.getAudioUrl();
                itemClickListener.onAudioClicked(audioClicked);
            }
        }

        private void onAddButtonClicked(View view) {
            if (itemClickListener != null) {
                itemClickListener.onAddClicked();
            }
        }
    }
}
