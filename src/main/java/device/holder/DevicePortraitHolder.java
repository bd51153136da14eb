/*
 * Binds one DeviceInfo into a device-list row: name text, two badges, an icon chosen by
 * isPlatOtt(), and a card background. A device that is isPd() or isCurrent() gets the dark name
 * color, the full-color icon and a background that follows isSelected(). Any other device is drawn
 * grayed at 40% opacity with the unselected background.
 */
package device.holder;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.user.DeviceInfo;

import app.binding.ItemMainDeviceListInfoBinding;

public class DevicePortraitHolder extends BindingViewHolder<ItemMainDeviceListInfoBinding> {

    /**
     * Inflates without attaching to parent (the false argument), because the RecyclerView attaches
     * the row itself.
     */
    public DevicePortraitHolder(ViewGroup parent) {
        super(ItemMainDeviceListInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bindDevicePortrait(DeviceInfo deviceInfo) {
        binding.tvDeviceName.setText(deviceInfo.getUdName());
        binding.tvCurrent.setVisibility(deviceInfo.isCurrent() ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the flag's space in the layout, while tvCurrent above uses GONE and
        // gives its space up.
        binding.tvFlag.setVisibility(deviceInfo.isPd() ? View.VISIBLE : View.INVISIBLE);
        if (deviceInfo.isPd() || deviceInfo.isCurrent()) {
            binding.tvDeviceName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_231815));
            binding.ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), deviceInfo.isPlatOtt() ? R.drawable.icon_tv_device : R.drawable.icon_ms_device));
            binding.cardContainer.setBackground(ContextCompat.getDrawable(itemView.getContext(), deviceInfo.isSelected() ? R.drawable.corners_bg_device_select_true_portrait : R.drawable.corners_bg_device_select_false));
        } else {
            binding.tvDeviceName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_999999_40));
            Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), deviceInfo.isPlatOtt() ? R.drawable.icon_tv_device_gray : R.drawable.icon_ms_device_gray);
            if (drawable != null) {
                // 40% opacity for devices that cannot be selected
                int alpha = (int) (255 * 0.4f);
                drawable.setAlpha(alpha);
                binding.ivDeviceIcon.setImageDrawable(drawable);
            } else {
                binding.ivDeviceIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), !deviceInfo.isPlatOtt() ? R.drawable.icon_ms_device_gray : R.drawable.icon_tv_device_gray));
                binding.ivDeviceIcon.setAlpha(0.4f);
            }
            binding.cardContainer.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.corners_bg_device_select_false));
        }
    }
}
