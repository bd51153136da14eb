/*
 * Connects InvitePolitelyShareDialog to its inflated layout. The constructor looks up the title,
 * the pager and both share buttons by id, stores them in the dialog's fields and routes button
 * clicks to onViewClicked. unbind undoes this once, clearing the fields and the click listeners.
 */
package com.zalnenia.client.phone.parent.widget.dialog.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class InvitePolitelyShareDialog_ViewBinding implements Unbinder {
  private InvitePolitelyShareDialog target;

  /**
   * Kept apart from the dialog's fields so unbind can still remove the listener after those fields
   * are nulled.
   */
  private View wxShareView;

  private View wxfShareView;

  @UiThread
  public InvitePolitelyShareDialog_ViewBinding(InvitePolitelyShareDialog target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws at bind time; the quoted text names the field in that
    // error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.wxShare, "field 'wxShare' and method 'onViewClicked'");
    target.wxShare = Utils.castView(view, R.id.wxShare, "field 'wxShare'", ImageView.class);
    wxShareView = view;
    // The debouncing listener filters rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxfShare, "field 'wxfShare' and method 'onViewClicked'");
    target.wxfShare = Utils.castView(view, R.id.wxfShare, "field 'wxfShare'", ImageView.class);
    wxfShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitePolitelyShareDialog target = this.target;
    // A second unbind throws IllegalStateException instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.viewPager = null;
    target.wxShare = null;
    target.wxfShare = null;

    wxShareView.setOnClickListener(null);
    wxShareView = null;
    wxfShareView.setOnClickListener(null);
    wxfShareView = null;
  }
}
