/*
 * Wraps a list item layout whose root is a LinearLayout holding one TextView, tvName. Either
 * inflate overload builds the view tree and hands it to bind, which finds the child by ID and
 * either returns the wrapper or throws an exception naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ArticleConditionSwitchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ArticleConditionSwitchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout, a narrower type than the View the ViewBinding interface
    // declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ArticleConditionSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleConditionSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout parameters and nothing is attached yet. Attaching
    // happens on the next line, and only when asked, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.article_condition_switch_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleConditionSwitchItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ArticleConditionSwitchItemBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
