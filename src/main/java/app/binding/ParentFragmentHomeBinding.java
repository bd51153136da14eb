/*
 * Maps a parent_fragment_home view tree onto typed fields. inflate builds the tree from the layout
 * resource and passes it to bind. bind finds fourteen descendant views by ID, casts the root to
 * ConstraintLayout and hands everything to the private constructor. The root is exposed twice,
 * through getRoot and through the public rootView field, and both hold the same object. The first
 * view found missing, in lookup order, aborts binding with a NullPointerException naming its
 * resource ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.youth.banner.Banner;

public final class ParentFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Banner bannerViewPager;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final FrameLayout frameHead;

  @NonNull
  public final ImageView ivVipState;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final FrameLayout messageLayout;

  /**
   * Same object as rootLayout: bind casts the root view for both fields instead of looking either
   * one up by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvParentHome;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final LinearLayout topLinea;

  @NonNull
  public final ImageView topMessage;

  @NonNull
  public final ImageView topSearch;

  @NonNull
  public final TypefaceTextView tvNickName;

  @NonNull
  public final TypefaceTextView tvWelcome;

  @NonNull
  public final ImageLoadView userHeadImg;

  /**
   * Called only from bind, so every argument has already passed its null check.
   */
  private ParentFragmentHomeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Banner bannerViewPager, @NonNull EmptyDataView emptyView,
      @NonNull FrameLayout frameHead, @NonNull ImageView ivVipState,
      @NonNull TextView messageCount, @NonNull FrameLayout messageLayout,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvParentHome,
      @NonNull ConstraintLayout topBarLayout, @NonNull LinearLayout topLinea,
      @NonNull ImageView topMessage, @NonNull ImageView topSearch,
      @NonNull TypefaceTextView tvNickName, @NonNull TypefaceTextView tvWelcome,
      @NonNull ImageLoadView userHeadImg) {
    this.rootLayout = rootLayout;
    this.bannerViewPager = bannerViewPager;
    this.emptyView = emptyView;
    this.frameHead = frameHead;
    this.ivVipState = ivVipState;
    this.messageCount = messageCount;
    this.messageLayout = messageLayout;
    this.rootView = rootView;
    this.rvParentHome = rvParentHome;
    this.topBarLayout = topBarLayout;
    this.topLinea = topLinea;
    this.topMessage = topMessage;
    this.topSearch = topSearch;
    this.tvNickName = tvNickName;
    this.tvWelcome = tvWelcome;
    this.userHeadImg = userHeadImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ParentFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. The parent only contributes layout parameters, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.parent_fragment_home, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentFragmentHomeBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that the error path after the labelled block can name
    // the view that failed.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported when more than one view is absent.
      id = R.id.bannerViewPager;
      Banner bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frameHead;
      FrameLayout frameHead = ViewBindings.findChildViewById(rootView, id);
      if (frameHead == null) {
        break missingId;
      }

      id = R.id.ivVipState;
      ImageView ivVipState = ViewBindings.findChildViewById(rootView, id);
      if (ivVipState == null) {
        break missingId;
      }

      id = R.id.messageCount;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      FrameLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      // The root is taken by cast, not by ID lookup, because it is the view this field refers to.
      // The cast sits between lookups, so a root of the wrong class throws ClassCastException
      // before the remaining IDs are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.rvParentHome;
      RecyclerView rvParentHome = ViewBindings.findChildViewById(rootView, id);
      if (rvParentHome == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.topLinea;
      LinearLayout topLinea = ViewBindings.findChildViewById(rootView, id);
      if (topLinea == null) {
        break missingId;
      }

      id = R.id.topMessage;
      ImageView topMessage = ViewBindings.findChildViewById(rootView, id);
      if (topMessage == null) {
        break missingId;
      }

      id = R.id.topSearch;
      ImageView topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TypefaceTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TypefaceTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.userHeadImg;
      ImageLoadView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      // The root is cast a second time for rootLayout. It is the same object as rootView_, so the
      // two fields are identical.
      return new ParentFragmentHomeBinding((ConstraintLayout) rootView, bannerViewPager, emptyView,
          frameHead, ivVipState, messageCount, messageLayout, rootView_, rvParentHome, topBarLayout,
          topLinea, topMessage, topSearch, tvNickName, tvWelcome, userHeadImg);
    }
    // Only reachable through a break. The numeric ID is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
