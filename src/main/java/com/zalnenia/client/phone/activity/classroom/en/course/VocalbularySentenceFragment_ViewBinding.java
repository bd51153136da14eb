/*
 * Connects a VocalbularySentenceFragment to its layout: the constructor looks up five required
 * views by id under the given root view and stores each in the fragment's matching field. The root
 * must contain all five ids, or the required lookups throw. unbind clears the fields again and
 * works only once; a second call throws because target is already null.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class VocalbularySentenceFragment_ViewBinding implements Unbinder {
  private VocalbularySentenceFragment target;



  @UiThread
  public VocalbularySentenceFragment_ViewBinding(VocalbularySentenceFragment target, View view) {
    this.target = target;
    target.guessPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'guessPager'", ViewPager.class);
    target.rootLayout = Utils.findRequiredViewAsType(view, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.noDateContent = Utils.findRequiredViewAsType(view, R.id.ll_content, "field 'noDateContent'", LinearLayout.class);
    target.rlNumber = Utils.findRequiredViewAsType(view, R.id.rl_number, "field 'rlNumber'", RecyclerView.class);
    target.imageNoContent = Utils.findRequiredViewAsType(view, R.id.image_no_content, "field 'imageNoContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VocalbularySentenceFragment target = this.target;
    if (target == null)  throw  new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check above catches a repeated unbind.
    this.target = null;
    target.guessPager = null;
    target.rootLayout = null;
    target.noDateContent = null;
    target.rlNumber = null;
    target.imageNoContent = null;
  }
}
