/*
 * Builds an opaque full-screen no-network panel in code. A centered column holds a logo, the
 * network-error message and a tappable retry row made of an icon and red text. A tap anywhere on
 * that row calls onNetRefresh on the listener given through setNotNetListener, and the rest of the
 * panel does not react. Strings come from resources and sizes go through ResolutionUtil.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 类说明：无网络一键重连
 */
public class PlayNotNetView extends FrameLayout {
    /**
     * Null until setNotNetListener is called; taps before that are ignored.
     */
    private NotNetListener netListener;


    public PlayNotNetView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PlayNotNetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayNotNetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Alpha ff makes the black backdrop fully cover whatever lies behind.
        setBackgroundColor(Color.parseColor("#ff000000"));
        //容器
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Gravity in FrameLayout.LayoutParams centers the column both horizontally and vertically.
        layoutParams.gravity = Gravity.CENTER;
        addView(container,layoutParams);

        //logo
        ImageView topImage = new ImageView(context);
        // Wrap-content keeps the logo at its drawable's own size, unlike the scaled text sizes and
        // margins.
        topImage.setImageDrawable(getResources().getDrawable(R.drawable.network_new_error_not_data_image_parent));
        LinearLayout.LayoutParams topImageParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        container.addView(topImage,topImageParams);

        TextView textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#828282"));
        textView.setText(getResources().getString(R.string.net_error));
        textView.setTextSize(resolutionUtil.px2sp2px(44));
        LinearLayout.LayoutParams textViewParams =
                new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textViewParams.topMargin = resolutionUtil.px2dp2pxHeight(14.4f);
        container.addView(textView,textViewParams);

        //一键重连的容器
        LinearLayout netLayout = new LinearLayout(context);
        netLayout.setOrientation(LinearLayout.HORIZONTAL);
        netLayout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams netLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        netLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);
        container.addView(netLayout,netLayoutParams);

        ImageView netImage = new ImageView(context);
        netImage.setImageDrawable(getResources().getDrawable(R.drawable.refresh));
        LinearLayout.LayoutParams netImageParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        netLayout.addView(netImage,netImageParams);

        TextView netTextView = new TextView(context);
        netTextView.setTextColor(Color.parseColor("#FF4344"));
        netTextView.setText(getResources().getString(R.string.net_error_retry));
        netTextView.setTextSize(resolutionUtil.px2sp2px(40.32f));
        LinearLayout.LayoutParams netTextViewParams =
                new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        netTextViewParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.4f);
        netLayout.addView(netTextView,netTextViewParams);

        // The listener sits on the row rather than on the text or icon, so the tappable area spans
        // both plus the margin between them.
        netLayout.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // Checked at tap time, so the listener can be set or replaced after construction.
                if(netListener!=null){
                    netListener.onNetRefresh();
                }
            }
        });


    }

    public void setNotNetListener(NotNetListener notNetListener) {
        this.netListener = notNetListener;
    }

    /**
     * Single callback for the retry row, called from its click handler on the UI thread.
     */
    public interface NotNetListener{
        void onNetRefresh();
    }
}
