/*
 * Binds one DeviceSetUpProtraitListItem into a footer row whose single button shows the item's
 * content text and is styled by the item's type.
 */
package device.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.fenbetia.wifipenlib.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.main_device.DeviceSetUpProtraitListItem;

import app.binding.DeviceListFootBinding;

public class SetUpItemHolder extends BindingViewHolder<DeviceListFootBinding> {

    public SetUpItemHolder(ViewGroup parent) {
        super(DeviceListFootBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bindSetUpItem(DeviceSetUpProtraitListItem listItem) {
        binding.confirmButton.setText(listItem.content);
        // Type 4 gets white text on a filled rounded background; any other value, including 0 or
        // an unknown type, falls to the gray-text outlined style.
        if(listItem.type == 4){
            // The white color comes from the wifipenlib R class, while the other resources here
            // come from the phone module's R.
            binding.confirmButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_white));
            binding.confirmButton.setBackground(ContextCompat.getDrawable(itemView.getContext(), com.zalnenia.client.phone.R.drawable.corners_bg_12_6e6fff));
        } else{
            binding.confirmButton.setTextColor(ContextCompat.getColor(itemView.getContext(), com.zalnenia.client.phone.R.color.color_484848));
            binding.confirmButton.setBackground(ContextCompat.getDrawable(itemView.getContext(), com.zalnenia.client.phone.R.drawable.corners_bg_12_fffff_stroke_eeeeee_width_1));
        }
    }



}
