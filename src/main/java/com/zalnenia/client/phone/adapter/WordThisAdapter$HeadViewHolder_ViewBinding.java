/*
 * Connects a WordThisAdapter.HeadViewHolder to the views of its inflated header layout and later
 * detaches them. The constructor looks up five child views by resource id and assigns them to the
 * holder's fields. unbind clears those same fields and may run only once for each binding.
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

public class WordThisAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private WordThisAdapter.HeadViewHolder target;

  @UiThread
  public WordThisAdapter$HeadViewHolder_ViewBinding(WordThisAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.obtain = Utils.findRequiredViewAsType(source, R.id.obtain, "field 'obtain'", TextView.class);
    target.word_this_title_image = Utils.findRequiredViewAsType(source, R.id.word_this_title_image, "field 'word_this_title_image'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordThisAdapter.HeadViewHolder target = this.target;
    // A second unbind call fails here because target was already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.obtain = null;
    target.word_this_title_image = null;
    target.rootLayout = null;
    target.title_layout = null;
  }
}
