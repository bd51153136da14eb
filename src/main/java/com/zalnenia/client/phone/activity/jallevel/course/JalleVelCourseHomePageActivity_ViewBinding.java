/*
 * Fills JalleVelCourseHomePageActivity's view fields from its window or a given root view. Each
 * clickable view is stored twice: once in the activity's typed field and once in a private View
 * field here, so listeners can be detached after the activity's fields are cleared. The
 * constructor must run on the UI thread after the layout is set. unbind then nulls the activity's
 * twenty bound fields, removes the ten listeners, and refuses to run again.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.course.CourseTodayView;
import com.zalnenia.client.phone.widget.jallevel.MapHomeButton;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Binds JalleVelCourseHomePageActivity's views and sends clicks from ten of them, including the guide
 * overlay and the floating location view, to onViewClicked.
 */
public class JalleVelCourseHomePageActivity_ViewBinding implements Unbinder {
  /**
   * The only link back to the activity. unbind nulls it, and that null is what makes a repeated
   * unbind throw.
   */
  private JalleVelCourseHomePageActivity target;

  /**
   * Kept separately from the activity's backBtn field because unbind nulls that field before it
   * removes this view's listener.
   */
  private View viewBackBtn;

  private View viewIvEnlightenmentPlan;

  private View viewBuyBottom;

  private View viewBindBottom;

  private View viewGuideParent;

  private View viewVideosBtn;

  private View viewSongsBtn;

  private View viewFamilyBtn;

  private View viewScanBtn;

  private View viewFloatLocation;

  @UiThread
  public JalleVelCourseHomePageActivity_ViewBinding(JalleVelCourseHomePageActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set.
    // Otherwise the first required lookup, root_layout, throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JalleVelCourseHomePageActivity_ViewBinding(final JalleVelCourseHomePageActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups run top to bottom, and a missing id throws at that point. Fields and listeners set
    // before the failing lookup stay in place on the activity.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // The debouncing listener drops a tap that arrives before it re-enables itself on the main
    // thread, so a quick double tap on any of these views reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so onViewClicked can tell the ten sources apart by
        // their ids.
        target.onViewClicked(v);
      }
    });
    // Views that are only displayed, like title, are found and cast in one call and get no
    // listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivEnlightenmentPlan, "field 'ivEnlightenmentPlan' and method 'onViewClicked'");
    target.ivEnlightenmentPlan = Utils.castView(view, R.id.ivEnlightenmentPlan, "field 'ivEnlightenmentPlan'", ImageView.class);
    viewIvEnlightenmentPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyBottom, "field 'buyBottom' and method 'onViewClicked'");
    target.buyBottom = Utils.castView(view, R.id.buyBottom, "field 'buyBottom'", ImageView.class);
    viewBuyBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindBottom, "field 'bindBottom' and method 'onViewClicked'");
    target.bindBottom = Utils.castView(view, R.id.bindBottom, "field 'bindBottom'", ImageView.class);
    viewBindBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomImage = Utils.findRequiredViewAsType(source, R.id.bottom_image, "field 'bottomImage'", ImageLoadView.class);
    target.lineaTopHint = Utils.findRequiredViewAsType(source, R.id.linea_top_hint, "field 'lineaTopHint'", LinearLayout.class);
    target.weekName = Utils.findRequiredViewAsType(source, R.id.tvWeekName, "field 'weekName'", TextView.class);
    target.weekFlag = Utils.findRequiredViewAsType(source, R.id.tvWeekFlag, "field 'weekFlag'", TextView.class);
    target.contentRecycler = Utils.findRequiredViewAsType(source, R.id.content_recyclerView, "field 'contentRecycler'", RecyclerView.class);
    // guideParent is a FrameLayout that is both a field and a click source. Taps on it that its
    // children do not consume arrive with the guide_parent id.
    view = Utils.findRequiredView(source, R.id.guide_parent, "field 'guideParent' and method 'onViewClicked'");
    target.guideParent = Utils.castView(view, R.id.guide_parent, "field 'guideParent'", FrameLayout.class);
    viewGuideParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both guide step images must be ImageLoadView instances. Otherwise the cast inside the lookup
    // throws IllegalStateException naming the field.
    target.guideStepOne = Utils.findRequiredViewAsType(source, R.id.ivGuideStepOne, "field 'guideStepOne'", ImageLoadView.class);
    target.guideStepTwo = Utils.findRequiredViewAsType(source, R.id.ivGuideStepTwo, "field 'guideStepTwo'", ImageLoadView.class);
    target.bottomBtnParent = Utils.findRequiredViewAsType(source, R.id.bottom_btn_parent, "field 'bottomBtnParent'", RelativeLayout.class);
    // The four bottom buttons are MapHomeButton views. castView throws if the layout declares a
    // different class at any of these ids.
    view = Utils.findRequiredView(source, R.id.videos_btn, "field 'videosBtn' and method 'onViewClicked'");
    target.videosBtn = Utils.castView(view, R.id.videos_btn, "field 'videosBtn'", MapHomeButton.class);
    viewVideosBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.songs_btn, "field 'songsBtn' and method 'onViewClicked'");
    target.songsBtn = Utils.castView(view, R.id.songs_btn, "field 'songsBtn'", MapHomeButton.class);
    viewSongsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.family_btn, "field 'familyBtn' and method 'onViewClicked'");
    target.familyBtn = Utils.castView(view, R.id.family_btn, "field 'familyBtn'", MapHomeButton.class);
    viewFamilyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_btn, "field 'scanBtn' and method 'onViewClicked'");
    target.scanBtn = Utils.castView(view, R.id.scan_btn, "field 'scanBtn'", MapHomeButton.class);
    viewScanBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // floatLocation is the last binding, so once this line completes every field and all ten
    // listeners are in place.
    view = Utils.findRequiredView(source, R.id.float_location, "field 'floatLocation' and method 'onViewClicked'");
    target.floatLocation = Utils.castView(view, R.id.float_location, "field 'floatLocation'", CourseTodayView.class);
    viewFloatLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelCourseHomePageActivity target = this.target;
    // Throws when bindings were already cleared. Without this check, the listener views below
    // would already be null and the method would fail with a NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled first. Listener removal below goes through this class's own View
    // references, so it does not depend on these fields.
    target.rootLayout = null;
    target.backBtn = null;
    target.title = null;
    target.ivEnlightenmentPlan = null;
    target.buyBottom = null;
    target.bindBottom = null;
    target.bottomImage = null;
    target.lineaTopHint = null;
    target.weekName = null;
    target.weekFlag = null;
    target.contentRecycler = null;
    target.guideParent = null;
    target.guideStepOne = null;
    target.guideStepTwo = null;
    target.bottomBtnParent = null;
    target.videosBtn = null;
    target.songsBtn = null;
    target.familyBtn = null;
    target.scanBtn = null;
    target.floatLocation = null;

    // Clearing each listener removes the view's reference, held through the anonymous listener, to
    // the activity. The View reference is then dropped as well.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewIvEnlightenmentPlan.setOnClickListener(null);
    viewIvEnlightenmentPlan = null;
    viewBuyBottom.setOnClickListener(null);
    viewBuyBottom = null;
    viewBindBottom.setOnClickListener(null);
    viewBindBottom = null;
    viewGuideParent.setOnClickListener(null);
    viewGuideParent = null;
    viewVideosBtn.setOnClickListener(null);
    viewVideosBtn = null;
    viewSongsBtn.setOnClickListener(null);
    viewSongsBtn = null;
    viewFamilyBtn.setOnClickListener(null);
    viewFamilyBtn = null;
    viewScanBtn.setOnClickListener(null);
    viewScanBtn = null;
    viewFloatLocation.setOnClickListener(null);
    viewFloatLocation = null;
  }
}
