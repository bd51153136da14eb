/*
 * Lists SubtitleStr items in a RecyclerView, one SettingTextBinding row each. The highlight and
 * the dimming both come from flags on each item, so the adapter keeps no selection of its own;
 * after changing those flags the caller must pass the list to setStrList again so every row
 * rebinds. Taps go to the registered listener with the tapped item and its position.
 */
package com.zalnenia.client.phone.parent.playertool.setting.subtitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.playertool.setting.SubtitleStr;

import java.util.List;

import app.binding.SettingTextBinding;

public class SubtitleAdapter extends RecyclerView.Adapter<SubtitleAdapter.TextHolder> {
    private List<SubtitleStr> strList;
    @Override
    @NonNull
    public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TextHolder holder, int position) {
        SubtitleStr item = strList.get(holder.getBindingAdapterPosition());
        holder.setData(item);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTextItemClickListener != null) {
                    // The item was captured at bind time, while the position is read now; disabled
                    // items are forwarded too, leaving any enabled check to the listener.
                    onTextItemClickListener.onTextClick(item, holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Treats a list that has not been set yet as empty.
        return strList == null ? 0 : strList.size();
    }

    private OnTextItemClickListener onTextItemClickListener;

    public void setOnTextItemClickListener(OnTextItemClickListener onTextItemClickListener) {
        this.onTextItemClickListener = onTextItemClickListener;
    }



    public void setStrList(List<SubtitleStr> strList) {
        // Stores the given list itself and refreshes every row, so flag changes made in place need
        // this call to show.
        this.strList = strList;
        notifyDataSetChanged();
    }

    public interface OnTextItemClickListener{
        void onTextClick(SubtitleStr str, int index);
    }

    public static class TextHolder extends BindingViewHolder<SettingTextBinding> {
        public TextHolder(ViewGroup parent) {
            super(SettingTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public void setData(SubtitleStr str) {
            binding.textContent.setText(str.getStr());
            binding.getRoot().setSelected(str.isSelected());
            // Half opacity marks a disabled entry; enabled entries are reset to full because
            // recycled rows keep their last alpha.
            if (str.isEnable()) {
                binding.textContent.setAlpha(1f);
            } else {
                binding.textContent.setAlpha(0.5f);
            }

        }
    }
}
