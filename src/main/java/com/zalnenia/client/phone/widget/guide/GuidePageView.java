package com.zalnenia.client.phone.widget.guide;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.GuidePageEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 引导页的一页：背景、插图、标题和描述，右上角可跳过
 */
public class GuidePageView extends RelativeLayout {
    private GuideListener guideListener;

    public GuidePageView(Context context, GuidePageEntity entity) {
        super(context);
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(context);
        setBackgroundResource(entity.bgResId);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView pageImage = new ImageView(context);
        pageImage.setImageResource(entity.pageResId);
        content.addView(pageImage);
        TextView title = new TextView(context);
        title.setText(entity.title);
        title.setTextColor(Color.WHITE);
        title.setTextSize(resolutionUtil.px2sp2px(57.6f));
        content.addView(title);
        TextView desc = new TextView(context);
        desc.setText(entity.desc);
        desc.setTextColor(Color.WHITE);
        desc.setTextSize(resolutionUtil.px2sp2px(40.32f));
        content.addView(desc);
        LayoutParams contentParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        contentParams.addRule(CENTER_IN_PARENT);
        addView(content, contentParams);

        TextView skip = new TextView(context);
        skip.setId(R.id.guide_skip_btn_id);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setTextSize(resolutionUtil.px2sp2px(40.32f));
        skip.setOnClickListener(v -> {
            if (guideListener != null) {
                guideListener.onSkip();
            }
        });
        LayoutParams skipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        skipParams.addRule(ALIGN_PARENT_RIGHT);
        skipParams.addRule(ALIGN_PARENT_TOP);
        skipParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
        skipParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        addView(skip, skipParams);
    }

    public void setGuideListener(GuideListener guideListener) {
        this.guideListener = guideListener;
    }

    public interface GuideListener {
        /**
         * 填完宝宝信息提交
         */
        void onSubmit(ChildInfo childInfo);

        /**
         * 去登录
         */
        void onLogin(GuideBelveVo guideBelveVo);

        /**
         * 跳过引导
         */
        void onSkip();
    }
}
