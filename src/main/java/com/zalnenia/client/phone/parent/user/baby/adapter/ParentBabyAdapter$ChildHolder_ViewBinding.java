/*
 * Populates the nine view fields of a ParentBabyAdapter.ChildHolder from an inflated row view, and
 * later clears them again. The constructor resolves each field by resource id from the source
 * view, so the holder's views are usable only after it runs. unbind reverses this: it drops the
 * reference to the holder and nulls every field the constructor set. Binding and unbinding form a
 * one-shot pair, because the single target field is emptied by the first unbind.
 */
package com.zalnenia.client.phone.parent.user.baby.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentBabyAdapter$ChildHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until unbind, and null afterwards marks
   * this binding as spent.
   */
  private ParentBabyAdapter.ChildHolder target;

  @UiThread
  public ParentBabyAdapter$ChildHolder_ViewBinding(ParentBabyAdapter.ChildHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view tree for the id and casts the view to the given class.
    // The quoted field name only labels the exception raised when the view is missing or of
    // another type, and that exception stops the binding.
    target.itemChildrenNameText = Utils.findRequiredViewAsType(source, R.id.itemChildrenNameText, "field 'itemChildrenNameText'", TextView.class);
    target.itemChildrenAgeLevelEnlightenText = Utils.findRequiredViewAsType(source, R.id.itemChildrenAgeLevelEnlightenText, "field 'itemChildrenAgeLevelEnlightenText'", TextView.class);
    target.itemChildrenListeningText = Utils.findRequiredViewAsType(source, R.id.itemChildrenListeningText, "field 'itemChildrenListeningText'", TextView.class);
    target.itemChildrenSpeakingText = Utils.findRequiredViewAsType(source, R.id.itemChildrenSpeakingText, "field 'itemChildrenSpeakingText'", TextView.class);
    target.itemChildrenReadingText = Utils.findRequiredViewAsType(source, R.id.itemChildrenReadingText, "field 'itemChildrenReadingText'", TextView.class);
    target.itemChildrenEditImg = Utils.findRequiredViewAsType(source, R.id.itemChildrenEditImg, "field 'itemChildrenEditImg'", ImageView.class);
    target.itemChildrenCurrentLayout = Utils.findRequiredViewAsType(source, R.id.itemChildrenCurrentLayout, "field 'itemChildrenCurrentLayout'", LinearLayout.class);
    target.itemChildrenCurrentText = Utils.findRequiredViewAsType(source, R.id.itemChildrenCurrentText, "field 'itemChildrenCurrentText'", TextView.class);
    target.itemChildrenAvatarImage = Utils.findRequiredViewAsType(source, R.id.itemChildrenAvatarImage, "field 'itemChildrenAvatarImage'", ImageLoadView.class);
  }

  /**
   * Subclasses that override this must call through, since the spent-state check and the field
   * clearing live here.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParentBabyAdapter.ChildHolder target = this.target;
    // A second unbind fails here instead of running the clearing again on a holder that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemChildrenNameText = null;
    target.itemChildrenAgeLevelEnlightenText = null;
    target.itemChildrenListeningText = null;
    target.itemChildrenSpeakingText = null;
    target.itemChildrenReadingText = null;
    target.itemChildrenEditImg = null;
    target.itemChildrenCurrentLayout = null;
    target.itemChildrenCurrentText = null;
    target.itemChildrenAvatarImage = null;
  }
}
