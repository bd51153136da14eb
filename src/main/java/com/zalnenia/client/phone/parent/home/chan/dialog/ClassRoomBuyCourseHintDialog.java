/*
 * Shows a full-screen-window prompt that tells the user how many trial lessons stay watchable and
 * offers to buy the course, with button text that depends on the price. newInstance packs the
 * price and count into the arguments Bundle, and onCreateDialog reads them back. onCreateDialog
 * then inflates and binds the layout and obtains resolutionUtil, and only after that calls
 * setupViews, which needs both the bound views and that helper. Cancel, Back and Escape dismiss;
 * confirm first calls the registered ActivePageListener and then dismisses. Every dismissal ends
 * in onDismiss, which forwards to the listener set through setOnDismissListener.
 */
package com.zalnenia.client.phone.parent.home.chan.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.Objects;

public class ClassRoomBuyCourseHintDialog extends SafeDialogFragment {



    //弹框消失回调
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Assigned in onCreateDialog just before setupViews and null until then, so setupViews cannot
     * run any earlier.
     */
    private ResolutionUtil resolutionUtil;

    /**
     * Optional; when it is null the confirm button only dismisses the dialog.
     */
    private ActivePageListener activePageListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Root card of the layout; its parent must be a ConstraintLayout because setupViews casts its
     * layout params to that type.
     */
    @BindView(R.id.logout_root_view)
    LinearLayout lineaRootView;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;

    @BindView(R.id.btn_parent_view)
    LinearLayout lineaBtvParent;

    @BindView(R.id.cancel_btn)
    TextView tvCancel;

    @BindView(R.id.confirm_btn)
    TextView tvConfirm;



    /**
     * Both values travel as strings under the keys "price" and "trySeeLimitCount", which
     * onCreateDialog must read back under the same keys; arguments survive fragment recreation,
     * unlike plain fields.
     */
    public static ClassRoomBuyCourseHintDialog newInstance(String payPrice,String trySeeLimitCount) {
        final ClassRoomBuyCourseHintDialog dialog = new ClassRoomBuyCourseHintDialog();
        final Bundle bundle = new Bundle();
        bundle.putString("price", payPrice);
        bundle.putString("trySeeLimitCount",trySeeLimitCount);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Scales every bound view from fixed design values through resolutionUtil (for example a 295
     * by 168 root card) and fills in the texts; the params are changed in place, which works
     * because this runs before the dialog is first shown and laid out.
     */
    private void setupViews(String payPrice,String trySeeLimitCount) {
        //根布局容器
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lineaRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(295);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(168);


        //标题
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) title.getLayoutParams();
        params.height = resolutionUtil.px2dp2pxHeightNew(22);
        params.topMargin = resolutionUtil.px2dp2pxHeightNew(32);

        title.setTextSize(resolutionUtil.px2sp2pxNew(16));

        //副标题
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) subtitle.getLayoutParams();
        params2.height = resolutionUtil.px2dp2pxHeightNew(20);
        params2.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
        subtitle.setTextSize(resolutionUtil.px2sp2pxNew(14));
        // An empty count, as produced when arguments are missing, still yields the sentence, just
        // with no number in it.
        subtitle.setText("你已试看的"+trySeeLimitCount+"课仍可无限回看");

        //按钮
        LinearLayout.LayoutParams params8 = (LinearLayout.LayoutParams) lineaBtvParent.getLayoutParams();
        params8.topMargin = resolutionUtil.px2dp2pxHeightNew(24);

        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) tvCancel.getLayoutParams();
        params3.width = resolutionUtil.px2dp2pxWidthNew(79);
        params3.height = resolutionUtil.px2dp2pxHeightNew(36);
        tvCancel.setTextSize(resolutionUtil.px2sp2pxNew(14));

        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) tvConfirm.getLayoutParams();
        // with25 holds the scaled width of 15 and pads both sides of the confirm button; no width
        // is set for that button here, so the layout's own width setting for it stays.
        int with25 = resolutionUtil.px2dp2pxWidthNew(15);
        params4.height = resolutionUtil.px2dp2pxHeightNew(36);
        params4.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
        tvConfirm.setPadding(with25, 0, with25, 0);
        tvConfirm.setTextSize(resolutionUtil.px2sp2pxNew(14));
        // Example: a price of "99" gives the button text "99" followed by the purchase suffix,
        // while an empty price falls back to the plain purchase label.
        if (!TextUtil.isEmpty(payPrice)) {
            tvConfirm.setText(TextUtil.renderString(payPrice).concat("元购买课程"));
        } else {
            tvConfirm.setText("购买课程");
        }

    }


    /**
     * Also reached from the Back/Escape key listener, so every user-driven close goes through
     * dismiss and therefore onDismiss.
     */
    @OnClick(R.id.cancel_btn)
    public void onDialogDismissBtnClicked() {
        dismiss();
    }


    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        // The listener runs before dismiss is requested, so the caller can react to the purchase
        // choice while the dialog is still up.
        if (activePageListener!=null){
            activePageListener.toActivePage();
        }
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws NullPointerException if the fragment is not attached to an activity.
        final View dialogView = Objects.requireNonNull(getActivity()).getLayoutInflater().inflate(R.layout.dialog_class_room_buy_course_layout, null);

        Bundle bundle = getArguments();
        // Empty-string defaults cover missing arguments, for example a dialog created with the
        // constructor instead of newInstance.
        String payPrice = "";
        String trySeeLimitCount = "";
        if (bundle != null) {
            payPrice = bundle.getString("price","");
            trySeeLimitCount = bundle.getString("trySeeLimitCount","");
        }

        final Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        // Outside taps do nothing, so the two buttons and the key listener are the only ways for
        // the user to close it.
        dialog.setCanceledOnTouchOutside(false);


        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        ButterKnife.bind(this, dialogView);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The window fills the screen; the visible card size comes from setupViews, not from the
        // window.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
        ButterKnife.bind(this, dialogView);
        // Must follow both the binding and the resolutionUtil assignment above, since setupViews
        // reads both.
        setupViews(payPrice,trySeeLimitCount);


        // On tablets the content draws at 80% around its default centre pivot; for example a view
        // laid out 1000 pixels wide draws 800 wide, while its layout size stays the same.
        if (SysUtil.isPad(getActivity())) {
            dialogView.setScaleX(0.8f);
            dialogView.setScaleY(0.8f);
        }

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-up of Back or Escape is handled; returning true there keeps the
                // dialog's own back handling from also running, while other keys pass through.
                if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) && event.getAction() == KeyEvent.ACTION_UP) {
                    onDialogDismissBtnClicked();
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // Super runs first, so the fragment's own dismissal completes before the outside listener
        // is told.
        super.onDismiss(dialogInterface);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
    }


    public interface ActivePageListener {
        void toActivePage();
    }

    public void setOnClickListen(ActivePageListener activePageListener) {
        this.activePageListener = activePageListener;
    }

    public void setOnDismissListener(final DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }
}
