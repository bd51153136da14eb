/*
 * Binds a popup layout with a LinearLayout root and thirty required descendant views, grouped by
 * their ids into language, sharpness, speed, subtitle, share, title and feedback controls. inflate
 * builds the tree from one layout resource and calls bind. bind looks up each id in turn, keeps
 * the id being tried in a single variable, and leaves the labeled block on the first miss to throw
 * with that id's resource name. Only a complete set of views produces an instance, so every public
 * field is non-null for the binding's whole life. The fields are final and never refreshed, so
 * they describe the tree that was passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;

public final class PlayMoreSetPopBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFeedBack;

  @NonNull
  public final TextView languageCh;

  @NonNull
  public final TextView languageEn;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final LinearLayout languageView;

  @NonNull
  public final LinearLayout lineaFeedBackIssue;

  @NonNull
  public final RelativeLayout moreSetLayout;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView shareText;

  @NonNull
  public final TextView sharpnessFd;

  @NonNull
  public final TextView sharpnessHd;

  @NonNull
  public final TextView sharpnessLd;

  @NonNull
  public final TextView sharpnessSd;

  @NonNull
  public final TextView sharpnessTitle;

  @NonNull
  public final LinearLayout sharpnessView;

  @NonNull
  public final CustomSeekBar speedBar;

  @NonNull
  public final CustomSeekNumberBar speedNumberBar;

  @NonNull
  public final TextView speedTitle;

  @NonNull
  public final RelativeLayout speedView;

  @NonNull
  public final TextView subtitleCh;

  @NonNull
  public final TextView subtitleEn;

  @NonNull
  public final TextView subtitleNo;

  @NonNull
  public final TextView subtitleNotSupport;

  @NonNull
  public final TextView subtitleTitle;

  @NonNull
  public final TextView subtitleTwo;

  @NonNull
  public final LinearLayout subtitleView;

  @NonNull
  public final LabelTypeImageView subtitleVipImg;

  @NonNull
  public final LinearLayout topShare;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final AppCompatTextView tvFeedBack;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and every instance
   * has passed all thirty lookups.
   */
  private PlayMoreSetPopBinding2(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFeedBack, @NonNull TextView languageCh,
      @NonNull TextView languageEn, @NonNull TextView languageTitle,
      @NonNull LinearLayout languageView, @NonNull LinearLayout lineaFeedBackIssue,
      @NonNull RelativeLayout moreSetLayout, @NonNull AppCompatImageView shareIcon,
      @NonNull AppCompatTextView shareText, @NonNull TextView sharpnessFd,
      @NonNull TextView sharpnessHd, @NonNull TextView sharpnessLd, @NonNull TextView sharpnessSd,
      @NonNull TextView sharpnessTitle, @NonNull LinearLayout sharpnessView,
      @NonNull CustomSeekBar speedBar, @NonNull CustomSeekNumberBar speedNumberBar,
      @NonNull TextView speedTitle, @NonNull RelativeLayout speedView,
      @NonNull TextView subtitleCh, @NonNull TextView subtitleEn, @NonNull TextView subtitleNo,
      @NonNull TextView subtitleNotSupport, @NonNull TextView subtitleTitle,
      @NonNull TextView subtitleTwo, @NonNull LinearLayout subtitleView,
      @NonNull LabelTypeImageView subtitleVipImg, @NonNull LinearLayout topShare,
      @NonNull TextView topTitle, @NonNull AppCompatTextView tvFeedBack) {
    this.rootView = rootView;
    this.ivFeedBack = ivFeedBack;
    this.languageCh = languageCh;
    this.languageEn = languageEn;
    this.languageTitle = languageTitle;
    this.languageView = languageView;
    this.lineaFeedBackIssue = lineaFeedBackIssue;
    this.moreSetLayout = moreSetLayout;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.sharpnessFd = sharpnessFd;
    this.sharpnessHd = sharpnessHd;
    this.sharpnessLd = sharpnessLd;
    this.sharpnessSd = sharpnessSd;
    this.sharpnessTitle = sharpnessTitle;
    this.sharpnessView = sharpnessView;
    this.speedBar = speedBar;
    this.speedNumberBar = speedNumberBar;
    this.speedTitle = speedTitle;
    this.speedView = speedView;
    this.subtitleCh = subtitleCh;
    this.subtitleEn = subtitleEn;
    this.subtitleNo = subtitleNo;
    this.subtitleNotSupport = subtitleNotSupport;
    this.subtitleTitle = subtitleTitle;
    this.subtitleTwo = subtitleTwo;
    this.subtitleView = subtitleView;
    this.subtitleVipImg = subtitleVipImg;
    this.topShare = topShare;
    this.topTitle = topTitle;
    this.tvFeedBack = tvFeedBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayMoreSetPopBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMoreSetPopBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is disabled in the inflater call itself, so root is the layout's own top view.
    // bind casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.play_vedio_more_set_pop_view, parent, false);
    // A true attachToParent needs a non-null parent; addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayMoreSetPopBinding2 bind(@NonNull View rootView) {
    // id is overwritten before every lookup. After a break it names the view that was missing,
    // which the code below turns into a readable message.
    int id;
    // This labeled block ends in only two ways: the return at its end when all lookups succeed, or
    // a break that falls through to the throw.
    missingId: {
      id = R.id.ivFeedBack;
      // ViewBindings.findChildViewById searches the descendants of rootView but skips rootView
      // itself, so none of these ids can match the root.
      AppCompatImageView ivFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBack == null) {
        break missingId;
      }

      id = R.id.language_ch;
      TextView languageCh = ViewBindings.findChildViewById(rootView, id);
      if (languageCh == null) {
        break missingId;
      }

      id = R.id.language_en;
      TextView languageEn = ViewBindings.findChildViewById(rootView, id);
      if (languageEn == null) {
        break missingId;
      }

      id = R.id.language_title;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.language_view;
      LinearLayout languageView = ViewBindings.findChildViewById(rootView, id);
      if (languageView == null) {
        break missingId;
      }

      id = R.id.lineaFeedBackIssue;
      LinearLayout lineaFeedBackIssue = ViewBindings.findChildViewById(rootView, id);
      if (lineaFeedBackIssue == null) {
        break missingId;
      }

      // moreSetLayout is a RelativeLayout found below the LinearLayout root, so it is a different
      // object from getRoot().
      id = R.id.more_set_layout;
      RelativeLayout moreSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreSetLayout == null) {
        break missingId;
      }

      id = R.id.share_icon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_text;
      AppCompatTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.sharpness_fd;
      TextView sharpnessFd = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessFd == null) {
        break missingId;
      }

      id = R.id.sharpness_hd;
      TextView sharpnessHd = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessHd == null) {
        break missingId;
      }

      id = R.id.sharpness_ld;
      TextView sharpnessLd = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessLd == null) {
        break missingId;
      }

      id = R.id.sharpness_sd;
      TextView sharpnessSd = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessSd == null) {
        break missingId;
      }

      id = R.id.sharpness_title;
      TextView sharpnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessTitle == null) {
        break missingId;
      }

      id = R.id.sharpness_view;
      LinearLayout sharpnessView = ViewBindings.findChildViewById(rootView, id);
      if (sharpnessView == null) {
        break missingId;
      }

      id = R.id.speedBar;
      // The result is assigned to a custom widget type. If the view with this id has another
      // class, the assignment throws ClassCastException, which bypasses the missing-id message.
      CustomSeekBar speedBar = ViewBindings.findChildViewById(rootView, id);
      if (speedBar == null) {
        break missingId;
      }

      id = R.id.speedNumberBar;
      // speedNumberBar and speedBar are separate required lookups of different classes; the
      // presence of one does not satisfy the other.
      CustomSeekNumberBar speedNumberBar = ViewBindings.findChildViewById(rootView, id);
      if (speedNumberBar == null) {
        break missingId;
      }

      id = R.id.speed_title;
      TextView speedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTitle == null) {
        break missingId;
      }

      id = R.id.speed_view;
      RelativeLayout speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.subtitle_ch;
      TextView subtitleCh = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCh == null) {
        break missingId;
      }

      id = R.id.subtitle_en;
      TextView subtitleEn = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEn == null) {
        break missingId;
      }

      id = R.id.subtitle_no;
      TextView subtitleNo = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNo == null) {
        break missingId;
      }

      id = R.id.subtitle_not_support;
      // No lookup here is optional. A layout variant that omits any one of these ids, including
      // this one, makes bind throw.
      TextView subtitleNotSupport = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNotSupport == null) {
        break missingId;
      }

      id = R.id.subtitle_title;
      TextView subtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTitle == null) {
        break missingId;
      }

      id = R.id.subtitle_two;
      TextView subtitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTwo == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      LinearLayout subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.subtitle_vip_img;
      LabelTypeImageView subtitleVipImg = ViewBindings.findChildViewById(rootView, id);
      if (subtitleVipImg == null) {
        break missingId;
      }

      id = R.id.top_share;
      LinearLayout topShare = ViewBindings.findChildViewById(rootView, id);
      if (topShare == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      AppCompatTextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most of them are
      // TextView, so swapping two of the same type still compiles but wires fields to the wrong
      // views.
      return new PlayMoreSetPopBinding2((LinearLayout) rootView, ivFeedBack, languageCh, languageEn,
          languageTitle, languageView, lineaFeedBackIssue, moreSetLayout, shareIcon, shareText,
          sharpnessFd, sharpnessHd, sharpnessLd, sharpnessSd, sharpnessTitle, sharpnessView,
          speedBar, speedNumberBar, speedTitle, speedView, subtitleCh, subtitleEn, subtitleNo,
          subtitleNotSupport, subtitleTitle, subtitleTwo, subtitleView, subtitleVipImg, topShare,
          topTitle, tvFeedBack);
    }
    // For example, a missing subtitle_vip_img yields a message ending in ":id/subtitle_vip_img".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so any caller that handles a failed bind by exception
    // type must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
