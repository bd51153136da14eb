/*
 * Shows a small scene chip, a circular image next to a name, which starts hidden and is filled and
 * shown by updateScene or bindSceneWithClick. Optional XML attributes set a max width for the name
 * and a rounded, colored background. bindSceneWithClick also makes the whole chip open a link
 * through LinkHandler.
 */
package com.zalnenia.client.phone.parent.family.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.utils.LinkHandler;

import app.binding.GrowthMomentSceneBinding;

public class GrowthMomentSceneView extends ConstraintLayout {

    private GrowthMomentSceneBinding binding;

    /**
     * Max width of the name in px. UNSET, and non-positive layout values such as match_parent or
     * wrap_content, leave the text view unchanged.
     */
    private int maxWidth = -1;

    private static final int UNSET = -1;
    /**
     * Read when the field is initialized, before init runs, so attribute parsing can compare
     * against it.
     */
    private int defaultColor = getResources().getColor(R.color.color_333333);
    private float cornerRadius = 0.0F;
    private int backgroundColor = defaultColor;

    public GrowthMomentSceneView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public GrowthMomentSceneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    public GrowthMomentSceneView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        binding = GrowthMomentSceneBinding.inflate(LayoutInflater.from(context), this, true);

        setVisibility(View.GONE);

        if (attrs != null) {
            // Attributes come from the GrowthMomentDubbingView styleable: index 2 is the max
            // width, 1 the corner radius and 0 the color.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GrowthMomentDubbingView);

            maxWidth = typedArray.getLayoutDimension(2, UNSET);

            cornerRadius = typedArray.getDimension(1, 0);
            backgroundColor = typedArray.getColor(0, defaultColor);

            // A background drawable is built only when the color differs from the default or a
            // radius is set. The default color with no radius leaves the view's background
            // untouched.
            if (backgroundColor != defaultColor || cornerRadius > 0) {
                applyBackground();
            }

            typedArray.recycle();
        }
    
        if (maxWidth > 0) {
            binding.tvSceneName.setMaxWidth(maxWidth);
        }
    }

    private void applyBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius);
        setBackground(drawable);
    }

    public String getSceneNameText() {
        return binding.tvSceneName.getText().toString();
    }

    public void updateScene(boolean visible, String imgUrl, String title) {
        setVisibility(visible? VISIBLE : GONE);
        // An empty image URL or title keeps what is already shown, so a partial update changes
        // only the parts given. The image is requested at the image view's current width and
        // height.
        if (!TextUtils.isEmpty(imgUrl)) {
            binding.ivScene.setCommonCircleImg(getContext(), imgUrl, binding.ivScene.getWidth(), binding.ivScene.getHeight());
        }
        if (!TextUtils.isEmpty(title)) {
            binding.tvSceneName.setText(title);
        }
    }

    public void bindSceneWithClick(boolean visible, String imgUrl, String title, String linkValue, String linkType, Activity act){
        // Same filling rules as updateScene, plus a click listener on the root that replaces any
        // earlier one.
        setVisibility(visible? VISIBLE : GONE);
        if (!TextUtils.isEmpty(imgUrl)) {
            binding.ivScene.setCommonCircleImg(getContext(), imgUrl, binding.ivScene.getWidth(), binding.ivScene.getHeight());
        }
        if (!TextUtils.isEmpty(title)) {
            binding.tvSceneName.setText(title);
        }
        // The click opens the link through LinkHandler. The clicked view is passed along but
        // not used.
        binding.getRoot().setOnClickListener(v -> trackClick(act, linkType, linkValue, v));
    }

    private static void trackClick(Activity activity, String linkType, String linkValue, View rootView) {
        // The link type and value go to LinkHandler with a fixed source tag, and the second
        // argument is passed as null.
        new LinkHandler(activity).handleLinkType(linkType, null, linkValue, "", "GrowthMomentSceneClick");
    }

}
