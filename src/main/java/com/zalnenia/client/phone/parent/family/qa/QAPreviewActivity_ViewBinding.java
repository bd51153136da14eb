/*
 * Connects thirteen views of the question preview screen to a single click handler. The
 * constructor looks up each id under a root view (the activity's decor view by default), stores
 * the view in a field and sets a debouncing listener that calls the activity's btnClick with the
 * tapped view. Because every listener shares btnClick, the view passed in is the handler's only
 * way to tell the sources apart; for example, applaudImg and applaudText reach the same method.
 * unbind reverses this work once, detaching listeners and nulling fields, and throws on a repeated
 * call.
 */
package com.zalnenia.client.phone.parent.family.qa;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class QAPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeated call.
   */
  private QAPreviewActivity target;

  private View rootLayoutView;

  private View ivBackView;

  private View headerImgView;

  private View applaudImgView;

  private View applaudTextView;

  private View replyImgView;

  private View replyTextView;

  private View collectImgView;

  private View collectTextView;

  private View followBtnView;

  private View inputBgView;

  /**
   * Holds the view with id viewInputSend; the field name drops the id's prefix, and
   * inputSelectImgView does the same for viewInputSelectImg, so keep the pairs matched when
   * renaming.
   */
  private View inputSendView;

  private View inputSelectImgView;

  @UiThread
  public QAPreviewActivity_ViewBinding(QAPreviewActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be set or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QAPreviewActivity_ViewBinding(final QAPreviewActivity target, View source) {
    this.target = target;

    View view;
    // rootLayout gets a listener too, so taps on background areas that no clickable child takes
    // also reach btnClick, with the root as the source view.
    view = Utils.findRequiredView(source, R.id.rootLayout, "method 'btnClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // Each lookup throws if the id is absent from the inflated layout; the quoted text only names
    // the bound method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'btnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.headerImg, "method 'btnClick'");
    headerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // The image and text of the applaud, reply and collect pairs are bound separately, so either
    // half of a pair triggers btnClick, and the handler sees which half by the view passed in.
    view = Utils.findRequiredView(source, R.id.applaudImg, "method 'btnClick'");
    applaudImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudText, "method 'btnClick'");
    applaudTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.replyImg, "method 'btnClick'");
    replyImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.replyText, "method 'btnClick'");
    replyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectImg, "method 'btnClick'");
    collectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectText, "method 'btnClick'");
    collectTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.followBtn, "method 'btnClick'");
    followBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // inputBg is bound along with the send and image-pick views below, so three parts of the input
    // row share the same handler.
    view = Utils.findRequiredView(source, R.id.inputBg, "method 'btnClick'");
    inputBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewInputSend, "method 'btnClick'");
    inputSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewInputSelectImg, "method 'btnClick'");
    inputSelectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws when called twice, because target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener releases the activity reference it captured; the fields are then
    // nulled so this binding holds no views afterward.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    headerImgView.setOnClickListener(null);
    headerImgView = null;
    applaudImgView.setOnClickListener(null);
    applaudImgView = null;
    applaudTextView.setOnClickListener(null);
    applaudTextView = null;
    replyImgView.setOnClickListener(null);
    replyImgView = null;
    replyTextView.setOnClickListener(null);
    replyTextView = null;
    collectImgView.setOnClickListener(null);
    collectImgView = null;
    collectTextView.setOnClickListener(null);
    collectTextView = null;
    followBtnView.setOnClickListener(null);
    followBtnView = null;
    inputBgView.setOnClickListener(null);
    inputBgView = null;
    inputSendView.setOnClickListener(null);
    inputSendView = null;
    inputSelectImgView.setOnClickListener(null);
    inputSelectImgView = null;
  }
}
