/*
 * Binds the views of the view_growth_moment_uploading_pop layout to final fields, so callers reach
 * them without their own ID lookups. Both inflate overloads pass the inflated root to bind. bind
 * checks that all nine views exist under the root, then casts the root to ConstraintLayout before
 * building the binding. If any view is absent, no binding is built and an exception naming the
 * first absent ID is thrown instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.strategy.moment.widget.ThreeColorLinearProgressBar;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class GrowthMomentUploadingPopBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that type. A root of any other type
   * fails with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView avatarImage;

  @NonNull
  public final CardView growthMomentLayout;

  @NonNull
  public final TextView imageProgressText;

  @NonNull
  public final LinearLayout momentsLayout;

  @NonNull
  public final ThreeColorLinearProgressBar progressBar;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout wechatLayout;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private GrowthMomentUploadingPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView avatarImage, @NonNull CardView growthMomentLayout,
      @NonNull TextView imageProgressText, @NonNull LinearLayout momentsLayout,
      @NonNull ThreeColorLinearProgressBar progressBar, @NonNull TextView subTitleText,
      @NonNull TextView textProgress, @NonNull TextView titleText,
      @NonNull LinearLayout wechatLayout) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.growthMomentLayout = growthMomentLayout;
    this.imageProgressText = imageProgressText;
    this.momentsLayout = momentsLayout;
    this.progressBar = progressBar;
    this.subTitleText = subTitleText;
    this.textProgress = textProgress;
    this.titleText = titleText;
    this.wechatLayout = wechatLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static GrowthMomentUploadingPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthMomentUploadingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so attachment is decided below. The parent is still
    // passed so the inflater can build layout parameters for the root from it.
    View root = inflater.inflate(R.layout.view_growth_moment_uploading_pop, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthMomentUploadingPopBinding bind(@NonNull View rootView) {
    // The ID is kept before each lookup so a missing view can be reported by name.
    int id;
    // The nine lookups run in declaration order and stop at the first absent view. With the avatar
    // and card found but uploadImageProgressText absent, id holds that third ID and no later
    // lookup runs.
    missingId: {
      id = R.id.uploadAvatarImage;
      ImageLoadView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.uploadGrowthMomentLayout;
      CardView growthMomentLayout = ViewBindings.findChildViewById(rootView, id);
      if (growthMomentLayout == null) {
        break missingId;
      }

      id = R.id.uploadImageProgressText;
      TextView imageProgressText = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressText == null) {
        break missingId;
      }

      id = R.id.uploadMomentsLayout;
      LinearLayout momentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentsLayout == null) {
        break missingId;
      }

      id = R.id.uploadProgressBar;
      ThreeColorLinearProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.uploadSubTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.uploadTextProgress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.uploadTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.uploadWechatLayout;
      LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new GrowthMomentUploadingPopBinding((ConstraintLayout) rootView, avatarImage,
          growthMomentLayout, imageProgressText, momentsLayout, progressBar, subTitleText,
          textProgress, titleText, wechatLayout);
    }
    // getResourceName turns the kept ID into its full resource name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
