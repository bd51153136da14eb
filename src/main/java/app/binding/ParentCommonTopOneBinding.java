/*
 * Binds module_parent_common_top_one_layout, a LinearLayout root with two ImageView descendants, a
 * RelativeLayout container and a TypefaceTextView. inflate produces the tree and bind resolves the
 * four ids in order. bind returns an instance only when all four exist and throws a
 * NullPointerException otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class ParentCommonTopOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowOne;

  @NonNull
  public final ImageView taglibOne;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TypefaceTextView titleText;

  /**
   * Reached only from bind, after all four lookups returned non-null views of the declared types.
   */
  private ParentCommonTopOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowOne,
      @NonNull ImageView taglibOne, @NonNull RelativeLayout titleContainer,
      @NonNull TypefaceTextView titleText) {
    this.rootView = rootView;
    this.arrowOne = arrowOne;
    this.taglibOne = taglibOne;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentCommonTopOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentCommonTopOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached. The explicit addView below runs
    // only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.module_parent_common_top_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentCommonTopOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The fields drop the plate_ prefix and suffix of their ids, so arrowOne maps to
      // plate_arrow_one and titleText to plate_title_one. If plate_title_one is absent, three
      // lookups succeed, id stays at R.id.plate_title_one, and bind throws.
      id = R.id.plate_arrow_one;
      ImageView arrowOne = ViewBindings.findChildViewById(rootView, id);
      if (arrowOne == null) {
        break missingId;
      }

      id = R.id.plate_taglib_one;
      ImageView taglibOne = ViewBindings.findChildViewById(rootView, id);
      if (taglibOne == null) {
        break missingId;
      }

      id = R.id.plate_title_container_one;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.plate_title_one;
      TypefaceTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here after all
      // lookups have passed.
      return new ParentCommonTopOneBinding((LinearLayout) rootView, arrowOne, taglibOne,
          titleContainer, titleText);
    }
    // Only a break reaches this line, with id still holding the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
