/*
 * Lists LanguageStr items in a RecyclerView, one SettingTextBinding row each. Every item carries
 * its own text, selected flag and enabled flag, so the adapter keeps no selection index; to move
 * the highlight, the items' flags must change and setStrList be called again, which rebinds every
 * row. Taps go to the registered listener with the item and its position.
 */
package com.zalnenia.client.phone.parent.playertool.setting.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.playertool.setting.LanguageStr;

import java.util.List;

import app.binding.SettingTextBinding;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.TextHolder> {
    private List<LanguageStr> strList;
    @Override
    @NonNull
    public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TextHolder holder, int position) {
        LanguageStr item = strList.get(holder.getBindingAdapterPosition());
        holder.setData(item);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTextItemClickListener != null) {
                    // Disabled items still reach the listener; the enabled flag only changes how
                    // the row is drawn, so any check on it is left to the listener.
                    onTextItemClickListener.onTextClick(item, holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before setStrList is called, gives zero rows.
        return strList == null ? 0 : strList.size();
    }

    private OnTextItemClickListener onTextItemClickListener;

    public void setOnTextItemClickListener(OnTextItemClickListener onTextItemClickListener) {
        this.onTextItemClickListener = onTextItemClickListener;
    }



    public void setStrList(List<LanguageStr> strList) {
        // Keeps the caller's list itself, so later edits to it show only after another notify.
        this.strList = strList;
        notifyDataSetChanged();
    }

    public interface OnTextItemClickListener{
        void onTextClick(LanguageStr str,int index);
    }

    public static class TextHolder extends BindingViewHolder<SettingTextBinding> {
        public TextHolder(ViewGroup parent) {
            super(SettingTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public void setData(LanguageStr str) {
            binding.textContent.setText(str.getStr());
            binding.getRoot().setSelected(str.isSelected());
            // Disabled items stay visible but drawn at half opacity; enabled ones are set back to
            // full, which matters because a recycled row keeps the last alpha it was given.
            if (str.isEnable()) {
                binding.textContent.setAlpha(1f);
            } else {
                binding.textContent.setAlpha(0.5f);
            }

        }
    }
}
