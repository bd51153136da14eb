/*
 * Binds parent_words_library_adapter, whose root is a RelativeLayout, to an ImageLoadView header,
 * a RecyclerView, a title TextView and a nested RelativeLayout. The inflate overloads create the
 * tree and hand it to bind. bind looks up the four children in order, casts the root only once all
 * four have been found, and otherwise throws a NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * <p>ViewBinding for {@code parent_words_library_adapter.xml}</p>
 */
public final class ParentWordsLibraryAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike some other bindings, the root is not also exposed as a public
   * field here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private ParentWordsLibraryAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView header, @NonNull RecyclerView list, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentWordsLibraryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes produce no LayoutParams until the view is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentWordsLibraryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only, and addView does the attaching. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.parent_words_library_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentWordsLibraryAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      ImageLoadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // rv_list and the title ID are looked up the same way in the more-view binding. Renaming
      // either affects both layouts' bindings.
      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The ID comes from butterknife.R, not the app's R. The title view must carry that integer
      // ID or this lookup fails.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // title_layout is resolved last. The earlier lookups all succeed before a missing
      // title_layout is reported.
      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup has passed. A wrong root type then
      // throws ClassCastException.
      return new ParentWordsLibraryAdapterBinding((RelativeLayout) rootView, header, list, title,
          titleLayout);
    }
    // For example, with header missing, id is still R.id.header and the message names it. No other
    // lookup runs in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
