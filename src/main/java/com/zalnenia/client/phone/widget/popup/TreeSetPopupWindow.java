/*
 * Shows a bottom-anchored settings picker with up to four checkable rows and a commit button, set
 * up from a type key and the currently chosen value. The constructor inflates the layout, binds
 * the views, sizes the window from the screen's shorter side and a height that depends on the
 * type, then runs initUI to scale sizes and initData to fill in texts and the first check mark.
 * Row clicks in onViewClicked update the shared pos and selectedText and redraw all four check
 * images. Commit passes type, pos and selectedText to the listener and dismisses. Every dismissal,
 * including the one after commit, also calls the listener's onDismiss, so a commit produces
 * onSelect followed by onDismiss.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * The view fields are package-visible so the binding class can assign them, and they stay null
 * until ButterKnife.bind runs in the constructor.
 */
public class TreeSetPopupWindow extends PopupWindow {

    @BindView(R.id.topLayout)
    LinearLayout topLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.content1Layout)
    RelativeLayout content1Layout;
    @BindView(R.id.content1)
    TextView content1;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.content1Sub)
    TextView content1Sub;
    @BindView(R.id.check1)
    ImageView check1;
    @BindView(R.id.content2Layout)
    RelativeLayout content2Layout;
    @BindView(R.id.content2)
    TextView content2;
    @BindView(R.id.content2Sub)
    TextView content2Sub;
    @BindView(R.id.check2)
    ImageView check2;
    @BindView(R.id.commitBtn)
    TextView commitBtn;
    @BindView(R.id.content3Layout)
    RelativeLayout content3Layout;
    @BindView(R.id.content3)
    TextView content3;
    @BindView(R.id.content3Sub)
    TextView content3Sub;
    @BindView(R.id.check3)
    ImageView check3;
    @BindView(R.id.content4Layout)
    RelativeLayout content4Layout;
    @BindView(R.id.content4)
    TextView content4;
    @BindView(R.id.content4Sub)
    TextView content4Sub;
    @BindView(R.id.check4)
    ImageView check4;

    /**
     * Chosen by the caller; it picks the text set and the window height, and is passed back
     * unchanged in onSelect.
     */
    private final String type;
    private final Context mContext;
    private final View mContentView;
    private final ResolutionUtil resolutionUtil;
    /**
     * May be null; each use checks it, so the popup also works without a listener.
     */
    private onSelectListener listener;
    /**
     * Selected-row code: 1, 2 and 3 for the first three rows and 0 for the fourth. It starts at 1
     * and is overwritten by initData and by row clicks.
     */
    private int pos = 1;
    /**
     * Text of the last clicked row. It stays null until a row is clicked, so committing the preset
     * choice passes null as the text.
     */
    private String selectedText;
    /**
     * Assigned in initUI and read by initData in the studyPlan case, so initUI must run before
     * initData.
     */
    private LinearLayout.LayoutParams labelParams;

    /**
     * The format of selectedType depends on type: a numeric string for coursesNum, and keys such
     * as abs, customer/phase or card for the two-row types.
     */
    public TreeSetPopupWindow(Context context, String type, String selectedType) {
        super(context);
        mContext = context;
        this.type = type;
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.tree_set_pop_view, null);
        setContentView(mContentView);
        // Fills the annotated fields from mContentView; every later line that touches a view
        // depends on this call.
        ButterKnife.bind(this, mContentView);

        // 获取分辨率适配工具类
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // 宽度取屏幕较短的一边
        this.setWidth(Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight()));

        // Height in design units before scaling. coursesNum makes rows three and four visible and
        // gets 380; every other type gets 256 on compact layouts and 276 otherwise, so the
        // starting 256 is always overwritten.
        float height = 256;
        if (type.equals("coursesNum")) {
            height = 380;
        } else {
            if (ZalneNiaApplication.isCompactLayout()) {
                height = 256;
            } else {
                height = 276;
            }
        }

        // Converts the design height to pixels for this device through ResolutionUtil.
        this.setHeight(resolutionUtil.px2dp2pxHeightNew(height));

        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.bottom_in_anim_style);
        //设置弹出窗体可触摸
        this.setTouchable(true);
        //设置点击弹窗外部可关闭
        this.setOutsideTouchable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());

        // The listener is read when the dismissal happens, so one set after construction through
        // setListener is still notified.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        // initUI must come first, because it assigns labelParams, which initData reads.
        initUI();
        initData(type, selectedType);
    }

    private void initData(String type, String selectedType) {
        if (type.equals("coursesNum")) {
            content3Layout.setVisibility(View.VISIBLE);
            content4Layout.setVisibility(View.VISIBLE);
            title.setText("每日动画解锁数量");
            content1.setText("1节（约2-3集）");
            content1Sub.setVisibility(View.GONE);
            content2.setText("2节（约4-6集）");
            content2Sub.setVisibility(View.GONE);
            content3.setText("3节（约6-9集）");
            content3Sub.setVisibility(View.GONE);
            content4.setText("解锁全部");
            content4Sub.setVisibility(View.VISIBLE);
            content4Sub.setText("开启后将无法退回未解锁状态，请谨慎选择");
            check1.setBackgroundResource(selectedType.equals("1") ? R
                    .drawable.tree_set_checkbox_selected : R.drawable.checkbox_36_default);
            check2.setBackgroundResource(selectedType.equals("2") ? R
                    .drawable.tree_set_checkbox_selected : R.drawable.checkbox_36_default);
            check3.setBackgroundResource(selectedType.equals("3") ? R
                    .drawable.tree_set_checkbox_selected : R.drawable.checkbox_36_default);
            check4.setBackgroundResource(selectedType.equals("0") ? R
                    .drawable.tree_set_checkbox_selected : R.drawable.checkbox_36_default);

            // Maps "1", "2" and "3" to rows one to three and "0" to row four, matching the codes
            // onViewClicked assigns. A non-numeric string makes parseInt throw
            // NumberFormatException.
            pos = Integer.parseInt(selectedType);

        } else {
            // The two-row types hide the subtitle and make no visibility change to rows three and
            // four.
            subtitle.setVisibility(View.GONE);
            switch (type) {
                case "rcmdType":
                    title.setText("选择级别动画重复推荐方式");
                    content1.setText("艾宾浩斯遗忘曲线");
                    content1Sub.setText("在易忘节点重复，记忆更持久");
                    content2.setText("整体循环");
                    content2Sub.setText("避免新剧集次日重复，整体列表循环");
                    label.setVisibility(View.VISIBLE);
                    check1.setBackgroundResource(selectedType.equals("abs") ? R
                            .drawable.tree_set_checkbox_selected : R.drawable.checkbox_36_default);
                    // For rcmdType, abs checks row one and sets pos 1; any other value checks row
                    // two and sets pos 2.
                    check2.setBackgroundResource(selectedType.equals("abs") ? R
                            .drawable.checkbox_36_default : R.drawable
                            .tree_set_checkbox_selected);
                    pos = selectedType.equals("abs") ? 1 : 2;
                    break;

                case "studyPlan":
                    title.setText("选择成长计划学习模式");
                    content1.setText("剑桥听力词汇进阶模式");
                    content1Sub.setText("新版成长计划");
                    content2.setText("英文动画语感培养模式");
                    content2Sub.setText("旧版成长计划");
                    label.setVisibility(View.VISIBLE);
                    label.setText("公测版");
                    // Widens the label from the 30 set in initUI to 40 for this type's tag text.
                    labelParams.width = resolutionUtil.px2dp2pxWidthNew(40);
                    check1.setBackgroundResource(selectedType.equals("customer") ?
                            R.drawable
                            .tree_set_checkbox_selected : R.drawable.checkbox_36_default);
                    check2.setBackgroundResource(selectedType.equals("phase") ? R
                            .drawable
                            .tree_set_checkbox_selected : R.drawable.checkbox_36_default);
                    // For studyPlan, phase sets pos 2 and any other value sets pos 1. Row one
                    // shows as checked only for customer.
                    pos = selectedType.equals("phase") ? 2 : 1;
                    break;
                case "gameType":
                    title.setText("选择每日词汇练习方式");
                    content1.setText("互动练习");
                    content1Sub.setText("随机互动游戏，趣味性更强");
                    content2.setText("点认练习");
                    content2Sub.setText("播放词卡音频，快速巩固");
                    label.setVisibility(View.VISIBLE);
                    // For gameType, card checks row two (pos 2) and any other value checks row one
                    // (pos 1). This is the reverse of the rcmdType mapping.
                    check1.setBackgroundResource(selectedType.equals("card") ? R
                            .drawable.checkbox_36_default : R.drawable
                            .tree_set_checkbox_selected);
                    check2.setBackgroundResource(selectedType.equals("card") ? R
                            .drawable.tree_set_checkbox_selected : R.drawable
                            .checkbox_36_default);
                    pos = selectedType.equals("card") ? 2 : 1;
                    break;

                // An unknown type keeps the layout's own texts and leaves pos at 1.
                default:
                    break;
            }
        }
    }

    /**
     * Scales fixed design sizes to the device: heights through px2dp2pxHeightNew, widths and
     * margins through px2dp2pxWidthNew, and text sizes through px2sp2pxNew. It edits the existing
     * LayoutParams objects in place, which takes effect because the window has not been shown or
     * laid out yet.
     */
    private void initUI() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        // The chained assignment gives the title and the subtitle the same left margin of 20
        // scaled units.
        params.height = resolutionUtil.px2dp2pxHeightNew(56);
        ((LinearLayout.LayoutParams) title.getLayoutParams()).leftMargin = ((LinearLayout
                .LayoutParams) subtitle.getLayoutParams()).leftMargin =
                resolutionUtil.px2dp2pxWidthNew
                        (20);

        title.setTextSize(resolutionUtil.px2sp2pxNew(16));
        subtitle.setTextSize(resolutionUtil.px2sp2pxNew(12));
        content1.setTextSize(resolutionUtil.px2sp2pxNew(14));
        label.setTextSize(resolutionUtil.px2sp2pxNew(10));
        content1Sub.setTextSize(resolutionUtil.px2sp2pxNew(9));
        content2.setTextSize(resolutionUtil.px2sp2pxNew(14));
        content2Sub.setTextSize(resolutionUtil.px2sp2pxNew(9));
        content3.setTextSize(resolutionUtil.px2sp2pxNew(14));
        content3Sub.setTextSize(resolutionUtil.px2sp2pxNew(9));
        content4.setTextSize(resolutionUtil.px2sp2pxNew(14));
        content4Sub.setTextSize(resolutionUtil.px2sp2pxNew(9));
        commitBtn.setTextSize(resolutionUtil.px2sp2pxNew(14));


        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) content1Layout
                .getLayoutParams();
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) content2Layout
                .getLayoutParams();
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) content3Layout
                .getLayoutParams();
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) content4Layout
                .getLayoutParams();

        // All four rows share one scaled height of 56 and side margins of 20, whether or not they
        // are visible.
        layoutParams4.height = layoutParams3.height = layoutParams2.height = layoutParams1.height =
                resolutionUtil.px2dp2pxHeightNew(56);
        layoutParams4.leftMargin = layoutParams3.leftMargin = layoutParams2.leftMargin =
                layoutParams1
                        .leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        layoutParams4.rightMargin = layoutParams3.rightMargin = layoutParams2.rightMargin =
                layoutParams1
                        .rightMargin = resolutionUtil.px2dp2pxWidthNew(20);

        labelParams = (LinearLayout.LayoutParams) label.getLayoutParams();
        labelParams.width = resolutionUtil.px2dp2pxWidthNew(30);
        labelParams.height = resolutionUtil.px2dp2pxWidthNew(16);
        labelParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(4);

        RelativeLayout.LayoutParams checkParams1 = (RelativeLayout.LayoutParams) check1
                .getLayoutParams();
        RelativeLayout.LayoutParams checkParams2 = (RelativeLayout.LayoutParams) check2
                .getLayoutParams();
        RelativeLayout.LayoutParams checkParams3 = (RelativeLayout.LayoutParams) check3
                .getLayoutParams();
        RelativeLayout.LayoutParams checkParams4 = (RelativeLayout.LayoutParams) check4
                .getLayoutParams();

        // The check images are square, 36 by 36, and both sides use the width scaler.
        checkParams4.width = checkParams3.width = checkParams2.width = checkParams1.width =
                resolutionUtil.px2dp2pxWidthNew
                        (36);
        checkParams4.height = checkParams3.height = checkParams2.height = checkParams1.height =
                resolutionUtil.px2dp2pxWidthNew(36);

        LinearLayout.LayoutParams commitParams = (LinearLayout.LayoutParams) commitBtn
                .getLayoutParams();
        // The commit button is 271 wide and 44 tall, and sits 24 below the rows.
        commitParams.width = resolutionUtil.px2dp2pxWidthNew(271);
        commitParams.height = resolutionUtil.px2dp2pxHeightNew(44);
        commitParams.topMargin = resolutionUtil.px2dp2pxHeightNew(24);
    }

    /**
     * Each row click sets all four check images so that exactly one shows as selected, then
     * records that row's code in pos and its text in selectedText.
     */
    @OnClick({R.id.content1Layout, R.id.content2Layout, R.id.content3Layout, R.id.content4Layout, R.id.commitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.content1Layout:
                pos = 1;
                check1.setBackgroundResource(R.drawable.tree_set_checkbox_selected);
                check2.setBackgroundResource(R.drawable.checkbox_36_default);
                check3.setBackgroundResource(R.drawable.checkbox_36_default);
                check4.setBackgroundResource(R.drawable.checkbox_36_default);
                selectedText = content1.getText().toString();
                break;
            case R.id.content2Layout:
                pos = 2;
                check1.setBackgroundResource(R.drawable.checkbox_36_default);
                check3.setBackgroundResource(R.drawable.checkbox_36_default);
                check4.setBackgroundResource(R.drawable.checkbox_36_default);
                check2.setBackgroundResource(R.drawable.tree_set_checkbox_selected);
                selectedText = content2.getText().toString();
                break;
            case R.id.content3Layout:
                pos = 3;
                check1.setBackgroundResource(R.drawable.checkbox_36_default);
                check2.setBackgroundResource(R.drawable.checkbox_36_default);
                check4.setBackgroundResource(R.drawable.checkbox_36_default);
                check3.setBackgroundResource(R.drawable.tree_set_checkbox_selected);
                selectedText = content3.getText().toString();
                break;
            case R.id.content4Layout:
                // The fourth row maps to 0, not 4, matching the "0" that initData parses for this
                // row.
                pos = 0;
                check1.setBackgroundResource(R.drawable.checkbox_36_default);
                check2.setBackgroundResource(R.drawable.checkbox_36_default);
                check3.setBackgroundResource(R.drawable.checkbox_36_default);
                check4.setBackgroundResource(R.drawable.tree_set_checkbox_selected);
                selectedText = content4.getText().toString();
                break;

            // Sends the current pos even if no row was clicked, so the preset choice from initData
            // is committed. dismiss runs whether or not a listener is set, and it then triggers
            // onDismiss.
            case R.id.commitBtn:
                if (listener != null) {
                    listener.onSelect(type, pos, selectedText);
                }
                dismiss();
                break;
            default:
                break;
        }
    }


    public void setListener(onSelectListener listener) {
        this.listener = listener;
    }

    // 显示popupWindow
    public void show(View parent) {
        // Anchors the window to the bottom of parent's window with no offset; parent only supplies
        // the window to attach to.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * onSelect's id carries the pos code (0 to 3). onDismiss fires on every dismissal, including
     * the one after a commit.
     */
    public interface onSelectListener {
        void onSelect(String type, int id, String text);

        void onDismiss();
    }
}
