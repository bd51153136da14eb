/*
 * Tip row whose one bind step puts the given string into tvHint; it keeps no state, so each rebind
 * simply replaces the previous text.
 */
package device.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;

import app.binding.ItemMainDeviceListTipItemBinding;

public class TextItemHolder extends BindingViewHolder<ItemMainDeviceListTipItemBinding> {
    public TextItemHolder(ViewGroup parent) {
        super(ItemMainDeviceListTipItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bindText(String text) {
        binding.tvHint.setText(text);
    }
}
