/*
 * Holds typed references to nineteen children of a layout rooted in a ConstraintLayout: four tag
 * images and five groups, each made of a LinearLayout, an icon and a text view. Both inflate
 * methods create the root and hand it to bind, which looks every child up by id in a fixed order.
 * A holder is built only when all nineteen are found; the first missing id ends the search and is
 * named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PlayerInfoButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four tag images come first; there are tags for AddListen, Collect, Download and Dub but
   * none for Share, so the share group has only its container, icon and text.
   */
  @NonNull
  public final AppCompatImageView playerAddListenVipTag;

  @NonNull
  public final AppCompatImageView playerCollectVipTag;

  @NonNull
  public final AppCompatImageView playerDownloadVipTag;

  @NonNull
  public final AppCompatImageView playerDubVipTag;

  /**
   * Each group is a LinearLayout container plus an icon and a text view with matching names; bind
   * finds each by its own id among all descendants of the root, so the holder does not depend on
   * how they are nested.
   */
  @NonNull
  public final LinearLayout playerInfoAddToListen;

  @NonNull
  public final AppCompatImageView playerInfoAddToListenIcon;

  @NonNull
  public final AppCompatTextView playerInfoAddToListenText;

  /**
   * Same container, icon and text triple as above, with the Collect prefix; its tag is
   * playerCollectVipTag.
   */
  @NonNull
  public final LinearLayout playerInfoCollect;

  @NonNull
  public final AppCompatImageView playerInfoCollectIcon;

  @NonNull
  public final AppCompatTextView playerInfoCollectText;

  /**
   * Download triple; its tag is playerDownloadVipTag.
   */
  @NonNull
  public final LinearLayout playerInfoDownload;

  @NonNull
  public final AppCompatImageView playerInfoDownloadIcon;

  @NonNull
  public final AppCompatTextView playerInfoDownloadText;

  /**
   * Dub triple; its tag is playerDubVipTag.
   */
  @NonNull
  public final LinearLayout playerInfoDub;

  @NonNull
  public final AppCompatImageView playerInfoDubIcon;

  @NonNull
  public final AppCompatTextView playerInfoDubText;

  /**
   * The last triple; its text view is the final lookup in bind, so a layout missing only
   * playerInfoShareText fails after eighteen successful lookups.
   */
  @NonNull
  public final LinearLayout playerInfoShare;

  @NonNull
  public final AppCompatImageView playerInfoShareIcon;

  @NonNull
  public final AppCompatTextView playerInfoShareText;

  /**
   * Takes all nineteen children in the same order as the fields and stores them unchanged; only
   * bind calls it, after every lookup has succeeded.
   */
  private PlayerInfoButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView playerAddListenVipTag,
      @NonNull AppCompatImageView playerCollectVipTag,
      @NonNull AppCompatImageView playerDownloadVipTag, @NonNull AppCompatImageView playerDubVipTag,
      @NonNull LinearLayout playerInfoAddToListen,
      @NonNull AppCompatImageView playerInfoAddToListenIcon,
      @NonNull AppCompatTextView playerInfoAddToListenText,
      @NonNull LinearLayout playerInfoCollect,
      @NonNull AppCompatImageView playerInfoCollectIcon,
      @NonNull AppCompatTextView playerInfoCollectText,
      @NonNull LinearLayout playerInfoDownload,
      @NonNull AppCompatImageView playerInfoDownloadIcon,
      @NonNull AppCompatTextView playerInfoDownloadText, @NonNull LinearLayout playerInfoDub,
      @NonNull AppCompatImageView playerInfoDubIcon, @NonNull AppCompatTextView playerInfoDubText,
      @NonNull LinearLayout playerInfoShare, @NonNull AppCompatImageView playerInfoShareIcon,
      @NonNull AppCompatTextView playerInfoShareText) {
    this.rootView = rootView;
    this.playerAddListenVipTag = playerAddListenVipTag;
    this.playerCollectVipTag = playerCollectVipTag;
    this.playerDownloadVipTag = playerDownloadVipTag;
    this.playerDubVipTag = playerDubVipTag;
    this.playerInfoAddToListen = playerInfoAddToListen;
    this.playerInfoAddToListenIcon = playerInfoAddToListenIcon;
    this.playerInfoAddToListenText = playerInfoAddToListenText;
    this.playerInfoCollect = playerInfoCollect;
    this.playerInfoCollectIcon = playerInfoCollectIcon;
    this.playerInfoCollectText = playerInfoCollectText;
    this.playerInfoDownload = playerInfoDownload;
    this.playerInfoDownloadIcon = playerInfoDownloadIcon;
    this.playerInfoDownloadText = playerInfoDownloadText;
    this.playerInfoDub = playerInfoDub;
    this.playerInfoDubIcon = playerInfoDubIcon;
    this.playerInfoDubText = playerInfoDubText;
    this.playerInfoShare = playerInfoShare;
    this.playerInfoShareIcon = playerInfoShareIcon;
    this.playerInfoShareText = playerInfoShareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root that need a parent are not applied
   * and nothing is attached.
   */
  @NonNull
  public static PlayerInfoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static PlayerInfoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_item_player_info_button_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nineteen lookups, tags first, then the groups in the order AddToListen, Collect, Download,
   * Dub, Share, each container before its icon and text.
   */
  @NonNull
  public static PlayerInfoButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so on a break id holds exactly the id that was just not
    // found.
    missingId: {
      id = R.id.playerAddListenVipTag;
      AppCompatImageView playerAddListenVipTag = ViewBindings.findChildViewById(rootView, id);
      if (playerAddListenVipTag == null) {
        break missingId;
      }

      id = R.id.playerCollectVipTag;
      AppCompatImageView playerCollectVipTag = ViewBindings.findChildViewById(rootView, id);
      if (playerCollectVipTag == null) {
        break missingId;
      }

      id = R.id.playerDownloadVipTag;
      AppCompatImageView playerDownloadVipTag = ViewBindings.findChildViewById(rootView, id);
      if (playerDownloadVipTag == null) {
        break missingId;
      }

      id = R.id.playerDubVipTag;
      AppCompatImageView playerDubVipTag = ViewBindings.findChildViewById(rootView, id);
      if (playerDubVipTag == null) {
        break missingId;
      }

      id = R.id.playerInfoAddToListen;
      LinearLayout playerInfoAddToListen = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoAddToListen == null) {
        break missingId;
      }

      id = R.id.playerInfoAddToListenIcon;
      AppCompatImageView playerInfoAddToListenIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoAddToListenIcon == null) {
        break missingId;
      }

      id = R.id.playerInfoAddToListenText;
      AppCompatTextView playerInfoAddToListenText = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoAddToListenText == null) {
        break missingId;
      }

      id = R.id.playerInfoCollect;
      LinearLayout playerInfoCollect = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoCollect == null) {
        break missingId;
      }

      id = R.id.playerInfoCollectIcon;
      AppCompatImageView playerInfoCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoCollectIcon == null) {
        break missingId;
      }

      id = R.id.playerInfoCollectText;
      AppCompatTextView playerInfoCollectText = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoCollectText == null) {
        break missingId;
      }

      id = R.id.playerInfoDownload;
      LinearLayout playerInfoDownload = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoDownload == null) {
        break missingId;
      }

      id = R.id.playerInfoDownloadIcon;
      AppCompatImageView playerInfoDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoDownloadIcon == null) {
        break missingId;
      }

      id = R.id.playerInfoDownloadText;
      AppCompatTextView playerInfoDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoDownloadText == null) {
        break missingId;
      }

      id = R.id.playerInfoDub;
      LinearLayout playerInfoDub = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoDub == null) {
        break missingId;
      }

      id = R.id.playerInfoDubIcon;
      AppCompatImageView playerInfoDubIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoDubIcon == null) {
        break missingId;
      }

      id = R.id.playerInfoDubText;
      AppCompatTextView playerInfoDubText = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoDubText == null) {
        break missingId;
      }

      id = R.id.playerInfoShare;
      LinearLayout playerInfoShare = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoShare == null) {
        break missingId;
      }

      id = R.id.playerInfoShareIcon;
      AppCompatImageView playerInfoShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoShareIcon == null) {
        break missingId;
      }

      id = R.id.playerInfoShareText;
      AppCompatTextView playerInfoShareText = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoShareText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is the last check; a layout with every id but a
      // different root type throws ClassCastException here instead of the NullPointerException
      // below.
      return new PlayerInfoButtonBinding((ConstraintLayout) rootView, playerAddListenVipTag,
          playerCollectVipTag, playerDownloadVipTag, playerDubVipTag, playerInfoAddToListen,
          playerInfoAddToListenIcon, playerInfoAddToListenText, playerInfoCollect,
          playerInfoCollectIcon, playerInfoCollectText, playerInfoDownload, playerInfoDownloadIcon,
          playerInfoDownloadText, playerInfoDub, playerInfoDubIcon, playerInfoDubText,
          playerInfoShare, playerInfoShareIcon, playerInfoShareText);
    }
    // If playerDubVipTag and playerInfoDubText are both absent, the tag is reached first, so only
    // the playerDubVipTag name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
