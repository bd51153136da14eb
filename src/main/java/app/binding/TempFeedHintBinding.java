/*
 * Binds a hint row whose root is a LinearLayout to three children: an arrow image, a
 * RelativeLayout title container and the title text. The inflate methods create the row, detached
 * or attached on request, and pass it to bind. bind verifies all three children before
 * constructing the binding, and throws if any is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class TempFeedHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView plateArrowOne;

  @NonNull
  public final RelativeLayout plateTitleContainerOne;

  @NonNull
  public final TextView plateTitleOne;

  private TempFeedHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView plateArrowOne,
      @NonNull RelativeLayout plateTitleContainerOne, @NonNull TextView plateTitleOne) {
    this.rootView = rootView;
    this.plateArrowOne = plateArrowOne;
    this.plateTitleContainerOne = plateTitleContainerOne;
    this.plateTitleOne = plateTitleOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempFeedHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes wait until a container adds
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempFeedHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.parent_temp_feed_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempFeedHintBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the exception names the first absent child.
    int id;
    missingId: {
      // The ids are underscore resource names and the fields drop the underscores. An error
      // reports the resource name, such as :id/plate_title_one.
      id = R.id.plate_arrow_one;
      ImageView plateArrowOne = ViewBindings.findChildViewById(rootView, id);
      if (plateArrowOne == null) {
        break missingId;
      }

      id = R.id.plate_title_container_one;
      RelativeLayout plateTitleContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (plateTitleContainerOne == null) {
        break missingId;
      }

      id = R.id.plate_title_one;
      TextView plateTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (plateTitleOne == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all three children were
      // found.
      return new TempFeedHintBinding((LinearLayout) rootView, plateArrowOne,
          plateTitleContainerOne, plateTitleOne);
    }
    // getResourceName returns package:type/entry for the failing id, and that text ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
