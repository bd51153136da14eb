/*
 * Presents filter conditions in a RecyclerView where every fourth position after the first is a
 * blank spacer and the rest are selectable labels. The constructor fixes the filter type, the
 * selected position and a user type read from LanguagePrefs. When binding, conType 6 entries are
 * greyed out and ignore clicks if the user type is 2 and the entry's type is not 2. Clicking an
 * enabled label other than the selected one reports the condition, filter type and position to the
 * callback. setSelectedPosition moves the highlight and rebinds every item.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.cn_en_class.ConditionsBean;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import app.listener.ItemClickCallback;

class GridTypeScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_SPACE = 2;
    private static final int TYPE_ITEM = 1;
    private List<ConditionsBean> conditions;
    private LayoutInflater inflater;
    private ItemClickCallback<ConditionsBean> itemClickListener;
    private int filterType;
    /**
     * An index into conditions that counts spacer positions too. A value that matches no label
     * leaves none highlighted.
     */
    private int selectedPosition;
    private ResolutionUtil resolutionUtil;
    private int userType;

    GridTypeScreenAdapter(Context context, List<ConditionsBean> conditions, int filterType, int selectedPosition, ItemClickCallback<ConditionsBean> itemClickListener) {
        this.conditions = conditions;
        this.filterType = filterType;
        this.selectedPosition = selectedPosition;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        userType = LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect();
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return conditions != null ? conditions.size() : 0;
    }

    /**
     * 除第一个位置外，每隔4个位置为占位项
     */
    @Override
    public int getItemViewType(int position) {
        // Spacers take positions 4, 8, 12 and so on, so the conditions stored at those indices are
        // never shown. For example, with 9 conditions, indices 4 and 8 render blank.
        return position > 0 && position % 4 == 0 ? TYPE_SPACE : TYPE_ITEM;
    }

    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinding every row removes the selected state from the old label and gives it to the
        // new one.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {

        if (getItemViewType(position) == TYPE_ITEM) {
            if (viewHolder instanceof GridTypeViewHolder) {
                GridTypeViewHolder holder = (GridTypeViewHolder) viewHolder;
                // The bean is read at the same index because spacers occupy slots in the list
                // rather than being inserted between entries.
                ConditionsBean conditionsBean = conditions.get(position);
                if (conditionsBean.getConType() == 6 && 2 == userType && conditionsBean.getType() != 2) {
                    holder.mTvType.setTextColor(Color.parseColor("#999999"));
                } else {
                    // Restores the colours captured when the holder was created, since a recycled
                    // holder may still carry the grey of a disabled entry.
                    holder.mTvType.setTextColor(holder.defaultTextColors);
                }
                holder.mTvType.setSelected(position == selectedPosition);
                holder.mTvType.setText(conditionsBean.getName());
                // The listener captures this bind's position and bean and is replaced on every
                // bind. Its first check repeats the disable rule, so grey labels ignore clicks.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (conditionsBean.getConType() == 6 && 2 == userType && conditionsBean.getType() != 2) {
                            return;
                        }
                        if (itemClickListener != null) {
                            saveLog("当前index==" + selectedPosition + "==position==" + position);
                            // Clicking the label that is already selected does nothing.
                            // selectedPosition is not updated here; only setSelectedPosition
                            // changes it.
                            if (position != selectedPosition) {
                                itemClickListener.onItemClick(conditionsBean, filterType, position);
                            }
                        }
                    }
                });
            }
        } else {
            if (viewHolder instanceof GridTypeSpaceViewHolder) {
                GridTypeSpaceViewHolder holder = (GridTypeSpaceViewHolder) viewHolder;
                // Spacers always show empty text.
                holder.mTvSpace.setText("");
            }
        }
    }

    @SuppressLint("InflateParams")
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            // With a null parent, the root's own layout_ attributes from the XML are not applied.
            View view = inflater.inflate(R.layout.item_grid_type_screen, null);
            return new GridTypeViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_grid_type_screen_space, null);
            return new GridTypeSpaceViewHolder(view);
        }
    }

    public void setOnItemClickListener(ItemClickCallback<ConditionsBean> clickCallback) {
        itemClickListener = clickCallback;
    }

    class GridTypeSpaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSpaceHint)
        TextView mTvSpace;

        GridTypeSpaceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast assumes the text view sits in a LinearLayout. The spacer is scaled from a
            // width of 218.88, narrower than a label's 240, and both share a height of 86.4.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTvSpace.getLayoutParams();
            params.width = resolutionUtil.px2dp2pxWidth(218.88F);
            params.height = resolutionUtil.px2dp2pxHeight(86.4F);
            mTvSpace.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.block));
        }
    }

    class GridTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTypeHint)
        TextView mTvType;
        ColorStateList defaultTextColors;

        GridTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTvType.getLayoutParams();
            params.width = resolutionUtil.px2dp2pxWidth(240.0F);
            params.height = resolutionUtil.px2dp2pxHeight(86.4F);
            mTvType.setTextSize(resolutionUtil.px2sp2px(37.44F));
            // Captured after inflation so that onBindViewHolder can undo the grey override on a
            // recycled holder.
            defaultTextColors = mTvType.getTextColors();
        }
    }
}
