/*
 * Shows playback of a list of steps as a single timeline, with a play/pause button, time labels
 * and a clickable marker per step. setSteps must run first: it turns each step's duration into an
 * integer, sums them into the bar's max and, once the bar is laid out, places a circle marker and
 * a StepTagView title at each step's cumulative start. setProgress takes a step index plus the
 * position inside that step, adds the earlier steps' durations and restyles the markers. A click
 * on a marker or title posts a StepSelectEvent with its step index to the default EventBus, then
 * calls any OnStepClickListener.
 */
package com.zalnenia.client.phone.course.obteno.player.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.obteno.AppObtenoStepDetailVO;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

import com.zalnenia.client.phone.parent.event.StepSelectEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 步骤进度条
 */
public class StepProgressBar extends ConstraintLayout {

    private ResolutionUtil resolutionUtil;

    private ProgressBar progressBar;
    private AppCompatImageView playPauseButton;
    private AppCompatTextView currentTimeView;
    private AppCompatTextView totalTimeView;

    /**
     * Per-step durations in the same units as the bar's progress, in step order, so index i holds
     * step i.
     */
    private ArrayList<Integer> stepDurations;
    /**
     * Every marker and title pair added by addNode, kept so setSteps can remove them and
     * setProgress can restyle them.
     */
    private ArrayList<StepNode> stepNodes;

    // 总时长
    private int maxProgress;
    // 当前播放步骤索引
    private int currentIndex = -1;
    /**
     * Sum of the durations before currentIndex, cached so setProgress only re-adds them when the
     * step index changes.
     */
    private int stepStartProgress = 0;
    // 当前步骤切换监听
    private OnStepClickListener stepClickListener;

    /**
     * 小节点点击切换事件
     */
    private final OnClickListener nodeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only views carrying a StepTag react, which are the markers and titles made by
            // addNode; the EventBus post happens before the local listener is called.
            Object tag = v.getTag();
            if (tag instanceof StepTag) {
                StepTag stepTag = (StepTag) tag;
                EventBus.getDefault().post(new StepSelectEvent(stepTag.stepIndex));
                Log.i("checkIndex", "View--> " + v );
                Log.i("checkIndex", "clickIndex--> " + stepTag.stepIndex);
                if (null != stepClickListener) {
                    stepClickListener.onStepClick();
                }
            }
        }
    };

    public StepProgressBar(@NonNull Context context) {
        super(context);
        initView();
    }

    public StepProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StepProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 添加小节点
     *
     * @param stepIndex  索引
     * @param startTime  步骤播放开始时间
     * @param stepTime   总时长
     * @param nodeTitle  显示的小节点标题
     */
    private void addNode(int stepIndex, int startTime, int stepTime, String nodeTitle) {
        // The tag carries the step's start offset, which setProgress compares against overall
        // progress.
        StepTag stepTag = new StepTag(stepIndex, startTime);

        // 添加节点view
        View nodeView = new View(getContext());
        int nodeW = resolutionUtil.px2dp2pxWidthNew(8);
        ConstraintLayout.LayoutParams nodeParams = new ConstraintLayout.LayoutParams(nodeW, nodeW);
        nodeParams.topToTop = R.id.nodeProgressBar;
        nodeParams.bottomToBottom = R.id.nodeProgressBar;
        // Anchoring only the start edge to the bar lets leftMargin place the marker along it,
        // while the top and bottom constraints centre it vertically on the bar.
        nodeParams.startToStart = R.id.nodeProgressBar;
        // Reads the bar's laid-out width; a width of 0 would clamp every marker to the left edge.
        int width = progressBar.getWidth();
        Log.i("addNode", "currentWidth" + width);
        // Centres the marker on the step's start, then clamps it inside the bar: width 600, nodeW
        // 8, start 30000 of 120000 gives 150 - 4 = 146, and start 0 gives -4, clamped to 0. If the
        // total is 0 the float division gives NaN, which the int cast turns into 0.
        int leftMargin = (int) (width * ((float) startTime / stepTime)) - nodeW / 2;
        if (leftMargin < 0) {
            leftMargin = 0;
        } else if (leftMargin > width - nodeW) {
            leftMargin = width - nodeW;
        }
        nodeParams.leftMargin = leftMargin;
        nodeView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.view_bg_circle_white));
        nodeView.setTag(stepTag);
        // A generated id is needed because the title's constraints below refer to this view by id.
        nodeView.setId(View.generateViewId());
        nodeView.setOnClickListener(nodeClickListener);
        addView(nodeView, nodeParams);

        // 添加小节点标题
        StepTagView nodeTitleView = new StepTagView(getContext());
        ConstraintLayout.LayoutParams nodeTitleParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        Log.i("addNode", "currentNodeViewId = " + nodeView.getId());
        // Pinning both start and end to the marker centres the title over it; bottomToTop stacks
        // it above with the margin.
        nodeTitleParams.startToStart = nodeView.getId();
        nodeTitleParams.endToEnd = nodeView.getId();
        nodeTitleParams.bottomToTop = nodeView.getId();
        nodeTitleParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(5);
        nodeTitleView.setTag(stepTag);
        nodeTitleView.setId(View.generateViewId());
        nodeTitleView.setOnClickListener(nodeClickListener);
        // With no title a default label is still set but the view is hidden, so the step shows
        // only its marker.
        if (TextUtils.isEmpty(nodeTitle)) {
            nodeTitleView.setNodeTitle("Step" + (stepIndex + 1));
            nodeTitleView.setVisibility(GONE);
        } else {
            nodeTitleView.setNodeTitle(nodeTitle);
            nodeTitleView.setVisibility(VISIBLE);
        }
        addView(nodeTitleView, nodeTitleParams);

        stepNodes.add(new StepNode(nodeView, nodeTitleView));
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Inflates the layout into this view, so the findViewById calls below find its children
        // directly.
        ViewGroup.inflate(getContext(), R.layout.view_node_progressbar, this);

        resolutionUtil = ResolutionUtil.getInstance( ZalneNiaApplication.getAppContext());
        progressBar = (ProgressBar) findViewById(R.id.nodeProgressBar);
        playPauseButton = (AppCompatImageView) findViewById(R.id.playerPlayPauseButton);
        currentTimeView = (AppCompatTextView) findViewById(R.id.playerCurrentTimeTextView);
        totalTimeView = (AppCompatTextView) findViewById(R.id.playerTotalTimeTextView);

        // 重置子view的大小
        ConstraintLayout.LayoutParams playButtonParams = (ConstraintLayout.LayoutParams) playPauseButton.getLayoutParams();
        playButtonParams.height = playButtonParams.width = resolutionUtil.px2dp2pxHeightNew(50);
        playButtonParams.leftMargin = resolutionUtil.px2dp2pxHeightNew(12);
        playButtonParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(10);

        ConstraintLayout.LayoutParams currentTimeParams = (ConstraintLayout.LayoutParams) currentTimeView.getLayoutParams();
        currentTimeParams.width = resolutionUtil.px2dp2pxWidthNew(35);
        currentTimeParams.leftMargin = resolutionUtil.px2dp2pxHeightNew(12);
        currentTimeView.setTextSize(resolutionUtil.px2sp2pxNew(12));

        ConstraintLayout.LayoutParams totalTimeParams = (ConstraintLayout.LayoutParams) totalTimeView.getLayoutParams();
        totalTimeParams.width = resolutionUtil.px2dp2pxWidthNew(35);
        totalTimeParams.rightMargin = resolutionUtil.px2dp2pxHeightNew(18);
        totalTimeView.setTextSize(resolutionUtil.px2sp2pxNew(12));

        ConstraintLayout.LayoutParams progressBarParams = (ConstraintLayout.LayoutParams) progressBar.getLayoutParams();
        progressBarParams.height = resolutionUtil.px2dp2pxHeightNew(3);
        progressBarParams.leftMargin = progressBarParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10);

        // Every constructor calls initView, so these lists exist before setSteps or setProgress
        // can use them.
        stepNodes = new ArrayList<>();
        stepDurations = new ArrayList<>();
    }

    /**
     * Overall position across all steps, not the position inside the current step.
     */
    public int getCurrentProgress() {
        return progressBar.getProgress();
    }

    /**
     * Sum of all step durations from the last setSteps call.
     */
    public int getMaxProgress() {
        return maxProgress;
    }

    /**
     * 按步骤时长添加所有小节点
     *
     * @param steps 步骤列表
     */
    private void addNodes(final List<AppObtenoStepDetailVO> steps) {
        if (null == steps) {
            return;
        }
        if (null == stepDurations) {
            return;
        }
        // The step list must match the parsed durations one to one, since the loop below reads
        // both by the same index.
        if (stepDurations.size() != steps.size()) {
            return;
        }
        // Posting to the bar queues the work on the UI thread to run later, typically after
        // layout, when addNode can read the bar's width.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                int durationSize = stepDurations.size();
                // start accumulates earlier durations, so with durations 30000, 45000 and 20000
                // the markers sit at 0, 30000 and 75000 of 95000.
                int start = 0;
                for (int i = 0; i < durationSize; i++) {
                    int duration = stepDurations.get(i);
                    String title = null;
                    AppObtenoStepDetailVO step = steps.get(i);
                    if (!TextUtils.isEmpty(step.getTitle())) {
                        // The label is sortby, a dot and the title, e.g. sortby 2 and "Warm up"
                        // give "2.Warm up"; an empty title leaves null so addNode hides the label.
                        title = step.getSortby() + "." + step.getTitle();
                    }
                    addNode(i, start, maxProgress, title);
                    start += duration;
                }
            }
        });
    }

    /**
     * 设置播放大小节点
     *
     * @param steps 步骤列表
     * @return 设置成功返回 true，设置失败的话返回 false
     */
    public boolean setSteps(List<AppObtenoStepDetailVO> steps) {
        // steps must not be null, because its size is read without a check.
        maxProgress = 0;
        // A new step list replaces the earlier one: its durations, its nodes and the current step.
        stepDurations.clear();
        for (StepNode node : stepNodes) {
            removeView(node.nodeView);
            removeView(node.tagView);
        }
        stepNodes.clear();
        // Resetting the index forces the next setProgress to recompute the step offset from the
        // new durations even if the index is unchanged.
        currentIndex = -1;
        for (int i = 0, stepSize = steps.size(); i < stepSize; i++) {
            String durationStr = steps.get(i).getDuration();
            // A missing, empty or unparsable duration returns false at once: the bar's max is not
            // updated and no markers are added, while durations parsed so far stay in the list.
            if (null == durationStr || TextUtils.isEmpty(durationStr)) {
                return false;
            }

            try {
                // Parsed as a decimal, multiplied by 1000 and truncated toward zero, so "2.25"
                // gives 2250.
                int duration = (int) (1000 * Double.parseDouble(durationStr));
                maxProgress += duration;
                stepDurations.add(duration);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        progressBar.setMax(maxProgress);
        addNodes(steps);
        return true;
    }

    /**
     * 设置当前的播放时间
     *
     * @param currentTime 当前播放时间
     */
    public void setCurrentTime(String currentTime) {
        if (null != currentTimeView) {
            currentTimeView.setText(currentTime);
        }
    }

    /**
     * Replaces any earlier listener; null stops the notifications, since the click handler checks
     * for null.
     */
    public void setOnStepClickListener(OnStepClickListener stepClickListener) {
        this.stepClickListener = stepClickListener;
    }

    /**
     * 设置播放 index 的进度条
     *
     * @param index    播放列表索引
     * @param progress 播放进度
     */
    public void setProgress(int index, int progress) {
        Log.i("setProgress", "index : " + index + " progress ： " + progress);

        // The offset is recomputed only when the index changes; index must not exceed the number
        // of steps, or stepDurations.get throws.
        if (currentIndex != index) {
            stepStartProgress = 0;
            for (int i = 0; i < index; i++) {
                stepStartProgress += stepDurations.get(i);
            }
            currentIndex = index;
        }
        // Converts in-step progress to overall progress: with durations 30000, 45000 and 20000,
        // index 2 and progress 5000, the bar is set to 75000 + 5000 = 80000.
        progress = stepStartProgress + progress;
        progressBar.setProgress(progress);

        for (StepNode node : stepNodes) {
            StepTag tag = (StepTag) node.nodeView.getTag();
            // A marker turns red once overall progress reaches the offset in its tag, which is the
            // step's start: at 80000 in the example all three are red, at 29999 only the first.
            if (progress >= tag.endProgress) {
                // 已经播放过的小节点
                node.nodeView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.view_bg_circle_red));
            } else {
                // 还没有播放过的小节点
                node.nodeView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.view_bg_circle_white));
            }

            // Only the title whose step matches index is marked as playing; every other title is
            // switched back.
            node.tagView.setPlayingStatus(tag.stepIndex == index);
        }
    }

    /**
     * 设置开始/暂停按钮的 icon
     *
     * @param drawableId 图标资源id
     */
    public void setStartPauseButtonImg(int drawableId) {
        if (playPauseButton != null) {
            playPauseButton.setImageResource(drawableId);
        }
    }

    /**
     * 设置开始/暂停按钮点击监听
     *
     * @param clickListener 点击监听
     */
    public void setStartPauseButtonListener(OnClickListener clickListener) {
        if (playPauseButton != null) {
            playPauseButton.setOnClickListener(clickListener);
        }
    }

    /**
     * 设置总的的播放时间
     *
     * @param totalTime 总播放时间
     */
    public void setTotalTime(String totalTime) {
        if (totalTimeView != null) {
            totalTimeView.setText(totalTime);
        }
    }

    /**
     * 步骤节点点击监听
     */
    static interface OnStepClickListener {
        /**
         * Called after the StepSelectEvent has been posted for a clicked marker or title.
         */
        void onStepClick();
    }

    public static class StepTag {
        int stepIndex;
        /**
         * Set from addNode's startTime, so it holds the step's start offset rather than its end.
         */
        int endProgress;

        public StepTag(int stepIndex, int endProgress) {
            this.stepIndex = stepIndex;
            this.endProgress = endProgress;
        }
    }

    /**
     * Pairs a marker with its title so both are removed and restyled together.
     */
    public static class StepNode {
        View nodeView;
        StepTagView tagView;

        public StepNode(View view, StepTagView tagView) {
            this.nodeView = view;
            this.tagView = tagView;
        }
    }
}
