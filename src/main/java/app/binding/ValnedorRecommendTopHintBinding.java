/*
 * Binds the single content text view of a top hint layout that is merged into a caller-supplied
 * parent. getRoot returns that parent, and bind throws with the resource name of tvContent when
 * the parent lacks it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ValnedorRecommendTopHintBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView contentText;

  private ValnedorRecommendTopHintBinding(@NonNull View rootView,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ValnedorRecommendTopHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches to parent because parent is non-null; bind then searches parent, not a new root,
    // for the text view.
    inflater.inflate(R.layout.layout_valnedor_recommend_top_hint, parent);
    return bind(parent);
  }

  @NonNull
  public static ValnedorRecommendTopHintBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // With only one lookup, a failure always reports tvContent.
    missingId: {
      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new ValnedorRecommendTopHintBinding(rootView, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
