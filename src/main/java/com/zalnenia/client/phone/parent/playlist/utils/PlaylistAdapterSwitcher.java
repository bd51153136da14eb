/*
 * Lets one RecyclerView swap between adapters registered under string keys, and keeps the scroll
 * at the same first visible position across swaps. Adapters are added with the chainable
 * addAdapter, and then switchAdapter sets one on the view. switchAdapterWithPayload first hands an
 * object to every registered adapter that implements PayloadReceiver, so receive runs before
 * setAdapter.
 */
package com.zalnenia.client.phone.parent.playlist.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 在同一个RecyclerView上按key切换适配器
 */
public class PlaylistAdapterSwitcher {

    private RecyclerView recyclerView;
    // 当前适配器
    private RecyclerView.Adapter currentAdapter;
    // 适配器集合
    private Map<String, RecyclerView.Adapter> adapterMap = new HashMap<>();
    // 当前适配器的key
    private String currentKey;

    public PlaylistAdapterSwitcher(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    // 把负载分发给实现了PayloadReceiver的适配器
    private void dispatchPayload(Object payload) {
        // Every registered receiver gets the payload, not only the adapter being switched to.
        for (RecyclerView.Adapter adapter : adapterMap.values()) {
            if (adapter instanceof PayloadReceiver) {
                ((PayloadReceiver) adapter).receive(payload);
            }
        }
    }

    public RecyclerView.Adapter getCurrentAdapter() {
        return currentAdapter;
    }

    public String getCurrentKey() {
        return currentKey;
    }

    // 添加适配器并指定标识符
    public PlaylistAdapterSwitcher addAdapter(String key, RecyclerView.Adapter adapter) {
        // Adding under an existing key replaces the earlier adapter. If that key is current, the
        // view keeps the old adapter until another key is switched to and then this one again.
        adapterMap.put(key, adapter);
        return this;
    }

    // 切换适配器
    public void switchAdapter(String key) {
        // Switching to the current key or to an unregistered key does nothing.
        if (adapterMap.containsKey(key) && !key.equals(currentKey)) {
            currentAdapter = adapterMap.get(key);
            currentKey = key;
            int curPos = RecyclerView.NO_POSITION;
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Read before setAdapter, so the position comes from the adapter being replaced.
                curPos = llm.findFirstVisibleItemPosition();
            }
            recyclerView.setAdapter(currentAdapter);
            // 切换后滚动到当前第一个可见的位置
            if (curPos != RecyclerView.NO_POSITION) {
                // Only a LinearLayoutManager, which includes GridLayoutManager, supplies a
                // position; other layout managers get no scroll.
                recyclerView.scrollToPosition(curPos);
            }
        }
    }

    // 先分发负载，再切换适配器
    public void switchAdapterWithPayload(String key, Object payload) {
        // An unregistered key skips the payload as well. A registered key that is already current
        // still gets the payload dispatched, but the adapter is not set again.
        if (adapterMap.containsKey(key)) {
            dispatchPayload(payload);
            switchAdapter(key);
        }
    }

    public interface PayloadReceiver {
        void receive(Object payload);
    }

}
