/*
 * Binds ShareActivity's views by id from a root view. Missing views make the lookup throw. The
 * five clickable views (cancel, two share images and two share texts) all route to onViewClicked
 * through DebouncingOnClickListener. References to those views are kept so unbind can detach their
 * listeners. unbind clears every bound field and listener, and a second call throws
 * IllegalStateException.
 */
package com.zalnenia.client.phone.activity.classroom.qa;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * These five fields exist only so unbind can remove the click listeners it set.
   */
  private View shareCancelView;

  private View shareImgView;

  private View shareImg2View;

  private View shareTextView;

  private View shareText2View;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the window's decor view as the root, so it only finds views after setContentView.
    // ShareActivity.onCreate binds after setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.tvNameAndTime = Utils.findRequiredViewAsType(source, R.id.tv_name_and_time, "field 'tvNameAndTime'", TextView.class);
    target.tvClassTitle = Utils.findRequiredViewAsType(source, R.id.tv_class_title, "field 'tvClassTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Each clickable view is looked up once, cast and stored. It then gets a debouncing listener,
    // which drops a repeated click arriving before the previous one has been handled.
    view = Utils.findRequiredView(source, R.id.share_cancel, "field 'shareCancel' and method 'onViewClicked'");
    target.shareCancel = Utils.castView(view, R.id.share_cancel, "field 'shareCancel'", ImageView.class);
    shareCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.flContext = Utils.findRequiredViewAsType(source, R.id.fl_context, "field 'flContext'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.share_img, "field 'shareImg' and method 'onViewClicked'");
    target.shareImg = Utils.castView(view, R.id.share_img, "field 'shareImg'", ImageView.class);
    shareImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img2, "field 'shareImg2' and method 'onViewClicked'");
    target.shareImg2 = Utils.castView(view, R.id.share_img2, "field 'shareImg2'", ImageView.class);
    shareImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // shareDialog is bound as a plain View with no cast, matching its declared type.
    target.shareDialog = Utils.findRequiredView(source, R.id.share_dialog, "field 'shareDialog'");
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    target.ivSeasonImg = Utils.findRequiredViewAsType(source, R.id.iv_season_img, "field 'ivSeasonImg'", ImageLoadView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.ivShowBg = Utils.findRequiredViewAsType(source, R.id.iv_show_bg, "field 'ivShowBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share_text, "field 'shareText' and method 'onViewClicked'");
    target.shareText = Utils.castView(view, R.id.share_text, "field 'shareText'", TextView.class);
    shareTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_text2, "field 'shareText2' and method 'onViewClicked'");
    target.shareText2 = Utils.castView(view, R.id.share_text2, "field 'shareText2'", TextView.class);
    shareText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.shareDesc = Utils.findRequiredViewAsType(source, R.id.share_desc, "field 'shareDesc'", TextView.class);
    target.tvStudyNumbers = Utils.findRequiredViewAsType(source, R.id.tv_study_numbers, "field 'tvStudyNumbers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // Clearing target first makes any later call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameAndTime = null;
    target.tvClassTitle = null;
    target.tvContent = null;
    target.shareCancel = null;
    target.flContext = null;
    target.shareImg = null;
    target.shareImg2 = null;
    target.shareDialog = null;
    target.ivShow = null;
    target.ivSeasonImg = null;
    target.tvClass = null;
    target.ivShowBg = null;
    target.shareText = null;
    target.shareText2 = null;
    target.shareDesc = null;
    target.tvStudyNumbers = null;

    // Listeners are removed after the fields are cleared, so the views no longer call
    // onViewClicked on the released activity.
    shareCancelView.setOnClickListener(null);
    shareCancelView = null;
    shareImgView.setOnClickListener(null);
    shareImgView = null;
    shareImg2View.setOnClickListener(null);
    shareImg2View = null;
    shareTextView.setOnClickListener(null);
    shareTextView = null;
    shareText2View.setOnClickListener(null);
    shareText2View = null;
  }
}
