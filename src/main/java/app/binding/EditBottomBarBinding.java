/*
 * Binds a merge layout, whose children are inflated straight into a caller's container instead of
 * under a root of their own. The binding's root is that container. It exposes five required
 * children that bind finds in a fixed order: a frame, a state icon, two linear layouts and a state
 * label. Only a two-argument inflate exists, because a merge layout cannot be inflated without a
 * parent to receive it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

/**
 * View binding for the merge layout file edit_bottom_bar.xml.
 */
public final class EditBottomBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameParent;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final LinearLayout lineaContain;

  @NonNull
  public final LinearLayout lineaRoot;

  @NonNull
  public final TextView stateText;

  private EditBottomBarBinding(@NonNull View rootView, @NonNull FrameLayout frameParent,
      @NonNull ImageView stateIcon, @NonNull LinearLayout lineaContain,
      @NonNull LinearLayout lineaRoot, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.frameParent = frameParent;
    this.stateIcon = stateIcon;
    this.lineaContain = lineaContain;
    this.lineaRoot = lineaRoot;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check runs before inflating because merge inflation needs a parent. Checking early
    // fails with the message "parent" instead of an error from inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent, so the merged children become direct
    // children of parent.
    inflater.inflate(R.layout.edit_bottom_bar, parent);
    // bind gets parent and not the return value, because the merged views now live inside parent
    // and the lookups must search there.
    return bind(parent);
  }

  @NonNull
  public static EditBottomBarBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frameParent;
      FrameLayout frameParent = ViewBindings.findChildViewById(rootView, id);
      if (frameParent == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.linea_contain;
      LinearLayout lineaContain = ViewBindings.findChildViewById(rootView, id);
      if (lineaContain == null) {
        break missingId;
      }

      id = R.id.lineaRoot;
      LinearLayout lineaRoot = ViewBindings.findChildViewById(rootView, id);
      if (lineaRoot == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // No cast is applied here, unlike the non-merge bindings. The root stays a plain View, so
      // any container holding these five ids can be bound.
      return new EditBottomBarBinding(rootView, frameParent, stateIcon, lineaContain, lineaRoot,
          stateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
