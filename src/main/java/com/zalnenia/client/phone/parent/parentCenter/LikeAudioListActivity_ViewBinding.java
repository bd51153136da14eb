/*
 * Wires LikeAudioListActivity's views and click handlers: the constructor looks up each required
 * view by id and stores it in the activity's fields, and unbind undoes that. topEditBtn, iv_back,
 * deleteBtn and checkAllBtn all route clicks to btnClick through DebouncingOnClickListener. Each
 * of these four views is kept in a field here so unbind can detach its listener.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ParentBottomEditView;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;

public class LikeAudioListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private LikeAudioListActivity target;

    private View topEditBtnView;
    private View ivBackView;
    private View deleteBtnView;
    private View checkAllBtnView;

    @UiThread
    public LikeAudioListActivity_ViewBinding(LikeAudioListActivity target) {
        // Uses the window's decor view as the root, so ids are searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LikeAudioListActivity_ViewBinding(final LikeAudioListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field or method if the id is absent,
        // so the layout and the annotated fields must stay in step.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
        // topEditBtn is both a bound field and a click source, so it is looked up once, cast for
        // the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.topEditBtn, "field 'topEditBtn' and method 'btnClick'");
        target.topEditBtn = Utils.castView(view, R.id.topEditBtn, "field 'topEditBtn'", LinearLayout.class);
        topEditBtnView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a double tap cannot toggle edit mode twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btnClick(clicked);
            }
        });
        target.editImg = Utils.findRequiredViewAsType(source, R.id.editImg, "field 'editImg'", ImageView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextView.class);
        target.bottomEdit = Utils.findRequiredViewAsType(source, R.id.bottomEdit, "field 'bottomEdit'", ParentBottomEditView.class);
        target.contentList = Utils.findRequiredViewAsType(source, R.id.contentList, "field 'contentList'", PagingRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'btnClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteBtn, "method 'btnClick'");
        deleteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkAllBtn, "method 'btnClick'");
        checkAllBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btnClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LikeAudioListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.topEditBtn = null;
        target.editImg = null;
        target.editText = null;
        target.bottomEdit = null;
        target.contentList = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // reach the activity through btnClick.
        topEditBtnView.setOnClickListener(null);
        topEditBtnView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        deleteBtnView.setOnClickListener(null);
        deleteBtnView = null;
        checkAllBtnView.setOnClickListener(null);
        checkAllBtnView = null;
    }
}
