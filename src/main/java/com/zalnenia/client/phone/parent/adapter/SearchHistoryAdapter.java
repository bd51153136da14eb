/*
 * Feeds saved search keywords into a flow layout. getView inflates one item view per entry, and
 * initView fills it with the keyword and routes taps to the listener set through
 * setOnItemClickListener.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.SearchKeywordEntity;
import com.zalnenia.client.phone.widget.foldview.FlowAdapter;

import app.listener.OnItemClickListener;

public class SearchHistoryAdapter extends FlowAdapter {

    private OnItemClickListener itemClickListener;

    @Override
    public View getView(ViewGroup parent, Object item, int pos) {
        // Inflated with no root, so the layout file's own root layout parameters are not applied;
        // the flow layout decides them.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.parent_search_history_item, null);
    }

    @Override
    public void initView(View view, final Object item, final int position) {
        AppCompatTextView itemTv = view.findViewById(R.id.item_tv);
        // Each item must be a SearchKeywordEntity; any other type throws ClassCastException here.
        itemTv.setText(((SearchKeywordEntity) item).getKeyword());
        itemTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SearchHistoryAdapter.this.itemClickListener != null) {
                    SearchHistoryAdapter.this.itemClickListener.onItemClickListener(item, position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
