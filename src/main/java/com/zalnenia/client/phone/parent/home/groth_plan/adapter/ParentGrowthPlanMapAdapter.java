/*
 * Turns a list of LessonEntity rows into a winding growth-plan map inside a RecyclerView. Each
 * row's location-type string picks one of sixteen view types. onCreateViewHolder maps each type to
 * a layout and holder, and the holder's constructor sizes its views through ResolutionUtil.
 * onBindViewHolder draws the state for each type: lesson covers, progress rings and flags,
 * next-phase prompts, and treasure-chest progress and covers. It forwards every click to one
 * LessonClickListener. The public mutation methods edit the shared lessons list in place and send
 * fine-grained notifications, some with string payloads that bindPayload applies as partial
 * refreshes. setNewData or setNewDataWithLuckyDraw must run before those methods, because they
 * read lessons without a null check.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.growth_plan.SimpleRoundProgress;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.growth_plan.GroupLessonEntity;
import com.zalnenia.library.bean.growth_plan.LessonEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

/**
 * The holder type is the generic RecyclerView.ViewHolder, so every bind path casts the holder to
 * the concrete class that onCreateViewHolder built for the same view type; the cast only holds
 * while both switches agree on the type-to-holder pairing.
 */
public class ParentGrowthPlanMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * View-type codes returned by getItemViewType. They are paired in the create and bind switches,
   * so each pair shares one layout and one holder class, and the member of the pair only changes
   * line drawables or margins; TYPE_DEFAULT is the fallback for any location string not listed.
   */
  public static final int TYPE_DEFAULT = 0;
  public static final int TYPE_MIDDLE_ONE = 1;
  public static final int TYPE_MIDDLE_TWO = 2;
  public static final int TYPE_LEFT = 3; //课程 左边
  public static final int TYPE_RIGHT = 4; //课程 右边
  public static final int TYPE_NEXT_PHASE = 5; //下一个Phase
  public static final int TYPE_NEXT_PHASE_CUSTOM = 6; //自定义下一个Phase
  public static final int TYPE_NEXT_PHASE_EMPTY_SPACE = 7; //占位
  public static final int TYPE_MIDDLE_LUCKY_DRAW_PROGRESS = 8;  //宝箱进度
  public static final int TYPE_MIDDLE_LUCKY_DRAW_PROGRESS_TWO = 9;  //宝箱进度
  public static final int TYPE_LEFT_LUCKY_DRAW_PROGRESS = 10;  //宝箱进度
  public static final int TYPE_RIGHT_LUCKY_DRAW_PROGRESS = 11;  //宝箱进度
  public static final int TYPE_MIDDLE_LUCKY_DRAW = 12;  //宝箱
  public static final int TYPE_MIDDLE_LUCKY_DRAW_TWO = 13;  //宝箱

  public static final int TYPE_LEFT_LUCKY_DRAW = 14;  //宝箱
  public static final int TYPE_RIGHT_LUCKY_DRAW = 15;  //宝箱

  /**
   * Built once from the constructor's context and reused by onCreateViewHolder for every layout
   * inflation.
   */
  private final LayoutInflater inflater;

  /**
   * Scaling helper fetched from the application context; the inner holder classes read it in their
   * constructors to turn design sizes such as 90 or 135 into pixel sizes for the current screen.
   */
  private final ResolutionUtil resolution;

  /**
   * Used for ContextCompat colour and drawable lookups, for ImageLoadView.setDrawableImg calls and
   * to build the nested ip-list adapter in NextPhaseViewHolder.
   */
  private Context context;
  /**
   * Single click receiver for every item type; every notify helper checks it for null, so with no
   * listener set, clicks do nothing.
   */
  private LessonClickListener listener;

  /**
   * The list object handed to setNewData, held by reference; the mutation methods and clearData
   * change this same object, and null is treated as an empty map by getItemCount.
   */
  private List<LessonEntity> lessons;

  /**
   * Pixel size shared by every chest cover drawn with setDrawableImg, so all chest images are
   * requested at the same square size as the 90-unit cover views.
   */
  private int coverWidth;
  private int coverHeight;

  /**
   * Only setNewDataWithLuckyDraw changes this flag and only bindLastFlagAnimation reads it;
   * setNewData leaves whatever value an earlier call set.
   */
  private boolean luckyDraw = false;

  public ParentGrowthPlanMapAdapter(Context context) {
    this.context = context;

    inflater = LayoutInflater.from(context);

    resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    // Chained assignment: both fields get the same scaled value of 90 design units, so chest
    // images are square.
    coverWidth = coverHeight = resolution.px2dp2pxWidthNew(90);
  }

  /**
   * Empties the list object itself before dropping the reference, so a caller still holding that
   * list sees it cleared too; getItemCount then reports 0 and the full notify removes every row.
   */
  public void clearData() {
    if (lessons != null) {
      lessons.clear();
    }
    lessons = null;

    notifyDataSetChanged();
  }

  /**
   * Returns the live list, not a copy; changes made through it bypass the adapter's notify calls.
   */
  public List<LessonEntity> getData() {
    return lessons;
  }

  /**
   * Replaces the data and redraws every row with notifyDataSetChanged; the list is stored as
   * given, and the luckyDraw flag keeps its previous value.
   */
  public void setNewData(List<LessonEntity> lessons) {
    saveLog("--setNewData--");
    this.lessons = lessons;
    notifyDataSetChanged();
  }

  /**
   * Same as setNewData but also sets luckyDraw before the full redraw, so the flag is already in
   * place when bindLastFlagAnimation runs for the new rows.
   */
  public void setNewDataWithLuckyDraw(List<LessonEntity> lessons, boolean isLuckyDraw) {
    saveLog("--setNewData--");
    this.lessons = lessons;

    this.luckyDraw = isLuckyDraw;

    // Writes the flag to the feedback log so the chosen mode can be seen alongside the growth-plan
    // log lines.
    saveLog("----mIsLuckyDraw: " + luckyDraw);

    notifyDataSetChanged();
  }

  public void setOnItemClickListener(LessonClickListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, which is how clearData hides every row.
    if (lessons == null) return 0;
    return lessons.size();
  }

  /**
   * Maps the entity's location string to a view-type code; the string must not be null, since a
   * Java switch on a null String throws NullPointerException, and any unlisted string such as an
   * empty one falls through to TYPE_DEFAULT. For example "left_lucky_draw_progress" gives 10 and
   * "right" gives 4.
   */
  @Override
  public int getItemViewType(int position) {
    switch (lessons.get(position).getLocationType()) {
      case "middle_one":
        return TYPE_MIDDLE_ONE;
      case "middle_two":
        return TYPE_MIDDLE_TWO;
      case "left":
        return TYPE_LEFT;
      case "right":
        return TYPE_RIGHT;
      case "next_phase":
        return TYPE_NEXT_PHASE;
      case "next_phase_customer":
        return TYPE_NEXT_PHASE_CUSTOM;
      case "next_phase_empty_space":
        return TYPE_NEXT_PHASE_EMPTY_SPACE;
      case "middle_lucky_draw_progress":
        return TYPE_MIDDLE_LUCKY_DRAW_PROGRESS;
      case "middle_lucky_draw_progress_two":
        return TYPE_MIDDLE_LUCKY_DRAW_PROGRESS_TWO;
      case "left_lucky_draw_progress":
        return TYPE_LEFT_LUCKY_DRAW_PROGRESS;
      case "right_lucky_draw_progress":
        return TYPE_RIGHT_LUCKY_DRAW_PROGRESS;
      case "middle_lucky_draw":
        return TYPE_MIDDLE_LUCKY_DRAW;
      case "middle_lucky_draw_two":
        return TYPE_MIDDLE_LUCKY_DRAW_TWO;
      case "left_lucky_draw":
        return TYPE_LEFT_LUCKY_DRAW;
      case "right_lucky_draw":
        return TYPE_RIGHT_LUCKY_DRAW;
      default:
        return TYPE_DEFAULT;
    }
  }

  /**
   * Entry point for partial refreshes: RecyclerView passes any payloads given to
   * notifyItemChanged, possibly several merged for one row.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
    // No payload means a plain rebind, so the full two-argument bind runs.
    if (payloads.isEmpty()) {
      onBindViewHolder(holder, position);
    } else {
      // Unchecked cast through the raw List: every payload must be a String, as the ones sent by
      // unlockNextPhaseHint, unlockAdvanceTest and finishAdvanceTest are, or the loop throws
      // ClassCastException. Merged payloads are applied one after another in list order.
      for (String p : (List<String>) (List) payloads) {
        bindPayload(holder, position, p);
      }
    }
  }

  /**
   * Builds the holder for a view type; paired types share a layout, and the type is passed on so
   * that holder constructors can choose left margins by side.
   */
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    switch (viewType) {
      case TYPE_MIDDLE_ONE:
      case TYPE_MIDDLE_TWO:
        View inflateMiddle = inflater.inflate(R.layout.item_growth_plan_middle_normal, parent, false);
        return new MiddleNormalViewHolder(inflateMiddle, viewType);
      case TYPE_LEFT:
      case TYPE_RIGHT:
        View inflateLeftRight = inflater.inflate(R.layout.item_growth_plan_left_right_normal, parent, false);
        return new LeftRightNormalViewHolder(inflateLeftRight, viewType);
      case TYPE_NEXT_PHASE:
        View inflateNextPhase = inflater.inflate(R.layout.item_growth_plan_next_phase, parent, false);
        return new NextPhaseViewHolder(inflateNextPhase);
      case TYPE_NEXT_PHASE_CUSTOM:
        View inflateNextPhaseCustom = inflater.inflate(R.layout.item_growth_plan_next_phase_custom, parent, false);
        return new NextPhaseCustomViewHolder(inflateNextPhaseCustom);
      case TYPE_NEXT_PHASE_EMPTY_SPACE:
        View inflateEmptySpace = inflater.inflate(R.layout.item_growth_plan_next_phase_empty_space, parent, false);
        return new NextPhaseEmptySpaceViewHolder(inflateEmptySpace);
      case TYPE_MIDDLE_LUCKY_DRAW_PROGRESS:
      case TYPE_MIDDLE_LUCKY_DRAW_PROGRESS_TWO:
        View inflateMiddleProgress = inflater.inflate(R.layout.item_growth_plan_middle_lucky_draw_progress, parent, false);
        return new MiddleLuckeyDrawProgressViewHolder(inflateMiddleProgress, viewType);
      case TYPE_LEFT_LUCKY_DRAW_PROGRESS:
      case TYPE_RIGHT_LUCKY_DRAW_PROGRESS:
        View inflateLeftOrRightProgress = inflater.inflate(R.layout.item_growth_plan_left_right_lucky_draw_progress, parent, false);
        return new LeftOrRightLuckeyDrawProgressViewHolder(inflateLeftOrRightProgress, viewType);
      case TYPE_MIDDLE_LUCKY_DRAW:
      case TYPE_MIDDLE_LUCKY_DRAW_TWO:
        View inflateMiddle_lucky_draw = inflater.inflate(R.layout.item_growth_plan_middle_lucky_draw, parent, false);
        return new MiddleLuckeyDrawViewHolder(inflateMiddle_lucky_draw, viewType);
      case TYPE_LEFT_LUCKY_DRAW:
      case TYPE_RIGHT_LUCKY_DRAW:
        View inflateLeftRight_lucky_draw = inflater.inflate(R.layout.item_growth_plan_left_right_lucky_draw, parent, false);
        return new LeftOrRightLuckeyDrawViewHolder(inflateLeftRight_lucky_draw, viewType);
      // Unknown location types get a plain placeholder layout; onBindViewHolder has no case for
      // TYPE_DEFAULT, so nothing is bound on it.
      default:
        View inflateDefault = inflater.inflate(R.layout.module_parent_common_default_layout, parent, false);
        return new DefaultViewHolder(inflateDefault);
    }
  }

  /**
   * Full bind for one row: switches on the same view type used at creation, resets every view the
   * type uses from the entity's current state, and installs fresh click listeners that capture
   * this row's entity.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final LessonEntity lesson = lessons.get(position);
    // A null entry is skipped without touching any view.
    if (lesson == null) return;

    // The position tag is replaced by the location-type string in every case below that sets a
    // tag; only the next-phase, custom-phase and empty-space rows keep it.
    holder.itemView.setTag(position);

    switch (getItemViewType(position)) {
      case TYPE_MIDDLE_ONE:
      case TYPE_MIDDLE_TWO:
        final MiddleNormalViewHolder middleNormalVH = (MiddleNormalViewHolder) holder;
        middleNormalVH.itemView.setTag(lesson.getLocationType());

        // TYPE_MIDDLE_ONE uses the "one" connector drawables and TYPE_MIDDLE_TWO the "two" ones,
        // on both sides, so alternating middle rows draw different path shapes.
        middleNormalVH.ivLeftLink.setBackground(ContextCompat.getDrawable(context, getItemViewType(position) == TYPE_MIDDLE_ONE ? R.drawable.map_line_left_one : R.drawable.map_line_left_two));
        middleNormalVH.ivRightLink.setBackground(ContextCompat.getDrawable(context, getItemViewType(position) == TYPE_MIDDLE_ONE ? R.drawable.map_line_right_one : R.drawable.map_line_right_two));

        // An acceptance test is an entity whose getType() is 1; it hides the progress ring and its
        // backdrop and shows a fixed title instead of the lesson name.
        if (isAcceptanceTest(lesson)) {
          middleNormalVH.roundProgress.setVisibility(View.GONE);
          middleNormalVH.ivLessonBg.setVisibility(View.GONE);

          middleNormalVH.lessonName.setText(R.string.acceptance_test);
          middleNormalVH.lessonName.setTextColor(ContextCompat.getColor(context, lesson.getFinish() ? R.color.color_e57e04 : R.color.color_ffffff));

          // 首先判断是否完成
          if (lesson.getFinish()) {
            // The looping lock animation is hidden and stopped in each state, so a holder recycled
            // from another row never keeps animating behind the flag.
            middleNormalVH.lockAnimationView.setVisibility(View.GONE);
            middleNormalVH.lockAnimationView.cancelAnimation();

            middleNormalVH.ivLessonFlag.setVisibility(View.VISIBLE);
            middleNormalVH.ivLessonFlag.setImageResource(R.drawable.ic_map_lesson_medal_finish);
          } else {

            // 锁定动画
            middleNormalVH.lockAnimationView.setVisibility(View.GONE);
            middleNormalVH.lockAnimationView.cancelAnimation();

            middleNormalVH.ivLessonFlag.setVisibility(View.VISIBLE);
            // An unlocked but unfinished test shows a flag chosen per stage by GrowthPlanUtil; a
            // locked one shows the fixed locked-test flag.
            if (lesson.getUnlock()) {
              middleNormalVH.ivLessonFlag.setImageResource(GrowthPlanUtil.getAdvanceTestFlagRes(lesson.getStageId()));
            } else {
              middleNormalVH.ivLessonFlag.setImageResource(R.drawable.ic_phase_map_lock_advance);
            }
          }

          // 画cover
          middleNormalVH.ivCover.setImageResource(GrowthPlanUtil.getLessonCoverRes(lesson.getUnlock(), lesson.getStageId(), lesson.getFinish()));

          middleNormalVH.lessonName.setTextColor(ContextCompat.getColor(context, GrowthPlanUtil.getLessonNameColorRes(lesson.getUnlock(), lesson.getFinish())));

          // On the last row, the previous row's side decides which connector stays: "left" keeps
          // the left line, "right" keeps the right line, any other value keeps both. INVISIBLE
          // rather than GONE keeps the hidden line's space, so the cover does not shift sideways.
          if (lesson.isLastIndex()) {
            switch (lesson.getPreviousType()) {
              case "left":
                middleNormalVH.ivLeftLink.setVisibility(View.VISIBLE);
                middleNormalVH.ivRightLink.setVisibility(View.INVISIBLE);
                break;
              case "right":
                middleNormalVH.ivLeftLink.setVisibility(View.INVISIBLE);
                middleNormalVH.ivRightLink.setVisibility(View.VISIBLE);
                break;
              default:
                middleNormalVH.ivLeftLink.setVisibility(View.VISIBLE);
                middleNormalVH.ivRightLink.setVisibility(View.VISIBLE);
                break;
            }

          } else {
            // Rows that are not last always show both connectors, which also undoes an INVISIBLE
            // left over from a recycled last row.
            middleNormalVH.ivLeftLink.setVisibility(View.VISIBLE);
            middleNormalVH.ivRightLink.setVisibility(View.VISIBLE);
          }
        } else {
          // Ordinary lessons show their own name through TextUtil.renderString, and both
          // connectors are shown unconditionally because the last-row handling above applies only
          // to acceptance tests.
          middleNormalVH.lessonName.setText(TextUtil.renderString(lesson.getLessonName()));

          middleNormalVH.ivLeftLink.setVisibility(View.VISIBLE);
          middleNormalVH.ivRightLink.setVisibility(View.VISIBLE);

          // The progress ring and its backdrop appear only for a lesson that is enabled, unlocked
          // and not yet finished. For example count 10 and finishCount 4 draw a ring four tenths
          // full, in the stage colour parsed from GrowthPlanUtil's colour string.
          if (!lesson.isDisabled() && lesson.getUnlock() && !lesson.getFinish()) {
            middleNormalVH.roundProgress.setVisibility(View.VISIBLE);

            middleNormalVH.roundProgress.setProgressColor(Color.parseColor(GrowthPlanUtil.getProgressColor(lesson.getStageId())));
            middleNormalVH.roundProgress.setMax(lesson.getCount());
            // finishCount is narrowed to int with a cast before it reaches the ring.
            middleNormalVH.roundProgress.setProgress((int) lesson.getFinishCount());

            middleNormalVH.ivLessonBg.setVisibility(View.VISIBLE);
          } else {
            // For the hidden ring the max is still set from count, so the ring's range follows the
            // lesson even when only the visibility changes later.
            middleNormalVH.roundProgress.setVisibility(View.GONE);
            middleNormalVH.roundProgress.setMax(lesson.getCount());

            middleNormalVH.ivLessonBg.setVisibility(View.GONE);
          }

          // The flag is chosen in this order: finished first, then disabled, then the rest. A
          // finished disabled lesson gets the finished-delete image, a finished enabled one the
          // finish flag, and an unfinished lesson an unlock or lock image depending on
          // getUnlock().
          if (lesson.getFinish()) {
            middleNormalVH.ivLessonFlag.setVisibility(View.VISIBLE);
            middleNormalVH.lockAnimationView.setVisibility(View.GONE);
            middleNormalVH.lockAnimationView.cancelAnimation();

            middleNormalVH.ivLessonFlag.setImageResource(lesson.isDisabled() ? R.drawable.btn_map_lesson_finish_delete_list : R.drawable.ic_map_lesson_finish_flag);
          } else if (lesson.isDisabled()) {
            middleNormalVH.ivLessonFlag.setVisibility(View.VISIBLE);
            middleNormalVH.lockAnimationView.setVisibility(View.GONE);
            middleNormalVH.lockAnimationView.cancelAnimation();

            if (lesson.getUnlock()) {
              middleNormalVH.ivLessonFlag.setImageResource(R.drawable.btn_map_lesson_unlock_delete_list);
            } else {
              middleNormalVH.ivLessonFlag.setImageResource(R.drawable.btn_map_lesson_lock_delete_list);
            }
          } else {
            middleNormalVH.ivLessonFlag.setVisibility(View.VISIBLE);
            middleNormalVH.lockAnimationView.setVisibility(View.GONE);
            middleNormalVH.lockAnimationView.cancelAnimation();

            if (lesson.getUnlock()) {
              middleNormalVH.ivLessonFlag.setImageResource(R.drawable.btn_map_lesson_unlock_delete_list);
            } else {
              middleNormalVH.ivLessonFlag.setImageResource(R.drawable.btn_map_lesson_lock_delete_list);
            }
          }

          // Disabled lessons get a fixed cover and a fixed name colour, and the cover's tag
          // records the state: 0 for disabled, 1 otherwise.
          if (lesson.isDisabled()) {
            middleNormalVH.ivCover.setTag(0);
            // 画cover
            middleNormalVH.ivCover.setImageResource(R.drawable.btn_map_lesson_delete_list);

            middleNormalVH.lessonName.setTextColor(ContextCompat.getColor(context, R.color.color_c1b8a7));
          } else {
            middleNormalVH.ivCover.setTag(1);
            // 画cover
            middleNormalVH.ivCover.setImageResource(GrowthPlanUtil.getLessonCoverRes(lesson.getUnlock(), lesson.getStageId(), lesson.getFinish()));

            middleNormalVH.lessonName.setTextColor(ContextCompat.getColor(context, GrowthPlanUtil.getLessonNameColorRes(lesson.getUnlock(), lesson.getFinish())));
          }
        }

        // The listener is replaced on every bind and captures this bind's entity. Routing:
        // acceptance test unlocked opens the lesson, locked sends tip code 1; a disabled lesson
        // goes to notifyDisabledClick; unlocked opens the lesson; unlock-tomorrow sends code 3;
        // anything else sends code 0.
        middleNormalVH.ivCover.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (isAcceptanceTest(lesson)) {
              if (lesson.getUnlock()) {
                // getAdapterPosition is read at click time, so the listener gets the row's current
                // index even after inserts or removals above it; RecyclerView reports NO_POSITION
                // (-1) if the row has been removed but the click still arrives.
                notifyLessonClick(holder.getAdapterPosition(), holder.itemView, lesson);
              } else {
                notifyUnlockTipClick(1);
              }
            } else {
              if (lesson.isDisabled()) {
                notifyDisabledClick();
              } else {
                if (lesson.getUnlock()) {
                  notifyLessonClick(holder.getAdapterPosition(), holder.itemView, lesson);
                } else if (lesson.isUnlockTomorrow()) {
                  notifyUnlockTipClick(3);
                } else {
                  notifyUnlockTipClick(0);
                }
              }
            }
          }
        });

        break;
      case TYPE_LEFT:
      case TYPE_RIGHT:
        // Side lessons follow the same state rules as middle ones but have no connector lines, so
        // there is no last-row handling here; the side and its margin were fixed in the holder
        // constructor.
        final LeftRightNormalViewHolder leftRightNormalVH = (LeftRightNormalViewHolder) holder;
        leftRightNormalVH.itemView.setTag(lesson.getLocationType());

        // Acceptance-test rows on the side use the same fixed title, medal and per-stage flag
        // rules as the middle case, reading the same entity fields.
        if (isAcceptanceTest(lesson)) {
          leftRightNormalVH.roundProgress.setVisibility(View.GONE);
          leftRightNormalVH.ivLessonBg.setVisibility(View.GONE);

          leftRightNormalVH.lessonName.setText(R.string.acceptance_test);
          leftRightNormalVH.lessonName.setTextColor(ContextCompat.getColor(context, lesson.getFinish() ? R.color.color_e57e04 : R.color.color_ffffff));

          // 首先判断是否完成
          if (lesson.getFinish()) {
            leftRightNormalVH.lockAnimationView.setVisibility(View.GONE);
            leftRightNormalVH.lockAnimationView.cancelAnimation();

            leftRightNormalVH.ivLessonFlag.setVisibility(View.VISIBLE);
            leftRightNormalVH.ivLessonFlag.setImageResource(R.drawable.ic_map_lesson_medal_finish);
          } else {

            // 锁定动画
            leftRightNormalVH.lockAnimationView.setVisibility(View.GONE);
            leftRightNormalVH.lockAnimationView.cancelAnimation();

            leftRightNormalVH.ivLessonFlag.setVisibility(View.VISIBLE);
            if (lesson.getUnlock()) {
              leftRightNormalVH.ivLessonFlag.setImageResource(GrowthPlanUtil.getAdvanceTestFlagRes(lesson.getStageId()));
            } else {
              leftRightNormalVH.ivLessonFlag.setImageResource(R.drawable.ic_phase_map_lock_advance);
            }
          }

          // 画cover
          leftRightNormalVH.ivCover.setImageResource(GrowthPlanUtil.getLessonCoverRes(lesson.getUnlock(), lesson.getStageId(), lesson.getFinish()));

          leftRightNormalVH.lessonName.setTextColor(ContextCompat.getColor(context, GrowthPlanUtil.getLessonNameColorRes(lesson.getUnlock(), lesson.getFinish())));

        } else {
          leftRightNormalVH.lessonName.setText(TextUtil.renderString(lesson.getLessonName()));

          // Progress ring rule as for middle lessons: shown only when enabled, unlocked and
          // unfinished, with max from count and progress from finishCount.
          if (!lesson.isDisabled() && lesson.getUnlock() && !lesson.getFinish()) {
            leftRightNormalVH.roundProgress.setVisibility(View.VISIBLE);

            leftRightNormalVH.roundProgress.setProgressColor(Color.parseColor(GrowthPlanUtil.getProgressColor(lesson.getStageId())));
            leftRightNormalVH.roundProgress.setMax(lesson.getCount());
            leftRightNormalVH.roundProgress.setProgress((int) lesson.getFinishCount());

            leftRightNormalVH.ivLessonBg.setVisibility(View.VISIBLE);
          } else {
            leftRightNormalVH.roundProgress.setVisibility(View.GONE);
            leftRightNormalVH.roundProgress.setMax(lesson.getCount());

            leftRightNormalVH.ivLessonBg.setVisibility(View.GONE);
          }

          // Flag choice mirrors the middle case, checking finished before disabled, so a finished
          // disabled lesson shows the finished-delete image.
          if (lesson.getFinish()) {
            leftRightNormalVH.ivLessonFlag.setVisibility(View.VISIBLE);
            leftRightNormalVH.lockAnimationView.setVisibility(View.GONE);
            leftRightNormalVH.lockAnimationView.cancelAnimation();

            leftRightNormalVH.ivLessonFlag.setImageResource(lesson.isDisabled() ? R.drawable.btn_map_lesson_finish_delete_list : R.drawable.ic_map_lesson_finish_flag);
          } else if (lesson.isDisabled()) {
            leftRightNormalVH.ivLessonFlag.setVisibility(View.VISIBLE);
            leftRightNormalVH.lockAnimationView.setVisibility(View.GONE);
            leftRightNormalVH.lockAnimationView.cancelAnimation();

            if (lesson.getUnlock()) {
              leftRightNormalVH.ivLessonFlag.setImageResource(R.drawable.btn_map_lesson_unlock_delete_list);
            } else {
              leftRightNormalVH.ivLessonFlag.setImageResource(R.drawable.btn_map_lesson_lock_delete_list);
            }
          } else {
            leftRightNormalVH.ivLessonFlag.setVisibility(View.VISIBLE);
            leftRightNormalVH.lockAnimationView.setVisibility(View.GONE);
            leftRightNormalVH.lockAnimationView.cancelAnimation();

            if (lesson.getUnlock()) {
              leftRightNormalVH.ivLessonFlag.setImageResource(R.drawable.btn_map_lesson_unlock_delete_list);
            } else {
              leftRightNormalVH.ivLessonFlag.setImageResource(R.drawable.btn_map_lesson_lock_delete_list);
            }
          }

          // Cover tag 0 marks disabled and 1 enabled, the same convention as the middle holder.
          if (lesson.isDisabled()) {
            leftRightNormalVH.ivCover.setTag(0);
            // 画cover
            leftRightNormalVH.ivCover.setImageResource(R.drawable.btn_map_lesson_delete_list);

            leftRightNormalVH.lessonName.setTextColor(ContextCompat.getColor(context, R.color.color_c1b8a7));
          } else {
            leftRightNormalVH.ivCover.setTag(1);
            // 画cover
            leftRightNormalVH.ivCover.setImageResource(GrowthPlanUtil.getLessonCoverRes(lesson.getUnlock(), lesson.getStageId(), lesson.getFinish()));

            leftRightNormalVH.lessonName.setTextColor(ContextCompat.getColor(context, GrowthPlanUtil.getLessonNameColorRes(lesson.getUnlock(), lesson.getFinish())));
          }
        }

        // Same click routing and tip codes as the middle lesson listener, with the position again
        // read at click time.
        leftRightNormalVH.ivCover.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (isAcceptanceTest(lesson)) {
              if (lesson.getUnlock()) {
                notifyLessonClick(holder.getAdapterPosition(), holder.itemView, lesson);
              } else {
                notifyUnlockTipClick(1);
              }
            } else {
              if (lesson.isDisabled()) {
                notifyDisabledClick();
              } else {
                if (lesson.getUnlock()) {
                  notifyLessonClick(holder.getAdapterPosition(), holder.itemView, lesson);
                } else if (lesson.isUnlockTomorrow()) {
                  notifyUnlockTipClick(3);
                } else {
                  notifyUnlockTipClick(0);
                }
              }
            }
          }
        });
        break;

      case TYPE_NEXT_PHASE:
        final NextPhaseViewHolder nextPhaseVH = (NextPhaseViewHolder) holder;

        // Title is "Phase " followed by the next phase number, for example "Phase 3"; the nested
        // ip list is refilled with that entity's list and phase level on every bind.
        nextPhaseVH.tvNextPhase.setText("Phase " + lesson.getNextPhaseNo());
        nextPhaseVH.ipAdapter.setData(lesson.getNextIpList(), lesson.getPhaseLevel());
        nextPhaseVH.tvStartLearn.setText(R.string.start_learning);

        // Unlocked: stage-coloured title and button background, arrow icon instead of lock, and a
        // click that passes the next phase number to notifyStartLearnClick.
        if (lesson.getUnlock()) {
          nextPhaseVH.tvNextPhase.setTextColor(ContextCompat.getColor(context, GrowthPlanUtil.getNextPhaseColorRes(lesson.getStageId())));
          nextPhaseVH.tvStartLearn.setTextColor(ContextCompat.getColor(context, R.color.color_fef7ec));

          nextPhaseVH.frameStartLearn.setBackground(ContextCompat.getDrawable(context, GrowthPlanUtil.getStartLearnBgRes(lesson.getStageId())));

          nextPhaseVH.ivLockStartLearn.setVisibility(View.GONE);
          nextPhaseVH.ivMoreStartLearn.setVisibility(View.VISIBLE);

          nextPhaseVH.frameStartLearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              notifyStartLearnClick(lesson.getNextPhaseNo());
            }
          });
        } else {
          // Locked: fixed colour resource for both texts and a translucent fixed background, with
          // the lock icon shown.
          nextPhaseVH.tvNextPhase.setTextColor(ContextCompat.getColor(context, R.color.color_c1b8a7));
          nextPhaseVH.tvStartLearn.setTextColor(ContextCompat.getColor(context, R.color.color_c1b8a7));

          nextPhaseVH.frameStartLearn.setBackground(ContextCompat.getDrawable(context, R.drawable.corners_bg_180_c1b8a7_tran_20));

          nextPhaseVH.ivLockStartLearn.setVisibility(View.VISIBLE);
          nextPhaseVH.ivMoreStartLearn.setVisibility(View.GONE);
          // Clearing the listener matters because holders are recycled; without it a locked row
          // could keep the start-learning click installed by an earlier unlocked bind.
          nextPhaseVH.frameStartLearn.setOnClickListener(null);
        }

        break;

      case TYPE_NEXT_PHASE_CUSTOM:
        final NextPhaseCustomViewHolder nextPhaseCustomVH = (NextPhaseCustomViewHolder) holder;

        // The prompt text is built inline with the next phase number, and the button background
        // comes from GrowthPlanUtil per stage.
        nextPhaseCustomVH.tvNextPhase.setText("恭喜通过测试！快来定制Phase " + lesson.getNextPhaseNo() + "计划吧!");

        nextPhaseCustomVH.tvToNextPhase.setBackground(ContextCompat.getDrawable(context, GrowthPlanUtil.getCustomPhaseBgRes(lesson.getStageId())));

        // The click passes the whole entity to notifyCustomPhaseClick, which forwards only its
        // next phase number.
        nextPhaseCustomVH.tvToNextPhase.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            notifyCustomPhaseClick(lesson);
          }
        });
        break;
      // Spacer rows carry no data; their height is set once in NextPhaseEmptySpaceViewHolder.
      case TYPE_NEXT_PHASE_EMPTY_SPACE:
        break;

      case TYPE_MIDDLE_LUCKY_DRAW_PROGRESS:
      case TYPE_MIDDLE_LUCKY_DRAW_PROGRESS_TWO:
        final MiddleLuckeyDrawProgressViewHolder middleLuckeyDrawProgressViewHolder = (MiddleLuckeyDrawProgressViewHolder) holder;
        middleLuckeyDrawProgressViewHolder.itemView.setTag(lesson.getLocationType());

        // The "progress" variant uses the "one" connectors and the "_two" variant the "two"
        // connectors, as with ordinary middle lessons.
        middleLuckeyDrawProgressViewHolder.ivLeftLink.setBackground(ContextCompat.getDrawable(context, getItemViewType(position) == TYPE_MIDDLE_LUCKY_DRAW_PROGRESS ? R.drawable.map_line_left_one : R.drawable.map_line_left_two));
        middleLuckeyDrawProgressViewHolder.ivRightLink.setBackground(ContextCompat.getDrawable(context, getItemViewType(position) == TYPE_MIDDLE_LUCKY_DRAW_PROGRESS ? R.drawable.map_line_right_one : R.drawable.map_line_right_two));

        // A chest row may carry a GroupLessonEntity; without one it falls back to a default chest
        // and a zero count.
        final GroupLessonEntity groupLessonEntity = lesson.getGroupLessonEntity();

        if (groupLessonEntity != null) {
          bindUnlockingCover(groupLessonEntity, middleLuckeyDrawProgressViewHolder.ivCover, middleLuckeyDrawProgressViewHolder.unLockLottie);
          // Progress reads current over total, for example current 2 and total 5 give "2/5".
          middleLuckeyDrawProgressViewHolder.tvContent.setText(String.valueOf(groupLessonEntity.getCurrent()).concat("/").concat(String.valueOf(groupLessonEntity.getTotal())));

          // bindUnlockingCover shows either the cover or the unlock animation, never both, so both
          // views get the same listener: unlocked opens the group lesson, unlocking sends tip code
          // 2, and any other status ignores the tap.
          middleLuckeyDrawProgressViewHolder.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (isUnlocked(groupLessonEntity)) {
                notifyGroupLessonClick(holder.getAdapterPosition(), holder.itemView, lesson, groupLessonEntity);
              } else if (isUnlocking(groupLessonEntity)) {
                notifyUnlockTipClick(2);
              }
            }
          });

          middleLuckeyDrawProgressViewHolder.unLockLottie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (isUnlocked(groupLessonEntity)) {
                notifyGroupLessonClick(holder.getAdapterPosition(), holder.itemView, lesson, groupLessonEntity);
              } else if (isUnlocking(groupLessonEntity)) {
                notifyUnlockTipClick(2);
              }
            }
          });

        } else {

          // Without group data the unlock animation is hidden and the default single chest is
          // drawn with "0/0".
          middleLuckeyDrawProgressViewHolder.unLockLottie.setVisibility(View.GONE);

          //默认宝箱显示
          middleLuckeyDrawProgressViewHolder.ivCover.setDrawableImg(context, ContextCompat.getDrawable(context, R.drawable.iv_cover_lucky_draw_one_parent), coverWidth, coverHeight);
          middleLuckeyDrawProgressViewHolder.tvContent.setText("0".concat("/").concat("0"));
        }

        break;

      case TYPE_MIDDLE_LUCKY_DRAW:
      case TYPE_MIDDLE_LUCKY_DRAW_TWO:
        final MiddleLuckeyDrawViewHolder middleLuckeyDrawViewHolder = (MiddleLuckeyDrawViewHolder) holder;

        // The location flag is hidden first and bindLastFlagAnimation shows it again only for the
        // qualifying chest, so a recycled holder never shows a stale flag.
        middleLuckeyDrawViewHolder.itemView.setTag(lesson.getLocationType());
        middleLuckeyDrawViewHolder.kolaFlag.setVisibility(View.GONE);

        // Connector choice: TYPE_MIDDLE_LUCKY_DRAW gets the "one" lines and
        // TYPE_MIDDLE_LUCKY_DRAW_TWO the "two" lines.
        middleLuckeyDrawViewHolder.ivLeftLink.setBackground(ContextCompat.getDrawable(context, getItemViewType(position) == TYPE_MIDDLE_LUCKY_DRAW ? R.drawable.map_line_left_one : R.drawable.map_line_left_two));
        middleLuckeyDrawViewHolder.ivRightLink.setBackground(ContextCompat.getDrawable(context, getItemViewType(position) == TYPE_MIDDLE_LUCKY_DRAW ? R.drawable.map_line_right_one : R.drawable.map_line_right_two));

        final GroupLessonEntity groupLessonEntity1 = lesson.getGroupLessonEntity();
        if (groupLessonEntity1 != null) {
          // Cover shows opened or locked chest by status, then the flag animation is decided by
          // the luckyDraw flag and the entity's isLast().
          bindLuckyDrawCover(groupLessonEntity1, middleLuckeyDrawViewHolder.ivCover);
          bindLastFlagAnimation(groupLessonEntity1, middleLuckeyDrawViewHolder.kolaFlag);

          // Only an unlocked chest reacts to taps; opened, unlocking and any other status do
          // nothing.
          middleLuckeyDrawViewHolder.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (isUnlocked(groupLessonEntity1)) {
                notifyGroupLessonClick(holder.getAdapterPosition(), holder.itemView, lesson, groupLessonEntity1);
              }
            }
          });

        } else {
          //默认宝箱显示
          middleLuckeyDrawViewHolder.kolaFlag.setVisibility(View.GONE);
          // With no group data, the locked chest is drawn and the click is removed, so a recycled
          // holder does not keep an earlier row's listener.
          middleLuckeyDrawViewHolder.ivCover.setDrawableImg(context, ContextCompat.getDrawable(context, R.drawable.iv_cover_lock_lucky_draw_parent), coverWidth, coverHeight);
          middleLuckeyDrawViewHolder.ivCover.setOnClickListener(null);
        }

        break;
      // Side chest-progress rows mirror the middle progress rows without connectors: same
      // cover/animation swap, same "current/total" text and same click routing with tip code 2.
      case TYPE_LEFT_LUCKY_DRAW_PROGRESS:
      case TYPE_RIGHT_LUCKY_DRAW_PROGRESS:
        final LeftOrRightLuckeyDrawProgressViewHolder leftOrRightLuckeyDrawProgressViewHolder = (LeftOrRightLuckeyDrawProgressViewHolder) holder;

        leftOrRightLuckeyDrawProgressViewHolder.itemView.setTag(lesson.getLocationType());
        final GroupLessonEntity groupLessonEntity2 = lesson.getGroupLessonEntity();

        if (groupLessonEntity2 != null) {
          bindUnlockingCover(groupLessonEntity2, leftOrRightLuckeyDrawProgressViewHolder.ivCover, leftOrRightLuckeyDrawProgressViewHolder.unLockLottie);
          leftOrRightLuckeyDrawProgressViewHolder.tvContent.setText(String.valueOf(groupLessonEntity2.getCurrent()).concat("/").concat(String.valueOf(groupLessonEntity2.getTotal())));

          leftOrRightLuckeyDrawProgressViewHolder.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (isUnlocked(groupLessonEntity2)) {
                notifyGroupLessonClick(holder.getAdapterPosition(), holder.itemView, lesson, groupLessonEntity2);
              } else if (isUnlocking(groupLessonEntity2)) {
                notifyUnlockTipClick(2);
              }
            }
          });
          leftOrRightLuckeyDrawProgressViewHolder.unLockLottie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (isUnlocked(groupLessonEntity2)) {
                notifyGroupLessonClick(holder.getAdapterPosition(), holder.itemView, lesson, groupLessonEntity2);
              } else if (isUnlocking(groupLessonEntity2)) {
                notifyUnlockTipClick(2);
              }
            }
          });
        } else {
          // Fallback mirrors the middle progress case: unlock animation hidden, single chest image
          // and "0/0".
          leftOrRightLuckeyDrawProgressViewHolder.unLockLottie.setVisibility(View.GONE);
          leftOrRightLuckeyDrawProgressViewHolder.ivCover.setDrawableImg(context, ContextCompat.getDrawable(context, R.drawable.iv_cover_lucky_draw_one_parent), coverWidth, coverHeight);
          leftOrRightLuckeyDrawProgressViewHolder.tvContent.setText("0".concat("/").concat("0"));
        }

        break;
      case TYPE_LEFT_LUCKY_DRAW:
      case TYPE_RIGHT_LUCKY_DRAW:
        final LeftOrRightLuckeyDrawViewHolder leftOrRightLuckeyDrawViewHolder = (LeftOrRightLuckeyDrawViewHolder) holder;

        leftOrRightLuckeyDrawViewHolder.itemView.setTag(lesson.getLocationType());
        // A default chest image and a visible flag are set first; the branches below then set both
        // views again from the group data or from the locked fallback.
        leftOrRightLuckeyDrawViewHolder.ivCover.setDrawableImg(context, ContextCompat.getDrawable(context, R.drawable.iv_cover_lucky_draw_one_parent), coverWidth, coverHeight);
        leftOrRightLuckeyDrawViewHolder.kolaFlag.setVisibility(View.VISIBLE);
        final GroupLessonEntity groupLessonEntity3 = lesson.getGroupLessonEntity();
        // With group data: opened or locked cover, the flag shown and animated only for the last
        // chest in lucky-draw mode, and taps handled only while unlocked.
        if (groupLessonEntity3 != null) {
          bindLuckyDrawCover(groupLessonEntity3, leftOrRightLuckeyDrawViewHolder.ivCover);
          bindLastFlagAnimation(groupLessonEntity3, leftOrRightLuckeyDrawViewHolder.kolaFlag);
          leftOrRightLuckeyDrawViewHolder.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (isUnlocked(groupLessonEntity3)) {
                notifyGroupLessonClick(holder.getAdapterPosition(), holder.itemView, lesson, groupLessonEntity3);
              }
            }
          });
        } else {
          //默认宝箱显示
          leftOrRightLuckeyDrawViewHolder.kolaFlag.setVisibility(View.GONE);
          leftOrRightLuckeyDrawViewHolder.ivCover.setDrawableImg(context, ContextCompat.getDrawable(context, R.drawable.iv_cover_lock_lucky_draw_parent), coverWidth, coverHeight);
          leftOrRightLuckeyDrawViewHolder.ivCover.setOnClickListener(null);
        }


        break;
    }
  }

  /**
   * Removes the first entry whose getType() is 4 and notifies only that removal so the rows below
   * animate up; when none matches, the list and view are left unchanged. lessons must be non-null.
   */
  public void removeNextPhaseEmptySpace() {
    final int nextPhaseEmptySpaceIndex = indexOfType(lessons, 4);
    saveLog("---notifyRemoveNextPhaseEmpTySpaceItem---" + "nextPhaseEmptySpaceIndex: " + nextPhaseEmptySpaceIndex);
    if (nextPhaseEmptySpaceIndex >= 0) {
      lessons.remove(nextPhaseEmptySpaceIndex);
      notifyItemRemoved(nextPhaseEmptySpaceIndex);
    }
  }

  /**
   * Appends at the end, so the inserted index is the new size minus one; for example a list that
   * grows to 20 notifies insertion at 19. lessons must be non-null.
   */
  public void insertNextCustomPhaseHint(LessonEntity entity) {
    saveLog("---notifyInsertNextCustomPhaseHintItem---");
    lessons.add(entity);
    notifyItemInserted(lessons.size() - 1);
  }

  /**
   * Marks the first entry whose getType() is 2 as both unlocked and finished, then sends the
   * "nextPhaseHintUnLock" payload. bindPayload applies that payload only when the row's holder is
   * a NextPhaseViewHolder.
   */
  public void unlockNextPhaseHint() {
    final int nextPhaseIndex = indexOfType(lessons, 2);
    saveLog("---notifyNextPhaseHintUnLock---");

    if (nextPhaseIndex >= 0) {
      lessons.get(nextPhaseIndex).setUnlock(true);
      lessons.get(nextPhaseIndex).setFinish(true);
      notifyItemChanged(nextPhaseIndex, "nextPhaseHintUnLock");
    }
  }

  /**
   * TYPE_MIDDLE_ONE is 1, the same getType() value isAcceptanceTest checks, so this unlocks the
   * first acceptance-test entry and refreshes its flag, cover and name colour through the
   * "advanceTestUnLock" payload.
   */
  public void unlockAdvanceTest() {
    final int advanceTestIndex = indexOfType(lessons, TYPE_MIDDLE_ONE);
    if (advanceTestIndex >= 0) {
      LessonEntity lessonEntity = lessons.get(advanceTestIndex);
      lessonEntity.setUnlock(true);

      notifyItemChanged(advanceTestIndex, "advanceTestUnLock");
    }
  }

  /**
   * Sets both unlock and finish on the first entry whose getType() is 1 and sends
   * "advanceTestFinish", which switches the row to the medal and the fixed finished name colour.
   */
  public void finishAdvanceTest() {
    final int advanceTestIndex = indexOfType(lessons, TYPE_MIDDLE_ONE);
    if (advanceTestIndex >= 0) {
      LessonEntity lessonEntity = lessons.get(advanceTestIndex);
      lessonEntity.setUnlock(true);
      lessonEntity.setFinish(true);

      notifyItemChanged(advanceTestIndex, "advanceTestFinish");
    }
  }

  // 取第一个找到的
  private int indexOfType(List<LessonEntity> lessons, int locationType) {
    // Linear scan from the top comparing getType(), not the location string; it returns -1 when
    // nothing matches, which every caller checks before touching the list.
    for (int i = 0; i < lessons.size(); i++) {
      LessonEntity item = lessons.get(i);
      if (item.getType() == locationType) {
        return i;
      }
    }
    return -1;
  }

  private boolean isAcceptanceTest(LessonEntity lesson) {
    // Null-safe, so a null entity is simply not an acceptance test.
    return lesson != null && lesson.getType() == 1;
  }

  private boolean isOpened(GroupLessonEntity entity) {
    // Status is passed through TextUtil.renderString and compared with the literal on the left, so
    // equals itself cannot throw on the status value; the same pattern holds in the two checks
    // below.
    return "opened".equals(TextUtil.renderString(entity.getStatus()));
  }

  private boolean isUnlocked(GroupLessonEntity entity) {
    return "unlocked".equals(TextUtil.renderString(entity.getStatus()));
  }

  private boolean isUnlocking(GroupLessonEntity entity) {
    return "unlocking".equals(TextUtil.renderString(entity.getStatus()));
  }

  /**
   * Two-way choice: status "opened" draws the opened chest, and every other status, including
   * unknown ones, draws the locked chest, both at the shared cover size.
   */
  private void bindLuckyDrawCover(GroupLessonEntity entity, ImageLoadView cover) {
    if (isOpened(entity)) {
      cover.setDrawableImg(context, ContextCompat.getDrawable(context, R.drawable.iv_cover_opened_lucky_draw_parent), coverWidth, coverHeight);
    } else {
      cover.setDrawableImg(context, ContextCompat.getDrawable(context, R.drawable.iv_cover_lock_lucky_draw_parent), coverWidth, coverHeight);
    }
  }

  // 只在抽奖模式下的最后一个宝箱上显示定位动画
  private void bindLastFlagAnimation(GroupLessonEntity entity, final LottieAnimationView flag) {
    // Showing the flag and starting it are separate steps; playAnimation is posted to the view's
    // queue, so it starts after the current bind pass instead of inside it.
    if (luckyDraw && entity.isLast()) {
      flag.setVisibility(View.VISIBLE);
      flag.post(new Runnable() {
        @Override
        public void run() {
          flag.playAnimation();
        }
      });
    } else {
      // Any running animation is stopped before the view is hidden, so a recycled holder that had
      // the last chest stops looping when bound to another chest.
      if (flag.isAnimating()) {
        flag.cancelAnimation();
      }
      flag.setVisibility(View.GONE);
    }
  }

  // 已解锁时播放解锁动画，否则显示宝箱图
  private void bindUnlockingCover(GroupLessonEntity entity, ImageLoadView cover, final LottieAnimationView unlockLottie) {
    // Exactly one of cover and animation is visible: an unlocked chest shows only the looping
    // unlock animation, and every other status shows only the cover.
    cover.setVisibility(isUnlocked(entity) ? View.GONE : View.VISIBLE);
    unlockLottie.setVisibility(isUnlocked(entity) ? View.VISIBLE : View.GONE);
    if (isUnlocked(entity)) {
      // Playback is posted, as in bindLastFlagAnimation, so it begins after the visibility change
      // has been applied.
      unlockLottie.post(new Runnable() {
        @Override
        public void run() {
          unlockLottie.playAnimation();
        }
      });
    } else if (isUnlocking(entity)) {
      if (unlockLottie.isAnimating()) {
        unlockLottie.cancelAnimation();
      }
      cover.setDrawableImg(context, ContextCompat.getDrawable(context, entity.getCurrent() > 1 ? R.drawable.iv_cover_lucky_draw_two_parent : R.drawable.iv_cover_lucky_draw_one_parent), coverWidth, coverHeight);
    } else {
      // Any other status, such as opened or an unknown value, draws the single chest image.
      cover.setDrawableImg(context, ContextCompat.getDrawable(context, R.drawable.iv_cover_lucky_draw_one_parent), coverWidth, coverHeight);
    }
  }

  /**
   * Disabled-lesson taps are reported through the listener's onEmptySpaceClick callback.
   */
  private void notifyDisabledClick() {
    if (listener != null) {
      listener.onEmptySpaceClick();
    }
  }

  /**
   * Forwards a tip code to onLessonPlay; the bind code sends 0 for a locked lesson, 1 for a locked
   * acceptance test, 2 for an unlocking chest and 3 for a lesson that unlocks tomorrow.
   */
  private void notifyUnlockTipClick(int type) {
    if (listener != null) {
      listener.onLessonPlay(type);
    }
  }

  /**
   * Opens a lesson with the position read at click time, the row's item view and the entity
   * captured at bind time.
   */
  private void notifyLessonClick(int position, View itemView, LessonEntity lesson) {
    if (listener != null) {
      listener.onLessonClick(position, itemView, lesson);
    }
  }

  /**
   * Opens a chest with both the row entity and its GroupLessonEntity, so the receiver gets the
   * chest status and counts without looking them up.
   */
  private void notifyGroupLessonClick(int position, View view, LessonEntity lessonEntity, GroupLessonEntity entity) {

    if (listener != null) {
      listener.onGroupLessonClick(position, view, lessonEntity, entity);
    }
  }

  /**
   * Only the next phase number leaves the adapter, through onLessonLockClick.
   */
  private void notifyCustomPhaseClick(LessonEntity lessonEntity) {
    if (listener != null) {
      listener.onLessonLockClick(lessonEntity.getNextPhaseNo());
    }
  }

  /**
   * Forwards the phase number to onGroupItemClick; reached only from an unlocked next-phase
   * button, from either the full bind or the payload refresh.
   */
  private void notifyStartLearnClick(int phaseNo) {
    if (listener != null) {
      listener.onGroupItemClick(phaseNo);
    }
  }

  /**
   * Each message is prefixed with "growth-plan:" and saved through FeedBackUtil using the
   * application context.
   */
  private void saveLog(String msg) {
    FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("growth-plan:" + msg);
  }

  /**
   * Empty holder for the placeholder layout; it is never cast or bound.
   */
  static class DefaultViewHolder extends RecyclerView.ViewHolder {

    public DefaultViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  /**
   * Inner, non-static class so the constructor can read the adapter's resolution field. Sizes are
   * applied to layout params once at creation, not on every bind.
   */
  public class MiddleNormalViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.relate_middle_normal_item)
    RelativeLayout relativeParent;
    @BindView(R.id.iv_left_link_line)
    ImageView ivLeftLink;
    @BindView(R.id.iv_right_link_line)
    ImageView ivRightLink;
    @BindView(R.id.iv_lesson_bg)
    ImageView ivLessonBg;
    @BindView(R.id.lock_animation_lesson)
    LottieAnimationView lockAnimationView;
    @BindView(R.id.iv_lesson_flag)
    ImageView ivLessonFlag;
    @BindView(R.id.progress_learn_part)
    SimpleRoundProgress roundProgress;
    @BindView(R.id.iv_cover_part)
    ImageLoadView ivCover;
    @BindView(R.id.tv_lesson_name)
    TypefaceTextView lessonName;
    @BindView(R.id.linea_contain_link)
    LinearLayout lineaLink;

    /**
     * Kept as a field, although the constructor only needs it to set the 20-unit left margin.
     */
    LinearLayout.LayoutParams parentParams;

    public MiddleNormalViewHolder(@NonNull View itemView, int type) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // The casts require the layout XML to nest these views in the stated parent types,
      // LinearLayout for the row and RelativeLayout for the cover group; any other parent throws
      // ClassCastException here.
      parentParams = (LinearLayout.LayoutParams) relativeParent.getLayoutParams();
      parentParams.leftMargin = resolution.px2dp2pxWidthNew(20);

      LinearLayout.LayoutParams linkParams = (LinearLayout.LayoutParams) ivLeftLink.getLayoutParams();
      LinearLayout.LayoutParams linkParams1 = (LinearLayout.LayoutParams) ivRightLink.getLayoutParams();
      // Both connector lines share one size, 135 by 90 units, and height also uses the width
      // conversion, so the lines keep their proportions on any screen.
      linkParams.width = linkParams1.width = resolution.px2dp2pxWidthNew(135);
      linkParams.height = linkParams1.height = resolution.px2dp2pxWidthNew(90);

      RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) roundProgress.getLayoutParams();
      progressParams.width = progressParams.height = resolution.px2dp2pxWidthNew(90);
      // Ring and cover both start 90 units in and are 90 units square, so they overlap exactly
      // between 90 and 180.
      progressParams.leftMargin = resolution.px2dp2pxWidthNew(90);
      roundProgress.setRoundWidth(resolution.px2dp2pxWidthNew(5));

      RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
      coverParams.width = coverParams.height = resolution.px2dp2pxWidthNew(90);
      coverParams.leftMargin = resolution.px2dp2pxWidthNew(90);

      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivLessonBg.getLayoutParams();
      // The backdrop is 89 units square starting at 91, so it spans 91 to 180 and shares the
      // cover's right and bottom edge, one unit inside its left and top.
      layoutParams.width = layoutParams.height = resolution.px2dp2pxWidthNew(89);
      layoutParams.leftMargin = resolution.px2dp2pxWidthNew(91);

      RelativeLayout.LayoutParams namePrams = (RelativeLayout.LayoutParams) lessonName.getLayoutParams();
      namePrams.width = resolution.px2dp2pxWidthNew(90);
      // Vertical offsets use the height conversion and widths use the width conversion, so the
      // name's 48-unit drop tracks screen height.
      namePrams.topMargin = resolution.px2dp2pxHeightNew(48);
      lessonName.setTextSize(resolution.px2sp2pxNew(11));

      RelativeLayout.LayoutParams flagParams = (RelativeLayout.LayoutParams) ivLessonFlag.getLayoutParams();
      flagParams.width = flagParams.height = resolution.px2dp2pxWidthNew(30);
      flagParams.topMargin = resolution.px2dp2pxHeightNew(18);

      RelativeLayout.LayoutParams animationParams = (RelativeLayout.LayoutParams) lockAnimationView.getLayoutParams();
      animationParams.width = animationParams.height = resolution.px2dp2pxWidthNew(30);
      animationParams.topMargin = resolution.px2dp2pxHeightNew(18);

      // The lock animation asset is loaded once and set to loop forever; the bind code controls
      // whether it is visible.
      lockAnimationView.setAnimation("btn_map_lesson_locked.json");
      lockAnimationView.setRepeatCount(LottieDrawable.INFINITE);
    }
  }

  /**
   * Side lesson holder with the same inner sizes as the middle one but without connector lines or
   * cover offsets.
   */
  public class LeftRightNormalViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.relate_left_right_item)
    RelativeLayout relativeParent;
    @BindView(R.id.iv_lesson_bg)
    ImageView ivLessonBg;
    @BindView(R.id.lock_animation_lesson)
    LottieAnimationView lockAnimationView;
    @BindView(R.id.iv_lesson_flag)
    ImageView ivLessonFlag;
    @BindView(R.id.progress_learn_part)
    SimpleRoundProgress roundProgress;
    @BindView(R.id.iv_cover_part)
    ImageLoadView ivCover;
    @BindView(R.id.tv_lesson_name)
    TypefaceTextView lessonName;

    LinearLayout.LayoutParams parentParams;

    public LeftRightNormalViewHolder(@NonNull View itemView, int type) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      parentParams = (LinearLayout.LayoutParams) relativeParent.getLayoutParams();
      // Side placement comes only from this margin: TYPE_RIGHT starts 200 units in and TYPE_LEFT
      // 20 units in, giving the zigzag between rows.
      parentParams.leftMargin = resolution.px2dp2pxWidthNew(type == TYPE_RIGHT ? 200 : 20);

      RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) roundProgress.getLayoutParams();
      progressParams.width = progressParams.height = resolution.px2dp2pxWidthNew(90);
      roundProgress.setRoundWidth(resolution.px2dp2pxWidthNew(5));

      RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
      coverParams.width = coverParams.height = resolution.px2dp2pxWidthNew(90);

      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivLessonBg.getLayoutParams();
      layoutParams.width = layoutParams.height = resolution.px2dp2pxWidthNew(89);

      RelativeLayout.LayoutParams namePrams = (RelativeLayout.LayoutParams) lessonName.getLayoutParams();
      namePrams.width = resolution.px2dp2pxWidthNew(90);
      namePrams.topMargin = resolution.px2dp2pxHeightNew(48);
      lessonName.setTextSize(resolution.px2sp2pxNew(11));

      RelativeLayout.LayoutParams flagParams = (RelativeLayout.LayoutParams) ivLessonFlag.getLayoutParams();
      flagParams.width = flagParams.height = resolution.px2dp2pxWidthNew(30);
      flagParams.topMargin = resolution.px2dp2pxHeightNew(18);

      RelativeLayout.LayoutParams animationParams = (RelativeLayout.LayoutParams) lockAnimationView.getLayoutParams();
      animationParams.width = animationParams.height = resolution.px2dp2pxWidthNew(30);
      animationParams.topMargin = resolution.px2dp2pxHeightNew(18);

      // Same looping lock animation as the middle holder, loaded once at creation.
      lockAnimationView.setAnimation("btn_map_lesson_locked.json");
      lockAnimationView.setRepeatCount(LottieDrawable.INFINITE);
    }
  }

  /**
   * Holds a nested horizontal list of ip items; its adapter is created once per holder and
   * refilled with setData on each bind.
   */
  public class NextPhaseViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.linea_next_phase_parent)
    LinearLayout lineaParent;
    @BindView(R.id.tv_next_phase)
    TypefaceTextView tvNextPhase;
    @BindView(R.id.rv_ip_list_next_phase)
    RecyclerView rvNextIpList;
    @BindView(R.id.tv_start_next_phase_learn)
    TextView tvStartLearn;
    @BindView(R.id.frame_start_learn_next_phase)
    FrameLayout frameStartLearn;
    @BindView(R.id.iv_lock_start_learn_next_phase)
    ImageView ivLockStartLearn;
    @BindView(R.id.iv_more_start_learn_next_phase)
    ImageView ivMoreStartLearn;

    GrowthMapPlanIpInfoAdapter ipAdapter;

    public NextPhaseViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // The row is 120 units tall on the height scale.
      LinearLayout.LayoutParams parentLinearParams = (LinearLayout.LayoutParams) lineaParent.getLayoutParams();
      parentLinearParams.height = resolution.px2dp2pxHeightNew(120);

      tvNextPhase.setTextSize(resolution.px2sp2pxNew(16));
      tvNextPhase.setPadding(0, 0, 0, resolution.px2dp2pxHeightNew(17));

      RelativeLayout.LayoutParams ipListParams = (RelativeLayout.LayoutParams) rvNextIpList.getLayoutParams();
      ipListParams.rightMargin = resolution.px2dp2pxWidthNew(100);
      ipListParams.bottomMargin = resolution.px2dp2pxHeightNew(15);

      // Layout manager and decoration are added here, once per holder; adding the decoration in
      // bind would stack a new copy on every rebind.
      LinearLayoutManager ipListManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
      rvNextIpList.setLayoutManager(ipListManager);
      rvNextIpList.addItemDecoration(new CommonLineaManagerJustLeftDecoration(resolution.px2dp2pxWidthNew(12), resolution.px2dp2pxWidthNew(5), resolution.px2dp2pxWidthNew(10)));
      ipAdapter = new GrowthMapPlanIpInfoAdapter(context);
      rvNextIpList.setAdapter(ipAdapter);

      // The start button is 88 by 32 units, inset 9 from the right and 10 from the bottom, the
      // same box used by the custom-phase button.
      RelativeLayout.LayoutParams ipParams = (RelativeLayout.LayoutParams) frameStartLearn.getLayoutParams();
      ipParams.width = resolution.px2dp2pxWidthNew(88);
      ipParams.height = resolution.px2dp2pxHeightNew(32);
      ipParams.rightMargin = resolution.px2dp2pxWidthNew(9);
      ipParams.bottomMargin = resolution.px2dp2pxHeightNew(10);

      // Lock and arrow icons sit in the same button; bind shows exactly one of them based on the
      // lesson's unlock state.
      LinearLayout.LayoutParams ivLockParams = (LinearLayout.LayoutParams) ivLockStartLearn.getLayoutParams();
      ivLockParams.width = resolution.px2dp2pxWidthNew(18);
      ivLockParams.height = resolution.px2dp2pxWidthNew(18);

      LinearLayout.LayoutParams ivMoreParams = (LinearLayout.LayoutParams) ivMoreStartLearn.getLayoutParams();
      ivMoreParams.width = resolution.px2dp2pxWidthNew(16);
      ivMoreParams.height = resolution.px2dp2pxWidthNew(16);

      tvStartLearn.setTextSize(resolution.px2sp2pxNew(12));
    }
  }

  /**
   * Custom-phase prompt holder: a 120-unit-tall row with a text and an 88 by 32 button sized the
   * same way as the next-phase button.
   */
  public class NextPhaseCustomViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_next_phase_custom)
    TextView tvNextPhase;
    @BindView(R.id.tv_to_phase_custom)
    TextView tvToNextPhase;
    @BindView(R.id.relate_next_phase_custom)
    RelativeLayout relateNextPhaseCustom;

    public NextPhaseCustomViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      LinearLayout.LayoutParams customParentParams = (LinearLayout.LayoutParams) relateNextPhaseCustom.getLayoutParams();
      customParentParams.height = resolution.px2dp2pxHeightNew(120);

      RelativeLayout.LayoutParams customParams = (RelativeLayout.LayoutParams) tvToNextPhase.getLayoutParams();
      customParams.width = resolution.px2dp2pxWidthNew(88);
      customParams.height = resolution.px2dp2pxHeightNew(32);
      customParams.rightMargin = resolution.px2dp2pxWidthNew(9);
      customParams.bottomMargin = resolution.px2dp2pxHeightNew(10);

      tvToNextPhase.setTextSize(resolution.px2sp2pxNew(12));

      RelativeLayout.LayoutParams customTextParams = (RelativeLayout.LayoutParams) tvNextPhase.getLayoutParams();
      customTextParams.leftMargin = resolution.px2dp2pxWidthNew(16);

      tvNextPhase.setTextSize(resolution.px2sp2pxNew(12));
    }
  }


  /**
   * Spacer holder whose only job is a fixed 68-unit height on the height scale.
   */
  public class NextPhaseEmptySpaceViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.empty_space)
    TextView emptySpace;

    public NextPhaseEmptySpaceViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      LinearLayout.LayoutParams emptyParams = (LinearLayout.LayoutParams) emptySpace.getLayoutParams();
      emptyParams.height = resolution.px2dp2pxHeightNew(68);

    }
  }

  //宝箱进度
  public class MiddleLuckeyDrawProgressViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.relate_middle_lucky_draw_item)
    RelativeLayout relativeParent;
    @BindView(R.id.iv_left_link_line)
    ImageView ivLeftLink;
    @BindView(R.id.iv_right_link_line)
    ImageView ivRightLink;
    @BindView(R.id.iv_cover_part)
    ImageLoadView ivCover;
    @BindView(R.id.tv_content)
    TypefaceTextView tvContent;
    @BindView(R.id.unLockLottie)
    LottieAnimationView unLockLottie;
    @BindView(R.id.linea_contain_link)
    LinearLayout lineaLink;

    public MiddleLuckeyDrawProgressViewHolder(@NonNull View itemView, int type) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) relativeParent.getLayoutParams();
      parentParams.leftMargin = resolution.px2dp2pxWidthNew(20);

      LinearLayout.LayoutParams linkParams = (LinearLayout.LayoutParams) ivLeftLink.getLayoutParams();
      LinearLayout.LayoutParams linkParams1 = (LinearLayout.LayoutParams) ivRightLink.getLayoutParams();
      linkParams.width = linkParams1.width = resolution.px2dp2pxWidthNew(135);
      linkParams.height = linkParams1.height = resolution.px2dp2pxWidthNew(90);

      RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
      coverParams.width = coverParams.height = resolution.px2dp2pxWidthNew(90);
      coverParams.leftMargin = resolution.px2dp2pxWidthNew(90);

      RelativeLayout.LayoutParams contentPrams = (RelativeLayout.LayoutParams) tvContent.getLayoutParams();
      contentPrams.width = resolution.px2dp2pxWidthNew(90);
      contentPrams.height = resolution.px2dp2pxHeightNew(14);
      contentPrams.leftMargin = resolution.px2dp2pxWidthNew(90);
      // The count text's top margin uses the width conversion of 90, matching the cover's
      // width-scaled height, so the text lines up under the cover's bottom edge.
      contentPrams.topMargin = resolution.px2dp2pxWidthNew(90);
      tvContent.setTextSize(resolution.px2sp2pxNew(11));

      RelativeLayout.LayoutParams unLockParams = (RelativeLayout.LayoutParams) unLockLottie.getLayoutParams();
      unLockParams.width = unLockParams.height = resolution.px2dp2pxWidthNew(90);
      unLockParams.leftMargin = resolution.px2dp2pxWidthNew(90);

      // Unlock animation loaded once and looped; bindUnlockingCover decides per bind whether it is
      // shown and playing.
      unLockLottie.setAnimation("lucky_draw_unlock.json");
      unLockLottie.setRepeatCount(LottieDrawable.INFINITE);
    }
  }

  //宝箱进度
  public class LeftOrRightLuckeyDrawProgressViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.relate_left_right_lucky_draw_item)
    RelativeLayout relativeParent;
    @BindView(R.id.iv_cover_part)
    ImageLoadView ivCover;
    @BindView(R.id.tv_content)
    TypefaceTextView tvContent;
    @BindView(R.id.unLockLottie)
    LottieAnimationView unLockLottie;

    public LeftOrRightLuckeyDrawProgressViewHolder(@NonNull View itemView, int type) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) relativeParent.getLayoutParams();
      // TYPE_LEFT_LUCKY_DRAW_PROGRESS starts 20 units in, and the right variant 200.
      parentParams.leftMargin = resolution.px2dp2pxWidthNew(type == TYPE_LEFT_LUCKY_DRAW_PROGRESS ? 20 : 200);

      RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
      coverParams.width = coverParams.height = resolution.px2dp2pxWidthNew(90);
      coverParams.leftMargin = resolution.px2dp2pxWidthNew(90);

      RelativeLayout.LayoutParams contentPrams = (RelativeLayout.LayoutParams) tvContent.getLayoutParams();
      contentPrams.width = resolution.px2dp2pxWidthNew(90);
      contentPrams.height = resolution.px2dp2pxHeightNew(14);
      contentPrams.leftMargin = resolution.px2dp2pxWidthNew(90);
      contentPrams.topMargin = resolution.px2dp2pxWidthNew(90);
      tvContent.setTextSize(resolution.px2sp2pxNew(11));

      RelativeLayout.LayoutParams unLockParams = (RelativeLayout.LayoutParams) unLockLottie.getLayoutParams();
      unLockParams.width = unLockParams.height = resolution.px2dp2pxWidthNew(90);
      unLockParams.leftMargin = resolution.px2dp2pxWidthNew(90);

      unLockLottie.setAnimation("lucky_draw_unlock.json");
      unLockLottie.setRepeatCount(LottieDrawable.INFINITE);
    }
  }

  /**
   * Middle chest holder: connector lines, a 90-unit cover and a looping location animation
   * anchored beside the cover.
   */
  public class MiddleLuckeyDrawViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.relate_middle_lucky_draw_item)
    RelativeLayout relativeParent;
    @BindView(R.id.iv_left_link_line)
    ImageView ivLeftLink;
    @BindView(R.id.iv_right_link_line)
    ImageView ivRightLink;
    @BindView(R.id.iv_cover_part)
    ImageLoadView ivCover;
    @BindView(R.id.kolaFlag)
    LottieAnimationView kolaFlag;
    @BindView(R.id.linea_contain_link)
    LinearLayout lineaLink;

    public MiddleLuckeyDrawViewHolder(@NonNull View itemView, int type) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) relativeParent.getLayoutParams();
      parentParams.leftMargin = resolution.px2dp2pxWidthNew(20);

      LinearLayout.LayoutParams linkParams = (LinearLayout.LayoutParams) ivLeftLink.getLayoutParams();
      LinearLayout.LayoutParams linkParams1 = (LinearLayout.LayoutParams) ivRightLink.getLayoutParams();
      linkParams.width = linkParams1.width = resolution.px2dp2pxWidthNew(135);
      linkParams.height = linkParams1.height = resolution.px2dp2pxWidthNew(90);

      RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
      coverParams.width = coverParams.height = resolution.px2dp2pxWidthNew(90);
      coverParams.leftMargin = resolution.px2dp2pxWidthNew(90);

      RelativeLayout.LayoutParams unLockParams = (RelativeLayout.LayoutParams) kolaFlag.getLayoutParams();
      unLockParams.width = resolution.px2dp2pxWidthNew(75);
      unLockParams.height = resolution.px2dp2pxHeightNew(60);
      // A negative left margin of 20 units lets the 75 by 60 flag reach past its anchor to the
      // left.
      unLockParams.leftMargin = resolution.px2dp2pxWidthNew(-20);
      unLockParams.bottomMargin = resolution.px2dp2pxHeightNew(6);

      // Location animation loaded once and looped; bindLastFlagAnimation starts or stops it per
      // bind.
      kolaFlag.setAnimation("growth_plan_map_location.json");
      kolaFlag.setRepeatCount(LottieDrawable.INFINITE);
    }
  }

  /**
   * Side chest holder with the same cover and flag sizes as the middle chest holder and no
   * connector lines.
   */
  public class LeftOrRightLuckeyDrawViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.relate_left_right_lucky_draw_item)
    RelativeLayout relativeParent;
    @BindView(R.id.iv_cover_part)
    ImageLoadView ivCover;
    @BindView(R.id.kolaFlag)
    LottieAnimationView kolaFlag;

    public LeftOrRightLuckeyDrawViewHolder(@NonNull View itemView, int type) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) relativeParent.getLayoutParams();
      // TYPE_LEFT_LUCKY_DRAW starts 20 units in, and the right variant 200.
      parentParams.leftMargin = resolution.px2dp2pxWidthNew(type == TYPE_LEFT_LUCKY_DRAW ? 20 : 200);

      RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
      coverParams.width = coverParams.height = resolution.px2dp2pxWidthNew(90);
      coverParams.leftMargin = resolution.px2dp2pxWidthNew(90);

      RelativeLayout.LayoutParams unLockParams = (RelativeLayout.LayoutParams) kolaFlag.getLayoutParams();
      unLockParams.width = resolution.px2dp2pxWidthNew(75);
      unLockParams.height = resolution.px2dp2pxHeightNew(60);
      unLockParams.leftMargin = resolution.px2dp2pxWidthNew(-20);
      unLockParams.bottomMargin = resolution.px2dp2pxHeightNew(6);

      kolaFlag.setAnimation("growth_plan_map_location.json");
      kolaFlag.setRepeatCount(LottieDrawable.INFINITE);
    }
  }

  // 按 payload 局部刷新
  private void bindPayload(RecyclerView.ViewHolder holder, int position, String payload) {
    // Only the views a payload changes are updated; everything else on the holder keeps its last
    // full bind.
    saveLog("————upDateView————payload: " + payload + "--position: " + position);

    // Reads the entity after the mutation method has changed it, so the refresh reflects the new
    // unlock and finish values.
    final LessonEntity lesson = lessons.get(position);
    if (lesson == null) return;

    // Unknown payload strings fall to default and change nothing on screen.
    switch (payload) {
      case "advanceTestUnLock":
        // An acceptance test can sit in a middle or a side row, so both holder kinds are checked;
        // the instanceof guards leave a holder of any other kind untouched.
        if (holder instanceof ParentGrowthPlanMapAdapter.MiddleNormalViewHolder) {
          final MiddleNormalViewHolder middleNormalVH = (MiddleNormalViewHolder) holder;

          // After unlockAdvanceTest, finish is usually still false, which gives the second colour;
          // an entry already finished keeps the first.
          middleNormalVH.lessonName.setTextColor(ContextCompat.getColor(context, lesson.getFinish() ? R.color.color_e57e04 : R.color.color_ffffff));

          middleNormalVH.ivLessonFlag.setVisibility(View.VISIBLE);
          middleNormalVH.lockAnimationView.setVisibility(View.GONE);
          middleNormalVH.lockAnimationView.cancelAnimation();
          middleNormalVH.ivLessonFlag.setImageResource(GrowthPlanUtil.getAdvanceTestFlagRes(lesson.getStageId()));
          // The cover is recomputed from the updated unlock flag, while the progress ring and name
          // text are not touched.
          middleNormalVH.ivCover.setImageResource(GrowthPlanUtil.getLessonCoverRes(lesson.getUnlock(), lesson.getStageId(), lesson.getFinish()));
        }

        if (holder instanceof ParentGrowthPlanMapAdapter.LeftRightNormalViewHolder) {
          final LeftRightNormalViewHolder leftRightNormalVH = (LeftRightNormalViewHolder) holder;

          leftRightNormalVH.lessonName.setTextColor(ContextCompat.getColor(context, lesson.getFinish() ? R.color.color_e57e04 : R.color.color_ffffff));

          leftRightNormalVH.ivLessonFlag.setVisibility(View.VISIBLE);
          leftRightNormalVH.lockAnimationView.setVisibility(View.GONE);
          leftRightNormalVH.lockAnimationView.cancelAnimation();
          leftRightNormalVH.ivLessonFlag.setImageResource(GrowthPlanUtil.getAdvanceTestFlagRes(lesson.getStageId()));
          leftRightNormalVH.ivCover.setImageResource(GrowthPlanUtil.getLessonCoverRes(lesson.getUnlock(), lesson.getStageId(), lesson.getFinish()));
        }

        break;
      // The finish payload sets fixed values, the finished colour and the medal, since
      // finishAdvanceTest has just set both unlock and finish.
      case "advanceTestFinish":
        if (holder instanceof ParentGrowthPlanMapAdapter.MiddleNormalViewHolder) {
          final MiddleNormalViewHolder middleNormalVH = (MiddleNormalViewHolder) holder;

          middleNormalVH.lessonName.setTextColor(ContextCompat.getColor(context, R.color.color_e57e04));

          middleNormalVH.ivLessonFlag.setVisibility(View.VISIBLE);
          middleNormalVH.lockAnimationView.setVisibility(View.GONE);
          middleNormalVH.lockAnimationView.cancelAnimation();
          middleNormalVH.ivLessonFlag.setImageResource(R.drawable.ic_map_lesson_medal_finish);
          middleNormalVH.ivCover.setImageResource(GrowthPlanUtil.getLessonCoverRes(lesson.getUnlock(), lesson.getStageId(), lesson.getFinish()));
        }

        if (holder instanceof ParentGrowthPlanMapAdapter.LeftRightNormalViewHolder) {
          final LeftRightNormalViewHolder leftRightNormalVH = (LeftRightNormalViewHolder) holder;

          leftRightNormalVH.lessonName.setTextColor(ContextCompat.getColor(context, R.color.color_e57e04));

          leftRightNormalVH.ivLessonFlag.setVisibility(View.VISIBLE);
          leftRightNormalVH.lockAnimationView.setVisibility(View.GONE);
          leftRightNormalVH.lockAnimationView.cancelAnimation();
          leftRightNormalVH.ivLessonFlag.setImageResource(R.drawable.ic_map_lesson_medal_finish);
          leftRightNormalVH.ivCover.setImageResource(GrowthPlanUtil.getLessonCoverRes(lesson.getUnlock(), lesson.getStageId(), lesson.getFinish()));
        }
        break;
      // Mirrors the unlocked branch of the full next-phase bind, including the start-learning
      // click, without reloading the title or the ip list.
      case "nextPhaseHintUnLock":
        if (holder instanceof ParentGrowthPlanMapAdapter.NextPhaseViewHolder) {
          final NextPhaseViewHolder nextPhaseVH = (NextPhaseViewHolder) holder;

          nextPhaseVH.tvNextPhase.setTextColor(ContextCompat.getColor(context, GrowthPlanUtil.getNextPhaseColorRes(lesson.getStageId())));
          nextPhaseVH.tvStartLearn.setTextColor(ContextCompat.getColor(context, R.color.color_fef7ec));

          nextPhaseVH.frameStartLearn.setBackground(ContextCompat.getDrawable(context, GrowthPlanUtil.getStartLearnBgRes(lesson.getStageId())));

          nextPhaseVH.ivLockStartLearn.setVisibility(View.GONE);
          nextPhaseVH.ivMoreStartLearn.setVisibility(View.VISIBLE);

          nextPhaseVH.frameStartLearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              notifyStartLearnClick(lesson.getNextPhaseNo());
            }
          });
        }
        break;
      default:
        break;
    }
  }
}
