/*
 * Shows an earned medal on a share card and lets the user send a snapshot of it to the WEIXIN or
 * WEIXIN_CIRCLE share target. onCreate binds the views, injects medalEntity through ARouter, sizes
 * the views from fixed design values, and then fills in the card. One second later the root
 * layout's drawing cache becomes the share bitmap, a preview appears and the share dialog pops in.
 * The share buttons do nothing until that bitmap exists. onDestroy cancels a pending capture and
 * recycles the bitmap.
 */
package com.zalnenia.client.phone.activity.classroom.medal;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.classroom.MedalEntity;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

@Route(path = "/activity/medal/share")
public class MedalShareActivity extends BaseActivity {

  /**
   * Set by ARouter injection and may stay null. In that case initData stops early and the card
   * stays empty.
   */
  @Autowired(name = "medalEntity")
  MedalEntity medalEntity;
  @BindView(R.id.root_layout)
  RelativeLayout rootLayout;
  @BindView(R.id.medal_image)
  ImageLoadView medalImage;
  @BindView(R.id.medal_name)
  TextView medalName;
  @BindView(R.id.medal_decs)
  TextView medalDecs;
  @BindView(R.id.share_desc)
  TextView shareDesc;
  @BindView(R.id.share_img)
  ImageView shareImg;
  @BindView(R.id.share_text)
  TextView shareText;
  @BindView(R.id.share_img2)
  ImageView shareImg2;
  @BindView(R.id.share_text2)
  TextView shareText2;
  @BindView(R.id.share_dialog)
  View shareDialog;
  @BindView(R.id.icon_logo)
  ImageView iconLogo;
  @BindView(R.id.iv_show2)
  ImageLoadView ivShow2;
  @BindView(R.id.share_cancel)
  ImageView shareCancel;
  @BindView(R.id.medal_share_bg)
  View medalShareBg;
  @BindView(R.id.top_title1)
  TextView topTitle1;
  @BindView(R.id.top_title2)
  TextView topTitle2;
  /**
   * The medal image's edge length. initView computes it and initData reuses it as the load size,
   * so initView must run first.
   */
  private int imageSize;
  /**
   * Stays null until the delayed capture runs, and the share clicks check it before sharing.
   */
  private Bitmap shareBitmap;
  private Runnable captureRunnable;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.module_activity_medal_share);
    ButterKnife.bind(this);

    // Must come after bind and before initData, because initData reads medalEntity.
    ARouter.getInstance().inject(this);

    initView();

    initData();
  }

  private void initData() {
    // INVISIBLE hides the description while still keeping its space in the layout.
    shareDesc.setVisibility(View.INVISIBLE);

    if (medalEntity == null) {
      return;
    }

    medalImage.setCommonImg(this, medalEntity.getReachYes(), imageSize, imageSize);

    // Falls back to a fixed name when no child record is stored.
    ChildInfo childInfo = queryBabyInfoDb();
    String nickName = childInfo != null ? childInfo.getNickName() : "我的孩子";
    topTitle1.setText(nickName + "在英文动画趣学");

    medalName.setText(medalEntity.getName());
    medalDecs.setText(medalEntity.getDescp());

    // The cache is enabled and built here, but the runnable reads it only after the 1000 ms delay,
    // so the shared image is whatever the layout shows at that moment.
    rootLayout.setDrawingCacheEnabled(true);
    rootLayout.buildDrawingCache();

    captureRunnable = new Runnable() {
      @Override
      public void run() {
        // The snapshot is read before the dialog, preview and background are made visible.
        shareBitmap = rootLayout.getDrawingCache();
        ivShow2.setImageBitmap(shareBitmap);

        shareDialog.setVisibility(View.VISIBLE);

        ivShow2.setVisibility(View.VISIBLE);
        medalShareBg.setVisibility(View.VISIBLE);

        ViewAnimHelper.pressPop(shareDialog);
      }
    };
    // Posted on rootLayout so onDestroy can cancel it through the same view.
    rootLayout.postDelayed(captureRunnable, 1000);
  }

  private void initView() {
    // Each size below is a fixed design value passed through resolution. Width variants are used
    // for horizontal sizes and margins, and Height variants for vertical ones, with the medal
    // image as the one exception.
    RelativeLayout.LayoutParams topTitleLp1 = (RelativeLayout.LayoutParams) topTitle1.getLayoutParams();
    topTitleLp1.topMargin = resolution.px2dp2pxHeight(65f);

    RelativeLayout.LayoutParams topTitleLp2 = (RelativeLayout.LayoutParams) topTitle2.getLayoutParams();
    topTitleLp2.topMargin = resolution.px2dp2pxHeight(10f);

    RelativeLayout.LayoutParams medalLp = (RelativeLayout.LayoutParams) medalImage.getLayoutParams();
    // Both sides use the height-based value so the medal image stays square.
    imageSize = resolution.px2dp2pxHeight(417.6f);
    medalLp.height = imageSize;
    medalLp.width = imageSize;
    medalLp.topMargin = resolution.px2dp2pxHeight(10f);

    RelativeLayout.LayoutParams medalNameLp = (RelativeLayout.LayoutParams) medalName.getLayoutParams();
    medalNameLp.topMargin = resolution.px2dp2pxHeight(10f);

    RelativeLayout.LayoutParams medalDecLp = (RelativeLayout.LayoutParams) medalDecs.getLayoutParams();
    medalDecLp.topMargin = resolution.px2dp2pxHeight(18f);

    RelativeLayout.LayoutParams logoLp = (RelativeLayout.LayoutParams) iconLogo.getLayoutParams();
    logoLp.width = logoLp.height = resolution.px2dp2pxWidth(187.2f);
    logoLp.rightMargin = resolution.px2dp2pxWidth(45f);
    logoLp.bottomMargin = resolution.px2dp2pxHeight(35f);

    RelativeLayout.LayoutParams bgLp = (RelativeLayout.LayoutParams) medalShareBg.getLayoutParams();
    // Takes 70% of the width minus ZalneNiaApplication.widthOffset and 70% of the height before
    // conversion. For example, a width of 2000 with an offset of 0 gives 1400.
    bgLp.width = resolution.px2dp2pxWidth(0.7f * (resolution.getWidth() - ZalneNiaApplication.widthOffset));
    bgLp.height = resolution.px2dp2pxHeight(0.7f * resolution.getHeight());

    RelativeLayout.LayoutParams shareCancelLp = (RelativeLayout.LayoutParams) shareCancel.getLayoutParams();
    shareCancelLp.width = shareCancelLp.height = resolution.px2dp2pxWidth(145.44f);
    shareCancelLp.rightMargin = resolution.px2dp2pxWidth(72f);
    shareCancelLp.topMargin = resolution.px2dp2pxHeight(30f);

    int padding = resolution.px2dp2pxWidth(28f);
    shareCancel.setPadding(padding, padding, padding, padding);

    topTitle1.setTextSize(resolution.px2sp2px(80.64f));
    topTitle2.setTextSize(resolution.px2sp2px(63.36f));
    medalName.setTextSize(resolution.px2sp2px(66f));
    medalDecs.setTextSize(resolution.px2sp2px(46.08f));

    shareText.setTextSize(resolution.px2sp2px(34.56f));
    shareText2.setTextSize(resolution.px2sp2px(34.56f));
  }

  /**
   * Each image and text pair leads to one share target, and the cancel button closes the screen.
   */
  @OnClick({R.id.share_cancel, R.id.share_img, R.id.share_text, R.id.share_img2, R.id.share_text2})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.share_cancel:
        finish();
        break;
      case R.id.share_img:
      case R.id.share_text:
        // Before the delayed capture has run, taps are ignored with no feedback.
        if (shareBitmap != null) {
          shareMedia(SHARE_MEDIA.WEIXIN);
        }
        break;
      case R.id.share_img2:
      case R.id.share_text2:
        if (shareBitmap != null) {
          shareMedia(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        break;
    }
  }

  private void shareMedia(SHARE_MEDIA media) {
    saveLocalLog("分享图片: " + media.getName());
    // The image doubles as its own thumbnail.
    UMImage image = new UMImage(ZalneNiaApplication.getContext(), shareBitmap);
    image.setThumb(image);
    ShareHelper shareUtil = new ShareHelper();
    // Only errors and cancellations show a toast; start and success give no feedback.
    shareUtil.shareImage(this, media, "分享一张图片", image, new UMShareListener() {

      @Override
      public void onStart(SHARE_MEDIA share_media) {
      }

      @Override
      public void onResult(SHARE_MEDIA share_media) {
      }

      @Override
      public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "分享失败");
      }

      @Override
      public void onCancel(SHARE_MEDIA share_media) {
        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "分享已取消");
      }
    });
  }

  @Override
  protected void onDestroy() {
    // Cancels the capture if it is still pending, so it cannot touch the views after destruction.
    rootLayout.removeCallbacks(captureRunnable);
    super.onDestroy();
    // The isRecycled check prevents a second recycle, and clearing the field drops the reference.
    if (shareBitmap != null && !shareBitmap.isRecycled()) {
      shareBitmap.recycle();
      shareBitmap = null;
    }
  }
}
