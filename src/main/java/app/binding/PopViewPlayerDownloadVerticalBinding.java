/*
 * Binds pop_view_player_download_vertical, a tree rooted at a RelativeLayout, to fifteen typed
 * fields: fourteen children found by id, plus the root itself exposed again as rootLayout. inflate
 * builds the tree without attaching and calls bind. bind walks the ids in a fixed order and throws
 * naming the first missing one. The root cast sits partway through that sequence. The private
 * constructor runs only when every lookup succeeds, so all fields are non-null once an instance
 * exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class PopViewPlayerDownloadVerticalBinding implements ViewBinding {

  /**
   * Root of the tree; getRoot returns it, and rootLayout refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Three fields do not match their ids: bottomArea is bound from bottomButtomArea, clarityHint
   * from clarity_Hint, and contentList from rvContent, so searching the layout by field name will
   * not find them.
   */
  @NonNull
  public final ConstraintLayout bottomArea;

  @NonNull
  public final ConstraintLayout checkAll;

  @NonNull
  public final TextView clarityHint;

  @NonNull
  public final AppCompatTextView clarityText;

  @NonNull
  public final ConstraintLayout downloadAll;

  @NonNull
  public final AppCompatImageView downloadAllIcon;

  @NonNull
  public final AppCompatTextView downloadAllText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatImageView ivTriangle;

  @NonNull
  public final RelativeLayout relateTopParent;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by id, because
   * findChildViewById searches only descendants and would not return the root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final LinearLayout selectClarity;

  @NonNull
  public final TextView tabSelectEpisode;

  @NonNull
  public final View topSpaceLine;

  /**
   * Private; bind is the only caller, and it passes the same root twice, as rootView and as
   * rootLayout.
   */
  private PopViewPlayerDownloadVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomArea, @NonNull ConstraintLayout checkAll,
      @NonNull TextView clarityHint, @NonNull AppCompatTextView clarityText,
      @NonNull ConstraintLayout downloadAll, @NonNull AppCompatImageView downloadAllIcon,
      @NonNull AppCompatTextView downloadAllText, @NonNull FrameLayout frameContainer,
      @NonNull AppCompatImageView ivTriangle, @NonNull RelativeLayout relateTopParent,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView contentList,
      @NonNull LinearLayout selectClarity, @NonNull TextView tabSelectEpisode,
      @NonNull View topSpaceLine) {
    this.rootView = rootView;
    this.bottomArea = bottomArea;
    this.checkAll = checkAll;
    this.clarityHint = clarityHint;
    this.clarityText = clarityText;
    this.downloadAll = downloadAll;
    this.downloadAllIcon = downloadAllIcon;
    this.downloadAllText = downloadAllText;
    this.frameContainer = frameContainer;
    this.ivTriangle = ivTriangle;
    this.relateTopParent = relateTopParent;
    this.rootLayout = rootLayout;
    this.contentList = contentList;
    this.selectClarity = selectClarity;
    this.tabSelectEpisode = tabSelectEpisode;
    this.topSpaceLine = topSpaceLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewPlayerDownloadVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewPlayerDownloadVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params, and attaching
    // happens below on request.
    View root = inflater.inflate(R.layout.pop_view_player_download_vertical, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewPlayerDownloadVerticalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failing id. For example, if
    // bottomButtomArea and checkAll are found but clarity_Hint is not, id holds R.id.clarity_Hint,
    // the message names that entry, and no later view is searched.
    missingId: {
      id = R.id.bottomButtomArea;
      ConstraintLayout bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.checkAll;
      ConstraintLayout checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.clarity_Hint;
      TextView clarityHint = ViewBindings.findChildViewById(rootView, id);
      if (clarityHint == null) {
        break missingId;
      }

      id = R.id.clarityText;
      AppCompatTextView clarityText = ViewBindings.findChildViewById(rootView, id);
      if (clarityText == null) {
        break missingId;
      }

      id = R.id.downloadAll;
      ConstraintLayout downloadAll = ViewBindings.findChildViewById(rootView, id);
      if (downloadAll == null) {
        break missingId;
      }

      id = R.id.downloadAllIcon;
      AppCompatImageView downloadAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadAllIcon == null) {
        break missingId;
      }

      id = R.id.downloadAllText;
      AppCompatTextView downloadAllText = ViewBindings.findChildViewById(rootView, id);
      if (downloadAllText == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      AppCompatImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.relateTopParent;
      RelativeLayout relateTopParent = ViewBindings.findChildViewById(rootView, id);
      if (relateTopParent == null) {
        break missingId;
      }

      // This cast happens partway through the lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, after relateTopParent is found but before rvContent,
      // selectClarity, tab_select_episode and topSpaceLine are checked, so their absence would not
      // be reported.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rvContent;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.selectClarity;
      LinearLayout selectClarity = ViewBindings.findChildViewById(rootView, id);
      if (selectClarity == null) {
        break missingId;
      }

      id = R.id.tab_select_episode;
      TextView tabSelectEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectEpisode == null) {
        break missingId;
      }

      id = R.id.topSpaceLine;
      // Typed as a plain View, so any view class with the id topSpaceLine satisfies bind.
      View topSpaceLine = ViewBindings.findChildViewById(rootView, id);
      if (topSpaceLine == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail, because the cast that set rootLayout has
      // already succeeded.
      return new PopViewPlayerDownloadVerticalBinding((RelativeLayout) rootView, bottomArea,
          checkAll, clarityHint, clarityText, downloadAll, downloadAllIcon, downloadAllText,
          frameContainer, ivTriangle, relateTopParent, rootLayout, contentList, selectClarity,
          tabSelectEpisode, topSpaceLine);
    }
    // The failing id is turned into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
