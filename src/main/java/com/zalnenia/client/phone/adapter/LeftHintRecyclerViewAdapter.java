/*
 * Shows a list of hint strings, one TextView per entry, with each view's size and text size scaled
 * through ResolutionUtil. setData swaps in a new list and refreshes all rows. The count and each
 * bind read that list directly.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class LeftHintRecyclerViewAdapter extends RecyclerView.Adapter<LeftHintRecyclerViewAdapter.LeftHintViewHolder> {

    private LayoutInflater inflater;
    /**
     * Held by reference, not copied. Changes the caller makes to the list without calling setData
     * are not announced to the RecyclerView.
     */
    private List<String> hints;
    private ResolutionUtil resolutionUtil;

    public LeftHintRecyclerViewAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void onBindViewHolder(@NonNull LeftHintViewHolder holder, int position) {
        holder.textView.setText(hints.get(position));
    }

    @NonNull
    @Override
    public LeftHintViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_animation_left_hint_recyclerview, parent, false);
        return new LeftHintViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list, before any setData or after setData(null), counts as empty, so
        // onBindViewHolder never reads it.
        return hints == null ? 0 : hints.size();
    }

    public void setData(List<String> list) {
        this.hints = list;
        notifyDataSetChanged();
    }

    class LeftHintViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvHint)
        TextView textView;

        LeftHintViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires tvHint's parent to be a FrameLayout. Width, height and text size
            // are set once per holder because they do not depend on the bound text.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(224.64001f);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
            textView.setTextSize(resolutionUtil.px2sp2px(40.32f));
        }
    }
}
