/*
 * Binds a detail screen whose CoordinatorLayout root holds, among its descendants, an app bar
 * layout, a toolbar, cover and blurred background images, a label list, an audio list with
 * play-all and add controls, and top bar buttons. bind performs twenty-four id lookups in a fixed
 * order, stores the root under a second name, and passes twenty-six references to the private
 * constructor. The first lookup that returns null skips the constructor and throws a
 * NullPointerException naming that id. Both inflate overloads end in bind, which can also wrap a
 * tree inflated elsewhere if every id is present with the declared type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * A view binding class for the {@code parent_activity_xun_ting_detail.xml} layout file
 */
public final class ParentActivityXunTingDetailBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to CoordinatorLayout, so a layout with another root type
   * fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final LinearLayout addListLayout;

  @NonNull
  public final TextView addText;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Both this and labelList are RecyclerViews that differ only by id, so swapping the two ids in
   * the layout would swap the fields without any error.
   */
  @NonNull
  public final RecyclerView audioContentList;

  @NonNull
  public final TextView audioNumText;

  @NonNull
  public final TextView audioPlayAllText;

  @NonNull
  public final LinearLayout audioPlayAllView;

  @NonNull
  public final ImageView blackBackground;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView domainColor;

  @NonNull
  public final ImageLoadView blurBackground;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final RelativeLayout menuView;

  @NonNull
  public final ImageView operateButton;

  @NonNull
  public final ImageView playAllButton;

  @NonNull
  public final RecyclerView labelList;

  /**
   * Refers to the same object as rootView, kept as its own public field.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  /**
   * An androidx Toolbar; if the element with this id is the platform Toolbar instead, bind fails
   * with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final MarqueeTextView topTitle;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after all twenty-four lookups have succeeded, so no argument is null;
   * the parameter order matches the field order.
   */
  private ParentActivityXunTingDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addImage, @NonNull LinearLayout addListLayout, @NonNull TextView addText,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView audioContentList,
      @NonNull TextView audioNumText, @NonNull TextView audioPlayAllText,
      @NonNull LinearLayout audioPlayAllView, @NonNull ImageView blackBackground,
      @NonNull TextView completeText, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView domainColor, @NonNull ImageLoadView blurBackground,
      @NonNull ImageLoadView coverImage, @NonNull RelativeLayout menuView,
      @NonNull ImageView operateButton, @NonNull ImageView playAllButton,
      @NonNull RecyclerView labelList, @NonNull CoordinatorLayout coordinatorRoot,
      @NonNull Toolbar toolbar, @NonNull ImageView backButton, @NonNull ImageView collectButton,
      @NonNull ImageView shareButton, @NonNull MarqueeTextView topTitle,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addListLayout = addListLayout;
    this.addText = addText;
    this.appBarLayout = appBarLayout;
    this.audioContentList = audioContentList;
    this.audioNumText = audioNumText;
    this.audioPlayAllText = audioPlayAllText;
    this.audioPlayAllView = audioPlayAllView;
    this.blackBackground = blackBackground;
    this.completeText = completeText;
    this.contentLayout = contentLayout;
    this.domainColor = domainColor;
    this.blurBackground = blurBackground;
    this.coverImage = coverImage;
    this.menuView = menuView;
    this.operateButton = operateButton;
    this.playAllButton = playAllButton;
    this.labelList = labelList;
    this.coordinatorRoot = coordinatorRoot;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.collectButton = collectButton;
    this.shareButton = shareButton;
    this.topTitle = topTitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentActivityXunTingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root's layout_ attributes are dropped because there is no
    // parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentActivityXunTingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false keeps LayoutParams matching the parent type, while any adding
    // happens in the next step.
    View root = inflater.inflate(R.layout.parent_activity_xun_ting_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentActivityXunTingDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the failed lookup. For
    // example, if appBarLayout is absent, the three lookups before it have run, the rest are
    // skipped, and the error names appBarLayout.
    missingId: {
      id = R.id.addImg;
      // findChildViewById returns null at once if the root is not a ViewGroup, so a non-group root
      // is reported as a missing addImg.
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.addListLayout;
      LinearLayout addListLayout = ViewBindings.findChildViewById(rootView, id);
      if (addListLayout == null) {
        break missingId;
      }

      id = R.id.addText;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.audio_content_list;
      // Searches the root's children in order and returns the first match, so if two subtrees
      // carry the same id, the one under the earlier child wins.
      RecyclerView audioContentList = ViewBindings.findChildViewById(rootView, id);
      if (audioContentList == null) {
        break missingId;
      }

      id = R.id.audio_num_text;
      TextView audioNumText = ViewBindings.findChildViewById(rootView, id);
      if (audioNumText == null) {
        break missingId;
      }

      id = R.id.audio_play_all_text;
      TextView audioPlayAllText = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAllText == null) {
        break missingId;
      }

      id = R.id.audio_play_all_view;
      LinearLayout audioPlayAllView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAllView == null) {
        break missingId;
      }

      id = R.id.blackBg;
      ImageView blackBackground = ViewBindings.findChildViewById(rootView, id);
      if (blackBackground == null) {
        break missingId;
      }

      id = R.id.complete_text;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.domainColor;
      ImageView domainColor = ViewBindings.findChildViewById(rootView, id);
      if (domainColor == null) {
        break missingId;
      }

      id = R.id.ivBlurBg;
      // Typed as ImageLoadView; a plain ImageView with this id would pass the null check but throw
      // ClassCastException on this assignment.
      ImageLoadView blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.menuView;
      RelativeLayout menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.operateBtn;
      ImageView operateButton = ViewBindings.findChildViewById(rootView, id);
      if (operateButton == null) {
        break missingId;
      }

      id = R.id.play_all_btn;
      ImageView playAllButton = ViewBindings.findChildViewById(rootView, id);
      if (playAllButton == null) {
        break missingId;
      }

      id = R.id.recyclerLabel;
      RecyclerView labelList = ViewBindings.findChildViewById(rootView, id);
      if (labelList == null) {
        break missingId;
      }

      // The root is taken by casting because findChildViewById searches only below the root and
      // cannot return it.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.toolBar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.topCollect;
      ImageView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.topShare;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.topTitle;
      MarqueeTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The last lookup; when it succeeds, every field has a value and the return below runs, so
      // the code after the block is reached only through a break.
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Two casts of the same root reach the constructor, once as rootView and once as
      // coordinatorRoot.
      return new ParentActivityXunTingDetailBinding((CoordinatorLayout) rootView, addImage,
          addListLayout, addText, appBarLayout, audioContentList, audioNumText, audioPlayAllText,
          audioPlayAllView, blackBackground, completeText, contentLayout, domainColor,
          blurBackground, coverImage, menuView, operateButton, playAllButton, labelList,
          coordinatorRoot, toolbar, backButton, collectButton, shareButton, topTitle, titleText);
    }
    // getResourceName gives the package:type/name form of id for the message; an id it cannot
    // resolve would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
