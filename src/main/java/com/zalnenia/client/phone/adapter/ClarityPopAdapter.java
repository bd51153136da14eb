/*
 * Lists clarity options as rows, with the selected entry in bold and a different colour. setData
 * copies the given entries into the adapter's own list and redraws every row. A tap passes the
 * entry's text and index to the ClarityClickListener. Each holder sets its row size, text size and
 * divider margins from ResolutionUtil once, when it is created.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.ClarityPopupWindowEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;

public class ClarityPopAdapter extends RecyclerView.Adapter<ClarityPopAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Created empty and refilled in place by setData, so it is never null and is not the caller's
     * list.
     */
    private ArrayList<ClarityPopupWindowEntity> clarities = new ArrayList<>();
    private Context context;
    private ClarityPopAdapter.ClarityClickListener clarityListener;
    private final ResolutionUtil resolutionUtil;

    public ClarityPopAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(ZalneNiaApplication.getInstance());
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    @Override
    public void onBindViewHolder(@NonNull ClarityPopAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.itemText.setText(clarities.get(position).getConnect());
        // Both branches set colour and typeface, so a recycled row that showed the selected entry
        // does not stay bold.
        if (clarities.get(position).getSelected()) {
            holder.itemText.setTextColor(context.getResources().getColor(R.color.color_494446));
            holder.itemText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            holder.itemText.setTextColor(context.getResources().getColor(R.color.color_706A6A));
            holder.itemText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
        // The listener captures this bind's position. setData redraws every row, so the position
        // stays current while the list changes only through setData.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clarityListener != null) {
                    clarityListener.clarityListener(clarities.get(position).getConnect(), position);
                }
            }
        });
        // INVISIBLE keeps the divider's space. Only the entry whose text equals the literal "超清"
        // hides it.
        if ("超清".equals(clarities.get(position).getConnect())) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ClarityPopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.clarity_pop_item, parent, false);
        return new ClarityPopAdapter.ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_text)
        TextView itemText;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.item_layout)
        RelativeLayout itemLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) itemLayout.getLayoutParams();
            // Both row dimensions go through the width variant of ResolutionUtil, set once per
            // holder.
            layoutParams.width = resolutionUtil.px2dp2pxWidth(368.64f);
            layoutParams.height = resolutionUtil.px2dp2pxWidth(135.36f);
            RelativeLayout.LayoutParams relativeLayout =
                    (RelativeLayout.LayoutParams) itemText.getLayoutParams();
            itemText.setTextSize(resolutionUtil.px2sp2px(37.440002f));
            RelativeLayout.LayoutParams relativeLayout2 =
                    (RelativeLayout.LayoutParams) divider.getLayoutParams();
            // Equal start and end margins inset the divider by the same amount on both sides.
            relativeLayout2.setMarginStart(resolutionUtil.px2dp2pxWidth(51.840004f));
            relativeLayout2.setMarginEnd(resolutionUtil.px2dp2pxWidth(51.840004f));
        }
    }

    @Override
    public int getItemCount() {
        return clarities == null ? 0 : clarities.size();
    }

    public void setClarityClickListener(ClarityClickListener listener) {
        this.clarityListener = listener;
    }

    public void setData(ArrayList<ClarityPopupWindowEntity> mClarities) {
        clarities.clear();
        // Entry references are copied, so later additions to mClarities do not show, but changes
        // to an entry's fields appear on the next bind.
        clarities.addAll(mClarities);
        notifyDataSetChanged();
    }

    public interface ClarityClickListener {
        /**
         * Receives the tapped entry's text and its index in the list.
         */
        void clarityListener(String clarity, int position);
    }
}
