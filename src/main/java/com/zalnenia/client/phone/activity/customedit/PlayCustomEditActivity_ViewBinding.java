/*
 * Connects PlayCustomEditActivity to its layout: the constructor finds eleven views by id, checks
 * each against its declared widget type and stores it in the activity's fields. It also attaches
 * debounced click listeners to the back button and the bottom button. unbind reverses this by
 * nulling every field and detaching both listeners, and it can run only once per binding.
 */
package com.zalnenia.client.phone.activity.customedit;

import android.view.View;
import android.widget.ImageView;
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
import com.zalnenia.client.phone.widget.ChildTextView;

public class PlayCustomEditActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. unbind sets it to null first, so a second call sees
   * null and throws instead of touching the views again.
   */
  private PlayCustomEditActivity target;

  /**
   * Kept apart from target.backBtn because unbind nulls the activity's fields before it detaches
   * listeners, and it still needs this reference to reach the view.
   */
  private View backBtnView;

  private View customBottomBtnView;

  @UiThread
  public PlayCustomEditActivity_ViewBinding(PlayCustomEditActivity target) {
    // Searches the whole window from its decor view, so the activity's content must already be
    // set. Otherwise a required id is not found and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayCustomEditActivity_ViewBinding(final PlayCustomEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and puts the quoted description in the
    // message. castView then checks that the view found really is an ImageView.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'back'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back button calls back() with no argument, while the bottom button passes the
        // clicked view to onClickAction.
        target.back();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ChildTextView.class);
    target.topControllerView = Utils.findRequiredViewAsType(source, R.id.top_controller_view, "field 'topControllerView'", RelativeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.ipListRecyclerview = Utils.findRequiredViewAsType(source, R.id.ip_list_recyclerview, "field 'ipListRecyclerview'", RecyclerView.class);
    target.onlyEnglishSwithch = Utils.findRequiredViewAsType(source, R.id.custom_only_english_switch, "field 'onlyEnglishSwithch'", Switch.class);
    target.customOnlyEnglishText = Utils.findRequiredViewAsType(source, R.id.custom_only_english_text, "field 'customOnlyEnglishText'", TextView.class);
    target.customBottomText = Utils.findRequiredViewAsType(source, R.id.custom_bottom_text, "field 'customBottomText'", TextView.class);
    target.customBottomRel = Utils.findRequiredViewAsType(source, R.id.custom_bottom_rel, "field 'customBottomRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.custom_botton_btn, "field 'customBottonBtn' and method 'onClickAction'");
    target.customBottonBtn = Utils.castView(view, R.id.custom_botton_btn, "field 'customBottonBtn'", TextView.class);
    customBottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.overlayView = Utils.findRequiredView(source, R.id.overlay_view, "field 'overlayView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayCustomEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.topControllerView = null;
    target.rootLayout = null;
    target.ipListRecyclerview = null;
    target.onlyEnglishSwithch = null;
    target.customOnlyEnglishText = null;
    target.customBottomText = null;
    target.customBottomRel = null;
    target.customBottonBtn = null;
    target.overlayView = null;

    // Each anonymous listener captures target, so removing them keeps views that outlive the
    // binding from holding the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    customBottomBtnView.setOnClickListener(null);
    customBottomBtnView = null;
  }
}
