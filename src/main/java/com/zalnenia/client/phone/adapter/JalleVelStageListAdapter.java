/*
 * Feeds a RecyclerView with course stage entries and draws each one as a stage card or as a
 * banner, depending on the entry's isShowBanner flag. setStageData swaps in the list, the progress
 * flag and the title settings, then redraws all rows. Each new holder sizes its views once from
 * design-pixel values scaled by ResolutionUtil, and onBindViewHolder fills in the content and
 * adjusts only the title and item margins. Card clicks go through ItemClickListener, and banner
 * clicks open the entry's shop link. The entry flagged as learn-tag plays a Lottie marker that
 * replays itself through a shared Runnable, and the optional StageActionListener is told each time
 * that marker starts.
 */
package com.zalnenia.client.phone.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

/**
 * 恩盒站线图
 */
public class JalleVelStageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns one of these two values, and onCreateViewHolder inflates the card
     * layout for TYPE_ITEM and the banner layout for any other value.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_BANNER = 2;
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * One radius is shared by the card covers, the banner image and the card's shadow drawable, so
     * their corners match.
     */
    private final int cornerRadius;
    private final int coverWidth;
    private final int coverHeight;
    /**
     * These are not final because every BannerViewHolder constructor writes them. A banner row is
     * bound only after its holder exists, so they are set by the time a banner image loads.
     */
    private int bannerWidth;
    private int bannerHeight;
    private final ResolutionUtil resolution;
    /**
     * Held by reference from setStageData and null until then, in which case getItemCount reports
     * 0 rows.
     */
    private List<CourseStageEntity.ClassVOSBean> stageItems;
    private String classTitle;
    private boolean showClassTitle;
    /**
     * Position of the card that shows classTitle. The card just before it gets titleEndMargin on
     * its right, so with 5, card 4 gets the margin and card 5 shows the title.
     */
    private int classTitleIndex;
    private String firstClassTitle;
    private String firstStartTime;
    private int titleLeftMargin;
    private int titleEndMargin;
    private int flagWidth;
    private int flagHeight;

    private boolean showProgress;
    /**
     * May be null; the one call made in this class checks it first.
     */
    StageActionListener listener;

    /**
     * Converts all fixed design-pixel sizes to device pixels once, using ResolutionUtil obtained
     * from the application context rather than from the context passed in.
     */
    public JalleVelStageListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        coverWidth = resolution.px2dp2pxWidth(627.84f);
        coverHeight = resolution.px2dp2pxHeight(352.80f);
        cornerRadius = resolution.px2dp2pxWidth(23.04f);
        titleLeftMargin = resolution.px2dp2pxWidth(34.56f);
        titleEndMargin=resolution.px2dp2pxWidth(57.600002f);
        flagWidth = resolution.px2dp2pxWidth(279.36002f);
        flagHeight = resolution.px2dp2pxHeight(86.40f);
    }

    @Override
    public int getItemCount() {
        return stageItems == null ? 0 : stageItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Row type is chosen per entry, so banners and cards can be mixed anywhere in the list.
        CourseStageEntity.ClassVOSBean classVOSBean = stageItems.get(position);
        return classVOSBean.isShowBanner() ? TYPE_BANNER : TYPE_ITEM;
    }

    /**
     * The lint check is suppressed because the bind-time position is captured in ItemClickListener
     * below.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CourseStageEntity.ClassVOSBean classVOSBean = stageItems.get(position);
        // A null entry is skipped and the holder is left as it was.
        if (classVOSBean == null) return;

        if (holder instanceof MyViewHolder) {
            final MyViewHolder viewHolder = (MyViewHolder) holder;

            viewHolder.itemImage.setCommonCornersImg(context, classVOSBean.getCoverImg(), cornerRadius, coverWidth, coverHeight);
            viewHolder.itemTitleText.setText(classVOSBean.getName());
            viewHolder.itemDescText.setText(classVOSBean.getTags());

            // Every branch sets both the state icon and the shadow, since holders are recycled. A
            // locked trial class shows the lock and the shadow, and an unlocked one shows the done
            // icon only when complete, with no shadow. Non-trial classes are all locked while
            // showProgress is false. Otherwise a complete class shows done and an incomplete one
            // shows nothing.
            if (classVOSBean.isTrialClass()) {
                if (classVOSBean.isUnlockTrialClass()) {
                    viewHolder.stateImg.setVisibility(classVOSBean.isComplete() ? View.VISIBLE : View.GONE);
                    viewHolder.stateImg.setImageResource(R.drawable.stage_state_done);
                } else {
                    viewHolder.stateImg.setVisibility(View.VISIBLE);
                    viewHolder.stateImg.setImageResource(R.drawable.stage_state_lock);
                }
                viewHolder.itemShadow.setVisibility(classVOSBean.isUnlockTrialClass() ? View.GONE : View.VISIBLE);
            } else if (!showProgress) {
                viewHolder.stateImg.setVisibility(View.VISIBLE);
                viewHolder.itemShadow.setVisibility(View.VISIBLE);
                viewHolder.stateImg.setImageResource(R.drawable.stage_state_lock);
            } else if (classVOSBean.isComplete()) {
                viewHolder.stateImg.setVisibility(View.VISIBLE);
                viewHolder.stateImg.setImageResource(R.drawable.stage_state_done);
                viewHolder.itemShadow.setVisibility(View.GONE);
            } else {
                viewHolder.stateImg.setVisibility(View.GONE);
                viewHolder.itemShadow.setVisibility(View.GONE);
            }

            // Only learn-tag entries show the marker; binding any other entry cancels and hides
            // whatever marker the recycled view was playing.
            boolean show_locationImg = classVOSBean.isLearnTag();
            toggleLocationAnimation(viewHolder.locationImg, show_locationImg);

            // Card 0 shows the first title and start time with a left margin. Card classTitleIndex
            // shows classTitle with no left margin and no time. Other cards keep the title views
            // visible but with empty text.
            if (showClassTitle) {
                viewHolder.item_class_title.setVisibility(View.VISIBLE);
                viewHolder.startTimeText.setVisibility(View.VISIBLE);
                // The bottom margin is set again on each bind because the hidden-title branch sets
                // it to 0 on holders that may be reused here.
                viewHolder.titleParams.bottomMargin=resolution.px2dp2pxHeight(21.6f);
                if (position == 0) {
                    viewHolder.titleParams.leftMargin=titleLeftMargin;
                    viewHolder.item_class_title.setText(TextUtil.renderString(firstClassTitle));
                    viewHolder.startTimeText.setText(TextUtil.renderString(firstStartTime));
                } else if (classTitleIndex > 0 && position == classTitleIndex) {
                    viewHolder.titleParams.leftMargin=0;
                    viewHolder.item_class_title.setText(classTitle);
                    viewHolder.startTimeText.setText("");
                } else {
                    viewHolder.item_class_title.setText("");
                    viewHolder.startTimeText.setText("");
                }
                //Item之间距离
                if(position==classTitleIndex-1){
                    viewHolder.itemParams.rightMargin=titleEndMargin;
                }else{
                    viewHolder.itemParams.rightMargin=0;
                }

            } else {
                // With titles hidden, every margin the title branch might have changed is reset to
                // its plain value.
                viewHolder.titleParams.bottomMargin=0;
                viewHolder.item_class_title.setVisibility(View.GONE);
                viewHolder.startTimeText.setVisibility(View.GONE);
                viewHolder.itemParams.rightMargin=0;
            }

            if (classVOSBean.isTrialClass()) {
                // A trial class shows its label image only when getLabelImg is non-empty and the
                // stored user level is not 1; the image actually loaded comes from getLabelImgNew,
                // sized to the flag's dimensions.
                boolean hasLabelImg = !(TextUtil.isEmpty(classVOSBean.getLabelImg()) || UserPrefsManager.getInstance().getLevel() == 1);
                if (hasLabelImg) {
                    viewHolder.item_course_flag.setVisibility(View.VISIBLE);
                    viewHolder.item_course_flag.setCommonImg(context, classVOSBean.getLabelImgNew(), flagWidth, flagHeight);
                } else {
                    viewHolder.item_course_flag.setVisibility(View.GONE);
                }
            } else {
                viewHolder.item_course_flag.setVisibility(View.GONE);
            }

            // A new listener is attached on every bind so that it always carries this bind's
            // holder and position.
            viewHolder.itemView.setOnClickListener(new ItemClickListener(this, holder, position));
        } else if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            JalleVelSettingEntity jalleVelSettingEntity = classVOSBean.getJalleVelSettingEntity();
            // A banner row without setting data hides the image and drops the click listener
            // the recycled holder had.
            if (jalleVelSettingEntity == null) {
                bannerViewHolder.bannerItemImage.setVisibility(View.INVISIBLE);
                bannerViewHolder.itemView.setOnClickListener(null);
                return;
            }

            // The image is made visible again because a recycled banner holder may have been
            // hidden by the branch above.
            bannerViewHolder.bannerItemImage.setVisibility(View.VISIBLE);
            bannerViewHolder.bannerItemImage.setCommonCornersImg(context, TextUtil.renderString(jalleVelSettingEntity.getAdBannerImg()), cornerRadius, bannerWidth, bannerHeight);
            // The lambda captures this bind's settings entity, so a recycled holder's click opens
            // the link of the row it now shows.
            bannerViewHolder.itemView.setOnClickListener(view -> openBannerLink(jalleVelSettingEntity, view));
        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Any view type other than TYPE_ITEM falls through to the banner layout.
        if (viewType == TYPE_ITEM) {
            View itemView = inflater.inflate(R.layout.course_stage_list_item, parent, false);
            return new MyViewHolder(itemView);
        }
        View bannerView = inflater.inflate(R.layout.course_stage_banner_item, parent, false);
        return new BannerViewHolder(bannerView);
    }

    /**
     * Replaces all data at once and calls notifyDataSetChanged, so every visible row rebinds with
     * the new list, flags and titles.
     */
    public void setStageData(List<CourseStageEntity.ClassVOSBean> classlists,
                             boolean show_progress, String classTitle, boolean showClassTitle,
                             int classTitleIndex, String firstClassTitle, String firstStartTime) {
        this.stageItems = classlists;
        this.showProgress = show_progress;
        this.classTitle = classTitle;
        this.showClassTitle = showClassTitle;
        this.classTitleIndex = classTitleIndex;
        this.firstClassTitle = firstClassTitle;
        this.firstStartTime = firstStartTime;
        notifyDataSetChanged();
    }

    public void setStageListener(StageActionListener listener) {
        this.listener = listener;
    }

    /**
     * When the flag is set, the listener is notified, the view is shown and a play is posted. Old
     * animator listeners are removed before the new one is added, so recycled views do not stack
     * them. Because playAnimation is posted, the new end listener is in place before playback
     * starts. Each end stores the view and reposts playMarkRunnable after 2500 ms, so the marker
     * keeps replaying until this method is called with false.
     */
    private void toggleLocationAnimation(LottieAnimationView animationView, boolean isLast) {
        if (isLast) {
            if (listener != null) listener.onLocationAnimationStart();
            animationView.setVisibility(View.VISIBLE);
            playStageMarkAnimation(animationView);
            animationView.removeAllAnimatorListeners();
            animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    lastAnimatedView = animationView;
                    animationView.postDelayed(playMarkRunnable, 2500);
                }
            });
        } else {
            // The animation is cancelled before the view is hidden, and the listeners are dropped
            // so that no later end event schedules a replay for this view.
            if (animationView.isAnimating()) {
                animationView.cancelAnimation();
            }
            animationView.removeAllAnimatorListeners();
            animationView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both fields are shared by all rows: the runnable replays whichever marker view finished most
     * recently.
     */
    LottieAnimationView lastAnimatedView;
    Runnable playMarkRunnable = new Runnable() {

        @Override
        public void run() {
            playStageMarkAnimation(lastAnimatedView);
        }
    };

    /**
     * The link is passed through TextUtil.renderString before being opened with an empty second
     * argument.
     */
    private static void openBannerLink(JalleVelSettingEntity bannerInfo, View view) {
        String reference_url = TextUtil.renderString(bannerInfo.getYouZanUrl());
        ActivityNavigator.openYouzanShop(reference_url, "");
    }

    /**
     * Loads the stage_mark Lottie asset with its image folder. A repeat count of 1 plays it twice
     * per start, and the play call is posted to run after the current work on the view's message
     * queue.
     */
    private void playStageMarkAnimation(final LottieAnimationView animationView) {
        animationView.setAnimation("stage_mark.json");
        animationView.setImageAssetsFolder("stage_mark/");
        animationView.setRepeatCount(1);
        animationView.post(new Runnable() {
            @Override
            public void run() {
                animationView.playAnimation();
            }
        });

    }

    /**
     * Inner rather than static, because the constructor writes the adapter's banner size fields
     * and reads its resolution helper; it also requires the banner container's parent to use
     * FrameLayout params.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.stage_banner_item_view)
        RelativeLayout stageBannerContainer;
        @BindView(R.id.banner_item_image)
        ImageLoadView bannerItemImage;

        BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FrameLayout.LayoutParams itemParam = (FrameLayout.LayoutParams) stageBannerContainer.getLayoutParams();
            // Each chained assignment sizes the container and records the same value on the
            // adapter, using the same 673.92 × 552.96 design size as a stage card.
            bannerWidth = itemParam.width = resolution.px2dp2pxWidth(673.92f);
            bannerHeight = itemParam.height = resolution.px2dp2pxHeight(552.96f);
        }
    }

    /**
     * The constructor sizes every child view once from scaled design values; after that, binding
     * changes only the margins held in titleParams and itemParams.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.class_title)
        TextView item_class_title;
        @BindView(R.id.start_time_text)
        TextView startTimeText;

        @BindView(R.id.image_shadow_parent)
        FrameLayout imageShadowParent;

        @BindView(R.id.item_shadow)
        View itemShadow;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.state_img)
        ImageView stateImg;

        @BindView(R.id.item_title_text)
        TextView itemTitleText;
        @BindView(R.id.item_desc_text)
        TextView itemDescText;

        @BindView(R.id.stage_item_view)
        RelativeLayout stageItemView;

        @BindView(R.id.item_course_flag)
        ImageLoadView item_course_flag;

        @BindView(R.id.location_img)
        LottieAnimationView locationImg;

        /**
         * Kept as fields because onBindViewHolder changes these margins on every bind.
         */
        private RelativeLayout.LayoutParams titleParams;
        private RelativeLayout.LayoutParams itemParams;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // These casts require the title, time and card views to sit inside a RelativeLayout.
            titleParams = (RelativeLayout.LayoutParams) item_class_title.getLayoutParams();
            titleParams.bottomMargin = resolution.px2dp2pxHeight(21.6f);
            item_class_title.setTextSize(resolution.px2sp2px(37.440002f));

            RelativeLayout.LayoutParams timeParams = (RelativeLayout.LayoutParams) startTimeText.getLayoutParams();
            timeParams.leftMargin = resolution.px2dp2pxWidth(23.04f);
            startTimeText.setTextSize(resolution.px2sp2px(31.68f));

            itemParams = (RelativeLayout.LayoutParams) stageItemView.getLayoutParams();
            itemParams.width = resolution.px2dp2pxWidth(673.92f);
            itemParams.height = resolution.px2dp2pxHeight(552.96f);

            RelativeLayout.LayoutParams imageContainerParams = (RelativeLayout.LayoutParams) imageShadowParent.getLayoutParams();
            imageContainerParams.width = coverWidth;
            imageContainerParams.height = coverHeight;
            imageContainerParams.topMargin = resolution.px2dp2pxHeight(23.04f);

            FrameLayout.LayoutParams itemImageParams = (FrameLayout.LayoutParams) itemImage.getLayoutParams();
            itemImageParams.width = coverWidth;
            itemImageParams.height = coverHeight;

            RelativeLayout.LayoutParams stateImageParams = (RelativeLayout.LayoutParams) stateImg.getLayoutParams();
            // The state icon is square, and both sides use the width-scaled value.
            stateImageParams.width = stateImageParams.height = resolution.px2dp2pxWidth(123.84f);
            stateImageParams.topMargin = resolution.px2dp2pxHeight(263.52f);

            RelativeLayout.LayoutParams itemTextParams = (RelativeLayout.LayoutParams) itemTitleText.getLayoutParams();
            RelativeLayout.LayoutParams itemDescParams = (RelativeLayout.LayoutParams) itemDescText.getLayoutParams();
            // The same scaled value serves as the left and right margin of both the title and the
            // description.
            int rightMargin = resolution.px2dp2pxWidth(34.56f);
            itemDescParams.rightMargin = itemTextParams.rightMargin = rightMargin;
            itemDescParams.leftMargin = itemTextParams.leftMargin = rightMargin;
            itemTextParams.topMargin = resolution.px2dp2pxHeight(28.80f);
            itemTextParams.bottomMargin = resolution.px2dp2pxHeight(5.76f);

            RelativeLayout.LayoutParams locationParams = (RelativeLayout.LayoutParams) locationImg.getLayoutParams();
            locationParams.width = resolution.px2dp2pxWidth(144f);
            locationParams.height = resolution.px2dp2pxHeight(144f);
            locationParams.topMargin = resolution.px2dp2pxHeight(470f);

            itemTitleText.setTextSize(resolution.px2sp2px(43.20f));
            itemDescText.setTextSize(resolution.px2sp2px(34.56f));

            // The shadow's background must be a GradientDrawable for this cast, and its corners
            // are rounded to match the cover image.
            GradientDrawable gradientDrawable = (GradientDrawable) itemShadow.getBackground();
            gradientDrawable.setCornerRadius(cornerRadius);

            RelativeLayout.LayoutParams flagParams = (RelativeLayout.LayoutParams) item_course_flag.getLayoutParams();
            flagParams.width = flagWidth;
            flagParams.height = flagHeight;

        }

    }

    /**
     * This class itself only calls onLocationAnimationStart, which it does each time a learn-tag
     * card is bound.
     */
    public interface StageActionListener {
        void onLocationAnimationStart();

        void onItemAnimationEnd(View holder, int position);
    }
}
