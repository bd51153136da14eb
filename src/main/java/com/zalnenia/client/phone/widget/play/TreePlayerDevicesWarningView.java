/*
 * A full-size overlay that tells the user the account's playing-device limit has been reached and
 * offers a single action button. Construction inflates the layout, binds the three child views and
 * sizes them from fixed design values, and leaves the overlay hidden. show makes it visible, fills
 * the hint text and, in landscape, enlarges the image and hint spacing; dismiss hides it again.
 * Tapping the action posts an EventPlayMessage on the default EventBus, tagged with this class
 * name and SHOW_DEVICES_LIST_DATA, so whichever subscriber handles that message decides what
 * happens next.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 播放 设备上限提示
 */
public class TreePlayerDevicesWarningView extends RelativeLayout {
    /**
     * Sent as the source tag in the posted EventPlayMessage so subscribers can tell this overlay's
     * events apart from others.
     */
    public static final String CLASS_NAME = TreePlayerDevicesWarningView.class.getName();

    /**
     * Action code (value 1) carried alongside CLASS_NAME when the action button is tapped.
     */
    public static final int SHOW_DEVICES_LIST_DATA = 1;

    /**
     * Assigned by the binding class; package-private so that class can write to it.
     */
    @BindView(R.id.ivAnimation)
    ImageView ivAnimation;
    /**
     * Kept so show can resize the image for landscape after initView has set its portrait size.
     */
    private LinearLayout.LayoutParams ivAnimationParams;
    @BindView(R.id.tvHint)
    TextView tvHint;
    private LinearLayout.LayoutParams tvHintParams;
    @BindView(R.id.tvAction)
    TextView tvAction;
    private ResolutionUtil resolutionUtil;

    public TreePlayerDevicesWarningView(@NonNull Context context) {
        super(context);
        initView();
    }

    public TreePlayerDevicesWarningView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TreePlayerDevicesWarningView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Shared by all three constructors. The overlay is hidden first, so it stays invisible until
     * show is called.
     */
    private void initView() {
        setVisibility(GONE);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.play_devices_waring_view_layout, this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        // Must run before the child views are touched below, since ivAnimation, tvHint and
        // tvAction stay null until the binding assigns them; this call reaches the binding's
        // two-argument constructor with contentView as the search root.
        ButterKnife.bind(this, contentView);

        setBackgroundColor(Color.parseColor("#281834"));
        ivAnimation.setBackgroundResource(R.drawable.tree_play_trysee_end_view_top_img);
        // The casts assume the inflated layout places these views inside a LinearLayout. The
        // params objects are changed in place rather than reassigned.
        ivAnimationParams = (LinearLayout.LayoutParams) ivAnimation.getLayoutParams();
        ivAnimationParams.width = resolutionUtil.px2dp2pxWidth(345.60f);
        ivAnimationParams.height = resolutionUtil.px2dp2pxHeight(253.44f);
        tvHintParams = (LinearLayout.LayoutParams) tvHint.getLayoutParams();
        tvHintParams.topMargin = resolutionUtil.px2dp2pxHeight(28.80f);
        tvHint.setTextSize(resolutionUtil.px2sp2px(40.32f));

        LinearLayout.LayoutParams actionParams = (LinearLayout.LayoutParams) tvAction.getLayoutParams();
        actionParams.width = resolutionUtil.px2dp2pxWidth(276.48f);
        actionParams.height = resolutionUtil.px2dp2pxHeight(92.16f);
        actionParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        tvAction.setTextSize(resolutionUtil.px2sp2px(40.32f));
    }


    public void dismiss() {
        setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    protected void saveLocalLog(String data) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(data);
    }

    /**
     * Logs locally, shows the overlay, then sets the hint. In landscape it swaps in a larger image
     * size, 472.32 by 345.60 design units instead of 345.60 by 253.44, and doubles the hint's top
     * margin from 28.80 to 57.600002.
     */
    public void show(String teacherName, boolean isLandscape) {
        saveLocalLog("----show_DevicesWarning---view---2--");
        setVisibility(View.VISIBLE);
        // The hint text comes from TextUtil.renderStringByDefault, given teacherName and a fixed
        // escaped message; the null check skips this step if binding has not happened.
        if (tvHint != null)
            tvHint.setText(TextUtil.renderStringByDefault(teacherName,
                    "\u5f53\u524d\u8d26\u53f7\u64ad\u653e\u8bbe\u5907\u5df2\u8d85\u51fa2\u53f0\uff0c\u6682\u65e0\u6cd5\u64ad\u653e"));
        if (isLandscape) {
            tvHintParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
            ivAnimationParams.width = resolutionUtil.px2dp2pxWidth(472.32f);
            ivAnimationParams.height = resolutionUtil.px2dp2pxHeight(345.60f);
        }
    }


    /**
     * Reached through the click listener set by the binding class. A tap for which
     * WindowUtil.isFastClick returns true is ignored, so in that case no event is posted.
     */
    @OnClick({R.id.tvAction})
    public void viewClick(View view) {
        if (WindowUtil.isFastClick())
            return;
        int id = view.getId();
        if (id == R.id.tvAction) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHOW_DEVICES_LIST_DATA));
        }
    }

}
