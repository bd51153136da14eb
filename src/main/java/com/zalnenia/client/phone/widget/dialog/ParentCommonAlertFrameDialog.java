/*
 * Builds one reusable alert dialog fragment whose header image, title, subtitle and two buttons
 * are chosen by an integer type. A caller creates it through getInstance, which stores the type,
 * message and listener in fields. The optional button-color and dismiss-callback setters must be
 * called before the framework runs onCreateDialog. onCreateDialog inflates the layout, sets window
 * options from the app mode, and calls initView, which sizes the header for parent or child mode
 * and then fills in the content for the type. Button taps and some back-key presses go to
 * OnDialogListener, and dismissals are reported to OnDialogDismissListener through onDismiss.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.binding.CommonAlertBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.utils.SysUtil;

/**
 * 通用提示弹窗，按类型设置顶部图片、文案和按钮
 */
public class ParentCommonAlertFrameDialog extends SafeDialogFragment {
    /**
     * Type codes read by the switch in initView, by the back-key handler and by the right-button
     * click handler. Each code picks one fixed set of texts, image and button styles. The codes
     * are plain ints with no range check, so an unrecognised value reaches the default branch and
     * leaves the layout's own texts and image in place.
     */
    public static final int TYPE_4G = 0;//移动网络
    public static final int TYPE_SHIELD_CHINESE = 1;
    public static final int TYPE_ONLY_ENGLISH = 2;
    public static final int TYPE_APP_MODEL = 3;//APP模式设置
    public static final int TYPE_NOT_MEMBER = 4;//非会员
    public static final int TYPE_NET_ERROR = 5;//网络错误弹框
    public static final int TYPE_ADD_FORBID = 6;//添加禁看
    public static final int TYPE_DELETE_FOR_FORBID_ALL = 7;//禁看管理-清空
    public static final int TYPE_DELETE_FOR_FORBID_SINGLE = 8;//禁看管理-删除所选
    public static final int TYPE_FOR_FORBID = 9;//内容被禁看
    public static final int TYPE_DELETE_ALL = 10;//删除所有
    public static final int TYPE_CLEAR_SEARCH_HISTORY = 11;//清空搜索记录
    public static final int TYPE_BIND_WX = 12;//取消绑定微信
    public static final int TYPE_DUB_CANCEL_CONTRIBUTE = 13;//配音-取消投稿
    public static final int TYPE_4G_DOWNLOAD = 14;//4G/5G网络缓存
    public static final int TYPE_PERMISSIONS_RECORD = 15;//录音权限
    public static final int TYPE_PERMISSIONS_SHOOT = 16;//拍摄权限
    public static final int TYPE_EXIT_ACCOUNT = 17;//退出账号
    public static final int TYPE_PARENT_RECORD_EXIT = 18;//配音中 提前关闭
    public static final int TYPE_PARENT_RECORD_REPEAT = 19;//配音中 重录
    public static final int TYPE_PARENT_RECORD_CHANGE_MODEL = 20;//配音页-切换模式
    public static final int TYPE_PARENT_RECORD_CHANGE_SPEED = 21;//切换速度
    public static final int TYPE_PARENT_RECORD_PREVIEW_EXIT = 22;//回看页 退出
    public static final int TYPE_PARENT_PREVIEW_REPEAT_RECORD = 23;//回看页 重配音
    public static final int TYPE_NET_ERROR_TO_CACHE = 24;//无网下的缓存视频播放
    public static final int TYPE_SWITCH_CN_LANG_HINT = 25;//切换中文字幕
    public static final int TYPE_DEVICE_KICK_OUT = 26;//设备被踢下线提示
    public static final int TYPE_TREE_SET_RCMD = 27;
    public static final int TYPE_TREE_SET_LESSON_1 = 28;
    public static final int TYPE_TREE_SET_LESSON_2 = 29;
    public static final int TYPE_NOT_SET_GROWTH_TO_HOME = 30;
    public static final int TYPE_PERMISSION = 31;//授权
    public static final int TYPE_UNBIND_PEN = 32;//解绑点读笔
    public static final int TYPE_PEN_DISCONNECT = 33;//点读笔连接断开提示
    public static final int TYPE_PEN_FACTORY_SETTINGS = 34;//点读笔恢复出厂设置
    public static final int TYPE_NOT_SET_ALL_LEVEL_U = 35;
    public static final int TYPE_REVISE_PLAN_ALERT = 36;//修改计划弹框
    public static final int TYPE_GROWTH_CUSTOM_CHANGE_PHASE = 37;//学习计划已更新
    public static final int TYPE_RESET_PLAN_ALERT = 38;//计划定制-重置计划
    public static final int TYPE_PLAN_PHASE_UPGRADES = 39;//计划页-阶段升级
    public static final int TYPE_TODAY_RECOMMEND_ADVANCE_FINISHED = 40;//今日推荐-提前通关提示
    public static final int TYPE_TWISTED_EGG = 41;
    public static final int TYPE_TWISTED_EGG_RETAIN = 42;
    public static final int TYPE_PLAY_AUDIO_ERROR = 43;
    public static final int TYPE_CANCEL_FOLLOW = 44;//取消关注
    public static final int TYPE_SWITCH_PARENT_MODEL = 45;
    public static final int TYPE_PLAY_LIST_OWN_TIP = 46;
    public static final int TYPE_PERMISSIONS_PHOTO = 47;//拍照权限
    public static final int TYPE_TREE_SET_CLOSE_SING = 48;//设置关闭开口唱环节
    public static final int TYPE_JUMP_GROWTH_RECORD_STEP = 49;//是否试一下开口唱
    public static final int TYPE_JUMP_GROWTH_RECORD_STEP_SET = 50;//不想开口唱
    public static final int TYPE_GROWTH_RECORD_REPEAT = 51;//成长计划-配音重置
    public static final int TYPE_GROWTH_RECORD_CHANGE_MODEL = 52;//切换模式
    public static final int TYPE_GROWTH_RECORD_PREVIEW_EXIT = 53;//成长计划回看页面退出
    public static final int TYPE_GROWTH_PREVIEW_REPEAT_RECORD = 54;//配音回看页重配音
    public static final int TYPE_GROWTH_RECORD_CHANGE_SPEED = 55;//切换速度
    public static final int TYPE_GROWTH_RECORD_EXIT = 56;//收音页退出
    public static final int TYPE_GROWTH_RECORD_UPLOAD_FAIL = 57;//保存失败
    public static final int TYPE_DEVICES_NUM_LIMIT = 58;//播放设备数量限制
    public static final int TYPE_GROWTH_READ_PLAY_ERROR = 60;//播放失败
    public static final int TYPE_GROWTH_READ_CHALLENGE_SENTENCES = 61;//切换为挑战读句子
    public static final int TYPE_GROWTH_READ_CHALLENGE_WORDS = 62;//切换为场景读单词
    public static final int TYPE_GROWTH_READ_EXIT = 63;//退出跟读
    public static final int TYPE_GROWTH_RECORD_PLAY_ERROR = 64;//播放失败
    public static final int TYPE_GROWTH_EXPIRED = 65;//成长权益过期
    public static final int TYPE_PLAY_DEVICE_LIMIT = 66;//设备播放数限制提示

    /**
     * Selects the branch in initView. It is read again after creation by the back-key handler and
     * by the right-button click handler.
     */
    private int type;
    /**
     * Caller text for types whose title or subtitle is not fixed, such as the permission types,
     * TYPE_PLAN_PHASE_UPGRADES, TYPE_PLAY_AUDIO_ERROR and TYPE_GROWTH_RECORD_PLAY_ERROR. It is
     * null unless getInstance receives a value.
     */
    private String message = null;
    /**
     * Defaults to true, but onCreateDialog recomputes it from the app mode before initView reads
     * it. The value passed to getInstance is therefore overwritten before it can shape the
     * content.
     */
    private boolean isFullScreen = true;

    /**
     * Receives button taps and back-key closes. It may be null, and each call site checks for that
     * before calling it.
     */
    private OnDialogListener onDialogListener;
    /**
     * Optional callback, notified from onDismiss after the fragment's own dismiss handling has
     * run.
     */
    private OnDialogDismissListener dismissListener;
    /**
     * Inflated in onCreateDialog. initView and the click listener read every view through it, so
     * it must exist before either runs.
     */
    private CommonAlertBinding binding;

    /**
     * Custom confirm-button color, used only by TYPE_REVISE_PLAN_ALERT, TYPE_RESET_PLAN_ALERT and
     * TYPE_GROWTH_CUSTOM_CHANGE_PHASE. A value of 0 counts as unset and selects the green rounded
     * drawable instead. It is read only inside initView, so setBtnColor has an effect only when
     * called before the dialog is created.
     */
    private int btnColor;

    /**
     * These fields hold the same LayoutParams objects attached to the views, so editing their
     * fields changes the layout without calling setLayoutParams. They are filled once in initView
     * and then edited by the mode block, by setChildModel and by the type branches, in that order.
     */
    private FrameLayout.LayoutParams headerImgParas;
    private FrameLayout.LayoutParams contentLayoutParas;
    private LinearLayout.LayoutParams titleParas;
    private LinearLayout.LayoutParams leftBtnParas;
    private LinearLayout.LayoutParams rightBtnParas;

    /**
     * Factory that writes its arguments straight into fields of a new instance rather than into
     * fragment arguments. The dialog's look is decided later, when onCreateDialog runs initView.
     * The isFullScreen argument is replaced at that point, so only type, message and listener
     * carry through.
     */
    public static ParentCommonAlertFrameDialog getInstance(Context context,
                                                           int type,
                                                           boolean isFullScreen,
                                                           String message,
                                                           OnDialogListener onDialogListener) {
        ParentCommonAlertFrameDialog commonAlertFrameDialog = new ParentCommonAlertFrameDialog();
        commonAlertFrameDialog.type = type;
        commonAlertFrameDialog.isFullScreen = isFullScreen;
        commonAlertFrameDialog.message = message;
        commonAlertFrameDialog.onDialogListener = onDialogListener;
        return commonAlertFrameDialog;
    }

    /**
     * Wires both buttons to the shared click listener, captures the layout params and applies the
     * parent or child base sizes, then runs the type switch. Later edits by setChildModel and by
     * each branch override the base sizes. The header drawable is applied once at the end.
     */
    private void initView() {
        // Both buttons share one listener, which tells them apart by view id.
        binding.leftButton.setOnClickListener(clickListener);
        binding.rightButton.setOnClickListener(clickListener);

        // The casts assume the header image and content layout sit in a FrameLayout and the title
        // and buttons in a LinearLayout. Any other parent type in the layout would make these
        // lines throw ClassCastException.
        headerImgParas = (FrameLayout.LayoutParams) binding.headerImage.getLayoutParams();
        contentLayoutParas = (FrameLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        titleParas = (LinearLayout.LayoutParams) binding.titleView.getLayoutParams();

        leftBtnParas = (LinearLayout.LayoutParams) binding.leftButton.getLayoutParams();
        rightBtnParas = (LinearLayout.LayoutParams) binding.rightButton.getLayoutParams();

        // Calling equals on appMode throws if appMode is null. Any value other than "parents" is
        // treated as child mode.
        boolean isParent = ZalneNiaApplication.appMode.equals("parents");
        if (isParent) {
            // 家长
            headerImgParas.width = getResources().getDimensionPixelOffset(R.dimen.sw_110dp);
            headerImgParas.height = getResources().getDimensionPixelOffset(R.dimen.sw_76dp);
            // In parent mode the smaller header gets its own top margin and the content layout
            // keeps the margin from the layout file. The child branch does the reverse: it leaves
            // the header margin alone and pushes the content down.
            headerImgParas.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_24dp);
            titleParas.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_112dp);
        } else {
            // 儿童
            headerImgParas.width = getResources().getDimensionPixelOffset(R.dimen.sw_295dp);
            headerImgParas.height = getResources().getDimensionPixelOffset(R.dimen.sw_90dp);
            // Child mode moves the whole content block down by sw_45dp and places the title
            // sw_69dp into it, below the wider, taller header.
            contentLayoutParas.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_45dp);
            titleParas.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_69dp);
        }

        // Stays null for types that hide the header or pick no image. In that case the header
        // keeps whatever image the layout declares.
        Drawable drawable = null;
        switch (type) {
            case TYPE_4G:
                // Most branches choose between a parent and a child image by isParent, so the
                // picture follows the app mode.
                drawable = ContextCompat.getDrawable(requireContext(), isParent ? R.drawable.parent_dialog_4g : R.drawable.child_dialog_4g);
                binding.titleView.setText("正在使用移动网络播放");
                binding.subtitleView.setText("是否允许流量播放？");
                binding.leftButton.setText("总是允许");
                binding.rightButton.setText("本次允许");
                break;
            case TYPE_SHIELD_CHINESE:
                drawable = ContextCompat.getDrawable(requireContext(), isParent ? R.drawable.parent_dialog_shield_chinese : R.drawable.child_dialog_shield_chinese);
                binding.titleView.setText("已开启仅英文模式，将屏蔽中文动画");
                binding.subtitleView.setText("字幕语言可单独前往\"我的\"设置");
                // Only the right button remains. Unlike several later single-button types, this
                // branch leaves the right button's left margin unchanged.
                binding.leftButton.setVisibility(View.GONE);
                binding.rightButton.setText("我知道了");
                break;
            case TYPE_ONLY_ENGLISH:
                // Reuses the shield-Chinese image, but hides both the subtitle and the left
                // button, leaving a single 我知道了 button.
                drawable = ContextCompat.getDrawable(requireContext(), isParent ? R.drawable.parent_dialog_shield_chinese : R.drawable.child_dialog_shield_chinese);
                binding.titleView.setText("当前为仅英文模式，暂无法播放");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setVisibility(View.GONE);
                binding.rightButton.setText("我知道了");
                // With the left button gone, clearing the right button's left margin removes the
                // gap that normally separates it from the left button.
                rightBtnParas.leftMargin = 0;
                break;
            case TYPE_APP_MODEL:
                drawable = ContextCompat.getDrawable(requireContext(), isParent ? R.drawable.parent_dialog_u_1_img : R.drawable.child_dialog_u_1_img);
                // The title names the mode that will be chosen on each start, so it depends on the
                // current app mode.
                binding.titleView.setText(isParent ?  "每次启动默认选择家长模式" : "每次启动默认选择儿童模式");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("取消");
                binding.rightButton.setText("确定");
                break;
            case TYPE_NOT_MEMBER:
            case 201001:
            // Two raw codes with no named constant share the membership branch with
            // TYPE_NOT_MEMBER, so callers pass them as literal numbers.
            case 201002:
                // 会员提示
                drawable = ContextCompat.getDrawable(requireContext(), isParent ? UserConfigHelper.isSvip()
                        ? R.drawable.parent_dialog_u_2_img : R.drawable.parent_dialog_u_3_img : UserConfigHelper.isSvip() ?
                        R.drawable.child_dialog_u_2_img : R.drawable.child_dialog_u_3_img);
                // UserConfigHelper.isSvip is asked separately for the picture and for each text.
                // True picks the u_2 image, the expired-renewal subtitle and 立即续费. False picks
                // u_3, the open-membership subtitle and 立即开通, for both the parent and the child
                // image sets.
                binding.titleView.setText("当前功能仅支持会员使用");
                binding.subtitleView.setText(UserConfigHelper.isSvip() ? "你的会员已过期，确认续费会员吗？" : "确认开通会员吗？");
                binding.leftButton.setText("稍后再说");
                binding.rightButton.setText(UserConfigHelper.isSvip() ? "立即续费" : "立即开通");
                // Gold text on a gradient background replaces the default right-button styling.
                // TYPE_GROWTH_EXPIRED uses the same styling.
                binding.rightButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ac582d));
                binding.rightButton.setBackgroundResource(R.drawable.corners_bg_12_ffd79c_to_ffcc96);
                break;
            // Raw code with no constant. The back-key handler also lets this code close the
            // dialog.
            case 102005:
                // 被踢出登录
                binding.headerImage.setVisibility(View.GONE);
                titleParas.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_32dp);
                binding.titleView.setText("已被踢出，请重新登录");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setVisibility(View.GONE);
                binding.rightButton.setText("去登录");
                rightBtnParas.leftMargin = 0;
                break;
            case TYPE_NET_ERROR:
                // TYPE_NET_ERROR_TO_CACHE shows the same image and texts except the right-button
                // label, so callers tell the two apart only by type.
                drawable = ContextCompat.getDrawable(requireContext(), isParent ? R.drawable.parent_dialog_net_error : R.drawable.child_dialog_net_error);
                binding.titleView.setText("网络走丢了");
                binding.subtitleView.setText("请检查网络设置");
                binding.leftButton.setText("取消");
                binding.rightButton.setText("去设置");
                break;
            case TYPE_ADD_FORBID:
                binding.headerImage.setVisibility(View.GONE);
                titleParas.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_32dp);
                binding.titleView.setText("确定设置为禁看吗？");
                binding.subtitleView.setText("除首页外，禁看后将不再为你推荐");
                binding.leftButton.setText("再想想");
                binding.rightButton.setText("确认禁看");
                break;
            case TYPE_DELETE_FOR_FORBID_ALL:
                drawable = ContextCompat.getDrawable(requireContext(), isParent ? R.drawable.parent_dialog_clear_img : R.drawable.child_dialog_clear_img);
                binding.titleView.setText("确定清空所有内容吗？");
                binding.subtitleView.setText("清空后将无任何禁看内容");
                binding.leftButton.setText("取消");
                binding.rightButton.setText("清空");
                break;
            case TYPE_DELETE_FOR_FORBID_SINGLE:
                drawable = ContextCompat.getDrawable(requireContext(), isParent ? R.drawable.parent_dialog_clear_img : R.drawable.child_dialog_clear_img);
                binding.titleView.setText("确定删除所选动画吗？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("取消");
                binding.rightButton.setText("删除");
                break;
            case TYPE_FOR_FORBID:
                drawable = ContextCompat.getDrawable(requireContext(), isParent ? R.drawable.parent_dialog_forbid_img : R.drawable.child_dialog_forbid_img);
                binding.titleView.setText("该内容已被禁看");
                binding.subtitleView.setText("您可前往【禁看管理】取消禁看哦");
                binding.leftButton.setText("立即前往");
                binding.rightButton.setText("知道了");
                break;
            case TYPE_DELETE_ALL:
                drawable = ContextCompat.getDrawable(requireContext(), isParent ? R.drawable.parent_dialog_clear_img : R.drawable.child_dialog_clear_img);
                binding.titleView.setText("全部清空后将无法恢复，\n确认清空吗？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("取消");
                binding.rightButton.setText("清空");
                break;
            case TYPE_CLEAR_SEARCH_HISTORY:
                drawable = ContextCompat.getDrawable(requireContext(), isParent ? R.drawable.parent_dialog_clear_img : R.drawable.child_dialog_clear_img);
                binding.titleView.setText("清空搜索记录无法恢复，\n是否清空？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("取消");
                binding.rightButton.setText("清空");
                break;
            case TYPE_BIND_WX:
                drawable = ContextCompat.getDrawable(requireContext(), isParent ? R.drawable.parent_dialog_clear_img : R.drawable.child_dialog_clear_img);
                binding.titleView.setText("取消绑定将无法完成微信登录，\n确定取消吗？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("取消");
                binding.rightButton.setText("继续绑定");
                break;
            case TYPE_DUB_CANCEL_CONTRIBUTE:
                binding.headerImage.setVisibility(View.GONE);
                titleParas.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_32dp);
                binding.titleView.setText("取消投稿，其他小朋友将无法看到哦，\n仍要继续吗？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("仍要取消");
                // Here the left button carries the cancel-submission action and the right one
                // backs out, so a listener must map onLeft and onRight separately for each type.
                binding.rightButton.setText("再想想");
                break;
            case TYPE_4G_DOWNLOAD:
                binding.headerImage.setVisibility(View.GONE);
                titleParas.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_32dp);
                binding.titleView.setText("暂未开启4G/5G流量缓存，\n是否开启？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("取消");
                binding.rightButton.setText("开启");
                break;
            case TYPE_PERMISSIONS_RECORD:
            case TYPE_PERMISSIONS_SHOOT:
            case TYPE_PERMISSION:
            case TYPE_PERMISSIONS_PHOTO:
                binding.headerImage.setVisibility(View.GONE);
                titleParas.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_32dp);
                // The caller's message is the whole title. A null message leaves the title empty,
                // since TextView treats null text as empty.
                binding.titleView.setText(message);
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("暂不授权");
                binding.rightButton.setText("授权");
                break;
            case TYPE_EXIT_ACCOUNT:
                binding.headerImage.setVisibility(View.GONE);
                titleParas.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_32dp);
                binding.titleView.setText("退出后无法同步历史和收藏，\n确定退出吗？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("取消");
                binding.rightButton.setText("退出");
                break;
            case TYPE_NOT_SET_ALL_LEVEL_U:
                binding.headerImage.setVisibility(View.GONE);
                titleParas.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_32dp);
                binding.titleView.setText("适合英文动画难度");
                // This type has no header but keeps a long fixed subtitle. Its single right button
                // gets the green rounded background.
                binding.subtitleView.setText("U值是星光乐学基于动画的词汇/句法/语速/语言密度/重复度/画面可理解度等多维特征，自主研发的难度量化标尺，用于科学衡量英语动画语言难度。");
                binding.leftButton.setVisibility(View.GONE);
                binding.rightButton.setText("我明白啦");
                rightBtnParas.leftMargin = 0;
                binding.rightButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.corners_bg_12_8ad850));
                break;
            case TYPE_PARENT_RECORD_CHANGE_MODEL:
            case TYPE_PARENT_RECORD_CHANGE_SPEED:
            case TYPE_PARENT_RECORD_EXIT:
            case TYPE_PARENT_PREVIEW_REPEAT_RECORD:
            case TYPE_PARENT_RECORD_REPEAT:
            case TYPE_PARENT_RECORD_PREVIEW_EXIT:
                // Forces child-mode sizes regardless of app mode. Because it rewrites
                // titleParas.topMargin, any branch that wants a different title margin must set it
                // after this call.
                setChildModel();
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.dialog_record_again_img);
                // Six types share this branch, and title and confirm label are chosen by type
                // inside it. TYPE_PARENT_RECORD_CHANGE_MODEL is the final else in both chains. For
                // example, TYPE_PARENT_RECORD_CHANGE_SPEED gets the restart-recording title and
                // 确认重录.
                if (type == TYPE_PARENT_RECORD_EXIT) binding.titleView.setText("还没配完哦，\n确认要提前结束吗？");
                else if (type == TYPE_PARENT_RECORD_REPEAT) binding.titleView.setText("还没完成哦，\n确认要重新配音吗？");
                else if (type == TYPE_PARENT_RECORD_CHANGE_SPEED) binding.titleView.setText("切换速度需重头开始录哦，\n确认要重录吗？");
                else if (type == TYPE_PARENT_RECORD_PREVIEW_EXIT) binding.titleView.setText("现在离开不能保留记录哦，\n仍要离开吗？");
                else if (type == TYPE_PARENT_PREVIEW_REPEAT_RECORD) binding.titleView.setText("重配将无法保存本次配音哦，\n确认继续吗？");
                else binding.titleView.setText("此刻切换模式将无法保存现有\n配音进度，仍要切换吗？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("再想想");
                // TYPE_PARENT_RECORD_REPEAT and TYPE_PARENT_PREVIEW_REPEAT_RECORD share 确认重配. The
                // chain then tests exit, speed and preview exit in turn, and the remaining type,
                // CHANGE_MODEL, gets 仍要切换.
                binding.rightButton.setText((type == TYPE_PARENT_RECORD_REPEAT || type == TYPE_PARENT_PREVIEW_REPEAT_RECORD) ?
                        "确认重配" : (type == TYPE_PARENT_RECORD_EXIT)?
                        "立即结束" : (type == TYPE_PARENT_RECORD_CHANGE_SPEED)?
                        "确认重录" :  (type == TYPE_PARENT_RECORD_PREVIEW_EXIT)? "仍要离开" : "仍要切换");
                break;
            case TYPE_NET_ERROR_TO_CACHE:
                drawable = ContextCompat.getDrawable(requireContext(), isParent ? R.drawable.parent_dialog_net_error : R.drawable.child_dialog_net_error);
                binding.titleView.setText("网络走丢了");
                binding.subtitleView.setText("请检查网络设置");
                binding.leftButton.setText("取消");
                binding.rightButton.setText("看缓存");
                break;
            // 切换中文字幕提示
            case TYPE_SWITCH_CN_LANG_HINT:
                drawable = ContextCompat.getDrawable(requireContext(), isParent ? R.drawable.parent_dialog_shield_chinese : R.drawable.child_dialog_shield_chinese);
                binding.titleView.setText("当前为仅英文模式，切换后将变为双语模式，\n仍要切换吗？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("暂不切换");
                binding.rightButton.setText("仍要切换");
                break;
            case TYPE_DEVICE_KICK_OUT:
                binding.headerImage.setVisibility(View.GONE);
                titleParas.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_32dp);
                // An empty or null message keeps the title text from the layout instead of
                // blanking it.
                if (!TextUtils.isEmpty(message)) {
                    binding.titleView.setText(message);
                }
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("我的设备管理");
                binding.rightButton.setText("我知道了");
                break;
            case TYPE_TREE_SET_RCMD:
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.parent_dialog_growth_top_img);
                binding.titleView.setText("切换后将从Lesson 1开始重新学习，\n仍要继续吗？");
                binding.subtitleView.setText("（已获得词卡不受影响）");
                // The left button carries the switch action and the right one backs out, the
                // reverse of TYPE_TREE_SET_LESSON_1, so onLeft and onRight mean different things
                // per type.
                binding.leftButton.setText("仍要切换");
                binding.rightButton.setText("再想想");
                binding.rightButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.corners_bg_12_8ad850));
                break;
            case TYPE_TREE_SET_LESSON_1:
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.parent_dialog_growth_top_img);
                binding.titleView.setText("修改明日起生效，且级别\n剩余时长可能增加，仍要修改吗？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("再想想");
                binding.rightButton.setText("仍要切换");
                binding.rightButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.corners_bg_12_8ad850));
                break;
            case TYPE_TREE_SET_LESSON_2:
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.parent_dialog_growth_top_img);
                binding.titleView.setText("请提前确认当前时长管控设置，\n避免每日频繁超时提示");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setVisibility(View.GONE);
                binding.rightButton.setText("好的");
                binding.rightButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.corners_bg_12_8ad850));
                // Single-button type, so the right button's left margin is cleared to drop the gap
                // before it.
                rightBtnParas.leftMargin = 0;
                break;
            case TYPE_NOT_SET_GROWTH_TO_HOME:
                binding.headerImage.setVisibility(View.GONE);
                titleParas.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_32dp);
                binding.titleView.setText("该模式暂不支持设置儿童模式\n为首页，请知悉");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setVisibility(View.GONE);
                binding.rightButton.setText("我知道了");
                binding.rightButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.corners_bg_12_8ad850));
                rightBtnParas.leftMargin = 0;
                break;
            case TYPE_UNBIND_PEN:
                binding.headerImage.setVisibility(View.GONE);
                titleParas.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_32dp);
                binding.titleView.setText("确定解除绑定吗？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("暂不解绑");
                binding.rightButton.setText("确定");
                break;
            case TYPE_PEN_DISCONNECT:
                setChildModel();
                // The image is a mipmap resource; ContextCompat.getDrawable resolves it by id the
                // same way as a drawable.
                drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_tips_top_link_bg);
                binding.titleView.setText("点读笔已断开，\n请开机/绑定后重试");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setVisibility(View.GONE);
                binding.rightButton.setText("重新连接");
                rightBtnParas.leftMargin = 0;
                break;
            case TYPE_PEN_FACTORY_SETTINGS:
                setChildModel();
                drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_tips_top_factory_settings_bg);
                binding.titleView.setText("恢复出厂设置后需重新绑定和下载点读包哦，仍要继续吗？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("再想想");
                binding.rightButton.setText("仍要继续");
                break;
            case TYPE_REVISE_PLAN_ALERT:
            case TYPE_RESET_PLAN_ALERT:
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.parent_dialog_growth_top_img);
                // The two plan types differ only in title and confirm label: revise shows 仍要继续 and
                // reset shows 仍要修改.
                binding.titleView.setText(type == TYPE_REVISE_PLAN_ALERT ? "切换后将更新现有启蒙计划，\n仍要继续吗？"
                        : "即将从新动画的Lesson 1 开始并更\n新学习计划，仍要修改吗？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("再想想");
                binding.rightButton.setText(type == TYPE_REVISE_PLAN_ALERT ? "仍要继续" : "仍要修改");
                Drawable confirmBg;
                // A nonzero btnColor is drawn as a rectangle of that color with sw_12dp rounded
                // corners, so a color passed to setBtnColor becomes a flat rounded button. A
                // btnColor of 0 falls back to the prepared green drawable.
                if (btnColor != 0) {
                    GradientDrawable shape = new GradientDrawable();
                    confirmBg = shape;
                    shape.setShape(GradientDrawable.RECTANGLE);
                    shape.setColor(btnColor);
                    shape.setCornerRadius(getResources().getDimensionPixelOffset(R.dimen.sw_12dp));
                } else {
                    confirmBg = ContextCompat.getDrawable(requireContext(), R.drawable.corners_bg_12_8ad850);
                }
                binding.rightButton.setBackground(confirmBg);
                break;
            case TYPE_GROWTH_CUSTOM_CHANGE_PHASE:
                binding.headerImage.setVisibility(View.GONE);
                titleParas.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_32dp);
                binding.titleView.setText("宝贝学习计划已更新！");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("我知道了");
                binding.rightButton.setText("立即查看");
                rightBtnParas.leftMargin = 0;
                // A new local name is needed here: confirmBg from the previous case is still in
                // scope across the switch block, so declaring it again would not compile. The
                // color-or-default choice is the same as for the plan alerts.
                Drawable shape = null;
                if (btnColor != 0) {
                    GradientDrawable drawableShape = new GradientDrawable();
                    shape = drawableShape;
                    drawableShape.setShape(GradientDrawable.RECTANGLE);
                    drawableShape.setColor(btnColor);
                    drawableShape.setCornerRadius(getResources().getDimensionPixelOffset(R.dimen.sw_12dp));
                } else {
                    shape = ContextCompat.getDrawable(requireContext(), R.drawable.corners_bg_12_8ad850);
                }
                binding.rightButton.setBackground(shape);
                break;
            case TYPE_PLAN_PHASE_UPGRADES:
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.parent_dialog_growth_top_img);
                // The title comes from message. The confirm label depends on isFullScreen, which
                // onCreateDialog sets to true only outside parent mode, so child mode shows 重新定制
                // and parent mode shows 确认.
                binding.titleView.setText(message);
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("晚点再说");
                binding.rightButton.setText(isFullScreen ? "重新定制" : "确认");
                binding.rightButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.corners_bg_12_8ad850));
                break;
            case TYPE_TODAY_RECOMMEND_ADVANCE_FINISHED:
                setChildModel();
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.dialog_growth_advance_finished_top_img);
                // message holds a level number as text and must be non-null, because equals is
                // called on it. With "3" the title reads 你已完成P3级别 and the left button 直接进入P3. With
                // "24" the left button reads 取消 instead.
                binding.titleView.setText("你已完成P" + message + "级别");
                binding.subtitleView.setText("已为你生成级别报告，快去看看吧!");
                binding.leftButton.setText(message.equals("24") ? "取消" : "直接进入P" + message);
                binding.rightButton.setText("立即查看");
                binding.rightButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.video_play_dialog_confirm_btn_growing_tree));
                break;
            case TYPE_TWISTED_EGG:
            case TYPE_TWISTED_EGG_RETAIN:
                setChildModel();
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.dialog_growth_exit_top_img);
                // TYPE_TWISTED_EGG asks whether to quit, and TYPE_TWISTED_EGG_RETAIN warns that
                // spent coins are not returned. Both use the same image, button labels and
                // styling.
                binding.titleView.setText(type == TYPE_TWISTED_EGG ? "还可以继续扭蛋哦，真的要退出吗？" : "放弃后，消耗的成长币将无法退回");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("取消");
                binding.rightButton.setText("确认");
                binding.rightButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.video_play_dialog_confirm_btn_growing_tree));
                break;
            case TYPE_PLAY_AUDIO_ERROR:
                drawable = ContextCompat.getDrawable(requireContext(), isParent ? R.drawable.parent_dialog_net_error : R.drawable.child_dialog_net_error);
                binding.titleView.setText("网络异常，请重试！");
                // The fixed title announces a network problem, and the subtitle is the caller's
                // message.
                binding.subtitleView.setText(message);
                binding.leftButton.setText("取消");
                binding.rightButton.setText("重试");
                break;
            case TYPE_CANCEL_FOLLOW:
                binding.headerImage.setVisibility(View.GONE);
                titleParas.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_32dp);
                binding.titleView.setText("不再关注该家庭？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("取消");
                binding.rightButton.setText("不再关注");
                break;
            case TYPE_SWITCH_PARENT_MODEL:
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.parent_dialog_u_1_img);
                binding.titleView.setText("当前为儿童模式，您可以在手机\n或安卓平板的家长模式下收藏和\n管理播单～");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setVisibility(View.GONE);
                binding.rightButton.setText("好的");
                break;
            case TYPE_PLAY_LIST_OWN_TIP:
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.parent_dialog_u_1_img);
                binding.titleView.setText("我们已将您旧版「我的播单」内\n容完整同步到「自建播单」，欢\n迎继续使用");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setVisibility(View.GONE);
                binding.rightButton.setText("好的");
                break;
            case TYPE_TREE_SET_CLOSE_SING:
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.parent_dialog_growth_top_img);
                binding.titleView.setText("关闭后，P1-P6儿歌类动画将不自动进入开口唱环节哦！确定修改吗？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("再想想");
                binding.rightButton.setText("确定修改");
                binding.rightButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.corners_bg_12_8ad850));
                rightBtnParas.leftMargin = 0;
                break;

            case TYPE_JUMP_GROWTH_RECORD_STEP:
                setChildModel();
                // Growth-record types restyle both buttons with solid backgrounds. This type also
                // fixes each button to sw_96dp wide with a sw_24dp gap, while the repeat,
                // change-model, preview-exit, preview-repeat, speed and exit types keep the layout
                // widths.
                binding.leftButton.setBackgroundResource(R.drawable.corners_bg_12_f5f5f5);
                binding.rightButton.setBackgroundResource(R.drawable.corners_bg_12_684a31);
                // The chained assignment gives both buttons the same width value.
                leftBtnParas.width = rightBtnParas.width = getResources().getDimensionPixelOffset(R.dimen.sw_96dp);
                rightBtnParas.leftMargin = getResources().getDimensionPixelOffset(R.dimen.sw_24dp);
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.growth_record_dialog_tip_1_img);
                binding.titleView.setText("SSS儿歌新增开口唱！");
                binding.subtitleView.setText("是否要试试开口唱环节，若孩子当下不想开口，本次可以跳过哦～");
                binding.leftButton.setText("本次跳过");
                binding.rightButton.setText("试试开口唱");
                break;
            case TYPE_JUMP_GROWTH_RECORD_STEP_SET:
                setChildModel();
                binding.leftButton.setBackgroundResource(R.drawable.corners_bg_12_f5f5f5);
                binding.rightButton.setBackgroundResource(R.drawable.corners_bg_12_684a31);
                leftBtnParas.width = rightBtnParas.width = getResources().getDimensionPixelOffset(R.dimen.sw_96dp);
                rightBtnParas.leftMargin = getResources().getDimensionPixelOffset(R.dimen.sw_24dp);
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.growth_record_dialog_tip_2_img);
                binding.titleView.setText("不想开口唱？");
                binding.subtitleView.setText("若不想每集结束后自动进入开口环节，\n可进入家长设置隐藏哦！");
                binding.leftButton.setText("我知道了");
                binding.rightButton.setText("前往设置");
                break;

            case TYPE_GROWTH_RECORD_REPEAT:
                setChildModel();
                binding.leftButton.setBackgroundResource(R.drawable.corners_bg_12_f5f5f5);
                binding.rightButton.setBackgroundResource(R.drawable.corners_bg_12_684a31);
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.growth_record_dialog_tip_2_img);
                binding.titleView.setText("还没完成哦，\n确认要重新配音吗？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("再想想");
                binding.rightButton.setText("确认重配");
                break;
            case TYPE_GROWTH_RECORD_CHANGE_MODEL:
                setChildModel();
                binding.leftButton.setBackgroundResource(R.drawable.corners_bg_12_f5f5f5);
                binding.rightButton.setBackgroundResource(R.drawable.corners_bg_12_684a31);
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.growth_record_dialog_tip_2_img);
                binding.titleView.setText("此刻切换模式将无法保存现有\n配音进度，仍要切换吗？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("再想想");
                binding.rightButton.setText("仍要切换");
                break;
            case TYPE_GROWTH_RECORD_PREVIEW_EXIT:
                setChildModel();
                binding.leftButton.setBackgroundResource(R.drawable.corners_bg_12_f5f5f5);
                binding.rightButton.setBackgroundResource(R.drawable.corners_bg_12_684a31);
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.growth_record_dialog_tip_2_img);
                binding.titleView.setText("现在离开不能保留记录哦，\n仍要离开吗？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("再想想");
                binding.rightButton.setText("仍要离开");
                break;
            case TYPE_GROWTH_PREVIEW_REPEAT_RECORD:
                setChildModel();
                binding.leftButton.setBackgroundResource(R.drawable.corners_bg_12_f5f5f5);
                binding.rightButton.setBackgroundResource(R.drawable.corners_bg_12_684a31);
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.growth_record_dialog_tip_2_img);
                binding.titleView.setText("重配将无法保存本次配音哦，\n确认继续吗？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("再想想");
                binding.rightButton.setText("确认重配");
                break;
            case TYPE_GROWTH_RECORD_CHANGE_SPEED:
                setChildModel();
                binding.leftButton.setBackgroundResource(R.drawable.corners_bg_12_f5f5f5);
                binding.rightButton.setBackgroundResource(R.drawable.corners_bg_12_684a31);
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.growth_record_dialog_tip_2_img);
                binding.titleView.setText("切换速度需重头开始录哦，\n确认要重录吗？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("再想想");
                binding.rightButton.setText("确认重录");
                break;
            case TYPE_GROWTH_RECORD_EXIT:
                setChildModel();
                binding.leftButton.setBackgroundResource(R.drawable.corners_bg_12_f5f5f5);
                binding.rightButton.setBackgroundResource(R.drawable.corners_bg_12_684a31);
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.growth_record_dialog_tip_2_img);
                binding.titleView.setText("还没配完哦，\n确认要提前结束吗？");
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("再想想");
                binding.rightButton.setText("立即结束");
                break;
            case TYPE_GROWTH_RECORD_UPLOAD_FAIL:
                setChildModel();
                binding.leftButton.setBackgroundResource(R.drawable.corners_bg_12_f5f5f5);
                binding.rightButton.setBackgroundResource(R.drawable.corners_bg_12_684a31);
                leftBtnParas.width = rightBtnParas.width = getResources().getDimensionPixelOffset(R.dimen.sw_96dp);
                rightBtnParas.leftMargin = getResources().getDimensionPixelOffset(R.dimen.sw_24dp);
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.growth_record_dialog_tip_2_img);
                binding.titleView.setText("抱歉！保存失败");
                binding.subtitleView.setVisibility(View.GONE);
                // Here the left button offers 重唱 rather than a cancel, so onLeft should start a
                // retake for this type.
                binding.leftButton.setText("重唱");
                binding.rightButton.setText("重试保存");
                break;
            case TYPE_DEVICES_NUM_LIMIT:
                setChildModel();
                binding.leftButton.setVisibility(View.GONE);
                binding.rightButton.setBackgroundResource(R.drawable.corners_bg_12_684a31);
                // With only the right button shown, it is widened to sw_112dp.
                rightBtnParas.width = getResources().getDimensionPixelOffset(R.dimen.sw_112dp);
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.child_dialog_growth_top_img);
                binding.titleView.setText("当前播放设备数量已达上限");
                binding.subtitleView.setText("请注意账号安全，检查后重试");
                binding.rightButton.setText("我知道了");
                break;
            case TYPE_GROWTH_READ_PLAY_ERROR:
                setChildModel();
                binding.leftButton.setVisibility(View.GONE);
                binding.rightButton.setBackgroundResource(R.drawable.corners_bg_12_684a31);
                rightBtnParas.width = getResources().getDimensionPixelOffset(R.dimen.sw_112dp);
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.child_dialog_growth_top_img);
                binding.titleView.setText(getString(R.string.play_error_view_default_tip_text));
                // The subtitle concatenates message, a hyphen and the result of SysUtil.isVpnUsed
                // inside parentheses.
                binding.subtitleView.setText("错误代码 (" + message + "-" + SysUtil.isVpnUsed() + ")");
                binding.rightButton.setText("我知道了");
                break;

            case TYPE_GROWTH_RECORD_PLAY_ERROR:
                setChildModel();
                binding.leftButton.setVisibility(View.GONE);
                binding.rightButton.setBackgroundResource(R.drawable.corners_bg_12_684a31);
                rightBtnParas.width = getResources().getDimensionPixelOffset(R.dimen.sw_112dp);
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.child_dialog_growth_top_img);
                // The title is the caller's message. This is one of the types the back key is
                // allowed to close.
                binding.titleView.setText(message);
                binding.subtitleView.setVisibility(View.GONE);
                binding.rightButton.setText("我知道了");
                break;

            case TYPE_GROWTH_READ_CHALLENGE_SENTENCES:
            case TYPE_GROWTH_READ_CHALLENGE_WORDS:
            case TYPE_GROWTH_READ_EXIT:
                setChildModel();
                binding.leftButton.setBackgroundResource(R.drawable.corners_bg_12_f5f5f5);
                binding.rightButton.setBackgroundResource(R.drawable.corners_bg_12_684a31);
                leftBtnParas.width = rightBtnParas.width = getResources().getDimensionPixelOffset(R.dimen.sw_96dp);
                rightBtnParas.leftMargin = getResources().getDimensionPixelOffset(R.dimen.sw_24dp);
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.growth_record_dialog_tip_2_img);
                // Three types share one branch: sentences, words and exit each get their own
                // title. The subtitle and both button labels only separate exit from the two
                // switch types. For example, TYPE_GROWTH_READ_CHALLENGE_WORDS shows 再想想 on the
                // left and 确定切换 on the right.
                binding.titleView.setText(type == TYPE_GROWTH_READ_CHALLENGE_SENTENCES ? "确定切换为挑战读句子？" :
                        type == TYPE_GROWTH_READ_CHALLENGE_WORDS ? "确定切换为场景读单词？" : "确定退出跟读？");
                binding.subtitleView.setText(type == TYPE_GROWTH_READ_EXIT ? "现在离开，将无法保存已有跟读进度" :
                        "切换后将无法保存现有记录，仍要切换吗？");
                binding.leftButton.setText(type == TYPE_GROWTH_READ_EXIT ? "继续跟读" : "再想想");
                binding.rightButton.setText(type == TYPE_GROWTH_READ_EXIT ? "确定退出" : "确定切换");
            break;

            case TYPE_GROWTH_EXPIRED:
                // Uses the same isSvip-based image choice as the membership branch, but the texts
                // are fixed to renewal whatever isSvip returns.
                drawable = ContextCompat.getDrawable(requireContext(), isParent ? UserConfigHelper.isSvip()
                        ? R.drawable.parent_dialog_u_2_img : R.drawable.parent_dialog_u_3_img : UserConfigHelper.isSvip() ?
                        R.drawable.child_dialog_u_2_img : R.drawable.child_dialog_u_3_img);
                binding.titleView.setText("当前功能仅支持会员使用");
                binding.subtitleView.setText("成长计划权益已过期，延长有效期可\n继续每日习得剑桥词汇哦！");
                binding.leftButton.setText("稍后再说");
                binding.rightButton.setText("立即续费");
                binding.rightButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ac582d));
                binding.rightButton.setBackgroundResource(R.drawable.corners_bg_12_ffd79c_to_ffcc96);
                break;

            case TYPE_PLAY_DEVICE_LIMIT:
                setChildModel();
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.child_dialog_growth_top_img);
                // Both buttons stay visible. A right-button tap does not dismiss this type, so the
                // listener's onRight decides when it closes.
                rightBtnParas.leftMargin = getResources().getDimensionPixelOffset(R.dimen.sw_24dp);
                binding.titleView.setText(message);
                binding.subtitleView.setVisibility(View.GONE);
                binding.leftButton.setText("退出");
                binding.rightButton.setText("设备管理");
                break;

            // Unknown types leave every text, image and button from the layout as is.
            default: break;
        }

        // The image is set only when a branch chose one, so headers that are hidden or left at
        // their default are not touched.
        if (drawable != null) binding.headerImage.setImageDrawable(drawable);
    }

    /**
     * Applies the child header size, a zero header margin, and the child content and title
     * margins. It overwrites the parent-mode values set at the start of initView, so types that
     * call it look the same in both modes.
     */
    private void setChildModel(){
        headerImgParas.width = getResources().getDimensionPixelOffset(R.dimen.sw_295dp);
        headerImgParas.height = getResources().getDimensionPixelOffset(R.dimen.sw_90dp);
        headerImgParas.topMargin = 0;
        contentLayoutParas.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_45dp);
        titleParas.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_69dp);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The binding is inflated before initView, which reaches every view through it.
        binding = CommonAlertBinding.inflate(getActivity().getLayoutInflater());
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFullScreen);
        // Recomputed from the app mode: true for any mode other than "parents". This replaces the
        // value stored by getInstance before initView reads it.
        isFullScreen = !(ZalneNiaApplication.appMode.equals("parents"));
        // requestWindowFeature must come before setContentView, because Android rejects the
        // request once content has been added.
        if(isFullScreen) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot()); // 使用ViewBinding的getRoot()方法
        // Taps outside the dialog do nothing, so only the buttons, or the back key for some types,
        // can close it.
        dialog.setCanceledOnTouchOutside(false);
        if (isFullScreen) {
            ScreenUtils.enableDisplayCutout(dialog.getWindow());
        }
        initView();
        // Returns true for every key event, so the back key never cancels the dialog by itself.
        // Only the five listed types close on the key-down event and then call onFinish. The
        // ACTION_DOWN test keeps the matching key-up from acting a second time.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN &&
                        (keyCode == KeyEvent.KEYCODE_BACK)) {
                    // 102005: 被踢出登录
                    if (type == TYPE_4G ||
                            type == 102005 ||
                            type == TYPE_DEVICES_NUM_LIMIT ||
                            type == TYPE_DEVICE_KICK_OUT ||
                            type == TYPE_GROWTH_RECORD_PLAY_ERROR) {
                        // dismiss runs before onFinish, so the listener is told after the dialog
                        // has started closing.
                        dismiss();
                        if (onDialogListener != null)
                            onDialogListener.onFinish();
                    }
                }
                return true;
            }
        });
        return dialog;
    }

    /**
     * Picks the side by view id. onLeft or onRight runs before dismiss, so the callback acts while
     * the dialog is still showing. The left button closes the dialog for all types, while the
     * right button leaves TYPE_PLAY_DEVICE_LIMIT open.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.leftBtn) {
                if (null != onDialogListener) onDialogListener.onLeft();
                dismiss();
            } else if (v.getId() == R.id.rightBtn) {
                if (null != onDialogListener) onDialogListener.onRight();
                if(type != TYPE_PLAY_DEVICE_LIMIT) dismiss();
            }
        }
    };

    /**
     * Lets the fragment finish its own dismiss handling first, then calls the optional callback.
     * It runs whether the dialog was closed by a button or by the back key.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != this.dismissListener) {
            this.dismissListener.onDialogDismiss();
        }
    }

    /**
     * Takes effect only if called before the dialog is created, because btnColor is read only in
     * initView.
     */
    public void setBtnColor(int btnColor) {
        this.btnColor = btnColor;
    }

    /**
     * Optional; with no listener set, onDismiss skips the callback.
     */
    public void setOnDialogDismissListener(OnDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * 按钮弹窗选择监听事件
     */
    public interface OnDialogListener {
        // 左侧事件
        void onLeft();
        // 右侧事件
        void onRight();
        // 按返回键关闭弹窗时回调
        void onFinish();
    }

    /**
     * Separate from OnDialogListener: it only reports that the dialog closed, whichever path
     * closed it.
     */
    public interface OnDialogDismissListener {
        void onDialogDismiss();
    }
}
