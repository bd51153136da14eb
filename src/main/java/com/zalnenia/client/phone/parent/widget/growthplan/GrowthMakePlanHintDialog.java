/*
 * Shows a full-screen hint dialog that urges the user to make a plan or to take a test. The
 * artwork, button text, colours and voice clip are chosen by the level passed to newInstance.
 * onCreateDialog inflates the layout, binds views through ButterKnife, sizes them in initView and
 * fills them in initData, which also starts a looping pulse on the button. The pulse's
 * ViewAnimator is kept in the button's tag, which is how dismiss and onDestroyView later find and
 * cancel it. Tapping the button or the close icon dismisses the dialog and reports to the optional
 * PlanHintListener; for levels 1 to 3 the close icon also bumps a per-child close counter.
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
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.Objects;

import app.growth.prefs.GrowthMakePlanHintStore;
import app.growth.prefs.GrowthNewUserEntryTestStore;
import app.growth.prefs.GrowthNewUserPlanHintStore;

/**
 * 引导立即定制计划或立即测试的提示弹框
 **/

public class GrowthMakePlanHintDialog extends SafeDialogFragment {

    /**
     * Caller's context, used for colour and drawable lookups and for the destroyed-activity check;
     * it is set only by newInstance.
     */
    private Context context;
    /**
     * Chooses the variant: 1 and 3 show the plan button and 2 the test button. Any other value
     * keeps the layout's own text and art, plays no clip and counts no close.
     */
    private int level;
    /**
     * Set in onCreateDialog before initView, which needs it for every size.
     */
    private ResolutionUtil resolution;
    /**
     * May be null; each callback is guarded.
     */
    private PlanHintListener listener;

    /**
     * Levels 1 and 3 differ only in cover image and clip, while 2 swaps in dark text on a light
     * background. The pulse is bound for every level, including unmatched ones.
     */
    private void initData() {
        if (level == 1) {
            // 立即定制
            playAudio("growth_audio_34.mp3");

            tvContent.setText("立即定制");
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvContent.setBackground(ContextCompat.getDrawable(context, R.drawable.corners_bg_180_4077bc));

            ivCover.setBackground(ContextCompat.getDrawable(context, R.drawable.iv_bg_new_map_to_plan));
        } else if (level == 2) {
            // 立即测试
            playAudio("growth_audio_36.mp3");

            tvContent.setText("立即测试");
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_030848));
            tvContent.setBackground(ContextCompat.getDrawable(context, R.drawable.corners_bg_180_91dbf5));

            ivCover.setBackground(ContextCompat.getDrawable(context, R.drawable.iv_bg_new_map_to_test));
        } else if (level == 3) {
            // 立即定制
            playAudio("growth_audio_37.mp3");

            tvContent.setText("立即定制");
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvContent.setBackground(ContextCompat.getDrawable(context, R.drawable.corners_bg_180_4077bc));

            ivCover.setBackground(ContextCompat.getDrawable(context, R.drawable.iv_bg_new_user_map_to_plan));
        }

        bindAnimation(tvContent);
    }

    /**
     * When context is null or its activity is already destroyed, both the resizing and the
     * close-button listener are skipped, so the close icon would then do nothing.
     */
    private void initView() {

        if (context != null) {
            if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                    && ((Activity) context).isDestroyed()) {
                return;
            }

            ConstraintLayout.LayoutParams ivCoverLayoutParams = (ConstraintLayout.LayoutParams) ivCover.getLayoutParams();
            // Design sizes go through resolution's width and height helpers so the cover and
            // button scale with the screen. The casts assume each view sits directly in a
            // ConstraintLayout.
            ivCoverLayoutParams.width = resolution.px2dp2pxWidthNew(295);
            ivCoverLayoutParams.height = resolution.px2dp2pxHeightNew(360);

            ConstraintLayout.LayoutParams tvContentLayoutParams = (ConstraintLayout.LayoutParams) tvContent.getLayoutParams();
            tvContentLayoutParams.width = resolution.px2dp2pxWidthNew(216);
            tvContentLayoutParams.height = resolution.px2dp2pxHeightNew(40);
            tvContentLayoutParams.bottomMargin = resolution.px2dp2pxHeightNew(20);
            tvContent.setTextSize(resolution.px2sp2pxNew(16));

            ConstraintLayout.LayoutParams closeBtnLayoutParams = (ConstraintLayout.LayoutParams) closeBtn.getLayoutParams();
            closeBtnLayoutParams.width = resolution.px2dp2pxWidthNew(24);
            closeBtnLayoutParams.height = resolution.px2dp2pxHeightNew(24);
            closeBtnLayoutParams.topMargin = resolution.px2dp2pxHeightNew(20);

            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The counter is kept per current child, in the store matching the variant
                    // shown, so each hint's close count is tracked separately.
                    if (level == 1) {
                        GrowthMakePlanHintStore.getInstance(ZalneNiaApplication.getAppContext())
                                .increaseCloseNum(UserConfigHelper.getCurrentChildId());
                    } else if (level == 2) {
                        GrowthNewUserEntryTestStore.getInstance(ZalneNiaApplication.getAppContext())
                                .increaseCloseNum(UserConfigHelper.getCurrentChildId());
                    } else if (level == 3) {
                        GrowthNewUserPlanHintStore.getInstance(ZalneNiaApplication.getAppContext())
                                .increaseCloseNum(UserConfigHelper.getCurrentChildId());
                    }

                    // Dismiss runs before the callback, so the audio is paused and the pulse
                    // released before the host reacts.
                    dismiss();

                    if (listener != null) {
                        listener.close();
                    }
                }
            });
        }
    }

    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.tvContent)
    TypefaceTextView tvContent;
    @BindView(R.id.closeBtn)
    ImageView closeBtn;

    /**
     * Values are held in plain fields, not arguments, so they are present only on an instance made
     * here.
     */
    public static GrowthMakePlanHintDialog newInstance(Context context, int level, PlanHintListener listener) {
        GrowthMakePlanHintDialog growthExitDialog = new GrowthMakePlanHintDialog();
        growthExitDialog.context = context;
        growthExitDialog.level = level;
        growthExitDialog.listener = listener;
        return growthExitDialog;
    }

    private void playAudio(String fileName) {
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(),
                false, fileName, null);
    }

    /**
     * The animator goes into the view's tag so releaseAnimation can find it; anything already in
     * the tag is replaced.
     */
    private void bindAnimation(View view) {
        if (view == null) {
            return;
        }

        ViewAnimator pulseLoopSlowViewAnimator = ViewAnimHelper.pulseLoopSlow(view);
        view.setTag(pulseLoopSlowViewAnimator);
    }

    /**
     * Only a ViewAnimator tag is cancelled and cleared, after which scaleOnceRepeat runs on the
     * same view. An empty or foreign tag leaves the view untouched.
     */
    private void releaseAnimation(View view) {
        if (view == null) {
            return;
        }
        if (view.getTag() == null) {
            return;
        }
        if (view.getTag() instanceof ViewAnimator) {
            ((ViewAnimator) view.getTag()).cancel();
            view.setTag(null);
            ViewAnimHelper.scaleOnceRepeat(view);
        }
    }

    @Override
    public void dismiss() {
        // The clip is paused before the dialog goes away, and the pulse is released only after
        // super.dismiss.
        MediaPlayerUtil2.getInstance().pause();
        super.dismiss();
        releaseAnimation(tvContent);
    }

    @Override
    public void onDestroyView() {
        // The view is going away without dismiss having run, so stop the audio and the loop here.
        if (tvContent != null && tvContent.getTag() instanceof ViewAnimator) {
            MediaPlayerUtil2.getInstance().pause();
            releaseAnimation(tvContent);
        }
        super.onDestroyView();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Order matters below: views must be bound before initView and initData touch them, and
        // resolution must be set before initView sizes them.
        View localView = requireActivity().getLayoutInflater().inflate(R.layout.layout_growth_make_plan_hint, null);
        Dialog localDialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        localDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        localDialog.setContentView(localView);
        // Outside touches do not close it, and the key listener blocks Back and Escape, so the
        // button and close icon are the only ways out.
        localDialog.setCanceledOnTouchOutside(false);
        localDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //拦截返回键和ESC键，弹框不关闭
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    // Only key-up is consumed; the dialog reacts to Back and Escape at key-up, so
                    // letting key-down through does not close it.
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                        return true;
                    }
                }
                return false;
            }
        });

        ScreenUtils.enableDisplayCutout(localDialog.getWindow());

        // 初始化(ResolutionUtil)
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // -1 is MATCH_PARENT, so the window fills the screen both ways.
        Objects.requireNonNull(localDialog.getWindow()).setLayout(-1, -1);

        ButterKnife.bind(this, localView);
        initView();
        // On tablets the whole content is drawn at 80% size, applied after the per-view sizes are
        // set.
        if (SysUtil.isPad(requireActivity())) {
            localView.setScaleX(0.8f);
            localView.setScaleY(0.8f);
        }
        // Runs last, so the clip and pulse start only once the views are sized.
        initData();
        return localDialog;
    }

    @OnClick({R.id.tvContent})
    public void onViewClicked(View view) {
        // Wired by GrowthMakePlanHintDialog_ViewBinding. The button dismisses and then calls
        // onPlanClicked without touching any close counter.
        switch (view.getId()) {
            case R.id.tvContent:
                dismiss();

                if (listener != null) {
                    listener.onPlanClicked();
                }
                break;
        }
    }

    /**
     * onPlanClicked follows the content button and close follows the close icon; both run after
     * dismiss.
     */
    public interface PlanHintListener {
        void onPlanClicked();

        void close();
    }
}
