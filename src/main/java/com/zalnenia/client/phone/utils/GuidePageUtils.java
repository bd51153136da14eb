/*
 * Shows one-time newbie guide overlays. Each public entry point computes screen-scaled geometry
 * into shared static fields, then builds a NewbieGuide whose page-inflation callback places the
 * guide image from those fields and loads a drawable. The fields are read when a page is inflated,
 * not when show() is called, so an entry point's values hold only until the next entry point
 * overwrites them. Most entry points then read the "NewbieGuide" preferences under the guide's
 * label and return true when the stored value there is 0. Taps and removal are reported through
 * OnGuideChangedListener or GuideCallback.
 */
package com.zalnenia.client.phone.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * @Description:引导页帮助类
 */
@SuppressLint("StaticFieldLeak")
public class GuidePageUtils {


    /**
     * Index accepted by showGuideForType for the two-page JalleVel map guide; indices 6 to 9 are
     * the only ones that show anything, and any other index returns false.
     */
    public static final int JALLEVEL_MAP_GUIDE = 6;

    /**
     * Index for the animation page guide, whose image depends on the language mode.
     */
    public static final int ANIMATION_PAGE_GUIDE = 7;

    /**
     * Index for the course details guide, which keeps the default image guide_just_english.
     */
    public static final int COURSE_DETAILS_GUIDE = 8;

    /**
     * Index for the voice search guide, the only showGuideForType case positioned from the left
     * and shown through showGuideViewWithoutBackground.
     */
    public static final int VOICE_SEARCH_GUIDE = 9;

    /**
     * Shared pixel geometry for the next inflated guide image, already scaled through
     * resolutionUtil. Each apply*Layout method reads only some of these: top-right uses right and
     * top, bottom-right uses right and bottom, left and clickable use left and top, center uses
     * left and top with horizontal centering, and fit uses top only.
     */
    private static int marginLeft = 0;
    private static int marginTop = 0;

    private static int marginRight = 0;

    private static int marginBottom = 0;
    private static int width = 0;
    private static int height = 0;

    /**
     * Assigned by each public entry point. The JalleVel second page and applyLottieLayout read it
     * without assigning it, so an entry point must run first.
     */
    private static ResolutionUtil resolutionUtil;
    private static int savedGuideState;
    /**
     * Left margin override for VOICE_SEARCH_GUIDE set through setPendingGuideType; 0 means the
     * scaled default of 296.64 is used.
     */
    private static int pendingGuideType = 0;


    /**
     * Single top-right image page for ANIMATION_PAGE_GUIDE, limited to one showing under alias;
     * the listener passed in receives show and remove events.
     */
    private static void showImageGuide(final Activity activity, String alias, final int defaultRes, OnGuideChangedListener guideStepListener) {
        NewbieGuide.with(activity)
                .setLabel(alias)
                .setShowCounts(1)
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_view_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller guideController) {
                                // Runs at inflation, so it uses whatever the shared geometry
                                // fields hold at that moment.
                                applyTopRightImageLayout(view, activity, defaultRes);
                            }
                        }))
                .setOnGuideChangedListener(guideStepListener)
                .show();
    }

    /**
     * Same single top-right page as showImageGuide, but always with the show_child_to_parent
     * image.
     */
    private static void showChildToParentGuideView(final Activity activity, String alias, OnGuideChangedListener guideStepListener) {
        NewbieGuide.with(activity)
                .setLabel(alias)
                .setShowCounts(1)
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_view_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller guideController) {
                                LogUtil.LogI("GuidePageUtils", "showHome==right==" + marginRight + "===top===" + marginTop + "==width===" + width + "===height==" + height);
                                applyTopRightImageLayout(view, activity, R.drawable.show_child_to_parent);
                            }
                        }))
                .setOnGuideChangedListener(guideStepListener)
                .show();
    }


    /**
     * Sets only right margin, top, width and height; marginLeft and marginBottom keep older
     * values, which applyTopRightImageLayout does not read. Unlike most entry points, this one
     * returns no stored-count result.
     */
    public static void showChildToParentGuide(final Activity activity, OnGuideChangedListener guideStepListener) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        marginRight = resolutionUtil.px2dp2pxWidth(95.04f);
        marginTop = resolutionUtil.px2dp2pxHeight(28.800001f);
        width = resolutionUtil.px2dp2pxWidth(777.60004f);
        height = resolutionUtil.px2dp2pxHeight(403.2f);
        showChildToParentGuideView(activity, "ChildToParentGuide", guideStepListener);
    }

    /**
     * Two-page JalleVel map guide. The first page uses the values set by showGuideForType. The second
     * page reassigns marginRight, marginBottom, width and height during its own inflation, so
     * after it the shared fields hold the second page's size.
     */
    private static void showJalleVelGuide(final Activity activity, String alias, final int defaultRes, OnGuideChangedListener guideStepListener) {
        NewbieGuide.with(activity)
                .setLabel(alias)
                .setShowCounts(1)
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_view_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller guideController) {
                                // First page: geometry from the JALLEVEL_MAP_GUIDE case, with
                                // right 126.72 and top 66.24 before scaling.
                                applyTopRightImageLayout(view, activity, defaultRes);
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_view_layout_end_bottom)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller guideController) {
                                marginRight = resolutionUtil.px2dp2pxWidth(123.840004f);
                                marginBottom = resolutionUtil.px2dp2pxHeight(2.88f);
                                width = resolutionUtil.px2dp2pxWidth(1094.4f);
                                height = resolutionUtil.px2dp2pxHeight(492.48f);
                                applyTopRightImageLayout(view, activity, R.drawable.guide_image_jallevel_second);
                            }
                        }))
                .setOnGuideChangedListener(guideStepListener)
                .show();
    }

    /**
     * Same structure as showImageGuide; used for COURSE_DETAILS_GUIDE.
     */
    private static void showPlainImageGuide(final Activity activity, String alias, final int defaultRes, OnGuideChangedListener guideStepListener) {
        NewbieGuide.with(activity)
                .setLabel(alias)
                .setShowCounts(1)
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_view_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller guideController) {
                                applyTopRightImageLayout(view, activity, defaultRes);
                            }
                        }))
                .setOnGuideChangedListener(guideStepListener)
                .show();
    }

    /**
     * Unlike most builders here, this one sets alwaysShow(true) while keeping a show count of 1.
     */
    private static void showGrowthTreeGuideView(final Activity activity, String alias, OnGuideChangedListener guideStepListener) {
        NewbieGuide.with(activity)
                .setLabel(alias)
                .setShowCounts(1)
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_view_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller guideController) {
                                LogUtil.LogI("GuidePageUtils", "showHome==right==" + marginRight + "===top===" + marginTop + "==width===" + width + "===height==" + height);
                                // Placement uses only the top margin and horizontal centering; of
                                // the logged values, right is not applied.
                                applyFitImageLayout(activity, view, R.drawable.growth_tree_test_guide);
                            }
                        }))
                .setOnGuideChangedListener(guideStepListener)
                .show();
    }

    /**
     * Uses the *New scaling methods for top, width and height; no side margin is set because the
     * image is centered.
     */
    public static void showGrowthTreeTestGuide(final Activity activity, OnGuideChangedListener guideStepListener) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        marginTop = resolutionUtil.px2dp2pxHeightNew(136f);
        width = resolutionUtil.px2dp2pxWidthNew(351f);
        height = resolutionUtil.px2dp2pxHeightNew(149f);
        showGrowthTreeGuideView(activity, "GrowthTreeTestGuide", guideStepListener);
    }

    private static void showMaskedImageGuide(final Activity activity, String alias, final int defaultRes, OnGuideChangedListener guideStepListener) {
        NewbieGuide.with(activity)
                .setLabel(alias)
                .setShowCounts(1)
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_view_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller guideController) {
                                applyLeftImageLayout(view, activity, defaultRes);
                                LogUtil.LogI("GuidePageUtils", "onLayoutInflated");
                            }
                        })
                        .setBackgroundColor(Color.parseColor("#BF000000")))
                .setOnGuideChangedListener(guideStepListener)
                .show();
    }

    /**
     * Convenience form of showGuideForType without a listener.
     */
    public static boolean showGuide(final Activity activity, int index) {
        return showGuideForType(activity, index, null);
    }

    /**
     * Resets the shared geometry, fills it for the given index, picks the builder and returns
     * whether the stored value under the chosen alias is 0. Example: index 8 sets right 80.64 and
     * top 43.2 (before scaling), keeps resId guide_just_english, uses alias
     * "EnCourseDetailsPageGuide" and shows through showPlainImageGuide. An index outside 6 to 9
     * sets resId to -1 and returns false before any guide is built.
     */
    public static boolean showGuideForType(final Activity activity, int index, OnGuideChangedListener listener) {
        // Placeholder alias; each case that reaches a builder replaces it.
        String alias = "Guide" + index;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // marginBottom is not reset here; none of the layouts this method reaches reads it.
        marginLeft = 0;
        marginTop = 0;
        marginRight = 0;
        width = 0;
        height = 0;
        savedGuideState = GuidePrefs.getInstance(activity.getApplicationContext()).getNotchLength();
        // Default image kept only by COURSE_DETAILS_GUIDE, since every other case either assigns
        // resId or sets -1.
        int resId = R.drawable.guide_just_english;
        switch (index) {
            case JALLEVEL_MAP_GUIDE:
                resId = R.drawable.guide_image_jallevel_first;
                marginTop = resolutionUtil.px2dp2pxHeight(66.240005f);
                marginRight = resolutionUtil.px2dp2pxWidth(126.72f);
                width = resolutionUtil.px2dp2pxWidth(737.28f);
                height = resolutionUtil.px2dp2pxHeight(941.76f);
                alias = "EnBoxMapGuide356";
                break;
            case ANIMATION_PAGE_GUIDE:

                // Language mode 2 selects the English-only image; any other value selects the
                // bilingual one.
                int languageMode = getLanguageMode();
                resId = languageMode == 2 ? R.drawable.guide_just_english : R.drawable.guide_bilingual;
                marginRight = resolutionUtil.px2dp2pxWidth(80.64f);
                marginTop = resolutionUtil.px2dp2pxHeight(43.2f);
                width = resolutionUtil.px2dp2pxWidth(734.4f);
                height = resolutionUtil.px2dp2pxHeight(357.12003f);
                alias = "AnimationPageGuide";
                break;
            case COURSE_DETAILS_GUIDE:
                marginRight = resolutionUtil.px2dp2pxWidth(80.64f);
                marginTop = resolutionUtil.px2dp2pxHeight(43.2f);
                width = resolutionUtil.px2dp2pxWidth(734.4f);
                height = resolutionUtil.px2dp2pxHeight(357.12003f);
                alias = "EnCourseDetailsPageGuide";
                break;
            case VOICE_SEARCH_GUIDE:
                resId = R.drawable.guide_just_voice_searchs;
                // A non-zero pendingGuideType is used as the left margin in pixels as it stands,
                // without scaling; 0 falls back to the scaled 296.64.
                marginLeft = pendingGuideType == 0 ? resolutionUtil.px2dp2pxWidth(296.64f) : pendingGuideType;
                marginTop = resolutionUtil.px2dp2pxHeight(43.2f);
                width = resolutionUtil.px2dp2pxWidth(936.00006f);
                height = resolutionUtil.px2dp2pxHeight(348.48f);
                alias = "Voice_Search";
                break;
            default:
                resId = -1;
                break;
        }
        // -1 marks an unsupported index; returning here leaves the shared fields reset and shows
        // nothing.
        if (resId == -1) {
            return false;
        }
        // Mode 0 is Context.MODE_PRIVATE; this is the same preference file name the other entry
        // points read.
        SharedPreferences sharedPreference = activity.getSharedPreferences("NewbieGuide", 0);
        if (index == JALLEVEL_MAP_GUIDE) {
            showJalleVelGuide(activity, alias, resId, listener);
        } else if (index == ANIMATION_PAGE_GUIDE) {
            showImageGuide(activity, alias, resId, listener);
        } else if (index == COURSE_DETAILS_GUIDE) {
            showPlainImageGuide(activity, alias, resId, listener);
        } else {
            // Reached only for VOICE_SEARCH_GUIDE, since the other three valid indices are handled
            // above and invalid ones have already returned.
            showGuideViewWithoutBackground(activity, alias, resId, listener);
        }
        // Read after show() is requested; a missing key counts as 0, so a label with no stored
        // value gives true.
        int i = sharedPreference.getInt(alias, 0);
        boolean needShow = (i == 0);
        return needShow;
    }


    /**
     * Single page for the parent-mode guide, laid out by applyLottieLayout from fixed sizes rather
     * than the shared fields. On removal it stops lottieView if it is still animating, then calls
     * callback.onDismiss when a callback was given.
     */
    private static void showToParentModelGuideView(final Activity activity, String alias, GuideCallback callback) {
        NewbieGuide.with(activity)
                .setLabel(alias)
                .setShowCounts(1)
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.to_parent_model_guide_view_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller guideController) {
                                LogUtil.LogI("GuidePageUtils", "showHome==right==" + marginRight + "===top===" + marginTop + "==width===" + width + "===height==" + height);
                                applyLottieLayout(view, callback);
                            }
                        }))
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller guideController) {

                    }

                    @Override
                    public void onRemoved(Controller guideController) {
                        // lottieView is static and null until applyLottieLayout has run once.
                        if (null != lottieView && lottieView.isAnimating()) {
                            lottieView.cancelAnimation();
                        }
                        if (null != callback) {
                            callback.onDismiss();
                        }
                    }
                })
                .show();
    }

    /**
     * Callback for guides that report taps and removal: onClick when the guide image is tapped,
     * onDismiss from the guide's onRemoved.
     */
    public interface GuideCallback {
        void onClick();

        void onDismiss();
    }

    /**
     * Bottom-right page with no guide listener attached.
     */
    private static void showParentToChildGuideView(final Activity activity, String alias) {
        NewbieGuide.with(activity)
                .setLabel(alias)
                .setShowCounts(1)
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_view_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller guideController) {
                                LogUtil.LogI("GuidePageUtils", "showHome==right==" + marginRight + "===top===" + marginTop + "==width===" + width + "===height==" + height);
                                applyBottomRightImageLayout(view, activity, R.drawable.show_parent_to_child);
                            }
                        }))
                .show();
    }

    /**
     * Sets right, bottom, width and height with the *New scaling methods, shows the page and
     * returns true when "ParentToChildGuide" has a stored value of 0.
     */
    public static boolean showParentToChildGuide(final Activity activity) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        marginRight = resolutionUtil.px2dp2pxWidthNew(20);
        marginBottom = resolutionUtil.px2dp2pxHeightNew(110);
        width = resolutionUtil.px2dp2pxWidthNew(241);
        height = resolutionUtil.px2dp2pxHeightNew(146);
        showParentToChildGuideView(activity, "ParentToChildGuide");
        SharedPreferences sharedPreference = activity.getSharedPreferences("NewbieGuide", 0);
        int i = sharedPreference.getInt("ParentToChildGuide", 0);
        boolean needShow = (i == 0);
        return needShow;
    }


    /**
     * Uses guide_sing_view_layout, whose guide_image must sit in a FrameLayout because
     * applyCenterImageLayout casts to FrameLayout.LayoutParams.
     */
    private static void showSingleRecordGuideView(final Activity activity, String alias, OnGuideChangedListener guideStepListener) {
        NewbieGuide.with(activity)
                .setLabel(alias)
                .setShowCounts(1)
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_sing_view_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller guideController) {
                                applyCenterImageLayout(view, activity, R.drawable.record_single_model_guide);
                            }
                        }))
                .setOnGuideChangedListener(guideStepListener)
                .show();
    }

    /**
     * marginLeft is reset to 0 because applyCenterImageLayout applies it as a left margin, and an
     * earlier guide may have left a non-zero value.
     */
    public static boolean showSingleRecordGuide(final Activity activity, OnGuideChangedListener guideStepListener) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        width = resolutionUtil.px2dp2pxWidth(961.92004f);
        height = resolutionUtil.px2dp2pxHeight(466.56003f);
        marginTop = resolutionUtil.px2dp2pxHeight(31.68f);
        marginLeft = 0;
        showSingleRecordGuideView(activity, "SingleRecordGuide", guideStepListener);
        SharedPreferences sharedPreference = activity.getSharedPreferences("NewbieGuide", 0);
        int i = sharedPreference.getInt("SingleRecordGuide", 0);
        boolean needShow = (i == 0);
        return needShow;
    }

    /**
     * On show it plays click_start_record.mp3 from assets; on removal it stops playback and calls
     * onDismiss when a callback was given. Tapping the image removes the guide through its
     * controller and then calls onClick.
     */
    private static void showStartRecordGuideView(final Activity activity, String alias, GuideCallback callback) {
        NewbieGuide.with(activity)
                .setLabel(alias)
                .setShowCounts(1)
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_view_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller guideController) {
                                applyClickableImageLayout(view, activity, R.drawable.record_start_guide, callback, guideController);
                            }
                        }))
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller guideController) {
                        MediaPlayerUtil2.getInstance().playFromAssets(activity, "click_start_record.mp3");
                    }

                    @Override
                    public void onRemoved(Controller guideController) {
                        MediaPlayerUtil2.getInstance().stop();
                        if (null != callback) {
                            callback.onDismiss();
                        }
                    }
                })
                .show();
    }

    /**
     * Places the image relative to recordView's on-screen position, so recordView must already be
     * laid out when this is called. Width and height are the scaled sizes multiplied by
     * getScaleWithAspectRatio and truncated to int.
     */
    public static boolean showStartRecordGuide(final Activity activity, GuideCallback callback, View recordView) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        int[] loc = new int[2];
        recordView.getLocationOnScreen(loc);
        int imageX = loc[0];
        int imageY = loc[1];
        // One specific Build.MODEL value gets offsets 60 and 66; every other model gets 52 and 63.
        int offsetX = Build.MODEL.equals("NOH-AN00") ? 60 : 52;
        int offsetY = Build.MODEL.equals("NOH-AN00") ? 66 : 63;
        width = (int) (resolutionUtil.px2dp2pxWidth(518.4f) * resolutionUtil.getScaleWithAspectRatio());
        height = (int) (resolutionUtil.px2dp2pxHeight(299.52002f) * resolutionUtil.getScaleWithAspectRatio());
        // offsetX feeds the top margin and offsetY the left margin, both through the width
        // scaling. Example with offsetX 52: 52 * 2 * 1.44 = 149.76 is scaled by px2dp2pxWidth and
        // getScaleWithAspectRatio, truncated, and subtracted from the view's screen Y, so a
        // positive result moves the image above the record view.
        marginTop = imageY - (int) (resolutionUtil.px2dp2pxWidth(offsetX * 2 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());
        marginLeft = imageX - (int) (resolutionUtil.px2dp2pxWidth(offsetY * 2 * 1.44f) * resolutionUtil.getScaleWithAspectRatio());
        showStartRecordGuideView(activity, "StartRecordGuide", callback);
        SharedPreferences sharedPreference = activity.getSharedPreferences("NewbieGuide", 0);
        int i = sharedPreference.getInt("StartRecordGuide", 0);
        boolean needShow = (i == 0);
        return needShow;
    }

    /**
     * Only refreshes resolutionUtil, which applyLottieLayout needs; no geometry fields are set.
     */
    public static void showToParentModelGuide(final Activity activity, GuideCallback callback) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        showToParentModelGuideView(activity, "ToParentModelGuide", callback);
    }

    /**
     * Left-positioned page used for VOICE_SEARCH_GUIDE; like the growth tree builder, it sets
     * alwaysShow(true).
     */
    private static void showGuideViewWithoutBackground(final Activity activity, String alias, final int defaultRes, OnGuideChangedListener guideStepListener) {
        NewbieGuide.with(activity)
                .setLabel(alias)
                .setShowCounts(1)
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_view_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller guideController) {
                                applyLeftImageLayout(view, activity, defaultRes);
                            }
                        }))
                .setOnGuideChangedListener(guideStepListener)
                .show();
    }

    /**
     * Same as showSingleRecordGuideView, but with the whole-model image.
     */
    private static void showWholeRecordGuideView(final Activity activity, String alias, OnGuideChangedListener guideStepListener) {
        NewbieGuide.with(activity)
                .setLabel(alias)
                .setShowCounts(1)
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_sing_view_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller guideController) {
                                applyCenterImageLayout(view, activity, R.drawable.record_whole_model_guide);
                            }
                        }))
                .setOnGuideChangedListener(guideStepListener)
                .show();
    }

    /**
     * Same shape as showSingleRecordGuide, with a narrower width: 679.68 instead of 961.92 before
     * scaling.
     */
    public static boolean showWholeRecordGuide(final Activity activity, OnGuideChangedListener guideStepListener) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        width = resolutionUtil.px2dp2pxWidth(679.68005f);
        height = resolutionUtil.px2dp2pxHeight(466.56003f);
        marginTop = resolutionUtil.px2dp2pxHeight(31.68f);
        marginLeft = 0;
        showWholeRecordGuideView(activity, "WholeRecordGuide", guideStepListener);
        SharedPreferences sharedPreference = activity.getSharedPreferences("NewbieGuide", 0);
        int i = sharedPreference.getInt("WholeRecordGuide", 0);
        boolean needShow = (i == 0);
        return needShow;
    }

    /**
     * Reads the content model selection; showGuideForType treats 2 as English-only.
     */
    private static int getLanguageMode() {
        return LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect();
    }


    /**
     * Works only for layouts whose guide_image parent is a FrameLayout; with any other parent the
     * cast throws ClassCastException. Any non-zero marginLeft offsets the horizontally centered
     * image, which is why the callers set it to 0.
     */
    private static void applyCenterImageLayout(View view, Activity activity, int defaultRes) {
        ImageView imageView = view.findViewById(R.id.guide_image);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.leftMargin = marginLeft;
        layoutParams.topMargin = marginTop;
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        imageView.setLayoutParams(layoutParams);
        ImageLoader.with(activity).load(defaultRes).into(imageView);
    }

    /**
     * Parameter order is (activity, view), unlike the other apply methods. Setting
     * fitsSystemWindows on the root lets system window insets pad the layout before the top margin
     * applies. The image is set as a background rather than loaded through ImageLoader.
     */
    private static void applyFitImageLayout(Activity activity, View view, int guide_image) {
        RelativeLayout rootView = view.findViewById(R.id.root_layout);
        rootView.setFitsSystemWindows(true);
        ImageView imageView = view.findViewById(R.id.guide_image);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.topMargin = marginTop;
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setLayoutParams(layoutParams);
        imageView.setBackgroundResource(guide_image);
    }


    /**
     * Places the image by left and top margin only; used by the voice search guide.
     */
    private static void applyLeftImageLayout(View view, Activity activity, int defaultRes) {
        ImageView imageView = view.findViewById(R.id.guide_image);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.leftMargin = marginLeft;
        layoutParams.topMargin = marginTop;
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
        ImageLoader.with(activity).load(defaultRes).into(imageView);
    }

    /**
     * Call before showGuideForType(VOICE_SEARCH_GUIDE); the value persists across calls until it
     * is set again, and 0 restores the default.
     */
    public static void setPendingGuideType(int guideType) {
        pendingGuideType = guideType;
    }

    /**
     * Anchors to the parent's bottom-right corner; used only by the parent-to-child guide.
     */
    private static void applyBottomRightImageLayout(View view, Activity activity, int defaultRes) {
        ImageView imageView = view.findViewById(R.id.guide_image);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.rightMargin = marginRight;
        layoutParams.bottomMargin = marginBottom;
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        imageView.setLayoutParams(layoutParams);
        ImageLoader.with(activity).load(defaultRes).into(imageView);
    }


    /**
     * Anchors to the parent's right edge with top and right margins; the layout's own leftMargin
     * is left unchanged.
     */
    private static void applyTopRightImageLayout(View view, Activity activity, int defaultRes) {
        ImageView imageView = view.findViewById(R.id.guide_image);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.rightMargin = marginRight;
        layoutParams.topMargin = marginTop;
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imageView.setLayoutParams(layoutParams);
        ImageLoader.with(activity).load(defaultRes).into(imageView);
    }

    /**
     * Writes 1 only when the stored value is 0, so afterwards showStartRecordGuide returns false.
     */
    public static void markStartRecordGuideShown(Activity activity) {
        SharedPreferences pref = activity.getSharedPreferences("NewbieGuide", 0);
        if (pref.getInt("StartRecordGuide", 0) == 0) {
            pref.edit().putInt("StartRecordGuide", 1).apply();
        }
    }

    /**
     * Tapping the image first removes the guide through its controller, then calls onClick if a
     * callback was given.
     */
    private static void applyClickableImageLayout(View view, Activity activity, int defaultRes, GuideCallback callback, Controller guideController) {
        ImageView imageView = view.findViewById(R.id.guide_image);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.leftMargin = marginLeft;
        layoutParams.topMargin = marginTop;
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideController.remove();
                if (null != callback) {
                    callback.onClick();
                }
            }
        });
        ImageLoader.with(activity).load(defaultRes).into(imageView);
    }

    /**
     * Holds the animation view from the latest inflated parent-mode guide, so that guide's
     * onRemoved can stop it.
     */
    private static LottieAnimationView lottieView;

    /**
     * Sizes three views from fixed scaled values: the clickable guide_image, the image view and
     * the Lottie view.
     */
    private static void applyLottieLayout(View view, GuideCallback callback) {
        ImageView imageView = view.findViewById(R.id.guide_image);
        ImageView image = view.findViewById(R.id.image);
        lottieView = view.findViewById(R.id.lottie);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(74.880005f);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);
        layoutParams.width = resolutionUtil.px2dp2pxWidth(155.52f);
        // Height uses the width scaling, so the tap target is square at 155.52 scaled on both
        // sides.
        layoutParams.height = resolutionUtil.px2dp2pxWidth(155.52f);

        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) image.getLayoutParams();
        param.rightMargin = resolutionUtil.px2dp2pxWidth(190.08f);
        param.width = resolutionUtil.px2dp2pxWidth(259.2f);
        param.height = resolutionUtil.px2dp2pxHeight(201.6f);

        RelativeLayout.LayoutParams lottieParam = (RelativeLayout.LayoutParams) lottieView.getLayoutParams();
        lottieParam.topMargin = resolutionUtil.px2dp2pxHeight(66.240005f);
        lottieParam.rightMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
        lottieParam.width = resolutionUtil.px2dp2pxWidth(1324.8f);
        lottieParam.height = resolutionUtil.px2dp2pxHeight(817.92004f);

        lottieView.setAnimation("child_to_parent_guide.json");
        // Integer.MAX_VALUE repeats keep it looping until a tap or the guide's onRemoved cancels
        // it.
        lottieView.setRepeatCount(Integer.MAX_VALUE);
        lottieView.playAnimation();

        // Unlike applyClickableImageLayout, a tap here does not remove the guide; it only stops
        // the animation and calls onClick.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lottieView.isAnimating()) {
                    lottieView.cancelAnimation();
                }
                if (null != callback) {
                    callback.onClick();
                }
            }
        });
    }
}
