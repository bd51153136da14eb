/*
 * Binds a text item layout whose root is an ExposureLinearLayout, exposing a spacer View and a
 * TextView as public final fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required child by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;

public final class ItemArticleDetailTextBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ExposureLinearLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  private ItemArticleDetailTextBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull View bottomSpace, @NonNull ExposureLinearLayout rootLayout,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs. parent still supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_article_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The cast comes after the bottomSpace lookup, so a wrong root type fails here with a
      // ClassCastException only once that child has been found.
      ExposureLinearLayout rootLayout = (ExposureLinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemArticleDetailTextBinding((ExposureLinearLayout) rootView, bottomSpace,
          rootLayout, tvContent);
    }
    // Example: bottomSpace is found but tvContent is not. id still holds R.id.tvContent at the
    // break, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
