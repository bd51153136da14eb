/*
 * Shows a row of count labels in a RecyclerView, one cell per string in items. The cell at
 * selectedIndex is tinted with the style colour and the others use a fixed grey. Callers pass the
 * labels and style to setCountData, then move the highlight with setSelectedIndex, which redraws
 * the whole list. Every cell gets the same share of one fixed scaled width, so together the cells
 * span that width.
 */
package com.zalnenia.client.phone.parent.growth.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 成长定制次数适配器
 *
 */
public class GrowthCustomizedCountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Style key passed to TodayRecommendUtil.getStyleColor to pick the highlight colour; it stays
     * 1 until setCountData changes it.
     */
    private int styleType = 1;
    private String[] items;
    /**
     * Starts at 0, so the first cell is highlighted until setSelectedIndex is called; a value
     * outside the item range highlights no cell.
     */
    private int selectedIndex;

    private final ResolutionUtil resolution;

    public GrowthCustomizedCountAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * This only stores the values and does not notify the adapter, so the list shows them at its
     * next refresh, such as the one setSelectedIndex triggers.
     */
    public void setCountData(int styleType, String[] items) {
        this.styleType = styleType;
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (items == null || items.length == 0) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.numText.setText(items[position]);
        // Splits the scaled 254 width evenly using integer division: with 4 items each cell gets a
        // quarter, and any remainder is dropped. The cached params object is changed in place, so
        // the width is rewritten on every bind, including for recycled holders.
        viewHolder.layoutParams.width = resolution.px2dp2pxWidthNew(254f) / items.length;
        if (position == selectedIndex) {
            viewHolder.numText.setTextColor(ContextCompat.getColor(context, TodayRecommendUtil.getStyleColor(styleType)));
        } else {
            viewHolder.numText.setTextColor(ContextCompat.getColor(context, R.color.color_999999_15));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.growth_customized_count_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootLayout)
        RelativeLayout rootLayout;
        @BindView(R.id.numText)
        TypefaceTextView numText;

        /**
         * The root layout's params are cached once per holder, so each bind only has to set the
         * width.
         */
        private final ViewGroup.LayoutParams layoutParams;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            numText.setTextSize(resolution.px2sp2pxNew(18f));
            layoutParams = rootLayout.getLayoutParams();
        }
    }
}
