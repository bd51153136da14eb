/*
 * Gives typed access to the six child views of the dialog_today_recommend_phase_hint layout, held
 * under a FrameLayout root. The inflate overloads create the root and hand it to bind. bind
 * resolves each id in turn and throws on the first one absent. Only fully bound instances are ever
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class TodayRecommendHintBinding2 implements ViewBinding {
  /**
   * bind casts the inflated root to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout lineaContain;

  @NonNull
  public final LinearLayout lineaContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView hintOneText;

  @NonNull
  public final TextView hintTwoText;

  /**
   * Private: instances come only from bind, after every argument has been checked non-null.
   */
  private TodayRecommendHintBinding2(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout lineaContain, @NonNull LinearLayout lineaContent,
      @NonNull TextView title, @NonNull TextView hintOneText, @NonNull TextView hintTwoText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.lineaContain = lineaContain;
    this.lineaContent = lineaContent;
    this.title = title;
    this.hintOneText = hintOneText;
    this.hintTwoText = hintTwoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayRecommendHintBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayRecommendHintBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The returned binding always wraps the inflated root,
    // because attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_today_recommend_phase_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayRecommendHintBinding2 bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a required view was missing. The break skips the constructor
    // call.
    missingId: {
      // The field closeButton reads the id ivClose, and hintOneText and hintTwoText read tvHintOne
      // and tvHintTwo. The ids, not the field names, must match the layout.
      id = R.id.ivClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.linea_contain;
      LinearLayout lineaContain = ViewBindings.findChildViewById(rootView, id);
      if (lineaContain == null) {
        break missingId;
      }

      id = R.id.linea_content;
      LinearLayout lineaContent = ViewBindings.findChildViewById(rootView, id);
      if (lineaContent == null) {
        break missingId;
      }

      // This id is taken from another library's R class, not the app's. The lookup matches by
      // numeric value, so the layout must use that resource for this view.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvHintOne;
      TextView hintOneText = ViewBindings.findChildViewById(rootView, id);
      if (hintOneText == null) {
        break missingId;
      }

      id = R.id.tvHintTwo;
      TextView hintTwoText = ViewBindings.findChildViewById(rootView, id);
      if (hintTwoText == null) {
        break missingId;
      }

      // All six lookups passed, so every field is set. A root of another type would still throw
      // here on the cast.
      return new TodayRecommendHintBinding2((FrameLayout) rootView, closeButton, lineaContain,
          lineaContent, title, hintOneText, hintTwoText);
    }
    // id holds the first missing view's id, so for an absent linea_content the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
