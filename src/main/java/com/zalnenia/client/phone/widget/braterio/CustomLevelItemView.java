/*
 * Shows one level as a pair of bars with a title, a subtitle and a word count. initView inflates
 * the layout, scales the text and gives both bars the same width. setData then colours the bars
 * and the count by level, and sets each bar's height from the values the caller passes.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.braterio.CustomSeasonListEntity;
import com.zalnenia.library.utils.ResolutionUtil;

public class CustomLevelItemView extends ConstraintLayout {
    @BindView(R.id.levelTitle)
    TextView levelTitle;
    @BindView(R.id.levelSubtitle)
    TextView levelSubtitle;
    @BindView(R.id.chart)
    View chart;
    @BindView(R.id.chart_)
    View chart_;
    @BindView(R.id.levelCount)
    TextView levelCount;

    /**
     * The bar params are kept so setData can change the heights without looking them up again.
     */
    private ResolutionUtil resolution;
    private LayoutParams chartParas;
    private LayoutParams chart_Paras;

    public CustomLevelItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CustomLevelItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomLevelItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Sizes are design values scaled by ResolutionUtil; both bars get their width from 28.
     */
    private void initView() {
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.growth_custom_level_item_view, this);
        ButterKnife.bind(this, rootView);
        levelTitle.setTextSize(resolution.px2sp2pxNew(8));
        levelSubtitle.setTextSize(resolution.px2sp2pxNew(10));
        levelCount.setTextSize(resolution.px2sp2pxNew(8));
        chartParas = (LayoutParams) chart.getLayoutParams();
        chart_Paras = (LayoutParams) chart_.getLayoutParams();
        chartParas.width = chart_Paras.width = resolution.px2dp2pxWidthNew(28);
    }
    /**
     * chartH1 sets chart's height and chartH sets chart_'s height. Both are design values, scaled
     * the same way as the width.
     */
    public void setData(CustomSeasonListEntity.LevelList levelList, float chartH, float chartH1) {
        // Only levels "1" to "4" have styles. Any other level string changes nothing here, so the
        // view keeps the backgrounds and colour it had before, from the layout or from an earlier
        // call.
        switch (levelList.getLevel()) {
            case "1":
                chart.setBackground(getContext().getResources().getDrawable(R.drawable.corners_bg_4_83cb74_tran_20));
                chart_.setBackground(getContext().getResources().getDrawable(R.drawable.corners_bg_4_8ad850));
                levelCount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_83cb74));
                break;
            case "2":
                chart.setBackground(getContext().getResources().getDrawable(R.drawable.corners_bg_4_6ed5d7_tran_20));
                chart_.setBackground(getContext().getResources().getDrawable(R.drawable.corners_bg_4_6ed5d7));
                levelCount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6ed5d7));
                break;
            case "3":
                chart.setBackground(getContext().getResources().getDrawable(R.drawable.corners_bg_4_f4cd6a_tran_20));
                chart_.setBackground(getContext().getResources().getDrawable(R.drawable.corners_bg_4_f4cd6a));
                levelCount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f4cd6a));
                break;
            case "4":
                chart.setBackground(getContext().getResources().getDrawable(R.drawable.corners_bg_4_562180_tran_20));
                chart_.setBackground(getContext().getResources().getDrawable(R.drawable.corners_bg_4_562180));
                levelCount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_562180));
                break;
        }
        levelTitle.setText(levelList.getLevelName());
        levelSubtitle.setText(levelList.getLevelEn());
        // Example: wordNum 12 and wordTotal 40 show 12/40 followed by the 词 character.
        levelCount.setText(levelList.getWordNum() + "/" + levelList.getWordTotal() + "词");
        chartParas.height = resolution.px2dp2pxHeightNew(chartH1);
        chart_Paras.height = resolution.px2dp2pxHeightNew(chartH);
    }
}
