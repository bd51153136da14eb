/*
 * Wraps the level-complete dialog layout in a typed object whose fields point at the layout's
 * views, so callers reach them without repeating id lookups. The inflate methods expand the layout
 * resource, optionally add it to a parent, and pass the root to bind. bind looks up each required
 * child by id in a fixed order and calls the private constructor only when every lookup has found
 * its view. If any lookup returns null, bind throws a NullPointerException that names the resource
 * of the first id not found. Every field is final and set once, so an instance never changes after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.growthplan.FourLevelView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.GrowthLevelCompleteSharePlatformView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Implementing ViewBinding lets generic binding code obtain the dialog's root view through getRoot
 * without knowing the concrete class.
 */
public final class DialogGrowthPlanLevelCompleteBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind stores the same root object here and in
   * rootContainer, so both always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Each public field is assigned once in the constructor and is non-null, because bind builds an
   * instance only after every lookup has succeeded. The fields refer to views inside the inflated
   * tree.
   */
  @NonNull
  public final ImageLoadView childHead;

  @NonNull
  public final TypefaceTextView childName;

  /**
   * Two fields share the GrowthLevelCompleteSharePlatformView type, this one and
   * weChatFriendsPlatform. They are told apart only by the id each one is looked up under.
   */
  @NonNull
  public final GrowthLevelCompleteSharePlatformView circleFriendsPlatform;

  @NonNull
  public final TypefaceTextView economyDaysText;

  @NonNull
  public final FourLevelView fourLevelView;

  @NonNull
  public final ImageView ivBgComplete;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoinAward;

  @NonNull
  public final TypefaceTextView learnDaysText;

  @NonNull
  public final LinearLayout lineaAward;

  @NonNull
  public final LinearLayout lineaBottom;

  @NonNull
  public final LinearLayout lineaContentOne;

  @NonNull
  public final LinearLayout lineaContentTwo;

  @NonNull
  public final LinearLayout lineaShareAction;

  @NonNull
  public final LinearLayout lineaShareBottom;

  @NonNull
  public final LinearLayout lineaShareContentOne;

  @NonNull
  public final LinearLayout lineaShareContentTwo;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * This field has no id lookup of its own: bind casts the root itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout relateShare;

  @NonNull
  public final View shareBg;

  @NonNull
  public final CardView shareCardView;

  @NonNull
  public final TypefaceTextView shareDayText;

  @NonNull
  public final TypefaceTextView shareWordText;

  /**
   * title1 to title5 are separate fields with separate ids. bind checks each one, so removing any
   * of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView titleShareFour;

  @NonNull
  public final TextView titleShareHint;

  @NonNull
  public final TextView titleShareOne;

  @NonNull
  public final TextView titleShareThree;

  @NonNull
  public final TextView titleShareTwo;

  @NonNull
  public final TextView tvCheckNextLevel;

  @NonNull
  public final TextView tvCoinAward;

  @NonNull
  public final TextView tvFlaunt;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TypefaceTextView tvHintTitle;

  @NonNull
  public final TypefaceTextView tvLevelHint;

  @NonNull
  public final TypefaceTextView tvNextLevelStageHint;

  @NonNull
  public final GrowthLevelCompleteSharePlatformView weChatFriendsPlatform;

  @NonNull
  public final TypefaceTextView wordText;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every view
   * has been found. Arguments are stored unchanged, in the same order as the field declarations.
   */
  private DialogGrowthPlanLevelCompleteBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageLoadView childHead, @NonNull TypefaceTextView childName,
      @NonNull GrowthLevelCompleteSharePlatformView circleFriendsPlatform,
      @NonNull TypefaceTextView economyDaysText, @NonNull FourLevelView fourLevelView,
      @NonNull ImageView ivBgComplete, @NonNull ImageView ivClose, @NonNull ImageView ivCoinAward,
      @NonNull TypefaceTextView learnDaysText, @NonNull LinearLayout lineaAward,
      @NonNull LinearLayout lineaBottom, @NonNull LinearLayout lineaContentOne,
      @NonNull LinearLayout lineaContentTwo, @NonNull LinearLayout lineaShareAction,
      @NonNull LinearLayout lineaShareBottom, @NonNull LinearLayout lineaShareContentOne,
      @NonNull LinearLayout lineaShareContentTwo, @NonNull LottieAnimationView lottieView,
      @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout relateShare,
      @NonNull View shareBg, @NonNull CardView shareCardView, @NonNull TypefaceTextView shareDayText,
      @NonNull TypefaceTextView shareWordText, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
      @NonNull TextView titleShareFour, @NonNull TextView titleShareHint,
      @NonNull TextView titleShareOne, @NonNull TextView titleShareThree,
      @NonNull TextView titleShareTwo, @NonNull TextView tvCheckNextLevel,
      @NonNull TextView tvCoinAward, @NonNull TextView tvFlaunt, @NonNull TextView tvHint,
      @NonNull TypefaceTextView tvHintTitle, @NonNull TypefaceTextView tvLevelHint,
      @NonNull TypefaceTextView tvNextLevelStageHint,
      @NonNull GrowthLevelCompleteSharePlatformView weChatFriendsPlatform,
      @NonNull TypefaceTextView wordText) {
    this.rootLayout = rootLayout;
    this.childHead = childHead;
    this.childName = childName;
    this.circleFriendsPlatform = circleFriendsPlatform;
    this.economyDaysText = economyDaysText;
    this.fourLevelView = fourLevelView;
    this.ivBgComplete = ivBgComplete;
    this.ivClose = ivClose;
    this.ivCoinAward = ivCoinAward;
    this.learnDaysText = learnDaysText;
    this.lineaAward = lineaAward;
    this.lineaBottom = lineaBottom;
    this.lineaContentOne = lineaContentOne;
    this.lineaContentTwo = lineaContentTwo;
    this.lineaShareAction = lineaShareAction;
    this.lineaShareBottom = lineaShareBottom;
    this.lineaShareContentOne = lineaShareContentOne;
    this.lineaShareContentTwo = lineaShareContentTwo;
    this.lottieView = lottieView;
    this.rootContainer = rootContainer;
    this.relateShare = relateShare;
    this.shareBg = shareBg;
    this.shareCardView = shareCardView;
    this.shareDayText = shareDayText;
    this.shareWordText = shareWordText;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.titleShareFour = titleShareFour;
    this.titleShareHint = titleShareHint;
    this.titleShareOne = titleShareOne;
    this.titleShareThree = titleShareThree;
    this.titleShareTwo = titleShareTwo;
    this.tvCheckNextLevel = tvCheckNextLevel;
    this.tvCoinAward = tvCoinAward;
    this.tvFlaunt = tvFlaunt;
    this.tvHint = tvHint;
    this.tvHintTitle = tvHintTitle;
    this.tvLevelHint = tvLevelHint;
    this.tvNextLevelStageHint = tvNextLevelStageHint;
    this.weChatFriendsPlatform = weChatFriendsPlatform;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Delegates with a null parent and no attaching, so the result is detached. Without a parent the
   * inflater cannot create layout params for the root, so the root's own layout_ attributes are
   * not applied.
   */
  @NonNull
  public static DialogGrowthPlanLevelCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrowthPlanLevelCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so the inflater can build layout
    // params of the parent's type for the root. Attaching happens separately on the next lines.
    View root = inflater.inflate(R.layout.dialog_growth_plan_level_complete, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from the new root rather than the parent, so views the parent already contains
    // are never matched.
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView. The shared id variable always holds
   * the id of the current lookup, so the failure path after the block can report it.
   */
  @NonNull
  public static DialogGrowthPlanLevelCompleteBinding bind(@NonNull View rootView) {
    // Every lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the code after the block, which is the only way that code
    // runs. For example, if childHead is found but childName is not, id holds R.id.childName at
    // the break, and the exception names that resource.
    missingId: {
      // The lookup order only decides which id is reported when several views are missing. The
      // first missing one in this sequence wins.
      id = R.id.childHead;
      ImageLoadView childHead = ViewBindings.findChildViewById(rootView, id);
      if (childHead == null) {
        break missingId;
      }

      id = R.id.childName;
      TypefaceTextView childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.circle_friends_Platform;
      GrowthLevelCompleteSharePlatformView circleFriendsPlatform = ViewBindings.findChildViewById(rootView, id);
      if (circleFriendsPlatform == null) {
        break missingId;
      }

      id = R.id.economyDaysText;
      TypefaceTextView economyDaysText = ViewBindings.findChildViewById(rootView, id);
      if (economyDaysText == null) {
        break missingId;
      }

      id = R.id.fourLevelView;
      FourLevelView fourLevelView = ViewBindings.findChildViewById(rootView, id);
      if (fourLevelView == null) {
        break missingId;
      }

      id = R.id.ivBgComplete;
      ImageView ivBgComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivBgComplete == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCoinAward;
      ImageView ivCoinAward = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinAward == null) {
        break missingId;
      }

      id = R.id.learnDaysText;
      TypefaceTextView learnDaysText = ViewBindings.findChildViewById(rootView, id);
      if (learnDaysText == null) {
        break missingId;
      }

      id = R.id.lineaAward;
      LinearLayout lineaAward = ViewBindings.findChildViewById(rootView, id);
      if (lineaAward == null) {
        break missingId;
      }

      id = R.id.lineaBottom;
      LinearLayout lineaBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineaBottom == null) {
        break missingId;
      }

      id = R.id.lineaContentOne;
      LinearLayout lineaContentOne = ViewBindings.findChildViewById(rootView, id);
      if (lineaContentOne == null) {
        break missingId;
      }

      id = R.id.lineaContentTwo;
      LinearLayout lineaContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineaContentTwo == null) {
        break missingId;
      }

      id = R.id.lineaShareAction;
      LinearLayout lineaShareAction = ViewBindings.findChildViewById(rootView, id);
      if (lineaShareAction == null) {
        break missingId;
      }

      id = R.id.lineaShareBottom;
      LinearLayout lineaShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineaShareBottom == null) {
        break missingId;
      }

      id = R.id.lineaShareContentOne;
      LinearLayout lineaShareContentOne = ViewBindings.findChildViewById(rootView, id);
      if (lineaShareContentOne == null) {
        break missingId;
      }

      id = R.id.lineaShareContentTwo;
      LinearLayout lineaShareContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineaShareContentTwo == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // No id is set here, so this step can never reach the missing-id path. If the layout root is
      // not a RelativeLayout, the cast throws a ClassCastException before the remaining lookups
      // run.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.relateShare;
      RelativeLayout relateShare = ViewBindings.findChildViewById(rootView, id);
      if (relateShare == null) {
        break missingId;
      }

      id = R.id.shareBg;
      View shareBg = ViewBindings.findChildViewById(rootView, id);
      if (shareBg == null) {
        break missingId;
      }

      id = R.id.shareCardView;
      CardView shareCardView = ViewBindings.findChildViewById(rootView, id);
      if (shareCardView == null) {
        break missingId;
      }

      id = R.id.shareDayText;
      TypefaceTextView shareDayText = ViewBindings.findChildViewById(rootView, id);
      if (shareDayText == null) {
        break missingId;
      }

      id = R.id.shareWordText;
      TypefaceTextView shareWordText = ViewBindings.findChildViewById(rootView, id);
      if (shareWordText == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.titleShareFour;
      TextView titleShareFour = ViewBindings.findChildViewById(rootView, id);
      if (titleShareFour == null) {
        break missingId;
      }

      id = R.id.titleShareHint;
      TextView titleShareHint = ViewBindings.findChildViewById(rootView, id);
      if (titleShareHint == null) {
        break missingId;
      }

      id = R.id.titleShareOne;
      TextView titleShareOne = ViewBindings.findChildViewById(rootView, id);
      if (titleShareOne == null) {
        break missingId;
      }

      id = R.id.titleShareThree;
      TextView titleShareThree = ViewBindings.findChildViewById(rootView, id);
      if (titleShareThree == null) {
        break missingId;
      }

      id = R.id.titleShareTwo;
      TextView titleShareTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleShareTwo == null) {
        break missingId;
      }

      id = R.id.tvCheckNextLevel;
      TextView tvCheckNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNextLevel == null) {
        break missingId;
      }

      id = R.id.tvCoinAward;
      TextView tvCoinAward = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAward == null) {
        break missingId;
      }

      id = R.id.tvFlaunt;
      TextView tvFlaunt = ViewBindings.findChildViewById(rootView, id);
      if (tvFlaunt == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      TypefaceTextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tvLevelHint;
      TypefaceTextView tvLevelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelHint == null) {
        break missingId;
      }

      id = R.id.tvNextLevelStageHint;
      TypefaceTextView tvNextLevelStageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelStageHint == null) {
        break missingId;
      }

      id = R.id.weChat_Friends_Platform;
      GrowthLevelCompleteSharePlatformView weChatFriendsPlatform = ViewBindings.findChildViewById(rootView, id);
      if (weChatFriendsPlatform == null) {
        break missingId;
      }

      id = R.id.wordText;
      TypefaceTextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // The root is cast again here, so getRoot() and rootContainer end up referring to the same
      // view instance.
      return new DialogGrowthPlanLevelCompleteBinding((RelativeLayout) rootView, childHead,
          childName, circleFriendsPlatform, economyDaysText, fourLevelView, ivBgComplete, ivClose,
          ivCoinAward, learnDaysText, lineaAward, lineaBottom, lineaContentOne, lineaContentTwo,
          lineaShareAction, lineaShareBottom, lineaShareContentOne, lineaShareContentTwo, lottieView,
          rootContainer, relateShare, shareBg, shareCardView, shareDayText, shareWordText, title1,
          title2, title3, title4, title5, titleShareFour, titleShareHint, titleShareOne,
          titleShareThree, titleShareTwo, tvCheckNextLevel, tvCoinAward, tvFlaunt, tvHint,
          tvHintTitle, tvLevelHint, tvNextLevelStageHint, weChatFriendsPlatform, wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers need no try block. The message is the fixed
    // prefix followed by the name returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
