/*
 * Shows one album of children's songs: the song list loaded for albumId, a header built from the
 * first song (cover, title, description, tags), and controls to collect, share, play all,
 * batch-download and buy. When the music service is ready, the presenters and list adapter are
 * built. Binding the service registers player listeners and requests the song list, which returns
 * through showSongs and fills the page. Collection state comes from two batch queries and is
 * written into the songs and the bottom buttons. Downloads pass from a popup selection to per-song
 * play-auth requests and then to download manager tasks. Event subscribers and returning
 * activities set mIsNeedFresh so that onResume reloads the list.
 */
package com.zalnenia.client.phone.activity.audio;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.audio.dialog.ChildAudioMenuDialog;
import com.zalnenia.client.phone.activity.audio.presenter.AudioPresenter;
import com.zalnenia.client.phone.adapter.AudioDetailListAdapter;
import com.zalnenia.client.phone.adapter.AudioLabelAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.BaseChildMusicActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventAddSheetMessage;
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.parent.event.StatusEvent;
import com.zalnenia.client.phone.parent.home.utils.ParentHomeJumpUtils;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.download.DownloadListener;
import com.zalnenia.client.phone.utils.download.DownloadManager;
import com.zalnenia.client.phone.utils.download.DownloadTask;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.widget.CommonLineaLeftLayoutItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.CollectTipFrameDialog;
import com.zalnenia.client.phone.widget.dialog.ExChangeHintDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.popup.AudioCachePopupWindow;
import com.zalnenia.library.bean.BatchQueryCollectionVO;
import com.zalnenia.library.bean.CollectionVO;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AgeEntity;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.CacheListEntity;
import com.zalnenia.library.bean.video.CacheRecordEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.Base64Utils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.audio.AudioView;
import app.symebex.SymeBexPresenter;
import app.binding.AudioDetailBinding;
import com.zalnenia.client.phone.parent.event.AudioFloatCloseEvent;
import holder.ValueHolder;
import jp.wasabeef.glide.transformations.BlurTransformation;
import messages.MessageCallback;
import app.player.AppClickListener;
import app.player.PlayerStateListener;

/**
 * 儿歌详情页
 */
@Route( path = "/activity/audio/detail" )
public class AudioDetailActivity extends BaseChildMusicActivity< AudioDetailBinding > implements AudioView,
                                                                                                MessageCallback,
                                                                                                DownloadListener {

    private static final String          TAG                   = "AudioDetailActivity";
    /**
     * Created in onMusicServiceReady and cancelled in onDestroy; it requests the song list and the
     * per-song download auth.
     */
    private AudioPresenter               presenter;
    private AudioLabelAdapter            labelAdapter;
    /**
     * Built in onMusicServiceReady, so it stays null until the music service is ready; several
     * listeners below check it for null before use.
     */
    private AudioDetailListAdapter       listAdapter;
    /**
     * Created lazily on the first batch-download click and reused on later clicks.
     */
    private AudioCachePopupWindow        cachePopupWindow;
    /**
     * Last list delivered by showSongs; the first entry supplies the album header, and the play,
     * share, collect and download paths all read from this list.
     */
    private List< AudioSongEntity >      songs;
    /**
     * Issues the collection queries and the add/remove calls; album requests use type 6 and
     * per-song requests use type 7.
     */
    private SymeBexPresenter        collectPresenter;
    /**
     * Album collection state; reset to false before each batch query, then set from the type-6
     * query result or from a collect/uncollect result.
     */
    private boolean                      collected;
    /**
     * Index of the song whose per-song collect result onCollectResult applies.
     */
    private int                          currentIndex;
    private boolean                      hasData;
    /**
     * Shared playlist state, used to mark the selected song by id.
     */
    private AudioPlaylistState           playerHelper;
    /**
     * Filled from the intent by the ARouter syringe; keeps its previous value when the extra is
     * absent.
     */
    @Autowired( name = "albumId" ) int   albumId;
    @Autowired( name = "pageCode" ) String  pageCode;
    /**
     * When true, choosing a song or Play All returns to the caller instead of opening the player.
     */
    @Autowired( name = "isFromPlayer" ) boolean fromPlayer        = false; //判断是否是从播放器过来的
    private List< GreenDownloadMusicEntity > downloadEntities;
    private DownloadManager                  downloadManager;
    /**
     * Request code for the player opened by playSong; an OK result reloads the list.
     */
    private static final int                 REQUEST_CODE_MUSIC_PLAYER    = 1;        //儿歌播放器
    /**
     * Set by setBuyButton from the first song and passed on when the album is shared.
     */
    private Boolean showBuy = false;//是否展示购买标签
    /**
     * Raised by the login and event subscribers; onResume reloads the list and clears it, and an
     * OK activity result also clears it.
     */
    private Boolean mIsNeedFresh = false;

    private LoadingView loadingView;
    /**
     * Computed in initView from the screen size and reused for the blurred background request in
     * showAudioInfo.
     */
    private int         coverWidth, coverHeight; //封面模糊图宽高
    private int   coverSize;     //封面图大小
    /**
     * Stays 2 until showAudioInfo copies the first song's language; passed to the list adapter and
     * to the song menu.
     */
    private int   langType = 2;         //歌曲的语言类型
    /**
     * Extra vertical space, halved, that is added to the cover card's top margin; if the scaled
     * 1080 comes out as 1080 on a 1200-pixel-tall screen, this is (1200 − 1080) / 2 = 60.
     */
    private int   topOffset;
    /**
     * Read once in onCreate from settings; setContentVisible and updateCollectView use it to
     * choose between the two bottom layouts.
     */
    private int   shareSwitchTag; //儿歌详情分享逻辑: 1显示收藏和分享  其他只显示收藏
    /**
     * Request code for the buy and exchange pages; an OK result reloads the song list.
     */
    private final static int REQUEST_CODE_ACTIVE = 10027;
    /**
     * Recomputed by updateDownloadState and cleared by showError.
     */
    private       boolean    canDownload         = false;  //当前专辑是否可下载

    @Override
    protected AudioDetailBinding bindView() {
        return AudioDetailBinding.inflate( getLayoutInflater() );
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        //计算顶部偏移量
        topOffset = ( resolution.getHeight() - resolution.px2dp2pxHeight( 1080 ) ) / 2;
        //计算分享开关
        shareSwitchTag = SettingPrefs.getInstance( application ).getAudioDetailsShare();
        saveLocalLog( "---audioShareSwitchTag: " + shareSwitchTag );

    }

    @Override
    protected void initView() {
        // Overlays the loading spinner on the content root, so showLoading and hideLoading start
        // and stop it over the whole page.
        loadingView = new LoadingView( this );
        ((ViewGroup) findViewById( android.R.id.content )).addView( loadingView );

        //返回按钮
        RelativeLayout.LayoutParams backDotParams = (RelativeLayout.LayoutParams) binding.backButton.getLayoutParams();
        // Sizes here go through the resolution helper, so design pixel values scale to the current
        // screen.
        backDotParams.width = resolution.px2dp2pxWidth( 86.4f );
        backDotParams.height = resolution.px2dp2pxHeight( 86.4f );
        backDotParams.leftMargin = resolution.px2dp2pxWidth( 90 );
        backDotParams.topMargin = resolution.px2dp2pxHeight( 72f );

        //左侧背景模糊封面
        RelativeLayout.LayoutParams leftBackgroundParams = (RelativeLayout.LayoutParams) binding.blurBackground.getLayoutParams();
        // The blurred backdrop spans 9/20 of the screen width in integer math: a 1920-pixel-wide
        // screen gives 1920 * 9 / 20 = 864.
        coverWidth = leftBackgroundParams.width = resolution.getWidth() * 9 / 20;
        coverHeight = leftBackgroundParams.height = resolution.getHeight();

        // One square size is shared by the card, its related container and the cover image, so all
        // three line up.
        coverSize = resolution.px2dp2pxWidth( 236.16f );

        RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams) binding.cardContainer.getLayoutParams();
        cardParams.width = cardParams.height = coverSize;
        // topOffset pushes the card down on screens taller than the design height.
        cardParams.topMargin = topOffset + resolution.px2dp2pxHeight( 129.6f );

        FrameLayout.LayoutParams relateParams = (FrameLayout.LayoutParams) binding.relateContainer.getLayoutParams();
        relateParams.width = relateParams.height = coverSize;

        RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) binding.coverImage.getLayoutParams();
        coverParams.width = coverParams.height = coverSize;

        //儿歌标题
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) binding.titleText.getLayoutParams();
        titleParams.topMargin = resolution.px2dp2pxHeight( 28.8f );
        binding.titleText.setTextSize( resolution.px2sp2px( 46.08f ) );

        //标签
        RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams) binding.labelRecycler.getLayoutParams();
        labelParams.topMargin = resolution.px2dp2pxHeight( 28.8f );
        // The label adapter must exist before showAudioInfo calls setLabels on it.
        initLabelList();

        //儿歌简介
        RelativeLayout.LayoutParams desParams = (RelativeLayout.LayoutParams) binding.describeText.getLayoutParams();
        desParams.width = resolution.px2dp2pxWidth( 720 );
        desParams.height = resolution.px2dp2pxHeight( 210.24f );
        desParams.topMargin = resolution.px2dp2pxHeight( 28.8f );
        binding.describeText.setPadding( 0, resolution.px2dp2pxHeight( 10 ), 0, 0 );
        //行间距
        binding.describeText.setLineSpacing( resolution.px2dp2pxHeight( 22 ), 1f );
        binding.describeText.setTextSize( resolution.px2sp2px( 34.56f ) );

        // Lets a long description scroll inside its fixed-height box.
        binding.describeText.setMovementMethod( ScrollingMovementMethod.getInstance() );

        //底部工具
        RelativeLayout.LayoutParams bottomContainerParams = (RelativeLayout.LayoutParams) binding.bottomContainer.getLayoutParams();
        bottomContainerParams.bottomMargin = resolution.px2dp2pxHeight( 112.32f );

        //收藏部分
        binding.collectionBottomButton.setImg( R.drawable.icon_audio_not_collection_big );
        binding.collectionBottomButton.setText( getString( R.string.collection_album ) );

        //分享
        LinearLayout.LayoutParams shareBgParams = (LinearLayout.LayoutParams) binding.shareBottomButton.getLayoutParams();
        shareBgParams.leftMargin = resolution.px2dp2pxWidth( 172.8f );
        binding.shareBottomButton.setImg( R.drawable.icon_audio_share_big );
        binding.shareBottomButton.setText( getString( R.string.share_album ) );

        //分割线
        RelativeLayout.LayoutParams underLineParams = (RelativeLayout.LayoutParams) binding.underLineText.getLayoutParams();
        underLineParams.bottomMargin = resolution.px2dp2pxHeight( 164.16f );

        //收藏容器
        RelativeLayout.LayoutParams singleContainerParams = (RelativeLayout.LayoutParams) binding.bottomSingleContainer.getLayoutParams();
        singleContainerParams.bottomMargin = resolution.px2dp2pxHeight( 57.6f );

        //收藏
        LinearLayout.LayoutParams singleCollectParams = (LinearLayout.LayoutParams) binding.singleCollectImage.getLayoutParams();
        singleCollectParams.width = singleCollectParams.height = resolution.px2dp2pxWidth( 54.72f );
        // Both collect layouts start in the not-collected state; updateCollectView switches the
        // icon once the query answers.
        binding.singleCollectImage.setImageResource( R.drawable.icon_audio_not_collection_big );
        LinearLayout.LayoutParams singleCollectTextParams = (LinearLayout.LayoutParams) binding.singleCollectText.getLayoutParams();
        singleCollectTextParams.leftMargin = resolution.px2dp2pxWidth( 23.04f );
        binding.singleCollectText.setTextSize( resolution.px2sp2px( 34.56f ) );
        binding.singleCollectText.setText( getString( R.string.collection_album ) );

        //播放部分
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) binding.audioPlayContainer.getLayoutParams();
        containerParams.height = resolution.px2dp2pxHeight( 218.88f );
        //全部播放容器
        RelativeLayout.LayoutParams playAllContainerParams = (RelativeLayout.LayoutParams) binding.audioPlayAllContainer.getLayoutParams();
        playAllContainerParams.leftMargin = resolution.px2dp2pxWidth( 86.4f );
        //全部播放图标
        LinearLayout.LayoutParams playAllImgParams = (LinearLayout.LayoutParams) binding.audioPlayAllButton.getLayoutParams();
        playAllImgParams.width = playAllImgParams.height = resolution.px2dp2pxWidth( 63.36f );
        //全部播放文字
        LinearLayout.LayoutParams playAllTxtParams = (LinearLayout.LayoutParams) binding.audioPlayAllText.getLayoutParams();
        playAllTxtParams.leftMargin = resolution.px2dp2pxWidth( 23.04f );
        binding.audioPlayAllText.setTextSize( resolution.px2sp2px( 40.32f ) );
        binding.audioNumText.setTextSize( resolution.px2sp2px( 34.56f ) );
        //下载容器
        RelativeLayout.LayoutParams playDownloadContainerParams = (RelativeLayout.LayoutParams) binding.audioPlayDownloadContainer.getLayoutParams();
        playDownloadContainerParams.rightMargin = resolution.px2dp2pxWidth( 129.6f );
        //下载图标
        LinearLayout.LayoutParams playDownloadImgParams = (LinearLayout.LayoutParams) binding.audioDownloadFlagIcon.getLayoutParams();
        playDownloadImgParams.width = resolution.px2dp2pxWidth( 40.32f );
        playDownloadImgParams.height = resolution.px2dp2pxWidth( 40.32f );
        //下载文字
        LinearLayout.LayoutParams playDownloadTxtParams = (LinearLayout.LayoutParams) binding.audioDownloadHintText.getLayoutParams();
        playDownloadTxtParams.leftMargin = resolution.px2dp2pxWidth( 11.52f );
        binding.audioDownloadHintText.setTextSize( resolution.px2sp2px( 40.32f ) );
        //列表
        binding.audioContentList.setLayoutManager( new LinearLayoutManager( this ) );
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring.
        binding.audioContentList.setHasFixedSize( true );

        // Hides the bottom bar and the play/download rows until showContent has songs to display.
        setContentVisible( false );
        //点击事件
        bindClickListeners();

        //购买图标的宽高和margin值
        RelativeLayout.LayoutParams showBuyParams = (RelativeLayout.LayoutParams) binding.showBuyHintText.getLayoutParams();
        showBuyParams.width = resolution.px2dp2pxWidth( 230.4f );
        // The height also uses the width scaler, so the buy hint keeps its design proportions.
        showBuyParams.height = resolution.px2dp2pxWidth( 120.96f );
        showBuyParams.bottomMargin = resolution.px2dp2pxHeight( 112.32f );
        binding.showBuyHintText.setPadding( resolution.px2dp2pxWidth( 46.08f ), 0, 0, resolution.px2dp2pxHeight( 17.28f ) );
        binding.showBuyHintText.setTextSize( resolution.px2sp2px( 34.56f ) );

        RelativeLayout.LayoutParams buyTagParams = (RelativeLayout.LayoutParams) binding.buyTagImage.getLayoutParams();
        buyTagParams.width = resolution.px2dp2pxWidth( 120.96f );
        buyTagParams.height = resolution.px2dp2pxWidth( 120.96f );
        buyTagParams.leftMargin = resolution.px2dp2pxWidth( 54.72f );
        buyTagParams.bottomMargin = resolution.px2dp2pxHeight( 63.36f );

    }

    /**
     * 点击事件监听器
     */
    private void bindClickListeners() {
        // All these views share one listener, which dispatches on the view id.
        binding.backButton.setOnClickListener( clickListener );
        binding.collectionBottomButton.setOnClickListener( clickListener );
        binding.shareBottomButton.setOnClickListener( clickListener );
        //全部播放
        binding.audioPlayAllContainer.setOnClickListener( clickListener );
        binding.audioPlayDownloadContainer.setOnClickListener( clickListener );
        //单独的收藏
        binding.bottomSingleContainer.setOnClickListener( clickListener );
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick( View v ) {
            // The two collect ids belong to the two bottom layouts that shareSwitchTag picks
            // between, so both toggle the album collection.
            switch( v.getId() ) {
                case R.id.back_btn:
                    finish();
                    break;
                case R.id.collectionBottom:
                    toggleCollect(); //(加入或去掉 专辑收藏)
                    break;
                case R.id.shareBottom://分享 只分享专辑,不分享儿歌
                    // The album share uses the first song as its carrier with tag 0, which sends
                    // share down the album branch with the buy flag.
                    if( songs == null || songs.isEmpty() ) return;
                    share( songs.get( 0 ),0 );
                    break;
                case R.id.audio_play_all_view: //播放全部 ,进入播放器
                    onPlayAllClick();
                    break;
                case R.id.audio_play_downLoad_view://批量下载
                    onCacheAllClick();
                    break;
                case R.id.linea_bottom_container_single:
                    toggleCollect(); //(加入或去掉 专辑收藏)
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 对儿歌列表的点击监听
     */
    private final AudioDetailListAdapter.SongActionListener itemListener = new AudioDetailListAdapter.SongActionListener() {
        @Override
        public void onItemClick( int position ) {
            // Tapping a row plays the song at that position.
            playSong( position );
        }

        @Override
        public void onMenuClick( AudioSongEntity entity, int position ) {

            showSongMenu( entity, position );
        }

        @Override
        public void onShareClick( int position ) {

        }

        @Override
        public void onCollectClick( int position ) {

        }
    };

    @Override
    protected void onMusicServiceReady() {
        // The list becomes visible, and the adapter and both presenters are created here; nothing
        // earlier in this class creates them.
        binding.audioContentList.setVisibility( View.VISIBLE );
        listAdapter = new AudioDetailListAdapter( this );
        binding.audioContentList.setAdapter( listAdapter );
        listAdapter.setOnSongActionListener( itemListener );
        presenter = new AudioPresenter( this, this );
        collectPresenter = new SymeBexPresenter( this, this );
        // Registers this activity as a download listener; onDestroy removes it again.
        downloadManager = DownloadManager.getInstance();
        // 将该listener添加到下载队列
        downloadManager.addToQueue( this );

        playerHelper = AudioPlaylistState.getInstance();
    }


    /**
     * 加载歌曲信息
     */
    @Override
    protected void onBindMusicService() {
        // These listeners are removed in onUnBindMusicService; the list request uses the presenter
        // from onMusicServiceReady, and its result arrives in showSongs.
        musicService.registerPlayerVOChangeListener( voChangeListener );
        musicService.registerPlayerStateListener( playerStateListener );
        presenter.loadSongList( String.valueOf( albumId ) );
    }

    /**
     * 服务已释放
     */
    @Override
    protected void onUnBindMusicService() {
        musicService.unregisterPlayerVOChangeListener( voChangeListener );
        musicService.unregisterPlayerStateListener( playerStateListener );
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void onDownloadCancel( DownloadTask task ) {

    }

    @Override
    public void showScreenClasses( List< ClassScreenEntity > screenEntities ) {
        //该界面不需要实现
    }

    @Override
    public void showAges( List< AgeEntity > screenEntities ) {
        //该界面不需要实现
    }

    @Override
    public void showSeasonList( HttpListResult< AudioSeasonEntity > httpListResults ) {
        //该界面不需要实现
    }

    @Override
    public void showMoreSeasons( HttpListResult< AudioSeasonEntity > httpListResults ) {
        //该界面不需要实现
    }

    /**
     * 展示儿歌列表
     */
    @Override
    public void showSongs( List< AudioSongEntity > songEntityList ) {
        // Stores the list for the other paths before rendering it.
        this.songs = songEntityList;
        showContent( songEntityList );
    }

    /**
     * 展示内容
     */
    private void showContent( List< AudioSongEntity > songEntityList ) {
        // A null or empty result leaves the page in its hidden state.
        if( songEntityList == null || songEntityList.isEmpty() ) {
            return;
        }
        setContentVisible( true );
        // The first song doubles as the album header: cover, title, description, tags and buy flag
        // all come from it.
        AudioSongEntity headSong = songEntityList.get( 0 );
        showAudioInfo( headSong );
        // updateDownloadState reads the songs field, which showSongs has already set.
        updateDownloadState();
        AppListenVO listenVO = musicService.getCurrentVo();
        // -1 means no matching song, which also skips the scroll below.
        int playIndex = -1;
        // Only when something is current and the service's source type equals "TT" does the list
        // mark the playing song and adopt the service's play state.
        if( listenVO != null && !TextUtil.isEmpty( musicService.getSourceType() ) && musicService.getSourceType().equals( "TT" ) ) {
            saveLocalLog( "----showContent--connService----" );
            for( int i = 0; i < songEntityList.size(); i++ ) {
                // The first song whose id equals the current item's id is selected, and the loop
                // stops there.
                if( listenVO.getId() == songEntityList.get( i ).getId() ) {//当前播放ID 等于 列表
                    songEntityList.get( i ).setSelect( true );
                    playIndex = i; //滚动到当前播放位置
                    break;
                }
            }
            listAdapter.setPlaying( musicService.isPlaying() );
        }

        // langType was just set from the head song by showAudioInfo.
        listAdapter.setData( songEntityList, langType );

        // Scrolls only when the playing song is past index 2: index 5 jumps to row 5, while index
        // 2 leaves the list at the top.
        if( playIndex > 2 ) {
            binding.audioContentList.scrollToPosition( playIndex );  //传指定位置，不会有滑动动画
        }
        // For 12 songs this shows （共12首）.
        binding.audioNumText.setText( String.format( "（共%d首）", songEntityList.size() ) );
        // Collection state is re-queried after every render, so the newly delivered song objects
        // receive their collect flags.
        batchQueryCollection();
    }

    /**
     * vo变化的时候,更新儿歌列表的点击效果
     */
    AppClickListener voChangeListener = new AppClickListener() {
        @Override
        public void onAppClick( AppListenVO appListenVO, int nextPlayId ) {
            // Moves the shared playlist selection to the new item, then asks the adapter to
            // refresh its rows.
            saveLocalLog( "---onVOChange----" );
            playerHelper.selectSongById( appListenVO.getId() );
            listAdapter.resetData2();
        }
    };

    /**
     * 播放跟暂停重置儿歌列表的逻辑
     */
    PlayerStateListener playerStateListener = new PlayerStateListener() {
        @Override
        public void onError( int code, String msg ) {
            // Error dialogs appear only while this page is on top.
            if( isTopActivity() ) {
                showAudioPlayErrorDialog( code, msg );
            }
        }

        @Override
        public void onRetry() {
            //do nothing
        }

        @Override
        public void onFullscreenChanged( boolean fullscreen ) {
            saveLocalLog( "---onPlayerStateChange----11---isPlaying: " + fullscreen );
            // Acts only for source type "TT": the incoming flag is passed to setSelectedSong with
            // the current item's id, or the adapter is reset when nothing is current.
            if( !TextUtil.isEmpty( musicService.getSourceType() ) &&
                    musicService.getSourceType().equals( "TT" ) ) {
                if( musicService != null && musicService.getCurrentVo() != null ) { //播放器有播放列表

                    AppListenVO listenVO = musicService.getCurrentVo();  //获取当前正在播放
                    if( listenVO != null && listAdapter != null ) {
                        saveLocalLog( "---onPlayerStateChange----11---setPlayState--" );
                        listAdapter.setSelectedSong( listenVO.getId(), fullscreen );
                    }
                } else {
                    saveLocalLog( "---onPlayerStateChange----22---reset--" );
                    if( listAdapter != null ) {
                        listAdapter.resetData2();
                    }
                }
            }
        }

        @Override
        public void onPlayerCompleted() {
            //do nothing
        }

        @Override
        public void onStop() {
            //do nothing
        }

        @Override
        public void onPause() {
            //do nothing
        }

        @Override
        public void onResume() {
            //do nothing
        }
    };

    /**
     * 歌单菜单
     */
    private void showSongMenu( AudioSongEntity songEntity, int position ) {

        // The callbacks below turn menu actions into toasts, EventBus posts, sharing, login or the
        // membership prompt.
        ChildAudioMenuDialog dialog = ChildAudioMenuDialog.newInstance( this, lifecycleOwner, songEntity, langType, albumId );
        dialog.setOnClickListen( new ChildAudioMenuDialog.ChildAudioMenuListener() {
            @Override
            public void onCollectionAdded() {

                saveLocalLog( "---addInListenOrder---" );
                ToastUtil.showShortToast( ZalneNiaApplication.getInstance(), getString( R.string.add_list_text ) );

                if( isTopActivity() ) {
                    // Type 0 marks an addition; onEventAddSheetMessage treats it as a reason to
                    // reload on resume.
                    EventBus.getDefault().post( new EventAddSheetMessage( 0, songEntity.getId() ) );
                }
            }

            @Override
            public void onCollectionRemoved() {

                saveLocalLog( "---deleteCurrentEpisode---" );
                ToastUtil.showShortToast( ZalneNiaApplication.getInstance(), "已移出我的听单" );

                if( isTopActivity() ) {
                    // Type 1 marks a removal, which the same subscriber also turns into a reload
                    // flag.
                    EventBus.getDefault().post( new EventAddSheetMessage( 1, songEntity.getId() ) );
                }
            }

            @Override
            public void onShare() {
                // Tag 1 selects the single-song share branch.
                share( songEntity, 1 );
            }

            @Override
            public void goLogin() {
                onLoginRequired();
            }

            @Override
            public void onVipRequired() {
                // Shows the membership prompt for the current page.
                showMemberExpired( currentPage, false, null );
            }
        } );
        dialog.show( getSupportFragmentManager(), "ChildAudioMenuDialog" );
    }

    /**
     * 判断是否是黑夜模式
     */
    private boolean isNightMode( AudioSongEntity songEntity ) {
        return TextUtil.isNightMode( songEntity.getAudioType() );
    }

    /**
     * 是专辑分享 还是 儿歌分享
     */
    private void share( AudioSongEntity songEntity,int tag ) {
        // Sharing needs a connection; when offline it only shows the network toast.
        if( !NetworkUtil.isConnected( application ) ) {
            ToastUtil.showShortToast( application, getString( R.string.net_error_toast_tip_text ) );
            return;
        }
        //友盟分享
        if ( tag == 1 ) { //分享儿歌
            // Tag 1 shares one song through SHARE_MEDIA.WEIXIN; any other tag shares the album and
            // includes showBuy.
            saveLocalLog("---share---audio----");
            ShareHelper shareUtil = new ShareHelper();
            shareUtil.shareAudio( AudioDetailActivity.this, SHARE_MEDIA.WEIXIN, songEntity, "U20" );
        }else { //分享专辑
            saveLocalLog("---share---album----");
            ShareHelper shareUtil = new ShareHelper();
            shareUtil.shareAudioWithBuy( AudioDetailActivity.this, SHARE_MEDIA.WEIXIN, songEntity, "U20", showBuy );
        }


    }

    /**
     * 登录,登录成功后重新查询收藏状态
     */
    private void onLoginRequired() {
        // A successful login re-runs batchQueryCollection, so the icons reflect the new account;
        // the VIP callback does nothing.
        syncInfoUtils.setLoginListener( new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess( LoginUserInfo loginUserInfo ) {
                batchQueryCollection();
            }

            @Override
            public void vipSuccess() {

            }
        } );
        loginAction( "5" );
    }

    /**
     * 设置内容显示状态
     */
    private void setContentVisible( boolean visible ) {
        // With shareSwitchTag 1, the two-button bar follows visible and the single collect row is
        // hidden. Otherwise the single row follows visible, the bar stays hidden, and the divider
        // is shown even when visible is false.
        if( shareSwitchTag == 1 ) {
            binding.bottomContainer.setVisibility( visible ? View.VISIBLE : View.GONE );
            binding.bottomSingleContainer.setVisibility( View.GONE );
            binding.underLineText.setVisibility( View.GONE );
        } else {
            binding.bottomSingleContainer.setVisibility( visible ? View.VISIBLE : View.GONE );
            binding.bottomContainer.setVisibility( View.GONE );
            binding.underLineText.setVisibility( View.VISIBLE );
        }

        // The Play All and batch-download rows appear only when there is content.
        binding.audioPlayAllContainer.setVisibility( visible ? View.VISIBLE : View.GONE );
        binding.audioPlayDownloadContainer.setVisibility( visible ? View.VISIBLE : View.GONE );

    }

    /**
     * 显示专辑信息
     */
    private void showAudioInfo( AudioSongEntity audioSongEntity ) {
        saveLocalLog( "----isNightMode--getAudioType(): " + TextUtil.renderString( audioSongEntity.getAudioType() ) );
        boolean isNightMode = isNightMode( audioSongEntity );
        saveLocalLog( "----isNightMode: " + isNightMode );
        // renderString is applied before use; an empty URL skips the blur request but is still
        // passed to the cover loader and to the preload.
        String coverUrl = TextUtil.renderString( audioSongEntity.getAudioCoverUrl() );
        saveLocalLog( "---coverUrl: " + coverUrl );

        //使用儿歌封面虚化当背景
        if( !TextUtil.isEmpty( coverUrl ) ) {
            // Blurs with BlurTransformation radius 14 and sampling 12, at the backdrop size
            // computed in initView.
            binding.blurBackground.setBlurTypeImg( this, coverUrl, coverWidth, coverHeight, new BlurTransformation( 14, 12 ) );
        }

        //儿歌的语言类型,前端传给播放器
        langType = audioSongEntity.getLang();
        saveLocalLog( "---mLangType: " + langType );

        //渲染封面
        binding.coverImage.setCustomPlaceImg(
                this,
                coverUrl,
                resolution.px2dp2pxHeight( 14.4f ),
                coverSize,
                coverSize,
                isNightMode ? R.drawable.audio_placeholder_night_mode : R.drawable.video_episode_default_img,
                isNightMode ? R.drawable.audio_placeholder_night_mode : R.drawable.video_episode_default_img );
        ImageLoadView.preloadImg( this, coverUrl );
        //儿歌标题
        binding.titleText.setText( audioSongEntity.getAudioTitle() );
        //儿歌大简介
        binding.describeText.setText( audioSongEntity.getAudioDescp() );

        //标签 渲染限免 标签
        String raawPayType = audioSongEntity.getAudioTaglib();
        // A tag string containing "4" or "限免" shows the 限免 label; a null tag string hides the
        // label view.
        if( raawPayType != null ) {
            if( raawPayType.contains( "4" ) || raawPayType.contains( "限免" ) ) {
                LabelTypeUtil.applyLabelType( binding.labelTypeImage, -1, "限免", resolution.px2dp2pxWidth( 15 ), false );
            }
        } else {
            binding.labelTypeImage.setVisibility( View.GONE );
        }

        //儿歌小标签
        if( isNightMode ) {
            // Night mode changes the label style flag, the fallback background color and the cover
            // overlay alpha (0.85, against 0.4 by day).
            labelAdapter.setLabels( splitTags( TextUtil.renderString( audioSongEntity.getTags() ) ), true );
            setBgColor( audioSongEntity, "#4E4FA9" );
            binding.leftCoverImage.setAlpha( 0.85f );
        } else {
            labelAdapter.setLabels( splitTags( TextUtil.renderString( audioSongEntity.getTags() ) ), false );
            setBgColor( audioSongEntity, "#000000" );
            binding.leftCoverImage.setAlpha( 0.4f );
        }
        //设置购买
        setBuyButton( audioSongEntity.isShowBuy(), TextUtil.renderString( audioSongEntity.getGoodsUrl() ) );
    }

    /**
     * 设置购买按钮
     */
    private void setBuyButton( boolean bool, String goodUrl ) {
        saveLocalLog( "--setIsShowBuyView---showBuy: " + bool );
        // Stored so that the album share passes the same flag.
        showBuy = bool;
        binding.showBuyHintText.setVisibility( bool ? View.VISIBLE : View.GONE );
        binding.buyTagImage.setVisibility( bool ? View.VISIBLE : View.GONE );

        // The hint text and the tag image both open the same dialog with this song's goods URL.
        binding.showBuyHintText.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                showExchangeDialog( goodUrl );
            }
        } );

        binding.buyTagImage.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                showExchangeDialog( goodUrl );
            }
        } );
    }

    /**
     * 兑换或者购买提示框
     */
    private void showExchangeDialog( String buyUrl ) {
        saveLocalLog( "--showBuyOrExchangeDialog---" );
        // A user who is not logged in is sent to login instead of the dialog.
        if( !isLogin() ) {
            onLoginRequired();
            return;
        }
        ExChangeHintDialog exChangeHintDialog = ExChangeHintDialog.getInstance();
        exChangeHintDialog.setOnExchangeClickListener( new ExChangeHintDialog.OnExchangeClickListener() {
            @Override
            public void toBuy() {
                saveLocalLog( "--showBuyOrExchangeDialog---toBuy--" );
                // Both pages open with REQUEST_CODE_ACTIVE, so an OK result reloads the songs in
                // onActivityResult.
                ParentHomeJumpUtils.openActivePageWithResult( AudioDetailActivity.this, currentPage, buyUrl, false, REQUEST_CODE_ACTIVE );
            }

            @Override
            public void toExchange() {
                saveLocalLog( "--showBuyOrExchangeDialog---toExchange--" );
                // Exchange uses the URL kept in settings rather than the goods URL.
                ParentHomeJumpUtils.openActivePageWithResult( AudioDetailActivity.this, currentPage, SettingPrefs.getInstance( ZalneNiaApplication.getInstance() ).getExchangeUrl(), false, REQUEST_CODE_ACTIVE );
            }
        } );
        exChangeHintDialog.show( getSupportFragmentManager(), "ExChangeHintDialog" );
    }


    /**
     * 使用设置背景颜色
     */
    private void setBgColor( AudioSongEntity audioSongEntity, String defColor ) {
        // The song's color is passed together with a mode-specific default: #4E4FA9 at night,
        // #000000 by day.
        String bgColor = TextUtil.renderColors( audioSongEntity.getBgColor(), defColor );//背景纯色
        saveLocalLog( "---bgColor: " + bgColor );
        try {
            // Color.parseColor throws IllegalArgumentException on an unparsable string; the catch
            // logs it, and the background stays as it was.
            binding.leftCoverImage.setBackgroundColor( Color.parseColor( bgColor ) );
        } catch( Exception e ) {
            saveLocalLog( "---bgColor----error---" );
            e.printStackTrace();
        }
    }

    /**
     * 初始化标签列表
     */
    private void initLabelList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager( this );
        // Lays the tags out in a horizontal row, spaced by the left-inset decoration.
        layoutManager.setOrientation( LinearLayoutManager.HORIZONTAL );
        binding.labelRecycler.setLayoutManager( layoutManager );

        binding.labelRecycler.addItemDecoration(
                new CommonLineaLeftLayoutItemDecoration( resolution.px2dp2pxWidth( 28.8f ) ) );

        binding.labelRecycler.setHasFixedSize( true );
        labelAdapter = new AudioLabelAdapter( this );
        binding.labelRecycler.setAdapter( labelAdapter );
    }

    /**
     * 分割标签文本
     */
    private String[] splitTags( String str ) {
        saveLocalLog( "---handlerTagsListData--str: " + str );
        // Empty input returns null. Otherwise the text is split on commas: "a,b" gives [a, b], "a"
        // gives [a], and String.split drops trailing empties, so "a,b," also gives [a, b].
        if( !TextUtil.isEmpty( str ) ) {
            if( str.contains( "," ) ) {
                return str.split( "," );
            } else {
                return new String[]{ str };
            }
        } else {
            return null;
        }
    }

    /**
     * 下载状态
     */
    private void updateDownloadState() {
        //选集里可下载的文件个数为 0 时，将下载标签置为灰色
        if( songs == null || songs.isEmpty() ) {
            // With no songs there is nothing to download; the icon and text are left as they were.
            canDownload = false;
            return;
        }
        boolean isCanDownLoad;
        List< AudioSongEntity > downloads = new ArrayList<>();
        for( AudioSongEntity songEntity : songs ) {
            // getIsDownload() == 1 marks a song as downloadable, and one such song is enough to
            // enable the button.
            if( songEntity.getIsDownload() == 1 ) {
                downloads.add( songEntity );
            }
        }

        if( downloads.isEmpty() ) {
            isCanDownLoad = false;
        } else {
            isCanDownLoad = true;
        }

        this.canDownload = isCanDownLoad;
        saveLocalLog( "---isCanDownLoad: " + canDownload );
        // The icon, text and color switch together between the download and not-download looks.
        binding.audioDownloadFlagIcon.setImageDrawable( ContextCompat.getDrawable( this, isCanDownLoad ? R.drawable.icon_audio_download : R.drawable.icon_audio_not_download ));
        binding.audioDownloadHintText.setText( isCanDownLoad ? R.string.download : R.string.not_download );
        binding.audioDownloadHintText.setTextColor( ContextCompat.getColor( this, isCanDownLoad ? R.color.color_706a6a : R.color.color_a19c9c ));
    }

    /**
     * 根据当前播放的儿歌更新列表的选中状态
     */
    private void updatePlayState() {
        // Selects the songs whose id equals the current item's id and clears the rest; with no
        // current item, every song is cleared.
        if( songs == null ) {
            return;
        }
        AppListenVO listenVO = musicService.getCurrentVo();
        if( listenVO != null ) {
            saveLocalLog( "---updatePlayState---11---listenVO.getId(): " + listenVO.getId() );
            for( AudioSongEntity songEntity : songs ) {
                saveLocalLog( "---updatePlayState---11---songEntity.getId(): " + songEntity.getId() );
                songEntity.setSelect( songEntity.getId() == listenVO.getId() );
            }
        } else {
            saveLocalLog( "---updatePlayState---22---" );
            for( AudioSongEntity songEntity : songs ) {
                songEntity.setSelect( false );
            }
        }
    }


    /**
     * 批量查询收藏状态
     */
    @Override
    protected void batchQueryCollection() {
        // Starts from not collected, so offline or logged-out users see the empty icon.
        collected = false;
        if( !NetworkUtil.isConnected( application ) || !isLogin() ) {
            refreshCollectState();
            return;
        }
        // Sends two queries, type 6 for the album and type 7 for its songs; both answers come back
        // through onBatchQueried.
        collectPresenter.batchMove( 6, 1, albumId );   //专辑
        collectPresenter.batchMove( 7, 2, albumId );   //专辑内的儿歌
    }

    /**
     * 更新底部收藏ui
     */
    private void refreshCollectState() {
        updateCollectView();
    }

    /**
     * 收藏和取消收藏
     */
    private void toggleCollect() {
        // The checks run in order (network, login, songs), and any failure returns before a
        // request is sent.
        if( !NetworkUtil.isConnected( application ) ) {
            ToastUtil.showShortToast( application, getString( R.string.net_error_toast_tip_text ) );
            return;
        }
        if( !isLogin() ) {
            onLoginRequired();
            return;
        }

        if( songs == null || songs.isEmpty() ) {
            return;
        }


        // collected is not changed here; onCollectResult sets it when the answer arrives.
        if( !collected ) {
            collectPresenter.queryCollections( 6, 0, albumId );
        } else {
            collectPresenter.batchRemove( 6, 0, albumId );
        }
    }

    /**
     * 更新收藏状态
     */
    private void updateCollectView() {
        // Writes to whichever collect layout shareSwitchTag made visible.
        if( shareSwitchTag == 1 ) {
            binding.collectionBottomButton.setImg( collected ? R.drawable.icon_audio_collected_big : R.drawable.icon_audio_not_collection_big );
            binding.collectionBottomButton.setText( collected ? "已收藏" : "收藏专辑" );
        } else {
            binding.singleCollectImage.setImageResource( collected ? R.drawable.icon_audio_collected_big : R.drawable.icon_audio_not_collection_big );
            binding.singleCollectText.setText( collected ? "已收藏" : "收藏专辑" );
        }
    }

    @Override
    public void onBatchQueried( int requestType, BatchQueryCollectionVO batchQueryCollectionVO ) {
        // Type 6 sets the album flag when isCollection() is 1.
        if( requestType == 6 ) {
            collected = batchQueryCollectionVO.isCollection() == 1;
            refreshCollectState();
        } else if( requestType == 7 ) {
            // For type 7 with isCollection() 2 and a non-empty list, only songs whose id appears
            // as a contentId are collected; otherwise every song gets isCollection() == 1.
            // Example: the list holds contentId 5, and the songs are 5 and 8, so 5 is collected
            // and 8 is not.
            if( batchQueryCollectionVO == null ) return;
            int isCollect = batchQueryCollectionVO.isCollection();
            List< CollectionVO > collectionVOs = batchQueryCollectionVO.getCollections();
            if( isCollect == 2 && !collectionVOs.isEmpty() ) {
                for( AudioSongEntity songEntity : songs ) {
                    boolean c = false;
                    for( CollectionVO collectionVO : collectionVOs ) {
                        if( collectionVO.getContentId() == songEntity.getId() ) {
                            c = true;
                            break;
                        }
                    }
                    songEntity.setCollect( c );
                }

            } else {
                for( AudioSongEntity songEntity : songs ) {
                    songEntity.setCollect( isCollect == 1 );
                }
            }
            // Does a full refresh, since any row's collect icon may have changed.
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMessageAdded( int i, MsgInfo msgInfo ) {
        // onMessageAdded reports false to onCollectResult, and onMessageUpdated reports true.
        onCollectResult( i, false );
    }

    @Override
    public void onMessageUpdated( int i, MsgInfo msgInfo ) {
        onCollectResult( i, true );
    }

    /**
     * 收藏或取消收藏的返回结果
     */
    private void onCollectResult( int i, boolean isCollect ) {
        // Type 7 updates only the song at currentIndex, using a partial "collectState" payload;
        // other types set the album flag.
        if( i == 7 ) {
            songs.get( currentIndex ).setCollect( isCollect );
            listAdapter.notifyItemChanged( currentIndex, "collectState" );
        } else {
            collected = isCollect;
            refreshCollectState();
        }

        if( isCollect ) {
            // The type 6 wording refers to the album, and any other type to the favourites list.
            ToastUtil.showShortToast( application, i == 6 ? "已收藏专辑" : "已添加至“我喜欢的”" );
        } else {
            ToastUtil.showShortToast( application, i == 6 ? "已取消收藏" : "已从我的喜欢移除" );
        }

        // Broadcasts the new state as StatusEvent 4; onCollectChangeEvent subscribes to
        // StatusEvent and flags a reload.
        EventBus.getDefault().post( new StatusEvent( 4, isCollect ) );
    }

    /**
     * 播放全部
     */
    public void onPlayAllClick() {

        // When opened from the player, this returns the first song's id as the result instead of
        // starting playback here.
        if( !fromPlayer ) {
            if( songs != null && !songs.isEmpty() ) {
                // Sets audio play mode 2 before starting from the first song.
                PlayListenPrefs.getInstance( this ).setAudioPlayMode( 2 );

                playSong( 0 );
            }
            // Scrolls to the top even when the list is empty.
            binding.audioContentList.scrollToPosition(0);
        } else {
            finishWithResult( true, 0 );
        }

    }

    /**
     * 批量下载
     */
    public void onCacheAllClick() {
        // The guards run in order (network, login, VIP, downloadable flag, songs), and each
        // failure stops the flow.
        if( !NetworkUtil.isConnected( application ) ) {
            ToastUtil.showShortToast( application, getString( R.string.net_error_toast_tip_text ) );
            return;
        }
        if( !isLogin() ) {
            onLoginRequired();
            return;
        }
        // Only a VIP value of 1 may batch-download; any other value gets the membership prompt.
        int vip = VipManager.getInstance().getVip();
        if( vip != 1 ) {
            showMemberExpired( currentPage, false, null );
            return;
        }

        saveLocalLog( "---onCacheAll--mIsCanDownLoad: " + canDownload );
        // This toast does not return; the per-song filter below decides whether the popup opens.
        if( !canDownload ) {
            ToastUtil.showShortToast( application, "由于版权限制暂不支持下载" );
        }

        if( songs == null || songs.isEmpty() ) {
            return;
        }

        // Uses the same filter as updateDownloadState; if no song is downloadable, the toast
        // repeats and the flow stops.
        List< AudioSongEntity > downloads = new ArrayList<>();
        for( AudioSongEntity songEntity : songs ) {
            if( songEntity.getIsDownload() == 1 ) {
                downloads.add( songEntity );
            }
        }

        if( downloads.isEmpty() ) {
            saveLocalLog( "---可下载文件个数为空-----" );
            ToastUtil.showShortToast( application, "由于版权限制暂不支持下载" );
            return;
        }

        // Created once and reused; its listener forwards the chosen songs to startDownload2.
        if( cachePopupWindow == null ) {
            cachePopupWindow = new AudioCachePopupWindow( this );
            cachePopupWindow.setIPopuWindowListener( cacheListener );
        }

        // On dismiss, restores the background that is dimmed just before the popup shows.
        cachePopupWindow.setOnDismissListener( new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        } );

        cachePopupWindow.setData( downloads );
        setPublicBackgroundAlpha();
        cachePopupWindow.show( binding.rootContainer );

    }

    AudioCachePopupWindow.IPopuWindowListener cacheListener = new AudioCachePopupWindow.IPopuWindowListener() {
        @Override
        public void startDownload( List< AudioSongEntity > elistEntities ) {
            startDownload2( elistEntities );
        }
    };

    /**
     * 播放指定位置的儿歌
     */
    public void playSong( int position ) {
        // position indexes songs, so the list must already be loaded.
        AudioSongEntity songEntity = songs.get( position );
        if( fromPlayer ) {
            // From the player, this selects the song in the shared state, nudges playback when it
            // differs from the current item, and closes this page.
            playerHelper.selectSongById( songEntity.getId() );
            AppListenVO appListenVO = musicService.getCurrentVo();
            if( appListenVO != null && appListenVO.getId() != songEntity.getId() ) {
                musicService.notifyPlaybackStarted();
            }
            finish();
        } else {
            // Otherwise opens the player for a result, with album, song and source extras; an OK
            // result reloads the list in onActivityResult.
            ARouter.getInstance().build( "/activity/music/music_player" )
                    .withInt( "albumId", albumId )
                    .withInt( "audioId", songEntity.getId() )
                    .withBoolean( "isFromDetail", true )
                    .withString( "fromPage", currentPage )
                    .withInt( "viewSource", 1 )
                    .navigation( this, REQUEST_CODE_MUSIC_PLAYER );
        }
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        // Forwards every result to UMShareAPI so that share callbacks complete.
        UMShareAPI.get( this ).onActivityResult( requestCode, resultCode, data );
        if( requestCode == REQUEST_CODE_MUSIC_PLAYER ) {
            // Clearing mIsNeedFresh before reloading keeps onResume, which runs after
            // onActivityResult, from loading a second time.
            if( resultCode == RESULT_OK ) { //重置
                saveLocalLog( "---onActivityResult---REQUEST_CODE_TO_MUSIC---RESULT_OK---" );
                mIsNeedFresh = false;
                presenter.loadSongList( String.valueOf( albumId ) );
            }
        } else if( requestCode != 10010 && requestCode == REQUEST_CODE_ACTIVE ) {
            saveLocalLog( "---onActivityResult---REQUEST_CODE_ACTIVE---" );
            // An OK result from the buy or exchange page reloads the songs the same way.
            if( resultCode == RESULT_OK ) { //重置
                saveLocalLog( "---onActivityResult---REQUEST_CODE_ACTIVE---RESULT_OK---mIsNeedFresh: " + mIsNeedFresh );
                mIsNeedFresh = false;
                presenter.loadSongList( String.valueOf( albumId ) );
            }

        }
    }

    /**
     * 带上选中的儿歌返回
     */
    private void finishWithResult( boolean isSelected, int index ) {
        // Index -1 closes without a result. Otherwise the result carries the first song's id when
        // isSelected is true, else the id at index; with no songs, the intent has no audioId.
        if( index == -1 ) {
            finish();
        } else {
            Intent intent = new Intent();
            if( songs != null && !songs.isEmpty() ) {
                intent.putExtra( "audioId", isSelected ? songs.get( 0 ).getId() : songs.get( index ).getId() );
            }
            this.setResult( RESULT_OK, intent );
            finish();
        }
    }


    /**
     * 当前分集的下载地址
     */
    @Override
    public void showPlayAuth( PlayAuthEntity playAuth ) {
        // Ignores answers that arrive after the activity is destroyed.
        if( isDestroyed() ) return;
        if( playAuth != null ) {
            GreenDownloadMusicEntity downloadEntity = null;
            // Finds the pending entity whose downloadId equals the auth id as a string; if none
            // matches, the answer is dropped.
            for( GreenDownloadMusicEntity questEntity : downloadEntities ) {
                if( TextUtils.equals( questEntity.getDownloadId(), String.valueOf( playAuth.getId() ) ) ) {
                    downloadEntity = questEntity;
                    break;
                }
            }
            if( downloadEntity != null ) {
                // The play URL is decoded with Base64Utils.decodeStr before the task is queued.
                downloadEntity.setUrl( Base64Utils.decodeStr( playAuth.getPlayUrl() ) );
                downloadManager.addTask( downloadEntity );
            }
        }
    }

    /**
     * 登录事件的接收
     *
     * @param loginUserInfo 登录信息
     */
    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onLoginEvent( LoginUserInfo loginUserInfo ) {
        // Handles one login event while isCanReceive is set, clears the flag, and marks a reload
        // for onResume.
        if( !isCanReceive ) {
            return;
        }
        isCanReceive = false;
        syncInfoUtils.handleLoginSuccess( loginUserInfo );
        mIsNeedFresh = true;
    }

    @Override
    public void showError( Throwable throwable ) {
        // A failed request disables downloads and shows the empty-data view.
        canDownload = false;
        showNotDataView();
    }

    /**
     * 请求单个分集的下载地址
     */
    private void downloadEntity( GreenDownloadMusicEntity entity ) {
        // downloadId is parsed as an int, and a non-numeric id throws NumberFormatException; the
        // answer arrives in showPlayAuth.
        presenter.loadFenbeDor( Integer.parseInt( entity.getDownloadId() ), 4 ); //单个下载

    }

    @Override
    protected void retryPlay() {
        // Retrying restarts playback through the service.
        musicService.notifyPlaybackStarted();
    }

    @Override
    public void setFullScreen( boolean full ) {
        // The argument is not used; the base class always receives true.
        super.setFullScreen( true );
    }

    @Override
    public void onDownloadStart( DownloadTask task ) {
        // The download callbacks here only write log lines.
        LogUtil.LogI( TAG, "onPrepare......." );
    }

    @Override
    public void onDownloadWait( DownloadTask task ) {
        LogUtil.LogI( TAG, "onCancel......." );
    }

    @Override
    public void onDownloadProgress( DownloadTask task ) {
        LogUtil.LogI( TAG, "onCompleted......." );
    }

    @Override
    public void onDownloadFinish( DownloadTask task ) {
        LogUtil.LogI( TAG, "onPause......." );
    }

    /**
     * 下载失败
     */
    @Override
    public void onDownloadError( DownloadTask task, int errorCode ) {
        LogUtil.LogI( TAG, "onError, errorCode==" + errorCode );
    }

    @Override
    public void onDownloadPause( DownloadTask task ) {
        LogUtil.LogI( TAG, "onStart......." );
    }

    /**
     * 如果在使用过程中 不需要下载 记得在onDestroy()，调用removeFromQueue()
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels in-flight requests and stops the download callbacks once the page is gone.
        if( presenter != null ) {
            presenter.cancel();
        }

        if( collectPresenter != null ) {
            collectPresenter.cancelRequests();
        }

        if( downloadManager != null ) {
            downloadManager.removeFromQueue( this );
        }
    }

    /**
     * 下载,同时支持 单个 ,批量处理
     */
    private void startDownload2( List< AudioSongEntity > elistEntities ) {
        // Stops when checkNetworkLimit() is false and the device is on a mobile network.
        if( !checkNetworkLimit() && NetworkUtil.isMobile( this ) ) {
            ToastUtil.showLongToast( application, getString( R.string.cache_network_tip_to_allow_cache ) );
            return;
        }
        // Stored in a field so that showPlayAuth can match each auth answer to its entity; each
        // song triggers its own auth request, and then the batch is reported to the server.
        downloadEntities = toDownloadEntities( elistEntities );
        for( GreenDownloadMusicEntity downloadEntity : downloadEntities ) {
            downloadEntity( downloadEntity );
        }
        uploadCacheList( elistEntities );
    }


    /**
     * 上传缓存记录到服务器
     */
    private void uploadCacheList( List< AudioSongEntity > downloads ) {

        CacheListEntity entity = new CacheListEntity();
        List< CacheRecordEntity > list = new ArrayList<>();
        for( AudioSongEntity songEntity : downloads ) {//audioSourceType=3
            // Each record carries the song id, audioInfoId twice, audioVid and source type 3.
            list.add( new CacheRecordEntity( songEntity.getId(),
                                             songEntity.getAudioInfoId(),
                                             songEntity.getAudioInfoId(),
                                             songEntity.getAudioVid(), 3 ) );
        }
        entity.list = list;
        // The response is only passed to the base observer.
        RetrofitManager.getInstance().postCacheList( token, entity, new ZalneniaObserver< MsgInfo >() {
            @Override
            public void onNext( final MsgInfo entity ) {
                super.onNext( entity );
            }
        } );
    }

    /**
     * 批量下载引导
     */
    private void showCollectTip() {
        // The guide dialog appears only once; later calls show a toast instead.
        if( GuidePrefs.getInstance( application ).isShowCacheDialog() ) {
            GuidePrefs.getInstance( application ).setShowCacheDialog( false );    //弹窗只显示一次
            CollectTipFrameDialog.getInstance( this, 2, new CollectTipFrameDialog.OnDialogListener() {
                @Override
                public void onConfirm() {

                }
            } ).show( getFragmentManager(), "CollectTipFrameDialog" );
        } else {
            ToastUtil.showShortToast( application, "已添加至正在下载" );
        }

        if( checkNetworkLimit() && NetworkUtil.isMobile( application ) ) {
            // The mobile-download toast shows once per application instance, tracked by
            // hasShownMobileDownTip.
            if( !ZalneNiaApplication.getInstance().hasShownMobileDownTip ) {
                saveLocalLog( getString( R.string.cache_network_tip_mobile_down ) );
                ToastUtil.showLongToast( application, getString( R.string.cache_network_tip_mobile_down ) );
                ZalneNiaApplication.getInstance().hasShownMobileDownTip = true;
            }
        }
    }

    /**
     * 转换为下载实体
     */
    private List< GreenDownloadMusicEntity > toDownloadEntities( List< AudioSongEntity > downloads ) {
        List< GreenDownloadMusicEntity > entities = new ArrayList<>();
        for( AudioSongEntity songEntity : downloads ) {
            // Converts each song through DownloadDbManager, keeping the input order.
            entities.add( DownloadDbManager.getInstance().toEntity( songEntity ) );
        }
        return entities;
    }


    /**
     * 判断是否有本地文件或网络可用,都没有时提示网络错误
     *
     * @param downParamEntity
     * @return true 可播放  false 不可播放
     */
    public boolean checkLocalOrNetwork( AudioSongEntity downParamEntity ) {
        // A local file is enough; otherwise a connection is enough, and with neither the network
        // toast shows and the method returns false.
        if( downParamEntity != null && DownloadDbManager.getInstance().hasLocalFile( downParamEntity.getId() ) ) {
            LogUtil.LogI( TAG, "本地数据" );
            return true;
        } else {
            if( NetworkUtil.isConnected( this ) ) {
                LogUtil.LogI( TAG, "有网络" );
                return true;
            } else {
                LogUtil.LogI( TAG, "无网络" );
                ToastUtil.showLongToast( this, getString( R.string.net_error_toast_tip_text ) );
                return false;
            }
        }
    }

    @Override
    protected void toPayment() {
        super.toPayment();
        // For example, albumId 42 passes "TR1-42".
        toPay( this, "TR1-" + albumId, "" );
    }

    /**
     * 离开页面时清除列表的弹窗
     */
    @Override
    protected void onPause() {
        super.onPause();

        if( listAdapter != null ) {
            // Asks the adapter to clear its shown popups when the page is left.
            listAdapter.clearShowPop();
        }
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onEventAddSheetMessage( EventAddSheetMessage event ) {
        if( event == null ) {
            return;
        }
        int requestCode = event.getType();
        saveLocalLog( "---onEventAddSheetMessage---type: " + requestCode );
        // Types 0 and 1, which the song menu posts, both flag a reload; other types are ignored.
        if( requestCode == 0 ) {
            mIsNeedFresh = true;
        } else if( requestCode == 1 ) {
            mIsNeedFresh = true;
        }
    }

    /**
     * 接受收藏状态变更的时候刷新页面的收藏状态
     *
     * @param statusEvent
     */
    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onCollectChangeEvent( StatusEvent statusEvent ) {
        saveLocalLog( "---------->COLLECT---" );
        // Any StatusEvent flags a reload, including the one that onCollectResult posts.
        mIsNeedFresh = true;
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onSssBookRedemptionEvent( ValueHolder holder ) {
        saveLocalLog( "---------->onSssBookRedemptionEvent---" );
        // ValueHolder events also flag a reload.
        mIsNeedFresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog( "---onResume--mIsNeedFresh: " + mIsNeedFresh );
        // Clears the flag before reloading, so each raised flag causes a single reload.
        if( mIsNeedFresh ) {  //需要刷新时重新请求数据
                mIsNeedFresh = false;
                presenter.loadSongList( String.valueOf( albumId ) );
        }
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onEventMainThread( MessageEvent event ) {
        int type = event.type;
        // MessageEvent type 6 closes this page; other types are ignored.
        if( type == 6 ) {
            saveLocalLog( "finish" );
            finish();
        }
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onAudioFloatCloseEvent( AudioFloatCloseEvent event ){
        saveLocalLog( "---------->onAudioFloatCloseEvent---" );
        // The adapter does not exist yet if the music service never became ready.
        if( this.listAdapter ==null ) return;
        this.listAdapter.resetData2();

    }

    @Override
    public void onPointerCaptureChanged( boolean hasCapture ) {

    }
}
