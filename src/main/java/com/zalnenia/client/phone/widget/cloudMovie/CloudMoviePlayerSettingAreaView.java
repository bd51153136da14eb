/*
 * Shows the four icon buttons of the player's middle settings area (listen, collection, cache,
 * more) and turns their taps into EventPlayMessage posts on the default EventBus, each tagged with
 * CLASS_NAME and one of the action constants. Taps are ignored until setCloseLightState enables
 * them, and again after setOpenLightState. The cache tap also depends on the flag from
 * setIsCanDownload, which updates the flag and its icon together. The host drives state through
 * the setters and subscribers act on the posted codes; setIsCollection only swaps an icon.
 */
package com.zalnenia.client.phone.widget.cloudMovie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 播放器内部中间设置选项区域
 */
public class CloudMoviePlayerSettingAreaView extends FrameLayout {
    /**
     * Passed as the first argument of every EventPlayMessage posted here, so subscribers can tell
     * these events apart from other senders' events.
     */
    public static String CLASS_NAME = CloudMoviePlayerSettingAreaView.class.getName();
    /**
     * 关灯播放
     */
    public final static int LISTEN_ACTION = 1;
    /**
     * 收藏
     */
    public final static int COLLECTION_ACTION = 2;
    /**
     * 缓存
     */
    public final static int CACHE_ACTION = 3;

    /**
     * 锁屏
     */
    public final static int LOCK_ACTION = 4;
    /**
     * 打开更多栏
     */
    public final static int MORE_ACTION = 5;

    /**
     * These four fields are filled by ButterKnife.bind in initView; they are null before that call
     * and again after the binding is unbound.
     */
    @BindView(R.id.ivListen)
    ImageView mIvListen;
    @BindView(R.id.ivCollection)
    ImageView mIvCollection;
    @BindView(R.id.ivCache)
    ImageView mIvCache;
    @BindView(R.id.ivMore)
    ImageView mMoreMenu;
    /**
     * Read only by the cache branch of onViewClicked; it stays false, so caching is refused, until
     * setIsCanDownload(true) is called.
     */
    private boolean isCanDownload = false;
    //菜单是否可点击
    private boolean isCanClick = false;


    /**
     * Every constructor ends in initView, so code-built and XML-inflated instances get the same
     * children and sizes.
     */
    public CloudMoviePlayerSettingAreaView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CloudMoviePlayerSettingAreaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CloudMoviePlayerSettingAreaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Lets the child icons draw outside this view's bounds instead of being cut off at the
        // edge.
        setClipChildren(false);
        ResolutionUtil resUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Inflating with this as the root attaches the layout's views here. Binding must come
        // after this step, because the @BindView fields stay null until then.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_cloud_movie_player_setting_ares_view, this);
        // Serves as a default when the parent adds this view without params of its own; params
        // supplied by the parent, as from XML, replace it.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, rootView);
        // These casts assume each icon's parent in the layout is a LinearLayout; any other parent
        // type throws ClassCastException here. The params are edited in place during construction,
        // before any layout pass, so no further setLayoutParams call is needed.
        LinearLayout.LayoutParams listenParams = (LinearLayout.LayoutParams) mIvListen.getLayoutParams();
        LinearLayout.LayoutParams collectionParams = (LinearLayout.LayoutParams) mIvCollection.getLayoutParams();
        LinearLayout.LayoutParams cacheParams = (LinearLayout.LayoutParams) mIvCache.getLayoutParams();
        LinearLayout.LayoutParams moreParams = (LinearLayout.LayoutParams) mMoreMenu.getLayoutParams();
        // Width and height both come from px2dp2pxWidth(86.4f), so each item is square whatever
        // the screen's aspect ratio.
        int menuItemWidth = resUtil.px2dp2pxWidth(86.4f);
        moreParams.width = menuItemWidth;
        cacheParams.width = menuItemWidth;
        collectionParams.width = menuItemWidth;
        listenParams.width = menuItemWidth;
        int menuItemHeight = resUtil.px2dp2pxWidth(86.4f);
        moreParams.height = menuItemHeight;
        cacheParams.height = menuItemHeight;
        collectionParams.height = menuItemHeight;
        listenParams.height = menuItemHeight;
        // Applied to the more, cache and collection icons only; the listen icon keeps the top
        // margin from its layout.
        int menuItemMarginTop = resUtil.px2dp2pxHeight(69.12f);
        moreParams.topMargin = menuItemMarginTop;
        cacheParams.topMargin = menuItemMarginTop;
        collectionParams.topMargin = menuItemMarginTop;
    }

    /**
     * All four icons share this handler, and their clicks are routed here by the binding class; it
     * branches on the view id. Every branch returns without effect while isCanClick is false.
     */
    @OnClick({R.id.ivListen, R.id.ivCollection, R.id.ivCache, R.id.ivMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivListen:
                if (!isCanClick) return;
                // The third argument is 0 in every post from this view.
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, LISTEN_ACTION, 0));
                break;
            case R.id.ivCollection:
                if (!isCanClick) return;
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, COLLECTION_ACTION, 0));
                break;
            case R.id.ivCache:
                if (!isCanClick) return;
                // Logs the flag before the decision, so each accepted cache tap leaves a record of
                // the flag's value.
                saveLocalLog("isCanDownload: " + isCanDownload);
                // When downloading is allowed, posts CACHE_ACTION. Otherwise no event is sent and
                // the cache_reject_for_copyright string shows as a short toast.
                if (isCanDownload) {
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, CACHE_ACTION, 0));
                } else {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.cache_reject_for_copyright));
                }
                break;

            case R.id.ivMore:
                if (!isCanClick) return;
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MORE_ACTION, 0));
            default:
                break;
        }
    }

    /**
     * Passes the text to save on the FeedBackUtil instance for the application context; it is
     * protected, so subclasses can log the same way.
     */
    protected void saveLocalLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext())
                .save(content);
    }

    /**
     * 关灯状态播放，下边区域可以点击
     */
    public void setCloseLightState() {
        // Enables all four taps and swaps the listen and more icons; the collection and cache
        // icons are left to their own setters.
        isCanClick = true;
        mIvListen.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_just_listen));
        mMoreMenu.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_more_setting_area));
    }

    /**
     * 开灯状态播放，下边区域 不可以点击
     */
    public void setOpenLightState() {
        // Only disables the taps; the icons keep whatever the other setters last drew.
        isCanClick = false;
    }


    public void setIsCollection(boolean isCollection) {
        // Only the icon changes. A collection tap posts COLLECTION_ACTION either way, and the
        // event carries no collection state.
        mIvCollection.setImageDrawable(ContextCompat.getDrawable(getContext(), isCollection ? R.drawable.icon_video_has_collection : R.drawable.icon_video_no_collection));
    }

    public void setIsCanDownload(boolean isCanDownload) {
        // Storing the flag and swapping the icon in one call keeps the cache icon matching what a
        // tap will do.
        this.isCanDownload = isCanDownload;
        mIvCache.setImageDrawable(ContextCompat.getDrawable(getContext(), isCanDownload ? R.drawable.icon_cache_setting_area : R.drawable.icon_video_no_cache));
    }
}
