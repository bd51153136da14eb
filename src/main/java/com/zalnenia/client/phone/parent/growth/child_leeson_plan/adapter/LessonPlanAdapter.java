/*
 * Shows one day's lesson plan in a RecyclerView as a row of entries, each drawn either as a
 * station card (drama cover, name, completion mark and a tinted connector) or as a skill tile
 * (listen, game, sing or speak icon), depending on the entry's item type. setData stores the list,
 * the day index and the badge flag, then refreshes everything. onCreateViewHolder picks a holder
 * class by view type, and onBindViewHolder casts to the same class and calls its bind. Taps reach
 * the shared OnLessonClickListener behind a fast-click guard. Holder constructors set fixed sizes
 * through the inherited mResolutionUtil.
 */
package com.zalnenia.client.phone.parent.growth.child_leeson_plan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.growth.child_leeson_plan.ChildLessonTodayPlanActivity;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import app.binding.ItemLessonTodayPlanChildBinding;
import app.binding.ModuleParentCommonDefaultLayoutBinding;
import app.binding.TodayPlanChildBinding;

import java.util.List;
import java.util.Objects;

public class LessonPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed to each holder at bind time and captured by its click handler, so a new listener only
     * reaches rows bound after the change.
     */
    public OnLessonClickListener listener;

    /**
     * 类型:站
     */
    public final static int TYPE_STATION = 0;
    /**
     * 类型:听
     */
    public final static int TYPE_SKILL_LISTEN = 1;
    /**
     * 类型:玩
     */
    public final static int TYPE_SKILL_GAME = 2;
    /**
     * 类型:唱
     */
    public final static int TYPE_SKILL_SING = 3;
    /**
     * 类型:读
     */
    public final static int TYPE_SKILL_SPEAK = 4;

    /**
     * Null means no data, and getItemCount then reports 0. The caller's list is kept by reference,
     * not copied.
     */
    private List<TodayRecommendV2Entity.StationVOListDTO> stations;
    private final ChildLessonTodayPlanActivity activity;
    /**
     * Passed to TodayRecommendUtil.getColor to choose the tint of every station connector.
     */
    private int dayIndex;
    /**
     * Controls only the visibility of ivSingOrRead on station cards.
     */
    private boolean showBadge = false;

    public LessonPlanAdapter(ChildLessonTodayPlanActivity activity) {
        this.activity = activity;
    }

    /**
     * Writes through FeedBackUtil on the application instance; called on every full bind.
     */
    protected static void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    /**
     * Tints the wrapped drawable and returns it, so callers must use the returned value rather
     * than the argument.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    /**
     * Clears the list in place before dropping it, so a list passed to setData is emptied for its
     * owner too. Afterwards the count is 0.
     */
    public void clearData() {
        if (null != stations) {
            stations.clear();
        }
        stations = null;
        notifyDataSetChanged();
    }

    /**
     * One full refresh for all three values. A null list is allowed and shows no rows.
     */
    public void setData(List<TodayRecommendV2Entity.StationVOListDTO> data, int dayIndex, boolean showBadge) {
        this.stations = data;
        this.dayIndex = dayIndex;
        this.showBadge = showBadge;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stations == null ? 0 : stations.size();
    }

    @Override
    public int getItemViewType(int position) {
        return stations.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. Otherwise the full bind is skipped and each
        // payload is passed to bindPayload as a String, so any notifyItemChanged payload must be a
        // String or the loop's implicit cast throws ClassCastException.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (String payload : (List<String>) (List) payloads) {
                bindPayload(holder, position, payload);
            }
        }
    }

    private void bindPayload(RecyclerView.ViewHolder holder, int position, String payload) {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 to 4 share one tile layout and type 0 uses the card layout; for example, type 7
        // gets the default layout, which the bind switch below leaves untouched.
        switch (viewType) {
            case TYPE_SKILL_LISTEN:
            case TYPE_SKILL_GAME:
            case TYPE_SKILL_SING:
            case TYPE_SKILL_SPEAK:
                return new LessonPlanAdapter.SkillViewHolder(parent);
            case TYPE_STATION:
                return new LessonPlanAdapter.StationViewHolder(parent);
            default:
                return new LessonPlanAdapter.PlaceholderViewHolder(parent);
        }
    }

    public void setOnClickListener(OnLessonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Logs the current list size on every bind.
        saveLog("---onBindViewHolder()===mDataList.size===" + (null == stations ? 0 : stations.size()));
        TodayRecommendV2Entity.StationVOListDTO bean = stations.get(position);
        // A null entry returns early, so a recycled view keeps whatever it showed before.
        if (bean == null) {
            return;
        }
        // These cases must match onCreateViewHolder, or the casts below fail; the placeholder type
        // has no case and is never bound.
        switch (getItemViewType(position)) {
            case TYPE_SKILL_LISTEN:
            case TYPE_SKILL_GAME:
            case TYPE_SKILL_SING:
            case TYPE_SKILL_SPEAK:
                ((SkillViewHolder) holder).bind(activity, bean, listener);
                break;
            // The adapter position is read now and captured in the card's click handler, so the
            // click reports the position as of this bind.
            case TYPE_STATION:
                ((StationViewHolder) holder).bind(activity, bean, holder.getAdapterPosition(), dayIndex, showBadge, listener);
                break;
        }
    }

    /**
     * Inflates the default layout and has no bind step.
     */
    static class PlaceholderViewHolder extends BindingViewHolder<ModuleParentCommonDefaultLayoutBinding> {
        public PlaceholderViewHolder(@NonNull ViewGroup parent) {
            super(ModuleParentCommonDefaultLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * onItemClick serves skill tiles and gets the whole entry; onDramaClick serves station cards
     * and gets the entry's drama, which may be null, plus the position from bind time.
     */
    public interface OnLessonClickListener {
        public void onItemClick(TodayRecommendV2Entity.StationVOListDTO station);

        public void onDramaClick(TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVODTO, int adapterPosition);
    }

    public static class SkillViewHolder extends BindingViewHolder<TodayPlanChildBinding> {
        public SkillViewHolder(@NonNull ViewGroup parent) {
            super(TodayPlanChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            // Sizes are fixed, so they are set once per holder instead of on each bind; the icon
            // is square at the 230.4 value, and the label matches its width.
            LinearLayout.LayoutParams functionParams = (LinearLayout.LayoutParams) binding.ivFunction.getLayoutParams();
            functionParams.height = functionParams.width = mResolutionUtil.px2dp2pxWidth(230.4f);
            functionParams.topMargin = mResolutionUtil.px2dp2pxHeight(80.64f);
            LinearLayout.LayoutParams functionNameParams = (LinearLayout.LayoutParams) binding.tvFunctionName.getLayoutParams();
            functionNameParams.width = mResolutionUtil.px2dp2pxWidth(230.4f);
            functionNameParams.topMargin = mResolutionUtil.px2dp2pxHeight(34.56f);
            binding.tvFunctionName.setTextSize(mResolutionUtil.px2sp2px(40.32f));
        }

        public void bind(Context context, TodayRecommendV2Entity.StationVOListDTO station, OnLessonClickListener listener) {
            // Each type chooses its normal icon when videoFinishedCount is above 0 and its disable
            // icon otherwise; for example, a listen entry with a count of 0 shows
            // ic_lesson_listen_disable. Sing and speak labels are literals, the others string
            // resources.
            if (station.getItemType() == TYPE_SKILL_LISTEN) {
                binding.ivFunction.setImageResource(station.getVideoFinishedCount() > 0 ? R.drawable.ic_lesson_listen_normal : R.drawable.ic_lesson_listen_disable);
                binding.tvFunctionName.setText(R.string.one_click_smoke);
            } else if (station.getItemType() == TYPE_SKILL_GAME) {
                binding.ivFunction.setImageResource(station.getVideoFinishedCount() > 0 ? R.drawable.ic_lesson_game_normal : R.drawable.ic_lesson_game_disable);
                binding.tvFunctionName.setText(R.string.vocabulary_exercise);
            } else if (station.getItemType() == TYPE_SKILL_SING) {
                binding.ivFunction.setImageResource(station.getVideoFinishedCount() > 0 ? R.drawable.ic_lesson_sing_normal : R.drawable.ic_lesson_sing_disable);
                binding.tvFunctionName.setText("开口唱");
            } else if (station.getItemType() == TYPE_SKILL_SPEAK) {
                binding.ivFunction.setImageResource(station.getVideoFinishedCount() > 0 ? R.drawable.ic_lesson_speak_normal : R.drawable.ic_lesson_speak_disable);
                binding.tvFunctionName.setText("开口读");
            }
            // A new handler replaces the old one on every bind, so a recycled tile reports its
            // current entry. Nothing checks the count, so a tile showing the disable icon still
            // calls onItemClick.
            binding.ivFunction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Drops a tap that ScreenUtils.isFastClick flags, so rapid repeat taps do not
                    // fire twice.
                    if (ScreenUtils.isFastClick()) return;
                    if (null != listener) {
                        listener.onItemClick(station);
                    }
                }
            });
        }
    }

    public static class StationViewHolder extends BindingViewHolder<ItemLessonTodayPlanChildBinding> {
        /**
         * Kept so bind can change the connector width for each row and reapply it.
         */
        private final LinearLayout.LayoutParams lineParams;

        public StationViewHolder(@NonNull ViewGroup parent) {
            super(ItemLessonTodayPlanChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // The cover width and height set here are the same values bind passes when loading the
            // cover image.
            LinearLayout.LayoutParams frameContainerParams = (LinearLayout.LayoutParams) binding.frameContainer.getLayoutParams();
            frameContainerParams.width = mResolutionUtil.px2dp2pxWidth(587.52f);
            frameContainerParams.height = mResolutionUtil.px2dp2pxHeight(489.60f);

            FrameLayout.LayoutParams cardLessonParams = (FrameLayout.LayoutParams) binding.cardLesson.getLayoutParams();
            cardLessonParams.width = mResolutionUtil.px2dp2pxWidth(587.52f);
            cardLessonParams.height = mResolutionUtil.px2dp2pxHeight(480.96f);

            RelativeLayout.LayoutParams ivCoverParams = (RelativeLayout.LayoutParams) binding.ivCover.getLayoutParams();
            ivCoverParams.width = mResolutionUtil.px2dp2pxWidth(587.52f);
            ivCoverParams.height = mResolutionUtil.px2dp2pxHeight(331.2f);

            RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) binding.tvName.getLayoutParams();
            nameParams.topMargin = mResolutionUtil.px2dp2pxHeight(17.28f);
            nameParams.leftMargin = nameParams.rightMargin = mResolutionUtil.px2dp2pxWidth(34.56f);
            binding.tvName.setTextSize(mResolutionUtil.px2sp2px(40.32f));

            RelativeLayout.LayoutParams dramaParams = (RelativeLayout.LayoutParams) binding.ivDrama.getLayoutParams();
            RelativeLayout.LayoutParams gameParams = (RelativeLayout.LayoutParams) binding.ivGame.getLayoutParams();
            RelativeLayout.LayoutParams singReadParams = (RelativeLayout.LayoutParams) binding.ivSingOrRead.getLayoutParams();
            // Heights use the width conversion, so the three small icons stay square.
            gameParams.width = dramaParams.width = singReadParams.width = mResolutionUtil.px2dp2pxWidth(57.60f);
            gameParams.height = dramaParams.height = singReadParams.height = mResolutionUtil.px2dp2pxWidth(57.60f);
            gameParams.topMargin = dramaParams.topMargin = singReadParams.topMargin = mResolutionUtil.px2dp2pxHeight(74.88f);
            dramaParams.leftMargin = mResolutionUtil.px2dp2pxWidth(34.56f);
            gameParams.leftMargin = singReadParams.leftMargin = mResolutionUtil.px2dp2pxWidth(11.52f);

            RelativeLayout.LayoutParams frameCompleteParams = (RelativeLayout.LayoutParams) binding.frameComplete.getLayoutParams();
            frameCompleteParams.height = frameCompleteParams.width = mResolutionUtil.px2dp2pxWidth(103.68f);
            FrameLayout.LayoutParams ivCompleteParams = (FrameLayout.LayoutParams) binding.ivComplete.getLayoutParams();
            ivCompleteParams.height = ivCompleteParams.width = mResolutionUtil.px2dp2pxWidth(63.36f);

            // Starts at the wider, non-last width; bind sets it again for every row.
            lineParams = (LinearLayout.LayoutParams) binding.frameState.getLayoutParams();
            lineParams.width = mResolutionUtil.px2dp2pxWidth(97.92f);
            lineParams.height = mResolutionUtil.px2dp2pxHeight(480.96f);

            FrameLayout.LayoutParams ivTriangleParams = (FrameLayout.LayoutParams) binding.ivTriangle.getLayoutParams();
            ivTriangleParams.width = mResolutionUtil.px2dp2pxWidth(25.92f);
            ivTriangleParams.height = mResolutionUtil.px2dp2pxHeight(37.44f);

            FrameLayout.LayoutParams ivVerticalBarParams = (FrameLayout.LayoutParams) binding.ivVerticalBar.getLayoutParams();
            ivVerticalBarParams.width = mResolutionUtil.px2dp2pxWidth(5.76f);
            ivVerticalBarParams.height = mResolutionUtil.px2dp2pxHeight(161.28f);
        }


        public void bind(Context context, TodayRecommendV2Entity.StationVOListDTO dto, int adapterPosition, int dayIndex, boolean showBadge, OnLessonClickListener listener) {
            // With no drama, the name and cover URL are empty and the not-finished mark is shown.
            TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO = dto.getDramaVO();
            binding.tvName.setText(null != dramaVO ? TextUtil.renderString(dramaVO.getName()) : "");
            binding.ivCover.setCommonImg(context, null != dramaVO ? TextUtil.renderString(dramaVO.getCoverUrl()) : "", mResolutionUtil.px2dp2pxWidth(587.52f), mResolutionUtil.px2dp2pxHeight(331.2f));
            // Both branches set a drawable, so a recycled card never keeps a previous row's mark.
            if (null != dramaVO && dramaVO.isFinished()) {
                binding.ivComplete.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_lesson_finish_child_plan));
            } else {
                binding.ivComplete.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_lesson_no_finish_child_plan));
            }

            // The last entry gets a narrower 63.36 column with a vertical bar; the others get
            // 97.92 with a triangle. Both branches reset width and visibility because holders are
            // reused. Color.parseColor throws IllegalArgumentException if the day's color string
            // is unparseable.
            if (dto.isLast()) {
                lineParams.width = mResolutionUtil.px2dp2pxWidth(63.36f);
                binding.ivTriangle.setVisibility(View.GONE);
                binding.ivVerticalBar.setVisibility(View.VISIBLE);
                binding.ivVerticalBar.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.shape_vertical_bar)), Color.parseColor(TodayRecommendUtil.getColor(dayIndex))));
            } else {
                lineParams.width = mResolutionUtil.px2dp2pxWidth(97.92f);
                binding.ivTriangle.setVisibility(View.VISIBLE);
                binding.ivVerticalBar.setVisibility(View.GONE);
                binding.ivTriangle.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_triangle_today_plan)), Color.parseColor(TodayRecommendUtil.getColor(dayIndex))));
            }

            // Only ivSingOrRead depends on the flag; ivDrama and ivGame keep their layout
            // visibility.
            if (showBadge) {
                binding.ivSingOrRead.setVisibility(View.VISIBLE);
            } else {
                binding.ivSingOrRead.setVisibility(View.GONE);
            }
            // Reassigns the edited params so the width change above triggers a new layout.
            binding.frameState.setLayoutParams(lineParams);

            // The drama passed on click may be null, and the position is the one captured at bind
            // time.
            binding.frameContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ScreenUtils.isFastClick()) return;
                    if (null != listener) {
                        listener.onDramaClick(dramaVO, adapterPosition);
                    }
                }
            });
        }
    }
}
