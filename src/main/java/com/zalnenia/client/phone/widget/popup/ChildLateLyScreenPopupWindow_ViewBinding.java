/*
 * Connects the popup's three view fields to the matching views in its inflated layout, and
 * releases them again. The constructor looks up each view by id and type, and unbind sets the
 * fields back to null, so they are valid only between the two calls.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ChildLateLyScreenPopupWindow_ViewBinding implements Unbinder {
  private ChildLateLyScreenPopupWindow target;

  @UiThread
  public ChildLateLyScreenPopupWindow_ViewBinding(ChildLateLyScreenPopupWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the quoted field in its message.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.songsList = Utils.findRequiredViewAsType(source, R.id.level_list, "field 'songsList'", RecyclerView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.ivTriangleTop, "field 'ivTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildLateLyScreenPopupWindow target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.songsList = null;
    target.ivTop = null;
  }
}
