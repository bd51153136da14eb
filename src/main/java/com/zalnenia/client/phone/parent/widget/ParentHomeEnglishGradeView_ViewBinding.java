/*
 * Looks up the nineteen child views of a ParentHomeEnglishGradeView by resource id, stores each
 * one in the matching field of that view, and clears the same fields again on unbind. The
 * two-argument constructor does all the lookups, and each lookup must find a view of the stated
 * class under the given root. The one-argument form searches the target's own hierarchy. The
 * binding keeps only the target reference, so unbind can run once and any later call throws.
 */
package com.zalnenia.client.phone.parent.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class ParentHomeEnglishGradeView_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the bound view; null means the bindings have already been cleared.
   */
  private ParentHomeEnglishGradeView target;

  @UiThread
  public ParentHomeEnglishGradeView_ViewBinding(ParentHomeEnglishGradeView target) {
    // Uses the target as its own search root, so every id below must exist in the view the target
    // has already inflated into itself.
    this(target, target);
  }

  @UiThread
  public ParentHomeEnglishGradeView_ViewBinding(ParentHomeEnglishGradeView target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // class, so the layout must contain every id listed here. The three TabLayouts come from three
    // separate ids, and mTabLayoutIndicator is filled from tabLayoutTwo.
    target.mLineaContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'mLineaContainer'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutOne, "field 'mTabLayout'", TabLayout.class);
    target.mTabLayoutBg = Utils.findRequiredViewAsType(source, R.id.tabLayoutBg, "field 'mTabLayoutBg'", TabLayout.class);
    target.mTabLayoutIndicator = Utils.findRequiredViewAsType(source, R.id.tabLayoutTwo, "field 'mTabLayoutIndicator'", TabLayout.class);
    target.topRelate = Utils.findRequiredViewAsType(source, R.id.relate_top_container, "field 'topRelate'", RelativeLayout.class);
    target.ivTopGrade = Utils.findRequiredViewAsType(source, R.id.iv_top_grade, "field 'ivTopGrade'", ImageView.class);
    target.tvTopGrade = Utils.findRequiredViewAsType(source, R.id.tv_top_grade, "field 'tvTopGrade'", TextView.class);
    target.ivTopChoiceNess = Utils.findRequiredViewAsType(source, R.id.iv_top_choiceNess, "field 'ivTopChoiceNess'", ImageView.class);
    target.tvTopChoiceNess = Utils.findRequiredViewAsType(source, R.id.tv_top_choiceNess, "field 'tvTopChoiceNess'", TextView.class);
    target.lineaTopRight = Utils.findRequiredViewAsType(source, R.id.linea_top_right, "field 'lineaTopRight'", LinearLayout.class);
    target.ivTopRight = Utils.findRequiredViewAsType(source, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TypefaceTextView.class);
    target.ivTopRightFlag = Utils.findRequiredViewAsType(source, R.id.iv_top_right_flag, "field 'ivTopRightFlag'", ImageView.class);
    target.lineaCenterHint = Utils.findRequiredViewAsType(source, R.id.linea_center_hint, "field 'lineaCenterHint'", LinearLayout.class);
    target.tvCenterHintOne = Utils.findRequiredViewAsType(source, R.id.tv_center_hint_one, "field 'tvCenterHintOne'", TypefaceTextView.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvResult'", RecyclerView.class);
    target.lineaMoreParent = Utils.findRequiredViewAsType(source, R.id.linea_more_parent, "field 'lineaMoreParent'", LinearLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_center_more, "field 'tvMore'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_center_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies to a local and nulls the field before doing anything else, so a second call finds
    // null and throws instead of clearing twice.
    ParentHomeEnglishGradeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any code in the target that runs after unbind and reaches these fields
    // will fail.
    target.mLineaContainer = null;
    target.mTabLayout = null;
    target.mTabLayoutBg = null;
    target.mTabLayoutIndicator = null;
    target.topRelate = null;
    target.ivTopGrade = null;
    target.tvTopGrade = null;
    target.ivTopChoiceNess = null;
    target.tvTopChoiceNess = null;
    target.lineaTopRight = null;
    target.ivTopRight = null;
    target.tvTopRight = null;
    target.ivTopRightFlag = null;
    target.lineaCenterHint = null;
    target.tvCenterHintOne = null;
    target.rvResult = null;
    target.lineaMoreParent = null;
    target.tvMore = null;
    target.ivMore = null;
  }
}
