/*
 * Lists plain strings in a RecyclerView, one SettingTextBinding row each, and highlights at most
 * one row by index. The adapter holds that index and each holder compares it with its own position
 * while binding, so a change shows only after rebinding: setSelectedIndex refreshes the old and
 * new rows, and setStrList replaces list and index together and refreshes every row. Row taps go
 * to the registered listener.
 */
package com.zalnenia.client.phone.parent.playertool.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;

import java.util.List;

import app.binding.SettingTextBinding;

public class TextAdapter extends RecyclerView.Adapter<TextAdapter.TextHolder> {
    private List<String> strList;
    /**
     * -1 means nothing is selected, since no row position can equal it.
     */
    private int selectedIndex = -1;
    @Override
    @NonNull
    public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TextHolder holder, int position) {
        String text = strList.get(holder.getBindingAdapterPosition());
        holder.setData(text,selectedIndex);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTextItemClickListener != null) {
                    // Position is read at tap time, so it stays right if rows moved after binding,
                    // while the text is the one captured when the row was bound.
                    onTextItemClickListener.onTextClick(text, holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as before setStrList is first called, counts as zero rows.
        return strList == null ? 0 : strList.size();
    }

    private OnTextItemClickListener onTextItemClickListener;

    public void setOnTextItemClickListener(OnTextItemClickListener onTextItemClickListener) {
        this.onTextItemClickListener = onTextItemClickListener;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Refreshes the previously selected row so it redraws unselected; e.g. moving from 2 to 5
        // rebinds rows 2 and 5 only.
        if (this.selectedIndex != -1) {
            notifyItemChanged(this.selectedIndex);
        }
        this.selectedIndex = selectedIndex;
        notifyItemChanged(this.selectedIndex);
    }

    public void setStrList(List<String> strList, int selectedIndex) {
        this.strList = strList;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public interface OnTextItemClickListener{
        void onTextClick(String str,int index);
    }

    public static class TextHolder extends BindingViewHolder<SettingTextBinding> {
        public TextHolder(ViewGroup parent) {
            super(SettingTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public void setData(String str,int selectedIndex) {
            binding.textContent.setText(str);
            // Both selected and unselected are written on every bind, so a recycled row never
            // keeps the previous row's highlight.
            binding.getRoot().setSelected(getBindingAdapterPosition() == selectedIndex);
        }
    }
}
