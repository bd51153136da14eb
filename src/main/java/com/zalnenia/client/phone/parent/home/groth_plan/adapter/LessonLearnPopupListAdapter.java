/*
 * Feeds a RecyclerView with the action buttons of a lesson popup, one row per
 * LessonLearnActionEntity, and picks the layout and holder from each entity's item type. setData
 * or setDataWithSpecies supplies the list and the station data. onCreateViewHolder then inflates
 * one of four layouts, and onBindViewHolder sets labels, colors and click handlers. Each click
 * passes a fast-click check and canOperate, which routes to login or VIP through
 * GrowthPlanMapView, and then goes to either ActionListener or GrowthPlanMapView. Pulse animations
 * live in each row view's tag: playValnedorAnimation and playStepAnimation start them through
 * payload rebinds, and onViewRecycled cancels them.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.growth_plan.LessonLearnActionEntity;
import com.zalnenia.library.bean.growth_plan.SpeciesPopupVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

/*
 * 功能:课程完成状况列表适配器
 */
public class LessonLearnPopupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the values of getItemType that pick the row: 5 gets the valnedor row, 1 and 2 the
     * learn row, and 6 the read/sing row; 0, 3, 4 and any other value get the plain action row.
     */
    public static int TYPE_LEARN = 1;
    public static int TYPE_CONTINUE_LEARN = 2;
    public static int TYPE_RELEARN = 3;
    public static int TYPE_COURSE_DETAIL = 4;
    public static int TYPE_VALNEDOR = 5;

    public static int TYPE_READ_SING = 6;
    /**
     * 0 has no branch of its own in onBindViewHolder; it is handled by the final else, which also
     * catches any value not listed here.
     */
    public static int TYPE_ADVANCE_TEST = 0;

    /**
     * Sizes every holder's views. It is built from the application context in the constructor and
     * read by the inner holder classes.
     */
    private final ResolutionUtil resolutionUtil;
    private final LayoutInflater inflater;
    /**
     * Null until setData or setDataWithSpecies runs, so getItemCount reports 0 and no row is
     * bound.
     */
    private List<LessonLearnActionEntity> actionList;
    /**
     * stationList, showTag and speciesPopup are not drawn here; they are only forwarded to
     * GrowthPlanMapView when a learn, continue or relearn row is tapped.
     */
    private List<TodayRecommendV2Entity.StationVOListDTO> stationList;
    private boolean showTag;
    private SpeciesPopupVO speciesPopup;
    private List<AppListenVO> listenList;
    /**
     * Receives the valnedor and read/sing clicks. While it is null those clicks do nothing, and
     * canOperate is not even reached.
     */
    private ActionListener actionListener;
    /**
     * Receives the station, test and course-detail clicks, plus the login and VIP redirects from
     * canOperate.
     */
    private GrowthPlanMapView listener;
    private Context context;

    public LessonLearnPopupListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Starts a slow looping pulse on the view and keeps the animator in the view's tag. Any
     * animator already there is cancelled first, so repeated calls on the same row never leave two
     * loops running. The tag is the only handle to the animator: onViewRecycled and
     * cancelAnimation read it back to stop it.
     */
    private void setViewTag(View view) {
        if (view == null) {
            return;
        }
        Object oldTag = view.getTag();
        if (oldTag instanceof ViewAnimator) {
            ((ViewAnimator) oldTag).cancel();
        }
        view.setTag(ViewAnimHelper.pulseLoopSlow(view));
    }

    /**
     * Stops a row's pulse and clears the tag when the row is recycled; otherwise the view would
     * keep pulsing after being rebound to a different position.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        Object tag = holder.itemView.getTag();
        if (tag instanceof ViewAnimator) {
            ((ViewAnimator) tag).cancel();
            holder.itemView.setTag(null);
        }
    }

    /**
     * 更新数据
     */
    private void updateView(RecyclerView.ViewHolder viewHolder, int position, String strFlag) {
        // Handles a partial rebind. The payload must match the holder type: a valnedor payload
        // on a read/sing row, or a step payload on any other row, does nothing.
        saveLog("————upDateView————strFlag: " + strFlag + "--position: " + position);
        // Runs once per payload string. The valnedor pulse starts through postDelayed with 30 ms
        // and the step pulse through post, so both start from the view's message queue rather than
        // inside the bind call.
        switch (strFlag) {
            case "valnedorAnimation":
                saveLog("————upDateView————fumigationAnimation---");
                if (viewHolder instanceof ValnedorItemViewHolder) {
                    ValnedorItemViewHolder itemHolder = (ValnedorItemViewHolder) viewHolder;
                    itemHolder.itemView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setViewTag(itemHolder.itemView);
                        }
                    }, 30L);
                }
                break;
            case "stepAnimation":
                saveLog("————upDateView————stepAnimation---");
                if (viewHolder instanceof LessonLearnItemViewHolder) {
                    LessonLearnItemViewHolder itemHolder = (LessonLearnItemViewHolder) viewHolder;
                    itemHolder.itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            setViewTag(itemHolder.itemView);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stops a pulse stored by setViewTag, clears the tag and plays ViewAnimHelper.scaleOnceRepeat
     * on the view. It does nothing when the view is null or its tag holds no ViewAnimator.
     */
    private void cancelAnimation(View view) {
        if (view == null) {
            return;
        }
        if (view.getTag() == null) {
            return;
        }
        if (view.getTag() instanceof ViewAnimator) {
            ((ViewAnimator) view.getTag()).cancel();
            view.setTag(null);
            ViewAnimHelper.scaleOnceRepeat(view);
        }
    }

    /**
     * 是否是开口读活动
     */
    private boolean isReadingAction(LessonLearnActionEntity actionEntity) {
        // Returns false for a null entity or an empty open type. Otherwise it is true only for an
        // exact, case-sensitive match, so "Reading" does not count.
        if (actionEntity == null) {
            return false;
        }
        if (TextUtil.isEmpty(actionEntity.getOpenType())) {
            return false;
        }
        return TextUtils.equals("reading", actionEntity.getOpenType());
    }

    /**
     * 是否是开口跟唱活动
     */
    private boolean isSingAction(LessonLearnActionEntity actionEntity) {
        // Follows the same rules as isReadingAction but matches "sing", so an entity can satisfy
        // at most one of the two.
        if (actionEntity == null) {
            return false;
        }
        if (TextUtil.isEmpty(actionEntity.getOpenType())) {
            return false;
        }
        return TextUtils.equals("sing", actionEntity.getOpenType());
    }

    /**
     * Gates every click. A logged-out user is sent to login, and a logged-in user without VIP to
     * the VIP page; both cases return false. Login is checked first, so a logged-out non-VIP user
     * only sees the login route. With listener null the checks still fail, but nothing is shown.
     */
    private boolean canOperate() {
        if (!UserConfigHelper.isLoggedIn()) {
            if (listener != null) {
                listener.goLogin();
            }
            return false;
        }
        if (!UserConfigHelper.isVip()) {
            if (listener != null) {
                listener.goOpenVip();
            }
            return false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return actionList == null ? 0 : actionList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's own item type is the view type, so onCreateViewHolder sees the same value
        // that onBindViewHolder branches on. For example, an entity with type 3 gets the plain
        // action row and the relearn label.
        return actionList.get(position).getItemType();
    }

    /**
     * 获取所有活动列表
     */
    public List<LessonLearnActionEntity> getActionList() {
        // Returns the stored list itself, the one passed to setData, so changes made through it
        // alter the rows without any notify call.
        return actionList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. RecyclerView also delivers an empty list when
        // it cannot keep the payloads; the row is then redrawn and no pulse starts.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                // Each payload is cast to String, so only strings such as those sent by the two
                // play methods may be passed. Both can arrive together in one bind.
                updateView(holder, position, (String) payload);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Four layouts cover all type values, which is why onBindViewHolder can cast its final
        // else to OtherActionItemViewHolder.
        if (viewType == TYPE_VALNEDOR) {
            View view = inflater.inflate(R.layout.item_valnedor_action_layout, parent, false);
            holder = new ValnedorItemViewHolder(view);
        } else if (viewType == TYPE_LEARN || viewType == TYPE_CONTINUE_LEARN) {
            View view = inflater.inflate(R.layout.item_learn_action_layout, parent, false);
            holder = new LessonLearnItemViewHolder(view);
        } else if (viewType == TYPE_READ_SING) {
            View view = inflater.inflate(R.layout.item_read_sing_valnedor_action_layout, parent, false);
            holder = new ReadSingValnedorItemViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_other_action_layout, parent, false);
            holder = new OtherActionItemViewHolder(view);
        }
        return holder;
    }

    public void playValnedorAnimation(int position) {
        // Triggers a payload-only rebind that starts the pulse. It only has an effect when that
        // position holds a TYPE_VALNEDOR row.
        notifyItemChanged(position, "valnedorAnimation");
    }

    /**
     * Uses the same payload route for the step pulse, which updateView applies only to
     * LessonLearnItemViewHolder rows, that is TYPE_LEARN and TYPE_CONTINUE_LEARN.
     */
    public void playStepAnimation(int position) {
        notifyItemChanged(position, "stepAnimation");
    }

    /**
     * Every updateView call writes two lines here through the FeedBackUtil instance for the
     * application context.
     */
    protected void saveLog(String string) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(string);
    }

    /**
     * 刷新数据
     */
    public void setData(List<LessonLearnActionEntity> actionList, List<TodayRecommendV2Entity.StationVOListDTO> stationVOList) {
        // Only the two lists are replaced. showTag and speciesPopup keep the values from the last
        // setDataWithSpecies call, or false and null if it never ran, and are forwarded with the
        // new stations.
        this.actionList = actionList;
        this.stationList = stationVOList;
        notifyDataSetChanged();
    }


    /**
     * Replaces all four values that the learn-row clicks forward, then redraws every row through
     * notifyDataSetChanged.
     */
    public void setDataWithSpecies(List<LessonLearnActionEntity> actionList, List<TodayRecommendV2Entity.StationVOListDTO> stationVOList, boolean showTag, SpeciesPopupVO speciesPopup) {
        this.actionList = actionList;
        this.stationList = stationVOList;
        this.showTag = showTag;
        this.speciesPopup = speciesPopup;
        notifyDataSetChanged();
    }

    public void setListenList(List<AppListenVO> listenList) {
        this.listenList = listenList;
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public void setListener(GrowthPlanMapView listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Full bind. Each click handler captures this position's entity, so a tap acts on the
        // entity present at bind time even if the list is later changed without a notify.
        LessonLearnActionEntity action = actionList.get(position);
        if (action == null) {
            return;
        }
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_VALNEDOR) {
            ValnedorItemViewHolder viewHolder = (ValnedorItemViewHolder) holder;
            viewHolder.tvActionName.setText("一键熏听");
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    if (actionListener != null && canOperate()) {
                        actionListener.valnedorAction();
                    }
                }
            });
        } else if (itemViewType == TYPE_LEARN) {
            LessonLearnItemViewHolder viewHolder = (LessonLearnItemViewHolder) holder;
            viewHolder.tvLearnContent.setText("立即开始");
            // The text color follows the entity's stage through GrowthPlanUtil. The coin label is
            // a plus sign followed by the count, so a coin count of 5 shows as +5.
            viewHolder.tvLearnContent.setTextColor(ContextCompat.getColor(context, GrowthPlanUtil.getStageColorRes(action.getStage())));
            viewHolder.tvCoinCount.setText("+" + String.valueOf(action.getCoinGetCount()));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    if (listener != null && canOperate()) {
                        // Picks the phase by the entity's own index, not the adapter position, and
                        // passes stationList, showTag and speciesPopup as last set.
                        listener.showPhaseStations(action.getIndex(), stationList, showTag, speciesPopup);
                    }
                }
            });
        } else if (itemViewType == TYPE_CONTINUE_LEARN) {
            LessonLearnItemViewHolder viewHolder = (LessonLearnItemViewHolder) holder;
            viewHolder.tvLearnContent.setText("继续学习");
            viewHolder.tvLearnContent.setTextColor(ContextCompat.getColor(context, GrowthPlanUtil.getStageColorRes(action.getStage())));
            viewHolder.tvCoinCount.setText("+" + String.valueOf(action.getCoinGetCount()));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    if (listener != null && canOperate()) {
                        // Continue differs from start only in calling showNextPhaseStations.
                        listener.showNextPhaseStations(action.getIndex(), stationList, showTag, speciesPopup);
                    }
                }
            });
        } else if (itemViewType == TYPE_RELEARN) {
            OtherActionItemViewHolder viewHolder = (OtherActionItemViewHolder) holder;
            viewHolder.tvActionContent.setText("再学一次");
            // The relearn row always uses the same rounded background, whatever the stage.
            viewHolder.tvActionContent.setBackground(ContextCompat.getDrawable(context, R.drawable.corners_bg_12_e57e04_tran_90));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    if (listener != null && canOperate()) {
                        listener.showCurrentPhaseStations(action.getIndex(), stationList, showTag, speciesPopup);
                    }
                }
            });
        } else if (itemViewType == TYPE_COURSE_DETAIL) {
            OtherActionItemViewHolder viewHolder = (OtherActionItemViewHolder) holder;
            viewHolder.tvActionContent.setText("课程详情");
            // A finished lesson gets the fixed background also used for relearn; an unfinished one
            // gets the stage background from GrowthPlanUtil.
            if (action.isFinish()) {
                viewHolder.tvActionContent.setBackground(ContextCompat.getDrawable(context, R.drawable.corners_bg_12_e57e04_tran_90));
            } else {
                viewHolder.tvActionContent.setBackground(ContextCompat.getDrawable(context, GrowthPlanUtil.getStageBackground(action.getStage())));
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    if (listener != null && canOperate()) {
                        listener.onLoadFailed();
                    }
                }
            });
        } else if (itemViewType == TYPE_READ_SING) {
            ReadSingValnedorItemViewHolder viewHolder = (ReadSingValnedorItemViewHolder) holder;
            // The icon image, new-tag visibility, label text and label color are set in every
            // branch, because a recycled read/sing row still carries the last entity's state. Sing
            // shows the full icon with no new tag. Read with words shows the full icon and the new
            // tag. Read without words shows the disabled icon, dimmed.
            if (isSingAction(action)) {
                viewHolder.ivReadSingActonFlag.setAlpha(1f);
                viewHolder.ivNewTag.setVisibility(View.GONE);
                viewHolder.ivReadSingActonFlag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plan_speak));
                viewHolder.tvReadSingActionName.setTextColor(ContextCompat.getColor(context, R.color.color_e57e04));
                viewHolder.tvReadSingActionName.setText("开口唱");
            } else {
                if (action.isHashReadWord()) {
                    viewHolder.ivReadSingActonFlag.setAlpha(1f);
                    viewHolder.ivReadSingActonFlag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plan_speak));
                    viewHolder.tvReadSingActionName.setTextColor(ContextCompat.getColor(context, R.color.color_e57e04));
                    viewHolder.ivNewTag.setVisibility(View.VISIBLE);
                } else {
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_plan_speak_disable);
                    if (drawable != null) {
                        // 102 out of 255 is 40%, the same dimming as the 0.4f view alpha used
                        // below when the drawable comes back null.
                        drawable.setAlpha(102);
                        viewHolder.ivReadSingActonFlag.setImageDrawable(drawable);
                    } else {
                        viewHolder.ivReadSingActonFlag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plan_speak_disable));
                        viewHolder.ivReadSingActonFlag.setAlpha(0.4f);
                    }
                    viewHolder.tvReadSingActionName.setTextColor(ContextCompat.getColor(context, R.color.color_e57e04_40));
                    viewHolder.ivNewTag.setVisibility(View.GONE);
                }
                viewHolder.tvReadSingActionName.setText("开口读");
            }

            viewHolder.frameReadSingActionParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    if (actionListener != null && canOperate()) {
                        // This check runs after canOperate, so login and VIP routing takes
                        // precedence. A read action whose lesson has no words shows a toast and
                        // never reaches readOrSingAction; otherwise the raw open type, such as
                        // "sing", is passed on.
                        if (isReadingAction(action) && !action.isHashReadWord()) {
                            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "本节暂不支持开口读，请多多熏听吧！");
                            return;
                        }
                        actionListener.readOrSingAction(action.getOpenType());
                    }
                }
            });
            // The second button on this row fires the same valnedor action as a TYPE_VALNEDOR
            // row.
            viewHolder.tvActionName.setText("一键熏听");
            viewHolder.frameActionParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    if (actionListener != null && canOperate()) {
                        actionListener.valnedorAction();
                    }
                }
            });

        } else {
            // Final branch, for type 0 and any value without its own branch. A finished row shows
            // the retest label in white on the fixed background. An unfinished row shows continue
            // for type 0 with a test record and start otherwise, in the stage color on a light
            // background.
            OtherActionItemViewHolder viewHolder = (OtherActionItemViewHolder) holder;
            if (action.isFinish()) {
                viewHolder.tvActionContent.setText("再次测试");
                viewHolder.tvActionContent.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.tvActionContent.setBackground(ContextCompat.getDrawable(context, R.drawable.corners_bg_12_e57e04_tran_90));
            } else {
                if (action.getItemType() == TYPE_ADVANCE_TEST) {
                    viewHolder.tvActionContent.setText(action.isHasTestRecord() ? "继续测试" : "开始测试");
                } else {
                    viewHolder.tvActionContent.setText("开始测试");
                }
                viewHolder.tvActionContent.setTextColor(ContextCompat.getColor(context, GrowthPlanUtil.getStageColorRes(action.getStage())));
                viewHolder.tvActionContent.setBackground(ContextCompat.getDrawable(context, R.drawable.corners_bg_12_fef7ec));
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    if (listener != null && canOperate()) {
                        // Every row reaching this branch opens the advance test, whatever its
                        // type.
                        listener.toAdvanceTest();
                    }
                }
            });
        }

    }

    /**
     * Handles the two actions that go around GrowthPlanMapView: the valnedor buttons on the
     * valnedor and read/sing rows, and the read/sing button, which receives the entity's open
     * type.
     */
    public interface ActionListener {
        void valnedorAction();

        void readOrSingAction(String openType);
    }

    /**
     * Inner rather than static so the constructor can use the adapter's resolutionUtil. This row
     * has two buttons: read or sing, then one-tap valnedor.
     */
    public class ReadSingValnedorItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.frame_read_sing_action)
        LinearLayout frameReadSingActionParent;
        @BindView(R.id.iv_action_one_flag)
        ImageView ivReadSingActonFlag;
        @BindView(R.id.tv_action_one_name)
        TextView tvReadSingActionName;
        @BindView(R.id.frame_valnedor_action)
        LinearLayout frameActionParent;
        @BindView(R.id.iv_action_flag)
        ImageView ivActonFlag;
        @BindView(R.id.tv_action_name)
        TextView tvActionName;

        @BindView(R.id.ivNewTag)
        ImageView ivNewTag;

        /**
         * Binds first, because the fields below are null until ButterKnife.bind runs. The layout
         * params are edited in place; the holder is built right after inflation, before the row is
         * laid out, so the new sizes apply at its first layout. Each cast fixes the parent type in
         * the layout: both buttons must sit in a ConstraintLayout and their children in
         * LinearLayouts, or a ClassCastException follows.
         */
        public ReadSingValnedorItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ConstraintLayout.LayoutParams readLayoutParams = (ConstraintLayout.LayoutParams) frameReadSingActionParent.getLayoutParams();
            readLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(130);
            readLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(40);

            //开口读图标
            LinearLayout.LayoutParams onLayoutParams = (LinearLayout.LayoutParams) ivReadSingActonFlag.getLayoutParams();
            // Both sides use the width scale, so the icon stays square even when the width and
            // height scales differ.
            onLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(32);
            onLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(32);

            LinearLayout.LayoutParams innerOneLayoutParams = (LinearLayout.LayoutParams) tvReadSingActionName.getLayoutParams();
            innerOneLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(20);
            tvReadSingActionName.setTextSize(resolutionUtil.px2sp2pxNew(15));
            //一键熏听布局根布局
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) frameActionParent.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(130);
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(40);
            // Only the second button gets a left margin, scaled by width.
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(7f);
            //一键熏听图标
            LinearLayout.LayoutParams innerLayoutParams = (LinearLayout.LayoutParams) ivActonFlag.getLayoutParams();
            innerLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(32);
            innerLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(32);

            LinearLayout.LayoutParams leftTxLayoutParams = (LinearLayout.LayoutParams) tvActionName.getLayoutParams();
            leftTxLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(20);
            tvActionName.setTextSize(resolutionUtil.px2sp2pxNew(15));
        }
    }

    /**
     * Plain action row used for relearn, course detail and test types: one text button sized
     * through resolutionUtil, whose parent in the layout must be a LinearLayout for the cast
     * below.
     */
    public class OtherActionItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_other_action_content)
        TextView tvActionContent;

        public OtherActionItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvActionContent.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(267);
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(40);
            tvActionContent.setTextSize(resolutionUtil.px2sp2pxNew(14));
        }
    }

    /**
     * One-tap valnedor row. onBindViewHolder only sets its label and click handler, and updateView
     * may start a pulse on its itemView.
     */
    public class ValnedorItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.frame_valnedor_action)
        FrameLayout frameActionParent;
        @BindView(R.id.iv_action_flag)
        ImageView ivActonFlag;
        @BindView(R.id.tv_action_name)
        TextView tvActionName;

        public ValnedorItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This cast requires frame_valnedor_action's parent in this layout to be a
            // LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameActionParent.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(267);
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(40);
            LinearLayout.LayoutParams innerLayoutParams = (LinearLayout.LayoutParams) ivActonFlag.getLayoutParams();
            // Both sides of the icon use the width scale, keeping it square; 34.4 is larger than
            // the 32 used for the same icon id in the read/sing row.
            innerLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(34.4f);
            innerLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(34.4f);

            LinearLayout.LayoutParams leftTxLayoutParams = (LinearLayout.LayoutParams) tvActionName.getLayoutParams();
            leftTxLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(20);
            tvActionName.setTextSize(resolutionUtil.px2sp2pxNew(15));
        }
    }

    /**
     * Row for TYPE_LEARN and TYPE_CONTINUE_LEARN, with a label plus a coin icon and count; it is
     * the only holder that playStepAnimation pulses.
     */
    public class LessonLearnItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.frame_learn_action)
        FrameLayout frameActionParent;
        @BindView(R.id.tv_learn_content)
        TextView tvLearnContent;
        @BindView(R.id.iv_learn_coin_flag)
        ImageView ivCoinFlag;
        @BindView(R.id.tv_learn_coin_count)
        TextView tvCoinCount;

        public LessonLearnItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //根布局
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameActionParent.getLayoutParams();
            // The root uses the same 267 by 40 inputs and scale calls as the plain action row, so
            // the learn and test buttons come out the same size.
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(267);
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(40);

            LinearLayout.LayoutParams innerLayoutParams = (LinearLayout.LayoutParams) tvLearnContent.getLayoutParams();
            innerLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(20);
            tvLearnContent.setTextSize(resolutionUtil.px2sp2pxNew(14));

            LinearLayout.LayoutParams coinLayoutParams = (LinearLayout.LayoutParams) ivCoinFlag.getLayoutParams();
            // The coin icon is 18 by 18 on the width scale, with left margins of 8 on the icon and
            // 4 on the count.
            coinLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(18);
            coinLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(18);
            coinLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(8);

            LinearLayout.LayoutParams coinTxLayoutParams = (LinearLayout.LayoutParams) tvCoinCount.getLayoutParams();

            coinTxLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(20);
            coinTxLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(4);
            tvCoinCount.setTextSize(resolutionUtil.px2sp2pxNew(14));
        }
    }
}
