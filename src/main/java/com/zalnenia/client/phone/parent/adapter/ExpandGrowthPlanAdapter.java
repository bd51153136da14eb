/*
 * Shows a two-level expandable list in which level rows (type 0, ExpandableSongItem) expand to
 * reveal content rows (type 1, SongItemEntity), using the multi-item and expand/collapse support
 * of BaseMultiItemQuickAdapter. The constructor maps each type to its layout and loads both fonts
 * and the ResolutionUtil scaler once. convert then rescales each row's views from design sizes,
 * fills them from the item and installs click handlers. Level rows pick their connector lines from
 * the adapter position and expandedChildCount, which the caller keeps current through
 * setExpandedChildCount. Expansion, content-row clicks and locked content rows are reported
 * through three optional listeners.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;
import com.zalnenia.client.phone.utils.ExpandCollapseAnim;
import com.zalnenia.client.phone.widget.CommonLineaLeftLayoutItemDecoration;
import com.zalnenia.client.phone.widget.RadiusCardView;
import com.zalnenia.client.phone.widget.ZzHorizontalProgressBar;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import app.entity.ExpandableSongItem;
import app.entity.SongItemEntity;

import java.util.List;

public class ExpandGrowthPlanAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These are the values the items' getItemType must return so that the layouts registered in
     * the constructor are chosen; any other type falls to the empty default branch of convert.
     */
    public static final int TYPE_LEVEL = 0;//等级
    public static final int TYPE_CONTENT = 1;//内容

    private Context context;
    /**
     * The same list object that is handed to super; the level click handler compares positions
     * against its size to recognise the last level.
     */
    private List<MultiItemEntity> items;
    private Typeface lightTypeface;
    private Typeface boldTypeface;
    private ResolutionUtil resolutionUtil;

    /**
     * Number of content rows currently shown under expanded levels, set from outside; convert
     * subtracts it when locating the last level row, so a stale value moves the connector lines to
     * the wrong row.
     */
    private int expandedChildCount;

    public ExpandGrowthPlanAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        this.items = data;
        this.context = context;
        // Both fonts are resolved once from the application context and reused for every bound row
        // instead of being loaded on each bind.
        boldTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_bold_typeface);
        lightTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_light_typeface);
        addItemType(TYPE_LEVEL, R.layout.adapter_level_one);
        addItemType(TYPE_CONTENT, R.layout.expand_adapter_level_two);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Position at bind time, used only for the connector-line choice; the click handler reads
        // the position again because rows shift when levels expand or collapse.
        final int pos = holder.getAdapterPosition();
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL: {
                RelativeLayout rootLayout = holder.getView(R.id.root_layout);
                CardView tag = holder.getView(R.id.tag);
                CardView tagOne = holder.getView(R.id.tag_one);
                TextView levelTx = holder.getView(R.id.level_tx);
                TextView connectTx = holder.getView(R.id.connect_tx);
                ImageView arrow = holder.getView(R.id.arrow);
                TextView line = holder.getView(R.id.line);
                TextView lineTwo = holder.getView(R.id.line_two);
                RelativeLayout levelTxTwo = holder.getView(R.id.level_tx_two);
                RadiusCardView positioningCardView = holder.getView(R.id.positioning_card_view);
                RelativeLayout positioningLayout = holder.getView(R.id.positioning_layout);
                ImageView positioningImage = holder.getView(R.id.positioning_image);

                // Each size is a design pixel value scaled by ResolutionUtil; the layout params
                // are changed in place, so they take effect when the row is next laid out.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) positioningCardView.getLayoutParams();
                layoutParams.width = resolutionUtil.px2dp2pxWidth(115.200005f);
                layoutParams.height = resolutionUtil.px2dp2pxWidth(69.12f);

                RelativeLayout.LayoutParams positioningImageLayoutParams = (RelativeLayout.LayoutParams) positioningImage.getLayoutParams();
                positioningImageLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(28.800001f));

                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
                layoutParams1.height = resolutionUtil.px2dp2pxHeight(201.6f);
                layoutParams1.setMarginStart(resolutionUtil.px2dp2pxWidth(57.600002f));
                //小圆点
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) tag.getLayoutParams();
                layoutParams2.width = resolutionUtil.px2dp2pxWidth(23.04f);
                layoutParams2.height = resolutionUtil.px2dp2pxWidth(23.04f);

                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) tagOne.getLayoutParams();
                layoutParams3.width = resolutionUtil.px2dp2pxWidth(57.600002f);
                layoutParams3.height = resolutionUtil.px2dp2pxWidth(57.600002f);
                //横线
                RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) line.getLayoutParams();
                layoutParams4.width = resolutionUtil.px2dp2pxWidth(23.04f);
                //等级
                RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) levelTx.getLayoutParams();
                layoutParams6.bottomMargin = resolutionUtil.px2dp2pxHeight(23.04f);

                RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) levelTxTwo.getLayoutParams();
                layoutParams7.setMarginStart(resolutionUtil.px2dp2pxWidth(28.800001f));
                layoutParams7.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));

                RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) connectTx.getLayoutParams();
                layoutParams8.setMarginStart(resolutionUtil.px2dp2pxWidth(28.800001f));

                RelativeLayout.LayoutParams layoutParams9 = (RelativeLayout.LayoutParams) arrow.getLayoutParams();
                layoutParams9.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));

                levelTx.setTextSize(resolutionUtil.px2sp2px(46.08f));
                connectTx.setTextSize(resolutionUtil.px2sp2px(34.56f));
                levelTx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                // Level rows are always ExpandableSongItem, so the cast holds while the type
                // mapping is respected.
                ExpandableSongItem expandableSongItem = (ExpandableSongItem) item;
                levelTx.setText(expandableSongItem.getName());
                // Reads as "animations N episodes / phrases N / interactions N kinds", filled in
                // order from getRank, getAgeGroup and getPlayCount.
                connectTx.setText("动画" + expandableSongItem.getRank() + "集" + " / 词句" + expandableSongItem.getAgeGroup() + "个" + " / 互动" + expandableSongItem.getPlayCount() + "种");
                // Replaces the default bold typeface set a few lines above with the loaded bold
                // font.
                levelTx.setTypeface(boldTypeface);
                connectTx.setTypeface(lightTypeface);
                // The colour string comes from getCoverUrl with "#ffffff" as the second argument;
                // Color.parseColor needs a valid # colour string here or it throws.
                String mColor = TextUtil.renderColors(expandableSongItem.getCoverUrl(), "#ffffff");
                tag.setCardBackgroundColor(Color.parseColor(mColor));
                positioningLayout.setBackgroundColor(Color.parseColor(mColor));

                //最后一个等级的位置：当前不是列表最后一项时，扣除已展开的子项数
                int lastLevelPos = getItemCount() - 1;
                // Example: 7 rows with 3 children expanded gives lastLevelPos 6 for the bottom row
                // itself, or 6 - 3 = 3 for any other row, so a level at position 3 whose three
                // children fill positions 4 to 6 counts as the last level.
                if (pos != lastLevelPos) {
                    lastLevelPos -= expandedChildCount;
                }
                // The row at position 1 is the top of the chain, so it hides the upper line and
                // keeps the lower one.
                if (pos == 1) {
                    lineTwo.setVisibility(View.INVISIBLE);
                    line.setVisibility(View.VISIBLE);
                } else if (pos == lastLevelPos) {
                    lineTwo.setVisibility(View.VISIBLE);
                    // On the last level the lower line is shown only while expanded, where it
                    // joins the level to its children below.
                    if (!expandableSongItem.isExpanded()) {
                        line.setVisibility(View.INVISIBLE);
                    } else {
                        line.setVisibility(View.VISIBLE);
                    }
                } else {
                    lineTwo.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                }

                // The marker card is hidden whenever the level is expanded and shown on a
                // collapsed level only when the item is flagged visible.
                if (expandableSongItem.isExpanded()) {
                    arrow.setImageResource(R.drawable.expand_image);
                    positioningCardView.setVisibility(View.INVISIBLE);
                } else {
                    arrow.setImageResource(R.drawable.arrow_level_adapter);
                    if (expandableSongItem.isVisible()) {
                        positioningCardView.setVisibility(View.VISIBLE);
                    } else {
                        positioningCardView.setVisibility(View.INVISIBLE);
                    }
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reread here because the bind-time position can be stale after earlier
                        // expansions or collapses above this row.
                        int pos = holder.getAdapterPosition();
                        // 判断当前选中的子项的状态
                        if (expandableSongItem.isExpanded()) {
                            // The second argument asks the library to animate the removal of the
                            // child rows.
                            collapse(pos, true);
                            // After collapsing, a level at a position equal to the list size hides
                            // its lower line, as it now closes the chain.
                            if (items != null && pos == items.size()) {
                                line.setVisibility(View.INVISIBLE);
                            }
                            ExpandCollapseAnim.expand(context, arrow);
                        } else {
                            // expand returns how many child rows it inserted, which the check
                            // below uses to tell whether this was the last level.
                            int preCount = expand(pos, true);
                            // Example: with items.size() 8 after expanding and preCount 3, only
                            // the level at position 5 notifies the listener, passing 8 as the data
                            // size.
                            if (expandListener != null && items != null && pos == items.size() - preCount) {
                                line.setVisibility(View.VISIBLE);
                                expandListener.onLastLevelExpanded(v, items.size());
                            }
                            ExpandCollapseAnim.collapse(context, arrow);
                        }
                    }
                });
                break;
            }
            // Content rows carry a SongItemEntity; its name, progress, lock state and phase list
            // drive the views bound below.
            case TYPE_CONTENT: {
                //子类条目
                RelativeLayout itemLayout = holder.getView(R.id.item_layout);
                RelativeLayout selectBg = holder.getView(R.id.select_bg);
                TextView itemText = holder.getView(R.id.item_text);
                itemText.setTypeface(boldTypeface);

                CardView selectLayout = holder.getView(R.id.select_layout);
                CustomParentPlateRecyclerView custrecyclerview = holder.getView(R.id.ipRecyclerView);

                RelativeLayout mCurrentLayout = holder.getView(R.id.current_layout);
                TextView currentText = holder.getView(R.id.current_text);
                currentText.setTypeface(lightTypeface);

                RelativeLayout progressLayout = holder.getView(R.id.progress_layout);
                TextView progressTx = holder.getView(R.id.progress_tx);
                TextView percent = holder.getView(R.id.percent);
                progressTx.setTextSize(resolutionUtil.px2sp2px(34.56f));
                percent.setTextSize(resolutionUtil.px2sp2px(34.56f));
                ZzHorizontalProgressBar progressBar = holder.getView(R.id.progress);
                RadiusCardView positioningCardView = holder.getView(R.id.positioning_card_view);
                RelativeLayout positioningLayout = holder.getView(R.id.positioning_layout);
                ImageView positioningImage = holder.getView(R.id.positioning_image);
                ImageView lockImage = holder.getView(R.id.lock_image);
                //文案
                itemText.setTextSize(resolutionUtil.px2sp2px(46.08f));
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemText.getLayoutParams();
                layoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(51.840004f));
                //IP列表
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) custrecyclerview.getLayoutParams();
                layoutParams1.setMarginStart(resolutionUtil.px2dp2pxWidth(172.8f));
                layoutParams1.setMarginEnd(resolutionUtil.px2dp2pxWidth(172.8f));
                //线性管理
                custrecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                custrecyclerview.setHasFixedSize(true);
                custrecyclerview.setFocusable(false);

                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) itemLayout.getLayoutParams();
                layoutParams2.height = resolutionUtil.px2dp2pxHeight(161.28f);
                layoutParams2.setMarginStart(resolutionUtil.px2dp2pxWidth(74.880005f));
                layoutParams2.setMarginEnd(resolutionUtil.px2dp2pxWidth(57.600002f));

                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) selectLayout.getLayoutParams();
                layoutParams3.height = resolutionUtil.px2dp2pxWidth(115.200005f);
                layoutParams3.setMarginStart(resolutionUtil.px2dp2pxWidth(23.04f));
                layoutParams3.setMarginEnd(resolutionUtil.px2dp2pxWidth(23.04f));

                RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) mCurrentLayout.getLayoutParams();
                layoutParams4.setMarginEnd(resolutionUtil.px2dp2pxWidth(28.800001f));

                RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) positioningImage.getLayoutParams();
                layoutParams5.setMarginEnd(resolutionUtil.px2dp2pxWidth(28.800001f));

                RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
                layoutParams6.width = resolutionUtil.px2dp2pxWidth(109.44f);
                layoutParams6.height = resolutionUtil.px2dp2pxWidth(11.52f);

                RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) positioningCardView.getLayoutParams();
                layoutParams7.width = resolutionUtil.px2dp2pxWidth(115.200005f);
                layoutParams7.height = resolutionUtil.px2dp2pxWidth(69.12f);

                currentText.setTextSize(resolutionUtil.px2sp2px(34.56f));

                RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) lockImage.getLayoutParams();
                layoutParams8.width = resolutionUtil.px2dp2pxWidth(40.32f);
                layoutParams8.height = resolutionUtil.px2dp2pxWidth(40.32f);
                layoutParams8.setMarginEnd(resolutionUtil.px2dp2pxWidth(40.32f));

                // Content rows are always SongItemEntity while the type mapping is respected;
                // everything below reads from this cast.
                SongItemEntity songItem = (SongItemEntity) item;
                if (songItem != null) {
                    itemText.setText(songItem.getCoverUrl());

                    // Grade 0 gets one drawable; otherwise a row whose stage is exactly grade + 1
                    // (e.g. grade 2, stage 3) gets the other drawable, and all other rows a plain
                    // white background.
                    if (songItem.getGrade() == 0) {
                        itemLayout.setBackground(context.getResources().getDrawable(R.drawable.level_item_two));
                    } else {
                        if (songItem.getGrade() + 1 == songItem.getStage()) {
                            itemLayout.setBackground(context.getResources().getDrawable(R.drawable.level_item_twos));
                        } else {
                            itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                        }
                    }
                    // The theme colour from getTitle tints the marker, progress bar and score text
                    // alike.
                    String mColor = TextUtil.renderColors(songItem.getTitle(), "#ffffff");
                    positioningLayout.setBackgroundColor(Color.parseColor(mColor));
                    progressBar.setBgColor(Color.parseColor("#e8e8e8"));
                    progressBar.setProgressColor(Color.parseColor(mColor));
                    progressTx.setTextColor(Color.parseColor(mColor));
                    // Provisional text; the percentage branch below always overwrites it.
                    progressTx.setText(songItem.getScore() + "");

                    // Locked rows report themselves to the positioning listener on every bind and
                    // draw their selection tinted with the theme colour.
                    if (songItem.isLocked()) {
                        if (positioningListener != null) {
                            positioningListener.onPositioningShow(itemLayout, positioningCardView, pos);
                        }
                        positioningCardView.setVisibility(View.VISIBLE);
                        // Prefixes alpha 0x1A (26 of 255, about 10% opacity) to the colour digits,
                        // e.g. "#3366cc" becomes "#1A3366cc"; this yields a valid ARGB value only
                        // when mColor has six hex digits.
                        String mAlphaHex = "#1A" + mColor.substring(1, mColor.length());
                        selectLayout.setCardBackgroundColor(Color.parseColor(mAlphaHex));
                        selectBg.setBackgroundColor(Color.parseColor(mAlphaHex));
                        itemText.setTextColor(Color.parseColor(mColor));
                    } else {
                        positioningCardView.setVisibility(View.INVISIBLE);
                        selectLayout.setCardBackgroundColor(context.getResources().getColor(R.color.white));
                        selectBg.setBackgroundColor(context.getResources().getColor(R.color.white));
                        itemText.setTextColor(Color.parseColor("#494446"));
                    }
                    // Any non-zero progress shows the progress block; zero progress shows the
                    // current-position text instead.
                    if (songItem.getProgress() != 0) {
                        progressLayout.setVisibility(View.VISIBLE);
                        currentText.setVisibility(View.INVISIBLE);
                    } else {
                        progressLayout.setVisibility(View.INVISIBLE);
                        currentText.setVisibility(View.VISIBLE);
                    }
                    int score = songItem.getScore();
                    // Percentage watched, e.g. progress 45 of duration 60 gives 75.0; with score
                    // 70 the bar fills and shows "100", with score 80 it shows 45 of 60 and "75".
                    float data = (float) songItem.getProgress() / songItem.getDuration() * 100;
                    // With duration 0 the float division gives Infinity (full bar) when progress
                    // is non-zero, or NaN (comparison false, text "0") when progress is 0.
                    if (data >= score) {
                        progressBar.setMax(100);
                        progressBar.setProgress(100);
                        progressTx.setText("100");
                    } else {
                        progressBar.setMax(songItem.getDuration());
                        progressBar.setProgress(songItem.getProgress());
                        progressTx.setText(Math.round(data) + "");
                    }
                    // A row without phases has its nested adapter removed so a recycled holder
                    // shows no leftover phase list.
                    if (songItem.getPhases() != null && songItem.getPhases().size() > 0) {
                        // Removing the first decoration before adding one keeps a recycled holder
                        // from stacking spacing decorations on each bind.
                        removeFirstItemDecoration(custrecyclerview);
                        custrecyclerview.addItemDecoration(new CommonLineaLeftLayoutItemDecoration(resolutionUtil.px2dp2pxWidth(28.800001f)));
                        ExpandGrowthPlanLevelPhaseIpListAdapter ipListAdapter = new ExpandGrowthPlanLevelPhaseIpListAdapter(context, songItem.getPhases());
                        custrecyclerview.setAdapter(ipListAdapter);
                    } else {
                        custrecyclerview.setAdapter(null);
                    }
                }
                Log.i("解锁", "convert: 是否解锁" + songItem.isFinished());
                // The click reports the entity's fields, with getCoverUrl passed as the title and
                // isFinished as the learned flag.
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null && songItem != null) {
                            itemClickListener.onLevelItemClick(songItem.getSortIndex(), songItem.getCoverUrl(), songItem.isLocked(), songItem.isFinished(), songItem.getWeight(), songItem.getTotalTime());
                        }
                    }
                });
                break;
            }
            default:
                break;
        }
    }

    /**
     * Removes only the decoration at index 0 and does nothing on a list that has none.
     */
    private void removeFirstItemDecoration(RecyclerView recyclerView) {
        if (recyclerView.getItemDecorationCount() == 0) {
            return;
        }
        recyclerView.removeItemDecorationAt(0);
    }


    private ExpandListener expandListener;
    private LevelItemClickListener itemClickListener;
    private PositioningListener positioningListener;

    /**
     * Must be called whenever child rows are inserted or removed so that level rows locate the
     * last level correctly on their next bind.
     */
    public void setExpandedChildCount(int count) {
        expandedChildCount = count;
    }

    /**
     * Called when the last level is expanded; dataSize is the item list size after the children
     * were added.
     */
    public interface ExpandListener {
        void onLastLevelExpanded(View view, int dataSize);
    }

    public void setOnLevelItemClickListener(LevelItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives a content row's sort index, name, lock and finished flags, weight and total time
     * when the row is tapped.
     */
    public interface LevelItemClickListener {
        void onLevelItemClick(int sortIndex, String title, boolean isLock, boolean isLearn, int weight, int totalTime);
    }

    public void setOnExpandListener(ExpandListener listener) {
        this.expandListener = listener;
    }

    public void setPositioningListener(PositioningListener positioningListener) {
        this.positioningListener = positioningListener;
    }

    /**
     * Receives the row layout, the marker card and the bind-time position for each locked content
     * row as it is bound.
     */
    public interface PositioningListener {
        void onPositioningShow(View view, View layout, int pos);
    }

}
