/*
 * Connects the popup's ViewHolder fields to the views inside the popup's content view and routes
 * their clicks. The constructor looks up each view by resource id in the given source view, stores
 * it in the matching holder field, and gives nine clickable views a listener that forwards to the
 * holder's single onViewClicked method. unbind reverses this: it nulls every holder field and
 * removes the nine listeners. It can run only once, because it clears the target reference first
 * and refuses to run again.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;

public class TreePlayMoreSetPopupWindow$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private TreePlayMoreSetPopupWindow.ViewHolder target;

  /**
   * Each clickable view is also kept here, untyped, so unbind can remove its listener without
   * going through the holder, whose fields it has already cleared by then.
   */
  private View sharpnessFdClickView;

  private View sharpnessLdClickView;

  private View sharpnessSdClickView;

  private View sharpnessHdClickView;

  private View subtitleEnClickView;

  private View subtitleChClickView;

  private View subtitleTwoClickView;

  private View subtitleNoClickView;

  private View feedBackIssueClickView;

  @UiThread
  public TreePlayMoreSetPopupWindow$ViewHolder_ViewBinding(TreePlayMoreSetPopupWindow.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up in source and casts it; a missing view or a wrong
    // type fails with an exception whose message includes the quoted field description.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.menuList = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'menuList'", RecyclerView.class);
    target.sharpnessTitle = Utils.findRequiredViewAsType(source, R.id.sharpness_title, "field 'sharpnessTitle'", TextView.class);
    View view;
    // Clickable views are found in two steps: the untyped View is kept for the listener, and
    // castView checks and narrows the same object for the holder field.
    view = Utils.findRequiredView(source, R.id.sharpness_fd, "field 'sharpnessFd' and method 'onViewClicked'");
    target.sharpnessFd = Utils.castView(view, R.id.sharpness_fd, "field 'sharpnessFd'", TextView.class);
    sharpnessFdClickView = view;
    // Every listener calls the same onViewClicked, which tells the views apart by id, so a new
    // clickable view must also get a case there. The debouncing listener comes on top of the
    // holder's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_ld, "field 'sharpnessLd' and method 'onViewClicked'");
    target.sharpnessLd = Utils.castView(view, R.id.sharpness_ld, "field 'sharpnessLd'", TextView.class);
    sharpnessLdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_sd, "field 'sharpnessSd' and method 'onViewClicked'");
    target.sharpnessSd = Utils.castView(view, R.id.sharpness_sd, "field 'sharpnessSd'", TextView.class);
    sharpnessSdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_hd, "field 'sharpnessHd' and method 'onViewClicked'");
    target.sharpnessHd = Utils.castView(view, R.id.sharpness_hd, "field 'sharpnessHd'", TextView.class);
    sharpnessHdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sharpness and subtitle containers are only bound for layout changes in the holder
    // constructor and get no listener.
    target.sharpnessView = Utils.findRequiredViewAsType(source, R.id.sharpness_view, "field 'sharpnessView'", LinearLayout.class);
    target.subtitleTitle = Utils.findRequiredViewAsType(source, R.id.subtitle_title, "field 'subtitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subtitle_en, "field 'subtitleEn' and method 'onViewClicked'");
    target.subtitleEn = Utils.castView(view, R.id.subtitle_en, "field 'subtitleEn'", TextView.class);
    subtitleEnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitle_ch, "field 'subtitleCh' and method 'onViewClicked'");
    target.subtitleCh = Utils.castView(view, R.id.subtitle_ch, "field 'subtitleCh'", TextView.class);
    subtitleChClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitle_two, "field 'subtitleTwo' and method 'onViewClicked'");
    target.subtitleTwo = Utils.castView(view, R.id.subtitle_two, "field 'subtitleTwo'", TextView.class);
    subtitleTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitle_no, "field 'subtitleNo' and method 'onViewClicked'");
    target.subtitleNo = Utils.castView(view, R.id.subtitle_no, "field 'subtitleNo'", TextView.class);
    subtitleNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.subtitleNotSupport = Utils.findRequiredViewAsType(source, R.id.subtitle_not_support, "field 'subtitleNotSupport'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle_view, "field 'subtitleView'", LinearLayout.class);
    target.speedTitle = Utils.findRequiredViewAsType(source, R.id.speed_title, "field 'speedTitle'", TextView.class);
    // The speed bars are the custom widget types, so the cast fails if the layout declares a
    // different class for these ids.
    target.speedSeekBar = Utils.findRequiredViewAsType(source, R.id.speedBar, "field 'speedSeekBar'", CustomSeekBar.class);
    target.speedSeekNumberBar = Utils.findRequiredViewAsType(source, R.id.speedNumberBar, "field 'speedSeekNumberBar'", CustomSeekNumberBar.class);
    target.speedView = Utils.findRequiredViewAsType(source, R.id.speed_view, "field 'speedView'", RelativeLayout.class);
    // The feedback row is a LinearLayout rather than a TextView, so castView is given that type.
    view = Utils.findRequiredView(source, R.id.lineaFeedBackIssue, "field 'linearFeedBackIssue' and method 'onViewClicked'");
    target.linearFeedBackIssue = Utils.castView(view, R.id.lineaFeedBackIssue, "field 'linearFeedBackIssue'", LinearLayout.class);
    feedBackIssueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup happens during construction; if any one throws, the object is never returned, so
    // unbind never sees partly set click views.
    target.ivFeedBack = Utils.findRequiredViewAsType(source, R.id.ivFeedBack, "field 'ivFeedBack'", AppCompatImageView.class);
    target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tvFeedBack, "field 'tvFeedBack'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable while this.target is cleared first, which makes a
    // repeated call fail at the check below.
    TreePlayMoreSetPopupWindow.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the holder's references lets the inflated views be collected even while the holder
    // itself stays alive.
    target.title = null;
    target.menuList = null;
    target.sharpnessTitle = null;
    target.sharpnessFd = null;
    target.sharpnessLd = null;
    target.sharpnessSd = null;
    target.sharpnessHd = null;
    target.sharpnessView = null;
    target.subtitleTitle = null;
    target.subtitleEn = null;
    target.subtitleCh = null;
    target.subtitleTwo = null;
    target.subtitleNo = null;
    target.subtitleNotSupport = null;
    target.subtitleView = null;
    target.speedTitle = null;
    target.speedSeekBar = null;
    target.speedSeekNumberBar = null;
    target.speedView = null;
    target.linearFeedBackIssue = null;
    target.ivFeedBack = null;
    target.tvFeedBack = null;

    // Listeners are removed before each reference is dropped, so the views no longer hold
    // callbacks into the holder; this needs the constructor to have set all nine fields.
    sharpnessFdClickView.setOnClickListener(null);
    sharpnessFdClickView = null;
    sharpnessLdClickView.setOnClickListener(null);
    sharpnessLdClickView = null;
    sharpnessSdClickView.setOnClickListener(null);
    sharpnessSdClickView = null;
    sharpnessHdClickView.setOnClickListener(null);
    sharpnessHdClickView = null;
    subtitleEnClickView.setOnClickListener(null);
    subtitleEnClickView = null;
    subtitleChClickView.setOnClickListener(null);
    subtitleChClickView = null;
    subtitleTwoClickView.setOnClickListener(null);
    subtitleTwoClickView = null;
    subtitleNoClickView.setOnClickListener(null);
    subtitleNoClickView = null;
    feedBackIssueClickView.setOnClickListener(null);
    feedBackIssueClickView = null;
  }
}
