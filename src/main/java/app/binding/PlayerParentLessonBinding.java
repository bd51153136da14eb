/*
 * Binds the lesson player screen: a ConstraintLayout holding a video view, loading and empty-state
 * views, a lesson header with icon, title and arrow, three FrameLayout slots, an info list and a
 * bottom buy bar. The inflate overloads inflate detached and hand the root to bind. bind checks
 * nineteen child ids in a fixed order and takes the twentieth field, lessonLayout, from the root
 * itself. It throws for the first missing id, so every field of a constructed binding is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public final class PlayerParentLessonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this view as lessonLayout, so both names refer to one
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomBuyLessonBottomText;

  @NonNull
  public final AppCompatTextView bottomBuyLessonBuyText;

  @NonNull
  public final ConstraintLayout bottomBuyLessonLayout;

  @NonNull
  public final AppCompatTextView bottomBuyLessonLeftText;

  @NonNull
  public final RecyclerView infoList;

  /**
   * Three FrameLayout slots, looked up one after another; nothing in this class adds views to
   * them.
   */
  @NonNull
  public final FrameLayout lessonAddView1;

  @NonNull
  public final FrameLayout lessonAddView2;

  @NonNull
  public final FrameLayout lessonAddView3;

  @NonNull
  public final AppCompatImageView lessonArrow;

  @NonNull
  public final AppCompatImageView lessonIcon;

  /**
   * The root view itself, not a child; see rootView.
   */
  @NonNull
  public final ConstraintLayout lessonLayout;

  @NonNull
  public final AppCompatTextView lessonTitle;

  @NonNull
  public final AppCompatTextView lessonToDownloadNode;

  /**
   * Group is a ConstraintLayout helper that refers to other views by id, so one handle can change
   * the visibility of all the views it lists.
   */
  @NonNull
  public final Group playContentGroup;

  @NonNull
  public final Group playLoadingGroup;

  @NonNull
  public final LottieAnimationView playLoadingLottie;

  @NonNull
  public final TextView playLoadingText;

  @NonNull
  public final NotContentWidget playNotContentWidget;

  /**
   * The play* fields are filled from ids spelled player*, for example playView from
   * R.id.playerView, so searching for the field name will not find its id.
   */
  @NonNull
  public final ZalneniaVideoView playView;

  @NonNull
  public final ConstraintLayout titleLayout;

  private PlayerParentLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomBuyLessonBottomText,
      @NonNull AppCompatTextView bottomBuyLessonBuyText,
      @NonNull ConstraintLayout bottomBuyLessonLayout,
      @NonNull AppCompatTextView bottomBuyLessonLeftText, @NonNull RecyclerView infoList,
      @NonNull FrameLayout lessonAddView1, @NonNull FrameLayout lessonAddView2,
      @NonNull FrameLayout lessonAddView3, @NonNull AppCompatImageView lessonArrow,
      @NonNull AppCompatImageView lessonIcon, @NonNull ConstraintLayout lessonLayout,
      @NonNull AppCompatTextView lessonTitle, @NonNull AppCompatTextView lessonToDownloadNode,
      @NonNull Group playContentGroup, @NonNull Group playLoadingGroup,
      @NonNull LottieAnimationView playLoadingLottie, @NonNull TextView playLoadingText,
      @NonNull NotContentWidget playNotContentWidget, @NonNull ZalneniaVideoView playView,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.bottomBuyLessonBottomText = bottomBuyLessonBottomText;
    this.bottomBuyLessonBuyText = bottomBuyLessonBuyText;
    this.bottomBuyLessonLayout = bottomBuyLessonLayout;
    this.bottomBuyLessonLeftText = bottomBuyLessonLeftText;
    this.infoList = infoList;
    this.lessonAddView1 = lessonAddView1;
    this.lessonAddView2 = lessonAddView2;
    this.lessonAddView3 = lessonAddView3;
    this.lessonArrow = lessonArrow;
    this.lessonIcon = lessonIcon;
    this.lessonLayout = lessonLayout;
    this.lessonTitle = lessonTitle;
    this.lessonToDownloadNode = lessonToDownloadNode;
    this.playContentGroup = playContentGroup;
    this.playLoadingGroup = playLoadingGroup;
    this.playLoadingLottie = playLoadingLottie;
    this.playLoadingText = playLoadingText;
    this.playNotContentWidget = playNotContentWidget;
    this.playView = playView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerParentLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerParentLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind casts to
    // ConstraintLayout, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.parent_activity_player_parentlesson, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerParentLessonBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomBuyLessonBottomText;
      AppCompatTextView bottomBuyLessonBottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuyLessonBottomText == null) {
        break missingId;
      }

      id = R.id.bottomBuyLessonBuyText;
      AppCompatTextView bottomBuyLessonBuyText = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuyLessonBuyText == null) {
        break missingId;
      }

      id = R.id.bottomBuyLessonLayout;
      ConstraintLayout bottomBuyLessonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuyLessonLayout == null) {
        break missingId;
      }

      id = R.id.bottomBuyLessonLeftText;
      AppCompatTextView bottomBuyLessonLeftText = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuyLessonLeftText == null) {
        break missingId;
      }

      id = R.id.infoList;
      RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.lessonAddView1;
      FrameLayout lessonAddView1 = ViewBindings.findChildViewById(rootView, id);
      if (lessonAddView1 == null) {
        break missingId;
      }

      id = R.id.lessonAddView2;
      FrameLayout lessonAddView2 = ViewBindings.findChildViewById(rootView, id);
      if (lessonAddView2 == null) {
        break missingId;
      }

      id = R.id.lessonAddView3;
      FrameLayout lessonAddView3 = ViewBindings.findChildViewById(rootView, id);
      if (lessonAddView3 == null) {
        break missingId;
      }

      id = R.id.lessonArrow;
      AppCompatImageView lessonArrow = ViewBindings.findChildViewById(rootView, id);
      if (lessonArrow == null) {
        break missingId;
      }

      id = R.id.lessonIcon;
      AppCompatImageView lessonIcon = ViewBindings.findChildViewById(rootView, id);
      if (lessonIcon == null) {
        break missingId;
      }

      // Cast rather than looked up because lessonLayout is the root; it sits after the lessonIcon
      // lookup, so a root that is not a ConstraintLayout throws ClassCastException only after ten
      // children were found.
      ConstraintLayout lessonLayout = (ConstraintLayout) rootView;

      id = R.id.lessonTitle;
      AppCompatTextView lessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (lessonTitle == null) {
        break missingId;
      }

      id = R.id.lessonToDownloadNode;
      AppCompatTextView lessonToDownloadNode = ViewBindings.findChildViewById(rootView, id);
      if (lessonToDownloadNode == null) {
        break missingId;
      }

      // Field and id names differ from here on: playContentGroup is read from
      // R.id.playerContentGroup.
      id = R.id.playerContentGroup;
      Group playContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (playContentGroup == null) {
        break missingId;
      }

      // The loading Group is checked after the content Group, so a layout missing both reports the
      // content Group's id.
      id = R.id.playerLoadingGroup;
      Group playLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (playLoadingGroup == null) {
        break missingId;
      }

      id = R.id.playerLoadingLottie;
      LottieAnimationView playLoadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (playLoadingLottie == null) {
        break missingId;
      }

      id = R.id.playerLoadingText;
      TextView playLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (playLoadingText == null) {
        break missingId;
      }

      id = R.id.playerNotContentWidget;
      NotContentWidget playNotContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (playNotContentWidget == null) {
        break missingId;
      }

      // The video view is checked only after the loading and empty-state views, so a layout
      // missing both playerView and playerLoadingText reports playerLoadingText.
      id = R.id.playerView;
      ZalneniaVideoView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      // Last required child; reaching the constructor means all nineteen lookups succeeded.
      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list; five AppCompatTextView, four
      // ConstraintLayout, three FrameLayout and two Group arguments share types, so two of the
      // same type swapped would still compile.
      return new PlayerParentLessonBinding((ConstraintLayout) rootView, bottomBuyLessonBottomText,
          bottomBuyLessonBuyText, bottomBuyLessonLayout, bottomBuyLessonLeftText, infoList,
          lessonAddView1, lessonAddView2, lessonAddView3, lessonArrow, lessonIcon, lessonLayout,
          lessonTitle, lessonToDownloadNode, playContentGroup, playLoadingGroup, playLoadingLottie,
          playLoadingText, playNotContentWidget, playView, titleLayout);
    }
    // id holds the first failed lookup, and Resources.getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
