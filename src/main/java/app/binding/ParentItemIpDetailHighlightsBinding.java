/*
 * Binds the description text, image and title views of one highlights item layout. inflate builds
 * the tree from the template2 layout resource and passes its root to bind. bind resolves three IDs
 * in order and throws on the first one missing. Field names differ from the IDs: description comes
 * from R.id.desc, image from R.id.img and title from R.id.toptitle.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 家长-IP详情页看点条目布局
 */
public final class ParentItemIpDetailHighlightsBinding implements ViewBinding {
  /**
   * Layout root; bind casts the passed view to ConstraintLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull private final ConstraintLayout root;

  @NonNull public final AppCompatTextView description;

  @NonNull public final ImageLoadView image;

  @NonNull public final AppCompatTextView title;

  private ParentItemIpDetailHighlightsBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView description, @NonNull ImageLoadView image,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParentItemIpDetailHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentItemIpDetailHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; the view is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parent_item_ip_detail_highlights_template2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentItemIpDetailHighlightsBinding bind(@NonNull View rootView) {
    int id;
    // id holds each ID before its lookup, so after a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.desc;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img;
      ImageLoadView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toptitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ParentItemIpDetailHighlightsBinding((ConstraintLayout) rootView, description,
          image, title);
    }
    // getResourceName gives the full name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
