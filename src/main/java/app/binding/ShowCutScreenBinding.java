/*
 * Binds the show_cut_screen_layout layout to typed fields. Both inflate overloads create the
 * layout detached, attach it to a parent if asked, and pass it to bind. bind looks up eleven
 * children under the RelativeLayout root in a fixed order and passes them to the private
 * constructor. The first lookup that returns null stops binding with a NullPointerException naming
 * that id, so a returned binding holds every view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ShowCutScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShow;

  /**
   * findChildViewById returns its generic type unchecked, so if the view found under iv_show2 is
   * not an ImageLoadView, this assignment throws ClassCastException; the same holds for every
   * typed field here.
   */
  @NonNull
  public final ImageLoadView ivShow2;

  @NonNull
  public final ImageView ivShowBg;

  @NonNull
  public final CardView medalShareBg;

  @NonNull
  public final ImageView shareCancel;

  @NonNull
  public final TextView shareDesc;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ImageView shareImg2;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView shareText2;

  private ShowCutScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShow,
      @NonNull ImageLoadView ivShow2, @NonNull ImageView ivShowBg,
      @NonNull CardView medalShareBg, @NonNull ImageView shareCancel, @NonNull TextView shareDesc,
      @NonNull ImageView shareImg, @NonNull ImageView shareImg2, @NonNull LinearLayout shareLl,
      @NonNull TextView shareText, @NonNull TextView shareText2) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.ivShow2 = ivShow2;
    this.ivShowBg = ivShowBg;
    this.medalShareBg = medalShareBg;
    this.shareCancel = shareCancel;
    this.shareDesc = shareDesc;
    this.shareImg = shareImg;
    this.shareImg2 = shareImg2;
    this.shareLl = shareLl;
    this.shareText = shareText;
    this.shareText2 = shareText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowCutScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowCutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that parent can still shape its layout parameters;
    // addView attaches it only on request. That call throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.show_cut_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowCutScreenBinding bind(@NonNull View rootView) {
    // Each step writes id before searching, so a break leaves the failing id in place. The
    // snake_case ids map to camelCase fields, for example share_img2 to shareImg2. If share_img is
    // found but share_img2 is not, the message names share_img2.
    int id;
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.iv_show2;
      ImageLoadView ivShow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShow2 == null) {
        break missingId;
      }

      id = R.id.iv_show_bg;
      ImageView ivShowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBg == null) {
        break missingId;
      }

      id = R.id.medal_share_bg;
      CardView medalShareBg = ViewBindings.findChildViewById(rootView, id);
      if (medalShareBg == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      ImageView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_desc;
      TextView shareDesc = ViewBindings.findChildViewById(rootView, id);
      if (shareDesc == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_img2;
      ImageView shareImg2 = ViewBindings.findChildViewById(rootView, id);
      if (shareImg2 == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.share_text2;
      TextView shareText2 = ViewBindings.findChildViewById(rootView, id);
      if (shareText2 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ShowCutScreenBinding((RelativeLayout) rootView, ivShow, ivShow2, ivShowBg,
          medalShareBg, shareCancel, shareDesc, shareImg, shareImg2, shareLl, shareText, shareText2
          );
    }
    // This is reached only through a break; getResourceName turns the numeric id into its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
