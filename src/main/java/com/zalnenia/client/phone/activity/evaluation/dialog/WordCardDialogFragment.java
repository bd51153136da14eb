/*
 * Shows a full-screen dialog that cannot be cancelled and lists word cards in a RecyclerView
 * through WordCardGridAdapter. The card list travels in the arguments bundle as a Serializable,
 * while the listener is held only in a field. onViewCreated scales sizes with ResolutionUtil,
 * attaches the adapter and wires the close button and the card taps. Each of these first dismisses
 * the dialog and then notifies the listener, and a card tap reports that card's wordLibId.
 */
package com.zalnenia.client.phone.activity.evaluation.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DialogCoreVocabularyBinding;

import com.zalnenia.client.phone.parent.growth.word_card.adapter.WordCardGridAdapter;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.io.Serializable;
import java.util.List;

public class WordCardDialogFragment extends DialogFragment {
    private DialogCoreVocabularyBinding dialogBinding;
    // 核心词卡适配器
    private WordCardGridAdapter adapter;
    /**
     * This is created in onViewCreated. The item decoration reads it each time it computes
     * offsets.
     */
    protected ResolutionUtil resolutionUtil;
    /**
     * onWordLibSelected fires for a card tap and onClose fires for the close button. Each is
     * called after dismiss().
     */
    public interface OnWordCardDialogListener {
        void onWordLibSelected(String wordLibId);
        void onClose();
    }

    private OnWordCardDialogListener listener;


    /**
     * The cast requires the passed list to implement Serializable, as ArrayList does; otherwise it
     * throws ClassCastException.
     */
    public static WordCardDialogFragment newInstance(List<WordCardEntity> list, OnWordCardDialogListener listener) {
        WordCardDialogFragment fragment = new WordCardDialogFragment();
        fragment.listener = listener;
        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogBinding = DialogCoreVocabularyBinding.inflate(inflater, container, false);

        return dialogBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000)); // 透明背景

            // ✅ 禁止点击外部取消
            dialog.setCancelable(false);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must be built before the decoration and the size calls below use it.
        resolutionUtil = new ResolutionUtil(getContext());
        dialogBinding.cvCoreVocabulary.setClickable(false);
        dialogBinding.cvCoreVocabulary.setRadius(resolutionUtil.px2dp2pxWidthNew(22f));

        // Only the height of the content is set. The width is left as the layout defines it.
        FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) dialogBinding.contentCoreVocabulary.getLayoutParams();
        contentParams.height = resolutionUtil.px2dp2pxHeightNew(295f);
        dialogBinding.contentCoreVocabulary.setPadding(resolutionUtil.px2dp2pxWidthNew(17f), 0, resolutionUtil.px2dp2pxWidthNew(17f), 0);

        //标题
        ConstraintLayout.LayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) dialogBinding.tvCoreVocabulary.getLayoutParams();
        titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20f);

        dialogBinding.tvCoreVocabulary.setTextSize(resolutionUtil.px2sp2pxNew(18f));
        //词卡列表设置
        ConstraintLayout.LayoutParams wordCardListParams = (ConstraintLayout.LayoutParams) dialogBinding.rvCoreVocabulary.getLayoutParams();
        wordCardListParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20f);

        // Every item gets 7 width units on the left and right and 2 height units below. These are
        // recomputed on each layout pass.
        dialogBinding.rvCoreVocabulary.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = resolutionUtil.px2dp2pxWidthNew(7f);
                outRect.right = resolutionUtil.px2dp2pxWidthNew(7f);
                outRect.bottom = resolutionUtil.px2dp2pxHeightNew(2f);
            }
        });
        //关闭
        ConstraintLayout.LayoutParams closeLayoutParams = (ConstraintLayout.LayoutParams) dialogBinding.ivClose.getLayoutParams();
        closeLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(24f);
        closeLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(24f);

        // The dialog is dismissed before onClose, so the listener runs after the dismissal has
        // started.
        dialogBinding.ivClose.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClose();
            }
        });
        // Without arguments, no adapter is attached and no card click handler is installed.
        if (getArguments() != null) {
            List<WordCardEntity> list = (List<WordCardEntity>) getArguments().getSerializable("list");
            adapter = new WordCardGridAdapter(getContext(), false, true);
            dialogBinding.rvCoreVocabulary.setAdapter(adapter);

            // A null or empty list still attaches the adapter, just without data.
            if (list == null || list.isEmpty()) {

            }else{
                adapter.setDataList(list);
            }

            // 设置点击监听
            adapter.setOnItemClickListener(new WordCardGridAdapter.CardClickListener() {
                @Override
                public void onCardClick(int position, WordCardEntity card) {
                    dismiss();
                    if (listener != null) {
                        listener.onWordLibSelected(card.getWordLibId());
                    }

                }
            });
        }
    }

}
