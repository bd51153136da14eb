/*
 * Builds the row of four action buttons under a user's own dubbing: submission, like, dub again
 * and share. It also shows a like count and a VIP tag. The constructor inflates
 * item_dub_player_button, binds the views, then resizes margins, icons and text through
 * ResolutionUtil. onUpdateInfo reads the BcWkDetailVO carried by a DubPlayerInfoMyDubButtonBean
 * and redraws each button's icon, label and alpha. Clicks do no work of their own. Each one posts
 * an EventBus event (ToggleEvent, VisibleEvent, ExitEvent or ClearEvent), and whichever subscriber
 * is registered for it acts on the click.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.ToggleEvent;
import com.zalnenia.client.phone.parent.event.ClearEvent;
import com.zalnenia.client.phone.parent.event.VisibleEvent;
import com.zalnenia.client.phone.parent.event.ExitEvent;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoMyDubButtonBean;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.parent.BcWkDetailVO;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * One holder per bind target; each rebind replaces the click listeners that depend on data, so a
 * recycled holder never keeps the previous item's callbacks when a non-null BcWkDetailVO is
 * supplied.
 */
public class DubPlayerInfoMyDubButtonHolder extends RecyclerView.ViewHolder implements DubPlayerInfoHolder {
    protected ResolutionUtil resolutionUtil;
    private final Context mContext;
    @BindView(R.id.itemSubmission)
    LinearLayout itemSubmission;
    @BindView(R.id.itemThumbsUp)
    LinearLayout itemThumbsUp;
    @BindView(R.id.itemDubAgain)
    LinearLayout itemDubAgain;
    @BindView(R.id.itemShare)
    LinearLayout itemShare;

    @BindView(R.id.itemSubmissionIcon)
    AppCompatImageView itemSubmissionIcon;
    @BindView(R.id.itemThumbsUpIcon)
    AppCompatImageView itemThumbsUpIcon;
    @BindView(R.id.itemDubAgainIcon)
    AppCompatImageView itemDubAgainIcon;
    @BindView(R.id.itemShareIcon)
    AppCompatImageView itemShareIcon;

    @BindView(R.id.itemSubmissionText)
    AppCompatTextView itemSubmissionText;
    @BindView(R.id.itemThumbsUpText)
    AppCompatTextView itemThumbsUpText;
    @BindView(R.id.itemDubAgainText)
    AppCompatTextView itemDubAgainText;
    @BindView(R.id.itemShareText)
    AppCompatTextView itemShareText;
    @BindView(R.id.itemLikeNum)
    AppCompatTextView itemLikeNum;
    @BindView(R.id.itemCL)
    ConstraintLayout itemCL;
    @BindView(R.id.vipTag)
    AppCompatImageView vipTag;

    public DubPlayerInfoMyDubButtonHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dub_player_button, parent, false));
        mContext = parent.getContext();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Must run before any view field is touched: until ButterKnife.bind fills the @BindView
        // fields they are null, and every layout tweak below would throw a NullPointerException.
        ButterKnife.bind(this, itemView);
        // These casts assume itemSubmission, itemShare, itemLikeNum and vipTag are direct children
        // of a ConstraintLayout in the layout; moving them under another parent makes the cast
        // throw ClassCastException.
        ConstraintLayout.LayoutParams itemSubmissionParams = (ConstraintLayout.LayoutParams) itemSubmission.getLayoutParams();
        // The params objects are changed in place before the view is first measured, so the new
        // margins take effect without a requestLayout call.
        itemSubmissionParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);
        ConstraintLayout.LayoutParams itemShareParams = (ConstraintLayout.LayoutParams) itemShare.getLayoutParams();
        itemShareParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20f);

        ViewGroup.LayoutParams itemSubmissionIconParams = itemSubmissionIcon.getLayoutParams();
        ViewGroup.LayoutParams itemThumbsUpIconParams = itemThumbsUpIcon.getLayoutParams();
        ViewGroup.LayoutParams itemDubAgainIconParams = itemDubAgainIcon.getLayoutParams();
        ViewGroup.LayoutParams itemShareIconParams = itemShareIcon.getLayoutParams();
        // One height-scaled value is used for both width and height of all four icons, keeping
        // them square and the same size even on screens whose width and height scale differently.
        int kPx = resolutionUtil.px2dp2pxHeightNew(30f);
        itemShareIconParams.width = itemShareIconParams.height = kPx;
        itemDubAgainIconParams.width = itemDubAgainIconParams.height = kPx;
        itemThumbsUpIconParams.width = itemThumbsUpIconParams.height = kPx;
        itemSubmissionIconParams.width = itemSubmissionIconParams.height = kPx;
        // TextView.setTextSize(float) reads its argument as sp, so the int returned here is
        // treated as an sp value, not as raw pixels.
        int pxSp = resolutionUtil.px2sp2pxNew(11f);
        itemSubmissionText.setTextSize(pxSp);
        itemThumbsUpText.setTextSize(pxSp);
        itemDubAgainText.setTextSize(pxSp);
        itemShareText.setTextSize(pxSp);
        // A shared minimum width keeps the four labels evenly spaced even when a label is short.
        int minPx = resolutionUtil.px2dp2pxWidthNew(44f);
        itemSubmissionText.setMinWidth(minPx);
        itemThumbsUpText.setMinWidth(minPx);
        itemDubAgainText.setMinWidth(minPx);
        itemShareText.setMinWidth(minPx);
        itemLikeNum.setTextSize(resolutionUtil.px2sp2pxNew(10f));
        ConstraintLayout.LayoutParams likeParams = (ConstraintLayout.LayoutParams) itemLikeNum.getLayoutParams();
        likeParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(27f);
        likeParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(36f);
        // itemCL must sit directly inside a FrameLayout, otherwise this cast fails.
        FrameLayout.LayoutParams clParams = (FrameLayout.LayoutParams) itemCL.getLayoutParams();
        clParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20f);

        // Share does not depend on the bound data, so its listener is set once here rather than on
        // every update; it posts a ClearEvent with no payload.
        itemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ClearEvent());
            }
        });
        ConstraintLayout.LayoutParams vlParams = (ConstraintLayout.LayoutParams) vipTag.getLayoutParams();
        vlParams.width = resolutionUtil.px2dp2pxWidthNew(26f);
        vlParams.height = resolutionUtil.px2dp2pxHeightNew(14f);
        vlParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(25f);
        vlParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(31f);
    }

    /**
     * Other DubPlayerInfoBean subtypes are ignored entirely, leaving the views as they were. The
     * instanceof check here is what makes the unchecked cast inside updateSubmissionInfo safe.
     */
    @Override
    public void onUpdateInfo(DubPlayerInfoBean data) {
        if (data instanceof DubPlayerInfoMyDubButtonBean) {
            updateSubmissionInfo(data);
            updateLikeInfo(data);
            updateVipTag();
        }
    }

    /**
     * A null BcWkDetailVO skips every step, so the like state, like count, alpha and listeners
     * from the last bind stay on screen.
     */
    public void updateLikeInfo(DubPlayerInfoBean data) {
        if (data instanceof DubPlayerInfoMyDubButtonBean) {
            final BcWkDetailVO bcWkDetailVO = ((DubPlayerInfoMyDubButtonBean) data).getBcWkDetailVO();
            if (null != bcWkDetailVO) {
                // validStatus 2: copyright expired, dubbing again is disabled
                if (bcWkDetailVO.getValidStatus() == 2) {
                    itemDubAgain.setAlpha(0.4f);
                } else {
                    itemDubAgain.setAlpha(1f);
                }

                // The like icon and label come straight from getLikeFlag at bind time; after a
                // toggle, the holder only changes once it is rebound with updated data.
                if (bcWkDetailVO.getLikeFlag()) {
                    itemThumbsUpIcon.setImageResource(R.drawable.dub_thumbs_up_y);
                    itemThumbsUpText.setText("已点赞");
                } else {
                    itemThumbsUpIcon.setImageResource(R.drawable.dub_thumbs_up_n);
                    itemThumbsUpText.setText("为我点赞");
                }
                // Both null and empty like counts hide the counter. setText still runs, so a
                // hidden counter holds the empty or null value rather than an old number.
                if (TextUtils.isEmpty(bcWkDetailVO.getLikeNum())) {
                    itemLikeNum.setVisibility(View.GONE);
                } else {
                    itemLikeNum.setVisibility(View.VISIBLE);
                }
                itemLikeNum.setText(bcWkDetailVO.getLikeNum());
                // The listener keeps a reference to bcWkDetailVO and reads getLikeFlag when
                // clicked, so the ToggleEvent carries the flag as it is at click time, not at bind
                // time.
                itemThumbsUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ToggleEvent(bcWkDetailVO.getLikeFlag()));
                    }
                });
                itemDubAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // validStatus is checked again at click time, so the 0.4 alpha is only a
                        // visual cue; the toast and the missing ExitEvent are what actually block
                        // the action.
                        if (bcWkDetailVO.getValidStatus() == 2) {
                            ToastUtil.showToast(ZalneNiaApplication.getInstance().getString(R.string.copyright_expiration));
                        } else {
                            EventBus.getDefault().post(new ExitEvent());
                        }
                    }
                });
            }
        }
    }

    /**
     * Callers must pass a DubPlayerInfoMyDubButtonBean: unlike updateLikeInfo there is no
     * instanceof guard, so any other subtype throws ClassCastException on the cast.
     */
    public void updateSubmissionInfo(DubPlayerInfoBean data) {
        final BcWkDetailVO bcWkDetailVO = ((DubPlayerInfoMyDubButtonBean) data).getBcWkDetailVO();
        if (null != bcWkDetailVO) {
            // Only an exact "SUCCESS" contribution status counts as submitted; null, empty or any
            // other value shows the not-submitted icon and label.
            if (TextUtils.equals("SUCCESS", bcWkDetailVO.getContrStatus())) {
                itemSubmissionIcon.setImageResource(R.drawable.dub_submissioned);
                itemSubmissionText.setText("取消投稿");
            } else {
                itemSubmissionIcon.setImageResource(R.drawable.dub_submission);
                itemSubmissionText.setText("我要投稿");
            }
            itemSubmission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is computed when the button is clicked. For example, a status of
                    // "SUCCESS" posts VisibleEvent(true) and anything else posts
                    // VisibleEvent(false).
                    EventBus.getDefault().post(new VisibleEvent(TextUtils.equals("SUCCESS", bcWkDetailVO.getContrStatus())));
                }
            });
        }
    }

    /**
     * The tag is shown only to users who are not VIP. It reads UserConfigHelper on each call, so
     * it follows a VIP change the next time the holder is updated.
     */
    public void updateVipTag() {
        if (UserConfigHelper.isVip()) {
            vipTag.setVisibility(View.GONE);
        } else {
            vipTag.setVisibility(View.VISIBLE);
        }
    }
}
