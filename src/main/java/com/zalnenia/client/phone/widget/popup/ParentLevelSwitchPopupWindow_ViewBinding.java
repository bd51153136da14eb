/*
 * Assigns the popup's songsList field from the view with id level_list, and sets it back to null
 * on unbind.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentLevelSwitchPopupWindow_ViewBinding implements Unbinder {
        private ParentLevelSwitchPopupWindow target;

        @UiThread
        public ParentLevelSwitchPopupWindow_ViewBinding(ParentLevelSwitchPopupWindow target, View source) {
                this.target = target;

                // The field name differs from the id, and the message names the field, so a lookup
                // failure points to songsList.
                target.songsList = Utils.findRequiredViewAsType(source, R.id.level_list, "field 'songsList'", RecyclerView.class);
        }

        @CallSuper
        @Override
        public void unbind() {
                ParentLevelSwitchPopupWindow target = this.target;
                // Calling unbind a second time throws, because target was already cleared.
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
                this.target = null;

                target.songsList = null;
        }
}
