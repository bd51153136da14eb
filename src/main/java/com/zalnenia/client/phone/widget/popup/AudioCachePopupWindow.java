/*
 * Shows a right-side panel listing audio entries to choose for caching. setData enables each entry
 * only when it has no download record, clears earlier selections and hands the list to the
 * adapter. Select-all and adapter callbacks then refresh the selected-versus-downloadable count
 * and the select-all button text. The start button passes the adapter's selected entries to the
 * listener and closes the panel, or shows a toast when nothing is selected. setData must run
 * before either button is used, because both paths read songEntities.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.AudioCachePopSongsListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

public class AudioCachePopupWindow extends PopupWindow {
    @BindView(R.id.top_controller_view)
    RelativeLayout topControllerView;
    @BindView(R.id.songs_list)
    RecyclerView songsList;
    @BindView(R.id.select_all_btn)
    TextView selectAllBtn;
    @BindView(R.id.start_cache_btn)
    TextView startCacheBtn;
    @BindView(R.id.divider)
    View divider;
    private final Context mContext;
    private final ResolutionUtil resolutionUtil;
    private final View mContentView;
    /**
     * The caller's list, kept by reference; setData and select-all change its entries in place.
     */
    private List<AudioSongEntity> songEntities;
    private AudioCachePopSongsListAdapter songsListAdapter;
    /**
     * True only when every downloadable entry is selected and there is at least one; decides
     * whether the select-all button selects entries or clears them.
     */
    private boolean isSelectAllState;

    public AudioCachePopupWindow(Context context) {
        super(context);
        mContext = context;
        mContentView = LayoutInflater.from(context).inflate(R.layout.audio_select_cache_pop_view,null);
        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        // Width is 111/203 of the screen width minus widthOffset; e.g. 2030 px wide with offset 0
        // gives 2030*111/203 = 1110 px. Multiplying first keeps precision in integer maths.
        setWidth((resolutionUtil.getWidth()-ZalneNiaApplication.widthOffset)*111/203);
        setHeight(resolutionUtil.getHeight());
        // 设置弹出窗体可点击
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        // 设置弹出窗体的背景
        setBackgroundDrawable(new BitmapDrawable());
        // initUI resizes the views before initData attaches the adapter; both rely on the bindings
        // made above.
        initUI();
        initData();
    }

    private void initData() {
        songsList.setLayoutManager(new LinearLayoutManager(mContext));
        songsListAdapter = new AudioCachePopSongsListAdapter(mContext);
        songsList.setAdapter(songsListAdapter);
        // The adapter reports its selected count on each change, which keeps the count and the
        // button text in step.
        songsListAdapter.setOnSelectCacheListener(new AudioCachePopSongsListAdapter.OnSelectCacheListener() {
            @Override
            public void onSelectChange(int downloadSize) {
                updateSelectNum(downloadSize);
            }
        });
    }

    /**
     * Scales fixed design sizes through ResolutionUtil. Both button backgrounds must be
     * GradientDrawable shapes or the casts throw; a corner radius of half the height gives rounded
     * ends.
     */
    private void initUI() {
        ((RelativeLayout.LayoutParams) topControllerView.getLayoutParams()).height = resolutionUtil.px2dp2pxHeight(218.88f);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) selectAllBtn.getLayoutParams();
        params.width = resolutionUtil.px2dp2pxWidth(207.36002f);
        params.height = resolutionUtil.px2dp2pxHeight(86.4f);
        params.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        params.leftMargin = resolutionUtil.px2dp2pxWidth(106.560005f);
        selectAllBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        GradientDrawable selectBg = (GradientDrawable) selectAllBtn.getBackground();
        selectBg.setCornerRadius(params.height / 2f);
        params = (RelativeLayout.LayoutParams) startCacheBtn.getLayoutParams();
        params.width =resolutionUtil.px2dp2pxWidth(236.16f);
        params.height = resolutionUtil.px2dp2pxHeight(86.4f);
        params.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        params.rightMargin = resolutionUtil.px2dp2pxWidth(126.72f);
        startCacheBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        GradientDrawable cacheBg = (GradientDrawable) startCacheBtn.getBackground();
        cacheBg.setCornerRadius(params.height / 2f);
        ((RelativeLayout.LayoutParams) songsList.getLayoutParams()).leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
    }

    @OnClick(R.id.select_all_btn)
    public void onSelectAllBtnClicked() {
        // Selecting marks every unselected entry that VIP rules do not restrict and leaves
        // restricted ones alone; the other branch clears every entry.
        if(!isSelectAllState){
            for (AudioSongEntity songEntity : songEntities) {
                if(!songEntity.isSelectCache() && !isLimit(songEntity.getPaid())){
                    songEntity.setSelectCache(true);
                }
            }
        }else{
            for (AudioSongEntity songEntity : songEntities) {
                songEntity.setSelectCache(false);
            }
        }
        songsListAdapter.notifyDataSetChanged();
        // Recounts from the adapter, so the state matches what the adapter treats as selected.
        updateSelectNum(songsListAdapter.getSelectedCount());
    }
    @OnClick(R.id.start_cache_btn)
    public void onStartCacheBtnClicked() {
        // With nothing selected the window stays open; otherwise it dismisses, even when no
        // listener is set.
        if(songsListAdapter.getSelectedCount() == 0){
            ToastUtil.showShortToast(mContext.getApplicationContext(),"还没有选择音频哦");
            return;
        }
        if(mListener != null){
            List<AudioSongEntity> selectedSongs = songsListAdapter.getSelectedSongs();
            mListener.startDownload(selectedSongs);
        }
        dismiss();
    }

    /**
     * Builds the text n/m, where m counts entries that are neither downloaded nor VIP-restricted,
     * and colours the digits of n: 3 of 10 gives 3/10首 with the span over the single character 3.
     * The select-all state turns on only when n equals m and is non-zero, so 0/0 keeps the 全选
     * text.
     */
    private void updateSelectNum(int downloadSize) {
        int size = getCanDownloadSize();
        String downloadInfo = downloadSize + "/" + size + "首";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(downloadInfo);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#000034")), 0, String.valueOf(downloadSize).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if(downloadSize == size && downloadSize != 0){
            isSelectAllState = true;
            selectAllBtn.setText("取消全选");
        }else{
            selectAllBtn.setText("全选");
            isSelectAllState = false;
        }
    }

    /**
     * Needs setData to have run first, since it iterates songEntities.
     */
    private int getCanDownloadSize() {
        List<AudioSongEntity> entities = songEntities;
        int canDownloadSize = 0;
        for (AudioSongEntity entity : entities) {
            if(entity.getEnable() && !isLimit(entity.getPaid())){//如果已经下载 或者 VIP权限 在数目上都跳过
                canDownloadSize++;
            }
        }
        return canDownloadSize;
    }

    /**
     * Delegates to the VipManager singleton; true means entries of this paid type are restricted.
     */
    private boolean isLimit(int paid) {
        VipManager vipManager = VipManager.getInstance();
        return vipManager.isVipRestrictedForType(paid);
    }

    public void show(View parent) {
        // Pins the panel to the right edge, vertically centred, then applies immersive mode to its
        // content.
        showAtLocation(parent, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
    }

    /**
     * Resets every entry's cache selection, so each call starts with none selected. An entry is
     * enabled only when findByDownloadId returns null for its id as a string.
     */
    public void setData(List<AudioSongEntity> entities){
        DownloadDbManager dbManager = DownloadDbManager.getInstance();
        //筛选数据
        songEntities = entities;
        for (AudioSongEntity songEntity : entities) {
            if(songEntity.isSelectCache()){
                songEntity.setSelectCache(false);
            }
            boolean alreadyDownload = dbManager.findByDownloadId(String.valueOf(songEntity.getId())) == null;//如果为空没下载
            songEntity.setEnable(alreadyDownload);
        }
        songsListAdapter.setData(entities);
        updateSelectNum(songsListAdapter.getSelectedCount());
    }

    public void setIPopuWindowListener(IPopuWindowListener listener){
        mListener = listener;
    }

    public interface IPopuWindowListener{
        void startDownload(List<AudioSongEntity> songEntities);
    }
    /**
     * Stays null until setIPopuWindowListener is called; until then, start-cache just dismisses.
     */
    private IPopuWindowListener mListener;
}
