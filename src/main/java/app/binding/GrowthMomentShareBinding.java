/*
 * Binds the R.layout.activity_growth_moment_share_layout tree, whose root is a ConstraintLayout,
 * to typed fields for its text, image, card, scroll, RecyclerView and scene views. inflate builds
 * the tree and hands it to bind, and bind can also be given a tree inflated elsewhere. bind makes
 * twenty id lookups in a fixed order; for the one included layout, it wraps the found view in a
 * ShareBottomLayoutBinding before continuing. The first lookup that finds nothing ends the walk
 * with a NullPointerException naming that id, and the private constructor runs only after all
 * lookups succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.widget.RichContentTextView;
import com.zalnenia.client.phone.parent.family.widget.GrowthMomentSceneView;
import com.zalnenia.client.phone.parent.widget.RoundedImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * All fields are final and the constructor is private, so an instance comes only from bind and
 * does not change after it is built.
 */
public final class GrowthMomentShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same root object in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  /**
   * Typed as a nested binding, not a View: bind wraps the view found under R.id.shareBottomLayout
   * with ShareBottomLayoutBinding.bind.
   */
  @NonNull
  public final ShareBottomLayoutBinding shareBottomLayout;

  @NonNull
  public final TextView shareChildrenTagsText;

  @NonNull
  public final ConstraintLayout shareContentBottomLayout;

  @NonNull
  public final TextView shareContentBottomText;

  @NonNull
  public final CardView shareContentCardView;

  @NonNull
  public final RoundedImageView shareContentCardViewBg;

  @NonNull
  public final ConstraintLayout shareContentLayout;

  @NonNull
  public final RichContentTextView shareContentText;

  @NonNull
  public final ConstraintLayout shareContentTopLayout;

  @NonNull
  public final ConstraintLayout shareHintBottomLayout;

  @NonNull
  public final RecyclerView shareImageRecyclerView;

  /**
   * The root itself, obtained by cast; findChildViewById looks only at descendants, so the root
   * cannot be found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView shareParentChildrenDetailName;

  @NonNull
  public final ImageLoadView shareParentDetailCover;

  @NonNull
  public final TextView shareParentDetailRoleText;

  @NonNull
  public final TextView shareQRCodeHintText;

  @NonNull
  public final ImageView shareQRCodeImg;

  @NonNull
  public final TextView shareQRCodeText;

  @NonNull
  public final GrowthMomentSceneView shareSceneView;

  @NonNull
  public final ScrollView shareScrollView;

  private GrowthMomentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull ShareBottomLayoutBinding shareBottomLayout,
      @NonNull TextView shareChildrenTagsText, @NonNull ConstraintLayout shareContentBottomLayout,
      @NonNull TextView shareContentBottomText, @NonNull CardView shareContentCardView,
      @NonNull RoundedImageView shareContentCardViewBg, @NonNull ConstraintLayout shareContentLayout,
      @NonNull RichContentTextView shareContentText,
      @NonNull ConstraintLayout shareContentTopLayout,
      @NonNull ConstraintLayout shareHintBottomLayout,
      @NonNull RecyclerView shareImageRecyclerView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView shareParentChildrenDetailName,
      @NonNull ImageLoadView shareParentDetailCover,
      @NonNull TextView shareParentDetailRoleText, @NonNull TextView shareQRCodeHintText,
      @NonNull ImageView shareQRCodeImg, @NonNull TextView shareQRCodeText,
      @NonNull GrowthMomentSceneView shareSceneView, @NonNull ScrollView shareScrollView) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.shareBottomLayout = shareBottomLayout;
    this.shareChildrenTagsText = shareChildrenTagsText;
    this.shareContentBottomLayout = shareContentBottomLayout;
    this.shareContentBottomText = shareContentBottomText;
    this.shareContentCardView = shareContentCardView;
    this.shareContentCardViewBg = shareContentCardViewBg;
    this.shareContentLayout = shareContentLayout;
    this.shareContentText = shareContentText;
    this.shareContentTopLayout = shareContentTopLayout;
    this.shareHintBottomLayout = shareHintBottomLayout;
    this.shareImageRecyclerView = shareImageRecyclerView;
    this.rootLayout = rootLayout;
    this.shareParentChildrenDetailName = shareParentChildrenDetailName;
    this.shareParentDetailCover = shareParentDetailCover;
    this.shareParentDetailRoleText = shareParentDetailRoleText;
    this.shareQRCodeHintText = shareQRCodeHintText;
    this.shareQRCodeImg = shareQRCodeImg;
    this.shareQRCodeText = shareQRCodeText;
    this.shareSceneView = shareSceneView;
    this.shareScrollView = shareScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthMomentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without container layout params and attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthMomentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create its layout params; false stops the inflater from
    // attaching, so that step stays under the attachToParent check below.
    View root = inflater.inflate(R.layout.activity_growth_moment_share_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthMomentShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is set before its lookup and every break comes after such an assignment, so id is
    // definitely assigned when read after the block and names the lookup that failed.
    missingId: {
      id = R.id.bgImage;
      // findChildViewById is generic, so the assignment casts its result; a view with this id but
      // of another class throws ClassCastException here rather than reaching the missing-view
      // message.
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.shareBottomLayout;
      // Taken as a plain View, since the field keeps the nested binding made from it, not the
      // view.
      View shareBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomLayout == null) {
        break missingId;
      }
      // Called before the later lookups, so whatever this nested bind throws is raised ahead of
      // any missing view further down the list.
      ShareBottomLayoutBinding binding_shareBottomLayout = ShareBottomLayoutBinding.bind(shareBottomLayout);

      id = R.id.shareChildrenTagsText;
      TextView shareChildrenTagsText = ViewBindings.findChildViewById(rootView, id);
      if (shareChildrenTagsText == null) {
        break missingId;
      }

      id = R.id.shareContentBottomLayout;
      ConstraintLayout shareContentBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareContentBottomLayout == null) {
        break missingId;
      }

      id = R.id.shareContentBottomText;
      TextView shareContentBottomText = ViewBindings.findChildViewById(rootView, id);
      if (shareContentBottomText == null) {
        break missingId;
      }

      id = R.id.shareContentCardView;
      CardView shareContentCardView = ViewBindings.findChildViewById(rootView, id);
      if (shareContentCardView == null) {
        break missingId;
      }

      id = R.id.shareContentCardViewBg;
      // Typed as RoundedImageView, unlike the plain ImageView fields, so the layout must use that
      // class under this id.
      RoundedImageView shareContentCardViewBg = ViewBindings.findChildViewById(rootView, id);
      if (shareContentCardViewBg == null) {
        break missingId;
      }

      id = R.id.shareContentLayout;
      ConstraintLayout shareContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareContentLayout == null) {
        break missingId;
      }

      id = R.id.shareContentText;
      RichContentTextView shareContentText = ViewBindings.findChildViewById(rootView, id);
      if (shareContentText == null) {
        break missingId;
      }

      id = R.id.shareContentTopLayout;
      ConstraintLayout shareContentTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareContentTopLayout == null) {
        break missingId;
      }

      id = R.id.shareHintBottomLayout;
      ConstraintLayout shareHintBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareHintBottomLayout == null) {
        break missingId;
      }

      id = R.id.shareImageRecyclerView;
      // The RecyclerView is only bound here; this class sets no adapter or layout manager on it.
      RecyclerView shareImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, but only once the twelve
      // lookups above have succeeded; a missing view among them is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.shareParentChildrenDetailName;
      TextView shareParentChildrenDetailName = ViewBindings.findChildViewById(rootView, id);
      if (shareParentChildrenDetailName == null) {
        break missingId;
      }

      id = R.id.shareParentDetailCover;
      ImageLoadView shareParentDetailCover = ViewBindings.findChildViewById(rootView, id);
      if (shareParentDetailCover == null) {
        break missingId;
      }

      id = R.id.shareParentDetailRoleText;
      TextView shareParentDetailRoleText = ViewBindings.findChildViewById(rootView, id);
      if (shareParentDetailRoleText == null) {
        break missingId;
      }

      id = R.id.shareQRCodeHintText;
      TextView shareQRCodeHintText = ViewBindings.findChildViewById(rootView, id);
      if (shareQRCodeHintText == null) {
        break missingId;
      }

      id = R.id.shareQRCodeImg;
      ImageView shareQRCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (shareQRCodeImg == null) {
        break missingId;
      }

      id = R.id.shareQRCodeText;
      TextView shareQRCodeText = ViewBindings.findChildViewById(rootView, id);
      if (shareQRCodeText == null) {
        break missingId;
      }

      id = R.id.shareSceneView;
      // Declared as GrowthMomentSceneView, so the view with this id must be of that class or a
      // subclass.
      GrowthMomentSceneView shareSceneView = ViewBindings.findChildViewById(rootView, id);
      if (shareSceneView == null) {
        break missingId;
      }

      // Last of the twenty lookups; getting here means the nineteen before it all found a view.
      id = R.id.shareScrollView;
      ScrollView shareScrollView = ViewBindings.findChildViewById(rootView, id);
      if (shareScrollView == null) {
        break missingId;
      }

      // Reached only after every lookup, and the root is cast again, so rootView and rootLayout
      // share one object; the nested binding, not the raw included view, is passed on.
      return new GrowthMomentShareBinding((ConstraintLayout) rootView, bgImage,
          binding_shareBottomLayout, shareChildrenTagsText, shareContentBottomLayout,
          shareContentBottomText, shareContentCardView, shareContentCardViewBg,
          shareContentLayout, shareContentText, shareContentTopLayout, shareHintBottomLayout,
          shareImageRecyclerView, rootLayout, shareParentChildrenDetailName,
          shareParentDetailCover, shareParentDetailRoleText, shareQRCodeHintText, shareQRCodeImg,
          shareQRCodeText, shareSceneView, shareScrollView);
    }
    // Example: with shareContentText and shareQRCodeImg both absent, shareContentText is the ninth
    // lookup and breaks first, so only it appears in the message, as package:id/shareContentText.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of both inflate overloads too, since they return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
