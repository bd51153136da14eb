/*
 * Gives the today-recommend screen typed access to its views: a RelativeLayout root plus
 * thirty-eight children found by id, among them recycler lists, Lottie animation views, guide and
 * hint overlays and styled text views. Either inflate overload builds the tree and passes its root
 * to bind. bind checks each child in a fixed order and stops at the first absent one with a
 * NullPointerException naming that id. A holder exists only after every lookup succeeds, so each
 * field is then non-null and never reassigned, and contentLayout refers to the same object as the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

/**
 * View binding for {@code activity_today_recommend_v2.xml}.
 */
public final class TodayRecommendV2Binding implements ViewBinding {
  /**
   * Private, with getRoot as its accessor as the ViewBinding interface requires; its type narrows
   * the return of getRoot to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once from a child found in bind. The local variable in bind
   * carries the same type, so a child of another class under the same id fails there with a
   * ClassCastException.
   */
  @NonNull
  public final AdvanceFirstHintView advanceFirstHintView;

  /**
   * Bound to the child with id allAnimation_today_recommend; field names drop underscores and join
   * words, so search the layout by the id, not the field name.
   */
  @NonNull
  public final RecyclerView allAnimationTodayRecommend;

  @NonNull
  public final RelativeLayout allVideoFilterContainer;

  @NonNull
  public final RecyclerView allVideoIpList;

  @NonNull
  public final ChildAvatarView avatarView;

  /**
   * Comes from the id back_btn.
   */
  @NonNull
  public final ImageView backBtn;

  /**
   * bgImageView and bgScrollView are each found on their own under the root, so bind does not
   * check that one contains the other.
   */
  @NonNull
  public final ImageLoadView bgImageView;

  @NonNull
  public final HorizontalScrollView bgScrollView;

  @NonNull
  public final ImageView buySVipBt;

  /**
   * Comes from the id frame_content.
   */
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final BrateRioAllVideoGuideView guideAllVideoLayer;

  /**
   * Comes from the id guide_bg_view.
   */
  @NonNull
  public final ImageView guideBgView;

  @NonNull
  public final TodayRecommendParentGuideView guideParentLayer;

  @NonNull
  public final TodayRecommendSealGuideView guideSealLayer;

  @NonNull
  public final TodayRecommendGuideV2View guideTodayRecommendLayer;

  @NonNull
  public final InteractGameFinishAnimView interactGameAnimView;

  @NonNull
  public final ImageView ivAdvanceTag;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivListenUnitBottom;

  /**
   * One of four LottieAnimationView fields; each is looked up under its own id and is required on
   * its own.
   */
  @NonNull
  public final LottieAnimationView koalaGuideLottie;

  @NonNull
  public final LinearLayout lineaRightTop;

  @NonNull
  public final LottieAnimationView lottieHintHand;

  @NonNull
  public final LottieAnimationView lottieHintHandSmall;

  @NonNull
  public final LottieAnimationView lottieWordOrShipHintHand;

  @NonNull
  public final TodayRecommendMineV2View mineBt;

  @NonNull
  public final BrateRioModeSwitchView modeSwitchMode;

  /**
   * The child with id newBabyPlanLoading must be a NewBabyPlanLoading or a subclass, or the typed
   * lookup in bind fails.
   */
  @NonNull
  public final NewBabyPlanLoading newBabyPlanLoading;

  @NonNull
  public final TodayRecommendNewlyIpHintView newLyIpHintView;

  @NonNull
  public final TodayRecommendNewPlanModeHintView newPlanModeHintView;

  /**
   * Comes from relate_core_parent; relateExpandParent below uses relate_Expand_parent, whose
   * capital E must match the layout exactly, since resource names are case-sensitive.
   */
  @NonNull
  public final RelativeLayout relateCoreParent;

  @NonNull
  public final RelativeLayout relateExpandParent;

  /**
   * Not found by id: bind assigns the root view itself, so contentLayout is the same object
   * getRoot returns, and no change to the child ids can make this field fail.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Comes from the id rv_today_recommend.
   */
  @NonNull
  public final RecyclerView rvTodayRecommend;

  @NonNull
  public final ImageView testBt;

  @NonNull
  public final TodayRecommendTestHintView testHintView;

  @NonNull
  public final TypefaceTextView tvCoreVideoNum;

  @NonNull
  public final TypefaceTextView tvCoreVideoTitle;

  @NonNull
  public final TypefaceTextView tvExpandVideoNum;

  @NonNull
  public final TypefaceTextView tvExpandVideoTitle;

  /**
   * Private, so instances come only from bind once every lookup has passed. Many neighbouring
   * parameters share a type, such as the four LottieAnimationView and four TypefaceTextView ones,
   * so a reordered call would still compile and bind views to the wrong fields.
   */
  private TodayRecommendV2Binding(@NonNull RelativeLayout rootView,
      @NonNull AdvanceFirstHintView advanceFirstHintView,
      @NonNull RecyclerView allAnimationTodayRecommend,
      @NonNull RelativeLayout allVideoFilterContainer, @NonNull RecyclerView allVideoIpList,
      @NonNull ChildAvatarView avatarView, @NonNull ImageView backBtn,
      @NonNull ImageLoadView bgImageView, @NonNull HorizontalScrollView bgScrollView,
      @NonNull ImageView buySVipBt, @NonNull FrameLayout frameContent,
      @NonNull BrateRioAllVideoGuideView guideAllVideoLayer, @NonNull ImageView guideBgView,
      @NonNull TodayRecommendParentGuideView guideParentLayer,
      @NonNull TodayRecommendSealGuideView guideSealLayer,
      @NonNull TodayRecommendGuideV2View guideTodayRecommendLayer,
      @NonNull InteractGameFinishAnimView interactGameAnimView, @NonNull ImageView ivAdvanceTag,
      @NonNull ImageView ivHistory, @NonNull ImageView ivListenUnitBottom,
      @NonNull LottieAnimationView koalaGuideLottie, @NonNull LinearLayout lineaRightTop,
      @NonNull LottieAnimationView lottieHintHand,
      @NonNull LottieAnimationView lottieHintHandSmall,
      @NonNull LottieAnimationView lottieWordOrShipHintHand, @NonNull TodayRecommendMineV2View mineBt,
      @NonNull BrateRioModeSwitchView modeSwitchMode,
      @NonNull NewBabyPlanLoading newBabyPlanLoading,
      @NonNull TodayRecommendNewlyIpHintView newLyIpHintView,
      @NonNull TodayRecommendNewPlanModeHintView newPlanModeHintView,
      @NonNull RelativeLayout relateCoreParent, @NonNull RelativeLayout relateExpandParent,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView rvTodayRecommend,
      @NonNull ImageView testBt, @NonNull TodayRecommendTestHintView testHintView,
      @NonNull TypefaceTextView tvCoreVideoNum, @NonNull TypefaceTextView tvCoreVideoTitle,
      @NonNull TypefaceTextView tvExpandVideoNum, @NonNull TypefaceTextView tvExpandVideoTitle) {
    this.rootView = rootView;
    this.advanceFirstHintView = advanceFirstHintView;
    this.allAnimationTodayRecommend = allAnimationTodayRecommend;
    this.allVideoFilterContainer = allVideoFilterContainer;
    this.allVideoIpList = allVideoIpList;
    this.avatarView = avatarView;
    this.backBtn = backBtn;
    this.bgImageView = bgImageView;
    this.bgScrollView = bgScrollView;
    this.buySVipBt = buySVipBt;
    this.frameContent = frameContent;
    this.guideAllVideoLayer = guideAllVideoLayer;
    this.guideBgView = guideBgView;
    this.guideParentLayer = guideParentLayer;
    this.guideSealLayer = guideSealLayer;
    this.guideTodayRecommendLayer = guideTodayRecommendLayer;
    this.interactGameAnimView = interactGameAnimView;
    this.ivAdvanceTag = ivAdvanceTag;
    this.ivHistory = ivHistory;
    this.ivListenUnitBottom = ivListenUnitBottom;
    this.koalaGuideLottie = koalaGuideLottie;
    this.lineaRightTop = lineaRightTop;
    this.lottieHintHand = lottieHintHand;
    this.lottieHintHandSmall = lottieHintHandSmall;
    this.lottieWordOrShipHintHand = lottieWordOrShipHintHand;
    this.mineBt = mineBt;
    this.modeSwitchMode = modeSwitchMode;
    this.newBabyPlanLoading = newBabyPlanLoading;
    this.newLyIpHintView = newLyIpHintView;
    this.newPlanModeHintView = newPlanModeHintView;
    this.relateCoreParent = relateCoreParent;
    this.relateExpandParent = relateExpandParent;
    this.contentLayout = contentLayout;
    this.rvTodayRecommend = rvTodayRecommend;
    this.testBt = testBt;
    this.testHintView = testHintView;
    this.tvCoreVideoNum = tvCoreVideoNum;
    this.tvCoreVideoTitle = tvCoreVideoTitle;
    this.tvExpandVideoNum = tvExpandVideoNum;
    this.tvExpandVideoTitle = tvExpandVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, which after inflate is the inflated RelativeLayout whether
    // or not it was attached to parent.
    return rootView;
  }

  @NonNull
  public static TodayRecommendV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root has no container layout
    // params and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayRecommendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here because attachToRoot is false; the
    // explicit addView below then attaches the view, which throws on a null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_today_recommend_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static TodayRecommendV2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup and left as it is on failure, so after a break it still
    // holds the id that was not found. The statements after this labeled block run only on that
    // path, because the success path returns from inside it.
    missingId: {
      // Order decides the message: if both back_btn and testBt were absent, bind would stop at
      // back_btn, the sixth lookup, and never reach testBt.
      id = R.id.advanceFirstHintView;
      AdvanceFirstHintView advanceFirstHintView = ViewBindings.findChildViewById(rootView, id);
      if (advanceFirstHintView == null) {
        break missingId;
      }

      // The id mixes camel case and underscores; it must match the layout's spelling exactly.
      id = R.id.allAnimation_today_recommend;
      RecyclerView allAnimationTodayRecommend = ViewBindings.findChildViewById(rootView, id);
      if (allAnimationTodayRecommend == null) {
        break missingId;
      }

      id = R.id.allVideoFilterContainer;
      RelativeLayout allVideoFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (allVideoFilterContainer == null) {
        break missingId;
      }

      id = R.id.allVideoIpList;
      RecyclerView allVideoIpList = ViewBindings.findChildViewById(rootView, id);
      if (allVideoIpList == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ChildAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bgImageView;
      ImageLoadView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.bgScrollView;
      HorizontalScrollView bgScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bgScrollView == null) {
        break missingId;
      }

      id = R.id.buySVipBt;
      ImageView buySVipBt = ViewBindings.findChildViewById(rootView, id);
      if (buySVipBt == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      // Five guide views follow, each of a distinct custom type; dropping any one of them from the
      // layout fails bind as a whole, since no child here is optional.
      id = R.id.guideAllVideoLayer;
      BrateRioAllVideoGuideView guideAllVideoLayer = ViewBindings.findChildViewById(rootView, id);
      if (guideAllVideoLayer == null) {
        break missingId;
      }

      id = R.id.guide_bg_view;
      ImageView guideBgView = ViewBindings.findChildViewById(rootView, id);
      if (guideBgView == null) {
        break missingId;
      }

      id = R.id.guideParentLayer;
      TodayRecommendParentGuideView guideParentLayer = ViewBindings.findChildViewById(rootView, id);
      if (guideParentLayer == null) {
        break missingId;
      }

      id = R.id.guideSealLayer;
      TodayRecommendSealGuideView guideSealLayer = ViewBindings.findChildViewById(rootView, id);
      if (guideSealLayer == null) {
        break missingId;
      }

      id = R.id.guideTodayRecommendLayer;
      TodayRecommendGuideV2View guideTodayRecommendLayer = ViewBindings.findChildViewById(rootView, id);
      if (guideTodayRecommendLayer == null) {
        break missingId;
      }

      id = R.id.interactGameAnimView;
      InteractGameFinishAnimView interactGameAnimView = ViewBindings.findChildViewById(rootView, id);
      if (interactGameAnimView == null) {
        break missingId;
      }

      id = R.id.ivAdvanceTag;
      ImageView ivAdvanceTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvanceTag == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivListenUnitBottom;
      ImageView ivListenUnitBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivListenUnitBottom == null) {
        break missingId;
      }

      id = R.id.koalaGuideLottie;
      LottieAnimationView koalaGuideLottie = ViewBindings.findChildViewById(rootView, id);
      if (koalaGuideLottie == null) {
        break missingId;
      }

      id = R.id.lineaRightTop;
      LinearLayout lineaRightTop = ViewBindings.findChildViewById(rootView, id);
      if (lineaRightTop == null) {
        break missingId;
      }

      // lottieHintHand and lottieHintHandSmall are separate required children; a layout with only
      // one of them fails at the other.
      id = R.id.lottieHintHand;
      LottieAnimationView lottieHintHand = ViewBindings.findChildViewById(rootView, id);
      if (lottieHintHand == null) {
        break missingId;
      }

      id = R.id.lottieHintHandSmall;
      LottieAnimationView lottieHintHandSmall = ViewBindings.findChildViewById(rootView, id);
      if (lottieHintHandSmall == null) {
        break missingId;
      }

      id = R.id.lottieWordOrShipHintHand;
      LottieAnimationView lottieWordOrShipHintHand = ViewBindings.findChildViewById(rootView, id);
      if (lottieWordOrShipHintHand == null) {
        break missingId;
      }

      id = R.id.mineBt;
      TodayRecommendMineV2View mineBt = ViewBindings.findChildViewById(rootView, id);
      if (mineBt == null) {
        break missingId;
      }

      id = R.id.modeSwitchMode;
      BrateRioModeSwitchView modeSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (modeSwitchMode == null) {
        break missingId;
      }

      id = R.id.newBabyPlanLoading;
      NewBabyPlanLoading newBabyPlanLoading = ViewBindings.findChildViewById(rootView, id);
      if (newBabyPlanLoading == null) {
        break missingId;
      }

      id = R.id.newLyIpHintView;
      TodayRecommendNewlyIpHintView newLyIpHintView = ViewBindings.findChildViewById(rootView, id);
      if (newLyIpHintView == null) {
        break missingId;
      }

      id = R.id.newPlanModeHintView;
      TodayRecommendNewPlanModeHintView newPlanModeHintView = ViewBindings.findChildViewById(rootView, id);
      if (newPlanModeHintView == null) {
        break missingId;
      }

      id = R.id.relate_core_parent;
      RelativeLayout relateCoreParent = ViewBindings.findChildViewById(rootView, id);
      if (relateCoreParent == null) {
        break missingId;
      }

      id = R.id.relate_Expand_parent;
      RelativeLayout relateExpandParent = ViewBindings.findChildViewById(rootView, id);
      if (relateExpandParent == null) {
        break missingId;
      }

      // No lookup here and no change to id: the root is cast directly, so a root that is not a
      // RelativeLayout throws ClassCastException here, after thirty-one earlier lookups have
      // already passed.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // Id lookups resume; from here on id again names the child being sought.
      id = R.id.rv_today_recommend;
      RecyclerView rvTodayRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayRecommend == null) {
        break missingId;
      }

      id = R.id.testBt;
      ImageView testBt = ViewBindings.findChildViewById(rootView, id);
      if (testBt == null) {
        break missingId;
      }

      id = R.id.testHintView;
      TodayRecommendTestHintView testHintView = ViewBindings.findChildViewById(rootView, id);
      if (testHintView == null) {
        break missingId;
      }

      id = R.id.tvCoreVideoNum;
      TypefaceTextView tvCoreVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreVideoNum == null) {
        break missingId;
      }

      id = R.id.tvCoreVideoTitle;
      TypefaceTextView tvCoreVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvExpandVideoNum;
      TypefaceTextView tvExpandVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandVideoNum == null) {
        break missingId;
      }

      // Last of the thirty-eight lookups; reaching the return below means every required child was
      // found.
      id = R.id.tvExpandVideoTitle;
      TypefaceTextView tvExpandVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandVideoTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the cast root and
      // contentLayout pass the same object twice.
      return new TodayRecommendV2Binding((RelativeLayout) rootView, advanceFirstHintView,
          allAnimationTodayRecommend, allVideoFilterContainer, allVideoIpList, avatarView, backBtn,
          bgImageView, bgScrollView, buySVipBt, frameContent, guideAllVideoLayer, guideBgView,
          guideParentLayer, guideSealLayer, guideTodayRecommendLayer, interactGameAnimView,
          ivAdvanceTag, ivHistory, ivListenUnitBottom, koalaGuideLottie, lineaRightTop,
          lottieHintHand, lottieHintHandSmall, lottieWordOrShipHintHand, mineBt, modeSwitchMode,
          newBabyPlanLoading, newLyIpHintView, newPlanModeHintView, relateCoreParent,
          relateExpandParent, contentLayout, rvTodayRecommend, testBt, testHintView, tvCoreVideoNum,
          tvCoreVideoTitle, tvExpandVideoNum, tvExpandVideoTitle);
    }
    // getResourceName turns the numeric id back into a package:type/name string, so the message
    // names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by this exception rather than a null return, so callers of bind and
    // inflate never receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
