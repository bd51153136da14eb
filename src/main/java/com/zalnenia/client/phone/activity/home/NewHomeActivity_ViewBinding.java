/*
 * Binds the home screen's views from a view tree into fields of a NewHomeActivity, and sends
 * clicks on eleven of them to the activity's buttonClick method. The constructor looks up each
 * view by resource id and casts it to the field's type. For each clickable view it also keeps its
 * own reference so that the listener can be removed later. unbind reverses all of this: it clears
 * the activity's fields, detaches each listener and drops the stored references. The target field
 * is set once in the constructor and nulled in unbind, so each instance can be unbound only once.
 */
package com.zalnenia.client.phone.activity.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MyHorizontalScrollView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import pl.droidsonroids.gif.GifImageView;

public class NewHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; null after unbind, which is how a second unbind is
   * detected.
   */
  private NewHomeActivity target;

  /**
   * The raw views kept in this and the following fields are the ones given click listeners, stored
   * only so unbind can detach those listeners.
   */
  private View homeTopUserLayoutView;

  private View homeTopLogoView;

  private View allView;

  private View listenView;

  private View mineView;

  private View searchView;

  private View personalCenterView;

  private View clubImageLayoutView;

  private View homeBottomFastBackBtnView;

  private View activeFloatImgView;

  private View activeFloatExitBtnView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be attached or
   * the required lookups below throw.
   */
  @UiThread
  public NewHomeActivity_ViewBinding(NewHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order, and the first missing or wrongly typed view stops binding with
   * an exception, leaving later fields unset.
   */
  @UiThread
  public NewHomeActivity_ViewBinding(final NewHomeActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, since those need the plain View for the
    // listener as well as the cast value for the field.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source, with
    // the quoted description naming the field in the message.
    target.homeLeftLayout = Utils.findRequiredViewAsType(source, R.id.home_left_layout, "field 'homeLeftLayout'", RelativeLayout.class);
    target.homeLeftContent = Utils.findRequiredViewAsType(source, R.id.home_left_content, "field 'homeLeftContent'", RelativeLayout.class);
    // Clickable views are found and cast in two steps; the description names both the field and
    // buttonClick so a missing-view error points at both uses.
    view = Utils.findRequiredView(source, R.id.home_top_user_layout, "field 'homeTopUserLayout' and method 'buttonClick'");
    target.homeTopUserLayout = Utils.castView(view, R.id.home_top_user_layout, "field 'homeTopUserLayout'", FrameLayout.class);
    // Saved here because unbind must reach this view after the activity's own field has been
    // cleared.
    homeTopUserLayoutView = view;
    // DebouncingOnClickListener drops a click that comes in before a previous click has been fully
    // handled, so a rapid double tap reaches buttonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler and passes itself, so buttonClick tells
        // them apart by the view's id.
        target.buttonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_top_logo, "field 'homeTopLogo' and method 'buttonClick'");
    target.homeTopLogo = Utils.castView(view, R.id.home_top_logo, "field 'homeTopLogo'", ImageView.class);
    homeTopLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    // The user image and setting image are bound as plain fields with no listener, so taps on them
    // reach buttonClick only if they fall inside a clickable parent.
    target.homeTopUserImg = Utils.findRequiredViewAsType(source, R.id.home_top_user_img, "field 'homeTopUserImg'", ImageView.class);
    target.homeTopSettingImg = Utils.findRequiredViewAsType(source, R.id.home_top_setting_img, "field 'homeTopSettingImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.all, "field 'allBtn' and method 'buttonClick'");
    target.allBtn = Utils.castView(view, R.id.all, "field 'allBtn'", ImageView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listen, "field 'listenBtn' and method 'buttonClick'");
    target.listenBtn = Utils.castView(view, R.id.listen, "field 'listenBtn'", ImageView.class);
    listenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine, "field 'mineBtn' and method 'buttonClick'");
    target.mineBtn = Utils.castView(view, R.id.mine, "field 'mineBtn'", ImageView.class);
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'searchBtn' and method 'buttonClick'");
    target.searchBtn = Utils.castView(view, R.id.search, "field 'searchBtn'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_center, "field 'personalCenterBtn' and method 'buttonClick'");
    target.personalCenterBtn = Utils.castView(view, R.id.personal_center, "field 'personalCenterBtn'", ImageView.class);
    personalCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    // Cast to the custom MyHorizontalScrollView; if the layout declares another class for this id,
    // the cast throws instead of binding.
    target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.home_scroll_view, "field 'homeScrollView'", MyHorizontalScrollView.class);
    target.homeContentView = Utils.findRequiredViewAsType(source, R.id.home_content_view, "field 'homeContentView'", LinearLayout.class);
    target.clubRootLayout = Utils.findRequiredViewAsType(source, R.id.club_root_layout, "field 'clubRootLayout'", LinearLayout.class);
    target.plateLayoutId = Utils.findRequiredViewAsType(source, R.id.plate_layout_id, "field 'plateLayoutId'", LinearLayout.class);
    target.plateTitleLayoutId = Utils.findRequiredViewAsType(source, R.id.plate_title_layout_id, "field 'plateTitleLayoutId'", RelativeLayout.class);
    target.plateLogo = Utils.findRequiredViewAsType(source, R.id.plate_logo, "field 'plateLogo'", ImageLoadView.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'labelText'", TextView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow, "field 'plateArrow'", ImageView.class);
    // The club image frame is clickable, but the static and animated images bound inside it below
    // are not given listeners of their own.
    view = Utils.findRequiredView(source, R.id.club_image_layout, "field 'clubImageLayout' and method 'buttonClick'");
    target.clubImageLayout = Utils.castView(view, R.id.club_image_layout, "field 'clubImageLayout'", FrameLayout.class);
    clubImageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    target.clubImageStatic = Utils.findRequiredViewAsType(source, R.id.club_image_static, "field 'clubImageStatic'", ImageLoadView.class);
    // Back and front layers are both GifImageView, bound to separate ids.
    target.clubImageBack = Utils.findRequiredViewAsType(source, R.id.club_image_back, "field 'clubImageBack'", GifImageView.class);
    target.clubImageFront = Utils.findRequiredViewAsType(source, R.id.club_image_front, "field 'clubImageFront'", GifImageView.class);
    target.newHomeList = Utils.findRequiredViewAsType(source, R.id.new_home_list, "field 'newHomeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_bottom_fast_back_btn, "field 'homeBottomFastBackBtn' and method 'buttonClick'");
    target.homeBottomFastBackBtn = Utils.castView(view, R.id.home_bottom_fast_back_btn, "field 'homeBottomFastBackBtn'", ImageView.class);
    homeBottomFastBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    // The floating activity image and its exit button each get their own listener, and both send
    // to the same buttonClick.
    view = Utils.findRequiredView(source, R.id.active_float_img, "field 'activeFloatImg' and method 'buttonClick'");
    target.activeFloatImg = Utils.castView(view, R.id.active_float_img, "field 'activeFloatImg'", ImageLoadView.class);
    activeFloatImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_float_exit_btn, "field 'activeFloatExitBtn' and method 'buttonClick'");
    target.activeFloatExitBtn = Utils.castView(view, R.id.active_float_exit_btn, "field 'activeFloatExitBtn'", ImageView.class);
    activeFloatExitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
    // The container of the floating image and exit button is bound without a listener and is the
    // last lookup.
    target.activeFloatView = Utils.findRequiredViewAsType(source, R.id.active_float_view, "field 'activeFloatView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeActivity target = this.target;
    // A second call finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binding no longer refers to the activity.
    this.target = null;

    // After these resets, any activity code that touches these fields gets a NullPointerException,
    // so unbind belongs at the end of the activity's use of its views.
    target.homeLeftLayout = null;
    target.homeLeftContent = null;
    target.homeTopUserLayout = null;
    target.homeTopLogo = null;
    target.homeTopUserImg = null;
    target.homeTopSettingImg = null;
    target.allBtn = null;
    target.listenBtn = null;
    target.mineBtn = null;
    target.searchBtn = null;
    target.personalCenterBtn = null;
    target.homeScrollView = null;
    target.homeContentView = null;
    target.clubRootLayout = null;
    target.plateLayoutId = null;
    target.plateTitleLayoutId = null;
    target.plateLogo = null;
    target.plateTitle = null;
    target.labelText = null;
    target.plateArrow = null;
    target.clubImageLayout = null;
    target.clubImageStatic = null;
    target.clubImageBack = null;
    target.clubImageFront = null;
    target.newHomeList = null;
    target.homeBottomFastBackBtn = null;
    target.activeFloatImg = null;
    target.activeFloatExitBtn = null;
    target.activeFloatView = null;

    // Each anonymous listener refers to target; removing it breaks the link from the views back to
    // the activity, and then the stored view is dropped.
    homeTopUserLayoutView.setOnClickListener(null);
    homeTopUserLayoutView = null;
    homeTopLogoView.setOnClickListener(null);
    homeTopLogoView = null;
    allView.setOnClickListener(null);
    allView = null;
    listenView.setOnClickListener(null);
    listenView = null;
    mineView.setOnClickListener(null);
    mineView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    personalCenterView.setOnClickListener(null);
    personalCenterView = null;
    clubImageLayoutView.setOnClickListener(null);
    clubImageLayoutView = null;
    homeBottomFastBackBtnView.setOnClickListener(null);
    homeBottomFastBackBtnView = null;
    activeFloatImgView.setOnClickListener(null);
    activeFloatImgView = null;
    activeFloatExitBtnView.setOnClickListener(null);
    activeFloatExitBtnView = null;
  }
}
