/*
 * Landscape counterpart of the portrait device row. The constructor resizes the inflated
 * DeviceInfoLandscapeBinding views once through mResolutionUtil, so each rebind only changes
 * content and colors. bindDeviceSelect applies the same rules as the portrait row: a dark
 * full-color icon and an isSelected()-driven background for isPd() or isCurrent() devices, and a
 * gray 40%-opacity icon with the unselected background for all the rest.
 */
package device.holder;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.user.DeviceInfo;

import app.binding.DeviceInfoLandscapeBinding;

public class DeviceSelectHolder extends BindingViewHolder<DeviceInfoLandscapeBinding> {

    public DeviceSelectHolder(ViewGroup parent) {
        super(DeviceInfoLandscapeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The casts require cardContainer and flag to sit in a ConstraintLayout, and deviceIcon
        // and deviceName in a LinearLayout; giving any of them another parent type makes these
        // lines throw ClassCastException.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.cardContainer.getLayoutParams();
        params.width = mResolutionUtil.px2dp2pxWidth(576);
        params.height = mResolutionUtil.px2dp2pxHeight(138.24f);
        params.topMargin = mResolutionUtil.px2dp2pxHeight(23.04f);
        // Only horizontal padding is set; top and bottom padding are forced to 0.
        binding.cardContainer.setPadding(mResolutionUtil.px2dp2pxWidth(31.68f), 0, mResolutionUtil.px2dp2pxWidth(31.68f), 0);

        ConstraintLayout.LayoutParams paramsFlag = (ConstraintLayout.LayoutParams) binding.flag.getLayoutParams();
        paramsFlag.width = mResolutionUtil.px2dp2pxWidth(80.64f);
        paramsFlag.height = mResolutionUtil.px2dp2pxHeight(46.08f);
        binding.flag.setTextSize(mResolutionUtil.px2sp2px(28.800001f));

        LinearLayout.LayoutParams paramsIcon = (LinearLayout.LayoutParams) binding.deviceIcon.getLayoutParams();
        paramsIcon.width = mResolutionUtil.px2dp2pxWidth(51.840004f);
        // The height also uses the width conversion, so the icon stays square whatever the height
        // scaling is.
        paramsIcon.height = mResolutionUtil.px2dp2pxWidth(51.840004f);

        LinearLayout.LayoutParams paramsName = (LinearLayout.LayoutParams) binding.deviceName.getLayoutParams();
        paramsName.leftMargin = mResolutionUtil.px2dp2pxWidth(11.52f);
        binding.deviceName.setTextSize(mResolutionUtil.px2sp2px(46.08f));

        binding.current.setTextSize(mResolutionUtil.px2sp2px(34.56f));
    }

    public void bindDeviceSelect(DeviceInfo deviceInfo){
        binding.deviceName.setText(deviceInfo.getUdName());
        binding.current.setVisibility(deviceInfo.isCurrent() ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the flag's space, while current collapses with GONE.
        binding.flag.setVisibility(deviceInfo.isPd() ? View.VISIBLE : View.INVISIBLE);
        if(deviceInfo.isPd() || deviceInfo.isCurrent()) {
            binding.deviceName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_231815));
            binding.deviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), deviceInfo.isPlatOtt() ? R.drawable.icon_tv_device : R.drawable.icon_ms_device));
            // Selected cards use corners_bg_device_select_true here, not the portrait row's
            // portrait-specific selected background.
            binding.cardContainer.setBackground(ContextCompat.getDrawable(itemView.getContext(), deviceInfo.isSelected() ? R.drawable.corners_bg_device_select_true : R.drawable.corners_bg_device_select_false));
        } else{
            binding.deviceName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_999999_40));
            Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), deviceInfo.isPlatOtt() ? R.drawable.icon_tv_device_gray : R.drawable.icon_ms_device_gray);
            if(drawable != null){
                // 40% opacity for devices that cannot be selected
                int alpha = (int) (255 * 0.4f);
                drawable.setAlpha(alpha);
                binding.deviceIcon.setImageDrawable(drawable);
            } else {
                binding.deviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), !deviceInfo.isPlatOtt() ? R.drawable.icon_ms_device_gray : R.drawable.icon_tv_device_gray));
                binding.deviceIcon.setAlpha(0.4f);
            }
            binding.cardContainer.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.corners_bg_device_select_false));
        }
    }

}
