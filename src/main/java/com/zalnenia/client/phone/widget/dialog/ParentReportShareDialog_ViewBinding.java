/*
 * Binds the views of a ParentReportShareDialog by id from a source view and connects three
 * share-platform buttons to the dialog's onViewClicked method. unbind later reverses all of this.
 * The constructor looks up each required view in source, casts it to the field's type and assigns
 * it directly into the dialog's fields, so those fields can be used only after construction. The
 * three clickable views are also kept in this object so that unbind can detach their listeners
 * after it has set every dialog field to null. The binding holds a reference to the dialog until
 * unbind, and unbind can run only once.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.ParentShareDataView;
import com.zalnenia.client.phone.widget.braterio.ParentSharePlatformView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;

@SuppressWarnings("all")
public class ParentReportShareDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ParentReportShareDialog target;

  /**
   * Kept only so unbind can remove the click listener. The same view is also stored in
   * target.weChatFriends, which unbind clears before reaching this field.
   */
  private View weChatFriendsView;

  private View circleFriendsView;

  private View saveLocalView;

  @UiThread
  public ParentReportShareDialog_ViewBinding(final ParentReportShareDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if source has no view with that id or
    // the view is of another class. The quoted string exists only for that message.
    target.mLineaContain = Utils.findRequiredViewAsType(source, R.id.linea_contain, "field 'mLineaContain'", LinearLayout.class);
    target.shareRelateParent = Utils.findRequiredViewAsType(source, R.id.shareRelateParent, "field 'shareRelateParent'", RelativeRoundLayout.class);
    target.shareRelateContainer = Utils.findRequiredViewAsType(source, R.id.shareRelateContainer, "field 'shareRelateContainer'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TypefaceTextView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TypefaceTextView.class);
    target.lineaContent = Utils.findRequiredViewAsType(source, R.id.lineaContent, "field 'lineaContent'", LinearLayout.class);
    target.interactDataView = Utils.findRequiredViewAsType(source, R.id.interactDataView, "field 'interactDataView'", ParentShareDataView.class);
    target.watchDataView = Utils.findRequiredViewAsType(source, R.id.watchDataView, "field 'watchDataView'", ParentShareDataView.class);
    target.masterDataView = Utils.findRequiredViewAsType(source, R.id.masterDataView, "field 'masterDataView'", ParentShareDataView.class);
    target.leftFlagStage = Utils.findRequiredViewAsType(source, R.id.leftFlagStage, "field 'leftFlagStage'", ImageView.class);
    target.rightFlagStage = Utils.findRequiredViewAsType(source, R.id.rightFlagStage, "field 'rightFlagStage'", ImageView.class);
    target.describeContent = Utils.findRequiredViewAsType(source, R.id.describeContent, "field 'describeContent'", TypefaceTextView.class);
    // Looked up without a cast, so any View subclass is accepted for this field.
    target.bottomColorBgView = Utils.findRequiredView(source, R.id.bottomColorBgView, "field 'bottomColorBgView'");
    target.lineaBottomCode = Utils.findRequiredViewAsType(source, R.id.lineaBottomCode, "field 'lineaBottomCode'", FrameLayout.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageLoadView.class);
    target.tvMoreDescribe = Utils.findRequiredViewAsType(source, R.id.tvMoreDescribe, "field 'tvMoreDescribe'", TextView.class);
    target.tvDownLoadHint = Utils.findRequiredViewAsType(source, R.id.tvDownLoadHint, "field 'tvDownLoadHint'", TextView.class);
    target.ivBigHead = Utils.findRequiredViewAsType(source, R.id.ivBigHead, "field 'ivBigHead'", ImageView.class);
    target.tvHintShare = Utils.findRequiredViewAsType(source, R.id.tvHintShare, "field 'tvHintShare'", TypefaceTextView.class);
    target.lineaShareBottom = Utils.findRequiredViewAsType(source, R.id.lineaShareBottom, "field 'lineaShareBottom'", LinearLayout.class);
    // Reused for the three clickable views. Each one is fetched once as a plain View, cast for the
    // dialog field, kept in its own field here and given a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.weChat_Friends_Platform, "field 'weChatFriends' and method 'onViewClicked'");
    target.weChatFriends = Utils.castView(view, R.id.weChat_Friends_Platform, "field 'weChatFriends'", ParentSharePlatformView.class);
    weChatFriendsView = view;
    // DebouncingOnClickListener passes a tap to doClick but ignores further taps until it
    // re-enables itself. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three buttons share one handler, and the dialog tells them apart by the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_friends_Platform, "field 'circleFriends' and method 'onViewClicked'");
    target.circleFriends = Utils.castView(view, R.id.circle_friends_Platform, "field 'circleFriends'", ParentSharePlatformView.class);
    circleFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_local_Platform, "field 'saveLocal' and method 'onViewClicked'");
    target.saveLocal = Utils.castView(view, R.id.save_local_Platform, "field 'saveLocal'", ParentSharePlatformView.class);
    saveLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of the method still has the
    // dialog.
    ParentReportShareDialog target = this.target;
    // A second call finds the field already null and throws, so unbind must be called exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineaContain = null;
    target.shareRelateParent = null;
    target.shareRelateContainer = null;
    target.userName = null;
    target.titleContent = null;
    target.lineaContent = null;
    target.interactDataView = null;
    target.watchDataView = null;
    target.masterDataView = null;
    target.leftFlagStage = null;
    target.rightFlagStage = null;
    target.describeContent = null;
    target.bottomColorBgView = null;
    target.lineaBottomCode = null;
    target.ivQrCode = null;
    target.tvMoreDescribe = null;
    target.tvDownLoadHint = null;
    target.ivBigHead = null;
    target.tvHintShare = null;
    target.lineaShareBottom = null;
    target.weChatFriends = null;
    target.circleFriends = null;
    target.saveLocal = null;

    // The dialog fields pointing to these views were cleared above, but the views still hold their
    // listeners. Each listener calls into the dialog, so it is removed before the view reference
    // is dropped.
    weChatFriendsView.setOnClickListener(null);
    weChatFriendsView = null;
    circleFriendsView.setOnClickListener(null);
    circleFriendsView = null;
    saveLocalView.setOnClickListener(null);
    saveLocalView = null;
  }
}
