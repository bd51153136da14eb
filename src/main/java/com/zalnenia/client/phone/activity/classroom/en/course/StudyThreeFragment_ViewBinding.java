/*
 * Binds ten views of a StudyThreeFragment layout to the fragment's fields and routes clicks on the
 * picture card to its onViewClicked method. ButterKnife.bind creates this binder in the fragment's
 * onCreateView with the inflated root. The fragment calls unbind from onDestroyView, which clears
 * the fields and detaches the listener; unbind may run only once.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class StudyThreeFragment_ViewBinding implements Unbinder {
  private StudyThreeFragment target;

  /**
   * Held only so unbind can remove the card's click listener.
   */
  private View itemParentView;

  @UiThread
  public StudyThreeFragment_ViewBinding(final StudyThreeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is absent or the view
    // is of another class.
    target.tvEnglistText = Utils.findRequiredViewAsType(source, R.id.tv_englist_text, "field 'tvEnglistText'", TextView.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageLoadView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    // The card is the only clickable binding. Its listener ignores rapid repeated clicks and
    // passes the view on, so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.item_parent, "field 'itemParent' and method 'onViewClicked'");
    target.itemParent = Utils.castView(view, R.id.item_parent, "field 'itemParent'", CardView.class);
    itemParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.belowContent = Utils.findRequiredViewAsType(source, R.id.below_content, "field 'belowContent'", LinearLayout.class);
    // The field name differs from the id here: llContent is the view with id class_item_view,
    // which showLastPage hides.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.class_item_view, "field 'llContent'", LinearLayout.class);
    target.imageContentBj = Utils.findRequiredViewAsType(source, R.id.image_bj, "field 'imageContentBj'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.imageLast = Utils.findRequiredViewAsType(source, R.id.image_last, "field 'imageLast'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyThreeFragment target = this.target;
    // Throws on a second call, since the first call nulls target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnglistText = null;
    target.ivStart = null;
    target.lottieAnimationView = null;
    target.itemImage = null;
    target.itemParent = null;
    target.belowContent = null;
    target.llContent = null;
    target.imageContentBj = null;
    target.rlContent = null;
    target.imageLast = null;

    // Detaching the listener drops the card view's reference to the fragment through the anonymous
    // class.
    itemParentView.setOnClickListener(null);
    itemParentView = null;
  }
}
