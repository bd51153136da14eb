/*
 * Binds MessageListActivity's views: the constructor finds each required view by id and assigns it
 * to the activity, and unbind clears those fields. Only back_btn gets a click listener, which
 * calls btnClick through DebouncingOnClickListener. That view is kept in backBtnView so unbind can
 * remove the listener.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;

public class MessageListActivity_ViewBinding implements Unbinder {
    private MessageListActivity target;

    private View backBtnView;

    @UiThread
    public MessageListActivity_ViewBinding(MessageListActivity target) {
        // Searches from the window's decor view, so every id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing from the layout, naming the field it was meant
        // for.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'btnClick'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btnClick(clicked);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NotContentWidget.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageListActivity target = this.target;
        // Calling unbind a second time throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.topLayout = null;
        target.backBtn = null;
        target.title = null;
        target.rvList = null;
        target.noDataView = null;

        // The listener is removed so the button no longer reaches the activity through btnClick.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
