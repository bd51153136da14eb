/*
 * Connects MiniProgramActivity to its layout. The constructor finds each annotated view by id,
 * stores it in the activity's fields, and gives the back and open buttons debouncing click
 * listeners that call the activity's handlers. unbind reverses this by nulling the fields and
 * removing the listeners, and it can succeed only once per binding.
 */
package com.zalnenia.client.phone.activity.setting;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Description：小程序入口
 */
public class MiniProgramActivity_ViewBinding implements Unbinder {

    private MiniProgramActivity target;

    /**
     * The two clickable views are kept here so unbind can detach their listeners even after the
     * activity's fields are nulled.
     */
    private View backBtnView;
    private View settingBtnView;

    @UiThread
    public MiniProgramActivity_ViewBinding(MiniProgramActivity target) {
        // Uses the window's decor view as the root, so all ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MiniProgramActivity_ViewBinding(MiniProgramActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent. The description string names the field and
        // method so the failure message points to them.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // DebouncingOnClickListener passes clicks on to doClick while filtering rapid repeats, so
        // a double tap does not run the back handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackBtnClicked();
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ChildTextView.class);
        target.settingTopControllerView = Utils.findRequiredViewAsType(source, R.id.setting_top_controller_view, "field 'settingTopControllerView'", RelativeLayout.class);
        target.descImg = Utils.findRequiredViewAsType(source, R.id.desc_img, "field 'descImg'", ImageLoadView.class);
        view = Utils.findRequiredView(source, R.id.setting_open_small_program_btn, "field 'settingOpenSmallProgramBtn' and method 'onSettingOpenSmallProgramBtnClicked'");
        target.settingOpenSmallProgramBtn = Utils.castView(view, R.id.setting_open_small_program_btn, "field 'settingOpenSmallProgramBtn'", TextView.class);
        settingBtnView = view;
        // The same debouncing applies to the open button, so a quick double tap is unlikely to
        // start two auth or launch flows.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSettingOpenSmallProgramBtnClicked();
            }
        });
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is read and cleared first, so a second unbind finds null and throws instead of
        // nulling the fields again.
        MiniProgramActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.titleName = null;
        target.settingTopControllerView = null;
        target.descImg = null;
        target.settingOpenSmallProgramBtn = null;
        target.rootLayout = null;

        // The listeners are removed because they hold a reference to the activity through target.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        settingBtnView.setOnClickListener(null);
        settingBtnView = null;
    }
}
