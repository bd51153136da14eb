/*
 * Inflates the growth_search_result_item layout, or wraps a tree inflated elsewhere, and exposes
 * its RelativeLayout root plus typed references to the child views. Both inflate overloads end in
 * bind. bind looks up each child by ID in a fixed order and either builds the binding or throws,
 * naming the first ID it could not find. Each inflate call produces a new view tree and a new
 * binding, and nothing is cached between calls.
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

/**
 * <p>ViewBinding for {@code growth_search_result_item.xml}</p>
 */
public final class GrowthSearchResultItemBinding implements ViewBinding {
  /**
   * This is the same object as the public container field, because bind casts rootView for both of
   * them.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView ipHeaderView;

  @NonNull
  public final TextView keyTextView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView searchHeadImage;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userText;

  private GrowthSearchResultItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView ipHeaderView, @NonNull TextView keyTextView,
      @NonNull RelativeLayout container, @NonNull ImageView searchHeadImage,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView userImage,
      @NonNull TextView userText) {
    this.rootView = rootView;
    this.ipHeaderView = ipHeaderView;
    this.keyTextView = keyTextView;
    this.container = container;
    this.searchHeadImage = searchHeadImage;
    this.titleLayout = titleLayout;
    this.userImage = userImage;
    this.userText = userText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are not turned into LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and addView below
    // does the attaching. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.growth_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthSearchResultItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ipHeader;
      ImageLoadView ipHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (ipHeaderView == null) {
        break missingId;
      }

      id = R.id.keyText;
      TextView keyTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyTextView == null) {
        break missingId;
      }

      // The root itself is exposed as container. The cast throws ClassCastException if bind
      // receives a view that is not a RelativeLayout, and this happens after ipHeader and keyText
      // have been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.searchHeadImg;
      ImageView searchHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (searchHeadImage == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.uImg;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.uText;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      return new GrowthSearchResultItemBinding((RelativeLayout) rootView, ipHeaderView, keyTextView,
          container, searchHeadImage, titleLayout, userImage, userText);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, if uText is absent, the message ends with the resource name of R.id.uText in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
