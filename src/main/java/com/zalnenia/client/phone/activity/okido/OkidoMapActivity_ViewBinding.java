/*
 * Looks up every view that OkidoMapActivity needs from its layout, stores each one in the
 * activity's matching field, and clears those same fields again on unbind. The one-argument
 * constructor passes the window's decor view as the search root to the two-argument one, so it has
 * to run after the activity's content view is set. Each lookup throws an IllegalStateException
 * that names the field when the id is missing or the view has another class, so the activity never
 * gets a silently null field. The target reference is the only state kept, and it lets unbind run
 * exactly once.
 */
package com.zalnenia.client.phone.activity.okido;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TopCombinationView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class OkidoMapActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; a null here is how a repeated unbind
   * is detected.
   */
  private OkidoMapActivity target;

  @UiThread
  public OkidoMapActivity_ViewBinding(OkidoMapActivity target) {
    // The decor view holds the whole window hierarchy, so ids from the activity's content layout
    // are found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OkidoMapActivity_ViewBinding(OkidoMapActivity target, View source) {
    this.target = target;

    // The description string only feeds the error message, while the class argument is checked, so
    // a layout that declares a different widget at this id fails here rather than at first use.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", TopCombinationView.class);
    target.connectRv = Utils.findRequiredViewAsType(source, R.id.connect_rv, "field 'connectRv'", RecyclerView.class);
    target.switchLayout = Utils.findRequiredViewAsType(source, R.id.switch_layout, "field 'switchLayout'", LinearLayout.class);
    target.modelTitle = Utils.findRequiredViewAsType(source, R.id.model_title, "field 'modelTitle'", TextView.class);
    target.modelSwitch = Utils.findRequiredViewAsType(source, R.id.model_switch, "field 'modelSwitch'", Switch.class);
    target.positioningImage = Utils.findRequiredViewAsType(source, R.id.positioning_image, "field 'positioningImage'", ImageView.class);
    target.guideParent = Utils.findRequiredViewAsType(source, R.id.guide_parent, "field 'guideParent'", RelativeLayout.class);
    target.guideFirstEnter = Utils.findRequiredViewAsType(source, R.id.guide_step_one_lottie, "field 'guideFirstEnter'", LottieAnimationView.class);
    target.headItemParent = Utils.findRequiredViewAsType(source, R.id.head_parent_layout, "field 'headItemParent'", RelativeLayout.class);
    target.headItemTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headItemTitle'", TextView.class);
    target.headItemContent = Utils.findRequiredViewAsType(source, R.id.head_content, "field 'headItemContent'", TextView.class);
    target.headItemButton = Utils.findRequiredViewAsType(source, R.id.head_button, "field 'headItemButton'", TextView.class);
    target.head_lottie = Utils.findRequiredViewAsType(source, R.id.head_lottie, "field 'head_lottie'", LottieAnimationView.class);
    target.weekNormalLottie = Utils.findRequiredViewAsType(source, R.id.weeks_normal_lottie, "field 'weekNormalLottie'", LottieAnimationView.class);
    target.weekParentItem = Utils.findRequiredViewAsType(source, R.id.weeks_parent_item, "field 'weekParentItem'", LinearLayout.class);
    target.weekTitle = Utils.findRequiredViewAsType(source, R.id.weeks_title, "field 'weekTitle'", TextView.class);
    target.weekContentParent = Utils.findRequiredViewAsType(source, R.id.week_content_parent, "field 'weekContentParent'", FrameLayout.class);
    target.weekContentContainer = Utils.findRequiredViewAsType(source, R.id.week_content_container, "field 'weekContentContainer'", RelativeLayout.class);
    target.weekImageLoadView = Utils.findRequiredViewAsType(source, R.id.week_image, "field 'weekImageLoadView'", ImageLoadView.class);
    // The untyped lookup hands weekLockCover the view as a plain View, whatever widget the layout
    // declares; a missing id still throws.
    target.weekLockCover = Utils.findRequiredView(source, R.id.week_lock_cover, "field 'weekLockCover'");
    target.weekLockAnimation = Utils.findRequiredViewAsType(source, R.id.week_lock_animation, "field 'weekLockAnimation'", LottieAnimationView.class);
    target.weekDescribe = Utils.findRequiredViewAsType(source, R.id.week_describe, "field 'weekDescribe'", TextView.class);
    target.weekLabelImageLoadView = Utils.findRequiredViewAsType(source, R.id.week_label_image, "field 'weekLabelImageLoadView'", ImageLoadView.class);
    target.guideWordBankLottie = Utils.findRequiredViewAsType(source, R.id.guide_word_bank_lottie, "field 'guideWordBankLottie'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OkidoMapActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields, so nothing below depends on
    // this.target.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity stops holding its views,
    // and any later read of these fields gets null.
    target.topLayout = null;
    target.connectRv = null;
    target.switchLayout = null;
    target.modelTitle = null;
    target.modelSwitch = null;
    target.positioningImage = null;
    target.guideParent = null;
    target.guideFirstEnter = null;
    target.headItemParent = null;
    target.headItemTitle = null;
    target.headItemContent = null;
    target.headItemButton = null;
    target.head_lottie = null;
    target.weekNormalLottie = null;
    target.weekParentItem = null;
    target.weekTitle = null;
    target.weekContentParent = null;
    target.weekContentContainer = null;
    target.weekImageLoadView = null;
    target.weekLockCover = null;
    target.weekLockAnimation = null;
    target.weekDescribe = null;
    target.weekLabelImageLoadView = null;
    target.guideWordBankLottie = null;
  }
}
