/*
 * Drives one nested grid of filter options in which each position maps to a ConditionsBean, except
 * that every third position after the first is drawn as a blank spacer instead. Binding colours
 * each option by whether it is selected or disabled; conType 6 options are instead judged against
 * the language mode read from LanguagePrefs. A tap on an enabled, unselected option reports the
 * bean, this adapter's location and the position to the callback. The selection does not move on a
 * tap; the owner must push it back through setSelectedIndex or updateData, and both redraw the
 * whole list.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import app.listener.ItemClickCallback;

class AnimationGridTypeScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ConditionsBean> items;
    private LayoutInflater inflater;
    private ResolutionUtil resolution;
    private int languageMode;
    private ItemClickCallback<ConditionsBean> itemClickListener;
    /**
     * Position of the highlighted option; -1 matches no position, so nothing is highlighted.
     */
    private int selectedIndex = -1;
    private static final int viewTypeGrid = 0x01;
    private static final int viewTypeSpace = 0x02;
    /**
     * Passed through unchanged as the second argument of every click callback, so the receiver can
     * tell which grid a tap came from.
     */
    private int location;

    AnimationGridTypeScreenAdapter(Context context, List<ConditionsBean> items, int location, int selectedIndex, ItemClickCallback<ConditionsBean> itemClickListener) {
        this.items = items;
        this.location = location;
        this.selectedIndex = selectedIndex;
        this.inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        languageMode = LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext())
                .getContentModelSelect();
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, positions 0, 1 and 2 are option cells, 3 is a spacer, 4 and 5 are options
        // and 6 is a spacer; the bean at a spacer position is never shown or clickable.
        return position > 0 && position % 3 == 0 ? viewTypeSpace : viewTypeGrid;
    }

    protected void log(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    /**
     * Swaps in the new list by reference together with the new selection, then rebinds every row.
     */
    public void updateData(int selectedIndex, List<ConditionsBean> data) {
        log("---index: " + selectedIndex);
        this.items = data;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row rather than just the old and new selections, because both text colour and
     * selected state depend on selectedIndex.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        log("---index: " + selectedIndex);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        int viewType = getItemViewType(position);
        if (viewType == viewTypeGrid) {
            if (viewHolder instanceof GridTypeViewHolder) {
                final GridTypeViewHolder holder = (GridTypeViewHolder) viewHolder;
                final ConditionsBean condition = items.get(position);
                // conType 6 options are greyed by language mode rather than by isDisabled; the
                // mode is read again here so a change made since construction shows on the next
                // bind and is seen by the click check below.
                if (condition.getConType() == 6) {
                    languageMode = LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect();
                    if (2 == languageMode) {
                        //仅英文模式下，非英文类型显示为不可选状态
                        if (condition.getType() != 2) {
                            holder.mTvType.setSelected(false);
                            holder.mTvType.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_999999));
                        } else {
                            holder.mTvType.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), position != selectedIndex ? R.color.color_494446 : R.color.color_ff5000));
                            holder.mTvType.setSelected(position == selectedIndex);
                        }
                    } else {
                        holder.mTvType.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), position != selectedIndex ? R.color.color_494446 : R.color.color_ff5000));
                        holder.mTvType.setSelected(position == selectedIndex);
                    }
                } else {
                    // Options of any other conType are greyed and deselected only when the bean
                    // itself reports disabled.
                    if (condition.isDisabled()) {
                        holder.mTvType.setSelected(false);
                        holder.mTvType.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_999999));
                    } else {
                        holder.mTvType.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), position != selectedIndex ? R.color.color_494446 : R.color.color_ff5000));
                        holder.mTvType.setSelected(position == selectedIndex);
                    }
                }
                holder.mTvType.setText(condition.getName());
                // A new listener replaces the holder's old one on every bind, so the captured
                // condition and position always match the row shown.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (condition.getConType() == 6) {
                            // This reads the field, so it holds the value from the latest bind of
                            // any conType 6 row, not a copy taken when this listener was made.
                            if (2 == languageMode) {
                                if (condition.getType() != 2) {
                                    if (condition.getType() == 1) {
                                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "当前已开启仅英文模式");
                                    }
                                    return;
                                }
                            }
                        }
                        // Disabled beans swallow the tap; only conType 5 beans show a toast, with
                        // the text chosen by whether getDisableType is positive.
                        if (condition.isDisabled()) {
                            if (condition.getConType() == 5) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), condition.getDisableType() > 0 ? "电影原声暂不可选主题哦～" : "动画原声暂不可选主题哦～");
                            }
                            return;
                        }
                        if (itemClickListener != null) {
                            log("当前index==" + selectedIndex + "==position==" + position);
                            // Tapping the option that is already selected does nothing.
                            if (position != selectedIndex) {
                                itemClickListener.onItemClick(condition, location, position);
                            }
                        }
                    }
                });
            }
        } else {
            if (viewHolder instanceof GridTypeSpaceViewHolder) {
                final GridTypeSpaceViewHolder holder = (GridTypeSpaceViewHolder) viewHolder;
                // Spacer rows carry no data; the text is cleared so a recycled holder shows
                // nothing.
                holder.mTvSpace.setText("");
            }
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == viewTypeGrid) {
            // The row is inflated without a parent, so its root layout params are not applied;
            // getItemViewType decides which holder class is built.
            View view = inflater.inflate(R.layout.item_animation_grid_type_screen, null);
            return new GridTypeViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_grid_type_screen_space, null);
            return new GridTypeSpaceViewHolder(view);
        }
    }

    public void setOnItemClickListener(ItemClickCallback<ConditionsBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class GridTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTypeHint)
        TextView mTvType;

        GridTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast needs the TextView's parent in the row layout to be a LinearLayout, or
            // construction throws ClassCastException; the params object is changed in place and
            // takes effect when the row is first laid out.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTvType.getLayoutParams();
            // Width, height and text size come from fixed pixel values scaled by ResolutionUtil,
            // so every option cell has the same size.
            params.width = resolution.px2dp2pxWidth(224.64001F);
            params.height = resolution.px2dp2pxHeight(86.4F);

            mTvType.setTextSize(resolution.px2sp2px(40.32F));
        }
    }

    class GridTypeSpaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSpaceHint)
        TextView mTvSpace;

        GridTypeSpaceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Spacer cells get the same scaled size as option cells, so the grid columns line up.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTvSpace.getLayoutParams();
            params.width = resolution.px2dp2pxWidth(224.64001F);
            params.height = resolution.px2dp2pxHeight(86.4F);

            mTvSpace.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.block));
        }
    }
}
