/*
 * Shows the second invitation poster, which is an image plus a QR code with no day text, and
 * captures it as a bitmap to share to a chosen channel. onCreate reads the share URL and id from
 * the arguments that newInstance stores. onCreateView inflates or reuses the content view, binds
 * the fields, sizes the views in initView, and then initData requests a short form of the invite
 * link and draws it as a QR code, falling back to the full link on error. captureAndShare
 * snapshots the root layout for the share helper, and onDestroyView recycles both bitmaps.
 */
package com.zalnenia.client.phone.parent.widget.dialog.invite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.StatsUtil;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.library.bean.ar.ShortUrlEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ThreadUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class InvitePolitelyShare2Fragment extends Fragment {

  public static final String FRAGMENT_TAG = InvitePolitelyShare2Fragment.class.getName();
  @BindView(R.id.shareImg)
  ImageView shareImg;

  @BindView(R.id.qrLayout)
  FrameLayout qrLayout;

  @BindView(R.id.qrImg)
  ImageLoadView qrImg;
  @BindView(R.id.rootLayout)
  RelativeRoundLayout rootLayout;

  public String shareUrl;
  public String shareId;
  protected View contentView;
  private ResolutionUtil resolutionUtil;
  /**
   * Set in initView and read by initData's callbacks as the QR code's side length, so initView
   * must run first.
   */
  private FrameLayout.LayoutParams qrLayoutParams;
  private Bitmap qrBitmap;
  /**
   * Null until captureAndShare has run. shareImage skips sharing while it is null.
   */
  private Bitmap shareBitmap;

  /**
   * The arguments Bundle survives fragment recreation. The keys "shareUrl" and "id" must match the
   * ones onCreate reads.
   */
  public static InvitePolitelyShare2Fragment newInstance(String url, String id) {
    InvitePolitelyShare2Fragment fragment = new InvitePolitelyShare2Fragment();
    Bundle args = new Bundle();
    args.putString("shareUrl", url);
    args.putString("id", id);
    fragment.setArguments(args);
    return fragment;

  }

  /**
   * If there is no captured bitmap, this returns without sharing or reporting anything. The
   * UMImage serves as its own thumbnail.
   */
  private void shareImage(SHARE_MEDIA shareChannel) {
    if (shareBitmap == null) {
      return;
    }
    final UMImage image = new UMImage(ZalneNiaApplication.getAppContext(), shareBitmap);
    image.setThumb(image);
    // The share is posted with ThreadUtils.runOnUiThread, so doShare always starts on the main
    // thread.
    ThreadUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        //分享
        doShare(image, shareChannel);
      }
    });
  }

  /**
   * getContext() is cast to Activity, so the fragment must be attached to an Activity when the
   * share runs. Only onResult acts, and it counts the share under the same event as the first
   * poster.
   */
  private void doShare(UMImage image, SHARE_MEDIA shareChannel) {
    ShareHelper mShare = new ShareHelper();
    mShare.shareImage((Activity) getContext(), shareChannel, "", image, new UMShareListener() {
      @Override
      public void onStart(SHARE_MEDIA share_media) {

      }

      @Override
      public void onResult(SHARE_MEDIA share_media) {
        StatsUtil.getInstance().recordEvent(
            "ar_game", StatsUtil.getInstance().getEventId("share2", 2489));
      }

      @Override
      public void onError(SHARE_MEDIA share_media, Throwable throwable) {

      }

      @Override
      public void onCancel(SHARE_MEDIA share_media) {

      }
    });
  }

  private void initData() {
    // The link has the form shareUrl?id=<shareId>&utag=<user tag>&poster=2, which differs from the
    // first poster's link only in the poster value.
    final String url = shareUrl+"?id="+shareId+"&utag="+ TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag()+"&" + "poster=" +"2" ;
    // A QR code is drawn either way: from the short URL on success, or from the full link on
    // error. Its sides equal qrLayoutParams.width, for example 44 converted units by 44.
    RetrofitManager.getInstance().getShortUrl(url, new ZalneniaObserver<ShortUrlEntity>() {
      @Override
      public void onNext(ShortUrlEntity shortUrlEntity) {
        super.onNext(shortUrlEntity);
        //生成邀请分享页二维码
        qrBitmap = ImageUtils.createQrBitmap(shortUrlEntity.getShortUrl(),
                qrLayoutParams.width, qrLayoutParams.width, BitmapFactory
                        .decodeResource(ZalneNiaApplication.getAppContext().getResources(), 0));
        // A null result leaves qrImg unchanged.
        if (qrBitmap != null) {
          qrImg.setImageBitmap(qrBitmap);
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        //生成邀请分享页二维码
        qrBitmap = ImageUtils
                .createQrBitmap(url, qrLayoutParams.width,
                        qrLayoutParams.width, BitmapFactory
                                .decodeResource(ZalneNiaApplication.getAppContext().getResources(), 0));
        if (qrBitmap != null) {
          qrImg.setImageBitmap(qrBitmap);
        }
      }
    });

  }

  /**
   * Converts design sizes into pixels: a 323 by 474 poster and a 50-unit QR frame holding a
   * 44-unit image, leaving 3 units on each side. Both QR sizes use the width conversion for their
   * height, which keeps them square.
   */
  private void initView() {
    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shareImg.getLayoutParams();
    params.width = resolutionUtil.px2dp2pxWidthNew(323);
    params.height = resolutionUtil.px2dp2pxHeightNew(474);

    params = (RelativeLayout.LayoutParams) qrLayout.getLayoutParams();
    params.width = resolutionUtil.px2dp2pxWidthNew(50);
    params.height = resolutionUtil.px2dp2pxWidthNew(50);
    params.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
    params.bottomMargin = resolutionUtil.px2dp2pxHeightNew(15);

    qrLayoutParams = (FrameLayout.LayoutParams) qrImg.getLayoutParams();
    qrLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(44);
    qrLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(44);

    rootLayout.setRoundLayoutRadius(resolutionUtil.px2dp2pxWidthNew(14));

  }
  //去截图分享
  public void captureAndShare(SHARE_MEDIA shareChannel) {
    // Corners are flattened to 0 only while capturing the 323 by 474 bitmap and are rounded back
    // to 14 right away. Because the bitmap is taken before the share is posted, the restore does
    // not affect what gets shared.
    rootLayout.setRoundLayoutRadius(0);
    shareBitmap = ImageUtils.captureView(rootLayout,resolutionUtil.px2dp2pxWidthNew(323),resolutionUtil.px2dp2pxHeightNew(474));
    //去分享
    shareImage(shareChannel);
    rootLayout.setRoundLayoutRadius(resolutionUtil.px2dp2pxWidthNew(14));

  }
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // If there are no arguments, shareUrl and shareId stay null.
    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    Bundle bundle = getArguments();
    if (bundle != null) {
      shareUrl = bundle.getString("shareUrl");
      shareId = bundle.getString("id");
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // A reused contentView is detached from its previous parent before being returned, because a
    // View cannot be added to a second parent.
    if (contentView != null) {
      ViewGroup viewGroup = (ViewGroup) contentView.getParent();
      if (viewGroup != null) {
        viewGroup.removeView(contentView);
      }
    } else {
      contentView = inflater.inflate(R.layout.parent_invite_share2_fragment, container, false);
    }
    // Binding and both init steps rerun on every call, so each onCreateView makes a new short-URL
    // request and a new QR code.
    ButterKnife.bind(this, contentView);
    initView();
    initData();
    return contentView;
  }

  @Override
  public void onDestroyView() {
    if (qrBitmap != null) {
      // The image is cleared before recycling so qrImg never draws a recycled bitmap, and qrBitmap
      // is then nulled so no later code reuses it.
      qrImg.setImageBitmap(null);
      qrBitmap.recycle();
      qrBitmap = null;
    }
    if (shareBitmap != null) {
      shareBitmap.recycle();
    }
    super.onDestroyView();
  }
}
