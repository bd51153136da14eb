/*
 * A bottom-tab item that inflates its own layout of icon, label and red-dot views into itself,
 * then sizes them through ResolutionUtil once inflation finishes. Callers then set the icon and
 * text and toggle selection and the dot. Selection marks the icon selected and switches the label
 * between two colour resources. The dot starts hidden.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class ParentTreeBottomTabView extends RelativeLayout {

    private ImageView img;

    /**
     * Kept so that setSelected can resolve colour resources.
     */
    private Context mContext;

    private ImageView redDot;

    private ResolutionUtil resolutionUtil;

    private TextView textView;

    public ParentTreeBottomTabView(Context context) {
        super(context);
        this.init(context);
    }

    public ParentTreeBottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public ParentTreeBottomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    /**
     * Each of the three constructors ends here, so every instance gets the same setup.
     */
    private void init(Context mContext2) {
        this.mContext = mContext2;
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Passing this as the root attaches the inflated children to this layout, which is what
        // lets onFinishInflate find them by id.
        LayoutInflater.from(mContext2).inflate(R.layout.layout_parent_tree_tab_bottom, this);
    }

    /**
     * Looks the child views up and fixes their sizes, so the setters and setSelected depend on it
     * having run.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.img = (ImageView) findViewById(R.id.image_tab);
        this.textView = (TextView) findViewById(R.id.textView_tab);
        this.redDot = (ImageView) findViewById(R.id.red_dot_tab);
        // The casts assume the children sit directly in a RelativeLayout, which holds because the
        // layout was inflated into this view.
        LayoutParams imgParams = (LayoutParams) this.img.getLayoutParams();
        int wh = this.resolutionUtil.px2dp2pxWidth(97.920006f);
        imgParams.height = wh;
        imgParams.width = wh;
        LayoutParams textParams = (LayoutParams) this.textView.getLayoutParams();
        textParams.topMargin = this.resolutionUtil.px2dp2pxHeight(11.52f);
        textParams.bottomMargin = this.resolutionUtil.px2dp2pxHeight(14.400001f);
        // The scaled value is passed to setTextSize, which reads it as sp.
        this.textView.setTextSize(this.resolutionUtil.px2sp2px(34.56f));
        LayoutParams redDotParams = (LayoutParams) this.redDot.getLayoutParams();
        int redDotWh = this.resolutionUtil.px2dp2pxWidth(28.800001f);
        redDotParams.height = redDotWh;
        redDotParams.width = redDotWh;
        this.redDot.setVisibility(View.GONE);
    }

    public void setImg(Drawable img2) {
        this.img.setImageDrawable(img2);
    }

    /**
     * The null check covers calls made before onFinishInflate has looked the views up.
     */
    public void setRedDotIsShow(boolean isShow) {
        ImageView imageView = this.redDot;
        if (imageView != null) {
            imageView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Selecting the icon lets a selector drawable show its selected state.
        ImageView imageView = this.img;
        if (imageView != null) {
            imageView.setSelected(selected);
        }
        TextView textView2 = this.textView;
        if (textView2 != null) {
            textView2.setTextColor(ContextCompat.getColor(this.mContext, selected ? R.color.color_494446 : R.color.color_999999));
        }
    }

    public void setText(String text) {
        this.textView.setText(text);
    }

    public void setTextColor(int textColor) {
        this.textView.setTextColor(textColor);
    }
}
