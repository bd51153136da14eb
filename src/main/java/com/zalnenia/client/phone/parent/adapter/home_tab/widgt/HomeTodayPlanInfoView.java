/*
 * Shows a "today plan" card on the parent home screen with up to three recommended items. bindData
 * tags the root with exposure data. It then fills the large first slot and two smaller slots from
 * the sub list, resetting any slot that has no entry. The first slot shows either three listen
 * covers with a play or playing indicator, or a single video cover. Every tap goes through
 * notifyClick, which passes the item, a root flag, a click position and a 1-based slot number to
 * PlanActionListener. Playback state lives in listenPlaying but is drawn only while the first slot
 * holds a listen item. Covers load in posted runnables so measured sizes are available.
 */
package com.zalnenia.client.phone.parent.adapter.home_tab.widgt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.home.HomeRecommendEntity;
import com.zalnenia.library.bean.parent.home.ListenListEntity;
import com.zalnenia.library.bean.parent.home.RecommendSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;
import java.util.List;

public class HomeTodayPlanInfoView extends LinearLayout {

    private TypefaceTextView titleText;
    private ExposureLinearLayout exposeLayout;
    private ConstraintLayout firstCard;
    private Group firstListenGroup;
    private ImageLoadView firstListenCover;
    private ImageLoadView secondListenCover;
    private ImageLoadView thirdListenCover;
    private ImageView firstListenPlayIcon;
    private LottieAnimationView firstListenLottie;
    private Group firstVideoGroup;
    private ImageLoadView firstVideoCover;
    private View firstVideoBg;
    private ConstraintLayout firstContainer;
    private ImageView firstFlag;
    private AppCompatTextView firstContent;
    private ImageView firstContentSuffix;
    private CardView secondCard;
    private ImageView secondFlag;
    private AppCompatTextView secondContent;
    private View secondFlagBar;
    private CardView thirdCard;
    private ImageView thirdFlag;
    private AppCompatTextView thirdContent;
    private View thirdFlagBar;

    /**
     * listenPlaying is the last playback flag set from outside. firstListenState is true only
     * while the first slot is bound to a "listen" item; updateListenPlaying redraws the indicator
     * only then.
     */
    private boolean listenPlaying = false;
    private boolean firstListenState = false;

    /**
     * The context passed to the constructor. It is used for resources, colors, drawables and image
     * loading.
     */
    private Context context;
    /**
     * Corner radii in pixels, read once in initView from the sw_8dp and sw_7dp dimensions.
     */
    private int listenCoverRadius;
    private int videoCoverRadius;

    private PlanActionListener actionListener;

    public HomeTodayPlanInfoView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * Posted so that getWidth and getHeight return measured sizes instead of 0 before layout. An
     * empty URL draws the listen placeholder drawable directly. Otherwise the URL is loaded with
     * that same placeholder.
     */
    private void loadCover(final ImageLoadView imageView, final String coverUrl, final int cornerRadius) {
        imageView.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtil.isEmpty(coverUrl)) {
                    imageView.setDrawableCornersImgWH(context, ContextCompat.getDrawable(context, R.drawable.icon_placeholder_listen), imageView.getWidth(), imageView.getHeight(), cornerRadius);
                } else {
                    imageView.setCommonCornersImg(context, coverUrl, cornerRadius, imageView.getWidth(), imageView.getHeight(), R.drawable.icon_placeholder_listen);
                }
            }
        });
    }

    /**
     * Always hands the URL, empty or not, to the image loader, with the article placeholder. It is
     * used for the video cover and, on reset, for the first listen cover.
     */
    private void loadCoverWithPlaceholder(final ImageLoadView imageView, final String coverUrl, final int cornerRadius) {
        imageView.post(new Runnable() {
            @Override
            public void run() {
                imageView.setCommonCornersImg(context, coverUrl, cornerRadius, imageView.getWidth(), imageView.getHeight(), R.drawable.article_placeholder);
            }
        });
    }

    /**
     * Always stores the flag, but redraws only while the first slot is a listen item. Otherwise
     * the stored flag is applied the next time bindFirstItem binds a listen item.
     */
    public void updateListenPlaying(boolean isListenPlaying) {
        this.listenPlaying = isListenPlaying;
        saveLog("---mIsListenPlaying: " + listenPlaying);
        saveLog("---mIsFirstListenState: " + firstListenState);
        if (!firstListenState) {
            return;
        }

        refreshListenState();
    }

    /**
     * Cancels only a running animation, then clears any view animation. It is safe to call when
     * nothing is playing.
     */
    private void stopListenAnimation() {
        if (firstListenLottie != null) {
            if (firstListenLottie.isAnimating()) {
                firstListenLottie.cancelAnimation();
            }
            firstListenLottie.clearAnimation();
        }
    }

    /**
     * When playing, the Lottie view is shown and the play icon hidden. An infinite
     * "listen_playing.json" loop starts unless the view is already animating. When not playing,
     * the animation stops, then hiding the Lottie view and showing the icon are posted, so they
     * take effect after runnables already queued rather than at once.
     */
    private void refreshListenState() {
        saveLog("---mIsListenPlaying: " + listenPlaying);
        if (listenPlaying) {
            firstListenLottie.setVisibility(VISIBLE);

            firstListenPlayIcon.setVisibility(GONE);

            if (firstListenLottie != null) {
                if (firstListenLottie.isAnimating()) {
                    saveLog("---Lottie.isAnimating");

                    // Already animating: the animation is left running, and the icon is hidden
                    // again in a posted runnable.
                    firstListenPlayIcon.post(new Runnable() {
                        @Override
                        public void run() {
                            firstListenPlayIcon.setVisibility(GONE);
                        }
                    });
                } else {
                    firstListenLottie.setAnimation("listen_playing.json");
                    // Loops until stopListenAnimation cancels it, which happens on a non-listen
                    // bind, a reset, or playback stopping.
                    firstListenLottie.setRepeatCount(ValueAnimator.INFINITE);
                    firstListenLottie.post(new Runnable() {
                        @Override
                        public void run() {
                            firstListenLottie.playAnimation();
                        }
                    });
                }
            }
        } else {
            saveLog("---Lottie.isAnimating");
            stopListenAnimation();
            firstListenLottie.post(new Runnable() {
                @Override
                public void run() {
                    firstListenLottie.setVisibility(GONE);
                }
            });
            firstListenPlayIcon.post(new Runnable() {
                @Override
                public void run() {
                    firstListenPlayIcon.setVisibility(VISIBLE);
                }
            });
        }
    }

    /**
     * Stores the flag without redrawing. It takes effect at the next refreshListenState, for
     * example when bindFirstItem binds a listen item.
     */
    public void setIsListenPlaying(boolean isListenPlaying) {
        listenPlaying = isListenPlaying;
    }

    /**
     * Called by every constructor. It keeps the context, inflates the template into this layout,
     * reads the two cover radii and caches every child view that the bind and reset methods use.
     */
    private void initView(@NonNull Context context) {
        this.context = context;
        inflate(getContext(), R.layout.view_home_today_plan_template, this);

        videoCoverRadius = this.context.getResources().getDimensionPixelOffset(R.dimen.sw_7dp);
        listenCoverRadius = this.context.getResources().getDimensionPixelOffset(R.dimen.sw_8dp);

        exposeLayout = findViewById(R.id.exposeLinea);
        titleText = findViewById(R.id.tvTitle);
        firstCard = findViewById(R.id.firstParent);
        firstListenGroup = findViewById(R.id.firstListenGroup);
        firstListenCover = findViewById(R.id.firstListenCover);
        secondListenCover = findViewById(R.id.firstSecondListenCover);
        thirdListenCover = findViewById(R.id.firstThirdListenCover);
        firstListenPlayIcon = findViewById(R.id.firstIvListenPlay);
        firstListenLottie = findViewById(R.id.firstIvListenPlayLottie);
        firstVideoGroup = findViewById(R.id.firstVideoGroup);
        firstVideoCover = findViewById(R.id.firstVideoCover);
        firstVideoBg = findViewById(R.id.firstVideoBgTwo);
        firstContainer = findViewById(R.id.firstConstraint);
        firstFlag = findViewById(R.id.firstIvFlag);
        firstContent = findViewById(R.id.firstTvContent);
        firstContentSuffix = findViewById(R.id.firstTvContentSuffix);
        secondCard = findViewById(R.id.secondCard);
        secondFlag = findViewById(R.id.secondIvFlag);
        secondContent = findViewById(R.id.secondTvContent);
        secondFlagBar = findViewById(R.id.secondFlag);
        thirdCard = findViewById(R.id.thirdCard);
        thirdFlag = findViewById(R.id.thirdIvFlag);
        thirdContent = findViewById(R.id.thirdTvContent);
        thirdFlagBar = findViewById(R.id.thirdFlag);
    }

    public HomeTodayPlanInfoView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeTodayPlanInfoView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * A null item resets the slot. A "listen" item sets firstListenState, draws the indicator from
     * listenPlaying, shows the listen group and loads up to three covers. Any other type clears
     * that state, stops the animation and shows the video group and cover. A tap on firstContainer
     * reports click position 1; firstCard taps, set by the cover binders, report 0.
     */
    private void bindFirstItem(final RecommendSubListEntity subItem) {
        if (subItem == null) {
            saveLog("---First---error---");
            resetFirstItem();
        } else {
            firstFlag.setImageDrawable(getTypeIcon(subItem));
            firstContent.setText(TextUtil.renderString(subItem.getTitle()));
            // The suffix image appears only when the title is non-empty.
            firstContentSuffix.setVisibility(TextUtil.isEmpty(subItem.getTitle()) ? GONE : VISIBLE);
            saveLog("---First---valid---");
            if (isListen(subItem)) {
                firstListenState = true;
                refreshListenState();
                firstListenGroup.setVisibility(VISIBLE);
                firstVideoGroup.setVisibility(GONE);
                firstVideoBg.setVisibility(GONE);
                bindListenCovers(subItem, subItem.getListenList());
            } else {
                firstListenState = false;
                stopListenAnimation();
                firstListenGroup.setVisibility(GONE);
                firstVideoGroup.setVisibility(VISIBLE);
                firstVideoBg.setVisibility(VISIBLE);
                bindVideoCover(subItem, subItem.getListenList());
            }

            firstContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyClick(subItem, true, 1, 1);
                }
            });
        }
    }

    private void bindSecondItem(final RecommendSubListEntity subItem) {
        if (subItem == null) {
            saveLog("---Second---error---");
            resetSecondItem();
        } else {
            saveLog("---Second---right---");
            secondFlag.setImageDrawable(getTypeIcon(subItem));
            secondContent.setText(TextUtil.renderString(subItem.getTitle()));
            // The bar color follows the item type, and the icon above follows the same type.
            secondFlagBar.setBackgroundColor(getTypeColor(subItem));
            // The second and third slots both report rootItem false and click position 0, with
            // slot numbers 2 and 3.
            secondCard.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyClick(subItem, false, 0, 2);
                }
            });
        }
    }

    private void bindThirdItem(final RecommendSubListEntity subItem) {
        if (subItem == null) {
            saveLog("---Third---error---");
            resetThirdItem();
        } else {
            saveLog("---Third---right---");
            thirdFlag.setImageDrawable(getTypeIcon(subItem));
            thirdContent.setText(TextUtil.renderString(subItem.getTitle()));
            thirdFlagBar.setBackgroundColor(getTypeColor(subItem));
            thirdCard.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyClick(subItem, false, 0, 3);
                }
            });
        }
    }

    /**
     * The type goes through TextUtil.renderString before the exact, case-sensitive comparison.
     */
    private boolean isHistory(RecommendSubListEntity recommendSubListEntity) {
        return "history".equals(TextUtil.renderString(recommendSubListEntity.getType()));
    }

    private boolean isListen(RecommendSubListEntity recommendSubListEntity) {
        return "listen".equals(TextUtil.renderString(recommendSubListEntity.getType()));
    }

    private boolean isVisible(View view) {
        return view.getVisibility() == VISIBLE;
    }

    /**
     * A tap with no listener set is dropped.
     */
    private void notifyClick(RecommendSubListEntity recommendSubListEntity, boolean rootItem, int clickPosition, int itemPosition) {
        if (actionListener == null) {
            return;
        }

        actionListener.onPlanClick(recommendSubListEntity, rootItem, clickPosition, itemPosition);
    }

    /**
     * A null type is mapped to "" because a switch on a null String throws. That empty string,
     * like any unknown type, falls to white.
     */
    private int getTypeColor(RecommendSubListEntity recommendSubListEntity) {
        int typeColor;
        String type = recommendSubListEntity.getType();
        switch (type == null ? "" : type) {
            case "history":
                typeColor = ContextCompat.getColor(context, R.color.color_12c4aa);
                break;
            case "growth":
                typeColor = ContextCompat.getColor(context, R.color.color_ff5000);
                break;
            case "listen":
                typeColor = ContextCompat.getColor(context, R.color.color_627aef);
                break;
            default:
                typeColor = ContextCompat.getColor(context, R.color.color_white);
                break;
        }

        return typeColor;
    }

    /**
     * An unknown or null type returns null, which clears the flag image when set.
     */
    private Drawable getTypeIcon(RecommendSubListEntity recommendSubListEntity) {
        Drawable drawable;
        String type = recommendSubListEntity.getType();
        switch (type == null ? "" : type) {
            case "history":
                drawable = ContextCompat.getDrawable(context, R.drawable.icon_today_plan_history);
                break;
            case "growth":
                drawable = ContextCompat.getDrawable(context, R.drawable.icon_today_plan_video);
                break;
            case "listen":
                drawable = ContextCompat.getDrawable(context, R.drawable.icon_today_plan_valnedor);
                break;
            default:
                drawable = null;
                break;
        }

        return drawable;
    }

    /**
     * 获取曝光数据
     *
     * @param itemPosition        区块在首页中列表中的位置
     */
    private HashMap<String, Object> buildExposureMap(HomeRecommendEntity homeRecommendEntity, int itemPosition, ParentHomeEntity homeEntity) {
        // Same pattern as the report card: overwrites the entity's position and keys the entity by
        // its rendered keyId, next to "homeEntity".
        homeRecommendEntity.setPosition(itemPosition);
        HashMap<String, Object> exposeInfoMap = new HashMap<>();
        exposeInfoMap.put(TextUtil.renderString(homeRecommendEntity.getKeyId()), homeRecommendEntity);
        exposeInfoMap.put("homeEntity", homeEntity);
        return exposeInfoMap;
    }

    /**
     * Clears the listen state, the text, the suffix and both first-slot click listeners, and stops
     * the animation. Only covers that are currently visible are reloaded with an empty URL. The
     * first listen and video covers go through loadCoverWithPlaceholder; the second and third
     * listen covers get the listen placeholder.
     */
    private void resetFirstItem() {
        saveLog("---First---reset---");
        firstListenState = false;
        firstFlag.setImageDrawable(null);
        firstContent.setText("");
        firstContentSuffix.setVisibility(GONE);
        firstCard.setOnClickListener(null);
        firstContainer.setOnClickListener(null);
        if (isVisible(firstVideoCover)) {
            loadCoverWithPlaceholder(firstVideoCover, "", videoCoverRadius);
        }
        if (isVisible(firstListenCover)) {
            loadCoverWithPlaceholder(firstListenCover, "", listenCoverRadius);
        }
        if (isVisible(secondListenCover)) {
            loadCover(secondListenCover, "", listenCoverRadius);
        }
        if (isVisible(thirdListenCover)) {
            loadCover(thirdListenCover, "", listenCoverRadius);
        }
        stopListenAnimation();
    }

    private void resetSecondItem() {
        saveLog("---Second---reset---");
        secondFlag.setImageDrawable(null);
        secondContent.setText("");
        // Resets the type bar to white and removes the tap handler, so an empty slot reports no
        // clicks.
        secondFlagBar.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        secondCard.setOnClickListener(null);
    }

    private void resetThirdItem() {
        saveLog("---Third---reset---");
        thirdFlag.setImageDrawable(null);
        thirdContent.setText("");
        thirdFlagBar.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        thirdCard.setOnClickListener(null);
    }

    /**
     * 听保封面下载并显示
     */
    private void bindListenCovers(final RecommendSubListEntity recommendSubListEntity, List<ListenListEntity> listenList) {
        // A null or empty list returns before any cover is loaded or the firstCard tap is set.
        if (listenList == null || listenList.isEmpty()) {
            return;
        }

        // Missing entries become empty URLs, which draw the placeholder. For example, a list of
        // size 2 loads the first two covers and gives the third slot the placeholder.
        ListenListEntity firstListenItem = listenList.get(0);
        String firstListeCoverUrl = TextUtil.renderString(firstListenItem.getCoverUrl());
        loadCover(firstListenCover, firstListeCoverUrl, listenCoverRadius);

        String secondListenCoverUrl = "";
        if (listenList.size() >= 2) {
            ListenListEntity secondListenItem = listenList.get(1);
            secondListenCoverUrl = TextUtil.renderString(secondListenItem.getCoverUrl());
        }
        loadCover(secondListenCover, secondListenCoverUrl, listenCoverRadius);

        String thirdListenCoverUrl = "";
        if (listenList.size() >= 3) {
            ListenListEntity thirdListenItem = listenList.get(2);
            thirdListenCoverUrl = TextUtil.renderString(thirdListenItem.getCoverUrl());
        }
        loadCover(thirdListenCover, thirdListenCoverUrl, listenCoverRadius);

        // A tap anywhere on the first card reports rootItem true, click position 0, slot 1.
        firstCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClick(recommendSubListEntity, true, 0, 1);
            }
        });
    }

    /**
     * Loads the item's drama cover with the article placeholder. It sets the firstCard tap to
     * report rootItem true, click position 0, slot 1.
     */
    private void bindVideoCover(final RecommendSubListEntity recommendSubListEntity, List<ListenListEntity> listenList) {
        if (isHistory(recommendSubListEntity)) {
            loadCoverWithPlaceholder(firstVideoCover, TextUtil.renderString(recommendSubListEntity.getDramaCoverUrl()), videoCoverRadius);
        } else {
            loadCoverWithPlaceholder(firstVideoCover, TextUtil.renderString(recommendSubListEntity.getDramaCoverUrl()), videoCoverRadius);
        }
        firstCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHistory(recommendSubListEntity)) {
                    notifyClick(recommendSubListEntity, true, 0, 1);
                } else {
                    notifyClick(recommendSubListEntity, true, 0, 1);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Taps already wired use whichever listener is set when they
     * fire.
     */
    public void setOnActionListener(PlanActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * itemPosition is the 1-based slot number. isRootItem is true only for first-slot taps.
     * clickPosition is 1 for taps on firstContainer and 0 otherwise.
     */
    public interface PlanActionListener {
        /**
         * 点击回调
         */
        void onPlanClick(RecommendSubListEntity subItem, boolean isRootItem, int clickPosition, int itemPosition);
    }

    /**
     * 保存日志
     */
    protected void saveLog(String msg) {
        // Writes the message through the FeedBackUtil singleton using the application context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public void bindData(final ParentHomeEntity homeEntity, final HomeRecommendEntity homeRecommendEntity) {
        // Exposure data is attached before the sub list is checked, so even an empty plan card is
        // tagged.
        exposeLayout.setExposureBindData(buildExposureMap(homeRecommendEntity, 1, homeEntity));

        List<RecommendSubListEntity> subList = homeRecommendEntity.getSubList();
        // A null or empty sub list hides the title and resets all three slots, clearing text,
        // icons and tap handlers.
        if (subList == null || homeRecommendEntity.getSubList().isEmpty()) {
            saveLog("---setData---error---");
            titleText.setVisibility(GONE);
            resetFirstItem();
            resetSecondItem();
            resetThirdItem();
            return;
        }

        // The title view is hidden when the title is empty and shown otherwise.
        titleText.setVisibility(TextUtil.isEmpty(homeRecommendEntity.getTitle()) ? GONE : VISIBLE);
        titleText.setText(TextUtil.renderString(homeRecommendEntity.getTitle()));

        List<RecommendSubListEntity> list = homeRecommendEntity.getSubList();
        int listSize = list.size();
        // Slots fill by list size. Size 1 binds the first slot and resets the other two. Size 2
        // binds the first two and resets the third. Size 3 or more binds the first three and
        // ignores any further entries.
        bindFirstItem(list.get(0));
        if (listSize > 2) {
            saveLog("---setData---2---");
            bindSecondItem(list.get(1));
            bindThirdItem(list.get(2));
        } else {
            if (listSize == 2) {
                saveLog("---setData---1---");
                bindSecondItem(list.get(1));
            } else {
                resetSecondItem();
            }
            resetThirdItem();
        }
    }
}
