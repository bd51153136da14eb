/*
 * Builds a settings card with a bold title, a red-dot badge and three tappable rows for shop,
 * order and recruitment, all created in code by initView. A tap on a row posts an EventPlayMessage
 * to the default EventBus, carrying CLASS_NAME and one of the SHOP, ORDER or RECRUITMENT codes. It
 * also clears flags in SettingPrefs so the badges stay hidden afterwards. setData hides each row
 * whose data string is empty.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

public class SetShopView extends LinearLayout implements View.OnClickListener {
    public static final String CLASS_NAME = SetShopView.class.getName();

    /**
     * These codes go into EventPlayMessage next to CLASS_NAME. TimeFunctionView.LIMIT_TIME is also
     * 3, so receivers must check CLASS_NAME as well as the code.
     */
    public static final int SHOP = 1;
    public static final int ORDER = 2;
    public static final int RECRUITMENT = 3;

    private ResolutionUtil resolutionUtil;
    private CommonFunctionView shopView;
    private CommonFunctionView orderView;
    private CommonFunctionView logisticsView;
    private ImageView redPoint;

    public SetShopView(Context context) {
        super(context);
        initView();
    }

    public SetShopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SetShopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor ends here, so the whole view tree and the SettingPrefs badge state are
     * read once, when the view is created.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.setBackgroundResource(R.drawable.corners_bg_for_set_ad_view_btn);
        this.setOrientation(VERTICAL);

        LinearLayout topLayout = new LinearLayout(getContext());
        // topLayout is added without explicit params, so it gets LinearLayout defaults. Each child
        // is attached before its getLayoutParams is cast, because the params are null until the
        // view is added.
        addView(topLayout);

        TextView titleText = new TextView(getContext());
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
        topLayout.addView(titleText);
        titleText.setText(getContext().getString(R.string.set_shop_title));
        titleText.setTextSize(resolutionUtil.px2sp2px(46.08f));
        titleText.setTextColor(Color.parseColor("#494446"));
        // The cast to LinearLayout.LayoutParams holds only because titleText was just added to
        // topLayout, a LinearLayout. Changing these margins in place takes effect at the next
        // layout pass.
        LayoutParams titleTextParams = (LayoutParams) titleText.getLayoutParams();
        titleTextParams.leftMargin = resolutionUtil.px2dp2pxWidth(46.08f);
        titleTextParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);

        redPoint = new ImageView(getContext());
        redPoint.setBackgroundResource(R.drawable.red_point);
        topLayout.addView(redPoint);
        LayoutParams redPointParams = (LayoutParams) redPoint.getLayoutParams();
        redPointParams.leftMargin = resolutionUtil.px2dp2pxWidth(5.76f);
        redPointParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
        // Width and height share one scaled value, so the badge is square whatever the screen
        // ratio.
        redPointParams.width = redPointParams.height = resolutionUtil.px2dp2pxWidth(23.04f);

        shopView = new CommonFunctionView(getContext());
        shopView.setOnClickListener(this);
        shopView.setId(R.id.set_shop_id);
        shopView.setArrowViewInfo(getContext().getString(R.string.set_shop_item_title));
        // This row's own dot follows a separate flag, isShopNewTip, while the title badge follows
        // isShopNew.
        shopView.showRedPoint(SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).isShopNewTip());
        // -1 is MATCH_PARENT, so each row fills the card's width at a fixed scaled height.
        LayoutParams adViewParams = new LayoutParams(-1, resolutionUtil.px2dp2pxHeight(161.28f));
        addView(shopView, adViewParams);

        orderView = new CommonFunctionView(getContext());
        orderView.setOnClickListener(this);
        orderView.setId(R.id.set_order_id);
        orderView.setArrowViewInfo(getContext().getString(R.string.set_order_item_title));
        LayoutParams orderViewParams = new LayoutParams(-1, resolutionUtil.px2dp2pxHeight(161.28f));
        addView(orderView, orderViewParams);

        logisticsView = new CommonFunctionView(getContext());
        logisticsView.setOnClickListener(this);
        logisticsView.setId(R.id.set_recruitment_id);
        logisticsView.setArrowViewInfo(getContext().getString(R.string.set_recruitment_item_title));
        LayoutParams logisticsViewParams = new LayoutParams(-1, resolutionUtil.px2dp2pxHeight(161.28f));
        addView(logisticsView, logisticsViewParams);
        // The title badge starts visible and is hidden here unless the isShopNew flag is set.
        if (!SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).isShopNew()) {
            redPoint.setVisibility(GONE);
        }
    }

    /**
     * Dispatch is by the ids assigned in initView. A click on any other view does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.set_shop_id) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHOP));
            // Only a shop tap clears both flags. It then re-reads the tip flag it just wrote and
            // applies it to the row's dot.
            SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setShopNew(false);
            SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setShopNewTip(false);
            shopView.showRedPoint(SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).isShopNewTip());
            redPoint.setVisibility(GONE);
        } else if (v.getId() == R.id.set_order_id) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ORDER));
            // Order and recruitment taps clear only the title badge flag, so the shop row's dot
            // keeps its current state.
            SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setShopNew(false);
            redPoint.setVisibility(GONE);
        } else if (v.getId() == R.id.set_recruitment_id) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, RECRUITMENT));
            SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).setShopNew(false);
            redPoint.setVisibility(GONE);
        }
    }

    /**
     * 保存本地日志
     */
    protected void saveLocalLog(String log) {
        // The log goes to the FeedBackUtil instance for the application context, not to anything
        // held by this view.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    /**
     * Only emptiness matters: each row is shown when TextUtil.isEmpty is false for its string, and
     * the contents are never displayed.
     */
    public void setData(String shopData, String orderData, String recruitmentData) {
        shopView.setVisibility(TextUtil.isEmpty(shopData) ? View.GONE : View.VISIBLE);
        orderView.setVisibility(TextUtil.isEmpty(orderData) ? View.GONE : View.VISIBLE);
        logisticsView.setVisibility(TextUtil.isEmpty(recruitmentData) ? View.GONE : View.VISIBLE);
    }

}
