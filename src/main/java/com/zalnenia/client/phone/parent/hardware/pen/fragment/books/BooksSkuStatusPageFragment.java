/*
 * Lays out the book SKU status page and turns taps on its two buttons into strings posted through
 * PenDataStateShare. initViews sizes the title, image, tips text and the manage and complete
 * buttons from design-unit values passed to resolutionUtil with designWidth. It then makes this
 * fragment the click listener of both buttons, and onClick picks a fragment name by view id.
 * initData does nothing, so the page shows only what its layout and these sizes give it.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment.books;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.BasePenFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.PenFeatureFragment;
import com.zalnenia.client.phone.parent.hardware.pen.PenDataStateShare;
import com.zalnenia.client.phone.parent.hardware.utils.PenMarkerInterface;

import app.binding.BookSkuStatusBinding;

/**
 * 绘本sku状态页
 */
public class BooksSkuStatusPageFragment extends BasePenFragment<BookSkuStatusBinding> implements View.OnClickListener, PenMarkerInterface {

    @Override
    protected void initViews() {

        //标题
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) binding.statusTitle.getLayoutParams();
        // Each number here, such as 48, is a design-unit size that resolutionUtil turns into a
        // real value against designWidth; the other margins, widths and heights in this method
        // work the same way.
        params.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 48f);
        params.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 8f);

        // Text sizes go through px2sp2pxNew instead, with the design font size: 21 for the title
        // and 14 for the tips text.
        binding.statusTitle.setTextSize(resolutionUtil.px2sp2pxNew(21));

        //图片
        params =
                (ConstraintLayout.LayoutParams) binding.statusImage.getLayoutParams();
        params.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 315f);
        // Left and right margins share one computed value, so the image gets equal space on both
        // sides.
        params.leftMargin = params.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 30f);
        params.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 36f);
        params.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 8f);

        //文本
        binding.statusTipsText.setTextSize(resolutionUtil.px2sp2pxNew(14));

        //管理按钮
        params =
                (ConstraintLayout.LayoutParams) binding.statusManage.getLayoutParams();
        params.width = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 146f);;
        params.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 45f);
        params.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 46f);
        // Both buttons share this fragment as their listener, so onClick has to tell them apart by
        // view id.
        binding.statusManage.setOnClickListener(this);

        //完成按钮
        params =
                (ConstraintLayout.LayoutParams) binding.statusComplete.getLayoutParams();
        params.width = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 146f);
        params.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 45f);
        params.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 46f);
        binding.statusComplete.setOnClickListener(this);
    }

    @Override
    protected void initData() {}

    @Override
    public void onClick(View view) {
        // Only the complete and manage ids are handled: each posts the simple class name of
        // PenFeatureFragment or BooksSkuManageListFragment as a string, and any other id posts
        // nothing.
        int id = view.getId();
        if (id == R.id.bookSkuStatusComplete){
            PenDataStateShare.postStringPair(PenFeatureFragment.class.getSimpleName());
        }else if (id == R.id.bookSkuStatusManage){
            PenDataStateShare.postStringPair(BooksSkuManageListFragment.class.getSimpleName());
        }
    }

    @Nullable
    @Override
    public BookSkuStatusBinding getViewBindingInflater() {
        return BookSkuStatusBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String currentTitle() {
        // This page supplies no title string.
        return null;
    }
}
