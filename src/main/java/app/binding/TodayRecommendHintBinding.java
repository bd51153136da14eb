/*
 * Binds R.layout.dialog_today_recommend_no_login_hint and exposes a close icon, two LinearLayouts
 * and two TextViews under a FrameLayout root. bind looks up five ids in order, four from the app's
 * R class and one, title, from butterknife.R. It throws NullPointerException with the resource
 * name of the first id missing.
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

public final class TodayRecommendHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lineaContain;

  @NonNull
  public final LinearLayout lineaContent;

  /**
   * Bound to butterknife.R.id.title rather than to an id from the app's own R class.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHintTwo;

  private TodayRecommendHintBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout lineaContain, @NonNull LinearLayout lineaContent,
      @NonNull TextView title, @NonNull TextView tvHintTwo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lineaContain = lineaContain;
    this.lineaContent = lineaContent;
    this.title = title;
    this.tvHintTwo = tvHintTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayRecommendHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayRecommendHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_today_recommend_no_login_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayRecommendHintBinding bind(@NonNull View rootView) {
    int id;
    // Order is ivClose, linea_contain, linea_content, title, tvHintTwo. A missing linea_content
    // stops the search there, and the message names it.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // The search still runs below rootView like the others, so the TextView in the layout must
      // carry this same id value.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvHintTwo;
      TextView tvHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTwo == null) {
        break missingId;
      }

      return new TodayRecommendHintBinding((FrameLayout) rootView, ivClose, lineaContain,
          lineaContent, title, tvHintTwo);
    }
    // Reached only by a break, with id holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
