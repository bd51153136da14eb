/*
 * RecyclerView adapter that lists language options as (label, int code) pairs. It styles the
 * option whose code equals the current language in bold dark text. A click on any other option
 * sends its code and position to the listener; a click on the current one is ignored. setDatas
 * sets the list and the current code together and redraws all rows.
 */
package com.zalnenia.client.phone.parent.player.normal.popup;

import android.graphics.Typeface;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;

import java.util.List;

import app.binding.SeasonNewBinding;

public class SeasonListAdapter extends RecyclerView.Adapter<SeasonListAdapter.SeasonItemHolder> {
    private List<Pair<String, Integer>> datas;
    private OnItemClickListener onItemClickListener;
    /**
     * This code decides which row is styled as selected and which click is ignored.
     */
    private int currentLang;

    @Override
    public int getItemCount() {
        // There are zero rows until setDatas supplies a list.
        return datas == null ? 0 : datas.size();
    }

    public void setDatas(List<Pair<String, Integer>> datas,int currentLang) {
        this.datas = datas;
        this.currentLang = currentLang;
        // Every row is redrawn because changing currentLang can restyle rows whose data did not
        // change.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonListAdapter.SeasonItemHolder holder, int position) {
        final Pair<String, Integer> pair = datas.get(position);
        holder.binding.titleText.setText(pair.first);
        // pair.second is an Integer and currentLang is an int, so == unboxes and compares the
        // values. A pair with a null code would throw NullPointerException here.
        if(pair.second == currentLang){
            holder.binding.titleText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_222222));
            holder.binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            holder.binding.titleText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_706a6a));
            holder.binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentLang is read when the click happens, so the check follows the latest
                // setDatas even before the row is rebound.
                if(pair.second == currentLang){
                    return;
                }
                if (onItemClickListener != null) {
                    // Only the code is passed, not the label. The position is taken from the
                    // holder at click time.
                    onItemClickListener.onItemClick(pair.second, holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public SeasonItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SeasonItemHolder(parent);
    }

    public interface OnItemClickListener {
        void onItemClick(int lang, int pos);
    }

    public static class SeasonItemHolder extends BindingViewHolder<SeasonNewBinding> {

        public SeasonItemHolder(ViewGroup parent) {
            super(SeasonNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
