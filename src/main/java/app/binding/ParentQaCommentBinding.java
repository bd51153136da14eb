/*
 * Binds parent_qa_comment_view after inflating it directly into a caller-given parent, which then
 * serves as the root. Seven children are resolved by id in a fixed order, and the first absent one
 * aborts with a NullPointerException naming it. Because the root is the caller's parent, getRoot
 * returns a view this class did not create.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

import java.util.Objects;

public final class ParentQaCommentBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent or view the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FrameLayout closeLayout;

  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final FrameLayout inputLayout;

  @NonNull
  public final AppCompatTextView inputTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView title;

  private ParentQaCommentBinding(@NonNull View rootView, @NonNull AppCompatImageView close,
      @NonNull FrameLayout closeLayout, @NonNull EmptyDataView emptyDataView,
      @NonNull FrameLayout inputLayout, @NonNull AppCompatTextView inputTitle,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.closeLayout = closeLayout;
    this.emptyDataView = emptyDataView;
    this.inputLayout = inputLayout;
    this.inputTitle = inputTitle;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentQaCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here at once, since parent is both the inflation target and the root
    // that bind searches.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent as children.
    inflater.inflate(R.layout.parent_qa_comment_view, parent);
    // Binding parent makes parent the binding's root.
    return bind(parent);
  }

  @NonNull
  public static ParentQaCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeLayout;
      FrameLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.emptyDataView;
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      FrameLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      AppCompatTextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The title id comes from butterknife.R rather than the app's R, so the layout's title view
      // must carry that same id value to be found.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed uncast, since this binding accepts any View as its root.
      return new ParentQaCommentBinding(rootView, close, closeLayout, emptyDataView, inputLayout,
          inputTitle, rvList, title);
    }
    // For example, an absent rvList gives "com.zalnenia.client.phone:id/rvList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
