/*
 * Lists a user's devices in a RecyclerView, each row built on a view-binding holder. setData swaps
 * in the list and redraws; onBindViewHolder fills name, status line, main-device tag and exit
 * button from each DeviceInfo. The adapter itself is the click listener for exit buttons: each
 * button carries its row position as a tag, and onClick turns that back into a DeviceInfo for
 * OnDeviceClickListener.onExit.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.user.DeviceInfo;

import java.util.List;

import app.binding.UserDeviceListItemBinding;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder>
		implements View.OnClickListener {

	/**
	 * Display mode fixed at construction: value 2 shows play status for non-current devices, any
	 * other value shows the last-active text. The viewType passed to onCreateViewHolder is a
	 * separate value and is ignored there.
	 */
	private final int viewType;
	private List<DeviceInfo> devices;
	private OnDeviceClickListener listener;
	private Context context;

	public DeviceListAdapter(Context context,int viewType) {
		this.viewType = viewType;
		this.context = context;
	}

	@Override
	public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
		DeviceInfo device = null;
		device = devices.get(position);
		boolean pd = device.isPd();
		boolean current = device.isCurrent();
		boolean showExit = pd || current;//主设备或当前设备不显示退出按钮
		/* 退出按钮 */
		holder.binding.exitBtn.setVisibility(showExit ? View.GONE : View.VISIBLE);
		/* 当前使用标识 */
		holder.binding.deviceType.setVisibility(current ? View.VISIBLE : View.GONE);
		/* 当前使用状态 */
		if (current) {
			holder.binding.deviceState.setText("当前使用");
			// Tag text is only written for main devices; other rows only hide the tag, so its
			// visibility is always reset on rebind.
			if (pd) {
				holder.binding.currentTag.setText("主设备");
			}
			holder.binding.currentTag.setVisibility(pd ? View.VISIBLE : View.GONE);
		} else {
			if (pd) {
				holder.binding.currentTag.setText("主设备");
			}
			holder.binding.currentTag.setVisibility(pd ? View.VISIBLE : View.GONE);

			// With mode 2, a device whose play status is 1 shows the playing label, and any other
			// status leaves the status line empty.
			if (viewType == 2) {
				int playState = device.getPlayStatus();
				holder.binding.deviceState.setText(playState == 1 ? "正在播放" : "");
			} else {
				holder.binding.deviceState.setText("最近使用: "+device.getLastAct());
			}
		}
		/* 设备名称 */
		holder.binding.deviceName.setText(device.getUdName());
		/* 设置点击功能 */
		holder.binding.exitBtn.setTag(position);
		holder.binding.exitBtn.setOnClickListener(this);
	}

	@NonNull
	@Override
	public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new DeviceViewHolder(parent);
	}

	@Override
	public int getItemCount() {
		return devices == null ? 0 : devices.size();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.exitBtn: {
				// The tag holds the position at bind time; the size check skips the callback if
				// the list has since shrunk, and a null listener drops the click.
				int position = (int) v.getTag();
				if (listener != null) {
					if (devices != null && !devices.isEmpty() && position < devices.size()) {
						listener.onExit(devices.get(position));
					}
				}
				break;
			}
			default:
				break;
		}
	}

	public void setData(List<DeviceInfo> devices) {
		this.devices = devices;
		notifyDataSetChanged();
	}

	/* 点击事件 */
	public void setOnDeviceClickListener(OnDeviceClickListener listener) {
		this.listener = listener;
	}

	public interface OnDeviceClickListener {
		void onExit(DeviceInfo device);
	}

	public static class DeviceViewHolder extends BindingViewHolder<UserDeviceListItemBinding> {
		public DeviceViewHolder(ViewGroup parent) {
			super(UserDeviceListItemBinding.inflate(LayoutInflater.from(parent.getContext()),
					parent, false));
		}
	}
}
