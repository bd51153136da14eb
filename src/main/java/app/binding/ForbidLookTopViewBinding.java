/*
 * Binds the forbid_look_top_view layout, whose root is a RelativeLayout, keeping an ImageView, two
 * TextViews and a nested RelativeLayout as final fields. The inflate overloads build the tree and
 * pass it to bind, which finds each child by ID and throws on the first missing one.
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

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ForbidLookTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.back, not by an ID matching the field name.
   */
  @NonNull
  public final ImageView backBtn;

  /**
   * Looked up by R.id.redact, not by an ID matching the field name.
   */
  @NonNull
  public final TextView redactBtn;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView topTitleName;

  private ForbidLookTopViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView redactBtn, @NonNull RelativeLayout topLayout,
      @NonNull TextView topTitleName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.redactBtn = redactBtn;
    this.topLayout = topLayout;
    this.topTitleName = topTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForbidLookTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForbidLookTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's LayoutParams here; attaching happens explicitly
    // afterward.
    View root = inflater.inflate(R.layout.forbid_look_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForbidLookTopViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.redact;
      TextView redactBtn = ViewBindings.findChildViewById(rootView, id);
      if (redactBtn == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_title_name;
      TextView topTitleName = ViewBindings.findChildViewById(rootView, id);
      if (topTitleName == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout. Calling bind on another View type fails
      // with ClassCastException after the four lookups succeed.
      return new ForbidLookTopViewBinding((RelativeLayout) rootView, backBtn, redactBtn, topLayout,
          topTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
