/*
 * Shows a row of English grade levels in a RecyclerView, highlighting the current level and
 * showing a red update dot on levels with an unseen update. setData first runs prepareDataList,
 * which compares each level's update time with the time stored in preferences under the level
 * number and sets the level's clicked flag; onBindViewHolder turns that flag into the dot's
 * visibility. Tapping a non-current level stores its update time and reports the level to the
 * listener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.BrateRioPrefs;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.listener.HomeGrowthPlanItemClickListener;
import com.zalnenia.library.bean.home.HomeHpDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

class EnglishGradeLevelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolution;
    /**
     * Same list object passed to setData, mutated in place by prepareDataList and emptied by
     * clearData; null until setData is called.
     */
    private List<HomeHpDataEntity.VideAreaVOBean.LevelListBean> levels;
    private HomeGrowthPlanItemClickListener listener;

    EnglishGradeLevelListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Returns the input list itself after updating each bean's clicked flag; null or empty input
     * is returned unchanged. A bean already flagged stays flagged, and beans whose update time is
     * zero or negative are flagged too.
     */
    private List<HomeHpDataEntity.VideAreaVOBean.LevelListBean> prepareDataList(List<HomeHpDataEntity.VideAreaVOBean.LevelListBean> levelListBeans) {

        if (levelListBeans == null || levelListBeans.isEmpty()) {
            return levelListBeans;
        }

        final long judgeTime = 0;

        saveLog("---handlerDataList--judgeTime: " + judgeTime);

        for (HomeHpDataEntity.VideAreaVOBean.LevelListBean bean : levelListBeans) {
            long tempTime = bean.getUpdateTime();
            long localSavedUpdateTime = BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).getLongValue(String.valueOf(bean.getLevel()));

            saveLog("---handlerDataList--isHasClicked: " + bean.isHasClicked());
            saveLog("---handlerDataList--tempTime: " + tempTime);

            if (bean.isHasClicked()) {// 如果原先已点击过, 则维持原来状态
                continue;
            }

            if (tempTime > 0) {// 如果此等级更新过
                // Example: updateTime 2000 with 1500 saved for this level leaves the bean
                // unflagged, so the dot shows, unless it is the current level, which is always
                // flagged; with 2000 saved, the update counts as seen.
                if (tempTime > localSavedUpdateTime) {// 此等级更新时间大于本地保存的此等级更新时间, 则显示小红点

                    if (bean.isCurLevel()) {// 如果是当前等级, 则标记为已点击
                        bean.setHasClicked(true);
                    } else {// 不是当前等级
                        bean.setHasClicked(false);
                    }

                } else {// 本地已保存过此次更新时间

                    bean.setHasClicked(true);
                }
            } else {

                bean.setHasClicked(true);
            }
        }

        return levelListBeans;
    }

    /**
     * Clears the held list, which is the caller's list from setData, then redraws with zero rows.
     */
    public void clearData() {

        if (levels != null) {
            levels.clear();
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return levels == null ? 0 : levels.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final View itemView = inflater.inflate(R.layout.growth_plan_en_geade_level_list_item, parent, false);

        return new ItemHolder(itemView);
    }

    /**
     * Tapping the current level does nothing. For any other level the update time is saved only if
     * the dot was showing; this method leaves the bean's flag as is, so the dot is cleared by the
     * next setData with the same update time.
     */
    private void onLevelClicked(HomeHpDataEntity.VideAreaVOBean.LevelListBean clickedLevel, View clickedView) {

        if (clickedLevel.isCurLevel()) {// 如果是当前选中的等级

            return;
        }

        if (!clickedLevel.isHasClicked()) {// 如果之前未曾点击过

            saveLevelUpdateTime(clickedLevel);// 保存等级对应的更新时间
        }

        if (listener != null) {
            listener.onChangeEnglishGradeLevel(clickedLevel.getLevel());
        }
    }

    /**
     * 保存等级对应的更新时间
     */
    private void saveLevelUpdateTime(HomeHpDataEntity.VideAreaVOBean.LevelListBean bean) {

        // Key is the level number as a string, the same key prepareDataList reads.
        BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext())
                .putLong(String.valueOf(bean.getLevel()), bean.getUpdateTime());
    }

    private void clearTexts(TypefaceTextView tvLevel, TextView tvTitle) {
        tvLevel.setText("");
        tvTitle.setText("");
    }

    /**
     * Splits a level name at spaces into a level part and a title part. Examples: "Level 3" gives
     * "Level" and "3"; "A B C" gives "A" and "B", dropping the rest; " X" gives "" and "X"; a name
     * of only spaces, if not treated as empty, splits into nothing and is shown whole in tvLevel.
     * Empty text clears both views.
     */
    private void setTitleTexts(String titleContent, TypefaceTextView tvLevel, TextView tvTitle) {

        if (TextUtil.isEmpty(titleContent)) {

            clearTexts(tvLevel, tvTitle);

        } else {

            if (titleContent.contains(" ")) {

                String[] split = titleContent.split(" ");

                if (split.length > 0) {

                    if (split.length > 1) {

                        tvLevel.setText(split[0]);
                        tvTitle.setText(split[1]);

                    } else {

                        tvLevel.setText(split[0]);
                        tvTitle.setText("");
                    }

                } else {

                    tvLevel.setText(titleContent);
                    tvTitle.setText("");
                }

            } else {

                tvLevel.setText(titleContent);
                tvTitle.setText("");
            }
        }
    }

    protected void saveLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    public void setClickListener(HomeGrowthPlanItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {

        // Without payloads the row is fully rebound; otherwise the first payload is cast to
        // String, so any other payload type throws ClassCastException.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {

            bindPayload(holder, position, (String) payloads.get(0));
        }
    }

    private void bindPayload(RecyclerView.ViewHolder holder, int position, String payload) {

    }

    public void setData(List<HomeHpDataEntity.VideAreaVOBean.LevelListBean> levels) {

        // prepareDataList must run before the redraw so each row's dot reflects the saved update
        // times.
        this.levels = prepareDataList(levels);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // A null entry is skipped and its row view is not updated.
        final HomeHpDataEntity.VideAreaVOBean.LevelListBean level = levels.get(position);
        if (level == null) {
            return;
        }

        ItemHolder itemHolder = (ItemHolder) holder;
        // The selected state of the row container marks the current level; text turns white for it
        // and grey otherwise.
        itemHolder.relateParent.setSelected(level.isCurLevel());

        itemHolder.tvLevel.setTextColor(ContextCompat.getColor(context, level.isCurLevel() ? R.color.color_white : R.color.color_706a6a));
        itemHolder.tvTitle.setTextColor(ContextCompat.getColor(context, level.isCurLevel() ? R.color.color_white : R.color.color_706a6a));

        // The size fed to px2sp2px is 2 × 12 × 1.44 = 34.56 for the current level and 2 × 10 ×
        // 1.44 = 28.8 for others, the latter matching the size set when the holder is created.
        float levelTextSize = resolution.px2sp2px(2 * (level.isCurLevel() ? 12 : 10) * 1.44f);
        float titleTextSize = resolution.px2sp2px(2 * (level.isCurLevel() ? 12 : 10) * 1.44f);
        itemHolder.tvLevel.setTextSize(levelTextSize);
        itemHolder.tvTitle.setTextSize(titleTextSize);

        setTitleTexts(TextUtil.renderString(level.getLevelName()), itemHolder.tvLevel, itemHolder.tvTitle);
        // The dot shows exactly when prepareDataList left the bean unflagged.
        itemHolder.ivUpdateRedHot.setVisibility(level.isHasClicked() ? View.GONE : View.VISIBLE);

        // The listener is replaced on each bind, so a recycled row reports the bean it now shows.
        itemHolder.itemView.setOnClickListener(v -> onLevelClicked(level, v));
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.red_dot_update)
        ImageView ivUpdateRedHot;
        @BindView(R.id.relateParent)
        RelativeLayout relateParent;
        @BindView(R.id.tvLevel)
        TypefaceTextView tvLevel;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // These casts require the row layout to place relateParent in a FrameLayout, tvTitle
            // in a LinearLayout and the dot in a RelativeLayout; another parent type throws
            // ClassCastException.
            FrameLayout.LayoutParams relateParentParams = (FrameLayout.LayoutParams) relateParent.getLayoutParams();
            relateParentParams.width = resolution.px2dp2pxWidth(195.84001f);
            relateParentParams.height = resolution.px2dp2pxHeight(74.880005f);

            LinearLayout.LayoutParams tvTitleParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            tvTitleParams.leftMargin = resolution.px2dp2pxWidth(5.76f);

            RelativeLayout.LayoutParams ivUpdateRedHotParams = (RelativeLayout.LayoutParams) ivUpdateRedHot.getLayoutParams();
            ivUpdateRedHotParams.width = resolution.px2dp2pxWidth(23.04f);
            // Both sides use the width scale, so the dot stays square.
            ivUpdateRedHotParams.height = resolution.px2dp2pxWidth(23.04f);

            // Hidden until onBindViewHolder decides from the bean's clicked flag.
            ivUpdateRedHot.setVisibility(View.GONE);

            tvLevel.setTextSize(resolution.px2sp2px(28.800001f));
            tvTitle.setTextSize(resolution.px2sp2px(28.800001f));
        }
    }
}
