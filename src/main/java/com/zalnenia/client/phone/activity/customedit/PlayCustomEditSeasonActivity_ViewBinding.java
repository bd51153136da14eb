/*
 * Connects PlayCustomEditSeasonActivity's view fields to its inflated layout and routes clicks on
 * four of them to onClickAction. The constructor looks up every view by id and fails if any is
 * missing or of the wrong type. unbind later reverses this by clearing the fields and detaching
 * the listeners. The clickable views are kept in their own fields so that unbind can still reach
 * them after the activity's fields are nulled.
 */
package com.zalnenia.client.phone.activity.customedit;

import android.view.View;
import android.widget.CheckBox;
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayCustomEditSeasonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private PlayCustomEditSeasonActivity target;

  private View viewItemCheckbox;

  private View viewCustomBottonBtn;

  private View viewCustomRightExit;

  private View viewTransparent;

  @UiThread
  public PlayCustomEditSeasonActivity_ViewBinding(PlayCustomEditSeasonActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayCustomEditSeasonActivity_ViewBinding(final PlayCustomEditSeasonActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method only for the error message raised when the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.item_checkbox, "field 'itemCheckbox' and method 'onClickAction'");
    target.itemCheckbox = Utils.castView(view, R.id.item_checkbox, "field 'itemCheckbox'", CheckBox.class);
    viewItemCheckbox = view;
    // A debouncing listener drops a click that arrives too soon after the previous one, so a rapid
    // double tap reaches onClickAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageLoadView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'itemText'", TextView.class);
    target.custonSeasonTitle = Utils.findRequiredViewAsType(source, R.id.custon_season_title, "field 'custonSeasonTitle'", RelativeLayout.class);
    target.custonSeasonRecycler = Utils.findRequiredViewAsType(source, R.id.custon_season_recycler, "field 'custonSeasonRecycler'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.customBottomText = Utils.findRequiredViewAsType(source, R.id.custom_bottom_text, "field 'customBottomText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.custom_botton_btn, "field 'customBottonBtn' and method 'onClickAction'");
    target.customBottonBtn = Utils.castView(view, R.id.custom_botton_btn, "field 'customBottonBtn'", TextView.class);
    viewCustomBottonBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.customBottomRel = Utils.findRequiredViewAsType(source, R.id.custom_bottom_rel, "field 'customBottomRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.custom_right_exit, "field 'customRightExit' and method 'onClickAction'");
    target.customRightExit = Utils.castView(view, R.id.custom_right_exit, "field 'customRightExit'", ImageView.class);
    viewCustomRightExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.transparent_view, "field 'transparentView' and method 'onClickAction'");
    // transparentView is declared as a plain View, so no cast is needed.
    target.transparentView = view;
    viewTransparent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayCustomEditSeasonActivity target = this.target;
    // A second unbind fails fast instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer holds the activity.
    this.target = null;

    target.itemCheckbox = null;
    target.itemImg = null;
    target.itemText = null;
    target.custonSeasonTitle = null;
    target.custonSeasonRecycler = null;
    target.rootLayout = null;
    target.customBottomText = null;
    target.customBottonBtn = null;
    target.customBottomRel = null;
    target.customRightExit = null;
    target.transparentView = null;

    // The listeners are removed so the views no longer reference the activity through
    // onClickAction.
    viewItemCheckbox.setOnClickListener(null);
    viewItemCheckbox = null;
    viewCustomBottonBtn.setOnClickListener(null);
    viewCustomBottonBtn = null;
    viewCustomRightExit.setOnClickListener(null);
    viewCustomRightExit = null;
    viewTransparent.setOnClickListener(null);
    viewTransparent = null;
  }
}
