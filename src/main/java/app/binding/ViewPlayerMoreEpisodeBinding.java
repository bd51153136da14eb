/*
 * Adds the view_player_more_episode views straight into a caller-supplied parent and binds to that
 * parent, rather than keeping a separate inflated root. The lone inflate overload attaches during
 * inflation and then calls bind on parent, so getRoot returns the container the caller passed in.
 * bind can also be called on a parent already holding these views. Seven children are resolved by
 * ID in order, and the binding is built only when all are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

import java.util.Objects;

public final class ViewPlayerMoreEpisodeBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent or view bind received; bind never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View playerMoreTabBg;

  @NonNull
  public final AppCompatImageView playerMoreTabClose;

  @NonNull
  public final RecyclerView playerMoreTabContentList;

  @NonNull
  public final AppCompatTextView playerMoreTabLeftTitle;

  @NonNull
  public final RecyclerView playerMoreTabList;

  @NonNull
  public final AppCompatTextView playerMoreTabTitle;

  @NonNull
  public final EmptyDataView playerMoreNoContent;

  private ViewPlayerMoreEpisodeBinding(@NonNull View rootView, @NonNull View playerMoreTabBg,
      @NonNull AppCompatImageView playerMoreTabClose,
      @NonNull RecyclerView playerMoreTabContentList,
      @NonNull AppCompatTextView playerMoreTabLeftTitle, @NonNull RecyclerView playerMoreTabList,
      @NonNull AppCompatTextView playerMoreTabTitle, @NonNull EmptyDataView playerMoreNoContent) {
    this.rootView = rootView;
    this.playerMoreTabBg = playerMoreTabBg;
    this.playerMoreTabClose = playerMoreTabClose;
    this.playerMoreTabContentList = playerMoreTabContentList;
    this.playerMoreTabLeftTitle = playerMoreTabLeftTitle;
    this.playerMoreTabList = playerMoreTabList;
    this.playerMoreTabTitle = playerMoreTabTitle;
    this.playerMoreNoContent = playerMoreNoContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerMoreEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException carrying the message parent, since the layout
    // cannot be inflated into a missing container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent and returns parent, so the inflated root is not
    // kept; children are later found by searching parent.
    inflater.inflate(R.layout.view_player_more_episode, parent);
    // Binding to parent is what makes getRoot return the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewPlayerMoreEpisodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.playerMoreTabBg;
      View playerMoreTabBg = ViewBindings.findChildViewById(rootView, id);
      if (playerMoreTabBg == null) {
        break missingId;
      }

      id = R.id.playerMoreTabClose;
      AppCompatImageView playerMoreTabClose = ViewBindings.findChildViewById(rootView, id);
      if (playerMoreTabClose == null) {
        break missingId;
      }

      id = R.id.playerMoreTabContentList;
      RecyclerView playerMoreTabContentList = ViewBindings.findChildViewById(rootView, id);
      if (playerMoreTabContentList == null) {
        break missingId;
      }

      id = R.id.playerMoreTabLeftTitle;
      AppCompatTextView playerMoreTabLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerMoreTabLeftTitle == null) {
        break missingId;
      }

      id = R.id.playerMoreTabList;
      RecyclerView playerMoreTabList = ViewBindings.findChildViewById(rootView, id);
      if (playerMoreTabList == null) {
        break missingId;
      }

      id = R.id.playerMoreTabTitle;
      AppCompatTextView playerMoreTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerMoreTabTitle == null) {
        break missingId;
      }

      // The ID is playerMorebNotContent while the field is playerMoreNoContent, so an error for
      // this view names playerMorebNotContent.
      id = R.id.playerMorebNotContent;
      EmptyDataView playerMoreNoContent = ViewBindings.findChildViewById(rootView, id);
      if (playerMoreNoContent == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root once all seven
      // children are found.
      return new ViewPlayerMoreEpisodeBinding(rootView, playerMoreTabBg, playerMoreTabClose,
          playerMoreTabContentList, playerMoreTabLeftTitle, playerMoreTabList, playerMoreTabTitle,
          playerMoreNoContent);
    }
    // id names the first failed lookup; if playerMoreTabList is absent the message ends with
    // id/playerMoreTabList and the last two IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
