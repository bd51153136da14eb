/*
 * Shows word cards in groups. Each entry of wordGroups becomes one header row followed by one
 * child row per word, and there are no footers. Data arrives in pages: replaceData sets the first
 * list, appendData adds later groups to it, and getCursorValue returns the last group's cursor for
 * requesting more. theme selects text colors and header backgrounds through GrowthPlanUtil, and
 * colorIndex selects the header icon background. Both are read at bind time, and setTheme does not
 * redraw on its own. Sizes are scaled from an 812-unit design height, and header taps pass through
 * a debounced listener to HeaderClickListener.
 */
package com.zalnenia.client.phone.parent.growth.word_card.child.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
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
import viewholder.BaseViewHolder2;

import java.util.List;

public class WordCardGroupAdapter extends GroupedRecyclerViewAdapter {

    private Context context;
    /**
     * Read at every bind; setTheme does not notify, so a new theme shows only after the next data
     * call redraws the list.
     */
    private int theme;
    /**
     * Overwritten by each replaceData or appendData call and shared by all headers. After an
     * append with a new index, the redraw also recolors the headers of earlier groups.
     */
    private int colorIndex;
    /**
     * The reference height passed to getChildrenViewWidthOrHeight for most of the sizes below.
     */
    private float designHeight = 812f;
    private HeaderClickListener headerClickListener ;
    /**
     * Held by reference from replaceData. appendData adds into that same list object, so the list
     * given to replaceData must support addAll.
     */
    private List<WordCardWordsEntity> wordGroups;

    /**
     * Taken from the application instance instead of the constructor's context.
     */
    protected ResolutionUtil resolutionUtil;

    public interface HeaderClickListener {
        void onHeaderClick(int groupPosition);
    }

    public WordCardGroupAdapter(Context context) {
        super(context);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    /**
     * color is a color resource id. SRC_IN keeps the shape of the TextView's existing background
     * but paints it in the tint. Nothing happens if the view has no background.
     */
    private void applyTint(int color,TextView textView) {
        int tintColor = ContextCompat.getColor(context, color);
        Drawable borderDrawable = textView.getBackground();
        if (borderDrawable != null) {
            borderDrawable.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
        }
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so the adapter can be attached before replaceData
        // runs.
        return wordGroups == null ? 0 : wordGroups.size();
    }

    /**
     * Counts the rows before a group as one header row plus getChildrenCount(i) rows for each earlier group. For
     * example, with groups of 3 and 5 words, groupPosition 2 gives (1+3)+(1+5)=10, and
     * groupPosition 0 gives 0.
     */
    public int countPositionsBefore(int groupPosition) {
        int count = 0;
        for (int i = 0; i < groupPosition; i++) {
            // 累加子项数量和头部数量（1）
            count += 1 + getChildrenCount(i);
        }
        return count;
    }

    /**
     * Precondition: replaceData must have run first, because wordGroups is read here without a
     * null check. Inserting at index size is the same as appending. notifyDataSetChanged then
     * redraws every row.
     */
    public void appendData(List<WordCardWordsEntity> list, int colorIndex) {
        int index = wordGroups.size();
        wordGroups.addAll(index, list);
        this.colorIndex = colorIndex;
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list, takes it by reference and redraws every row.
     */
    public void replaceData(List<WordCardWordsEntity> list, int colorIndex) {
        wordGroups = list;
        this.colorIndex = colorIndex;
        notifyDataSetChanged();
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    /**
     * Returns the last group's cursor, which marks where the next page starts. It returns null
     * when no list is set. It also returns null for an empty list, because get(-1) throws there
     * and the exception is caught.
     */
    public String getCursorValue() {
        String cursor = null;
        try {
            if (wordGroups != null) {
                cursor = wordGroups.get(wordGroups.size() - 1).getCursor();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose word list is null contributes no child rows, only its header.
        List<WordCardEntity> wordList = wordGroups.get(groupPosition).getWordList();
        // wordList为空返回子项数量 0，否则返回列表的大小
        return wordList == null ? 0 : wordList.size();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // No group has a footer, so onBindFooterViewHolder and getFooterLayout are never needed.
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets exactly one header, which countPositionsBefore relies on.
        return true;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        // Every child uses this one layout, whatever its viewType.
        return R.layout.item_children_word_card_layout;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder2 holder, int groupPosition, int childPosition) {
        // The card is resized on every bind to 104 by 109 design units with a 10-unit bottom gap,
        // because recycled holders may carry other sizes.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        params.width = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 104);
        params.height = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 109);
        params.setMargins(0, 0, 0, resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 10));
        holder.itemView.setLayoutParams(params);
        // 获取指定组和子项的数据
        WordCardEntity dataItem = wordGroups.get(groupPosition).getWordList().get(childPosition);
        String word = dataItem.getWord();
        String coverUrl = dataItem.getCoverUrl();
        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);
        // The "new" tag appears only on cards in the first group, and only when that group's id is
        // "0". getId must not be null here, because equals is called on it.
        if (groupPosition == 0 && wordGroups.get(groupPosition).getId().equals("0")) {
            // 显示new标签
            holder.getView(R.id.itemChildrenWordCardListTagNewText).setVisibility(View.VISIBLE);
            // Visibility is set in both branches because holders are recycled, and a card from
            // another group would otherwise keep showing the tag.
            holder.setText2(R.id.itemChildrenWordCardListTagNewText, "new");
            ((TextView) holder.getView(R.id.itemChildrenWordCardListTagNewText)).setTypeface(typeface);
        } else {
            // 隐藏new标签
            holder.getView(R.id.itemChildrenWordCardListTagNewText).setVisibility(View.GONE);
        }

        // 掌握状态为false的卡片
        if (dataItem.getGainStatus() == 0) {
            // A gainStatus of 0 shows the word on a view colored with the theme, while any other
            // value switches to the second view. Both views are toggled so that recycled cards do
            // not show both.
            holder.getView(R.id.itemChildrenWordCardFalse).setVisibility(View.VISIBLE);
            holder.getView(R.id.itemChildrenWordCardTrue).setVisibility(View.GONE);
            holder.setText2(R.id.itemChildrenWordCardFalse, word);
            // The word is shrunk between the scaled sizes 11 and 8 to fit the card.
            TextAutoSizer.autoSizeText((TextView)holder.getView(R.id.itemChildrenWordCardFalse),resolutionUtil.px2sp2pxNew(11),resolutionUtil.px2sp2pxNew(8));
            ((TextView) holder.getView(R.id.itemChildrenWordCardFalse)).setTextColor(context.getResources().getColor(GrowthPlanUtil.getThemeColorRes(theme)));
            applyTint(GrowthPlanUtil.getThemeColorRes(theme),(((TextView) holder.getView(R.id.itemChildrenWordCardFalse))));
        } else {
            // 掌握状态为true的卡片
            holder.getView(R.id.itemChildrenWordCardFalse).setVisibility(View.GONE);
            holder.getView(R.id.itemChildrenWordCardTrue).setVisibility(View.VISIBLE);
        }

        // 设置图片和图片宽高
        ((ImageLoadView) holder.getView(R.id.itemChildrenWordCardImg)).setCommonImg(context, coverUrl, resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 78), resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 58));
        ((TextView) holder.getView(R.id.itemChildrenWordCardFalse)).setTextColor(context.getResources().getColor(GrowthPlanUtil.getThemeColorRes(theme)));

        // The "new" tag is a 31 by 17 design-unit badge with scaled text.
        ConstraintLayout.LayoutParams new_lp = (ConstraintLayout.LayoutParams) holder.getView(R.id.itemChildrenWordCardListTagNewText).getLayoutParams();
        new_lp.width = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 31);
        new_lp.height = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 17);
        ((TextView) holder.getView(R.id.itemChildrenWordCardListTagNewText)).setTextSize(resolutionUtil.px2sp2pxNew(10));

        // The cover is a 78 by 58 design-unit image, which matches the size passed to the image
        // loader above.
        ConstraintLayout.LayoutParams img_lp = (ConstraintLayout.LayoutParams) holder.getView(R.id.itemChildrenWordCardImg).getLayoutParams();
        img_lp.width = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 78);
        img_lp.height = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 58);
        img_lp.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 9);

        ConstraintLayout.LayoutParams name_lp = (ConstraintLayout.LayoutParams) holder.getView(R.id.itemChildrenWordCardName).getLayoutParams();
        // 812 here is the same value as designHeight.
        name_lp.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 12);
        name_lp.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 12);
        name_lp.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 8);
        name_lp.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 4);
        holder.setText2(R.id.itemChildrenWordCardName, word);
        // The name uses the same 11-to-8 shrink range as the word above it.
        TextAutoSizer.autoSizeText((TextView) holder.getView(R.id.itemChildrenWordCardName),resolutionUtil.px2sp2pxNew(11),resolutionUtil.px2sp2pxNew(8));
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder2 holder, int groupPosition) {
    }

    @Override
    public int getHeaderLayout(int headerViewType) {
        // Every header uses this one layout, whatever its viewType.
        return R.layout.item_word_card_title_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder2 holder, int groupPosition) {
        WordCardWordsEntity item = wordGroups.get(groupPosition);
        Log.e("Adapter-group", groupPosition + "=" + item.toString());
        // 组信息
        String iP_url = wordGroups.get(groupPosition).getIpHeadImg();
        String name = wordGroups.get(groupPosition).getName();
        String seasonName = wordGroups.get(groupPosition).getSeasonName();
        // A validStatus of 1 gives the icon a colored round background in the non-"0" branch
        // below.
        int validStatus = wordGroups.get(groupPosition).getValidStatus();
        // 加载字体
        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);

        // 设置组头背景图片
        holder.getView(R.id.itemWordCardTitleLayout).setBackgroundResource(GrowthPlanUtil.getThemeTitleBackgroundRes(theme));
        // 设置组头高度和左边距
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.getView(R.id.itemWordCardTitleLayout).getLayoutParams();
        params.height = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 44);
        params.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 1);

        // 设置组头头像
        ConstraintLayout.LayoutParams headParams = (ConstraintLayout.LayoutParams) holder.getView(R.id.itemWordCardTitleIconImg).getLayoutParams();
        ConstraintLayout.LayoutParams text_lp = (ConstraintLayout.LayoutParams) holder.getView(R.id.itemWordCardTitleName).getLayoutParams();

        // The group with id "0" gets a 24-unit icon loaded as is, on a transparent background, and
        // a 5-unit text margin. Other groups get a 22-unit circle-cropped head and an 8-unit text
        // margin.
        if (item.getId().equals("0")) {
            headParams.width = headParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 24);
            text_lp.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);

            ((ImageLoadView) holder.getView(R.id.itemWordCardTitleIconImg)).setCommonImg(context, iP_url, resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 24), resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 24));
            holder.getView(R.id.itemWordCardTitleIconImg).setBackgroundColor(Color.TRANSPARENT);
        } else {
            headParams.width = headParams.height = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 22);
            text_lp.leftMargin = resolutionUtil.px2dp2pxWidthNew(8);

            ((ImageLoadView) holder.getView(R.id.itemWordCardTitleIconImg)).setHeadImg(context, iP_url, resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 22), new CircleCropTransformation());
            // The color comes from the shared colorIndex, so every non-"0" header shows the same
            // icon background.
            int color = GrowthPlanUtil.getIconBackgroundColor(GrowthPlanUtil.getColorByIndex(colorIndex));

            // Builds a rounded rectangle filled with that color to sit behind the circle-cropped
            // head.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(color);
            gradientDrawable.setCornerRadius(resolutionUtil.px2dp2pxHeightNew(80));
            // The icon background is set in every branch, so a recycled header never keeps a
            // previous group's background.
            holder.getView(R.id.itemWordCardTitleIconImg).setBackground(validStatus == 1 ? gradientDrawable : new ColorDrawable(Color.TRANSPARENT));
        }

        // 设置组名
        ((TextView) holder.getView(R.id.itemWordCardTitleName)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.itemWordCardTitleName)).setTextSize(resolutionUtil.px2sp2pxNew(14));
        holder.setText2(R.id.itemWordCardTitleName, name);
        ((TextView) holder.getView(R.id.itemWordCardTitleName)).setTextColor(context.getResources().getColor(GrowthPlanUtil.getThemeColorRes(theme)));

        // 设置辑数
        ConstraintLayout.LayoutParams season_lp = (ConstraintLayout.LayoutParams) holder.getView(R.id.itemWordCardSeasonName).getLayoutParams();
        // Keeps the season name 15 design units from the header's right edge.
        season_lp.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 15);

        ((TextView) holder.getView(R.id.itemWordCardSeasonName)).setTypeface(typeface);
        ((TextView) holder.getView(R.id.itemWordCardSeasonName)).setTextSize(resolutionUtil.px2sp2pxNew(14));
        holder.setText2(R.id.itemWordCardSeasonName, seasonName);
        ((TextView) holder.getView(R.id.itemWordCardSeasonName)).setTextColor(context.getResources().getColor(GrowthPlanUtil.getThemeColorRes(theme)));

        // Each bind installs a new debounced listener that replaces the old one, so the
        // groupPosition captured here belongs to the current bind. The null check lets taps arrive
        // before setOnHeaderClick runs.
        holder.itemView.setOnClickListener(new ClickDebounceListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (headerClickListener != null) {
                    headerClickListener.onHeaderClick(groupPosition);
                }
            }
        });
    }

    /**
     * Can be called at any time, because the click handler reads this field only when a tap
     * happens.
     */
    public void setOnHeaderClick(HeaderClickListener listener) {
        headerClickListener = listener;
    }
}
