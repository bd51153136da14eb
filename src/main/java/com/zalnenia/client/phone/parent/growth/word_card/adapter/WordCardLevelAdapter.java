/*
 * Shows level options as a row of radio buttons, one per LevelListBean, and checks the one whose
 * key equals selectedKey. A tap passes the position to OnLevelClickListener and then rebinds every
 * row, so the checked state follows whatever key the listener sets during that callback. Each
 * holder sets default size and padding when it is created. When useStyle is true, it also applies
 * level-colored text and backgrounds that swap with the checked state.
 */
package com.zalnenia.client.phone.parent.growth.word_card.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.library.bean.word_card.WordCardAllConEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * 词卡册方案选择适配器
 */
public class WordCardLevelAdapter extends RecyclerView.Adapter<WordCardLevelAdapter.LevelViewHolder> {

    private int selectedPosition;
    private List<WordCardAllConEntity.LevelListBean> levelList;
    private Context context;
    /**
     * Drives the checked state on bind. A null key leaves every button unchecked.
     */
    private String selectedKey;
    private OnLevelClickListener clickListener;
    /**
     * useStyle and level are read in each holder's constructor, so they must be set before holders
     * are created; later changes reach only new holders.
     */
    private boolean useStyle;//动态设置一些样式
    private int level;
    protected ResolutionUtil resolutionUtil;  //分辨率工具类

    public WordCardLevelAdapter(Context context, List<WordCardAllConEntity.LevelListBean> levelList, OnLevelClickListener clickListener, boolean useStyle) {
        this.levelList = levelList;
        this.context = context;
        this.useStyle = useStyle;
        this.clickListener = clickListener;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public int getItemCount() {
        return levelList == null ? 0 : levelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LevelViewHolder holder, int position) {
        WordCardAllConEntity.LevelListBean bean = levelList.get(position);
        holder.levelButton.setText(bean.getConName());
        //设置item的选中状态
        holder.levelButton.setChecked(bean.getConKey().equals(selectedKey));

        Typeface boldTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        Typeface lightTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        holder.levelButton.setTypeface(!holder.levelButton.isChecked() ? lightTypeface : boldTypeface);
        // The lambda captures the bind-time position, which is what the listener receives.
        holder.levelButton.setOnClickListener(view -> onLevelClicked(holder, position, view));
    }

    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word_card_all_leve_layout, parent, false);
        return new LevelViewHolder(view);
    }

    /**
     * 功能：当前选中的单选按钮key值
     */
    public void setSelectedKey(String currentKey) {
        this.selectedKey = currentKey;
    }

    /**
     * 功能：按钮选中状态事件处理
     */
    private void onLevelClicked(LevelViewHolder holder, int position, View view) {
        // The listener runs before notifyDataSetChanged, so calling setSelectedKey inside
        // onItemClick makes the rebind check the newly chosen button.
        selectedPosition = holder.getAdapterPosition();
        clickListener.onItemClick(position);
        notifyDataSetChanged();
    }

    /**
     * 功能：给按钮添加个人订制需求
     */
    private void styleLevelButton(RadioButton levelButton, int level) {
        // 高度自适屏幕
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) levelButton.getLayoutParams();
        // These values overwrite the height, margin and padding set in the holder constructor,
        // replacing 25, 8 and 10 with the 31, 16 and 16 inputs.
        layoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(812, 31);
        //计算间距
        layoutParams.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 16);
        //设置内间距
        levelButton.setPadding(resolutionUtil.getChildrenViewWidthOrHeight(812, 16), 0,
                resolutionUtil.getChildrenViewWidthOrHeight(812, 16), 0);
        //文字大小,固定值
        levelButton.setTextSize(resolutionUtil.px2sp2pxNew(12));

        //设置按钮样式
        levelButton.setTextColor(createCheckedColorList(
                context.getResources().getColor(GrowthPlanUtil.getLevelColorRes(level)),   //选中状态 （难度颜色）
                context.getResources().getColor(R.color.color_fef7ec)));    //未选中状态 fef7ec

        Drawable checkedDrawable = ContextCompat.getDrawable(context, R.drawable.corners_bg_180_fef7ec);
        Drawable uncheckedDrawable = ContextCompat.getDrawable(context, GrowthPlanUtil.getLevelBackgroundRes(level));

        StateListDrawable stateListDrawable = new StateListDrawable();
        // The checked state must be added before the empty set, because the empty set matches
        // every state and would hide any entry after it.
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
        stateListDrawable.addState(new int[]{}, uncheckedDrawable);
        levelButton.setBackground(stateListDrawable);
    }


    /**
     * 功能：创建色彩列表,创建文本颜色状态
     *
     * @param checkedColor   选中色彩
     * @param uncheckedColor 非选中色彩
     * @return 色彩列表
     */
    private ColorStateList createCheckedColorList(int checkedColor, int uncheckedColor) {
        // The same ordering applies here: the first matching state set wins, so the empty fallback
        // comes last.
        int[][] values = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };

        int[] color = new int[]{checkedColor, uncheckedColor};
        return new ColorStateList(values, color);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public class LevelViewHolder extends RecyclerView.ViewHolder {

        RadioButton levelButton;

        public LevelViewHolder(@NonNull View itemView) {
            super(itemView);
            levelButton = itemView.findViewById(R.id.wordCardLeveBtn);
            // Baseline size for every button, whether or not styling is enabled.
            levelButton.setPadding(resolutionUtil.px2dp2pxHeightNew(10),0,resolutionUtil.px2dp2pxHeightNew(10),0);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) levelButton.getLayoutParams();
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(25);
            layoutParams.rightMargin = resolutionUtil.px2dp2pxHeightNew(8);
            levelButton.setTextSize(resolutionUtil.px2sp2pxNew(12));
            if(useStyle){
                styleLevelButton(levelButton,level);
            }

        }
    }

    /**
     * 功能：选择手段(级别，难度)监听
     */
    public interface OnLevelClickListener {
        void onItemClick(int position);
    }
}
