/*
 * Links a ComChildInfoBirthdayAdapter.ViewHolder to its row view. The constructor looks up numText
 * and rootLayout by id and stores them in the holder. unbind then clears them so the holder drops
 * those references. ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class ComChildInfoBirthdayAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ComChildInfoBirthdayAdapter.ViewHolder target;

    @UiThread
    public ComChildInfoBirthdayAdapter$ViewHolder_ViewBinding(ComChildInfoBirthdayAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Fails right away if the layout lacks the id or the view has another type.
        target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", TypefaceTextView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComChildInfoBirthdayAdapter.ViewHolder target = this.target;
        // Guards against releasing the same binding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.numText = null;
        target.rootLayout = null;
    }
}
