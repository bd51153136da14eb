/*
 * Uses the same five icons and the same sizing as PlayerSettingAreaView, but taps go to a single
 * OnSettingAreaClickListener instead of the event bus. The listener is registered together with a
 * root ViewGroup, which the cache and more callbacks receive. With no listener registered, taps do
 * nothing beyond the flag-driven toasts. The flags isCanDownload, isFromJalleVel and
 * isFromLearnSing gate collection and cache taps, and extra setters change the lock icon's image
 * and alpha.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

public class PlayerSettingAreaViewV2 extends FrameLayout {
    public static String CLASS_NAME = PlayerSettingAreaViewV2.class.getName();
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

    private boolean isCanDownload = false;
    private boolean isFromJalleVel = false;
    private boolean isFromLearnSing = false;
    /**
     * Both fields stay null until setOnSettingAreaClickListener; rootLayout is forwarded exactly
     * as given, including null.
     */
    private OnSettingAreaClickListener listener;
    private ViewGroup rootLayout;

    public PlayerSettingAreaViewV2(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerSettingAreaViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerSettingAreaViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setClipChildren(false);
        ResolutionUtil resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_setting_ares_view, this);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(lp);
        ButterKnife.bind(this, view);
        LinearLayout.LayoutParams ivListenlayoutParams = (LinearLayout.LayoutParams) mIvListen.getLayoutParams();
        LinearLayout.LayoutParams ivCollectionlayoutParams = (LinearLayout.LayoutParams) mIvCollection.getLayoutParams();
        LinearLayout.LayoutParams ivCachelayoutParams = (LinearLayout.LayoutParams) mIvCache.getLayoutParams();
        LinearLayout.LayoutParams ivLocklayoutParams = (LinearLayout.LayoutParams) mIvLock.getLayoutParams();
        LinearLayout.LayoutParams ivMoreLp = (LinearLayout.LayoutParams) mMoreMenu.getLayoutParams();

        int size = resolution.px2dp2pxWidth(86.40f);
        ivMoreLp.width = ivLocklayoutParams.width = ivCachelayoutParams.width = ivCollectionlayoutParams.width = ivListenlayoutParams.width = size;
        ivMoreLp.height = ivLocklayoutParams.height = ivCachelayoutParams.height = ivCollectionlayoutParams.height = ivListenlayoutParams.height = size;

        int block = resolution.px2dp2pxHeight(46.08f);
        ivMoreLp.topMargin = ivLocklayoutParams.topMargin = ivCachelayoutParams.topMargin = ivCollectionlayoutParams.topMargin = block;

        mIvCollection.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_video_no_collection));
    }

    /**
     * Returns the bound lock icon so the host can reach that view directly.
     */
    public View getIvLockView() {
        return mIvLock;
    }

    @OnClick({R.id.ivListen, R.id.ivCollection, R.id.ivCache, R.id.ivLock, R.id.ivMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivListen:
                // Each callback is guarded, so taps before registration are silently dropped.
                if (null != listener) {
                    listener.onListenClick();
                }
                break;
            case R.id.ivCollection:
                if (isFromLearnSing) {
                    return;
                }
                if (null != listener) {
                    listener.onCollectionClick();
                }
                break;
            case R.id.ivCache:
                saveLocalLog("isCanDownload: " + isCanDownload);
                if (isFromLearnSing) {
                    return;
                }
                // With no listener, an allowed cache tap does nothing, while a refused one still
                // shows its toast.
                if (isFromJalleVel) {
                    if (isCanDownload) {
                        if (null != listener) {
                            // Passes the root registered with the listener, which may be null if
                            // the host registered null.
                            listener.onCacheClick(rootLayout);
                        }
                    } else {
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "当前视频已缓存");
                    }
                } else {
                    if (isCanDownload) {
                        if (null != listener) {
                            listener.onCacheClick(rootLayout);
                        }
                    } else {
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.cache_reject_for_copyright));
                    }
                }
                break;
            case R.id.ivLock:
                if (null != listener) {
                    listener.onLockClick();
                }
                break;
            case R.id.ivMore:
                if (null != listener) {
                    listener.onMoreClick(rootLayout);
                }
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
        Drawable drawable = isCanDownload ? ContextCompat.getDrawable(getContext(), R.drawable.icon_cache_setting_area) : ContextCompat.getDrawable(getContext(), R.drawable.icon_video_no_cache);
        mIvCache.setImageDrawable(drawable);
    }

    public void setIsCollection(boolean isCollection) {
        mIvCollection.setImageDrawable(ContextCompat.getDrawable(getContext(), isCollection ? R.drawable.icon_video_has_collection : R.drawable.icon_video_no_collection));
    }

    /**
     * Changes only the icon; collection taps still reach onCollectionClick unless isFromLearnSing
     * is set.
     */
    public void setCollectStateInvalid() {
        mIvCollection.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_collection_invalid));
    }

    /**
     * Swaps the same icons as PlayerSettingAreaView.setIsFromLearnSing but leaves the more icon's
     * alpha unchanged.
     */
    public void setIsFromLearnSing(boolean fromLearnSing) {
        isFromLearnSing = fromLearnSing;
        if (isFromLearnSing) {
            mIvCollection.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_video_collection_failure));
            mMoreMenu.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_video_share));
        } else {
            mMoreMenu.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_more_setting_area));
        }
    }

    /**
     * Replaces any earlier pair; setting both together keeps the root tied to the listener that
     * receives it.
     */
    public void setOnSettingAreaClickListener(OnSettingAreaClickListener listener, ViewGroup rootLayout) {
        this.listener = listener;
        this.rootLayout = rootLayout;
    }

    /**
     * Alpha only: 1 when supported, 0.3 otherwise. Lock taps still reach onLockClick in both
     * cases.
     */
    public void setIsSupportDubState(boolean isSupport) {
        if (isSupport) {
            if (null != mIvLock) {
                mIvLock.setAlpha(1);
            }
        } else {
            if (null != mIvLock) {
                mIvLock.setAlpha(0.3f);
            }
        }
    }

    /**
     * Swaps only the lock icon's image; its click routing stays the same.
     */
    public void setDubIconType() {
        if (mIvLock != null) {
            mIvLock.setImageResource(R.drawable.dub_to_dub_icon_v2);
        }
    }

    /**
     * Callbacks run inside onViewClicked, so they are invoked on the thread that dispatches the
     * view click.
     */
    public interface OnSettingAreaClickListener {
        void onListenClick();

        void onCollectionClick();

        void onCacheClick(ViewGroup viewGroup);

        void onLockClick();

        void onMoreClick(ViewGroup rootLayout);
    }
}
