/*
 * Binds the tag, title and check-more views of the title holder and clears them on unbind.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentLessonInfoTitleHolder_ViewBinding implements Unbinder {
  private ParentLessonInfoTitleHolder target;

  @UiThread
  public ParentLessonInfoTitleHolder_ViewBinding(ParentLessonInfoTitleHolder target,
      View source) {
    this.target = target;

    // Every lookup checks both presence and class and throws with the field name in the message,
    // so the three ids must stay in the row layout with these types.
    target.itemTag = Utils.findRequiredViewAsType(source, R.id.itemTag, "field 'itemTag'", AppCompatTextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", AppCompatTextView.class);
    target.itemLineaCheckMore = Utils.findRequiredViewAsType(source, R.id.itemLineaCheckMore, "field 'itemLineaCheckMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentLessonInfoTitleHolder target = this.target;
    // target doubles as the bound flag: null means the bindings are already cleared, so unbind
    // works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTag = null;
    target.itemTitle = null;
    target.itemLineaCheckMore = null;
  }
}
