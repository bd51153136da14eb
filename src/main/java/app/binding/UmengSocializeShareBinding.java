/*
 * Binds a share-screen layout with a RelativeLayout root. Its fields cover back, delete and share
 * controls, a share icon, an image area, an edit text with a word-count text, a title bar, a
 * bottom area and two titles. inflate creates the root and attaches it only on request. bind then
 * resolves eleven children by id in order, failing on the first absent one, and builds the
 * binding. The root appears twice, as rootView behind getRoot and as the public rootLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class UmengSocializeShareBinding implements ViewBinding {
  /**
   * The same object as rootLayout; kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A public alias of the root itself, not a child found by id, so it can never be reported as
   * missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RelativeLayout imageEdge;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout shareBottomArea;

  @NonNull
  public final EditText shareEditText;

  @NonNull
  public final RelativeLayout shareTitleBar;

  @NonNull
  public final TextView shareWordNum;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView webTitle;

  private UmengSocializeShareBinding(@NonNull RelativeLayout rootView,
                                     @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout back,
                                     @NonNull ImageView delete, @NonNull RelativeLayout imageEdge,
                                     @NonNull TextView shareButton, @NonNull ImageView shareIcon,
                                     @NonNull RelativeLayout shareBottomArea,
                                     @NonNull EditText shareEditText,
                                     @NonNull RelativeLayout shareTitleBar,
                                     @NonNull TextView shareWordNum, @NonNull TextView title,
                                     @NonNull TextView webTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.back = back;
    this.delete = delete;
    this.imageEdge = imageEdge;
    this.shareButton = shareButton;
    this.shareIcon = shareIcon;
    this.shareBottomArea = shareBottomArea;
    this.shareEditText = shareEditText;
    this.shareTitleBar = shareTitleBar;
    this.shareWordNum = shareWordNum;
    this.title = title;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.umeng_socialize_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeShareBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any id is assigned, so a root that is not a RelativeLayout fails
      // with ClassCastException rather than the missing-view message. Every break comes after an
      // assignment to id, so id is always set when the block is left early.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.umeng_back;
      // The lookup order here decides which id is reported when several are missing. The first
      // absent one in this sequence wins.
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.umeng_del;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.umeng_image_edge;
      RelativeLayout imageEdge = ViewBindings.findChildViewById(rootView, id);
      if (imageEdge == null) {
        break missingId;
      }

      id = R.id.umeng_share_btn;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.umeng_share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_bottom_area;
      RelativeLayout shareBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomArea == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_edittext;
      // A view under this id that is not an EditText throws ClassCastException here instead of
      // being reported missing.
      EditText shareEditText = ViewBindings.findChildViewById(rootView, id);
      if (shareEditText == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_titlebar;
      RelativeLayout shareTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleBar == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_word_num;
      TextView shareWordNum = ViewBindings.findChildViewById(rootView, id);
      if (shareWordNum == null) {
        break missingId;
      }

      id = R.id.umeng_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.umeng_web_title;
      TextView webTitle = ViewBindings.findChildViewById(rootView, id);
      if (webTitle == null) {
        break missingId;
      }

      // rootView is cast again and is the same object as rootLayout, so both fields always refer
      // to one view.
      return new UmengSocializeShareBinding((RelativeLayout) rootView, rootLayout, back, delete,
          imageEdge, shareButton, shareIcon, shareBottomArea, shareEditText, shareTitleBar,
          shareWordNum, title, webTitle);
    }
    // After a break, id holds the last id tried. For example, if umeng_back is found but umeng_del
    // is not, the message names umeng_del's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
