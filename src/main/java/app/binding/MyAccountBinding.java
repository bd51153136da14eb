/*
 * Binds the layout R.layout.activity_my_account, a RelativeLayout root holding a top bar and two
 * MineItemView rows. bind looks up four views by id in order and throws a NullPointerException
 * with the resource name of the first one missing, so only a complete binding is ever constructed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.set.MineItemView;

public final class MyAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CommonTopView topView;

  /**
   * Found by the contentLayout id beneath the root, unlike the field of the same name in
   * HelpV2Binding, which is the root itself.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final MineItemView logoutItem;

  @NonNull
  public final MineItemView modifyItem;

  private MyAccountBinding(@NonNull RelativeLayout rootLayout, @NonNull CommonTopView topView,
      @NonNull LinearLayout contentContainer, @NonNull MineItemView logoutItem,
      @NonNull MineItemView modifyItem) {
    this.rootLayout = rootLayout;
    this.topView = topView;
    this.contentContainer = contentContainer;
    this.logoutItem = logoutItem;
    this.modifyItem = modifyItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, and attaching is done
    // separately below with a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commonTopView;
      CommonTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // If both item rows are missing, logoutItem is reported because it is checked before
      // modifyItem.
      id = R.id.logoutItem;
      MineItemView logoutItem = ViewBindings.findChildViewById(rootView, id);
      if (logoutItem == null) {
        break missingId;
      }

      id = R.id.modifyItem;
      MineItemView modifyItem = ViewBindings.findChildViewById(rootView, id);
      if (modifyItem == null) {
        break missingId;
      }

      // The two MineItemView arguments have the same type, so their order here must match the
      // constructor's logoutItem, modifyItem order, or each field would hold the other's view.
      return new MyAccountBinding((RelativeLayout) rootView, topView, contentContainer, logoutItem,
          modifyItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
