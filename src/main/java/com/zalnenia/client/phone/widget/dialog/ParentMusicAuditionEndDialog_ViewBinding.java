/*
 * Binds ParentMusicAuditionEndDialog's four view fields to their layout ids, failing fast when a
 * view is missing or of the wrong type. unbind clears those fields again and can only succeed once
 * per binding.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentMusicAuditionEndDialog_ViewBinding implements Unbinder {
    private ParentMusicAuditionEndDialog target;

    @UiThread
    public ParentMusicAuditionEndDialog_ViewBinding(ParentMusicAuditionEndDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view does not match the class,
        // and the quoted field name is used in that error.
        target.frm_root_view = Utils.findRequiredViewAsType(source, R.id.frm_root_view, "field 'frm_root_view'", FrameLayout.class);
        target.rootView =Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'rootView'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title'", TextView.class);
        target.btnKnow = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'btnKnow'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ParentMusicAuditionEndDialog target = this.target;
        // A second unbind call lands here and throws, because target was nulled by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's reference is cleared before the fields, so the target is not held by this
        // object afterwards.
        this.target = null;

        target.frm_root_view = null;
        target.rootView=null;
        target.title = null;
        target.btnKnow = null;
    }
}
