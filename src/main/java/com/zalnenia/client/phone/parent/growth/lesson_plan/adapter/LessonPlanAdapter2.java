/*
 * Shows a daily lesson plan as one vertical list of mixed rows: titles, a stats card, a horizontal
 * strip of word cards, a section header and per-station study cards, all driven by a list of
 * LessonPlanItemEntity. setData stores the list, getItemViewType reads each entry's item type,
 * onCreateViewHolder maps that type to a holder class, and onBindViewHolder casts the holder back
 * and calls its bind. The shared LessonItemListener and the owning activity are handed to holders
 * at bind time, so set the listener before data arrives or rows already bound will carry a null
 * listener.
 */
package com.zalnenia.client.phone.parent.growth.lesson_plan.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.growth.lesson_plan.ParentLessonTodayPlanActivity;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.lesson_today_plan.LessonPlanItemEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemLessonTodayPlanGoalBinding;
import app.binding.ItemLessonTodayPlanTitleBinding;
import app.binding.LessonPlanLearnHintBinding;
import app.binding.LessonTodayPlanCoreWordListBinding;
import app.binding.LessonTodayPlanLearnDetailContentBinding;
import app.binding.ModuleParentCommonDefaultLayoutBinding;

/**
 * Holder creation and binding both switch on the TYPE_ constants, so a new row type needs a
 * matching case in both switches or it falls to the default holder and is never bound.
 */
public class LessonPlanAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read during every bind rather than captured at creation, so it may be null; station click
     * handlers check for null before calling it.
     */
    private LessonItemListener listener;
    /**
     * Holds the caller's list itself, not a copy; null means no data and getItemCount reports
     * zero.
     */
    private List<LessonPlanItemEntity> items;

    /**
     * Used as the Context for loading station-card colours and drawables.
     */
    private final ParentLessonTodayPlanActivity activity;

    public LessonPlanAdapter2(ParentLessonTodayPlanActivity activity) {
        this.activity = activity;
    }

    /**
     * Empties the stored list in place before dropping the reference, so the list the caller
     * passed to setData is emptied too.
     */
    public void clearData() {
        if (this.items != null) {
            this.items.clear();
        }
        // Nulling the field makes getItemCount return 0, so the refresh below removes every row.
        this.items = null;
        notifyDataSetChanged();
    }

    /**
     * Records the id through the FeedBackUtil instance obtained with the application object.
     */
    protected void saveFeedback(String id) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(id);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no positions and items.get is
        // never reached while no data is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only called for positions below getItemCount, so items is non-null here; the entity's
        // own item type is returned as-is and must match one of the TYPE_ constants to get a
        // dedicated holder.
        LessonPlanItemEntity item = items.get(position);
        return item.getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Without payloads the row is fully rebound; with payloads each one goes to bindPayload in
        // order. Payload objects must be Strings, because the loop variable's type forces a cast
        // on each element and a different type throws ClassCastException.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (String payload : (List<String>) (List<?>) payloads) {
                bindPayload(holder, position, payload);
            }
        }
    }

    /**
     * These values are the item types carried by LessonPlanItemEntity; header and subheader share
     * one layout and differ only in how TitleViewHolder binds them.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_SUBHEADER = 1;
    public static final int TYPE_STATS = 2;
    public static final int TYPE_WORD_CARDS = 3;
    public static final int TYPE_SECTION = 4;
    public static final int TYPE_STATION = 5;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type outside 0 to 5 gets the default holder, so an unexpected item type still
        // produces a row instead of failing.
        switch (viewType) {
            case TYPE_HEADER:
            case TYPE_SUBHEADER:        return new TitleViewHolder(parent);
            case TYPE_STATS:            return new StatsViewHolder(parent);
            case TYPE_WORD_CARDS:       return new WordCardListViewHolder(parent);
            case TYPE_SECTION:          return new SectionHeaderViewHolder(parent);
            case TYPE_STATION:          return new StationViewHolder(parent);
            default:                    return new DefaultViewHolder(parent);
        }
    }

    /**
     * Replaces the whole list and redraws every row; the list is kept by reference, so later
     * changes to it by the caller show up on the next bind.
     */
    public void setData(List<LessonPlanItemEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Holders take the listener only when they are bound, so rows already on screen keep the old
     * value until they are bound again.
     */
    public void setOnClickListener(LessonItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder casts below rely on onCreateViewHolder having built the holder from the same
        // item type at this position.
        LessonPlanItemEntity entity = items.get(position);

        // A null entry returns early, so a recycled holder keeps whatever content it was last
        // bound with.
        if (entity == null) {
            return;
        }

        int type = getItemViewType(position);

        switch (type) {
            // The empty header block has no break and falls through, so header rows bind exactly
            // like subheader rows through TitleViewHolder.
            case TYPE_HEADER: {
            }
            case TYPE_SUBHEADER: {
                TitleViewHolder viewHolder = (TitleViewHolder) holder;
                viewHolder.bind(entity);
            }
            break;
            case TYPE_STATS :{
                StatsViewHolder viewHolder = (StatsViewHolder) holder;
                viewHolder.bind(entity);
            }
            break;
            // The section header type has no case and falls to default, so its row shows only the
            // layout set up in its constructor.
            case TYPE_WORD_CARDS:
                WordCardListViewHolder viewHolder = (WordCardListViewHolder) holder;
                viewHolder.bind(entity, listener);
                break;
            // The activity goes in as the Context the station card uses to load colours and
            // drawables.
            case TYPE_STATION:
                StationViewHolder stationHolder = (StationViewHolder) holder;
                stationHolder.bind(activity,entity, listener);
                break;
            default:
                break;
        }
    }

    private void bindPayload(RecyclerView.ViewHolder holder, int position, String payload) {

    }

    /**
     * Callbacks the rows raise; the station card calls the drama, interact, video and toast
     * methods, and the word-card strip receives the same listener.
     */
    public interface LessonItemListener {
        void onDramaClick(TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO, int index);

        void onInteractClick(TodayRecommendV2Entity.StationVOListDTO.InteractVODTO dramaVO, int i);

        /**
         * The cards list and a path string are passed along as given.
         */
        void onWordCardsClick(List<PlayerWordsEntityV2> cards, String path);

        void onVideoClick(int id);

        void onToast(String message);
    }

    /**
     * Row for both header and subheader items; the scaled sizes are fixed once in the constructor
     * and kept by every recycled instance, so bind only sets text and visibility.
     */
    public static class TitleViewHolder extends BindingViewHolder<ItemLessonTodayPlanTitleBinding> {
        public TitleViewHolder(@NonNull ViewGroup parent) {
            super(ItemLessonTodayPlanTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // ...调整适配
            RelativeLayout.LayoutParams LayoutParams1 = (RelativeLayout.LayoutParams) binding.tvItemTitle.getLayoutParams();
            LayoutParams1.height = mResolutionUtil.px2dp2pxHeightNew(18);
            LayoutParams1.leftMargin = mResolutionUtil.px2dp2pxWidthNew(20);
            LayoutParams1.bottomMargin = mResolutionUtil.px2dp2pxHeightNew(12);
            binding.tvItemTitle.setTextSize(mResolutionUtil.px2sp2pxNew(16));

            RelativeLayout.LayoutParams LayoutParams2 = (RelativeLayout.LayoutParams) binding.tvItemContent.getLayoutParams();
            LayoutParams2.rightMargin = mResolutionUtil.px2dp2pxWidthNew(27);
            binding.tvItemContent.setTextSize(mResolutionUtil.px2sp2pxNew(12));
        }

        /**
         * For the header type (0) the content text is hidden; for the subheader type (1) it shows
         * a progress count, for example current 3 and total 10 give "3/10个".
         */
        public void bind(LessonPlanItemEntity entity) {
            binding.tvItemTitle.setText(TextUtil.renderString(entity.getTitle()));
            // Visibility is set in both branches, so a recycled holder switching between header
            // and subheader never keeps the wrong state.
            if(entity.getItemType()>0){
                binding.tvItemContent.setVisibility(View.VISIBLE);
                binding.tvItemContent.setText(entity.getCurWords()+"/"+entity.getTotalWords()+"个");
            }else{
                binding.tvItemContent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stats card with three figures; each figure is built by a setter that styles the number and
     * its unit separately.
     */
    public static class StatsViewHolder extends BindingViewHolder<ItemLessonTodayPlanGoalBinding> {
        public StatsViewHolder(@NonNull ViewGroup parent) {
            super(ItemLessonTodayPlanGoalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // ...调整适配
            LinearLayout.LayoutParams LayoutParams1 = (LinearLayout.LayoutParams) binding.lineaContainer.getLayoutParams();
            LayoutParams1.leftMargin =LayoutParams1.rightMargin = mResolutionUtil.px2dp2pxWidthNew(20);
            LayoutParams1.height = mResolutionUtil.px2dp2pxHeightNew(81);

            LinearLayout.LayoutParams LayoutParams2 = (LinearLayout.LayoutParams) binding.tvCoreWordCountHint.getLayoutParams();
            LayoutParams2.height = mResolutionUtil.px2dp2pxHeightNew(17);
            LayoutParams2.topMargin = mResolutionUtil.px2dp2pxHeightNew(15);
            binding.tvCoreWordCountHint.setTextSize(mResolutionUtil.px2sp2pxNew(12));

            LinearLayout.LayoutParams LayoutParams3 = (LinearLayout.LayoutParams) binding.tvCoreWordCountContent.getLayoutParams();
            LayoutParams3.height = mResolutionUtil.px2dp2pxHeightNew(20);
            LayoutParams3.topMargin = mResolutionUtil.px2dp2pxHeightNew(12);
            binding.tvCoreWordCountContent.setTextSize(mResolutionUtil.px2sp2pxNew(14));

            LinearLayout.LayoutParams LayoutParams4 = (LinearLayout.LayoutParams) binding.tvVideoCountHint.getLayoutParams();
            LayoutParams4.height = mResolutionUtil.px2dp2pxHeightNew(17);
            LayoutParams4.topMargin = mResolutionUtil.px2dp2pxHeightNew(15);
            binding.tvVideoCountHint.setTextSize(mResolutionUtil.px2sp2pxNew(12));

            LinearLayout.LayoutParams LayoutParams5 = (LinearLayout.LayoutParams) binding.tvVideoCountContent.getLayoutParams();
            LayoutParams5.height = mResolutionUtil.px2dp2pxHeightNew(20);
            LayoutParams5.topMargin = mResolutionUtil.px2dp2pxHeightNew(12);
            binding.tvVideoCountContent.setTextSize(mResolutionUtil.px2sp2pxNew(14));

            LinearLayout.LayoutParams LayoutParams6 = (LinearLayout.LayoutParams) binding.tvDurationHint.getLayoutParams();
            LayoutParams6.height = mResolutionUtil.px2dp2pxHeightNew(17);
            LayoutParams6.topMargin = mResolutionUtil.px2dp2pxHeightNew(15);
            binding.tvDurationHint.setTextSize(mResolutionUtil.px2sp2pxNew(12));

            LinearLayout.LayoutParams LayoutParams7 = (LinearLayout.LayoutParams) binding.tvDurationContent.getLayoutParams();
            LayoutParams7.height = mResolutionUtil.px2dp2pxHeightNew(20);
            LayoutParams7.topMargin = mResolutionUtil.px2dp2pxHeightNew(12);
            binding.tvDurationContent.setTextSize(mResolutionUtil.px2sp2pxNew(14));
        }

        public void bind(LessonPlanItemEntity entity) {
            // Phase numbers above 6 select the first label and all others the second, so phase 6
            // still shows the second label.
            binding.tvCoreWordCountHint.setText(entity.getPhaseNo() > 6 ? "覆盖剑桥词汇" : "核心词汇");
            setWordCountText(String.valueOf(entity.getCoreWordCount()));
            setDramaCountText(String.valueOf(entity.getDramaCount()));
            setDurationText(String.valueOf(entity.getDuration()));
        }

        /**
         * Builds the number plus unit text with two styles: the number range is bold, 14 and dark,
         * and the unit range from the unit's index to the end is normal, 12 and lighter. For 25
         * the string is "25 个", the number spans [0,2) and the unit spans [3,4); the space at
         * index 2 gets no span.
         */
        private void setWordCountText(String text) {
            String overall = text + " 个";
            SpannableStringBuilder builder = new SpannableStringBuilder(overall);

            ForegroundColorSpan mSpan1 = new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815));
            AbsoluteSizeSpan mSpan2 = new AbsoluteSizeSpan(mResolutionUtil.px2dp2pxWidthNew(14), false);
            StyleSpan mSpan3 = new StyleSpan(Typeface.BOLD);
            // AbsoluteSizeSpan with dip false treats the size as pixels, which is why it takes the
            // already-scaled value.
            builder.setSpan(mSpan1, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(mSpan2, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(mSpan3, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The text is the decimal form of a number, so it cannot contain the unit character
            // and indexOf finds the appended unit.
            int overIndex = overall.indexOf("个");
            mSpan1 = new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_706a6a));
            mSpan2 = new AbsoluteSizeSpan(mResolutionUtil.px2dp2pxWidthNew(12), false);
            mSpan3 = new StyleSpan(Typeface.NORMAL);
            builder.setSpan(mSpan1, overIndex, overall.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(mSpan2, overIndex, overall.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(mSpan3, overIndex, overall.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvCoreWordCountContent.setText(builder);
        }

        /**
         * Same two-style layout as the word count, with a different unit, written into the
         * video-count view.
         */
        private void setDramaCountText(String text) {
            String overall = text + " 集";
            SpannableStringBuilder builder = new SpannableStringBuilder(overall);

            ForegroundColorSpan mSpan1 = new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815));
            AbsoluteSizeSpan mSpan2 = new AbsoluteSizeSpan(mResolutionUtil.px2dp2pxWidthNew(14), false);
            StyleSpan mSpan3 = new StyleSpan(Typeface.BOLD);
            builder.setSpan(mSpan1, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(mSpan2, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(mSpan3, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            int overIndex = overall.indexOf("集");
            mSpan1 = new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_706a6a));
            mSpan2 = new AbsoluteSizeSpan(mResolutionUtil.px2dp2pxWidthNew(12), false);
            mSpan3 = new StyleSpan(Typeface.NORMAL);
            builder.setSpan(mSpan1, overIndex, overall.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(mSpan2, overIndex, overall.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(mSpan3, overIndex, overall.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvVideoCountContent.setText(builder);
        }

        /**
         * Same two-style layout with a two-character unit; for 30 the string is "30 分钟", the
         * number spans [0,2) and the unit spans [3,5).
         */
        private void setDurationText(String text) {
            String overall = text + " 分钟";
            SpannableStringBuilder builder = new SpannableStringBuilder(overall);

            ForegroundColorSpan mSpan1 = new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815));
            AbsoluteSizeSpan mSpan2 = new AbsoluteSizeSpan(mResolutionUtil.px2dp2pxWidthNew(14), false);
            StyleSpan mSpan3 = new StyleSpan(Typeface.BOLD);
            builder.setSpan(mSpan1, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(mSpan2, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(mSpan3, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The unit is two characters here, so the lighter style covers both up to the end of
            // the string.
            int overIndex = overall.indexOf("分钟");
            mSpan1 = new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_706a6a));
            mSpan2 = new AbsoluteSizeSpan(mResolutionUtil.px2dp2pxWidthNew(12), false);
            mSpan3 = new StyleSpan(Typeface.NORMAL);
            builder.setSpan(mSpan1, overIndex, overall.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(mSpan2, overIndex, overall.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(mSpan3, overIndex, overall.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvDurationContent.setText(builder);
        }

    }

    /**
     * Row holding a horizontal RecyclerView of word cards; each holder owns one nested
     * LessonPlanAdapter, which its bind method refills.
     */
    public static class WordCardListViewHolder extends BindingViewHolder<LessonTodayPlanCoreWordListBinding> {
        /**
         * Created once per holder and reused across binds, so bind must overwrite its data every
         * time.
         */
        private final LessonPlanAdapter wordCardAdapter;

        public WordCardListViewHolder(@NonNull ViewGroup parent) {
            super(LessonTodayPlanCoreWordListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // Horizontal, not reversed, so cards scroll sideways inside the vertical list.
            LinearLayoutManager manager = new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false);
            binding.rvCoreWordList.setLayoutManager(manager);
            // Built from the parent's Context, the same one the row was inflated with.
            wordCardAdapter = new LessonPlanAdapter(parent.getContext());
            binding.rvCoreWordList.setAdapter(wordCardAdapter);
            // Added once in the constructor; adding it in bind would stack a new decoration on
            // every rebind.
            binding.rvCoreWordList.addItemDecoration(new CommonLineaManagerJustLeftDecoration(
                    mResolutionUtil.px2dp2pxWidthNew(20),
                    mResolutionUtil.px2dp2pxWidthNew(10),
                    mResolutionUtil.px2dp2pxWidthNew(20)));
        }

        public void bind(LessonPlanItemEntity entity, LessonItemListener listener) {
            // A null or empty card list gives the inner adapter an empty list, so a recycled holder
            // does not keep showing the cards it was last given.
            if (entity.getWordCardList() != null && entity.getWordCardList().size() > 0) {
                // The listener is only refreshed when there are cards, so an empty row keeps
                // whatever listener the nested adapter held before.
                wordCardAdapter.setOnClickListener(listener);
                wordCardAdapter.setData(entity.getWordCardList());
            } else {
                wordCardAdapter.setData(new ArrayList<>());
            }
        }
    }

    /**
     * Static hint row; it has no bind method and only scales its margins and text sizes once when
     * created.
     */
    public static class SectionHeaderViewHolder extends BindingViewHolder<LessonPlanLearnHintBinding> {
        public SectionHeaderViewHolder(@NonNull ViewGroup parent) {
            super(LessonPlanLearnHintBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // ...调整适配
            LinearLayout.LayoutParams LayoutParams1 = (LinearLayout.LayoutParams) binding.learnHint.getLayoutParams();
            LayoutParams1.leftMargin = LayoutParams1.rightMargin = mResolutionUtil.px2dp2pxWidthNew(20);
            LinearLayout.LayoutParams LayoutParams2 = (LinearLayout.LayoutParams) binding.learnHintContent.getLayoutParams();
            LayoutParams2.height = mResolutionUtil.px2dp2pxHeightNew(38);
            LayoutParams2.leftMargin = LayoutParams2.rightMargin = mResolutionUtil.px2dp2pxWidthNew(4);
            binding.videoType.setTextSize(mResolutionUtil.px2sp2pxNew(10));
            binding.valnedor.setTextSize(mResolutionUtil.px2sp2pxNew(10));
            binding.wordPractice.setTextSize(mResolutionUtil.px2sp2pxNew(10));
            binding.wordCollect.setTextSize(mResolutionUtil.px2sp2pxNew(10));
        }
    }

    /**
     * Study card for one station: a drama row, a study entry and a listening entry, styled by the
     * entity's background type and by finished flags on the drama, interaction and listening.
     */
    public static class StationViewHolder extends BindingViewHolder<LessonTodayPlanLearnDetailContentBinding> {
        /**
         * Kept as a field because bind changes its bottom margin according to the background type
         * after construction.
         */
        private final LinearLayout.LayoutParams bottomCardParams;

        public StationViewHolder(@NonNull ViewGroup parent) {
            super(LessonTodayPlanLearnDetailContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // ...调整适配
            LinearLayout.LayoutParams LayoutParams0 = (LinearLayout.LayoutParams) binding.learnContent.getLayoutParams();
            LayoutParams0.leftMargin = LayoutParams0.rightMargin = mResolutionUtil.px2dp2pxWidthNew(20);
            // The same LayoutParams object stays attached to the view, so changing its margin in
            // bind works on the live params.
            bottomCardParams = (LinearLayout.LayoutParams) binding.learnContentTwo.getLayoutParams();
            bottomCardParams.height = mResolutionUtil.px2dp2pxHeightNew(56);
            bottomCardParams.leftMargin =bottomCardParams.rightMargin = mResolutionUtil.px2dp2pxWidthNew(4);
            LinearLayout.LayoutParams LayoutParams = (LinearLayout.LayoutParams) binding.tvDramaFlag.getLayoutParams();
            LayoutParams.width =LayoutParams.height = mResolutionUtil.px2dp2pxWidthNew(20);
            LayoutParams.leftMargin = mResolutionUtil.px2dp2pxWidthNew(8);
            LinearLayout.LayoutParams LayoutParams2 = (LinearLayout.LayoutParams) binding.tvDramaName.getLayoutParams();
            LayoutParams2.leftMargin = mResolutionUtil.px2dp2pxWidthNew(8);
            binding.tvDramaName.setTextSize(mResolutionUtil.px2sp2pxNew(12));
            binding.tvWordCollect.setTextSize(mResolutionUtil.px2sp2pxNew(12));
            binding.tvGoStudy.setTextSize(mResolutionUtil.px2sp2pxNew(12));

            LinearLayout.LayoutParams LayoutParams3 = (LinearLayout.LayoutParams) binding.ivGoStudyFlag.getLayoutParams();
            LayoutParams3.width = mResolutionUtil.px2dp2pxWidthNew(8);
            LayoutParams3.height = mResolutionUtil.px2dp2pxHeightNew(11);

            RelativeLayout.LayoutParams LayoutParams4 = (RelativeLayout.LayoutParams) binding.ivRedHotStudy.getLayoutParams();
            LayoutParams4.width =LayoutParams4.height = mResolutionUtil.px2dp2pxWidthNew(5);
            LayoutParams4.topMargin = mResolutionUtil.px2dp2pxWidthNew(17);
            LayoutParams4.rightMargin = mResolutionUtil.px2dp2pxHeightNew(6);
            binding.tvGoValnedor.setTextSize(mResolutionUtil.px2sp2pxNew(12));

            LinearLayout.LayoutParams LayoutParams5 = (LinearLayout.LayoutParams) binding.ivGoValnedorFlag.getLayoutParams();
            LayoutParams5.width = mResolutionUtil.px2dp2pxWidthNew(8);
            LayoutParams5.height = mResolutionUtil.px2dp2pxHeightNew(11);
            RelativeLayout.LayoutParams LayoutParams6 = (RelativeLayout.LayoutParams) binding.ivRedHotValnedor.getLayoutParams();
            LayoutParams6.width =LayoutParams6.height = mResolutionUtil.px2dp2pxWidthNew(5);
            LayoutParams6.topMargin = mResolutionUtil.px2dp2pxWidthNew(17);
            LayoutParams6.rightMargin = mResolutionUtil.px2dp2pxHeightNew(6);
        }

        /**
         * Returns early when the entity has no station data; every other path resets backgrounds,
         * margins, colours, icons, dot visibility and click handlers, so a recycled holder never
         * shows the previous station.
         */
        public void bind(Context context, LessonPlanItemEntity entity, LessonItemListener listener) {

            // On a null station the holder keeps its previous content and click handlers.
            TodayRecommendV2Entity.StationVOListDTO item = entity.getStationVOListEntity();
            if (item == null) {
                return;
            }

            TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO = item.getDramaVO();
            TodayRecommendV2Entity.StationVOListDTO.InteractVODTO dramaVO3 = item.getInteractVO();

            // A missing drama shows an empty name while the rest of the card still binds.
            binding.tvDramaName.setText(dramaVO==null?"":TextUtil.renderString(dramaVO.getName()));
            // Shown as current over total with no unit, for example 4 and 12 give "4/12".
            binding.tvWordCollect.setText(item.getCurWords()+"/"+item.getTotalWords());
            // Types 3 and 2 both give the top card a drawable and a bottom margin of 4, and differ
            // only in the drawable for the lower card; type 1 and any other value give flat
            // colours and zero margin, and differ only in the lower card's background.
            if(entity.getBgType()==3){
                binding.learnContent.setBackground(ContextCompat.getDrawable(context, R.drawable.corners_bg_12_ffffff_leftbottom_rightbottom));
                bottomCardParams.bottomMargin = mResolutionUtil.px2dp2pxHeightNew(4);
                binding.learnContentTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.corners_bg_12_f8f8f8));
            }else if(entity.getBgType()==2){
                binding.learnContent.setBackground(ContextCompat.getDrawable(context, R.drawable.corners_bg_12_ffffff_leftbottom_rightbottom));
                bottomCardParams.bottomMargin = mResolutionUtil.px2dp2pxHeightNew(4);
                binding.learnContentTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.corners_bg_12_f8f8f8_leftbottom_rightbottom));
            }else if(entity.getBgType()==1){
                binding.learnContent.setBackground(null);
                binding.learnContent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                bottomCardParams.bottomMargin = mResolutionUtil.px2dp2pxHeightNew(0);
                binding.learnContentTwo.setBackground(null);
                binding.learnContentTwo.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f8f8));
            }else{
                binding.learnContent.setBackground(null);
                binding.learnContent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                bottomCardParams.bottomMargin = mResolutionUtil.px2dp2pxHeightNew(0);
                binding.learnContentTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.corners_bg_12_f8f8f8_lefttop_righttop));
            }
            // Checked in priority order: a finished interaction makes the entry active without a
            // dot; otherwise a finished drama makes it active with the red dot; otherwise it is
            // dimmed. For a finished drama with an unfinished interaction, the dot shows.
            if(dramaVO3!= null &&dramaVO3.isFinished()){
                binding.tvGoStudy.setTextColor(ContextCompat.getColor(context, R.color.color_231815));
                binding.ivGoStudyFlag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_more_lesson_plan_item_valid));
                binding.ivRedHotStudy.setVisibility(View.GONE);
            }else if(dramaVO!=null &&dramaVO.isFinished()){
                binding.ivRedHotStudy.setVisibility(View.VISIBLE);
                binding.tvGoStudy.setTextColor(ContextCompat.getColor(context, R.color.color_231815));
                binding.ivGoStudyFlag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_more_lesson_plan_item_valid));
            }else {
                binding.ivRedHotStudy.setVisibility(View.GONE);
                binding.tvGoStudy.setTextColor(ContextCompat.getColor(context, R.color.color_231815_30));
                binding.ivGoStudyFlag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_more_lesson_plan_item));
            }

            // Same priority scheme as the study entry, with the station's listen flag in place of
            // the interaction flag.
            if(item.isListenFinish()){
                binding.tvGoValnedor.setTextColor(ContextCompat.getColor(context, R.color.color_231815));
                binding.ivGoValnedorFlag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_more_lesson_plan_item_valid));
                binding.ivRedHotValnedor.setVisibility(View.GONE);
            }else if(dramaVO!=null &&dramaVO.isFinished()){
                binding.ivRedHotValnedor.setVisibility(View.VISIBLE);
                binding.tvGoValnedor.setTextColor(ContextCompat.getColor(context, R.color.color_231815));
                binding.ivGoValnedorFlag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_more_lesson_plan_item_valid));
            }else {
                binding.ivRedHotValnedor.setVisibility(View.GONE);
                binding.tvGoValnedor.setTextColor(ContextCompat.getColor(context, R.color.color_231815_30));
                binding.ivGoValnedorFlag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_more_lesson_plan_item));
            }
            // New click handlers are set on every bind so they capture this entity's drama and
            // location index rather than a recycled row's; the drama may be null and is passed on
            // as it is.
            binding.lineaDrama.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDramaClick(dramaVO, entity.getLocationIndex());
                    }
                }
            });
            // Interaction and listening are only available once the drama has been finished
            binding.relateStudy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null) {
                        if(dramaVO!= null && dramaVO.isFinished()) {
                            listener.onInteractClick(dramaVO3, entity.getLocationIndex());
                        }else{
                            listener.onToast("先获得词卡后再练习哦！");
                        }
                    }
                }
            });
            // Gated on the drama only: with a finished drama the listener gets that drama's video
            // id, otherwise a toast message.
            binding.relateValnedor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null) {
                        // A null drama takes the toast branch, so getVideoId is only reached on a
                        // non-null drama.
                        if(dramaVO!=null&&dramaVO.isFinished()) {
                            listener.onVideoClick(dramaVO.getVideoId());
                        }else{
                            listener.onToast("动画还没看完哦！");
                        }
                    }
                }
            });
        }
    }

    /**
     * Fallback for item types outside the known constants; it only inflates the shared default
     * layout and binds nothing.
     */
    static class DefaultViewHolder extends BindingViewHolder<ModuleParentCommonDefaultLayoutBinding> {
        public DefaultViewHolder(@NonNull ViewGroup parent) {
            super(ModuleParentCommonDefaultLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
