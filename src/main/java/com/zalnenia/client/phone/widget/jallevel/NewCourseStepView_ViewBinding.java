/*
 * Fills NewCourseStepView's @BindView fields by looking up each id in a source view and casting it
 * to the field's type. unbind then nulls every field and the stored target. A second unbind
 * throws, because target is already null.
 */
package com.zalnenia.client.phone.widget.jallevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class NewCourseStepView_ViewBinding implements Unbinder{
  private NewCourseStepView target;

  @UiThread
  public NewCourseStepView_ViewBinding(NewCourseStepView target){
    // The view binds against itself. This fits initView, where inflating into this returns this as
    // the root.
    this(target, target);
  }

  @UiThread
  public NewCourseStepView_ViewBinding(NewCourseStepView target,View source){
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type. The
    // quoted field name appears in that error.
    target.connectLayout = Utils.findRequiredViewAsType(source, R.id.connect_layout, "field 'connectLayout'", RelativeLayout.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
    target.connectImage = Utils.findRequiredViewAsType(source, R.id.connect_image, "field 'connectImage'", ImageLoadView.class);
    target.starsLayout = Utils.findRequiredViewAsType(source, R.id.stars_layout, "field 'starsLayout'", RelativeLayout.class);
    target.starsImage = Utils.findRequiredViewAsType(source, R.id.stars_image, "field 'starsImage'", ImageView.class);
    target.starsAnimation = Utils.findRequiredViewAsType(source, R.id.stars_animation, "field 'starsAnimation'", LottieAnimationView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.lockLayout = Utils.findRequiredViewAsType(source, R.id.lock_layout, "field 'lockLayout'", RelativeLayout.class);
    target.lockAnimation = Utils.findRequiredViewAsType(source, R.id.lock_animation, "field 'lockAnimation'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind(){
    NewCourseStepView target = this.target;
    // Guards against double unbinding. Clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connectLayout = null;
    target.bgImage = null;
    target.connectImage = null;
    target.starsLayout = null;
    target.starsImage = null;
    target.starsAnimation = null;
    target.titleLayout = null;
    target.title = null;
    target.subTitle = null;
    target.lockLayout = null;
    target.lockAnimation = null;
  }
}
