/*
 * Shows a list of strategy sections as a banner that scrolls by itself and loops without end, with
 * the edges of the neighbouring pages showing at the sides. bindData copies the sections into a
 * loop list with the last item added in front and the first item added at the end. It inflates and
 * fills one page view per loop entry, hands those views to a PagerAdapter and starts a handler
 * message that moves one page on every 4000 ms and then posts itself again. When a scroll settles
 * on one of the two added pages, the pager jumps without animation to the matching real page.
 * Touches and the bound LifecycleOwner pause and restart the auto-scroll, and like buttons change
 * their state on screen at once while sending an add or cancel request.
 */
package com.zalnenia.client.phone.parent.strategy.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.ViewPagerScroller;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.bean.parent.home.UgcStateEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.listener.StrategyItemListener;

/**
 * Registers itself as its own pager's page listener, so that it can track the current loop index
 * and make the jump at each edge.
 */
public class StrategyHomeTypeBannerView extends RelativeLayout implements ViewPager.OnPageChangeListener {

    private static final String TAG = "StrategyHomeTypeBannerView";
    private Context context;
    private NoScrollViewPager viewPager;
    /**
     * One inflated page per entry of loopSections, in the same order; the adapter serves these
     * views and creates none of its own.
     */
    private final List<View> pageViews = new ArrayList<>();
    /**
     * The real sections as bound; loop positions are mapped back into this list for item clicks.
     */
    private List<StrategySectionListEntity> sections;
    /**
     * Holds the same entity objects as sections, so a page added at an edge and its real page
     * share one entity and its like state.
     */
    private List<StrategySectionListEntity> loopSections;
    private StrategyItemListener itemListener;
    private PagerAdapter pagerAdapter;
    /**
     * Index into the loop list, not into sections; 1 is the first real item whenever the loop has
     * added pages.
     */
    private int currentPosition = 1;
    /**
     * Size of the loop list, not the number of sections: n + 2 when there are n > 1 sections, 1
     * when there is a single section, and not updated when sections is empty.
     */
    private int realCount = 0;

    private boolean isTouching = false;
    private boolean isPaused = false;
    private int plateIndex;
    private StrategyHomeEntity homeEntity;
    private ExposureLinearLayout exposureLayout;
    private CompositeDisposable disposables;
    private LifecycleOwner lifecycleOwner;
    /**
     * Kept in a field because each evaluation of a method reference makes a new object, and
     * removeObserver needs the same instance that was added.
     */
    private final LifecycleEventObserver lifecycleObserver = this::onLifecycleChanged;

    private static final int AUTO_SCROLL_MSG = 1;
    private static final long AUTO_SCROLL_DELAY = 4000L;
    /**
     * Runs on the main thread because it moves the ViewPager.
     */
    private final Handler autoScrollHandler = new Handler(Looper.getMainLooper()){

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what != AUTO_SCROLL_MSG) return;
            // Returning here does not post the next message, so the chain stops until
            // startAutoScroll is called again on touch release, on resume or on rebind.
            if (isPaused || isTouching || realCount <= 1) return;

            // Smooth-scrolls to the next loop index; at the last real page this lands on the copy
            // of the first item at the end, and onPageScrollStateChanged then jumps back to index
            // 1.
            viewPager.setCurrentItem(currentPosition + 1, true);

            sendEmptyMessageDelayed(AUTO_SCROLL_MSG, AUTO_SCROLL_DELAY);
        }
    };


    public StrategyHomeTypeBannerView(Context context) {
        super(context);
        init(context);
    }

    public StrategyHomeTypeBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StrategyHomeTypeBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each of the three constructors ends here, so the pager setup is done once per instance
     * before bindData can run.
     */
    private void init(Context context) {
        this.context = context;
        this.disposables = new CompositeDisposable();

        inflate(context, R.layout.strategy_home_type_banner_item_layout, this);

        viewPager = findViewById(R.id.bannerView);
        viewPager.setNoScroll(false);

        // ====== 三分轮播核心配置 ======
        int pageLeftRight = context.getResources().getDimensionPixelOffset(R.dimen.sw_16dp); // 左右内边距
        int pageGap = context.getResources().getDimensionPixelOffset(R.dimen.sw_8dp); // 页面间距
        viewPager.setPageMargin(pageGap);
        // The side padding, together with clipToPadding(false) below, leaves room around the
        // current page in which the edges of the previous and next pages are drawn, separated by
        // the page margin.
        viewPager.setPadding(pageLeftRight, 0, pageLeftRight, 0);
        viewPager.setClipToPadding(false);

        // Keeps up to three pages on each side attached, so the pages showing at the edges are
        // already filled.
        viewPager.setOffscreenPageLimit(3);

        ViewPagerScroller viewPagerScroller = new ViewPagerScroller(context);
        viewPagerScroller.setDuration(1000);
        viewPagerScroller.install(viewPager);

        exposureLayout = findViewById(R.id.exposeLinea);
        viewPager.addOnPageChangeListener(this);
        // The touch listener only records the touch and pauses auto-scroll, and returns false so
        // that the pager still handles the swipe.
        viewPager.setOnTouchListener(this::onBannerTouch);
    }



    /**
     * The order matters: the loop list must exist before the views are built from it, and the
     * views must exist before the adapter is told about them. The plateIndex argument only feeds
     * the exposure data; item clicks read the field set by setPlateIndex.
     */
    public void bindData(StrategyHomeEntity homeEntity, List<StrategySectionListEntity> sectionListEntities, int plateIndex, LifecycleOwner owner) {
        this.homeEntity = homeEntity;
        this.sections = sectionListEntities;
        // Detaches from the previous owner first, so a rebound view does not keep reacting to an
        // old screen's lifecycle.
        if (this.lifecycleOwner != null) this.lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        this.lifecycleOwner = owner;
        exposureLayout.setExposureBindData(buildExposureMap(homeEntity, plateIndex));

        buildLoopList();
        initItemViews();
        setupPager();
        observeLifecycle();
    }

    private boolean onBannerTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                stopAutoScroll();
                break;

            // Releasing or cancelling a touch restarts the 4000 ms countdown from zero instead of
            // continuing the old one.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                startAutoScroll();
                break;
        }
        return false;
    }

    private boolean isArticle(StrategySectionListEntity entity) {
        // Type matching ignores case and only checks the prefix, so any type value starting with
        // article counts.
        return !TextUtil.isEmpty(entity.getType()) && TextUtil.renderString(entity.getType()).toLowerCase().startsWith("article");
    }

    private boolean isOfficial(StrategySectionListEntity entity) {
        // The official check is made before the V check wherever both are used, so an official tag
        // wins.
        return TextUtils.equals("官方", TextUtil.renderString(entity.getUserTag()));
    }

    private boolean isVip(StrategySectionListEntity entity) {
        return TextUtils.equals("V", TextUtil.renderString(entity.getUserTag()));
    }

    private boolean isTopic(StrategySectionListEntity entity) {
        return !TextUtil.isEmpty(entity.getType()) && TextUtil.renderString(entity.getType()).toLowerCase().startsWith("topic");
    }

    private boolean isValidIndex(int i) {
        return sections != null && i >= 0 && i < sections.size();
    }

    /**
     * ON_RESUME clears the paused flag before restarting; any of PAUSE, STOP or DESTROY sets it,
     * which also stops a handler message that was already due from scrolling.
     */
    private void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            isPaused = false;
            startAutoScroll();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
            isPaused = true;
            stopAutoScroll();
            // clear disposes the pending like requests but leaves the CompositeDisposable usable
            // for later adds.
            if (event == Lifecycle.Event.ON_DESTROY && disposables != null) disposables.clear();
        }
    }

    private void onItemClick(int i, View v) {
        if (itemListener != null && isValidIndex(i)) {
            // Both the plate index and the item index are passed on as 1-based numbers.
            itemListener.onActionClick(plateIndex + 1, homeEntity, sections.get(i), i + 1);
        }
    }

    /**
     * Needs a logged-in user; otherwise it only asks the listener to sign in and changes nothing.
     */
    private void onLikeClick(StrategySectionListEntity item, ImageView ivHandClap, LottieAnimationView applaudLottie, TextView tvHandClapNumber, View v) {
        if (!UserConfigHelper.isLoggedIn()) {
            if (itemListener != null) {
                itemListener.onLoginRequired(1);
            }
            return;
        }

        // syncLikeState gets the state before the toggle: true sends a cancel request and false
        // sends an add. updateLikeView then flips the state and count on screen without waiting
        // for the server, and a failed request does not undo this.
        syncLikeState(item.isLikeState(), item.getArticleId());
        updateLikeView(item, ivHandClap, applaudLottie, tvHandClapNumber);
    }

    private HashMap<String, Object > buildExposureMap(StrategyHomeEntity homeEntity, int index) {
        // Writes the plate number into the shared entity as a 1-based value, for example index 0
        // becomes 1, as a side effect of building the map.
        homeEntity.setPlateIndex(index + 1);

        HashMap<String, Object> exposureMap = new HashMap<>();
        // Keyed by the entity's id as a string, with the entity itself as the value.
        exposureMap.put(TextUtil.renderString(homeEntity.getId()), homeEntity);

        return exposureMap;
    }
    private void setupPager() {
        if (pagerAdapter == null) {
            // Created only once; later binds reuse it and only signal the change.
            pagerAdapter = new PagerAdapter() {
                @Override
                public int getCount() {
                    return pageViews.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    // Returns the prebuilt view for the position, so isViewFromObject can compare
                    // by identity.
                    View view = pageViews.get(position);
                    container.addView(view);
                    return view;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }

                @Override
                public int getItemPosition(@NonNull Object object) {
                    // POSITION_NONE makes notifyDataSetChanged drop every current page, which is
                    // needed because initItemViews replaces all page views on each bind.
                    return POSITION_NONE;
                }
            };
            viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }

        // With added pages, start on index 1, which is the first real item; a single section has
        // no added pages, so it uses index 0.
        currentPosition = realCount > 1 ? 1 : 0;
        viewPager.setCurrentItem(currentPosition, false);

        startAutoScroll();
    }

    private void startAutoScroll() {
        // Removing any pending message first keeps at most one message queued, so repeated calls
        // do not speed up the scrolling.
        stopAutoScroll();
        autoScrollHandler.sendEmptyMessageDelayed(
                AUTO_SCROLL_MSG,
                AUTO_SCROLL_DELAY
        );
    }

    private void stopAutoScroll() {
        autoScrollHandler.removeMessages(AUTO_SCROLL_MSG);
    }

    /**
     * Maps a loop index to a section index by shifting by one and wrapping. With 3 sections, loop
     * indices 0 to 4 give (-1)%3 = -1 → 2, then 0, 1, 2, and 3%3 = 0, so the two added pages point
     * at the last and first items.
     */
    private int toRealPosition(int loopPosition) {
        if (sections == null || sections.isEmpty()) return 0;
        int ret =  (loopPosition - 1) % sections.size();
        if (ret < 0) {
            return sections.size() + ret;
        } else {
            return ret;
        }
    }
    private void observeLifecycle() {
        if (lifecycleOwner == null) return;

        // A Lifecycle sends the new observer the events up to its current state, so binding to a
        // screen that is already resumed starts the auto-scroll at once.
        lifecycleOwner.getLifecycle().addObserver(
                lifecycleObserver
        );
    }



    /**
     * Builds a new list on every call, so a rebind never shares pages with the previous data.
     */
    private void buildLoopList() {
        loopSections = new ArrayList<>();
        if (sections == null || sections.isEmpty()) return;

        // For 3 sections s0, s1, s2 this gives s2, s0, s1, s2, s0 and realCount 5; a single
        // section is not padded, which turns off looping and auto-scroll.
        if (sections.size() > 1) {
            loopSections.add(sections.get(sections.size() - 1));
            loopSections.addAll(sections);
            loopSections.add(sections.get(0));
        } else {
            loopSections.addAll(sections);
        }

        realCount = loopSections.size();
    }

    /**
     * Inflates a separate view even for repeated entities, because a view can only be attached to
     * one page.
     */
    private void initItemViews() {
        pageViews.clear();
        for (int i = 0; i < loopSections.size(); i++) {
            // attachToRoot is false because the adapter attaches each page to the pager when it is
            // created.
            View view = LayoutInflater.from(context).inflate(R.layout.item_strategy_home_type_banner_item, this, false);
            ConstraintLayout constraintTopic = view.findViewById(R.id.constraintTopic);
            ImageLoadView ivCover = view.findViewById(R.id.ivCover);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvContent = view.findViewById(R.id.tvContent);
            ImageView ivMoreTag = view.findViewById(R.id.ivMoreTag);
            ImageLoadView ivHead = view.findViewById(R.id.ivHead);
            TextView tvName = view.findViewById(R.id.tvName);
            ImageView ivTag = view.findViewById(R.id.ivTag);
            TypefaceTextView tvOfficialFlag = view.findViewById(R.id.tvOfficialFlag);

            ConstraintLayout tvApplaudNumber = view.findViewById(R.id.lineaClap);
            ImageView ivHandClap = view.findViewById(R.id.ivHandClap);
            LottieAnimationView applaudLottie = view.findViewById(R.id.applaudLottie);
            applaudLottie.setAnimation("click_anim_like_20.json");
            TextView tvHandClapNumber = view.findViewById(R.id.tvHandClapNumber);
            ImageView ivReadyFlag = view.findViewById(R.id.ivReadyFlag);
            TextView tvReadyNumber = view.findViewById(R.id.tvReadyNumber);
            TextView tvActive = view.findViewById(R.id.tvActive);
            TextView tvTopicContent = view.findViewById(R.id.tvTopicContent);

            StrategySectionListEntity item = loopSections.get(i);
            LogUtil.LogI(TAG, "---initTypeBannerItems---type: " + TextUtil.renderString(item.getType()));
            // Posted so that getWidth and getHeight are read later, not on the freshly inflated
            // view, where both are 0 before layout.
            ivCover.post(new Runnable() {
                @Override
                public void run() {
                    ivCover.setCommonCornersImg(context, TextUtil.renderString(item.getCoverUrl()), context.getResources().getDimensionPixelOffset(R.dimen.sw_8dp), ivCover.getWidth(), ivCover.getHeight());
                }
            });


            if (TextUtil.isEmpty(item.getMoreText())) {
                ivMoreTag.setVisibility(GONE);
            } else {
                ivMoreTag.setVisibility(VISIBLE);
            }
            tvTitle.setText(TextUtil.renderString(item.getTitle()));
            tvTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title only acts as a more link when the item has a jump type. It reports
                    // the plate index as stored, not as a 1-based number.
                    if (TextUtil.isEmpty(item.getMoreJumpType())) return;
                    if (itemListener != null) {
                        itemListener.onMoreClick(plateIndex, homeEntity);
                    }
                }
            });

            tvContent.setText(TextUtil.renderString(item.getSubtitle()));
            tvName.setText(TextUtil.renderString(item.getNickName()));
            tvReadyNumber.setText(TextUtil.renderString(item.getReadNumStr()));
            tvHandClapNumber.setText(String.valueOf(item.getLikeNum()));

            ivHead.post(new Runnable() {
                @Override
                public void run() {
                    ivHead.setNewHeadImg(context, TextUtil.renderString(item.getAvatar()), ivHead.getWidth(), new CircleCropTransformation());
                }
            });
            ivHead.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Avatars of official or V users do nothing when clicked, and quick repeated
                    // clicks are ignored.
                    if (isOfficial(item) || isVip(item)) return;
                    if (ScreenUtils.isFastClick()) return;
                    if (itemListener != null) {
                        itemListener.onHeadClick(homeEntity,  item);


                    }
                }
            });
            if (isOfficial(item)) {
                tvOfficialFlag.setVisibility(VISIBLE);
                ivTag.setVisibility(GONE);
            } else if (isVip(item)) {
                tvOfficialFlag.setVisibility(GONE);
                ivTag.setVisibility(VISIBLE);
            } else {
                tvOfficialFlag.setVisibility(GONE);
                ivTag.setVisibility(GONE);
            }

            if (TextUtil.isEmpty(item.getTags())) {
                tvActive.setVisibility(GONE);
            } else {
                tvActive.setVisibility(VISIBLE);
                tvActive.setText(TextUtil.renderString(item.getTags()));
            }

            // The animation view starts hidden; it is only shown while a like is being played.
            applaudLottie.setVisibility(GONE);
            // Only article items ask the server for their like state; other types keep the state
            // that the entity already has.
            loadLikeState(item, ivHandClap);
            // Topic items swap the like and read counters for their description text.
            if (isTopic(item)) {
                tvHandClapNumber.setVisibility(GONE);
                ivHandClap.setVisibility(GONE);
                ivReadyFlag.setVisibility(GONE);
                tvReadyNumber.setVisibility(GONE);

                tvTopicContent.setVisibility(VISIBLE);
                tvTopicContent.setText(TextUtil.renderString(item.getChdDescp()));
            } else {
                tvTopicContent.setVisibility(GONE);
                tvHandClapNumber.setVisibility(VISIBLE);
                ivHandClap.setVisibility(VISIBLE);
                ivReadyFlag.setVisibility(VISIBLE);
                tvReadyNumber.setVisibility(VISIBLE);

                tvTopicContent.setText("");
            }

            // Worked out once per page and captured in the click lambda, so the added pages report
            // the index of the real item they copy.
            int realPosition = toRealPosition(i);
            view.setOnClickListener(v -> onItemClick(realPosition, v));
            // The lambda captures this page's own views, so a like changes only the page that was
            // clicked, even though the entity is shared with its copy.
            tvApplaudNumber.setOnClickListener(v -> onLikeClick(item, ivHandClap, applaudLottie, tvHandClapNumber, v));

            pageViews.add(view);
        }
    }

    private void loadLikeState(StrategySectionListEntity item, ImageView ivHandClap) {
        if (isArticle(item)) {
            RetrofitManager.getInstance().getUgcLikeState("article", item.getArticleId(), new ZalneniaObserver<UgcStateEntity>() {
                @Override
                public void onNext(UgcStateEntity ugcStateEntity) {
                    super.onNext(ugcStateEntity);
                    if (ugcStateEntity != null) {
                        LogUtil.LogI(TAG, "---status: " + ugcStateEntity.getStatus());
                        // A status of 1 means liked. hasLoaded is only set when the server
                        // returned a body, while a null body or an error just falls back to not
                        // liked.
                        item.setLikeState(ugcStateEntity.getStatus() == 1);
                        item.setHasLoaded(true);
                        ivHandClap.setBackgroundResource(ugcStateEntity.getStatus() == 1 ? R.drawable.applauded_img : R.drawable.iv_comment_clap);
                    } else {
                        item.setLikeState(false);
                        ivHandClap.setBackgroundResource(R.drawable.iv_comment_clap);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    item.setLikeState(false);
                    ivHandClap.setBackgroundResource(R.drawable.iv_comment_clap);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    ensureDisposables();
                    // Tracked so that ON_DESTROY can cancel the request before its callback
                    // touches views of a finished screen.
                    disposables.add(d);
                }
            }, null);
        }
    }

    /**
     * Recreates the container if it is null, so the request callbacks can always add to it.
     */
    private void ensureDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * Flips the entity's like state first, then updates the icon and the count to match the new
     * state.
     */
    public void updateLikeView(StrategySectionListEntity item, ImageView ivHandClap, LottieAnimationView applaudLottie, TextView tvApplauded) {
        item.setLikeState(!item.isLikeState());

        if (item.isLikeState()) {
            applaudLottie.setVisibility(View.VISIBLE);
            ivHandClap.setBackgroundResource(R.drawable.applauded_img);
            // The liked icon is set but hidden while the animation plays; the end listener shows
            // it again.
            ivHandClap.setAlpha(0f);
            applaudLottie.post(new Runnable() {
                @Override
                public void run() {
                    applaudLottie.playAnimation();
                }
            });
            // Removing old listeners first stops repeated likes on the same page from stacking end
            // callbacks.
            applaudLottie.removeAllAnimatorListeners();
            applaudLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    applaudLottie.setVisibility(View.GONE);
                    ivHandClap.setAlpha(1.0f);
                }
            });
        } else {
            ivHandClap.setAlpha(1f);
            ivHandClap.setBackgroundResource(R.drawable.iv_comment_clap);
            applaudLottie.setVisibility(View.GONE);
        }
        long likeNum = item.getLikeNum();
        LogUtil.LogI(TAG, "--11--likeNum: " + likeNum);
        if (item.isLikeState()) {
            likeNum++;
            LogUtil.LogI(TAG, "--22--likeNum: " + likeNum);
            tvApplauded.setText(String.valueOf(likeNum));
        } else {
            // The count never drops below 0: 5 becomes 4, and 1 or 0 becomes 0. A count of 0 is
            // shown as empty text, whereas initItemViews prints 0.
            likeNum = likeNum > 1 ? likeNum - 1 : 0;
            LogUtil.LogI(TAG, "--33--likeNum: " + likeNum);
            if (likeNum <= 0) {
                tvApplauded.setText("");
            } else {
                tvApplauded.setText(String.valueOf(likeNum));
            }
        }

        // The new count is stored back on the entity, so the next toggle starts from the value
        // shown.
        item.setLikeNum(likeNum);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The jump only happens once a scroll has fully stopped, so it is never seen
        // mid-animation. With realCount 5, index 0 (the copy of the last item) jumps to 3, and
        // index 4 (the copy of the first item) jumps to 1.
        if (state == ViewPager.SCROLL_STATE_IDLE && realCount > 1) {
            if (currentPosition == 0) {
                viewPager.setCurrentItem(realCount - 2, false);
            } else if (currentPosition == realCount - 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Also runs for the jumps without animation made above, which keeps currentPosition
        // correct for the next step of the auto-scroll.
        currentPosition = position;
    }

    public void setOnItemClickListener(StrategyItemListener l) {
        itemListener = l;
    }

    /**
     * Read when a click happens, not when the page is built, so calling this after bindData still
     * affects item and title clicks.
     */
    public void setPlateIndex(int plateIndex) {
        this.plateIndex = plateIndex;
    }

    // 点击点赞
    public void syncLikeState(boolean isLikeState, String articleId) {
        LogUtil.LogI(TAG, "---handlerHandClap-----isLikeState: " + isLikeState);
        // Every request is sent with the article type, whatever the item's own type is.
        String bizType = "article";
        UgcLikeBody likeBody = new UgcLikeBody(articleId, bizType);
        if (isLikeState) {
            RetrofitManager.getInstance().cancelUgcLike(
                    likeBody,
                    new ZalneniaObserver<HttpResult<MsgInfo>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            ensureDisposables();
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<MsgInfo> msgInfoHttpResult) {
                            super.onNext(msgInfoHttpResult);
                            // A successful cancel is only logged; it is not reported to the
                            // listener.
                            if (msgInfoHttpResult.isSuccess()) {
                                LogUtil.LogI(TAG, "---cancelLike---Success---");
                            }
                        }
                    }, null
            );
        } else {
            RetrofitManager.getInstance().addUgcLike(
                    likeBody,
                    new ZalneniaObserver<HttpResult<MsgInfo>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            ensureDisposables();
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<MsgInfo> msgInfoHttpResult) {
                            super.onNext(msgInfoHttpResult);
                            if (msgInfoHttpResult.isSuccess()) {
                                LogUtil.LogI(TAG, "---addLike---Success---");
                                // Only a successful add is reported to the listener, as an article
                                // like.
                                if (itemListener != null) {
                                    itemListener.onUgcClick(UgcBizBody.ARTICLE, true);
                                }
                            }
                        }
                    }, null
            );
        }
    }

}
