/*
 * Looks up the three views of a word-group row by id and stores them in the holder's fields, and
 * unbind sets those fields back to null. Construction has to happen on the UI thread. Unbind works
 * once: a second call throws because the target reference is already cleared.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class OkidoVocabularyWordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OkidoVocabularyWordAdapter.MyViewHolder target;

  @UiThread
  public OkidoVocabularyWordAdapter$MyViewHolder_ViewBinding(
      OkidoVocabularyWordAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the given
    // class, and the message names the field.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'plateTitle'", TextView.class);
    target.homeCommonGrid = Utils.findRequiredViewAsType(source, R.id.home_common_grid, "field 'homeCommonGrid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OkidoVocabularyWordAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.plateTitle = null;
    target.homeCommonGrid = null;
  }
}
