/*
 * Attaches the three views of a MovieReviewPopupWindow.ViewHolder by resource id from a source
 * view, and detaches them again. The constructor fills the holder's fields and unbind clears them.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MovieReviewPopupWindow$ViewHolder_ViewBinding implements Unbinder {
  private MovieReviewPopupWindow.ViewHolder target;

  @UiThread
  public MovieReviewPopupWindow$ViewHolder_ViewBinding(
      MovieReviewPopupWindow.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source view
    // or the view has another type.
    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.commentTitle, "field 'commentTitle'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCount'", TextView.class);
    target.commentList = Utils.findRequiredViewAsType(source, R.id.commentList, "field 'commentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieReviewPopupWindow.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentTitle = null;
    target.commentCount = null;
    target.commentList = null;
  }
}
