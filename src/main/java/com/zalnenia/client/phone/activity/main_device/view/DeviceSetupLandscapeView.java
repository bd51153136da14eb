/*
 * Landscape screen for picking a main device from a grid of device cards. Construction inflates
 * the layout and scales the header, title, confirm button and tip to the screen through
 * ResolutionUtil. bindDevices then builds the grid, with the column count set by the number of
 * devices, and wires the buttons. The tapped device is kept in selectedDevice and handed to the
 * LandscapeActionListener on confirm, while the jump text calls onCancel.
 */
package com.zalnenia.client.phone.activity.main_device.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.adapter.main_device.DeviceSelectAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.main_device.MainDeviceItemDecoration;
import com.zalnenia.library.bean.user.DeviceInfo;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import app.binding.DeviceSetupLandscapeBinding;
import app.listener.OnItemClickListener;

public class DeviceSetupLandscapeView extends ConstraintLayout {

    /**
     * Only a tap on an item fills this field. Selected flags already set on the DeviceInfo data do
     * not, so until a tap the confirm button shows a toast.
     */
    private DeviceInfo selectedDevice;
    private Context context;
    private DeviceSetupLandscapeBinding binding;
    private ResolutionUtil resolution;

    /**
     * onCancel comes from jumpText. onConfirm comes from the confirm button and carries the tapped
     * device.
     */
    public interface LandscapeActionListener {
        void onCancel();

        void onConfirm(DeviceInfo selected);
    }

    public DeviceSetupLandscapeView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public DeviceSetupLandscapeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DeviceSetupLandscapeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor ends here, so the binding, resolution helper and sizes all exist before
     * bindDevices can run.
     */
    private void init(Context context) {
        this.context = context;
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        binding = DeviceSetupLandscapeBinding.inflate(LayoutInflater.from(context), this, true);
        applyLayoutSizes();
    }

    /**
     * The layout params are edited in place right after inflation, before the first layout pass,
     * so no setLayoutParams call follows. Widths and left or right margins go through
     * px2dp2pxWidth, heights and top or bottom margins through px2dp2pxHeight, and text sizes
     * through px2sp2px, so each axis scales on its own.
     */
    private void applyLayoutSizes() {
        ConstraintLayout.LayoutParams header1 = (ConstraintLayout.LayoutParams) binding.jumpText.getLayoutParams();
        header1.width = resolution.px2dp2pxWidth(218.880000f);
        header1.height = resolution.px2dp2pxHeight(80.6400000f);
        header1.topMargin = resolution.px2dp2pxHeight(69.1200000f);
        header1.rightMargin = resolution.px2dp2pxWidth(149.760010f);
        binding.jumpText.setTextSize(resolution.px2sp2px(34.5600000f));

        ConstraintLayout.LayoutParams header2 = (ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        header2.topMargin = resolution.px2dp2pxHeight(74.8800050f);
        binding.tvTitle.setTextSize(resolution.px2sp2px(57.6000020f));

        ConstraintLayout.LayoutParams header3 = (ConstraintLayout.LayoutParams) binding.tvMainDevice.getLayoutParams();
        header3.topMargin = resolution.px2dp2pxHeight(34.5600000f);
        binding.tvMainDevice.setTextSize(resolution.px2sp2px(34.5600000f));

        ConstraintLayout.LayoutParams footer = (ConstraintLayout.LayoutParams) binding.tvConfirmMainDevice.getLayoutParams();
        footer.width = resolution.px2dp2pxWidth(630.720030f);
        footer.height = resolution.px2dp2pxHeight(132.480010f);
        footer.bottomMargin = resolution.px2dp2pxHeight(86.4000000f);
        binding.tvConfirmMainDevice.setTextSize(resolution.px2sp2px(46.0800000f));

        ConstraintLayout.LayoutParams tip = (ConstraintLayout.LayoutParams) binding.tvTip.getLayoutParams();
        tip.leftMargin = tip.rightMargin = resolution.px2dp2pxWidth(230.400010f);
        tip.bottomMargin = resolution.px2dp2pxHeight(46.0800000f);
        binding.tvTip.setTextSize(resolution.px2sp2px(31.6800000f));

        // These are the same three notes the view model puts into the portrait tip row, here
        // joined into one numbered string.
        binding.tvTip.setText("1.每15天会检测当前设备与主设备是否处于同一网络；" +
                "2.若有多设备且和主设备长时间不在同一网络下播放，将有安全风险并受限使用；" +
                "3.当前仅支持将本机或推荐设备设为主设备。如需设置其他设备，可在【我的-设备管理】设置（30天内修改一次）。");
    }

    /**
     * Call once per view. Each call adds a further item decoration, so spacing would stack. The
     * decoration uses the same column count as the grid, from columnCount.
     */
    public void bindDevices(List<DeviceInfo> deviceList, LandscapeActionListener listener) {
        // The column count is worked out once from the list size at bind time. For six devices it
        // gives 3 columns over two rows.
        int spanCount = columnCount(deviceList.size());
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false);
        binding.rvDeviceList.setLayoutManager(layoutManager);
        binding.rvDeviceList.addItemDecoration(new MainDeviceItemDecoration(resolution.px2dp2pxWidth(46.0800000f), resolution.px2dp2pxHeight(23.0400000f), spanCount));
        binding.rvDeviceList.setFadingEdgeLength(resolution.px2dp2pxHeight(86.4000000f));
        binding.rvDeviceList.setVerticalFadingEdgeEnabled(true);

        DeviceSelectAdapter adapter = new DeviceSelectAdapter(deviceList);
        // A click only records the device. Confirmation waits for the confirm button.
        adapter.setOnItemClickListener(new OnItemClickListener<DeviceInfo>() {

            @Override
            public void onItemClickListener(DeviceInfo deviceInfo, int position) {
                saveLocalLog("---position: " + position);
                selectedDevice = deviceInfo;
            }
        });
        binding.rvDeviceList.setAdapter(adapter);

        binding.jumpText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });

        // selectedDevice is checked first, so with no tapped device the toast shows whether or not
        // a listener was given.
        binding.tvConfirmMainDevice.setOnClickListener(v -> {
            if (selectedDevice != null) {
                if (listener != null) {
                    listener.onConfirm(selectedDevice);
                }
            } else {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请选择主设备");
            }
        });
    }

    /**
     * More than four devices give 3 columns, exactly four give 2 for a 2 by 2 grid, three give 3
     * for a single row, and zero to two fall through to 2. Seven devices therefore fill 3 columns
     * over three rows.
     */
    private int columnCount(int size) {
        if (size > 4) {
            return 3;
        } else if (size == 4) {
            return 2;
        } else if (size == 3) {
            return 3;
        }
        return 2;
    }

    protected void saveLocalLog(String info) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(info);
    }
}
