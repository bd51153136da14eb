/*
 * Inflates fragment_growth_moment_detail_layout and keeps references to fourteen required views
 * under a ConstraintLayout root. inflate creates the tree and hands it to bind; bind can also be
 * called on a tree inflated elsewhere. bind searches for each view by id in the order written and
 * stops at the first one that is absent, throwing an exception that names it. Only a complete set
 * of views produces an instance, so every public field is non-null for the instance's whole life.
 * Field names match their layout ids one for one.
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
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class GrowthMomentDetailBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, seen as a ConstraintLayout; it is what getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final TextView gmChildrenDetailAgeLevelText;

  /**
   * Stored only as a reference; this binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView gmChildrenDetailImageList;

  @NonNull
  public final TextView gmParentChildrenDetailName;

  @NonNull
  public final TextView gmParentDetailContent;

  @NonNull
  public final ImageLoadView gmParentDetailCover;

  /**
   * A nested ConstraintLayout inside the root. It is found by id like any leaf view, because the
   * lookup searches below the root rather than only its direct children.
   */
  @NonNull
  public final ConstraintLayout gmParentDetailCoverLayout;

  @NonNull
  public final TextView gmParentDetailDescpText;

  @NonNull
  public final ImageView gmParentDetailEmojiImage;

  @NonNull
  public final TextView gmParentDetailRoleText;

  @NonNull
  public final TextView gmParentDetailTimeText;

  @NonNull
  public final ImageView gmToolbarBack;

  /**
   * Toolbar container, bound separately from the back and more buttons it may hold. Each of the
   * three has its own id check, so removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout gmToolbarLayout;

  @NonNull
  public final ImageView gmToolbarMore;

  /**
   * Reached only through bind after all fourteen lookups have succeeded, which is what lets every
   * parameter be marked non-null.
   */
  private GrowthMomentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull TextView gmChildrenDetailAgeLevelText,
      @NonNull RecyclerView gmChildrenDetailImageList,
      @NonNull TextView gmParentChildrenDetailName, @NonNull TextView gmParentDetailContent,
      @NonNull ImageLoadView gmParentDetailCover,
      @NonNull ConstraintLayout gmParentDetailCoverLayout,
      @NonNull TextView gmParentDetailDescpText, @NonNull ImageView gmParentDetailEmojiImage,
      @NonNull TextView gmParentDetailRoleText, @NonNull TextView gmParentDetailTimeText,
      @NonNull ImageView gmToolbarBack, @NonNull ConstraintLayout gmToolbarLayout,
      @NonNull ImageView gmToolbarMore) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.gmChildrenDetailAgeLevelText = gmChildrenDetailAgeLevelText;
    this.gmChildrenDetailImageList = gmChildrenDetailImageList;
    this.gmParentChildrenDetailName = gmParentChildrenDetailName;
    this.gmParentDetailContent = gmParentDetailContent;
    this.gmParentDetailCover = gmParentDetailCover;
    this.gmParentDetailCoverLayout = gmParentDetailCoverLayout;
    this.gmParentDetailDescpText = gmParentDetailDescpText;
    this.gmParentDetailEmojiImage = gmParentDetailEmojiImage;
    this.gmParentDetailRoleText = gmParentDetailRoleText;
    this.gmParentDetailTimeText = gmParentDetailTimeText;
    this.gmToolbarBack = gmToolbarBack;
    this.gmToolbarLayout = gmToolbarLayout;
    this.gmToolbarMore = gmToolbarMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The returned root has no container
   * layout params until a caller adds it somewhere.
   */
  @NonNull
  public static GrowthMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the call returns the layout root itself.
    // With true it would return the parent, and bind would then look for children under the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_growth_moment_detail_layout, parent, false);
    // Attaching is done after inflation so bind always receives the layout root. It runs before
    // bind, so a missing view is only detected after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthMomentDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters, and whichever view comes
      // first in this sequence is the one named when several are absent.
      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gmChildrenDetailAgeLevelText;
      TextView gmChildrenDetailAgeLevelText = ViewBindings.findChildViewById(rootView, id);
      if (gmChildrenDetailAgeLevelText == null) {
        break missingId;
      }

      id = R.id.gmChildrenDetailImageList;
      RecyclerView gmChildrenDetailImageList = ViewBindings.findChildViewById(rootView, id);
      if (gmChildrenDetailImageList == null) {
        break missingId;
      }

      id = R.id.gmParentChildrenDetailName;
      TextView gmParentChildrenDetailName = ViewBindings.findChildViewById(rootView, id);
      if (gmParentChildrenDetailName == null) {
        break missingId;
      }

      id = R.id.gmParentDetailContent;
      TextView gmParentDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (gmParentDetailContent == null) {
        break missingId;
      }

      id = R.id.gmParentDetailCover;
      ImageLoadView gmParentDetailCover = ViewBindings.findChildViewById(rootView, id);
      if (gmParentDetailCover == null) {
        break missingId;
      }

      id = R.id.gmParentDetailCoverLayout;
      ConstraintLayout gmParentDetailCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (gmParentDetailCoverLayout == null) {
        break missingId;
      }

      id = R.id.gmParentDetailDescpText;
      TextView gmParentDetailDescpText = ViewBindings.findChildViewById(rootView, id);
      if (gmParentDetailDescpText == null) {
        break missingId;
      }

      id = R.id.gmParentDetailEmojiImage;
      ImageView gmParentDetailEmojiImage = ViewBindings.findChildViewById(rootView, id);
      if (gmParentDetailEmojiImage == null) {
        break missingId;
      }

      id = R.id.gmParentDetailRoleText;
      TextView gmParentDetailRoleText = ViewBindings.findChildViewById(rootView, id);
      if (gmParentDetailRoleText == null) {
        break missingId;
      }

      id = R.id.gmParentDetailTimeText;
      TextView gmParentDetailTimeText = ViewBindings.findChildViewById(rootView, id);
      if (gmParentDetailTimeText == null) {
        break missingId;
      }

      id = R.id.gmToolbarBack;
      ImageView gmToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (gmToolbarBack == null) {
        break missingId;
      }

      id = R.id.gmToolbarLayout;
      ConstraintLayout gmToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (gmToolbarLayout == null) {
        break missingId;
      }

      id = R.id.gmToolbarMore;
      ImageView gmToolbarMore = ViewBindings.findChildViewById(rootView, id);
      if (gmToolbarMore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout with another root type throws
      // ClassCastException here, after all child lookups have passed.
      return new GrowthMomentDetailBinding((ConstraintLayout) rootView, emptyView,
          gmChildrenDetailAgeLevelText, gmChildrenDetailImageList, gmParentChildrenDetailName,
          gmParentDetailContent, gmParentDetailCover, gmParentDetailCoverLayout,
          gmParentDetailDescpText, gmParentDetailEmojiImage, gmParentDetailRoleText,
          gmParentDetailTimeText, gmToolbarBack, gmToolbarLayout, gmToolbarMore);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // gmToolbarMore yields the resource name of R.id.gmToolbarMore in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
