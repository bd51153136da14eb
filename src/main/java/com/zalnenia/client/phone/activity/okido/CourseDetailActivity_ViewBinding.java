/*
 * Binds the course detail layout's views to CourseDetailActivity fields and sends taps on the
 * science and English covers to onViewClicked; unbind reverses all of it. Lookups run under the
 * given root and fail on a missing id or the wrong type. The two clickable views are kept here so
 * their listeners can still be removed after the target's fields are nulled. unbind works only
 * once, and a second call throws.
 */
package com.zalnenia.client.phone.activity.okido;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TopCombinationView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private CourseDetailActivity target;

  private View learnScienceView;

  private View learnEnglishView;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // The decor view is the root, so ids are searched for across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topCombinationView = Utils.findRequiredViewAsType(source, R.id.top_combination_view, "field 'topCombinationView'", TopCombinationView.class);
    target.connectLayout = Utils.findRequiredViewAsType(source, R.id.connect_layout, "field 'connectLayout'", LinearLayout.class);
    // The description names both the field and the click method in any lookup error for this id.
    view = Utils.findRequiredView(source, R.id.learn_science, "field 'learnScience' and method 'onViewClicked'");
    target.learnScience = Utils.castView(view, R.id.learn_science, "field 'learnScience'", ImageLoadView.class);
    learnScienceView = view;
    // A debouncing listener ignores a tap that follows another too quickly; onViewClicked also has
    // its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both covers share onViewClicked, which switches on the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.learn_english, "field 'learnEnglish' and method 'onViewClicked'");
    target.learnEnglish = Utils.castView(view, R.id.learn_english, "field 'learnEnglish'", ImageLoadView.class);
    learnEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageLoadView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity target = this.target;
    // Clearing twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCombinationView = null;
    target.connectLayout = null;
    target.learnScience = null;
    target.learnEnglish = null;
    target.bgImage = null;
    target.rootLayout = null;

    // The stored references are needed because target.learnScience and target.learnEnglish were
    // already nulled above.
    learnScienceView.setOnClickListener(null);
    learnScienceView = null;
    learnEnglishView.setOnClickListener(null);
    learnEnglishView = null;
  }
}
