/*
 * RecyclerView adapter that lists clarity options as (label, code) pairs. It shows each label and
 * styles the option whose code matches the current clarity in bold dark text. A click on any other
 * option reports the pair and its position to the listener; a click on the current one does
 * nothing. setDatas replaces the list and the current code together and redraws every row.
 */
package com.zalnenia.client.phone.parent.player.normal.popup;

import android.graphics.Typeface;
import android.text.TextUtils;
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

public class ClarityListAdapter extends RecyclerView.Adapter<ClarityListAdapter.SeasonItemHolder> {
    /**
     * In each pair, the first element is the shown label and the second is the code compared with
     * currentClarity.
     */
    private List<Pair<String, String>> datas;
    private OnItemClickListener onItemClickListener;
    private String currentClarity;

    @Override
    public int getItemCount() {
        // The list is null until setDatas is called, so the adapter shows zero rows before then.
        return datas == null ? 0 : datas.size();
    }

    public void setDatas(List<Pair<String, String>> datas,String clarity) {
        this.datas = datas;
        this.currentClarity = clarity;
        // A full redraw is needed because a new currentClarity changes the style of rows whose
        // data did not change.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ClarityListAdapter.SeasonItemHolder holder, int position) {
        final Pair<String, String> pair = datas.get(position);
        // The root gets match-parent width and wrap-content height on each bind, overriding
        // whatever the inflated layout carried.
        holder.binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.binding.titleText.setText(pair.first);
        // TextUtils.equals compares by value and treats two nulls as equal. If no code matches,
        // every row gets the normal style.
        if(TextUtils.equals(pair.second, currentClarity)){
            holder.binding.titleText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_222222));
            holder.binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            holder.binding.titleText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_706a6a));
            holder.binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentClarity is read at click time, not bind time, so the check follows a
                // later setDatas even on a row that has not been rebound.
                if(TextUtils.equals(pair.second, currentClarity)){
                    return;
                }
                if (onItemClickListener != null) {
                    // getBindingAdapterPosition gives the row's position at click time, which may
                    // differ from the position it was bound at.
                    onItemClickListener.onItemClick(pair, holder.getBindingAdapterPosition());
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
        void onItemClick(Pair<String, String> pair, int pos);
    }

    public static class SeasonItemHolder extends BindingViewHolder<SeasonNewBinding> {

        public SeasonItemHolder(ViewGroup parent) {
            super(SeasonNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
