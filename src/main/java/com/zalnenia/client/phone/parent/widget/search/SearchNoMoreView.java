/*
 * Builds a fixed footer entirely in code: a full-width row, pushed down by a top margin, holding a
 * small icon and a grey hint text, both centred vertically. All sizes pass through ResolutionUtil
 * scaling from design values. No layout file or view binding is involved, so the three
 * constructors produce the same view.
 */
package com.zalnenia.client.phone.parent.widget.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class SearchNoMoreView extends RelativeLayout {
    public final static String TAG=SearchNoMoreView.class.getName();
    private ResolutionUtil resolutionUtil;
    public SearchNoMoreView(Context context) {
        super(context);
        initView();
    }

    private void initView(){
        resolutionUtil=ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        LinearLayout linearLayout=new LinearLayout(getContext());
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Each child is added before its LayoutParams are read, because addView assigns the
        // parent's default params. A freshly created view has none, so reading them earlier would
        // give null and the cast and field writes would fail.
        addView(linearLayout);
        RelativeLayout.LayoutParams layoutParams=(LayoutParams)linearLayout.getLayoutParams();
        // Default params wrap content; setting the width to match parent lets CENTER_HORIZONTAL
        // centre the icon and text across the full width.
        layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.topMargin=resolutionUtil.px2dp2pxHeightNew(20.0F);
        ImageView imageView=new ImageView(getContext());
        imageView.setBackgroundResource(R.drawable.search_no_more_img);
        linearLayout.addView(imageView);
        LinearLayout.LayoutParams imageParams=(LinearLayout.LayoutParams)imageView.getLayoutParams();
        imageParams.width=resolutionUtil.px2dp2pxWidthNew(16.0F);
        imageParams.height=resolutionUtil.px2dp2pxHeightNew(16.0F);
        imageParams.gravity=Gravity.CENTER_VERTICAL;
        TextView textView=new TextView(getContext());
        linearLayout.addView(textView);
        LinearLayout.LayoutParams textParams=(LinearLayout.LayoutParams)textView.getLayoutParams();
        // The left margin separates the text from the icon in the horizontal row.
        textParams.leftMargin=resolutionUtil.px2dp2pxWidthNew(5.0F);
        textParams.gravity=Gravity.CENTER_VERTICAL;
        textView.setTextColor(ContextCompat.getColor(getContext(),R.color.color_999999));
        textView.setText("已经在底部啦");
        textView.setTextSize(resolutionUtil.px2sp2pxNew(12.0F));
    }

    public SearchNoMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchNoMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
