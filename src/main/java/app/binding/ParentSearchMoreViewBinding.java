/*
 * Binds the parent_search_more_view layout into a caller-supplied container. inflate adds the
 * layout's children to parent and binds parent, so getRoot returns the container rather than a
 * view from the layout. bind finds a LinearLayout button with its image and text, a RecyclerView
 * and a title TextView in a fixed order, and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

/**
 * <p>ViewBinding for {@code parent_search_more_view.xml}</p>
 */
public final class ParentSearchMoreViewBinding implements ViewBinding {
  /**
   * The container that was passed in, typed as View because no root cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout moreButton;

  @NonNull
  public final ImageView moreButtonImage;

  @NonNull
  public final TextView moreButtonText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private ParentSearchMoreViewBinding(@NonNull View rootView, @NonNull LinearLayout moreButton,
      @NonNull ImageView moreButtonImage, @NonNull TextView moreButtonText,
      @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.moreButtonImage = moreButtonImage;
    this.moreButtonText = moreButtonText;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentSearchMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This fails early with the message "parent" when no container is given.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater adds the children to parent. The
    // returned view is parent itself, which is why bind is called on parent.
    inflater.inflate(R.layout.parent_search_more_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ParentSearchMoreViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // moreBtn is checked first. A layout missing several views reports only the earliest one in
      // this order.
      id = R.id.moreBtn;
      LinearLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.moreBtnImg;
      ImageView moreButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (moreButtonImage == null) {
        break missingId;
      }

      id = R.id.moreBtnText;
      TextView moreButtonText = ViewBindings.findChildViewById(rootView, id);
      if (moreButtonText == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The title ID is read from butterknife.R rather than the app's R. Matching is by integer
      // value, so the view in the layout must carry that same ID.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ParentSearchMoreViewBinding(rootView, moreButton, moreButtonImage, moreButtonText,
          list, title);
    }
    // For example, if rv_list is missing, id holds R.id.rv_list and the exception names it. The
    // title is never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
