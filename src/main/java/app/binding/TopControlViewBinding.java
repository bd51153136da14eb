/*
 * Binds a top bar layout with a RelativeLayout root and four required children: a back image, a
 * title and two text buttons. inflate builds the tree from a fixed layout and delegates to bind.
 * bind resolves the children in order and throws with the first missing id's resource name. The
 * topEditBar field is the root itself rather than a looked-up child, so it and getRoot() return
 * one object.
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

public final class TopControlViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView topCancelBtn;

  @NonNull
  public final RelativeLayout topEditBar;

  @NonNull
  public final TextView topEditBtn;

  @NonNull
  public final TextView topTitleName;

  private TopControlViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView topCancelBtn, @NonNull RelativeLayout topEditBar,
      @NonNull TextView topEditBtn, @NonNull TextView topTitleName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.topCancelBtn = topCancelBtn;
    this.topEditBar = topEditBar;
    this.topEditBtn = topEditBtn;
    this.topTitleName = topTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the returned view is the layout's RelativeLayout root
    // that bind expects.
    View root = inflater.inflate(R.layout.setting_layout_top_control_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopControlViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.top_cancel_btn;
      TextView topCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (topCancelBtn == null) {
        break missingId;
      }

      // Taken from the root by cast, because findChildViewById skips the starting view and could
      // never find it. id is not changed for this step.
      RelativeLayout topEditBar = (RelativeLayout) rootView;

      id = R.id.top_edit_btn;
      TextView topEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (topEditBtn == null) {
        break missingId;
      }

      id = R.id.top_title_name;
      TextView topTitleName = ViewBindings.findChildViewById(rootView, id);
      if (topTitleName == null) {
        break missingId;
      }

      // Both the root field and topEditBar receive the same cast rootView.
      return new TopControlViewBinding((RelativeLayout) rootView, backBtn, topCancelBtn,
          topEditBar, topEditBtn, topTitleName);
    }
    // For example, an absent top_title_name yields a message ending in ":id/top_title_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
