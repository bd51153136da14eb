/*
 * Lists word cards in a RecyclerView. setData hands in the word list, onCreateViewHolder builds a
 * WordItemViewHolder whose view sizes are fixed once in its constructor, and onBindViewHolder
 * fills in the cover image, word text and learned badge for each entry. Tapping a card sends the
 * whole list and the tapped word's wordLibId to the listener from setOnClickListener, unless
 * ScreenUtils.isFastClick reports true. The adapter keeps the caller's list object, so entries are
 * read from it at bind time and at click time.
 */
package com.zalnenia.client.phone.parent.growth.lesson_plan.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TodayPlanCoreWordBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class LessonPlanAdapter extends RecyclerView.Adapter<LessonPlanAdapter.WordItemViewHolder> {
    /**
     * Null until setData is called; getItemCount then reports 0.
     */
    private List<PlayerWordsEntityV2> wordList;
    private final Context mContext;

    /**
     * Stays null until setOnClickListener is called; taps then do nothing.
     */
    private LessonPlanAdapter2.LessonItemListener itemClickListener;

    public LessonPlanAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Computes card, cover, label and badge sizes once when created, and keeps the cover size in
     * imageWidth and imageHeight so each bind requests an image of exactly that size.
     */
    static class WordItemViewHolder extends BindingViewHolder<TodayPlanCoreWordBinding> {

        private final int labelWidth;
        private final int imageWidth;
        private final int imageHeight;

        public WordItemViewHolder(@NonNull ViewGroup parentView) {
            super(TodayPlanCoreWordBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false));

            LinearLayout.LayoutParams cardParam = (LinearLayout.LayoutParams) binding.cardParent.getLayoutParams();
            cardParam.width = mResolutionUtil.px2dp2pxWidthNew(104);
            cardParam.height = mResolutionUtil.px2dp2pxHeightNew(109);
            cardParam.bottomMargin = mResolutionUtil.px2dp2pxHeightNew(2);

            RelativeLayout.LayoutParams imageParam = (RelativeLayout.LayoutParams) binding.wordCover.getLayoutParams();
            imageParam.width = imageWidth = mResolutionUtil.px2dp2pxWidthNew(78);
            imageParam.height = imageHeight = mResolutionUtil.px2dp2pxHeightNew(58);
            imageParam.topMargin = mResolutionUtil.px2dp2pxHeightNew(9);

            RelativeLayout.LayoutParams labelParam = (RelativeLayout.LayoutParams) binding.wordName.getLayoutParams();
            labelParam.width = labelWidth = mResolutionUtil.px2dp2pxWidthNew(80);
            labelParam.height = mResolutionUtil.px2dp2pxWidthNew(30);
            labelParam.topMargin = mResolutionUtil.px2dp2pxHeightNew(5);

            RelativeLayout.LayoutParams learn_flagParam = (RelativeLayout.LayoutParams) binding.learnFlag.getLayoutParams();
            // The badge is square, with both sides set to the same 18-unit value, matching the
            // 18-by-18 size passed to the badge image in bind.
            learn_flagParam.width = learn_flagParam.height = mResolutionUtil.px2dp2pxWidthNew(18);
        }

        /**
         * DrawableCompat.wrap may return a different object than it was given, so callers must use
         * the returned drawable rather than the one they passed in.
         */
        public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
            drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
            // 着色Drawable
            androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, color);
            return drawable;
        }

        public void bind(Context context, PlayerWordsEntityV2 wordsEntity, int position) {
            binding.wordCover.setCommonImg(context, TextUtil.renderString(wordsEntity.getCoverUrl()), imageWidth, imageHeight);
            binding.learnFlag.setVisibility(wordsEntity.isLearn() ? View.VISIBLE : View.GONE);

            String s = wordsEntity.getWord();
            // Word length picks the text size: a 16-character word gets size 8 and a 15-character
            // word gets size 11. A null or empty word skips this step, so a recycled holder keeps
            // the size from its previous binding.
            if (!TextUtil.isEmpty(s)) {
                if (s.length() > 15) {
                    binding.wordName.setTextSize(mResolutionUtil.px2sp2pxNew(8));
                } else {
                    binding.wordName.setTextSize(mResolutionUtil.px2sp2pxNew(11));
                }
            }
            binding.wordName.setText(s);

            // Learned words load the learned-badge drawable into learnFlag; other words hide it,
            // so a recycled holder never shows a badge left over from an earlier word.
            if (wordsEntity.isLearn()) {
                binding.learnFlag.setVisibility(View.VISIBLE);
                binding.learnFlag.setLabelTypeCornersImg(context, ContextCompat.getDrawable(context, R.drawable.ic_word_card_has_learn), mResolutionUtil.px2dp2pxWidthNew(18), mResolutionUtil.px2dp2pxWidthNew(18),
                                                         mResolutionUtil.px2dp2pxWidthNew(8), true, true, false, true);
            } else {
                binding.learnFlag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LessonPlanAdapter.WordItemViewHolder holder, int position) {
        final PlayerWordsEntityV2 wordsEntity = wordList.get(position);
        // A null entry hides the card and drops its click listener before returning.
        if (wordsEntity == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        holder.bind(mContext, wordsEntity, holder.getAdapterPosition());

        // A new listener is set on every bind so the click captures this binding's wordsEntity; a
        // recycled view would otherwise report the previous word's id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (null != itemClickListener) {
                    // The listener gets the full list, not only the tapped word, plus that word's
                    // wordLibId to locate it within the list.
                    itemClickListener.onWordCardsClick(wordList, wordsEntity.getWordLibId());
                }
            }
        });
    }

    @NonNull
    @Override
    public LessonPlanAdapter.WordItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LessonPlanAdapter.WordItemViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return wordList == null ? 0 : wordList.size();
    }

    /**
     * Stores the given list itself and rebinds every row; the list is not copied, so later changes
     * to it are read at the next bind.
     */
    public void setData(List<PlayerWordsEntityV2> wordList) {
        this.wordList = wordList;
        notifyDataSetChanged();
    }

    public void setOnClickListener(LessonPlanAdapter2.LessonItemListener listener) {
        this.itemClickListener = listener;
    }
}
