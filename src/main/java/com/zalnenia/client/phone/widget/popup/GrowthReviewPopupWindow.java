/*
 * Shows a right-side popup that lists, in a two-column grid, the dramas linked to one word card,
 * and opens review playback for the one tapped. The constructor inflates and binds the layout,
 * sizes the window and, in initUI, scales the title and the list spacing. initData then fetches
 * the word detail through RetrofitManager and sets the adapter when the response arrives.
 * Dismissal, whether by a tap outside or after an item is chosen, is forwarded to the
 * onSelectListener set through setListener.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.growth.word_card.adapter.ReviewDramaAdapter;
import com.zalnenia.client.phone.parent.growth.word_card.utils.LastItemSpaceDecoration;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.bean.word_card.WordCardDetailEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class GrowthReviewPopupWindow extends PopupWindow {

    private final Context mContext;
    private final ResolutionUtil resolutionUtil;
    private final View mContentView;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    /**
     * May be null; the dismiss listener checks it before calling onDismiss.
     */
    private onSelectListener listener;
    private ReviewDramaAdapter wordCardReviewAdapter;

    public GrowthReviewPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        mContentView = LayoutInflater.from(context).inflate(R.layout.growth_review_episode_pop_view, null);
        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Width comes from a scaled 375 through the height-based converter, while setHeight(-1) is
        // MATCH_PARENT, so the popup fills the full height.
        int width = resolutionUtil.px2dp2pxHeightNew(375f);
        setWidth(width);
        setHeight(-1);
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        initUI();
    }

    private void initUI() {
        ConstraintLayout.LayoutParams title_param = (ConstraintLayout.LayoutParams) title.getLayoutParams();
        title_param.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);
        title_param.topMargin = resolutionUtil.px2dp2pxHeightNew(24f);
        ConstraintLayout.LayoutParams rvList_param = (ConstraintLayout.LayoutParams) rvList.getLayoutParams();
        rvList_param.leftMargin = resolutionUtil.px2dp2pxWidthNew(15f);

        title.setTextSize(resolutionUtil.px2sp2pxNew(16f));
        GridLayoutManager layoutManager = new GridLayoutManager(ZalneNiaApplication.getAppContext(), 2);
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new LastItemSpaceDecoration(resolutionUtil.px2sp2pxNew(20f)));
    }

    //       获取合集列表
    public void initData(String wordid, int phase_id, LifecycleOwner owner) {
        // The owner goes to getWordDetail along with the observer. The adapter is built inside
        // onNext, so the list stays empty until a response arrives. onError only defers to the
        // base observer, which leaves the list as it was.
        RetrofitManager.getInstance().getWordDetail(wordid, new ZalneniaObserver<WordCardDetailEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(WordCardDetailEntity wordCardDetailEntity) {
                super.onNext(wordCardDetailEntity);

                List<WordCardDetailEntity.DramaListBean> dramaList = wordCardDetailEntity.getDramaList();
                // An empty drama list leaves any earlier adapter in place and only shows a short
                // toast.
                if (!dramaList.isEmpty()) {
                    wordCardReviewAdapter = new ReviewDramaAdapter(ZalneNiaApplication.getAppContext(), dramaList, new ReviewDramaAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The word fields of the detail response are copied into a
                            // PlayerWordsEntityV2. It is passed to the review playback route under
                            // the key wordsEntity, together with the tapped drama, picked by
                            // adapter position, under the key entity.
                            PlayerWordsEntityV2 playerWordsEntity = new PlayerWordsEntityV2();
                            playerWordsEntity.setWord(wordCardDetailEntity.getWord());
                            playerWordsEntity.setWordMp3(wordCardDetailEntity.getWordMp3());
                            playerWordsEntity.setWordLibId(wordCardDetailEntity.getWordLibId());
                            playerWordsEntity.setWordCn(wordCardDetailEntity.getWordCn());
                            playerWordsEntity.setCoverUrl(wordCardDetailEntity.getCoverUrl());

                            WordCardDetailEntity.DramaListBean dramaListBean = dramaList.get(position);
                            ARouter.getInstance().build("/activity/tree_word_review_play")
                                    .withSerializable("wordsEntity", playerWordsEntity)
                                    .withSerializable("entity", dramaListBean)
                                    .navigation();
                            // The popup closes right after navigation, which also fires the
                            // onDismiss forward. The click is then reported with phase_id
                            // converted to a string, for example 3 becomes "3".
                            dismiss();
                            EventLogReporter.getInstance().reportReviewClick("wrong", String.valueOf(phase_id), "episode");
                        }
                    });
                    rvList.setAdapter(wordCardReviewAdapter);
                } else {
                    Toast.makeText(ZalneNiaApplication.getAppContext(), "当前词卡暂未获得哦", Toast.LENGTH_SHORT).show();
                }
            }
        }, owner);
    }

    public void setListener(onSelectListener listener) {
        this.listener = listener;
    }

    public void show(View parent) {
        // Placed against the right edge of the parent's window with no offset.
        showAtLocation(parent, Gravity.RIGHT, 0, 0);
    }

    /**
     * onDismiss is called from the window's dismiss listener.
     */
    public interface onSelectListener {
        void onSelect(String episodeId, int phase_id, String type);

        void onDismiss();
    }
}
