/*
 * Binds the tab_item_channle layout, a RelativeLayout root holding three required children:
 * tabContainer, tabName and describe. inflate creates the tree and passes the root to bind. bind
 * finds the views by id in order and throws naming the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class TabItemChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final TextView describe;

  private TabItemChannelBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout tabContainer, @NonNull TextView tabName, @NonNull TextView describe) {
    this.root = root;
    this.tabContainer = tabContainer;
    this.tabName = tabName;
    this.describe = describe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is tab_item_channle, spelled as in R. The parent only guides layout
    // params, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.tab_item_channle, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lineaTabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabName;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all three ids were found.
      id = R.id.tvDescribe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new TabItemChannelBinding((RelativeLayout) rootView, tabContainer, tabName, describe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
