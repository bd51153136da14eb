/*
 * Connects ContentPkgActivity to its layout. The constructor looks up each annotated view by id
 * and stores it in the activity's fields. Only the back button gets a debouncing click listener,
 * which calls onViewClicked. unbind nulls those fields and detaches that listener, and it can run
 * only once.
 */
package com.zalnenia.client.phone.activity.subject;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;

public class ContentPkgActivity_ViewBinding implements Unbinder {

    private ContentPkgActivity target;

    /**
     * Kept so unbind can remove the back button's listener after the activity's field is nulled.
     */
    private View backBtnView;

    @UiThread
    public ContentPkgActivity_ViewBinding(ContentPkgActivity target) {
        // The decor view is the root, so every id is searched across the full activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContentPkgActivity_ViewBinding(ContentPkgActivity target, View source) {
        this.target = target;

        View view;
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        // The description string names both the field and the click method, so a missing back_btn
        // id produces a failure that points to both.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ChildTextView.class);
        target.topControllerView = Utils.findRequiredViewAsType(source, R.id.top_controller_view, "field 'topControllerView'", RelativeLayout.class);
        target.subjectIpList = Utils.findRequiredViewAsType(source, R.id.subject_ip_list, "field 'subjectIpList'", PagingRecyclerView.class);
        target.subjectBottomImg = Utils.findRequiredViewAsType(source, R.id.subject_bottom_img, "field 'subjectBottomImg'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is cleared before the fields, so calling unbind a second time throws instead of
        // running again.
        ContentPkgActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.backBtn = null;
        target.titleName = null;
        target.topControllerView = null;
        target.subjectIpList = null;
        target.subjectBottomImg = null;

        // Removing the listener drops its reference to the activity held through target.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
