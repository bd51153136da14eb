/*
 * Label badge: a centered RelativeLayout holding one ImageLoadView whose size and picture are
 * chosen by setType. Types 1 and 3 resize the image and set a plain drawable; types 2 and 4 resize
 * it, mark the left-top and right-bottom flags, then hand drawable, size, radius and flags to the
 * image view's corner-image call. Because radius is read when setType runs, setRadius must come
 * first to affect types 2 and 4. Each setType call also writes a line to the feedback log.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class LabelTypeEnCourseImageView extends RelativeLayout {

    public static final int TYPE_TRIAL_CLASS = 1;                       // 试听课标签icon
    public static final int TYPE_TRIAL_CLASS_COURSE = 2;                // 课程详情试听课标签icon
    public static final int TYPE_UPDATE_TYPE = 3;                       // 更新标签icon
    public static final int TYPE_NEW_DETAILS = 4;                       // 课程详情新标签icon

    private ImageLoadView imageView;
    /**
     * Resource ID of the last label chosen; 0 until a type that sets it is applied.
     */
    private int resourceDrawable;
    /**
     * Current pixel size of the inner image, replaced by each size method and passed to the
     * corner-image call.
     */
    private int mImageWidth;
    private int mImageHeight;
    /**
     * Corner radius used only by types 2 and 4; defaults to 0.
     */
    private float radius;
    private ResolutionUtil resolutionUtil;

    /**
     * Corner flags passed to the corner-image call; set only by types 2 and 4, so types 1 and 3
     * leave earlier values in place.
     */
    private boolean exceptLeftTop ;
    private boolean exceptRightTop ;
    private boolean exceptLeftBottom ;
    private boolean exceptRightBottom ;

    public LabelTypeEnCourseImageView(Context context) {
        super(context);
        initView(context);
    }

    public LabelTypeEnCourseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LabelTypeEnCourseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The sizes below are converted through ResolutionUtil, built from the application context
        // rather than this view's context.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        ViewGroup.LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        // The layout wraps its content, and this default image size holds until setType picks
        // another.
        setLayoutParams(layoutParams);
        imageView = new ImageLoadView(context);
        mImageWidth = resolutionUtil.px2dp2pxWidth(92.16f);
        mImageHeight = resolutionUtil.px2dp2pxHeight(43.2f);
        RelativeLayout.LayoutParams imageParamH = new RelativeLayout.LayoutParams(mImageWidth,mImageHeight);
        // Centers the image inside the wrap-content layout.
        setGravity(Gravity.CENTER);
        addView(imageView, imageParamH);
    }

    public void setType(int type) {
        saveLocalLog("----LabelTypeImageView--setType: " + type);
        // Unknown types fall to default and leave size and picture unchanged.
        switch (type) {
            case TYPE_UPDATE_TYPE:
                setCourseTypeItemUpdateSize();
                resourceDrawable = R.drawable.en_course_type_item_update;
                // Plain drawable: radius and corner flags play no part for this type.
                setImageDrawable(R.drawable.en_course_type_item_update);
                break;
            case TYPE_TRIAL_CLASS:
                setCourseTypeItemTrialSize();
                resourceDrawable = R.drawable.en_course_type_item_trial;
                setImageDrawable(R.drawable.en_course_type_item_trial);
                break;
            case TYPE_TRIAL_CLASS_COURSE:
                // Size is set before setLabelImage because that call passes mImageWidth and
                // mImageHeight.
                setCourseMapItemTrialSize();
                resourceDrawable = R.drawable.en_course_type_detail_item_trial;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            case TYPE_NEW_DETAILS:
                setCourseMapItemNewSize();
                resourceDrawable = R.drawable.en_course_type_detail_item_new;
                setExceptConner(true, false, false, true);
                setLabelImage();
                break;
            default:
                break;
        }
    }

    /**
     * 标签Type模式，课程地图item页的标签大小
     */
    private void setCourseMapItemTrialSize() {
        // Edits the existing layout params object in place, so the image keeps its other layout
        // settings.
        RelativeLayout.LayoutParams imageParam = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        mImageWidth = resolutionUtil.px2dp2pxWidth(149.76001f);
        mImageHeight = resolutionUtil.px2dp2pxHeight(63.36f);
        imageParam.width = mImageWidth;
        imageParam.height = mImageHeight;
    }

    /**
     * 标签Type模式，课程地图item页的标签大小
     */
    private void setCourseMapItemNewSize() {
        RelativeLayout.LayoutParams imageParam = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        mImageWidth = resolutionUtil.px2dp2pxWidth(120.96001f);
        mImageHeight = resolutionUtil.px2dp2pxHeight(63.36f);
        imageParam.width = mImageWidth;
        imageParam.height = mImageHeight;
    }

    /**
     * 标签Type模式，课程分类地图item页的试听标签大小
     */
    private void setCourseTypeItemTrialSize() {
        RelativeLayout.LayoutParams imageParam = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        mImageWidth = resolutionUtil.px2dp2pxWidth(138.24f);
        mImageHeight = resolutionUtil.px2dp2pxHeight(69.12f);
        imageParam.width = mImageWidth;
        imageParam.height = mImageHeight;
    }

    /**
     * 标签Type模式，课程分类地图item页的更新标签大小
     */
    private void setCourseTypeItemUpdateSize() {
        RelativeLayout.LayoutParams imageParam = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        mImageWidth = resolutionUtil.px2dp2pxWidth(120.96001f);
        mImageHeight = resolutionUtil.px2dp2pxHeight(69.12f);
        imageParam.width = mImageWidth;
        imageParam.height = mImageHeight;
    }

    private void setLabelImage() {
        saveLocalLog("----LabelTypeImageView----setLabelImage----resourceDrawable: "  + resourceDrawable);
        // Zero is never a valid resource ID, so nothing is loaded before a type has set one.
        if (resourceDrawable > 0) {
            imageView.setLabelTypeCornersImg(getContext(), ContextCompat.getDrawable(getContext(), resourceDrawable), mImageWidth, mImageHeight, radius, exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom);
        }
    }

    /**
     * Only stores the value; it takes effect at the next setType with type 2 or 4.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    private void setExceptConner(boolean leftTop,boolean rightTop,boolean leftBottom,boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    private void setImageDrawable(int drawable) {
        if (drawable > 0) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), drawable));
        }
    }

    protected void saveLocalLog(String msg) {
        // Protected so subclasses can add their own lines to the same log.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
