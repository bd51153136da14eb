/*
 * Shows a bottom sheet with an episode cover, a title and three action rows. newInstance packs the
 * dub flag, cover URL and name into the arguments. onCreateDialog inflates the binding and builds
 * a window anchored at the bottom. It then calls initView to size the views and initData to fill
 * in content and wire up clicks. Each row reports to the listener set through
 * setOnMoreOperateClickListener and then dismisses the sheet. The dub row is the exception: when
 * dubbing is unsupported, a tap on it does nothing.
 */
package com.zalnenia.client.phone.parent.growth.phase.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

import app.binding.DialogMoreOperateBinding;

public class MoreOperateDialog extends SafeDialogFragment {

    /**
     * Created in onCreateDialog; initView, initData and loadCover all read it, so they must run
     * after that point.
     */
    private DialogMoreOperateBinding binding;
    private ResolutionUtil resolutionUtil;
    /**
     * Held only in this field, not in the arguments. A null listener is allowed: rows still
     * dismiss the sheet.
     */
    private MoreOperateListener listener;

    private void initData() {
        // Either early return leaves the title, cover and click handlers unset, so taps on the
        // rows would do nothing.
        if (getContext() == null) {
            return;
        }

        if (getArguments() == null) {
            return;
        }

        // These keys must match the ones written in newInstance; a missing boolean reads as false.
        boolean isSupportDub = getArguments().getBoolean("isSupportDub");//是否支持趣味配音
        String coverUrl = getArguments().getString("coverUrl");//剧集封面
        String dramaName = getArguments().getString("dramaName");//剧集名称
        binding.episodeTitle.setText(dramaName);
        // Posted so the cover view has its laid-out width and height, which loadCover passes as
        // the image size.
        binding.episodeCover.post(() -> loadCover(coverUrl));

        if (isSupportDub) {
            binding.toDub.setAlpha(1);
            binding.cantDubText.setVisibility(View.GONE);
        } else {
            binding.toDub.setAlpha(0.4F);
            binding.cantDubText.setVisibility(View.VISIBLE);
        }

        binding.toWordLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The word-library row reports through onShareClick.
                    listener.onShareClick();
                }

                dismiss();
            }
        });

        binding.toLines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The lines row reports through onDeleteClick.
                    listener.onDeleteClick();
                }

                dismiss();
            }
        });

        binding.toDub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns before dismiss, so a tap leaves the sheet open when dubbing is
                // unsupported.
                if (!isSupportDub) {
                    return;
                }

                if (listener != null) {
                    listener.onDubClick();
                }

                dismiss();
            }
        });
    }

    private void initView() {
        // Each cast must match the type of that view's parent in the inflated layout, or it throws
        // ClassCastException. Horizontal sizes go through the width call, vertical ones through
        // the height call, and text sizes through the sp call.
        ConstraintLayout.LayoutParams coverAreaLp = (ConstraintLayout.LayoutParams) binding.episodeCoverArea.getLayoutParams();
        coverAreaLp.width = resolutionUtil.px2dp2pxWidthNew(100f);
        coverAreaLp.height = resolutionUtil.px2dp2pxHeightNew(56f);
        coverAreaLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);
        coverAreaLp.topMargin = resolutionUtil.px2dp2pxHeightNew(20f);

        ConstraintLayout.LayoutParams titleLp = (ConstraintLayout.LayoutParams) binding.episodeTitle.getLayoutParams();
        titleLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(12f);
        titleLp.rightMargin = resolutionUtil.px2dp2pxWidthNew(20f);
        binding.episodeTitle.setTextSize(resolutionUtil.px2sp2pxNew(16f));

        ConstraintLayout.LayoutParams lineLp = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
        lineLp.height = resolutionUtil.px2dp2pxHeightNew(1);
        lineLp.topMargin = resolutionUtil.px2dp2pxHeightNew(20f);

        ConstraintLayout.LayoutParams wordLibraryLp = (ConstraintLayout.LayoutParams) binding.toWordLibrary.getLayoutParams();
        wordLibraryLp.height = resolutionUtil.px2dp2pxHeightNew(56f);
        wordLibraryLp.leftMargin = wordLibraryLp.rightMargin = resolutionUtil.px2dp2pxWidthNew(20f);
        wordLibraryLp.topMargin = resolutionUtil.px2dp2pxHeightNew(12f);

        LinearLayout.LayoutParams wordLibraryIconLp = (LinearLayout.LayoutParams) binding.toWordLibraryIcon.getLayoutParams();
        // The icon is square: both sides take the width-scaled 36.
        wordLibraryIconLp.height = wordLibraryIconLp.width = resolutionUtil.px2dp2pxWidthNew(36f);

        binding.toWordLibraryText.setTextSize(resolutionUtil.px2sp2pxNew(16f));

        ConstraintLayout.LayoutParams linesLp = (ConstraintLayout.LayoutParams) binding.toLines.getLayoutParams();
        linesLp.height = resolutionUtil.px2dp2pxHeightNew(56f);
        linesLp.leftMargin = linesLp.rightMargin = resolutionUtil.px2dp2pxWidthNew(20f);

        LinearLayout.LayoutParams linesIconLp = (LinearLayout.LayoutParams) binding.toLinesIcon.getLayoutParams();
        linesIconLp.height = linesIconLp.width = resolutionUtil.px2dp2pxWidthNew(36f);

        binding.toLinesText.setTextSize(resolutionUtil.px2sp2pxNew(16f));

        ConstraintLayout.LayoutParams dubLp = (ConstraintLayout.LayoutParams) binding.toDub.getLayoutParams();
        dubLp.height = resolutionUtil.px2dp2pxHeightNew(56f);
        dubLp.leftMargin = dubLp.rightMargin = resolutionUtil.px2dp2pxWidthNew(20f);

        // Unlike the other two icons, this one's params are cast as ConstraintLayout params.
        ConstraintLayout.LayoutParams dubIconLp = (ConstraintLayout.LayoutParams) binding.toDubIcon.getLayoutParams();
        dubIconLp.height = dubIconLp.width = resolutionUtil.px2dp2pxWidthNew(36f);
        binding.toDubText.setTextSize(resolutionUtil.px2sp2pxNew(16f));

        binding.cantDubText.setTextSize(resolutionUtil.px2sp2pxNew(12f));
    }


    /**
     * 创建 MoreOperateDialog 实例
     */
    public static MoreOperateDialog newInstance(boolean isSupportDub, String coverUrl, String dramaName) {
        MoreOperateDialog fragment = new MoreOperateDialog();
        Bundle args = new Bundle();
        args.putBoolean("isSupportDub", isSupportDub);
        args.putString("coverUrl", coverUrl);
        args.putString("dramaName", dramaName);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadCover(String coverUrl) {
        // Passes the cover view's current size, so this depends on being called after layout.
        binding.episodeCover.setCommonCornersImg(getContext(), coverUrl, resolutionUtil.px2dp2pxHeightNew(8f), binding.episodeCover.getWidth(), binding.episodeCover.getHeight());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogMoreOperateBinding.inflate(getLayoutInflater());
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // requireActivity throws if the fragment is not attached to an activity.
        Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            ScreenUtils.enableDisplayCutout(window);
            // The width is the shorter of the two screen dimensions, so the sheet keeps its
            // portrait width in landscape. The height is 323 passed through the height scaling
            // call.
            window.setLayout(Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight()),
                    resolutionUtil.px2dp2pxHeightNew(323f));
            window.getAttributes().windowAnimations = R.style.dialogTransFromBottomAnimStyle;
            window.getAttributes().gravity = Gravity.BOTTOM;
        }

        // Sizing runs before data binding. Both depend on the binding and resolutionUtil created
        // above.
        initView();
        initData();
        return dialog;
    }

    public void setOnMoreOperateClickListener(MoreOperateListener listener) {
        this.listener = listener;
    }

    public interface MoreOperateListener {

        void onShareClick();

        void onDeleteClick();

        void onDubClick();
    }
}
