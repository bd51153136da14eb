/*
 * Lays out the page that offers a book SKU exchange or purchase, and sends its two buttons to
 * pages opened through ParentHomeJumpUtils. initViews sizes the title, the square image, the tips
 * text and the exchange and buy buttons from design-unit values, and makes this fragment the click
 * listener of both buttons. onClick opens a page for result with request code 10027. The buy
 * button passes the pen's bleDeviceName and the exchange button passes the exchange URL read from
 * SettingPrefs. initData is empty.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment.books;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.BasePenFragment;
import com.zalnenia.client.phone.parent.hardware.pen.PenDataStateShare;
import com.zalnenia.client.phone.parent.hardware.utils.PenMarkerInterface;
import com.zalnenia.client.phone.parent.home.utils.ParentHomeJumpUtils;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;

import app.binding.BooksSkuTipsBinding;

public class BooksSkuTipsFragment extends BasePenFragment<BooksSkuTipsBinding> implements View.OnClickListener, PenMarkerInterface {

    @Override
    protected void initViews() {

        //标题
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) binding.booksSkuTipsTitleText.getLayoutParams();
        params.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 48f);

        binding.booksSkuTipsTitleText.setTextSize(resolutionUtil.px2sp2pxNew(21));

        //图片
        params =
                (ConstraintLayout.LayoutParams) binding.booksSkuTipsImage.getLayoutParams();
        // Width and height get the same computed value, so the image is a 315-unit square whatever
        // the layout file sets.
        params.width = params.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 315f);

        //文本
        binding.booksSkuTipsText.setTextSize(resolutionUtil.px2sp2pxNew(16));

        //点击换绑按钮
        params =
                (ConstraintLayout.LayoutParams) binding.booksSkuTipsExchangeBtn.getLayoutParams();
        params.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 45f);
        // Only the bottom margin differs between the two buttons, 12 units here against 46 for the
        // buy button; height and the 20-unit side margins match.
        params.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 12f);
        params.leftMargin = params.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 20f);
        binding.booksSkuTipsExchangeBtn.setOnClickListener(this);

        //前往购买绘本
        params =
                (ConstraintLayout.LayoutParams) binding.booksSkuTipsBuyBtn.getLayoutParams();
        params.height = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 45f);
        params.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 46f);
        params.leftMargin = params.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(designWidth, 20f);
        binding.booksSkuTipsBuyBtn.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View view) {
        // Both branches pass the same activity, current page, false flag and request code 10027;
        // only the third argument differs.
        switch (view.getId()) {
            case R.id.booksSkuTipsBuyBtn:
                String penIdentifier = PenDataStateShare.bleDeviceName;
                ParentHomeJumpUtils.openActivePageWithResult(activity, activity.currentPage, penIdentifier
                        , false, 10027);
                break;
            case R.id.booksSkuTipsExchangeBtn:
                //换绑绘本
                String exchangeUrl = SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getExchangeUrl();
                ParentHomeJumpUtils.openActivePageWithResult(activity, activity.currentPage, exchangeUrl, false, 10027);
                break;
        }
    }

    @Nullable
    @Override
    public BooksSkuTipsBinding getViewBindingInflater() {
        return BooksSkuTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String currentTitle() {
        return null;
    }
}
