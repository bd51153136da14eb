/*
 * Shows a two-column grid of the dramas attached to one word card and opens a player for the
 * tapped one. initData reads detailEntity, which the router's injector fills from the intent, and
 * keeps its drama list in dramaList. It hands that list to ReviewDramaAdapter, whose position
 * callback reaches openPlayer. openPlayer pairs the card's word fields with the drama at that
 * position. initView sizes the header, back button and list through the resolution helper, and an
 * empty-state layout shows when the drama list is null or empty.
 */
package com.zalnenia.client.phone.parent.growth.word_card;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.growth.word_card.adapter.ReviewDramaAdapter;
import com.zalnenia.client.phone.parent.growth.word_card.utils.LastItemSpaceDecoration;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.bean.word_card.WordCardDetailEntity;

import java.util.List;

import app.binding.WordCardReviewBinding;

/**
 * 复习巩固
 */
@Route(path = "/activity/parent/word_card_review")
public class WordCardReviewActivity extends BaseParentClientActivity<WordCardReviewBinding> implements View.OnClickListener {
    /**
     * Filled under the same key the injector reads. When the extra is absent it stays null, and
     * initData returns early with only the empty text set.
     */
    @Autowired(name = "wordCardDetailEntity")
    WordCardDetailEntity detailEntity;
    private List<WordCardDetailEntity.DramaListBean> dramaList;
    private ReviewDramaAdapter adapter;

    @Override
    protected WordCardReviewBinding bindParentView() {
        return WordCardReviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

        // Set before the null check, so the empty message is in place even when no entity arrived.
        binding.wordCardEmpty.wordCardEmptyText.setText("暂无可复习动画");
        if (detailEntity == null) {
            return;
        }
        dramaList = detailEntity.getDramaList();
        // A null or empty list shows the empty layout. An empty but non-null list still gets the
        // adapter and grid below.
        binding.wordCardEmpty.wordCardLayout.setVisibility(dramaList == null || dramaList.isEmpty() ? View.VISIBLE : View.GONE);
        if (dramaList != null) {
            // The adapter and this callback are created only after the null checks, so openPlayer
            // can rely on detailEntity and dramaList being set.
            adapter = new ReviewDramaAdapter(getBaseContext(), dramaList, position -> openPlayer(position));
            binding.reviewListView.setAdapter(adapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 2);
            binding.reviewListView.setLayoutManager(gridLayoutManager);

            binding.reviewListView.addItemDecoration(new LastItemSpaceDecoration(resolution.px2sp2pxNew(20)));
        }

    }

    @Override
    protected void initView() {

        // These casts assume the header sits in a ConstraintLayout and the back button in a
        // RelativeLayout; any other parent throws ClassCastException.
        ConstraintLayout.LayoutParams topLayoutLP = (ConstraintLayout.LayoutParams) binding.topReviewLayout.getLayoutParams();
        topLayoutLP.height = resolution.px2dp2pxHeightNew(44);

        RelativeLayout.LayoutParams backBtnLP = (RelativeLayout.LayoutParams) binding.backReviewBtn.getLayoutParams();
        // Width and height share one width-scaled value, so the back button stays square.
        backBtnLP.width = backBtnLP.height = resolution.px2dp2pxWidthNew(36);
        backBtnLP.leftMargin = resolution.px2dp2pxWidthNew(12);
        binding.backReviewBtn.setOnClickListener(this);

        ConstraintLayout.LayoutParams rvLayoutLP = (ConstraintLayout.LayoutParams) binding.reviewListView.getLayoutParams();
        rvLayoutLP.leftMargin = rvLayoutLP.rightMargin = resolution.px2dp2pxWidthNew(18);

        binding.titleReviewText.setText("动画巩固");
        binding.titleReviewText.setTextSize(resolution.px2sp2pxNew(16));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_review_btn) {
            finish();
        }
    }


    /**
     * 打开播放器
     * @param position 动画列表中的位置
     */
    private void openPlayer(int position) {
        // Copies the word, audio, library id, Chinese text and cover from the card into a fresh
        // player entity.
        PlayerWordsEntityV2 entity = new PlayerWordsEntityV2();
        entity.setWord(detailEntity.getWord());
        entity.setWordMp3(detailEntity.getWordMp3());
        entity.setWordLibId(detailEntity.getWordLibId());
        entity.setWordCn(detailEntity.getWordCn());
        entity.setCoverUrl(detailEntity.getCoverUrl());
        // The position comes from the adapter callback; an out-of-range value throws
        // IndexOutOfBoundsException.
        WordCardDetailEntity.DramaListBean dramaListBean = dramaList.get(position);

        // The word payload and the chosen drama travel as separate serializable extras under the
        // keys wordsEntity and entity.
        ARouter.getInstance().build("/activity/tree_word_review_play")
                .withSerializable("wordsEntity", entity)
                .withSerializable("entity", dramaListBean)
                .navigation();
    }
}
