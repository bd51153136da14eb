/*
 * Binds the views of the activity_child_library layout to typed, final fields. Both inflate
 * methods build the view tree from that layout and pass its root to bind. bind looks up each
 * required child by id in a fixed order, then either returns a binding with every field set or
 * throws, naming the first id it could not find. Instances exist only through bind, since the
 * constructor is private.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChildLibraryBinding implements ViewBinding {
  /**
   * The same object as rootLayout; bind passes the root into both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageLoadView bgImageView;

  @NonNull
  public final HorizontalScrollView bgScrollView;

  @NonNull
  public final ImageLoadView bottomImage;

  @NonNull
  public final ImageView bottomImg;

  @NonNull
  public final LottieAnimationView bottomLottie;

  @NonNull
  public final RelativeLayout relateCoreParent;

  @NonNull
  public final RelativeLayout relateExpandParent;

  /**
   * Not looked up by id: bind casts the root itself into this field, because findChildViewById
   * matches only views below the root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Filled from id rvLibraryContent; this field and the five TypefaceTextView fields after it drop
   * the rv or tv prefix of their ids, so search the layout by id, not by field name.
   */
  @NonNull
  public final RecyclerView libraryContent;

  @NonNull
  public final TypefaceTextView coreVideoNum;

  @NonNull
  public final TypefaceTextView coreVideoTitle;

  @NonNull
  public final TypefaceTextView expandVideoNum;

  @NonNull
  public final TypefaceTextView expandVideoTitle;

  @NonNull
  public final TypefaceTextView phaseName;

  private ChildLibraryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageLoadView bgImageView, @NonNull HorizontalScrollView bgScrollView,
      @NonNull ImageLoadView bottomImage, @NonNull ImageView bottomImg,
      @NonNull LottieAnimationView bottomLottie, @NonNull RelativeLayout relateCoreParent,
      @NonNull RelativeLayout relateExpandParent, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView libraryContent, @NonNull TypefaceTextView coreVideoNum,
      @NonNull TypefaceTextView coreVideoTitle, @NonNull TypefaceTextView expandVideoNum,
      @NonNull TypefaceTextView expandVideoTitle, @NonNull TypefaceTextView phaseName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bgImageView = bgImageView;
    this.bgScrollView = bgScrollView;
    this.bottomImage = bottomImage;
    this.bottomImg = bottomImg;
    this.bottomLottie = bottomLottie;
    this.relateCoreParent = relateCoreParent;
    this.relateExpandParent = relateExpandParent;
    this.rootLayout = rootLayout;
    this.libraryContent = libraryContent;
    this.coreVideoNum = coreVideoNum;
    this.coreVideoTitle = coreVideoTitle;
    this.expandVideoNum = expandVideoNum;
    this.expandVideoTitle = expandVideoTitle;
    this.phaseName = phaseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params; the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static ChildLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which is dereferenced to add the root.
   */
  @NonNull
  public static ChildLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given, so the parent only supplies layout params and
    // the call returns the inflated root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_child_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws after the root was already added to
    // the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView is a RelativeLayout holding every id below. A root that holds the first
   * eight children but is some other ViewGroup fails with ClassCastException at the root cast, not
   * with a missing-view error.
   */
  @NonNull
  public static ChildLibraryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // For example, if backBtn is found but bgImageView is not, id holds R.id.bgImageView when
      // the block exits, and the message names that view.
      id = R.id.backBtn;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException rather than breaking out of the block.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bgImageView;
      ImageLoadView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.bgScrollView;
      HorizontalScrollView bgScrollView =
          ViewBindings.findChildViewById(rootView, id);
      if (bgScrollView == null) {
        break missingId;
      }

      id = R.id.bottomImage;
      ImageLoadView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.bottomImg;
      ImageView bottomImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomImg == null) {
        break missingId;
      }

      id = R.id.bottomLottie;
      LottieAnimationView bottomLottie =
          ViewBindings.findChildViewById(rootView, id);
      if (bottomLottie == null) {
        break missingId;
      }

      id = R.id.relateCoreParent;
      RelativeLayout relateCoreParent = ViewBindings.findChildViewById(rootView, id);
      if (relateCoreParent == null) {
        break missingId;
      }

      id = R.id.relateExpandParent;
      RelativeLayout relateExpandParent =
          ViewBindings.findChildViewById(rootView, id);
      if (relateExpandParent == null) {
        break missingId;
      }

      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rvLibraryContent;
      RecyclerView libraryContent = ViewBindings.findChildViewById(rootView, id);
      if (libraryContent == null) {
        break missingId;
      }

      id = R.id.tvCoreVideoNum;
      TypefaceTextView coreVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (coreVideoNum == null) {
        break missingId;
      }

      id = R.id.tvCoreVideoTitle;
      TypefaceTextView coreVideoTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (coreVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvExpandVideoNum;
      TypefaceTextView expandVideoNum =
          ViewBindings.findChildViewById(rootView, id);
      if (expandVideoNum == null) {
        break missingId;
      }

      id = R.id.tvExpandVideoTitle;
      TypefaceTextView expandVideoTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (expandVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvPhaseName;
      TypefaceTextView phaseName = ViewBindings.findChildViewById(rootView, id);
      if (phaseName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups and the root cast succeed.
      return new ChildLibraryBinding((RelativeLayout) rootView, backBtn, bgImageView, bgScrollView,
          bottomImage, bottomImg, bottomLottie, relateCoreParent, relateExpandParent, rootLayout,
          libraryContent, coreVideoNum, coreVideoTitle, expandVideoNum, expandVideoTitle,
          phaseName);
    }
    // getResourceName gives the full package:id/entry form; it throws Resources.NotFoundException
    // instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
