/*
 * Binds view_guide_guidance, a RelativeLayout root that holds one Lottie animation view exposed as
 * hand. inflate creates the tree and passes it to bind, which finds hand by id and builds the
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class GuideGuidanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LottieAnimationView hand;

  private GuideGuidanceBinding(@NonNull RelativeLayout root, @NonNull LottieAnimationView hand) {
    this.root = root;
    this.hand = hand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent only for layout params. The addView
    // below does the attaching, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_guide_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideGuidanceBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one exit: a missing hand view drops to the code after it,
    // which throws with that id's resource name.
    missingId: {
      id = R.id.hand;
      LottieAnimationView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      return new GuideGuidanceBinding((RelativeLayout) rootView, hand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
