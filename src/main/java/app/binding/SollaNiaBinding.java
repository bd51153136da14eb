/*
 * Binds the activity_baby_manager layout, a RelativeLayout root with a CommonTopView, a
 * RecyclerView and two TextViews, to typed fields. inflate creates the tree, and bind checks each
 * required child in a fixed order. bind returns the binding only when all children are present and
 * otherwise throws with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;

public final class SollaNiaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBabyButton;

  @NonNull
  public final CommonTopView commonTopView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tipTitle;

  private SollaNiaBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBabyButton,
      @NonNull CommonTopView commonTopView, @NonNull RecyclerView rvList,
      @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.addBabyButton = addBabyButton;
    this.commonTopView = commonTopView;
    this.rvList = rvList;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SollaNiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SollaNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the root joins parent only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_baby_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SollaNiaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addBabyBtn;
      TextView addBabyButton = ViewBindings.findChildViewById(rootView, id);
      if (addBabyButton == null) {
        break missingId;
      }

      id = R.id.commonTopView;
      // Cast to CommonTopView on assignment; another view class under this id fails with
      // ClassCastException.
      CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all four lookups succeed.
      return new SollaNiaBinding((RelativeLayout) rootView, addBabyButton, commonTopView, rvList,
          tipTitle);
    }
    // Example: if addBabyBtn and commonTopView are found but rvList is not, id still holds
    // R.id.rvList and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
