package com.zalnenia.client.phone.parent.widget.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

/**
 * Fills the views of SearchMoreSongView, including rvLayout, and clears them again in unbind().
 */
public class SearchMoreSongView_ViewBinding implements Unbinder {
  private SearchMoreSongView target;

  @UiThread
  public SearchMoreSongView_ViewBinding(SearchMoreSongView target) {
    // The view itself is the root that all child ids are looked up under.
    this(target, target);
  }

  @UiThread
  public SearchMoreSongView_ViewBinding(SearchMoreSongView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has another type, so a renamed id
    // fails as soon as the view is built.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvLayout = Utils.findRequiredViewAsType(source, R.id.rvLayout, "field 'rvLayout'", LinearLayout.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", LinearLayout.class);
    target.moreBtnImg = Utils.findRequiredViewAsType(source, R.id.moreBtnImg, "field 'moreBtnImg'", ImageView.class);
    target.moreBtnText = Utils.findRequiredViewAsType(source, R.id.moreBtnText, "field 'moreBtnText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMoreSongView target = this.target;
    // unbind() may run only once. After that, target is null and every view field is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.rvLayout = null;
    target.moreBtn = null;
    target.moreBtnImg = null;
    target.moreBtnText = null;
  }
}
