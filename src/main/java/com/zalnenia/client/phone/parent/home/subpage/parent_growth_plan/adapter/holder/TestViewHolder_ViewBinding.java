/*
 * Links TestViewHolder's ivTestImg field to its view inside the inflated row, and releases it
 * again. Unbind is allowed only once per binding.
 */
package com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class TestViewHolder_ViewBinding implements Unbinder {

    private TestViewHolder target;

    @UiThread
    public TestViewHolder_ViewBinding(TestViewHolder target, View source) {
        this.target = target;
        // If the view with ivTestImg's id is missing or is not an ImageView, this throws and the
        // holder is never built.
        target.ivTestImg = Utils.findRequiredViewAsType(source, R.id.ivTestImg, "field \'ivTestImg\'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestViewHolder target = this.target;
        if (target == null) {
            // The target is nulled on the first unbind, so a second call ends up here.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivTestImg = null;
        }
    }
}
