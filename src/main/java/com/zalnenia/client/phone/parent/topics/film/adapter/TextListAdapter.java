/*
 * Shows a list of strings, one tag view per entry, each inflated from the film-detail tag layout.
 * setTexts replaces the list reference and rebinds every row, and a null list shows no rows.
 */
package com.zalnenia.client.phone.parent.topics.film.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;

import java.util.List;

import app.binding.ParentItemFilmDetailTagsBinding;

public class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.TextViewHolder> {

    private List<String> texts;

    public void setTexts(List<String> texts) {
        this.texts = texts;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        holder.bindText(texts.get(position));
    }

    @Override
    public int getItemCount() {
        return texts == null ? 0 : texts.size();
    }

    public static class TextViewHolder extends BindingViewHolder<ParentItemFilmDetailTagsBinding> {

        public TextViewHolder(ViewGroup parent) {
            // Inflated with attachToRoot false because RecyclerView attaches item views itself.
            super(ParentItemFilmDetailTagsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }
        public void bindText(String text) {
            binding.tagView.setText(text);
        }
    }
}
