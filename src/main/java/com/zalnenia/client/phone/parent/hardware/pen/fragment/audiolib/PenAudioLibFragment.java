/*
 * Shows the pen's audio albums in a list and sends a tapped album either to its song list or to a
 * buy-or-exchange dialog. initViews wires everything up and creates the presenter. After that,
 * initData, the empty-view refresh button and every ValueHolder event on the EventBus each ask the
 * presenter to reload. The presenter answers through the view callbacks, which switch between the
 * list and the no-content widget. Navigation to the song list goes through
 * PenDataStateShare.postBundlePair, with the bundle keys PenSongsFragment reads.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment.audiolib;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentPenAudioLibBinding;

import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.BasePenFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.audiolib.adapter.AudioLibAdapter;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.audiolib.presenter.PenAudioLibPresenter;
import com.zalnenia.client.phone.parent.hardware.pen.PenDataStateShare;
import com.zalnenia.client.phone.parent.home.utils.ParentHomeJumpUtils;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.dialog.ExChangeHintDialog;
import com.zalnenia.library.bean.hardware.PenAudioLib;

import java.util.HashMap;
import java.util.List;

import holder.ValueHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：点读笔音频库Fragment
 */
public class PenAudioLibFragment extends BasePenFragment<FragmentPenAudioLibBinding> implements AudioLibContract.View {

    /**
     * Assigned in initViews; initData, the refresh listener and the event handler all dereference
     * it, so initViews must run before any of them.
     */
    private AudioLibContract.Presenter mPresenter;
    private AudioLibAdapter mAudioLibAdapter;

    @Override
    protected String currentTitle() {
        return "音频专辑";
    }

    @Override
    @Nullable
    public FragmentPenAudioLibBinding getViewBindingInflater() {
        return FragmentPenAudioLibBinding.inflate(getLayoutInflater());
    }

    @Override
    public void hideLoading() {
        loadingDialogHide();
    }

    @Override
    protected void initData() {
        mPresenter.getAudioLib();
    }

    @Override
    protected void initViews() {
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // initViews from crashing; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The click log in the album listener reuses this page key, so it has to be set before any
        // click can arrive.
        mCurrentPage = "talking_pen_audio";
        sendExposeLogsEvent("", mCurrentPage, null);
        PenDataStateShare.sendLog("音频库");
        mPresenter = new PenAudioLibPresenter(this);
        mAudioLibAdapter = new AudioLibAdapter();
        mAudioLibAdapter.setOnAudioLibClickListener(new AudioLibAdapter.OnAudioLibClickListener() {
            @Override
            public void onAudioLibClick(PenAudioLib penAudioLib, int position) {
                HashMap<String, String> map = new HashMap<>();
                map.put("button", "banner");
                map.put("audio_id", penAudioLib.getId());
                sendClickLogsEvent("", mCurrentPage, map);
                // Albums with getExchangeBool true open their song list: the titleInfo and audioId
                // keys match what PenSongsFragment.initViews reads, and the pair names that
                // fragment by its simple class name. Otherwise the buy-or-exchange dialog is
                // shown.
                if (penAudioLib.getExchangeBool()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("titleInfo", penAudioLib.getTitle());
                    bundle.putString("audioId", penAudioLib.getId());
                    PenDataStateShare.postBundlePair(new Pair<>(PenSongsFragment.class.getSimpleName(), bundle));
                } else {
                    String bugUrl = PenDataStateShare.bleDeviceName;
                    showBuyOrExchangeDialog(bugUrl);
                }
            }
        });
        binding.audioLibList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Even positions get a left inset scaled from 20 and odd ones a left inset scaled
                // from 9, so items 0, 2, 4 share one inset and items 1, 3, 5 the other; every item
                // gets a scaled top inset of 20. An unbound view reports -1 here, and since -1 % 2
                // is -1 in Java it takes the odd branch.
                final int position = parent.getChildAdapterPosition(view);
                if (position%2==0){
                    outRect.left = resolutionUtil.px2dp2pxWidthNew(20f);
                    outRect.right = 0;
                }else{
                    outRect.left = resolutionUtil.px2dp2pxWidthNew(9);
                    outRect.right = 0;
                }
                outRect.top = resolutionUtil.px2dp2pxHeightNew(20f);
            }
        });
        binding.audioLibList.setAdapter(mAudioLibAdapter);
        binding.audioNotContent.setRefreshListener(new NotContentWidget.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getAudioLib();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides the no-content widget and shows the list before handing the data to the adapter.
     */
    @Override
    public void onGetPenAudioLib(List<PenAudioLib> penAudioLibs) {
        binding.audioNotContent.setVisibility(View.GONE);
        binding.audioLibList.setVisibility(View.VISIBLE);
        if (mAudioLibAdapter != null) mAudioLibAdapter.setDatas(penAudioLibs);
    }

    /**
     * Any ValueHolder posted on the default EventBus triggers a reload on the main thread,
     * whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(ValueHolder valueHolder) {
        mPresenter.getAudioLib();
    }

    /**
     * The empty and error states both hide the list and show the same widget; they differ only in
     * style, and its refresh listener reloads in either case.
     */
    @Override
    public void showEmptyView() {
        binding.audioLibList.setVisibility(View.GONE);
        binding.audioNotContent.setVisibility(View.VISIBLE);
        binding.audioNotContent.showParentNoContentStyle();
    }

    @Override
    public void showErrorView() {
        binding.audioLibList.setVisibility(View.GONE);
        binding.audioNotContent.setVisibility(View.VISIBLE);
        binding.audioNotContent.showParentRefreshStyle();
    }

    @Override
    public void showLoading() {
        loadingDialogShow();
    }

    /**
     * Both dialog buttons open a page for result with request code 10027 and the host activity's
     * current page: toBuy uses the value passed in, and toExchange uses the exchange URL stored in
     * SettingPrefs. The cast requires the host activity to be a BaseActivity.
     */
    private void showBuyOrExchangeDialog(String bugUrl) {
        ExChangeHintDialog exChangeDialog = ExChangeHintDialog.getInstance();
        exChangeDialog.setOnExchangeClickListener(new ExChangeHintDialog.OnExchangeClickListener() {
            @Override
            public void toBuy() {
                ParentHomeJumpUtils.openActivePageWithResult(activity, ((BaseActivity) activity).currentPage, bugUrl, false, 10027);
            }

            @Override
            public void toExchange() {
                ParentHomeJumpUtils.openActivePageWithResult(activity, ((BaseActivity) activity).currentPage, SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getExchangeUrl(), false, 10027);
            }
        });
        exChangeDialog.show(activity.getSupportFragmentManager(), "ExChangeHintDialog");
    }
}
