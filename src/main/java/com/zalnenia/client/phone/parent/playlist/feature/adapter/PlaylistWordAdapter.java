/*
 * Lists playlist words as RecyclerView rows. Each row shows the English text in a bold font over a
 * background colour taken from the bean. setDataList replaces the list and redraws, and a row tap
 * gives the listener the whole list and the tapped position.
 */
package com.zalnenia.client.phone.parent.playlist.feature.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.playlist.PlaylistWordBean;

import app.binding.ItemWordBankMessageLayoutBinding;

import java.util.List;

/**
 * 单词adapter
 */
public class PlaylistWordAdapter extends RecyclerView.Adapter<PlaylistWordAdapter.WordViewHolder> {

    private final Context context;
    /**
     * Null until setDataList is called, and getItemCount reports zero rows then.
     */
    private List<PlaylistWordBean> words;
    private WordClickListener listener;

    public PlaylistWordAdapter(Context context) {
        this.context = context;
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

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Passes the list the adapter holds, not a copy, plus the position captured at
                // bind time.
                listener.onWordClick(words, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }

    /**
     * 更新数据
     */
    public void setDataList(List<PlaylistWordBean> words) {
        this.words = words;
        notifyDataSetChanged();
    }

    /**
     * 设置item点击监听器
     */
    public void setOnItemClickListener(WordClickListener listener) {
        this.listener = listener;
    }

    /**
     * 单词点击事件监听器
     */
    public interface WordClickListener {
        void onWordClick(List<PlaylistWordBean> words, int position);
    }

    /**
     * ViewHolder类
     */
    public class WordViewHolder extends BindingViewHolder<ItemWordBankMessageLayoutBinding> {
        public WordViewHolder(ViewGroup parent) {
            super(ItemWordBankMessageLayoutBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent, false
            ));
        }

        public void bind(PlaylistWordBean word) {
            binding.itemWordBankName.setText(word.getEnName());
            // The font is loaded from the application context on each bind rather than kept in the
            // holder.
            Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(),
                    R.font.fz_bold_typeface);
            binding.itemWordBankName.setTypeface(typeface);
            // getBgColor must return a string Color.parseColor accepts, such as #RRGGBB or
            // #AARRGGBB. Anything else throws IllegalArgumentException.
            binding.itemWordBankBg.setBackgroundColor(Color.parseColor(word.getBgColor()));
        }
    }
}
