/*
 * Shows a rounded banner with one action button in one of two layouts. Type 1 shows a single "go
 * customize" text, and any other type shows an icon, two text lines and a "take a look" button.
 * init inflates the children. onFinishInflate then looks them up, sizes them through
 * ResolutionUtil and caches the container and button layout params. show rewrites those cached
 * params and the visibilities for the requested type and tints both backgrounds by stage. Tapping
 * the button hides the banner and passes the type from the last show to the listener.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.Objects;

/**
 * 今日推荐中的新IP / 去定制提示横条
 */
public class TodayRecommendNewlyIpHintView extends LinearLayout implements View.OnClickListener {
    /**
     * Screen-scaling helper built from the application context; every size and text size in this
     * view passes through it.
     */
    private ResolutionUtil resolutionUtil;
    private RelativeLayout mRelateContainer;
    /**
     * Cached in onFinishInflate so that show can resize the container in place on each call.
     */
    private LinearLayout.LayoutParams mRelateContainerParams;

    private LinearLayout mLineaContent;
    private TypefaceTextView mTvGoCustomIp;
    private TypefaceTextView mTvAction;

    /**
     * 提示类型，1：去定制，其他：新IP，默认是1
     */
    private int mType = 1;

    private ImageView mIvNewLyIp;
    /**
     * Kept so that show can switch the button's right margin between the two layouts.
     */
    private RelativeLayout.LayoutParams mTvActionParams;
    /**
     * Context passed to the constructor. show loads the button drawable from it, while the
     * container drawable comes from the application context.
     */
    private Context mContext;

    public TodayRecommendNewlyIpHintView(Context context) {
        super(context);
        init(context);
    }

    public TodayRecommendNewlyIpHintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TodayRecommendNewlyIpHintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors. The layout is inflated with this view as root, so its
     * children become children of this LinearLayout.
     */
    private void init(Context context) {
        mContext = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LayoutInflater.from(context).inflate(R.layout.layout_newly_ip_hint_today_recommend, this);
    }

    /**
     * Only the action button gets a listener; onClick dispatches on its id.
     */
    private void initViewsClickListener() {
        mTvAction.setOnClickListener(this);
    }

    /**
     * Wraps the drawable with DrawableCompat, tints it with the given ARGB color and returns the
     * wrapped drawable. Callers must use the return value, since it may be a different object than
     * the argument.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /**
     * Only changes visibility. mType and the listener stay as they are, and the next show
     * re-applies the whole layout.
     */
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // The banner is hidden before the callback runs, so a listener that calls show again
        // leaves it visible. If show was never called, the listener receives the default type 1.
        switch (v.getId()) {
            case R.id.tvAction:
                hide();
                if (null != onActionListener) {
                    onActionListener.action(mType);
                }
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Runs once the XML children exist. show and onClick rely on the views and params cached
        // here, so show must not be called before this.
        mRelateContainer = (RelativeLayout) findViewById(R.id.relate_container);
        mIvNewLyIp =  findViewById(R.id.ivNewLyIp);
        mLineaContent = (LinearLayout) findViewById(R.id.linea_content);
        TypefaceTextView tvNewLyIpName = (TypefaceTextView) findViewById(R.id.tvNewLyIpName);
        TypefaceTextView tvNewLyPhaseNo = (TypefaceTextView) findViewById(R.id.tvNewLyPhaseNo);
        mTvGoCustomIp = (TypefaceTextView) findViewById(R.id.tvGoCustomIp);
        mTvAction = (TypefaceTextView) findViewById(R.id.tvAction);

        mRelateContainerParams = (LinearLayout.LayoutParams) mRelateContainer.getLayoutParams();
        // The starting size equals the non-pad new-IP layout: 616.32 + 69.12 = 685.44 wide and
        // 118.8 + 7.92 = 126.72 high. Both values, the height included, go through px2dp2pxWidth.
        mRelateContainerParams.width = resolutionUtil.px2dp2pxWidth(616.32f + 69.12f);
        mRelateContainerParams.height = resolutionUtil.px2dp2pxWidth(118.8f + 7.92f);

        RelativeLayout.LayoutParams ivNewLyIpParams = (RelativeLayout.LayoutParams) mIvNewLyIp.getLayoutParams();
        ivNewLyIpParams.width = ivNewLyIpParams.height = resolutionUtil.px2dp2pxWidth(126.72f);

        RelativeLayout.LayoutParams  mLineaContentParams = (RelativeLayout.LayoutParams) mLineaContent.getLayoutParams();
        mLineaContentParams.leftMargin = resolutionUtil.px2dp2pxWidth(149.76f);

        tvNewLyIpName.setTextSize(resolutionUtil.px2sp2px(34.56f));
        tvNewLyPhaseNo.setTextSize(resolutionUtil.px2sp2px(28.80f));
        LinearLayout.LayoutParams tvNewLyPhaseNoParams = (LinearLayout.LayoutParams) tvNewLyPhaseNo.getLayoutParams();
        tvNewLyPhaseNoParams.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);

        RelativeLayout.LayoutParams tvGoCustomIpParams = (RelativeLayout.LayoutParams) mTvGoCustomIp.getLayoutParams();
        tvGoCustomIpParams.leftMargin = resolutionUtil.px2dp2pxWidth(37.44f);
        mTvGoCustomIp.setTextSize(resolutionUtil.px2sp2px(37.44f));

        // Button params are kept in a field because show changes rightMargin per type. The width,
        // height and text size set here stay the same for both types.
        mTvActionParams = (RelativeLayout.LayoutParams) mTvAction.getLayoutParams();
        mTvActionParams.rightMargin = resolutionUtil.px2dp2pxWidth(28.80f);
        mTvActionParams.width = resolutionUtil.px2dp2pxWidth(172.80f);
        mTvActionParams.height = resolutionUtil.px2dp2pxHeight(69.12f);
        mTvAction.setTextSize(resolutionUtil.px2sp2px(31.68f));

        // The listener can only be attached here, after mTvAction has been found; before this
        // point it is null.
        initViewsClickListener();
    }

    /**
     * Appends a message to the feedback log through FeedBackUtil's shared instance.
     */
    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public interface OnActionListener {
        /**
         * 点击操作按钮时回调，参数为当前提示类型
         */
        void action(int type);
    }

    private OnActionListener onActionListener;

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    /**
     * Type 1 selects the customize layout and any other value the new-IP layout; stageId picks the
     * colors. Example: show(1, s) sets the container to 616.32 by 103.68 and the button margin to
     * 17.28 before scaling, hides the icon and text column, and labels the button "去定制".
     */
    public void show(int type, int stageId) {
        saveLocalLog("--show---type: " + type + "--stageId: " + stageId);
        setVisibility(VISIBLE);
        this.mType = type;

        // Objects.requireNonNull throws NullPointerException if a drawable resource cannot be
        // loaded. Color.parseColor throws IllegalArgumentException if the stage color string is
        // not a valid color.
        mRelateContainer.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(ZalneNiaApplication.getAppContext(), R.drawable.corners_bg_for_newly_ip_hint_today_recommend))
                , Color.parseColor(TodayRecommendUtil.getStageBackgroundColor(stageId))));
        mTvAction.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.corners_bg_for_newly_ip_hint_action_180))
                , Color.parseColor(TodayRecommendUtil.getStageThemeColor(stageId))));

        // The cached params are edited in place, so each branch must set width, height and right
        // margin for its own type. Otherwise the values from the previous type would remain.
        if (type == 1) {
            mRelateContainerParams.width = resolutionUtil.px2dp2pxWidth(616.32f);
            mRelateContainerParams.height = resolutionUtil.px2dp2pxWidth(103.68f);
            mTvActionParams.rightMargin = resolutionUtil.px2dp2pxWidth(17.28f);

            mIvNewLyIp.setVisibility(GONE);
            mLineaContent.setVisibility(GONE);
            mTvGoCustomIp.setVisibility(VISIBLE);
            mTvAction.setText("去定制");
        } else {
            // Tablets get a width of 648 + 14.4 = 662.4 and phones 616.32 + 69.12 = 685.44. Both
            // share the height 126.72.
            if (SysUtil.isPad(getContext())) {
                mRelateContainerParams.width = resolutionUtil.px2dp2pxWidth(648f + 14.4f);
            } else {
                mRelateContainerParams.width = resolutionUtil.px2dp2pxWidth(616.32f + 69.12f);
            }
            mRelateContainerParams.height = resolutionUtil.px2dp2pxWidth(118.8f + 7.92f);
            mTvActionParams.rightMargin = resolutionUtil.px2dp2pxWidth(28.80f);

            mIvNewLyIp.setVisibility(VISIBLE);
            mLineaContent.setVisibility(VISIBLE);
            mTvGoCustomIp.setVisibility(GONE);
            mTvAction.setText("去看看");
        }
    }
}
