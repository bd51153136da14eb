/*
 * Shows a weekly report card on the parent home screen. bindData copies four numeric values and a
 * footer hint from a HomeReportEntity into text views, tags the card with exposure data, sets
 * click handlers, and picks a Lottie animation from the state that VideoLimitChecker returns. Each
 * click handler checks login when the tap happens. A logged-out tap calls onLoginRequired.
 * Otherwise the week frame, the day row and the footer pass a route string to
 * ReportActionListener. Handlers read actionListener only when clicked, so setOnActionListener can
 * be called before or after bindData.
 */
package com.zalnenia.client.phone.parent.adapter.home_tab.widgt;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.exposure.view.ExposureCardView;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VideoLimitChecker;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.home.HomeReportEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;

public class HomeReportInfoView extends FrameLayout {

    private LinearLayout dayLayout;
    /**
     * Loaded once in initView. When the font cannot be resolved this is null, and all four numeric
     * fields fall back to the bold default typeface instead.
     */
    private Typeface digitTypeface;

    private RecyclerViewExposureHelper<Map<String, Object>> childScrollHelper;
    /**
     * May be null. Every click handler checks it before calling, so taps before a listener is set
     * are ignored.
     */
    private ReportActionListener actionListener;
    private ExposureCardView exposureCard;
    private TextView hourWeekText;
    private TextView videoText;
    private TextView valnedorText;
    private TextView coreCardText;
    private AppCompatTextView footHintText;
    private LinearLayout footHintLayout;
    private LottieAnimationView reportLottie;
    private FrameLayout weekFrame;

    public HomeReportInfoView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * All three constructors call this after super. It inflates the template into this frame and
     * caches the child views that bindData later fills and wires.
     */
    private void initView(@NonNull Context context) {
        inflate(getContext(), R.layout.view_home_report_template, this);
        // Loaded through the application context rather than the view's context. Each numeric
        // field below repeats the same null check.
        digitTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fzltthjw_digit);
        exposureCard = findViewById(R.id.exposureCardView);
        hourWeekText = findViewById(R.id.tvHourWeek);
        if (digitTypeface != null) {
            hourWeekText.setTypeface(digitTypeface);
        } else {
            hourWeekText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        videoText = findViewById(R.id.tvVideo);
        if (digitTypeface != null) {
            videoText.setTypeface(digitTypeface);
        } else {
            videoText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        valnedorText = findViewById(R.id.tvValnedor);
        if (digitTypeface != null) {
            valnedorText.setTypeface(digitTypeface);
        } else {
            valnedorText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        coreCardText = findViewById(R.id.tvCoreCard);
        if (digitTypeface != null) {
            coreCardText.setTypeface(digitTypeface);
        } else {
            coreCardText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        footHintText = findViewById(R.id.tvFootHint);
        footHintLayout = findViewById(R.id.lineaFootHint);

        reportLottie = findViewById(R.id.reportLottie);

        weekFrame = findViewById(R.id.frameWeek);

        dayLayout = findViewById(R.id.lineaDay);
    }

    public HomeReportInfoView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeReportInfoView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 获取曝光数据
     *
     * @param itemPosition     区块在首页中列表中的位置
     */
    private HashMap<String, Object> buildExposureMap(HomeReportEntity homeReportEntity, int itemPosition, ParentHomeEntity homeEntity) {
        // Overwrites the entity's position before storing it. The map holds the entity under its
        // keyId, passed through TextUtil.renderString, and the home entity under "homeEntity". For
        // example, a keyId of "report" gives {"report": entity, "homeEntity": homeEntity}. A keyId
        // that renders to "homeEntity" would be replaced by the second put.
        homeReportEntity.setPosition(itemPosition);
        HashMap<String, Object> exposeInfoMap = new HashMap<>();
        exposeInfoMap.put(TextUtil.renderString(homeReportEntity.getKeyId()), homeReportEntity);
        exposeInfoMap.put("homeEntity", homeEntity);
        return exposeInfoMap;
    }

    public void bindData(final ParentHomeEntity homeEntity, final HomeReportEntity homeReportEntity, GreenChildEntity greenChildEntity, SettingEntity settingEntity) {
        // With no report, nothing is rebound, so the text, listeners and animation from any
        // earlier bind stay in place.
        if (homeReportEntity == null) {
            return;
        }
        // The card's position in the home list is always passed as 1.
        exposureCard.setExposureBindData(buildExposureMap(homeReportEntity, 1, homeEntity));
        // Each value is shown as its plain String.valueOf form; no unit or formatting is added
        // here.
        hourWeekText.setText(String.valueOf(homeReportEntity.getWeekDur()));
        videoText.setText(String.valueOf(homeReportEntity.getVideoDur()));
        valnedorText.setText(String.valueOf(homeReportEntity.getEdifyDur()));
        coreCardText.setText(String.valueOf(homeReportEntity.getWordExposeNum()));
        footHintText.setText(TextUtil.renderString(homeReportEntity.getRouteTxt()));

        // A tap on the card itself only asks for login. When the user is logged in, this handler
        // does nothing.
        exposureCard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserConfigHelper.isLoggedIn()) {
                    if (actionListener != null) {
                        actionListener.onLoginRequired();
                    }
                }
            }
        });

        weekFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserConfigHelper.isLoggedIn()) {
                    if (actionListener != null) {
                        actionListener.onLoginRequired();
                    }
                } else {
                    if (actionListener != null) {
                        // The week frame and the day row send the fixed route strings "1" and "2".
                        // The footer sends the entity's own routeTo.
                        actionListener.onClick("1");
                    }
                }
            }
        });

        dayLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserConfigHelper.isLoggedIn()) {
                    if (actionListener != null) {
                        actionListener.onLoginRequired();
                    }
                } else {
                    if (actionListener != null) {
                        actionListener.onClick("2");
                    }
                }

            }
        });

        footHintLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserConfigHelper.isLoggedIn()) {
                    if (actionListener != null) {
                        actionListener.onLoginRequired();
                    }
                    // Returning here means a logged-out tap never reaches onClick.
                    return;
                }

                if (actionListener != null) {
                    // routeTo is read when the tap happens, from the entity captured in this bind.
                    actionListener.onClick(TextUtil.renderString(homeReportEntity.getRouteTo()));
                }

            }
        });

        // The checker's state is logged and then mapped: 14 selects the eye animation, 15 cry, 11
        // standard, and any other value smile.
        int state = VideoLimitChecker.checkVideoLimit(greenChildEntity, settingEntity, homeReportEntity);
        saveLog("---stateType: "+ state);
        if(isEyeState(state)){
            reportLottie.setAnimation("report_eye.json");
        } else if(isCryState(state)){
            reportLottie.setAnimation("report_cry.json");
        } else if(isStandardState(state)){
            reportLottie.setAnimation("report_standar.json");
        } else {
            reportLottie.setAnimation("report_smile.json");
        }
        // With a repeat count of 1, the chosen animation plays through and then repeats once.
        reportLottie.setRepeatCount(1);
        // playAnimation is posted, so it starts from the message queue after this bind returns
        // rather than inside it.
        reportLottie.post(new Runnable() {
            @Override
            public void run() {
                reportLottie.playAnimation();
            }
        });

    }

    private boolean isEyeState(int state) {
        return state == 14;
    }

    private boolean isCryState(int state) {
        return state == 15;
    }

    private boolean isStandardState(int state) {
        return state == 11;
    }

    /**
     * Replaces any earlier listener. Handlers already set pick up the new one on their next tap.
     */
    public void setOnActionListener(ReportActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setOnChildScrollListener(RecyclerViewExposureHelper<Map<String, Object>> childScrollListener) {
        this.childScrollHelper = childScrollListener;
    }

    /**
     * onClick receives "1", "2" or the entity's routeTo. onLoginRequired is called for a tap on
     * any wired view while logged out.
     */
    public interface ReportActionListener {
        /**
         * 点击回调
         */
        void onClick(String routeTo);

        void onLoginRequired();
    }

    /**
     * 保存日志
     */
    protected static void saveLog(String msg) {
        // Messages go to the FeedBackUtil singleton, obtained with the application context, so
        // this needs no view instance.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
