/*
 * Builds a rounded settings card in code: a header label with an icon, a thin divider, a toggle
 * row (contentModel) and a tappable row (limitContentSet). setData supplies the SettingInfo and
 * presenter and sets the toggle from the stored filter value. Toggle changes arrive through
 * onEvent as EventPlayMessage objects. Each change updates LanguagePrefs, posts a play-list change
 * and calls saveSettingInfo, which writes to the hosting activity's database and, when online, to
 * the presenter. showVipHintDialog's callbacks undo the toggle or switch it back on. The Context
 * is always cast to BaseParentClientActivity, and a save made while online needs setData to have
 * run first so that settingPresenter is set.
 */
package com.zalnenia.client.phone.widget.set;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.VideoConfigPrefs;
import com.zalnenia.client.phone.widget.dialog.ContentModelVipDialog;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

public class ParentContentSetView extends LinearLayout implements View.OnClickListener{

    public static final String CLASS_NAME = ParentContentSetView.class.getName();

    private ResolutionUtil resolutionUtil ;
    private CommonFunctionView contentModel ;
    private CommonFunctionView limitContentSet ;
    private CommonFunctionView treeContentSet ;
    private TextView topTextView ;
    /**
     * Base height of both rows before scaling by px2dp2pxHeightNew.
     */
    private int height = 52 ;
    /**
     * Replaced by setData; if it is still null when a save runs, saveSettingInfo creates an empty
     * one.
     */
    private SettingInfo settingInfo;
    private SettingPresenter settingPresenter;
    private OnSettingListener onSettingListener;
    /**
     * Filter level as a string: "2" when the toggle is on, "0" when it is off, or whatever setData
     * read. It is copied into settingInfo on every save.
     */
    private String filterLang ;

    public ParentContentSetView(Context context) {
        super(context);
        initView();
    }

    /**
     * Children are added in display order: header, divider, toggle row, tappable row. The vertical
     * orientation stacks them top to bottom.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setBackgroundResource(R.drawable.corners_bg_for_set_ad_view_btn);
        setOrientation(VERTICAL);
        topTextView = new TextView(getContext());
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_mine_content);
        // Bounds must be set by hand because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws with whatever bounds the drawable already has.
        int size = resolutionUtil.px2dp2pxWidthNew(16);
        if (drawable != null){
            drawable.setBounds(0, 0, size, size);
        }
        topTextView.setCompoundDrawablePadding(resolutionUtil.px2dp2pxHeightNew(4));
        topTextView.setCompoundDrawables(drawable,null,null,null);

        topTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(topTextView);
        topTextView.setText(getContext().getString(R.string.parent_set_content_title));
        topTextView.setTextSize(resolutionUtil.px2sp2pxNew(12));
        topTextView.setTextColor(getResources().getColor(R.color.color_666666));

        // This cast works because addView on a LinearLayout swaps the plain ViewGroup params for
        // LinearLayout params. The margins below change the live params after the view was added.
        LinearLayout.LayoutParams topTextLayoutParams = ((LayoutParams) topTextView.getLayoutParams());
        topTextLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(16);
        topTextLayoutParams.topMargin = topTextLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(15) ;

        // The divider is added without params, so it first gets the LinearLayout defaults; it is
        // then resized to full width and a scaled 0.5 height.
        View view = new View(getContext());
        view.setBackgroundColor(getResources().getColor(R.color.color_f3f3f3));
        addView(view);
        LayoutParams lineLayoutParams = (LayoutParams) view.getLayoutParams();
        lineLayoutParams.width = LayoutParams.MATCH_PARENT;
        lineLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(0.5f) ;

        contentModel = new CommonFunctionView(getContext());
        contentModel.setTitleTextColor(R.color.color_222222);
        contentModel.setTitleTextSize(14);
        // The toggle starts checked only when the stored language type is 2.
        boolean isCheck = LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getLanguageType() == 2?true:false;

        contentModel.setBtnViewInfo(-1,getContext().getString(R.string.set_common_function_only_english_title),isCheck,true);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(height));
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(3.5f);
        addView(contentModel, layoutParams);

        limitContentSet = new CommonFunctionView(getContext());
        limitContentSet.setTitleTextColor(R.color.color_222222);
        limitContentSet.setTitleTextSize(14);
        // Clicks reach onClick below, which tells this row apart by the id set on the next line.
        limitContentSet.setOnClickListener(this);
        limitContentSet.setId(R.id.parent_limit_content_id);
        limitContentSet.setArrowViewInfo(getContext().getString(R.string.parent_set_limit_content_title));
        LayoutParams limitContentSetLP = new LayoutParams(LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxHeightNew(height));
        limitContentSetLP.bottomMargin = resolutionUtil.px2dp2pxHeightNew(20f);
        addView(limitContentSet, limitContentSetLP);

    }

    // 待保存的设置信息
    private void saveSettingInfo() {
        // Lazy creation means a save before setData still has an object to write filterLang into.
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
        }

        SettingEntity saveSettingEntity = new SettingEntity();
        settingInfo.setFilterLang(filterLang);

        // The whole settingInfo is stored as JSON, tagged with the device id, and the same entity
        // is used for the local and remote saves.
        saveSettingEntity.setSettingInfo(GsonUtils.toJson(settingInfo));
        saveSettingEntity.setUdid(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDeviceId());
        ((BaseParentClientActivity)getContext()).saveSettingInfoDb(saveSettingEntity);

        // The language type comes from settingInfo.isPriorityEnglish (2 when true, 1 when false),
        // not from filterLang.
        LanguagePrefs.getInstance(getContext()).setLanguageType(settingInfo.isPriorityEnglish?2:1);

        // When offline, only the local database copy is written; nothing here retries the remote
        // save later.
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            if (((BaseParentClientActivity) getContext()).isLogin()) {
                settingPresenter.saveSetting(((BaseParentClientActivity) getContext()).getToken(),saveSettingEntity,false);
            } else {
                settingPresenter.saveAnonSetting(saveSettingEntity);
            }

        }
    }

    /**
     * onCancel and onConfirm split on the dialog type. Types 3 and 4 ask the listener for the
     * subtitle picker and do not pay. Other types undo the toggle on cancel and open payment on
     * confirm. onDismiss makes the toggle switchable again for every type.
     */
    private void showVipHintDialog(int type) {
        ContentModelVipDialog.getInstance(getContext(), type, new ContentModelVipDialog.OnDialogListener() {
            @Override
            public void onCancel() {
                if (type!=3&&type!=4) {
                    setContentModel(false);
                } else {
                    if (onSettingListener!=null) {
                        onSettingListener.onShowPickSubtitleDialog();
                    }
                }
            }

            @Override
            public void onConfirm(int type) {
                // This type is the dialog's callback parameter, which hides the outer type, so the
                // check uses the value the dialog passes back.
                if (type!=3&&type!=4) {
                    ((BaseParentClientActivity) getContext()).toPay((BaseParentClientActivity) getContext(), "AD2", "");
                }
            }

            @Override
            public void onDismiss() {
                setContentModeCanSwitch(true);
            }
        }).show(((Activity) getContext()).getFragmentManager(), "contentModelVipDialog");
    }

    @Override
    public void onClick(View v) {
        // Logged-out users go to login. Logged-in VIPs navigate to the limit screen. Other users
        // see the VIP dialog: type 14 when UserConfigHelper reports expired, otherwise 15.
        if(v.getId() == R.id.parent_limit_content_id){
            if(((BaseParentClientActivity)getContext()).isLogin()){
                if (UserConfigHelper.isVip()) {
                    ARouter.getInstance().build("/activity/forbid_look").navigation();
                } else {
                    showVipHintDialog(UserConfigHelper.isExpired()?14:15);
                }

            }else {
                ((BaseParentClientActivity)getContext()).loginProAction("");
            }
        }
    }

    /**
     * Handles only messages whose view is CommonFunctionView.CLASS_NAME. Operate 1 turns the
     * filter on and operate 2 turns it off; any other value does nothing.
     */
    public void onEvent(EventPlayMessage phoneTypeMessage) {
        if (phoneTypeMessage.getView() == CommonFunctionView.CLASS_NAME) {
            if (phoneTypeMessage.getOperate() == 1) {
                // Turning the filter on needs login and VIP state 1. Logged out, the row has already
                // turned itself off (empty token); the VIP return leaves the toggle to be reverted
                // by the dialog's onCancel.
                if( ! ((BaseParentClientActivity)getContext()).isLogin()){
                    ((BaseParentClientActivity)getContext()).loginProAction("13", "");
                    return;
                }

                if (VipManager.getInstance().getState() != 1) {
                    showVipHintDialog(UserConfigHelper.isExpired() ? 14 : 15);
                    return;
                }

                // Order on success: prefs first, then the play-list broadcast, then the field and
                // the save, so listeners reading LanguagePrefs see the new level.
                LanguagePrefs.getInstance(getContext()).setFilterLang(2);
                EventBus.getDefault().post(new EventPlayMessage("play_list_change",0));
                filterLang = String.valueOf(2);
                saveSettingInfo();
                // Turning the filter on also forces play mode 1. The type 4 dialog shown
                // afterwards leads, on cancel, to onShowPickSubtitleDialog.
                if (VideoConfigPrefs.getInstance(getContext()).getVideoPlayMode() != 1) {
                    VideoConfigPrefs.getInstance(getContext()).setVideoPlayMode(1);
                    showVipHintDialog(4);
                }
            } else if (phoneTypeMessage.getOperate() == 2) {
                // Turning the filter off leaves play mode and VIP state alone.
                LanguagePrefs.getInstance(getContext()).setFilterLang(0);
                EventBus.getDefault().post(new EventPlayMessage("play_list_change",0));
                filterLang = String.valueOf(0);
                saveSettingInfo();
            }

        }
    }

    public void setContentModeCanSwitch(boolean canSwitch) {
        contentModel.setCanSwitch(canSwitch);
    }

    /**
     * Redraws the toggle and the header icons together. For non-VIPs a VIP label (26 by 14,
     * scaled) is added to the right of the 16-square icon; for VIPs it is left out.
     */
    public void setContentModel(boolean checked) {
        contentModel.setBtnViewInfo(-1,getContext().getString(R.string.set_common_function_only_english_title),checked,false);
        if (UserConfigHelper.isVip()) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_mine_content);
            int itemSize = resolutionUtil.px2dp2pxWidthNew(16);
            if (drawable != null){
                drawable.setBounds(0, 0, itemSize, itemSize);
            }
            topTextView.setCompoundDrawablePadding(resolutionUtil.px2dp2pxHeightNew(4));
            topTextView.setCompoundDrawables(drawable,null,null,null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_mine_content);
            Drawable vipDrawable = ContextCompat.getDrawable(getContext(), R.drawable.set_vip_label_img);
            int itemSize = resolutionUtil.px2dp2pxWidthNew(16);
            int vipWidth = resolutionUtil.px2dp2pxWidthNew(26);
            int vipHeight = resolutionUtil.px2dp2pxHeightNew(14);
            if (drawable != null){
                drawable.setBounds(0, 0, itemSize, itemSize);
            }
            if (vipDrawable != null) {
                vipDrawable.setBounds(0, 0, vipWidth, vipHeight);
            }
            topTextView.setCompoundDrawablePadding(resolutionUtil.px2dp2pxHeightNew(4));
            topTextView.setCompoundDrawables(drawable,null,vipDrawable,null);
        }
    }

    /**
     * An empty filter value leaves the prefs and the toggle unchanged. A non-numeric value throws
     * NumberFormatException from parseInt. Example: "2" stores 2 and checks the toggle; "0" stores
     * 0 and unchecks it.
     */
    public void setData(SettingInfo settingInfo, SettingPresenter settingPresenter) {
        this.settingInfo = settingInfo;
        this.settingPresenter = settingPresenter;

        filterLang = settingInfo.getFilterLang();
        if (!TextUtil.isEmpty(filterLang)) {
            LanguagePrefs.getInstance(getContext()).setFilterLang(Integer.parseInt(filterLang));
            setContentModel(Integer.parseInt(filterLang) == 2);
        }
    }

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    /**
     * Called only from the VIP dialog's onCancel for types 3 and 4.
     */
    public interface OnSettingListener {
        void onShowPickSubtitleDialog();
    }

    /**
     * Each constructor runs initView, so the layout is the same whether the view is created in
     * code or from XML.
     */
    public ParentContentSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentContentSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
