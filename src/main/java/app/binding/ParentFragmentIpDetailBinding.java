/*
 * Binds parent_fragment_ip_detail, a RelativeLayout root with one RecyclerView, ipDetailList.
 * inflate builds the tree and hands it to bind. bind returns the binding when that list is present
 * and otherwise throws NullPointerException carrying the resource name of ipDetailList.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentFragmentIpDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ipDetailList;

  private ParentFragmentIpDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ipDetailList) {
    this.rootView = rootView;
    this.ipDetailList = ipDetailList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentFragmentIpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ParentFragmentIpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_fragment_ip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentFragmentIpDetailBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the only way out of this block without returning is a null
    // ipDetailList, so the throw below always names that ID.
    missingId: {
      id = R.id.ipDetailList;
      RecyclerView ipDetailList = ViewBindings.findChildViewById(rootView, id);
      if (ipDetailList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ParentFragmentIpDetailBinding((RelativeLayout) rootView, ipDetailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
