/*
 * Binds each classroom video to one row of the directory list, scaling every size through
 * ResolutionUtil and marking the row whose id equals selectedId with the watched tag and accent
 * colors. Titles are split into a prefix and a name shown in two labels. Once the row is laid out,
 * the name label's width is capped so it leaves room for the tag. The dialog sets selectedId
 * before supplying data, and the base adapter calls convert for each row it binds.
 */
package com.zalnenia.client.phone.parent.home.chan.dialog.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.utils.ResolutionUtil;

public class ClassRoomDirectoryAdapter extends BaseQuickAdapter<ParentClassroomEntity.Videos, BaseViewHolder> {
    private final ResolutionUtil resolutionUtil;

    /**
     * Id of the highlighted video; it is 0 until setSelectedId is called, so before that a video
     * with id 0 would match.
     */
    private int selectedId;

    public ClassRoomDirectoryAdapter(){
        super(R.layout.item_class_room_directory);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
    }

    /**
     * Fixes the row height and label sizes, chooses colors by selection, splits the title and then
     * schedules the width cap.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ParentClassroomEntity.Videos item) {
        // Each row is forced to 52 scaled units high, the same as the title height set in the
        // dialog.
        ViewGroup.LayoutParams itemLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(52));
        helper.itemView.setLayoutParams(itemLayoutParams);

        TextView leftTitle = helper.getView(R.id.leftTitle);
        TextView midTitle = helper.getView(R.id.midTitle);

        CardView watchedTag = helper.getView(R.id.watchedTag);
        TextView watchedTagText = helper.getView(R.id.watchedTagText);
        ImageView rightArrow = helper.getView(R.id.rightArrow);
        LinearLayout contentLayout = helper.getView(R.id.contentLayout);

        ConstraintLayout.LayoutParams leftTitleLp = (ConstraintLayout.LayoutParams) leftTitle.getLayoutParams();
        leftTitleLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(16);
        leftTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));
        leftTitle.setMinWidth(resolutionUtil.px2dp2pxHeightNew(28));

        LinearLayout.LayoutParams midTitleLp = (LinearLayout.LayoutParams) midTitle.getLayoutParams();
        midTitleLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
        midTitleLp.rightMargin = resolutionUtil.px2dp2pxHeightNew(2);
        midTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

        LinearLayout.LayoutParams tagLp = (LinearLayout.LayoutParams) watchedTag.getLayoutParams();
        tagLp.width = resolutionUtil.px2dp2pxWidthNew(52);
        tagLp.height = resolutionUtil.px2dp2pxHeightNew(22);
        watchedTagText.setTextSize(resolutionUtil.px2sp2pxNew(11));

        ConstraintLayout.LayoutParams rightArrowLayoutParams = (ConstraintLayout.LayoutParams) rightArrow.getLayoutParams();
        rightArrowLayoutParams.width = rightArrowLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(19);
        rightArrowLayoutParams.rightMargin = resolutionUtil.px2dp2pxHeightNew(25);

        // Both branches set visibility and colors, so a reused row that was highlighted is cleared
        // when it shows another video.
        if (selectedId == item.getId()) {
            watchedTag.setVisibility(View.VISIBLE);
            midTitle.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_31937F));
            leftTitle.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_31937F));
        } else {
            watchedTag.setVisibility(View.GONE);
            midTitle.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_706A6A));
            leftTitle.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_D4D2C8));
        }

        // Titles of the form "prefix：name" are split across the left and middle labels
        String[] titles = item.getTitle().split("：", 2);
        // The limit of 2 keeps later colons in the name: "Unit 1：Intro：Part A" gives left "Unit 1"
        // and middle "Intro：Part A". A title without the colon yields one element, so the left
        // label is cleared and the whole title goes in the middle.
        if (titles != null) {
            if (titles.length == 2) {
                leftTitle.setText(titles[0]);
                midTitle.setText(titles[1]);
            } else if (titles.length == 1) {
                leftTitle.setText("");
                midTitle.setText(titles[0]);
            }
        }

        // Limit the middle title's width once the row has been laid out
        contentLayout.post(new Runnable() {
            @Override
            public void run() {
                // Widths are read inside the posted task because they are still 0 while convert
                // runs. With the tag shown, e.g. content 600, tag 104, right margin 4 and left
                // margin 20, the cap is 472; without the tag it is 580.
                if (watchedTag.getVisibility() == View.VISIBLE) {
                    midTitle.setMaxWidth(contentLayout.getWidth() - watchedTag.getWidth() - midTitleLp.rightMargin - midTitleLp.leftMargin);
                } else {
                    midTitle.setMaxWidth(contentLayout.getWidth() - midTitleLp.leftMargin);
                }
            }
        });
    }

    /**
     * Stores the id only; rows already bound keep their look until the adapter rebinds them, so
     * call it before setNewData or notify a change.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }
}
