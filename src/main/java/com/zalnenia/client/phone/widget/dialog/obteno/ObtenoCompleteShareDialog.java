/*
 * Builds a share dialog whose views are sized in code, then turns taps into share requests for the
 * caller. onCreateDialog inflates the layout, binds views through ButterKnife and fetches
 * ResolutionUtil, and only then runs initView, because initView reads both. onViewClicked
 * dismisses the dialog for any of its three targets. For the two share rows it also passes a
 * SHARE_MEDIA value to the optional OnDialogListener. onDismiss forwards every close to an
 * optional dismiss listener, and both listeners live only in fields set through setters, not in
 * fragment arguments.
 */
package com.zalnenia.client.phone.widget.dialog.obteno;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Objects;

/**
 * Share dialog built from dialog_obteno_course_complete. It offers WeChat friends, WeChat Moments
 * and a close icon, and reports the chosen target through OnDialogListener.
 */
public class ObtenoCompleteShareDialog extends SafeDialogFragment {

  @BindView(R.id.linea_share_parent) RelativeLayout lineaShareParent;
  @BindView(R.id.tvHintTitle) TextView tvHintTitle;
  @BindView(R.id.linea_share_area) LinearLayout lineaShareArea;
  @BindView(R.id.linea_weChat_friends) LinearLayout lineaWeChatFriends;
  @BindView(R.id.iv_weChat_friends) ImageView ivFriends;
  @BindView(R.id.tv_weChat_friends) TextView tvFriends;
  @BindView(R.id.linea_circle_friends) LinearLayout lineaCircleFriends;
  @BindView(R.id.iv_circle_friends) ImageView ivCircle;
  @BindView(R.id.tv_circle_friends) TextView tvCircle;
  @BindView(R.id.iv_close) ImageView ivClose;

  /**
   * Set through setOnShareClickListen; while it is null, tapping a share row only closes the
   * dialog.
   */
  private OnDialogListener onDialogListener;
  /**
   * Set through setOnDismissListener and called from onDismiss after the superclass has handled
   * the dismissal.
   */
  private DialogInterface.OnDismissListener OnDismissListener;
  /**
   * Assigned in onCreateDialog just before initView, which uses it for every size; it is null
   * until then.
   */
  private ResolutionUtil resolutionUtil;

  /**
   * Creates the fragment without an arguments bundle, so listeners must be attached with the
   * setters after this call.
   */
  public static ObtenoCompleteShareDialog getInstance() {
    ObtenoCompleteShareDialog dialog = new ObtenoCompleteShareDialog();
    return dialog;
  }

  private void initView() {
    // With no host activity, or a destroyed one, resizing is skipped and the views keep the sizes
    // from the layout XML.
    if (getActivity() == null) {
      return;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && getActivity().isDestroyed()) {
      return;
    }

    // Each cast names the parent's LayoutParams type, so changing a parent container in the XML
    // makes the matching cast throw ClassCastException. Values are changed in place on the
    // existing params objects.
    FrameLayout.LayoutParams paramsShareParent = (FrameLayout.LayoutParams) lineaShareParent.getLayoutParams();
    paramsShareParent.width = resolutionUtil.px2dp2pxWidthNew(332);
    paramsShareParent.height = resolutionUtil.px2dp2pxHeightNew(186);

    RelativeLayout.LayoutParams paramsTvTitle = (RelativeLayout.LayoutParams) tvHintTitle.getLayoutParams();
    paramsTvTitle.height = resolutionUtil.px2dp2pxHeightNew(24);
    paramsTvTitle.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
    // Text sizes go through the sp conversion, which is separate from the width and height
    // conversions used for boxes.
    tvHintTitle.setTextSize(resolutionUtil.px2sp2pxNew(16));

    RelativeLayout.LayoutParams paramsShareArea = (RelativeLayout.LayoutParams) lineaShareArea.getLayoutParams();
    paramsShareArea.topMargin = resolutionUtil.px2dp2pxHeightNew(64);

    LinearLayout.LayoutParams paramsIvWeChat = (LinearLayout.LayoutParams) ivFriends.getLayoutParams();
    // Width and height both come from the width conversion, so the icon stays square even when the
    // two axes scale differently.
    paramsIvWeChat.width = paramsIvWeChat.height = resolutionUtil.px2dp2pxWidthNew(56);

    LinearLayout.LayoutParams paramsTvWeChat = (LinearLayout.LayoutParams) tvFriends.getLayoutParams();
    paramsTvWeChat.height = resolutionUtil.px2dp2pxHeightNew(16);
    tvFriends.setTextSize(resolutionUtil.px2sp2pxNew(14));

    LinearLayout.LayoutParams paramsCircle = (LinearLayout.LayoutParams) lineaCircleFriends.getLayoutParams();
    // Only the Moments row gets a left margin, and it sets the gap between the two share rows.
    paramsCircle.leftMargin = resolutionUtil.px2dp2pxWidthNew(80);

    LinearLayout.LayoutParams paramsIvCircle = (LinearLayout.LayoutParams) ivCircle.getLayoutParams();
    paramsIvCircle.width = paramsIvCircle.height = resolutionUtil.px2dp2pxWidthNew(56);

    LinearLayout.LayoutParams paramsTvCircle = (LinearLayout.LayoutParams) tvCircle.getLayoutParams();
    paramsTvCircle.height = resolutionUtil.px2dp2pxHeightNew(16);
    tvCircle.setTextSize(resolutionUtil.px2sp2pxNew(14));

    RelativeLayout.LayoutParams paramsIvClose = (RelativeLayout.LayoutParams) ivClose.getLayoutParams();
    paramsIvClose.width = paramsIvClose.height = resolutionUtil.px2dp2pxWidthNew(32);
    paramsIvClose.topMargin = resolutionUtil.px2dp2pxHeightNew(16);
    paramsIvClose.rightMargin = resolutionUtil.px2dp2pxWidthNew(16);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    FragmentActivity activity = getActivity();
    // Fails at once with NullPointerException when the fragment is not attached, instead of later
    // inside inflate.
    Objects.requireNonNull(activity);
    // Inflated with no parent, so the root's own layout_ attributes from XML are not applied and
    // the dialog's content container supplies its params.
    View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_obteno_course_complete, null);

    final Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(rootView);
    // Outside taps close the dialog without reaching onViewClicked, so they send no share action.
    dialog.setCanceledOnTouchOutside(true);
    ScreenUtils.enableDisplayCutout(dialog.getWindow());
    // Must run before initView, which reads the bound fields.
    ButterKnife.bind(this, rootView);

    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

    initView();

    // swallow the back key so it does not close the dialog
    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Any other key returns false and keeps its default handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
      }
    });

    return dialog;
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);

    // Reached on every close path: the share rows, the close icon and outside taps.
    if (OnDismissListener != null) {
      OnDismissListener.onDismiss(dialog);
    }
  }

  @OnClick({R.id.linea_weChat_friends, R.id.linea_circle_friends, R.id.iv_close})
  public void onViewClicked(View view) {
    // For the share rows, dismissal is requested before the listener is told which target was
    // chosen.
    switch (view.getId()) {
      case R.id.linea_weChat_friends:
        dismiss();
        if (onDialogListener != null) {
          onDialogListener.onShareAction(SHARE_MEDIA.WEIXIN);
        }
        break;
      case R.id.linea_circle_friends:
        dismiss();
        if (onDialogListener != null) {
          onDialogListener.onShareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        break;
      // The close icon reports nothing to OnDialogListener; only OnDismissListener hears about
      // this close.
      case R.id.iv_close:
        dismiss();
        break;
      default:
        break;
    }
  }

  public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
    OnDismissListener = listener;
  }

  /**
   * Replaces any earlier listener; passing null stops share callbacks.
   */
  public void setOnShareClickListen(OnDialogListener onDialogListener) {
    this.onDialogListener = onDialogListener;
  }

  /**
   * Receives SHARE_MEDIA.WEIXIN from the friends row and SHARE_MEDIA.WEIXIN_CIRCLE from the
   * Moments row.
   */
  public interface OnDialogListener {
    void onShareAction(SHARE_MEDIA shareType);
  }
}
