/*
 * Fills ViewHolderOWord's seven view fields and clears them on unbind. Among them are the title
 * that shows the theme count and connectRv, the horizontal theme list. ButterKnife.bind in the
 * holder's constructor reaches this class by class name. After that the holder sets sizes and
 * attaches an adapter to connectRv, so every field must already be filled when control returns.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class IntroductionFragmentAdapter$ViewHolderOWord_ViewBinding implements Unbinder {
  private IntroductionFragmentAdapter.ViewHolderOWord target;

  @UiThread
  public IntroductionFragmentAdapter$ViewHolderOWord_ViewBinding(
      IntroductionFragmentAdapter.ViewHolderOWord target, View source) {
    this.target = target;

    // Lookups search only this row's view tree, so the title id, which other holders also bind,
    // resolves to this row's view. A missing or mistyped view throws instead of giving null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleOne = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'titleOne'", TextView.class);
    target.titleTwo = Utils.findRequiredViewAsType(source, R.id.title_two, "field 'titleTwo'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
    target.introductionLayoutCard = Utils.findRequiredViewAsType(source, R.id.introduction_layout_card, "field 'introductionLayoutCard'", CardView.class);
    target.connectRv = Utils.findRequiredViewAsType(source, R.id.connect_rv, "field 'connectRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionFragmentAdapter.ViewHolderOWord target = this.target;
    // A second unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titleOne = null;
    target.titleTwo = null;
    target.titleLayout = null;
    target.introduce = null;
    target.introductionLayoutCard = null;
    target.connectRv = null;
  }
}
