/*
 * Connects GrowthSearchTopView to its layout. It looks up five views in source and assigns them to
 * the view's fields, and attaches click listeners to the clear button, voice button and title that
 * all call onBtnClick. It keeps its own references to these three clickable views so that unbind()
 * can detach their listeners after the target's fields are nulled. The listeners are ButterKnife
 * DebouncingOnClickListener instances, which drop rapid repeated clicks before they reach
 * onBtnClick.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class GrowthSearchTopView_ViewBinding implements Unbinder {
    private GrowthSearchTopView target;

    /**
     * Held apart from the target's fields, because unbind() nulls those before it removes the
     * listeners.
     */
    private View topClearBtnView;
    private View voiceSearchBtnView;
    private View titleNameView;

    @UiThread
    public GrowthSearchTopView_ViewBinding(GrowthSearchTopView target) {
        this(target, target);
    }

    @UiThread
    public GrowthSearchTopView_ViewBinding(final GrowthSearchTopView target, View source) {
        this.target = target;

        target.topInputView = Utils.findRequiredViewAsType(source, R.id.top_input_view, "field 'topInputView'", ConstraintLayout.class);
        target.topInputEdt = Utils.findRequiredViewAsType(source, R.id.top_input_edt, "field 'topInputEdt'", EditText.class);
        View view;
        // findRequiredView throws if the id is missing, naming both the field and the method;
        // castView then checks the type.
        view = Utils.findRequiredView(source, R.id.top_clear_btn, "field 'topClearBtn' and method 'onBtnClick'");
        target.topClearBtn = Utils.castView(view, R.id.top_clear_btn, "field 'topClearBtn'", ImageView.class);
        topClearBtnView = view;
        // target is final so the anonymous listener can capture it; the clicked view is passed on,
        // and its id picks the branch in onBtnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.voice_search_btn, "field 'voiceSearchBtn' and method 'onBtnClick'");
        target.voiceSearchBtn = Utils.castView(view, R.id.voice_search_btn, "field 'voiceSearchBtn'", ImageView.class);
        voiceSearchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_name, "field 'titleName' and method 'onBtnClick'");
        target.titleName = Utils.castView(view, R.id.title_name, "field 'titleName'", TextView.class);
        titleNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GrowthSearchTopView target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topInputView = null;
        target.topInputEdt = null;
        target.topClearBtn = null;
        target.voiceSearchBtn = null;
        target.titleName = null;

        // Clearing the listeners stops later taps from calling into a target whose fields are now
        // null.
        topClearBtnView.setOnClickListener(null);
        topClearBtnView = null;
        voiceSearchBtnView.setOnClickListener(null);
        voiceSearchBtnView = null;
        titleNameView.setOnClickListener(null);
        titleNameView = null;
    }
}
