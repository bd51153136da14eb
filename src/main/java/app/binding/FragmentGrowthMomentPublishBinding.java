/*
 * Binds the fragment_growth_moment_publish_layout layout, giving typed access to eleven child
 * views and to a nested ViewGrowthMomentInputBinding for the input section. inflate creates the
 * view tree and passes its root to bind, and bind can also be called on a view that already
 * exists. bind checks the ids one by one, stops at the first absent view and reports its resource
 * name in a NullPointerException. Only after every check passes does it bind the nested section
 * and construct the object, whose final fields never change after that.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.widget.RichContentEditText;
import com.zalnenia.client.phone.parent.family.moment.widget.WrapContentRecyclerView;
import com.zalnenia.client.phone.parent.family.widget.GrowthMomentSceneView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGrowthMomentPublishBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the ids they are read from; for example, back holds the view with id
   * growthMomentBack. See bind for the full mapping.
   */
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView childrenName;

  @NonNull
  public final RichContentEditText contentEdit;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final ConstraintLayout hintLayout;

  @NonNull
  public final WrapContentRecyclerView photoRecyclerView;

  @NonNull
  public final TextView publishText;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final GrowthMomentSceneView sceneView;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * A nested binding, not a view. It is built from the view found under R.id.viewInputLayout.
   */
  @NonNull
  public final ViewGrowthMomentInputBinding viewInputLayout;

  /**
   * Parameters are positional and several share a type (three TextViews, two ImageViews, two
   * ConstraintLayouts), so reordering them here or at the call in bind would compile but swap
   * views.
   */
  private FragmentGrowthMomentPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout back, @NonNull TextView childrenName,
      @NonNull RichContentEditText contentEdit, @NonNull TextView descText,
      @NonNull ImageView emojiImage, @NonNull ConstraintLayout hintLayout,
      @NonNull WrapContentRecyclerView photoRecyclerView, @NonNull TextView publishText,
      @NonNull ImageView rightArrow, @NonNull GrowthMomentSceneView sceneView,
      @NonNull ConstraintLayout titleLayout, @NonNull ViewGrowthMomentInputBinding viewInputLayout) {
    this.rootView = rootView;
    this.back = back;
    this.childrenName = childrenName;
    this.contentEdit = contentEdit;
    this.descText = descText;
    this.emojiImage = emojiImage;
    this.hintLayout = hintLayout;
    this.photoRecyclerView = photoRecyclerView;
    this.publishText = publishText;
    this.rightArrow = rightArrow;
    this.sceneView = sceneView;
    this.titleLayout = titleLayout;
    this.viewInputLayout = viewInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrowthMomentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrowthMomentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching by hand keeps the returned view the layout
    // root, which inflate with attach set to true would replace with the parent.
    View root = inflater.inflate(R.layout.fragment_growth_moment_publish_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrowthMomentPublishBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is updated before every lookup so the error path below can name the exact view that was
      // missing.
      id = R.id.growthMomentBack;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.growthMomentChildrenNameText;
      TextView childrenName = ViewBindings.findChildViewById(rootView, id);
      if (childrenName == null) {
        break missingId;
      }

      id = R.id.growthMomentContentEdit;
      RichContentEditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.growthMomentDescpText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.growthMomentEmojiImage;
      ImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      id = R.id.growthMomentHintLayout;
      ConstraintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.growthMomentPhotoRecyclerView;
      WrapContentRecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.growthMomentPublishText;
      TextView publishText = ViewBindings.findChildViewById(rootView, id);
      if (publishText == null) {
        break missingId;
      }

      id = R.id.growthMomentRightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.growthMomentSceneView;
      GrowthMomentSceneView sceneView = ViewBindings.findChildViewById(rootView, id);
      if (sceneView == null) {
        break missingId;
      }

      id = R.id.growthMomentTitleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.viewInputLayout;
      // Kept as a plain View because only its presence is checked here. Its own child views are
      // handled by ViewGrowthMomentInputBinding.bind, not by this method.
      View viewInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewInputLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      ViewGrowthMomentInputBinding binding_viewInputLayout = ViewGrowthMomentInputBinding.bind(viewInputLayout);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGrowthMomentPublishBinding((ConstraintLayout) rootView, back,
          childrenName, contentEdit, descText, emojiImage, hintLayout, photoRecyclerView,
          publishText, rightArrow, sceneView, titleLayout, binding_viewInputLayout);
    }
    // For example, if growthMomentSceneView is absent, id still holds that id and the message ends
    // in id/growthMomentSceneView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
