/*
 * Binds the parent_activity_animation_player layout's thirteen named views, among them a pager,
 * tabs, a video view, and loading and empty-state widgets, to final fields. The inflate overloads
 * create the root and delegate to bind. bind resolves each id in turn, stops at the first absent
 * one and throws with its resource name. One field is not looked up at all: it is the root itself,
 * cast to its layout type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.player.normal.view.ParentPlayerDubHintView;
import com.zalnenia.client.phone.widget.DataExceptionView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public final class ParentAnimationPlayerBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so the layout's top element must be of that
   * type or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 PlayerViewPager;

  @NonNull
  public final ParentPlayerDubHintView dubHint;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout parentPlayerAddView;

  /**
   * Refers to the same object as rootView. bind assigns it from the root rather than searching,
   * because the root cannot be found among its own descendants.
   */
  @NonNull
  public final ConstraintLayout parentPlayerAnimationLayout;

  @NonNull
  public final View parentPlayerMaskView;

  @NonNull
  public final AppCompatTextView playNextTip;

  @NonNull
  public final Group playerLoadingGroup;

  @NonNull
  public final LottieAnimationView playerLoadingLottie;

  @NonNull
  public final TextView playerLoadingText;

  @NonNull
  public final DataExceptionView playerNotContentWidget;

  @NonNull
  public final TabLayout playerTabLayout;

  @NonNull
  public final ZalneniaVideoView playerView;

  private ParentAnimationPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 PlayerViewPager, @NonNull ParentPlayerDubHintView dubHint,
      @NonNull View line, @NonNull FrameLayout parentPlayerAddView,
      @NonNull ConstraintLayout parentPlayerAnimationLayout, @NonNull View parentPlayerMaskView,
      @NonNull AppCompatTextView playNextTip, @NonNull Group playerLoadingGroup,
      @NonNull LottieAnimationView playerLoadingLottie, @NonNull TextView playerLoadingText,
      @NonNull DataExceptionView playerNotContentWidget, @NonNull TabLayout playerTabLayout,
      @NonNull ZalneniaVideoView playerView) {
    this.rootView = rootView;
    this.PlayerViewPager = PlayerViewPager;
    this.dubHint = dubHint;
    this.line = line;
    this.parentPlayerAddView = parentPlayerAddView;
    this.parentPlayerAnimationLayout = parentPlayerAnimationLayout;
    this.parentPlayerMaskView = parentPlayerMaskView;
    this.playNextTip = playNextTip;
    this.playerLoadingGroup = playerLoadingGroup;
    this.playerLoadingLottie = playerLoadingLottie;
    this.playerLoadingText = playerLoadingText;
    this.playerNotContentWidget = playerNotContentWidget;
    this.playerTabLayout = playerTabLayout;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentAnimationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentAnimationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to derive layout params. Returning the root rather than
    // parent depends on the false passed here, and attaching is handled just below.
    View root = inflater.inflate(R.layout.parent_activity_animation_player, parent, false);
    // If this is true while parent is null, addView throws a NullPointerException before any view
    // is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentAnimationPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of the labeled block to the throw, so views after the first
    // missing one are never searched. For example, if dubHint is absent, id is R.id.dubHint at the
    // jump and later ids are never read.
    missingId: {
      id = R.id.PlayerViewPager;
      // findChildViewById returns null for an absent id, but the cast to the declared type means a
      // same-id view of another class raises ClassCastException instead.
      ViewPager2 PlayerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (PlayerViewPager == null) {
        break missingId;
      }

      id = R.id.dubHint;
      ParentPlayerDubHintView dubHint = ViewBindings.findChildViewById(rootView, id);
      if (dubHint == null) {
        break missingId;
      }

      // This id comes from another library's R class rather than the app's own. The lookup still
      // works by numeric id, so the layout must use that exact resource for this view.
      id = com.sobot.chat.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.parentPlayerAddView;
      FrameLayout parentPlayerAddView = ViewBindings.findChildViewById(rootView, id);
      if (parentPlayerAddView == null) {
        break missingId;
      }

      // No lookup and no null check: findChildViewById only searches children, so a view matching
      // the root is taken by casting rootView directly.
      ConstraintLayout parentPlayerAnimationLayout = (ConstraintLayout) rootView;

      id = R.id.parentPlayerMaskView;
      View parentPlayerMaskView = ViewBindings.findChildViewById(rootView, id);
      if (parentPlayerMaskView == null) {
        break missingId;
      }

      id = R.id.play_next_tip;
      AppCompatTextView playNextTip = ViewBindings.findChildViewById(rootView, id);
      if (playNextTip == null) {
        break missingId;
      }

      id = R.id.playerLoadingGroup;
      // A Group is a ConstraintLayout helper that holds references to other views rather than
      // containing them. It is bound like any child, since it is a View with its own id.
      Group playerLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingGroup == null) {
        break missingId;
      }

      id = R.id.playerLoadingLottie;
      LottieAnimationView playerLoadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingLottie == null) {
        break missingId;
      }

      id = R.id.playerLoadingText;
      TextView playerLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingText == null) {
        break missingId;
      }

      id = R.id.playerNotContentWidget;
      DataExceptionView playerNotContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (playerNotContentWidget == null) {
        break missingId;
      }

      id = R.id.playerTabLayout;
      TabLayout playerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerTabLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      ZalneniaVideoView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root is cast twice, here and for parentPlayerAnimationLayout, so both parameters
      // receive the same instance.
      return new ParentAnimationPlayerBinding((ConstraintLayout) rootView, PlayerViewPager,
          dubHint, line, parentPlayerAddView, parentPlayerAnimationLayout, parentPlayerMaskView,
          playNextTip, playerLoadingGroup, playerLoadingLottie, playerLoadingText,
          playerNotContentWidget, playerTabLayout, playerView);
    }
    // id still holds the first missing view's id here, so the resource name in the message points
    // at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
