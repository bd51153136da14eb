/*
 * Binds the guide_sing_view_layout layout, a FrameLayout holding one guide image, and exposes that
 * image along with the root. inflate builds the tree and calls bind, which throws if the
 * guide_image child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class GuideSingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView guideImage;

  private GuideSingViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView guideImage) {
    this.rootView = rootView;
    this.guideImage = guideImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideSingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it below when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.guide_sing_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSingViewBinding bind(@NonNull View rootView) {
    // id holds the ID reported if a required view is missing.
    int id;
    missingId: {
      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws a ClassCastException.
      return new GuideSingViewBinding((FrameLayout) rootView, guideImage);
    }
    // getResourceName turns the failing int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
