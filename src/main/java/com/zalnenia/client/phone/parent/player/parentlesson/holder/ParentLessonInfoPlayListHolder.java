/*
 * Row holder for an episode list. The constructor binds and sizes the title, arrow, count, list
 * and divider, and attaches a PlayLessonAdapter with edge spacing. setInfo hands the episodes and
 * try-see flags to the adapter and scrolls to the selected episode. updatePlayingEpisode and
 * updateTrySeeEnd later change the adapter in place without a full rebind. The count label and the
 * arrow post a LessonActionEvent through EventBus when the network is up.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.holder;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.LessonActionEvent;
import com.zalnenia.client.phone.parent.player.parentlesson.bean.ParentLessonInfoBean;
import com.zalnenia.client.phone.parent.player.parentlesson.bean.ParentLessonInfoPlayListBean;
import com.zalnenia.client.phone.parent.player.parentlesson.holder.adapter.PlayLessonAdapter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ParentLessonInfoPlayListHolder extends ParentLessonInfoHolder {

    @BindView(R.id.itemTitle)
    AppCompatTextView itemTitle;
    @BindView(R.id.itemArrow)
    AppCompatImageView itemArrow;
    @BindView(R.id.itemCount)
    AppCompatTextView itemCount;
    @BindView(R.id.itemPlayList)
    RecyclerView itemPlayList;
    @BindView(R.id.itemDivider)
    View itemDivider;

    /**
     * Created once in the constructor and kept for the holder's life, so every later bind and
     * update goes to the same adapter.
     */
    private PlayLessonAdapter mPlayLessonAdapter;

    public ParentLessonInfoPlayListHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent_lesson_playlist, parent, false));
        ButterKnife.bind(this, itemView);

        itemTitle.setTextSize(resolutionUtil.px2sp2pxNew(18F));
        ConstraintLayout.LayoutParams itemTitleLayoutParams = (ConstraintLayout.LayoutParams) itemTitle.getLayoutParams();
        itemTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        itemTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(32);

        ConstraintLayout.LayoutParams itemArrowLayoutParams = (ConstraintLayout.LayoutParams) itemArrow.getLayoutParams();
        // Both sides use the height conversion, which keeps the arrow square.
        itemArrowLayoutParams.width = itemArrowLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(16);


        itemCount.setTextSize(resolutionUtil.px2sp2pxNew(12F));
        ConstraintLayout.LayoutParams itemCountLayoutParams = (ConstraintLayout.LayoutParams) itemCount.getLayoutParams();
        itemCountLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);

        ConstraintLayout.LayoutParams itemPlayListLayoutParams = (ConstraintLayout.LayoutParams) itemPlayList.getLayoutParams();
        itemPlayListLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(17);

        mPlayLessonAdapter = new PlayLessonAdapter();

        // Wider spacing before the first item and after the last one
        itemPlayList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Offsets are chosen by adapter position: the first item gets a left gap of 20,
                // every other item 10, and the last item also a right gap of 20. With three items,
                // positions 0, 1 and 2 get left gaps of 20, 10 and 10, and position 2 a right gap
                // of 20; a single item gets 20 on both sides.
                int adapterPosition = parent.getChildAdapterPosition(view);
                if (adapterPosition == 0) {
                    outRect.left = resolutionUtil.px2dp2pxWidthNew(20);
                } else {
                    outRect.left = resolutionUtil.px2dp2pxWidthNew(10);
                }
                // The adapter is set just below in the constructor, before any child is laid out,
                // so getAdapter is not null when this runs.
                if (adapterPosition == (parent.getAdapter().getItemCount() - 1)) {
                    outRect.right = resolutionUtil.px2dp2pxWidthNew(20);
                }
            }
        });

        itemPlayList.setAdapter(mPlayLessonAdapter);

        ConstraintLayout.LayoutParams itemDividerLayoutParams = (ConstraintLayout.LayoutParams) itemDivider.getLayoutParams();
        itemDividerLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
        itemDividerLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(1);
    }

    @Override
    public void setInfo(ParentLessonInfoBean parentLessonInfoBean) {

        if (parentLessonInfoBean instanceof ParentLessonInfoPlayListBean) {
            ParentLessonInfoPlayListBean playListInfo = (ParentLessonInfoPlayListBean) parentLessonInfoBean;

            List<EpisodeEntity> result = playListInfo.getPlayList();

            // getPlayList must not return null, since its size is read here and in the loop below;
            // an empty list shows a count of 0.
            itemCount.setText("共" + result.size() + "节");

            // The try-see flags reach the adapter before the new list does.
            mPlayLessonAdapter.setTrySeeMode(playListInfo.isTrySeeMode());
            mPlayLessonAdapter.setTrySeeEnd(playListInfo.isTrySeeEnd());
            mPlayLessonAdapter.setData(result);

            // Jumps without animation to the first episode marked selected; if none is marked, no
            // scroll is requested.
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).isSelectedEpisode()) {
                    itemPlayList.scrollToPosition(i);
                    break;
                }

            }

            // The same listener instance is set on each bind, and setOnClickListener replaces the
            // old one, so rebinding adds no extra handlers.
            itemCount.setOnClickListener(mOnShowMoreListener);
            itemArrow.setOnClickListener(mOnShowMoreListener);

        }

    }


    /**
     * episodeIndex is taken as a position in the adapter's list. The adapter marks it as playing
     * and the list scrolls there with animation, unlike the jump in setInfo.
     */
    public void updatePlayingEpisode(int episodeIndex) {
        mPlayLessonAdapter.updatePlayingIndex(episodeIndex);
        itemPlayList.smoothScrollToPosition(episodeIndex);
    }


    /**
     * Only the try-see end flag is refreshed; a bean of another type is ignored, and the list
     * itself is not replaced.
     */
    public void updateTrySeeEnd(ParentLessonInfoBean parentLessonInfoBean) {

        if (parentLessonInfoBean instanceof ParentLessonInfoPlayListBean) {
            ParentLessonInfoPlayListBean playListInfo = (ParentLessonInfoPlayListBean) parentLessonInfoBean;

            mPlayLessonAdapter.setTrySeeEnd(playListInfo.isTrySeeEnd());
            mPlayLessonAdapter.updateTrySeeEnd();
        }

    }


    /**
     * When offline, it shows a short toast and posts nothing; otherwise it posts a
     * LessonActionEvent carrying 6 on the default EventBus.
     */
    private final View.OnClickListener mOnShowMoreListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), ZalneNiaApplication.getContext().getString(R.string.net_error_not_data_tip));
                return;
            }
            LessonActionEvent lessonActionEvent = new LessonActionEvent(6);
            EventBus.getDefault().post(lessonActionEvent);
        }
    };

}
