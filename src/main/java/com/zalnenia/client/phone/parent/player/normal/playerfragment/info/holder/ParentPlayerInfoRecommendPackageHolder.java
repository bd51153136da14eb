/*
 * Fills one recommended-package row of the player info list. The constructor binds three views and
 * fixes their sizes, margins and text sizes through ResolutionUtil, once per holder. onUpdateInfo
 * copies the image, name and subtitle from the bean's PlayerPackRcmdVO. It also replaces the
 * item's click listener, so each bind points clicks at the package now shown and its index.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoRecommendPackageBean;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.PlayerPackRcmdVO;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

import com.zalnenia.client.phone.parent.event.ParentRecommendClickEvent;

/**
 * Shows one recommended package as a rounded cover, a name and a subtitle. Tapping the item posts
 * a ParentRecommendClickEvent on the default EventBus.
 */
public class ParentPlayerInfoRecommendPackageHolder extends RecyclerView.ViewHolder
        implements ParentPlayerInfoHolder {

    @BindView(R.id.playerInfoRecommendCover)
    ImageLoadView playerInfoRecommendCover;
    @BindView(R.id.playerInfoRecommendName)
    AppCompatTextView playerInfoRecommendName;
    @BindView(R.id.playerInfoRecommendSubname)
    AppCompatTextView playerInfoRecommendSubname;

    /**
     * Held for onUpdateInfo, which needs the same scaled sizes the constructor used.
     */
    private final ResolutionUtil resolutionUtil;

    public ParentPlayerInfoRecommendPackageHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        // The cast requires ConstraintLayout params. Size and margins are changed in place on that
        // object, without setLayoutParams.
        ViewGroup.MarginLayoutParams coverParams = (ConstraintLayout.LayoutParams) playerInfoRecommendCover.getLayoutParams();
        // The 150 by 86 size matches the size passed to setCommonCornersImg in onUpdateInfo.
        coverParams.width = resolutionUtil.px2dp2pxWidthNew(150);
        coverParams.height = resolutionUtil.px2dp2pxHeightNew(86);

        ViewGroup.MarginLayoutParams nameParams = (ConstraintLayout.LayoutParams) playerInfoRecommendName.getLayoutParams();
        nameParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
        nameParams.topMargin = resolutionUtil.px2dp2pxHeightNew(5);
        nameParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
        // Name text is 16 and subtitle text is 12, both given to setTextSize, which reads them as
        // sp.
        playerInfoRecommendName.setTextSize(resolutionUtil.px2sp2pxNew(16));

        ConstraintLayout.LayoutParams subnameParams = (ConstraintLayout.LayoutParams) playerInfoRecommendSubname.getLayoutParams();
        subnameParams.topMargin = resolutionUtil.px2dp2pxHeightNew(5);
        playerInfoRecommendSubname.setTextSize(resolutionUtil.px2sp2pxNew(12));
    }

    @Override
    public void onUpdateInfo(ParentPlayerInfoBean bean) {
        // Other bean types and null are skipped.
        if (bean instanceof ParentPlayerInfoRecommendPackageBean) {
            ParentPlayerInfoRecommendPackageBean recommendPackageBean =
                    (ParentPlayerInfoRecommendPackageBean) bean;
            PlayerPackRcmdVO recommendPackage = recommendPackageBean.getRecommendPackage();
            // When getRecommendPackage returns null nothing is set, so a reused holder keeps the
            // image, texts and click listener from its earlier bind.
            if (recommendPackage != null) {
                // Loads mainImg with a scaled corner radius of 8, at the same 150 by 86 size as
                // the cover's layout params.
                playerInfoRecommendCover.setCommonCornersImg(itemView.getContext(),
                        recommendPackage.getMainImg(),
                        resolutionUtil.px2dp2pxWidthNew(8),
                        resolutionUtil.px2dp2pxWidthNew(150),
                        resolutionUtil.px2dp2pxHeightNew(86));

                playerInfoRecommendName.setText(recommendPackage.getName());
                playerInfoRecommendSubname.setText(recommendPackage.getSubTitle());

                // A new listener on each bind replaces the previous one. It captures this package
                // and this bean, so a click reports what the row shows now.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posted on the default EventBus at click time. The index comes from the
                        // wrapping bean, while the id and name come from the package.
                        EventBus.getDefault().post(new ParentRecommendClickEvent(3,
                                recommendPackage.getId(),
                                recommendPackageBean.getRcmdIndex(),
                                recommendPackage.getName()));
                    }
                });
            }
        }
    }
}
