/*
 * Row holder that shows a play icon and a play count. The constructor inflates and binds the row,
 * then sizes the icon and the count text; setInfo writes the count from a play count bean.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.player.parentlesson.bean.ParentLessonInfoBean;
import com.zalnenia.client.phone.parent.player.parentlesson.bean.ParentLessonInfoPlayCountBean;

public class ParentLessonInfoPlayCountHolder extends ParentLessonInfoHolder {

    @BindView(R.id.itemPlayIcon)
    AppCompatImageView itemPlayIcon;
    @BindView(R.id.itemPlayCount)
    AppCompatTextView itemPlayCount;

    public ParentLessonInfoPlayCountHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent_lesson_playcount, parent, false));
        ButterKnife.bind(this, itemView);

        ConstraintLayout.LayoutParams itemPlayIconLayoutParams = (ConstraintLayout.LayoutParams) itemPlayIcon.getLayoutParams();
        // Width and height both come from the height-based conversion of 16, so the icon stays
        // square whatever the screen's aspect ratio.
        itemPlayIconLayoutParams.width = itemPlayIconLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(16);
        itemPlayIconLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        itemPlayIconLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(5);

        itemPlayCount.setTextSize(resolutionUtil.px2sp2pxNew(11F));
    }


    @Override
    public void setInfo(ParentLessonInfoBean parentLessonInfoBean) {

        // Beans of any other type, and null, are ignored, leaving the previous count on screen.
        if (parentLessonInfoBean instanceof ParentLessonInfoPlayCountBean) {
            ParentLessonInfoPlayCountBean parentLessonInfoPlayCountBean = (ParentLessonInfoPlayCountBean) parentLessonInfoBean;

            // The count is passed straight to setText with no formatting.
            itemPlayCount.setText(parentLessonInfoPlayCountBean.getPlayCount());
        }
    }
}
