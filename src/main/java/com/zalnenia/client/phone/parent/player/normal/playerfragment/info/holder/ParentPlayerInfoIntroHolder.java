/*
 * Shows an expandable introduction in the player info list. The constructor sizes the
 * ExpandableTextView to the shorter screen side minus its two side margins. It also registers a
 * show-more listener that posts a ParentPlayerButtonEvent on the default EventBus. onUpdateInfo
 * sets the text and passes the same computed width to updateForRecyclerView.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoIntroBean;
import com.zalnenia.client.phone.widget.ExpandableTextView;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

import com.zalnenia.client.phone.parent.event.ParentPlayerButtonEvent;

public class ParentPlayerInfoIntroHolder extends RecyclerView.ViewHolder
        implements ParentPlayerInfoHolder {

    @BindView(R.id.playerInfoIntro)
    ExpandableTextView playerInfoIntro;

    /**
     * Kept for onUpdateInfo, which recomputes the width on each bind.
     */
    private final ResolutionUtil resolutionUtil;


    public ParentPlayerInfoIntroHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        playerInfoIntro.setTextSize(resolutionUtil.px2sp2pxNew(12));

        ViewGroup.MarginLayoutParams introParams = (ConstraintLayout.LayoutParams) playerInfoIntro.getLayoutParams();
        // Taking the smaller of width and height makes the result the same in either orientation.
        int miniScreenTag = Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight());//小屏宽度
        introParams.leftMargin = introParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
        introParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
        // The subtracted 40 equals the two side margins of 20, so the text box plus its margins
        // spans the shorter side. For example, if the shorter side were 1080 and the scaled 40
        // came back as 120, the width would be 960.
        introParams.width = miniScreenTag - resolutionUtil.px2dp2pxWidthNew(40);

        playerInfoIntro.setCheckMoreListener(new ExpandableTextView.OnCheckMoreListener() {
            @Override
            public void onShowMore() {
                // Posted on every show-more tap; the holder changes no state of its own here.
                EventBus.getDefault().post(new ParentPlayerButtonEvent(4, false));
            }
        });
    }

    @Override
    public void onUpdateInfo(ParentPlayerInfoBean bean) {
        // Other bean types and null are ignored.
        if (bean instanceof ParentPlayerInfoIntroBean) {
            ParentPlayerInfoIntroBean introBean = (ParentPlayerInfoIntroBean) bean;
            playerInfoIntro.setText(((ParentPlayerInfoIntroBean) bean).getIntro());
            // Computed the same way as introParams.width in the constructor, so the width handed
            // to updateForRecyclerView matches the view's laid-out width.
            int miniScreenTag = Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight());//小屏宽度
            playerInfoIntro.updateForRecyclerView(introBean.getIntro(), miniScreenTag - resolutionUtil.px2dp2pxWidthNew(40), 0);
        }
    }
}
