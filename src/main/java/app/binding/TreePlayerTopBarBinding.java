/*
 * Binds the tree_player_top_bar layout to typed fields. inflate adds the layout's contents
 * straight into the caller's parent, and bind finds four child views beneath that parent, which
 * becomes the binding's root. Lookups run in a fixed order, and the first absent view ends binding
 * with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class TreePlayerTopBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView topName;

  @NonNull
  public final ImageView tvBtn;

  private TreePlayerTopBarBinding(@NonNull View rootView, @NonNull ImageView btnBack,
      @NonNull ImageView menuBtn, @NonNull TextView topName, @NonNull ImageView tvBtn) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.menuBtn = menuBtn;
    this.topName = topName;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TreePlayerTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the contents to parent, which is why bind searches parent
    // rather than a returned view.
    inflater.inflate(R.layout.tree_player_top_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static TreePlayerTopBarBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it names the first missing view. If
    // btn_back and menu_btn are found but top_name is not, the message names top_name.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = ViewBindings.findChildViewById(rootView, id);
      if (topName == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      ImageView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      return new TreePlayerTopBarBinding(rootView, btnBack, menuBtn, topName, tvBtn);
    }
    // getResourceName turns the numeric id into its full resource name so the error identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
