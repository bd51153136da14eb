/*
 * Lists a user's logged-in devices in a RecyclerView, one row per DeviceInfo given to setData. The
 * current device gets a tag icon and a current-login label and has no exit button; every other
 * device shows its last login time and an exit button. The adapter is the click listener for each
 * exit button and maps the tapped button's stored position back to a DeviceInfo for the
 * DeviceExitListener. The ViewHolder constructor sets row sizes once per holder through
 * ResolutionUtil.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.user.DeviceInfo;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class PlayDeviceListAdapter extends RecyclerView.Adapter<PlayDeviceListAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private int layoutType;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private DeviceExitListener exitListener;
    /**
     * Null until setData runs; getItemCount treats null as an empty list, so no row is bound
     * before then.
     */
    private List<DeviceInfo> devices;


    public PlayDeviceListAdapter(Context context, int viewType) {
        this.context = context;
        this.layoutType = viewType;
        this.inflater = LayoutInflater.from(ZalneNiaApplication.getContext());
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
    }

    @Override
    @NonNull
    public PlayDeviceListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.user_device_list_item, parent, false);
        return new PlayDeviceListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayDeviceListAdapter.ViewHolder holder, int position) {
        DeviceInfo deviceInfo = devices.get(position);
        // Both branches set the tag visibility, the state text and the exit button, because a
        // recycled holder keeps whatever its previous row left.
        if (deviceInfo.isCurrent()) {
            holder.currentTag.setVisibility(View.VISIBLE);
            holder.deviceState.setText("当前登录");
            holder.exitBtn.setVisibility(View.GONE);
        } else {
            // INVISIBLE still reserves the tag's layout space, whereas GONE would drop it.
            holder.currentTag.setVisibility(View.INVISIBLE);
            holder.deviceState.setText("上次登录: " + deviceInfo.getLastLogin());
            holder.exitBtn.setVisibility(View.VISIBLE);
        }
        holder.deviceName.setText(deviceInfo.getUdName());
        // onClick picks the device by this position, so it refers to the list as it was at bind
        // time.
        holder.exitBtn.setTag(position);
        holder.exitBtn.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    @Override
    public void onClick(View v) {
        // In this adapter only exit_btn views get this listener. A tap is dropped when no exit
        // listener is set.
        if (v.getId() == R.id.exit_btn) {
            if (exitListener != null) {
                exitListener.onExit(devices.get((Integer) v.getTag()));
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_root_layout)
        RelativeLayout itemRootLayout;
        @BindView(R.id.current_tag)
        ImageView currentTag;
        @BindView(R.id.device_name)
        TextView deviceName;
        @BindView(R.id.device_state)
        TextView deviceState;
        @BindView(R.id.exit_btn)
        TextView exitBtn;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Each cast fixes the parent type the item layout must give that view; any other
            // parent type throws ClassCastException here.
            FrameLayout.LayoutParams itemRootLayoutParams = (FrameLayout.LayoutParams) itemRootLayout.getLayoutParams();
            // Every size is a fixed pixel value passed through ResolutionUtil. The exit button's
            // height uses the width method, as its width does.
            itemRootLayoutParams.height = resolutionUtil.px2dp2pxHeight(227.52f);
            itemRootLayoutParams.leftMargin = itemRootLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(8 * 5.76f);
            RelativeLayout.LayoutParams currentTagLayoutParams = (RelativeLayout.LayoutParams) currentTag.getLayoutParams();
            currentTagLayoutParams.width = currentTagLayoutParams.height = resolutionUtil.px2dp2pxWidth(3 * 5.76f);
            currentTagLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(12 * 5.76f);
            RelativeLayout.LayoutParams deviceNameLayoutParams = (RelativeLayout.LayoutParams) deviceName.getLayoutParams();
            deviceNameLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(8 * 5.76f);
            deviceNameLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(7 * 5.76f);
            deviceName.setTextSize(resolutionUtil.px2sp2px(8 * 5.76f));
            RelativeLayout.LayoutParams deviceStateLayoutParams = (RelativeLayout.LayoutParams) deviceState.getLayoutParams();
            deviceStateLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(4 * 5.76f);
            deviceStateLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(7 * 5.76f);
            deviceState.setTextSize(resolutionUtil.px2sp2px(6 * 5.76f));
            RelativeLayout.LayoutParams exitBtnLayoutParams = (RelativeLayout.LayoutParams) exitBtn.getLayoutParams();
            exitBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(30 * 5.76f);
            exitBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(15 * 5.76f);
            exitBtn.setTextSize(resolutionUtil.px2sp2px(7 * 5.76f));
            // The exit button background must be a GradientDrawable. A radius of half the button
            // height rounds both short ends fully: a 60 px high button gets a 30 px radius.
            GradientDrawable drawable = (GradientDrawable) exitBtn.getBackground();
            drawable.setCornerRadius(exitBtnLayoutParams.height / 2.0f);
        }
    }

    /**
     * Stores the caller's list reference as is and redraws every row. Later changes to that list
     * show only after another refresh.
     */
    public void setData(List<DeviceInfo> devices) {
        this.devices = devices;
        notifyDataSetChanged();
    }

    /**
     * Sets the listener called on exit-button taps; passing null turns those callbacks off.
     */
    public void setOnDeviceClickListener(DeviceExitListener listener) {
        this.exitListener = listener;
    }

    public interface DeviceExitListener {
        void onExit(DeviceInfo deviceInfo);
    }
}
