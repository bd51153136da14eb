/*
 * Binds a two-level expandable list in which group rows come from ExpandableSongItem and child
 * rows from SongItemEntity, each with its own layout registered in the constructor. The
 * BaseMultiItemQuickAdapter base class calls convert for every row, and convert switches on the
 * view type. It rescales the row's views through ResolutionUtil, fills in text, fonts and colours,
 * and attaches click handling. Group rows expand or collapse their children and show connecting
 * lines based on the row's position, the item count and childCount, so callers set childCount
 * before binding. Child rows report clicks through LevelClickListener and report locked rows
 * through PositioningListener, while ExpandEndListener is told when a group whose children end the
 * list is expanded.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ExpandCollapseAnim;
import com.zalnenia.client.phone.widget.RadiusCardView;
import com.zalnenia.client.phone.widget.ZzHorizontalProgressBar;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import app.entity.ExpandableSongItem;
import app.entity.SongItemEntity;

import java.util.List;

/**
 * Both row kinds share this one adapter. The view type each row reports decides which layout is
 * inflated and which branch of convert binds it.
 */
public class LevelAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These are the item type values. Group entities must report TYPE_LEVEL_ONE and child entities
     * TYPE_LEVEL_TWO, because convert casts the item to ExpandableSongItem or SongItemEntity from
     * the view type alone.
     */
    public static final int TYPE_LEVEL_ONE = 0;
    public static final int TYPE_LEVEL_TWO = 1;

    /**
     * All three listeners are optional, and convert checks each one for null before calling it.
     */
    private LevelClickListener itemClickListener;
    private ExpandEndListener expandEndListener;
    private PositioningListener positioningListener;
    private Context context;
    private Typeface lightTypeface;
    private Typeface boldTypeface;
    /**
     * convert subtracts this from the last index to find the position of the last group row when
     * the last row is not itself a group. It stays 0 until setChildCount is called.
     */
    private int childCount;
    /**
     * This is the same list object passed to super, so the size checks in the group click handler
     * run against the adapter's current data rather than a copy.
     */
    private List<MultiItemEntity> items;
    private ResolutionUtil resolutionUtil;

    /**
     * The fonts and the ResolutionUtil instance are fetched once here from the application context
     * and reused for every bind. Both view types are registered before any row can be created.
     */
    public LevelAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        this.items = data;
        this.context = context;
        boldTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_bold_typeface);
        lightTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_light_typeface);
        addItemType(TYPE_LEVEL_ONE, R.layout.adapter_level_one);
        addItemType(TYPE_LEVEL_TWO, R.layout.adapter_level_two);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
    }

    /**
     * Call this before the list is bound or refreshed, because group rows read childCount on every
     * bind to pick which line to hide.
     */
    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public void setItemClickListener(LevelClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setExpandEndListener(ExpandEndListener expandEndListener) {
        this.expandEndListener = expandEndListener;
    }

    public void setPositioningListener(PositioningListener positioningListener) {
        this.positioningListener = positioningListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The position is captured at bind time for the line layout and for PositioningListener.
        // The click handlers read the position again because rows can shift after binding.
        final int position = helper.getAdapterPosition();
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_ONE:
                RelativeLayout rootLayout = helper.getView(R.id.root_layout);
                CardView tag = helper.getView(R.id.tag);
                CardView tagOne = helper.getView(R.id.tag_one);
                TextView levelTx = helper.getView(R.id.level_tx);
                TextView connectTx = helper.getView(R.id.connect_tx);
                ImageView arrow = helper.getView(R.id.arrow);
                TextView line = helper.getView(R.id.line);
                TextView lineTwo = helper.getView(R.id.line_two);
                //二级节点
                RelativeLayout levelTxTwo = helper.getView(R.id.level_tx_two);
                //二级标识
                RadiusCardView positioningCardView = helper.getView(R.id.positioning_card_view);
                RelativeLayout positioningLayout = helper.getView(R.id.positioning_layout);
                ImageView positioningImage = helper.getView(R.id.positioning_image);

                //适配定位标识
                RelativeLayout.LayoutParams positioningCardViewParams = (RelativeLayout.LayoutParams) positioningCardView.getLayoutParams();
                // Every size and margin in convert is a fixed figure converted by resolutionUtil.
                // Square elements pass the same figure through the width conversion for both
                // sides, so they stay square on any screen.
                positioningCardViewParams.width = resolutionUtil.px2dp2pxWidth(115.200005f);
                positioningCardViewParams.height = resolutionUtil.px2dp2pxWidth(69.12f);

                RelativeLayout.LayoutParams positioningImageParams = (RelativeLayout.LayoutParams) positioningImage.getLayoutParams();
                positioningImageParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(28.800001f));
                //适配一级节点
                RelativeLayout.LayoutParams rootLayoutParams = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
                rootLayoutParams.height = resolutionUtil.px2dp2pxHeight(201.6f);
                rootLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));
                //适配标识
                RelativeLayout.LayoutParams tagParams = (RelativeLayout.LayoutParams) tag.getLayoutParams();
                tagParams.width = resolutionUtil.px2dp2pxWidth(23.04f);
                tagParams.height = resolutionUtil.px2dp2pxWidth(23.04f);
                RelativeLayout.LayoutParams tagOneParams = (RelativeLayout.LayoutParams) tagOne.getLayoutParams();
                tagOneParams.width = resolutionUtil.px2dp2pxWidth(57.600002f);
                tagOneParams.height = resolutionUtil.px2dp2pxWidth(57.600002f);
                //适配线宽
                RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
                lineParams.width = resolutionUtil.px2dp2pxWidth(23.04f);
                //适配字体
                RelativeLayout.LayoutParams levelTxParams = (RelativeLayout.LayoutParams) levelTx.getLayoutParams();
                levelTxParams.bottomMargin = resolutionUtil.px2dp2pxHeight(23.04f);
                //适配二级节点
                RelativeLayout.LayoutParams levelTxTwoParams = (RelativeLayout.LayoutParams) levelTxTwo.getLayoutParams();
                levelTxTwoParams.setMarginStart(resolutionUtil.px2dp2pxWidth(28.800001f));
                levelTxTwoParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));
                RelativeLayout.LayoutParams connectTxParams = (RelativeLayout.LayoutParams) connectTx.getLayoutParams();
                connectTxParams.setMarginStart(resolutionUtil.px2dp2pxWidth(28.800001f));
                RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrow.getLayoutParams();
                arrowParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));
//                适配字号
                levelTx.setTextSize(resolutionUtil.px2sp2px(46.08f));
                connectTx.setTextSize(resolutionUtil.px2sp2px(34.56f));
                levelTx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ExpandableSongItem expandableSongItem = (ExpandableSongItem) item;
                levelTx.setText(expandableSongItem.getName());
                // The summary joins three counts into one line. For example, rank 12, ageGroup 30
                // and playCount 5 give "动画12集 / 词句30个 / 互动5种".
                String rankName = "动画" + expandableSongItem.getRank() + "集 / 词句" + expandableSongItem.getAgeGroup() + "个 / 互动" + expandableSongItem.getPlayCount() + "种";
                connectTx.setText(rankName);
                levelTx.setTypeface(boldTypeface);
                connectTx.setTypeface(lightTypeface);
                //绑定颜色
                String colors = TextUtil.renderColors(expandableSongItem.getCoverUrl(), "#ffffff");
                tag.setCardBackgroundColor(Color.parseColor(colors));
                positioningLayout.setBackgroundColor(Color.parseColor(colors));
                //获取当前节点的层级位置
                int originalPosition = getItemCount() - 1;
                if (position != originalPosition) {
                    originalPosition = originalPosition - childCount;
                }
                // Position 1 is tested first, so a group there always hides the upper line and
                // shows the lower one, even if it is also the last group.
                if (position == 1) {
                //1.第一位
                    lineTwo.setVisibility(View.INVISIBLE);
                    line.setVisibility(View.VISIBLE);
                } else if (position == originalPosition) {
                    //2.末尾位置
                    lineTwo.setVisibility(View.VISIBLE);
                    //未展开为不可见
                    if (expandableSongItem.isExpanded()) {
                        line.setVisibility(View.VISIBLE);
                    } else {
                        line.setVisibility(View.INVISIBLE);
                    }

                } else {
                    //中间节点
                    lineTwo.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                }

                // Collapsed groups show the positioning card only when the item's isVisible flag
                // is set. Expanded groups always hide it.
                if (expandableSongItem.isExpanded()) {
                    //展开时为不可见、扭转箭头
                    arrow.setImageResource(R.drawable.expand_image);
                    positioningCardView.setVisibility(View.INVISIBLE);
                } else {
                    //收起时显示箭头、按需显示定位
                    arrow.setImageResource(R.drawable.arrow_level_adapter);
                    if (expandableSongItem.isVisible()) {
                        positioningCardView.setVisibility(View.VISIBLE);
                    } else {
                        positioningCardView.setVisibility(View.INVISIBLE);
                    }
                }

                // A new listener is set on every bind, replacing the one from the row's previous
                // item. It captures this bind's views and item.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //获取当前节点的位置
                        int position = helper.getAdapterPosition();
                        if (expandableSongItem.isExpanded()) {
                            // After collapsing, the handler compares the position with the list's
                            // new size. For example, a group at 7 that leaves 7 entries hides its
                            // lower line.
                            collapse(position, true);
                            //最后一个父节点收起去除线
                            if (items != null && position == items.size()) {
                                line.setVisibility(View.INVISIBLE);
                            }
                            ExpandCollapseAnim.collapse(context, arrow);
                        } else {
                            // expand returns the number of rows it inserted. For example, a group
                            // at 5 that adds 3 rows to make a list of 8 meets 8 - 3 = 5, so the
                            // line is shown and onExpandEnd receives 8. The line is shown only
                            // when expandEndListener is set.
                            int num = expand(position, true);
                            if (expandEndListener != null && items != null && position == items.size() - num) {
                                //最后一个父节点展开显示线
                                line.setVisibility(View.VISIBLE);
                                expandEndListener.onExpandEnd(view, items.size());
                            }
                            // The arrow animation runs after the data change, in both branches.
                            ExpandCollapseAnim.expand(context, arrow);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_TWO:
                RelativeLayout itemLayout = helper.getView(R.id.item_layout);
                RelativeLayout selectBg = helper.getView(R.id.select_bg);
                TextView itemText = helper.getView(R.id.item_text);
                // The child row's views are looked up once per bind. Fonts and text sizes are
                // applied right away, before any data is read.
                itemText.setTypeface(boldTypeface);
                LinearLayout numberLayout = helper.getView(R.id.number_layout);
                CardView selectLayout = helper.getView(R.id.select_layout);
                LinearLayout tvLayout = helper.getView(R.id.tv_layout);
                ImageView tvImage = helper.getView(R.id.tv_image);
                TextView tvText = helper.getView(R.id.tv_text);
                tvText.setTextSize(resolutionUtil.px2sp2px(34.56f));
                tvText.setTypeface(lightTypeface);
                LinearLayout txLayout = helper.getView(R.id.tx_layout);
                ImageView txImage = helper.getView(R.id.tx_image);
                TextView txText = helper.getView(R.id.tx_text);
                txText.setTextSize(resolutionUtil.px2sp2px(34.56f));
                txText.setTypeface(lightTypeface);
                LinearLayout playLayout = helper.getView(R.id.play_layout);
                ImageView playImage = helper.getView(R.id.play_image);
                TextView playText = helper.getView(R.id.play_text);
                playText.setTextSize(resolutionUtil.px2sp2px(34.56f));
                playText.setTypeface(lightTypeface);
                //未学习
                RelativeLayout currentLayout = helper.getView(R.id.current_layout);
                TextView currentText = helper.getView(R.id.current_text);
                currentText.setTypeface(lightTypeface);
                //已学习
                RelativeLayout progressLayout = helper.getView(R.id.progress_layout);
                TextView progressTx = helper.getView(R.id.progress_tx);
                TextView percent = helper.getView(R.id.percent);
                progressTx.setTextSize(resolutionUtil.px2sp2px(34.56f));
                percent.setTextSize(resolutionUtil.px2sp2px(34.56f));
                ZzHorizontalProgressBar progress = helper.getView(R.id.progress);
                //定位
                RadiusCardView positioningCardView2 = helper.getView(R.id.positioning_card_view);
                RelativeLayout positioningLayout2 = helper.getView(R.id.positioning_layout);
                ImageView positioningImage2 = helper.getView(R.id.positioning_image);
                ImageView lockImage = helper.getView(R.id.lock_image);

                //适配居中
                itemText.setTextSize(resolutionUtil.px2sp2px(46.08f));
                RelativeLayout.LayoutParams itemTextParams = (RelativeLayout.LayoutParams) itemText.getLayoutParams();
                itemTextParams.setMarginStart(resolutionUtil.px2dp2pxWidth(51.840004f));
//                适配items
                RelativeLayout.LayoutParams itemLayoutParams = (RelativeLayout.LayoutParams) itemLayout.getLayoutParams();
                itemLayoutParams.height = resolutionUtil.px2dp2pxHeight(161.28f);
                itemLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(74.880005f));
                itemLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));
                RelativeLayout.LayoutParams numberLayoutParams = (RelativeLayout.LayoutParams) numberLayout.getLayoutParams();
                numberLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(172.8f));
                //适配卡片
                RelativeLayout.LayoutParams selectLayoutParams = (RelativeLayout.LayoutParams) selectLayout.getLayoutParams();
                selectLayoutParams.height = resolutionUtil.px2dp2pxWidth(115.200005f);
                selectLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(23.04f));
                selectLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(23.04f));
                LinearLayout.LayoutParams txLayoutParams = (LinearLayout.LayoutParams) txLayout.getLayoutParams();
                txLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(48.960003f));
                txLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(48.960003f));
                //适配未学习
                RelativeLayout.LayoutParams currentLayoutParams = (RelativeLayout.LayoutParams) currentLayout.getLayoutParams();
                currentLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(28.800001f));
                RelativeLayout.LayoutParams positioningImageParams2 = (RelativeLayout.LayoutParams) positioningImage2.getLayoutParams();
                positioningImageParams2.setMarginEnd(resolutionUtil.px2dp2pxWidth(28.800001f));
                RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) progress.getLayoutParams();
                progressParams.width = resolutionUtil.px2dp2pxWidth(109.44f);
                progressParams.height = resolutionUtil.px2dp2pxWidth(11.52f);
//                适配图片
                LinearLayout.LayoutParams tvImageParams = (LinearLayout.LayoutParams) tvImage.getLayoutParams();
                tvImageParams.width = resolutionUtil.px2dp2pxWidth(34.56f);
                tvImageParams.height = resolutionUtil.px2dp2pxWidth(34.56f);
                LinearLayout.LayoutParams txImageParams = (LinearLayout.LayoutParams) txImage.getLayoutParams();
                txImageParams.width = resolutionUtil.px2dp2pxWidth(34.56f);
                txImageParams.height = resolutionUtil.px2dp2pxWidth(34.56f);
                LinearLayout.LayoutParams playImageParams = (LinearLayout.LayoutParams) playImage.getLayoutParams();
                playImageParams.width = resolutionUtil.px2dp2pxWidth(34.56f);
                playImageParams.height = resolutionUtil.px2dp2pxWidth(34.56f);
                //适配定位标识
                RelativeLayout.LayoutParams positioningCardViewParams2 = (RelativeLayout.LayoutParams) positioningCardView2.getLayoutParams();
                positioningCardViewParams2.width = resolutionUtil.px2dp2pxWidth(115.200005f);
                positioningCardViewParams2.height = resolutionUtil.px2dp2pxWidth(69.12f);

                currentText.setTextSize(resolutionUtil.px2sp2px(34.56f));
                RelativeLayout.LayoutParams lockImageParams = (RelativeLayout.LayoutParams) lockImage.getLayoutParams();
                lockImageParams.width = resolutionUtil.px2dp2pxWidth(40.32f);
                lockImageParams.height = resolutionUtil.px2dp2pxWidth(40.32f);
                lockImageParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(40.32f));

                // The cast relies on the view type. The null check covers all data binding below,
                // but not the log line or the click handler, which read the entity separately.
                final SongItemEntity songItemEntity = (SongItemEntity) item;
                if (songItemEntity != null) {
                    //绑定数据
                    itemText.setText(songItemEntity.getCoverUrl());
                    //当前进范围
                    int grade = songItemEntity.getGrade();
                    int stage = songItemEntity.getStage();
                    // The background depends on grade and stage. Grade 0 picks level_item_two even
                    // when stage is 1. Grade 2 with stage 3 meets grade + 1 == stage and picks
                    // level_item_twos. Grade 2 with stage 5 falls through to plain white.
                    if (grade == 0) {
                        itemLayout.setBackground(context.getResources().getDrawable(R.drawable.level_item_two));
                    } else if (grade + 1 == stage) {
                        itemLayout.setBackground(context.getResources().getDrawable(R.drawable.level_item_twos));
                    } else {
                        itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                    }
                    // This colour drives the positioning strip, the progress fill, the score text
                    // and, for locked rows, the icons and labels.
                    String colors1 = TextUtil.renderColors(songItemEntity.getTitle(), "#ffffff");
                    positioningLayout2.setBackgroundColor(Color.parseColor(colors1));
                    progress.setBgColor(Color.parseColor("#e8e8e8"));
                    progress.setProgressColor(Color.parseColor(colors1));
                    progressTx.setTextColor(Color.parseColor(colors1));
                    // progressTx gets the raw score here, but the percentage block below always
                    // overwrites it.
                    tvText.setText("" + songItemEntity.getWeight());
                    txText.setText("" + songItemEntity.getCount());
                    playText.setText("" + songItemEntity.getTotalTime());
                    progressTx.setText("" + songItemEntity.getScore());
                    // Both branches set every tint, alpha and text colour, because a recycled row
                    // may still carry the other branch's values.
                    if (songItemEntity.isLocked()) {
                        if (positioningListener != null) {
                            // The listener receives the row layout, the card and the bind-time
                            // position before the card is made visible.
                            positioningListener.showPositioning(itemLayout, positioningCardView2, position);
                        }
                        positioningCardView2.setVisibility(View.VISIBLE);
                        // The tint takes colors1 without its '#' and prefixes alpha 1A. For
                        // example, "#3A7BD5" becomes "#1A3A7BD5", a faint wash of the same hue.
                        // This assumes colors1 has the six-digit "#RRGGBB" form.
                        String cardColors = "#" + "1A" + colors1.substring(1, colors1.length());
                        selectLayout.setCardBackgroundColor(Color.parseColor(cardColors));
                        selectBg.setBackgroundColor(Color.parseColor(cardColors));
                        //icon
                        tvImage.setColorFilter(Color.parseColor(colors1));
                        playImage.setColorFilter(Color.parseColor(colors1));
                        txImage.setColorFilter(Color.parseColor(colors1));
                        txImage.setImageAlpha(255);
                        playImage.setImageAlpha(255);
                        tvImage.setImageAlpha(255);
                        // Text
                        tvText.setTextColor(Color.parseColor(colors1));
                        txText.setTextColor(Color.parseColor(colors1));
                        playText.setTextColor(Color.parseColor(colors1));
                        itemText.setTextColor(Color.parseColor(colors1));
                    } else {
                        // Unlocked rows go back to white backgrounds, untinted icons at alpha 90
                        // and grey labels.
                        positioningCardView2.setVisibility(View.INVISIBLE);
                        selectLayout.setCardBackgroundColor(context.getResources().getColor(R.color.white));
                        selectBg.setBackgroundColor(context.getResources().getColor(R.color.white));
                        //清除颜色filter
                        tvImage.clearColorFilter();
                        playImage.clearColorFilter();
                        txImage.clearColorFilter();
                        // Text
                        tvText.setTextColor(Color.parseColor("#66706A6A"));
                        txText.setTextColor(Color.parseColor("#66706A6A"));
                        playText.setTextColor(Color.parseColor("#66706A6A"));
                        itemText.setTextColor(Color.parseColor("#494446"));
                        //icon alpha
                        txImage.setImageAlpha(90);
                        playImage.setImageAlpha(90);
                        tvImage.setImageAlpha(90);
                    }

                    //显示是否进度值
                    if (songItemEntity.getProgress() != 0) {
                        progressLayout.setVisibility(View.VISIBLE);
                        currentText.setVisibility(View.INVISIBLE);
                    } else {
                        progressLayout.setVisibility(View.INVISIBLE);
                        currentText.setVisibility(View.VISIBLE);
                    }
                    //当前进度百分比
                    int score = songItemEntity.getScore();
                    // If duration is 0, the float division yields Infinity for nonzero progress,
                    // which takes the 100 branch, or NaN for zero progress, which rounds to 0.
                    float pec = ((float) songItemEntity.getProgress() / songItemEntity.getDuration()) * 100;
                    if (pec >= score) {
                        progress.setMax(100);
                        progress.setProgress(100);
                        progressTx.setText("100");
                    } else {
                        progress.setMax(songItemEntity.getDuration());
                        progress.setProgress(songItemEntity.getProgress());
                        progressTx.setText("" + Math.round(pec));
                    }
                }
                // This logs each child bind's finished flag under the tag "解锁".
                Log.i("解锁", "convert: 是否解锁" + songItemEntity.isFinished());
                // The listener is set on every bind. The row's values are mapped in order:
                // sortIndex to currentIndex, coverUrl to title, isLocked to lock, isFinished to
                // finished, weight to level and totalTime to currentTime.
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null && songItemEntity != null) {
                            itemClickListener.onLevelClick(songItemEntity.getSortIndex(), songItemEntity.getCoverUrl(),songItemEntity.isLocked(),songItemEntity.isFinished(),songItemEntity.getWeight(),songItemEntity.getTotalTime());
                        }
                    }
                });
                break;
        }
    }

    /**
     * This interface receives child-row taps. The adapter calls it only when a listener is set and
     * the row's entity is not null.
     */
    public interface LevelClickListener {
        void onLevelClick(int currentIndex, String title, boolean lock, boolean finished,int level,int currentTime);
    }

    /**
     * This interface is called after a group whose children end the list is expanded, with the
     * tapped view and the list size after expansion.
     */
    public interface ExpandEndListener {
        void onExpandEnd(View v, int size);
    }

    /**
     * This interface is called while binding each locked child row, with the row layout, its
     * positioning card and the bind-time adapter position.
     */
    public interface PositioningListener {
        void showPositioning(View v, View p, int Position);
    }
}
