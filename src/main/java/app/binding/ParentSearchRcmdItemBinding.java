/*
 * Binds the parent_search_rcmd_item layout, a RelativeLayout root, to eight view fields. Seven
 * come from id lookups in bind. The eighth, contentLayout, is the root itself, so getRoot and
 * contentLayout return the same object. inflate creates the tree and passes it to bind, which
 * either returns a full binding or throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentSearchRcmdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView header;

  @NonNull
  public final TypefaceTextView labelText;

  @NonNull
  public final ImageView numImage;

  @NonNull
  public final TypefaceTextView numText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private ParentSearchRcmdItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView header, @NonNull TypefaceTextView labelText,
      @NonNull ImageView numImage, @NonNull TypefaceTextView numText,
      @NonNull RelativeLayout contentLayout, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.header = header;
    this.labelText = labelText;
    this.numImage = numImage;
    this.numText = numText;
    this.contentLayout = contentLayout;
    this.subtitle = subtitle;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentSearchRcmdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentSearchRcmdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.parent_search_rcmd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentSearchRcmdItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ipHeader;
      ImageLoadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.labelText;
      TypefaceTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.numImage;
      ImageView numImage = ViewBindings.findChildViewById(rootView, id);
      if (numImage == null) {
        break missingId;
      }

      id = R.id.numText;
      TypefaceTextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // The root is used directly rather than searched for; a root that is not a RelativeLayout
      // throws ClassCastException here, before the subtitle, title and titleLayout lookups run.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // This id comes from butterknife's R class rather than the app's R, so the lookup succeeds
      // only when the layout's title view carries that id.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // contentLayout is passed twice: once as the root and once as the contentLayout field.
      return new ParentSearchRcmdItemBinding(contentLayout, header, labelText, numImage,
          numText, contentLayout, subtitle, title, titleLayout);
    }
    // On a break, id holds the failing lookup; for example, a missing subtitle leaves id at
    // R.id.subtitle, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
