/*
 * Binds a layout rooted in a RelativeLayout that holds a classification TextView, a
 * classificationLayout container and an ItemRecyclerview list. inflate always loads
 * R.layout.adapter_animation, optionally adds it to a parent, and passes the root to bind. bind
 * looks up the three children by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ItemRecyclerview;

public final class ClassificationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classification;

  @NonNull
  public final RelativeLayout classificationLayout;

  @NonNull
  public final ItemRecyclerview listRv;

  private ClassificationListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView classification, @NonNull RelativeLayout classificationLayout,
      @NonNull ItemRecyclerview listRv) {
    this.rootView = rootView;
    this.classification = classification;
    this.classificationLayout = classificationLayout;
    this.listRv = listRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens afterwards so that bind
    // receives the inflated RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.adapter_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the three children in order: classification, classification_layout, then list_rv. The
   * root itself is never looked up; it is cast to RelativeLayout in the constructor call, so a
   * root of another type throws ClassCastException only after all three children were found.
   */
  @NonNull
  public static ClassificationListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.classification;
      TextView classification = ViewBindings.findChildViewById(rootView, id);
      if (classification == null) {
        break missingId;
      }

      id = R.id.classification_layout;
      RelativeLayout classificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (classificationLayout == null) {
        break missingId;
      }

      id = R.id.list_rv;
      ItemRecyclerview listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      return new ClassificationListBinding((RelativeLayout) rootView, classification,
          classificationLayout, listRv);
    }
    // For example, a missing list_rv produces the message Missing required view with ID: followed
    // by the package and :id/list_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
