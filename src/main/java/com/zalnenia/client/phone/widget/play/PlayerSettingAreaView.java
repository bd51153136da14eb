/*
 * A set of five icon buttons (listen, collection, cache, lock, more) that turn each tap into an
 * EventPlayMessage on the default EventBus, carrying CLASS_NAME and one of the action codes. The
 * host calls setters that swap icons and set three flags: isCanDownload, isFromJalleVel and
 * isFromLearnSing. onViewClicked reads these flags to decide whether a collection or cache tap
 * posts an event, shows a toast, or does nothing. Icon sizes and spacing are computed once in
 * initView through ResolutionUtil.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

public class PlayerSettingAreaView extends FrameLayout {
    /**
     * Action codes sent as the second EventPlayMessage argument; the third argument is always 0 in
     * this view.
     */
    public static final int  LISTEN_ACTION     = 1;
    public static final int  COLLECTION_ACTION = 2;
    public static final int  CACHE_ACTION      = 3;
    public static final int  LOCK_ACTION       = 4;
    public static final int MORE_ACTION = 5;
    public static        String CLASS_NAME = PlayerSettingAreaView.class.getName();
    @BindView(R.id.ivListen)
    ImageView mIvListen;
    @BindView(R.id.ivCollection)
    ImageView mIvCollection;
    @BindView(R.id.ivCache)
    ImageView mIvCache;
    @BindView(R.id.ivLock)
    ImageView mIvLock;
    @BindView(R.id.ivMore)
    ImageView mMoreMenu;

    /**
     * Stays false until setIsCanDownload(true); while false, cache taps show a toast instead of
     * posting CACHE_ACTION.
     */
    private boolean isCanDownload = false;
    private boolean isFromJalleVel   = false;
    /**
     * While true, collection and cache taps return without an event or a toast.
     */
    private boolean isFromLearnSing = false;


    public PlayerSettingAreaView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerSettingAreaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerSettingAreaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Lets the child icons draw outside this view's bounds.
        setClipChildren(false);
        ResolutionUtil resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_setting_ares_view, this);
        // Sets MATCH_PARENT in both directions on itself during construction.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(lp);
        ButterKnife.bind(this, view);
        LinearLayout.LayoutParams ivListenlayoutParams = (LinearLayout.LayoutParams) mIvListen.getLayoutParams();
        LinearLayout.LayoutParams ivCollectionlayoutParams = (LinearLayout.LayoutParams) mIvCollection.getLayoutParams();
        LinearLayout.LayoutParams ivCachelayoutParams = (LinearLayout.LayoutParams) mIvCache.getLayoutParams();
        LinearLayout.LayoutParams ivLocklayoutParams = (LinearLayout.LayoutParams) mIvLock.getLayoutParams();
        LinearLayout.LayoutParams ivMoreLp = (LinearLayout.LayoutParams) mMoreMenu.getLayoutParams();

        // One computed size for all five icons, so they render as equal squares.
        int size = resolution.px2dp2pxWidth(86.40f);
        ivMoreLp.width = ivLocklayoutParams.width = ivCachelayoutParams.width = ivCollectionlayoutParams.width = ivListenlayoutParams.width = size;
        ivMoreLp.height = ivLocklayoutParams.height = ivCachelayoutParams.height = ivCollectionlayoutParams.height = ivListenlayoutParams.height = size;

        int block = resolution.px2dp2pxHeight(46.08f);
        // The listen icon is left out, so it keeps the top margin from its layout.
        ivMoreLp.topMargin = ivLocklayoutParams.topMargin = ivCachelayoutParams.topMargin = ivCollectionlayoutParams.topMargin = block;

        // The collection icon starts in the not-collected state until setIsCollection is called.
        mIvCollection.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_video_no_collection));
    }

    /**
     * A single handler covers all five ids and tells them apart by view id.
     */
    @OnClick({R.id.ivListen, R.id.ivCollection, R.id.ivCache, R.id.ivLock, R.id.ivMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivListen:
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, LISTEN_ACTION, 0));
                break;
            case R.id.ivCollection:
                if (isFromLearnSing) {
                    return;
                }
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, COLLECTION_ACTION, 0));
                break;
            case R.id.ivCache:
                // Logged before any check, so taps that are later ignored are still recorded.
                saveLocalLog("isCanDownload: " + isCanDownload);
                if (isFromLearnSing) {
                    return;
                }
                if (isFromJalleVel) {
                    if (isCanDownload) {
                        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, CACHE_ACTION, 0));
                    } else {
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "当前视频已缓存");
                    }
                } else {
                    if (isCanDownload) {
                        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, CACHE_ACTION, 0));
                    } else {
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.cache_reject_for_copyright));
                    }
                }
                break;
            case R.id.ivLock:
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, LOCK_ACTION, 0));
                break;
            case R.id.ivMore:
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MORE_ACTION, 0));
                break;
        }
    }

    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(log);
    }

    public void setIsCanLock(boolean block) {

    }

    public void setIsCanDownload(boolean isCanDownload) {
        this.isCanDownload = isCanDownload;
        // The icon mirrors the flag that onViewClicked checks, so the visual state and the tap
        // behaviour change together.
        Drawable drawable = isCanDownload ? ContextCompat.getDrawable(getContext(), R.drawable.icon_cache_setting_area) : ContextCompat.getDrawable(getContext(), R.drawable.icon_video_no_cache);
        mIvCache.setImageDrawable(drawable);
    }

    public void setIsCollection(boolean isCollection) {
        mIvCollection.setImageDrawable(ContextCompat.getDrawable(getContext(), isCollection ? R.drawable.icon_video_has_collection : R.drawable.icon_video_no_collection));
    }

    /**
     * Changes only the image; a tap still posts LOCK_ACTION.
     */
    public void setIvLockToShareState() {
        if (mIvLock != null) {
            mIvLock.setImageResource(R.drawable.icon_video_share);
        }
    }

    /**
     * True swaps in the failure collection icon; false leaves the current icon alone, so
     * setIsCollection is needed to restore it. This flag does not block collection taps; it only
     * selects which cache toast is shown.
     */
    public void setIsFromJalleVel(boolean isFromJalleVel) {
        this.isFromJalleVel = isFromJalleVel;
        if (isFromJalleVel) {
            mIvCollection.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_video_collection_failure));
        }
    }

    /**
     * Turning this on also dims the more icon to 0.3 alpha. The off branch restores the image and
     * full alpha.
     */
    public void setIsFromLearnSing(boolean fromLearnSing) {
        isFromLearnSing = fromLearnSing;
        // The collection icon is also swapped here, and the off branch does not undo that;
        // setIsCollection restores it.
        if (isFromLearnSing) {
            mIvCollection.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_video_collection_failure));
            mMoreMenu.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_video_share));
            mMoreMenu.setAlpha(0.3f);
        } else {
            mMoreMenu.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_more_setting_area));
            mMoreMenu.setAlpha(1f);
        }
    }
}
