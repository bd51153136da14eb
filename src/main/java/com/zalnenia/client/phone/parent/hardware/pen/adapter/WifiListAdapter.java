/*
 * Shows a list of Wi-Fi networks in a RecyclerView, one row per WifiInfo2, with the SSID, a lock
 * icon when the network is secured, a three-step signal icon, and a spinner or check mark for the
 * loading and success flags. Callers pass in the list with setDataList, can replace one row with
 * updateItem or empty the list with clearData, and get row taps through an OnItemClickListener.
 * Each holder sizes its row and icons once when it is created, and bind refreshes the contents
 * every time a row is reused.
 */
package com.zalnenia.client.phone.parent.hardware.pen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.hardware.pen.bean.WifiInfo2;
import com.zalnenia.library.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import app.binding.WifiMessageItemBinding;

public class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.WifiViewHolder> {

    private Context context;
    /**
     * Holds the caller's list by reference, not a copy, so updateItem and clearData change that
     * same list object.
     */
    private List<WifiInfo2> items;
    /**
     * May stay null, in which case row taps are ignored.
     */
    private OnItemClickListener listener;

    public WifiListAdapter(Context context) {
        this.context = context;
    }
    /**
     * Inner, not static, so the constructor can use the adapter's context to load the name text
     * color.
     */
    public class WifiViewHolder extends BindingViewHolder<WifiMessageItemBinding> {

        public WifiViewHolder(ViewGroup parent) {
            super(WifiMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            // The cast works because inflating with the parent and attachToRoot false gives the
            // row the RecyclerView's layout params, which extend MarginLayoutParams.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            layoutParams.height = (int) mResolutionUtil.px2dp2pxHeightNew(68);
            itemView.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams progressParams = (ConstraintLayout.LayoutParams) binding.progressBar.getLayoutParams();
            progressParams.height = progressParams.width = (int) mResolutionUtil.px2dp2pxHeightNew(24);
            progressParams.leftMargin = (int) mResolutionUtil.px2dp2pxWidthNew(12);

            ConstraintLayout.LayoutParams successParams = (ConstraintLayout.LayoutParams) binding.successImage.getLayoutParams();
            successParams.height = successParams.width = (int) mResolutionUtil.px2dp2pxHeightNew(24);
            successParams.leftMargin = (int) mResolutionUtil.px2dp2pxWidthNew(12);

            ConstraintLayout.LayoutParams nameParams = (ConstraintLayout.LayoutParams) binding.nameText.getLayoutParams();
            nameParams.leftMargin = (int) mResolutionUtil.px2dp2pxWidthNew(36);
            // Needs the context passed to the adapter constructor to be non-null.
            binding.nameText.setTextColor(context.getResources().getColor(R.color.color_222222));

            ConstraintLayout.LayoutParams lockParams = (ConstraintLayout.LayoutParams) binding.lockImage.getLayoutParams();
            lockParams.height = lockParams.width = (int) mResolutionUtil.px2dp2pxHeightNew(24);
            lockParams.rightMargin = (int) mResolutionUtil.px2dp2pxWidthNew(8);

            ConstraintLayout.LayoutParams wifiImageParams = (ConstraintLayout.LayoutParams) binding.wifiImage.getLayoutParams();
            wifiImageParams.height = wifiImageParams.width = (int) mResolutionUtil.px2dp2pxHeightNew(24);
            wifiImageParams.rightMargin = (int) mResolutionUtil.px2dp2pxWidthNew(16);
        }

        public void bind(WifiInfo2 item) {
            binding.nameText.setText(item.getSsid());
            binding.lockImage.setVisibility(item.isSecured() ? View.VISIBLE : View.GONE);

            // For example, an RSSI of -70 gives level 2, which selects ic_pen_wifi_two.
            int signalLevel = getSignalLevel(item.getRssi());
            if (signalLevel == 1) {
                binding.wifiImage.setBackgroundResource(R.drawable.ic_pen_wifi_one);
            } else if (signalLevel == 2) {
                binding.wifiImage.setBackgroundResource(R.drawable.ic_pen_wifi_two);
            } else if (signalLevel == 3) {
                binding.wifiImage.setBackgroundResource(R.drawable.ic_pen_wifi_three);
            } else {
                binding.wifiImage.setBackgroundResource(R.drawable.ic_pen_wifi_one);
            }
            // The two flags are applied independently, so the spinner and the check mark can both
            // show at once.
            binding.progressBar.setVisibility(item.isLoading() ? View.VISIBLE : View.GONE);
            binding.successImage.setVisibility(item.isSuccess() ? View.VISIBLE : View.GONE);
        }

    }

    @NonNull
    @Override
    public WifiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WifiViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull WifiViewHolder holder, int position) {
        // Only reached when getItemCount is above zero, so items is non-null here.
        WifiInfo2 item = items.get(position);
        LogUtil.e("当前连接 Wi-Fi 信息: ",item.toString());
        holder.bind(items.get(position));
        // The listener receives the holder and the position that was captured when this row was
        // last bound.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(holder, position, v));
    }
    private void dispatchItemClick(WifiViewHolder holder, int position, View v) {
        if (listener != null) {
            listener.onItemClick(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the whole list and redraws every row, because there is no per-item diff.
     */
    public void setDataList(List<WifiInfo2> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A position outside 0..size-1 is silently ignored; the list must already have been set.
     */
    public void updateItem(int position, WifiInfo2 updatedItem) {
        if (position >= 0 && position < items.size()) {
            items.set(position, updatedItem);
            notifyItemChanged(position);
        }
    }
    /**
     * A value of -60 or higher gives 3, -61 down to -80 gives 2, and anything lower gives 1; for
     * example, -80 gives 2 and -81 gives 1.
     */
    public int getSignalLevel(int rssi) {
        if (rssi >= -60) {
            return 3; // 强
        } else if (rssi >= -80) {
            return 2; // 中
        } else {
            return 1; // 弱
        }
    }

    /**
     * Returns a new ArrayList, so the caller can change it without touching the adapter's rows; a
     * non-null list must have been set first.
     */
    public List<WifiInfo2> getItems() {
        return new ArrayList<>(items);
    }

    public interface OnItemClickListener {
        void onItemClick(WifiViewHolder item, int pos);
    }

    /**
     * Empties the caller's list in place; does nothing if no list has been set.
     */
    public void clearData() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }
}
