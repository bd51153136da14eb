/*
 * Binds a hint layout that is inflated directly into a caller's parent, exposing an arrow image, a
 * content LinearLayout, a RelativeLayout container and a hint text. getRoot returns that parent.
 * bind checks four ids in order and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class LayoutNewPlanModeHintTodayRecommendBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout relateContainer;

  @NonNull
  public final TypefaceTextView hintContentText;

  private LayoutNewPlanModeHintTodayRecommendBinding(@NonNull View rootView,
      @NonNull ImageView arrowImage, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout relateContainer, @NonNull TypefaceTextView hintContentText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.contentLayout = contentLayout;
    this.relateContainer = relateContainer;
    this.hintContentText = hintContentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewPlanModeHintTodayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with message parent, because inflation here always
    // attaches to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching makes the new views children of parent, which is why bind is then called on parent
    // rather than on a returned root.
    inflater.inflate(R.layout.layout_new_plan_mode_hint_today_recommend, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewPlanModeHintTodayRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // Id and field names diverge here: linea_content fills contentLayout, and relate_container
      // fills relateContainer.
      id = R.id.linea_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      id = R.id.tvHintContent;
      TypefaceTextView hintContentText = ViewBindings.findChildViewById(rootView, id);
      if (hintContentText == null) {
        break missingId;
      }

      // rootView stays an uncast View, so any parent type is accepted.
      return new LayoutNewPlanModeHintTodayRecommendBinding(rootView, arrowImage, contentLayout,
          relateContainer, hintContentText);
    }
    // After a break, id is the first unresolved lookup, and it appears by resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
