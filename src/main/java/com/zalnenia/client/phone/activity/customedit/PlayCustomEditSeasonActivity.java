/*
 * Shows a panel where the user picks seasons of one IPCustomEntity and returns the edited entity
 * to the caller. onCreate injects the Intent extras, binds the views, builds a
 * SeasonSelectPresenter around the entity, scales the layout, then asks the presenter to refresh.
 * The presenter answers through the TelbeNixListener callbacks, which fill the header and the
 * season grid. Clicks on season chips come back from SeasonAdapter to update the footer count and
 * the presenter. The header checkbox selects all seasons or none, and the confirm button hands the
 * presenter's entity back as the result.
 */
package com.zalnenia.client.phone.activity.customedit;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.customedit.presenter.SeasonSelectPresenter;
import com.zalnenia.client.phone.adapter.SeasonAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.widget.SeasonCustomDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.telbenix.IPCustomEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.HashMap;
import java.util.List;
import telbenix.TelbeNixListener;

/**
 * 播放单编辑列表剧集名配置
 */

@Route(path = "/activity/playcustomedit_season")
public class PlayCustomEditSeasonActivity extends BaseActivity implements TelbeNixListener, SeasonAdapter.OnSeasonClickListener {

    private SeasonSelectPresenter presenter;
    private SeasonAdapter adapter;

    /**
     * Package-private rather than private because the injector class assigns it directly. It is
     * passed to the presenter, so injection must happen before the presenter is built.
     */
    @Autowired(name = "seasonList")
    IPCustomEntity seasonList;
    /**
     * Only chooses which analytics event name a checked season is logged under; it is false when
     * the extra is absent.
     */
    @Autowired(name = "isEmptyData") boolean isEmptyData;

    @BindView(R.id.item_checkbox)
    CheckBox itemCheckbox;
    @BindView(R.id.item_img)
    ImageLoadView itemImg;
    @BindView(R.id.item_text)
    TextView itemText;
    @BindView(R.id.custon_season_title)
    RelativeLayout custonSeasonTitle;
    @BindView(R.id.custon_season_recycler)
    RecyclerView custonSeasonRecycler;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.custom_bottom_text)
    TextView customBottomText;
    @BindView(R.id.custom_botton_btn)
    TextView customBottonBtn;
    @BindView(R.id.custom_bottom_rel)
    RelativeLayout customBottomRel;
    @BindView(R.id.custom_right_exit)
    ImageView customRightExit;
    @BindView(R.id.transparent_view)
    View transparentView;

    /**
     * Side length in pixels of the header image. It is computed once in initView and reused when
     * the presenter delivers the image URL.
     */
    private int imageSize;

    ResolutionUtil resolutionUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_telbenix_season);
        // Injection runs before the presenter is created, since the presenter receives seasonList.
        // Binding follows setContentView because the views must be inflated first.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        // Must be set before initView, which scales every dimension through it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        presenter = new SeasonSelectPresenter(this, seasonList);
        initView();
        initData();
    }

    private void initData() {
        // A row-direction flexbox starting at the left lets season chips of different widths wrap
        // onto new lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        custonSeasonRecycler.setLayoutManager(manager);
        adapter = new SeasonAdapter(this);
        adapter.setOnItemClickListener(this);
        custonSeasonRecycler.setAdapter(adapter);
        // The adapter is attached before the refresh so that onVideoListLoaded, which writes into
        // it, has a target whenever the presenter reports data.
        presenter.refreshView();
    }

    private void initView() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) transparentView.getLayoutParams();
        // Each size below is a design pixel value scaled through ResolutionUtil. For example,
        // 115.2 recurs as the shared side margin, so the header, grid and footer line up.
        lp.height = resolutionUtil.px2dp2pxHeight(188.6f);

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) custonSeasonTitle.getLayoutParams();
        titleParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.2f);
        titleParams.bottomMargin = resolutionUtil.px2dp2pxHeight(26f);

        int padding = resolutionUtil.px2dp2pxWidth(14.4f);
        itemCheckbox.setPadding(padding, padding, padding, padding);
        Drawable drawable = getResources().getDrawable(R.drawable.selector_history_item_checkbox);
        // setCompoundDrawables draws with the drawable's own bounds, so setBounds is required
        // here. Both sides use the height scale so the icon stays square.
        drawable.setBounds(0, 0, resolutionUtil.px2dp2pxHeight(57.6f), resolutionUtil.px2dp2pxHeight(57.6f));
        itemCheckbox.setCompoundDrawables(drawable, null, null, null);

        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) itemImg.getLayoutParams();
        imageSize = resolutionUtil.px2dp2pxWidth(115.2f);
        imgParams.width = imageSize;
        imgParams.height = imageSize;
        imgParams.leftMargin = resolutionUtil.px2dp2pxWidth(20f);
        imgParams.topMargin = resolutionUtil.px2dp2pxHeight(28.8f);
        imgParams.bottomMargin = resolutionUtil.px2dp2pxHeight(28.8f);

        itemText.setTextSize(resolutionUtil.px2sp2px(37.44f));
        itemText.setTextColor(getResources().getColor(R.color.color_black));
        RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) itemText.getLayoutParams();
        textParams.leftMargin = resolutionUtil.px2dp2pxWidth(14);

        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) customBottomRel.getLayoutParams();
        bottomParams.height = resolutionUtil.px2dp2pxHeight(180f);

        customBottomText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        customBottomText.setTextColor(Color.parseColor("#999999"));

        RelativeLayout.LayoutParams bottomTextParams = (RelativeLayout.LayoutParams) customBottomText.getLayoutParams();
        bottomTextParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.2f);
        bottomTextParams.bottomMargin = resolutionUtil.px2dp2pxHeight(89.28f);

        customBottonBtn.setTextSize(resolutionUtil.px2sp2px(44.2f));
        RelativeLayout.LayoutParams bottomBtnParams = (RelativeLayout.LayoutParams) customBottonBtn.getLayoutParams();
        bottomBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.2f);
        bottomBtnParams.width = resolutionUtil.px2dp2pxWidth(288f);
        bottomBtnParams.height = resolutionUtil.px2dp2pxHeight(103.68f);
        bottomBtnParams.bottomMargin = resolutionUtil.px2dp2pxHeight(63.36f);

        RelativeLayout.LayoutParams recyclerParams = (RelativeLayout.LayoutParams) custonSeasonRecycler.getLayoutParams();
        recyclerParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.2f);
        recyclerParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.2f);
        custonSeasonRecycler.addItemDecoration(new SeasonCustomDecoration(resolutionUtil.px2dp2pxWidth(34.56f), resolutionUtil.px2dp2pxWidth(43.2f)));

        // Placeholder text; onProgress2 replaces it with the real counts.
        customBottomText.setText("已选xxx全部xx部动画");
        customBottonBtn.setText("确定");

        RelativeLayout.LayoutParams exitParams = (RelativeLayout.LayoutParams) customRightExit.getLayoutParams();
        exitParams.width = exitParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        exitParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.2f);

        customRightExit.setPadding(resolutionUtil.px2dp2pxWidth(43.2f), 0, resolutionUtil.px2dp2pxWidth(43.2f), 0);
        customRightExit.setBackgroundResource(R.drawable.common_top_left_exit_btn_img);
    }

    @OnClick({R.id.item_checkbox, R.id.custom_right_exit, R.id.transparent_view, R.id.custom_botton_btn})
    void onClickAction(View view) {
        switch (view.getId()) {
            case R.id.item_checkbox:
                Log.d("checkboxstate", "-->" + itemCheckbox.isChecked());
                // By the time the click listener runs, the checkbox has already toggled. Its new
                // state decides whether the presenter selects all seasons or none.
                if (!itemCheckbox.isChecked()) {
                    itemCheckbox.setChecked(false);
                    presenter.selectAllSeasons(false);
                } else {
                    itemCheckbox.setChecked(true);
                    presenter.selectAllSeasons(true);
                }
                break;
            case R.id.custom_right_exit:
            // Tapping the transparent area or the close icon leaves without setting a result.
            case R.id.transparent_view:
                finish();
                break;
            case R.id.custom_botton_btn:
                //返回数据
                IPCustomEntity ipCustomEntity = presenter.getEntity();
                Intent intent = new Intent();
                intent.putExtra("seasonData", ipCustomEntity);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onProgress2(int selected, int total) {
        String text = "已选" + selected + "季/全部" + total + "季动画";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#222222"));
        // The span starts after the two leading characters and ends one past the number, so it
        // tints the count plus the character after it. For selected = 12 the text begins with the
        // prefix and then "12季", and indices 2 to 5 are coloured.
        builder.setSpan(blackSpan, 2, String.valueOf(selected).length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        customBottomText.setText(builder);
        // The header checkbox mirrors whether anything is selected: checked for one or more,
        // unchecked for zero. It is therefore not a strict all-selected indicator.
        if (selected == 0) {
            itemCheckbox.setChecked(false);
        } else {
            itemCheckbox.setChecked(true);
        }
    }

    @Override
    public void onItemClick(int selected, int total) {
        // The footer and checkbox are refreshed first, then the presenter is told the new selected
        // count.
        onProgress2(selected, total);
        presenter.updateCheckedType(selected);
    }

    @Override
    public void onVideoListLoaded(List<IPCustomEntity.VdsBean> data) {
        adapter.setData(data);
    }

    @Override
    public void onTelbeNixSaved(boolean checked, String url, String name, String code) {
        itemCheckbox.setChecked(checked);
        // imageSize was fixed in initView, so the image is requested at exactly the size of the
        // header slot.
        itemImg.setPlayIpItemImg(this, url, imageSize, imageSize);
        itemText.setText(name);
    }

    @Override
    public void onSeasonChecked(IPCustomEntity.VdsBean data) {
        // Logs an analytics event whose parameter joins the entity id and the season id with an
        // underscore; for example, entity 7 and season 3 give "7_3". The event name depends on
        // isEmptyData.
        HashMap map = new HashMap();
        map.put("ipid_season", presenter.getEntity().getId() + "_" + data.getId());
        UmengEventUtil.onEventWithParams(ZalneNiaApplication.getAppContext(), isEmptyData ? "U38_add_season" : "U38_edit_add_season", map);
    }

    @Override
    public void finish() {
        super.finish();
        // There is no enter animation for the screen underneath, only the switch_mode_out exit
        // animation for this one.
        overridePendingTransition(0, R.anim.switch_mode_out); //出场动画
    }
}
