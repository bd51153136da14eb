/*
 * Inflates a small hint item whose root is a RelativeLayout and binds three descendants by ID: a
 * close image, a content text and a card container. The inflate overloads produce an unattached
 * root, attach it only on request, and then pass it to bind. bind stops at the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * Instances exist only after all three lookups succeed, so each field is non-null.
 */
public final class GuideFragmentItemTopHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemClose;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final CardView itemParent;

  private GuideFragmentItemTopHintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemClose, @NonNull TextView itemContent, @NonNull CardView itemParent) {
    this.rootView = rootView;
    this.itemClose = itemClose;
    this.itemContent = itemContent;
    this.itemParent = itemParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideFragmentItemTopHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideFragmentItemTopHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here, so the returned value is always the new root
    // and never the parent.
    View root = inflater.inflate(R.layout.guide_fragment_item_top_hint, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideFragmentItemTopHintBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported by name.
    int id;
    // The IDs here use underscores, such as item_close, while the fields use camel case. Renaming
    // one does not rename the other.
    missingId: {
      id = R.id.item_close;
      ImageView itemClose = ViewBindings.findChildViewById(rootView, id);
      if (itemClose == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_parent;
      CardView itemParent = ViewBindings.findChildViewById(rootView, id);
      if (itemParent == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so a root of the wrong type fails with
      // ClassCastException rather than a missing-view message.
      return new GuideFragmentItemTopHintBinding((RelativeLayout) rootView, itemClose, itemContent,
          itemParent);
    }
    // The message carries the full resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
