/*
 * Gives typed access to the twelve named children of the item_lesson_today_plan_child layout,
 * whose root is a LinearLayout. inflate creates the tree, optionally adds it to a parent, and
 * passes it to bind. bind resolves each child by id in declaration order. It only constructs the
 * holder once all twelve are found, and otherwise throws with the resource name of the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Fields are public final and set once in the private constructor, so a holder always refers to
 * the same views it was bound with.
 */
public final class ItemLessonTodayPlanChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardLesson;

  @NonNull
  public final FrameLayout frameComplete;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameState;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final ImageView ivDrama;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivSingOrRead;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ImageView ivVerticalBar;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemLessonTodayPlanChildBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardLesson, @NonNull FrameLayout frameComplete,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameState,
      @NonNull ImageView ivComplete, @NonNull ImageLoadView ivCover, @NonNull ImageView ivDrama,
      @NonNull ImageView ivGame, @NonNull ImageView ivSingOrRead, @NonNull ImageView ivTriangle,
      @NonNull ImageView ivVerticalBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardLesson = cardLesson;
    this.frameComplete = frameComplete;
    this.frameContainer = frameContainer;
    this.frameState = frameState;
    this.ivComplete = ivComplete;
    this.ivCover = ivCover;
    this.ivDrama = ivDrama;
    this.ivGame = ivGame;
    this.ivSingOrRead = ivSingOrRead;
    this.ivTriangle = ivTriangle;
    this.ivVerticalBar = ivVerticalBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonTodayPlanChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonTodayPlanChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the explicit addView below, so the
    // root passed to bind is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.item_lesson_today_plan_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonTodayPlanChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is reassigned before each lookup so that, when a break leaves the block, the throw after
    // it can name exactly the view not found; with cardLesson present and frameComplete absent,
    // the message carries frameComplete's resource name.
    missingId: {
      id = R.id.cardLesson;
      CardView cardLesson = ViewBindings.findChildViewById(rootView, id);
      if (cardLesson == null) {
        break missingId;
      }

      id = R.id.frameComplete;
      FrameLayout frameComplete = ViewBindings.findChildViewById(rootView, id);
      if (frameComplete == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.frameState;
      FrameLayout frameState = ViewBindings.findChildViewById(rootView, id);
      if (frameState == null) {
        break missingId;
      }

      id = R.id.ivComplete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // The cover must be an ImageLoadView; the found view is cast to the variable's type at
      // assignment, so a view of another class with this id fails with ClassCastException rather
      // than the missing-view exception.
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDrama;
      ImageView ivDrama = ViewBindings.findChildViewById(rootView, id);
      if (ivDrama == null) {
        break missingId;
      }

      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ivSingOrRead;
      ImageView ivSingOrRead = ViewBindings.findChildViewById(rootView, id);
      if (ivSingOrRead == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.ivVerticalBar;
      ImageView ivVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type; a layout with another
      // root class fails here even after all twelve lookups succeed.
      return new ItemLessonTodayPlanChildBinding((LinearLayout) rootView, cardLesson,
          frameComplete, frameContainer, frameState, ivComplete, ivCover, ivDrama, ivGame,
          ivSingOrRead, ivTriangle, ivVerticalBar, tvName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
