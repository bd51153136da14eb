/*
 * Gives typed access to the pen binding fragment layout, which has a ConstraintLayout root. Its
 * children are a bind button, a Lottie pen animation, a custom progress bar, and four text views
 * for title, tips and wifi-link hints. Both inflate methods produce the tree and hand it to bind.
 * Bind resolves all seven children by ID in a fixed order. Any missing one stops construction with
 * a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.hardware.widget.CustomProgressBar;

public final class PenBindingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button is held and looked up as a TextView, so any TextView subclass under this ID is
   * accepted.
   */
  @NonNull
  public final TextView bindingButton;

  @NonNull
  public final LottieAnimationView penImage;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView title;

  /**
   * This field is typed as a TextView, so the view under penWifiLinkTextTipsImage must be a
   * TextView or subclass. Otherwise the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final TextView wifiLinkTipsImage;

  @NonNull
  public final TextView wifiLinkTipsText;

  private PenBindingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindingButton, @NonNull LottieAnimationView penImage,
      @NonNull CustomProgressBar progressBar, @NonNull TextView tipsText, @NonNull TextView title,
      @NonNull TextView wifiLinkTipsImage, @NonNull TextView wifiLinkTipsText) {
    this.rootView = rootView;
    this.bindingButton = bindingButton;
    this.penImage = penImage;
    this.progressBar = progressBar;
    this.tipsText = tipsText;
    this.title = title;
    this.wifiLinkTipsImage = wifiLinkTipsImage;
    this.wifiLinkTipsText = wifiLinkTipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PenBindingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PenBindingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, if requested, happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_pen_binding_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PenBindingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing ID. For
    // example, if both penBindingTitle and penWifiLinkTextTipsText are absent, only
    // penBindingTitle is reported, since it is checked first.
    missingId: {
      id = R.id.penBindingBtn;
      TextView bindingButton = ViewBindings.findChildViewById(rootView, id);
      if (bindingButton == null) {
        break missingId;
      }

      id = R.id.penBindingPenImg;
      LottieAnimationView penImage = ViewBindings.findChildViewById(rootView, id);
      if (penImage == null) {
        break missingId;
      }

      id = R.id.penBindingProgressBar;
      // The generic lookup is cast to CustomProgressBar on assignment. A view of another type
      // under this ID throws ClassCastException instead of being reported as missing.
      CustomProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.penBindingTipsText;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.penBindingTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.penWifiLinkTextTipsImage;
      TextView wifiLinkTipsImage = ViewBindings.findChildViewById(rootView, id);
      if (wifiLinkTipsImage == null) {
        break missingId;
      }

      id = R.id.penWifiLinkTextTipsText;
      TextView wifiLinkTipsText = ViewBindings.findChildViewById(rootView, id);
      if (wifiLinkTipsText == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new PenBindingFragmentBinding((ConstraintLayout) rootView, bindingButton, penImage,
          progressBar, tipsText, title, wifiLinkTipsImage, wifiLinkTipsText);
    }
    // This line runs only after a failed lookup. getResourceName gives the exception message a
    // readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
