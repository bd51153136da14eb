/*
 * Binds one episode row of the expanded list: its cover, its title and two click targets that post
 * play requests through EventBus. Sizes are scaled once in the constructor. bind reads the item's
 * expand record, dims and blocks the row when that record's valid status is not 1, and installs
 * listeners that close over the record. Tapping the row posts an index-based request, while
 * tapping the more icon posts a detail request built from the record's fields.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.anim.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.AppGrowthExpandVO;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.binding.ItemGrowthLessonBinding;
import app.growth.expand.GrowthExpandItem;
import request.params.PlayParams;

/**
 * 展开年龄阶段列表：展开项
 *
 */
public class ExpandItemHolder extends BindingViewHolder<ItemGrowthLessonBinding> {

    /**
     * 构造函数
     */
    public ExpandItemHolder(@NonNull ViewGroup parent) {
        super(ItemGrowthLessonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        ViewGroup.LayoutParams layoutParams = binding.itemImgCard.getLayoutParams();
        layoutParams.width = mResolutionUtil.px2dp2pxWidthNew(115.6f);
        layoutParams.height = mResolutionUtil.px2dp2pxHeightNew(64f);

        ViewGroup.LayoutParams params = binding.itemPlayImg.getLayoutParams();
        params.width = params.height = mResolutionUtil.px2dp2pxWidthNew(20f);

        //noinspection ConstantConditions
        ((ConstraintLayout.LayoutParams) binding.itemTitle.getLayoutParams())
                .leftMargin = mResolutionUtil.px2dp2pxWidthNew(12f);
        binding.itemTitle.setTextSize(mResolutionUtil.px2sp2pxNew(14f));
    }

    /**
     * 加载封面
     */
    private void loadCover(AppGrowthExpandVO vo) {
        // Passes the image view's current width and height, so the cover is requested at its
        // laid-out size; bind reaches this only through post.
        binding.itemImg.setCommonImg(itemView.getContext(), vo.getCoverUrl(),
                binding.itemImg.getWidth(), binding.itemImg.getHeight());
    }

    /**
     * 绑定数据
     */
    public void bind(GrowthExpandItem item) {
        AppGrowthExpandVO expandVo = item.getExpandVo();
        // A null record leaves every view and listener as it was.
        if (expandVo != null) {
            // Deferred with post so that width and height are read later; during bind a freshly
            // inflated view can still report 0.
            binding.itemImg.post(() -> loadCover(expandVo));

            // 根据版权是否有效设置透明度
            if (expandVo.getValidStatus() == 1) {
                binding.itemTitle.setAlpha(1f);
                binding.itemMoreImage.setAlpha(1f);
                binding.itemImgCard.setAlpha(1f);
            } else {
                binding.itemTitle.setAlpha(0.4f);
                binding.itemMoreImage.setAlpha(0.4f);
                binding.itemImgCard.setAlpha(0.4f);
            }

            binding.itemTitle.setText(expandVo.getName());
            // Each bind replaces the previous listeners, so a recycled holder acts only on the
            // record it was last bound to.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 版权失效时不能点击，弹出提示文案
                    if(expandVo.getValidStatus() != 1){
                        ToastUtil.showToast(ZalneNiaApplication.getInstance().getString(R.string.copyright_expiration));
                        return;
                    }
                    // Posts a play request keyed by the item's step to whichever EventBus
                    // subscriber handles PlayParams.
                    EventBus.getDefault().post(PlayParams.ofIndex(item.getStep()));
                }
            });

            binding.itemMoreImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 版权失效时不能点击，弹出提示文案
                    if(expandVo.getValidStatus() != 1){
                        ToastUtil.showToast(ZalneNiaApplication.getInstance().getString(R.string.copyright_expiration));
                        return;
                    }
                    // The more icon asks for details instead, passing the record's drama id,
                    // showBc, cover, IP id, season id and drama name.
                    EventBus.getDefault().post(PlayParams.ofDetail(
                            expandVo.getDramaId(),
                            expandVo.getShowBc(),
                            expandVo.getCoverUrl(),
                            expandVo.getGrowthIpId(),
                            expandVo.getGrowthSeasonId(),
                            expandVo.getDramaName()));
                }
            });
        }
    }
}
