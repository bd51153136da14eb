/*
 * Lists the seasons of a CustomSeasonListEntity in a vertical RecyclerView under a
 * CustomSeasonHeaderView, above a commit button, and tracks one selected season. setData builds a
 * fresh adapter and header on each call and marks the first season selected. The click listener
 * moves the selection, and getData returns the season at the selected position. getData works only
 * after setData has received a non-empty season list, because the adapter is created there.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.GrowthCustomSeasonItemAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.CommonLineaManagerLeftIpDecoration;
import com.zalnenia.library.bean.braterio.CustomSeasonListEntity;
import com.zalnenia.library.utils.ResolutionUtil;

public class CustomSeasonView extends ConstraintLayout {
    @BindView(R.id.seasonList)
    RecyclerView seasonList;
    @BindView(R.id.commitBtn)
    TextView commitBtn;
    private GrowthCustomSeasonItemAdapter seasonItemAdapter;
    /**
     * Index into the adapter's data of the season whose selected flag is set; every setData resets
     * it to 0.
     */
    private int pos = 0;

    public CustomSeasonView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CustomSeasonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomSeasonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ResolutionUtil resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.growth_custom_season_view, this));
        // Top padding of 32 and bottom padding of 100, both scaled by height, leave room at the
        // ends of the list. The commit button's params below are FrameLayout ones, so its parent
        // must be a FrameLayout.
        seasonList.setPadding(0, resolution.px2dp2pxHeightNew(32), 0, resolution.px2dp2pxHeightNew(100));
        seasonList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        seasonList.addItemDecoration(new CommonLineaManagerLeftIpDecoration(0, resolution.px2dp2pxHeightNew(20), 0));

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) commitBtn.getLayoutParams();
        layoutParams.width = resolution.px2dp2pxWidthNew(335);
        layoutParams.height = resolution.px2dp2pxHeightNew(44);
        layoutParams.bottomMargin = resolution.px2dp2pxHeightNew(25);
        layoutParams.topMargin = resolution.px2dp2pxHeightNew(25);
        commitBtn.setTextSize(resolution.px2sp2pxNew(14));
    }

    public CustomSeasonListEntity.SeasonList getData(){
      // Throws if setData never built the adapter or if pos is outside the data.
      return   seasonItemAdapter.getData().get(pos);
    }

    public void setData(CustomSeasonListEntity entity, int dayPhaseNo) {
        pos = 0;
        // On a null entity or an empty list, any earlier adapter stays in place, while pos is
        // already back at 0.
        if (entity == null || entity.getSeasonList() == null || entity.getSeasonList().isEmpty()) {
            return;
        }
        // This changes the caller's entity so that the first row renders selected, matching pos =
        // 0.
        entity.getSeasonList().get(0).setSelected(true);
        // A new adapter and header are made on each call, so an earlier header and listener go
        // with the old adapter.
        seasonItemAdapter = new GrowthCustomSeasonItemAdapter(R.layout.growth_custom_season_item, getContext(), dayPhaseNo);
        CustomSeasonHeaderView header = new CustomSeasonHeaderView(getContext());
        header.setData(entity);
        seasonItemAdapter.addHeaderView(header);
        seasonList.setAdapter(seasonItemAdapter);
        seasonItemAdapter.setNewData(entity.getSeasonList());
        // Keeps one selection: tapping the selected row does nothing; otherwise the old item is
        // cleared, the new one is set and all rows are redrawn. For example, with pos 0, a tap at
        // 2 leaves only item 2 selected and pos at 2.
        seasonItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(pos == position){
                    return;
                }
                seasonItemAdapter.getData().get(pos).setSelected(false);
                seasonItemAdapter.getData().get(position).setSelected(true);
                seasonItemAdapter.notifyDataSetChanged();
                pos = position;
            }
        });
    }
}
