/*
 * Lists a user's signed-in devices and lets the user sign out any device except the current one.
 * setDevices replaces the list and redraws. Each holder constructor scales padding, sizes and text
 * once, and bindItem fills a row and marks the current device. The adapter itself is the click
 * listener for every exit button: bindItem stores the row position in the button's tag, and
 * onClick reads it back and passes the matching DeviceInfo to the OnExitListener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.user.DeviceInfo;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class UserDeviceListAdapter extends RecyclerView.Adapter<UserDeviceListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private final LayoutInflater inflater;
    /**
     * This is null until setDevices runs; getItemCount reports 0 in that state, so no row binds.
     */
    private List<DeviceInfo> devices;
    private final ResolutionUtil resolutionUtil;
    private OnExitListener exitListener;

    public UserDeviceListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    @NonNull
    @Override
    public UserDeviceListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull UserDeviceListAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @NonNull
    public UserDeviceListAdapter.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.user_device_list_item, parent, false);
        return new UserDeviceListAdapter.ViewHolder(view);
    }

    public void bindItem(@NonNull UserDeviceListAdapter.ViewHolder holder, int position) {
        DeviceInfo info = devices.get(position);
        // The current device shows its tag icon and a fixed state label and hides the exit button,
        // so it is never offered for sign-out. Other devices show the last-login value and the
        // button. Using INVISIBLE rather than GONE keeps the tag's space in the layout.
        if (info.isCurrent()) {
            holder.currentTag.setVisibility(View.VISIBLE);
            holder.deviceState.setText("当前设备");
            holder.exitBtn.setVisibility(View.GONE);
        } else {
            holder.currentTag.setVisibility(View.INVISIBLE);
            holder.deviceState.setText("上次登录：" + info.getLastLogin());
            holder.exitBtn.setVisibility(View.VISIBLE);
        }

        holder.deviceName.setText(info.getUdName());
        // the item position is read back in onClick
        holder.exitBtn.setTag(position);
        // A single listener instance, the adapter, serves all exit buttons, and the tag is what
        // tells the rows apart.
        holder.exitBtn.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    @Override
    public void onClick(View v) {
        // The id check limits handling to exit buttons, and a tap with no listener set is ignored.
        // The tag is unboxed from the Integer that bindItem stored.
        if (v.getId() == R.id.exit_btn && exitListener != null) {
            exitListener.onExit(devices.get((Integer) v.getTag()));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.current_tag)
        ImageView currentTag;
        @BindView(R.id.device_name)
        TextView deviceName;
        @BindView(R.id.name_view)
        LinearLayout nameView;
        @BindView(R.id.device_state)
        TextView deviceState;
        @BindView(R.id.item_root_layout)
        RelativeLayout itemRootLayout;
        @BindView(R.id.exit_btn)
        TextView exitBtn;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemRootLayout.setPadding(resolutionUtil.px2dp2pxWidth(84), resolutionUtil.px2dp2pxHeight(25),
                    resolutionUtil.px2dp2pxWidth(70), resolutionUtil.px2dp2pxHeight(25));

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) currentTag.getLayoutParams();
            layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidth(17.28f);
            layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(21.6f);

            RelativeLayout.LayoutParams deviceStateParams = (RelativeLayout.LayoutParams) deviceState.getLayoutParams();
            deviceStateParams.topMargin = resolutionUtil.px2dp2pxHeight(10f);
            deviceStateParams.leftMargin = resolutionUtil.px2dp2pxWidth(38.88f);

            RelativeLayout.LayoutParams exitBtnParams = (RelativeLayout.LayoutParams) exitBtn.getLayoutParams();
            exitBtnParams.width = resolutionUtil.px2dp2pxWidth(201.6f);
            // Both dimensions use the width scaling, so the button keeps its proportions.
            exitBtnParams.height = resolutionUtil.px2dp2pxWidth(86.4f);

            GradientDrawable drawable = (GradientDrawable) exitBtn.getBackground();
            // A radius of half the height rounds the ends fully; for example, a height of 86 px
            // gives a radius of 43.0. The cast requires the button's background to be a
            // GradientDrawable.
            drawable.setCornerRadius(exitBtnParams.height / 2.0f);

            deviceName.setTextSize(resolutionUtil.px2sp2px(40.32f));
            deviceState.setTextSize(resolutionUtil.px2sp2px(31.68f));
            exitBtn.setTextSize(resolutionUtil.px2sp2px(37.44f));
        }
    }

    /**
     * The caller's list is stored directly, not copied, so later changes to it show only after
     * another notify.
     */
    public void setDevices(List<DeviceInfo> devices) {
        this.devices = devices;
        notifyDataSetChanged();
    }

    /**
     * Sets the OnExitListener that onClick calls; passing null makes exit taps do nothing.
     */
    public void setOnDeviceClickListener(OnExitListener listener) {
        this.exitListener = listener;
    }

    public interface OnExitListener {
        void onExit(DeviceInfo info);
    }

}
