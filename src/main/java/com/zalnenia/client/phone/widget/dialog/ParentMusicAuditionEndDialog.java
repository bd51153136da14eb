/*
 * Shows the prompt that appears when a music trial listen ends. onCreateDialog inflates the
 * layout, sizes the window and binds the views with ButterKnife, and only then calls initView,
 * which scales the views, wires the clicks and calls updateInfo. updateInfo picks the title and
 * button text by whether a non-empty token is stored. The confirm button calls the
 * PlayTryseeEndListener before dismissing, while a tap on the outer frame or the back key only
 * dismisses. onDismiss then forwards to any listener given through setOnDismissListener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

/**
 * 音乐试听结束弹框
 */
public class ParentMusicAuditionEndDialog extends BaseDialogFragment {

    /**
     * Tapping this outer frame dismisses the dialog without calling mPlayUnLockListener.
     */
    @BindView(R.id.frm_root_view)
    FrameLayout frm_root_view;//根布局
    @BindView(R.id.layout_root_view)
    LinearLayout rootView;
    @BindView(R.id.title_view)
    TextView title;
    @BindView(R.id.confirm_btn)
    TextView btnKnow;
    private Context mContext;
    /**
     * Assigned in onCreateDialog just before initView runs, and null until then.
     */
    private ResolutionUtil resolutionUtil;

    private PlayTryseeEndListener mPlayUnLockListener;
    private boolean mIsOnStopState;
    /**
     * Optional. When null, onDismiss only runs the base class behaviour.
     */
    private DialogInterface.OnDismissListener OnDismissListener;
    /**
     * Recomputed on every updateInfo call from the stored token, not from any caller.
     */
    private boolean isLogin;// 是否已登录

    /**
     * Builds the dialog by setting fields directly. playUnLockListener is held only as a field,
     * so it is absent after the system recreates the dialog.
     */
    public static ParentMusicAuditionEndDialog getInstance(Context context, boolean isOnStopState, PlayTryseeEndListener playUnLockListener) {
        ParentMusicAuditionEndDialog loginTipsDialog = new ParentMusicAuditionEndDialog();
        loginTipsDialog.mContext = context;
        loginTipsDialog.mIsOnStopState = isOnStopState;
        loginTipsDialog.mPlayUnLockListener = playUnLockListener;
        return loginTipsDialog;
    }

    /**
     * Needs the ButterKnife-bound fields and resolutionUtil, so it can only run from
     * onCreateDialog after both are set.
     */
    private void initView() {
        FrameLayout.LayoutParams rootViewParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        // Sizes are design pixel values scaled to the screen by ResolutionUtil, with width and
        // height scaled on separate axes.
        rootViewParams.width = resolutionUtil.px2dp2pxWidth(864);
        rootViewParams.height = resolutionUtil.px2dp2pxHeight(432);
        LinearLayout.LayoutParams btnKnowParams = (LinearLayout.LayoutParams) btnKnow.getLayoutParams();
        btnKnowParams.width = resolutionUtil.px2dp2pxWidth(432);
        btnKnowParams.height = resolutionUtil.px2dp2pxHeight(103.68f);
        btnKnowParams.topMargin = resolutionUtil.px2dp2pxHeight(72);
        title.setTextSize(resolutionUtil.px2sp2px(43.2f));
        btnKnow.setTextSize(resolutionUtil.px2sp2px(43.2f));
        //知道了按钮
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so a null one just means the button only dismisses.
                if (mPlayUnLockListener != null) {
                    mPlayUnLockListener.onSetClickSuccess();
                }
                // Dismissing after the callback lets the listener run while the dialog is still
                // showing.
                dismiss();
            }
        });
        frm_root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Text is filled last, after the views have their final sizes and listeners.
        updateInfo();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.layout_dialog_music_audition_end, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Must be set here, because initView on the following lines reads it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        dialog.getWindow().setLayout(resolutionUtil.getHeight(), resolutionUtil.getWidth());
        // Binding must come before initView, which dereferences every bound field.
        ButterKnife.bind(this, view);
        initView();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Only the back key dismisses.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                // Returning true for every key code consumes all key events, so no key reaches any
                // other handler.
                return true;
            }
        });
        return dialog;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
    }


    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.OnDismissListener = onDismissListener;
    }


    /**
     * Public, so callers can refresh the text after the login state changes. Example: an empty
     * token gives isLogin false, so the button reads "登录/开通会员". A non-empty token gives "立即续费".
     */
    public void updateInfo() {
        saveLocalLog("MusicAuditionEndDialog--updateInfo--mIsOnStopState: " + mIsOnStopState);
        isLogin = !TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken());
        if (isLogin) {
            title.setText("试听结束，收听完整版请续费会员吧");
            btnKnow.setText("立即续费");
        } else {
            title.setText("试听结束，收听完整版请开通会员吧");
            btnKnow.setText("登录/开通会员");
        }
    }

    /**
     * 试听结束点击事件的监听
     */
    public interface PlayTryseeEndListener {
        void onSetClickSuccess();
    }
}
