/*
 * Shows a full-screen dialog where the user picks one of two level cards and then confirms or
 * closes. onCreateDialog inflates the layout, binds the views, and then calls initView. initView
 * sizes every view from design-pixel values through resolutionUtil, attaches the click handlers,
 * preselects the second card and starts a prompt sound. Each card click stores 0 or 1 in
 * selectedLevel and reports it through Listener. The confirm button later passes that value to
 * onConfirm. Every closing path stops the audio first, either in the dismiss override or in
 * onCancel.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.Objects;

public class ChildLevelCollectDialog extends SafeDialogFragment {
    /**
     * Only used to check whether the host Activity is destroyed; when it is null, initView does
     * nothing at all: no sizing, no click handlers, no default card and no audio.
     */
    private Context context;
    /**
     * Assigned in onCreateDialog before initView runs, because every size calculation in initView
     * reads it.
     */
    private ResolutionUtil resolutionUtil;
    @BindView(R.id.lineaContainer)
    LinearLayout lineaContainer;
    @BindView(R.id.tvTitleContent)
    TypefaceTextView tvTitleContent;
    @BindView(R.id.lineaLevelContainer)
    LinearLayout lineaLevelContainer;
    @BindView(R.id.cardZeroBasis)
    CardView cardZeroBasis;
    @BindView(R.id.ivZeroBasis)
    ImageView ivZeroBasis;
    @BindView(R.id.tvZeroBasis)
    TextView tvZeroBasis;
    @BindView(R.id.tvZeroBasisDesc)
    TextView tvZeroBasisDesc;
    @BindView(R.id.cardHadBasis)
    CardView cardHadBasis;
    @BindView(R.id.ivHadBasis)
    ImageView ivHadBasis;
    @BindView(R.id.tvHadBasis)
    TextView tvHadBasis;
    @BindView(R.id.tvHadBasisDesc)
    TextView tvHadBasisDesc;
    @BindView(R.id.ivHadBasisLabel)
    LabelTypeImageView ivHadBasisLabel;
    @BindView(R.id.ivTopKola)
    ImageView ivTopKola;
    @BindView(R.id.tvToTest)
    TypefaceTextView tvToTest;
    /**
     * 0 after a click on cardZeroBasis, 1 after a click on cardHadBasis; the performClick in
     * initView sets it to 1 before the user touches anything.
     */
    private int selectedLevel;
    @BindView(R.id.closeBtn)
    ImageView closeBtn;
    /**
     * May be null; every callback is guarded, so the dialog still works without one.
     */
    private Listener listener;

    /**
     * Stores both arguments directly on the instance; either may be null, and a null context turns
     * initView into a no-op.
     */
    public static ChildLevelCollectDialog newInstance(Context context, Listener listener) {
        ChildLevelCollectDialog dialog = new ChildLevelCollectDialog();
        dialog.context = context;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent, so the root's own layout params are not applied; the window
        // size set below decides the root's extent.
        View rootView = requireActivity().getLayoutInflater().inflate(R.layout.layout_child_level_collect_dialog, null);
        Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);

        // Tapping outside the content does not close the dialog, so it closes only through the
        // close button, the confirm button or a back-key cancel.
        dialog.setCanceledOnTouchOutside(false);
        // Returns false for every key, so no key is consumed and the back key still cancels the
        // dialog, which reaches onCancel and stops the audio.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                event.getAction();
                return false;
            }
        });
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        // Makes the window fill the screen; the visible card size comes from the per-view sizes
        // set in initView.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Must run before initView, which reads and casts the layout params of the bound fields.
        ButterKnife.bind(this, rootView);
        initView();
        // On tablets the whole tree is scaled to 80% around the view's pivot, on top of the sizes
        // already computed in initView.
        if (SysUtil.isPad(requireActivity())) {
            rootView.setScaleX(0.8f);
            rootView.setScaleY(0.8f);
        }
        initData();
        return dialog;
    }

    /**
     * Converts each design value with px2dp2pxWidth or px2dp2pxHeight and writes it into the
     * view's existing layout params, since those params come from the inflated layout. Listeners
     * must be attached before the performClick at the end, which relies on them.
     */
    private void initView() {
        if (context != null) {
            // On older API levels the destroyed check is skipped and setup goes ahead.
            if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
            // Each cast must match the view's actual parent type in the layout; this one requires
            // lineaContainer to sit in a ConstraintLayout, or a ClassCastException is thrown.
            ConstraintLayout.LayoutParams lineaContainerLayoutParams = (ConstraintLayout.LayoutParams) lineaContainer.getLayoutParams();
            lineaContainerLayoutParams.width = resolutionUtil.px2dp2pxWidth(1405.4401f);
            lineaContainerLayoutParams.height = resolutionUtil.px2dp2pxHeight(720f);

            // These views sit inside LinearLayouts, so their params are cast to
            // LinearLayout.LayoutParams.
            LinearLayout.LayoutParams tvTitleContentLayoutParams = (LinearLayout.LayoutParams) tvTitleContent.getLayoutParams();
            tvTitleContentLayoutParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
            tvTitleContentLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(112.32001f);
            tvTitleContent.setTextSize(resolutionUtil.px2sp2px(51.840004f));

            LinearLayout.LayoutParams lineaLevelContainerLayoutParams = (LinearLayout.LayoutParams) lineaLevelContainer.getLayoutParams();
            lineaLevelContainerLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);

            LinearLayout.LayoutParams cardZeroBasisLayoutParams = (LinearLayout.LayoutParams) cardZeroBasis.getLayoutParams();
            cardZeroBasisLayoutParams.width = resolutionUtil.px2dp2pxWidth(616.32f);
            cardZeroBasisLayoutParams.height = resolutionUtil.px2dp2pxHeight(380.16f);

            LinearLayout.LayoutParams ivZeroBasisLayoutParams = (LinearLayout.LayoutParams) ivZeroBasis.getLayoutParams();
            ivZeroBasisLayoutParams.width = resolutionUtil.px2dp2pxWidth(144f);
            ivZeroBasisLayoutParams.height = resolutionUtil.px2dp2pxHeight(144f);
            ivZeroBasisLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);

            LinearLayout.LayoutParams tvZeroBasisLayoutParams = (LinearLayout.LayoutParams) tvZeroBasis.getLayoutParams();
            tvZeroBasisLayoutParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
            tvZeroBasisLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
            tvZeroBasis.setTextSize(resolutionUtil.px2sp2px(51.840004f));

            LinearLayout.LayoutParams tvZeroBasisDescLayoutParams = (LinearLayout.LayoutParams) tvZeroBasisDesc.getLayoutParams();
            tvZeroBasisDescLayoutParams.height = resolutionUtil.px2dp2pxHeight(57.600002f);
            tvZeroBasisDescLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(2.88f);
            tvZeroBasisDesc.setTextSize(resolutionUtil.px2sp2px(40.32f));

            LinearLayout.LayoutParams cardHadBasisLayoutParams = (LinearLayout.LayoutParams) cardHadBasis.getLayoutParams();
            cardHadBasisLayoutParams.width = resolutionUtil.px2dp2pxWidth(616.32f);
            cardHadBasisLayoutParams.height = resolutionUtil.px2dp2pxHeight(380.16f);
            // Only the second card gets a left margin, which creates the gap between the two
            // side-by-side cards.
            cardHadBasisLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(34.56f);

            LinearLayout.LayoutParams ivHadBasisLayoutParams = (LinearLayout.LayoutParams) ivHadBasis.getLayoutParams();
            ivHadBasisLayoutParams.width = resolutionUtil.px2dp2pxHeight(144f);
            ivHadBasisLayoutParams.height = resolutionUtil.px2dp2pxHeight(144f);
            ivHadBasisLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);

            LinearLayout.LayoutParams tvHadBasisLayoutParams = (LinearLayout.LayoutParams) tvHadBasis.getLayoutParams();
            tvHadBasisLayoutParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
            tvHadBasisLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
            tvHadBasis.setTextSize(resolutionUtil.px2sp2px(51.840004f));

            LinearLayout.LayoutParams tvHadBasisDescLayoutParams = (LinearLayout.LayoutParams) tvHadBasisDesc.getLayoutParams();
            tvHadBasisDescLayoutParams.height = resolutionUtil.px2dp2pxHeight(57.600002f);
            tvHadBasisDescLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(2.88f);
            tvHadBasisDesc.setTextSize(resolutionUtil.px2sp2px(40.32f));

            // getImageView may return null; the size step is then skipped, while the radius and
            // type below are still applied.
            ImageView imageView = ivHadBasisLabel.getImageView();
            if (imageView != null) {
                imageView.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(36f);
                imageView.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(20f);
            }
            ivHadBasisLabel.setRadius(resolutionUtil.px2dp2pxWidthNew(10f));
            ivHadBasisLabel.setType(44);

            ConstraintLayout.LayoutParams ivTopKolaLayoutParams = (ConstraintLayout.LayoutParams) ivTopKola.getLayoutParams();
            ivTopKolaLayoutParams.width = resolutionUtil.px2dp2pxWidth(288f);
            ivTopKolaLayoutParams.height = resolutionUtil.px2dp2pxHeight(213.12001f);
            // The negative top margin is exactly half the height, 106.56 of 213.12, so the image
            // overlaps its constraint anchor by half of itself.
            ivTopKolaLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(-106.560005f);

            ConstraintLayout.LayoutParams tvToTestLayoutParams = (ConstraintLayout.LayoutParams) tvToTest.getLayoutParams();
            tvToTestLayoutParams.width = resolutionUtil.px2dp2pxHeight(587.52f);
            tvToTestLayoutParams.height = resolutionUtil.px2dp2pxHeight(115.200005f);
            // Again half the height, 57.6 of 115.2, so the button straddles the edge it is
            // constrained to.
            tvToTestLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(-57.600002f);
            tvToTest.setTextSize(resolutionUtil.px2sp2px(46.08f));

            ConstraintLayout.LayoutParams closeBtnLayoutParams = (ConstraintLayout.LayoutParams) closeBtn.getLayoutParams();
            closeBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
            closeBtnLayoutParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
            closeBtnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            closeBtnLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);

            // dismiss runs first, stopping the audio, and close is reported afterwards.
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (listener != null) {
                        listener.close();
                    }
                }
            });

            // Selected states are set on both cards so exactly one looks chosen, and the button
            // label switches to the text for this choice.
            cardZeroBasis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setSelected(true);
                    cardHadBasis.setSelected(false);

                    tvToTest.setText("立即定制");

                    selectedLevel = 0;
                    if (listener != null) {
                        listener.onLevelChanged(selectedLevel);
                    }
                }
            });

            // Mirror of the handler above: marks this card, clears the other, sets the other label
            // text and stores level 1.
            cardHadBasis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setSelected(true);
                    cardZeroBasis.setSelected(false);
                    tvToTest.setText("立即测试");

                    selectedLevel = 1;
                    if (listener != null) {
                        listener.onLevelChanged(selectedLevel);
                    }
                }
            });

            // Runs the handler above synchronously, so during dialog creation the second card is
            // selected, selectedLevel becomes 1 and onLevelChanged(1) already reaches the
            // listener.
            cardHadBasis.performClick();
            // Starts after the default selection; the sound is stopped by dismiss or onCancel.
            playAudio("growth_audio_8.mp3");
        }
    }

    private void initData() {

    }


    /**
     * Plays an asset by file name through the shared player, passing the application context and
     * no completion listener.
     */
    private void playAudio(String audioTitle) {
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getContext(), false, audioTitle, null);
    }

    /**
     * Stops the shared player before the fragment is dismissed, so the prompt does not keep
     * playing after the dialog is gone.
     */
    @Override
    public void dismiss() {
        MediaPlayerUtil2.getInstance().stop();
        super.dismiss();
    }

    /**
     * Reached on a back-key cancel, which does not go through the dismiss override above, so the
     * player is stopped here as well.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        MediaPlayerUtil2.getInstance().stop();
        super.onCancel(dialog);
    }

    /**
     * Dismisses and then reports selectedLevel, which is 1 unless the user last tapped
     * cardZeroBasis.
     */
    @OnClick({R.id.tvToTest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvToTest: {
                dismiss();
                if (listener != null) {
                    listener.onConfirm(selectedLevel);
                }
            }
            break;


        }
    }

    /**
     * close comes from the close button, onConfirm from the confirm button, and onLevelChanged
     * from every card click, including the automatic one in initView.
     */
    public interface Listener {
        void close();

        void onConfirm(int level);

        void onLevelChanged(int level);
    }
}
