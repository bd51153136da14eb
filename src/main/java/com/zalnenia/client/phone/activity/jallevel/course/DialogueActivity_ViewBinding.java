/*
 * Looks up DialogueActivity's views by id, stores them in the activity's fields, and sends clicks
 * from the back button, the light title view and the above and next buttons to the activity's
 * single onViewClicked method. Construction must happen on the UI thread once the layout is in
 * place. unbind later undoes both the field assignments and the click listeners, and it can run
 * only once per binding object.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.jallevel.LightTitleView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class DialogueActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the activity. unbind sets it to null, which is how a second
   * call is detected.
   */
  private DialogueActivity target;

  /**
   * Each clickable view is also kept here, apart from the activity's typed field, so unbind can
   * still remove its listener after the activity's fields have been nulled.
   */
  private View viewBackBtn;

  private View viewLightTitleView;

  private View viewAboveBun;

  private View viewNextBun;

  @UiThread
  public DialogueActivity_ViewBinding(DialogueActivity target) {
    // Searches the whole window from its decor view, so setContentView must already have run.
    // Otherwise the first required lookup, root_layout, throws IllegalStateException with the
    // field description in its message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueActivity_ViewBinding(final DialogueActivity target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // The debouncing listener drops a click that arrives before it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked once. The anonymous listener captures
    // target, so the view keeps the activity reachable until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler receives the clicked view, so it can tell the four click sources apart by
        // id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_title_view, "field 'lightTitleView' and method 'onViewClicked'");
    target.lightTitleView = Utils.castView(view, R.id.light_title_view, "field 'lightTitleView'", LightTitleView.class);
    viewLightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topPageText = Utils.findRequiredViewAsType(source, R.id.top_page_text, "field 'topPageText'", TextView.class);
    target.bottomImage = Utils.findRequiredViewAsType(source, R.id.bottom_image, "field 'bottomImage'", ImageLoadView.class);
    target.guessPager = Utils.findRequiredViewAsType(source, R.id.guess_pager, "field 'guessPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.above_bun, "field 'aboveBun' and method 'onViewClicked'");
    target.aboveBun = Utils.castView(view, R.id.above_bun, "field 'aboveBun'", ImageView.class);
    viewAboveBun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_bun, "field 'nextBun' and method 'onViewClicked'");
    target.nextBun = Utils.castView(view, R.id.next_bun, "field 'nextBun'", ImageView.class);
    viewNextBun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.selectLayout = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectLayout'", RadioGroup.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogueActivity target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.backBtn = null;
    target.lightTitleView = null;
    target.topPageText = null;
    target.bottomImage = null;
    target.guessPager = null;
    target.aboveBun = null;
    target.nextBun = null;
    target.selectLayout = null;
    target.lottieAnimationView = null;

    // Clearing each listener drops the view's reference to the activity that the anonymous
    // listener held.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewLightTitleView.setOnClickListener(null);
    viewLightTitleView = null;
    viewAboveBun.setOnClickListener(null);
    viewAboveBun = null;
    viewNextBun.setOnClickListener(null);
    viewNextBun = null;
  }
}
