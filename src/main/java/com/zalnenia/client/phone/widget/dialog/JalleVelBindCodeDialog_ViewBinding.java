/*
 * Connects a JalleVelBindCodeDialog to its inflated layout; ButterKnife.bind(this, view) in the
 * dialog's onCreateView reaches this constructor. Each required view is found by ID, cast and
 * stored in the dialog's fields. The exit image and the bind text each get a debounced listener
 * that calls onClickAction with the tapped view. unbind releases all of this and can succeed only
 * once.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class JalleVelBindCodeDialog_ViewBinding implements Unbinder {
  private JalleVelBindCodeDialog target;

  /**
   * Held so unbind can detach the listener from the same view it was attached to.
   */
  private View exitImageClickView;

  private View tvBindClickView;

  @UiThread
  public JalleVelBindCodeDialog_ViewBinding(JalleVelBindCodeDialog target, View source) {
    this.target = target;

    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
    View view;
    // Fetched as a plain View because it is both the ivExit field and a click source. A missing ID
    // raises an error that quotes this description.
    view = Utils.findRequiredView(source, R.id.exit_image, "field 'ivExit' and method 'onClickAction'");
    target.ivExit = Utils.castView(view, R.id.exit_image, "field 'ivExit'", ImageView.class);
    exitImageClickView = view;
    // Both listeners forward the tapped view, and onClickAction switches on its ID: exit_image
    // dismisses the dialog, while tv_bind submits the code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onClickAction'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    tvBindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.lineaHint = Utils.findRequiredViewAsType(source, R.id.linea_hint_bottom, "field 'lineaHint'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivHint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'ivHint'", ImageView.class);
    // showLoading and hideLoading null-check progressBar, but initView reads the other bound
    // fields directly, so all of them must be found here.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressBar'", ProgressBar.class);
    target.topPhotoImg = Utils.findRequiredViewAsType(source, R.id.top_photo_img, "field 'topPhotoImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelBindCodeDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRootView = null;
    target.ivExit = null;
    target.editContent = null;
    target.tvBind = null;
    target.lineaHint = null;
    target.tvHint = null;
    target.ivHint = null;
    target.progressBar = null;
    target.topPhotoImg = null;

    // Removing the listeners drops the views' references back to this binding and to the dialog.
    exitImageClickView.setOnClickListener(null);
    exitImageClickView = null;
    tvBindClickView.setOnClickListener(null);
    tvBindClickView = null;
  }
}
