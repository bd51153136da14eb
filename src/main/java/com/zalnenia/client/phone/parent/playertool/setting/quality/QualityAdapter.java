/*
 * Lists QualityStr items in a RecyclerView, one SettingTextBinding row each. Selection and
 * availability come from each item's own flags rather than from the adapter, so the highlight
 * changes only when the items are updated and setStrList is called again, which rebinds all rows.
 * Taps go to the registered listener with the item and its position at tap time.
 */
package com.zalnenia.client.phone.parent.playertool.setting.quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.playertool.setting.QualityStr;

import java.util.List;

import app.binding.SettingTextBinding;

public class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.TextHolder> {
    private List<QualityStr> strList;
    @Override
    @NonNull
    public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TextHolder holder, int position) {
        QualityStr item = strList.get(holder.getBindingAdapterPosition());
        holder.setData(item);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTextItemClickListener != null) {
                    // Called whether or not the item is enabled, so a tap on a dimmed entry still
                    // arrives and the listener must decide whether to act on it.
                    onTextItemClickListener.onTextClick(item, holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero until a list has been set, so an empty adapter can be attached before data
        // arrives.
        return strList == null ? 0 : strList.size();
    }

    private OnTextItemClickListener onTextItemClickListener;

    public void setOnTextItemClickListener(OnTextItemClickListener onTextItemClickListener) {
        this.onTextItemClickListener = onTextItemClickListener;
    }



    public void setStrList(List<QualityStr> strList) {
        // Holds the list by reference and redraws every row, which is how a changed selected or
        // enabled flag becomes visible.
        this.strList = strList;
        notifyDataSetChanged();
    }

    public interface OnTextItemClickListener{
        void onTextClick(QualityStr str,int index);
    }

    public static class TextHolder extends BindingViewHolder<SettingTextBinding> {
        public TextHolder(ViewGroup parent) {
            super(SettingTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public void setData(QualityStr str) {
            binding.textContent.setText(str.getStr());
            binding.getRoot().setSelected(str.isSelected());
            // Disabled entries are dimmed to half opacity and enabled ones reset to full, since
            // recycled rows otherwise keep a previous row's alpha.
            if (str.isEnable()) {
                binding.textContent.setAlpha(1f);
            } else {
                binding.textContent.setAlpha(0.5f);
            }

        }
    }
}
