/*
 * Binds the search layout layout_search_not_content: a title, a subtitle, a header image, a commit
 * button, a second "like" title and a RecyclerView. The layout's views are added directly into a
 * caller-supplied parent. inflate attaches the inflated views to parent and then binds that
 * parent, so getRoot is the parent itself. bind can also wrap any view that already holds the six
 * IDs, and it throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class SearchNotContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView likeTitle;

  /**
   * Only the RecyclerView reference is bound here. No adapter or layout manager is set on it by
   * this class.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so a binding only exists after bind has found all six views.
   */
  private SearchNotContentBinding(@NonNull View rootView, @NonNull TextView commitButton,
      @NonNull ImageView headerImage, @NonNull TextView likeTitle,
      @NonNull RecyclerView recyclerList, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.headerImage = headerImage;
    this.likeTitle = likeTitle;
    this.recyclerList = recyclerList;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNotContentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks run in field order. If commitBtn is found but headerImg is not, id is R.id.headerImg
    // at the break, and that name is placed in the message.
    missingId: {
      id = R.id.commitBtn;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.likeTitle;
      TextView likeTitle = ViewBindings.findChildViewById(rootView, id);
      if (likeTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // This ID is read from butterknife's R class, not the app's. The lookup only compares the
      // integer value, so it matches whichever view carries that ID.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SearchNotContentBinding(rootView, commitButton, headerImage, likeTitle,
          recyclerList, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SearchNotContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate adds the views to parent, so bind must search parent for them.
    inflater.inflate(R.layout.layout_search_not_content, parent);
    return bind(parent);
  }
}
