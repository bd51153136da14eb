/*
 * Fills the eight view fields of a SearchRcmdIpView by id, checking each type, and nulls them in
 * unbind; the one-argument constructor looks the views up in the target itself.
 */
package com.zalnenia.client.phone.parent.widget.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SearchRcmdIpView_ViewBinding implements Unbinder {

  /**
   * Null after unbind; the guard in unbind relies on it.
   */
  private SearchRcmdIpView target;

  @UiThread
  public SearchRcmdIpView_ViewBinding(SearchRcmdIpView target) {
    this(target, target);
  }

  @UiThread
  public SearchRcmdIpView_ViewBinding(SearchRcmdIpView target, View source) {
    this.target = target;

    target.lineaContainer = Utils.findRequiredViewAsType(source, R.id.lineaContainer,
        "field 'lineaContainer'", LinearLayout.class);
    target.ipLayout = Utils.findRequiredViewAsType(source, R.id.ipLayout,
        "field 'ipLayout'", ConstraintLayout.class);
    target.ivIpAvatar = Utils.findRequiredViewAsType(source, R.id.ivIpAvatar,
        "field 'ivIpAvatar'", ImageLoadView.class);
    target.tvIpName = Utils.findRequiredViewAsType(source, R.id.tvIpName,
        "field 'tvIpName'", TextView.class);
    target.uImg = Utils.findRequiredViewAsType(source, R.id.uImg,
        "field 'uImg'", ImageView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.labelText,
        "field 'labelText'", TextView.class);
    // The id rv_list differs from the field name rvList; the description string names the field,
    // so a failed lookup points at rvList.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list,
        "field 'rvList'", RecyclerView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn,
        "field 'moreBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRcmdIpView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws IllegalStateException.
    this.target = null;

    // The card keeps its adapter and listParams; only the view references are dropped, and a later
    // bind would throw NullPointerException.
    target.lineaContainer = null;
    target.ipLayout = null;
    target.ivIpAvatar = null;
    target.tvIpName = null;
    target.uImg = null;
    target.labelText = null;
    target.rvList = null;
    target.moreBtn = null;
  }
}
