/*
 * Holds typed references to the views of one search recommendation item, rooted at a
 * RelativeLayout. inflate always inflates without attaching, adds the root to parent only when
 * asked, and hands the root to bind; bind can also wrap a view inflated elsewhere. bind looks up
 * nine child views by id in a fixed order and throws NullPointerException naming the first one
 * missing, so a returned binding never holds a null field.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class GrowthSearchRcmdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView ipHeaderImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView numImage;

  @NonNull
  public final TextView numText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView uImage;

  @NonNull
  public final TextView uText;

  private GrowthSearchRcmdItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView ipHeaderImage, @NonNull TextView labelText,
      @NonNull ImageView numImage, @NonNull TextView numText, @NonNull RelativeLayout rootLayout,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull RelativeLayout titleLayout,
      @NonNull ImageView uImage, @NonNull TextView uText) {
    this.rootView = rootView;
    this.ipHeaderImage = ipHeaderImage;
    this.labelText = labelText;
    this.numImage = numImage;
    this.numText = numText;
    this.rootLayout = rootLayout;
    this.subtitle = subtitle;
    this.title = title;
    this.titleLayout = titleLayout;
    this.uImage = uImage;
    this.uText = uText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthSearchRcmdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and its layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthSearchRcmdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving it detached, so the returned View is always the item root, not
    // parent.
    View root = inflater.inflate(R.layout.growth_search_rcmd_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthSearchRcmdItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // id tracks the lookup in progress so the error below can name it; with labelText absent, for
    // example, the block exits with id equal to R.id.labelText and the later lookups never run.
    missingId: {
      id = R.id.ipHeader;
      ImageLoadView ipHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ipHeaderImage == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.numImage;
      ImageView numImage = ViewBindings.findChildViewById(rootView, id);
      if (numImage == null) {
        break missingId;
      }

      id = R.id.numText;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast rather than looked up, so it and getRoot() are the
      // same view; a root that is not a RelativeLayout fails here with ClassCastException before
      // the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // title is looked up with the id from butterknife.R, not the app R class used for every
      // other view here.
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

      id = R.id.uImg;
      ImageView uImage = ViewBindings.findChildViewById(rootView, id);
      if (uImage == null) {
        break missingId;
      }

      id = R.id.uText;
      TextView uText = ViewBindings.findChildViewById(rootView, id);
      if (uText == null) {
        break missingId;
      }

      return new GrowthSearchRcmdItemBinding((RelativeLayout) rootView, ipHeaderImage, labelText,
          numImage, numText, rootLayout, subtitle, title, titleLayout, uImage, uText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
