/*
 * Wires a film search row's views into its holder: the constructor looks up six views by ID and
 * stores each, cast to its type, in the holder field of the same name, and unbind sets those
 * fields back to null. Because unbind clears the target first, a second call finds it null and
 * throws.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentSearchFilmListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; null once unbind has run.
   */
  private ParentSearchFilmListAdapter.MyViewHolder target;

  @UiThread
  public ParentSearchFilmListAdapter$MyViewHolder_ViewBinding(ParentSearchFilmListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the view is missing or of another
    // type, so the film layout needs all six.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TypefaceTextView.class);
    target.evgScoreLayout = Utils.findRequiredViewAsType(source, R.id.evgScoreLayout, "field 'evgScoreLayout'", LinearLayout.class);
    target.evgScore = Utils.findRequiredViewAsType(source, R.id.evgScore, "field 'evgScore'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentSearchFilmListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.label = null;
    target.evgScoreLayout = null;
    target.evgScore = null;
    target.title = null;
    target.subtitle = null;
  }
}
