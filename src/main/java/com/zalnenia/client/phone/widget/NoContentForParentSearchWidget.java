package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 家长端搜索页的无内容提示，在 NotContentWidget 之上增加搜索无结果样式
 */
public class NoContentForParentSearchWidget extends NotContentWidget {

    public NoContentForParentSearchWidget(Context context) {
        super(context);
    }

    public NoContentForParentSearchWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoContentForParentSearchWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 搜索无结果：隐藏刷新按钮，显示搜索无结果图片与文案
     */
    public void showSearchNoContentStyle() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        showParentNoContentStyle();
        setImg(getResources().getDrawable(R.drawable.growth_search_not_result_image));
        setImgSize(resolutionUtil.px2dp2pxWidthNew(120), resolutionUtil.px2dp2pxHeightNew(113));
        setDescText("没有找到相关内容，换个关键词试试吧");
    }
}
