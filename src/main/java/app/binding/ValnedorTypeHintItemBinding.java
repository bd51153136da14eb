/*
 * Binds the two children of the item_valnedor_type_hint layout, a container and the hint text.
 * Both inflate overloads create a fresh root and hand it to bind, which casts the root and fails
 * on the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * Typed references to the item_valnedor_type_hint views. The root must be a LinearLayout.
 */
public final class ValnedorTypeHintItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineaTopHint;

  /**
   * Backed by the id tv_hint_content, so the field name does not match the id. Search the layout
   * for tv_hint_content when changing this view.
   */
  @NonNull
  public final TextView hintContent;

  private ValnedorTypeHintItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineaTopHint, @NonNull TextView hintContent) {
    this.rootView = rootView;
    this.lineaTopHint = lineaTopHint;
    this.hintContent = hintContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValnedorTypeHintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValnedorTypeHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root for bind. Attaching happens by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_valnedor_type_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValnedorTypeHintItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below the block.
    int id;
    missingId: {
      id = R.id.linea_top_hint;
      LinearLayout lineaTopHint = ViewBindings.findChildViewById(rootView, id);
      if (lineaTopHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView hintContent = ViewBindings.findChildViewById(rootView, id);
      if (hintContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // when both children were found.
      return new ValnedorTypeHintItemBinding((LinearLayout) rootView, lineaTopHint, hintContent);
    }
    // If linea_top_hint is absent, tv_hint_content is never looked up, and the message names
    // linea_top_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
