/*
 * Holds typed references into the guide layout's inflated tree. inflate creates the tree, can add
 * it to a parent, and then calls bind. bind confirms that the one required image child exists
 * before it builds the holder. The root RelativeLayout is exposed twice, through getRoot and as
 * relateGuide, and both refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class GuideViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final RelativeLayout relateGuide;

  private GuideViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView guideImage,
      @NonNull RelativeLayout relateGuide) {
    this.rootView = rootView;
    this.guideImage = guideImage;
    this.relateGuide = relateGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view. The addView that follows attaches it only
    // when asked, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.guide_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child lookup skips the root. A root of
      // another type throws ClassCastException, but only after the image check has passed.
      RelativeLayout relateGuide = (RelativeLayout) rootView;

      return new GuideViewBinding((RelativeLayout) rootView, guideImage, relateGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
