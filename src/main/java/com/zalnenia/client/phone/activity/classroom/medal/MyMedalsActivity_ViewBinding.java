/*
 * Binds MyMedalsActivity's twelve annotated fields to views under a root view. Clicks on tab1,
 * tab2, the back button and the login button go to its onViewClicked. Every lookup is required, so
 * a layout without one of these ids fails during binding. unbind reverses both steps and can run
 * only once per binding.
 */
package com.zalnenia.client.phone.activity.classroom.medal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MyMedalsActivity_ViewBinding implements Unbinder {
    private MyMedalsActivity target;

    /**
     * The four clickable views are held here, so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View viewTab1;
    private View viewTab2;
    private View viewBackBtn;
    private View viewLoginBtn;

    @UiThread
    public MyMedalsActivity_ViewBinding(MyMedalsActivity target) {
        // Searches from the window's decor view, so the activity's layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMedalsActivity_ViewBinding(final MyMedalsActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are found untyped, then cast, because the untyped reference is kept for
        // unbinding. The error text names both the field and onViewClicked.
        view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onViewClicked'");
        target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", TextView.class);
        viewTab1 = view;
        // Debounced, so a repeat tap that arrives before the main thread has handled the first one
        // is dropped. All four listeners hand the view to onViewClicked, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onViewClicked'");
        target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", TextView.class);
        viewTab2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The tab bar and the pager have no click handler here, so they are only looked up and
        // cast.
        target.medalTopTabView = Utils.findRequiredViewAsType(source, R.id.medal_top_tab_view, "field 'medalTopTabView'", LinearLayout.class);
        target.medalViewPager = Utils.findRequiredViewAsType(source, R.id.medal_view_pager, "field 'medalViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        viewBackBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.topControllerView = Utils.findRequiredViewAsType(source, R.id.top_controller_view, "field 'topControllerView'", RelativeLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
        target.tipDesc = Utils.findRequiredViewAsType(source, R.id.tip_desc, "field 'tipDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
        viewLoginBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.loginTipView = Utils.findRequiredViewAsType(source, R.id.login_tip_view, "field 'loginTipView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMedalsActivity target = this.target;
        // A second unbind throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab1 = null;
        target.tab2 = null;
        target.medalTopTabView = null;
        target.medalViewPager = null;
        target.backBtn = null;
        target.titleName = null;
        target.topControllerView = null;
        target.rootLayout = null;
        target.topTipImg = null;
        target.tipDesc = null;
        target.loginBtn = null;
        target.loginTipView = null;

        // Clearing each listener removes the anonymous listener, which captured the activity, from
        // the view.
        viewTab1.setOnClickListener(null);
        viewTab1 = null;
        viewTab2.setOnClickListener(null);
        viewTab2 = null;
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewLoginBtn.setOnClickListener(null);
        viewLoginBtn = null;
    }
}
