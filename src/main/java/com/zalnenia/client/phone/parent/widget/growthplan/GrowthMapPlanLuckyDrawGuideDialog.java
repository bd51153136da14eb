/*
 * Shows a full-screen lucky-draw guide made of two images over a root layout. onCreateDialog
 * inflates the layout, builds the dialog window and binds the views. It then falls back to the
 * activity when no context was given, and calls initView. initView sizes and positions both
 * images, makes any tap on them or on the root dismiss the guide, and starts a guide audio clip.
 * dismiss pauses that audio, closes the dialog and then tells the optional listener.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.Objects;

/**
 * 幸运抽卡，引导
 */
public class GrowthMapPlanLuckyDrawGuideDialog extends SafeDialogFragment {
    /**
     * Supplied by newInstance or filled in from requireActivity in onCreateDialog, and used by
     * initView for its lifecycle and pad checks.
     */
    private Context context;
    private ResolutionUtil resolutionUtil;
    @BindView(R.id.relateRootView)
    RelativeLayout relateRootView;
    @BindView(R.id.ivGuideOne)
    ImageView ivGuideOne;
    @BindView(R.id.ivGuideTwo)
    ImageView ivGuideTwo;


    /**
     * The context is held only in a field and not in the fragment arguments. If the system
     * recreates the fragment without this factory, onCreateDialog uses the host activity instead.
     */
    public static GrowthMapPlanLuckyDrawGuideDialog newInstance(Context context) {
        GrowthMapPlanLuckyDrawGuideDialog dialog = new GrowthMapPlanLuckyDrawGuideDialog();
        dialog.context = context;
        return dialog;
    }

    /**
     * Requires resolutionUtil and the bound views, so it may only run after both are set in
     * onCreateDialog.
     */
    private void initView() {
        // When the context is missing or its activity is already destroyed, nothing is sized, no
        // tap listener is set and no audio plays.
        if (context == null || (context instanceof Activity && Build.VERSION.SDK_INT >= 18 && ((Activity) context).isDestroyed())) {
            return;
        }
        RelativeLayout.LayoutParams ivGuideOneParams = (RelativeLayout.LayoutParams) ivGuideOne.getLayoutParams();
        // All sizes and margins pass through resolutionUtil's height or width methods rather than
        // being used as raw pixels.
        ivGuideOneParams.height = resolutionUtil.px2dp2pxHeightNew(118);
        ivGuideOneParams.leftMargin = ivGuideOneParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10);
        // The top margin starts from 109 on a pad and 90 otherwise, checked against the dialog's
        // context. The second image below checks the application context instead.
        ivGuideOneParams.topMargin = resolutionUtil.px2dp2pxHeightNew(SysUtil.isPad(context)?109:90);

        RelativeLayout.LayoutParams ivGuideTwoParams = (RelativeLayout.LayoutParams) ivGuideTwo.getLayoutParams();
        ivGuideTwoParams.height = resolutionUtil.px2dp2pxHeightNew(366);
        ivGuideTwoParams.leftMargin = ivGuideTwoParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10);
        ivGuideTwoParams.topMargin = resolutionUtil.px2dp2pxHeightNew(SysUtil.isPad(ZalneNiaApplication.getAppContext())?5:16);


        // Taps on the root and on each image all end in the overridden dismiss, so the audio is
        // paused and the listener runs whichever is tapped.
        relateRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ivGuideOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ivGuideTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Started last, after the layout and listeners are in place.
        playAudio("guide_lucky_audio.mp3");

    }

  private void playAudio(String resourceName) {
      MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false,resourceName, null);

  }

    /**
     * Pauses the shared player first so the clip stops with the guide, then dismisses, then
     * notifies the listener, if one was set, after the dialog has been dismissed.
     */
    @Override
    public void dismiss() {
        MediaPlayerUtil2.getInstance().pause();
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    private DismissListener dismissListener;

    public void setOnDialogListener(DismissListener listener) {
        dismissListener = listener;
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Order matters: resolutionUtil and ButterKnife.bind must come before initView, which reads
     * both.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_growth_plan_guide_lucky_draw, null);
        Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consume the release of back/escape so the key does not close the dialog
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    return (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE);
                }
                // Presses and all other keys return false and keep their normal handling.
                return false;
            }
        });
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The window is stretched to match the parent in both directions, so the guide covers the
        // screen.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, view);
        // Covers the fragment being recreated by the system without newInstance, which leaves
        // context null.
        if (context == null) {
            context = requireActivity();
        }
        initView();
        return dialog;
    }
}
