/*
 * Connects one holder of the theme list to five views of its row layout. The constructor finds
 * each view by id, checks its class, and stores it in a holder field. unbind clears those fields
 * and may run only once per instance.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeEnCourseImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class EnCourseThemeListAdapter$EnCourseThemeListViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a repeated call is detected.
     */
    private EnCourseThemeListAdapter.EnCourseThemeListViewHolder target;

    @UiThread
    public EnCourseThemeListAdapter$EnCourseThemeListViewHolder_ViewBinding(
            EnCourseThemeListAdapter.EnCourseThemeListViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not the given class,
        // so layout changes surface as soon as the holder is built.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linea_item_contain, "field 'linearLayout'", LinearLayout.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.describe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'describe'", TextView.class);
        target.labelView = Utils.findRequiredViewAsType(source, R.id.labelView, "field 'labelView'", LabelTypeEnCourseImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnCourseThemeListAdapter.EnCourseThemeListViewHolder target = this.target;
        // A second unbind throws. The holder's view fields are null afterwards, so no bind should
        // follow.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.linearLayout = null;
        target.ivCover = null;
        target.title = null;
        target.describe = null;
        target.labelView = null;
    }
}
