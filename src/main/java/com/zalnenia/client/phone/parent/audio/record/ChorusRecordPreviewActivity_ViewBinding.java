/*
 * Binds ChorusRecordPreviewActivity's @BindView fields to views in its layout and wires three
 * clickable views to its onViewClicked. The constructor finds each view by id under the given
 * root, casts it to the field's type and stores it. unbind later nulls those fields and detaches
 * the listeners. The three clickable views are also kept here, so unbind can reach them after the
 * activity's fields are cleared.
 */
package com.zalnenia.client.phone.parent.audio.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.ChorusRecordPreviewControllerView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentRecordPreview;

public class ChorusRecordPreviewActivity_ViewBinding implements Unbinder {
  private ChorusRecordPreviewActivity target;

  private View repeatLayoutView;

  private View backBtnView;

  private View chorusBtnView;

  @UiThread
  public ChorusRecordPreviewActivity_ViewBinding(ChorusRecordPreviewActivity target) {
    // The one-argument form searches the whole window, starting at the decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChorusRecordPreviewActivity_ViewBinding(final ChorusRecordPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // has another type, so a layout mismatch surfaces at bind time.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.repeatLayout, "field 'repeatLayout' and method 'onViewClicked'");
    target.repeatLayout = Utils.castView(view, R.id.repeatLayout, "field 'repeatLayout'", LinearLayout.class);
    repeatLayoutView = view;
    // Every listener forwards to the same onViewClicked, which switches on the view id.
    // DebouncingOnClickListener filters rapid repeated clicks before that happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repeatImg = Utils.findRequiredViewAsType(source, R.id.repeatImg, "field 'repeatImg'", ImageView.class);
    target.repeatText = Utils.findRequiredViewAsType(source, R.id.repeatText, "field 'repeatText'", TextView.class);
    target.ivBlurBg = Utils.findRequiredViewAsType(source, R.id.ivBlurBg, "field 'ivBlurBg'", ImageLoadView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.playView = Utils.findRequiredViewAsType(source, R.id.playView, "field 'playView'", ParentRecordPreview.class);
    target.previewController = Utils.findRequiredViewAsType(source, R.id.previewController, "field 'previewController'", ChorusRecordPreviewControllerView.class);
    // chorusBtn has no field in the activity, only a click handler. It is found with
    // findRequiredView and kept only in chorusBtnView.
    view = Utils.findRequiredView(source, R.id.chorusBtn, "method 'onViewClicked'");
    chorusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChorusRecordPreviewActivity target = this.target;
    // unbind works once: the target is cleared first, so a second call throws instead of running
    // the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.repeatLayout = null;
    target.repeatImg = null;
    target.repeatText = null;
    target.ivBlurBg = null;
    target.backBtn = null;
    target.title = null;
    target.playView = null;
    target.previewController = null;

    // Listeners are removed from the stored views so that the anonymous classes, which capture
    // target, no longer hold on to the activity.
    repeatLayoutView.setOnClickListener(null);
    repeatLayoutView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    chorusBtnView.setOnClickListener(null);
    chorusBtnView = null;
  }
}
