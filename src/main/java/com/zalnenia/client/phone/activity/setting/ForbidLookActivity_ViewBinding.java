/*
 * Connects the views of ForbidLookActivity's layout to its fields and routes their clicks to
 * onViewClicked, in ButterKnife's binding pattern. The constructor looks up each required view by
 * id under the given root, assigns the typed fields on the target, and attaches a
 * DebouncingOnClickListener to each clickable view, keeping that view so unbind can detach it.
 * unbind clears the target's view fields and every listener, and throws if called a second time.
 */
package com.zalnenia.client.phone.activity.setting;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.ParentBottomEditView;
import com.zalnenia.client.phone.widget.babyCenter.ParentCenterLabelView;

public class ForbidLookActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ForbidLookActivity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners.
     */
    private View viewAddBtn;
    private View viewCheckAllBtn;
    private View viewBack;
    private View viewDeleteBtn;
    private View viewRightTitle;
    private View viewAnimation;
    private View viewMovie;

    @UiThread
    public ForbidLookActivity_ViewBinding(ForbidLookActivity target) {
        // Uses the window's decor view as root, so ids are searched in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForbidLookActivity_ViewBinding(final ForbidLookActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is missing from the layout,
        // so layout and bindings must stay in step.
        target.commonTopView = Utils.findRequiredViewAsType(source, R.id.commonTopView, "field 'commonTopView'", CommonTopView.class);
        view = Utils.findRequiredView(source, R.id.animation, "field 'animation' and method 'onViewClicked'");
        // animation and movie are both fields and clickable, so the one found view is cast into
        // the field and given a listener.
        target.animation = Utils.castView(view, R.id.animation, "field 'animation'", ParentCenterLabelView.class);
        viewAnimation = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a rapid double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.movie, "field 'movie' and method 'onViewClicked'");
        target.movie = Utils.castView(view, R.id.movie, "field 'movie'", ParentCenterLabelView.class);
        viewMovie = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.contentList = Utils.findRequiredViewAsType(source, R.id.contentList, "field 'contentList'", RecyclerView.class);
        target.bottomEdit = Utils.findRequiredViewAsType(source, R.id.bottomEdit, "field 'bottomEdit'", ParentBottomEditView.class);
        target.addBtnLayout = Utils.findRequiredViewAsType(source, R.id.addBtnLayout, "field 'addBtnLayout'", FrameLayout.class);
        target.emptyDataView = Utils.findRequiredViewAsType(source, R.id.emptyDataView, "field 'emptyDataView'", EmptyDataView.class);
        // Only clicks are bound for this id and the ones that follow; the activity keeps no field
        // for them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rightTitle, "method 'onViewClicked'");
        viewRightTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addBtn, "method 'onViewClicked'");
        viewAddBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkAllBtn, "method 'onViewClicked'");
        viewCheckAllBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteBtn, "method 'onViewClicked'");
        viewDeleteBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForbidLookActivity target = this.target;
        // Guards against a second call after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity drop its view references after unbinding.
        target.commonTopView = null;
        target.animation = null;
        target.movie = null;
        target.contentList = null;
        target.bottomEdit = null;
        target.addBtnLayout = null;
        target.emptyDataView = null;

        // Listeners are removed so the views no longer reach the activity through the anonymous
        // click classes.
        viewAnimation.setOnClickListener(null);
        viewAnimation = null;
        viewMovie.setOnClickListener(null);
        viewMovie = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRightTitle.setOnClickListener(null);
        viewRightTitle = null;
        viewAddBtn.setOnClickListener(null);
        viewAddBtn = null;
        viewCheckAllBtn.setOnClickListener(null);
        viewCheckAllBtn = null;
        viewDeleteBtn.setOnClickListener(null);
        viewDeleteBtn = null;
    }
}
