/*
 * Fills ViewHolderAnimation's seven view fields from one inflated row and clears them again on
 * unbind. ButterKnife.bind in the holder's constructor reaches this class through the holder's
 * class name. customIpAdapter is not one of these fields: the holder creates it and keeps it
 * itself.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class IntroductionFragmentAdapter$ViewHolderAnimation_ViewBinding implements Unbinder {
  /**
   * Not null from construction until the first unbind.
   */
  private IntroductionFragmentAdapter.ViewHolderAnimation target;

  @UiThread
  public IntroductionFragmentAdapter$ViewHolderAnimation_ViewBinding(
      IntroductionFragmentAdapter.ViewHolderAnimation target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.connect = Utils.findRequiredViewAsType(source, R.id.connect, "field 'connect'", TextView.class);
    target.connectCard = Utils.findRequiredViewAsType(source, R.id.connect_card, "field 'connectCard'", CardView.class);
    target.tvHintTop = Utils.findRequiredViewAsType(source, R.id.tvHintTop, "field 'tvHintTop'", TypefaceTextView.class);
    // The field recyclerCustomIp is looked up under the id rvCustomIp, and the two names differ.
    // If the id is renamed in the layout, it must change here and in the holder's @BindView too.
    target.recyclerCustomIp = Utils.findRequiredViewAsType(source, R.id.rvCustomIp, "field 'recyclerCustomIp'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionFragmentAdapter.ViewHolderAnimation target = this.target;
    // A repeated call throws here, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.tag = null;
    target.title = null;
    target.connect = null;
    target.connectCard = null;
    target.tvHintTop = null;
    target.recyclerCustomIp = null;
  }
}
