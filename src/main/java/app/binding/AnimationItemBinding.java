/*
 * Wraps one inflated adapter_animation_item layout and keeps its six required child views in final
 * fields, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout and pass it to bind, and bind is the only route to the private constructor. bind can also
 * wrap a view that was inflated elsewhere. If any child is missing, binding stops with a
 * NullPointerException that names the first absent ID, so a binding that succeeds holds the root
 * and all six children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ItemRecyclerview;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class AnimationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView blues;

  @NonNull
  public final ItemRecyclerview listRv;

  @NonNull
  public final ImageLoadView seriesImage;

  @NonNull
  public final TextView seriesName;

  @NonNull
  public final LinearLayout seriesNameLayout;

  @NonNull
  public final RelativeLayout seriesTitleLayout;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private AnimationItemBinding(@NonNull LinearLayout root, @NonNull TextView blues,
      @NonNull ItemRecyclerview listRv, @NonNull ImageLoadView seriesImage,
      @NonNull TextView seriesName, @NonNull LinearLayout seriesNameLayout,
      @NonNull RelativeLayout seriesTitleLayout) {
    this.root = root;
    this.blues = blues;
    this.listRv = listRv;
    this.seriesImage = seriesImage;
    this.seriesName = seriesName;
    this.seriesNameLayout = seriesNameLayout;
    this.seriesTitleLayout = seriesTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static AnimationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates detached (false) and attaches by hand below. The parent is still passed
    // so the root's XML layout params are resolved against it. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_animation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so after a break the variable holds exactly
    // the first child not found, and later children are never looked up.
    missingId: {
      id = R.id.blues;
      TextView blues = ViewBindings.findChildViewById(rootView, id);
      if (blues == null) {
        break missingId;
      }

      id = R.id.list_rv;
      ItemRecyclerview listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.series_image;
      ImageLoadView seriesImage = ViewBindings.findChildViewById(rootView, id);
      if (seriesImage == null) {
        break missingId;
      }

      id = R.id.series_name;
      TextView seriesName = ViewBindings.findChildViewById(rootView, id);
      if (seriesName == null) {
        break missingId;
      }

      id = R.id.series_name_layout;
      LinearLayout seriesNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (seriesNameLayout == null) {
        break missingId;
      }

      id = R.id.series_title_layout;
      RelativeLayout seriesTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (seriesTitleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AnimationItemBinding((LinearLayout) rootView, blues, listRv, seriesImage,
          seriesName, seriesNameLayout, seriesTitleLayout);
    }
    // For example, a missing series_name yields a resource name ending in id/series_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
