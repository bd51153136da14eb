/*
 * Binds the dialog_tree_alert_view layout to typed fields: a FrameLayout root with a button row,
 * confirm and cancel text views, two Lottie animations, a replay image, an inner RelativeLayout
 * and two title texts. Both inflate overloads produce the tree and delegate to bind, which
 * requires all nine views and throws naming the first absent one. Callers get the views through
 * the public final fields and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class DialogTreeAlertViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TypefaceTextView cancelBtn;

  @NonNull
  public final TypefaceTextView confirmBtn;

  @NonNull
  public final LottieAnimationView koalaGuideLottie;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ImageView rePlay;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TypefaceTextView rootTopTitle;

  @NonNull
  public final TypefaceTextView title;

  /**
   * Private and reachable only from bind, so every field is non-null once an instance exists.
   */
  private DialogTreeAlertViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull TypefaceTextView cancelBtn,
      @NonNull TypefaceTextView confirmBtn, @NonNull LottieAnimationView koalaGuideLottie,
      @NonNull LottieAnimationView lottie, @NonNull ImageView rePlay,
      @NonNull RelativeLayout rootLayout, @NonNull TypefaceTextView rootTopTitle,
      @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.koalaGuideLottie = koalaGuideLottie;
    this.lottie = lottie;
    this.rePlay = rePlay;
    this.rootLayout = rootLayout;
    this.rootTopTitle = rootTopTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTreeAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTreeAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent stays false lets the root pick up LayoutParams suited to
    // the container without being added to it.
    View root = inflater.inflate(R.layout.dialog_tree_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTreeAlertViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TypefaceTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TypefaceTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.koalaGuideLottie;
      LottieAnimationView koalaGuideLottie = ViewBindings.findChildViewById(rootView, id);
      if (koalaGuideLottie == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.rePlay;
      ImageView rePlay = ViewBindings.findChildViewById(rootView, id);
      if (rePlay == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The id name root_top_Title mixes case; the field rootTopTitle follows the usual camel case
      // instead.
      id = R.id.root_top_Title;
      TypefaceTextView rootTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rootTopTitle == null) {
        break missingId;
      }

      // This id constant is read from butterknife.R rather than the app's own R, but the view must
      // still be present under that id in this layout, or bind fails here.
      id = butterknife.R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All nine lookups have passed at this point; the FrameLayout cast is the last check and
      // throws ClassCastException if the layout root is another type.
      return new DialogTreeAlertViewBinding((FrameLayout) rootView, btnLayout, cancelBtn,
          confirmBtn, koalaGuideLottie, lottie, rePlay, rootLayout, rootTopTitle, title);
    }
    // getResourceName gives the readable name of the last id tried, which is the one that was
    // missing; the throw ends bind, so no partly filled binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
