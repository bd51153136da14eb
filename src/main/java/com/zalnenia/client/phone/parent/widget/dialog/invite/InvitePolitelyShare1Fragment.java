/*
 * Shows an invitation poster with a day count and a QR code, and captures the poster as a bitmap
 * to share to a chosen channel. onCreate reads the share URL, day count and id from the arguments
 * that newInstance stores. onCreateView inflates or reuses the content view, binds the fields,
 * sizes the views in initView, and then lets initData build an invite link, request a short form
 * of it and draw a QR code from the short URL, or from the full link if the request fails.
 * captureAndShare snapshots the bound root layout and hands the bitmap to the share helper.
 * onDestroyView recycles both bitmaps.
 */
package com.zalnenia.client.phone.parent.widget.dialog.invite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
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

public class InvitePolitelyShare1Fragment extends Fragment {

  public static final String FRAGMENT_TAG = InvitePolitelyShare1Fragment.class.getName();
  @BindView(R.id.shareImg)
  ImageView shareImg;

  @BindView(R.id.dayText)
  TextView dayText;

  @BindView(R.id.qrLayout)
  FrameLayout qrLayout;

  @BindView(R.id.qrImg)
  ImageLoadView qrImg;
  @BindView(R.id.rootLayout)
  RelativeRoundLayout rootLayout;

  public String shareUrl;
  public int regDay;
  public String shareId;
  protected View contentView;
  private ResolutionUtil resolutionUtil;
  /**
   * The QR image's layout params, set in initView. initData's callbacks read width from them and
   * pass it as both sides of the QR bitmap, so initView has to run first.
   */
  private FrameLayout.LayoutParams qrLayoutParams;
  /**
   * The QR bitmap currently shown in qrImg, which onDestroyView recycles.
   */
  private Bitmap qrBitmap;
  /**
   * The latest poster capture. It stays null until captureAndShare runs, and shareImage does
   * nothing while it is null.
   */
  private Bitmap shareBitmap;

  /**
   * The values go into the arguments Bundle, which Android keeps when it recreates the fragment.
   * The keys "shareUrl", "regDay" and "id" must match what onCreate reads.
   */
  public static InvitePolitelyShare1Fragment newInstance(String url, int duration, String id) {
    InvitePolitelyShare1Fragment fragment = new InvitePolitelyShare1Fragment();
    Bundle args = new Bundle();
    args.putString("shareUrl", url);
    args.putInt("regDay", duration);
    args.putString("id", id);
    fragment.setArguments(args);
    return fragment;

  }

  /**
   * If the capture failed and shareBitmap is null, nothing is shared and no error is reported. The
   * image is used as its own thumbnail.
   */
  private void shareImage(SHARE_MEDIA shareChannel) {
    if (shareBitmap == null) {
      return;
    }
    final UMImage image = new UMImage(ZalneNiaApplication.getAppContext(), shareBitmap);
    image.setThumb(image);
    // The share runs through ThreadUtils.runOnUiThread, so doShare's UI work happens on the main
    // thread whichever thread called in.
    ThreadUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        //分享
        doShare(image, shareChannel);
      }
    });
  }

  /**
   * Casts getContext() to Activity, so the fragment must be attached to an Activity host when this
   * runs. Of the four callbacks, only onResult does anything.
   */
  private void doShare(UMImage image, SHARE_MEDIA shareChannel) {
    ShareHelper mShare = new ShareHelper();
    mShare.shareImage((Activity) getContext(), shareChannel, "", image, new UMShareListener() {
      @Override
      public void onStart(SHARE_MEDIA share_media) {

      }

      @Override
      public void onResult(SHARE_MEDIA share_media) {
        // Only a successful share is counted. Start, error and cancel are not recorded.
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
    // With regDay 30, the second line reads "30天了".
    dayText.setText("进行英语启蒙\n" + regDay + "天了");
    // The link has the form shareUrl?id=<shareId>&utag=<user tag>&poster=1. The second invite
    // fragment builds the same link with poster=2.
    final String url =
        shareUrl + "?id=" + shareId + "&utag=" + TokenPrefs.getInstance(ZalneNiaApplication.getAppContext())
            .getUtag() + "&" + "poster=" + "1";
    // Both callbacks draw a QR code, so one appears whether or not shortening succeeds. The short
    // URL is used on success and the full link on error. For example, if initView gives qrImg a
    // width of 44 converted units, the QR is 44 by 44.
    RetrofitManager.getInstance().getShortUrl(url, new ZalneniaObserver<ShortUrlEntity>() {
      @Override
      public void onNext(ShortUrlEntity shortUrlEntity) {
        super.onNext(shortUrlEntity);
        //生成邀请分享页二维码
        qrBitmap = ImageUtils.createQrBitmap(shortUrlEntity.getShortUrl(),
            qrLayoutParams.width, qrLayoutParams.width, BitmapFactory
                .decodeResource(ZalneNiaApplication.getAppContext().getResources(), 0));
        // If createQrBitmap returns null, qrImg is left as it was.
        if (qrBitmap != null) {
          qrImg.setImageBitmap(qrBitmap);
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        //生成邀请分享页二维码
        qrBitmap = ImageUtils.createQrBitmap(url, qrLayoutParams.width, qrLayoutParams.width,
            BitmapFactory.decodeResource(ZalneNiaApplication.getAppContext().getResources(), 0));
        if (qrBitmap != null) {
          qrImg.setImageBitmap(qrBitmap);
        }
      }
    });

  }

  /**
   * Converts design-size numbers into pixels through ResolutionUtil. The poster is 323 by 474. The
   * QR frame (50) and the QR image (44) both use the width conversion for their height, so they
   * stay square, and the frame leaves a 3-unit border on each side of the code.
   */
  private void initView() {
    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shareImg.getLayoutParams();
    params.width = resolutionUtil.px2dp2pxWidthNew(323);
    params.height = resolutionUtil.px2dp2pxHeightNew(474);

    params = (RelativeLayout.LayoutParams) dayText.getLayoutParams();
    params.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
    params.topMargin = resolutionUtil.px2dp2pxHeightNew(107);

    params = (RelativeLayout.LayoutParams) qrLayout.getLayoutParams();
    params.width = resolutionUtil.px2dp2pxWidthNew(50);
    params.height = resolutionUtil.px2dp2pxWidthNew(50);
    params.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
    params.bottomMargin = resolutionUtil.px2dp2pxHeightNew(15);

    qrLayoutParams = (FrameLayout.LayoutParams) qrImg.getLayoutParams();
    qrLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(44);
    qrLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(44);

    // The text size goes through its own sp-based conversion, not the dp one used for the layout.
    dayText.setTextSize(resolutionUtil.px2sp2pxNew(32));

    // Rounded corners for on-screen display. captureAndShare drops them to 0 while capturing.
    rootLayout.setRoundLayoutRadius(resolutionUtil.px2dp2pxWidthNew(14));
    Typeface typeface = ResourcesCompat
        .getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
    dayText.setTypeface(typeface);
  }

  //去截图分享
  public void captureAndShare(SHARE_MEDIA shareChannel) {
    // The corner radius is set to 0 so the captured bitmap has square corners, and it is restored
    // to 14 afterwards. The capture size, 323 by 474, matches the poster size set in initView. The
    // share is only posted, but the bitmap already exists by then, so restoring the radius
    // straight away does not change what gets shared.
    rootLayout.setRoundLayoutRadius(0);
    shareBitmap = ImageUtils.captureView(rootLayout,resolutionUtil.px2dp2pxWidthNew(323),resolutionUtil.px2dp2pxHeightNew(474));
    //去分享
    shareImage(shareChannel);
    rootLayout.setRoundLayoutRadius(resolutionUtil.px2dp2pxWidthNew(14));
  }

  /**
   * If there are no arguments, shareUrl and shareId stay null and regDay stays 0.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    Bundle bundle = getArguments();
    if (bundle != null) {
      shareUrl = bundle.getString("shareUrl");
      regDay = bundle.getInt("regDay");
      shareId = bundle.getString("id");
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // contentView outlives onDestroyView, so on a later call the same view is returned. It must
    // first be removed from its old parent, because a View can have only one parent and attaching
    // it elsewhere would throw.
    if (contentView != null) {
      ViewGroup viewGroup = (ViewGroup) contentView.getParent();
      if (viewGroup != null) {
        viewGroup.removeView(contentView);
      }
    } else {
      contentView = inflater.inflate(R.layout.parent_invite_share1_fragment, container, false);
    }
    // Fields are rebound and both init methods rerun on every call, so each onCreateView sends a
    // new short-URL request and draws a new QR code.
    ButterKnife.bind(this, contentView);
    initView();
    initData();
    return contentView;
  }

  @Override
  public void onDestroyView() {
    // qrImg is cleared before the bitmap is recycled, so the view is never left drawing a recycled
    // bitmap.
    if (qrBitmap != null) {
      qrImg.setImageBitmap(null);
      qrBitmap.recycle();
    }
    if (shareBitmap != null) {
      shareBitmap.recycle();
    }
    super.onDestroyView();
  }
}
