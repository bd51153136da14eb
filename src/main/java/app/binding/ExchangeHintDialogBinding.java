/*
 * Wraps the exchange-hint dialog layout so callers reach its title, subtitle, cover image and two
 * buttons as fields. inflate builds the view tree and passes it to bind, which looks up each
 * required child by id. bind either returns a fully filled binding or throws a
 * NullPointerException naming the first view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ExchangeHintDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonParent;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout logoutRoot;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no public field
   * ever holds null.
   */
  private ExchangeHintDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonParent, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull ImageView coverImage,
      @NonNull LinearLayout logoutRoot, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonParent = buttonParent;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.coverImage = coverImage;
    this.logoutRoot = logoutRoot;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become matching layout params.
    // Attaching is done separately by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exchange_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeHintDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only that view is reported. For
    // example, if confirmBtn is absent, id still holds R.id.confirmBtn, that name goes into the
    // message, and ivCover and the later views are never checked.
    missingId: {
      id = R.id.btnParentView;
      LinearLayout buttonParent = ViewBindings.findChildViewById(rootView, id);
      if (buttonParent == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.logoutRootView;
      LinearLayout logoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (logoutRoot == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // This id comes from butterknife.R rather than the app's R, so the layout's title view must
      // carry that id.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ExchangeHintDialogBinding((ConstraintLayout) rootView, buttonParent, cancelButton,
          confirmButton, coverImage, logoutRoot, subtitle, title);
    }
    // getResourceName turns the id reached before the break into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
