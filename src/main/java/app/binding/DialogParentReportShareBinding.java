/*
 * Gives typed access to the views of the dialog_parent_report_share layout, whose root is a
 * FrameLayout. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * every required child by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. Only when all twenty-three lookups succeed is the private constructor called,
 * so each public field of an instance holds a view from that one inflated tree, and getRoot
 * returns the root passed to bind.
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
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.ParentShareDataView;
import com.zalnenia.client.phone.widget.braterio.ParentSharePlatformView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;

public final class DialogParentReportShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view given to bind, narrowed to
   * FrameLayout there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomColorBgView;

  @NonNull
  public final ParentSharePlatformView circleFriendsPlatform;

  @NonNull
  public final TypefaceTextView describeContent;

  @NonNull
  public final ParentShareDataView interactDataView;

  @NonNull
  public final ImageView ivBigHead;

  @NonNull
  public final ImageLoadView ivQrCode;

  @NonNull
  public final ImageView leftFlagStage;

  @NonNull
  public final FrameLayout lineaBottomCode;

  @NonNull
  public final LinearLayout lineaContain;

  @NonNull
  public final LinearLayout lineaContent;

  @NonNull
  public final LinearLayout lineaShareBottom;

  @NonNull
  public final ParentShareDataView masterDataView;

  @NonNull
  public final ImageView rightFlagStage;

  @NonNull
  public final ParentSharePlatformView saveLocalPlatform;

  @NonNull
  public final RelativeLayout shareRelateContainer;

  @NonNull
  public final RelativeRoundLayout shareRelateParent;

  @NonNull
  public final TypefaceTextView titleContent;

  @NonNull
  public final TextView tvDownLoadHint;

  @NonNull
  public final TypefaceTextView tvHintShare;

  @NonNull
  public final TextView tvMoreDescribe;

  @NonNull
  public final TypefaceTextView userName;

  @NonNull
  public final ParentShareDataView watchDataView;

  @NonNull
  public final ParentSharePlatformView weChatFriendsPlatform;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them in the final fields.
   */
  private DialogParentReportShareBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomColorBgView, @NonNull ParentSharePlatformView circleFriendsPlatform,
      @NonNull TypefaceTextView describeContent, @NonNull ParentShareDataView interactDataView,
      @NonNull ImageView ivBigHead, @NonNull ImageLoadView ivQrCode,
      @NonNull ImageView leftFlagStage, @NonNull FrameLayout lineaBottomCode,
      @NonNull LinearLayout lineaContain, @NonNull LinearLayout lineaContent,
      @NonNull LinearLayout lineaShareBottom, @NonNull ParentShareDataView masterDataView,
      @NonNull ImageView rightFlagStage, @NonNull ParentSharePlatformView saveLocalPlatform,
      @NonNull RelativeLayout shareRelateContainer,
      @NonNull RelativeRoundLayout shareRelateParent, @NonNull TypefaceTextView titleContent,
      @NonNull TextView tvDownLoadHint, @NonNull TypefaceTextView tvHintShare,
      @NonNull TextView tvMoreDescribe, @NonNull TypefaceTextView userName,
      @NonNull ParentShareDataView watchDataView,
      @NonNull ParentSharePlatformView weChatFriendsPlatform) {
    this.rootView = rootView;
    this.bottomColorBgView = bottomColorBgView;
    this.circleFriendsPlatform = circleFriendsPlatform;
    this.describeContent = describeContent;
    this.interactDataView = interactDataView;
    this.ivBigHead = ivBigHead;
    this.ivQrCode = ivQrCode;
    this.leftFlagStage = leftFlagStage;
    this.lineaBottomCode = lineaBottomCode;
    this.lineaContain = lineaContain;
    this.lineaContent = lineaContent;
    this.lineaShareBottom = lineaShareBottom;
    this.masterDataView = masterDataView;
    this.rightFlagStage = rightFlagStage;
    this.saveLocalPlatform = saveLocalPlatform;
    this.shareRelateContainer = shareRelateContainer;
    this.shareRelateParent = shareRelateParent;
    this.titleContent = titleContent;
    this.tvDownLoadHint = tvDownLoadHint;
    this.tvHintShare = tvHintShare;
    this.tvMoreDescribe = tvMoreDescribe;
    this.userName = userName;
    this.watchDataView = watchDataView;
    this.weChatFriendsPlatform = weChatFriendsPlatform;
  }

  /**
   * Declares FrameLayout instead of plain View, so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParentReportShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters on the XML root are not applied to any container and
    // nothing is attached, so the caller must add getRoot() to a view or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParentReportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters suited to it; attachToRoot stays
    // false so the returned view is the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.dialog_parent_report_share, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups run right after inflation, so a layout lacking any required id fails here
    // instead of later when a field is used.
    return bind(root);
  }

  @NonNull
  public static DialogParentReportShareBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup breaks out of this labeled block on null, leaving id set to the id that failed;
    // reaching the return at the end of the block means every lookup succeeded. Because the
    // lookups run in this order, when several ids are missing only the first in the sequence is
    // reported.
    missingId: {
      id = R.id.bottomColorBgView;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup or nothing carries this id.
      View bottomColorBgView = ViewBindings.findChildViewById(rootView, id);
      if (bottomColorBgView == null) {
        break missingId;
      }

      id = R.id.circle_friends_Platform;
      // The generic return type is inferred from the local's type, so a view of another class
      // under this id fails with ClassCastException at this assignment, before the null check.
      ParentSharePlatformView circleFriendsPlatform = ViewBindings.findChildViewById(rootView, id);
      if (circleFriendsPlatform == null) {
        break missingId;
      }

      id = R.id.describeContent;
      TypefaceTextView describeContent = ViewBindings.findChildViewById(rootView, id);
      if (describeContent == null) {
        break missingId;
      }

      id = R.id.interactDataView;
      ParentShareDataView interactDataView = ViewBindings.findChildViewById(rootView, id);
      if (interactDataView == null) {
        break missingId;
      }

      id = R.id.ivBigHead;
      ImageView ivBigHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBigHead == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageLoadView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.leftFlagStage;
      ImageView leftFlagStage = ViewBindings.findChildViewById(rootView, id);
      if (leftFlagStage == null) {
        break missingId;
      }

      id = R.id.lineaBottomCode;
      FrameLayout lineaBottomCode = ViewBindings.findChildViewById(rootView, id);
      if (lineaBottomCode == null) {
        break missingId;
      }

      id = R.id.linea_contain;
      LinearLayout lineaContain = ViewBindings.findChildViewById(rootView, id);
      if (lineaContain == null) {
        break missingId;
      }

      id = R.id.lineaContent;
      LinearLayout lineaContent = ViewBindings.findChildViewById(rootView, id);
      if (lineaContent == null) {
        break missingId;
      }

      id = R.id.lineaShareBottom;
      LinearLayout lineaShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineaShareBottom == null) {
        break missingId;
      }

      id = R.id.masterDataView;
      ParentShareDataView masterDataView = ViewBindings.findChildViewById(rootView, id);
      if (masterDataView == null) {
        break missingId;
      }

      id = R.id.rightFlagStage;
      ImageView rightFlagStage = ViewBindings.findChildViewById(rootView, id);
      if (rightFlagStage == null) {
        break missingId;
      }

      // The resource id save_local_Platform is spelled differently from the field
      // saveLocalPlatform, so renaming the id in the layout means changing this lookup too.
      id = R.id.save_local_Platform;
      ParentSharePlatformView saveLocalPlatform = ViewBindings.findChildViewById(rootView, id);
      if (saveLocalPlatform == null) {
        break missingId;
      }

      id = R.id.shareRelateContainer;
      RelativeLayout shareRelateContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareRelateContainer == null) {
        break missingId;
      }

      id = R.id.shareRelateParent;
      RelativeRoundLayout shareRelateParent = ViewBindings.findChildViewById(rootView, id);
      if (shareRelateParent == null) {
        break missingId;
      }

      id = R.id.titleContent;
      TypefaceTextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.tvDownLoadHint;
      TextView tvDownLoadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoadHint == null) {
        break missingId;
      }

      id = R.id.tvHintShare;
      TypefaceTextView tvHintShare = ViewBindings.findChildViewById(rootView, id);
      if (tvHintShare == null) {
        break missingId;
      }

      id = R.id.tvMoreDescribe;
      TextView tvMoreDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDescribe == null) {
        break missingId;
      }

      id = R.id.userName;
      TypefaceTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.watchDataView;
      ParentShareDataView watchDataView = ViewBindings.findChildViewById(rootView, id);
      if (watchDataView == null) {
        break missingId;
      }

      id = R.id.weChat_Friends_Platform;
      ParentSharePlatformView weChatFriendsPlatform = ViewBindings.findChildViewById(rootView, id);
      if (weChatFriendsPlatform == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a FrameLayout, such as the
      // root of another layout that happens to contain all these ids.
      return new DialogParentReportShareBinding((FrameLayout) rootView, bottomColorBgView,
          circleFriendsPlatform, describeContent, interactDataView, ivBigHead, ivQrCode,
          leftFlagStage, lineaBottomCode, lineaContain, lineaContent, lineaShareBottom,
          masterDataView, rightFlagStage, saveLocalPlatform, shareRelateContainer,
          shareRelateParent, titleContent, tvDownLoadHint, tvHintShare, tvMoreDescribe, userName,
          watchDataView, weChatFriendsPlatform);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing ivQrCode view is reported with a name ending in
    // id/ivQrCode.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
