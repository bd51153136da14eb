/*
 * Feeds a RecyclerView for one course: position 0 is a describe card built from the course entity,
 * and every later position is a step card titled from the titles array. bindData and updateStep
 * pass the entity through applyEntity, which derives curStep, the first step not yet starred. A
 * full bind combines curStep with the unlockAll and notPurchased flags to show a star or a lock on
 * each step and to start a looping pulse on the current one, while updateStep's payload bind only
 * starts or stops that pulse and refreshes the star. Step and IP clicks are debounced, played as a
 * short pulse, then handed to the StepClickListener. The holder constructors size their views and
 * also write imageWidth, imageHeight and ipAvatarSize, which binding later reads.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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

import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

/**
 * English course detail adapter.
 */
public class EnCourseDetailV2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType gives TYPE_DESCRIBE only to position 0 and TYPE_STEP to all others, and
     * onCreateViewHolder treats any type other than TYPE_STEP as the describe card.
     */
    private static final int TYPE_STEP = 1;
    private static final int TYPE_DESCRIBE = 2;

    private Context context;
    private LayoutInflater inflater;
    /**
     * One entry per row, row 0 included: its length is the item count and each bind reads
     * titles[position].
     */
    private String[] titles;
    private boolean unlockAll;
    private boolean notPurchased;
    /**
     * Once applyEntity has run it lies between 1 and 5, and 5 means at least four steps are
     * starred.
     */
    private int curStep = 1;
    private String stepPrefix;
    private ResolutionUtil resolution;
    /**
     * Written by the step holder constructor and read when loading step 1's network image, so they
     * stay 0 until a step holder has been created.
     */
    private int imageWidth, imageHeight;
    /**
     * Written by the describe holder constructor and used as the requested size of the avatar
     * load.
     */
    private int ipAvatarSize;
    private EnCourseIdDetailsEntity courseDetail;
    private StepClickListener listener;
    /**
     * Passed to setCenter_CROP_With_Tailor for the step 1 image, computed once from the design
     * value 20.16.
     */
    private int stepMargin;

    public EnCourseDetailV2Adapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Joined with the position, so position 3 is labelled STEP 3.
        this.stepPrefix = "STEP ";
        stepMargin = resolution.px2dp2pxWidth(20.16f);
    }

    private void attachAnimationTag(View itemView) {
        // The ViewAnimator of the looping pulse is kept as the row's tag, which is how
        // stopAnimation and bindStepPayload later find it; any earlier tag is replaced.
        itemView.setTag(ViewAnimHelper.pulseLoopSlow(itemView));
    }

    /**
     * Handles a payload bind, where curIndex is the Integer sent by updateStep. Below 4 the pulse
     * starts unless the tag already holds one, so repeated updates do not stack animations; at 4
     * or above it is stopped. Either way only the star icon is refreshed, and describe holders are
     * ignored.
     */
    private void bindStepPayload(RecyclerView.ViewHolder holder, int position, int curIndex) {
        logDebug("----position==" + position + "----stepNum==" + curIndex);
        if (holder instanceof EnCourseDetailItemViewHolder) {
            EnCourseDetailItemViewHolder itemHolder = (EnCourseDetailItemViewHolder) holder;
            if (curIndex < 4) {
                if (!(holder.itemView.getTag() instanceof ViewAnimator)) {
                    attachAnimationTag(holder.itemView);
                }
                setStepStarImage(itemHolder.stepStar, position);
            } else {
                stopAnimation(holder.itemView);
                setStepStarImage(itemHolder.stepStar, position);
            }
        }
    }

    /**
     * Cancels a pulse held in the tag, clears the tag so later checks see no animation, then plays
     * scaleOnceRepeat. A null or non-ViewAnimator tag leaves the view untouched, so a fresh row is
     * unaffected.
     */
    private void stopAnimation(View itemView) {
        if (itemView.getTag() == null) {
            return;
        }
        if (itemView.getTag() instanceof ViewAnimator) {
            ((ViewAnimator) itemView.getTag()).cancel();
            itemView.setTag(null);
            ViewAnimHelper.scaleOnceRepeat(itemView);
        }
    }

    private void applyEntity(EnCourseIdDetailsEntity entity) {
        // A null entity changes nothing, keeping the previous courseDetail and curStep.
        if (entity == null) {
            return;
        }
        this.courseDetail = entity;
        // the step after the ones already starred, at most 5
        this.curStep = Math.min(this.courseDetail.getAllStepStarNum(), 4) + 1;
        // onStepChanged is reported only while curStep is 1 to 4, and in both callers it runs
        // before the adapter notifies the RecyclerView.
        if (listener != null && curStep < 5) {
            listener.onStepChanged(curStep);
        }
        logDebug("----mCurStep==" + curStep);
    }

    /**
     * Runs after the click pulse ends; the view is re-enabled first, so it takes clicks again even
     * when no listener is set.
     */
    private void handleStepClick(View view, int position, RecyclerView.ViewHolder holder) {
        view.setEnabled(true);
        if (listener == null) {
            return;
        }
        // With either flag set, a step beyond curStep goes to onLockedStepClick: with curStep 3,
        // position 4 is reported as locked while positions 1 to 3 reach onItemClick. With neither
        // flag set every step reaches onItemClick.
        if (unlockAll | notPurchased) {
            if (curStep < position) {
                listener.onLockedStepClick(position, holder.itemView);
                return;
            }
        }
        listener.onItemClick(position);
    }

    private void onStepClick(int position, RecyclerView.ViewHolder holder, View view) {
        // Fast repeat taps are dropped, and the view stays disabled until the pulse callback
        // re-enables it, so it cannot fire twice meanwhile.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        view.setEnabled(false);
        ViewAnimHelper.pulseSmallWithStop(view, () -> handleStepClick(view, position, holder));
    }

    private void handleIpClick(View view) {
        view.setEnabled(true);
        if (listener != null) {
            listener.toIpDetailPage();
        }
    }

    /**
     * Same debounce and disable-then-pulse sequence as onStepClick, ending in toIpDetailPage.
     */
    private void onIpClick(View view) {
        if (ScreenUtils.isFastClick()) {
            return;
        }
        view.setEnabled(false);
        ViewAnimHelper.pulseSmallWithStop(view, () -> handleIpClick(view));
    }

    /**
     * Picks the lit or default star from isHasStar for this position; with no courseDetail yet the
     * image is left as it was.
     */
    private void setStepStarImage(ImageView ivStar, int position) {
        if (this.courseDetail != null) {
            ivStar.setImageResource(courseDetail.isHasStar(position) ?
                    R.drawable.course_class_step_star_light : R.drawable.course_class_step_star_default);
        }
    }

    /**
     * Sets the same field as setListener, so whichever is called last wins.
     */
    public void setStepListener(StepClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Zero until bindData supplies titles.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; otherwise only the first payload is used, and
        // it must be the Integer from updateStep or the cast fails.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindStepPayload(holder, position, (Integer) payloads.get(0));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_STEP) {
            View v = inflater.inflate(R.layout.en_course_class_step_item, parent, false);
            return new EnCourseDetailItemViewHolder(v);
        } else {
            View v = inflater.inflate(R.layout.en_course_class_describe_item, parent, false);
            return new EnCourseDetailDescribeViewHolder(v);
        }
    }

    /**
     * curIndex is sent as the change payload, which routes the row to bindStepPayload instead of a
     * full rebind.
     */
    public void updateStep(EnCourseIdDetailsEntity entity, int position, int curIndex) {
        applyEntity(entity);
        notifyItemChanged(position, curIndex);
    }

    protected void logDebug(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    /**
     * illustrationBeanCore must not be null, since getPaid is read before applyEntity's null
     * check. Any paid value other than 1, such as 0, sets notPurchased.
     */
    public void bindData(String[] titles, EnCourseIdDetailsEntity illustrationBeanCore) {
        this.titles = titles;
        notPurchased = illustrationBeanCore.getPaid() != 1;
        applyEntity(illustrationBeanCore);
        notifyDataSetChanged();
    }

    /**
     * The flag is read at bind and click time, so rows already bound keep their icons until
     * rebound.
     */
    public void setUnlockAll(boolean b) {
        this.unlockAll = b;
    }

    public void setListener(StepClickListener listener) {
        this.listener = listener;
    }

    /**
     * Extends onItemClickListener, whose onItemClick receives clicks on steps that are not
     * reported as locked.
     */
    public interface StepClickListener extends onItemClickListener {
        void onLockedStepClick(int position, View view);

        void onStepChanged(int curStep);

        void toIpDetailPage();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Nothing is bound until an entity has been applied, so earlier rows stay as inflated.
        if (courseDetail == null) {
            return;
        }
        if (getItemViewType(position) == TYPE_STEP) {
            EnCourseDetailItemViewHolder itemHolder = (EnCourseDetailItemViewHolder) holder;
            // A recycled row may still carry a pulse from another position, so it is cancelled
            // before this row decides whether it needs one.
            stopAnimation(holder.itemView);
            itemHolder.stepName.setText(stepPrefix + position);
            itemHolder.titleName.setText(titles[position]);
            // The play flag and the network image belong to step 1 only; steps 2 to 4 get local
            // drawables with a radius of 40, and later positions set no image.
            itemHolder.stepPlay.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            if (position == 1) {
                itemHolder.itemImage.setCenter_CROP_With_Tailor(context, TextUtil.renderString(courseDetail.getStep1Img()),
                        stepMargin,
                        imageWidth, imageHeight
                );
            } else if (position == 2) {
                itemHolder.itemImage.setLocalCornersImg(context, context.getResources().getDrawable(R.drawable.en_course_details_step2_new), 40);
            } else if (position == 3) {
                itemHolder.itemImage.setLocalCornersImg(context, context.getResources().getDrawable(R.drawable.en_course_details_step3_new), 40);
            } else if (position == 4) {
                itemHolder.itemImage.setLocalCornersImg(context, context.getResources().getDrawable(R.drawable.en_course_details_step4_new), 40);
            }
            // With either flag set and curStep below 5, steps up to curStep show their star state
            // and later ones a lock: with curStep 3, steps 1 to 3 show stars and step 4 a lock. At
            // 5 every step shows its star. With neither flag set every step shows a lock.
            int tempIndex = this.curStep;
            if (unlockAll | notPurchased) {
                if (tempIndex < 5) {
                    if (position <= tempIndex) {
                        setStepStarImage(itemHolder.stepStar, position);
                    } else {
                        itemHolder.stepStar.setImageResource(R.drawable.course_lock_state);
                    }
                } else {
                    logDebug("----四步都学完---");
                    setStepStarImage(itemHolder.stepStar, position);
                }
                // Only the row at curStep gets the looping pulse; with curStep 5 that needs a
                // fifth step to exist.
                if (position == tempIndex) {
                    logDebug("----开启呼吸动画位置===" + position);
                    attachAnimationTag(holder.itemView);
                }
            } else {
                itemHolder.stepStar.setImageResource(R.drawable.course_lock_state);
            }
            // The lambda captures this bind's position, and a new listener is set on every full
            // bind.
            holder.itemView.setOnClickListener(v -> onStepClick(position, holder, v));
        } else {
            EnCourseDetailDescribeViewHolder descHolder = (EnCourseDetailDescribeViewHolder) holder;
            descHolder.tvTitle.setText(TextUtil.renderString(courseDetail.getTitle()));
            // titles[0] supplies the name line; the other texts and the avatar come from the
            // entity.
            descHolder.tvName.setText(titles[position]);
            descHolder.tvWord.setText(TextUtil.renderString(courseDetail.getDescp()));
            descHolder.ipName.setText(TextUtil.renderString(courseDetail.getIpName()));
            descHolder.ipAvatar.setHeadImg(context, TextUtil.renderString(courseDetail.getIpHeadImg()), ipAvatarSize, new CircleCropTransformation());

            descHolder.ipContainer.setOnClickListener(v -> {
                onIpClick(v);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_DESCRIBE : TYPE_STEP;
    }

    /**
     * Step card holder: the constructor scales the card, label, title, star, image and play flag,
     * and records the image size in the adapter for step 1's image load.
     */
    class EnCourseDetailItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvStep)
        TextView stepName;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.step_star)
        ImageView stepStar;
        @BindView(R.id.class_item_view)
        RelativeLayout classItemView;
        @BindView(R.id.title_name)
        TextView titleName;
        @BindView(R.id.ivPlayFlag)
        ImageView stepPlay;

        EnCourseDetailItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The casts need the card's parent to be a FrameLayout and the inner views' parent to
            // be a RelativeLayout.
            FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) classItemView.getLayoutParams();
            containerParams.width = resolution.px2dp2pxWidth(518.4f);
            containerParams.height = resolution.px2dp2pxHeight(518.4f);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) stepName.getLayoutParams();
            params.leftMargin = resolution.px2dp2pxWidth(37.44f);
            params.topMargin = resolution.px2dp2pxHeight(37.44f);
            stepName.setTextSize(resolution.px2sp2px(31.68f));

            params = (RelativeLayout.LayoutParams) titleName.getLayoutParams();
            params.leftMargin = resolution.px2dp2pxWidth(37.44f);
            params.topMargin = resolution.px2dp2pxHeight(7.2f);
            titleName.setTextSize(resolution.px2sp2px(48.96f));

            params = (RelativeLayout.LayoutParams) stepStar.getLayoutParams();
            params.width = resolution.px2dp2pxWidth(67.54f);
            params.height = resolution.px2dp2pxHeight(67.54f);
            params.rightMargin = resolution.px2dp2pxWidth(37.44f);
            params.topMargin = resolution.px2dp2pxWidth(70.56f);

            params = (RelativeLayout.LayoutParams) itemImage.getLayoutParams();
            // Every new step holder overwrites these shared fields with the same values.
            imageWidth = resolution.px2dp2pxWidth(460.8f);
            imageHeight = resolution.px2dp2pxHeight(309.6f);
            params.width = imageWidth;
            params.height = imageHeight;
            params.bottomMargin = resolution.px2dp2pxHeight(28.8f);

            params = (RelativeLayout.LayoutParams) stepPlay.getLayoutParams();
            params.width = resolution.px2dp2pxWidth(51.84f);
            params.height = resolution.px2dp2pxHeight(59.04f);
            params.leftMargin = resolution.px2dp2pxWidth(204.48f);
            params.topMargin = resolution.px2dp2pxHeight(125.28f);
        }
    }

    /**
     * Describe card holder: the constructor scales the card, texts, divider, the IP row and its
     * avatar, and records the avatar size in the adapter.
     */
    class EnCourseDetailDescribeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_describe_item)
        RelativeLayout relateContainer;
        @BindView(R.id.tvTitle_describe_item)
        TextView tvTitle;
        @BindView(R.id.tvName_describe_item)
        TextView tvName;
        @BindView(R.id.space_line_describe_item)
        View spaceLine;
        @BindView(R.id.tvWord_describe_item)
        TextView tvWord;
        @BindView(R.id.relate_ip_container_describe_item)
        RelativeLayout ipContainer;
        @BindView(R.id.ivIpAvatar_describe_item)
        ImageLoadView ipAvatar;
        @BindView(R.id.tvIpName_describe_item)
        TextView ipName;
        @BindView(R.id.ivRightFlag_describe_item)
        ImageView ipRightFlag;


        EnCourseDetailDescribeViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The card's parent must be a FrameLayout for this cast to succeed.
            FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) relateContainer.getLayoutParams();
            containerParams.width = resolution.px2dp2pxWidth(432.00003f);
            containerParams.height = resolution.px2dp2pxWidth(518.4f);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
            params.leftMargin = resolution.px2dp2pxWidth(37.44f);
            params.rightMargin = resolution.px2dp2pxWidth(37.44f);
            params.topMargin = resolution.px2dp2pxHeight(37.44f);
            tvTitle.setTextSize(resolution.px2sp2px(31.68f));

            params = (RelativeLayout.LayoutParams) tvName.getLayoutParams();
            params.leftMargin = resolution.px2dp2pxWidth(37.44f);
            params.topMargin = resolution.px2dp2pxHeight(7.2f);
            tvName.setTextSize(resolution.px2sp2px(48.96f));

            params = (RelativeLayout.LayoutParams) spaceLine.getLayoutParams();
            params.width = resolution.px2dp2pxWidth(432.00003f);
            params.topMargin = resolution.px2dp2pxHeight(37.440002f);
            params.leftMargin = resolution.px2dp2pxWidth(46.08f);
            params.rightMargin = resolution.px2dp2pxWidth(46.08f);

            params = (RelativeLayout.LayoutParams) tvWord.getLayoutParams();
            params.leftMargin = resolution.px2dp2pxWidth(37.44f);
            params.rightMargin = resolution.px2dp2pxWidth(37.44f);
            params.topMargin = resolution.px2dp2pxHeight(17.28f);
            tvWord.setTextSize(resolution.px2sp2px(43.2f));

            // The background must be a GradientDrawable; its corner radius is set to half the
            // height, which rounds both ends into a pill.
            params = (RelativeLayout.LayoutParams) ipContainer.getLayoutParams();
            params.height = resolution.px2dp2pxWidth(74.880005f);
            params.leftMargin = resolution.px2dp2pxWidth(37.44f);
            params.rightMargin = resolution.px2dp2pxWidth(30f);
            params.bottomMargin = resolution.px2dp2pxWidth(37.440002f);

            ((GradientDrawable) ipContainer.getBackground()).setCornerRadius((float) (params.height / 2.0));

            params = (RelativeLayout.LayoutParams) ipAvatar.getLayoutParams();
            // Same value as the IP row's height, so the avatar fills that row's height.
            int freedom = resolution.px2dp2pxWidth(74.880005f);
            params.height = freedom;
            params.width = freedom;
            // Stored for the avatar load in onBindViewHolder, which requests an image of this
            // size.
            ipAvatarSize = freedom;
            params = (RelativeLayout.LayoutParams) ipName.getLayoutParams();
            params.leftMargin = resolution.px2dp2pxWidth(17.28f);
            params.rightMargin = resolution.px2dp2pxWidth(11.52f);
            ipName.setTextSize(resolution.px2sp2px(37.440002f));
            params = (RelativeLayout.LayoutParams) ipRightFlag.getLayoutParams();
            params.width = resolution.px2dp2pxWidth(17.28f);
            params.height = resolution.px2dp2pxHeight(28.800001f);
            params.rightMargin = resolution.px2dp2pxWidth(17.28f);
        }
    }
}
