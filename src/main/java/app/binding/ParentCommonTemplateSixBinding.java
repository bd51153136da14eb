/*
 * Binds module_parent_common_template_six_layout, whose root is an ExposureRelativeLayout. bind
 * looks up an ImageLoadView, a CardView and a TypefaceTextView by id, reuses the root as
 * exposureLayout, and wraps an included view in a nested ParentCommonTopTwoBinding made by that
 * class's own bind. The nested binding is built before the last lookup, so its bind runs even when
 * tvLevelAndPhase later turns out to be missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureRelativeLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentCommonTemplateSixBinding implements ViewBinding {
  @NonNull
  private final ExposureRelativeLayout rootView;

  @NonNull
  public final ImageLoadView backgroundImage;

  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final ExposureRelativeLayout exposureLayout;

  /**
   * Holds the nested binding, not the view; its views are reached through this object.
   */
  @NonNull
  public final ParentCommonTopTwoBinding commonTopTwo;

  @NonNull
  public final TypefaceTextView levelAndPhaseText;

  private ParentCommonTemplateSixBinding(@NonNull ExposureRelativeLayout rootView,
      @NonNull ImageLoadView backgroundImage, @NonNull CardView parentCardView,
      @NonNull ExposureRelativeLayout exposureLayout,
      @NonNull ParentCommonTopTwoBinding commonTopTwo,
      @NonNull TypefaceTextView levelAndPhaseText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.parentCardView = parentCardView;
    this.exposureLayout = exposureLayout;
    this.commonTopTwo = commonTopTwo;
    this.levelAndPhaseText = levelAndPhaseText;
  }

  @Override
  @NonNull
  public ExposureRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentCommonTemplateSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentCommonTemplateSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_parent_common_template_six_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentCommonTemplateSixBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.common_content_bg_template_six;
      ImageLoadView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.common_parent_bg_template_six;
      CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
      if (parentCardView == null) {
        break missingId;
      }

      // The root is not a child, so it is cast rather than searched; exposureLayout and getRoot
      // return the same object, and a root of another class throws ClassCastException with no id
      // in the message.
      ExposureRelativeLayout exposureLayout = (ExposureRelativeLayout) rootView;

      id = R.id.module_common_top_two;
      // Typed as View because only the presence of the included view is checked here; its contents
      // are bound on the next line.
      View commonTopTwo = ViewBindings.findChildViewById(rootView, id);
      if (commonTopTwo == null) {
        break missingId;
      }
      // Any exception thrown by ParentCommonTopTwoBinding.bind propagates out of this method
      // directly and does not reach the missing-id message below.
      ParentCommonTopTwoBinding binding_commonTopTwo = ParentCommonTopTwoBinding.bind(commonTopTwo);

      id = R.id.tvLevelAndPhase;
      TypefaceTextView levelAndPhaseText = ViewBindings.findChildViewById(rootView, id);
      if (levelAndPhaseText == null) {
        break missingId;
      }

      return new ParentCommonTemplateSixBinding((ExposureRelativeLayout) rootView, backgroundImage,
          parentCardView, exposureLayout, binding_commonTopTwo, levelAndPhaseText);
    }
    // For example, a missing tvLevelAndPhase gives a message ending in id/tvLevelAndPhase, after
    // the nested binding was already made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
