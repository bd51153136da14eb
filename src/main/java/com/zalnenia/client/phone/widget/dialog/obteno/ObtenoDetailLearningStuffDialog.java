/*
 * Shows a course cover image in a dialog and plays a one-time intro clip from assets.
 * onCreateDialog binds the views and ResolutionUtil, then calls initView. initView sizes the
 * container, close icon and cover, and stores the cover's width, height and corner radius in
 * fields. initData then plays the clip if AudioPlayFlags says so and loads the cover with those
 * stored sizes, so initView must run first. Sizes depend on whether the device is a pad and on its
 * deviceModel, and dismissing stops MediaPlayerUtil2.
 */
package com.zalnenia.client.phone.widget.dialog.obteno;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import com.zalnenia.client.phone.utils.ClickSoundPlayer;
import config.AudioPlayFlags;

import java.util.Objects;

public class ObtenoDetailLearningStuffDialog extends SafeDialogFragment {

  @BindView(R.id.relate_container) RelativeLayout relateParent;
  @BindView(R.id.ivCover) ImageLoadView ivCover;
  @BindView(R.id.ivClose) ImageView ivClose;

  /**
   * The context and cover URL sit in plain fields set by getInstance, not in a fragment arguments
   * bundle.
   */
  private Context mContext;
  private String mCoverUrl;
  /**
   * Filled in by initView and read by initData; if initView returns early, they stay 0 when passed
   * to the image loader.
   */
  private int mRadius, mWidth, mHeight;
  private ResolutionUtil resolutionUtil;

  public static ObtenoDetailLearningStuffDialog getInstance(Context mContext, String coverUrl) {
    ObtenoDetailLearningStuffDialog dialog = new ObtenoDetailLearningStuffDialog();
    dialog.mContext = mContext;
    dialog.mCoverUrl = coverUrl;
    return dialog;
  }

  /**
   * Clearing the flag changes singleton state, so later dialogs skip the clip until other code
   * sets the flag again.
   */
  private void initData() {
    // play the intro audio only once, then clear the flag
    if (AudioPlayFlags.getInstance().isPlayPending()) {
      MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, "obteno/audio/obteno_part_list_five.mp3", null);
      AudioPlayFlags.getInstance().setPlayPending(false);
    }
    // Uses the sizes stored by initView, so the image is loaded at its view's size with rounded
    // corners.
    ivCover.setCommonCornersImg(mContext, mCoverUrl, mRadius, mWidth, mHeight);
  }

  private void initView() {
    if (getActivity() == null) {
      return;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && getActivity().isDestroyed()) {
      return;
    }
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) relateParent.getLayoutParams();
    // The container spans the full width reported by ResolutionUtil.
    params.width = resolutionUtil.getWidth();

    RelativeLayout.LayoutParams paramsClose = (RelativeLayout.LayoutParams) ivClose.getLayoutParams();
    paramsClose.width = paramsClose.height = renderCloseSize();
    // Pads get a 5 design-unit margin and other devices 20; unlike renderCloseSize, this ignores
    // isLargeScreen.
    paramsClose.leftMargin = resolutionUtil.px2dp2pxWidthNew(SysUtil.isPad(ZalneNiaApplication.getAppContext()) ? 5 : 20);

    RelativeLayout.LayoutParams paramsCover = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
    // The chained assignments set the view params and keep copies for initData.
    paramsCover.width = mWidth = renderWidth();
    paramsCover.height = mHeight = renderHeight();
    mRadius = renderRadius();
  }

  private int renderCloseSize() {
    // Uses 40 design units normally and 25 on a pad or large screen, converted by width so the
    // icon stays square.
    int px = 40;
    if (SysUtil.isPad(ZalneNiaApplication.getAppContext()) || ZalneNiaApplication.isLargeScreen()) {
      px = 25;
    }
    return resolutionUtil.px2dp2pxWidthNew(px);
  }

  private int renderHeight() {
    // The pad values are the phone value scaled: 280.25 is 295 × 0.95 and 236 is 295 × 0.8.
    // renderWidth uses the same factors (498.75 = 525 × 0.95, 420 = 525 × 0.8), so the cover keeps
    // its 525:295 shape on every device.
    float px = 295f;
    if (SysUtil.isPad(ZalneNiaApplication.getAppContext())) {
      // Only this exact deviceModel string gets the 0.8 size; other pads get the 0.95 size.
      if (ZalneNiaApplication.deviceModel.equals("anp37")) {
        px = 236f;
      } else {
        px = 280.25f;
      }
    }
    // Logs the design value before conversion, not the resulting pixel size.
    saveLocalLog("--renderHeight--height: " + px);
    return resolutionUtil.px2dp2pxHeightNew(px);
  }

  private int renderRadius() {
    // Uses the width conversion, matching renderWidth.
    float px = 16;
    return resolutionUtil.px2dp2pxWidthNew(px);
  }

  private int renderWidth() {
    float px = 525f;
    if (SysUtil.isPad(ZalneNiaApplication.getAppContext())) {
      if (ZalneNiaApplication.deviceModel.equals("anp37")) {
        px = 420f;
      } else {
        px = 498.75f;
      }
    }
    saveLocalLog("--renderWidth--width: " + px);
    return resolutionUtil.px2dp2pxWidthNew(px);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    FragmentActivity activity = getActivity();
    Objects.requireNonNull(activity);
    View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_obteno_learning_stuff, null);

    final Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(rootView);
    dialog.setCanceledOnTouchOutside(true);
    ScreenUtils.enableDisplayCutout(dialog.getWindow());
    ButterKnife.bind(this, rootView);

    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

    // Must precede initData, which reads the sizes that initView stores.
    initView();
    initData();

    return dialog;
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    // Asks MediaPlayerUtil2 to stop playback on every close path, which covers the intro clip
    // started in initData.
    MediaPlayerUtil2.getInstance().stop();
  }

  @OnClick(R.id.ivClose)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ivClose:
        // Only the close icon plays the click sound, before dismissing. Outside taps close
        // silently.
        ClickSoundPlayer.getInstance(ZalneNiaApplication.getAppContext()).playClick();
        dismiss();
        break;
    }
  }
}
