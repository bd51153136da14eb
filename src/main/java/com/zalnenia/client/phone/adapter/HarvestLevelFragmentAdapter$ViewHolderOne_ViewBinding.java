/*
 * Binds 15 views of another item holder into its fields and later nulls them. The constructor
 * stores the target and assigns each field from a typed lookup in the source view. unbind()
 * reverses this once, using a null target to reject a repeat call.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class HarvestLevelFragmentAdapter$ViewHolderOne_ViewBinding implements Unbinder {
  /**
   * Null after unbind(). It is the only record of whether the fields are still bound.
   */
  private HarvestLevelFragmentAdapter.ViewHolderOne target;

  /**
   * Each lookup throws if its id is absent from source or the view is not of the requested class.
   * The quoted string names the field in that message.
   */
  @UiThread
  public HarvestLevelFragmentAdapter$ViewHolderOne_ViewBinding(
      HarvestLevelFragmentAdapter.ViewHolderOne target, View source) {
    this.target = target;

    target.works_card = Utils.findRequiredViewAsType(source, R.id.works_card, "field 'works_card'", CardView.class);
    target.master_title = Utils.findRequiredViewAsType(source, R.id.master_title, "field 'master_title'", TextView.class);
    target.master_layout = Utils.findRequiredViewAsType(source, R.id.master_layout, "field 'master_layout'", LinearLayout.class);
    target.master_name = Utils.findRequiredViewAsType(source, R.id.master_name, "field 'master_name'", TextView.class);
    // Two RecyclerViews are bound, one in the master group and one in the no-master group. The
    // holder's layout must contain both.
    target.master_rv = Utils.findRequiredViewAsType(source, R.id.master_rv, "field 'master_rv'", RecyclerView.class);
    target.no_master_layout = Utils.findRequiredViewAsType(source, R.id.no_master_layout, "field 'no_master_layout'", LinearLayout.class);
    target.no_master_title = Utils.findRequiredViewAsType(source, R.id.no_master_title, "field 'no_master_title'", TextView.class);
    target.no_master_rv = Utils.findRequiredViewAsType(source, R.id.no_master_rv, "field 'no_master_rv'", RecyclerView.class);
    // The same four ids as the other holders in this package, so the shared introduction block
    // must be in this layout as well.
    target.introduction_layout = Utils.findRequiredViewAsType(source, R.id.introduction_layout, "field 'introduction_layout'", RelativeLayout.class);
    target.introduction_card = Utils.findRequiredViewAsType(source, R.id.introduction_card, "field 'introduction_card'", CardView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
    target.under_image = Utils.findRequiredViewAsType(source, R.id.under_image, "field 'under_image'", ImageView.class);
    // onceAgainLayout is declared as a CardView, so the view with this id must be a CardView or a
    // subclass, not a plain layout.
    target.onceAgainLayout = Utils.findRequiredViewAsType(source, R.id.once_again_layout, "field 'onceAgainLayout'", CardView.class);
    target.onceAgainImage = Utils.findRequiredViewAsType(source, R.id.once_again_image, "field 'onceAgainImage'", ImageView.class);
    target.onceAgainImageTx = Utils.findRequiredViewAsType(source, R.id.once_again_image_tx, "field 'onceAgainImageTx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HarvestLevelFragmentAdapter.ViewHolderOne target = this.target;
    // Guards against a second call, which would otherwise silently re-null the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.works_card = null;
    target.master_title = null;
    target.master_layout = null;
    target.master_name = null;
    target.master_rv = null;
    target.no_master_layout = null;
    target.no_master_title = null;
    target.no_master_rv = null;
    target.introduction_layout = null;
    target.introduction_card = null;
    target.introduction = null;
    target.under_image = null;
    target.onceAgainLayout = null;
    target.onceAgainImage = null;
    target.onceAgainImageTx = null;
  }
}
