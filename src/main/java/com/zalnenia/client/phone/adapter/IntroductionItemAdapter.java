/*
 * Renders a list of theme entries from an IntroductionEntity as colored cards, each with a square
 * cover, a bold title, an episode count and a description. setData stores the list and forces a
 * full rebind. Each ViewHolder sizes its card, cover and margins once from design pixel values
 * through the adapter's ResolutionUtil. onBindViewHolder then fills in the text, image, background
 * color and font for each position. Sizes, heights included, go through px2dp2pxWidth, so the card
 * keeps its proportions on any screen height.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.IntroductionEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class IntroductionItemAdapter extends RecyclerView.Adapter<IntroductionItemAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared scaler from the application context, also read by the inner ViewHolder.
     */
    private ResolutionUtil resolutionUtil;
    private List<IntroductionEntity.ThemeListBean> themes;

    public IntroductionItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // There is no null check on themes here: onBindViewHolder runs only for positions below
        // getItemCount, which is 0 while themes is null.
        IntroductionEntity.ThemeListBean themeListBean = themes.get(position);
        if (themeListBean != null) {
            holder.name.setText(themeListBean.getThemeTitle());
            // The image request uses the same 115.2 square size that the holder gives the image
            // view.
            holder.scenarioHeadImage.setCourseWeekImg(context, themeListBean.getThemeImg(),
                    resolutionUtil.px2dp2pxWidth(115.200005f), resolutionUtil.px2dp2pxWidth(115.200005f));
            holder.scenarioSet.setText("共" + themeListBean.getThemeDramaCount() + "集");
            holder.connect.setText(themeListBean.getThemeDescription());
            // The resolved string goes to Color.parseColor, which throws IllegalArgumentException
            // for text it cannot parse, so the result must be a valid color string.
            String color = TextUtil.renderColors(themeListBean.getBgColor(), "#ffffff");
            holder.scenarioLayoutCard.setCardBackgroundColor(Color.parseColor(color));
            // The typeface is looked up on every bind, using the application context rather than
            // the adapter's context.
            Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(),R.font.fz_bold_typeface);
            holder.name.setTypeface(typeface);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the root's XML layout attributes apply
        // without adding the view to the parent; RecyclerView attaches it later.
        View view = inflater.inflate(R.layout.introduction_item_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return themes == null ? 0 : themes.size();
    }

    public void setData(List<IntroductionEntity.ThemeListBean> themes) {
        // Stored by reference; later edits to the list appear only after another notify call.
        this.themes = themes;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.scenario_layout_card)
        CardView scenarioLayoutCard;
        @BindView(R.id.scenario_layout)
        LinearLayout scenarioLayout;
        @BindView(R.id.scenario_head_layout)
        LinearLayout scenarioHeadLayout;
        @BindView(R.id.scenario_head_image)
        ImageLoadView scenarioHeadImage;
        @BindView(R.id.scenario_name_layout)
        LinearLayout scenarioNameLayout;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.scenario_set)
        TextView scenarioSet;
        @BindView(R.id.connect)
        TextView connect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast requires the card's parent in the layout to be a RelativeLayout. Both width
            // and height use the width scaler, so the card keeps its 794.88 to 440.64 ratio.
            RelativeLayout.LayoutParams llScenarioLayoutCard = (RelativeLayout.LayoutParams) scenarioLayoutCard.getLayoutParams();
            llScenarioLayoutCard.width = resolutionUtil.px2dp2pxWidth(794.88f);
            llScenarioLayoutCard.height = resolutionUtil.px2dp2pxWidth(440.64f);
            llScenarioLayoutCard.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));

            FrameLayout.LayoutParams llScenarioLayout = (FrameLayout.LayoutParams) scenarioLayout.getLayoutParams();

            LinearLayout.LayoutParams llScenarioHeadLayout = (LinearLayout.LayoutParams) scenarioHeadLayout.getLayoutParams();
            llScenarioHeadLayout.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            // This top margin also uses the width scaler, like every vertical size in this holder.
            llScenarioHeadLayout.topMargin = resolutionUtil.px2dp2pxWidth(57.600002f);

            LinearLayout.LayoutParams llScenarioHeadImage = (LinearLayout.LayoutParams) scenarioHeadImage.getLayoutParams();
            llScenarioHeadImage.width = resolutionUtil.px2dp2pxWidth(115.200005f);
            llScenarioHeadImage.height = resolutionUtil.px2dp2pxWidth(115.200005f);

            LinearLayout.LayoutParams llScenarioNameLayout = (LinearLayout.LayoutParams) scenarioNameLayout.getLayoutParams();
            llScenarioNameLayout.setMarginStart(resolutionUtil.px2dp2pxWidth(28.800001f));

            LinearLayout.LayoutParams llName = (LinearLayout.LayoutParams) name.getLayoutParams();
            // Text sizes are passed to setTextSize(float), which reads them as sp.
            name.setTextSize(resolutionUtil.px2sp2px(40.32f));
            connect.setTextSize(resolutionUtil.px2sp2px(34.56f));

            LinearLayout.LayoutParams llScenarioSet = (LinearLayout.LayoutParams) scenarioSet.getLayoutParams();
            scenarioSet.setTextSize(resolutionUtil.px2sp2px(34.56f));

            // Equal 46.08 start and end margins inset the description on both sides, by the same
            // amount as the header's start margin.
            LinearLayout.LayoutParams llConnect = (LinearLayout.LayoutParams) connect.getLayoutParams();
            llConnect.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            llConnect.setMarginEnd(resolutionUtil.px2dp2pxWidth(46.08f));
            llConnect.bottomMargin = resolutionUtil.px2dp2pxWidth(48.960003f);
            llConnect.topMargin = resolutionUtil.px2dp2pxWidth(40.32f);

        }
    }
}
