/*
 * Assigns the three view fields of a SearchNotContentView and later clears them. The constructor
 * looks each view up by id under the source. unbind forgets the target and nulls the same fields,
 * so it can run only once per binding.
 */
package com.zalnenia.client.phone.parent.widget.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SearchNotContentView_ViewBinding implements Unbinder {
  private SearchNotContentView target;

  @UiThread
  public SearchNotContentView_ViewBinding(SearchNotContentView target) {
    this(target, target);
  }

  @UiThread
  public SearchNotContentView_ViewBinding(SearchNotContentView target, View source) {
    this.target = target;

    // initView reads commitBtn's text and sets its listener right after binding. A missing id
    // therefore fails here, with an exception naming the field.
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commitBtn, "field 'commitBtn'", TextView.class);
    target.likeTitle = Utils.findRequiredViewAsType(source, R.id.likeTitle, "field 'likeTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNotContentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commitBtn = null;
    target.likeTitle = null;
    target.rvList = null;
  }
}
