/*
 * Renders one home-page section as a header, three overlapping tab rows and a two-column grid,
 * with every size scaled through ResolutionUtil. bindData picks one of two header variants from
 * the entity's sub type, finds the first flagged sub-section, and rebuilds the background,
 * clickable and indicator tab rows from the same list so their positions line up. Only the middle
 * row takes touches; choosing one of its tabs runs setTypeData, which moves the other two rows to
 * the same position, updates the hint line, reports the choice to the listener and hands that
 * sub-section's items to the grid adapter. Header and more-row taps go to the same
 * ParentHomeListener.
 */
package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateEnglishGradeAdapter;
import com.zalnenia.client.phone.widget.ParentSiteNTwoItemDecoration;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

import app.parent.callback.ParentHomeListener;

/**
 * One instance may be bound many times; each bindData call clears and rebuilds all three tab rows
 * and replaces the grid adapter.
 */
public class ParentHomeEnglishGradeView extends LinearLayout {

    @BindView(R.id.relate_top_container)
    RelativeLayout topRelate;

    @BindView(R.id.iv_top_grade)
    ImageView ivTopGrade;
    @BindView(R.id.tv_top_grade)
    TextView tvTopGrade;

    @BindView(R.id.iv_top_choiceNess)
    ImageView ivTopChoiceNess;
    @BindView(R.id.tv_top_choiceNess)
    TextView tvTopChoiceNess;

    @BindView(R.id.linea_top_right)
    LinearLayout lineaTopRight;
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    @BindView(R.id.tv_top_right)
    TypefaceTextView tvTopRight;
    @BindView(R.id.iv_top_right_flag)
    ImageView ivTopRightFlag;

    /**
     * Row of blank rectangles kept in step with mTabLayout; its tabs swallow touches, so only
     * setTypeData changes its selection.
     */
    @BindView(R.id.tabLayoutBg)
    TabLayout mTabLayoutBg;

    /**
     * The only tab row users can tap; each tab shows a cover image and title, and its listener
     * drives the whole view.
     */
    @BindView(R.id.tabLayoutOne)
    TabLayout mTabLayout;

    /**
     * Row of blank squares kept at the same position as mTabLayout, touch-blocked like the
     * background row.
     */
    @BindView(R.id.tabLayoutTwo)
    TabLayout mTabLayoutIndicator;

    @BindView(R.id.linea_center_hint)
    LinearLayout lineaCenterHint;
    @BindView(R.id.tv_center_hint_one)
    TypefaceTextView tvCenterHintOne;

    @BindView(R.id.rv_content)
    RecyclerView rvResult;

    @BindView(R.id.linea_more_parent)
    LinearLayout lineaMoreParent;
    @BindView(R.id.tv_center_more)
    TextView tvMore;
    @BindView(R.id.iv_center_more)
    ImageView ivMore;

    /**
     * Used only as a non-null check before the more-row click is forwarded.
     */
    @BindView(R.id.linea_container)
    RelativeLayout mLineaContainer;

    /**
     * The adapter receives this listener only inside bindData, so it must be set before bindData
     * for grid items to report clicks.
     */
    private ParentHomeListener itemClickListener;
    private ParentTemplateEnglishGradeAdapter adapter;
    private Context context;
    /**
     * Captured by bindData and passed back unchanged in every listener callback.
     */
    private int parentPosition;
    private ParentHomeEntity homeEntity;

    /**
     * The same list that built the tabs, so a tab position indexes it directly; stays null until a
     * bind with a non-empty list.
     */
    private List<SectionSubListEntity> subList;

    /**
     * Kept so initTabs can detach it before rebuilding; without that, each bindData would add
     * another listener and one tap would run setTypeData several times.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Position of the first sub-section flagged as selected, or 0; tabs at this index are added
     * already selected.
     */
    private int selectedIndex;

    private ResolutionUtil resolutionUtil;

    /**
     * Each constructor ends in initView, which inflates and binds the child views, so they are
     * usable right after construction.
     */
    public ParentHomeEnglishGradeView(Context context) {
        super(context);
        initView(context);
    }

    public ParentHomeEnglishGradeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ParentHomeEnglishGradeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initBackgroundTabs(List<SectionSubListEntity> data) {

        // Old tabs are removed first, since bindData may run again on the same view.
        cleanTabLayoutTabs(mTabLayoutBg);

        for (int i = 0; i < data.size(); i++) {
            // Inflated without a parent, so the name view must sit inside a RelativeLayout within
            // this layout, or the size helpers' cast fails.
            View mTabItemContainer = LayoutInflater.from(getContext()).inflate(R.layout.tab_indicator_item_englis_grade, null);
            TabLayout.Tab tab = mTabLayoutBg.newTab();
            TextView backText = mTabItemContainer.findViewById(R.id.tab_indicator_item_name);

            setIndicatorRectSize(backText);
            backText.setText("");

            tab.setCustomView(mTabItemContainer);

            if (i == selectedIndex) {
                mTabLayoutBg.addTab(tab, i, true);
            } else {
                mTabLayoutBg.addTab(tab, i, false);
            }
        }

        // Consuming every touch on these tabs stops taps from reselecting the background row on
        // its own; it follows mTabLayout through setTypeData only.
        for (int i = 0; i < mTabLayoutBg.getTabCount(); i++) {
            View mTabItem = mTabLayoutBg.getTabAt(i).getCustomView();
            mTabItem.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    private void initIndicatorTabs(List<SectionSubListEntity> data) {

        cleanTabLayoutTabs(mTabLayoutIndicator);

        // One indicator per sub-section, so position i here always matches tab i in mTabLayout.
        for (int i = 0; i < data.size(); i++) {

            View mTabItemContainer = LayoutInflater.from(getContext()).inflate(R.layout.tab_indicator_item_englis_grade, null);
            TabLayout.Tab tab = mTabLayoutIndicator.newTab();
            TextView backText = mTabItemContainer.findViewById(R.id.tab_indicator_item_name);

            setIndicatorSquareSize(backText);
            backText.setText("");

            tab.setCustomView(mTabItemContainer);


            if (i == selectedIndex) {
                mTabLayoutIndicator.addTab(tab, i, true);
            } else {
                mTabLayoutIndicator.addTab(tab, i, false);
            }

        }

        // Same touch blocking as the background row, so the indicator moves only through
        // setTypeData.
        for (int i = 0; i < mTabLayoutIndicator.getTabCount(); i++) {
            View mTabItem = mTabLayoutIndicator.getTabAt(i).getCustomView();
            mTabItem.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    private void initTabs(List<SectionSubListEntity> data) {

        // Detaching the listener before removing tabs keeps removeAllTabs and the preselected
        // addTab below from firing onTabSelected while subList and the adapter may still hold the
        // previous bind's state.
        mTabLayout.removeOnTabSelectedListener(tabSelectedListener);
        cleanTabLayoutTabs(mTabLayout);

        for (int i = 0; i < data.size(); i++) {

            SectionSubListEntity item = data.get(i);

            View mTabItemContainer = LayoutInflater.from(getContext()).inflate(R.layout.tab_item_englis_grade, null);
            TabLayout.Tab tab = mTabLayout.newTab();

            ImageLoadView image = mTabItemContainer.findViewById(R.id.tab_item_bg);
            TypefaceTextView text = mTabItemContainer.findViewById(R.id.tab_item_name);
            setTabItemStyle(image, text);

            image.setCommonImg(context, TextUtil.renderString(item.getCoverUrl()), resolutionUtil.px2dp2pxWidthNew(52), resolutionUtil.px2dp2pxWidthNew(52));
            text.setText(TextUtil.renderString(item.getTitle()));

            tab.setCustomView(mTabItemContainer);

            // Unselected tabs start at half opacity; the selected one is fully opaque.
            image.setAlpha(i == selectedIndex ? 1 : 0.5f);
            text.setAlpha(i == selectedIndex ? 1 : 0.5f);

            mTabLayout.addTab(tab, i, i == selectedIndex);
        }

        // Re-applies full opacity to the tab addTab marked selected, which is selectedIndex.
        updateTabAlpha(mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()), true);
        // Created fresh after all tabs exist, so only user taps reach setTypeData; the initial
        // content is loaded by bindData's own setTypeData call.
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                logDebug("---ParentHomeEnglishGradeView--onTabSelected--tab.getPosition(): " + tab.getPosition());

                // Loads the tapped sub-section; opacity is updated even if setTypeData returns
                // early.
                setTypeData(tab.getPosition());
                updateTabAlpha(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabAlpha(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Null-safe, and skips the removal when the row is already empty.
     */
    private void cleanTabLayoutTabs(TabLayout tabLayout) {
        if (tabLayout != null && tabLayout.getTabCount() > 0) {
            logDebug("---cleanTabLayoutTabs---");
            tabLayout.removeAllTabs();
        }
    }

    /**
     * Returns the first flagged item, so for flags false, true, true the result is 1; with none
     * flagged it falls back to the first tab.
     */
    private int findSelectedIndex(List<SectionSubListEntity> data) {
        for (int i = 0; i < data.size(); i++) {
            SectionSubListEntity item = data.get(i);
            if (item.isSelected()) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Mutates the existing params object; no setLayoutParams call follows, so the change is picked
     * up when the tab is first laid out.
     */
    private void setIndicatorSquareSize(TextView text2) {

        RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) text2.getLayoutParams();
        p2.width = p2.height = resolutionUtil.px2dp2pxWidthNew(52);
    }

    /**
     * Width uses the width scale and height the height scale, so the rectangle's aspect follows
     * the screen rather than staying 96 by 56.
     */
    private void setIndicatorRectSize(TextView text2) {

        RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) text2.getLayoutParams();
        p2.width = resolutionUtil.px2dp2pxWidthNew(96);
        p2.height = resolutionUtil.px2dp2pxHeightNew(56);
    }

    /**
     * Icon is a scaled 52 square, matching the size requested from the image loader in initTabs.
     */
    private void setTabItemStyle(ImageLoadView image, TypefaceTextView text) {

        RelativeLayout.LayoutParams p1 = (RelativeLayout.LayoutParams) image.getLayoutParams();
        p1.width = p1.height = resolutionUtil.px2dp2pxWidthNew(52);

        RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) text.getLayoutParams();
        p2.height = resolutionUtil.px2dp2pxHeightNew(20);

        text.setTextSize(resolutionUtil.px2sp2pxNew(12));
    }

    /**
     * 初始化布局及各控件尺寸
     *
     * @param context
     */
    private void initView(Context context) {
        // Stored for image loading in initTabs.
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);

        // Taken from the application instance, so scaling depends on the application context
        // rather than this view's context.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        LayoutParams pp = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(pp);

        // Inflated straight into this view, which becomes the parent of the template's root.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.module_parent_home_english_grade_template_layout, this);

        // Binding must precede every size adjustment below, since each one reads a bound field.
        ButterKnife.bind(this, view);

        // The params below are edited in place before the first layout pass, so no setLayoutParams
        // calls are needed for them to apply.
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) topRelate.getLayoutParams();
        p.width = resolutionUtil.px2dp2pxWidthNew(335);
        p.height = resolutionUtil.px2dp2pxHeightNew(50);

        RelativeLayout.LayoutParams p1 = (RelativeLayout.LayoutParams) ivTopGrade.getLayoutParams();
        p1.width = resolutionUtil.px2dp2pxWidthNew(80);
        p1.height = resolutionUtil.px2dp2pxHeightNew(23);
        p1.topMargin = resolutionUtil.px2dp2pxHeightNew(2);

        RelativeLayout.LayoutParams pt1 = (RelativeLayout.LayoutParams) tvTopGrade.getLayoutParams();
        pt1.height = resolutionUtil.px2dp2pxHeightNew(17);
        tvTopGrade.setTextSize(resolutionUtil.px2sp2pxNew(12));

        RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) ivTopChoiceNess.getLayoutParams();
        p2.width = resolutionUtil.px2dp2pxWidthNew(131);
        p2.height = resolutionUtil.px2dp2pxHeightNew(26);
        p2.topMargin = resolutionUtil.px2dp2pxHeightNew(2);

        RelativeLayout.LayoutParams pt2 = (RelativeLayout.LayoutParams) tvTopChoiceNess.getLayoutParams();
        pt2.height = resolutionUtil.px2dp2pxHeightNew(17);
        pt2.topMargin = resolutionUtil.px2dp2pxHeightNew(4);
        tvTopChoiceNess.setTextSize(resolutionUtil.px2sp2pxNew(12));

        RelativeLayout.LayoutParams p4 = (RelativeLayout.LayoutParams) lineaTopRight.getLayoutParams();
        p4.height = resolutionUtil.px2dp2pxHeightNew(32);

        LinearLayout.LayoutParams p4r1 = (LinearLayout.LayoutParams) ivTopRight.getLayoutParams();
        p4r1.width = p4r1.height = resolutionUtil.px2dp2pxWidthNew(16);
        p4r1.leftMargin = resolutionUtil.px2dp2pxWidthNew(8);

        LinearLayout.LayoutParams p4r2 = (LinearLayout.LayoutParams) tvTopRight.getLayoutParams();
        p4r2.leftMargin = resolutionUtil.px2dp2pxWidthNew(2);
        tvTopRight.setTextSize(resolutionUtil.px2sp2pxNew(11));

        lineaTopRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Sends the header's current text, which bindData sets from getMoreText or a
                    // fallback label.
                    itemClickListener.onSectionTitleClick(parentPosition, homeEntity, 1, tvTopRight.getText().toString());
                }
            }
        });

        LinearLayout.LayoutParams p4rF = (LinearLayout.LayoutParams) ivTopRightFlag.getLayoutParams();
        p4rF.width = p4rF.height = resolutionUtil.px2dp2pxWidthNew(16);
        p4rF.rightMargin = resolutionUtil.px2dp2pxWidthNew(6);

        RelativeLayout.LayoutParams pBg = (RelativeLayout.LayoutParams) mTabLayoutBg.getLayoutParams();
        pBg.height = resolutionUtil.px2dp2pxHeightNew(56);
        pBg.topMargin = resolutionUtil.px2dp2pxHeightNew(20);

        RelativeLayout.LayoutParams p5 = (RelativeLayout.LayoutParams) mTabLayout.getLayoutParams();
        p5.height = resolutionUtil.px2dp2pxHeightNew(56);
        p5.topMargin = resolutionUtil.px2dp2pxHeightNew(20);

        RelativeLayout.LayoutParams p5m = (RelativeLayout.LayoutParams) mTabLayoutIndicator.getLayoutParams();
        p5m.height = resolutionUtil.px2dp2pxHeightNew(25);

        RelativeLayout.LayoutParams p7 = (RelativeLayout.LayoutParams) lineaCenterHint.getLayoutParams();
        p7.width = resolutionUtil.px2dp2pxWidthNew(335);
        p7.height = resolutionUtil.px2dp2pxHeightNew(40);

        LinearLayout.LayoutParams pt3 = (LinearLayout.LayoutParams) tvCenterHintOne.getLayoutParams();
        pt3.width = resolutionUtil.px2dp2pxWidthNew(315);
        pt3.height = resolutionUtil.px2dp2pxHeightNew(20);
        pt3.topMargin = pt3.bottomMargin = resolutionUtil.px2dp2pxHeightNew(10);

        tvCenterHintOne.setTextSize(resolutionUtil.px2sp2pxNew(12));

        RelativeLayout.LayoutParams p8 = (RelativeLayout.LayoutParams) rvResult.getLayoutParams();
        p8.topMargin = resolutionUtil.px2dp2pxHeightNew(25);
        // The grid is set up once here; bindData only swaps its adapter.
        initContentRecyclerView();

        RelativeLayout.LayoutParams p9 = (RelativeLayout.LayoutParams) lineaMoreParent.getLayoutParams();
        p9.height = resolutionUtil.px2dp2pxHeightNew(32);
        p9.topMargin = p9.bottomMargin = resolutionUtil.px2dp2pxHeightNew(20);

        LinearLayout.LayoutParams pt4 = (LinearLayout.LayoutParams) tvMore.getLayoutParams();
        pt4.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        tvMore.setTextSize(resolutionUtil.px2sp2pxNew(12));

        LinearLayout.LayoutParams p10 = (LinearLayout.LayoutParams) ivMore.getLayoutParams();
        p10.width = resolutionUtil.px2dp2pxWidthNew(16);
        p10.height = resolutionUtil.px2dp2pxWidthNew(16);
        p10.rightMargin = resolutionUtil.px2dp2pxWidthNew(10);


        lineaMoreParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLineaContainer != null && itemClickListener != null) {
                    // selectedSection stays null until a setTypeData call reaches it, so a tap
                    // before that passes null.
                    itemClickListener.onSectionAction(parentPosition, homeEntity, selectedSection, 1, "more");
                }
            }
        });
    }

    /**
     * 初始化content基础部分
     */
    private void initContentRecyclerView() {

        // Two columns, matching the span count passed to the item decoration.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        rvResult.setLayoutManager(layoutManager);

        logDebug("---initContentRecyclerView--width: " + resolutionUtil.getHeight());
        // Screen extent from getHeight minus two scaled 163-unit cells and a scaled 9-unit gap,
        // halved; if those were 1080, 489, 489 and 27, spaceH is (1080 - 489 - 489 - 27) / 2 = 37.
        int spaceH = (resolutionUtil.getHeight() - resolutionUtil.px2dp2pxWidthNew(163) - resolutionUtil.px2dp2pxWidthNew(163) - resolutionUtil.px2dp2pxWidthNew(9)) / 2;
        rvResult.addItemDecoration(new ParentSiteNTwoItemDecoration(spaceH, resolutionUtil.px2dp2pxWidthNew(5), resolutionUtil.px2dp2pxHeightNew(15), 2));

        rvResult.setHasFixedSize(true);
        rvResult.setFocusable(false);
        // With nested scrolling off, the grid does not take scroll gestures itself and scrolls
        // with its enclosing container.
        rvResult.setNestedScrollingEnabled(false);
    }

    /**
     * Every diagnostic message in this view goes through FeedBackUtil's save.
     */
    private void logDebug(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(str);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 绑定数据
     */
    public void bindData(int position, ParentHomeEntity homeEntity) {

        parentPosition = position;
        this.homeEntity = homeEntity;

        // getSubType must not be null, since equals is called on it; type 1 shows the grade
        // header, any other sub type the choiceness header.
        int languageType = (homeEntity.getSubType().equals("video_english_level")) ? 1 : 2;
        logDebug(languageType == 1 ? "---EnglishGrade---" : "---videoAge---");

        ivTopGrade.setVisibility(languageType == 1 ? View.VISIBLE : View.GONE);
        tvTopGrade.setVisibility(languageType == 1 ? View.VISIBLE : View.GONE);
        // Both header variants take the subtitle when present, and a fixed fallback text
        // otherwise.
        tvTopGrade.setText(!TextUtil.isEmpty(homeEntity.getSubtitle()) ? TextUtil.renderString(homeEntity.getSubtitle()) : "由英国文化教育协会专业分级");

        ivTopChoiceNess.setVisibility(languageType == 1 ? View.GONE : View.VISIBLE);
        tvTopChoiceNess.setVisibility(languageType == 1 ? View.GONE : View.VISIBLE);
        tvTopChoiceNess.setText(!TextUtil.isEmpty(homeEntity.getSubtitle()) ? TextUtil.renderString(homeEntity.getSubtitle()) : "滋养孩子童年 激发成长能量");

        tvTopRight.setText(!TextUtil.isEmpty(homeEntity.getMoreText()) ? TextUtil.renderString(homeEntity.getMoreText()) : (languageType == 1 ? "英文分级指南" : "动画分龄指南"));

        // Without sub-sections the header texts are refreshed but the tab rows and grid keep
        // whatever a previous bind left.
        if (homeEntity.getSectionSubList() == null || homeEntity.getSectionSubList().isEmpty()) {
            logDebug("---ParentHomeEnglishGradeView--data--error--");
            return;
        }

        selectedIndex = findSelectedIndex(homeEntity.getSectionSubList());

        logDebug("-----ParentHomeEnglishGradeView--selectedIndex: " + selectedIndex);

        // All three rows are built from the same list with the same selectedIndex, so positions
        // line up across rows.
        initBackgroundTabs(homeEntity.getSectionSubList());
        initTabs(homeEntity.getSectionSubList());
        initIndicatorTabs(homeEntity.getSectionSubList());

        // Assigned only after the tabs are rebuilt, and before setTypeData, which reads it.
        subList = homeEntity.getSectionSubList();

        // A new adapter per bind; it must exist before setTypeData, which calls setData on it.
        adapter = new ParentTemplateEnglishGradeAdapter(getContext());
        rvResult.setAdapter(adapter);
        adapter.setListener(itemClickListener);

        // Loads the initially selected sub-section, since building the tabs fires no selection
        // callback.
        setTypeData(selectedIndex);
    }

    /**
     * 设置栏目itemClickListener
     *
     * @param itemClickListener 点击事件监听
     */
    public void setOnItemClickListener(ParentHomeListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private SectionSubListEntity selectedSection;

    /**
     * Returns without change when the tab has no custom view.
     */
    private void updateTabAlpha(TabLayout.Tab tab, boolean isselect) {

        if (isselect) {
            if (tab.getCustomView() == null) {
                return;
            }
            ImageView image = tab.getCustomView().findViewById(R.id.tab_item_bg);
            TextView text = tab.getCustomView().findViewById(R.id.tab_item_name);

            image.setAlpha(1f);
            text.setAlpha(1f);

        } else {
            if (tab.getCustomView() == null) {
                return;
            }
            ImageView image = tab.getCustomView().findViewById(R.id.tab_item_bg);
            TextView text = tab.getCustomView().findViewById(R.id.tab_item_name);

            image.setAlpha(0.5f);
            text.setAlpha(0.5f);
        }
    }

    private void setCenterHintContent(String str) {
        logDebug("---setCenterHintContent--str: " + str);
        // Empty input clears the hint instead of leaving the previous sub-section's text.
        if (TextUtil.isEmpty(str)) {
            tvCenterHintOne.setText("");
        } else {
            tvCenterHintOne.setText(str);
        }
    }

    /**
     * Each guard returns before the other rows, hint and grid change, so a bad position or a
     * sub-section without items leaves them as they were.
     */
    private void setTypeData(int position) {

        if (subList == null || subList.isEmpty()) {
            logDebug("---setTypeData--data--error--mSubList--");
            return;
        }

        // Positions are 0 to size - 1; with three sub-sections, position 3 is rejected here.
        if (position > subList.size() - 1) {
            logDebug("---setTypeData--data--error--position--outIndex---");
            return;
        }

        // Set before the items check, so the more-row click can report a sub-section whose grid
        // was not loaded.
        selectedSection = subList.get(position);

        if (selectedSection.getSubs() == null || selectedSection.getSubs().isEmpty()) {
            logDebug("---setTypeData--data--error--getSubs()---");
            return;
        }

        // Safe to index because both rows hold one tab per entry of subList.
        mTabLayoutBg.getTabAt(position).select();
        mTabLayoutIndicator.getTabAt(position).select();

        setCenterHintContent(TextUtil.renderString(selectedSection.getSubtitle()));

        if (itemClickListener != null) {
            // Reports each successful selection, including the initial one from bindData, with its
            // position.
            itemClickListener.onSectionShare(parentPosition, homeEntity, selectedSection, position);
        }

        adapter.setData(homeEntity, selectedSection, selectedSection.getSubs());
    }

}
