/*
 * Wraps one inflated list-item layout and exposes its root and four required children as typed
 * fields, so callers do not repeat view lookups. An instance comes from inflate, which builds the
 * view tree and then delegates to bind, or from bind called directly on an existing tree. bind
 * resolves each child once, in a fixed order. It either returns a fully populated object or
 * throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ItemDrapDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemDrapDownLayout;

  @NonNull
  public final TextView itemDrapDownNameText;

  @NonNull
  public final TextView itemDrapDownNumberText;

  @NonNull
  public final TextView itemDrapDownStudyText;

  private ItemDrapDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemDrapDownLayout, @NonNull TextView itemDrapDownNameText,
      @NonNull TextView itemDrapDownNumberText, @NonNull TextView itemDrapDownStudyText) {
    this.rootView = rootView;
    this.itemDrapDownLayout = itemDrapDownLayout;
    this.itemDrapDownNameText = itemDrapDownNameText;
    this.itemDrapDownNumberText = itemDrapDownNumberText;
    this.itemDrapDownStudyText = itemDrapDownStudyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrapDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrapDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for it, but attaching is
    // turned off. With attachToParent false the inflater returns the inflated root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_drap_down_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrapDownBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. When a break leaves this block, id still holds the id of
    // the view that failed, and the message below reports that id.
    missingId: {
      id = R.id.itemDrapDownLayout;
      ConstraintLayout itemDrapDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDrapDownLayout == null) {
        break missingId;
      }

      id = R.id.itemDrapDownNameText;
      TextView itemDrapDownNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemDrapDownNameText == null) {
        break missingId;
      }

      id = R.id.itemDrapDownNumberText;
      TextView itemDrapDownNumberText = ViewBindings.findChildViewById(rootView, id);
      if (itemDrapDownNumberText == null) {
        break missingId;
      }

      id = R.id.itemDrapDownStudyText;
      TextView itemDrapDownStudyText = ViewBindings.findChildViewById(rootView, id);
      if (itemDrapDownStudyText == null) {
        break missingId;
      }

      // The root itself is cast here, so bind throws ClassCastException if it is handed a view
      // that is not a ConstraintLayout.
      return new ItemDrapDownBinding((ConstraintLayout) rootView, itemDrapDownLayout,
          itemDrapDownNameText, itemDrapDownNumberText, itemDrapDownStudyText);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, a
    // missing name text yields a message ending in ":id/itemDrapDownNameText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
