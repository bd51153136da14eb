/*
 * Custom vertical container that fills itself with the parent_search_all_bottom layout when
 * constructed; it has no data binding, listeners or state of its own.
 */
package com.zalnenia.client.phone.parent.widget.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;

public class SearchAllBottomView extends LinearLayout {
    public static final String className = SearchAllBottomView.class.getName();

    public SearchAllBottomView(Context context) {
        super(context);
        initView();
    }

    public SearchAllBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchAllBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Each constructor calls this method. The inflate call passes this as the root, so the
     * layout's views become children of this view. ButterKnife.bind runs even though the class
     * declares no bound fields.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.parent_search_all_bottom, this);
        ButterKnife.bind(this, view);
    }

}
