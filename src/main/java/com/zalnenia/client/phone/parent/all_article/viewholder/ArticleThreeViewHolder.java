/*
 * Binds one article entry into a row with a rounded cover, an overlapping stack of avatars, the
 * author name and the read count, and can flash a highlight background on the first item once. For
 * that item, if the entity is not yet marked as shown, a task posted 300 ms after binding sets the
 * highlight. That task then posts a second one 500 ms later, which clears the highlight and marks
 * the entity so later binds skip the flash. The holder keeps both pending tasks so that each
 * rebind cancels them first, and a flash meant for one entity cannot land on a recycled row that
 * shows another. The tasks hold the holder and the entity only through weak references.
 */
package com.zalnenia.client.phone.parent.all_article.viewholder;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import app.binding.ItemArticleTypeStreetBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.growth.phase.widget.CircularImageView;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.library.bean.parent.all_article.ArticleTypeListEntity;
import com.zalnenia.library.utils.TextUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import app.listener.OnItemClickListener;

public class ArticleThreeViewHolder extends BindingViewHolder<ItemArticleTypeStreetBinding> {
    /**
     * Pending highlight steps posted on itemView. secondTask is assigned from inside firstTask's
     * run, so both fields must be removed when the row is rebound.
     */
    private Runnable secondTask;
    private Runnable firstTask;

    public ArticleThreeViewHolder(ViewGroup parent) {
        super(ItemArticleTypeStreetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bindData(ArticleTypeListEntity entity,
                         OnItemClickListener<ArticleTypeListEntity> listener,
                         int position, boolean isFirstPosition) {
        // Must run before anything new is posted, so a flash left half-finished by an earlier bind
        // can neither show nor clear the background on this one.
        cancelPendingTasks();
        // Both the caller's flag and position 0 must hold. The background is cleared on every path
        // so a recycled row starts plain, and the flash starts only while the entity's shown flag
        // is false.
        if (isFirstPosition && position == 0) {
            if (entity.isHasShowBg()) {
                binding.topicLayout.setBackground(null);
            } else {
                binding.topicLayout.setBackground(null);
                firstTask = new ShowBackgroundTask(this, entity);
                itemView.postDelayed(firstTask, 300);
            }
        } else {
            binding.topicLayout.setBackground(null);
        }

        binding.title.setText(TextUtil.renderString(entity.getTypeName()));
        binding.content.setText(TextUtil.renderString(entity.getTitle()));

        binding.cover.post(new Runnable() {
            @Override
            public void run() {
                binding.cover.setCommonCornersImg(
                        itemView.getContext(),
                        TextUtil.renderString(entity.getCoverUrl()),
                        getDimenPX(R.dimen.nor_12dp), binding.cover.getWidth(), binding.cover.getHeight());
            }
        });

        // Avatars overlap by half their size: each one is offset by its index times half of
        // nor_20dp and inserted at child index 0, beneath those already added, so the first avatar
        // ends up on top. If nor_20dp is 40px, three URLs get margins of 0, 20 and 40px.
        if (entity.getAvatarList() != null && !entity.getAvatarList().isEmpty()) {
            // Cleared first because the frame belongs to a recycled row and would otherwise keep
            // adding views on top of those from earlier binds.
            binding.ipListFrame.removeAllViews();
            List<String> dubbingAvatarList = entity.getAvatarList();
            int size = dubbingAvatarList.size();
            int nor_20dp = getDimenPX(R.dimen.nor_20dp);
            int nor_10dp = nor_20dp / 2;
            int index = 0;
            for (String avatarUrl : dubbingAvatarList) {
                CircularImageView childView = new CircularImageView(binding.getRoot().getContext());
                FrameLayout.LayoutParams childLayoutParams = new FrameLayout.LayoutParams(nor_20dp, nor_20dp);
                childView.setLayoutParams(childLayoutParams);
                childView.loadAvatarUrl(avatarUrl, nor_20dp, GrowthPlanUtil.getBorderColor(1), getDimenPX(R.dimen.nor_1dp));

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(nor_20dp, nor_20dp);
                layoutParams.leftMargin = (index * nor_10dp);
                binding.ipListFrame.addView(childView, 0, layoutParams);
                index++;
            }
            // With more than one avatar, a default icon follows the last avatar at size times the
            // offset (60px in the three-avatar example). It is also inserted at index 0, so it
            // sits beneath all the avatars, and its margin is set on the layout params it was
            // given just above.
            if (size > 1) {
                CircularImageView ipChildView = new CircularImageView(binding.getRoot().getContext());
                FrameLayout.LayoutParams childLayoutParams = new FrameLayout.LayoutParams(nor_20dp, nor_20dp);
                ipChildView.setLayoutParams(childLayoutParams);
                ipChildView.loadAvatarRes(R.drawable.iv_default_ip, nor_20dp, getDimenPX(R.dimen.nor_1dp));
                FrameLayout.LayoutParams ipLayoutParams = (FrameLayout.LayoutParams) ipChildView.getLayoutParams();
                ipLayoutParams.leftMargin = (size * nor_10dp);
                binding.ipListFrame.addView(ipChildView, 0, ipLayoutParams);
            }

        } else {
            // A null or empty avatar list leaves the frame empty, with no placeholder.
            binding.ipListFrame.removeAllViews();
        }

        binding.ipContent.setText(TextUtil.renderString(entity.getAuthorName()));

        if (TextUtil.isEmpty(entity.getReadNumStr())) {
            binding.readLayout.setVisibility(View.GONE);
        } else {
            binding.readLayout.setVisibility(View.VISIBLE);
            binding.readyNumber.setText(TextUtil.renderString(entity.getReadNumStr()));
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClickListener(entity, position);
                }
            }
        });
    }

    public void setTitle(String title) {
        binding.content.setText(title);
    }

    /**
     * Public, so code outside bindData can also stop both highlight steps on this row.
     */
    public void cancelPendingTasks() {
        itemView.removeCallbacks(firstTask);
        itemView.removeCallbacks(secondTask);
    }

    // Shows the highlight background, then schedules its removal.
    private static class ShowBackgroundTask implements Runnable {
        /**
         * Weak references let a posted task outlive a holder or entity that is no longer used
         * without keeping either of them alive; run() returns early if the holder has already been
         * collected.
         */
        private final WeakReference<ArticleThreeViewHolder> viewHolderRef;
        private final WeakReference<ArticleTypeListEntity> entityRef;

        public ShowBackgroundTask(ArticleThreeViewHolder viewHolder,
                                  ArticleTypeListEntity entity) {
            this.viewHolderRef = new WeakReference<>(viewHolder);
            this.entityRef = new WeakReference<>(entity);
        }

        @Override
        public void run() {
            Log.d("TypeThreeViewHolder", "--FirstTask--run--");
            ArticleThreeViewHolder holder = viewHolderRef.get();
            if (holder == null) return;

            ArticleTypeListEntity entity = entityRef.get();
            // The entity may already be null at this point; it is still passed on, and the
            // clearing task checks it.
            holder.binding.topicLayout.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.article_ip_bg));

            // Stored on the holder so that cancelPendingTasks can remove this second step too, not
            // only the first.
            holder.secondTask = new ClearBackgroundTask(holder, entity);
            holder.itemView.postDelayed(holder.secondTask, 500L);
            Log.d("TypeThreeViewHolder", "--SecondTask--start--");
        }
    }

    // Clears the highlight background and marks it as already shown.
    private static class ClearBackgroundTask implements Runnable {
        private final WeakReference<ArticleThreeViewHolder> viewHolderRef;
        private final WeakReference<ArticleTypeListEntity> entityRef;

        public ClearBackgroundTask(ArticleThreeViewHolder viewHolder,
                                   ArticleTypeListEntity entity) {
            this.viewHolderRef = new WeakReference<>(viewHolder);
            this.entityRef = new WeakReference<>(entity);
        }

        @Override
        public void run() {
            Log.d("TypeThreeViewHolder", "--SecondTask--run--");
            ArticleThreeViewHolder holder = viewHolderRef.get();
            if (holder == null) return;

            // The background is cleared even if the entity has been collected; in that case only
            // the marking step is skipped.
            holder.binding.topicLayout.setBackground(null);
            ArticleTypeListEntity entity = entityRef.get();
            if (entity == null) return;

            Log.d("TypeThreeViewHolder", "--SecondTask--complete--");
            // Once this flag is set, later binds of this entity skip the flash, because bindData
            // checks isHasShowBg.
            entity.setHasShowBg(true);
        }
    }

}
