/*
 * Connects ThemeVideoIntroduceDialog's annotated view fields to the views of a given layout. The
 * constructor looks each one up by id and throws an exception naming the field when a view is
 * missing or, for the typed lookups, has a different class. No click listeners are attached,
 * because the dialog sets its close action itself. unbind only clears the fields, and it can run
 * only once.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ThemeVideoIntroduceDialog_ViewBinding implements Unbinder {
  private ThemeVideoIntroduceDialog target;

  @UiThread
  public ThemeVideoIntroduceDialog_ViewBinding(ThemeVideoIntroduceDialog target, View source) {
    this.target = target;

    target.mLineaContain = Utils.findRequiredViewAsType(source, R.id.linea_contain, "field 'mLineaContain'", LinearLayout.class);
    target.mLineaContent = Utils.findRequiredViewAsType(source, R.id.linea_content, "field 'mLineaContent'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tagRecyclerView, "field 'tagRecyclerView'", RecyclerView.class);
    // spaceLine is looked up without a type, so any View with this id is accepted.
    target.spaceLine = Utils.findRequiredView(source, R.id.space_line, "field 'spaceLine'");
    target.tvWordHint = Utils.findRequiredViewAsType(source, R.id.tvWordHint, "field 'tvWordHint'", TextView.class);
    target.tvWordContent = Utils.findRequiredViewAsType(source, R.id.tvWordContent, "field 'tvWordContent'", TextView.class);
    target.tvSentenceHint = Utils.findRequiredViewAsType(source, R.id.tvSentenceHint, "field 'tvSentenceHint'", TextView.class);
    target.tvSentenceContent = Utils.findRequiredViewAsType(source, R.id.tvSentenceContent, "field 'tvSentenceContent'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.frameClose = Utils.findRequiredViewAsType(source, R.id.frameClose, "field 'frameClose'", FrameLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeVideoIntroduceDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // From here on, initView and initData would throw NullPointerException if called, because they
    // read these fields.
    target.mLineaContain = null;
    target.mLineaContent = null;
    target.title = null;
    target.tagRecyclerView = null;
    target.spaceLine = null;
    target.tvWordHint = null;
    target.tvWordContent = null;
    target.tvSentenceHint = null;
    target.tvSentenceContent = null;
    target.tvDescribe = null;
    target.frameClose = null;
    target.ivClose = null;
  }
}
