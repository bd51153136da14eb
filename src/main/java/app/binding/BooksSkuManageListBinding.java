/*
 * Binds the fragment_books_sku_manage_list_layout view tree to typed fields: inflate builds the
 * tree and passes its root to bind. bind looks up a RecyclerView and a NotContentWidget by id,
 * casts the root to ConstraintLayout and returns a holder whose references never change. Every
 * lookup must succeed, or bind throws before any binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BooksSkuManageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView skuManageList;

  @NonNull
  public final NotContentWidget skuManageNotContent;

  private BooksSkuManageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView skuManageList, @NonNull NotContentWidget skuManageNotContent) {
    this.rootView = rootView;
    this.skuManageList = skuManageList;
    this.skuManageNotContent = skuManageNotContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooksSkuManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooksSkuManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params for the root without
    // attaching it. The view is added by hand only when attachToParent is true, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_books_sku_manage_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooksSkuManageListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first view that
    // was not found, in the order checked here.
    missingId: {
      id = R.id.booksSkuManageList;
      RecyclerView skuManageList = ViewBindings.findChildViewById(rootView, id);
      if (skuManageList == null) {
        break missingId;
      }

      id = R.id.booksSkuManageNotContent;
      NotContentWidget skuManageNotContent = ViewBindings.findChildViewById(rootView, id);
      if (skuManageNotContent == null) {
        break missingId;
      }

      return new BooksSkuManageListBinding((ConstraintLayout) rootView, skuManageList,
          skuManageNotContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
