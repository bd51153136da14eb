/*
 * A single-choice list of DeviceInfo rows. Binding a device that is already selected reports it to
 * the listener. Clicking a device whose isPd or isCurrent is true clears the previous pick, marks
 * the clicked one, refreshes both rows and reports the choice. selectedPosition links the bind and
 * click paths.
 */
package com.zalnenia.client.phone.adapter.main_device;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.user.DeviceInfo;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import device.holder.DeviceSelectHolder;
import app.listener.OnItemClickListener;

public class DeviceSelectAdapter extends RecyclerView.Adapter<DeviceSelectHolder> {

    private final List<DeviceInfo> devices;

    private OnItemClickListener<DeviceInfo> listener;

    /**
     * -1 means no selection is known yet; it is set whenever a selected device is bound or
     * clicked.
     */
    private int selectedPosition = -1;


    public DeviceSelectAdapter(List<DeviceInfo> devices) {
        this.devices = devices;
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceSelectHolder holder, int position) {
        DeviceInfo device = devices.get(position);
        if (device == null) {
            return;
        }
        if (device.isSelected()) {
            // The listener fires on every bind of a selected row, not only the first one, so it
            // also fires when the notifyItemChanged calls in handleItemClick rebind that row.
            selectedPosition = holder.getBindingAdapterPosition();
            if (listener != null) {
                listener.onItemClickListener(device, selectedPosition);
            }
        }
        holder.bindDeviceSelect(device);
        // The lambda captures this device and holder; the row's position is read again at click
        // time, since the row may have moved.
        holder.itemView.setOnClickListener(v -> handleItemClick(device, holder, v));
    }

    private void handleItemClick(DeviceInfo device, DeviceSelectHolder holder, View v) {
        if (!device.isPd() && !device.isCurrent()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "仅支持选择本机或推荐设备");
            return;
        }
        // Clicking the row that is already selected changes nothing and calls no listener.
        if (device.isSelected()) {
            return;
        }
        int adapterPosition = holder.getBindingAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // 取消上一个 / 清空
        if (selectedPosition >= 0 && selectedPosition < devices.size()) {
            // The range check skips the first pick, while selectedPosition is still -1, and any
            // index past the end of a list that has since shrunk.
            devices.get(selectedPosition).setSelected(false);
            notifyItemChanged(selectedPosition);
        }
        // 选中当前
        devices.get(adapterPosition).setSelected(true);
        selectedPosition = adapterPosition;
        notifyItemChanged(selectedPosition);

        if (listener != null) {
            // Example: with row 0 selected, clicking row 2 clears 0, marks 2, refreshes rows 0 and
            // 2, then reports row 2; rebinding row 2 reports it once more through
            // onBindViewHolder.
            listener.onItemClickListener(device, selectedPosition);
        }
    }

    @NonNull
    @Override
    public DeviceSelectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceSelectHolder(parent);
    }

    @Override
    public int getItemCount() {
        if (devices == null || devices.isEmpty()) {
            return 0;
        }
        return devices.size();
    }

    public void setOnItemClickListener(OnItemClickListener<DeviceInfo> listener) {
        this.listener = listener;
    }
}
