/*
 * Binds the seven view fields of a WordThisItemAdapter.ViewHolder to views found in a word cell
 * and releases them on unbind. The constructor must receive the cell's root view, because every
 * field is a required lookup that fails when its id is absent. unbind nulls each field and rejects
 * a second call.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class WordThisItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WordThisItemAdapter.ViewHolder target;

  @UiThread
  public WordThisItemAdapter$ViewHolder_ViewBinding(WordThisItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // obtain_layout has to be a CardView and obtain_image an ImageLoadView in the cell layout, or
    // these lookups fail with the quoted field name in the message.
    target.obtain_layout = Utils.findRequiredViewAsType(source, R.id.obtain_layout, "field 'obtain_layout'", CardView.class);
    target.obtain_image = Utils.findRequiredViewAsType(source, R.id.obtain_image, "field 'obtain_image'", ImageLoadView.class);
    target.new_image = Utils.findRequiredViewAsType(source, R.id.new_image, "field 'new_image'", ImageView.class);
    target.no_obtain_layout = Utils.findRequiredViewAsType(source, R.id.no_obtain_layout, "field 'no_obtain_layout'", RelativeLayout.class);
    target.obtain_image_layout = Utils.findRequiredViewAsType(source, R.id.obtain_image_layout, "field 'obtain_image_layout'", RelativeLayout.class);
    target.word = Utils.findRequiredViewAsType(source, R.id.word, "field 'word'", TextView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordThisItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the exception above.
    this.target = null;

    target.obtain_layout = null;
    target.obtain_image = null;
    target.new_image = null;
    target.no_obtain_layout = null;
    target.obtain_image_layout = null;
    target.word = null;
    target.root_layout = null;
  }
}
