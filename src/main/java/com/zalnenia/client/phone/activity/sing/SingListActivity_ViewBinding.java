/*
 * Binds SingListActivity's title, tab strip, lists, pager and divider views into its fields
 * through Butter Knife and sends back-button clicks to the activity's no-argument onViewClicked().
 * All lookups run in the constructor, so the content view must already be set. unbind() clears the
 * nine fields and the back listener, and throws if called a second time.
 */
package com.zalnenia.client.phone.activity.sing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;

public class SingListActivity_ViewBinding implements Unbinder {
  private SingListActivity target;

  private View backBtnView;

  @UiThread
  public SingListActivity_ViewBinding(SingListActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingListActivity_ViewBinding(final SingListActivity target, View source) {
    this.target = target;

    View view;
    // A layout without back_btn makes this throw, with a message quoting the field and method
    // description.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked View is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ChildTextView.class);
    target.topControllerView = Utils.findRequiredViewAsType(source, R.id.top_controller_view, "field 'topControllerView'", RelativeLayout.class);
    target.subjectTabList = Utils.findRequiredViewAsType(source, R.id.subject_tab_list, "field 'subjectTabList'", RecyclerView.class);
    target.subjectIpList = Utils.findRequiredViewAsType(source, R.id.subject_ip_list, "field 'subjectIpList'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.vpAudioIpList = Utils.findRequiredViewAsType(source, R.id.vp_audio_ip_list, "field 'vpAudioIpList'", ViewPager.class);
    // lineTab is declared as a plain View, so it is found without a type check.
    target.lineTab = Utils.findRequiredView(source, R.id.line_tab, "field 'lineTab'");
    target.rlTabList = Utils.findRequiredViewAsType(source, R.id.rl_tab_list, "field 'rlTabList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingListActivity target = this.target;
    // target is the bound flag; a repeat call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.topControllerView = null;
    target.subjectTabList = null;
    target.subjectIpList = null;
    target.rootLayout = null;
    target.vpAudioIpList = null;
    target.lineTab = null;
    target.rlTabList = null;

    // The listener holds the activity, so it is detached before the stored view is released.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
