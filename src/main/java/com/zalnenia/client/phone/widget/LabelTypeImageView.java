/*
 * Shows one small label image inside a RelativeLayout, choosing the picture, its pixel size and
 * its corner treatment from an integer type code. Every constructor runs initView, which adds a
 * single ImageLoadView child at a default size and centres it. A call to setType or
 * setTypeAndParams then does three things in order: it resizes the child through one of the size
 * helpers, records the drawable id and sometimes the corner flags, and renders the image.
 * Rendering takes one of two paths. setLabelImage hands the drawable, the current size, the radius
 * and the four flags to the ImageLoadView for corner processing, while setImageDrawable sets the
 * drawable as it is. Because the radius, sizes and flags are fields read at render time, setRadius
 * must be called before the type is set for it to have any effect.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.FeedBackUtil;

/**
 * tag标签
 */
public class LabelTypeImageView extends RelativeLayout {
    /**
     * These are the type codes accepted by setType and setTypeAndParams. The values run from 1 to
     * 45, and 2 and 5 are not assigned. A code with no matching case in a switch changes nothing.
     */
    public static final int TYPE_IP_NEW = 1;
    public static final int TYPE_IP_FREE_LIMIT = 3;
    public static final int TYPE_NEW = 4;
    public static final int TYPE_FREE_LIMIT = 6;
    public static final int TYPE_TRY_RECORD = 7;
    public static final int TYPE_AUDITION = 8;
    public static final int TYPE_RECOMMEND = 9;
    public static final int TYPE_DUBO = 10;
    public static final int TYPE_FREE = 11;

    public static final int TYPE_TRY_SEE = 12;

    public static final int TYPE_BAR_DUBO = 13;
    public static final int TYPE_BAR_NEW = 14;
    public static final int TYPE_BAR_RECOMMEND = 15;
    public static final int TYPE_BAR_FREE_LIMIT = 16;
    public static final int TYPE_BAR_FREE = 17;
    public static final int TYPE_BAR_AUDITION = 18;

    public static final int TYPE_BAR_VIP = 19;
    public static final int TYPE_VIP = 20;

    public static final int TYPE_IP_FREE_VIP = 21;
    public static final int TYPE_IP_FREE_SEPARATE = 22;
    public static final int TYPE_BAR_UPDATE = 23;
    public static final int TYPE_IP_FREE_RECOMMENDED = 24;
    public static final int TYPE_IP_FREE_FREE = 25;
    /**
     * This code uses the same drawable as TYPE_TRY_RECORD, but its case clears all four corner
     * flags instead of setting the left-top and right-bottom ones.
     */
    public static final int FOUR_CORNERS_TYPE_RECORD = 26;
    public static final int TYPE_IP_UPDATE_RED = 27;
    public static final int TYPE_UPDATE_RED = 28;
    public static final int CORNER_TYPE_FREE_LIMIT = 29;
    public static final int CORNER_TYPE_FREE = 30;
    public static final int CORNER_TYPE_VIP = 31;
    public static final int CORNER_TYPE_RECOMMEND = 32;
    //成长树
    public static final int GROWING_TREE_TYPE_NEW = 33;
    //预告
    public static final int TYPE_TRAILER = 34;
    //电影new
    public static final int BIG_MOVIE_TYPE_NEW = 35;

    public static final int TYPE_IP_ADVANCE_NOTICE = 36;//IP提前看

    public static final int HOME_HISTORY_GROWING_TREE = 37;//播放历史成长树
    public static final int HOME_HISTORY_MOVIE = 38;//播放历史大电影
    public static final int HOME_MOVIE_WHITE_LIMIT = 39;
    public static final int HOME_MOVIE_AR = 40;//首页大电影ar标签

    public static final int CLOUD_CINEMA = 41;//云影院标签

    public static final int PARENT_HISTORY_GROWING_TREE = 42;//家长端成长树学习记录
    public static final int PARENT_HISTORY_MOVIE = 43;//家长端历史记录

    public static final int CORNER_TYPE_RECOMMEND_2 = 44;//角标推荐

    public static final int GROWTH_PLAN = 45;//成长方案
    /**
     * This is the corner radius passed to setLabelTypeCornersImg. It is read only when
     * setLabelImage runs, so its default of 0f applies unless setRadius was called earlier.
     */
    private float radius;
    /**
     * These hold the child's current size in pixels. initView sets them first, and each size
     * helper overwrites them. setLabelImage also forwards them, so the image is processed at the
     * same size the child is laid out with.
     */
    protected int mImageWidth, mImageHeight;
    /**
     * This is the only child view, created in initView. Every size helper casts its layout params
     * to RelativeLayout.LayoutParams.
     */
    protected ImageLoadView imageView;
    /**
     * This is the drawable resource id of the last type handled. Its default of 0 makes both
     * render methods return early until a type has been set.
     */
    private int resourceDrawable;
    /**
     * These are the four corner flags forwarded unchanged to setLabelTypeCornersImg. They keep
     * their last value across calls, but only setLabelImage reads them, so cases that render
     * through setImageDrawable are not affected by stale flags.
     */
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;
    private boolean isHomeMenu;

    public LabelTypeImageView(Context context) {
        super(context);
        // Each constructor runs the same initialisation, so a view inflated from XML and one
        // created in code both start with the same centred child.
        initView(context);
    }

    public LabelTypeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LabelTypeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 设置图标类型
     */
    public void setType(int type) {
        // Each case resizes the child before rendering, because setLabelImage passes mImageWidth
        // and mImageHeight along with the drawable. There is no default branch, so an unknown code
        // leaves the size, the drawable and the flags exactly as they were.
        switch (type) {
            case TYPE_IP_NEW:
                // The IP-style codes use the 32 by 20 size and set the drawable directly. No
                // corner processing is done and the radius is ignored.
                setIpSize();
                resourceDrawable = R.drawable.label_ip_new;
                setImageDrawable(R.drawable.label_ip_new);
                break;
            case TYPE_IP_FREE_LIMIT:
                setIpSize();
                resourceDrawable = R.drawable.label_ip_free_limit;
                setImageDrawable(R.drawable.label_ip_free_limit);
                break;
            case TYPE_NEW:
                setVideoSize();
                resourceDrawable = R.drawable.label_new;
                // For the video-style labels the flags are (left-top, right-top, left-bottom,
                // right-bottom) = (true, false, false, true). They are stored here and then read
                // by setLabelImage on the next line. For example, TYPE_NEW produces a sw_32dp by
                // sw_17dp image with those flags and the current radius.
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case TYPE_FREE_LIMIT:
                setVideoSize();
                resourceDrawable = R.drawable.label_free_limit;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case TYPE_TRY_RECORD:
                setVideoSize();
                resourceDrawable = R.drawable.label_try_record;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case TYPE_AUDITION:
                setVideoSize();
                resourceDrawable = R.drawable.label_audio;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case TYPE_RECOMMEND:
                setVideoSize();
                resourceDrawable = R.drawable.label_recommend;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case TYPE_DUBO:
                setVideoSize();
                resourceDrawable = R.drawable.label_dubo;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case TYPE_FREE:
                setVideoSize();
                resourceDrawable = R.drawable.label_free;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case TYPE_TRY_SEE:
                setVideoSize();
                resourceDrawable = R.drawable.label_try_see;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case TYPE_BAR_DUBO:
                // This is the only bar case that writes the corner flags, and it clears all four.
                // The render step after it goes through setImageDrawable, which does not read the
                // flags.
                setModelTopLabelSize();
                resourceDrawable = R.drawable.label_top_dubo;
                setExceptConner(false, false, false, false);
                // The field is passed here, whereas the other bar cases pass the literal id. Both
                // forms hold the same value at this point.
                setImageDrawable(resourceDrawable);
                break;
            case TYPE_BAR_NEW:
                // The bar codes use the 28 by 16 size and render the drawable as it is, without
                // corner processing.
                setModelTopLabelSize();
                resourceDrawable = R.drawable.label_top_new;
                setImageDrawable(R.drawable.label_top_new);
                break;
            case TYPE_BAR_RECOMMEND:
                setModelTopLabelSize();
                resourceDrawable = R.drawable.label_top_recommend;
                setImageDrawable(R.drawable.label_top_recommend);
                break;
            case TYPE_BAR_FREE_LIMIT:
                setModelTopLabelSize();
                resourceDrawable = R.drawable.label_top_free_limite;
                setImageDrawable(R.drawable.label_top_free_limite);
                break;
            case TYPE_BAR_FREE:
                setModelTopLabelSize();
                resourceDrawable = R.drawable.label_top_free;
                setImageDrawable(R.drawable.label_top_free);
                break;
            case TYPE_BAR_AUDITION:
                setModelTopLabelSize();
                resourceDrawable = R.drawable.label_top_audition;
                setImageDrawable(R.drawable.label_top_audition);
                break;
            case TYPE_BAR_VIP:
                setModelTopLabelSize();
                resourceDrawable = R.drawable.label_top_rounded_vip;
                setImageDrawable(R.drawable.label_top_rounded_vip);
                break;
            case TYPE_VIP:
                setVideoSize();
                resourceDrawable = R.drawable.label_top_vip;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case TYPE_IP_FREE_VIP:
                setIpSize();
                resourceDrawable = R.drawable.label_ip_vip;
                setImageDrawable(R.drawable.label_ip_vip);
                break;
            case TYPE_IP_FREE_SEPARATE:
                setIpSize();
                resourceDrawable = R.drawable.label_ip_separate;
                setImageDrawable(R.drawable.label_ip_separate);
                break;
            case TYPE_BAR_UPDATE:
                setModelTopLabelSize();
                resourceDrawable = R.drawable.label_top_update;
                setImageDrawable(R.drawable.label_top_update);
                break;
            case TYPE_IP_FREE_FREE:
                setIpSize();
                resourceDrawable = R.drawable.label_ip_free;
                setImageDrawable(R.drawable.label_ip_free);
                break;
            case TYPE_IP_FREE_RECOMMENDED:
                setIpSize();
                resourceDrawable = R.drawable.label_ip_recommended;
                setImageDrawable(R.drawable.label_ip_recommended);
                break;
            case FOUR_CORNERS_TYPE_RECORD:
                setVideoSize();
                resourceDrawable = R.drawable.label_try_record;
                // Clearing every flag is the only difference from TYPE_TRY_RECORD. The drawable
                // and the size are the same.
                setExceptConner(false, false, false, false);
                setLabelImage();
                break;
            case TYPE_IP_UPDATE_RED:
                setIpSize();
                resourceDrawable = R.drawable.label_ip_update;
                setImageDrawable(R.drawable.label_ip_update);
                break;
            case TYPE_UPDATE_RED:
                setVideoSize();
                resourceDrawable = R.drawable.label_update_red;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case CORNER_TYPE_FREE_LIMIT:
                setVideoSize();
                resourceDrawable = R.drawable.label_free_limit;
                // The CORNER_ codes reuse the drawables of their TYPE_ counterparts, but they set
                // only the left-bottom flag. The labels therefore share pictures and differ only
                // in corner treatment.
                setExceptConner(false, false, true, false);
                setLabelImage();
                break;
            case CORNER_TYPE_FREE:
                setVideoSize();
                resourceDrawable = R.drawable.label_free;
                setExceptConner(false, false, true, false);
                setLabelImage();
                break;
            case CORNER_TYPE_VIP:
                setVideoSize();
                resourceDrawable = R.drawable.label_top_vip;
                setExceptConner(false, false, true, false);
                setLabelImage();
                break;
            case CORNER_TYPE_RECOMMEND:
                setVideoSize();
                resourceDrawable = R.drawable.label_recommend;
                setExceptConner(false, false, true, false);
                setLabelImage();
                break;
            case GROWING_TREE_TYPE_NEW:
                // This case has the same drawable and flags as TYPE_NEW, but a larger sw_48dp by
                // sw_24dp size. Because setLabelImage runs after the size helper, the image is
                // processed at the larger size too.
                setBrateRioLabelSize();
                resourceDrawable = R.drawable.label_new;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case TYPE_TRAILER:
                setVideoSize();
                resourceDrawable = R.drawable.label_trailers;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case BIG_MOVIE_TYPE_NEW:
                // setBigMovieLabelSize yields the same dimensions as setVideoSize, so this case
                // differs from TYPE_NEW only in its flags: only left-bottom is set.
                setBigMovieLabelSize();
                resourceDrawable = R.drawable.label_new;
                setExceptConner(false, false, true, false);
                setLabelImage();
                break;
            case TYPE_IP_ADVANCE_NOTICE:
                setIpSize();
                resourceDrawable = R.drawable.label_ip_advance_notice;
                setImageDrawable(R.drawable.label_ip_advance_notice);
                break;
            case HOME_HISTORY_GROWING_TREE:
                // Each history and movie code has its own size helper. All of them use the
                // left-top and right-bottom flags, like the video labels.
                setHomeHistoryBrateRioLabelSize();
                resourceDrawable = R.drawable.icon_tag_history_growing_tree;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case HOME_HISTORY_MOVIE:
                setBigMovieLabelSize();
                resourceDrawable = R.drawable.icon_tag_history_movie;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case HOME_MOVIE_WHITE_LIMIT:
                setBigMovieHomeWhiteLimitLabelSize();
                resourceDrawable = R.drawable.label_white_limit;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case HOME_MOVIE_AR:
                setBigMovieHomeARLabelSize();
                resourceDrawable = R.drawable.label_ar;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case CLOUD_CINEMA:
                setCloudCinemaLabelSize();
                resourceDrawable = R.drawable.label_cloud_cinema;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case PARENT_HISTORY_GROWING_TREE:
                setParentHistoryBrateRioLabelSize();
                resourceDrawable = R.drawable.icon_tag_parent_history_growing_tree;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case PARENT_HISTORY_MOVIE:
                setParentMovieLabelSize();
                resourceDrawable = R.drawable.icon_tag_parent_history_movie;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case CORNER_TYPE_RECOMMEND_2:
                setVideoSize();
                resourceDrawable = R.drawable.label_recommend;
                // This is the only case that sets three flags, leaving only left-bottom clear. It
                // is otherwise the same as TYPE_RECOMMEND.
                setExceptConner(true, true, false, true);
                setLabelImage();
                break;
            case GROWTH_PLAN:
                // This case uses a 42 by 16 size and renders the drawable directly, so neither the
                // flags nor the radius affect it.
                setGrowthPlanLabelSize();
                resourceDrawable = R.drawable.valnedor_grow_plan;
                setImageDrawable(R.drawable.valnedor_grow_plan);
                break;
        }
    }


    /**
     * This only stores the value and does not redraw. A label that has already been rendered keeps
     * its old corners until setType or setTypeAndParams is called again.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }


    /**
     * This handles a subset of the codes, and each handled code behaves exactly as it does in
     * setType. Codes 1, 3, 6, 7, 8, 21, 22, 24, 25, 26, 27, 36 and 45 have no case here, so
     * passing them leaves the view unchanged.
     */
    public void setTypeAndParams(int type) {
        // As in setType, there is no default branch, so an unmatched code is ignored without
        // error.
        switch (type) {
            case TYPE_NEW:
                setVideoSize();
                resourceDrawable = R.drawable.label_new;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case TYPE_DUBO:
                setVideoSize();
                resourceDrawable = R.drawable.label_dubo;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case TYPE_FREE:
                setVideoSize();
                resourceDrawable = R.drawable.label_free;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case TYPE_RECOMMEND:
                setVideoSize();
                resourceDrawable = R.drawable.label_recommend;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case TYPE_TRY_SEE:
                setVideoSize();
                resourceDrawable = R.drawable.label_try_see;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case TYPE_BAR_DUBO:
                setModelTopLabelSize();
                resourceDrawable = R.drawable.label_top_dubo;
                setExceptConner(false, false, false, false);
                // This matches setType: the flags are cleared, then the drawable is rendered
                // without corner processing.
                setImageDrawable(resourceDrawable);
                break;
            case TYPE_BAR_RECOMMEND:
                setModelTopLabelSize();
                resourceDrawable = R.drawable.label_top_recommend;
                setImageDrawable(R.drawable.label_top_recommend);
                break;
            case TYPE_BAR_FREE:
                setModelTopLabelSize();
                resourceDrawable = R.drawable.label_top_free;
                setImageDrawable(R.drawable.label_top_free);
                break;
            case TYPE_VIP:
                setVideoSize();
                resourceDrawable = R.drawable.label_top_vip;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case TYPE_BAR_UPDATE:
                setModelTopLabelSize();
                resourceDrawable = R.drawable.label_top_update;
                setImageDrawable(R.drawable.label_top_update);
                break;
            case TYPE_UPDATE_RED:
                setVideoSize();
                resourceDrawable = R.drawable.label_update_red;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case CORNER_TYPE_FREE_LIMIT:
                setVideoSize();
                resourceDrawable = R.drawable.label_free_limit;
                setExceptConner(false, false, true, false);
                setLabelImage();
                break;
            case CORNER_TYPE_FREE:
                setVideoSize();
                resourceDrawable = R.drawable.label_free;
                setExceptConner(false, false, true, false);
                setLabelImage();
                break;
            case CORNER_TYPE_VIP:
                setVideoSize();
                resourceDrawable = R.drawable.label_top_vip;
                setExceptConner(false, false, true, false);
                setLabelImage();
                break;
            case CORNER_TYPE_RECOMMEND:
                setVideoSize();
                resourceDrawable = R.drawable.label_recommend;
                setExceptConner(false, false, true, false);
                setLabelImage();
                break;
            case GROWING_TREE_TYPE_NEW:
                setBrateRioLabelSize();
                resourceDrawable = R.drawable.label_new;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case TYPE_TRAILER:
                setVideoSize();
                resourceDrawable = R.drawable.label_trailers;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case BIG_MOVIE_TYPE_NEW:
                setBigMovieLabelSize();
                resourceDrawable = R.drawable.label_new;
                setExceptConner(false, false, true, false);
                setLabelImage();
                break;
            case HOME_HISTORY_GROWING_TREE:
                setHomeHistoryBrateRioLabelSize();
                resourceDrawable = R.drawable.icon_tag_history_growing_tree;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case HOME_HISTORY_MOVIE:
                setBigMovieLabelSize();
                resourceDrawable = R.drawable.icon_tag_history_movie;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case HOME_MOVIE_WHITE_LIMIT:
                setBigMovieHomeWhiteLimitLabelSize();
                resourceDrawable = R.drawable.label_white_limit;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case HOME_MOVIE_AR:
                setBigMovieHomeARLabelSize();
                resourceDrawable = R.drawable.label_ar;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case CLOUD_CINEMA:
                setCloudCinemaLabelSize();
                resourceDrawable = R.drawable.label_cloud_cinema;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case PARENT_HISTORY_GROWING_TREE:
                setParentHistoryBrateRioLabelSize();
                resourceDrawable = R.drawable.icon_tag_parent_history_growing_tree;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case PARENT_HISTORY_MOVIE:
                setParentMovieLabelSize();
                resourceDrawable = R.drawable.icon_tag_parent_history_movie;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            // The bar cases in this switch appear in a different order from setType, but the order
            // of cases has no effect on the result.
            case TYPE_BAR_AUDITION:
                setModelTopLabelSize();
                resourceDrawable = R.drawable.label_top_audition;
                setImageDrawable(R.drawable.label_top_audition);
                break;
            case TYPE_BAR_VIP:
                setModelTopLabelSize();
                resourceDrawable = R.drawable.label_top_rounded_vip;
                setImageDrawable(R.drawable.label_top_rounded_vip);
                break;
            case TYPE_BAR_FREE_LIMIT:
                setModelTopLabelSize();
                resourceDrawable = R.drawable.label_top_free_limite;
                setImageDrawable(R.drawable.label_top_free_limite);
                break;
            case TYPE_BAR_NEW:
                setModelTopLabelSize();
                resourceDrawable = R.drawable.label_top_new;
                setImageDrawable(R.drawable.label_top_new);
                break;
            case CORNER_TYPE_RECOMMEND_2:
                setVideoSize();
                resourceDrawable = R.drawable.label_recommend;
                setExceptConner(true, true, false, true);
                setLabelImage();
                break;

        }
    }

    /**
     * This is the size used by the bar codes: resources sw_28dp wide and sw_16dp high.
     */
    private void setModelTopLabelSize() {
        // The cast holds because initView added the child with this class's RelativeLayout
        // LayoutParams.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        mImageWidth = getDimenPX(R.dimen.sw_28dp);
        mImageHeight = getDimenPX(R.dimen.sw_16dp);
        // The existing params object is changed in place. setLayoutParams is not called, and no
        // layout request is made here.
        params.height = mImageHeight;
        params.width = mImageWidth;
    }

    /**
     * This is the size used by the IP codes: resources sw_32dp wide and sw_20dp high.
     */
    private void setIpSize() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        mImageWidth = getDimenPX(R.dimen.sw_32dp);
        mImageHeight = getDimenPX(R.dimen.sw_20dp);
        params.height = mImageHeight;
        params.width = mImageWidth;
    }

    /**
     * This is the size used by most video and corner codes: resources sw_32dp wide and sw_17dp
     * high, which is two steps taller than initView's default of sw_15dp.
     */
    private void setVideoSize() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        mImageWidth = getDimenPX(R.dimen.sw_32dp);
        mImageHeight = getDimenPX(R.dimen.sw_17dp);
        params.height = mImageHeight;
        params.width = mImageWidth;

    }

    /**
     * This is the size used by GROWING_TREE_TYPE_NEW: resources sw_48dp wide and sw_24dp high.
     */
    private void setBrateRioLabelSize() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        mImageWidth = getDimenPX(R.dimen.sw_48dp);
        mImageHeight = getDimenPX(R.dimen.sw_24dp);
        params.height = mImageHeight;
        params.width = mImageWidth;
    }

    /**
     * This produces the same values as setVideoSize, sw_32dp by sw_17dp. It is used by
     * BIG_MOVIE_TYPE_NEW and HOME_HISTORY_MOVIE.
     */
    private void setBigMovieLabelSize() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        mImageWidth = getDimenPX(R.dimen.sw_32dp);
        mImageHeight = getDimenPX(R.dimen.sw_17dp);
        params.height = mImageHeight;
        params.width = mImageWidth;
    }

    /**
     * This is the size used by HOME_MOVIE_WHITE_LIMIT: resources sw_52dp wide and sw_18dp high.
     */
    private void setBigMovieHomeWhiteLimitLabelSize() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        mImageWidth = getDimenPX(R.dimen.sw_52dp);
        mImageHeight = getDimenPX(R.dimen.sw_18dp);
        params.height = mImageHeight;
        params.width = mImageWidth;
    }

    /**
     * This is the size used by HOME_MOVIE_AR: resources sw_28dp wide and sw_18dp high.
     */
    private void setBigMovieHomeARLabelSize() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        mImageWidth = getDimenPX(R.dimen.sw_28dp);
        mImageHeight = getDimenPX(R.dimen.sw_18dp);
        params.height = mImageHeight;
        params.width = mImageWidth;
    }

    /**
     * This is the size used by CLOUD_CINEMA: resources sw_42dp wide and sw_18dp high.
     */
    private void setCloudCinemaLabelSize() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        mImageWidth = getDimenPX(R.dimen.sw_42dp);
        mImageHeight = getDimenPX(R.dimen.sw_18dp);
        params.height = mImageHeight;
        params.width = mImageWidth;
    }


    /**
     * This is the size used by HOME_HISTORY_GROWING_TREE: resources sw_52dp wide and sw_17dp high.
     */
    private void setHomeHistoryBrateRioLabelSize() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        mImageWidth = getDimenPX(R.dimen.sw_52dp);
        mImageHeight = getDimenPX(R.dimen.sw_17dp);
        params.height = mImageHeight;
        params.width = mImageWidth;
    }
    /**
     * This is the size used by PARENT_HISTORY_GROWING_TREE: resources sw_58dp wide and sw_20dp
     * high.
     */
    private void setParentHistoryBrateRioLabelSize() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        mImageWidth = getDimenPX(R.dimen.sw_58dp);
        mImageHeight = getDimenPX(R.dimen.sw_20dp);
        params.height = mImageHeight;
        params.width = mImageWidth;
    }

    /**
     * This is the size used by PARENT_HISTORY_MOVIE: resources sw_36dp wide and sw_20dp high.
     */
    private void setParentMovieLabelSize() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        mImageWidth = getDimenPX(R.dimen.sw_36dp);
        mImageHeight = getDimenPX(R.dimen.sw_20dp);
        params.height = mImageHeight;
        params.width = mImageWidth;
    }

    /**
     * This is the size used by GROWTH_PLAN: resources sw_42dp wide and sw_16dp high, which is
     * shorter than the other wide labels.
     */
    private void setGrowthPlanLabelSize() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        mImageWidth = getDimenPX(R.dimen.sw_42dp);
        mImageHeight = getDimenPX(R.dimen.sw_16dp);
        params.height = mImageHeight;
        params.width = mImageWidth;
    }

    /**
     * This builds the single child and gives it a default size of sw_32dp by sw_15dp. That default
     * stays in effect until a type code selects a size helper.
     */
    protected void initView(Context context) {
        // The container itself wraps its content, so its size follows the child's. When a parent
        // adds this view with its own layout params, those take their place.
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        imageView = new ImageLoadView(context);
        mImageWidth = getDimenPX(R.dimen.sw_32dp);
        mImageHeight = getDimenPX(R.dimen.sw_15dp);
        // These params are RelativeLayout.LayoutParams. The size helpers rely on that when they
        // cast.
        LayoutParams params = new LayoutParams(mImageWidth, mImageHeight);
        // Centring keeps the child in the middle if the container is laid out larger than the
        // child.
        setGravity(Gravity.CENTER);
        addView(imageView, params);

    }


    /**
     * This only records the four flags. They take effect on the next setLabelImage call, so a
     * caller must set them before rendering.
     */
    private void setExceptConner(boolean exceptLeftTop, boolean exceptRightTop, boolean exceptLeftBottom, boolean exceptRightBottom) {
        this.exceptLeftTop = exceptLeftTop;
        this.exceptRightTop = exceptRightTop;
        this.exceptLeftBottom = exceptLeftBottom;
        this.exceptRightBottom = exceptRightBottom;
    }

    /**
     * This renders through the ImageLoadView's corner processing, using the current radius,
     * mImageWidth, mImageHeight and the four flags. All of them must already reflect the chosen
     * type.
     */
    private void setLabelImage() {
        // A resource id of 0 means no type has been chosen yet, for example before any setType
        // call. In that case nothing is loaded.
        if (resourceDrawable <= 0) {
            return;
        }
        // The drawable is fetched freshly from the view's context on each call. Calling setType
        // twice with the same code therefore loads and processes it again.
        imageView.setLabelTypeCornersImg(getContext(), ContextCompat.getDrawable(getContext(), resourceDrawable), mImageWidth, mImageHeight, radius, exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom);
    }

    /**
     * The parameter shadows the field with the same name. Callers pass either that field or the
     * literal id they have just stored in it.
     */
    private void setImageDrawable(int resourceDrawable) {
        // The same guard as in setLabelImage stops an id of 0 from being looked up.
        if (resourceDrawable <= 0) {
            return;
        }
        // The drawable is set as it is. Size comes only from the child's layout params, and the
        // radius and flags are not read.
        imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), resourceDrawable));
    }

    /**
     * Converts a dimension resource to whole pixels for the current display. getDimensionPixelSize
     * rounds the result and keeps any non-zero dimension at least one pixel.
     */
    protected int getDimenPX(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    /**
     * This returns the same ImageLoadView child that this class resizes and renders into, typed as
     * a plain ImageView.
     */
    public ImageView getImageView() {
        return imageView;
    }

    /**
     * 设置首页小菜单的icon
     */
    public void setIsHomeMenu(boolean isHomeMenu) {
        // This only stores the flag. No other member here reads it.
        this.isHomeMenu = isHomeMenu;
    }
    /**
     * 保存本地日志
     *
     * @param logStr 日志内容
     */
    protected void saveLocalLog(String logStr) {
        // The log is written through the FeedBackUtil instance obtained with the application
        // object, not with this view's context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(logStr);
    }
}
