/*
 * Fills a RecyclerView list of seasons, one card per CustomSeasonListEntity.SeasonList, showing a
 * name, a score text, an optional label, a recommendation badge, four title and count columns and
 * a tip. Each CustomIpHolder sizes its views once through the shared ResolutionUtil and keeps the
 * divider's layout params. On every bind, convert() writes the item's data and adjusts the divider
 * margin. The adapter's currentPhase, fixed in the constructor, feeds the fourth column title of
 * every row, while an item's degree and selected flag decide the badge, the count color, the card
 * background and the tip.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.library.bean.braterio.CustomSeasonListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

public class GrowthCustomSeasonItemAdapter extends BaseQuickAdapter<CustomSeasonListEntity.SeasonList, GrowthCustomSeasonItemAdapter.CustomIpHolder> {
    /**
     * Phase number shown in every row's fourth title; only the constructor sets it.
     */
    private int currentPhase;
    private final Context context;
    private final ResolutionUtil resolutionUtil;

    public GrowthCustomSeasonItemAdapter(int layoutResId, Context context, int currentPhase) {
        super(layoutResId);
        this.context = context;
        this.currentPhase = currentPhase;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    protected void convert(CustomIpHolder holder, CustomSeasonListEntity.SeasonList item) {
        holder.seasonName.setText(item.getName());
        holder.uText.setText(item.getEvgScore());
        // The label and the divider offset change together. With the checked tag present, the
        // label is made visible with type 13 and the divider's left margin is built from 44.
        // Otherwise, including an empty tags string, the label is gone and the margin is built
        // from 6. Every branch sets both, so a recycled holder never keeps an old row's state.
        if (!TextUtil.isEmpty(item.getTags())) {
            if (item.getTags().contains("独播")) {
                holder.label.setVisibility(View.VISIBLE);
                holder.label.setType(13);
                holder.lineParams.leftMargin=resolutionUtil.px2dp2pxWidthNew(44F);
            } else{
                holder.label.setVisibility(View.GONE);
                holder.lineParams.leftMargin=resolutionUtil.px2dp2pxWidthNew(6F);
            }
        } else{
            holder.label.setVisibility(View.GONE);
            holder.lineParams.leftMargin=resolutionUtil.px2dp2pxWidthNew(6F);
        }
        // The badge appears only for degree BEST; the isEmpty check runs before equals is called
        // on the degree.
        if (!TextUtil.isEmpty(item.getDegree())) {
            if (item.getDegree().equals("BEST"))
                holder.rcmdLabel.setVisibility(View.VISIBLE);
            else
                holder.rcmdLabel.setVisibility(View.GONE);
        } else
            holder.rcmdLabel.setVisibility(View.GONE);
        // The current-phase word count is wrapped in a font tag and parsed with Html.fromHtml.
        // Degree GOOD colors the number #ff4334, and any other or empty degree uses #222222. The
        // same suffix follows in every case, so a count of 350 with degree GOOD shows 350 in the
        // first color followed by the suffix.
        if (!TextUtil.isEmpty(item.getDegree())) {
            if (item.getDegree().equals("GOOD"))
                holder.count4.setText(Html.fromHtml("<font color='#ff4334'>" + item.getCurPhaseWordNum() + "</font>" + "个"));
            else
                holder.count4.setText(Html.fromHtml("<font color='#222222'>" + item.getCurPhaseWordNum() + "</font>" + "个"));
        } else
            holder.count4.setText(Html.fromHtml("<font color='#222222'>" + item.getCurPhaseWordNum() + "</font>" + "个"));
        // count1 shows the phase range and count2 the phase number, each after the prefix "Phase
        // ", so phase number 3 gives "Phase 3".
        holder.count1.setText("Phase " + item.getPhaseRange());
        holder.count2.setText("Phase " + item.getPhaseNo());
        holder.count3.setText(item.getWordLevelName());
        // Uses the adapter-wide currentPhase, not the item, so every row shows the same fourth
        // title.
        holder.title4.setText("Phase " + currentPhase + "覆盖词数");
        // Only a selected card gets the bordered background. Its tip, which names the item's phase
        // number, shows only when the degree is GOOD. The literal-first equals returns false
        // rather than throwing when the degree is null.
        if (item.isSelected()) {
            holder.cardView.setBackground(context.getResources().getDrawable(R.drawable.corners_bg_12_ffffff_border_83cb74));
            if ("GOOD".equals(item.getDegree())) {
                holder.tip.setVisibility(View.VISIBLE);
                holder.tip.setText("当前级别覆盖词汇过少，点击确认将切换至Phase" + item.getPhaseNo() + "学习更多词汇");
            } else
                holder.tip.setVisibility(View.GONE);
        } else{
            // Unselected cards hide the tip whatever their degree.
            holder.cardView.setBackground(context.getResources().getDrawable(R.drawable.corners_bg_12_ffffff));
            holder.tip.setVisibility(View.GONE);
        }
    }

    /**
     * Non-static so the constructor can use the adapter's resolutionUtil.
     */
    public class CustomIpHolder extends BaseViewHolder {
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.seasonName)
        TextView seasonName;
        @BindView(R.id.label)
        LabelTypeImageView label;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.uImg)
        ImageView uImg;
        @BindView(R.id.uText)
        TextView uText;
        @BindView(R.id.rcmdLabel)
        TextView rcmdLabel;
        @BindView(R.id.diffLayout)
        LinearLayout diffLayout;
        @BindView(R.id.layout1)
        LinearLayout layout1;
        @BindView(R.id.layout2)
        LinearLayout layout2;
        @BindView(R.id.layout3)
        LinearLayout layout3;
        @BindView(R.id.layout4)
        LinearLayout layout4;
        @BindView(R.id.title1)
        TextView title1;
        @BindView(R.id.count1)
        TextView count1;
        @BindView(R.id.title2)
        TextView title2;
        @BindView(R.id.count2)
        TextView count2;
        @BindView(R.id.title3)
        TextView title3;
        @BindView(R.id.count3)
        TextView count3;
        @BindView(R.id.title4)
        TextView title4;
        @BindView(R.id.count4)
        TextView count4;
        @BindView(R.id.tip)
        TextView tip;

        // kept so convert() can shift the divider depending on whether the label is shown
        private final ConstraintLayout.LayoutParams lineParams;

        public CustomIpHolder(View view) {
            super(view);
            // Binding fills the view fields; every sizing step below reads them and would fail on
            // null without this call.
            ButterKnife.bind(this, view);
            // Each cast fixes the parent type the item layout must use: the card and tip sit in a
            // RelativeLayout, the name, divider, icon, badge and column row in a ConstraintLayout,
            // and the four columns in a LinearLayout. Any other parent would throw
            // ClassCastException.
            RelativeLayout.LayoutParams cardViewParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
            cardViewParams.width = resolutionUtil.px2dp2pxWidthNew(335);
            cardViewParams.height = resolutionUtil.px2dp2pxHeightNew(110);
            ConstraintLayout.LayoutParams seasonNameParams = (ConstraintLayout.LayoutParams) seasonName.getLayoutParams();
            seasonNameParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(12);
            seasonNameParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
            lineParams = (ConstraintLayout.LayoutParams) line.getLayoutParams();
            lineParams.width = resolutionUtil.px2dp2pxWidthNew(1);
            // Both divider dimensions use the width conversion, so its base 1 by 8 shape is scaled
            // by a single factor; the icon below does the same.
            lineParams.height = resolutionUtil.px2dp2pxWidthNew(8);
            ConstraintLayout.LayoutParams uImGParams = (ConstraintLayout.LayoutParams) uImg.getLayoutParams();
            uImGParams.width = resolutionUtil.px2dp2pxWidthNew(14);
            uImGParams.height = resolutionUtil.px2dp2pxWidthNew(14);
            ConstraintLayout.LayoutParams rcmdLabelParams = (ConstraintLayout.LayoutParams) rcmdLabel.getLayoutParams();
            rcmdLabelParams.width = resolutionUtil.px2dp2pxWidthNew(32);
            rcmdLabelParams.height = resolutionUtil.px2dp2pxHeightNew(17);
            ConstraintLayout.LayoutParams diffLayoutParams = (ConstraintLayout.LayoutParams) diffLayout.getLayoutParams();
            diffLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(327);
            diffLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(67);
            diffLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
            LinearLayout.LayoutParams layout1Params = (LinearLayout.LayoutParams) layout1.getLayoutParams();
            LinearLayout.LayoutParams layout2Params = (LinearLayout.LayoutParams) layout2.getLayoutParams();
            LinearLayout.LayoutParams layout3Params = (LinearLayout.LayoutParams) layout3.getLayoutParams();
            LinearLayout.LayoutParams layout4Params = (LinearLayout.LayoutParams) layout4.getLayoutParams();
            // The four base column widths add up to about 327 (74.0001 + 68.0160 + 93.979805 +
            // 91.0041), matching the base width given to their row above.
            layout1Params.width = resolutionUtil.px2dp2pxWidthNew(74.0001f);
            layout2Params.width = resolutionUtil.px2dp2pxWidthNew(68.0160f);
            layout3Params.width = resolutionUtil.px2dp2pxWidthNew(93.979805f);
            layout4Params.width = resolutionUtil.px2dp2pxWidthNew(91.0041f);
            RelativeLayout.LayoutParams tipParams = (RelativeLayout.LayoutParams) tip.getLayoutParams();
            tipParams.topMargin = resolutionUtil.px2dp2pxHeightNew(12);
            seasonName.setTextSize(resolutionUtil.px2sp2pxNew(14));
            uText.setTextSize(resolutionUtil.px2sp2pxNew(10));
            rcmdLabel.setTextSize(resolutionUtil.px2sp2pxNew(10));
            title1.setTextSize(resolutionUtil.px2sp2pxNew(10));
            title2.setTextSize(resolutionUtil.px2sp2pxNew(10));
            title3.setTextSize(resolutionUtil.px2sp2pxNew(10));
            title4.setTextSize(resolutionUtil.px2sp2pxNew(10));
            count1.setTextSize(resolutionUtil.px2sp2pxNew(12));
            count2.setTextSize(resolutionUtil.px2sp2pxNew(12));
            count3.setTextSize(resolutionUtil.px2sp2pxNew(12));
            count4.setTextSize(resolutionUtil.px2sp2pxNew(12));
            tip.setTextSize(resolutionUtil.px2sp2pxNew(11));
        }
    }
}
