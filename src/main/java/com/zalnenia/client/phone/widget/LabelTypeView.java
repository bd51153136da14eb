/*
 * A RelativeLayout that holds one ImageView and one TextView for its whole life, and shows a video
 * label as either an image or a text badge. setType picks the mode: image types hide the text,
 * resize the image and set its drawable, while text types hide the image and give the text a
 * rounded background and a converted text size. All sizes pass through ResolutionUtil conversions
 * of design pixel values. setBigStyle only stores a flag that setIpSize reads, so it must be
 * called before setType to change the size.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 *  视频标签：type=1、2、9为IP图片标签（尺寸随isBigStyle），type=3、4为视频图片标签（小尺寸），
 *  type=5、6、7、8为文字标签
 */
public class LabelTypeView extends RelativeLayout {

    public static final int TYPE_IP_NEW = 1;
    public static final int TYPE_IP_UPDATE = 2;
    public static final int TYPE_VIDEO_NEW = 3;
    public static final int TYPE_VIDEO_UPDATE = 4;
    public static final int TYPE_VIDEO_FREE = 5;
    public static final int TYPE_TEXT_LABEL = 6;
    public static final int TYPE_VIDEO_TEXT_LABEL = 7;
    public static final int TYPE_AUDIO_FREE = 8;
    public static final int TYPE_VIDEO_FREE_IMAGE = 9;

    /**
     * Both children are added once in initView; setType switches which one is VISIBLE instead of
     * adding or removing views.
     */
    private ImageView imageView;
    private TextView textView;
    private ResolutionUtil resolutionUtil;
    /**
     * Defaults to false, and only setIpSize reads it, so it affects types 1, 2 and 9 alone.
     */
    private boolean isBigStyle;

    public LabelTypeView(Context context) {
        super(context);
        initView(context);
    }

    public LabelTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LabelTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutParams layoutParams;
        // Built from the application context rather than the context passed to the constructor.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Only a default: when the view is inflated from XML, the inflater replaces these with the
        // params parsed from the layout.
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        imageView = new ImageView(context);
        // This starting size matches neither the IP nor the video size; every image type in
        // setType overwrites it.
        layoutParams = new LayoutParams(resolutionUtil.px2dp2pxWidth(97.92f), resolutionUtil.px2dp2pxHeight(66.24f));
        addView(imageView, layoutParams);

        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        // The plain setTextSize reads the value as sp; each text type later replaces it with the
        // px2sp2px-converted size.
        textView.setTextSize(31.68f);
        // No RelativeLayout rules are given, so both children sit at the top-left corner and
        // overlap; visibility keeps only one on screen after setType.
        layoutParams = new LayoutParams(resolutionUtil.px2dp2pxWidth(92.16f), resolutionUtil.px2dp2pxHeight(43.2f));
        addView(textView, layoutParams);
    }

    /**
     * Edits the image's existing params in place, for example 129.6 by 72 design px in big style
     * and 100.8 by 57.6 otherwise, then calls requestLayout so the new size is measured.
     */
    private void setIpSize() {
        textView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);

        LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
        if (isBigStyle) {
            layoutParams.width = resolutionUtil.px2dp2pxWidth(129.6f);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(72f);
        } else {
            layoutParams.width = resolutionUtil.px2dp2pxWidth(100.8f);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(57.6f);
        }
        imageView.requestLayout();
    }

    /**
     * Gives the image the same 92.16 by 43.2 design-px size that the text badges use, whatever
     * isBigStyle holds.
     */
    private void setVideoSize() {
        textView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);

        LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(92.16f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(43.2f);
    }

    /**
     * 试看
     */
    private void setVideoText(){
        // The four text setters differ only in their background drawable. Each one reapplies the
        // text size, the visibility and the box size, so switching from an image type fully
        // restores the text badge.
        textView.setTextSize(resolutionUtil.px2sp2px(31.68f));
        textView.setBackgroundResource(R.drawable.corners_bg_for_free_label_video);
        textView.setVisibility(VISIBLE);
        imageView.setVisibility(GONE);

        LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(92.16f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(43.2f);
    }

    private void setAudioText(){
        textView.setTextSize(resolutionUtil.px2sp2px(31.68f));
        // Audio free-trial background; otherwise the same as setVideoText.
        textView.setBackgroundResource(R.drawable.corners_bg_for_free_label_audio);
        textView.setVisibility(VISIBLE);
        imageView.setVisibility(GONE);

        LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(92.16f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(43.2f);
    }

    private void setLabelText(){
        textView.setTextSize(resolutionUtil.px2sp2px(31.68f));
        textView.setBackgroundResource(R.drawable.corners_bg_for_text_label);
        textView.setVisibility(VISIBLE);
        imageView.setVisibility(GONE);

        LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(92.16f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(43.2f);
    }

    private void setVideoLabelText(){
        textView.setTextSize(resolutionUtil.px2sp2px(31.68f));
        textView.setBackgroundResource(R.drawable.corners_bg_for_video_text_label);
        textView.setVisibility(VISIBLE);
        imageView.setVisibility(GONE);

        LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(92.16f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(43.2f);
    }

    /**
     * Changes only the string. Under an image type the TextView is GONE, so the text stays hidden
     * until a text type is set.
     */
    public void setText(String text){
        textView.setText(text);
    }

    /**
     * An unknown value matches no case and leaves the visibility, sizes and drawables from the
     * previous call unchanged. Image cases size the view first and then set the drawable; for
     * example, setBigStyle(true) followed by setType(9) gives the 129.6 by 72 IP size with the
     * free-limit image.
     */
    public void setType(int type) {
        switch (type) {
            case TYPE_IP_NEW:
                setIpSize();
                imageView.setBackgroundResource(R.drawable.video_ip_label_img_type_new);
                break;
            case TYPE_IP_UPDATE:
                setIpSize();
                imageView.setBackgroundResource(R.drawable.video_ip_label_img_type_update);
                break;
            case TYPE_VIDEO_NEW:
                setVideoSize();
                imageView.setBackgroundResource(R.drawable.video_label_img_type_new);
                break;
            case TYPE_VIDEO_UPDATE:
                setVideoSize();
                imageView.setBackgroundResource(R.drawable.video_label_img_type_update);
                break;
            case TYPE_VIDEO_FREE:
                setVideoText();
                break;
            case TYPE_AUDIO_FREE:
                setAudioText();
                break;
            case TYPE_TEXT_LABEL:
                setLabelText();
                break;
            case TYPE_VIDEO_TEXT_LABEL:
                setVideoLabelText();
                break;
            // Type 9 uses the IP sizing path, so it also follows isBigStyle.
            case TYPE_VIDEO_FREE_IMAGE:
                setIpSize();
                imageView.setBackgroundResource(R.drawable.video_ip_label_img_type_free_limit);
                break;
        }
    }

    /**
     * Changes no view state by itself; call setType again afterwards for the new size to take
     * effect.
     */
    public void setBigStyle(boolean bigStyle) {
        isBigStyle = bigStyle;
    }

    public void setUpDateType(){

    }
}
