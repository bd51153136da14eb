/*
 * Lists family labels as tabs with one highlighted. selectedPosition decides which row gets the
 * selected state, accent color and bold text, and a tap on any other row is reported through
 * LabelSelectListener. The adapter never changes the selection on a tap; the caller sets it with
 * setSelectedPosition, which rebinds all rows when asked. Rows come from BaseListAdapter's items.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.jallevel.FamilyTableEntity;
import com.zalnenia.library.utils.ResolutionUtil;

public class FamilyLabelListAdapter extends BaseListAdapter<FamilyTableEntity> {

    private Context context;
    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private int selectedPosition = -1;
    private LabelSelectListener listener;

    private ResolutionUtil resolutionUtil;
    private LayoutInflater inflater;

    public FamilyLabelListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * With refreshNow false only the field changes. Rows show the new selection when they are next
     * bound, but taps check the new value at once.
     */
    public void setSelectedPosition(int selectedPosition, boolean refreshNow) {
        this.selectedPosition = selectedPosition;
        if (refreshNow) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FamilyLabelViewHolder) {
            ((FamilyLabelViewHolder) holder).bindItem(items.get(position), selectedPosition, position, listener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_family_label_list_rv, parent, false);
        return new FamilyLabelViewHolder(view);
    }


    class FamilyLabelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.family_tab_item)
        TextView tabItem;

        FamilyLabelViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tabItem.getLayoutParams();
            params.width = resolutionUtil.px2dp2pxWidth(316.8f);
            params.height = resolutionUtil.px2dp2pxHeight(103.68f);
            tabItem.setTextSize(resolutionUtil.px2sp2px(37.44f));
        }

        public void bindItem(FamilyTableEntity model, int selectedPosition, int currPosition, LabelSelectListener listener) {
            tabItem.setText(model.getFamilyTypeName());
            tabItem.setSelected(selectedPosition == currPosition);
            // The same comparison picks the selected state, the color and the weight, so the three
            // always agree.
            tabItem.setTextColor(ContextCompat.getColor(context, selectedPosition == currPosition ? R.color.color_FF7848 : R.color.color_FFEDDE));
            tabItem.setTypeface(Typeface.defaultFromStyle(selectedPosition == currPosition ? Typeface.BOLD : Typeface.NORMAL));
            // The listener is captured at bind time, so setOnItemClickListener affects rows only
            // once they are bound again. It is called without a null check, so a listener must be
            // set before rows are bound.
            itemView.setOnClickListener(view -> onItemClicked(currPosition, listener, model, view));
        }

        private void onItemClicked(int currPosition, LabelSelectListener listener, FamilyTableEntity model, View view) {
            // selectedPosition here is the adapter's current field, not the argument passed to
            // bindItem. Tapping the highlighted row does nothing: with selection 1, a tap on row 1
            // is ignored and a tap on row 2 reports position 2.
            if (currPosition != selectedPosition) {
                listener.onLabelSelected(model, currPosition);
            }
        }
    }

    public void setOnItemClickListener(LabelSelectListener listener) {
        this.listener = listener;
    }


    public interface LabelSelectListener {
        void onLabelSelected(FamilyTableEntity model, int nowSelectedPosition);
    }
}
