/*
 * Lists discovered DLNA devices by friendly name and marks the one that the DeviceService manager
 * reports as selected. Items are appended through addItems. Each bind compares its item with the
 * manager's selected device and, on a match, highlights the row and stores the item both in the
 * manager and in DeviceSelector's currentDevice. A click on an unselected device clears the
 * manager's selection and hands the device to the listener, while a click on the selected one only
 * shows a toast.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.upnpdlna.entity.ClingDevice;
import com.library.upnpdlna.entity.DlnaDevice;
import com.library.upnpdlna.service.DeviceService;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.utils.DeviceSelector;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LiveDevicesListAdapter<T> extends RecyclerView.Adapter<LiveDevicesListAdapter<T>.ViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Starts empty, and getItems returns this same list, so changes made through it need a
     * matching notify call.
     */
    private List<T> items = new ArrayList<>();
    private OnItemClickListener listener;
    public ResolutionUtil resolutionUtil;

    public LiveDevicesListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(context);

    }

    /**
     * addAll returns false for an empty collection, so nothing is announced then; otherwise the
     * new rows start at the old end, e.g. 3 existing plus 2 new notifies positions 3 and 4.
     */
    public void addItems(Collection<T> newItems) {
        int oldSize = items.size();
        if (items.addAll(newItems)) {
            notifyItemRangeInserted(oldSize, newItems.size());
        }
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.play_video_live_devices_pop_view_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    /**
     * Binding has side effects: a highlighted row also writes this item back as the manager's
     * selected device and as DeviceSelector.currentDevice. Items that are not ClingDevice keep
     * whatever text and colors the recycled holder last had.
     */
    public void bindItemViewHolder(ViewHolder holder, int position) {
        holder.deviceName.setTag(position);
        // The background must be a GradientDrawable so its fill color can be changed per row.
        GradientDrawable myGrad = (GradientDrawable) holder.deviceName.getBackground();
        T item = items.get(position);
        DlnaDevice device =  DeviceService.DeviceManager.getInstance().getSelectedDevice();

        if (item instanceof ClingDevice){
            if (device != null) {
                // The match is by reference: the manager's raw device must be the very same object
                // as this item's device, not just an equal one.
                if (device.getRawDevice() == ((ClingDevice) item).getDevice()) {
                    if (((ClingDevice) device).isSelected()) {
                        // 当前选中的设备高亮显示
                        myGrad.setColor(Color.parseColor("#FF4344"));
                        holder.deviceName.setTextColor(Color.WHITE);

                        DeviceService.DeviceManager.getInstance().setSelectedDevice(((ClingDevice) item));

                        DeviceSelector.getInstance(context).currentDevice = (ClingDevice) item;

                    } else {
                        myGrad.setColor(Color.parseColor("#F7F7F7"));
                        holder.deviceName.setTextColor(Color.parseColor("#222222"));
                    }

                } else {
                    myGrad.setColor(Color.parseColor("#F7F7F7"));
                    holder.deviceName.setTextColor(Color.parseColor("#222222"));
                }
            } else {
                myGrad.setColor(Color.parseColor("#F7F7F7"));
                holder.deviceName.setTextColor(Color.parseColor("#222222"));
            }

            holder.deviceName.setText(((ClingDevice) item).getDevice().getDetails().getFriendlyName());
        }

        holder.deviceName.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag set in binding, and the item is cast to ClingDevice.
        int position = (Integer) v.getTag();
        ClingDevice item = (ClingDevice) items.get(position);
        if (item.isSelected()) {
            ToastUtil.showLongToast(context, context.getString(R.string.had_link_device));
        } else {
            // The selection is cleared before the callback, so the listener runs with no device
            // selected in the manager.
            DeviceService.DeviceManager.getInstance().clearSelectedDevice();
            if (listener != null) {
                listener.onItemClick(item);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the ClingDevice the user tapped, typed as DlnaDevice.
     */
    public interface OnItemClickListener {
        void onItemClick(DlnaDevice device);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_name)
        TextView deviceName;

        /**
         * The cast requires deviceName to sit in a LinearLayout; text size and row height are
         * scaled through ResolutionUtil.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            deviceName.setTextSize(resolutionUtil.px2sp2px(43.2f));
            LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) deviceName.getLayoutParams();
            layoutparams.height = resolutionUtil.px2dp2pxHeight(115.2f);
        }
    }
}
