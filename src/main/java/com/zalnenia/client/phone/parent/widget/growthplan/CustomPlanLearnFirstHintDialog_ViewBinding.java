/*
 * Looks up each of the dialog's five bound views by id in the inflated layout, stores it in the
 * matching field, and clears them all on unbind.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CustomPlanLearnFirstHintDialog_ViewBinding implements Unbinder {
  private CustomPlanLearnFirstHintDialog target;

  /**
   * findRequiredViewAsType throws when an id is missing from the layout or the view has another
   * class, so a renamed or retyped view fails here at bind time.
   */
  @UiThread
  public CustomPlanLearnFirstHintDialog_ViewBinding(CustomPlanLearnFirstHintDialog target,
      View source) {
    this.target = target;

    target.bgIntroduce = Utils.findRequiredViewAsType(source, R.id.introduce_card_bg, "field 'bgIntroduce'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tvKnow, "field 'tvKnow'", TextView.class);
    target.ivIntroduce = Utils.findRequiredViewAsType(source, R.id.ivIntroduce, "field 'ivIntroduce'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomPlanLearnFirstHintDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgIntroduce = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvKnow = null;
    target.ivIntroduce = null;
  }
}
