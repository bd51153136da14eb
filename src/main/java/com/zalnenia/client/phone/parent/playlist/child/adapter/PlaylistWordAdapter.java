/*
 * Lists playlist words as tiles. Each tile shows the English word in a bold font over a background
 * colour taken from the word's data. setDataList replaces the list and redraws every row. A tap
 * gives the listener the whole list together with the tapped index.
 */
package com.zalnenia.client.phone.parent.playlist.child.adapter;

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

import java.util.List;

import app.binding.ChildrenPlaylistWordBankBinding;

/**
 * 儿童端查看单词列表适配器
 */
public class PlaylistWordAdapter extends RecyclerView.Adapter<PlaylistWordAdapter.WordViewHolder> {

    private final Context context;


    private List<PlaylistWordBean> words;

    private OnWordClickListener itemClickListener;

    public PlaylistWordAdapter(Context context) {
        this.context = context;
    }

    public class WordViewHolder extends BindingViewHolder<ChildrenPlaylistWordBankBinding> {

        public WordViewHolder(ViewGroup parent) {
            super(ChildrenPlaylistWordBankBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }


        /**
         * 绑定单个单词渲染
         *
         * @param word 单个单词数据
         */
        public void bindWord(PlaylistWordBean word) {
            binding.name.setText(word.getEnName());

            // The font is fetched from the application context on each bind and then applied to
            // the word label.
            Typeface f = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);
            binding.name.setTypeface(f);

            // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
            // bgColor must be a colour string such as "#RRGGBB".
            binding.bg.setBackgroundColor(Color.parseColor(word.getBgColor()));
        }


    }

    @Override
    public void onBindViewHolder(@NonNull WordViewHolder holder, final int position) {

        holder.bindWord(words.get(position));
        // Passes the whole list and the bound position, not only the tapped word. Nothing happens
        // when no listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onWordClick(words, position);
            }
        });

    }

    @NonNull
    @Override
    public PlaylistWordAdapter.WordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlaylistWordAdapter.WordViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        // A null list, before the first setDataList, counts as empty.
        return words == null ? 0 : words.size();
    }

    public void setDataList(List<PlaylistWordBean> wordList) {
        this.words = wordList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnWordClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnWordClickListener {
        /**
         * Receives the same list object the adapter holds, with the index of the tapped word in
         * it.
         */
        void onWordClick(List<PlaylistWordBean> words, int position);
    }
}
