/*
 * Shows a full-screen privacy consent dialog whose text carries two tappable policy titles, and
 * reports the user's choice through OnDialogListener. onCreateDialog inflates and binds the layout
 * before initData fills the text, because descView is null until it is bound. Confirm dismisses
 * and then reports, refuse only reports, and a title tap passes its type to toPrivacy. Back
 * reports onFinish while the dialog stays up.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.ClickSpanTextView;

public class UserPrivacyFrameDialog extends BaseDialogFragment {
    @BindView(R.id.desc_view)
    ClickSpanTextView descView;
    private Context mContext;
    private OnDialogListener onDialogListener;

    /**
     * Every listener call in the class is null-checked, so a null listener leaves the buttons and
     * back key silent instead of failing.
     */
    public static UserPrivacyFrameDialog getInstance(Context mContext, OnDialogListener onDialogListener) {
        UserPrivacyFrameDialog instance = new UserPrivacyFrameDialog();
        instance.mContext = mContext;
        instance.onDialogListener = onDialogListener;
        return instance;
    }

    private void initData() {
        // The four offsets passed to setContent below point into this string, so an edit to the
        // wording before or inside the titles means moving them too.
        String desc = "出于对您个人信息和隐私的重视，我们希望您能在使用产品前审慎阅读《星河童园隐私政策》和《儿童个人信息保护规则》内所有条款，尤其是\n" +
                "1.法律声明部分\n" +
                "2.隐私权政策部分\n" +
                "如您点击“同意并使用”即表示您已阅读完毕并同意以上隐私政策全部内容，且同意我们按照本政策合法收集、使用和保护您的个人信息。\n" +
                "如您对本政策有任何疑问、意见或建议，可通过添加官方微信公众号“星河童园”留言或发送邮件至support@kids-app.example联系我们";

        // The two clickable ranges cover the two policy titles in the text above
        descView.setContent(desc, Color.parseColor("#231815"), 31, 41, 42, 54, new ClickSpanTextView.ClickListener() {
            @Override
            public void onClick(int type) {
                if (onDialogListener != null)
                    onDialogListener.toPrivacy(type);
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_user_privacy_view, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Outside taps never close the dialog, and the key listener below also swallows back, so
        // within this class only the confirm button calls dismiss().
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, view);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP gives one onFinish per back press, not one for the down
                // event and another for the up event.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (onDialogListener != null)
                        onDialogListener.onFinish();
                }
                // Returning true consumes every key, back included, so keys never cancel the
                // dialog.
                return true;
            }
        });
        initData();
        return dialog;
    }

    @OnClick({R.id.confirm_btn, R.id.refuse_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                // Confirm dismisses before notifying, while refuse leaves the dialog open and
                // leaves the next step to the listener.
                dismiss();
                if (onDialogListener != null) {
                    onDialogListener.onConfirm();
                }
                break;
            case R.id.refuse_btn:
                if (onDialogListener != null)
                    onDialogListener.onRefuse();
                break;
        }
    }

    public interface OnDialogListener {
        void onConfirm();

        void onRefuse();

        void toPrivacy(int type);

        void onFinish();
    }
}
