/*
 * Binds a dialog layout rooted in a ConstraintLayout and finds nine of its children by id.
 * Inflation builds the tree without attaching it, unless asked to, and passes the root to bind.
 * bind checks each id in a fixed sequence and either returns the populated holder or throws a
 * NullPointerException naming the first id not found. Every field is final and set once in the
 * private constructor, so a binding never holds a partly found set of views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.refine_baby_info.new_baby.loading.NewBabyPlanLoading;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class LayoutChildLevelCollectNewUserDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LottieAnimationView bottomKolaAnimation;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NewBabyPlanLoading loading;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Exposed as a bare RecyclerView; any adapter or layout manager has to be set by whoever holds
   * the binding.
   */
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TypefaceTextView titleText;

  @NonNull
  public final TextView toLearnText;

  @NonNull
  public final TextView toPlanText;

  private LayoutChildLevelCollectNewUserDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull LottieAnimationView bottomKolaAnimation,
      @NonNull LinearLayout container, @NonNull NewBabyPlanLoading loading,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView contentList,
      @NonNull TypefaceTextView titleText, @NonNull TextView toLearnText,
      @NonNull TextView toPlanText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.bottomKolaAnimation = bottomKolaAnimation;
    this.container = container;
    this.loading = loading;
    this.progressBar = progressBar;
    this.contentList = contentList;
    this.titleText = titleText;
    this.toLearnText = toLearnText;
    this.toPlanText = toPlanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildLevelCollectNewUserDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces an unattached root whose layout_ attributes are not yet resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildLevelCollectNewUserDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own ConstraintLayout comes back, which bind casts;
    // attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.layout_child_level_collect_new_user_dialog, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value the layout root; a null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildLevelCollectNewUserDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each break leaves id at the value that failed. If closeBtn and ivBottomKola are found but
    // lineaContainer is not, the message names lineaContainer, and the later ids are never
    // checked.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivBottomKola;
      // The result is checked against the field's type on assignment, so a view of another class
      // under this id throws ClassCastException, not the missing-view error.
      LottieAnimationView bottomKolaAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bottomKolaAnimation == null) {
        break missingId;
      }

      id = R.id.lineaContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.newBabyPlanLoading;
      NewBabyPlanLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tvTitleContent;
      TypefaceTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvToLearn;
      TextView toLearnText = ViewBindings.findChildViewById(rootView, id);
      if (toLearnText == null) {
        break missingId;
      }

      id = R.id.tvToPlan;
      TextView toPlanText = ViewBindings.findChildViewById(rootView, id);
      if (toPlanText == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutChildLevelCollectNewUserDialogBinding((ConstraintLayout) rootView, closeButton,
          bottomKolaAnimation, container, loading, progressBar, contentList, titleText, toLearnText,
          toPlanText);
    }
    // The resource name, in package:type/entry form, makes the thrown message identify the layout
    // id, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
