/*
 * Connects the play-list screen's widgets to its activity. The constructor looks up each required
 * view by id under a source view and stores it in the activity's fields. It also routes six
 * clickable views to the activity's single btnClick handler, and keeps those six views here so
 * unbind can later detach their listeners. Binding happens once, after the layout exists, and
 * unbind is the one matching teardown; a second unbind throws.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;

public class PlayListActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private PlayListActivity target;

  /**
   * Kept only so unbind can remove the back button's listener; the other five View fields below do
   * the same for their own clickable views.
   */
  private View backBtnView;

  private View topEditBtnView;

  private View topAddBtnView;

  private View checkAllBtnView;

  private View deleteBtnView;

  private View toChildLayoutView;

  @UiThread
  public PlayListActivity_ViewBinding(PlayListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayListActivity_ViewBinding(final PlayListActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is found once as a plain View, then cast
    // for the typed field, saved, and given its listener.
    View view;
    // Each required lookup throws if the id is absent or the view has a different class; the
    // quoted text names the field in that error message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'btnClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops a click that comes before the main loop has re-enabled clicks
    // after the previous one, so a fast double tap calls btnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share this handler and pass the clicked view, so it is up to
        // btnClick to tell them apart.
        target.btnClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.setChildLayout = Utils.findRequiredViewAsType(source, R.id.setChildLayout, "field 'setChildLayout'", RelativeLayout.class);
    target.setText = Utils.findRequiredViewAsType(source, R.id.setText, "field 'setText'", TextView.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switchBtn, "field 'switchBtn'", Switch.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.contentText, "field 'contentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_edit_btn, "field 'topEditBtn' and method 'btnClick'");
    target.topEditBtn = Utils.castView(view, R.id.top_edit_btn, "field 'topEditBtn'", LinearLayout.class);
    topEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout, "field 'editLayout'", RelativeLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", TextView.class);
    target.editImg = Utils.findRequiredViewAsType(source, R.id.edit_img, "field 'editImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_add_btn, "field 'topAddBtn' and method 'btnClick'");
    target.topAddBtn = Utils.castView(view, R.id.top_add_btn, "field 'topAddBtn'", LinearLayout.class);
    topAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.addText = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'addText'", TextView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
    target.bottomEditLayout = Utils.findRequiredViewAsType(source, R.id.bottom_edit_layout, "field 'bottomEditLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.check_all_btn, "field 'checkAllBtn' and method 'btnClick'");
    target.checkAllBtn = Utils.castView(view, R.id.check_all_btn, "field 'checkAllBtn'", TextView.class);
    checkAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'btnClick'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", TextView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // Plain fields like this one get no listener, so unbind only has to null them.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NotContentWidget.class);
    view = Utils.findRequiredView(source, R.id.toChildLayout, "field 'toChildLayout' and method 'btnClick'");
    target.toChildLayout = Utils.castView(view, R.id.toChildLayout, "field 'toChildLayout'", LinearLayout.class);
    toChildLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // The image, text and arrow inside the toChildLayout row are bound as plain fields; only the
    // row itself got a listener above.
    target.toChildImage = Utils.findRequiredViewAsType(source, R.id.toChildImage, "field 'toChildImage'", ImageView.class);
    target.toChildText = Utils.findRequiredViewAsType(source, R.id.toChildText, "field 'toChildText'", TextView.class);
    target.toChildArrow = Utils.findRequiredViewAsType(source, R.id.toChildArrow, "field 'toChildArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the field before any other teardown makes a repeated call fail at the guard instead
    // of running the teardown again.
    PlayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity stops holding the views after unbind.
    target.rootLayout = null;
    target.topLayout = null;
    target.backBtn = null;
    target.title = null;
    target.setChildLayout = null;
    target.setText = null;
    target.switchBtn = null;
    target.contentText = null;
    target.topEditBtn = null;
    target.editLayout = null;
    target.editText = null;
    target.editImg = null;
    target.topAddBtn = null;
    target.addText = null;
    target.addImg = null;
    target.bottomEditLayout = null;
    target.checkAllBtn = null;
    target.deleteBtn = null;
    target.line = null;
    target.rvList = null;
    target.noDataView = null;
    target.toChildLayout = null;
    target.toChildImage = null;
    target.toChildText = null;
    target.toChildArrow = null;

    // Each anonymous listener holds the activity, so it is detached from its view before the saved
    // reference is dropped; order within each pair matters because the field is needed for the
    // call.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    topEditBtnView.setOnClickListener(null);
    topEditBtnView = null;
    topAddBtnView.setOnClickListener(null);
    topAddBtnView = null;
    checkAllBtnView.setOnClickListener(null);
    checkAllBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    toChildLayoutView.setOnClickListener(null);
    toChildLayoutView = null;
  }
}
