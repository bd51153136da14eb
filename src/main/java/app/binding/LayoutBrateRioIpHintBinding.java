/*
 * Inflates a layout straight into a caller-supplied parent and then binds against that parent, not
 * against a root of the layout's own. bind finds two text views, an image-loading view and a
 * linear layout anywhere beneath the view it is given. The binding's root is therefore the parent
 * that was passed in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

public final class LayoutBrateRioIpHintBinding implements ViewBinding {
  /**
   * Plain View because it is whatever container was handed to bind; through inflate, that is the
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TypefaceTextView ipCount;

  @NonNull
  public final ImageLoadView ipHead;

  @NonNull
  public final TypefaceTextView ipName;

  @NonNull
  public final LinearLayout parentContain;

  private LayoutBrateRioIpHintBinding(@NonNull View rootView,
      @NonNull TypefaceTextView ipCount, @NonNull ImageLoadView ipHead,
      @NonNull TypefaceTextView ipName, @NonNull LinearLayout parentContain) {
    this.rootView = rootView;
    this.ipCount = ipCount;
    this.ipHead = ipHead;
    this.ipName = ipName;
    this.parentContain = parentContain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrateRioIpHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: the two-argument inflate attaches the new views to it, and bind then
    // searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_growing_tree_ip_hint, parent);
    // bind receives parent, not the inflated view. The search covers all of parent's children in
    // order, so a view with the same id that was added to parent earlier can be the one returned.
    return bind(parent);
  }

  @NonNull
  public static LayoutBrateRioIpHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ipCount;
      TypefaceTextView ipCount = ViewBindings.findChildViewById(rootView, id);
      if (ipCount == null) {
        break missingId;
      }

      id = R.id.ipHead;
      ImageLoadView ipHead = ViewBindings.findChildViewById(rootView, id);
      if (ipHead == null) {
        break missingId;
      }

      id = R.id.ipName;
      TypefaceTextView ipName = ViewBindings.findChildViewById(rootView, id);
      if (ipName == null) {
        break missingId;
      }

      id = R.id.parentContain;
      LinearLayout parentContain = ViewBindings.findChildViewById(rootView, id);
      if (parentContain == null) {
        break missingId;
      }

      // No cast is made, so any container type is accepted as the root.
      return new LayoutBrateRioIpHintBinding(rootView, ipCount, ipHead, ipName, parentContain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
