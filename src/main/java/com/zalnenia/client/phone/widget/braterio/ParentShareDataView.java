/*
 * Shows a large value with a unit next to it and a description below, from a layout inflated into
 * this LinearLayout. Once inflation finishes, it scales one margin per small label and all three
 * text sizes for the screen. setText fills the three labels through TextUtil.renderString.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

public class ParentShareDataView extends LinearLayout {

    private TypefaceTextView tvUnitData;
    private TextView tvUnit;
    private TextView tvUnitDescribe;
    private ResolutionUtil resolutionUtil;

    public ParentShareDataView(Context context) {
        super(context);
        init(context);
    }

    public ParentShareDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ParentShareDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the children into this view and stores resolutionUtil, which onFinishInflate needs
     * later; when the view comes from XML, the constructor runs before onFinishInflate, so the
     * children exist by then.
     */
    private void init(Context context) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_parent_share_center_data, this);
    }

    @Override
    protected void onFinishInflate() {
        // onFinishInflate runs only when this view is itself inflated from XML; if it is created
        // with new, the fields stay null and setText cannot be used.
        super.onFinishInflate();
        tvUnitData = findViewById(R.id.tvUnitData);
        tvUnit = findViewById(R.id.tvUnit);
        tvUnitDescribe = findViewById(R.id.tvUnitDescribe);

        LinearLayout.LayoutParams unitLayoutParam = (LinearLayout.LayoutParams) tvUnit.getLayoutParams();
        unitLayoutParam.leftMargin = resolutionUtil.px2dp2pxWidth(5.76f);

        LinearLayout.LayoutParams tvUnitDescribeLayoutParam = (LinearLayout.LayoutParams) tvUnitDescribe.getLayoutParams();
        tvUnitDescribeLayoutParam.topMargin = resolutionUtil.px2dp2pxHeight(14.400001f);

        tvUnitData.setTextSize(resolutionUtil.px2sp2px(63.36f));
        tvUnit.setTextSize(resolutionUtil.px2sp2px(34.56f));
        tvUnitDescribe.setTextSize(resolutionUtil.px2sp2px(34.56f));
    }

    /**
     * 设置数据及文字
     *
     * @param data     中间大数据
     * @param unit     单位
     * @param describe 描述
     */
    public void setText(String data, String unit, String describe) {
        // The big value, the unit and the description are each passed through
        // TextUtil.renderString before display.
        tvUnitData.setText(TextUtil.renderString(data));
        tvUnit.setText(TextUtil.renderString(unit));
        tvUnitDescribe.setText(TextUtil.renderString(describe));
    }
}
