/*
 * Binds the no-data tip layout to typed fields: a FrameLayout root with a cover image, an error
 * LinearLayout, a RelativeLayout container and a hint text view. inflate inflates the layout and
 * passes its root to bind. bind looks the four children up by id in order and constructs the
 * binding only if all exist; otherwise it throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class NoDataBlackListTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout lineaError;

  @NonNull
  public final RelativeLayout relateContainer;

  @NonNull
  public final TextView tvHint;

  private NoDataBlackListTipBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout lineaError, @NonNull RelativeLayout relateContainer,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.lineaError = lineaError;
    this.relateContainer = relateContainer;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataBlackListTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataBlackListTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so this always returns the
    // inflated FrameLayout root.
    View root = inflater.inflate(R.layout.no_data_black_list_tip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataBlackListTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.linea_error;
      LinearLayout lineaError = ViewBindings.findChildViewById(rootView, id);
      if (lineaError == null) {
        break missingId;
      }

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new NoDataBlackListTipBinding((FrameLayout) rootView, ivCover, lineaError,
          relateContainer, tvHint);
    }
    // id holds the lookup that failed, for example R.id.linea_error if the error layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
