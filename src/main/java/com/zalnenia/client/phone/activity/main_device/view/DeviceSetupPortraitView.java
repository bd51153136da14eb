/*
 * Portrait screen for picking a main device, in which the header, device rows, tips and both
 * footer buttons are all rows of one vertical RecyclerView. showItems passes the prebuilt rows to
 * the adapter along with adapterListener. That listener records the tapped device and turns the
 * adapter's skip and confirm callbacks into PortraitActionListener calls. The jumpText view is
 * hidden because skipping comes from the list's own footer row.
 */
package com.zalnenia.client.phone.activity.main_device.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.adapter.main_device.DeviceSetUpAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.main_device.DeviceSetUpProtraitListItem;
import com.zalnenia.library.bean.user.DeviceInfo;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import app.binding.DeviceSetupPortraitBinding;

public class DeviceSetupPortraitView extends ConstraintLayout {

    public interface PortraitActionListener {
        void onCancel();

        void onConfirm(DeviceInfo selected);
    }

    private Context context;
    private DeviceSetupPortraitBinding binding;
    private PortraitActionListener listener;
    /**
     * Only onDeviceSelected sets this field, and showItems does not clear it, so a tap made before
     * a new list arrives still counts at confirm.
     */
    private DeviceInfo selectedDevice;
    private DeviceSetUpAdapter adapter;

    /**
     * The listener field is read at click time, so each showItems call redirects later callbacks
     * to the newest listener.
     */
    private final DeviceSetUpAdapter.OnDeviceActionListener adapterListener = new DeviceSetUpAdapter.OnDeviceActionListener() {
        @Override
        public void onSecondaryClick() {
            if (listener != null) {
                listener.onCancel();
            }
        }

        @Override
        public void onDeviceSelected(DeviceInfo deviceInfo, int position) {
            selectedDevice = deviceInfo;
        }

        @Override
        public void confirmMainDevice() {
            // With no tapped device, confirm shows a toast and calls neither listener method.
            if (selectedDevice != null) {
                if (listener != null) {
                    listener.onConfirm(selectedDevice);
                }
            } else {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(),"请选择主设备");
            }
        }
    };

    public DeviceSetupPortraitView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public DeviceSetupPortraitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DeviceSetupPortraitView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        binding = DeviceSetupPortraitBinding.inflate(LayoutInflater.from(context), this, true);
        setupRecycler();
    }

    private void setupRecycler() {
        binding.jumpText.setVisibility(View.GONE);
        binding.rvDeviceList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new DeviceSetUpAdapter();
        binding.rvDeviceList.setAdapter(adapter);
    }

    /**
     * This can be called again with new rows. Each call replaces the listener and the adapter's
     * data.
     */
    public void showItems(List<DeviceSetUpProtraitListItem> deviceList, PortraitActionListener listener) {
        this.listener = listener;

        if (adapter == null) {
            adapter = new DeviceSetUpAdapter();
        }

        adapter.setData(deviceList,adapterListener);
    }
}
