/*
 * Lays out one filter group's options as labels in a grid, highlights the selected one, and
 * reports taps on other labels through an ItemClickCallback. Positions that are a positive
 * multiple of three become spacer cells with blank text. The selection lives in selectedIndex and
 * is compared with the bound position on every bind. selectIndex and updateConditions change it
 * from outside, and each of them logs the index and redraws every cell. The adapter also keeps its
 * own row number and passes it as the second callback argument, so the owner knows which group a
 * tap came from.
 */
package com.zalnenia.client.phone.adapter.child_play_list;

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

import app.listener.ItemClickCallback;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.playlist.ChildPlayListConditionEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

class ChildPlayListHeadGridTypeScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ChildPlayListConditionEntity> conditions;
    private ItemClickCallback<ChildPlayListConditionEntity> onItemClickListener;
    /**
     * Read once from LanguagePrefs when the adapter is built.
     */
    private int storedDefault;

    private LayoutInflater inflater;
    private ResolutionUtil resolutionUtil;

    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_SPACE = 2;
    /**
     * At -1 no cell matches, so nothing is highlighted.
     */
    private int selectedIndex = -1;

    /**
     * Row of the enclosing list that this grid belongs to; it differs from the position parameters
     * of the bind methods.
     */
    private int position;

    ChildPlayListHeadGridTypeScreenAdapter(Context context, List<ChildPlayListConditionEntity> conditions, final int position, final int selectedIndex, ItemClickCallback<ChildPlayListConditionEntity> onItemClickListener) {
        this.conditions = conditions;
        this.position = position;
        this.selectedIndex = selectedIndex;
        this.inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        storedDefault = LanguagePrefs.getInstance(ZalneNiaApplication.getContext()).getContentModelSelect();
        this.onItemClickListener = onItemClickListener;
    }

    public void cleanData() {
        // Clears the list in place, so any holder of the same list object sees it emptied. A null
        // or empty list skips the redraw.
        if (null != conditions && !conditions.isEmpty()) {
            conditions.clear();
            notifyDataSetChanged();
        }
    }

    protected void saveLog(String logString) {
        FeedBackUtil mFeedBack = FeedBackUtil.getInstance(ZalneNiaApplication.getContext());
        mFeedBack.save(logString);
    }

    @Override
    public int getItemCount() {
        return conditions != null ? conditions.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a label. Positions 3, 6 and 9 are spacers, while 1, 2, 4 and 5 are
        // labels.
        return position > 0 && position % 3 == 0 ? TYPE_SPACE : TYPE_CONTENT;
    }

    public void updateConditions(int index, List<ChildPlayListConditionEntity> conditions) {
        saveLog("---index: "+index);
        this.conditions = conditions;
        // The new index replaces any earlier selection. If it points at a spacer or past the end,
        // no label is highlighted.
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    public void selectIndex(int index) {
        this.selectedIndex = index;
        saveLog("---index: "+index);
        notifyDataSetChanged();
    }

    class GridTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTypeHint)
        TextView mTvType;

        GridTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires the label's layout parent to be a LinearLayout; its size and text
            // size then go through ResolutionUtil.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)mTvType.getLayoutParams();
            lp.width = resolutionUtil.px2dp2pxWidth(224.64f);
            lp.height = resolutionUtil.px2dp2pxHeight(86.4f);
            mTvType.setTextSize(resolutionUtil.px2sp2px(40.32f));
        }
    }

    class GridTypeSpaceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSpaceHint)
        TextView mTvSpace;

        GridTypeSpaceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The view type is worked out again, and the holder class is also checked, so a holder of
        // the other kind is left untouched.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_CONTENT) {
            if (holder instanceof GridTypeViewHolder) {
                GridTypeViewHolder gridTypeViewHolder = (GridTypeViewHolder) holder;
                // A label reads conditions at its own adapter position; each spacer position skips
                // the entry at its index.
                final ChildPlayListConditionEntity condition = conditions.get(position);
                // Both the color and the selected state follow the comparison with selectedIndex,
                // so the rebind after selectIndex moves the highlight.
                gridTypeViewHolder.mTvType.setTextColor(
                        ContextCompat.getColor(
                                ZalneNiaApplication.getContext(),
                                position == selectedIndex ? R.color.color_ff5000 : R.color.color_494446));
                gridTypeViewHolder.mTvType.setSelected(position == selectedIndex);
                gridTypeViewHolder.mTvType.setText(condition.getName());
                gridTypeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the network check returns true, the tap is dropped before anything
                        // is logged or reported.
                        if (UserConfigHelper.checkNetworkAndToast()) return;

                        if (onItemClickListener != null) {
                            saveLog("当前index=="+selectedIndex+"==position=="+position);
                            // Tapping the label that is already selected does nothing. The adapter
                            // does not change selectedIndex here; the callback's owner does that.
                            if (position != selectedIndex) {
                                onItemClickListener.onItemClick(condition, ChildPlayListHeadGridTypeScreenAdapter.this.position, position);
                            }
                        }
                    }
                });
            }
        } else {
            if (holder instanceof GridTypeSpaceViewHolder) {
                GridTypeSpaceViewHolder gridTypeSpaceViewHolder = (GridTypeSpaceViewHolder) holder;
                // Spacers always show empty text.
                gridTypeSpaceViewHolder.mTvSpace.setText("");
            }
        }
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_CONTENT) {
            // Inflated with no parent, so the XML root's layout params are not resolved against
            // the RecyclerView.
            View itemView = inflater.inflate(R.layout.item_play_list_grid_type_screen, null);
            return new GridTypeViewHolder(itemView);
        } else {
            View itemView = inflater.inflate(R.layout.item_grid_type_screen_play_list, null);
            return new GridTypeSpaceViewHolder(itemView);
        }
    }

    public void setOnItemClickListener(ItemClickCallback<ChildPlayListConditionEntity> listener) {
        this.onItemClickListener = listener;
    }

}
