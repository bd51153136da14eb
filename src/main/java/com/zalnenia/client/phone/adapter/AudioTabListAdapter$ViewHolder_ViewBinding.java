/*
 * Binds the single tab label view of a tab row to the holder and clears it on unbind. The lookup
 * fails at once with the quoted field name when the id is absent, and a second unbind throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AudioTabListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AudioTabListAdapter.ViewHolder target;

    @UiThread
    public AudioTabListAdapter$ViewHolder_ViewBinding(AudioTabListAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tabItem = Utils.findRequiredViewAsType(source, R.id.tab_item, "field 'tabItem'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioTabListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabItem = null;
    }
}
