/*
 * Binds the quotes history list screen: a back button, an empty-data view, a row holding an IP
 * list, two RecyclerViews, a divider view, a title and a top bar, all under a ConstraintLayout
 * root. inflate passes the new root to bind, which looks up each child in order and throws naming
 * the first one missing. The main field is the root itself, so it needs no lookup and cannot be
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuotesHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final LinearLayout ipListLayout;

  /**
   * The same object as rootView, set in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvIpList;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View spaceLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  private QuotesHistoryListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull EmptyDataView emptyDataView, @NonNull LinearLayout ipListLayout,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvIpList, @NonNull View spaceLine, @NonNull TextView title,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.emptyDataView = emptyDataView;
    this.ipListLayout = ipListLayout;
    this.main = main;
    this.rvContent = rvContent;
    this.rvIpList = rvIpList;
    this.spaceLine = spaceLine;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotesHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotesHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_quotes_history_list_layouut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotesHistoryListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Field names differ from their ids here and below (empTyDataView, lineaIpList), so
      // searching the layout for a field name will not find its view.
      id = R.id.empTyDataView;
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.lineaIpList;
      LinearLayout ipListLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipListLayout == null) {
        break missingId;
      }

      // No lookup and no id change; the cast requires the root to be a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvIpList;
      RecyclerView rvIpList = ViewBindings.findChildViewById(rootView, id);
      if (rvIpList == null) {
        break missingId;
      }

      id = R.id.spaceLine;
      View spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from the butterknife library's R class rather than
      // the app's own, and the title view must carry that id for the lookup to succeed.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new QuotesHistoryListBinding((ConstraintLayout) rootView, backBtn, emptyDataView,
          ipListLayout, main, rvContent, rvIpList, spaceLine, title, topLayout);
    }
    // The message carries the full resource name of the failing id; if only the title were
    // missing, it would name the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
