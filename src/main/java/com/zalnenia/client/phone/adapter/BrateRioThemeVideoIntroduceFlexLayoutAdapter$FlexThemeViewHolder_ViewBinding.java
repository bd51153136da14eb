/*
 * Looks up the holder's three views in the inflated item view by id and assigns them to its
 * fields, then clears them on unbind. The constructor runs once per holder, before any of those
 * fields is read. unbind nulls the stored target before the fields, so a second call throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class BrateRioThemeVideoIntroduceFlexLayoutAdapter$FlexThemeViewHolder_ViewBinding implements Unbinder {
  private BrateRioThemeVideoIntroduceFlexLayoutAdapter.FlexThemeViewHolder target;

  @UiThread
  public BrateRioThemeVideoIntroduceFlexLayoutAdapter$FlexThemeViewHolder_ViewBinding(
      BrateRioThemeVideoIntroduceFlexLayoutAdapter.FlexThemeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class, and
    // the quoted string names the field in that error.
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.lineaContainer, "field 'linearContainer'", LinearLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tagTitle = Utils.findRequiredViewAsType(source, R.id.tagTitle, "field 'tagTitle'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrateRioThemeVideoIntroduceFlexLayoutAdapter.FlexThemeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearContainer = null;
    target.ivTag = null;
    target.tagTitle = null;
  }
}
