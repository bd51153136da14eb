/*
 * Connects the fields of a CourseHomeActivity to views found by id in a given hierarchy, and
 * routes clicks on five of those views to the activity's onViewClicked. The constructor looks up
 * each view and writes it into the matching field on the target. The clickable views are also kept
 * in this object's own fields, so that unbind can still reach them after it has cleared the
 * target's fields and detach their listeners. unbind works only once; a second call throws because
 * the target reference is already gone.
 */
package com.zalnenia.client.phone.course.obteno.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.obteno.StarTextView;

public class CourseHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null doubles as the "already cleared" marker that makes a
   * repeat unbind throw.
   */
  private CourseHomeActivity target;

  /**
   * Raw reference to the back button, kept apart from target.backBtn so unbind can remove its
   * click listener after the target field has been nulled.
   */
  private View viewBackBtn;

  private View viewLineaBuyCourse;

  private View viewLineaLocation;

  private View viewLineaShare;

  private View viewLineaAccept;

  /**
   * The lookup covers the whole window decor view, so the activity's content view must already be
   * set when this runs, or every required lookup fails.
   */
  @UiThread
  public CourseHomeActivity_ViewBinding(CourseHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseHomeActivity_ViewBinding(final CourseHomeActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException with the quoted field
    // description if the id is absent or the view has a different type, so each of these views
    // must exist in the layout.
    target.bottomImage = Utils.findRequiredViewAsType(source, R.id.bottom_image, "field 'bottomImage'", ImageLoadView.class);
    // Clickable views are found and then cast in two steps, so the untyped View stays available
    // for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // All five click listeners call the same onViewClicked, which must tell the sources apart by
    // the view passed in; DebouncingOnClickListener drops further clicks until a re-enable posted
    // to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TypefaceTextView.class);
    target.starTextView = Utils.findRequiredViewAsType(source, R.id.tvStar_home, "field 'starTextView'", StarTextView.class);
    target.ivBuyCourse = Utils.findRequiredViewAsType(source, R.id.ivBuyCourse, "field 'ivBuyCourse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lineaBuyCourseHint, "field 'lineaBuyCourse' and method 'onViewClicked'");
    target.lineaBuyCourse = Utils.castView(view, R.id.lineaBuyCourseHint, "field 'lineaBuyCourse'", LinearLayout.class);
    viewLineaBuyCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBuyHint = Utils.findRequiredViewAsType(source, R.id.tvBuyCourseHint, "field 'tvBuyHint'", TypefaceTextView.class);
    target.ivBuySuffix = Utils.findRequiredViewAsType(source, R.id.ivHintSuffix, "field 'ivBuySuffix'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_Course_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.linea_location, "field 'lineaLocation' and method 'onViewClicked'");
    target.lineaLocation = Utils.castView(view, R.id.linea_location, "field 'lineaLocation'", LinearLayout.class);
    viewLineaLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottie_obteno_home, "field 'lottieView'", LottieAnimationView.class);
    target.lottieViewTwo = Utils.findRequiredViewAsType(source, R.id.lottie_obteno_home_two, "field 'lottieViewTwo'", LottieAnimationView.class);
    target.ivCourseComplete = Utils.findRequiredViewAsType(source, R.id.ivCourseComplete, "field 'ivCourseComplete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linea_share, "field 'lineaShare' and method 'onViewClicked'");
    target.lineaShare = Utils.castView(view, R.id.linea_share, "field 'lineaShare'", LinearLayout.class);
    viewLineaShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivShareCon = Utils.findRequiredViewAsType(source, R.id.ivShareCon, "field 'ivShareCon'", ImageView.class);
    target.tvShareHint = Utils.findRequiredViewAsType(source, R.id.tvShareHint, "field 'tvShareHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linea_accept, "field 'lineaAccept' and method 'onViewClicked'");
    target.lineaAccept = Utils.castView(view, R.id.linea_accept, "field 'lineaAccept'", LinearLayout.class);
    viewLineaAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tvAccept, "field 'tvAccept'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local first lets the method check it, clear the shared field at
    // once, and still null the views through the local.
    CourseHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomImage = null;
    target.backBtn = null;
    target.tvTitle = null;
    target.starTextView = null;
    target.ivBuyCourse = null;
    target.lineaBuyCourse = null;
    target.tvBuyHint = null;
    target.ivBuySuffix = null;
    target.recyclerView = null;
    target.lineaLocation = null;
    target.ivLocation = null;
    target.lottieView = null;
    target.lottieViewTwo = null;
    target.ivCourseComplete = null;
    target.lineaShare = null;
    target.ivShareCon = null;
    target.tvShareHint = null;
    target.lineaAccept = null;
    target.tvAccept = null;

    // Listeners are removed through the saved views, because the target's fields were already set
    // to null above.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewLineaBuyCourse.setOnClickListener(null);
    viewLineaBuyCourse = null;
    viewLineaLocation.setOnClickListener(null);
    viewLineaLocation = null;
    viewLineaShare.setOnClickListener(null);
    viewLineaShare = null;
    viewLineaAccept.setOnClickListener(null);
    viewLineaAccept = null;
  }
}
