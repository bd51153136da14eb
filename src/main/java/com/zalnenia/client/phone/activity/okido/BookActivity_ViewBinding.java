/*
 * Binds the views of a BookActivity's layout onto its fields and sends clicks on the back,
 * language and cover views to its btnClick method, then undoes all of it in unbind. The
 * constructor looks up each view by id under the given root and fails if one is absent or has the
 * wrong type. It keeps the three clickable views in its own fields so unbind can detach their
 * listeners after the target's fields are cleared. unbind works only once, because it nulls target
 * and a second call finds it empty and throws.
 */
package com.zalnenia.client.phone.activity.okido;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.aphidmobile.flip.FlipViewController;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.okido.OkidoDownloadingView;
import com.zalnenia.client.phone.widget.okido.OkidoStepLottieView;

public class BookActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private BookActivity target;

  private View backBtnView;

  private View langBtnView;

  private View coverImgView;

  @UiThread
  public BookActivity_ViewBinding(BookActivity target) {
    // The window's decor view is the search root, so each id is looked for anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookActivity_ViewBinding(final BookActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is what the lookup reports when the id is missing or the view cannot
    // be cast to the requested type.
    target.flipView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'flipView'", FlipViewController.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'btnClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // Kept here because unbind clears target.backBtn before it removes this listener.
    backBtnView = view;
    // A debouncing listener ignores a click that follows another too quickly, so a double tap runs
    // btnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three views share btnClick, so that method must tell them apart by the view it
        // receives.
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lang_btn, "field 'langBtn' and method 'btnClick'");
    target.langBtn = Utils.castView(view, R.id.lang_btn, "field 'langBtn'", ImageView.class);
    langBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cover_img, "field 'coverImg' and method 'btnClick'");
    target.coverImg = Utils.castView(view, R.id.cover_img, "field 'coverImg'", ImageLoadView.class);
    coverImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", OkidoStepLottieView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    target.downloadingView = Utils.findRequiredViewAsType(source, R.id.downloading_view, "field 'downloadingView'", OkidoDownloadingView.class);
    target.bookGuide = Utils.findRequiredViewAsType(source, R.id.book_guide, "field 'bookGuide'", LottieAnimationView.class);
    target.bookClickGuide = Utils.findRequiredViewAsType(source, R.id.book_click_guide, "field 'bookClickGuide'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookActivity target = this.target;
    // Clearing twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flipView = null;
    target.backBtn = null;
    target.langBtn = null;
    target.coverImg = null;
    target.lottieAnimationView = null;
    target.rootLayout = null;
    target.downloadingView = null;
    target.bookGuide = null;
    target.bookClickGuide = null;

    // Listeners are removed through the kept references, since the target's own fields were nulled
    // just above.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    langBtnView.setOnClickListener(null);
    langBtnView = null;
    coverImgView.setOnClickListener(null);
    coverImgView = null;
  }
}
