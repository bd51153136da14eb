/*
 * Renders the phases of one level as a horizontal row of equal-width cells in a RecyclerView, and
 * plays a one-shot ship animation on request. setData hands in the phase list, and each
 * PhaseViewHolder sizes its views once, in its constructor, from the screen size and the item
 * count. bind then shows a phase as unlocked (looping Lottie plus progress text) or locked (static
 * image plus lock icon). The ship is visible only on the current phase. startStarAnimation stores
 * a LottieEndListener and sends a "showStarLottie" payload. handlePayload plays the ship animation
 * and calls that listener once, on the animation's end or on any failure path.
 */
package com.zalnenia.client.phone.parent.growth.level_map.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieDrawable;

import app.binding.ChildLevelDetailBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.growth_plan.LevelMapEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.List;

/**
 * View type comes from each phase's getTop flag. The only difference between the two types is the
 * vertical offsets set in the holder constructor.
 */
public class LevelMapAdapter extends RecyclerView.Adapter<LevelMapAdapter.PhaseViewHolder> {
    public static final int VIEW_TYPE_TOP = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    /**
     * Stored by reference from setData, so clearPhases empties the caller's list object as well.
     */
    private List<LevelMapEntity.PhaseVOSDTO> phases;
    private PhaseClickListener itemListener;
    /**
     * Holds at most one pending callback; it is cleared after its first call, so each
     * startStarAnimation call gets at most one end().
     */
    private LottieEndListener lottieEndListener;

    public interface PhaseClickListener {
        void onPhaseUnlockClick(LevelMapEntity.PhaseVOSDTO phaseEntity, int index);
        void onPhaseViewClick(int index, View view);
    }

    public interface LottieEndListener {
        void end();
    }

    @NonNull
    @Override
    public PhaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhaseViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull PhaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object object : payloads) {
                String data = (String) object;
                LevelMapAdapter.this.handlePayload(holder, position, data);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PhaseViewHolder holder, int position) {
        // A null entry leaves the recycled holder showing whatever it was last bound to.
        LevelMapEntity.PhaseVOSDTO phase = phases.get(position);
        if (phase == null) {
            return;
        }
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_TOP:
            case VIEW_TYPE_NORMAL:
                // The holder's current adapter position is passed, not the bind-time argument, and
                // the unlock click handler captures it for reporting.
                holder.bind(phase, holder.getAdapterPosition());
                break;
        }
    }

    private void handlePayload(PhaseViewHolder holder, int position, String payload) {
        saveLog("--upDateView---position: " + position + "--payload: " + payload);
        // Any payload other than "showStarLottie" is ignored apart from the log line.
        switch (payload) {
            case "showStarLottie":
                if (holder != null && holder.binding != null) {
                    try {
                        // The animation is reloaded on every request so the ship starts from its
                        // own asset even if the view was reused.
                        holder.binding.lottieView.setAnimation("koala_space_ship.json");
                        // Playback is deferred with post so it starts after the current binding
                        // pass returns.
                        holder.binding.lottieView.post(new Runnable() {
                            @Override
                            public void run() {
                                holder.binding.lottieView.playAnimation();
                            }
                        });
                        // A new listener is added on every request. Removing all listeners at the
                        // end keeps them from piling up across repeated requests.
                        holder.binding.lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                saveLog("---showStarLottie---onAnimationEnd---");
                                holder.binding.lottieView.removeAllAnimatorListeners();
                                // Rewinds to frame 0 so a later bind shows the ship at its start
                                // pose.
                                holder.binding.lottieView.setProgress(0f);
                                if (lottieEndListener != null) {
                                    lottieEndListener.end();
                                    lottieEndListener = null;
                                }
                            }
                        });
                    } catch (Exception e) {
                        // On failure the listener is still called, so a caller waiting on end() is
                        // not left hanging.
                        e.printStackTrace();
                        saveLog("---showStarLottie---exception---");
                        holder.binding.lottieView.removeAllAnimatorListeners();
                        if (lottieEndListener != null) {
                            lottieEndListener.end();
                            lottieEndListener = null;
                        }
                    }
                } else {
                    // If there is no binding, the animation is skipped but the caller is still
                    // released.
                    if (lottieEndListener != null) {
                        lottieEndListener.end();
                        lottieEndListener = null;
                    }
                }
                break;
        }
    }

    public class PhaseViewHolder extends BindingViewHolder<ChildLevelDetailBinding> {

        /**
         * All sizes are computed once per holder from getItemCount at creation time. Holders
         * created before the list size changes keep their old widths until they are recreated.
         */
        public PhaseViewHolder(@NonNull ViewGroup parent, int viewType) {
            super(ChildLevelDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            // Every item gets an equal share of the longer screen side minus a fixed margin.
            int mapMargin = mResolutionUtil.px2dp2pxWidth(403.2f);
            int mapWidth = Math.max(mResolutionUtil.getWidth(), mResolutionUtil.getHeight());
            // Integer division. For example, mapWidth 2000, mapMargin 400 and 4 phases give item =
            // 400. Holders exist only for positions below getItemCount, so the divisor is at least
            // 1 here.
            int item = (mapWidth - mapMargin) / LevelMapAdapter.this.getItemCount();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.reLateItemParent.getLayoutParams();
            lp.width = item;

            int shipInset = mResolutionUtil.px2dp2pxWidth(63.36f);
            // The ship view is the cell width minus a fixed inset; for example, 400 - 60 = 340.
            int starW = item - shipInset;

            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.ivLockState.getLayoutParams();
            layoutParams1.width = item;
            layoutParams1.height = item;

            RelativeLayout.LayoutParams layoutParams4= (RelativeLayout.LayoutParams) binding.phaseLottie.getLayoutParams();
            layoutParams4.width = item;
            layoutParams4.height = item;

            RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) binding.lottieView.getLayoutParams();
            layoutParams5.width = starW;
            layoutParams5.height = starW;

            binding.lottieView.setAnimation("koala_space_ship.json");
            if (viewType == VIEW_TYPE_TOP) {
                // Top cells sit higher. With item 400 the margin is 400*53/88 = 240 after integer
                // truncation, and the ship sits at the very top.
                layoutParams1.topMargin = layoutParams4.topMargin = item * 53 / 88;
                layoutParams5.topMargin = 0;
            } else {
                // Normal cells leave room for the ship above the phase image. With item 400 and
                // starW 340 this is 400*41/110 + 340 = 149 + 340 = 489, and the ship margin is
                // 340*76/88 = 293.
                layoutParams1.topMargin = layoutParams4.topMargin = item * 41 / 110 + starW;
                layoutParams5.topMargin = starW * 76 / 88;
            }

            RelativeLayout.LayoutParams layoutParams2= (RelativeLayout.LayoutParams) binding.tvPhase.getLayoutParams();
            layoutParams2.height=mResolutionUtil.px2dp2pxHeight(46.08f);
            layoutParams2.bottomMargin=mResolutionUtil.px2dp2pxHeight(63.36f);
            binding.tvPhase.setTextSize(mResolutionUtil.px2sp2px(40.32f));

            binding.tvProgress.setTextSize(mResolutionUtil.px2sp2px(34.56f));
            RelativeLayout.LayoutParams layoutParams3= (RelativeLayout.LayoutParams) binding.ivLock.getLayoutParams();
            layoutParams3.width=mResolutionUtil.px2dp2pxWidth(46.08f);
            layoutParams3.height=mResolutionUtil.px2dp2pxWidth(46.08f);
        }

        /**
         * Every view's visibility is set explicitly in both branches, because holders are recycled
         * between locked, unlocked and current phases.
         */
        public void bind(LevelMapEntity.PhaseVOSDTO phase, int position) {
            binding.tvPhase.setText("Phase "+phase.getPhaseNo());
            binding.tvPhase.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(),
                    phase.getUnlock() ? R.color.white : R.color.text_color_white_40));

            if (phase.getUnlock()) {
                binding.phaseLottie.setVisibility(View.VISIBLE);
                binding.ivLockState.setVisibility(View.GONE);
                // A phase counts as finished only when curCount equals totalCount exactly; the
                // animation choice also depends on the phase's level number.
                if (phase.getCurCount() == phase.getTotalCount()) {
                    binding.phaseLottie.setAnimation(GrowthPlanUtil.getPhaseFinishedAnimation(phase.getLevel()));
                } else {
                    binding.phaseLottie.setAnimation(GrowthPlanUtil.getPhaseUnfinishedAnimation(phase.getLevel()));
                }
                try {
                    // The phase animation loops until the phase is rebound as locked, which
                    // cancels it.
                    binding.phaseLottie.setRepeatCount(LottieDrawable.INFINITE);
                    binding.phaseLottie.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.phaseLottie.playAnimation();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                binding.ivLock.setVisibility(View.GONE);
                binding.tvProgress.setVisibility(View.VISIBLE);
                // Shows progress as, for example, "3/5".
                binding.tvProgress.setText(String.valueOf(phase.getCurCount())
                        .concat("/").concat(String.valueOf(phase.getTotalCount())));
            } else {
                if (binding.phaseLottie.isAnimating()) {
                    binding.phaseLottie.cancelAnimation();
                }

                // INVISIBLE, not GONE, keeps the animation's space in the layout, so the locked
                // image occupies the same slot.
                binding.phaseLottie.setVisibility(View.INVISIBLE);
                binding.ivLockState.setVisibility(View.VISIBLE);
                binding.ivLockState.setImageResource(GrowthPlanUtil.getPhaseLockedImage(phase.getLevel()));

                binding.ivLock.setVisibility(View.VISIBLE);
                binding.tvProgress.setVisibility(View.GONE);
                binding.tvProgress.setText("");
            }

            // Only the current phase shows the ship. It is rewound to frame 0 here, and actual
            // playback happens only through the payload path.
            if (phase.getCurrent()) {
                binding.lottieView.setVisibility(View.VISIBLE);
                binding.lottieView.setProgress(0f);
            } else {
                binding.lottieView.setVisibility(View.GONE);
                binding.lottieView.cancelAnimation();
            }

            binding.phaseLottie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rapid repeat taps are dropped before the listener is consulted.
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    // The phase and position are those captured at bind time; locked phases never
                    // reach the listener from this view.
                    if (phase.getUnlock() && itemListener != null) {
                        itemListener.onPhaseUnlockClick(phase, position);
                    }
                }
            });

            binding.ivLockState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!phase.getUnlock()) {
                        // Clicking a locked phase does nothing.
                        if (null != itemListener) {
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (!phases.get(position).getTop()) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_TOP;
        }
    }

    @Override
    public int getItemCount() {
        // A null list (after clearPhases or before setData) yields an empty adapter rather than an
        // exception.
        return phases == null ? 0 : phases.size();
    }

    public void setItemListener(PhaseClickListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Both empties the list object in place and drops the reference, then redraws everything as
     * empty.
     */
    public void clearPhases() {
        if (phases != null) {
            phases.clear();
        }
        phases = null;
        notifyDataSetChanged();
    }

    public void setData(List<LevelMapEntity.PhaseVOSDTO> phases) {
        this.phases = phases;
        notifyDataSetChanged();
    }

    /**
     * A second call before the first animation ends replaces the stored listener, so the earlier
     * listener is never called.
     */
    public void startStarAnimation(int index, LottieEndListener lottieEndListener) {
        this.lottieEndListener = lottieEndListener;

        notifyItemChanged(index, "showStarLottie");
    }

    private void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
