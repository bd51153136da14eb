/*
 * Binds the player subtitle panel (v2): a lyric view, a subtitle state view, a subtitle name
 * label, a VIP tag, and a bottom button area with change and download buttons. Both inflate
 * overloads funnel into bind, which resolves nine children by id in a fixed order and throws on
 * the first one absent. rootContainer is the root view itself rather than a looked-up child, so it
 * always equals getRoot(). The root element must be a ConstraintLayout.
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
import com.zalnenia.client.phone.parent.player.normal.widget.LyricView;
import com.zalnenia.client.phone.parent.widget.PlayerSubtitleStateView;

/**
 * Only bind can create instances, so every returned binding has passed all nine child checks.
 */
public final class PlayerSubtitleV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout bottomBtnArea;

  @NonNull
  public final LinearLayout btnChange;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final AppCompatTextView btnDownloadText;

  @NonNull
  public final PlayerSubtitleStateView hintViewPlayerSubtitle;

  @NonNull
  public final AppCompatImageView iconChange;

  @NonNull
  public final LyricView lrcViewPlayerSubtitle;

  /**
   * This holds the same ConstraintLayout as root, assigned in bind by casting rootView, not by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatTextView subtitleName;

  @NonNull
  public final AppCompatImageView vipTag;

  /**
   * The root and rootContainer parameters receive the same object from bind.
   */
  private PlayerSubtitleV2Binding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout bottomBtnArea, @NonNull LinearLayout btnChange,
      @NonNull LinearLayout btnDownload, @NonNull AppCompatTextView btnDownloadText,
      @NonNull PlayerSubtitleStateView hintViewPlayerSubtitle,
      @NonNull AppCompatImageView iconChange, @NonNull LyricView lrcViewPlayerSubtitle,
      @NonNull ConstraintLayout rootContainer, @NonNull AppCompatTextView subtitleName,
      @NonNull AppCompatImageView vipTag) {
    this.root = root;
    this.bottomBtnArea = bottomBtnArea;
    this.btnChange = btnChange;
    this.btnDownload = btnDownload;
    this.btnDownloadText = btnDownloadText;
    this.hintViewPlayerSubtitle = hintViewPlayerSubtitle;
    this.iconChange = iconChange;
    this.lrcViewPlayerSubtitle = lrcViewPlayerSubtitle;
    this.rootContainer = rootContainer;
    this.subtitleName = subtitleName;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlayerSubtitleV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root view gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSubtitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is done separately below,
    // and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.parent_fragment_player_subtitle_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSubtitleV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id ends the search.
    int id;
    // Each failed lookup breaks out with id left on the child that was absent. For example, if
    // btnDownload is missing, bottomBtnArea and btnChange have been found, and the message names
    // btnDownload.
    missingId: {
      id = R.id.bottomBtnArea;
      LinearLayout bottomBtnArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnArea == null) {
        break missingId;
      }

      id = R.id.btnChange;
      LinearLayout btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnDownloadText;
      AppCompatTextView btnDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadText == null) {
        break missingId;
      }

      // Layout ids here mix underscores and camel case; the field hintViewPlayerSubtitle is bound
      // from hintView_player_subtitle, and the lyric view from lrcView_player_subtitle.
      id = R.id.hintView_player_subtitle;
      PlayerSubtitleStateView hintViewPlayerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (hintViewPlayerSubtitle == null) {
        break missingId;
      }

      id = R.id.iconChange;
      AppCompatImageView iconChange = ViewBindings.findChildViewById(rootView, id);
      if (iconChange == null) {
        break missingId;
      }

      id = R.id.lrcView_player_subtitle;
      LyricView lrcViewPlayerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lrcViewPlayerSubtitle == null) {
        break missingId;
      }

      // This cast runs before subtitleName and vipTag are looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException before those children are checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.subtitleName;
      AppCompatTextView subtitleName = ViewBindings.findChildViewById(rootView, id);
      if (subtitleName == null) {
        break missingId;
      }

      id = R.id.vipTag;
      AppCompatImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // All lookups have succeeded by this point; root and rootContainer are passed the same view.
      return new PlayerSubtitleV2Binding((ConstraintLayout) rootView, bottomBtnArea, btnChange,
          btnDownload, btnDownloadText, hintViewPlayerSubtitle, iconChange, lrcViewPlayerSubtitle,
          rootContainer, subtitleName, vipTag);
    }
    // Only the break path reaches this line, and it turns the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
