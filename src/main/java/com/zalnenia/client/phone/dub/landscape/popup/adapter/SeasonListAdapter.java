/*
 * Shows seasons as tabs: convert restyles each reused row from its season object, while the holder
 * constructor sizes the row's views once for the screen resolution. Selection lives on the season
 * objects themselves, so whoever flips isSelectedTab must have the adapter redraw for the style to
 * change.
 */
package com.zalnenia.client.phone.dub.landscape.popup.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.parent.AppBcSeasonVO;
import com.zalnenia.library.utils.ResolutionUtil;

public class SeasonListAdapter extends BaseQuickAdapter<AppBcSeasonVO, SeasonListAdapter.SeasonItemHolder>{

    public SeasonListAdapter() {
        // Passing null starts the adapter with no items; seasons are supplied later.
        super(null);
    }

    @Override
    protected void convert(@NonNull SeasonItemHolder helper, AppBcSeasonVO item) {
        helper.seasonTitle.setText(item.getTitle());
        // Both branches set colour and typeface, because a recycled holder keeps whatever style
        // the previous season left on it.
        if(item.isSelectedTab()){
            helper.seasonTitle.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_222222));
            helper.seasonTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.seasonTitle.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_706a6a));
            helper.seasonTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Only newType 1 shows the tag; any other value, including 0, hides it with GONE so it
        // takes no space in the row.
        if(item.getNewType() == 1){
            helper.seasonNewTag.setVisibility(View.VISIBLE);
        } else {
            helper.seasonNewTag.setVisibility(View.GONE);
        }

    }

    @Override
    protected SeasonItemHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new SeasonItemHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_season, parent, false)) ;
    }

    public static class SeasonItemHolder extends BaseViewHolder {

        @BindView(R.id.seasonTitle)
        AppCompatTextView seasonTitle;
        @BindView(R.id.seasonNewTag)
        AppCompatTextView seasonNewTag;

        private final ResolutionUtil resolutionUtil;
        public SeasonItemHolder(View view) {
            super(view);
            // Binding must come before the sizing below, since seasonTitle and seasonNewTag stay
            // null until ButterKnife fills them.
            ButterKnife.bind(this, view);
            resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
            seasonTitle.setTextSize(resolutionUtil.px2sp2pxNew(13));

            // The params are edited in place before the row is first laid out; the cast assumes
            // the tag's parent in item_season is a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) seasonNewTag.getLayoutParams();
            lp.width = lp.height = resolutionUtil.px2dp2pxHeightNew(16);
            lp.leftMargin = resolutionUtil.px2dp2pxWidthNew(2);
        }
    }
}
