/*
 * Shows the songs of one audio album and sends play commands for them to the pen through the
 * shared view model. The album title and id come from the fragment arguments set through
 * newInstance: the id drives every presenter load, and the title becomes the page title. A tapped
 * song or the play-all control is throttled and checked against PenDataStateShare.isDeviceOnline.
 * It then becomes an OnlinePlayAudio pair that carries the presenter's command string. Two
 * LiveData observers keep the highlighted song and the status view in step with the pen's playing
 * book and its device info.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment.audiolib;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PenSongsBinding;

import com.zalnenia.client.phone.parent.hardware.pen.bean.PenPairInfo;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.BasePenFragment;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.audiolib.adapter.SongsAdapter;
import com.zalnenia.client.phone.parent.hardware.pen.fragment.audiolib.presenter.PenSongsPresenter;
import com.zalnenia.client.phone.parent.hardware.pen.PenDataStateShare;
import com.zalnenia.client.phone.parent.hardware.utils.ClickThrottle;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.library.bean.hardware.AppPenSongVO;

import java.util.List;

/**
 * 功能描述：点读笔歌曲列表Fragment
 */
public class PenSongsFragment extends BasePenFragment<PenSongsBinding> implements PenSongsContract.View {

    private PenSongsContract.Presenter mPresenter;
    private SongsAdapter songsAdapter;

    /**
     * Both stay null when no arguments are supplied, and the presenter is then asked for songs
     * with a null id.
     */
    private String titleInfo;
    private String audioId;

    public static PenSongsFragment newInstance(Bundle bundle) {
        PenSongsFragment penSongsFragment = new PenSongsFragment();
        penSongsFragment.setArguments(bundle);
        return penSongsFragment;
    }

    @Override
    protected String currentTitle() {
        return titleInfo;
    }

    @Override
    @Nullable
    public PenSongsBinding getViewBindingInflater() {
        return PenSongsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void hideLoading() {
        loadingDialogHide();
    }

    @Override
    protected void initData() {
        mPresenter.getPenSongs(audioId);
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            titleInfo = getArguments().getString("titleInfo");
            audioId = getArguments().getString("audioId");
        }
        PenDataStateShare.sendLog(titleInfo);
        mPresenter = new PenSongsPresenter(this);
        // The play-all bar is sized from scaled units and then hidden with GONE; its image and
        // text still get click listeners further down.
        binding.levelPagePlayAllLayout.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(70f);
        binding.levelPagePlayAllLayout.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParamsImg = (ConstraintLayout.LayoutParams) binding.levelPagePlayAllImg.getLayoutParams();
        layoutParamsImg.width = layoutParamsImg.height = resolutionUtil.px2dp2pxWidthNew(36f);
        layoutParamsImg.leftMargin = resolutionUtil.px2dp2pxWidthNew(13f);
        binding.levelPagePlayAllText.setTextSize(resolutionUtil.px2sp2pxNew(16f));
        binding.levelPagePlayAllNum.setTextSize(resolutionUtil.px2sp2pxNew(12f));
        // Only ACTION_DOWN returns true, which makes this view the target of the rest of the
        // gesture; the other actions return false.
        binding.audioStateView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Log.d("PenStateView", "优先处理点击事件");
                return true; // 消费点击事件，不再往上传递。
            }
            return false;
        });
        songsAdapter = new SongsAdapter();
        songsAdapter.setOnClickSongItemListener(new SongsAdapter.OnClickSongItemListener() {
            @Override
            public void onClickSongItem(int position) {
                // Rapid repeat taps are dropped first, and an offline pen gets the offline dialog
                // instead of a command. The presenter builds the command string from the list
                // position, and it reaches the pen through setPairInfo under the key
                // OnlinePlayAudio.
                if (ClickThrottle.isRapidClick()) return;
                if (!PenDataStateShare.isDeviceOnline) {
                    deviceOfflineDialog();
                    return;
                }
                String cmdData = mPresenter.buildCmdData(position);
                saveLocalLog("命令数据：" + cmdData);
                penViewModel.setPairInfo(new Pair<>("OnlinePlayAudio", cmdData));
            }
        });
        binding.songList.setAdapter(songsAdapter);
        binding.audioNotContent.setRefreshListener(new NotContentWidget.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getPenSongs(audioId);
            }
        });
        binding.levelPagePlayAllImg.setOnClickListener(onPlayAllClickListener);
        binding.levelPagePlayAllText.setOnClickListener(onPlayAllClickListener);
        penViewModel.getBookInfo().observe(this, (PlayInfo) -> {
            // Updates are skipped while the list is empty or the pen is offline; onGetPenSongs
            // reapplies the current book info once songs arrive, so an early update is not lost. A
            // non-null value highlights the song with the matching name, and null clears the
            // highlight. The status view then gets the online flag and the shared pen info's
            // connected flag.
            if (songsAdapter.getItemCount() == 0 || !PenDataStateShare.isDeviceOnline)
                return;
            if (PlayInfo != null) {
                saveLocalLog("音频库-getPlayingSong 播放状态-true");
                songsAdapter.updateInfoAndHighlight(PlayInfo.getName(), binding.songList);
            } else {
                saveLocalLog("音频库-getPlayingSong 播放状态-false");
                songsAdapter.clearPlayingState();
            }
            saveLocalLog("音频库-getPlayingSong 更新标签--在线状态：" + PenDataStateShare.isDeviceOnline + " 播放状态：" + PenDataStateShare.penInfo.isConnected());
            binding.audioStateView.updateStatus(PenDataStateShare.isDeviceOnline, PenDataStateShare.penInfo.isConnected());
        });
        penViewModel.getPenInfo().observe(this, (PenInfo) -> {
            // A total storage of 0 is handled as the pen being unavailable: the state view is set to
            // offline and the highlight is cleared. Any other value dismisses the offline dialog.
            if (0 == PenInfo.getTotalStorage()) {
                saveLocalLog("音频库-getPenInfoDeviceMessage 更新标签--播放状态-false");
                binding.audioStateView.updateStatus(false, false);
                songsAdapter.clearPlayingState();
            } else {
                saveLocalLog("音频库-getPenInfoDeviceMessage 更新标签--播放状态-true");
                dismissDeviceOfflineDialog();
                binding.audioStateView.updateStatus(true, PenInfo.isConnected());
            }
        });
        saveLocalLog("音频库-initViews 更新标签--在线状态：" + PenDataStateShare.isDeviceOnline + " 播放状态：" + PenDataStateShare.penInfo.isConnected());
    }

    @Override
    public void onGetPenSongs(List<AppPenSongVO> songs) {
        binding.audioNotContent.setVisibility(View.GONE);
        // For 12 songs the count label reads （共12首）; a null list leaves the label unchanged but is
        // still handed to the adapter.
        if (songs != null) {
            binding.levelPagePlayAllNum.setText("（共" + songs.size() + "首）");
        }
        // The book info is read directly because the book-info observer ignores values while the
        // adapter is empty; without this step the playing song would not be highlighted after the
        // first load.
        PenPairInfo penPairInfo = penViewModel.getBookInfo().getValue();
        binding.songContent.setVisibility(View.VISIBLE);
        songsAdapter.setDatas(songs);
        if (penPairInfo != null && PenDataStateShare.isDeviceOnline) {
            songsAdapter.updateInfoAndHighlight(penPairInfo.getName(), binding.songList);
        }
    }


    @Override
    public void showEmptyView() {
        binding.songContent.setVisibility(View.GONE);
        binding.audioNotContent.setVisibility(View.VISIBLE);
        binding.audioNotContent.showParentNoContentStyle();
    }

    @Override
    public void showErrorView() {
        binding.songContent.setVisibility(View.GONE);
        binding.audioNotContent.setVisibility(View.VISIBLE);
        binding.audioNotContent.showParentRefreshStyle();
    }

    @Override
    public void showLoading() {
        loadingDialogShow();
    }

    /**
     * Play all sends the same command as tapping the first song, since it builds the command for
     * position 0, after the same throttle and online checks.
     */
    private final View.OnClickListener onPlayAllClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ClickThrottle.isRapidClick()) return;
            if (!PenDataStateShare.isDeviceOnline) {
                deviceOfflineDialog();
                return;
            }
            String cmdData = mPresenter.buildCmdData(0);
            saveLocalLog("播放全部 命令数据：" + cmdData);
            penViewModel.setPairInfo(new Pair<>("OnlinePlayAudio", cmdData));
        }
    };
}
