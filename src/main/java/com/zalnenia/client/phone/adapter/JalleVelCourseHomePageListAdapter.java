/*
 * Feeds a RecyclerView with ClassVOsBean rows and turns each bean's item type into one of six row
 * layouts: plain course card, experience card, report card, two kinds of hint card, and a sign
 * image. Holder constructors size their views once through ResolutionUtil conversions, and some
 * copy those sizes into adapter fields that binding reads. onBindViewHolder then fills in text and
 * images and sets click listeners that forward to ItemActionListener. The public update methods
 * swap the list and post string payloads, which handlePayload applies to a single row without a
 * full rebind. The int animPosition is shared by these paths and picks the one plain card that
 * pulses; its running animator is kept in the view's tag.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.TextProgressBar;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.jallevel.home.ClassVOsBean;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class JalleVelCourseHomePageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are RecyclerView view types, not the bean's itemType values. getItemViewType maps
     * itemType 3 to TYPE_TRAILS_HINT (4) and itemType 4 to TYPE_SYSTEM_HINT (3), while 1, 2 and 5
     * keep their numbers.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EXPERIENCE = 1;
    private static final int TYPE_REPORT = 2;
    private static final int TYPE_SYSTEM_HINT = 3;
    private static final int TYPE_TRAILS_HINT = 4;
    private static final int TYPE_SIGN = 5;
    private LayoutInflater inflater;
    private Context context;
    private ItemActionListener listener;
    /**
     * Held by reference as passed to setData or the update methods. It is null until then, which
     * getItemCount reports as no rows.
     */
    private List<ClassVOsBean> items;
    /**
     * Image address shared by every sign row; it is set through setSpaceUrl and read on each sign
     * bind.
     */
    private String spaceUrl;
    /**
     * Converted once in the constructor: coverCornerRadius rounds card images and the locked-card
     * cover, and lineaCornerRadius rounds the experience and system-hint backgrounds.
     */
    private final int coverCornerRadius, lineaCornerRadius;
    private ResolutionUtil resolution;
    private FrameLayout.LayoutParams linkLayoutParams;
    /**
     * These sizes are written by the view-holder constructors, never by bind code. Each keeps the
     * value from whichever holder set it last, and stays 0 until such a holder has been created.
     * The plain card holder writes itemImageWidth/Height; the sign holder writes
     * signImageWidth/Height.
     */
    private int itemImageWidth, itemImageHeight, signImageWidth, signImageHeight, hintImageWidth, hintImageHeight;
    //---开启动画的位置
    private int animPosition;

    /**
     * Callbacks for taps on rows. Each call site checks for a null listener, so taps do nothing
     * until setItemActionListener supplies one. onItemClick is called from the card pulse's stop
     * callback, with the position captured at bind time.
     */
    public interface ItemActionListener {
        void onItemClick(ClassVOsBean bean, int position);

        void onReportClick(ClassVOsBean bean);

        void onExperienceClick(ClassVOsBean bean);

        void onLastHintClick(int lastHint);
    }

    /**
     * The holders are inner classes and read resolution and the radii when they are created, so
     * these must be set here before any holder exists. The radii are 33 and 45 passed through
     * px2dp2pxWidth.
     */
    public JalleVelCourseHomePageListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        coverCornerRadius = resolution.px2dp2pxWidth(33f);
        lineaCornerRadius = resolution.px2dp2pxWidth(45f);
    }

    /**
     * Only records the row and refreshes nothing, so the pulse starts at the next full bind of
     * that row. Before any call the field holds 0, so a plain card at row 0 starts pulsing on its
     * full bind; -1, as set by stopAnimAt, matches no row.
     */
    public void setAnimPosition(int position) {
        this.animPosition = position;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty list gives TYPE_ITEM, though getItemCount then reports zero rows. Any
        // itemType outside 1 to 5, such as 0, also falls to the plain card.
        if (items == null) return TYPE_ITEM;
        if (items.isEmpty()) return TYPE_ITEM;
        switch (items.get(position).getItemType()) {
            case 1:
                return TYPE_EXPERIENCE;
            case 2:
                return TYPE_REPORT;
            case 3:
                return TYPE_TRAILS_HINT;
            case 4:
                return TYPE_SYSTEM_HINT;
            case 5:
                return TYPE_SIGN;
        }
        return TYPE_ITEM;
    }

    /**
     * Applies one partial-refresh payload to a bound row. Each case checks the holder's class
     * first, so a payload that reaches a row of another type, or an unknown string, does nothing.
     * The beans read here come from items, so the new list must be in place before the notify.
     */
    private void handlePayload(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull String payload) {
        switch (payload) {
            case "refreshProgress":
                if (holder instanceof JalleVelCourseHomePageExperienceViewHolder) {
                    // Only the progress changes; the max stays at what the last full bind set from
                    // totalDays.
                    ClassVOsBean bean = items.get(position);
                    JalleVelCourseHomePageExperienceViewHolder jalleVelCourseHomePageExperienceViewHolder = (JalleVelCourseHomePageExperienceViewHolder) holder;
                    // Progress never passes totalDays, as in the full bind.
                    jalleVelCourseHomePageExperienceViewHolder.learnProgressBar.setProgress(Math.min(bean.getFinishDays(), bean.getTotalDays()));
                }
                break;
            case "refreshComplete":
                saveLog("---position:" + position + "---已完成---");
                if (holder instanceof JalleVelCourseHomePageItemViewHolder) {
                    ClassVOsBean bean = items.get(position);
                    JalleVelCourseHomePageItemViewHolder jalleVelCourseHomePageItemViewHolder = (JalleVelCourseHomePageItemViewHolder) holder;
                    // The complete icon is shown whatever the finish flag says. stopAnimation on
                    // RelateImage runs only when the bean is finished and the row is
                    // animPosition.
                    jalleVelCourseHomePageItemViewHolder.stateImg.setVisibility(View.VISIBLE);
                    jalleVelCourseHomePageItemViewHolder.stateImg.setImageResource(R.drawable.icon_en_box_course_state_complete);
                    if (bean.isFinish()) {
                        if (position == animPosition) {
                            stopAnimation(jalleVelCourseHomePageItemViewHolder.RelateImage);
                        }
                    }
                }
                break;
            case "openReport":
                saveLog("---position:" + position + "---已完成---");
                if (holder instanceof JalleVelCourseHomePageReportViewHolder) {
                    ClassVOsBean bean = items.get(position);
                    JalleVelCourseHomePageReportViewHolder jalleVelCourseHomePageReportViewHolder = (JalleVelCourseHomePageReportViewHolder) holder;
                }
                break;
            case "startAnim":
                saveLog("---position:" + position + "---startAnim---");
                if (holder instanceof JalleVelCourseHomePageItemViewHolder) {
                    JalleVelCourseHomePageItemViewHolder jalleVelCourseHomePageItemViewHolder = (JalleVelCourseHomePageItemViewHolder) holder;
                    // The animator goes on RelateImage, the same view whose tag stopAnimation and
                    // the full bind read.
                    startAnimation(jalleVelCourseHomePageItemViewHolder.RelateImage);
                }
                break;
            case "stopAnim":
                saveLog("---position:" + position + "---stopAnim---");
                if (holder instanceof JalleVelCourseHomePageItemViewHolder) {
                    JalleVelCourseHomePageItemViewHolder jalleVelCourseHomePageItemViewHolder = (JalleVelCourseHomePageItemViewHolder) holder;
                    stopAnimation(jalleVelCourseHomePageItemViewHolder.RelateImage);
                }
                break;
        }
    }

    /**
     * Cancels the pulse that startAnimation stored in the view's tag. A null or non-animator tag
     * returns with no change. Otherwise the tag is cleared, so a repeat call does nothing, and a
     * single scale animation from ViewAnimHelper plays on the view.
     */
    private void stopAnimation(View view) {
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
     * Plays the tap pulse on a plain card before reporting the tap. Taps that
     * ScreenUtils.isFastClick flags are dropped, and the tapped view stays disabled until the
     * pulse stops. The listener field is read when the pulse ends, not at the moment of the tap.
     */
    private void playClickAnimation(JalleVelCourseHomePageItemViewHolder holder, ClassVOsBean bean, final int position, View v) {
        if (ScreenUtils.isFastClick()) return;
        v.setEnabled(false);
        ViewAnimHelper.pulseSmallWithStop(holder.itemImage, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                v.setEnabled(true);
                if (listener != null) {
                    listener.onItemClick(bean, position);
                }
            }
        });
    }

    private void startAnimation(View view) {
        // the running animator is kept in the view's tag so it can be stopped later
        view.setTag(ViewAnimHelper.pulseLoopSlow(view));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind reads items before setData or an update
        // method supplies a list.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View itemView;
        if (viewType == TYPE_EXPERIENCE) {
            itemView = inflater.inflate(R.layout.en_box_home_list_describe_item, parent, false);
            holder = new JalleVelCourseHomePageExperienceViewHolder(itemView);
        } else if (viewType == TYPE_REPORT) {
            itemView = inflater.inflate(R.layout.en_box_home_list_report_item, parent, false);
            holder = new JalleVelCourseHomePageReportViewHolder(itemView);
        } else if (viewType == TYPE_TRAILS_HINT) {
            itemView = inflater.inflate(R.layout.en_box_home_list_last_hint_trails_item, parent, false);
            holder = new JalleVelCourseHomePageLastHintTrailsViewHolder(itemView);
        } else if (viewType == TYPE_SYSTEM_HINT) {
            itemView = inflater.inflate(R.layout.en_box_home_list_last_hint_system_item, parent, false);
            holder = new JalleVelCourseHomePageLastHintSystemViewHolder(itemView);
        } else if (viewType == TYPE_SIGN) {
            itemView = inflater.inflate(R.layout.en_box_home_list_system_sign_item, parent, false);
            holder = new JalleVelCourseHomePageSystemSignViewHolder(itemView);
        } else {
            itemView = inflater.inflate(R.layout.en_box_home_list_item, parent, false);
            holder = new JalleVelCourseHomePageItemViewHolder(itemView);
        }
        return holder;
    }

    /**
     * Swaps in the list without a full refresh, so only the two named rows rebind. The new list
     * must keep every other row at the same position with the same content. If both positions are
     * equal, that row gets two payloads and both are applied.
     */
    public void updateProgressAndComplete(List<ClassVOsBean> items, int updatePosition, int completePosition) {
        // The list is swapped before the notifies because handlePayload reads items.get(position)
        // when each row rebinds.
        this.items = items;// 确保数据同步
        // 抛给 Payload 局部刷新
        notifyItemChanged(updatePosition, "refreshProgress");
        // Example: updatePosition 2 and completePosition 3 send refreshProgress to row 2, which
        // acts only if that row is an experience card, and refreshComplete to row 3, which acts
        // only if that row is a plain card.
        notifyItemChanged(completePosition, "refreshComplete");
    }

    /**
     * Replaces the list and posts openReport to one row only; other rows keep their bound views
     * even if their beans changed.
     */
    public void openReportAt(List<ClassVOsBean> item, int position) {
        this.items = item;// 确保数据同步
        // 抛给 Payload 局部刷新
        notifyItemChanged(position, "openReport");
    }

    //---开启动画的地方---
    public void startAnimAt(int position) {
        this.animPosition = position;
        notifyItemChanged(position, "startAnim");
    }
    //----关闭动画的位置---

    public void stopAnimAt(int position) {
        // animPosition is cleared, so a later full bind of the stopped row does not start the
        // pulse again.
        this.animPosition = -1;
        notifyItemChanged(position, "stopAnim");
    }

    /**
     * Replaces the list and rebinds every row. animPosition is kept, so the row it names starts
     * pulsing again when it binds.
     */
    public void setData(List<ClassVOsBean> datas) {
        this.items = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list, such as after setData's notifyDataSetChanged, runs the full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Every payload queued for the row is read in order, and each must be a String.
            for (Object payload : payloads) {
                handlePayload(holder, position, (String) payload);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bean is fetched before the type check, and getItemViewType reads the same bean again
        // for each branch it tests.
        final ClassVOsBean bean = items.get(position);
        if (getItemViewType(position) == TYPE_ITEM) {
            JalleVelCourseHomePageItemViewHolder h = (JalleVelCourseHomePageItemViewHolder) holder;
            // A recycled holder may still carry the pulse of the row it showed before, so any
            // stored animator is cancelled first. The pulse is restarted below only when this row
            // is animPosition.
            stopAnimation(h.RelateImage);
            // itemImageWidth and itemImageHeight were written by a plain-card constructor, which
            // has always run by the time such a holder binds.
            h.itemImage.setCommonCornersImg(context, bean.getCoverImg(), coverCornerRadius, itemImageWidth, itemImageHeight);
            h.itemTitleText.setText(bean.getName());
            // Locked cards get the lock icon, unlocked and finished cards get the complete icon,
            // and unlocked unfinished cards get no icon. Every branch sets visibility because the
            // holder may have shown another row's state.
            if (bean.isUnlock()) {
                if (bean.isFinish()) {
                    h.stateImg.setVisibility(View.VISIBLE);
                    h.stateImg.setImageResource(R.drawable.icon_en_box_course_state_complete);
                } else {
                    h.stateImg.setVisibility(View.GONE);
                }
            } else {
                h.stateImg.setVisibility(View.VISIBLE);
                h.stateImg.setImageResource(R.drawable.icon_en_box_state_lock);
            }
            // The cover view is shown only on locked cards.
            h.mViewCover.setVisibility(bean.isUnlock() ? View.GONE : View.VISIBLE);
            // The day label puts fixed text around the getJpkDay() number.
            h.itemDayNum.setText("第" + bean.getJpkDay() + "天");
            //------------开启动画---
            if (position == animPosition) {
                saveLog("----开启呼吸动画位置===" + position);
                startAnimation(h.RelateImage);
            }
            // The listener is set on every bind so it holds this bind's bean and position, not
            // those of a row the holder showed before.
            h.relateParent.setOnClickListener(v -> {
                playClickAnimation(h, bean, position, v);
            });
        } else if (getItemViewType(position) == TYPE_EXPERIENCE) {
            JalleVelCourseHomePageExperienceViewHolder h = (JalleVelCourseHomePageExperienceViewHolder) holder;
            h.tvTitle.setText(TextUtil.renderString(bean.getSubTitle()));
            // A null word list shows the literal "0"; otherwise the list size is appended. The
            // sentence count below works the same way.
            h.tvWordNum.setText((bean.getWords() != null ? bean.getWords().size() : "0") + "个");
            h.tvSentenceNum.setText((bean.getSentences() != null ? bean.getSentences().size() : "0") + "个");
            // Max is set before progress; with totalDays 7 and finishDays 9, the bar shows 7 of 7.
            h.learnProgressBar.setMax(bean.getTotalDays());
            h.learnProgressBar.setProgress(Math.min(bean.getFinishDays(), bean.getTotalDays()));
            // Only parentIndex 1 with paid not 1 gets the link flags and the narrow 57.6 margin;
            // every other bean gets 129.6 with the flags hidden. Both branches write the margin
            // because containerParams belongs to the holder and keeps whatever the previous row
            // set.
            if (bean.getParentIndex() == 1 && bean.getPaid() != 1) {
                h.containerParams.leftMargin = resolution.px2dp2pxWidth(57.600002f);
                h.ivLinkTop.setVisibility(View.VISIBLE);
                h.ivLinkBottom.setVisibility(View.VISIBLE);
            } else {
                h.containerParams.leftMargin = resolution.px2dp2pxWidth(129.6f);
                h.ivLinkTop.setVisibility(View.GONE);
                h.ivLinkBottom.setVisibility(View.GONE);
            }
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onExperienceClick(bean);
                    }
                }
            });
        } else if (getItemViewType(position) == TYPE_REPORT) {
            JalleVelCourseHomePageReportViewHolder h = (JalleVelCourseHomePageReportViewHolder) holder;
            // The report cover is a fixed drawable, not a bean image. Only the lock icon depends
            // on the bean, and it shows while isRptShow() is false.
            h.itemImage.setDrawableCornersImg(context, ContextCompat.getDrawable(context, R.drawable.item_report_cover), coverCornerRadius);
            if (bean.isRptShow()) {
                h.stateImg.setVisibility(View.GONE);
            } else {
                h.stateImg.setVisibility(View.VISIBLE);
                h.stateImg.setImageResource(R.drawable.icon_en_box_state_lock);
            }
            h.itemTitleText.setText("本周收获");
            h.itemReport.setText("Report");
            // Link flags here need parentIndex 0, not the 1 used by experience cards, and still
            // require paid not 1.
            if (bean.getParentIndex() == 0 && bean.getPaid() != 1) {
                h.ivLinkTop.setVisibility(View.VISIBLE);
                h.ivLinkBottom.setVisibility(View.VISIBLE);
            } else {
                h.ivLinkTop.setVisibility(View.GONE);
                h.ivLinkBottom.setVisibility(View.GONE);
            }
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onReportClick(bean);
                    }
                }
            });
        } else if (getItemViewType(position) == TYPE_TRAILS_HINT) {
            JalleVelCourseHomePageLastHintTrailsViewHolder h = (JalleVelCourseHomePageLastHintTrailsViewHolder) holder;
            // Uses the size set on this holder's image at creation.
            h.itemImage.setDrawableCornersImgWH(context, ContextCompat.getDrawable(context, R.drawable.item_hint_buy_complete), h.itemImage.getLayoutParams().width, h.itemImage.getLayoutParams().height, coverCornerRadius);
            ((JalleVelCourseHomePageLastHintTrailsViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The tap reports only the bean's lastHintType to the listener.
                        listener.onLastHintClick(bean.getLastHintType());
                    }
                }
            });
        } else if (getItemViewType(position) == TYPE_SYSTEM_HINT) {
            // No click listener is set on system-hint rows, so taps on them reach no callback.
            JalleVelCourseHomePageLastHintSystemViewHolder h = (JalleVelCourseHomePageLastHintSystemViewHolder) holder;
            h.itemImage.setDrawableCornersImg(context, ContextCompat.getDrawable(context, R.drawable.item_hint_not_open), coverCornerRadius);
            h.itemTitleText.setText(TextUtil.renderString(bean.getName()));
            h.itemHint.setText(TextUtil.renderString(bean.getSubTitle()));
            // The fold image is sized on every bind from its own conversions, not from the layout
            // size the holder constructor set.
            h.rightFoldOve.setDrawableImg(context, ContextCompat.getDrawable(context, R.drawable.item_hint_not_open_right), resolution.px2dp2pxWidth(89.28001f), resolution.px2dp2pxHeight(576f));
        } else if (getItemViewType(position) == TYPE_SIGN) {
            JalleVelCourseHomePageSystemSignViewHolder h = (JalleVelCourseHomePageSystemSignViewHolder) holder;
            // Every sign row loads the one shared spaceUrl at the size the sign constructor
            // stored. setSpaceUrl posts no refresh, so a sign row that is already bound keeps its
            // old image until it is rebound.
            h.itemImage.setCommonImg(context, spaceUrl, signImageWidth, signImageHeight);
        }
    }

    /**
     * Experience card holder. After ButterKnife fills the fields, the constructor rescales each
     * view's layout params through ResolutionUtil. The casts require each view's layout params and
     * background to be of these classes, or creation throws ClassCastException.
     */
    class JalleVelCourseHomePageExperienceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.lineaWord)
        LinearLayout lineaWord;
        @BindView(R.id.tvHintWord)
        TextView tvHintWord;
        @BindView(R.id.tvWordNum)
        TextView tvWordNum;
        @BindView(R.id.lineaSentence)
        LinearLayout lineaSentence;
        @BindView(R.id.tvHintSentence)
        TextView tvHintSentence;
        @BindView(R.id.tvSentenceNum)
        TextView tvSentenceNum;
        @BindView(R.id.space_line)
        View spaceLine;
        @BindView(R.id.progress_learn)
        TextProgressBar learnProgressBar;
        @BindView(R.id.lineaParent)
        LinearLayout lineaParent;
        @BindView(R.id.lineaContainer)
        RelativeLayout linearContainer;
        @BindView(R.id.ivTrailClass_linkFlag_top)
        ImageView ivLinkTop;
        @BindView(R.id.ivTrailClass_linkFlag_bottom)
        ImageView ivLinkBottom;
        /**
         * Kept so onBindViewHolder can change leftMargin for each row without fetching the params
         * again.
         */
        FrameLayout.LayoutParams containerParams;

        JalleVelCourseHomePageExperienceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Starts at the same 129.6 margin the bind uses for rows without link flags.
            containerParams = (FrameLayout.LayoutParams) linearContainer.getLayoutParams();
            containerParams.height = resolution.px2dp2pxHeight(604.80005f);
            containerParams.leftMargin = resolution.px2dp2pxWidth(129.6f);
            RelativeLayout.LayoutParams lineParms = (RelativeLayout.LayoutParams) lineaParent.getLayoutParams();
            lineParms.width = resolution.px2dp2pxWidth(426.24002f);
            lineParms.height = resolution.px2dp2pxHeight(492.48f);
            lineParms.rightMargin = resolution.px2dp2pxWidth(46.08f);
            lineParms.leftMargin = resolution.px2dp2pxWidth(69.12f);
            // The row background must be a GradientDrawable; its corners are set to
            // lineaCornerRadius.
            GradientDrawable gradientDrawable = (GradientDrawable) lineaParent.getBackground();
            gradientDrawable.setCornerRadius(lineaCornerRadius);
            lineaParent.setPadding(resolution.px2dp2pxWidth(43.2f), 0, resolution.px2dp2pxWidth(43.2f), 0);
            LinearLayout.LayoutParams tParms = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            tParms.topMargin = resolution.px2dp2pxHeight(57.600002f);
            // Text sizes go through px2sp2px, separate from the layout conversions.
            tvTitle.setTextSize(resolution.px2sp2px(43.2f));
            LinearLayout.LayoutParams w1Parms = (LinearLayout.LayoutParams) lineaWord.getLayoutParams();
            w1Parms.height = resolution.px2dp2pxHeight(48.960003f);
            w1Parms.topMargin = resolution.px2dp2pxHeight(43.2f);
            LinearLayout.LayoutParams w2Parms = (LinearLayout.LayoutParams) lineaSentence.getLayoutParams();
            w2Parms.height = resolution.px2dp2pxHeight(48.960003f);
            w2Parms.topMargin = resolution.px2dp2pxHeight(23.04f);
            float t2Size = resolution.px2sp2px(34.56f);
            tvHintWord.setTextSize(t2Size);
            tvHintSentence.setTextSize(t2Size);
            tvWordNum.setTextSize(t2Size);
            tvSentenceNum.setTextSize(t2Size);
            LinearLayout.LayoutParams lineParms1 = (LinearLayout.LayoutParams) spaceLine.getLayoutParams();
            lineParms1.topMargin = resolution.px2dp2pxHeight(69.12f);
            LinearLayout.LayoutParams pParms = (LinearLayout.LayoutParams) learnProgressBar.getLayoutParams();
            pParms.topMargin = resolution.px2dp2pxHeight(51.840004f);
            RelativeLayout.LayoutParams ivPTopParms = (RelativeLayout.LayoutParams) ivLinkTop.getLayoutParams();
            RelativeLayout.LayoutParams ivPBParms = (RelativeLayout.LayoutParams) ivLinkBottom.getLayoutParams();
            // Both link flags share one size, and their negative left margins push them out past
            // the container's left edge.
            ivPTopParms.width = ivPBParms.width = resolution.px2dp2pxWidth(138.24f);
            ivPTopParms.height = ivPBParms.height = resolution.px2dp2pxHeight(28.800001f);
            ivPTopParms.topMargin = resolution.px2dp2pxHeight(48.960003f);
            ivPTopParms.leftMargin = -resolution.px2dp2pxWidth(97.920006f);
            ivPBParms.bottomMargin = resolution.px2dp2pxHeight(83.520004f);
            ivPBParms.leftMargin = -resolution.px2dp2pxWidth(97.920006f);
        }
    }

    /**
     * Plain course card holder. Besides resizing its views, it writes the image size into
     * itemImageWidth and itemImageHeight, which bind passes to the image loader.
     */
    class JalleVelCourseHomePageItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.relateParent)
        RelativeLayout relateParent;
        @BindView(R.id.state_img)
        ImageView stateImg;
        @BindView(R.id.item_title_text)
        TextView itemTitleText;
        @BindView(R.id.item_day_step)
        TextView itemDayNum;
        @BindView(R.id.RelateImage)
        RelativeLayout RelateImage;
        @BindView(R.id.cover_view)
        View mViewCover;

        JalleVelCourseHomePageItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayout.LayoutParams llParms = (LinearLayout.LayoutParams) relateParent.getLayoutParams();
            llParms.width = resolution.px2dp2pxWidth(521.28f);
            llParms.height = resolution.px2dp2pxHeight(604.80005f);
            RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) RelateImage.getLayoutParams();
            parms.width = resolution.px2dp2pxWidth(475.2f);
            parms.height = resolution.px2dp2pxWidth(357.12003f);
            parms.topMargin = resolution.px2dp2pxHeight(54.72f);
            RelativeLayout.LayoutParams pParms = (RelativeLayout.LayoutParams) itemImage.getLayoutParams();
            // The chained assignment gives the view and the adapter field the same converted
            // value.
            pParms.width = itemImageWidth = resolution.px2dp2pxWidth(475.2f);
            pParms.height = itemImageHeight = resolution.px2dp2pxWidth(357.12003f);
            RelativeLayout.LayoutParams stateParms = (RelativeLayout.LayoutParams) stateImg.getLayoutParams();
            stateParms.width = resolution.px2dp2pxWidth(63.36f);
            stateParms.height = resolution.px2dp2pxWidth(63.36f);
            RelativeLayout.LayoutParams titleParms = (RelativeLayout.LayoutParams) itemTitleText.getLayoutParams();
            titleParms.topMargin = resolution.px2dp2pxHeight(23.04f);
            itemTitleText.setTextSize(resolution.px2sp2px(43.2f));
            RelativeLayout.LayoutParams textParms = (RelativeLayout.LayoutParams) itemDayNum.getLayoutParams();
            textParms.topMargin = resolution.px2dp2pxHeight(11.52f);
            itemDayNum.setTextSize(resolution.px2sp2px(34.56f));
            // The cover's rounded background uses the same coverCornerRadius as the card image.
            GradientDrawable gradientDrawable = (GradientDrawable) mViewCover.getBackground();
            gradientDrawable.setCornerRadius(coverCornerRadius);
        }
    }

    /**
     * Report card; every size is fixed at creation.
     */
    class JalleVelCourseHomePageReportViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image_report_item)
        ImageLoadView itemImage;
        @BindView(R.id.relateParent_report_item)
        RelativeLayout relateParent;
        @BindView(R.id.state_img_report_item)
        ImageView stateImg;
        @BindView(R.id.item_title_text_report_item)
        TextView itemTitleText;
        @BindView(R.id.item_report_item)
        TextView itemReport;
        @BindView(R.id.ivTrailClass_linkFlag_top)
        ImageView ivLinkTop;
        @BindView(R.id.ivTrailClass_linkFlag_bottom)
        ImageView ivLinkBottom;

        JalleVelCourseHomePageReportViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            FrameLayout.LayoutParams llParms = (FrameLayout.LayoutParams) relateParent.getLayoutParams();
            llParms.width = resolution.px2dp2pxWidth(420.48f);
            llParms.height = resolution.px2dp2pxHeight(604.80005f);
            RelativeLayout.LayoutParams pParms = (RelativeLayout.LayoutParams) itemImage.getLayoutParams();
            pParms.width = resolution.px2dp2pxWidth(351.36002f);
            pParms.height = resolution.px2dp2pxWidth(357.12003f);
            pParms.topMargin = resolution.px2dp2pxHeight(54.72f);
            RelativeLayout.LayoutParams stateParms = (RelativeLayout.LayoutParams) stateImg.getLayoutParams();
            stateParms.width = resolution.px2dp2pxWidth(66.240005f);
            stateParms.height = resolution.px2dp2pxWidth(66.240005f);
            RelativeLayout.LayoutParams titleParms = (RelativeLayout.LayoutParams) itemTitleText.getLayoutParams();
            titleParms.topMargin = resolution.px2dp2pxHeight(23.04f);
            titleParms.leftMargin = titleParms.rightMargin = resolution.px2dp2pxWidth(31.68f);
            itemTitleText.setTextSize(resolution.px2sp2px(43.2f));
            RelativeLayout.LayoutParams textParms = (RelativeLayout.LayoutParams) itemReport.getLayoutParams();
            textParms.topMargin = resolution.px2dp2pxHeight(11.52f);
            itemReport.setTextSize(resolution.px2sp2px(34.56f));
            RelativeLayout.LayoutParams ivParms = (RelativeLayout.LayoutParams) ivLinkTop.getLayoutParams();
            RelativeLayout.LayoutParams ivParms2 = (RelativeLayout.LayoutParams) ivLinkBottom.getLayoutParams();
            ivParms.width = ivParms2.width = resolution.px2dp2pxWidth(138.24f);
            ivParms.height = ivParms2.height = resolution.px2dp2pxHeight(28.800001f);
            ivParms.topMargin = resolution.px2dp2pxHeight(48.960003f);
            // Negative right margins push the two link flags out past the card's right edge,
            // mirroring the experience card's left-side flags.
            ivParms.rightMargin = -resolution.px2dp2pxWidth(97.920006f);
            ivParms2.bottomMargin = resolution.px2dp2pxHeight(83.520004f);
            ivParms2.rightMargin = -resolution.px2dp2pxWidth(97.920006f);
        }
    }

    ;

    /**
     * Its image size is fixed at creation, and its bind loads the image at that size.
     */
    class JalleVelCourseHomePageLastHintTrailsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image_hint_item)
        ImageLoadView itemImage;

        JalleVelCourseHomePageLastHintTrailsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The size set here is what bind reads back from getLayoutParams when it draws the
            // hint image.
            FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) itemImage.getLayoutParams();
            parms.width = resolution.px2dp2pxWidth(797.76f);
            parms.height = resolution.px2dp2pxHeight(604.80005f);
            parms.rightMargin = resolution.px2dp2pxWidth(57.600002f);
        }
    }

    ;

    /**
     * System-hint holder. It sizes its content block, image, texts and fold view once, and its
     * background corners use lineaCornerRadius.
     */
    class JalleVelCourseHomePageLastHintSystemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relateParent_hint_item)
        RelativeLayout relateParent;
        @BindView(R.id.lineaContent_hint_item)
        LinearLayout lineaContent;
        @BindView(R.id.item_image_hint_item)
        ImageLoadView itemImage;
        @BindView(R.id.item_title_text_hint_item)
        TextView itemTitleText;
        @BindView(R.id.item_hint_item)
        TextView itemHint;
        @BindView(R.id.right_fold_over)
        ImageLoadView rightFoldOve;

        JalleVelCourseHomePageLastHintSystemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams llParms = (RelativeLayout.LayoutParams) lineaContent.getLayoutParams();
            llParms.width = resolution.px2dp2pxWidth(538.56f);
            llParms.height = resolution.px2dp2pxHeight(604.80005f);
            llParms.leftMargin = resolution.px2dp2pxHeight(57.600002f);
            GradientDrawable gradientDrawable = (GradientDrawable) lineaContent.getBackground();
            gradientDrawable.setCornerRadius(lineaCornerRadius);
            LinearLayout.LayoutParams pParms = (LinearLayout.LayoutParams) itemImage.getLayoutParams();
            pParms.width = hintImageWidth = resolution.px2dp2pxWidth(475.2f);
            pParms.height = hintImageHeight = resolution.px2dp2pxWidth(357.12003f);
            pParms.topMargin = resolution.px2dp2pxHeight(54.72f);
            LinearLayout.LayoutParams titleParms = (LinearLayout.LayoutParams) itemTitleText.getLayoutParams();
            titleParms.topMargin = resolution.px2dp2pxHeight(23.04f);
            titleParms.leftMargin = titleParms.rightMargin = resolution.px2dp2pxWidth(31.68f);
            itemTitleText.setTextSize(resolution.px2sp2px(43.2f));
            LinearLayout.LayoutParams textParms = (LinearLayout.LayoutParams) itemHint.getLayoutParams();
            textParms.topMargin = resolution.px2dp2pxHeight(11.52f);
            itemHint.setTextSize(resolution.px2sp2px(34.56f));
            RelativeLayout.LayoutParams rightParms = (RelativeLayout.LayoutParams) rightFoldOve.getLayoutParams();
            rightParms.width = resolution.px2dp2pxWidth(95.04f);
            rightParms.height = resolution.px2dp2pxHeight(604.80005f);
            // The fold view's negative left margin makes it overlap the content block by that
            // converted width.
            rightParms.leftMargin = -resolution.px2dp2pxWidth(46.08f);
            rightParms.rightMargin = resolution.px2dp2pxWidth(57.600002f);
        }
    }

    ;

    class JalleVelCourseHomePageSystemSignViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image_system_sign)
        ImageLoadView itemImage;

        JalleVelCourseHomePageSystemSignViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The image must sit in a FrameLayout for this cast to hold.
            FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) itemImage.getLayoutParams();
            parms.width = signImageWidth = resolution.px2dp2pxWidth(797.76f);
            parms.height = signImageHeight = resolution.px2dp2pxWidth(604.80005f);
            parms.leftMargin = resolution.px2dp2pxWidth(115.200005f);
        }
    }

    /**
     * Every log line in the adapter goes through here to the FeedBackUtil instance for the
     * application context.
     */
    protected void saveLog(String s) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(s);
    }

    /**
     * A null listener is allowed; every callback site checks for it.
     */
    public void setItemActionListener(ItemActionListener l) {
        this.listener = l;
    }

    /**
     * Only stores and logs the address; rows that are already bound are not refreshed.
     */
    public void setSpaceUrl(String url) {
        this.spaceUrl = url;
        saveLog("setOtherData--spaceUrl: " + spaceUrl);
    }
}
