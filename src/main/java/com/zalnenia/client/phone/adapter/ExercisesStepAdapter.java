/*
 * Shows the three practice steps of a course as rows, each with a round image from the course
 * detail, a fixed title, a tip text and a locked, open or done state. onBindViewHolder fills the
 * whole row, and bindStepState picks the state and the click handling. updateCourseDetail swaps in
 * new course data and rebinds one row with a payload, which takes the partial path that plays the
 * unlock animation. Open rows keep a looping pulse animator in the top view's tag, and the clear
 * and store helpers cancel it so a reused row never runs two. Row clicks are debounced and
 * reported through StepItemClickListener after a short pulse.
 */
package com.zalnenia.client.phone.adapter;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExercisesStepAdapter extends RecyclerView.Adapter<ExercisesStepAdapter.MyViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    /**
     * Filled from the course detail's three step image getters. Its size sets the item count, so
     * titles and tips must hold as many entries.
     */
    private List<String> imageUrls;
    private final ArrayList<String> titles;
    private final ArrayList<String> tips;
    private StepItemClickListener itemClickListener;
    /**
     * Image size handed to the loader. Each holder's constructor writes it from the scaled top
     * view size, so it is zero until the first holder exists.
     */
    private int itemImageWidth;
    /**
     * updateCourseDetail replaces this. Lock state is read from it at bind time, while imageUrls
     * keeps the addresses taken in the constructor.
     */
    private CourseDetailEntity courseDetail;

    public ExercisesStepAdapter(Context context, CourseDetailEntity courseDetail) {
        this.context = context;
        this.courseDetail = courseDetail;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        imageUrls = new ArrayList<>();
        imageUrls.add(courseDetail.getGuessImg());
        imageUrls.add(courseDetail.getChooseImg());
        imageUrls.add(courseDetail.getReadImg());
        titles = new ArrayList<>(Arrays.asList("Guess", "Choose", "Speak"));
        tips = new ArrayList<>(Arrays.asList("听音猜词", "听音选词", "跟读练习"));
    }

    /**
     * Stops a pulse kept in the view's tag, clears the tag, then calls
     * ViewAnimHelper.scaleOnceRepeat on the view. A view with no stored animator is left
     * untouched.
     */
    private void clearViewAnimation(View view) {
        Object tag = view.getTag();
        if (tag instanceof ViewAnimator) {
            ((ViewAnimator) tag).cancel();
            view.setTag(null);
            ViewAnimHelper.scaleOnceRepeat(view);
        }
    }

    /**
     * Runs when the unlock animation ends or is cancelled. It hides the lock animation and the
     * shadow, and drops the animator listeners so a later unlock on this reused holder does not
     * call it twice. It then starts the open-state pulse on the top view.
     */
    private void resetLockView(final MyViewHolder holder) {
        holder.lottieLockView.setVisibility(View.GONE);
        holder.itemShadow.setVisibility(View.GONE);
        if (holder.lottieLockView != null) {
            if (holder.lottieLockView.isAnimating()) {
                holder.lottieLockView.cancelAnimation();
            }
            holder.lottieLockView.removeAllAnimatorListeners();
        }
        storeViewState(holder.topView);
    }

    // Starts a looping pulse on the view and keeps the animator in its tag so it can be cancelled later.
    // An earlier pulse still in the tag is stopped first.
    private void storeViewState(View view) {
        if (view.getTag() instanceof ViewAnimator) {
            ((ViewAnimator) view.getTag()).cancel();
        }
        view.setTag(ViewAnimHelper.pulseLoopSlow(view));
    }

    /**
     * Sets the row state and click handler. With isUnlock true, which only the payload bind
     * passes, a row for which step2IsUnlock holds plays the unlock animation and then reaches the
     * open state through resetLockView. Otherwise such a row shows the done image when the next
     * step's status is unlocked, and the pulse when it is not. A row failing step2IsUnlock shows
     * the shadow and the lock image.
     */
    private void bindStepState(final MyViewHolder holder, final int position, boolean isUnlock) {
        if (courseDetail.step2IsUnlock(position)) {
            if (isUnlock) {
                // Cancels any pulse before the lottie overlay appears, so the two animations do
                // not run together.
                clearViewAnimation(holder.topView);
                holder.stateImg.setVisibility(View.GONE);
                if (itemClickListener != null) {
                    // The listener is told before playback starts.
                    itemClickListener.onUnlockStart();
                }
                holder.lottieLockView.setVisibility(View.VISIBLE);
                holder.lottieLockView.setAnimation("unlock.json");
                holder.lottieLockView.setImageAssetsFolder("unlock/");
                // Posted so playback begins on a later pass of the view's message queue, after the
                // view has been made visible.
                holder.lottieLockView.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.lottieLockView.playAnimation();
                    }
                });
                // Both end and cancel lead to resetLockView, so the row reaches the open state
                // even if the animation is cut short.
                holder.lottieLockView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        resetLockView(holder);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        resetLockView(holder);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });

            } else {
                holder.itemShadow.setVisibility(View.GONE);
                // Reads the status one entry ahead of position, so the status list needs at least
                // position + 2 entries. For position 2 that is index 3.
                if (courseDetail.getStepStatusVO().get(position + 1).isUnlock()) {
                    clearViewAnimation(holder.topView);
                    holder.stateImg.setVisibility(View.VISIBLE);
                    holder.stateImg.setImageResource(R.drawable.stage_state_done);
                } else {
                    holder.stateImg.setVisibility(View.GONE);
                    storeViewState(holder.topView);
                }
            }

        } else {
            clearViewAnimation(holder.topView);
            holder.itemShadow.setVisibility(View.VISIBLE);
            holder.stateImg.setVisibility(View.VISIBLE);
            // Restores the layout's own drawable captured in the holder, since a reused holder may
            // still show the done image.
            holder.stateImg.setImageDrawable(holder.lockedStateDrawable);
        }

        // Set on every bind, which replaces the handler of a reused holder. The position reported
        // is the one captured for this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Taps that ScreenUtils.isFastClick flags are dropped.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                // The row is disabled while the press pulse runs, so extra taps cannot start
                // another pulse. The stop callback enables it again before reporting the click.
                view.setEnabled(false);
                ViewAnimHelper.pulseSmallWithStop(view, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if (view != null) view.setEnabled(true);
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position);
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // Three while imageUrls holds the three entries added in the constructor.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    public void updateCourseDetail(CourseDetailEntity detail, int updateUnlockPos) {
        this.courseDetail = detail;
        // A non-null payload makes RecyclerView call the three-argument onBindViewHolder with a
        // non-empty list. Only the state is rebound there, and the unlock animation plays.
        notifyItemChanged(updateUnlockPos, "payloads");
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Loads the image with CircleCropTransformation at itemImageWidth.
        holder.itemImage.setHeadImg(context, imageUrls.get(position), itemImageWidth, new CircleCropTransformation());
        holder.itemTitleText.setText(titles.get(position));
        holder.itemTitleTipText.setText(tips.get(position));
        // 绑定状态 & 点击事件
        bindStepState(holder, position, false);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // RecyclerView passes an empty list for a full rebind, for example when payloads cannot be
        // kept, so that case falls back to the full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindStepState(holder, position, true);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                inflater.inflate(R.layout.jallevel_exercises_step_item_list,
                        parent, false);
        return new MyViewHolder(view);
    }

    public void setOnItemClickListener(StepItemClickListener itemClickListener1) {
        this.itemClickListener = itemClickListener1;
    }

    /**
     * Adds onUnlockStart, fired just before the unlock animation, to the onItemClick(position)
     * call used for taps.
     */
    public interface StepItemClickListener extends onItemClickListener {
        void onUnlockStart();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.item_shadow)
        View itemShadow;
        @BindView(R.id.state_img)
        ImageView stateImg;
        /**
         * Not bound by id. The constructor captures it from the state image's initial drawable.
         */
        Drawable lockedStateDrawable;
        @BindView(R.id.lottie_lock_view)
        LottieAnimationView lottieLockView;
        @BindView(R.id.img_parent)
        FrameLayout imgParent;
        @BindView(R.id.top_view)
        FrameLayout topView;
        @BindView(R.id.item_title_text)
        TextView itemTitleText;
        @BindView(R.id.item_title_tip)
        TextView itemTitleTipText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must run right after binding, while stateImg still shows the image from the layout.
            lockedStateDrawable = stateImg.getDrawable();

            // Sizes are written into the existing layout params objects before the row is first
            // laid out. The casts assume topView sits in a RelativeLayout and the state and lottie
            // views sit in FrameLayouts.
            RelativeLayout.LayoutParams topViewParams = (RelativeLayout.LayoutParams) topView.getLayoutParams();

            topViewParams.width = topViewParams.height = resolutionUtil.px2dp2pxWidth(354.24F);
            int padding = resolutionUtil.px2dp2pxWidth(23.04F);
            imgParent.setPadding(padding, padding, padding, padding);
            // itemImageWidth is the top view's side minus both paddings. A side of 354 px with a
            // padding of 23 px gives 354 - 46 = 308 px.
            itemImageWidth = topViewParams.width - padding * 2;

            FrameLayout.LayoutParams stateImgParams = (FrameLayout.LayoutParams) stateImg.getLayoutParams();
            // The state image and the lock animation get the same square size.
            stateImgParams.width = stateImgParams.height = resolutionUtil.px2dp2pxWidth(123.84F);

            FrameLayout.LayoutParams lottieLockViewParams = (FrameLayout.LayoutParams) lottieLockView.getLayoutParams();
            lottieLockViewParams.width = lottieLockViewParams.height = resolutionUtil.px2dp2pxWidth(123.84F);

            RelativeLayout.LayoutParams itemTitleTextParams = (RelativeLayout.LayoutParams) itemTitleText.getLayoutParams();
            itemTitleTextParams.topMargin = resolutionUtil.px2dp2pxHeight(28.8F);
            itemTitleText.setTextSize(resolutionUtil.px2sp2px(48.96f));
            itemTitleTipText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }

}
