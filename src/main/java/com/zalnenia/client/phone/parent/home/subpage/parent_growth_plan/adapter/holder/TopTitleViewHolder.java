/*
 * Builds the header row of the growth plan: a title, a status line and a play button. The
 * constructor scales text sizes, padding and the icon from design values through ResolutionUtil.
 * bind then colors the button by a style derived from the adapter position and writes the status
 * from the finish flag or the planned minutes. It also sends button taps to onBannerClick.
 */
package com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.TestItemClickListener;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.utils.ResolutionUtil;

public class TopTitleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.topTitle)
    TextView topTitle;
    @BindView(R.id.topTime)
    TextView topTime;
    @BindView(R.id.topToPlay)
    LinearLayout topToPlay;
    @BindView(R.id.topToPlayText)
    TextView topToPlayText;
    @BindView(R.id.topToPlayIcon)
    ImageView topToPlayIcon;

    private Context context;
    private final ResolutionUtil resolutionUtil;

    public TopTitleViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent_growth_plan_top, parent, false));
        ButterKnife.bind(this,itemView);

        //适配
        this.context = parent.getContext();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // setTextSize(float) reads its argument as sp. The scaled number is therefore used as an
        // sp value, not as raw pixels.
        topTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));
        topTime.setTextSize(resolutionUtil.px2sp2pxNew(13));
        // Padding goes left, top, right, bottom. The horizontal sides use width scaling and the
        // vertical sides use height scaling.
        topToPlay.setPadding(resolutionUtil.px2dp2pxWidthNew(14),
                resolutionUtil.px2dp2pxHeightNew(8),
                resolutionUtil.px2dp2pxWidthNew(11),
                resolutionUtil.px2dp2pxHeightNew(8));
        topToPlayText.setTextSize(resolutionUtil.px2sp2pxNew(14));

        LinearLayout.LayoutParams lp4 = (LinearLayout.LayoutParams) topToPlayIcon.getLayoutParams();
        // Both sides come from the same height-scaled value, so the icon stays square. The cast
        // needs the icon's parent to be a LinearLayout.
        lp4.width = lp4.height = resolutionUtil.px2dp2pxHeightNew(20);
    }

    public void bind(TodayRecommendV2Entity.StationVOListDTO data, int position, TestItemClickListener listener) {
        // The position maps to a style and then to a color string. Color.parseColor throws
        // IllegalArgumentException for a string it cannot read, such as a null or malformed one.
        String bgColor = GrowthPlanUtil.getStyleColor(TodayRecommendUtil.getStyle(position));
        topToPlay.setBackgroundColor(Color.parseColor(bgColor));
        // data must not be null here, because its fields are read without a check.
        if(data.isTodayFinish){
            // The text means "plan completed".
            topTime.setText("计划已完成");
        }else{
            // The text means "plan generated, about N minutes", with planTime put in as N.
            topTime.setText("计划已生成，预计"+data.planTime+"分钟");
        }
        // The button's listener is replaced on each bind, so a recycled header always calls the
        // current listener. A null listener makes the tap do nothing.
        topToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null) {
                    listener.onBannerClick();
                }
            }
        });
    }
}
