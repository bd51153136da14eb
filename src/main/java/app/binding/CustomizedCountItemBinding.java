/*
 * Binds the growth_customized_count_item layout, a RelativeLayout row with one typeface text view
 * for a number. inflate creates the tree and hands its root to bind, which requires the numText
 * child and reuses the root itself as itemLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class CustomizedCountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView numberText;

  @NonNull
  public final RelativeLayout itemLayout;

  private CustomizedCountItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView numberText, @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.numberText = numberText;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizedCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizedCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params still come from it;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.growth_customized_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizedCountItemBinding bind(@NonNull View rootView) {
    // id holds the ID reported if a required view is missing.
    int id;
    // Only numText is searched for, so it is the only ID the exception can report.
    missingId: {
      id = R.id.numText;
      TypefaceTextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the item layout is
      // taken by casting the root. itemLayout and rootView are the same object.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      return new CustomizedCountItemBinding((RelativeLayout) rootView, numberText, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
