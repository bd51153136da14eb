package com.zalnenia.client.phone.widget.foldview;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * FoldLayout 的适配器：getView 创建条目，initView 绑定数据；setNewData 后布局重建
 */
public abstract class FlowAdapter {
    private final List<Object> data = new ArrayList<>();
    private Runnable onDataChanged;

    public abstract View getView(ViewGroup parent, Object item, int pos);

    public abstract void initView(View view, Object item, int position);

    public void setNewData(List<?> newData) {
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
