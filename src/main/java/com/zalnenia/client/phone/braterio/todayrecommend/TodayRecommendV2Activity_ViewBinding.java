/*
 * Binds TodayRecommendV2Activity's layout to thirty-nine of its view fields and sends clicks on
 * ten of those views to its single onViewClicked(View) method. The constructor performs required
 * lookups, each of which throws if an id is missing or the view has the wrong type. Click views
 * are also cached here in their own fields. unbind() nulls the same thirty-nine activity fields
 * and then removes the ten listeners from the cached views. Adding a binding means touching the
 * constructor and unbind() together, plus a cache field for any clickable view.
 */
package com.zalnenia.client.phone.braterio.todayrecommend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.refine_baby_info.new_baby.loading.NewBabyPlanLoading;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.AdvanceFirstHintView;
import com.zalnenia.client.phone.widget.braterio.ChildAvatarView;
import com.zalnenia.client.phone.widget.braterio.BrateRioAllVideoGuideView;
import com.zalnenia.client.phone.widget.braterio.BrateRioModeSwitchView;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendGuideV2View;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendMineV2View;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendNewPlanModeHintView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendNewlyIpHintView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendParentGuideView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendSealGuideView;
import com.zalnenia.client.phone.widget.braterio.TodayRecommendTestHintView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TodayRecommendV2Activity_ViewBinding implements Unbinder {
  /**
   * Null after the first unbind(). unbind() uses that null to reject a repeat call.
   */
  private TodayRecommendV2Activity target;

  /**
   * This field and the nine below it each cache one clickable view. They let unbind() detach
   * listeners even though it has already nulled the matching activity fields.
   */
  private View viewBackBtn;

  private View viewBuySVipBt;

  private View viewTestBt;

  private View viewTestHintView;

  private View viewIvHistory;

  private View viewCoreVideoParent;

  private View viewExpandVideoParent;

  private View viewModeSwitchMode;

  private View viewIvAdvanceTag;

  private View viewIvListenUnitBottom;

  /**
   * Uses the decor view as the search root, so call it only after the activity's content view is
   * set.
   */
  @UiThread
  public TodayRecommendV2Activity_ViewBinding(TodayRecommendV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below searches within source. Any id missing from that hierarchy, or any view
   * whose class does not match the requested type, ends construction with an exception. The
   * bindings that succeeded before it stay in the activity's fields.
   */
  @UiThread
  public TodayRecommendV2Activity_ViewBinding(final TodayRecommendV2Activity target,
      View source) {
    this.target = target;

    View view;
    // Field-only bindings use findRequiredViewAsType, which combines the lookup and the type check
    // in one call.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.bgScrollView = Utils.findRequiredViewAsType(source, R.id.bgScrollView, "field 'bgScrollView'", HorizontalScrollView.class);
    target.bgImageView = Utils.findRequiredViewAsType(source, R.id.bgImageView, "field 'bgImageView'", ImageLoadView.class);
    // Clickable bindings split the lookup and the cast so that the single View reference can be
    // stored, cast, cached and given a listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // Debounced: clicks that arrive before the listener's re-enable post runs on the main thread
    // are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Ten listeners share this handler, so onViewClicked has only the View passed in to tell
        // the sources apart.
        target.onViewClicked(v);
      }
    });
    // The field name differs from the id (R.id.avatarView). Only the id drives the lookup.
    target.childAvatarView = Utils.findRequiredViewAsType(source, R.id.avatarView, "field 'childAvatarView'", ChildAvatarView.class);
    target.lineaRightTop = Utils.findRequiredViewAsType(source, R.id.lineaRightTop, "field 'lineaRightTop'", LinearLayout.class);
    // Same click pattern as backBtn. Its listener is cleared through viewBuySVipBt in unbind().
    view = Utils.findRequiredView(source, R.id.buySVipBt, "field 'buySVipBt' and method 'onViewClicked'");
    target.buySVipBt = Utils.castView(view, R.id.buySVipBt, "field 'buySVipBt'", ImageView.class);
    viewBuySVipBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.testBt, "field 'testBt' and method 'onViewClicked'");
    target.testBt = Utils.castView(view, R.id.testBt, "field 'testBt'", ImageView.class);
    viewTestBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound by R.id.mineBt but given no listener here, unlike the nearby buttons.
    target.mineBtView = Utils.findRequiredViewAsType(source, R.id.mineBt, "field 'mineBtView'", TodayRecommendMineV2View.class);
    // A custom hint view that is both stored and clickable, so it needs a cache field like the
    // image buttons.
    view = Utils.findRequiredView(source, R.id.testHintView, "field 'testHintView' and method 'onViewClicked'");
    target.testHintView = Utils.castView(view, R.id.testHintView, "field 'testHintView'", TodayRecommendTestHintView.class);
    viewTestHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mNewLyIpHintView = Utils.findRequiredViewAsType(source, R.id.newLyIpHintView, "field 'mNewLyIpHintView'", TodayRecommendNewlyIpHintView.class);
    target.frame_content = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frame_content'", FrameLayout.class);
    // Two separate RecyclerViews: this one comes from R.id.rv_today_recommend and the next from
    // R.id.allAnimation_today_recommend. Swapping their ids would silently swap which list each
    // field holds.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_today_recommend, "field 'recyclerView'", RecyclerView.class);
    target.allAnimationRecyclerView = Utils.findRequiredViewAsType(source, R.id.allAnimation_today_recommend, "field 'allAnimationRecyclerView'", RecyclerView.class);
    // Clickable. It is cached in viewIvHistory for listener removal.
    view = Utils.findRequiredView(source, R.id.ivHistory, "field 'ivHistory' and method 'onViewClicked'");
    target.ivHistory = Utils.castView(view, R.id.ivHistory, "field 'ivHistory'", ImageView.class);
    viewIvHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container and list for the all-video filter, bound without listeners.
    target.allVideoFilterContainer = Utils.findRequiredViewAsType(source, R.id.allVideoFilterContainer, "field 'allVideoFilterContainer'", RelativeLayout.class);
    target.allVideoIpList = Utils.findRequiredViewAsType(source, R.id.allVideoIpList, "field 'allVideoIpList'", RecyclerView.class);
    // The clickable target is the RelativeLayout parent, so taps on its title and count children
    // also reach onViewClicked unless those children handle clicks themselves.
    view = Utils.findRequiredView(source, R.id.relate_core_parent, "field 'coreVideoParent' and method 'onViewClicked'");
    target.coreVideoParent = Utils.castView(view, R.id.relate_core_parent, "field 'coreVideoParent'", RelativeLayout.class);
    viewCoreVideoParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCoreVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvCoreVideoTitle, "field 'tvCoreVideoTitle'", TypefaceTextView.class);
    target.tvCoreVideoNum = Utils.findRequiredViewAsType(source, R.id.tvCoreVideoNum, "field 'tvCoreVideoNum'", TypefaceTextView.class);
    // Same parent-click pattern as coreVideoParent, for R.id.relate_Expand_parent.
    view = Utils.findRequiredView(source, R.id.relate_Expand_parent, "field 'expandVideoParent' and method 'onViewClicked'");
    target.expandVideoParent = Utils.castView(view, R.id.relate_Expand_parent, "field 'expandVideoParent'", RelativeLayout.class);
    viewExpandVideoParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvExpandVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvExpandVideoTitle, "field 'tvExpandVideoTitle'", TypefaceTextView.class);
    target.tvExpandVideoNum = Utils.findRequiredViewAsType(source, R.id.tvExpandVideoNum, "field 'tvExpandVideoNum'", TypefaceTextView.class);
    // A custom switch view whose clicks go through the same shared onViewClicked, not a listener
    // of its own here.
    view = Utils.findRequiredView(source, R.id.modeSwitchMode, "field 'modeSwitchMode' and method 'onViewClicked'");
    target.modeSwitchMode = Utils.castView(view, R.id.modeSwitchMode, "field 'modeSwitchMode'", BrateRioModeSwitchView.class);
    viewModeSwitchMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.interactGameFinishAnimView = Utils.findRequiredViewAsType(source, R.id.interactGameAnimView, "field 'interactGameFinishAnimView'", InteractGameFinishAnimView.class);
    target.advanceFirstHintView = Utils.findRequiredViewAsType(source, R.id.advanceFirstHintView, "field 'advanceFirstHintView'", AdvanceFirstHintView.class);
    // Three separate Lottie views are bound by distinct ids. Each must exist in the layout even if
    // it is hidden.
    target.lottieHintHand = Utils.findRequiredViewAsType(source, R.id.lottieHintHand, "field 'lottieHintHand'", LottieAnimationView.class);
    target.lottieHintHandSmall = Utils.findRequiredViewAsType(source, R.id.lottieHintHandSmall, "field 'lottieHintHandSmall'", LottieAnimationView.class);
    target.lottieWordOrShipHintHand = Utils.findRequiredViewAsType(source, R.id.lottieWordOrShipHintHand, "field 'lottieWordOrShipHintHand'", LottieAnimationView.class);
    // Clickable and cached in viewIvAdvanceTag.
    view = Utils.findRequiredView(source, R.id.ivAdvanceTag, "field 'ivAdvanceTag' and method 'onViewClicked'");
    target.ivAdvanceTag = Utils.castView(view, R.id.ivAdvanceTag, "field 'ivAdvanceTag'", ImageView.class);
    viewIvAdvanceTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.koalaGuideLottie = Utils.findRequiredViewAsType(source, R.id.koalaGuideLottie, "field 'koalaGuideLottie'", LottieAnimationView.class);
    // The last clickable binding. Its cache field is cleared last in unbind().
    view = Utils.findRequiredView(source, R.id.ivListenUnitBottom, "field 'ivListenUnitBottom' and method 'onViewClicked'");
    target.ivListenUnitBottom = Utils.castView(view, R.id.ivListenUnitBottom, "field 'ivListenUnitBottom'", ImageView.class);
    viewIvListenUnitBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain ImageView from R.id.guide_bg_view, with no listener.
    target.guideAlphaBgView = Utils.findRequiredViewAsType(source, R.id.guide_bg_view, "field 'guideAlphaBgView'", ImageView.class);
    // Each guide and hint layer below is a required lookup, so removing one from the layout makes
    // construction throw rather than leave the field null.
    target.mTodayRecommendGuideView = Utils.findRequiredViewAsType(source, R.id.guideTodayRecommendLayer, "field 'mTodayRecommendGuideView'", TodayRecommendGuideV2View.class);
    target.mAllVideoGuideView = Utils.findRequiredViewAsType(source, R.id.guideAllVideoLayer, "field 'mAllVideoGuideView'", BrateRioAllVideoGuideView.class);
    target.mSealGuideView = Utils.findRequiredViewAsType(source, R.id.guideSealLayer, "field 'mSealGuideView'", TodayRecommendSealGuideView.class);
    target.mParentGuideLayer = Utils.findRequiredViewAsType(source, R.id.guideParentLayer, "field 'mParentGuideLayer'", TodayRecommendParentGuideView.class);
    target.mNewPlanModeHintView = Utils.findRequiredViewAsType(source, R.id.newPlanModeHintView, "field 'mNewPlanModeHintView'", TodayRecommendNewPlanModeHintView.class);
    target.mNewBabyPlanLoading = Utils.findRequiredViewAsType(source, R.id.newBabyPlanLoading, "field 'mNewBabyPlanLoading'", NewBabyPlanLoading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field. The clears below then still reach the
    // activity, and a repeat call finds null and throws.
    TodayRecommendV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the thirty-nine fields the constructor set is nulled here in the same order.
    target.rootLayout = null;
    target.bgScrollView = null;
    target.bgImageView = null;
    target.backBtn = null;
    target.childAvatarView = null;
    target.lineaRightTop = null;
    target.buySVipBt = null;
    target.testBt = null;
    target.mineBtView = null;
    target.testHintView = null;
    target.mNewLyIpHintView = null;
    target.frame_content = null;
    target.recyclerView = null;
    target.allAnimationRecyclerView = null;
    target.ivHistory = null;
    target.allVideoFilterContainer = null;
    target.allVideoIpList = null;
    target.coreVideoParent = null;
    target.tvCoreVideoTitle = null;
    target.tvCoreVideoNum = null;
    target.expandVideoParent = null;
    target.tvExpandVideoTitle = null;
    target.tvExpandVideoNum = null;
    target.modeSwitchMode = null;
    target.interactGameFinishAnimView = null;
    target.advanceFirstHintView = null;
    target.lottieHintHand = null;
    target.lottieHintHandSmall = null;
    target.lottieWordOrShipHintHand = null;
    target.ivAdvanceTag = null;
    target.koalaGuideLottie = null;
    target.ivListenUnitBottom = null;
    target.guideAlphaBgView = null;
    target.mTodayRecommendGuideView = null;
    target.mAllVideoGuideView = null;
    target.mSealGuideView = null;
    target.mParentGuideLayer = null;
    target.mNewPlanModeHintView = null;
    target.mNewBabyPlanLoading = null;

    // Listeners are removed through the cached views, because the activity fields above are
    // already null at this point.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewBuySVipBt.setOnClickListener(null);
    viewBuySVipBt = null;
    viewTestBt.setOnClickListener(null);
    viewTestBt = null;
    viewTestHintView.setOnClickListener(null);
    viewTestHintView = null;
    viewIvHistory.setOnClickListener(null);
    viewIvHistory = null;
    viewCoreVideoParent.setOnClickListener(null);
    viewCoreVideoParent = null;
    viewExpandVideoParent.setOnClickListener(null);
    viewExpandVideoParent = null;
    viewModeSwitchMode.setOnClickListener(null);
    viewModeSwitchMode = null;
    viewIvAdvanceTag.setOnClickListener(null);
    viewIvAdvanceTag = null;
    viewIvListenUnitBottom.setOnClickListener(null);
    viewIvListenUnitBottom = null;
  }
}
