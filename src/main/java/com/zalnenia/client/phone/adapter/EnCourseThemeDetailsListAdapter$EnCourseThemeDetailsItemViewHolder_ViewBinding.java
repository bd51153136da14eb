/*
 * Connects one row holder of the theme details list to the views of its inflated row layout. The
 * constructor looks up fourteen views by id in the row and stores each one in a field of the
 * target holder, checking the view's class where one is given. unbind later nulls those same
 * fields. Construction must come first, and unbind may run only once per instance.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeEnCourseImageView;
import com.zalnenia.client.phone.widget.MyRatingBar;
import com.zalnenia.client.phone.widget.course.CourseTodayView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class EnCourseThemeDetailsListAdapter$EnCourseThemeDetailsItemViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind reads it to know which fields to clear and sets it to null
     * once they are cleared.
     */
    private EnCourseThemeDetailsListAdapter.EnCourseThemeDetailsItemViewHolder target;

    /**
     * Runs on the UI thread and must finish before the adapter binds any data, since
     * onBindViewHolder reads these fields directly.
     */
    @UiThread
    public EnCourseThemeDetailsListAdapter$EnCourseThemeDetailsItemViewHolder_ViewBinding(EnCourseThemeDetailsListAdapter.EnCourseThemeDetailsItemViewHolder target,
            View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the row. A layout edit that drops or
        // renames a view therefore fails when the holder is created rather than later as a null
        // field. The description string names the field in that error.
        target.spaceView = Utils.findRequiredView(source, R.id.space_view, "field 'spaceView'");
        // The typed lookup also casts, so a layout that changes this view's class fails here
        // instead of at first use.
        target.imageParent = Utils.findRequiredViewAsType(source, R.id.image_parent, "field 'imageParent'", FrameLayout.class);
        target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
        target.itemShadow = Utils.findRequiredView(source, R.id.item_shadow, "field 'itemShadow'");
        target.typeFreeTagImg = Utils.findRequiredViewAsType(source, R.id.type_free_tag_img, "field 'typeFreeTagImg'", ImageView.class);
        target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
        target.itemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'itemTitleText'", TextView.class);
        target.itemDescText = Utils.findRequiredViewAsType(source, R.id.item_desc_text, "field 'itemDescText'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MyRatingBar.class);
        target.itemDescView = Utils.findRequiredViewAsType(source, R.id.item_desc_view, "field 'itemDescView'", RelativeLayout.class);
        target.todayImg = Utils.findRequiredViewAsType(source, R.id.today_img, "field 'todayImg'", CourseTodayView.class);
        target.classItemView = Utils.findRequiredViewAsType(source, R.id.class_item_view, "field 'classItemView'", RelativeLayout.class);
        target.itemParent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'itemParent'", CardView.class);
        target.labelView = Utils.findRequiredViewAsType(source, R.id.labelView, "field 'labelView'", LabelTypeEnCourseImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnCourseThemeDetailsListAdapter.EnCourseThemeDetailsItemViewHolder target = this.target;
        // A second call ends here because the field is cleared just below, so callers must unbind
        // each instance once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this the holder's view fields are null, so unbind belongs after the holder's last
        // bind.
        target.spaceView = null;
        target.imageParent = null;
        target.itemImage = null;
        target.itemShadow = null;
        target.typeFreeTagImg = null;
        target.stateImg = null;
        target.itemTitleText = null;
        target.itemDescText = null;
        target.ratingBar = null;
        target.itemDescView = null;
        target.todayImg = null;
        target.classItemView = null;
        target.itemParent = null;
        target.labelView = null;
    }
}
