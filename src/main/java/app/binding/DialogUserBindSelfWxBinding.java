/*
 * Binds dialog_user_bind_self_wx_layout, whose root must be a LinearLayout, to two TextView
 * fields, bindWxBtn and noBindWxTitleId. inflate builds the tree and always passes it to bind.
 * bind finds both children by ID or throws NullPointerException naming the first one missing.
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

public final class DialogUserBindSelfWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindWxBtn;

  @NonNull
  public final TextView noBindWxTitleId;

  private DialogUserBindSelfWxBinding(@NonNull LinearLayout rootView, @NonNull TextView bindWxBtn,
      @NonNull TextView noBindWxTitleId) {
    this.rootView = rootView;
    this.bindWxBtn = bindWxBtn;
    this.noBindWxTitleId = noBindWxTitleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserBindSelfWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static DialogUserBindSelfWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. Attaching, when asked for, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.dialog_user_bind_self_wx_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBindSelfWxBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // bindWxBtn is checked before noBindWxTitleId, so if both are absent the error names
    // bind_wx_btn.
    missingId: {
      id = R.id.bind_wx_btn;
      TextView bindWxBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindWxBtn == null) {
        break missingId;
      }

      id = R.id.no_bind_wx_title_id;
      TextView noBindWxTitleId = ViewBindings.findChildViewById(rootView, id);
      if (noBindWxTitleId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogUserBindSelfWxBinding((LinearLayout) rootView, bindWxBtn, noBindWxTitleId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
