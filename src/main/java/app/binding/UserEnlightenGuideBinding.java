/*
 * Gives typed access to the five required views of fragment_user_enlighten_guide_layout, which is
 * rooted at a ConstraintLayout. inflate builds the tree without attaching it, adds it to a parent
 * when requested, and then binds the new root. bind searches for each id in a fixed order, and on
 * the first one with no view it throws a NullPointerException naming that id. When all are present
 * it casts the root and creates the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * The ViewBinding implementation for fragment_user_enlighten_guide_layout.xml.
 */
public final class UserEnlightenGuideBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot once bind has cast it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton guideConCollRadio;

  @NonNull
  public final RadioButton guideConLikeRadio;

  @NonNull
  public final RadioButton guideConPublicRadio;

  /**
   * The three radio buttons are each looked up by id from the root, so they are found wherever
   * they sit below it.
   */
  @NonNull
  public final RadioGroup guideConRadioGroup;

  /**
   * Only the container view is bound; any fragment it hosts is not referenced by this binding.
   */
  @NonNull
  public final FragmentContainerView guideFragmentContainerView;

  private UserEnlightenGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton guideConCollRadio, @NonNull RadioButton guideConLikeRadio,
      @NonNull RadioButton guideConPublicRadio, @NonNull RadioGroup guideConRadioGroup,
      @NonNull FragmentContainerView guideFragmentContainerView) {
    this.rootView = rootView;
    this.guideConCollRadio = guideConCollRadio;
    this.guideConLikeRadio = guideConLikeRadio;
    this.guideConPublicRadio = guideConPublicRadio;
    this.guideConRadioGroup = guideConRadioGroup;
    this.guideFragmentContainerView = guideFragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserEnlightenGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a root outside any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEnlightenGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned; parent, when present, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_user_enlighten_guide_layout, parent, false);
    // Attaches by hand, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEnlightenGuideBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so that it still holds the failed id after a break.
    int id;
    missingId: {
      id = R.id.guide_con_coll_radio;
      RadioButton guideConCollRadio = ViewBindings.findChildViewById(rootView, id);
      if (guideConCollRadio == null) {
        break missingId;
      }

      id = R.id.guide_con_like_radio;
      RadioButton guideConLikeRadio = ViewBindings.findChildViewById(rootView, id);
      if (guideConLikeRadio == null) {
        break missingId;
      }

      id = R.id.guide_con_public_radio;
      RadioButton guideConPublicRadio = ViewBindings.findChildViewById(rootView, id);
      if (guideConPublicRadio == null) {
        break missingId;
      }

      id = R.id.guide_con_radio_group;
      RadioGroup guideConRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (guideConRadioGroup == null) {
        break missingId;
      }

      id = R.id.guideFragmentContainerView;
      FragmentContainerView guideFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (guideFragmentContainerView == null) {
        break missingId;
      }

      // Built only after all five lookups returned views; the root cast here fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new UserEnlightenGuideBinding((ConstraintLayout) rootView, guideConCollRadio,
          guideConLikeRadio, guideConPublicRadio, guideConRadioGroup, guideFragmentContainerView);
    }
    // Example: if guide_con_radio_group is missing, the three radio buttons are found,
    // guideFragmentContainerView is never searched, and the message names guide_con_radio_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
