/*
 * Holds typed references to the views of one list item so callers need no findViewById calls.
 * inflate builds the item_ar_theme_list_rv layout and passes its root to bind. bind looks up the
 * four required children by id in field order and casts the root to RelativeLayout. The first
 * child it cannot find ends binding with an exception that names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArThemeListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lineaItemContain;

  @NonNull
  public final TypefaceTextView themeContent;

  @NonNull
  public final ImageLoadView themeCover;

  @NonNull
  public final TypefaceTextView themeTitle;

  private ArThemeListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lineaItemContain, @NonNull TypefaceTextView themeContent,
      @NonNull ImageLoadView themeCover, @NonNull TypefaceTextView themeTitle) {
    this.rootView = rootView;
    this.lineaItemContain = lineaItemContain;
    this.themeContent = themeContent;
    this.themeCover = themeCover;
    this.themeTitle = themeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArThemeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the XML root's layout params are not resolved against any
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArThemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand when asked. Inflating with attach set
    // to true would return the parent, but bind needs the item's own root.
    View root = inflater.inflate(R.layout.item_ar_theme_list_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArThemeListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linea_item_contain;
      LinearLayout lineaItemContain = ViewBindings.findChildViewById(rootView, id);
      if (lineaItemContain == null) {
        break missingId;
      }

      id = R.id.themeContent;
      TypefaceTextView themeContent = ViewBindings.findChildViewById(rootView, id);
      if (themeContent == null) {
        break missingId;
      }

      id = R.id.themeCover;
      ImageLoadView themeCover = ViewBindings.findChildViewById(rootView, id);
      if (themeCover == null) {
        break missingId;
      }

      id = R.id.themeTitle;
      TypefaceTextView themeTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type fails here with
      // ClassCastException rather than the missing-view exception.
      return new ArThemeListItemBinding((RelativeLayout) rootView, lineaItemContain, themeContent,
          themeCover, themeTitle);
    }
    // Reached only through a break, while id still holds the last id tried. For example, if
    // themeCover is absent, the first two lookups succeed, id equals R.id.themeCover, and
    // themeTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
