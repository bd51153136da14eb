/*
 * Shows one row of filter conditions as selectable text items and routes taps according to each
 * condition's state. Binding styles disabled items muted and bold, and styles enabled items by
 * whether their position equals selectedIndex. Taps on enabled items go to itemClickListener with
 * the parent row position and the tapped position, while taps on certain disabled or
 * mode-dependent items go to the ActionCallback instead. The adapter never changes selectedIndex
 * on a tap itself; callers move the highlight with setSelectedIndex or setData, and both rebind
 * every item.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.parent.callback.ActionCallback;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import app.listener.ItemClickCallback;

public class VideoScreenTypeHeadItemAdapter extends RecyclerView.Adapter<VideoScreenTypeHeadItemAdapter.GridTypeViewHolder> {
    private static final int ITEM_VIEW_TYPE = 1;

    private LayoutInflater inflater;
    private List<Conditions> conditions;
    /**
     * Position drawn as selected. It is not checked against the list size, so an out-of-range
     * value simply highlights nothing.
     */
    private int selectedIndex;
    /**
     * Index of this row in the outer list, passed back unchanged with every item click.
     */
    private int parentPosition;
    private ResolutionUtil resolutionUtil;
    /**
     * Content mode read once in the constructor, so a later change in preferences is not seen by
     * this adapter instance.
     */
    private int screenMode;

    private ActionCallback headChildClickListener;

    private ItemClickCallback<Conditions> itemClickListener;

    public VideoScreenTypeHeadItemAdapter(Context context, List<Conditions> data, int parentPosition, int selectedIndex, ItemClickCallback<Conditions> itemClickListener) {
        this.conditions = data;
        this.parentPosition = parentPosition;
        this.selectedIndex = selectedIndex;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.screenMode = LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect();
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return conditions != null ? conditions.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull GridTypeViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final Conditions condition = conditions.get(position);
        // A disabled item is never shown as selected, even when its position equals selectedIndex.
        if (condition.isDisabled()) {
            holder.mTvType.setSelected(false);
            holder.mTvType.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_706a6a_10));
            holder.mTvType.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.mTvType.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), position == selectedIndex ? R.color.color_231815 : R.color.color_706a6a_90));
            holder.mTvType.setSelected(position == selectedIndex);
            holder.mTvType.setTypeface(position == selectedIndex ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        holder.mTvType.setText(TextUtil.renderString(condition.getName()));

        // position and condition are captured at bind time, while selectedIndex and both listeners
        // are read when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In screen mode 2, conType 6 entries other than type 2 go to the head-child listener
                if (condition.getConType() == 6 && 2 == screenMode && condition.getType() != 2) {
                    if (headChildClickListener != null) {
                        headChildClickListener.onEnd();
                    }
                } else if (condition.isDisabled()) {
                    if (condition.getConType() == 15) {
                        if (headChildClickListener != null) {
                            headChildClickListener.onStart();
                        }
                    }

                    if (condition.getConType() == 5) {
                        if (headChildClickListener != null) {
                            headChildClickListener.onItem(condition.getDisableType());
                        }
                    }
                } else {
                    // For enabled items, the tap is dropped when no listener is set, and tapping
                    // the item that is already selected does nothing.
                    if (itemClickListener != null) {
                        saveLog("当前index==" + selectedIndex + "==position==" + position);
                        if (position != selectedIndex) {
                            // When offline, the tap shows a toast and stops before the listener is
                            // told, so the selection stays where it was.
                            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络连接");
                                return;
                            }
                            itemClickListener.onItemClick(condition, parentPosition, position);
                        }
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public GridTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_parent_video_screen_type_item_new, parent, false);
        return new GridTypeViewHolder(view);
    }

    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * Replaces the list and the selection together and rebinds all items, so the two cannot
     * disagree during a bind.
     */
    public void setData(int index, List<Conditions> list) {
        saveLog("---setData----");
        selectedIndex = index;
        conditions = list;
        notifyDataSetChanged();
    }

    /**
     * Moves the highlight without touching the list. Every visible item is rebound because both
     * the old and the new position need restyling.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        saveLog("---setIndex--index: " + index);
        notifyDataSetChanged();
    }

    public void setOnHeadChildClickListener(ActionCallback listener) {
        this.headChildClickListener = listener;
    }

    public void setOnItemClickListener(ItemClickCallback<Conditions> listener) {
        this.itemClickListener = listener;
    }

    private String getHintMessage() {
        return "仅英文模式下,无法浏览中文内容\\\n" +
                "如需修改，请前往 我的 修改仅英文设置";
    }

    class GridTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTypeHint)
        TextView mTvType;

        GridTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
