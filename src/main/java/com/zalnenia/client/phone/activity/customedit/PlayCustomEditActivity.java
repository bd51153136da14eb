/*
 * Screen for adding to or managing a playlist: it shows a two-column grid of entries, a count
 * footer, an English-only switch and a finish button. The work is done by CustomEditPresenter,
 * which is created with this activity as its view and is told to load, filter and submit. The
 * adapter reports taps and checks back through the listener methods. Tapping an entry opens a
 * season editor for a result, and the returned entity replaces that row. Finishing submits the
 * adapter's entities; on success, onRetry() closes the screen with RESULT_OK. Back asks for
 * confirmation when the adapter reports a changed count.
 */
package com.zalnenia.client.phone.activity.customedit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.customedit.presenter.CustomEditPresenter;
import com.zalnenia.client.phone.adapter.CustomIPAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.IPCustomItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.library.bean.telbenix.IPCustomEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import telbenix.TelbeNixView;

/**
 * Reached by path through ARouter, which also supplies the isEmptyData extra.
 */
@Route(path = "/activity/playcustomedit")
public class PlayCustomEditActivity extends BaseActivity implements TelbeNixView,
    CompoundButton.OnCheckedChangeListener, CustomIPAdapter.IPChangeListener
{
    @BindView(R.id.ip_list_recyclerview)
    RecyclerView ipListRecyclerview;
    @BindView(R.id.overlay_view)
    View overlayView;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_name)
    ChildTextView titleName;
    @BindView(R.id.top_controller_view)
    RelativeLayout topControllerView;
    @BindView(R.id.custom_bottom_text)
    TextView customBottomText;
    @BindView(R.id.custom_bottom_rel)
    RelativeLayout customBottomRel;
    @BindView(R.id.custom_botton_btn)
    TextView customBottonBtn;
    @BindView(R.id.custom_only_english_switch)
    Switch onlyEnglishSwithch;
    @BindView(R.id.custom_only_english_text)
    TextView customOnlyEnglishText;

    /**
     * True selects add mode and false selects manage mode; this changes the title, every analytics
     * event name and the extra passed to the season editor.
     */
    @Autowired(name = "isEmptyData")
    boolean isEmptyData;

    ResolutionUtil resolutionUtil;

    private CustomIPAdapter ipAdapter;
    private LoadingView loadingView;
    /**
     * The adapter row whose season editor is open; onActivityResult writes the returned entity
     * back into this position.
     */
    private int selectedPosition;
    CustomEditPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_telbenix);

        // Injection must come before initView(), which reads isEmptyData to choose the title.
        ARouter.getInstance().inject(this);
        // Binding must happen before initView() and initData(), which use the bound views
        // directly.
        ButterKnife.bind(this);

        // Created before initView(), which sizes every view with it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        presenter = new CustomEditPresenter(this);

        initView();
        initData();
    }

    private void initView()
    {
        // The loading overlay is added on top of the whole content view; showLoading() and
        // hideLoading() start and stop it.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        // Sizes and margins below are given as fixed pixel values, which ResolutionUtil converts
        // for the current screen.
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));
        if (isEmptyData)
        {
            titleName.setText("添加播单");
        } else
        {
            titleName.setText("管理播单");
        }
        ((RelativeLayout.LayoutParams) topControllerView.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(72f);
        ((RelativeLayout.LayoutParams) topControllerView.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidth(90f);

        ((RelativeLayout.LayoutParams) backBtn.getLayoutParams()).height =
                ((RelativeLayout.LayoutParams) backBtn.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(86.4f);

        ((RelativeLayout.LayoutParams) ipListRecyclerview.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(32.6f);
        ((RelativeLayout.LayoutParams) ipListRecyclerview.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidth(115.2f);
        ((RelativeLayout.LayoutParams) ipListRecyclerview.getLayoutParams()).rightMargin = resolutionUtil.px2dp2pxWidth(115.2f);

        // A two-column grid; the decoration is passed the same column count so its spacing
        // matches.
        ipListRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        ipListRecyclerview.addItemDecoration(new IPCustomItemDecoration(resolutionUtil.px2dp2pxWidth(90.72f), 2));

        customOnlyEnglishText.setTextColor(Color.parseColor("#666666"));
        customOnlyEnglishText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        customOnlyEnglishText.setText("只看英文");
        ((RelativeLayout.LayoutParams) customOnlyEnglishText.getLayoutParams()).rightMargin = resolutionUtil.px2dp2pxWidth(10f);
        ((RelativeLayout.LayoutParams) onlyEnglishSwithch.getLayoutParams()).rightMargin = resolutionUtil.px2dp2pxWidth(115.2f);

        ((RelativeLayout.LayoutParams) customBottomRel.getLayoutParams()).height = resolutionUtil.px2dp2pxHeight(180f);

        customBottomText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        customBottomText.setTextColor(Color.parseColor("#999999"));
        ((RelativeLayout.LayoutParams) customBottomText.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidth(115.2f);
        ((RelativeLayout.LayoutParams) customBottomText.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeight(89.28f);

        customBottonBtn.setTextSize(resolutionUtil.px2sp2px(44.2f));

        ((RelativeLayout.LayoutParams) customBottonBtn.getLayoutParams()).rightMargin = resolutionUtil.px2dp2pxWidth(115.2f);
        ((RelativeLayout.LayoutParams) customBottonBtn.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(288f);
        ((RelativeLayout.LayoutParams) customBottonBtn.getLayoutParams()).height = resolutionUtil.px2dp2pxHeight(103.68f);
        ((RelativeLayout.LayoutParams) customBottonBtn.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeight(63.36f);

        // The controls stay hidden and the finish button stays disabled until onCustomListLoaded() and
        // onProgress() enable them.
        onlyEnglishSwithch.setEnabled(false);
        customBottomText.setVisibility(View.INVISIBLE);
        customBottonBtn.setVisibility(View.INVISIBLE);
        onlyEnglishSwithch.setVisibility(View.INVISIBLE);
        customOnlyEnglishText.setVisibility(View.INVISIBLE);
        customBottonBtn.setText("完成");
        customBottonBtn.setEnabled(false);
    }

    private void initData()
    {
        // With no network, the method returns before the presenter load and before the adapter is
        // created, so ipAdapter stays null and handleBack() then finishes directly.
        if (!hasNet)
        {
            ipListRecyclerview.setVisibility(View.INVISIBLE);
            showNetErrorView();
            return;
        } else
        {
            ipListRecyclerview.setVisibility(View.VISIBLE);
            removeNetErrorView();
        }

        // The load is requested before the adapter exists; this works only if the presenter's
        // results arrive after this method returns.
        presenter.loadIpList();

        ipAdapter = new CustomIPAdapter(this);
        ipAdapter.setOnIPChangeListener(this);
        ipListRecyclerview.setAdapter(ipAdapter);

        // The switch listener is attached last, so no filter refresh can start before the adapter
        // is in place.
        onlyEnglishSwithch.setOnCheckedChangeListener(this);
    }

    @OnClick(2131362074)
    public void back()
    {
        // Back is deferred until the click animation stops, so the press feedback is seen before
        // any dialog or finish.
        ViewAnimHelper.playClickAnimation(backBtn, new AnimationListener.Stop()
        {
            @Override
            public void onStop()
            {
                handleBack();
            }
        });
    }

    @Override
    public void showEmpty()
    {
        showNotDataView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. The row updated is the one remembered by
        // onItemClick() when the season editor was opened.
        if (resultCode == RESULT_OK)
        {
            IPCustomEntity ipCustomEntity = (IPCustomEntity) data.getSerializableExtra("seasonData");
            ipAdapter.updateItem(selectedPosition, ipCustomEntity);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        Log.d("zkyw", "-->" + isChecked);
        // Checked reloads the filtered list and unchecked reloads the full one; the event name
        // also depends on add or manage mode.
        if (isChecked)
        {
            UmengEventUtil.onEvent(application, isEmptyData ? "U38_add_English_on" : "U38_edit_English_on");
            presenter.refreshLangList();
        } else
        {
            UmengEventUtil.onEvent(application, isEmptyData ? "U38_add_English_off" : "U38_edit_English_off");
            presenter.refreshList();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only the key-down of Back is consumed; returning true stops the default Back handling,
        // so leaving always goes through handleBack().
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getKeyCode() == KeyEvent.KEYCODE_BACK)
        {
            handleBack();
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    private void handleBack()
    {
        // The adapter decides whether there are unsaved changes; only in that case does leaving
        // need confirmation.
        if (ipAdapter != null && ipAdapter.isCountUpdated())
        {
            showDiscardDialog();
        } else
        {
            finish();
        }
    }

    @Override
    public void hideEmpty()
    {
        removeNotDataView();
    }

    @Override
    public void onProgress(int selected, int all)
    {
        // For example, with selected = 12 and all = 30 the text is 已选12部/全部30部动画.
        String string = "已选" + selected + "部/全部" + all + "部动画";

        SpannableStringBuilder spannableString = new SpannableStringBuilder(string);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#222222"));

        // highlight the selected count together with the following character
        int start = 2;
        // For selected = 12: start = 2 and end = 2 + 2 + 1 = 5, so the span covers "12部" and the
        // rest keeps the grey set in initView().
        int end = start + String.valueOf(selected).length() + 1;
        spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        customBottomText.setText(spannableString);
        // The finish button is enabled on the first count report, whatever the counts are, and
        // nothing here disables it again.
        customBottonBtn.setEnabled(true);
    }

    @Override
    public void onCustomListAppended(List<IPCustomEntity> ipCustomEntities)
    {
        // Hands the list to the adapter the same way as onCustomListLoaded(), but does not reveal
        // the hidden controls.
        ipAdapter.setData(ipCustomEntities);
    }

    @Override
    public void onItemClick(int position, IPCustomEntity bean)
    {
        // Remembered so that onActivityResult can update the right row.
        selectedPosition = position;
        // Opens the season editor with request code 2 and passes the tapped entity and the current
        // mode; the editor is expected to return the edited entity as "seasonData".
        ARouter.getInstance()
                .build("/activity/playcustomedit_season")
                .withSerializable("seasonList", bean)
                .withBoolean("isEmptyData", isEmptyData)
                .withTransition(R.anim.switch_mode_in, 0)
                .navigation(this, 2);
    }

    @OnClick(R.id.custom_botton_btn)
    void onClickAction(View target)
    {
        // Only the finish button is bound to this handler, so the switch has a single case.
        switch (target.getId())
        {
            case R.id.custom_botton_btn:
                if (isEmptyData)
                {
                    UmengEventUtil.onEvent(application, "U38_add_complete");
                } else
                {
                    UmengEventUtil.onEvent(application, "U38_edit_complete");
                }
                Log.d("saveCustom", "saveCustomCLick");
                // The result arrives through onRetry() or onMessage().
                presenter.submitTelbeNix(ipAdapter.getEntities());
                break;
        }
    }

    @Override
    public void onRetry()
    {
        // Called once submission succeeds; RESULT_OK lets the caller know the playlist changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onMessage(String err)
    {
        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), err);
    }

    @Override
    public void onCheckedCountChanged(int selected, int all)
    {
        // Count changes from the adapter take the same path as progress reports from the
        // presenter, so the footer and button are updated in one place.
        onProgress(selected, all);
    }

    @Override
    public void showLoading()
    {
        loadingView.start();
        // The switch is disabled while a load runs, so the filter cannot be toggled again
        // mid-request; hideLoading() re-enables it.
        onlyEnglishSwithch.setEnabled(false);
    }

    @Override
    public void hideLoading()
    {
        onlyEnglishSwithch.setEnabled(true);
        loadingView.stop();
    }

    @Override
    public void onCustomListLoaded(List<IPCustomEntity> list)
    {
        // The controls hidden in initView() become visible only once the first list has loaded.
        onlyEnglishSwithch.setVisibility(View.VISIBLE);
        customOnlyEnglishText.setVisibility(View.VISIBLE);
        customBottomText.setVisibility(View.VISIBLE);
        customBottonBtn.setVisibility(View.VISIBLE);

        ipAdapter.setData(list);
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // The overlay is shown while the activity is paused and hidden again on resume.
        overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        overlayView.setVisibility(View.GONE);
    }

    @Override
    public void onEntityChecked(IPCustomEntity ipCustomEntity)
    {
        // Logs the checked entity's id as the "ipid" parameter, under an event name that depends
        // on add or manage mode.
        HashMap<String, String> map = new HashMap<>();
        map.put("ipid", String.valueOf(ipCustomEntity.getId()));
        UmengEventUtil.onEventWithParams(ZalneNiaApplication.getAppContext(), isEmptyData ? "U38_add_ip" : "U38_edit_add_ip", map);
    }

    @Override
    public void onLoadMoreStart()
    {

    }

    private void showDiscardDialog()
    {
        // Only confirming finishes, and it does so without submitting or setting a result.
        // Cancelling leaves the screen and its selections as they were.
        CommonAlertFrameDialog dialog = CommonAlertFrameDialog.getInstance(this, "确定放弃添加动画吗？",
                "确定", "取消", 6, new CommonAlertFrameDialog.OnDialogListener()
                {
                    @Override
                    public void onConfirm()
                    {
                        PlayCustomEditActivity.this.finish();
                    }

                    @Override
                    public void onCancel()
                    {

                    }
                });
        dialog.show(getFragmentManager(), "notAddVideoDialog");
    }
}
