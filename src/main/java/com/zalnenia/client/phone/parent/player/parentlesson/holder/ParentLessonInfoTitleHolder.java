/*
 * Row holder for the lesson title. The constructor binds and sizes a tag, the title text and a
 * check-more container, and setInfo sets the title and its left margin from a title bean. Tapping
 * the check-more container posts a LessonActionEvent through EventBus, but only when the network
 * is connected.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.LessonActionEvent;
import com.zalnenia.client.phone.parent.player.parentlesson.bean.ParentLessonInfoBean;
import com.zalnenia.client.phone.parent.player.parentlesson.bean.ParentLessonInfoTitleBean;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ParentLessonInfoTitleHolder extends ParentLessonInfoHolder {

    @BindView(R.id.itemTag)
    AppCompatTextView itemTag;
    @BindView(R.id.itemTitle)
    AppCompatTextView itemTitle;
    @BindView(R.id.itemLineaCheckMore)
    LinearLayout itemLineaCheckMore;

    public ParentLessonInfoTitleHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent_lesson_title, parent, false));
        ButterKnife.bind(this, itemView);
        ConstraintLayout.LayoutParams itemTagLayoutParams = (ConstraintLayout.LayoutParams) itemTag.getLayoutParams();
        // The tag's left margin is derived with the height conversion, not the width one used for
        // most left margins in these holders.
        itemTagLayoutParams.leftMargin = resolutionUtil.px2dp2pxHeightNew(20);
        // Horizontal padding is width-scaled and vertical padding height-scaled: 5 on the left and
        // right and 4 on the top and bottom before conversion.
        itemTag.setPadding(resolutionUtil.px2dp2pxWidthNew(5),
                resolutionUtil.px2dp2pxHeightNew(4),
                resolutionUtil.px2dp2pxWidthNew(5),
                resolutionUtil.px2dp2pxHeightNew(4));
        itemTag.setTextSize(resolutionUtil.px2sp2pxNew(11F));

        itemTitle.setTextSize(resolutionUtil.px2sp2pxNew(18F));
        ConstraintLayout.LayoutParams itemTitleLayoutParams = (ConstraintLayout.LayoutParams) itemTitle.getLayoutParams();
        // This margin of 5 holds only until setInfo runs, which sets it to 20 for any title bean.
        itemTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxHeightNew(5);
        itemTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(28);
    }

    @Override
    public void setInfo(ParentLessonInfoBean parentLessonInfoBean) {
        if (parentLessonInfoBean instanceof ParentLessonInfoTitleBean) {
            ParentLessonInfoTitleBean titleBean = (ParentLessonInfoTitleBean) parentLessonInfoBean;

            itemTitle.setText(titleBean.getTitle());

            ConstraintLayout.LayoutParams itemTitleLayoutParams = (ConstraintLayout.LayoutParams) itemTitle.getLayoutParams();
            // Both branches do the same thing, so whatever isFree returns, the tag is hidden and
            // the title sits 20 from the left.
            if(titleBean.isFree()){
                itemTag.setVisibility(View.GONE);
                itemTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxHeightNew(20);
            }else {
                itemTag.setVisibility(View.GONE);
                itemTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxHeightNew(20);
            }
            // This runs on each bind, but it is the same final listener, so no extra handlers pile
            // up.
            itemLineaCheckMore.setOnClickListener(mCheckMoreListener);
        }

    }



    private final View.OnClickListener mCheckMoreListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When offline, a short toast is shown and no event is posted; otherwise a
            // LessonActionEvent carrying 7 goes to the default EventBus.
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), ZalneNiaApplication.getContext().getString(R.string.net_error_not_data_tip));
                return;
            }
            LessonActionEvent event = new LessonActionEvent(7);
            EventBus.getDefault().post(event);
        }
    };
}
