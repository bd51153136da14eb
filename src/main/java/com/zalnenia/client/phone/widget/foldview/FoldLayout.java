package com.zalnenia.client.phone.widget.foldview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenia.client.phone.R;

/**
 * 可折叠的流式布局：折叠时最多显示两行，行尾放展开按钮；展开后全部显示，末尾放收起按钮
 */
public class FoldLayout extends ViewGroup {
    private static final int FOLD_LINES = 2;

    private FlowAdapter adapter;
    private boolean fold = true;
    private View foldView;
    /**
     * onMeasure 算出的可见条目数(不含折叠按钮)及折叠按钮是否显示
     */
    private int shownCount;
    private boolean foldViewShown;

    public FoldLayout(Context context) {
        super(context);
    }

    public FoldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FoldLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(FlowAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::rebuild);
        rebuild();
    }

    /**
     * true 折叠为两行，false 全部展开
     */
    public void setFold(boolean fold) {
        this.fold = fold;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            View view = adapter.getView(this, item, i);
            adapter.initView(view, item, i);
            addView(view);
        }
        foldView = LayoutInflater.from(getContext()).inflate(fold ? R.layout.search_his_item_fold_down : R.layout.search_his_item_fold_up, this, false);
        foldView.setOnClickListener(v -> setFold(!fold));
        addView(foldView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        int itemCount = getChildCount() - 1;
        int lines = itemCount > 0 ? 1 : 0;
        int lineWidth = 0;
        for (int i = 0; i < itemCount; i++) {
            int w = childWidth(getChildAt(i));
            if (lineWidth + w > maxWidth && lineWidth > 0) {
                lines++;
                lineWidth = 0;
            }
            lineWidth += w;
        }
        shownCount = itemCount;
        foldViewShown = lines > FOLD_LINES;
        if (foldViewShown && fold) {
            // 从前往后放条目，折叠按钮必须和条目一起挤进前两行
            int foldWidth = childWidth(foldView);
            int line = 1;
            lineWidth = 0;
            shownCount = 0;
            for (int i = 0; i < itemCount; i++) {
                int w = childWidth(getChildAt(i));
                if (lineWidth + w > maxWidth && lineWidth > 0) {
                    line++;
                    lineWidth = 0;
                }
                if (line > FOLD_LINES || (line == FOLD_LINES && lineWidth + w + foldWidth > maxWidth)) {
                    break;
                }
                lineWidth += w;
                shownCount++;
            }
        }
        int height = layoutChildren(maxWidth, false);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * 按行排放前 shownCount 个条目(和折叠按钮)，其余放到不可见处；返回内容高度
     */
    private int layoutChildren(int maxWidth, boolean doLayout) {
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean shown = child == foldView ? foldViewShown : i < shownCount;
            if (!shown) {
                if (doLayout) {
                    child.layout(0, 0, 0, 0);
                }
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = childWidth(child);
            if (x + w > maxWidth && x > 0) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            if (doLayout) {
                int left = getPaddingLeft() + x + lp.leftMargin;
                int top = getPaddingTop() + y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            x += w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        return y + lineHeight;
    }

    private int childWidth(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
