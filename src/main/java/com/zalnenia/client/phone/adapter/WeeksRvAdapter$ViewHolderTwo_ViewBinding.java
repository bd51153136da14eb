/*
 * Binds the seven views of a ViewHolderTwo, which are the progress card, its title and inner list,
 * and the expand/collapse row, by ID with class checks, and drops them on unbind. The holder's
 * constructor relies on these fields being set as soon as ButterKnife.bind returns, because it
 * reads their layout params next.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class WeeksRvAdapter$ViewHolderTwo_ViewBinding implements Unbinder {
  private WeeksRvAdapter.ViewHolderTwo target;

  @UiThread
  public WeeksRvAdapter$ViewHolderTwo_ViewBinding(WeeksRvAdapter.ViewHolderTwo target,
      View source) {
    this.target = target;

    target.progressCard = Utils.findRequiredViewAsType(source, R.id.progress_card, "field 'progressCard'", CardView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", LinearLayout.class);
    target.progressTitle = Utils.findRequiredViewAsType(source, R.id.progress_title, "field 'progressTitle'", TextView.class);
    // progressRv is the RecyclerView that later hosts WeeksItemTwoAdapter.
    target.progressRv = Utils.findRequiredViewAsType(source, R.id.progress_rv, "field 'progressRv'", RecyclerView.class);
    target.openLayout = Utils.findRequiredViewAsType(source, R.id.open_layout, "field 'openLayout'", LinearLayout.class);
    target.openTitle = Utils.findRequiredViewAsType(source, R.id.open_title, "field 'openTitle'", TextView.class);
    // openImage is the view whose click toggles the inner phase list between collapsed and
    // expanded.
    target.openImage = Utils.findRequiredViewAsType(source, R.id.open_image, "field 'openImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeksRvAdapter.ViewHolderTwo target = this.target;
    // A second unbind is refused, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressCard = null;
    target.progressLayout = null;
    target.progressTitle = null;
    target.progressRv = null;
    target.openLayout = null;
    target.openTitle = null;
    target.openImage = null;
  }
}
