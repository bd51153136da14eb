/*
 * Shows a title above a row of four CustomLevelItemView bars, with margins and text sizes set
 * through ResolutionUtil when the view is built. Each constructor calls initView, which inflates
 * the layout into this view, binds the fields and adjusts their layout params. setData then finds
 * the largest word total across the given levels. It passes each of the first four items two
 * lengths scaled against that maximum, so all four bars share one scale.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.braterio.CustomSeasonListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.List;

public class CustomLevelView extends ConstraintLayout {
    @BindView(R.id.levelTitle)
    TextView levelTitle;
    @BindView(R.id.levelLayout)
    LinearLayout levelLayout;
    @BindView(R.id.customLevelItemView1)
    CustomLevelItemView customLevelItemView1;
    @BindView(R.id.customLevelItemView2)
    CustomLevelItemView customLevelItemView2;
    @BindView(R.id.customLevelItemView3)
    CustomLevelItemView customLevelItemView3;
    @BindView(R.id.customLevelItemView4)
    CustomLevelItemView customLevelItemView4;

    public CustomLevelView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CustomLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomLevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with this as the root attaches the layout's views to this view and returns this,
     * so ButterKnife binds the fields to the new children. The fields are null until that bind
     * call, so it must come before every layout-params lookup below.
     */
    private void initView() {
        ResolutionUtil resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.growth_custom_level_view, this));
        // The cast needs levelTitle's parent to be a ConstraintLayout, or a ClassCastException is
        // thrown. The params are edited in place without a setLayoutParams call; this runs inside
        // the constructor, before the view is first laid out.
        ConstraintLayout.LayoutParams titleParams = (LayoutParams) levelTitle.getLayoutParams();
        titleParams.leftMargin = resolution.px2dp2pxWidthNew(20);
        titleParams.topMargin = resolution.px2dp2pxHeightNew(20);

        levelTitle.setTextSize(resolution.px2sp2pxNew(14));

        // Unqualified LayoutParams resolves to ConstraintLayout.LayoutParams through the
        // superclass. Before resolution scaling, the row is 130 tall with margins of 10 on a pad,
        // and 170 tall with margins of 20 on a phone.
        LayoutParams levelParams = (LayoutParams) levelLayout.getLayoutParams();
        levelParams.height = resolution.px2dp2pxHeightNew(SysUtil.isPad(getContext()) ? 130 : 170);
        levelParams.topMargin = resolution.px2dp2pxHeightNew(SysUtil.isPad(getContext()) ? 10 : 20);
        levelParams.bottomMargin = resolution.px2dp2pxHeightNew(SysUtil.isPad(getContext()) ? 10 : 20);

    }

    /**
     * Needs at least four entries; a null or shorter list returns early and leaves the item views
     * untouched. Entries past the fourth still count toward the maximum, but they are not shown.
     */
    public void setData(List<CustomSeasonListEntity.LevelList> data) {
        if (data == null || data.isEmpty() || data.size() < 4) {
            return;
        }
        // maxWord ends as the largest getWordTotal over the whole list, and the entry holding it
        // gets the full bar length.
        int maxWord = 0;
        for (int i = 0; i < data.size(); i++) {
            if (maxWord < data.get(i).getWordTotal()) {
                maxWord = data.get(i).getWordTotal();
            }
        }
        // Both values use the same scale: count × 117 (90 on a pad) / maxWord. For example, on a
        // phone with maxWord 200, a level with wordNum 50 and wordTotal 100 gets 50×117/200 =
        // 29.25 and 100×117/200 = 58.5. Dividing by maxWord × 1.0f makes the division floating
        // point, so the fractions are kept.
        customLevelItemView1.setData(data.get(0), data.get(0).getWordNum() * (SysUtil.isPad(getContext()) ? 90 : 117) / (maxWord * 1.0f)
                , data.get(0).getWordTotal() * (SysUtil.isPad(getContext()) ? 90 : 117) / (maxWord * 1.0f));
        customLevelItemView2.setData(data.get(1), data.get(1).getWordNum() * (SysUtil.isPad(getContext()) ? 90 : 117) / (maxWord * 1.0f)
                , data.get(1).getWordTotal() * (SysUtil.isPad(getContext()) ? 90 : 117) / (maxWord * 1.0f));
        customLevelItemView3.setData(data.get(2), data.get(2).getWordNum() * (SysUtil.isPad(getContext()) ? 90 : 117) / (maxWord * 1.0f)
                , data.get(2).getWordTotal() * (SysUtil.isPad(getContext()) ? 90 : 117) / (maxWord * 1.0f));
        customLevelItemView4.setData(data.get(3), data.get(3).getWordNum() * (SysUtil.isPad(getContext()) ? 90 : 117) / (maxWord * 1.0f)
                , data.get(3).getWordTotal() * (SysUtil.isPad(getContext()) ? 90 : 117) / (maxWord * 1.0f));

    }
}
