/*
 * Shows the dramas available for reviewing one word in a two-column grid inside a right-docked,
 * full-height dialog. newInstance packs the word detail, drama list and title into the argument
 * Bundle; onViewCreated reads them back, sizes the views, and hands the list to a
 * ReviewDramaAdapter whose click callback is openReviewPlayer. That method copies word fields from
 * the detail and opens the review player route with the copied word and the clicked drama. An
 * empty view is shown instead when the adapter reports no items.
 */
package com.zalnenia.client.phone.parent.growth.word_card.child.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.growth.word_card.adapter.ReviewDramaAdapter;
import com.zalnenia.client.phone.parent.growth.word_card.utils.LastItemSpaceDecoration;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.bean.word_card.WordCardDetailEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

/*review dramas of word dialog*/
public class WordReviewDialogFragment extends DialogFragment {
    private RecyclerView recyclerView;
    private ReviewDramaAdapter gridAdapter;
    private List<WordCardDetailEntity.DramaListBean> dramaList;
    private WordCardDetailEntity wordCardDetail;
    private String title = null;//title of dialog
    protected ResolutionUtil resolutionUtil;
    private ConstraintLayout rootLayout;
    private TextView titleText;
    private TextView emptyText;
    /**
     * Builds the player's word entity from five fields of wordCardDetail and sends it with the
     * clicked drama through ARouter. Both wordCardDetail and dramaList must have come from the
     * arguments, and position must fall within dramaList.
     */
    private void openReviewPlayer(int position){
        PlayerWordsEntityV2 wordsEntity = new PlayerWordsEntityV2();
        wordsEntity.setWord(wordCardDetail.getWord());
        wordsEntity.setWordMp3(wordCardDetail.getWordMp3());
        wordsEntity.setWordLibId(wordCardDetail.getWordLibId());
        wordsEntity.setWordCn(wordCardDetail.getWordCn());
        wordsEntity.setCoverUrl(wordCardDetail.getCoverUrl());
        // The callback position indexes dramaList directly, so the adapter must be built on this
        // same list, as onViewCreated does.
        WordCardDetailEntity.DramaListBean clickedDrama = dramaList.get(position);
        // Extras go out under the keys wordsEntity and entity, which the target must read by those
        // names.
        ARouter.getInstance()
                .build("/activity/tree_word_review_play")
                .withSerializable("wordsEntity",wordsEntity)
               .withSerializable("entity", clickedDrama)
                .navigation();
    }

    /**
     * The detail and list go in the Bundle as Serializable so they survive recreation through the
     * no-argument constructor; onViewCreated casts them back to the same types.
     */
    public static WordReviewDialogFragment newInstance(WordCardDetailEntity detail, ArrayList<WordCardDetailEntity.DramaListBean> dataList, String title) {
        WordReviewDialogFragment dialogFragment = new WordReviewDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("dataList", dataList);
        args.putSerializable("wordCardDetail",detail);
        args.putString("title", title);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(STYLE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.right_review_dialog_layout, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // setLayout is overridden by the attributes below: WRAP_CONTENT width, full height,
            // docked at END, so the root layout's width decides the visible width.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.END; // 停靠在右侧
            window.setAttributes(params);
            window.setWindowAnimations(R.style.DialogSlideAnimation); // 动画效果
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Retrieve the arguments if available
        if (getArguments() != null) {
            dramaList = (ArrayList<WordCardDetailEntity.DramaListBean>) getArguments().getSerializable("dataList");
            wordCardDetail = (WordCardDetailEntity) getArguments().getSerializable("wordCardDetail");
            title = getArguments().getString("title");
        }

        rootLayout = view.findViewById(R.id.rightReviewLayout); //root layout
        ConstraintLayout.LayoutParams rootParam = (ConstraintLayout.LayoutParams) rootLayout.getLayoutParams();
        // Root width is 375 design units against the 812 reference height used for every size
        // here.
        rootParam.width = resolutionUtil.getChildrenViewWidthOrHeight(812, 375);

        //title text
        titleText = view.findViewById(R.id.rightReviewTitleText);
        ConstraintLayout.LayoutParams titleParam = (ConstraintLayout.LayoutParams) titleText.getLayoutParams();
        titleText.setPadding(resolutionUtil.getChildrenViewWidthOrHeight(812, 5),
                resolutionUtil.getChildrenViewWidthOrHeight(812, 24),
                0,
                resolutionUtil.getChildrenViewWidthOrHeight(812, 8));


        titleText.setText(title);
        titleText.setTextSize(resolutionUtil.px2sp2pxNew(16));

        //recyclerview
        recyclerView = view.findViewById(R.id.rightReviewListiew);

        //empty view
        View emptyView = view.findViewById(R.id.rightEmpty);
        emptyText = emptyView.findViewById(R.id.word_card_empty_text);


        //set adapter
        gridAdapter = new ReviewDramaAdapter(getContext(), dramaList, this::openReviewPlayer);
        //disable dp mode
        gridAdapter.setDpMode(false);
        recyclerView.setAdapter(gridAdapter);
        //two-column grid
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);


        recyclerView.addItemDecoration(new LastItemSpaceDecoration(resolutionUtil.px2sp2pxNew(20)));

        // Decided once, from the count right after the adapter is built; nothing in this class
        // updates it later, so it reflects only the list from the arguments.
        emptyView.setVisibility(gridAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        // The empty text is set whether or not the empty view ends up visible.
        emptyText.setText("暂无可复习动画");

    }
}
