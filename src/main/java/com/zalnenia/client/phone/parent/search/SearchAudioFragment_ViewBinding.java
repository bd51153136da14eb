/*
 * Connects SearchAudioFragment to its views. The constructor looks up each required view by id in
 * source, casts it into the fragment's field, and sends taps on both labels to onBtnClick through
 * debouncing listeners. unbind clears those fields and the label listeners, and it may run only
 * once.
 */
package com.zalnenia.client.phone.parent.search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.widget.NotContentWidget;

public class SearchAudioFragment_ViewBinding implements Unbinder {
    private SearchAudioFragment target;

    private View label1View;
    private View label2View;

    @UiThread
    public SearchAudioFragment_ViewBinding(final SearchAudioFragment target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw when the id is missing or the view has
        // the wrong type. The text argument names the field in that error.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.label1, "field 'label1' and method 'onBtnClick'");
        target.label1 = Utils.castView(view, R.id.label1, "field 'label1'", TextView.class);
        // The label views are kept so that unbind can detach their click listeners.
        label1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.label2, "field 'label2' and method 'onBtnClick'");
        target.label2 = Utils.castView(view, R.id.label2, "field 'label2'", TextView.class);
        label2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", WrapRecyclerView.class);
        target.notContentWidget = Utils.findRequiredViewAsType(source, R.id.notContentWidget, "field 'notContentWidget'", NotContentWidget.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAudioFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rootLayout = null;
        target.label1 = null;
        target.label2 = null;
        target.rvList = null;
        target.notContentWidget = null;

        label1View.setOnClickListener(null);
        label1View = null;
        label2View.setOnClickListener(null);
        label2View = null;
    }
}
