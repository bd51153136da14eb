/*
 * Overlay shown over a player when the network is down: it starts hidden, inflates a tip layout
 * with a header image, a title and a retry button, and sizes them through ResolutionUtil. Callers
 * reveal it with show() or show(int); each logs a line through FeedBackUtil and picks a header
 * drawable. A tap anywhere on the view rechecks connectivity at that moment. If still offline it
 * toasts and posts VIEW_CHANGE_SCREEN on the default EventBus; if online it hides itself and posts
 * VIEW_DISMISS. Both events are tagged with CLASS_NAME so subscribers can tell which view sent
 * them.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class PlayerNoNetView extends LinearLayout {
    /**
     * Sender tag placed in every EventPlayMessage this view posts.
     */
    public static final String CLASS_NAME = PlayerNoNetView.class.getName();
    /**
     * Event codes carried as the second EventPlayMessage argument; each tap posts exactly one of
     * these two.
     */
    public static final  int    VIEW_DISMISS         = 1;
    public static final  int  VIEW_CHANGE_SCREEN   = 2;
    public static final int TYPE_GROWING_TREE = 3;
    @BindView(R.id.headerImg)
    ImageView headerImg;
    @BindView(R.id.title)
    TextView  title;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.btnImg)
    ImageView    btnImg;
    @BindView(R.id.btnText)
    TextView     btnText;
    private ResolutionUtil resolutionUtil;
    /**
     * The header image's own layout params, kept so show(int) can change its width and height
     * after construction.
     */
    private LinearLayout.LayoutParams headerImgParams;
    /**
     * Attached to the whole view in initView, so any tap on the overlay, not only the button, runs
     * this check.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Uses the application context, so the result does not depend on which context the
            // view was created with.
            if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIEW_CHANGE_SCREEN));
            } else {
                // Hides the view before posting, so subscribers that handle VIEW_DISMISS already
                // see it as GONE.
                dismiss();
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIEW_DISMISS));
            }
        }
    };

    public PlayerNoNetView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerNoNetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerNoNetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(getContext());
        // Hidden from construction onward; only show() or show(int) make it visible.
        setVisibility(GONE);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setOnClickListener(listener);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_231815));
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.child_player_common_tip_layout, this);
        // Must run before the sizing below, because the bound fields are null until this call
        // fills them.
        ButterKnife.bind(this, view);

        // The cast requires headerImg to sit in a LinearLayout parent in the inflated layout,
        // otherwise a ClassCastException is thrown here.
        headerImgParams = (LinearLayout.LayoutParams) headerImg.getLayoutParams();
        headerImgParams.width = resolutionUtil.px2dp2pxWidth(288);
        headerImgParams.height = resolutionUtil.px2dp2pxHeight(216.00002f);
        headerImgParams.topMargin = resolutionUtil.px2dp2pxHeight(40.32f);

        LinearLayout.LayoutParams btnLayoutParam = (LinearLayout.LayoutParams) btnLayout.getLayoutParams();
        btnLayoutParam.width = resolutionUtil.px2dp2pxWidth(288);
        btnLayoutParam.height = resolutionUtil.px2dp2pxHeight(92.16f);
        btnLayoutParam.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

        LinearLayout.LayoutParams btnImgParams = (LinearLayout.LayoutParams) btnImg.getLayoutParams();
        // Width and height both come from the width helper, so the refresh icon stays square.
        btnImgParams.width = btnImgParams.height = resolutionUtil.px2dp2pxWidth(57.600002f);

        // TextView.setTextSize(float) treats its argument as sp, so the helper's result is applied
        // in sp units.
        title.setTextSize(resolutionUtil.px2sp2px(40.32f));
        btnText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        title.setText("抱歉！网络似乎走丢了");
        btnText.setText("重试连接");
        btnImg.setVisibility(VISIBLE);
        btnImg.setImageResource(R.drawable.ic_refresh);
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    /**
     * Returns the plain View visibility constant: VISIBLE, INVISIBLE or GONE.
     */
    public int getViewVisibility() {
        return getVisibility();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(log);
    }

    /**
     * Uses the default error drawable and keeps whatever header size is currently in
     * headerImgParams.
     */
    public void show() {
        saveLocalLog("---网络异常----" + "PlayerNoNetView");
        headerImg.setImageResource(R.drawable.player_net_error);
        setVisibility(VISIBLE);
    }

    /**
     * Switches to a different error drawable and enlarges the header by writing new scaled sizes
     * into the same params object the header already uses.
     */
    public void show(int type) {
        saveLocalLog("---网络异常----" + "PlayerNoNetView");
        headerImg.setImageResource(R.drawable.growth_player_net_error_img);
        headerImgParams.width = resolutionUtil.px2dp2pxWidth(345.60f);
        headerImgParams.height = resolutionUtil.px2dp2pxHeight(253.44f);
        setVisibility(VISIBLE);
    }
}
