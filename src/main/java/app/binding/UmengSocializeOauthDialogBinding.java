/*
 * Binds the umeng_socialize_oauth_dialog layout: a RelativeLayout root with a title bar, back and
 * share controls, a follow row with a CheckBox, a progress bar container and a WebView. Both
 * inflate overloads inflate the layout detached and pass the root to bind. bind requires all eight
 * children and aborts on the first missing one with a NullPointerException that names it. The
 * fields are final and public, so after a successful bind callers reach each view directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class UmengSocializeOauthDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressBarParent;

  @NonNull
  public final RelativeLayout umengBack;

  @NonNull
  public final TextView umengShareBtn;

  @NonNull
  public final RelativeLayout umengSocializeFollow;

  @NonNull
  public final CheckBox umengSocializeFollowCheck;

  @NonNull
  public final RelativeLayout umengSocializeTitlebar;

  @NonNull
  public final TextView umengTitle;

  /**
   * Looked up with R.id.webView, the one camelCase id among the otherwise underscore-separated ids
   * of this layout.
   */
  @NonNull
  public final WebView webView;

  private UmengSocializeOauthDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressBarParent, @NonNull RelativeLayout umengBack,
      @NonNull TextView umengShareBtn, @NonNull RelativeLayout umengSocializeFollow,
      @NonNull CheckBox umengSocializeFollowCheck, @NonNull RelativeLayout umengSocializeTitlebar,
      @NonNull TextView umengTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBarParent = progressBarParent;
    this.umengBack = umengBack;
    this.umengShareBtn = umengShareBtn;
    this.umengSocializeFollow = umengSocializeFollow;
    this.umengSocializeFollowCheck = umengSocializeFollowCheck;
    this.umengSocializeTitlebar = umengSocializeTitlebar;
    this.umengTitle = umengTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, and the caller must attach
    // the returned RelativeLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.umeng_socialize_oauth_dialog, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Eight lookups run in this order, so with several views missing only the earliest is
    // reported; e.g. if umeng_back and webView are both absent, the message names umeng_back.
    missingId: {
      id = R.id.progress_bar_parent;
      RelativeLayout progressBarParent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarParent == null) {
        break missingId;
      }

      id = R.id.umeng_back;
      RelativeLayout umengBack = ViewBindings.findChildViewById(rootView, id);
      if (umengBack == null) {
        break missingId;
      }

      id = R.id.umeng_share_btn;
      TextView umengShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (umengShareBtn == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_follow;
      RelativeLayout umengSocializeFollow = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeFollow == null) {
        break missingId;
      }

      // Looked up from the root like every other child, so the check passes wherever the CheckBox
      // sits in the tree, as long as the root contains it.
      id = R.id.umeng_socialize_follow_check;
      CheckBox umengSocializeFollowCheck = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeFollowCheck == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_titlebar;
      RelativeLayout umengSocializeTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeTitlebar == null) {
        break missingId;
      }

      id = R.id.umeng_title;
      TextView umengTitle = ViewBindings.findChildViewById(rootView, id);
      if (umengTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all eight children were found, so a wrongly
      // typed root surfaces as ClassCastException rather than a missing-view error.
      return new UmengSocializeOauthDialogBinding((RelativeLayout) rootView, progressBarParent,
          umengBack, umengShareBtn, umengSocializeFollow, umengSocializeFollowCheck,
          umengSocializeTitlebar, umengTitle, webView);
    }
    // The exception message is the fixed prefix followed by the qualified name, e.g.
    // "...:id/umeng_title" when the title text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
