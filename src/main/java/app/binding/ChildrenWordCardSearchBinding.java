/*
 * Binds the activity_children_word_card_search_layout tree, whose root is a ConstraintLayout, to
 * typed public fields. inflate builds the tree and passes its root to bind; bind fills every field
 * or throws, and the private constructor only stores what bind found. The result exposes the root
 * through getRoot and each child through a field, none of which changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.growth.word_card.child.utils.DrawableClickEditText;
import com.zalnenia.client.phone.widget.NotContentWidget;

public final class ChildrenWordCardSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final DrawableClickEditText searchEdit;

  /**
   * searchContainer is the root itself, the same object getRoot returns, while searchView is a
   * separate ConstraintLayout found under childrenSearchView.
   */
  @NonNull
  public final ConstraintLayout searchContainer;

  /**
   * searchList and searchResultList are both RecyclerViews, told apart only by their IDs
   * childrenSearchList and childrenSearchResultList.
   */
  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final NotContentWidget nullContentView;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final ImageView voiceButton;

  /**
   * The two RecyclerView parameters and the two ConstraintLayout parameters sit next to each other
   * by type, so their order must match the fields or the wrong views are bound without a compile
   * error.
   */
  private ChildrenWordCardSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull DrawableClickEditText searchEdit,
      @NonNull ConstraintLayout searchContainer, @NonNull RecyclerView searchList,
      @NonNull NotContentWidget nullContentView, @NonNull RecyclerView searchResultList,
      @NonNull TextView searchTitle, @NonNull ConstraintLayout searchView,
      @NonNull ImageView voiceButton) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.searchEdit = searchEdit;
    this.searchContainer = searchContainer;
    this.searchList = searchList;
    this.nullContentView = nullContentView;
    this.searchResultList = searchResultList;
    this.searchTitle = searchTitle;
    this.searchView = searchView;
    this.voiceButton = voiceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenWordCardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenWordCardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand below, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_children_word_card_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenWordCardSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed check jump past the return to the throw. For example, if
    // childrenSearchBackImg and childrenSearchEdit are found but childrenSearchList is absent, id
    // holds R.id.childrenSearchList at the break and that name appears in the message.
    missingId: {
      id = R.id.childrenSearchBackImg;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.childrenSearchEdit;
      DrawableClickEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // No lookup and no change to id here; a root of another class throws ClassCastException
      // instead of the missing-view message.
      ConstraintLayout searchContainer = (ConstraintLayout) rootView;

      id = R.id.childrenSearchList;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.childrenSearchNullView;
      NotContentWidget nullContentView = ViewBindings.findChildViewById(rootView, id);
      if (nullContentView == null) {
        break missingId;
      }

      id = R.id.childrenSearchResultList;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.childrenSearchTitle;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.childrenSearchView;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.childrenSearchVoiceBtn;
      ImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and searchContainer
      // refer to the same object.
      return new ChildrenWordCardSearchBinding((ConstraintLayout) rootView, backImage, searchEdit,
          searchContainer, searchList, nullContentView, searchResultList, searchTitle, searchView,
          voiceButton);
    }
    // The numeric ID from the failed step is turned into its resource name so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
