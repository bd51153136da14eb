/*
 * Wraps the tree_play_more_set_pop_view layout, whose FrameLayout root holds twenty-three required
 * children. They fall into groups: a feedback icon, text and layout; four sharpness options with a
 * title and container; two speed bars with a title and container; five subtitle options with a
 * title and container; plus a menu list, a pop layout and a title. The inflate overloads produce
 * the tree and call bind. bind checks every id in a fixed order and throws on the first one it
 * cannot find. The constructor is private, so every field is set only from bind's results.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TreePlayMoreSetPopViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from id ivFeedBack; like several fields here, its name does not match its id.
   */
  @NonNull
  public final AppCompatImageView feedBackIcon;

  @NonNull
  public final LinearLayout feedBackIssueLayout;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final RelativeLayout playPopLayout;

  /**
   * sharpnessFd, sharpnessHd, sharpnessLd and sharpnessSd are four separate TextViews, each
   * resolved by its own sharpness_ id and each required.
   */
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

  /**
   * speedBar and speedNumberBar are different widget classes, CustomSeekBar and
   * CustomSeekNumberBar, found under ids of the same names, and the layout must contain both.
   */
  @NonNull
  public final CustomSeekBar speedBar;

  @NonNull
  public final CustomSeekNumberBar speedNumberBar;

  @NonNull
  public final TextView speedTitle;

  @NonNull
  public final RelativeLayout speedView;

  /**
   * The subtitle options, from subtitleCh through subtitleTwo, are six TextViews held under the
   * subtitleView container.
   */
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

  /**
   * Resolved through butterknife.R.id.title rather than the app's R, so the layout's title view
   * must carry that id value.
   */
  @NonNull
  public final TextView title;

  /**
   * Declared last, and also last in the constructor and in bind's lookup order.
   */
  @NonNull
  public final AppCompatTextView feedBackText;

  /**
   * The argument order must match the order of the call at the end of bind. Adjacent parameters
   * share types such as TextView, so a swap would still compile but fill the wrong field.
   */
  private TreePlayMoreSetPopViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView feedBackIcon, @NonNull LinearLayout feedBackIssueLayout,
      @NonNull RecyclerView menuList, @NonNull RelativeLayout playPopLayout,
      @NonNull TextView sharpnessFd, @NonNull TextView sharpnessHd, @NonNull TextView sharpnessLd,
      @NonNull TextView sharpnessSd, @NonNull TextView sharpnessTitle,
      @NonNull LinearLayout sharpnessView, @NonNull CustomSeekBar speedBar,
      @NonNull CustomSeekNumberBar speedNumberBar, @NonNull TextView speedTitle,
      @NonNull RelativeLayout speedView, @NonNull TextView subtitleCh, @NonNull TextView subtitleEn,
      @NonNull TextView subtitleNo, @NonNull TextView subtitleNotSupport,
      @NonNull TextView subtitleTitle, @NonNull TextView subtitleTwo,
      @NonNull LinearLayout subtitleView, @NonNull TextView title,
      @NonNull AppCompatTextView feedBackText) {
    this.rootView = rootView;
    this.feedBackIcon = feedBackIcon;
    this.feedBackIssueLayout = feedBackIssueLayout;
    this.menuList = menuList;
    this.playPopLayout = playPopLayout;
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
    this.title = title;
    this.feedBackText = feedBackText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreePlayMoreSetPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreePlayMoreSetPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams; the root is attached below, and only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tree_play_more_set_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws here even when the root was already added to parent just above.
    return bind(root);
  }

  @NonNull
  public static TreePlayMoreSetPopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Twenty-three lookups run in the order of the assignments below, and each null breaks out of
    // this block with id naming the failed lookup. For example, if sharpness_ld and speed_title
    // are both missing, the first seven lookups succeed, the break happens at sharpness_ld, and
    // speed_title is never checked.
    missingId: {
      id = R.id.ivFeedBack;
      AppCompatImageView feedBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedBackIcon == null) {
        break missingId;
      }

      id = R.id.lineaFeedBackIssue;
      LinearLayout feedBackIssueLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedBackIssueLayout == null) {
        break missingId;
      }

      id = R.id.menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.play_pop_layout;
      RelativeLayout playPopLayout = ViewBindings.findChildViewById(rootView, id);
      if (playPopLayout == null) {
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
      CustomSeekBar speedBar = ViewBindings.findChildViewById(rootView, id);
      if (speedBar == null) {
        break missingId;
      }

      id = R.id.speedNumberBar;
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

      // The only lookup here whose id is not from the app's R class; a view carrying an
      // app-defined title id instead would not be found.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      AppCompatTextView feedBackText = ViewBindings.findChildViewById(rootView, id);
      if (feedBackText == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all twenty-three views are found, so a root of
      // another type fails here with ClassCastException.
      return new TreePlayMoreSetPopViewBinding((FrameLayout) rootView, feedBackIcon,
          feedBackIssueLayout, menuList, playPopLayout, sharpnessFd, sharpnessHd, sharpnessLd,
          sharpnessSd, sharpnessTitle, sharpnessView, speedBar, speedNumberBar, speedTitle,
          speedView, subtitleCh, subtitleEn, subtitleNo, subtitleNotSupport, subtitleTitle,
          subtitleTwo, subtitleView, title, feedBackText);
    }
    // Because id is set before each lookup, the name resolved here is always the first child that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
