/*
 * Binds dialog_today_children_info, a FrameLayout root with four required descendants: a
 * LinearLayout, an ImageView, a RecyclerView and a TypefaceTextView. inflate builds the tree and
 * hands it to bind. bind resolves the ids in a fixed order and either returns an instance holding
 * them or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class TodayChildrenInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView loadingIcon;

  /**
   * bind only locates this RecyclerView. Nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView childContentList;

  @NonNull
  public final TypefaceTextView titleHint;

  private TodayChildrenInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView loadingIcon,
      @NonNull RecyclerView childContentList, @NonNull TypefaceTextView titleHint) {
    // Called only from bind, so each argument has already been checked for null and cast to its
    // declared type.
    this.rootView = rootView;
    this.container = container;
    this.loadingIcon = loadingIcon;
    this.childContentList = childContentList;
    this.titleHint = titleHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayChildrenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayChildrenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params without
    // adding it. The add happens below only when requested.
    View root = inflater.inflate(R.layout.dialog_today_children_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayChildrenInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from ids: container comes from lineaContainer, loadingIcon from
      // list_loading and childContentList from rvChildContent. If rvChildContent is missing, two
      // lookups pass, id holds R.id.rvChildContent, and titleHint is never searched.
      id = R.id.lineaContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.list_loading;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.rvChildContent;
      RecyclerView childContentList = ViewBindings.findChildViewById(rootView, id);
      if (childContentList == null) {
        break missingId;
      }

      id = R.id.titleHint;
      TypefaceTextView titleHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here after all four lookups
      // have succeeded.
      return new TodayChildrenInfoBinding((FrameLayout) rootView, container, loadingIcon,
          childContentList, titleHint);
    }
    // Reached only by a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
