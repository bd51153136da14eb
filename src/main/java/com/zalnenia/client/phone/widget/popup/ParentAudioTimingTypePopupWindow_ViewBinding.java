/*
 * Connects the popup's title and rvList fields to views found by id in the inflated content view,
 * and sets them back to null on unbind.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentAudioTimingTypePopupWindow_ViewBinding implements Unbinder {
        private ParentAudioTimingTypePopupWindow target;

        @UiThread
        public ParentAudioTimingTypePopupWindow_ViewBinding(ParentAudioTimingTypePopupWindow target, View source) {
                this.target = target;

                // findRequiredViewAsType throws if the id is absent or the view is not of the
                // given class, and its message names the field.
                target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
                target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        }

        @CallSuper
        @Override
        public void unbind() {
                ParentAudioTimingTypePopupWindow target = this.target;
                // Each binding can be unbound only once; a second call throws because target was
                // already cleared.
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
                this.target = null;

                target.title = null;
                target.rvList = null;
        }
}
