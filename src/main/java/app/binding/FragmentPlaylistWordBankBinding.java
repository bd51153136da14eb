/*
 * Inflates the playlist word-bank layout and collects fourteen of its descendant views into final
 * public fields, so callers use typed references instead of repeated ID lookups. Both inflate
 * overloads finish in bind, which looks up each child by resource ID in a fixed order and stops at
 * the first one that is absent. One child is wrapped in its own PlaylistTitleViewBinding rather
 * than kept as a bare view. A binding exists only after every lookup has succeeded, and after that
 * it holds no state beyond these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

/**
 * The constructor is private and is called only from bind, after every lookup has returned
 * non-null, so each field of an existing instance refers to a real view in the inflated tree.
 */
public final class FragmentPlaylistWordBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final LinearLayout playlistIpConBtn;

  @NonNull
  public final AppCompatTextView playlistIpText;

  @NonNull
  public final AppCompatImageView playlistIpTriangle;

  @NonNull
  public final LinearLayout playlistLevelConBtn;

  @NonNull
  public final AppCompatTextView playlistLevelText;

  @NonNull
  public final AppCompatImageView playlistLevelTriangle;

  @NonNull
  public final ImageView playlistNoDataImg;

  @NonNull
  public final TextView playlistNoDataSubtitleTextView;

  @NonNull
  public final TextView playlistNoDataTitleTextView;

  @NonNull
  public final ConstraintLayout playlistNoDataView;

  /**
   * This holds a nested binding, not a view: the child found under R.id.playlistTitleLayout
   * becomes that binding's root, and the views inside it are reached through this object.
   */
  @NonNull
  public final PlaylistTitleViewBinding playlistTitleLayout;

  @NonNull
  public final RecyclerView playlistWordBankRecyclerView;

  /**
   * This is typed as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View topView;

  /**
   * The arguments arrive in the order bind resolved them. Adding a view to the layout means adding
   * a field, a parameter here and a lookup in bind.
   */
  private FragmentPlaylistWordBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull LinearLayout playlistIpConBtn,
      @NonNull AppCompatTextView playlistIpText, @NonNull AppCompatImageView playlistIpTriangle,
      @NonNull LinearLayout playlistLevelConBtn, @NonNull AppCompatTextView playlistLevelText,
      @NonNull AppCompatImageView playlistLevelTriangle, @NonNull ImageView playlistNoDataImg,
      @NonNull TextView playlistNoDataSubtitleTextView,
      @NonNull TextView playlistNoDataTitleTextView,
      @NonNull ConstraintLayout playlistNoDataView,
      @NonNull PlaylistTitleViewBinding playlistTitleLayout,
      @NonNull RecyclerView playlistWordBankRecyclerView, @NonNull View topView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.playlistIpConBtn = playlistIpConBtn;
    this.playlistIpText = playlistIpText;
    this.playlistIpTriangle = playlistIpTriangle;
    this.playlistLevelConBtn = playlistLevelConBtn;
    this.playlistLevelText = playlistLevelText;
    this.playlistLevelTriangle = playlistLevelTriangle;
    this.playlistNoDataImg = playlistNoDataImg;
    this.playlistNoDataSubtitleTextView = playlistNoDataSubtitleTextView;
    this.playlistNoDataTitleTextView = playlistNoDataTitleTextView;
    this.playlistNoDataView = playlistNoDataView;
    this.playlistTitleLayout = playlistTitleLayout;
    this.playlistWordBankRecyclerView = playlistWordBankRecyclerView;
    this.topView = topView;
  }

  /**
   * This is the same object that was passed to bind, narrowed to ConstraintLayout by the cast
   * there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without a parent to resolve its XML layout
   * parameters against, and it comes back unattached.
   */
  @NonNull
  public static FragmentPlaylistWordBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistWordBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches. The parent is used only to build the root's layout parameters, so
    // inflate returns the new root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_playlist_word_bank_layout, parent, false);
    // A parent is required when attachToParent is true, because addView is called on it. addView
    // appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under the inflated root, so views the parent already held are never
    // matched.
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistWordBankBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported by name.
    int id;
    // A successful pass returns from inside this labeled block. The statements after the block
    // therefore run only after a break, and at that point id holds the ID that was not found.
    missingId: {
      // Lookups stop at the first null. If both emptyView and topView were missing, only emptyView
      // would be named in the error.
      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.playlistIpConBtn;
      LinearLayout playlistIpConBtn = ViewBindings.findChildViewById(rootView, id);
      if (playlistIpConBtn == null) {
        break missingId;
      }

      id = R.id.playlistIpText;
      AppCompatTextView playlistIpText = ViewBindings.findChildViewById(rootView, id);
      if (playlistIpText == null) {
        break missingId;
      }

      id = R.id.playlistIpTriangle;
      AppCompatImageView playlistIpTriangle = ViewBindings.findChildViewById(rootView, id);
      if (playlistIpTriangle == null) {
        break missingId;
      }

      id = R.id.playlistLevelConBtn;
      LinearLayout playlistLevelConBtn = ViewBindings.findChildViewById(rootView, id);
      if (playlistLevelConBtn == null) {
        break missingId;
      }

      id = R.id.playlistLevelText;
      AppCompatTextView playlistLevelText = ViewBindings.findChildViewById(rootView, id);
      if (playlistLevelText == null) {
        break missingId;
      }

      id = R.id.playlistLevelTriangle;
      AppCompatImageView playlistLevelTriangle = ViewBindings.findChildViewById(rootView, id);
      if (playlistLevelTriangle == null) {
        break missingId;
      }

      id = R.id.playlistNoDataImg;
      ImageView playlistNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (playlistNoDataImg == null) {
        break missingId;
      }

      id = R.id.playlistNoDataSubtitleTextView;
      TextView playlistNoDataSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (playlistNoDataSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.playlistNoDataTitleTextView;
      TextView playlistNoDataTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (playlistNoDataTitleTextView == null) {
        break missingId;
      }

      id = R.id.playlistNoDataView;
      ConstraintLayout playlistNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (playlistNoDataView == null) {
        break missingId;
      }

      id = R.id.playlistTitleLayout;
      View playlistTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitleLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the remaining lookups,
      // and only the binding is passed to the constructor.
      PlaylistTitleViewBinding binding_playlistTitleLayout = PlaylistTitleViewBinding.bind(playlistTitleLayout);

      id = R.id.playlistWordBankRecyclerView;
      RecyclerView playlistWordBankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playlistWordBankRecyclerView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast comes after all lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentPlaylistWordBankBinding((ConstraintLayout) rootView, emptyView,
          playlistIpConBtn, playlistIpText, playlistIpTriangle, playlistLevelConBtn,
          playlistLevelText, playlistLevelTriangle, playlistNoDataImg,
          playlistNoDataSubtitleTextView, playlistNoDataTitleTextView, playlistNoDataView,
          binding_playlistTitleLayout, playlistWordBankRecyclerView, topView);
    }
    // getResourceName returns the full "package:type/entry" form. A missing topView therefore
    // yields a message ending in ":id/topView" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
