/*
 * Binds the share_active_pop_view layout, whose RelativeLayout root holds a RecyclerView, an
 * ImageView and a TextView. The inflate overloads create the view tree and hand its root to bind.
 * bind resolves the three children by id and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class SharePopBinding implements ViewBinding {
  /**
   * The root RelativeLayout, exposed through getRoot; the children are reached through the public
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView sharePlatformList;

  @NonNull
  public final ImageView popupExitBtn;

  @NonNull
  public final TextView shareTitleText;

  /**
   * Private; bind is the sole creator and passes only non-null views, in constructor order rather
   * than lookup order.
   */
  private SharePopBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView sharePlatformList, @NonNull ImageView popupExitBtn,
      @NonNull TextView shareTitleText) {
    this.rootView = rootView;
    this.sharePlatformList = sharePlatformList;
    this.popupExitBtn = popupExitBtn;
    this.shareTitleText = shareTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here; a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.share_active_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // popup_exit_btn is checked before share_platform_list, even though the list is the first
      // field. If both are missing, the message names popup_exit_btn.
      id = R.id.popup_exit_btn;
      ImageView popupExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupExitBtn == null) {
        break missingId;
      }

      id = R.id.share_platform_list;
      RecyclerView sharePlatformList = ViewBindings.findChildViewById(rootView, id);
      if (sharePlatformList == null) {
        break missingId;
      }

      id = R.id.share_title_text;
      TextView shareTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new SharePopBinding((RelativeLayout) rootView, sharePlatformList, popupExitBtn,
          shareTitleText);
    }
    // Only a break reaches this line, so id is the view that was not found, and no later id was
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
