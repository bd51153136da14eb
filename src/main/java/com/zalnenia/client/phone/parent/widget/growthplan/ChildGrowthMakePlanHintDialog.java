/*
 * Builds a full-screen dialog with a cover image, an action text and a close button, sized from
 * design pixel values scaled by 0.72 and shrunk further on tablets. onCreateDialog inflates the
 * layout and binds the views with ButterKnife. It then runs initView for sizes and the close
 * listener, and initData for text, backgrounds and an audio clip from assets; both depend on the
 * bound views. The dismiss and cancel paths pause the shared MediaPlayerUtil2 player and cancel
 * any animator stored in tvContent's tag. The GrowthPlanHintListener hears whether tvContent or
 * the close button was tapped.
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
import androidx.cardview.widget.CardView;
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
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.Objects;

public class ChildGrowthMakePlanHintDialog extends SafeDialogFragment {

    @BindView(R.id.card_cover)
    CardView cardCover;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.tvContent)
    TypefaceTextView tvContent;
    @BindView(R.id.closeBtn)
    ImageView closeBtn;

    private Context context;
    /**
     * Set in onCreateDialog before initView, which uses it for every size.
     */
    private ResolutionUtil resolution;
    private GrowthPlanHintListener listener;

    /**
     * Does nothing when context is null or is a destroyed Activity. Each size is a design pixel
     * value times 0.72 passed through ResolutionUtil; for example, the cover starts as 1280 × 0.72
     * = 921.6 by 864 × 0.72 = 622.08 before conversion.
     */
    private void initView() {
        if (context != null) {
            // Activity.isDestroyed is called only on JELLY_BEAN_MR2 and later.
            if (context instanceof Activity && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                if (((Activity) context).isDestroyed()) return;
            }
            ConstraintLayout.LayoutParams params_cardCover = (ConstraintLayout.LayoutParams) cardCover.getLayoutParams();
            int cover_width = params_cardCover.width = resolution.px2dp2pxWidth(1280 * 0.72f);
            int cover_height = params_cardCover.height = resolution.px2dp2pxHeight(864 * 0.72f);
            // CardView is a FrameLayout, so ivCover carries FrameLayout params; it copies the
            // card's size so the image fills the card.
            android.widget.FrameLayout.LayoutParams params_ivCover = (android.widget.FrameLayout.LayoutParams) ivCover.getLayoutParams();
            params_ivCover.width = cover_width;
            params_ivCover.height = cover_height;

            ConstraintLayout.LayoutParams params_tvContent = (ConstraintLayout.LayoutParams) tvContent.getLayoutParams();
            params_tvContent.width = resolution.px2dp2pxWidth(576 * 0.72f);
            params_tvContent.height = resolution.px2dp2pxHeight(144 * 0.72f);
            // The bottom margin starts from 64 × 0.72 = 46.08 before conversion.
            params_tvContent.bottomMargin = resolution.px2dp2pxHeight(64 * 0.72f);

            // TextView.setTextSize(float) reads its argument as sp.
            tvContent.setTextSize(resolution.px2sp2px(64 * 0.72f));

            ConstraintLayout.LayoutParams params_closeBtn = (ConstraintLayout.LayoutParams) closeBtn.getLayoutParams();
            params_closeBtn.width = resolution.px2dp2pxWidth(112 * 0.72f);
            params_closeBtn.height = resolution.px2dp2pxHeight(112 * 0.72f);
            // The button starts from 112 × 0.72 = 80.64 square with a left margin of 80 × 0.72 =
            // 57.6.
            params_closeBtn.leftMargin = resolution.px2dp2pxWidth(80 * 0.72f);

            // This is the only place the close button gets a listener; it dismisses first, then
            // calls close().
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (listener != null) listener.close();
                }
            });
        }
    }

    /**
     * Falls back to the hosting Activity when no context was given, then styles tvContent and
     * starts growth_audio_11.mp3.
     */
    private void initData() {
        if (context == null) context = requireActivity();
        tvContent.setText("立即定制");
        tvContent.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvContent.setBackground(ContextCompat.getDrawable(context, R.drawable.corners_bg_180_4077bc));
        ivCover.setBackground(ContextCompat.getDrawable(context, R.drawable.iv_bg_new_map_to_plan_child));
        playGrowthAudio("growth_audio_11.mp3");
    }

    public static ChildGrowthMakePlanHintDialog newInstance(Context context, GrowthPlanHintListener clickListener) {
        ChildGrowthMakePlanHintDialog dialog = new ChildGrowthMakePlanHintDialog();
        dialog.context = context;
        dialog.listener = clickListener;
        return dialog;
    }

    private void playGrowthAudio(String audioUrl) {
        // Plays through the shared player with the application context and no completion listener;
        // dismiss and onCancel pause it again.
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, audioUrl, null);
    }

    /**
     * 给视图启动动画，并把动画保存在视图的 tag 中
     */
    private void attachViewAnimation(View view) {
        if (view == null) return;
        // The animator is kept in the view's tag so cancelViewAnimation can find and stop it
        // later.
        view.setTag(ViewAnimHelper.pulseLoopSlow(view));
    }


    //如果视图上有动画，取消该动画
    private void cancelViewAnimation(View view) {
        if (view == null) return;
        if (view.getTag() == null) return;
        // Only a ViewAnimator tag is cancelled. After the tag is cleared, scaleOnceRepeat starts a
        // different animation on the same view.
        if (view.getTag() instanceof ViewAnimator) {
            ((ViewAnimator) view.getTag()).cancel();
            view.setTag(null);
            ViewAnimHelper.scaleOnceRepeat(view);
        }
    }

    @Override
    public void dismiss() {
        // Audio is paused before the fragment is dismissed, and the animation is cancelled after.
        MediaPlayerUtil2.getInstance().pause();
        super.dismiss();
        cancelViewAnimation(tvContent);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Cancelling the dialog does not pass through the dismiss override above, so the audio and
        // animation cleanup is repeated here.
        super.onCancel(dialog);
        MediaPlayerUtil2.getInstance().pause();
        cancelViewAnimation(tvContent);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because setContentView below gives the view its window as
        // parent.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.layout_child_growth_make_plan_hint, null);

        Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Returns false for every key, leaving back-key handling to the dialog's default behavior.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                event.getAction();
                return false;
            }
        });
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // -1 is MATCH_PARENT for both width and height, making the window full-screen.
        Objects.requireNonNull(dialog.getWindow()).setLayout(-1, -1);
        // Binding must come before initView and initData, which use the bound fields.
        ButterKnife.bind(this, view);
        initView();
        // 兼容平板
        if (SysUtil.isPad(requireActivity())) {
            // Scales the whole content to 80% on tablets after the sizes are set; scale changes
            // drawing but not the measured layout.
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }
        initData();
        return dialog;
    }

    /**
     * The binding routes only tvContent here; it dismisses, then reports onConfirm.
     */
    @OnClick(R.id.tvContent)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvContent:
                dismiss();
                if (listener != null) listener.onConfirm();
                break;
        }
    }

    /**
     * onConfirm follows a tap on tvContent and close follows a tap on the close button; cancelling
     * the dialog calls neither.
     */
    public interface GrowthPlanHintListener {
        void onConfirm();

        void close();
    }
}
