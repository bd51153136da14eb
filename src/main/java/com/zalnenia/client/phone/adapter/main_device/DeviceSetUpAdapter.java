/*
 * Shows a mixed device set-up list in which each item's type picks the row: 1 an empty row, 2 a
 * device row, 3 a tip list, 4 and 5 action rows, and any other type a placeholder. Device rows
 * follow a single-choice rule: only devices whose isPd or isCurrent is true can be picked; the old
 * pick is cleared, both rows are refreshed and OnDeviceActionListener gets the choice. A click on
 * a type 4 row calls confirmMainDevice and one on a type 5 row calls onSecondaryClick. Until
 * setData runs, items is null and the list shows no rows.
 */
package com.zalnenia.client.phone.adapter.main_device;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.channel_detail.adapter.holder.PlaceholderHolder;
import com.zalnenia.library.bean.main_device.DeviceSetUpProtraitListItem;
import com.zalnenia.library.bean.user.DeviceInfo;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import device.holder.DevicePortraitHolder;
import device.holder.EmptyItemHolder;
import device.holder.SetUpItemHolder;
import device.holder.TipListHolder;

public class DeviceSetUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<DeviceSetUpProtraitListItem> items;

    /**
     * Index in items of the selected device row, or -1 before one is found; binding and click
     * handling share it.
     */
    private int selectedPosition = -1;

    private OnDeviceActionListener listener;

    public void setData(List<DeviceSetUpProtraitListItem> items, OnDeviceActionListener listener) {
        this.items = items;
        this.listener = listener;
        // The whole list is refreshed because the new items may differ in count and in row types.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is used directly as the view type, so the numbers in onCreateViewHolder
        // and onBindViewHolder must match.
        return items.get(position).type;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeviceSetUpProtraitListItem item = items.get(position);
        if (item == null) {
            return;
        }
        // Example: an item of type 5 gets a SetUpItemHolder from onCreateViewHolder and is handled
        // by the 4/5 branch below.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 2:
                // A holder of another class reaching this branch is left unbound instead of
                // failing on a cast.
                if (holder instanceof DevicePortraitHolder) {
                    DevicePortraitHolder deviceHolder = (DevicePortraitHolder) holder;
                    DeviceInfo device = item.getDeviceInfo();
                    if (device == null) {
                        return;
                    }
                    if (device.isSelected()) {
                        // This fires on every bind of a selected device row, including the rebinds
                        // caused by the notifyItemChanged calls in the click handler below.
                        selectedPosition = deviceHolder.getBindingAdapterPosition();
                        if (listener != null) {
                            listener.onDeviceSelected(device, selectedPosition);
                        }
                    }
                    deviceHolder.bindDevicePortrait(device);
                    deviceHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!device.isPd() && !device.isCurrent()) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "仅支持选择本机或推荐设备");
                                return;
                            }
                            if (device.isSelected()) {
                                return;
                            }
                            // Reads the holder's position at click time rather than reusing the
                            // position passed in when the row was bound.
                            int adapterPosition = holder.getBindingAdapterPosition();
                            if (adapterPosition == RecyclerView.NO_POSITION) {
                                return;
                            }
                            // 取消上一个 / 清空
                            if (selectedPosition >= 0 && selectedPosition < items.size()
                                    && items.get(selectedPosition).getDeviceInfo() != null) {
                                // The old row is cleared only if its index is still in range and
                                // the item there has a DeviceInfo, which skips -1 and rows that
                                // are not devices.
                                items.get(selectedPosition).getDeviceInfo().setSelected(false);
                                notifyItemChanged(selectedPosition);
                            }
                            // 选中当前
                            items.get(adapterPosition).getDeviceInfo().setSelected(true);
                            selectedPosition = adapterPosition;
                            notifyItemChanged(selectedPosition);

                            if (listener != null) {
                                // Reports the clicked row's current position, which after the step
                                // above also equals selectedPosition.
                                listener.onDeviceSelected(device, adapterPosition);
                            }
                        }
                    });
                }
                break;
            case 4:
            case 5:
                if (holder instanceof SetUpItemHolder) {
                    SetUpItemHolder setUpHolder = (SetUpItemHolder) holder;
                    setUpHolder.bindSetUpItem(item);
                    setUpHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener == null) {
                                return;
                            }
                            // Types 4 and 5 share one holder class, so the item's type picks the
                            // callback.
                            if (item.type == 4) {
                                listener.confirmMainDevice();
                            } else {
                                listener.onSecondaryClick();
                            }
                        }
                    });
                }
                break;
            case 3:
                if (holder instanceof TipListHolder) {
                    TipListHolder tipHolder = (TipListHolder) holder;
                    tipHolder.bindTipList(item);
                }
                break;
            // Type 1 empty rows need no binding; types not listed here are left unbound too.
            case 1:
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2:
                return new DevicePortraitHolder(parent);
            case 1:
                return new EmptyItemHolder(parent);
            case 3:
                return new TipListHolder(parent);
            case 4:
            case 5:
                return new SetUpItemHolder(parent);

            default:
                // Any type not listed above gets a PlaceholderHolder.
                return new PlaceholderHolder(parent);
        }
    }

    public interface OnDeviceActionListener {
        /**
         * 设备选中回调，返回选中的设备信息及其在列表中的位置
         *
         * @param deviceInfo 选中的设备信息
         * @param position   设备在列表中的位置
         */
        void onDeviceSelected(DeviceInfo deviceInfo, int position);

        /**
         * Called when a type 5 row is clicked.
         */
        void onSecondaryClick();

        /**
         * 设置主设备点击确认的回调方法。
         * 实现此接口的组件可以在此方法中处理设置主设备的确认操作。
         */
        void confirmMainDevice();
    }
}
