/*
 * Holds an inflated ItemMainDeviceListHeadLayoutBinding row; it has no bind method, so it shows
 * the layout's fixed content and never varies by item.
 */
package device.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;

import app.binding.ItemMainDeviceListHeadLayoutBinding;

public class EmptyItemHolder extends BindingViewHolder<ItemMainDeviceListHeadLayoutBinding> {

    public EmptyItemHolder(ViewGroup parent) {
        super(ItemMainDeviceListHeadLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

}
