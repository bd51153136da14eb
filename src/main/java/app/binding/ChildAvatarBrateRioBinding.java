/*
 * Holds typed references to nine views of the layout_child_avatar_growing_tree layout, whose root
 * is a RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order and creates the binding only when every one
 * is found. A missing child ends binding with a NullPointerException that names that id, so a
 * caller never gets a binding with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.ChildAvatarCoinView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ChildAvatarBrateRioBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView childNickName;

  @NonNull
  public final ChildAvatarCoinView goldCoinView;

  @NonNull
  public final ImageLoadView ivAvatar;

  @NonNull
  public final RelativeLayout ivAvatarLayout;

  @NonNull
  public final LinearLayout lineaChildInfo;

  @NonNull
  public final LinearLayout lineaPhaseInfo;

  @NonNull
  public final ProgressBar progressLearn;

  @NonNull
  public final TypefaceTextView tvCurrentPhase;

  @NonNull
  public final TypefaceTextView tvLearnDays;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ChildAvatarBrateRioBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView childNickName, @NonNull ChildAvatarCoinView goldCoinView,
      @NonNull ImageLoadView ivAvatar, @NonNull RelativeLayout ivAvatarLayout,
      @NonNull LinearLayout lineaChildInfo, @NonNull LinearLayout lineaPhaseInfo,
      @NonNull ProgressBar progressLearn, @NonNull TypefaceTextView tvCurrentPhase,
      @NonNull TypefaceTextView tvLearnDays) {
    this.rootView = rootView;
    this.childNickName = childNickName;
    this.goldCoinView = goldCoinView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarLayout = ivAvatarLayout;
    this.lineaChildInfo = lineaChildInfo;
    this.lineaPhaseInfo = lineaPhaseInfo;
    this.progressLearn = progressLearn;
    this.tvCurrentPhase = tvCurrentPhase;
    this.tvLearnDays = tvLearnDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root gets no layout params from a container and the
   * caller must add getRoot() to one itself.
   */
  @NonNull
  public static ChildAvatarBrateRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildAvatarBrateRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; the parent only supplies layout params here, and attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.layout_child_avatar_growing_tree, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildAvatarBrateRioBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // Each id is stored before its lookup, so after a break it names the view that failed; for
    // example, if childNickName and goldCoinView are found but ivAvatar is not, id holds
    // R.id.ivAvatar when the exception is thrown.
    missingId: {
      id = R.id.childNickName;
      // The id is searched below rootView; the first lookup that returns null stops the checks, so
      // later missing views are not reported in the same run.
      TypefaceTextView childNickName = ViewBindings.findChildViewById(rootView, id);
      if (childNickName == null) {
        break missingId;
      }

      id = R.id.goldCoinView;
      ChildAvatarCoinView goldCoinView = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageLoadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarLayout;
      RelativeLayout ivAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLayout == null) {
        break missingId;
      }

      id = R.id.linea_child_info;
      LinearLayout lineaChildInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineaChildInfo == null) {
        break missingId;
      }

      id = R.id.linea_phase_info;
      LinearLayout lineaPhaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineaPhaseInfo == null) {
        break missingId;
      }

      id = R.id.progress_learn;
      ProgressBar progressLearn = ViewBindings.findChildViewById(rootView, id);
      if (progressLearn == null) {
        break missingId;
      }

      id = R.id.tvCurrentPhase;
      TypefaceTextView tvCurrentPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhase == null) {
        break missingId;
      }

      id = R.id.tvLearnDays;
      TypefaceTextView tvLearnDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnDays == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, and it is reached
      // only after all nine children were found.
      return new ChildAvatarBrateRioBinding((RelativeLayout) rootView, childNickName,
          goldCoinView, ivAvatar, ivAvatarLayout, lineaChildInfo, lineaPhaseInfo, progressLearn,
          tvCurrentPhase, tvLearnDays);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
