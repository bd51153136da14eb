/*
 * Binds AppIpESVO items into rows of height 56 that each hold one text view, sized through
 * resolutionUtil. convert does all the work in a single pass, with no click handling, header or
 * payload path.
 */
package com.zalnenia.client.phone.parent.parentCenter.telbenix.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.parent.AppIpESVO;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class TelbeNixIpEntryStrAdapter extends BaseQuickAdapter<AppIpESVO, BaseViewHolder> {
    private final ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());

    public TelbeNixIpEntryStrAdapter(@Nullable List<AppIpESVO> data) {
        super(R.layout.item_parent_search_entry_str, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AppIpESVO esvo) {
        bindEntryStr(holder, esvo);
    }

    private void bindEntryStr(BaseViewHolder holder, AppIpESVO entryStr) {
        holder.itemView.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(56.0F);

        TextView tvEntryStr = holder.getView(R.id.entryStr);
        tvEntryStr.setTextSize(resolutionUtil.px2sp2pxNew(14.0F));
        // getTitleRed is parsed as HTML, so markup in it styles parts of the text instead of
        // showing as literal characters.
        tvEntryStr.setText(Html.fromHtml(entryStr.getTitleRed()));
    }
}
