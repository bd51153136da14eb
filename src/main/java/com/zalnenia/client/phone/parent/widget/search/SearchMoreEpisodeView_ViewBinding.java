/*
 * Connects the three @BindView fields of SearchMoreEpisodeView to their views and later clears
 * them. The constructor looks up each id in source, checks the type and assigns it to the target
 * field. unbind sets those fields back to null and can run only once.
 */
package com.zalnenia.client.phone.parent.widget.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SearchMoreEpisodeView_ViewBinding implements Unbinder {
  private SearchMoreEpisodeView target;

  @UiThread
  public SearchMoreEpisodeView_ViewBinding(SearchMoreEpisodeView target) {
    // The view itself is used as the root in which the ids are searched.
    this(target, target);
  }

  @UiThread
  public SearchMoreEpisodeView_ViewBinding(SearchMoreEpisodeView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, if the id is missing or the view has a
    // different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMoreEpisodeView target = this.target;
    // A second unbind call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.moreBtn = null;
  }
}
