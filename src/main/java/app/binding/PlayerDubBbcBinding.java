/*
 * Binds a player screen layout whose ConstraintLayout root holds a video view, two RecyclerViews,
 * title and count texts, a difficulty row, PDF-download and dub controls, and a tag image. inflate
 * inflates the layout without attaching it, optionally adds it to a parent, and calls bind. bind
 * looks up fifteen children in order and throws on the first one that is missing. The root is
 * exposed both through getRoot() and through the public container field, and both refer to the
 * same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

/**
 * Holds the player screen's views so callers can wire up playback, lists and the download and dub
 * actions without looking them up again.
 */
public final class PlayerDubBbcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bbcTitleView;

  @NonNull
  public final View bottomLine;

  /**
   * This is the root itself, taken by a cast in bind and not looked up by id. It is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final LinearLayout diffLayout;

  @NonNull
  public final AppCompatTextView diffText;

  @NonNull
  public final RecyclerView playerInfoList;

  @NonNull
  public final RecyclerView playerPartList;

  @NonNull
  public final ZalneniaVideoView playerView;

  @NonNull
  public final LinearLayout toDownloadPdf;

  @NonNull
  public final AppCompatImageView toDownloadPdfImg;

  @NonNull
  public final AppCompatTextView toDownloadPdfText;

  @NonNull
  public final ConstraintLayout toDub;

  @NonNull
  public final AppCompatImageView toDubIcon;

  @NonNull
  public final AppCompatTextView toDubText;

  @NonNull
  public final AppCompatImageView vipTag;

  /**
   * Parameter order differs from field order: container comes right after playerView. Because
   * arguments are matched by position, the call in bind must follow this list and not the field
   * list.
   */
  private PlayerDubBbcBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bbcTitleView, @NonNull View bottomLine,
      @NonNull AppCompatTextView countText, @NonNull LinearLayout diffLayout,
      @NonNull AppCompatTextView diffText, @NonNull RecyclerView playerInfoList,
      @NonNull RecyclerView playerPartList, @NonNull ZalneniaVideoView playerView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout toDownloadPdf,
      @NonNull AppCompatImageView toDownloadPdfImg, @NonNull AppCompatTextView toDownloadPdfText,
      @NonNull ConstraintLayout toDub, @NonNull AppCompatImageView toDubIcon,
      @NonNull AppCompatTextView toDubText, @NonNull AppCompatImageView vipTag) {
    this.rootView = rootView;
    this.bbcTitleView = bbcTitleView;
    this.bottomLine = bottomLine;
    this.container = container;
    this.countText = countText;
    this.diffLayout = diffLayout;
    this.diffText = diffText;
    this.playerInfoList = playerInfoList;
    this.playerPartList = playerPartList;
    this.playerView = playerView;
    this.toDownloadPdf = toDownloadPdf;
    this.toDownloadPdfImg = toDownloadPdfImg;
    this.toDownloadPdfText = toDownloadPdfText;
    this.toDub = toDub;
    this.toDubIcon = toDubIcon;
    this.toDubText = toDubText;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDubBbcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDubBbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Whether the view is attached depends on attachToParent
    // alone.
    View root = inflater.inflate(R.layout.parent_activity_player_dub_bbc, parent, false);
    // attachToParent set to true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDubBbcBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bbcTitleView;
      AppCompatTextView bbcTitleView = ViewBindings.findChildViewById(rootView, id);
      if (bbcTitleView == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.countText;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.diffLayout;
      LinearLayout diffLayout = ViewBindings.findChildViewById(rootView, id);
      if (diffLayout == null) {
        break missingId;
      }

      id = R.id.diffText;
      AppCompatTextView diffText = ViewBindings.findChildViewById(rootView, id);
      if (diffText == null) {
        break missingId;
      }

      id = R.id.playerInfoList;
      RecyclerView playerInfoList = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoList == null) {
        break missingId;
      }

      id = R.id.playerPartList;
      RecyclerView playerPartList = ViewBindings.findChildViewById(rootView, id);
      if (playerPartList == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The layout must declare a ZalneniaVideoView under this id. Any other class throws
      // ClassCastException at this assignment instead of a missing-view error.
      ZalneniaVideoView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // This cast runs before the download, dub and tag lookups. If the root is not a
      // ConstraintLayout, a ClassCastException is thrown here even when one of those later views
      // is also missing, so the missing-view message never appears.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.toDownloadPdf;
      LinearLayout toDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (toDownloadPdf == null) {
        break missingId;
      }

      id = R.id.toDownloadPdfImg;
      AppCompatImageView toDownloadPdfImg = ViewBindings.findChildViewById(rootView, id);
      if (toDownloadPdfImg == null) {
        break missingId;
      }

      id = R.id.toDownloadPdfText;
      AppCompatTextView toDownloadPdfText = ViewBindings.findChildViewById(rootView, id);
      if (toDownloadPdfText == null) {
        break missingId;
      }

      id = R.id.toDub;
      ConstraintLayout toDub = ViewBindings.findChildViewById(rootView, id);
      if (toDub == null) {
        break missingId;
      }

      id = R.id.toDubIcon;
      AppCompatImageView toDubIcon = ViewBindings.findChildViewById(rootView, id);
      if (toDubIcon == null) {
        break missingId;
      }

      id = R.id.toDubText;
      AppCompatTextView toDubText = ViewBindings.findChildViewById(rootView, id);
      if (toDubText == null) {
        break missingId;
      }

      id = R.id.vipTag;
      AppCompatImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // This cast cannot fail at this point, because the same object was already cast successfully
      // for container.
      return new PlayerDubBbcBinding((ConstraintLayout) rootView, bbcTitleView, bottomLine,
          countText, diffLayout, diffText, playerInfoList, playerPartList, playerView, container,
          toDownloadPdf, toDownloadPdfImg, toDownloadPdfText, toDub, toDubIcon, toDubText, vipTag);
    }
    // id holds the constant of the first view not found. For example, if diffLayout is absent, the
    // message names diffLayout even if playerView is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
