package com.zalnenia.client.phone.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.adapter.wrap.WrapAdapter;

/**
 * WrapRecyclerView 使用的头尾包装adapter
 */
@SuppressWarnings("rawtypes")
public class HeaderFooterAdapter extends WrapAdapter<RecyclerView.Adapter> {

    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    /**
     * 绑定到列表后按其布局管理器设置头尾占满整行
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        configureLayoutManager(recyclerView);
    }
}
