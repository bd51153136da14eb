/*
 * Binds the dialog_record_share_view layout to typed references for its root FrameLayout and ten
 * views beneath it, so callers reach the close button, the title and the two share groups without
 * their own findViewById calls. Callers either inflate, which builds the view tree and then hands
 * its root to bind, or call bind on a tree they already hold. Bind resolves every view before
 * creating the object, so a returned instance holds all eleven references, and an exception is
 * thrown otherwise. All fields are final, so an instance stays tied to the one tree it was bound
 * to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DialogRecordShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout shareButtonLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout wxLayout;

  @NonNull
  public final ImageView wxShareImage;

  @NonNull
  public final TextView wxShareText;

  @NonNull
  public final LinearLayout wxfLayout;

  @NonNull
  public final ImageView wxfShareImage;

  @NonNull
  public final TextView wxfShareText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogRecordShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull RelativeLayout layoutRoot, @NonNull LinearLayout shareButtonLayout,
      @NonNull TextView titleText, @NonNull LinearLayout wxLayout,
      @NonNull ImageView wxShareImage, @NonNull TextView wxShareText,
      @NonNull LinearLayout wxfLayout, @NonNull ImageView wxfShareImage,
      @NonNull TextView wxfShareText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.layoutRoot = layoutRoot;
    this.shareButtonLayout = shareButtonLayout;
    this.titleText = titleText;
    this.wxLayout = wxLayout;
    this.wxShareImage = wxShareImage;
    this.wxShareText = wxShareText;
    this.wxfLayout = wxfLayout;
    this.wxfShareImage = wxfShareImage;
    this.wxfShareText = wxfShareText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build the root's layout
    // parameters, and the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached: with attachToRoot true, inflate would return parent rather than
    // the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_record_share_view, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    // The labeled block is the single exit for every failure; success returns from inside it, so
    // the code after it runs only after a lookup came back null.
    missingId: {
      id = R.id.closeBtn;
      // findChildViewById searches only the views below rootView and returns null when rootView is
      // not a ViewGroup, so a bare non-group root fails right here and is reported as closeBtn.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.layout_root_view;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.share_btn_layout;
      LinearLayout shareButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wxLayout;
      LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.wx_share;
      ImageView wxShareImage = ViewBindings.findChildViewById(rootView, id);
      if (wxShareImage == null) {
        break missingId;
      }

      id = R.id.wx_share_tx;
      TextView wxShareText = ViewBindings.findChildViewById(rootView, id);
      if (wxShareText == null) {
        break missingId;
      }

      id = R.id.wxfLayout;
      LinearLayout wxfLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxfLayout == null) {
        break missingId;
      }

      id = R.id.wxf_share;
      ImageView wxfShareImage = ViewBindings.findChildViewById(rootView, id);
      if (wxfShareImage == null) {
        break missingId;
      }

      id = R.id.wxf_share_tx;
      TextView wxfShareText = ViewBindings.findChildViewById(rootView, id);
      if (wxfShareText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the tree's root is not a FrameLayout, even when
      // every child was found.
      return new DialogRecordShareBinding((FrameLayout) rootView, closeButton, layoutRoot,
          shareButtonLayout, titleText, wxLayout, wxShareImage, wxShareText, wxfLayout,
          wxfShareImage, wxfShareText);
    }
    // Here id holds the first missing view; for example, if closeBtn is found but layout_root_view
    // is not, the message names layout_root_view in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
