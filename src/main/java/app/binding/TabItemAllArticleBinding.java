/*
 * Binds a tab item layout whose RelativeLayout root holds a LinearLayout container and a TextView.
 * inflate builds the tree and passes its root to bind. bind looks up the two children in order and
 * wraps them, or throws a NullPointerException naming the first one that is missing.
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

public final class TabItemAllArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lineaTabContainer;

  @NonNull
  public final TextView tabName;

  private TabItemAllArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lineaTabContainer, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.lineaTabContainer = lineaTabContainer;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemAllArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemAllArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The returned view is the layout root, which is
    // attached below if asked.
    View root = inflater.inflate(R.layout.tab_item_all_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemAllArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If both lineaTabContainer and tabName are missing, only lineaTabContainer is reported,
      // because the lookup stops at the first null.
      id = R.id.lineaTabContainer;
      LinearLayout lineaTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaTabContainer == null) {
        break missingId;
      }

      id = R.id.tabName;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException rather than the
      // NullPointerException path.
      return new TabItemAllArticleBinding((RelativeLayout) rootView, lineaTabContainer, tabName);
    }
    // id holds the last attempted lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
