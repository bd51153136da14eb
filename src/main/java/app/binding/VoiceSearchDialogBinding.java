/*
 * Binds the voice search layout: a Lottie animation view, a close image and four text views for
 * title, subtitle, search name and result, all under a RelativeLayout root. Both inflate overloads
 * end in bind, which checks the six ids in a fixed order. bind throws for the first id that is
 * absent, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

/**
 * View binding for the layout file dialog_parent_voice_search.xml.
 */
public final class VoiceSearchDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView searchNameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private VoiceSearchDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView closeButton,
      @NonNull TextView resultText, @NonNull TextView searchNameText,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.closeButton = closeButton;
    this.resultText = resultText;
    this.searchNameText = searchNameText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes produce no LayoutParams until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding's root is this view and not the parent. attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_parent_voice_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceSearchDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id unchanged, skipping the return
    // and reaching the exception below.
    missingId: {
      // Order decides the report. For example, if both animation and result are absent, the
      // message names animation because it is looked up first.
      id = R.id.animation;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.result;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.search_name;
      TextView searchNameText = ViewBindings.findChildViewById(rootView, id);
      if (searchNameText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This id comes from butterknife's R class instead of the app's, so the layout must use that
      // same title id. On failure, getResourceName reports the package that defines it.
      id = butterknife.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException
      // after all lookups succeed.
      return new VoiceSearchDialogBinding((RelativeLayout) rootView, animationView, closeButton,
          resultText, searchNameText, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
