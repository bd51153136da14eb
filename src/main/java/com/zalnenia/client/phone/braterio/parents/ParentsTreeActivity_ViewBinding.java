/*
 * Attaches ParentsTreeActivity's fifteen view fields from a view tree by id. Four of them,
 * guardian and the guide, level and harvest tabs, share one click handler, onViewClicked, which
 * must tell them apart by view id. unbind nulls every field, detaches the four listeners and may
 * run only once.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.ParentTreeBottomTabView;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;

public class ParentsTreeActivity_ViewBinding implements Unbinder {
  private ParentsTreeActivity target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewGuardian;

  private View viewGuideTab;

  private View viewLevelTab;

  private View viewHarvestTab;

  @UiThread
  public ParentsTreeActivity_ViewBinding(ParentsTreeActivity target) {
    // The decor view is the root, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentsTreeActivity_ViewBinding(final ParentsTreeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field when the id is missing from the
    // layout.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.viewpagerLayouts = Utils.findRequiredViewAsType(source, R.id.viewpager_layouts, "field 'viewpagerLayouts'", NoScrollViewPager.class);
    target.chooseLayout = Utils.findRequiredViewAsType(source, R.id.choose_layout, "field 'chooseLayout'", RadioGroup.class);
    target.levelButton = Utils.findRequiredViewAsType(source, R.id.level_button, "field 'levelButton'", RadioButton.class);
    target.harvestButton = Utils.findRequiredViewAsType(source, R.id.harvest_button, "field 'harvestButton'", RadioButton.class);
    // The guardian view is found once, cast to LottieAnimationView for the field, and given a
    // click listener; a view of another type makes the cast fail.
    view = Utils.findRequiredView(source, R.id.guardian, "field 'guardian' and method 'onViewClicked'");
    target.guardian = Utils.castView(view, R.id.guardian, "field 'guardian'", LottieAnimationView.class);
    viewGuardian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.lineaBottomTabParent = Utils.findRequiredViewAsType(source, R.id.linea_bottom, "field 'lineaBottomTabParent'", LinearLayout.class);
    // The three bottom tabs all call the same onViewClicked, so adding a tab means adding its id
    // to that method's handling.
    view = Utils.findRequiredView(source, R.id.guideTab, "field 'guideTab' and method 'onViewClicked'");
    target.guideTab = Utils.castView(view, R.id.guideTab, "field 'guideTab'", ParentTreeBottomTabView.class);
    viewGuideTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.levelTab, "field 'levelTab' and method 'onViewClicked'");
    target.levelTab = Utils.castView(view, R.id.levelTab, "field 'levelTab'", ParentTreeBottomTabView.class);
    viewLevelTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.harvestTab, "field 'harvestTab' and method 'onViewClicked'");
    target.harvestTab = Utils.castView(view, R.id.harvestTab, "field 'harvestTab'", ParentTreeBottomTabView.class);
    viewHarvestTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views take no listener, so unbind only nulls their fields.
    target.guideTabTag = Utils.findRequiredViewAsType(source, R.id.guideTabTag, "field 'guideTabTag'", TextView.class);
    target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
    target.treeCoinView = Utils.findRequiredViewAsType(source, R.id.treeCoin, "field 'treeCoinView'", TreeCoinView.class);
    target.interactGameFinishAnimView = Utils.findRequiredViewAsType(source, R.id.interactGameAnimView, "field 'interactGameFinishAnimView'", InteractGameFinishAnimView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentsTreeActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code running after unbind must
    // not touch them.
    target.rootLayout = null;
    target.viewpagerLayouts = null;
    target.chooseLayout = null;
    target.levelButton = null;
    target.harvestButton = null;
    target.guardian = null;
    target.tag = null;
    target.lineaBottomTabParent = null;
    target.guideTab = null;
    target.levelTab = null;
    target.harvestTab = null;
    target.guideTabTag = null;
    target.playAlphaBgView = null;
    target.treeCoinView = null;
    target.interactGameFinishAnimView = null;

    // Detaching the listeners stops the released views from calling back into the activity.
    viewGuardian.setOnClickListener(null);
    viewGuardian = null;
    viewGuideTab.setOnClickListener(null);
    viewGuideTab = null;
    viewLevelTab.setOnClickListener(null);
    viewLevelTab = null;
    viewHarvestTab.setOnClickListener(null);
    viewHarvestTab = null;
  }
}
