/*
 * Shows SearchTypeEntity items as text tabs through BaseQuickAdapter: each item's name fills its
 * tab, and the tab is disabled while the item is selected. Payload updates refresh only the
 * enabled state. Each holder sizes its tab once, when it is created, from fixed figures scaled by
 * ResolutionUtil.
 */
package com.zalnenia.client.phone.adapter.child_search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.SearchTypeEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class SearchTypeTabAdapter extends BaseQuickAdapter<SearchTypeEntity, SearchTypeTabAdapter.MyViewHolder> {

    public SearchTypeTabAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, SearchTypeEntity item) {
        helper.tabItem.setText(item.name);
        // Enabled is the inverse of select: a selected tab is disabled and an unselected one
        // enabled.
        helper.tabItem.setEnabled(!item.select);

    }

    @Override
    protected void convertPayloads(@NonNull MyViewHolder helper, SearchTypeEntity item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // On a payload update only the enabled flag is reapplied; the text set in convert stays as
        // it was.
        helper.tabItem.setEnabled(!item.select);
    }

    public static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tab_item)
        TextView tabItem;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ResolutionUtil util = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
            // The cast needs tab_item's layout params to be RelativeLayout params, which holds
            // when its parent is a RelativeLayout; any other type throws ClassCastException here.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tabItem.getLayoutParams();
            lp.height = util.px2dp2pxHeight(86.4f);
            lp.width = util.px2dp2pxWidth(224.64001f);
            tabItem.setTextSize(util.px2sp2px(40.32f));
        }
    }
}
