/*
 * Shows an item's tip list in a nested RecyclerView by building a new TextListAdapter on every
 * bind.
 */
package device.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnenia.client.phone.adapter.main_device.TextListAdapter;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.main_device.DeviceSetUpProtraitListItem;

import app.binding.MainDeviceListTipBinding;

public class TipListHolder extends BindingViewHolder<MainDeviceListTipBinding> {

    public TipListHolder(ViewGroup parent) {
        super(MainDeviceListTipBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bindTipList(DeviceSetUpProtraitListItem listItem) {
        // On a null or empty list it returns without touching tipRvContent, so any adapter set by
        // an earlier bind stays in place.
        if (listItem.getTipList() == null || listItem.getTipList().isEmpty())
            return;
        TextListAdapter adapter = new TextListAdapter(listItem.getTipList());
        binding.tipRvContent.setAdapter(adapter);
    }
}
