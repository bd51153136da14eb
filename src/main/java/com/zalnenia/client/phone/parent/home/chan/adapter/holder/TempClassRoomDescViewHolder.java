/*
 * Shows a fixed classroom description with two buttons beneath it: one reports a detail action and
 * one a play action. The constructor inflates the layout and binds the views. It then scales
 * margins, sizes and text sizes from design values through ResolutionUtil. It also builds the
 * description from two styled parts, a light-font lead and a bold closing phrase.
 * bindClickListeners routes the two button clicks, with the given entity, to a
 * ClassroomActionListener.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter.holder;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.chan.adapter.ClassroomActionListener;
import com.zalnenia.client.phone.parent.widget.TypefaceSpan2;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.utils.ResolutionUtil;

public class TempClassRoomDescViewHolder extends RecyclerView.ViewHolder {

    /**
     * Lead part of the description, drawn in the light font; it contains an explicit line break.
     */
    private final static String firstSpanText = "传授让千万家长茅塞顿开的英语启蒙方法，提倡英语\n启蒙\u201c9字秘诀\u201d：";
    /**
     * Closing part, appended after the lead and drawn in the bold font.
     */
    private final static String secondSpanText = "早起步、走对路、坚持住。";

    @BindView(R.id.classRoomDesc)
    TextView classRoomDesc;
    @BindView(R.id.classRoomDescBtn)
    CardView classRoomDescBtn;
    @BindView(R.id.classRoomDescIcon)
    ImageView classRoomDescIcon;
    @BindView(R.id.classRoomDescText)
    TextView classRoomDescText;
    @BindView(R.id.classRoomListBtn)
    CardView classRoomListBtn;
    @BindView(R.id.classRoomListIcon)
    ImageView classRoomListIcon;
    @BindView(R.id.classRoomListText)
    TextView classRoomListText;

    /**
     * Scaling helper that turns design values into pixel or sp sizes for this screen.
     */
    private ResolutionUtil resolutionUtil;

    public TempClassRoomDescViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.parent_class_room_desc_item, parent, false));
        ButterKnife.bind(this, itemView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The cast assumes classRoomDesc sits directly in a ConstraintLayout; any other parent
        // would raise ClassCastException. The parameters are edited in place before the first
        // layout pass.
        ConstraintLayout.LayoutParams classRoomDescLayoutParams = (ConstraintLayout.LayoutParams) classRoomDesc.getLayoutParams();
        classRoomDescLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(25f);
        classRoomDescLayoutParams.leftMargin = classRoomDescLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20f);
        classRoomDesc.setTextSize(resolutionUtil.px2sp2pxNew(14f));

        // Each part gets its own TypefaceSpan2 covering its whole length. Appending them yields
        // one text with two fonts and no overlapping spans.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //换行加粗设置
        Typeface typefaceTextContentLight = ResourcesCompat.getFont(parent.getContext(), R.font.fz_light_typeface);
        Typeface typefaceTextContentBold = ResourcesCompat.getFont(parent.getContext(), R.font.fz_bold_typeface);
        SpannableString spanPriceString = new SpannableString(firstSpanText);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
        // end.
        spanPriceString.setSpan(new TypefaceSpan2(typefaceTextContentLight), 0, spanPriceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spanPriceString);
        SpannableString spanTypeString = new SpannableString(secondSpanText);
        spanTypeString.setSpan(new TypefaceSpan2(typefaceTextContentBold), 0, spanTypeString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spanTypeString);
        classRoomDesc.setText(builder);

        ConstraintLayout.LayoutParams classRoomDescBtnLayoutParams = (ConstraintLayout.LayoutParams) classRoomDescBtn.getLayoutParams();
        // Both buttons use the same 163 by 42 design size and the same 12-unit top gap, so they
        // match in size.
        classRoomDescBtnLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(163f);
        classRoomDescBtnLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(42f);
        classRoomDescBtnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(12f);

        LinearLayout.LayoutParams classRoomDescIconLayoutParams = (LinearLayout.LayoutParams) classRoomDescIcon.getLayoutParams();
        // The icon is square: width and height both take the height-scaled value of 26 units.
        classRoomDescIconLayoutParams.width = classRoomDescIconLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(26f);
        classRoomDescIconLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(5f);
        classRoomDescText.setTextSize(resolutionUtil.px2sp2pxNew(14f));

        ConstraintLayout.LayoutParams classRoomListBtnLayoutParams = (ConstraintLayout.LayoutParams) classRoomListBtn.getLayoutParams();
        classRoomListBtnLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(163f);
        classRoomListBtnLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(42f);
        classRoomListBtnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(12f);

        LinearLayout.LayoutParams classRoomListIconLayoutParams = (LinearLayout.LayoutParams) classRoomListIcon.getLayoutParams();
        classRoomListIconLayoutParams.width = classRoomListIconLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(26f);
        classRoomListIconLayoutParams.rightMargin = resolutionUtil.px2dp2pxHeightNew(5f);
        classRoomListText.setTextSize(resolutionUtil.px2sp2pxNew(14f));

    }

    public void bindClickListeners(final ClassroomActionListener listener, ParentClassroomEntity classRoomEntity) {
        // Listeners are replaced on each call, so a recycled holder always acts on the latest
        // entity. A null listener makes both clicks do nothing.
        classRoomDescBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClassroomDetail(classRoomEntity);
                }
            }
        });

        classRoomListBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The list button passes the same entity to onClassroomPlay.
                    listener.onClassroomPlay(classRoomEntity);
                }
            }
        });
    }

}
