/*
 * Lays out word cards grouped under headers through GroupedRecyclerViewAdapter: each
 * WordCardWordsEntity is one group, with a header row followed by one child row per entry in its
 * word list, and no footers. setWords installs the list and the theme color index, appendWords
 * adds further groups into that same list, and getCursorValue reads the cursor of the last group
 * so a caller can request the next page. Header binding sizes and fills the icon, name and season
 * name and forwards taps to HeaderClickListener through a ClickDebounceListener. Child binding
 * sizes each card and picks between the obtained and not-obtained word views by gain status. All
 * sizes go through the shared ResolutionUtil px2dp2px and px2sp2px helpers.
 */
package com.zalnenia.client.phone.parent.growth.word_card.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.growth.word_card.utils.ClickDebounceListener;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.TextAutoSizer;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.bean.word_card.WordCardWordsEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import viewholder.BaseViewHolder2;

/**
 * 句词卡列表介绍
 *
 */

public class WordCardListAdapter extends com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter {

    /**
     * Null until setWords runs; getGroupCount returns 0 in that state, while appendWords and
     * getChildrenCount need it non-null.
     */
    private List<WordCardWordsEntity> wordGroups;
    protected ResolutionUtil resolution;
    private Context context;
    /**
     * A single index shared by every header, so every group without id "0" and with validStatus 1
     * gets the same theme background color. setWords and appendWords both replace it rather than
     * adding to it.
     */
    private int colorIndex;
    private GestureDetector gestureDetector;
    private HeaderClickListener headerClickListener;

    public WordCardListAdapter(Context context) {
        super(context);
        this.context = context;
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // 直接消费双击事件
                return true;
            }
        });
    }

    @Override
    public int getGroupCount() {
        return wordGroups == null ? 0 : wordGroups.size();
    }

    /**
     * Flat row index of a group's first row: one row per earlier group plus getChildrenCount(i), that group's
     * word count. Groups of 3 and 5 words before position 2 give 1+3+1+5 = 10; position 0 gives 0.
     */
    public int countFlatItemsBefore(int groupPosition) {
        int count = 0;
        for (int i = 0; i < groupPosition; i++) {
            count++; // 每个 group 的 header
            count += getChildrenCount(i); // group 内部的 child
        }
        return count;
    }

    /**
     * 追加数据
     *
     * @param list
     */
    public void appendWords(List<WordCardWordsEntity> list, int count) {
        // Requires setWords to have run first, since wordGroups must be non-null. It adds into the
        // very list passed to setWords, so the caller's list grows too, and the whole adapter is
        // refreshed rather than only the new range.
        int size = wordGroups.size();
        wordGroups.addAll(size, list);
        // count replaces colorIndex, so headers already on screen also change color on their next
        // bind.
        colorIndex = count;
        notifyDataSetChanged();
    }

    /**
     * 传递数据
     *
     * @param list
     */
    public void setWords(List<WordCardWordsEntity> list, int colorIndexTemp) {
        // Keeps the caller's list by reference; a null list leaves the adapter empty.
        this.wordGroups = list;
        colorIndex = colorIndexTemp;
        notifyDataSetChanged();
    }


    /**
     * 游标
     *
     * @return
     */
    public String getCursorValue() {
        try {
            if (wordGroups != null) {
                // Returns the last group's cursor. A null list returns null directly; an empty
                // list makes get(-1) throw IndexOutOfBoundsException, which is caught, so null is
                // returned as well.
                return wordGroups.get(wordGroups.size() - 1).getCursor();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 点击事件
     *
     * @param listener
     */
    public void setHeaderClickListener(HeaderClickListener listener) {
        this.headerClickListener = listener;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group's child count is its word list size; a null word list counts as zero children
        // rather than an error.
        List<WordCardEntity> words = wordGroups.get(groupPosition).getWordList();
        return words == null ? 0 : words.size();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_word_card_title_layout;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_word_card_message_layout;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder2 viewHolder, int footerType) {

    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // No group has a footer, so the 0 from getFooterLayout and the empty footer binder have no
        // footer rows to serve.
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header, which countFlatItemsBefore relies on when it adds one row per
        // earlier group.
        return true;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder2 holder, int groupPosition) {
        WordCardWordsEntity entity = wordGroups.get(groupPosition);
        Log.e("Adapter-group", groupPosition + "=" + entity.toString());
        String ipHeadImg = wordGroups.get(groupPosition).getIpHeadImg();
        String ipName = wordGroups.get(groupPosition).getName();
        String seasonName = wordGroups.get(groupPosition).getSeasonName();
        int validStatus = wordGroups.get(groupPosition).getValidStatus();
        // 设置头部
        ConstraintLayout.LayoutParams layoutTitle = (ConstraintLayout.LayoutParams) holder.getView(R.id.itemWordCardTitleLayout).getLayoutParams();
        // Header row height is 44 and left margin is 1, both converted with the height helper.
        layoutTitle.height = resolution.px2dp2pxHeightNew(44f);
        layoutTitle.leftMargin = resolution.px2dp2pxHeightNew(1f);

        // 设置头像
        ConstraintLayout.LayoutParams layoutHead = (ConstraintLayout.LayoutParams) holder.getView(R.id.itemWordCardTitleIconImg).getLayoutParams();
        ConstraintLayout.LayoutParams layoutEnglish = (ConstraintLayout.LayoutParams) holder.getView(R.id.itemWordCardTitleName).getLayoutParams();
        // Group id "0" gets a 24-unit square image with a transparent background. Other groups get a
        // 22-unit circle-cropped head with a rounded theme-color background.
        if (entity.getId().equals("0")) {
            layoutHead.height = layoutHead.width = resolution.px2dp2pxHeightNew(24f);
            layoutEnglish.leftMargin = resolution.px2dp2pxWidthNew(5f);
            ((ImageLoadView) holder.getView(R.id.itemWordCardTitleIconImg)).setCommonImg(context, ipHeadImg, resolution.px2dp2pxHeightNew(24f), resolution.px2dp2pxHeightNew(24f));
            holder.getView(R.id.itemWordCardTitleIconImg).setBackground(new ColorDrawable(Color.TRANSPARENT));
        } else {
            layoutHead.height = layoutHead.width = resolution.px2dp2pxHeightNew(22f);
            layoutEnglish.leftMargin = resolution.px2dp2pxWidthNew(8f);
            ((ImageLoadView) holder.getView(R.id.itemWordCardTitleIconImg)).setHeadImg(context, ipHeadImg, resolution.px2dp2pxHeightNew(22f), new CircleCropTransformation());
            // 设置背景颜色
            int color = GrowthPlanUtil.toColorInt(GrowthPlanUtil.getThemeColor(colorIndex));
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(color);
            drawable.setCornerRadius(resolution.px2dp2pxHeightNew(80f));
            // The rounded theme-color background shows only when validStatus is 1; any other
            // status sets it transparent, which also clears it on a recycled header. Its corner
            // radius of 80 goes through the same helper as the 22-unit icon, so it exceeds the
            // icon size and rounds the shape fully.
            holder.getView(R.id.itemWordCardTitleIconImg).setBackground(validStatus == 1 ? drawable : new ColorDrawable(Color.TRANSPARENT));
        }

        // 设置图片间距
        Typeface fontRegularBold = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        // The icon's right margin of 20 is set after both branches, so it applies to both; the
        // name's left margin was already set inside each branch.
        layoutHead.rightMargin = resolution.px2dp2pxWidthNew(20f);
        ((TextView) holder.getView(R.id.itemWordCardTitleName)).setTextSize(resolution.px2sp2pxNew(14f));
        ((TextView) holder.getView(R.id.itemWordCardTitleName)).setTypeface(fontRegularBold);
        holder.setText2(R.id.itemWordCardTitleName, ipName);

        // 设置系列间距
        Typeface fontRegularLight = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        ConstraintLayout.LayoutParams layoutSeason = (ConstraintLayout.LayoutParams) holder.getView(R.id.itemWordCardSeasonName).getLayoutParams();
        layoutSeason.rightMargin = resolution.px2dp2pxWidthNew(8f);
        ((TextView) holder.getView(R.id.itemWordCardSeasonName)).setTextSize(resolution.px2sp2pxNew(12f));
        ((TextView) holder.getView(R.id.itemWordCardSeasonName)).setTypeface(fontRegularLight);
        holder.setText2(R.id.itemWordCardSeasonName, seasonName);

        // 设置点击事件
        holder.itemView.setOnClickListener(new ClickDebounceListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (headerClickListener != null) {
                    headerClickListener.onHeaderClick(groupPosition);
                }
            }
        });
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    /**
     * 绑定单词卡片
     *
     * @param groupPosition
     * @param childPosition
     */

    @Override
    public void onBindChildViewHolder(BaseViewHolder2 holder, int groupPosition, int childPosition) {
        // 这个childPosition就是group里面的每一个child

        ViewGroup.MarginLayoutParams categoryLayoutParam = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Every child row is forced to 104 by 109 with a 10-unit bottom margin. The bottom margin
        // is converted with the width helper; setLayoutParams below applies the result.
        categoryLayoutParam.width = resolution.px2dp2pxWidthNew(104f);
        categoryLayoutParam.height = resolution.px2dp2pxHeightNew(109f);
        categoryLayoutParam.setMargins(0, 0, 0, resolution.px2dp2pxWidthNew(10f));
        holder.itemView.setLayoutParams(categoryLayoutParam);

        // 这里才为每个child赋值
        WordCardEntity item = wordGroups.get(groupPosition).getWordList().get(childPosition);
        // childPosition indexes this group's word list, which is non-null here because
        // getChildrenCount reported at least one child.
        String word = item.getWord();
        String s = item.getCoverUrl();

        // 自定义字体文件
        Typeface fontRegular = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        // 首组显示new标签
        if (groupPosition == 0 && wordGroups.get(groupPosition).getId().equals("0")) {
            // Both conditions are required: group 0 without id "0", or an id "0" group at another
            // position, hides the tag. Visibility is set in both branches because child views are
            // recycled across groups.
            holder.getView(R.id.itemWordCardListTagNewText).setVisibility(View.VISIBLE);
            holder.setText2(R.id.itemWordCardListTagNewText, "new");
            ((TextView) holder.getView(R.id.itemWordCardListTagNewText)).setTypeface(fontRegular);
        } else {
            holder.getView(R.id.itemWordCardListTagNewText).setVisibility(View.GONE);
        }

        // Gain status 0 shows the not-obtained view, with the word auto-sized between 11 and 8;
        // any other value shows the obtained view. Each branch sets both views, so a recycled card
        // never shows both.
        if (item.getGainStatus() == 0) {
            holder.getView(R.id.itemWordCardFalse).setVisibility(View.VISIBLE);
            holder.getView(R.id.itemWordCardTrue).setVisibility(View.GONE);
            holder.setText2(R.id.itemWordCardFalse, word);
            // 设置自动分割字号
            TextAutoSizer.autoSizeText(((TextView) holder.getView(R.id.itemWordCardFalse)),
                    resolution.px2sp2pxNew(11f),
                    resolution.px2sp2pxNew(8f));
        } else {
            holder.getView(R.id.itemWordCardFalse).setVisibility(View.GONE);
            holder.getView(R.id.itemWordCardTrue).setVisibility(View.VISIBLE);
        }

        // 设置图片大小
        ConstraintLayout.LayoutParams layoutImg = (ConstraintLayout.LayoutParams) holder.getView(R.id.itemWordCardImg).getLayoutParams();
        layoutImg.width = resolution.px2dp2pxWidthNew(78f);
        layoutImg.height = resolution.px2dp2pxHeightNew(58f);
        layoutImg.topMargin = resolution.px2dp2pxHeightNew(9f);
        layoutImg.leftMargin = layoutImg.rightMargin = resolution.px2dp2pxHeightNew(13f);
        ((ImageLoadView) holder.getView(R.id.itemWordCardImg)).setCommonImg(context, s, resolution.px2dp2pxWidthNew(78f), resolution.px2dp2pxHeightNew(58f));

        // The new tag is sized on every bind, even when the branch above has hidden it.
        ConstraintLayout.LayoutParams layoutNew = (ConstraintLayout.LayoutParams) holder.getView(R.id.itemWordCardListTagNewText).getLayoutParams();
        layoutNew.width = resolution.px2dp2pxWidthNew(31f);
        layoutNew.height = resolution.px2dp2pxHeightNew(17f);
        ((TextView) holder.getView(R.id.itemWordCardListTagNewText)).setTextSize(resolution.px2sp2pxNew(10f));

        // 设置文本格式大小
        ConstraintLayout.LayoutParams layoutWord = (ConstraintLayout.LayoutParams) holder.getView(R.id.itemWordCardName).getLayoutParams();
        // Word label margins are 12 on each side, 8 below and 4 above. The word is set and
        // auto-sized here whatever the gain status, in addition to the not-obtained view.
        layoutWord.leftMargin = layoutWord.rightMargin = resolution.px2dp2pxHeightNew(12f);
        layoutWord.bottomMargin = resolution.px2dp2pxHeightNew(8f);
        layoutWord.topMargin = resolution.px2dp2pxHeightNew(4f);
        holder.setText2(R.id.itemWordCardName, word);
        // 设置自动分割字号
        TextAutoSizer.autoSizeText(((TextView) holder.getView(R.id.itemWordCardName)),
                resolution.px2sp2pxNew(11f),
                resolution.px2sp2pxNew(8f));
    }

    /**
     * 点击事件接口
     */
    public interface HeaderClickListener {
        /**
         * Receives a group position, not a flat row index; countFlatItemsBefore turns it into the
         * flat row of that group's header.
         */
        void onHeaderClick(int position);
    }

}
