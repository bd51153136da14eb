/*
 * Shows a full-screen popup with a medal's image, name, date reached and description, plus look
 * and share buttons. The constructor inflates the layout, binds the annotated views, sizes the
 * window and calls initUI to scale margins and text. show fills in the content: when origin is 1,
 * a bounce animation is followed by a wobble and a Lottie burst; otherwise the content depends on
 * whether the medal has been reached. dismiss stops the burst and notifies the listener, and the
 * buttons forward to the same listener. The listener must be set through setIPopupWindowListener
 * to receive any callbacks.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.classroom.MedalEntity;
import com.zalnenia.library.utils.ResolutionUtil;

public class MedalDetailPopupWindow extends PopupWindow {

    /**
     * These fields are filled by ButterKnife.bind in the constructor and stay null until then.
     */
    @BindView(R.id.exit_btn)
    ImageView exitBtn;
    @BindView(R.id.medal_image)
    ImageLoadView medalImage;
    @BindView(R.id.medal_name)
    TextView medalName;
    @BindView(R.id.reach_time)
    TextView reachTime;
    @BindView(R.id.medal_decs)
    TextView medalDecs;
    @BindView(R.id.share_btn)
    TextView shareBtn;
    @BindView(R.id.look_btn)
    TextView lookBtn;
    @BindView(R.id.btn_parent_view)
    LinearLayout btnParentView;
    @BindView(R.id.bomb_img)
    LottieAnimationView bombImg;

    private final Context mContext;
    private final ResolutionUtil resolutionUtil;
    private final View mContentView;
    private IPopupWindowListener mListener;
    /**
     * Computed once in initUI and reused as the square load size for every image in show.
     */
    private int imgSize;


    public MedalDetailPopupWindow(Context context) {
        super(context);
        this.mContext = context;

        mContentView = LayoutInflater.from(mContext).inflate(R.layout.medal_detail_pop_view, null);
        setContentView(mContentView);
        // Binding must come before initUI, which reads every bound field.
        ButterKnife.bind(this, mContentView);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // vivo 机型额外减去导航栏高度
        if ("vivo".equals(Build.MANUFACTURER.toLowerCase())) {//手机厂商
            int deltaW = ZalneNiaApplication.notchWidth;
            int deltaH = resolutionUtil.getNavigationHeight(ZalneNiaApplication.getAppContext());
            this.setWidth(resolutionUtil.getWidth() - deltaW - deltaH);
        } else {
            this.setWidth(resolutionUtil.getWidth() - ZalneNiaApplication.notchWidth);
        }

        this.setHeight(resolutionUtil.getHeight());
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        initUI();
    }

    /**
     * Each cast assumes the view's parent type (LinearLayout, RelativeLayout or FrameLayout); a
     * different layout would throw ClassCastException.
     */
    private void initUI() {

        ((LinearLayout.LayoutParams) reachTime.getLayoutParams()).topMargin =
                resolutionUtil.px2dp2pxHeight(5.76f);

        LinearLayout.LayoutParams medalImageLp = (LinearLayout.LayoutParams) medalImage.getLayoutParams();
        // The same scaled value sets both width and height, so the medal image stays square.
        imgSize = resolutionUtil.px2dp2pxWidth(360);
        medalImageLp.height = imgSize;
        medalImageLp.width = imgSize;
        medalImageLp.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);
        medalImageLp.bottomMargin = resolutionUtil.px2dp2pxHeight(25.92f);

        ((LinearLayout.LayoutParams) btnParentView.getLayoutParams()).topMargin =
                resolutionUtil.px2dp2pxHeight(77.76f);

        LinearLayout.LayoutParams lookBtnLP = (LinearLayout.LayoutParams) lookBtn.getLayoutParams();
        LinearLayout.LayoutParams shareBtnLP = (LinearLayout.LayoutParams) shareBtn.getLayoutParams();
        lookBtnLP.rightMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        // The chained assignments give both buttons the same size; only the look button gets a
        // right margin, which spaces the two apart.
        lookBtnLP.width = shareBtnLP.width = resolutionUtil.px2dp2pxWidth(338.4f);
        lookBtnLP.height = shareBtnLP.height = resolutionUtil.px2dp2pxHeight(100.8f);

        RelativeLayout.LayoutParams exitBtnLP = (RelativeLayout.LayoutParams) exitBtn.getLayoutParams();
        exitBtnLP.width = exitBtnLP.height = resolutionUtil.px2dp2pxWidth(145.44f);
        // On vivo the exit button's right margin also adds notchWidth, in line with the narrower
        // window set in the constructor.
        if ("vivo".equals(Build.MANUFACTURER.toLowerCase())) {
            exitBtnLP.rightMargin =
                    ZalneNiaApplication.notchWidth + resolutionUtil.px2dp2pxWidth(72.0f);
        } else {
            exitBtnLP.rightMargin = resolutionUtil.px2dp2pxWidth(72.0f);
        }
        exitBtnLP.topMargin = resolutionUtil.px2dp2pxHeight(28.0f);
        int padding = resolutionUtil.px2dp2pxWidth(28.0f);
        exitBtn.setPadding(padding, padding, padding, padding);

        FrameLayout.LayoutParams bombImgLP = (FrameLayout.LayoutParams) bombImg.getLayoutParams();
        bombImgLP.width = resolutionUtil.px2dp2pxWidth(745.92f);
        bombImgLP.height = resolutionUtil.px2dp2pxHeight(650.88f);
        bombImgLP.topMargin = resolutionUtil.px2dp2pxHeight(14.4f);

        medalName.setTextSize(resolutionUtil.px2sp2px(51.84f));
        reachTime.setTextSize(resolutionUtil.px2sp2px(37.44f));
        medalDecs.setTextSize(resolutionUtil.px2sp2px(37.44f));
        shareBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        lookBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

    }

    @Override
    public void dismiss() {
        // The window closes first, then the burst animation is cancelled and its listeners
        // cleared, so it does not keep running after the window is gone.
        super.dismiss();
        if (bombImg != null) {
            if (bombImg.isAnimating()) {
                bombImg.cancelAnimation();
            }
            bombImg.removeAllAnimatorListeners();
        }
        // The listener is told on every path that calls dismiss, including the exit button.
        if (mListener != null) {
            mListener.dismiss();
        }
    }

    /**
     * The look and share buttons only notify the listener and leave the popup open.
     */
    @OnClick({R.id.exit_btn, R.id.look_btn, R.id.share_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exit_btn:
                dismiss();
                break;
            case R.id.look_btn:
                if (mListener != null) {
                    mListener.toLook();
                }
                break;
            case R.id.share_btn:
                if (mListener != null) {
                    mListener.toShare();
                }
                break;
        }
    }

    public void setIPopupWindowListener(IPopupWindowListener iPopupWindowListener) {
        this.mListener = iPopupWindowListener;
    }

    /**
     * 展示PopupView
     */
    public void show(View parent, MedalEntity medalEntity, int origin, boolean isHaveParent) {
        // The window is shown before its text is set, at the left edge with no offset.
        showAtLocation(parent, Gravity.LEFT, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
        medalName.setText(medalEntity.getName());
        medalDecs.setText(medalEntity.getDescp());
        // Origin 1 always shows the reached image and the buttons; bombImg stays INVISIBLE rather
        // than GONE, so it keeps its layout space until the burst plays.
        if (origin == 1) {
            medalImage.setCommonImg(mContext, medalEntity.getReachYes(), imgSize, imgSize);
            // Keeps only the text before the first space, so "abc def" shows "abc"; a null value
            // or one with no space leaves the previous text in place.
            if (medalEntity.getReachTime() != null && medalEntity.getReachTime().contains(" ")) {
                reachTime.setText((medalEntity.getReachTime().substring(0,
                        medalEntity.getReachTime().indexOf(" "))));
            }
            btnParentView.setVisibility(View.VISIBLE);
            bombImg.setVisibility(View.INVISIBLE);
            if (isHaveParent) {
                lookBtn.setVisibility(View.VISIBLE);
            } else {
                lookBtn.setVisibility(View.GONE);
            }

            // The burst starts only when the bounce stops and only if the window is still showing,
            // so a popup dismissed mid-bounce never loads the asset.
            ViewAnimHelper.bounceScaleWithStop(medalImage, new AnimationListener.Stop() {
                @Override
                public void onStop() {
                    if (isShowing()) {
                        ViewAnimHelper.jellyWobble(medalImage);
                        bombImg.setAnimation("medal_get_bomb.json");
                        bombImg.setImageAssetsFolder("medal/");
                        bombImg.setVisibility(View.VISIBLE);
                        bombImg.playAnimation();
                    }
                }
            });
        } else {
            // Other origins leave bombImg and lookBtn as they are. A reachStatus of 1 shows the
            // reached image and the buttons; anything else shows "not yet obtained", hides the
            // buttons and loads the unreached image.
            if (medalEntity.getReachStatus() == 1) {
                if (medalEntity.getReachTime() != null && medalEntity.getReachTime().contains(" ")) {
                    reachTime.setText((medalEntity.getReachTime().substring(0,
                            medalEntity.getReachTime().indexOf(" "))));
                }
                btnParentView.setVisibility(View.VISIBLE);
                medalImage.setCommonImg(mContext, medalEntity.getReachYes(), imgSize, imgSize);
            } else {
                reachTime.setText("暂未获得");
                btnParentView.setVisibility(View.GONE);
                medalImage.setCommonImg(mContext, medalEntity.getReachNo(), imgSize, imgSize);
            }
        }
    }

    /**
     * dismiss fires on every dismissal, while toLook and toShare fire on their button taps.
     */
    public interface IPopupWindowListener {
        void dismiss();

        void toLook();

        void toShare();
    }
}
