/*
 * Renders one drama row of the lesson list and turns taps on it into event-bus posts or toasts.
 * The constructor scales the card, play icon, title margin, text size and more icon once per
 * holder. bindDrama then sets dimming and lock overlays from the row's autoPlay and visible flags
 * and installs fresh click listeners. A row tap posts a TYPE_DRAMA_ITEM LessonEvent and a
 * more-icon tap posts a TYPE_PLAY one; both show a toast instead when the row is flagged autoPlay
 * or not visible.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.lesson.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.growth.phase.fragment.lesson.event.LessonEvent;
import com.zalnenia.library.bean.parent.AppGrowthLessonDramaVO;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.binding.ItemGrowthLessonBinding;
import app.lesson.params.LessonDramaParams;

public class LessonDramaHolder extends BindingViewHolder<ItemGrowthLessonBinding> {
    public LessonDramaHolder(@NonNull ViewGroup parent) {
        // The sizes below are design values passed through the inherited resolution helper and
        // written into the inflated layout params before the first layout pass.
        super(ItemGrowthLessonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        ViewGroup.LayoutParams layoutParams = binding.itemImgCard.getLayoutParams();
        layoutParams.width = mResolutionUtil.px2dp2pxWidthNew(115.6f);
        layoutParams.height = mResolutionUtil.px2dp2pxHeightNew(64);
        ViewGroup.LayoutParams playImgLayoutParams = binding.itemPlayImg.getLayoutParams();
        playImgLayoutParams.width = playImgLayoutParams.height = mResolutionUtil.px2dp2pxWidthNew(20);
        ConstraintLayout.LayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) binding.itemTitle.getLayoutParams();
        titleLayoutParams.leftMargin = mResolutionUtil.px2dp2pxWidthNew(12);
        binding.itemTitle.setTextSize(mResolutionUtil.px2sp2pxNew(14));
        ViewGroup.LayoutParams moreImageLayoutParams = binding.itemMoreImage.getLayoutParams();
        moreImageLayoutParams.width = moreImageLayoutParams.height = mResolutionUtil.px2dp2pxWidthNew(36);
    }

    private void loadCover(AppGrowthLessonDramaVO drama) {
        // Uses the image view's measured size, which is why bindDrama defers this call with post
        // rather than calling it directly.
        binding.itemImg.setCommonImg(itemView.getContext(), drama.getCoverUrl(), binding.itemImg.getWidth(), binding.itemImg.getHeight());
    }

    public void bindDrama(LessonDramaParams params) {
        boolean visible = params.isVisible();
        AppGrowthLessonDramaVO drama = params.getDrama();
        // Posting runs the load after the view has been laid out; called directly on a fresh row,
        // getWidth and getHeight would still return 0.
        binding.itemImg.post(() -> this.loadCover(drama));
        binding.itemTitle.setText(drama.getName());

        if (params.isAutoPlay()) {
            binding.itemImgCard.setAlpha(0.4f);
            binding.itemTitle.setAlpha(0.4f);
            binding.itemMoreImage.setAlpha(0.4f);
        } else {
            binding.itemImgCard.setAlpha(1);
            binding.itemTitle.setAlpha(1);
            binding.itemMoreImage.setAlpha(1);
            if (visible) {
                binding.itemTitle.setAlpha(1);
                binding.itemPlayImg.setVisibility(View.GONE);
                binding.itemImgMask.setVisibility(View.GONE);
                binding.itemMoreImage.setAlpha(1f);
            } else {
                binding.itemTitle.setAlpha(0.4f);
                binding.itemPlayImg.setVisibility(View.VISIBLE);
                binding.itemImgMask.setVisibility(View.VISIBLE);
                binding.itemMoreImage.setAlpha(0.4f);
            }
        }

        // Listeners capture this bind's params and visible flag and are replaced on every bind, so
        // a recycled holder never acts on its previous row.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (params.isAutoPlay()) {
                    ToastUtil.showToast(ZalneNiaApplication.getAppContext().getString(R.string.copyright_expiration));
                } else {
                    if (visible) {
                        // Passes the drama's own voIndex, which the presenter set to the drama's
                        // position within its lesson.
                        EventBus.getDefault().post(LessonEvent.ofDramaItem(drama, drama.getVoIndex()));
                    } else {
                        ToastUtil.showToast("还没解锁哦！");
                    }
                }
            }
        });
        binding.itemMoreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (params.isAutoPlay()) {
                    ToastUtil.showToast(ZalneNiaApplication.getAppContext().getString(R.string.copyright_expiration));
                } else {
                    if (visible) {
                        // Builds the play event from the drama's individual fields rather than
                        // from the drama object.
                        EventBus.getDefault().post(LessonEvent.ofDramaPlay(drama.getDramaId(), drama.getShowBc(), drama.getCoverUrl(), drama.getMid(), drama.getIpId(), drama.getGrowthSeasonId(), drama.getLessonId(), drama.getName()));
                    } else {
                        ToastUtil.showToast("还没解锁哦！");
                    }
                }
            }
        });
    }
}
