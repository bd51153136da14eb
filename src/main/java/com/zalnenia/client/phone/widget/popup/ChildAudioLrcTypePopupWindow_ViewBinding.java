/*
 * Looks up each view of ChildAudioLrcTypePopupWindow in the inflated layout by id and assigns it
 * to the matching field. A lookup fails with a message naming the field when the view is missing
 * or has the wrong type.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ChildAudioLrcTypePopupWindow_ViewBinding implements Unbinder {
    private ChildAudioLrcTypePopupWindow target;

    @UiThread
    public ChildAudioLrcTypePopupWindow_ViewBinding(ChildAudioLrcTypePopupWindow target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.downloadBtn, "field 'downloadBtn'", LinearLayout.class);
        target.downloadLrcImg = Utils.findRequiredViewAsType(source, R.id.downloadLrcImg, "field 'downloadLrcImg'", ImageView.class);
        target.downloadText = Utils.findRequiredViewAsType(source, R.id.downloadText, "field 'downloadText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildAudioLrcTypePopupWindow target = this.target;
        // unbind may run only once: a second call finds target null and throws. The first call
        // nulls all five fields so the popup drops its view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rvList = null;
        target.downloadBtn = null;
        target.downloadLrcImg = null;
        target.downloadText = null;
    }
}
