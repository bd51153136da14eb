/*
 * Binds EntranceActivity's views from its window and sends clicks on back, jumpLayout, backBtn and
 * accept to onClickAction. Views that have a field are stored on the activity. The four clickable
 * views are also kept here, so that unbind can detach their listeners and clear every reference.
 */
package com.zalnenia.client.phone.braterio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.CoursePlayerView;
import com.zalnenia.client.phone.widget.tree.TreeGraduationView;

public class EntranceActivity_ViewBinding implements Unbinder {
  private EntranceActivity target;

  /**
   * These are held only so that unbind can remove the click listener set on each view.
   */
  private View backView;

  private View jumpLayoutView;

  private View backBtnView;

  private View acceptView;

  @UiThread
  public EntranceActivity_ViewBinding(EntranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntranceActivity_ViewBinding(final EntranceActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view in turn; its value is copied to the matching
    // field before the next lookup.
    View view;
    target.mdPlayerView = Utils.findRequiredViewAsType(source, R.id.md_play_view, "field 'mdPlayerView'", CoursePlayerView.class);
    // The description names both the field and the method, and it appears in the exception thrown
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClickAction'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has finished its
    // current work, so a rapid double tap reaches onClickAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jumpLayout, "field 'jumpLayout' and method 'onClickAction'");
    target.jumpLayout = Utils.castView(view, R.id.jumpLayout, "field 'jumpLayout'", LinearLayout.class);
    jumpLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.jumpText = Utils.findRequiredViewAsType(source, R.id.jumpText, "field 'jumpText'", TextView.class);
    target.jumpImg = Utils.findRequiredViewAsType(source, R.id.jumpImg, "field 'jumpImg'", ImageView.class);
    target.treeGraduationView = Utils.findRequiredViewAsType(source, R.id.treeGraduationView, "field 'treeGraduationView'", TreeGraduationView.class);
    // backBtn and accept have no field on the activity; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onClickAction'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.accept, "method 'onClickAction'");
    acceptView = view;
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
    EntranceActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mdPlayerView = null;
    target.back = null;
    target.jumpLayout = null;
    target.jumpText = null;
    target.jumpImg = null;
    target.treeGraduationView = null;

    // The listeners are removed before the references are dropped, so the views no longer lead
    // back to the activity through onClickAction.
    backView.setOnClickListener(null);
    backView = null;
    jumpLayoutView.setOnClickListener(null);
    jumpLayoutView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
