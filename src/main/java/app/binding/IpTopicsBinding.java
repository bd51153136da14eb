/*
 * Holds typed references to the views of the parent_activity_ip_topics layout so screen code can
 * reach them without repeated id lookups. The inflate overloads build the tree and pass its root
 * to bind. bind resolves each required descendant by id in a fixed order, stops at the first one
 * that is absent and throws naming it, and otherwise passes every result to the private
 * constructor. The root is cast to ConstraintLayout and stored twice: as the private root behind
 * getRoot and as the public rootView field. All references are final, so a binding only ever
 * points into the one tree it was bound to.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class IpTopicsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as rootView, so either reference reaches the
   * top ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout btnDownloadPdf;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final ConstraintLayout btnPlay;

  @NonNull
  public final ConstraintLayout btnXT;

  /**
   * A ConstraintLayout helper rather than a drawn widget; bind still requires it as a descendant
   * like the other views.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final ConstraintLayout downloadPdfLayout;

  @NonNull
  public final AppCompatTextView downloadPdfNameLeft;

  @NonNull
  public final AppCompatTextView downloadPdfNameRight;

  @NonNull
  public final EmptyDataView emptyView;

  /**
   * grayLine, parentPlayerMaskView and topView are typed as plain View, so bind accepts any view
   * class under those ids.
   */
  @NonNull
  public final View grayLine;

  @NonNull
  public final ImageLoadView ipCover;

  /**
   * The binding only exposes this RecyclerView; it shows no items until the caller gives it a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView ipTags;

  @NonNull
  public final AppCompatTextView ipTitle;

  @NonNull
  public final ImageLoadView ivBottomImg;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivXT;

  @NonNull
  public final View parentPlayerMaskView;

  /**
   * Not looked up by id: bind fills it with the root itself after the cast, so it is identical to
   * the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarAddIcon;

  @NonNull
  public final LinearLayout toolbarAddSheet;

  @NonNull
  public final AppCompatTextView toolbarAddText;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageLoadView toolbarCover;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout toolbarTopLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final AppCompatTextView tvXT;

  /**
   * Like ipTags, this ViewPager2 needs an adapter from the caller before it displays any pages.
   */
  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final AppCompatImageView vipTagLeft;

  @NonNull
  public final AppCompatImageView vipTagRight;

  @NonNull
  public final AppCompatImageView vipTagZip;

  /**
   * Stores each argument unchanged; instances come only from bind, which has already checked every
   * view for null.
   */
  private IpTopicsBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout btnDownloadPdf, @NonNull ConstraintLayout btnLayout,
      @NonNull ConstraintLayout btnPlay, @NonNull ConstraintLayout btnXT,
      @NonNull Group contentGroup, @NonNull CoordinatorLayout contentView,
      @NonNull ConstraintLayout downloadPdfLayout, @NonNull AppCompatTextView downloadPdfNameLeft,
      @NonNull AppCompatTextView downloadPdfNameRight, @NonNull EmptyDataView emptyView,
      @NonNull View grayLine, @NonNull ImageLoadView ipCover, @NonNull RecyclerView ipTags,
      @NonNull AppCompatTextView ipTitle, @NonNull ImageLoadView ivBottomImg,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivXT,
      @NonNull View parentPlayerMaskView, @NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull ImageView toolbarAddIcon,
      @NonNull LinearLayout toolbarAddSheet, @NonNull AppCompatTextView toolbarAddText,
      @NonNull ImageView toolbarBack, @NonNull ImageLoadView toolbarCover,
      @NonNull ImageView toolbarShare, @NonNull TextView toolbarTitle,
      @NonNull ConstraintLayout toolbarTopLayout, @NonNull ConstraintLayout topLayout,
      @NonNull View topView, @NonNull AppCompatTextView tvPlay, @NonNull AppCompatTextView tvXT,
      @NonNull ViewPager2 viewpager, @NonNull AppCompatImageView vipTagLeft,
      @NonNull AppCompatImageView vipTagRight, @NonNull AppCompatImageView vipTagZip) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.btnDownloadPdf = btnDownloadPdf;
    this.btnLayout = btnLayout;
    this.btnPlay = btnPlay;
    this.btnXT = btnXT;
    this.contentGroup = contentGroup;
    this.contentView = contentView;
    this.downloadPdfLayout = downloadPdfLayout;
    this.downloadPdfNameLeft = downloadPdfNameLeft;
    this.downloadPdfNameRight = downloadPdfNameRight;
    this.emptyView = emptyView;
    this.grayLine = grayLine;
    this.ipCover = ipCover;
    this.ipTags = ipTags;
    this.ipTitle = ipTitle;
    this.ivBottomImg = ivBottomImg;
    this.ivPlay = ivPlay;
    this.ivXT = ivXT;
    this.parentPlayerMaskView = parentPlayerMaskView;
    this.rootView = rootView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarAddIcon = toolbarAddIcon;
    this.toolbarAddSheet = toolbarAddSheet;
    this.toolbarAddText = toolbarAddText;
    this.toolbarBack = toolbarBack;
    this.toolbarCover = toolbarCover;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTopLayout = toolbarTopLayout;
    this.topLayout = topLayout;
    this.topView = topView;
    this.tvPlay = tvPlay;
    this.tvXT = tvXT;
    this.viewpager = viewpager;
    this.vipTagLeft = vipTagLeft;
    this.vipTagRight = vipTagRight;
    this.vipTagZip = vipTagZip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IpTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params and
    // the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so parent, when given, only supplies layout
    // params; the explicit addView below does the attaching, and a true flag therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.parent_activity_ip_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the lookups are the same in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static IpTopicsBinding bind(@NonNull View rootView) {
    // Set before every lookup; after a break it still holds the id whose lookup returned null,
    // which is what the error reports.
    int id;
    // Each lookup either yields a non-null view or leaves this labeled block, and the code after
    // the block runs only on failure. Order matters: with several views missing, the first in this
    // sequence is the one named.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView and their descendants, returning null
      // when the id is absent anywhere below the root.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDownloadPdf;
      ConstraintLayout btnDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPdf == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ConstraintLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnXT;
      ConstraintLayout btnXT = ViewBindings.findChildViewById(rootView, id);
      if (btnXT == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.contentView;
      CoordinatorLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.downloadPdfLayout;
      ConstraintLayout downloadPdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdfLayout == null) {
        break missingId;
      }

      id = R.id.downloadPdfNameLeft;
      AppCompatTextView downloadPdfNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdfNameLeft == null) {
        break missingId;
      }

      id = R.id.downloadPdfNameRight;
      AppCompatTextView downloadPdfNameRight = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdfNameRight == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // The generic result is cast at this assignment, so a view with this id but of a different
      // class throws ClassCastException here rather than the missing-view error.
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.grayLine;
      View grayLine = ViewBindings.findChildViewById(rootView, id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.ipCover;
      ImageLoadView ipCover = ViewBindings.findChildViewById(rootView, id);
      if (ipCover == null) {
        break missingId;
      }

      id = R.id.ipTags;
      RecyclerView ipTags = ViewBindings.findChildViewById(rootView, id);
      if (ipTags == null) {
        break missingId;
      }

      id = R.id.ipTitle;
      AppCompatTextView ipTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipTitle == null) {
        break missingId;
      }

      id = R.id.ivBottomImg;
      ImageLoadView ivBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomImg == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivXT;
      AppCompatImageView ivXT = ViewBindings.findChildViewById(rootView, id);
      if (ivXT == null) {
        break missingId;
      }

      id = R.id.parentPlayerMaskView;
      View parentPlayerMaskView = ViewBindings.findChildViewById(rootView, id);
      if (parentPlayerMaskView == null) {
        break missingId;
      }

      // The root is cast only after the preceding lookups pass; a root that is not a
      // ConstraintLayout fails here with ClassCastException. No id lookup is made for rootView
      // since the root itself is used.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tabs;
      // Lookups resume against rootView, not the cast copy; both name the same object.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarAddIcon;
      ImageView toolbarAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddIcon == null) {
        break missingId;
      }

      id = R.id.toolbarAddSheet;
      LinearLayout toolbarAddSheet = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddSheet == null) {
        break missingId;
      }

      id = R.id.toolbarAddText;
      AppCompatTextView toolbarAddText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddText == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarCover;
      ImageLoadView toolbarCover = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCover == null) {
        break missingId;
      }

      id = R.id.toolbarShare;
      ImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      // Typed as plain TextView while its neighbours use AppCompatTextView, so the view found here
      // only needs to be a TextView.
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTopLayout;
      ConstraintLayout toolbarTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvXT;
      AppCompatTextView tvXT = ViewBindings.findChildViewById(rootView, id);
      if (tvXT == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vipTagLeft;
      // For example, if vipTagLeft is absent after all earlier lookups succeed, id holds
      // R.id.vipTagLeft and the thrown message ends with id/vipTagLeft.
      AppCompatImageView vipTagLeft = ViewBindings.findChildViewById(rootView, id);
      if (vipTagLeft == null) {
        break missingId;
      }

      id = R.id.vipTagRight;
      AppCompatImageView vipTagRight = ViewBindings.findChildViewById(rootView, id);
      if (vipTagRight == null) {
        break missingId;
      }

      id = R.id.vipTagZip;
      AppCompatImageView vipTagZip = ViewBindings.findChildViewById(rootView, id);
      if (vipTagZip == null) {
        break missingId;
      }

      // Arguments are positional, and many share a type (ConstraintLayout, AppCompatTextView,
      // AppCompatImageView, ImageLoadView). Reordering them still compiles but puts views in the
      // wrong fields, so keep this list in step with the constructor. The first argument and
      // rootView1 are the same root.
      return new IpTopicsBinding((ConstraintLayout) rootView, appBarLayout, btnDownloadPdf,
          btnLayout, btnPlay, btnXT, contentGroup, contentView, downloadPdfLayout,
          downloadPdfNameLeft, downloadPdfNameRight, emptyView, grayLine, ipCover, ipTags, ipTitle,
          ivBottomImg, ivPlay, ivXT, parentPlayerMaskView, rootView1, tabs, toolbar, toolbarAddIcon,
          toolbarAddSheet, toolbarAddText, toolbarBack, toolbarCover, toolbarShare, toolbarTitle,
          toolbarTopLayout, topLayout, topView, tvPlay, tvXT, viewpager, vipTagLeft, vipTagRight,
          vipTagZip);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view;
    // failure is thrown as NullPointerException and never returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
