/*
 * A RecyclerView adapter shows a list of DayClassEntity course cards and, when showMore is set,
 * one extra "more" item after the last card. setData supplies the list, the index of today's
 * class, the current date and the lock flag, then forces a full rebind. onBindViewHolder fills
 * each card's cover, title, date or trial label, stars and today marker. addStars updates an
 * entity and notifies with a "setStar" payload, so the payload overload only refreshes the rating
 * bar. A tap plays a pulse animation, then routes to onLockedItemClick or onItemClickListener.
 * Every size comes from fixed reference values converted by ResolutionUtil.
 */
package com.zalnenia.client.phone.adapter;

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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.CourseExperiencePrefs;
import com.zalnenia.client.phone.widget.MyRatingBar;
import com.zalnenia.client.phone.widget.course.CourseTodayView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import app.listener.OnItemClickListener;

import java.util.List;

/**
 * 英文课程课程列表item
 */

public class EnCourseClassListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type codes select the holder in onCreateViewHolder. MORE_TYPE is used only for
     * the last position when showMore is true.
     */
    private final static int ITEM_TYPE = 1;
    private final static int MORE_TYPE = 2;
    private Context context;
    private List<DayClassEntity> dayClasses;
    private final LayoutInflater inflater;
    private ItemClickListener<DayClassEntity> listener;
    private final ResolutionUtil resolution;
    private int todayBabyX, todayBabyY;//宝宝位置,初始化设置一次
    private String currentDate;//当前日期
    /**
     * The constructor computes these once, and onBindViewHolder passes them to the cover image
     * loader. The shadow in each holder uses the same cornerRadius so the shadow and the cover
     * corners line up.
     */
    private int coverWidth, coverHeight, cornerRadius;

    private boolean showToday;//是否显示今日标志
    private boolean showMore;//是否显示查看更多标志
    /**
     * This is compared directly with the adapter position. That works because the "more" item
     * always comes last, so card indices never shift.
     */
    private int todayPosition;//今天课程的位置
    /**
     * When true, cards whose date is not yet reached send taps to onLockedItemClick instead of the
     * normal item callback.
     */
    private boolean lockNotRightDate;//是否锁定非上课日课程


    /**
     * @param todayBabyX 今日图标中宝宝的横坐标
     * @param todayBabyY 今日图标中宝宝的纵坐标
     */
    public EnCourseClassListAdapter(Context context, int todayBabyX, int todayBabyY, boolean showToday, boolean showMore) {
        this.context = context;
        this.todayBabyX = todayBabyX;
        this.todayBabyY = todayBabyY;
        this.showToday = showToday;
        this.showMore = showMore;
        inflater = LayoutInflater.from(context);
        // The ResolutionUtil instance is taken from the application rather than the passed
        // context. The holders' constructors reuse it for all later conversions.
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        coverWidth = resolution.px2dp2pxWidth(616.32f);
        coverHeight = resolution.px2dp2pxHeight(347.04f);
        cornerRadius = resolution.px2dp2pxWidth(20.16f);
    }

    /**
     * 展示新手体验提醒标志
     */
    private void showExperienceHint(View itemView) {
        // The flag is set right after the first animation starts. Only the first trial card bound
        // while the flag is false gets the looping pulse, and later binds skip it.
        if (!CourseExperiencePrefs.getExperienceFlag(context, "en_course_experience")) {
            setAnimatorTag(itemView);
            CourseExperiencePrefs.setExperienceFlag(context, "en_course_experience", true);
        }
    }


    /**
     * 取消动画
     */
    private void cancelAnimation(View view) {
        // Tags that are not a ViewAnimator are left as they are. A cancelled animator is removed
        // from the tag and replaced by a one-off scale effect.
        if (view.getTag() == null)
            return;
        if (view.getTag() instanceof ViewAnimator) {
            ((ViewAnimator) view.getTag()).cancel();
            view.setTag(null);
            ViewAnimHelper.scaleOnceRepeat(view);
        }
    }

    /**
     * This adds a locked-item callback to the shared item listener. handleItemClick chooses
     * between the two callbacks based on lockNotRightDate and the class date.
     */
    public interface ItemClickListener<T> extends OnItemClickListener<T> {
        /**
         * 没到上课时间的课程点击事件
         */
        void onLockedItemClick(View view);
    }

    class MoreHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.more_btn)
        ImageView moreBtn;
        @BindView(R.id.item_more_view)
        RelativeLayout itemMoreView;

        MoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These casts assume the item root is a FrameLayout and moreBtn sits in a
            // RelativeLayout. Changing those parents in the layout throws ClassCastException here.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemMoreView.getLayoutParams();
            layoutParams.leftMargin = resolution.px2dp2pxWidth(57.6f);
            layoutParams.rightMargin = resolution.px2dp2pxWidth(122.4f);
            RelativeLayout.LayoutParams moreBtnParams = (RelativeLayout.LayoutParams) moreBtn.getLayoutParams();
            moreBtnParams.width = resolution.px2dp2pxWidth(296.64f);
            moreBtnParams.height = resolution.px2dp2pxHeight(426.24f);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.space_view)
        View spaceView;
        @BindView(R.id.image_parent)
        FrameLayout imageParent;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.item_shadow)
        View itemShadow;
        @BindView(R.id.type_free_tag_img)
        ImageView typeFreeTagImg;
        @BindView(R.id.state_img)
        ImageView stateImg;
        @BindView(R.id.item_title_text)
        TextView itemTitleText;
        @BindView(R.id.item_desc_text)
        TextView itemDescText;
        @BindView(R.id.ratingBar)
        MyRatingBar ratingBar;
        @BindView(R.id.item_desc_view)
        RelativeLayout itemDescView;
        @BindView(R.id.today_img)
        CourseTodayView todayImg;
        @BindView(R.id.class_item_view)
        RelativeLayout classItemView;
        @BindView(R.id.item_parent)
        CardView itemParent;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Sizes and margins are applied once, when the holder is created. Recycled holders
            // keep them, and onBindViewHolder only changes content and visibility.
            RelativeLayout.LayoutParams spaceParams = (RelativeLayout.LayoutParams) spaceView.getLayoutParams();
            spaceParams.width = resolution.px2dp2pxWidth(144f);
            spaceParams.height = resolution.px2dp2pxHeight(573.12f);

            FrameLayout.LayoutParams classItemParams = (FrameLayout.LayoutParams) classItemView.getLayoutParams();
            classItemParams.width = resolution.px2dp2pxWidth(674f);
            classItemParams.height = resolution.px2dp2pxHeight(573.12f);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageParent.getLayoutParams();
            params.width = coverWidth;
            params.height = coverHeight;
            params.topMargin = resolution.px2dp2pxHeight(28.8f);
            FrameLayout.LayoutParams itemImageParams = (FrameLayout.LayoutParams) itemImage.getLayoutParams();
            // This recomputes the same cover size as the constructor and writes it back into the
            // adapter-wide fields that the image loader later reads.
            itemImageParams.width = coverWidth = resolution.px2dp2pxWidth(616.32f);
            itemImageParams.height = coverHeight = resolution.px2dp2pxHeight(347.04f);

            RelativeLayout.LayoutParams stateImgParams = (RelativeLayout.LayoutParams) stateImg.getLayoutParams();
            stateImgParams.width = resolution.px2dp2pxWidth(115.2f);
            stateImgParams.height = resolution.px2dp2pxHeight(115.2f);
            stateImgParams.topMargin = resolution.px2dp2pxHeight(318.24f);
            stateImgParams.rightMargin = resolution.px2dp2pxWidth(27.36f);
            RelativeLayout.LayoutParams itemTitleTextParams = (RelativeLayout.LayoutParams) itemTitleText.getLayoutParams();
            itemTitleTextParams.topMargin = resolution.px2dp2pxHeight(28.8f);
            itemTitleTextParams.leftMargin = itemTitleTextParams.rightMargin = resolution.px2dp2pxWidth(43.2f);
            RelativeLayout.LayoutParams itemDescViewParams = (RelativeLayout.LayoutParams) itemDescView.getLayoutParams();
            itemDescViewParams.topMargin = resolution.px2dp2pxHeight(18f);
            itemDescViewParams.leftMargin = itemDescViewParams.rightMargin = resolution.px2dp2pxWidth(43.2f);
            //该英文课程-免费体验版
            RelativeLayout.LayoutParams typeFreeTagImgParams = (RelativeLayout.LayoutParams) typeFreeTagImg.getLayoutParams();
            typeFreeTagImgParams.width = resolution.px2dp2pxWidth(200.16f);
            typeFreeTagImgParams.height = resolution.px2dp2pxHeight(77.76f);
            itemTitleText.setTextSize(resolution.px2sp2px(43.2f));
            itemDescText.setTextSize(resolution.px2sp2px(34.56f));
            ratingBar.setStarImageSize(resolution.px2dp2pxWidth(40.32f));
            ratingBar.setStarPadding(resolution.px2dp2pxWidth(12.96f));
            RelativeLayout.LayoutParams todayImgParams = (RelativeLayout.LayoutParams) todayImg.getLayoutParams();
            todayImgParams.rightMargin = resolution.px2dp2pxWidth(28.8f);
            todayImgParams.topMargin = resolution.px2dp2pxHeight(12.96f);


            // The free-trial tag starts hidden. onBindViewHolder shows it for trial classes and
            // hides it again for regular ones, so recycled holders are reset.
            typeFreeTagImg.setVisibility(View.GONE);

            // The cast requires the shadow's background to be a GradientDrawable shape.
            GradientDrawable drawable = (GradientDrawable) itemShadow.getBackground();
            drawable.setCornerRadius(cornerRadius);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (dayClasses == null) {
            count = 0;
        } else {
            // The extra slot appears only with showMore. For example, 5 classes with showMore
            // gives 6 items, and a null list gives 0 whatever the flag.
            count = (showMore) ? dayClasses.size() + 1 : dayClasses.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // With showMore and 5 classes, getItemCount is 6. Position 5 is MORE_TYPE and positions
        // 0–4 are ITEM_TYPE. Without showMore, every position is a card.
        return (!showMore) ? ITEM_TYPE : (position == getItemCount() - 1) ? MORE_TYPE : ITEM_TYPE;
    }

    /**
     * 局部刷新
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payload) {

        // An empty payload list means a full bind. Otherwise only the first payload is used, and
        // it must be a String. Any further coalesced payloads are ignored.
        if (payload.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            String payLoadName = (String) payload.get(0);
            partialUpdate(holder, position, payLoadName);
        }
    }

    /**
     * 局部刷新
     */
    private void partialUpdate(RecyclerView.ViewHolder holder, int position, String playLoadType) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder itemHolder = (MyViewHolder) holder;
            // Payload strings are matched exactly. Unknown names, and payloads aimed at a
            // MoreHolder, change nothing.
            switch (playLoadType) {
                case "setStar":
                    //刷新小星星
                    logFeedback("单独刷新得星数position==" + position);
                    // This reads the star count that addStars just changed on the same entity, so
                    // no other view is rebound.
                    itemHolder.ratingBar.setStar(dayClasses.get(position).getStarNum());
                    break;
                case "closeTip":
                    //关闭体验课呼吸动效
                    logFeedback("关闭体验课呼吸动效");
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than ITEM_TYPE inflates the "more" layout.
        if (viewType == ITEM_TYPE) {
            View view = inflater.inflate(R.layout.en_course_class_list_item, parent, false);
            return new MyViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.course_class_list_more_item, parent, false);
            return new MoreHolder(view);
        }
    }

    public void addStars(List<Integer> stars, int innerPosition) {
        // A null list, an index past the end, or a null entity is ignored without notifying. The
        // index is a card index, which equals the adapter position because "more" is last.
        if (dayClasses != null && innerPosition < dayClasses.size()) {
            logFeedback("-----第===" + innerPosition + "==Item加星------");
            DayClassEntity dayClass = dayClasses.get(innerPosition);
            if (dayClass == null) {
                return;
            }
            for (Integer stepId : stars) {
                logFeedback("-----加星第" + stepId + "步------");
                dayClass.addStar(stepId);
            }
            // The "setStar" payload sends this change through partialUpdate instead of a full
            // onBindViewHolder.
            notifyItemChanged(innerPosition, "setStar");
        }
    }

    protected void logFeedback(String feedback){
        // Each log line is handed to FeedBackUtil, obtained from the application instance.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(feedback);
    }

    /**
     * The list is stored by reference, not copied. todayPosition and lockNotRightDate take effect
     * on the rebind triggered here.
     */
    public void setData(List<DayClassEntity> dayClasses, int todayPosition, String currentDate, boolean lockNotRightDate) {
        this.dayClasses = dayClasses;
        this.todayPosition = todayPosition;
        this.currentDate = currentDate;
        this.lockNotRightDate = lockNotRightDate;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener<DayClassEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The "more" item gets no data binding here, so its look comes entirely from its layout
        // and MoreHolder.
        if (getItemViewType(position) == ITEM_TYPE) {
            MyViewHolder mHolder = (MyViewHolder) holder;
            DayClassEntity dayClass = dayClasses.get(position);
            if (dayClass == null) {
                return;
            }
            // The leading spacer is visible only on the first card, giving the list a start gap
            // without extra item types.
            mHolder.spaceView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            mHolder.itemImage.setCommonCornersImg(context, dayClass.getClassCoverImg(), cornerRadius, coverWidth, coverHeight);

            String itemText;
            if (dayClass.isTrialClass()) {
                //体验课
                mHolder.typeFreeTagImg.setVisibility(View.VISIBLE);
                mHolder.itemDescText.setText("免费体验版");
                itemText = TextUtil.renderString(dayClass.getClassTitle());
                mHolder.stateImg.setVisibility(View.GONE);
                mHolder.itemShadow.setVisibility(View.GONE);
                //新手体验提醒
                showExperienceHint(mHolder.itemView);
            } else {
                mHolder.typeFreeTagImg.setVisibility(View.GONE);
                //正课
                boolean isNotRightDate = dayClass.isNotRightDate(currentDate);
                String classDate = TextUtil.getClassMonthDay(dayClass.getClassDate());
                // "开放" is appended only when the class date is not yet reached. For example, a
                // future class shows its month-day plus the suffix.
                classDate = isNotRightDate ? classDate + "开放" : classDate;
                mHolder.itemDescText.setText(classDate);
                itemText = TextUtil.renderString(dayClass.getDayStr()) + ": " + TextUtil.renderString(dayClass.getClassTitle());
                // The state image and shadow are hidden only when locking is on and the class date
                // is reached. Lock on with a future date, or lock off with any date, shows both.
                mHolder.stateImg.setVisibility(lockNotRightDate && !isNotRightDate ? View.GONE : View.VISIBLE);
                mHolder.itemShadow.setVisibility(lockNotRightDate && !isNotRightDate ? View.GONE : View.VISIBLE);
            }
            mHolder.itemTitleText.setText(itemText);
            mHolder.ratingBar.setStar(dayClass.getStarNum());
            // The today marker replaces the rating bar on exactly one card. That card's star count
            // is still set but stays hidden.
            if (showToday && todayPosition == position) {
                mHolder.todayImg.setVisibility(View.VISIBLE);
                mHolder.ratingBar.setVisibility(View.GONE);
                mHolder.todayImg.setBaby(todayBabyX, todayBabyY);
            } else {
                mHolder.todayImg.setVisibility(View.GONE);
                mHolder.ratingBar.setVisibility(View.VISIBLE);
            }

            // The lambda captures dayClass and position from this bind. Each rebind installs a new
            // listener, so stale positions are replaced.
            mHolder.itemView.setOnClickListener(view -> {
                clickWithAnimation(dayClass, holder, position, view);
            });
        }
    }

    private void clickWithAnimation(DayClassEntity dayClass, RecyclerView.ViewHolder holder, int position, View view) {
        //防止连击
        if (ScreenUtils.isFastClick()) {
            return;
        }
        // The view stays disabled during the pulse. It is enabled again at the start of
        // handleItemClick, which runs from the animation's completion callback.
        view.setEnabled(false);
        ViewAnimHelper.pulseSmallWithStop(view, () -> {
            handleItemClick(view, dayClass, holder, position);
        });
    }

    private void handleItemClick(@NonNull View view, DayClassEntity dayClass, RecyclerView.ViewHolder holder, int position) {
        view.setEnabled(true);
        // A locked card stops here and never reaches onItemClickListener. It reports the holder's
        // root view rather than the tapped view.
        if (lockNotRightDate && dayClass.isNotRightDate(currentDate)) {
            listener.onLockedItemClick(holder.itemView);
            return;
        }
        if (listener != null) {
            listener.onItemClickListener(dayClass, position);
        }
    }

    /**
     * 设置动画效果
     */
    private void setAnimatorTag(View view) {
        // The looping animator is stored in the view tag so that cancelAnimation can later find
        // and stop it.
        ViewAnimator viewAnimator = ViewAnimHelper.pulseLoopSlow(view);
        view.setTag(viewAnimator);
    }

}
