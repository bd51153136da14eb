/*
 * Binds CustomActivity.customViewpager: the constructors look up custom_viewpager in the given
 * view, or in the decor view by default, and fail if it is missing or of the wrong type. unbind
 * nulls the field and clears the target.
 */
package com.zalnenia.client.phone.activity.custom;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CustomActivity_ViewBinding implements Unbinder {
    private CustomActivity target;

    @UiThread
    public CustomActivity_ViewBinding(CustomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomActivity_ViewBinding(CustomActivity target, View source) {
        this.target = target;

        target.customViewpager = Utils.findRequiredViewAsType(source, R.id.custom_viewpager, "field 'customViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomActivity target = this.target;
        // A second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customViewpager = null;
    }
}
