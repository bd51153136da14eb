/*
 * Binds a playlist item template under a FrameLayout root. Its children are an ImageLoadView, the
 * card, a title row and three text views, one of them a TypefaceTextView. The inflate overloads
 * create the view, attach it to a parent only when asked, and hand it to bind. bind resolves all
 * six children in a fixed order before building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PlayListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView image;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TypefaceTextView label;

  @NonNull
  public final TextView title;

  private PlayListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageLoadView image,
                              @NonNull CardView parentCard, @NonNull LinearLayout titleLayout,
                              @NonNull TextView content, @NonNull TypefaceTextView label,
                              @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.parentCard = parentCard;
    this.titleLayout = titleLayout;
    this.content = content;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take parent's layout params without being attached.
    // addView then attaches it, and throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.template_play_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayListItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the listed order and stop at the first failure, so only that id is reported
    // even if later ones are also absent. For example, a layout lacking both tvContent and tvTitle
    // reports tvContent.
    missingId: {
      id = R.id.episode_item_image;
      ImageLoadView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.episode_item_parent;
      CardView parentCard = ViewBindings.findChildViewById(rootView, id);
      if (parentCard == null) {
        break missingId;
      }

      id = R.id.lineaTitle;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TypefaceTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails after every child was found.
      return new PlayListItemBinding((FrameLayout) rootView, image, parentCard, titleLayout,
          content, label, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
