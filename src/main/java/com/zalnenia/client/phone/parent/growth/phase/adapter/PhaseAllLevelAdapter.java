/*
 * Lists growth phases grouped by level: each LevelListBean is one group with a title header, one
 * row per PhaseVOSBean, and a footer. The grouped base adapter asks for counts and layouts through
 * the get and has methods, then calls the bind methods. Headers and rows parse the level string to
 * an int and use it to pick backgrounds, colours and the progress drawable. A tap on a phase row
 * passes that phase's number to the listener set through setOnItemClickListener.
 */
package com.zalnenia.client.phone.parent.growth.phase.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.parent.growth.phase.widget.StackedAvatarFrameLayout;
import com.zalnenia.library.bean.phase.PhaseListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import viewholder.BaseViewHolder2;

public class PhaseAllLevelAdapter extends GroupedRecyclerViewAdapter {

    private Context context;
    /**
     * Kept by reference as passed to the constructor; a null list yields no groups, but every
     * group inside it must be non-null.
     */
    private List<PhaseListEntity.LevelListBean> levelList;
    /**
     * Obtained from the application context and used to scale the size of the count label text.
     */
    protected ResolutionUtil resolutionUtil;

    public PhaseAllLevelAdapter(Context context, List<PhaseListEntity.LevelListBean> data) {
        super(context);
        this.context = context;
        levelList = data;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public int getGroupCount() {
        return levelList == null ? 0 : levelList.size();
    }

    /**
     * Every group gets a footer, and its layout stays as inflated because onBindFooterViewHolder
     * sets nothing.
     */
    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null phase list counts as zero children, so no phase rows are bound for that group.
        List<PhaseListEntity.LevelListBean.PhaseVOSBean> phaseVOS = levelList.get(groupPosition).getPhaseVOS();
        return phaseVOS == null ? 0 : phaseVOS.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_phase_all_level_list_layout;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_phase_all_level_title_layout;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_phase_all_level_footer_layout;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder2 holder, final int groupPosition, int childPosition) {
        PhaseListEntity.LevelListBean levelVOSBean = levelList.get(groupPosition);
        final PhaseListEntity.LevelListBean.PhaseVOSBean bean = levelVOSBean.getPhaseVOS().get(childPosition);
        // The level arrives as a string and must parse as an integer, otherwise Integer.parseInt
        // throws NumberFormatException and the row cannot bind.
        int level = Integer.parseInt(levelVOSBean.getLevel());

        holder.setText2(R.id.itemPhaseListPhaseNoText, "Phase " + bean.getPhaseNo());
        holder.setText2(R.id.itemPhaseListEvgScoreText, bean.getEvgScore());
        // The background of the current-phase layout follows the level, and the layout is shown
        // only when the phase is current.
        holder.getView(R.id.itemPhaseListCurrentLayout).setBackgroundResource(GrowthPlanUtil.getCurrentLayoutBackgroundRes(level));

        if(bean.isCurrent()){
            holder.getView(R.id.itemPhaseListCurrentLayout).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.itemPhaseListCurrentLayout).setVisibility(View.GONE);
        }

        // Both lists come from the same bean as above and, together with the level, decide what
        // the stacked avatars show.
        List<PhaseListEntity.LevelListBean.PhaseVOSBean.PhaseContentListBean> phaseContentList = levelList.get(groupPosition).getPhaseVOS().get(childPosition).getPhaseContentList();
        List<PhaseListEntity.LevelListBean.PhaseVOSBean.PhaseContentListBean> expandContentList = levelList.get(groupPosition).getPhaseVOS().get(childPosition).getExpandContentList();

        StackedAvatarFrameLayout stackedAvatarFrameLayout = (StackedAvatarFrameLayout) holder.getView(R.id.imageOverlapView);
        stackedAvatarFrameLayout.setAvatars(phaseContentList, expandContentList,level);


        ((TextView) holder.getView(R.id.itemPhaseListCountText)).setTextColor( context.getResources().getColor(GrowthPlanUtil.getLevelColorRes(level)));
        ((TextView) holder.getView(R.id.itemPhaseListCountText)).setTextSize(resolutionUtil.px2sp2pxNew(12.0F));

        // Completion percentage of the phase
        int progress = Math.round((float)bean.getCurCount() / bean.getTotalCount() * 100.0F);

        // Progress is rounded before this test: 3 of 8 gives 37.5, which rounds to 38, while 1 of
        // 300 gives 0.33, which rounds to 0, so a phase that has begun can still show as not
        // started. With a total of 0, the float division gives NaN when the current count is 0,
        // which rounds to 0 and lands here. Any other current count gives Infinity, which rounds
        // to Integer.MAX_VALUE and takes the else branch.
        if(progress == 0){
            holder.getView(R.id.itemPhaseNoStartText).setVisibility(View.VISIBLE);
            holder.getView(R.id.itemPhaseListCountLayout).setVisibility(View.GONE);
            // The current phase shows its count bar at 0 instead of the not-started label.
            if(bean.isCurrent()){
                holder.getView(R.id.itemPhaseNoStartText).setVisibility(View.GONE);
                holder.getView(R.id.itemPhaseListCountLayout).setVisibility(View.VISIBLE);
                ((ProgressBar) holder.getView(R.id.itemPhaseListCountProgressBar)).setProgress(0);
                holder.setText2(R.id.itemPhaseListCountText, String.valueOf(0));
            }
        }else {
            holder.getView(R.id.itemPhaseNoStartText).setVisibility(View.GONE);
            holder.getView(R.id.itemPhaseListCountLayout).setVisibility(View.VISIBLE);

            // Catches the Infinity case from a zero total, so the bar and the label show 0 instead
            // of Integer.MAX_VALUE.
            if(bean.getTotalCount()==0){
                ((ProgressBar) holder.getView(R.id.itemPhaseListCountProgressBar)).setProgress(0);
                holder.setText2(R.id.itemPhaseListCountText, String.valueOf(0));
            }else {

                ((ProgressBar) holder.getView(R.id.itemPhaseListCountProgressBar)).setProgress(progress);
                holder.setText2(R.id.itemPhaseListCountText, String.valueOf(progress));

                // Levels outside 1 to 4 leave the progress drawable as this view already had it.
                if(level == 1){
                    ((ProgressBar) holder.getView(R.id.itemPhaseListCountProgressBar)).setProgressDrawable( context.getResources().getDrawable(R.drawable.progress_bar_one) );
                }else if(level == 2){
                    ((ProgressBar) holder.getView(R.id.itemPhaseListCountProgressBar)).setProgressDrawable( context.getResources().getDrawable(R.drawable.progress_bar_two) );
                }else if(level == 3){
                    ((ProgressBar) holder.getView(R.id.itemPhaseListCountProgressBar)).setProgressDrawable( context.getResources().getDrawable(R.drawable.progress_bar_three) );
                }else if(level == 4){
                    ((ProgressBar) holder.getView(R.id.itemPhaseListCountProgressBar)).setProgressDrawable( context.getResources().getDrawable(R.drawable.progress_bar_four) );
                }
            }
        }



        // The listener receives only the phase number, not its level or position.
        holder.getView(R.id.itemPhaseConstraintLayout).setOnClickListener(v -> notifyPhaseClick(bean,v));
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder2 holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder2 holder, int groupPosition) {
        // Sets the level background from the parsed level and splits the level name across two
        // text views.
        PhaseListEntity.LevelListBean levelVOSBean = levelList.get(groupPosition);
        int level = Integer.parseInt(levelVOSBean.getLevel());
        holder.getView(R.id.itemPhaseLevelLayout).setBackgroundResource(GrowthPlanUtil.getLevelBackgroundRes(level));
        String levelText = levelVOSBean.getLevelName();
        // A non-empty name must have at least three characters or substring throws, and everything
        // before the last three goes to the level text. When TextUtil.isEmpty reports the name
        // empty, neither text view is set.
        if(!TextUtil.isEmpty(levelText)){
            // The last three characters are shown as the level name
            holder.setText2(R.id.itemPhaseLevelText, levelText.substring(0,levelText.length()-3));
            holder.setText2(R.id.itemPhaseLevelNameText, levelText.substring(levelText.length()-3));
        }
    }

    /**
     * Does nothing when no listener is registered.
     */
    private void notifyPhaseClick(PhaseListEntity.LevelListBean.PhaseVOSBean Vo, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(Vo.getPhaseNo());
        }
    }
    /**
     * Set through setOnItemClickListener; while null, taps on phase rows are ignored.
     */
    private OnPhaseClickListener clickListener;
    public interface OnPhaseClickListener {
        void onItemClick(int phaseNo);
    }

    public void setOnItemClickListener(PhaseAllLevelAdapter.OnPhaseClickListener listener) {
        this.clickListener = listener;
    }
}
