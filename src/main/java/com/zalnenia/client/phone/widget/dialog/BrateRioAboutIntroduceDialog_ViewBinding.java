/*
 * Binds twelve views from an inflated layout into fields of a BrateRioAboutIntroduceDialog, and
 * clears those fields again on unbind. The constructor looks up each view by id in the given root
 * and casts it to the field's type. unbind nulls every bound field and marks the binding as spent,
 * so it must be called at most once.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class BrateRioAboutIntroduceDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog whose fields are bound; it is set to null by unbind and then serves as the
   * marker that the bindings were already cleared.
   */
  private BrateRioAboutIntroduceDialog target;

  @UiThread
  public BrateRioAboutIntroduceDialog_ViewBinding(BrateRioAboutIntroduceDialog target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the named view type; otherwise
    // ButterKnife throws, and the quoted field name appears in that error message.
    target.mLineaContain = Utils.findRequiredViewAsType(source, R.id.linea_contain, "field 'mLineaContain'", LinearLayout.class);
    target.mLineaContent = Utils.findRequiredViewAsType(source, R.id.linea_content, "field 'mLineaContent'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageLoadView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TypefaceTextView.class);
    target.tvCoreWordHint = Utils.findRequiredViewAsType(source, R.id.tvCoreWordHint, "field 'tvCoreWordHint'", TypefaceTextView.class);
    target.tvCoreWordContent = Utils.findRequiredViewAsType(source, R.id.tvCoreWordContent, "field 'tvCoreWordContent'", TextView.class);
    target.tvThemeHint = Utils.findRequiredViewAsType(source, R.id.tvThemeHint, "field 'tvThemeHint'", TypefaceTextView.class);
    target.themeRecyclerView = Utils.findRequiredViewAsType(source, R.id.themeRecyclerView, "field 'themeRecyclerView'", RecyclerView.class);
    target.frameClose = Utils.findRequiredViewAsType(source, R.id.frameClose, "field 'frameClose'", FrameLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrateRioAboutIntroduceDialog target = this.target;
    // A second unbind call fails fast here instead of silently nulling fields of a dialog that may
    // already be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared; the local copy is what keeps the
    // dialog reachable for the remaining lines.
    this.target = null;

    // Nulling the fields lets the view hierarchy be collected even while the dialog object itself
    // is still alive.
    target.mLineaContain = null;
    target.mLineaContent = null;
    target.ivHead = null;
    target.name = null;
    target.title = null;
    target.tvCoreWordHint = null;
    target.tvCoreWordContent = null;
    target.tvThemeHint = null;
    target.themeRecyclerView = null;
    target.frameClose = null;
    target.ivClose = null;
    target.progressBar = null;
  }
}
