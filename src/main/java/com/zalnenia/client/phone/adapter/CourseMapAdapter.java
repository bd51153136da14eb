/*
 * Fills a RecyclerView with a course map: an optional single header row followed by one row per
 * CourseItemEntity. setHeadList and setItems store the caller's lists and refresh every row.
 * getHeadCount decides whether row 0 is the header, and each item index is the adapter position
 * minus that count. Binding an item row fills its images, text and lock overlay, and uses the
 * current-class id, recentCount and displayMode to choose the heading, the pulse animation and the
 * looping location marker.
 */
package com.zalnenia.client.phone.adapter;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.okido.CourseItemEntity;
import com.zalnenia.library.bean.okido.CourseMapHeadEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class CourseMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEAD = 0;
    private static final int TYPE_ITEM = 1;

    private Context context;
    private LayoutInflater inflater;
    private OnConnectItemClickListener connectListener;
    private OnHeadItemClickListener headItemListener;
    private List<CourseItemEntity> itemList;
    private List<CourseMapHeadEntity> headList;
    /**
     * Every ConnectViewHolder constructor reassigns this, so it only ever holds the layout params
     * of the most recently created item row.
     */
    private RelativeLayout.LayoutParams weeksLayoutParams;
    private ResolutionUtil resolutionUtil;
    /**
     * Both values come from setItems: a recentCount above zero lets the current class's row show
     * the recent heading, and a displayMode of 2 stops the first entry from pulsing.
     */
    private int recentCount;
    private int displayMode;

    public void setHeadItemListener(OnHeadItemClickListener headItemListener) {
        this.headItemListener = headItemListener;
    }

    public interface OnHeadItemClickListener {
        void headItemListener(View view);
    }

    public interface OnConnectItemClickListener {
        /**
         * pos is the index into the item list, with the header row already subtracted.
         */
        void onItemClick(CourseItemEntity entity, View view, boolean isUnLock, int pos);
    }

    public CourseMapAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof HeadViewHolder) {
            // getItemViewType gives TYPE_HEAD only at position 0, so this always reads the first
            // head entry.
            if (headList != null) {
                final CourseMapHeadEntity headEntity = headList.get(position);
                if (headEntity != null) {
                    ((HeadViewHolder) holder).headConnectText.setText(headEntity.getDescription());
                    ((HeadViewHolder) holder).headButtonText.setText(headEntity.getBtnText());
                    ((HeadViewHolder) holder).headButtonText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // headItemListener must be set through setHeadItemListener before the
                            // button is tapped.
                            headItemListener.headItemListener(v);
                        }
                    });
                }
            }
        } else {
            // Rows are recycled, so a pulse animator left in the tag by an earlier binding is
            // cancelled before this row is filled again.
            stopAnimation(holder.itemView);
            saveLog("---ConnectViewHolder--------------start-------------");
            saveLog("---ConnectViewHolder--position: " + position);
            saveLog("---ConnectViewHolder--mHeadList != null: " + (headList != null));
            final CourseItemEntity entity;
            // The position becomes an item index. With one header, position 3 reads itemList[2].
            // An empty head list gives a head count of 0, so the index equals the position. Either
            // way the tag is replaced with that index.
            if (headList != null) {
                entity = itemList.get(position - getHeadCount());
                holder.itemView.setTag(position - getHeadCount());
            } else {
                entity = itemList.get(position);
                holder.itemView.setTag(position);
            }
            Log.i("索引", "onBindViewHolder: " + (position- getHeadCount()));
            // 0 means no current class. It stays 0 when the entity has none or the conversion
            // throws.
            int curClassId = 0;
            final ConnectViewHolder connectHolder = (ConnectViewHolder) holder;
            try {
                if (entity.getCurClassId() != null) {
                    curClassId = (int) entity.getCurClassId();
                }
            } catch (Exception e) {
                // curClassId stays 0
            }

            String cnName = entity.getCnName();
            String coverImg = entity.getCoverImg();
            String enName = entity.getEnName();
            String icon = entity.getIcon();
            int id = entity.getId();
            String num = entity.getNum();
            int index = entity.getIndex();
            final boolean unlock = entity.isUnlock();

            ((ConnectViewHolder) holder).connectImage.setPlayEpisodeImg(context, coverImg, resolutionUtil.px2dp2pxWidth(748.80005f), resolutionUtil.px2dp2pxWidth(423.36002f));
            ((ConnectViewHolder) holder).connectText.setText(num + " " + enName + " " + cnName);

            // Three outcomes for the heading. The current class's row shows the recent label when
            // recentCount is positive. If there is no current class, the entry with index 0 shows
            // its week title. Otherwise the heading is INVISIBLE, which keeps its space.
            if (curClassId == id && recentCount > 0) {
                connectHolder.weeksTitle.setVisibility(View.VISIBLE);
                connectHolder.weeksTitle.setText("最近探索");
            } else if (index == 0 && curClassId == 0) {
                connectHolder.weeksTitle.setVisibility(View.VISIBLE);
                connectHolder.weeksTitle.setText(entity.getWeekTitle());
                // setAnimationTag replaces the index tag with the ViewAnimator, and stopAnimation
                // finds it there on the next bind.
                if (unlock && displayMode != 2) {
                    saveLog("---trailClass--step--animation---");
                    setAnimationTag(holder.itemView);
                }
            } else {
                connectHolder.weeksTitle.setVisibility(View.INVISIBLE);
            }

            connectHolder.labelImage.setPlayEpisodeImg(context, icon, resolutionUtil.px2dp2pxWidth(115.200005f), resolutionUtil.px2dp2pxWidth(115.200005f));
            // Only the current class's row carries the looping marker. Other rows hide it and
            // cancel any playback left over from a recycled binding.
            if (curClassId == id) {
                connectHolder.locationAnimation.setAnimation("okido/ic_location.json");
                connectHolder.locationAnimation.setVisibility(View.VISIBLE);
                connectHolder.locationAnimation.setRepeatCount(ValueAnimator.INFINITE);
            } else {
                connectHolder.locationAnimation.setVisibility(View.GONE);
                connectHolder.locationAnimation.cancelAnimation();
            }

            //处理当加载的视图剥离或者添加到窗口时调用
            View.OnAttachStateChangeListener attachStateChangeListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    connectHolder.locationAnimation.playAnimation();
                    Log.i("动画", "onViewAttachedToWindow: 播放");
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    connectHolder.locationAnimation.cancelAnimation();
                    Log.i("动画", "onViewAttachedToWindow: 停止");
                }
            };
            // The previous binding's listener is removed first. Otherwise recycled holders would
            // collect listeners and restart the marker on rows that are no longer the current
            // class.
            connectHolder.locationAnimation.removeOnAttachStateChangeListener(connectHolder.attachListener);
            connectHolder.attachListener = null;
            if (curClassId == id) {
                connectHolder.attachListener = attachStateChangeListener;
                connectHolder.locationAnimation.addOnAttachStateChangeListener(attachStateChangeListener);
            }

            saveLog("---ConnectViewHolder--unlock: " + unlock);
            // Both branches are needed because a recycled row may still show the previous entity's
            // overlay state.
            if (unlock) {
                connectHolder.lockAnimationLayout.setVisibility(View.GONE);
            } else {
                connectHolder.lockAnimationLayout.setVisibility(View.VISIBLE);
            }

            // The entity and unlock flag are captured at bind time, but the index is computed at
            // click time as the bound position minus the current head count. connectListener must
            // be set through setConnectListener before rows are tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    connectListener.onItemClick(entity, v, unlock, position - getHeadCount());
                }
            });
            saveLog("---ConnectViewHolder--------------end-------------");
        }
    }

    /**
     * Acts only when the tag holds a ViewAnimator: it cancels it, clears the tag and passes the
     * view to ViewAnimHelper.scaleOnceRepeat. An Integer index tag is left alone.
     */
    private void stopAnimation(View view) {
        if (view.getTag() == null) return;
        if (view.getTag() instanceof ViewAnimator) {
            ((ViewAnimator) view.getTag()).cancel();
            view.setTag(null);
            ViewAnimHelper.scaleOnceRepeat(view);
        }
    }

    private int getHeadCount() {
        // At most one header row, whatever the list size: null or empty gives 0, and three entries
        // give 1.
        return headList == null ? 0 : Math.min(headList.size(), 1);
    }

    private void setAnimationTag(View view) {
        view.setTag(ViewAnimHelper.pulseLoopSlow(view));
    }

    @Override
    public int getItemCount() {
        // No rows at all while itemList is null, even if a head list is set. Five items plus a
        // header give 6.
        return itemList == null ? 0 : itemList.size() + getHeadCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only when getHeadCount is 1. With no head list,
        // position 0 is an ordinary item.
        return getHeadCount() > position && position == 0
                ? TYPE_HEAD : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            View view = inflater.inflate(R.layout.adapter_course_map_head_item, parent, false);
            return new HeadViewHolder(view);
        }
        View view = inflater.inflate(R.layout.adapter_course_map_item, parent, false);
        return new ConnectViewHolder(view);
    }

    /**
     * Declared as an inner class so its constructor can use the adapter's resolutionUtil.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_layout)
        RelativeLayout headLayout;
        @BindView(R.id.head_title)
        TextView headTitle;
        @BindView(R.id.head_connect_text)
        TextView headConnectText;
        @BindView(R.id.head_button_text)
        TextView headButtonText;
        @BindView(R.id.connect_layout)
        RelativeLayout connectLayout;

        public HeadViewHolder(View itemView) {
            super(itemView);
            // Binding must come first because the view fields are null until it runs. The sizes
            // below are fixed values converted through resolutionUtil by width or by height, and
            // they are written into the existing layout params.
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams headLayoutParams = (RelativeLayout.LayoutParams) headLayout.getLayoutParams();
            headLayoutParams.width = resolutionUtil.px2dp2pxWidth(1154.88f);
            headLayoutParams.height = resolutionUtil.px2dp2pxWidth(751.68005f);

            RelativeLayout.LayoutParams headTitleParams = (RelativeLayout.LayoutParams) headTitle.getLayoutParams();
            headTitleParams.leftMargin = resolutionUtil.px2dp2pxWidth(97.920006f);
            headTitleParams.topMargin = resolutionUtil.px2dp2pxHeight(103.68001f);
            headTitle.setTextSize(resolutionUtil.px2sp2px(46.08f));

            RelativeLayout.LayoutParams headButtonTextParams = (RelativeLayout.LayoutParams) headButtonText.getLayoutParams();
            headButtonTextParams.width = resolutionUtil.px2dp2pxWidth(446.40002f);
            headButtonTextParams.height = resolutionUtil.px2dp2pxWidth(92.16f);
            headButtonTextParams.topMargin = resolutionUtil.px2dp2pxWidth(596.16003f);

            RelativeLayout.LayoutParams connectLayoutParams = (RelativeLayout.LayoutParams) connectLayout.getLayoutParams();
            connectLayoutParams.width = resolutionUtil.px2dp2pxWidth(961.92004f);
            connectLayoutParams.height = resolutionUtil.px2dp2pxHeight(345.60f);
            connectLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(97.920006f));
            connectLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(204.48001f);

            headConnectText.setTextSize(resolutionUtil.px2sp2px(40.32f));
            headConnectText.setLineSpacing(1f, 1.4f);
            headButtonText.setTextSize(resolutionUtil.px2sp2px(40.32f));
        }
    }

    class ConnectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.weeks_title)
        TextView weeksTitle;
        @BindView(R.id.weeks_layout)
        RelativeLayout weeksLayout;
        @BindView(R.id.item_layout)
        RelativeLayout itemLayout;
        @BindView(R.id.connect_bg_layout)
        RelativeLayout connectBgLayout;
        @BindView(R.id.connect_layout)
        RelativeLayout connectLayout;
        @BindView(R.id.connect_image)
        ImageLoadView connectImage;
        @BindView(R.id.lock_animation_layout)
        RelativeLayout lockAnimationLayout;
        @BindView(R.id.lock_animation)
        LottieAnimationView lockAnimation;
        @BindView(R.id.connect_text)
        TextView connectText;
        @BindView(R.id.label_image)
        ImageLoadView labelImage;
        @BindView(R.id.location_animation)
        LottieAnimationView locationAnimation;
        /**
         * The listener that onBindViewHolder last registered on locationAnimation, kept so the
         * next binding can remove it. It is null when the row is not the current class.
         */
        View.OnAttachStateChangeListener attachListener;

        public ConnectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This also overwrites the adapter-wide weeksLayoutParams field.
            weeksLayoutParams = (RelativeLayout.LayoutParams) weeksLayout.getLayoutParams();
            weeksLayoutParams.height = resolutionUtil.px2dp2pxHeight(751.68005f);
            RelativeLayout.LayoutParams weeksTitleParams = (RelativeLayout.LayoutParams) weeksTitle.getLayoutParams();
            weeksTitleParams.height = resolutionUtil.px2dp2pxWidth(57.600002f);
            weeksTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));

            RelativeLayout.LayoutParams itemLayoutParams = (RelativeLayout.LayoutParams) itemLayout.getLayoutParams();
            itemLayoutParams.width = resolutionUtil.px2dp2pxWidth(840.96f);
            itemLayoutParams.height = resolutionUtil.px2dp2pxHeight(610.56f);

            RelativeLayout.LayoutParams connectBgLayoutParams = (RelativeLayout.LayoutParams) connectBgLayout.getLayoutParams();
            connectBgLayoutParams.width = resolutionUtil.px2dp2pxWidth(806.4f);
            connectBgLayoutParams.height = resolutionUtil.px2dp2pxHeight(576);
            connectBgLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(8.64f));
            connectBgLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);

            RelativeLayout.LayoutParams connectLayoutParams = (RelativeLayout.LayoutParams) connectLayout.getLayoutParams();
            connectLayoutParams.width = resolutionUtil.px2dp2pxWidth(748.80005f);

            RelativeLayout.LayoutParams connectImageParams = (RelativeLayout.LayoutParams) connectImage.getLayoutParams();
            connectImageParams.width = resolutionUtil.px2dp2pxWidth(748.80005f);
            connectImageParams.height = resolutionUtil.px2dp2pxHeight(423.36002f);

            RelativeLayout.LayoutParams lockAnimationLayoutParams = (RelativeLayout.LayoutParams) lockAnimationLayout.getLayoutParams();
            lockAnimationLayoutParams.width = resolutionUtil.px2dp2pxWidth(748.80005f);
            lockAnimationLayoutParams.height = resolutionUtil.px2dp2pxHeight(423.36002f);
            // Starts hidden; onBindViewHolder sets the final visibility for each entity.
            lockAnimationLayout.setVisibility(View.GONE);

            RelativeLayout.LayoutParams lockAnimationParams = (RelativeLayout.LayoutParams) lockAnimation.getLayoutParams();
            lockAnimationParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
            lockAnimationParams.width = resolutionUtil.px2dp2pxWidth(86.4f);

            RelativeLayout.LayoutParams connectTextParams = (RelativeLayout.LayoutParams) connectText.getLayoutParams();
            connectTextParams.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);
            connectText.setTextSize(resolutionUtil.px2sp2px(40.32f));

            RelativeLayout.LayoutParams labelImageParams = (RelativeLayout.LayoutParams) labelImage.getLayoutParams();
            labelImageParams.width = resolutionUtil.px2dp2pxWidth(115.200005f);
            labelImageParams.height = resolutionUtil.px2dp2pxHeight(115.200005f);

            RelativeLayout.LayoutParams locationAnimationParams = (RelativeLayout.LayoutParams) locationAnimation.getLayoutParams();
            locationAnimationParams.width = resolutionUtil.px2dp2pxWidth(115.200005f);
            locationAnimationParams.height = resolutionUtil.px2dp2pxWidth(115.200005f);
            locationAnimationParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(28.800001f));
            locationAnimationParams.bottomMargin = resolutionUtil.px2dp2pxWidth(5.76f);

            // The lock asset is set once per holder, not on every bind.
            lockAnimation.setAnimation("ic_lock.json");
        }
    }

    /**
     * Appends the line to the FeedBackUtil instance for the application context. Item binding uses
     * it to log its steps.
     */
    protected void saveLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    /**
     * The lists are emptied in place before being dropped. Because the setters keep the caller's
     * list objects, the caller's lists are emptied too. getItemCount then returns 0.
     */
    public void clearData() {
        if (headList != null) {
            headList.clear();
            headList = null;
        }
        if (itemList != null) {
            itemList.clear();
            itemList = null;
        }
        notifyDataSetChanged();
    }

    public void setConnectListener(OnConnectItemClickListener connectListener) {
        this.connectListener = connectListener;
    }

    /**
     * Keeps the given list object itself and refreshes every row. Only its first entry is ever
     * shown.
     */
    public void setHeadList(List<CourseMapHeadEntity> headList) {
        this.headList = headList;
        notifyDataSetChanged();
    }

    /**
     * The list and both display settings are stored together, so the single refresh rebinds every
     * row with all of them.
     */
    public void setItems(List<CourseItemEntity> items, int recentCount, int displayMode) {
        this.itemList = items;
        this.recentCount = recentCount;
        this.displayMode = displayMode;
        notifyDataSetChanged();
    }
}
