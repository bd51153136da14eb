/*
 * Shows a growth plan summary as a list built from three kinds of cards: a level banner, a phase
 * goal with a word count, and a row of overlapping avatars of recommended entries. Each list entry
 * pairs a view-type code with a PlanSaveCallBackEntity. getItemViewType returns that code,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts the holder back and
 * calls its bind method. Each holder sizes its views once, in its constructor, branching on
 * ZalneNiaApplication.isPad(). Its bind method sets only content, mostly chosen by the entity's
 * level (1 to 4). The inner holders share the adapter's context, designWidth and bold typeface.
 */
package com.zalnenia.client.phone.parent.refine_baby_info.new_baby.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.growth.phase.widget.CircularImageView;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.library.bean.growth_plan.PlanRecommendListEntity;
import com.zalnenia.library.bean.growth_plan.PlanSaveCallBackEntity;

import java.util.List;
import java.util.stream.Collectors;

import app.binding.PlanContentOneItemBinding;
import app.binding.PlanContentThreeBinding;
import app.binding.PlanContentTwoItemBinding;

public class PlanPhaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These codes are the values expected in each entry's Pair.first, and both holder creation and
     * binding switch on them.
     */
    public static final int VIEW_TYPE_BANNER = 1;
    public static final int VIEW_TYPE_GOAL = 2;
    public static final int VIEW_TYPE_AVATAR = 3;
    private Context context;
    /**
     * Held by reference as passed in, and every count, type and bind call reads it live, so
     * changes to it need the usual RecyclerView notify calls.
     */
    private List<Pair<Integer, PlanSaveCallBackEntity>> planList;
    /**
     * Passed as the first argument to every getChildrenViewWidthOrHeight call in the holders, so
     * changing it rescales all of those sizes and margins together.
     */
    private float designWidth = 812f;
    private Typeface boldTypeface;

    public PlanPhaseAdapter(Context context, List<Pair<Integer, PlanSaveCallBackEntity>> list) {
        this.context = context;
        this.planList = list;
        // Loaded once from the application context and reused by the bold text of every holder,
        // rather than resolved again for each new holder.
        boldTypeface = ResourcesCompat.getFont(
                ZalneNiaApplication.getAppContext(),
                R.font.fz_bold_typeface
        );
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType and onBindViewHolder are never reached
        // while no data is set.
        return planList == null ? 0 : planList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is whatever integer the entry carries in first; RecyclerView reuses holders per
        // type, which keeps the casts in onBindViewHolder matched.
        return planList.get(position).first;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlanSaveCallBackEntity data = planList.get(position).second;
        int viewType = getItemViewType(position);
        // The switch has no default case, so an entry with an unknown code gets a banner holder
        // from onCreateViewHolder but is never bound.
        switch (viewType) {
            case VIEW_TYPE_BANNER:
                ((PlanBannerViewHolder)holder).bindBanner(data);
                break;
            case VIEW_TYPE_GOAL:
                ((PlanGoalViewHolder)holder).bindGoal(data);
                break;
            case VIEW_TYPE_AVATAR:
                ((PlanAvatarViewHolder)holder).bindAvatars(data);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any code other than 2 or 3 falls through to the banner holder, so an unknown type still
        // yields a view.
        switch (viewType) {
            case VIEW_TYPE_GOAL:
                return new PlanGoalViewHolder(parent);
            case VIEW_TYPE_AVATAR:
                return new PlanAvatarViewHolder(parent);
            case VIEW_TYPE_BANNER:
            default:
                return new PlanBannerViewHolder(parent);
        }
    }

    private class PlanBannerViewHolder extends BindingViewHolder<PlanContentOneItemBinding> {
        public PlanBannerViewHolder(ViewGroup group) {
            super(PlanContentOneItemBinding.inflate(LayoutInflater.from(group.getContext()), group, false));
            // Layout params are edited in place before the view is first laid out, so they take
            // effect at that first layout without a setLayoutParams call; sizes live here, not in
            // bindBanner, because they depend only on device type.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.titleText.getLayoutParams();
            // On a pad the title's width and height come from px2dp2pxWidthNew, on a phone from
            // getChildrenViewWidthOrHeight; the top margin below uses the latter on both.
            params.width = ZalneNiaApplication.isPad() ? mResolutionUtil.px2dp2pxWidthNew(110) : mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 110f);
            params.height = ZalneNiaApplication.isPad() ? mResolutionUtil.px2dp2pxWidthNew(30) : mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30f);
            params.topMargin = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 28);
            binding.titleText.setTextSize(mResolutionUtil.px2sp2pxNew(12));

            params = (ConstraintLayout.LayoutParams) binding.contentImage.getLayoutParams();
            // The pad branch uses smaller design values for the picture, 200 by 110 against 270 by
            // 162 on a phone.
            params.width = ZalneNiaApplication.isPad() ? mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 200) : mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 270);
            params.height = ZalneNiaApplication.isPad() ? mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 110) : mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 162);
            params.topMargin = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 18);

            params = (ConstraintLayout.LayoutParams) binding.levelText.getLayoutParams();
            params.leftMargin = params.rightMargin = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 35);
            params.topMargin = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 15);
            binding.levelText.setTextSize(mResolutionUtil.px2sp2pxNew(18));
            binding.levelText.setTypeface(boldTypeface);

            params = (ConstraintLayout.LayoutParams) binding.phaseText.getLayoutParams();
            params.leftMargin = params.rightMargin = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 35);
            params.topMargin = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 8);
            binding.phaseText.setTextSize(mResolutionUtil.px2sp2pxNew(12));

        }

        public void bindBanner(PlanSaveCallBackEntity entity) {
            // Each level covers six phases and picks both picture and range text, e.g. level 3
            // shows phases 13 to 18. For any other level neither view is set, so a recycled holder
            // keeps what its last bind set, while levelText is always updated.
            switch (entity.getLevel()) {
                case 1:
                    binding.contentImage.setBackgroundResource(R.drawable.ic_plan_phase_one);
                    binding.phaseText.setText("(Phase 1- Phase 6)");
                    break;
                case 2:
                    binding.contentImage.setBackgroundResource(R.drawable.ic_plan_phase_two);
                    binding.phaseText.setText("(Phase 7- Phase 12)");
                    break;
                case 3:
                    binding.contentImage.setBackgroundResource(R.drawable.ic_plan_phase_three);
                    binding.phaseText.setText("(Phase 13- Phase 18)");
                    break;
                case 4:
                    binding.contentImage.setBackgroundResource(R.drawable.ic_plan_phase_four);
                    binding.phaseText.setText("(Phase 19- Phase 24)");
                    break;
            }
            binding.levelText.setText(entity.getLevelTitle());
        }
    }

    private class PlanGoalViewHolder extends BindingViewHolder<PlanContentTwoItemBinding> {
        public PlanGoalViewHolder(ViewGroup group) {
            super(PlanContentTwoItemBinding.inflate(LayoutInflater.from(group.getContext()), group, false));
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.planContentTwoTitle.getLayoutParams();
            params.width = ZalneNiaApplication.isPad() ? mResolutionUtil.px2dp2pxWidthNew(110) : mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 110f);
            params.height = ZalneNiaApplication.isPad() ? mResolutionUtil.px2dp2pxWidthNew(30) : mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30f);
            params.topMargin = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 28);
            binding.planContentTwoTitle.setTextSize(mResolutionUtil.px2sp2pxNew(12));

            params = (ConstraintLayout.LayoutParams) binding.planContentTwoImg.getLayoutParams();
            // The stage image is square, with one computed value used for both width and height.
            params.width = params.height = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 110);
            // Only the top margins of the image and the goal text change with device type; their
            // side margins and text sizes are the same on both.
            params.topMargin = ZalneNiaApplication.isPad() ? mResolutionUtil.px2dp2pxWidthNew(18) : mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 50);

            params = (ConstraintLayout.LayoutParams) binding.planContentTwoPhaseGoalText.getLayoutParams();
            params.topMargin = ZalneNiaApplication.isPad() ? mResolutionUtil.px2dp2pxWidthNew(15) : mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 34);
            params.leftMargin = params.rightMargin = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 35);
            binding.planContentTwoPhaseGoalText.setTextSize(mResolutionUtil.px2sp2pxNew(18));
            binding.planContentTwoPhaseGoalText.setTypeface(boldTypeface);

            params = (ConstraintLayout.LayoutParams) binding.planContentTwoVocabularyText.getLayoutParams();
            params.topMargin = ZalneNiaApplication.isPad() ? mResolutionUtil.px2dp2pxWidthNew(8) : mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 8);
            params.leftMargin = params.rightMargin = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 35);
            binding.planContentTwoVocabularyText.setTextSize(mResolutionUtil.px2sp2pxNew(12));
        }

        public void bindGoal(PlanSaveCallBackEntity entity) {
            // Level only selects the stage image; for a level outside 1 to 4 the image keeps
            // whatever a previous bind left, while both texts are always reset.
            switch (entity.getLevel()) {
                case 1:
                    binding.planContentTwoImg.setImageResource(R.drawable.ic_plan_phase_one_stage_img);
                    break;
                case 2:
                    binding.planContentTwoImg.setImageResource(R.drawable.ic_plan_phase_two_stage_img);
                    break;
                case 3:
                    binding.planContentTwoImg.setImageResource(R.drawable.ic_plan_phase_three_stage_img);
                    break;
                case 4:
                    binding.planContentTwoImg.setImageResource(R.drawable.ic_plan_phase_four_stage_img);
                    break;
                default:
                    break;
            }
            binding.planContentTwoPhaseGoalText.setText(entity.getPlanGoal());
            // The entity's word count is inserted into the fixed sentence by string concatenation.
            binding.planContentTwoVocabularyText.setText("（完成后听力词汇约" + entity.getPlanWordNum() + "基础词汇)");
        }
    }

    private class PlanAvatarViewHolder extends BindingViewHolder<PlanContentThreeBinding> {
        public PlanAvatarViewHolder(ViewGroup group) {
            super(PlanContentThreeBinding.inflate(LayoutInflater.from(group.getContext()), group, false));
            // The title gets the same pad and phone sizing as the other two holders' titles, so
            // the three card headers line up.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.title.getLayoutParams();
            params.width = ZalneNiaApplication.isPad() ? mResolutionUtil.px2dp2pxWidthNew(110) : mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 110f);
            params.height = ZalneNiaApplication.isPad() ? mResolutionUtil.px2dp2pxWidthNew(30) : mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30f);
            params.topMargin = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 28);
            binding.title.setTextSize(mResolutionUtil.px2sp2pxNew(12));

            params = (ConstraintLayout.LayoutParams) binding.imgLayout.getLayoutParams();
            // imgLayout is filled with avatar views in bindAvatars; only its top margin is fixed
            // here.
            params.topMargin = ZalneNiaApplication.isPad() ? mResolutionUtil.px2dp2pxWidthNew(25) : mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 66f);

            params = (ConstraintLayout.LayoutParams) binding.nameText.getLayoutParams();
            params.topMargin = ZalneNiaApplication.isPad() ? mResolutionUtil.px2dp2pxWidthNew(25) : mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 50);
            params.leftMargin = params.rightMargin = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 35);
            binding.nameText.setTextSize(mResolutionUtil.px2sp2pxNew(18));
            binding.nameText.setTypeface(boldTypeface);

        }

        public void bindAvatars(PlanSaveCallBackEntity data) {
            List<PlanRecommendListEntity> planRcmdList = data.getPlanRcmdList();
            // A null list returns before imgLayout is cleared and before nameText is set, so a
            // recycled holder keeps the avatars and names it already shows.
            if (planRcmdList == null) return;
            // At most the first two entries are used; an empty list gives an empty name string and
            // no avatars.
            List<PlanRecommendListEntity> subList = planRcmdList.subList(0, Math.min(2, planRcmdList.size()));
            // Names are joined with "、", e.g. entries named A and B give "A、B".
            String names = subList.stream().map(PlanRecommendListEntity::getName).collect(Collectors.joining("、"));
            int subListSize = subList.size();
            int imgSize = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 78);
            // avatars overlap each other by half their width
            int padding = imgSize / 2;
            // True whenever two entries are shown, which happens for any list of two or more,
            // including exactly two; then the suffix and an extra image are added.
            boolean more = subListSize == 2;
            binding.nameText.setText(names + (more ? "等" : ""));

            // Cleared first because holders are recycled, and avatars from the previous entry
            // would otherwise stay.
            binding.imgLayout.removeAllViews();
            int index = 0;
            for (PlanRecommendListEntity item : subList) {
                CircularImageView imgView = new CircularImageView(context);
                imgView.setLayoutParams(new FrameLayout.LayoutParams(imgSize, imgSize));
                imgView.loadAvatarUrl(item.getHeadImg(), imgSize, GrowthPlanUtil.getBorderColor(data.getLevel()), mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 4));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(imgSize, imgSize);
                // Each avatar starts half an image further right: if imgSize came out as 78, the
                // margins are 0 and 39, and the extra image below gets 78.
                params.leftMargin = index * padding;
                // Inserting at index 0 puts each new view before the earlier ones, and FrameLayout
                // draws children in index order, so the leftmost avatar ends up on top and each
                // later one sits beneath it.
                binding.imgLayout.addView(imgView, 0, params);
                index++;
            }
            // The extra image goes right after the last avatar at subListSize times padding.
            // Because it is also inserted at index 0, it is drawn beneath both avatars.
            if (more) {
                CircularImageView imgView = new CircularImageView(context);
                imgView.setLayoutParams(new FrameLayout.LayoutParams(imgSize, imgSize));
                imgView.loadAvatarRes(GrowthPlanUtil.getMoreImageRes(data.getLevel()), imgSize, mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 4));
                // Reuses the params object just set on the view instead of building a new one as
                // the loop does; only the left margin is added.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imgView.getLayoutParams();
                params.leftMargin = subListSize * padding;
                binding.imgLayout.addView(imgView, 0, params);
            }

        }
    }
}
