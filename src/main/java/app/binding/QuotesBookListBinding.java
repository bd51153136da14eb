/*
 * Binds the activity_quotes_book_list_layouut layout into a holder with typed fields for a back
 * button, a search icon, a title, a top bar, a RecyclerView and an EmptyDataView. inflate passes
 * the root to bind. bind resolves six child ids in order and constructs the holder only when every
 * one is found. If one is missing, it throws a NullPointerException with the first missing id's
 * resource name. rootLayout is the ConstraintLayout root itself, obtained by a cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuotesBookListBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EmptyDataView emptyDataView;

  /**
   * Bound from the ivSearch id, so the field name does not match the id name.
   */
  @NonNull
  public final ImageView searchIcon;

  /**
   * Same view as root, filled by casting the root in bind instead of an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from the rvContent id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Only bind calls this, after all lookups succeeded; root and rootLayout receive one view.
   */
  private QuotesBookListBinding(@NonNull ConstraintLayout root, @NonNull ImageView backBtn,
      @NonNull EmptyDataView emptyDataView, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull RelativeLayout topLayout) {
    this.root = root;
    this.backBtn = backBtn;
    this.emptyDataView = emptyDataView;
    this.searchIcon = searchIcon;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuotesBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotesBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done separately below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quotes_book_list_layouut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotesBookListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view in this
    // order.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.empTyDataView;
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first
      // three lookups already passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvContent;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // rootView is passed as both root and rootLayout.
      return new QuotesBookListBinding((ConstraintLayout) rootView, backBtn, emptyDataView,
          searchIcon, rootLayout, recyclerView, title, topLayout);
    }
    // The message carries the id's package:type/entry name, for example one ending in
    // id/rvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
