package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

/**
 * Fills the holder's package-private view fields by id. ButterKnife.bind finds this class by the
 * holder's name plus "_ViewBinding".
 */
public class CoreWordItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoreWordItemAdapter.ViewHolder target;

  @UiThread
  public CoreWordItemAdapter$ViewHolder_ViewBinding(CoreWordItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if an id is missing or has another type.
    target.word = Utils.findRequiredViewAsType(source, R.id.word, "field 'word'", TextView.class);
    target.completeImage = Utils.findRequiredViewAsType(source, R.id.complete_image, "field 'completeImage'", ImageView.class);
    target.wordLayout = Utils.findRequiredViewAsType(source, R.id.word_layout, "field 'wordLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreWordItemAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.word = null;
    target.completeImage = null;
    target.wordLayout = null;
  }
}
