/*
 * Exposes the seven required views of module_common_top_layout through typed final fields. inflate
 * builds the tree, optionally attaches it to a parent, and passes the root to bind. bind finds
 * each child in a fixed order; on the first missing one, it turns the id into a resource name for
 * the exception message. Nothing is cached or changed after the constructor runs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public final class CommonTopLayoutBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LabelTypeImageView labelText;

  @NonNull
  public final ImageView moreArrow;

  @NonNull
  public final TextView moreDesc;

  @NonNull
  public final ImageView plateArrow;

  @NonNull
  public final TextView plateDesc;

  @NonNull
  public final TextView plateTitle;

  @NonNull
  public final RelativeLayout plateTitleLayout;

  private CommonTopLayoutBinding2(@NonNull FrameLayout rootView,
      @NonNull LabelTypeImageView labelText, @NonNull ImageView moreArrow,
      @NonNull TextView moreDesc, @NonNull ImageView plateArrow, @NonNull TextView plateDesc,
      @NonNull TextView plateTitle, @NonNull RelativeLayout plateTitleLayout) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.moreArrow = moreArrow;
    this.moreDesc = moreDesc;
    this.plateArrow = plateArrow;
    this.plateDesc = plateDesc;
    this.plateTitle = plateTitle;
    this.plateTitleLayout = plateTitleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for views that will be added to a container later, or never; no parent
    // layout params are used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the layout's own root, which bind
    // needs. When attachToParent is true, the root is then added by addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_common_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopLayoutBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups happen in this order, so when several views are missing, the message names the
      // first of them in this sequence, starting with label_text.
      id = R.id.label_text;
      LabelTypeImageView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.more_arrow;
      ImageView moreArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreArrow == null) {
        break missingId;
      }

      id = R.id.more_desc;
      TextView moreDesc = ViewBindings.findChildViewById(rootView, id);
      if (moreDesc == null) {
        break missingId;
      }

      id = R.id.plate_arrow;
      ImageView plateArrow = ViewBindings.findChildViewById(rootView, id);
      if (plateArrow == null) {
        break missingId;
      }

      id = R.id.plate_desc;
      TextView plateDesc = ViewBindings.findChildViewById(rootView, id);
      if (plateDesc == null) {
        break missingId;
      }

      id = R.id.plate_title;
      TextView plateTitle = ViewBindings.findChildViewById(rootView, id);
      if (plateTitle == null) {
        break missingId;
      }

      id = R.id.plate_title_layout_id;
      RelativeLayout plateTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateTitleLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup has succeeded, so a wrong root
      // type shows up as a ClassCastException rather than a missing-view message.
      return new CommonTopLayoutBinding2((FrameLayout) rootView, labelText, moreArrow, moreDesc,
          plateArrow, plateDesc, plateTitle, plateTitleLayout);
    }
    // getResourceName gives the qualified name in package:id/entry form, e.g. ending in
    // id/more_desc. It throws Resources.NotFoundException if id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
