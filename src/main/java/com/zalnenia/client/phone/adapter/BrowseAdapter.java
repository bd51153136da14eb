/*
 * Lists discovered Lelink cast devices as rows of names. One shared click listener reads each
 * row's position and device from tags set during binding. It forwards the tap unless the device
 * has the same name as the connected one, in which case it shows a toast. updateDevices replaces
 * the list only with one at least as long as the current list.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BrowseAdapter extends RecyclerView.Adapter<BrowseAdapter.ViewHolder> {
    private static final String TAG = "BrowseAdapter";
    private Context context;
    private List<LelinkServiceInfo> devices;
    private LayoutInflater inflater;
    private OnDeviceClickListener itemClickListener;
    /**
     * Set through setConnectedDevice and compared by name in the click listener to suppress
     * reconnecting.
     */
    private LelinkServiceInfo connectedDevice;
    private final ResolutionUtil resolutionUtil;

    public LelinkServiceInfo getConnectedDevice() {
        return connectedDevice;
    }

    /**
     * One instance serves every row, so it reads position and device from view tags instead of
     * capturing them.
     */
    private View.OnClickListener deviceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tags are set in onBindViewHolder; a view that was never bound would have no
            // position tag to unbox.
            int position = (Integer) view.getTag(R.id.id_position);
            LelinkServiceInfo serviceInfo = (LelinkServiceInfo) view.getTag(R.id.id_info);
            if (serviceInfo == null) {
                return;
            }

            /* 判断当前连接或者待连接的设备是否与已经连接的设备是同一个设备，如果相同则不重新链接。 */
            if (connectedDevice != null && connectedDevice.getName().equals(serviceInfo.getName())) {
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), context.getString(R.string.had_link_device));
            } else if (itemClickListener != null) {
                itemClickListener.onClick(position, serviceInfo);
            }
        }
    };

    public BrowseAdapter(Context context2) {
        context = context2;
        inflater = LayoutInflater.from(context);
        // The list starts empty, so the adapter shows no rows until updateDevices supplies one.
        devices = new ArrayList<>();
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.play_video_live_devices_pop_view_item, viewGroup, false));
    }

    /**
     * A null list is ignored, and so is a shorter one. With 3 devices shown, a list of 2 leaves
     * the 3 on screen, while a list of 3 or more replaces it. The new list is kept by reference.
     */
    public void updateDevices(List<LelinkServiceInfo> list) {
        if (list != null) {
            if (null == this.devices) {
                this.devices = list;
                notifyDataSetChanged();
                Log.i("乐播投屏","乐播投屏--------------> updateDatas ---- 111");
            } else if (list.size() >= this.devices.size()) {
                this.devices = list;
                notifyDataSetChanged();
                Log.i("乐播投屏","乐播投屏--------------> updateDatas ---- 222");
            }
        }
    }

    /**
     * Only a non-null device triggers a redraw, so clearing the connection leaves rows as they are
     * until the next refresh.
     */
    public void setConnectedDevice(LelinkServiceInfo service) {
        connectedDevice = service;
        if (connectedDevice != null) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (devices == null) {
            return 0;
        }
        return devices.size();
    }

    public void setOnItemClickListener(OnDeviceClickListener onDeviceClickListener) {
        itemClickListener = onDeviceClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_name)
        TextView deviceName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Text size and row height are design values scaled by ResolutionUtil; the cast
            // requires the name view's parent to be a LinearLayout.
            this.deviceName.setTextSize(resolutionUtil.px2sp2px(46.08F));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) deviceName.getLayoutParams();
            layoutParams.height = resolutionUtil.px2dp2pxHeight(118.08F);
        }
    }

    public interface OnDeviceClickListener {
        void onClick(int i, LelinkServiceInfo lelinkServiceInfo);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // A null entry leaves the row without new text, tags or listener.
        LelinkServiceInfo lelinkServiceInfo = devices.get(position);
        if (lelinkServiceInfo == null) {
            return;
        }
        String name = lelinkServiceInfo.getName();
        viewHolder.deviceName.setText(name);
        // Tags are rewritten on every bind because holders are reused and the shared listener
        // depends on them.
        viewHolder.deviceName.setTag(R.id.id_position, position);
        viewHolder.deviceName.setTag(R.id.id_info, lelinkServiceInfo);
        viewHolder.deviceName.setOnClickListener(deviceClickListener);
    }

}
