/*
 * Fills a pop-up list of week choices, one row per HarvestWeeksEntity, showing the title of the
 * time entity it wraps. A selected entry is drawn white and bold, and the others in a translucent
 * colour at normal weight. Tapping a row reports the time entity and its position to the
 * registered OnClarityClickListener. setData replaces the held list's contents in place and
 * redraws every row.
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
import com.zalnenia.client.phone.entity.HarvestWeeksEntity;
import com.zalnenia.library.bean.HarvestWeeksTimeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;

/**
 * 周数选择pop适配器
 *
 */
public class WeeksPopAdapter extends RecyclerView.Adapter<WeeksPopAdapter.ViewHolder> {
    /**
     * Created empty in the constructor and only cleared and refilled by setData, so the same list
     * instance is kept for the adapter's lifetime.
     */
    private ArrayList<HarvestWeeksEntity> entities;
    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private OnClarityClickListener clarityClickListener;

    public WeeksPopAdapter(Context context) {
        entities = new ArrayList<>();
        this.context = context;
        // Inflation uses the application context rather than the passed context. The colours in
        // onBindViewHolder are read through the passed context.
        inflater = LayoutInflater.from(ZalneNiaApplication.getAppContext());
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HarvestWeeksTimeEntity entity = entities.get(position).getData();
        holder.itemText.setText(entity.getTitle());
        // getSelected is read on each bind, so a change in selection shows only after setData or
        // another notify.
        if (entities.get(position).getSelected()) {
            holder.itemText.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            holder.itemText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            holder.itemText.setTextColor(context.getResources().getColor(R.color.trans_white_70));
            holder.itemText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clarityClickListener) {
                    // The listener receives the position captured at bind time, along with the
                    // data looked up again at that index when the click happens.
                    clarityClickListener.clarityListener(entities.get(position).getData(), position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.weeks_pop_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }


    public void setClarityClickListener(OnClarityClickListener clarityClickListener) {
        this.clarityClickListener = clarityClickListener;
    }


    /**
     * Callback for a tapped week, receiving the row's time entity and its index.
     */
    public interface OnClarityClickListener {
        void clarityListener(HarvestWeeksTimeEntity entity, int position);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_layout)
        RelativeLayout itemLayout;
        @BindView(R.id.item_text)
        TextView itemText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            RelativeLayout.LayoutParams layoutLay = (RelativeLayout.LayoutParams) itemLayout.getLayoutParams();
            // Row height uses the width-based scaling. The start margin and text size also come
            // from ResolutionUtil, once per holder.
            layoutLay.height = resolutionUtil.px2dp2pxWidth(115.200005f);
            layoutLay.setMarginStart(resolutionUtil.px2dp2pxWidth(144f));

            RelativeLayout.LayoutParams itemTextLay = (RelativeLayout.LayoutParams) itemText.getLayoutParams();

            itemText.setTextSize(resolutionUtil.px2sp2px(37.440002f));
        }
    }

    public void setData(ArrayList<HarvestWeeksEntity> list) {
        // Copies the given list's elements into the held list; a null argument throws at addAll.
        entities.clear();
        entities.addAll(list);
        notifyDataSetChanged();
    }
}
