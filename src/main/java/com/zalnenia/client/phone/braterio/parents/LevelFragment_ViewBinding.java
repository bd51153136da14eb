/*
 * Connects LevelFragment's seven view fields to the inflated root and sends clicks on back and
 * leavesText to its onViewClicked. All lookups run in the constructor, and unbind clears the
 * fields and listeners once.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class LevelFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second unbind throw.
   */
  private LevelFragment target;

  /**
   * Kept so unbind can detach the two click listeners.
   */
  private View backView;
  private View leavesTextView;

  @UiThread
  public LevelFragment_ViewBinding(final LevelFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is absent or the view has the wrong type.
    target.levelRv = Utils.findRequiredViewAsType(source, R.id.level_rv, "field 'levelRv'", RecyclerView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    View view;
    // back is both a field and a click source, so it is found once, cast, then given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leaves_text, "field 'leavesText' and method 'onViewClicked'");
    target.leavesText = Utils.castView(view, R.id.leaves_text, "field 'leavesText'", TextView.class);
    leavesTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up as a NestedScrollView; a different view type under this id fails here.
    target.instructionsLayout = Utils.findRequiredViewAsType(source, R.id.instructions_layout, "field 'instructionsLayout'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelFragment target = this.target;
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelRv = null;
    target.titleLayout = null;
    target.back = null;
    target.image = null;
    target.title = null;
    target.leavesText = null;
    target.instructionsLayout = null;

    // Listeners are removed before the references are dropped so the views stop referring to the
    // fragment.
    backView.setOnClickListener(null);
    backView = null;
    leavesTextView.setOnClickListener(null);
    leavesTextView = null;
  }
}
