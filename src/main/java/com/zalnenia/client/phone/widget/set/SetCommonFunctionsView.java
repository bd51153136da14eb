/*
 * Builds a vertical settings card with a bold title and a stack of equal-height CommonFunctionView
 * rows: an English-only switch, play and eye settings, a change-password row that starts hidden,
 * and a push switch. The play, eye and password rows are not acted on here. onClick turns their
 * taps into EventPlayMessage events on the default EventBus, tagged with this class name and a row
 * code, for whichever subscriber handles them. The public setters let the owner update the switch
 * states and reveal the password row after construction.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.PushSwitchPrefs;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class SetCommonFunctionsView extends LinearLayout implements View.OnClickListener{

    /**
     * Codes sent in EventPlayMessage so subscribers know which row was tapped.
     */
    public static final int PLAY_SET = 1;
    public static final int EYES_SET = 2;
    public static final int PASSWORD = 3;
    /**
     * Sender tag in each posted event, letting subscribers tell these codes apart from those of
     * other views that post the same message type, such as SetCouponsView, which sends code 0.
     */
    public static final String CLASS_NAME = SetCommonFunctionsView.class.getName();

    private ResolutionUtil resolutionUtil;
    private CommonFunctionView contentModel;
    private CommonFunctionView playSet;
    private CommonFunctionView passwordConfirm;
    private CommonFunctionView changePassword;
    private CommonFunctionView pushSwitch;

    public SetCommonFunctionsView(Context context) {
        super(context);
        initView();
    }

    public SetCommonFunctionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SetCommonFunctionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setBackgroundResource(R.drawable.corners_bg_for_set_ad_view_btn);
        setOrientation(VERTICAL);
        TextView commonFunctionsTxv = new TextView(getContext());
        commonFunctionsTxv.setTypeface(Typeface.DEFAULT_BOLD);
        addView(commonFunctionsTxv);
        commonFunctionsTxv.setText(getContext().getString(R.string.set_common_function_title));
        commonFunctionsTxv.setTextSize(resolutionUtil.px2sp2px(46.08f));
        commonFunctionsTxv.setTextColor(Color.parseColor("#494446"));
        // Safe to cast because addView gives the title default LinearLayout params; the margins
        // are set on that object in place.
        LayoutParams commonFunctionsParams = (LayoutParams) commonFunctionsTxv.getLayoutParams();
        commonFunctionsParams.leftMargin = resolutionUtil.px2dp2pxWidth(46.08f);
        commonFunctionsParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);

        // The initial checked state comes only from LanguagePrefs, with true as the last argument.
        // setContentModel later recomputes that argument from the VIP status instead.
        contentModel = new CommonFunctionView(getContext());
        // content model value 2 means English-only mode
        contentModel.setBtnViewInfo(-1, getContext().getString(R.string.set_common_function_only_english_title),
                LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect() == 2,
                true);
        // Every row gets MATCH_PARENT width and the same converted height of 161.28. Only this
        // first row has a top margin, which separates the rows from the title.
        LinearLayout.LayoutParams contentModelParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeight(161.28f));
        contentModelParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        addView(contentModel, contentModelParams);

        playSet = new CommonFunctionView(getContext());
        // The row needs both the listener and its id, because onClick dispatches by id; a row
        // missing either posts nothing.
        playSet.setOnClickListener(this);
        playSet.setId(R.id.set_function_play_set_id);
        playSet.setArrowViewInfo(getContext().getString(R.string.set_common_function_play_set_title));
        LinearLayout.LayoutParams playSetParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeight(161.28f));
        addView(playSet, playSetParams);

        CommonFunctionView eyesSet = new CommonFunctionView(getContext());
        eyesSet.setOnClickListener(this);
        eyesSet.setId(R.id.set_function_eyes_set_id);
        eyesSet.setArrowViewInfo(getContext().getString(R.string.set_common_function_eyes_set_title));
        // This row is the only one that gets showGuideView.
        eyesSet.showGuideView();
        LinearLayout.LayoutParams eyesSetParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeight(161.28f));
        addView(eyesSet, eyesSetParams);

        // This row gets no listener, id or info in this class.
        passwordConfirm = new CommonFunctionView(getContext());
        LinearLayout.LayoutParams passwordConfirmParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeight(161.28f));
        addView(passwordConfirm, passwordConfirmParams);

        changePassword = new CommonFunctionView(getContext());
        changePassword.setOnClickListener(this);
        changePassword.setId(R.id.set_password);
        // Starts hidden; only setPasswordConfirm(true) makes it visible.
        changePassword.setVisibility(View.GONE);
        changePassword.setArrowViewInfo(getContext().getString(R.string.set_parents_password));
        LinearLayout.LayoutParams changePasswordParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeight(161.28f));
        addView(changePassword, changePasswordParams);

        pushSwitch = new CommonFunctionView(getContext());
        // Built with state false, but setPushSwitch overwrites it from PushSwitchPrefs at the end
        // of initView.
        pushSwitch.setBtnViewInfo(9, getContext().getString(R.string.push_switch_password), false, false);
        LinearLayout.LayoutParams pushSwitchParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeight(161.28f));
        addView(pushSwitch, pushSwitchParams);

        setPushSwitch(PushSwitchPrefs.getInstance(ZalneNiaApplication.getAppContext()).isSwitch());
    }

    @Override
    public void onClick(View v) {
        // Any view whose id matches none of the three branches posts nothing.
        if (v.getId() == R.id.set_function_play_set_id){
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, PLAY_SET));
        } else if (v.getId() == R.id.set_function_eyes_set_id){
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, EYES_SET));
        } else if (v.getId() == R.id.set_password){
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, PASSWORD));;
        }
    }

    /**
     * This override and the next only delegate to the superclass and add no behaviour.
     */
    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Affects only the content-model row; the push switch keeps its own state.
     */
    public void setContentModeCanSwitch(boolean isCanSwitch) {
        contentModel.setCanSwitch(isCanSwitch);
    }


    /**
     * The last argument is false when VipManager reports vip 1 and true for any other value. The
     * title is re-read from resources on each call.
     */
    public void setContentModel(boolean isEnglish){
        contentModel.setBtnViewInfo(-1, getContext().getString(R.string.set_common_function_only_english_title),
                isEnglish, VipManager.getInstance().getVip() != 1);
    }

    /**
     * false uses GONE rather than INVISIBLE, so the row takes no space and the push switch moves
     * up.
     */
    public void setPasswordConfirm(boolean isConfirm) {
        if (isConfirm) {
            changePassword.setVisibility(VISIBLE);
        } else {
            changePassword.setVisibility(GONE);
        }
    }

    /**
     * Re-sends the fixed first argument 9 and the same title on every call and changes only the
     * state; the last argument stays false, as at construction.
     */
    public void setPushSwitch(boolean isOpen) {
        pushSwitch.setBtnViewInfo(9, getContext().getString(R.string.push_switch_password), isOpen, false);
    }
}
