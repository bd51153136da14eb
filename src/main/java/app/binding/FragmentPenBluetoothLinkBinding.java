/*
 * Gives typed access to the six views of the fragment_pen_bluetooth_link_layout layout under a
 * ConstraintLayout root. The three-argument inflate passes the new root to bind, which checks each
 * child under it, casts the root and builds the instance through the private constructor. Nothing
 * is resolved lazily: all references are set at construction and never reassigned, so a binding
 * stays tied to one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPenBluetoothLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the penBluetoothLink prefix of their IDs; e.g. this field is filled from
   * R.id.penBluetoothLinkNextBtn.
   */
  @NonNull
  public final TextView nextButton;

  /**
   * Typed as LottieAnimationView rather than ImageView, so it exposes the Lottie animation API and
   * not just an image.
   */
  @NonNull
  public final LottieAnimationView penImage;

  @NonNull
  public final TextView scriptText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView tipsTextTwo;

  @NonNull
  public final TextView title;

  private FragmentPenBluetoothLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nextButton, @NonNull LottieAnimationView penImage,
      @NonNull TextView scriptText, @NonNull TextView tipsText, @NonNull TextView tipsTextTwo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.penImage = penImage;
    this.scriptText = scriptText;
    this.tipsText = tipsText;
    this.tipsTextTwo = tipsTextTwo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPenBluetoothLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPenBluetoothLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here because the inflater is told not to attach;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pen_bluetooth_link_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPenBluetoothLinkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing only the first in this
      // order is named.
      id = R.id.penBluetoothLinkNextBtn;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.penBluetoothLinkPenImg;
      LottieAnimationView penImage = ViewBindings.findChildViewById(rootView, id);
      if (penImage == null) {
        break missingId;
      }

      id = R.id.penBluetoothLinkScriptText;
      TextView scriptText = ViewBindings.findChildViewById(rootView, id);
      if (scriptText == null) {
        break missingId;
      }

      id = R.id.penBluetoothLinkTipsText;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.penBluetoothLinkTipsTextTwo;
      TextView tipsTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextTwo == null) {
        break missingId;
      }

      id = R.id.penBluetoothLinkTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only here, after all six lookups succeed; a root of another type
      // then fails with ClassCastException rather than the missing-view error.
      return new FragmentPenBluetoothLinkBinding((ConstraintLayout) rootView, nextButton, penImage,
          scriptText, tipsText, tipsTextTwo, title);
    }
    // If only penBluetoothLinkTitle is absent, the first five lookups pass, id is left at
    // R.id.penBluetoothLinkTitle, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
