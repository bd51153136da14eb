/*
 * Shows a popcorn-sending button, an icon and a label inside a clickable row, filling its parent.
 * Construction inflates the layout into the frame, binds the three child views, rescales the icon
 * and text through ResolutionUtil, and forwards taps on the row to a CommonOnClickListener set
 * later with setJustOnClickListener.
 */
package com.zalnenia.client.phone.widget.cloudMovie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.listener.CommonOnClickListener;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class CloudMoviePlayerLeftPopcornView extends FrameLayout {
    @BindView(R.id.lineaSendPopcorn)
    LinearLayout mLineaSendPopcorn;
    /**
     * Holds this class's fully qualified name.
     */
    public static String CLASS_NAME = CloudMoviePlayerLeftPopcornView.class.getName();
    @BindView(R.id.ivPopcornSend)
    ImageView mIvPopcornSend;
    @BindView(R.id.tvPopcornSend)
    TypefaceTextView mTvPopcornSend;

    private CommonOnClickListener mOnClickListener;

    public CloudMoviePlayerLeftPopcornView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CloudMoviePlayerLeftPopcornView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CloudMoviePlayerLeftPopcornView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Lets children draw outside this frame's bounds instead of being clipped.
        setClipChildren(false);
        ResolutionUtil resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Inflating with this as root attaches the layout and returns the root, so ll is this
        // frame rather than the layout's own top view.
        View ll = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_cloud_movie_player_pupcorn_view, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // ButterKnife fills the @BindView fields from ll; they are null until this line runs.
        ButterKnife.bind(this, ll);
        //添加宽高
        LinearLayout.LayoutParams ivPopcornSendParams = (LinearLayout.LayoutParams) mIvPopcornSend.getLayoutParams();
        // The casts require the icon and the label to be direct children of a LinearLayout in the
        // inflated layout, or a ClassCastException follows; both icon sides use px2dp2pxWidth so
        // it stays square.
        ivPopcornSendParams.width = resolution.px2dp2pxWidth(138.24f);
        ivPopcornSendParams.height = resolution.px2dp2pxWidth(138.24f);
        LinearLayout.LayoutParams tvPopcornSendParams = (LinearLayout.LayoutParams) mTvPopcornSend.getLayoutParams();
        tvPopcornSendParams.topMargin = resolution.px2dp2pxHeight(80 * 0.288f);
        mTvPopcornSend.setTextSize(resolution.px2sp2px(34.56f));
        
        
        // Taps anywhere on the row go to the listener; before setJustOnClickListener is called, or
        // after it is given null, they are ignored.
        mLineaSendPopcorn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.viewOnClick();
                }
            }
        });
        
        
    }
    
    protected void saveLocalLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    public void setJustOnClickListener(CommonOnClickListener listener) {
        mOnClickListener = listener;
    }
    
}
