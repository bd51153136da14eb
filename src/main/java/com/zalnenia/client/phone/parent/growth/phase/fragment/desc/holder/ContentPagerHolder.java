/*
 * Binds a content row into a horizontal ViewPager2: the constructor sizes the header and pager
 * once and attaches a single PhaseContentAdapter, and bind picks one filtered subset of the row's
 * two lists and hands it to that adapter with the row position and style value. An edit text and
 * arrow appear only when the lists hold more than one item between them; their shared listener
 * either shows a toast or posts a PhaseEditEvent.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.desc.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.MarginPageTransformer;

import adapters.PhaseContentAdapter;
import app.binding.ItemParentPhaseAnimationBinding;
import app.event.PhaseEditEvent;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.bean.ContentListBean;
import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.bean.PhaseItemBean;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ContentPagerHolder extends BindingViewHolder<ItemParentPhaseAnimationBinding> {

    private final PhaseContentAdapter adapter;

    public ContentPagerHolder(@NonNull ViewGroup parent) {
        super(ItemParentPhaseAnimationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        binding.title.setTextSize(mResolutionUtil.px2sp2pxNew(16));
        ((ViewGroup.MarginLayoutParams) binding.title.getLayoutParams()).leftMargin = mResolutionUtil.px2dp2pxHeightNew(20);
        ViewGroup.MarginLayoutParams rightArrowLp = (ViewGroup.MarginLayoutParams) binding.rightArrow.getLayoutParams();
        rightArrowLp.width = rightArrowLp.height = mResolutionUtil.px2dp2pxHeightNew(16);
        rightArrowLp.rightMargin = mResolutionUtil.px2dp2pxHeightNew(14);
        binding.modifyText.setTextSize(mResolutionUtil.px2sp2pxNew(12));

        ViewGroup.MarginLayoutParams listLp = (ViewGroup.MarginLayoutParams) binding.rcmdList.getLayoutParams();
        listLp.height = mResolutionUtil.px2dp2pxHeightNew(161);
        listLp.topMargin = mResolutionUtil.px2dp2pxHeightNew(12);

        int padding = mResolutionUtil.px2dp2pxHeightNew(20);
        binding.rcmdList.setPadding(padding, 0, padding, 0);
        // Keeps three pages on either side of the visible one attached, so nearby pages are not
        // rebuilt while swiping.
        binding.rcmdList.setOffscreenPageLimit(3);
        binding.rcmdList.setPageTransformer(new MarginPageTransformer(getDimenPX(R.dimen.sw_10dp)));
        adapter = new PhaseContentAdapter();
        binding.rcmdList.setAdapter(adapter);
    }
    /**
     * Matches "正在学习" or "上次学过"; TextUtils.equals treats two nulls as equal, but both constants are
     * non-null, so a null studyBool never matches.
     */
    private static boolean isStudying(AppGrowthPhaseContentVO appGrowthPhaseContentVO) {
        return TextUtils.equals(appGrowthPhaseContentVO.getStudyBool(), "正在学习") || TextUtils.equals(appGrowthPhaseContentVO.getStudyBool(), "上次学过");

    }

    /**
     * Tests the same two values as isStudying; bind applies it to the extra list.
     */
    private static boolean isLastStudied(AppGrowthPhaseContentVO appGrowthPhaseContentVO) {
        return TextUtils.equals(appGrowthPhaseContentVO.getStudyBool(), "正在学习") || TextUtils.equals(appGrowthPhaseContentVO.getStudyBool(), "上次学过");
    }

    /**
     * Matches only "推荐学习", as isRecommendedFromRcmd does; bind applies this one to the rcmd list.
     */
    private static boolean isRecommendedFromExtra(AppGrowthPhaseContentVO appGrowthPhaseContentVO) {
        return TextUtils.equals(appGrowthPhaseContentVO.getStudyBool(), "推荐学习");
    }

    private static boolean isRecommendedFromRcmd(AppGrowthPhaseContentVO appGrowthPhaseContentVO) {
        return TextUtils.equals(appGrowthPhaseContentVO.getStudyBool(), "推荐学习");
    }

    /**
     * Any bean other than ContentListBean is ignored, leaving the views and adapter as the
     * previous bind set them.
     */
    public void bind(PhaseItemBean data, int position) {
        if (data instanceof ContentListBean) {
            ContentListBean bean = (ContentListBean) data;
            List<AppGrowthPhaseContentVO> rcmdList = bean.getRcmdContentList();
            List<AppGrowthPhaseContentVO> extraList = bean.getExtraContentList();
            // Null and empty lists add nothing; for example rcmd with 2 items and extra with 1
            // give size 3, which shows the edit controls, while a total of 0 or 1 hides them.
            int size = 0;
            if (rcmdList != null && !rcmdList.isEmpty()) {
                size += rcmdList.size();
            }
            if (extraList != null && !extraList.isEmpty()) {
                size += extraList.size();
            }
            if (size > 1) {
                binding.modifyText.setVisibility(View.VISIBLE);
                binding.rightArrow.setVisibility(View.VISIBLE);
                // A new listener per bind captures this row's position and the combined size at
                // bind time.
                LevelClickListener listener = new LevelClickListener(position,size);
                binding.modifyText.setOnClickListener(listener);
                binding.rightArrow.setOnClickListener(listener);
            } else {
                // Hidden views keep any listener set by an earlier bind; the next bind with size
                // above 1 replaces it.
                binding.modifyText.setVisibility(View.GONE);
                binding.rightArrow.setVisibility(View.GONE);
            }

            // Show the first non-empty group: studied items before recommended ones, rcmd list before extra list
            if (rcmdList != null && !rcmdList.isEmpty()) {
                // Each pass returns once its filtered list is non-empty, so later passes never
                // run; for example a studied item in extra wins over recommended items in rcmd,
                // because the extra studied pass comes second.
                List<AppGrowthPhaseContentVO> collect = rcmdList.stream().filter(appGrowthPhaseContentVO -> isStudying(appGrowthPhaseContentVO)).collect(Collectors.toList());
                if (!collect.isEmpty()) {
                    adapter.setContents(collect, position, bean.getStyleType());
                    return;
                }
            }

            if (extraList != null && !extraList.isEmpty()) {
                List<AppGrowthPhaseContentVO> collect = extraList.stream().filter(appGrowthPhaseContentVO -> isLastStudied(appGrowthPhaseContentVO)).collect(Collectors.toList());
                if (!collect.isEmpty()) {
                    adapter.setContents(collect, position, bean.getStyleType());
                    return;
                }
            }

            if (rcmdList != null && !rcmdList.isEmpty()) {
                List<AppGrowthPhaseContentVO> matchedContents = rcmdList.stream().filter(appGrowthPhaseContentVO -> isRecommendedFromExtra(appGrowthPhaseContentVO)).collect(Collectors.toList());
                if (!matchedContents.isEmpty()) {
                    adapter.setContents(matchedContents, position, bean.getStyleType());
                    return;
                }
            }

            // If no group matches, the adapter is given an empty list so no earlier contents remain.
            if (extraList != null && !extraList.isEmpty()) {
                List<AppGrowthPhaseContentVO> matchedContents = extraList.stream().filter(appGrowthPhaseContentVO -> isRecommendedFromRcmd(appGrowthPhaseContentVO)).collect(Collectors.toList());
                if (!matchedContents.isEmpty()) {
                    adapter.setContents(matchedContents, position, bean.getStyleType());
                    return;
                }
            }
            // Reached when both lists are null or empty, or no item has any of the three studyBool
            // values tested above.
            adapter.setContents(new ArrayList<>(), position, bean.getStyleType());
        }
    }

    static class LevelClickListener implements View.OnClickListener {
        int level;
        int wordCount;

        public LevelClickListener(int level,int wordCount) {
            this.level = level;
            this.wordCount=wordCount;
        }

        @Override
        public void onClick(View v) {
            // The event is posted only when UserConfigHelper.getLoginType() equals the stored row
            // position and the size exceeds 1; bind builds this listener only for sizes above 1,
            // so the position test decides. Otherwise the toast text is shown.
            if (UserConfigHelper.getLoginType() != level || wordCount<=1) {
                ToastUtil.showToast("请先设置为当前级别再修改哦");
            } else {
                EventBus.getDefault().post(new PhaseEditEvent());
            }
        }
    }
}
