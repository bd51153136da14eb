/*
 * Binds the views of a ShootActivity layout to the activity's fields and sends taps on five
 * buttons to the activity's btnClick method, then undoes both on unbind. The constructor looks up
 * each view by id in a source view, casts it to the field's type and stores it on the target. For
 * each clickable view it also keeps the view itself, so unbind can later detach the listener after
 * the activity's fields are cleared. unbind works only once, because it clears target first and a
 * second call then throws.
 */
package com.zalnenia.client.phone.parent.shoot;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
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
import com.zalnenia.client.phone.widget.CircleProgressbarView;

public class ShootActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value also marks the binding as already released.
   */
  private ShootActivity target;

  /**
   * Kept apart from target.backBtn because unbind nulls that field before it removes the listener;
   * the other button views below are kept for the same reason.
   */
  private View backBtnView;

  private View cameraBtnView;

  private View beautyBtnView;

  private View completeBtnView;

  private View pauseBtnView;

  @UiThread
  public ShootActivity_ViewBinding(ShootActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShootActivity_ViewBinding(final ShootActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, so a layout without one of these views
    // fails at bind time rather than on first use.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", FrameLayout.class);
    // A clickable view is fetched once and then cast, so the field, the stored view and the
    // listener all refer to the same instance.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'btnClick'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener suppresses rapid repeat taps before they reach btnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five buttons call the same method, so btnClick has to tell them apart from the view
        // it receives, for example by its id.
        target.btnClick(p0);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cameraBtn, "field 'cameraBtn' and method 'btnClick'");
    target.cameraBtn = Utils.castView(view, R.id.cameraBtn, "field 'cameraBtn'", ImageView.class);
    cameraBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // The field name differs from its id: videoView is bound to videoPreviewView, and cameraView
    // below to cameraPreviewView.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoPreviewView, "field 'videoView'", SurfaceView.class);
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraPreviewView, "field 'cameraView'", SurfaceView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.beautyBtn, "field 'beautyBtn' and method 'btnClick'");
    target.beautyBtn = Utils.castView(view, R.id.beautyBtn, "field 'beautyBtn'", LinearLayout.class);
    beautyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.beautyImg = Utils.findRequiredViewAsType(source, R.id.beautyImg, "field 'beautyImg'", ImageView.class);
    target.beautyText = Utils.findRequiredViewAsType(source, R.id.beautyText, "field 'beautyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.completeBtn, "field 'completeBtn' and method 'btnClick'");
    target.completeBtn = Utils.castView(view, R.id.completeBtn, "field 'completeBtn'", LinearLayout.class);
    completeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.completeImg = Utils.findRequiredViewAsType(source, R.id.completeImg, "field 'completeImg'", ImageView.class);
    target.completeText = Utils.findRequiredViewAsType(source, R.id.completeText, "field 'completeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pauseBtn, "field 'pauseBtn' and method 'btnClick'");
    target.pauseBtn = Utils.castView(view, R.id.pauseBtn, "field 'pauseBtn'", FrameLayout.class);
    pauseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // Fetched without a cast, so pauseImg is stored only as a plain View.
    target.pauseImg = Utils.findRequiredView(source, R.id.pauseImg, "field 'pauseImg'");
    target.circleProgressbarView = Utils.findRequiredViewAsType(source, R.id.circleProgressbarView, "field 'circleProgressbarView'", CircleProgressbarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShootActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this point the activity's view fields are null, so activity code that touches them
    // must not run after unbind.
    this.target = null;

    target.rootLayout = null;
    target.topLayout = null;
    target.backBtn = null;
    target.time = null;
    target.cameraBtn = null;
    target.videoView = null;
    target.cameraView = null;
    target.btnLayout = null;
    target.beautyBtn = null;
    target.beautyImg = null;
    target.beautyText = null;
    target.completeBtn = null;
    target.completeImg = null;
    target.completeText = null;
    target.pauseBtn = null;
    target.pauseImg = null;
    target.circleProgressbarView = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null, and each listener still holds a reference to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    cameraBtnView.setOnClickListener(null);
    cameraBtnView = null;
    beautyBtnView.setOnClickListener(null);
    beautyBtnView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
    pauseBtnView.setOnClickListener(null);
    pauseBtnView = null;
  }
}
