/*
 * Row holder that shows a lesson manuscript. The constructor inflates the row, binds the title and
 * content views through ButterKnife and scales their text sizes and margins, and setInfo then
 * copies the manuscript text into the content view. Only the content text changes per bind; the
 * title keeps whatever the layout gives it.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.player.parentlesson.bean.ParentLessonInfoBean;
import com.zalnenia.client.phone.parent.player.parentlesson.bean.ParentLessonInfoManuscriptBean;

public class ParentLessonInfoManuscriptHolder extends ParentLessonInfoHolder {

    @BindView(R.id.itemTitle)
    AppCompatTextView itemTitle;
    @BindView(R.id.itemContent)
    AppCompatTextView itemContent;

    public ParentLessonInfoManuscriptHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent_lesson_manuscript, parent, false));
        // Binding must come before the sizing below, since itemTitle and itemContent are null
        // until ButterKnife fills them.
        ButterKnife.bind(this, itemView);

        itemTitle.setTextSize(resolutionUtil.px2sp2pxNew(18F));
        // The params object is changed in place; the row is not yet laid out, so the new margins
        // apply on its first layout.
        ConstraintLayout.LayoutParams itemTitleLayoutParams = (ConstraintLayout.LayoutParams) itemTitle.getLayoutParams();
        itemTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        itemTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(27);

        itemContent.setTextSize(resolutionUtil.px2sp2pxNew(14F));
        ConstraintLayout.LayoutParams itemContentLayoutParams = (ConstraintLayout.LayoutParams) itemContent.getLayoutParams();
        itemContentLayoutParams.leftMargin = itemContentLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
        itemContentLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(8);
        itemContentLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(30);

    }

    @Override
    public void setInfo(ParentLessonInfoBean parentLessonInfoBean) {

        // A bean of another type, or null, fails this check and leaves the views as they were.
        if (parentLessonInfoBean instanceof ParentLessonInfoManuscriptBean) {
            ParentLessonInfoManuscriptBean manuscriptBean = (ParentLessonInfoManuscriptBean) parentLessonInfoBean;

            itemContent.setText(manuscriptBean.getManuscript());

        }
    }

}
