/*
 * Binds the item_books_manage_list_message layout, a ConstraintLayout with an image, two text
 * views and a download button, to typed fields. The inflate overloads inflate the layout without
 * attaching, add it to the parent when asked, and pass the root to bind. bind builds the binding
 * only when all four children are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.hardware.widget.DownloadButtonView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemBooksManageListMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageLoadView and DownloadButtonView are app widget types; the assignment in bind casts the
   * found views to them.
   */
  @NonNull
  public final ImageLoadView booksManageBooksImage;

  @NonNull
  public final TextView booksManageBooksName;

  @NonNull
  public final TextView booksManageBooksSize;

  @NonNull
  public final DownloadButtonView booksMangeBtn;

  private ItemBooksManageListMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView booksManageBooksImage, @NonNull TextView booksManageBooksName,
      @NonNull TextView booksManageBooksSize, @NonNull DownloadButtonView booksMangeBtn) {
    this.rootView = rootView;
    this.booksManageBooksImage = booksManageBooksImage;
    this.booksManageBooksName = booksManageBooksName;
    this.booksManageBooksSize = booksManageBooksSize;
    this.booksMangeBtn = booksMangeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBooksManageListMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooksManageListMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_books_manage_list_message, parent, false);
    // parent must be non-null when attachToParent is true, as it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooksManageListMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      // Lookups run image, name, size, button; if both the name and the button are missing, the
      // error reports booksManageBooksName, the first one reached.
      id = R.id.booksManageBooksImage;
      ImageLoadView booksManageBooksImage = ViewBindings.findChildViewById(rootView, id);
      if (booksManageBooksImage == null) {
        break missingId;
      }

      id = R.id.booksManageBooksName;
      TextView booksManageBooksName = ViewBindings.findChildViewById(rootView, id);
      if (booksManageBooksName == null) {
        break missingId;
      }

      id = R.id.booksManageBooksSize;
      TextView booksManageBooksSize = ViewBindings.findChildViewById(rootView, id);
      if (booksManageBooksSize == null) {
        break missingId;
      }

      id = R.id.booksMangeBtn;
      DownloadButtonView booksMangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (booksMangeBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children were found, so a wrong
      // root type shows up as a ClassCastException, not a missing-id error.
      return new ItemBooksManageListMessageBinding((ConstraintLayout) rootView,
          booksManageBooksImage, booksManageBooksName, booksManageBooksSize, booksMangeBtn);
    }
    // getResourceName gives the full name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
