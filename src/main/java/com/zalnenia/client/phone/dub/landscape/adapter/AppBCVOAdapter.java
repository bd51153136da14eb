/*
 * Feeds AppBcVO items into a list of AppBCVOHolder rows: onCreateDefViewHolder builds one holder
 * per new row from the parent, and convert passes each item to that holder's bind.
 */
package com.zalnenia.client.phone.dub.landscape.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.dub.landscape.viewholder.AppBCVOHolder;
import com.zalnenia.library.bean.dub.AppBcVO;

public class AppBCVOAdapter extends BaseQuickAdapter<AppBcVO, AppBCVOHolder> {
    @Override
    protected void convert(@NonNull AppBCVOHolder helper, AppBcVO item) {
        helper.bind(item);
    }

    public AppBCVOAdapter() {
        // Passing null starts the adapter with an empty list.
        super(null);
    }

    @Override
    protected AppBCVOHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new AppBCVOHolder(parent);
    }
}
