/*
 * Shows a looping hand animation in a popup placed above and to the left of an anchor view;
 * tapping the animation dismisses the popup. The constructor inflates and binds the content view
 * and sets up touch handling. show loads and starts the animation, resizes the view on every call,
 * and then calls showUp to position the popup. Calling showUp directly skips the animation setup.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class SubjectHandPopupWindow extends PopupWindow {

    @BindView(R.id.lottie_hand)
    LottieAnimationView mLottieHand;
    private Context mContext;
    private View mContentView;
    private ResolutionUtil resolutionUtil;


    public SubjectHandPopupWindow(Context context) {
        super(context);
        mContext = context;
        mContentView = LayoutInflater.from(context).inflate(R.layout.pop_subject_hand, null);
        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());


        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        // An empty background lets outside touches and the back key dismiss the popup on older
        // platform versions.
        setBackgroundDrawable(new BitmapDrawable());

        mLottieHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public void show(View anchor) {
        // The animation file and its image folder are set before playAnimation, so referenced
        // images load from "hand/" in the assets.
        mLottieHand.setAnimation("subject_hand.json");
        mLottieHand.setImageAssetsFolder("hand/");
        // A repeat count of -1 makes the animation loop until the popup closes.
        mLottieHand.setRepeatCount(-1);
        mLottieHand.playAnimation();
        // The cast requires a RelativeLayout parent. The top margin is scaled by width, not
        // height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLottieHand.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(260.0F);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(260.0F);
        layoutParams.topMargin = resolutionUtil.px2dp2pxWidth(80.0F);
        showUp(anchor);
    }

    public void showUp(View anchor) {
        View contentView = getContentView();
        // Both specs are 0 (UNSPECIFIED), so the content reports the size it wants. This is needed
        // because the view has not been laid out before the popup is shown.
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        // place the popup above the anchor, shifted to the left
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Example: anchor at (500, 1200), popup 400x300 and a scaled 100 of 90 give x = 500 - 200
        // - 90 = 210 and y = 1200 - 300 = 900. The popup's bottom edge then meets the anchor's
        // top.
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - popupWidth / 2 - resolutionUtil.px2dp2pxWidth(100.0F), location[1] - popupHeight);
    }
}
