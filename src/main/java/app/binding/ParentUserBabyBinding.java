/*
 * Binds the activity_parent_user_baby_main_layout layout to typed fields rooted at a
 * ConstraintLayout. Inflating always goes through bind, which checks six child ids in order and
 * either builds the binding or throws naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentUserBabyBinding implements ViewBinding {
  /**
   * The root ConstraintLayout; rootLayout holds the same reference and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.choiceBabyAvatarCommit, not from an id named after this field.
   */
  @NonNull
  public final TextView avatarCommitButton;

  /**
   * Bound from R.id.parentUserBabyContainer.
   */
  @NonNull
  public final FragmentContainerView babyContainer;

  @NonNull
  public final ImageView babyInfoBackButton;

  @NonNull
  public final TextView babyInfoCommitButton;

  @NonNull
  public final TextView babyTitleText;

  @NonNull
  public final ConstraintLayout infoTitleLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ParentUserBabyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avatarCommitButton, @NonNull FragmentContainerView babyContainer,
      @NonNull ImageView babyInfoBackButton, @NonNull TextView babyInfoCommitButton,
      @NonNull TextView babyTitleText, @NonNull ConstraintLayout infoTitleLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.avatarCommitButton = avatarCommitButton;
    this.babyContainer = babyContainer;
    this.babyInfoBackButton = babyInfoBackButton;
    this.babyInfoCommitButton = babyInfoCommitButton;
    this.babyTitleText = babyTitleText;
    this.infoTitleLayout = infoTitleLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentUserBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentUserBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. The parent only lends layout
    // params, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_parent_user_baby_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentUserBabyBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Example: if parentUserBabyInfoCommit and parentUserBabyTitleText are both absent, three
    // lookups pass, the break happens at the fourth, and only parentUserBabyInfoCommit is
    // reported.
    missingId: {
      id = R.id.choiceBabyAvatarCommit;
      // A view under this id with another class throws ClassCastException here, not the
      // missing-view error.
      TextView avatarCommitButton = ViewBindings.findChildViewById(rootView, id);
      if (avatarCommitButton == null) {
        break missingId;
      }

      id = R.id.parentUserBabyContainer;
      FragmentContainerView babyContainer = ViewBindings.findChildViewById(rootView, id);
      if (babyContainer == null) {
        break missingId;
      }

      id = R.id.parentUserBabyInfoBack;
      ImageView babyInfoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (babyInfoBackButton == null) {
        break missingId;
      }

      id = R.id.parentUserBabyInfoCommit;
      TextView babyInfoCommitButton = ViewBindings.findChildViewById(rootView, id);
      if (babyInfoCommitButton == null) {
        break missingId;
      }

      id = R.id.parentUserBabyTitleText;
      TextView babyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (babyTitleText == null) {
        break missingId;
      }

      id = R.id.parentUserInfoTitleLayout;
      ConstraintLayout infoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleLayout == null) {
        break missingId;
      }

      // Cast only after all six lookups, so a root of another class throws ClassCastException once
      // every child is found; the constructor cast below yields the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ParentUserBabyBinding((ConstraintLayout) rootView, avatarCommitButton,
          babyContainer, babyInfoBackButton, babyInfoCommitButton, babyTitleText,
          infoTitleLayout, rootLayout);
    }
    // The message carries the id's full package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
