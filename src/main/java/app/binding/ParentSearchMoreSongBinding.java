/*
 * Binds the views of the parent_search_more_song_view layout, which is inflated straight into a
 * caller-supplied parent rather than into a root of its own. inflate adds the layout's children to
 * parent and then passes parent itself to bind, so the binding's root is that parent. bind looks
 * up six required ids in order and throws with the resource name of the first one missing.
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

public final class ParentSearchMoreSongBinding implements ViewBinding {
  /**
   * The view the children were found in; after inflate this is the parent passed in, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout moreBtn;

  @NonNull
  public final ImageView moreBtnImg;

  @NonNull
  public final TextView moreBtnText;

  @NonNull
  public final LinearLayout rvLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  private ParentSearchMoreSongBinding(@NonNull View rootView, @NonNull LinearLayout moreBtn,
      @NonNull ImageView moreBtnImg, @NonNull TextView moreBtnText, @NonNull LinearLayout rvLayout,
      @NonNull RecyclerView rvList, @NonNull TextView title) {
    this.rootView = rootView;
    this.moreBtn = moreBtn;
    this.moreBtnImg = moreBtnImg;
    this.moreBtnText = moreBtnText;
    this.rvLayout = rvLayout;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentSearchMoreSongBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no root of its own to return, so a parent is required; a null parent fails
    // here with the message "parent" rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated children to it, so
    // they are already in place before bind searches parent.
    inflater.inflate(R.layout.parent_search_more_song_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ParentSearchMoreSongBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // On a break, id keeps the last value assigned, which is the id whose lookup returned null.
      id = R.id.moreBtn;
      LinearLayout moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.moreBtnImg;
      ImageView moreBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (moreBtnImg == null) {
        break missingId;
      }

      id = R.id.moreBtnText;
      TextView moreBtnText = ViewBindings.findChildViewById(rootView, id);
      if (moreBtnText == null) {
        break missingId;
      }

      id = R.id.rvLayout;
      LinearLayout rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ParentSearchMoreSongBinding(rootView, moreBtn, moreBtnImg, moreBtnText, rvLayout,
          rvList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
