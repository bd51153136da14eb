/*
 * Shows a full-screen dialog where the user types a numeric bind code, submits it over HTTP and
 * then gets either a success callback or an inline error. The TextWatcher regroups the digits into
 * blocks of four as they are typed, and onClickAction strips those spaces again before toBindCode
 * builds the request. The network callbacks hide the spinner by posting to a Handler. Each
 * subscription is collected in disposables so that dismiss and onDetach can cancel it. Back
 * presses are swallowed and outside taps are ignored, so the dialog stays up until code calls
 * dismiss.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.bindBusCodeEntity;
import com.zalnenia.library.bean.jallevel.JalleVelBindCodeEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class JalleVelBindCodeDialog extends BaseDialogFragment {
    /**
     * Collects every request subscription; cleanAllRequest disposes them and then sets this field
     * to null.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;
    @BindView(R.id.exit_image)
    ImageView ivExit;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.linea_hint_bottom)
    LinearLayout lineaHint;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_hint)
    ImageView ivHint;
    @BindView(R.id.progressLoading)
    ProgressBar progressBar;
    @BindView(R.id.top_photo_img)
    ImageView topPhotoImg;
    private Context mContext;
    private String msg;
    private int errorCode;
    /**
     * Assigned in onCreateView before initView reads it.
     */
    private ResolutionUtil resolutionUtil;
    private OnDialogListener onDialogListener;
    private static final int MSG_SHOW_LOADING = 1;
    private static final int MSG_HIDE_LOADING = 2;
    /**
     * Bound to the looper of the thread that constructs the dialog. Each case first removes other
     * queued messages of the same kind, so several hide requests collapse into one view change.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_SHOW_LOADING:
                    handler.removeMessages(MSG_SHOW_LOADING);
                    showLoading();
                    break;
                case MSG_HIDE_LOADING:
                    handler.removeMessages(MSG_HIDE_LOADING);
                    hideLoading();
                    break;
            }
            return false;
        }
    });

    /**
     * Context and listener are set on fields, not on fragment arguments. Create the dialog only
     * through this factory. A recreated dialog has no listener, so a success result skips the callback.
     */
    public static JalleVelBindCodeDialog getInstance(Context context, OnDialogListener dialogListener) {
        JalleVelBindCodeDialog dialog = new JalleVelBindCodeDialog();
        dialog.mContext = context;
        dialog.onDialogListener = dialogListener;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created in onCreateDialog, which is why it sits
        // in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getDialog() already exists when onCreateView runs. Zero decor padding plus MATCH_PARENT
        // width and height let the layout fill the whole screen.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);

        // With outside taps ignored and keyListener consuming back presses, the dialog closes only
        // when code calls dismiss.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(keyListener);
        ScreenUtils.enableDisplayCutout(Objects.requireNonNull(getDialog().getWindow()));
        View view = inflater.inflate(R.layout.dialog_jallevel_bind_tip_view, null);
        // Binding must come before initView, which reads the bound views without null checks.
        // resolutionUtil must be set first for the same reason.
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();
        return view;
    }

    /**
     * Resizes the card and its children from fixed design values, passing each one through a
     * ResolutionUtil conversion. Each layout-params cast assumes the view's current parent type,
     * so moving a view to a different parent layout would make the cast fail.
     */
    private void initView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(864);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(191.52f);
        RelativeLayout.LayoutParams layoutPhotoParams = (RelativeLayout.LayoutParams) topPhotoImg.getLayoutParams();
        layoutPhotoParams.topMargin = resolutionUtil.px2dp2pxHeight(61.920002f);

        RelativeLayout.LayoutParams ivExitParams = (RelativeLayout.LayoutParams) ivExit.getLayoutParams();
        ivExitParams.width = resolutionUtil.px2dp2pxWidth(43.2f);
        ivExitParams.height = resolutionUtil.px2dp2pxWidth(43.2f);
        ivExitParams.topMargin = resolutionUtil.px2dp2pxHeight(100.8f);
        ivExitParams.rightMargin = resolutionUtil.px2dp2pxWidth(100.8f);

        RelativeLayout.LayoutParams editContentParams = (RelativeLayout.LayoutParams) editContent.getLayoutParams();
        editContentParams.width = resolutionUtil.px2dp2pxWidth(691.2f);
        editContentParams.height = resolutionUtil.px2dp2pxHeight(129.6f);
        editContentParams.topMargin = resolutionUtil.px2dp2pxHeight(201.6f);
        editContent.setTextSize(resolutionUtil.px2sp2px(43.2f));
        // The numeric input type limits the keyboard to digits; the spaces seen in the field come
        // from TextChangedListener rewriting the text.
        editContent.addTextChangedListener(TextChangedListener);
        editContent.setInputType(InputType.TYPE_CLASS_NUMBER);

        RelativeLayout.LayoutParams tvBindParams = (RelativeLayout.LayoutParams) tvBind.getLayoutParams();
        tvBindParams.width = resolutionUtil.px2dp2pxWidth(432f);
        tvBindParams.height = resolutionUtil.px2dp2pxHeight(103.68f);
        tvBindParams.bottomMargin = resolutionUtil.px2dp2pxHeight(72f);
        tvBind.setTextSize(resolutionUtil.px2sp2px(43.2f));

        RelativeLayout.LayoutParams lineaParams = (RelativeLayout.LayoutParams) lineaHint.getLayoutParams();
        lineaParams.topMargin = resolutionUtil.px2dp2pxHeight(14.400001f);
        lineaParams.bottomMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        lineaParams.leftMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
        lineaParams.rightMargin = resolutionUtil.px2dp2pxWidth(86.4f);

        tvHint.setTextSize(resolutionUtil.px2sp2px(31.68f));
        LinearLayout.LayoutParams ivHintParams = (LinearLayout.LayoutParams) ivHint.getLayoutParams();
        ivHintParams.width = resolutionUtil.px2dp2pxWidth(43.2f);
        ivHintParams.height = resolutionUtil.px2dp2pxHeight(43.2f);
        ivHintParams.rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);
    }

    /**
     * Back events with repeat count 0 are logged and consumed, so a single back press neither
     * cancels nor dismisses the dialog. Repeated events fall through to the default handling.
     */
    DialogInterface.OnKeyListener keyListener = (dialog, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            saveLocalLog("JalleVelBindCodeDialog监听keyBack--Event-->");
            return true;
        }
        return false;
    };

    @Override
    public void dismiss() {
        // Pending requests are disposed before the fragment is removed.
        cleanAllRequest();
        super.dismiss();
    }

    @OnClick({R.id.exit_image, R.id.tv_bind})
    void onClickAction(View view) {
        switch (view.getId()) {
            case R.id.exit_image:
                dismiss();
                break;
            case R.id.tv_bind:
                // Spaces inserted by the watcher are removed, so "1234 5678" is sent as
                // "12345678". Empty or all-space input shows a toast and sends nothing.
                String text = editContent.getText().toString().replace(" ", "");
                if (TextUtil.isEmpty(text)) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请输入绑定码");
                    return;
                } else {
                    toBindCode(text);
                }
                break;
        }
    }

    private void toBindCode(String text) {
        // The spinner is shown directly because the click runs on the UI thread. It is hidden
        // later through the handler, from onNext or onError.
        showLoading();
        JalleVelBindCodeEntity jalleVelBindCodeEntity = new JalleVelBindCodeEntity();
        jalleVelBindCodeEntity.code = text;
        // type and the second request argument are fixed at 1 for every request.
        jalleVelBindCodeEntity.type = 1;
        RetrofitManager.getInstance()
                .toBindCode(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), String.valueOf(1), jalleVelBindCodeEntity, new ZalneniaObserver<HttpResult<bindBusCodeEntity>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        saveLocalLog("绑定SSS课程码onError");
                        // On failure only the spinner is hidden; no error hint is shown.
                        handler.sendEmptyMessage(MSG_HIDE_LOADING);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription lets dismiss and onDetach dispose of it.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<bindBusCodeEntity> bindBusCodeEntityHttpResult) {
                        super.onNext(bindBusCodeEntityHttpResult);
                        handler.sendEmptyMessage(MSG_HIDE_LOADING);

                        // A null result, or a failed result without an error object, changes
                        // nothing beyond hiding the spinner.
                        if (bindBusCodeEntityHttpResult != null) {
                            if (bindBusCodeEntityHttpResult.isSuccess()) {
                                saveLocalLog("绑定SSS课程码onNext--->onSuccess()");
                                // dismiss runs before the listener is told, so the dialog is
                                // already closing and its subscriptions are disposed when
                                // onSuccess receives the data.
                                dismiss();
                                if (onDialogListener != null) {
                                    onDialogListener.onSuccess(bindBusCodeEntityHttpResult.getData());
                                }
                            } else {
                                if (bindBusCodeEntityHttpResult.getError() != null) {
                                    saveLocalLog("绑定SSS课程码onNext-->errorCode");
                                    // The server message goes through TextUtil.renderString and is
                                    // shown as the inline hint, and the error code is stored
                                    // alongside it.
                                    msg = TextUtil.renderString(bindBusCodeEntityHttpResult.getError().getMsg());
                                    errorCode = bindBusCodeEntityHttpResult.getError().getCode();
                                    setErrorHint(msg);
                                }
                            }
                        }
                    }
                });
    }

    // Formats the input into groups of four characters separated by spaces
    private TextWatcher TextChangedListener = new TextWatcher() {
        // These fields carry state from beforeTextChanged through onTextChanged to
        // afterTextChanged within a single edit.
        int beforeTextLength = 0;
        int onTextLength = 0;
        // True only between an edit that changes the length of a text longer than three characters
        // and the reformat in afterTextChanged.
        boolean isChanged = false;
        int location = 0;
        private char[] tempChar;
        // Reset in beforeTextChanged and filled in onTextChanged, so it holds the text as it
        // stands after the current edit.
        private StringBuffer buffer = new StringBuffer();
        // Number of spaces before the edit, used to move the cursor past newly inserted spaces.
        int spaceNumberB = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            beforeTextLength = s.length();
            if (buffer.length() > 0) {
                buffer.delete(0, buffer.length());
            }
            spaceNumberB = 0;
            for (int i = 0; i < s.length(); i++) {
                // 32 is the space character.
                if (s.charAt(i) == 32) {
                    spaceNumberB++;
                }

            }

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            onTextLength = s.length();
            buffer.append(s.toString());
            if (onTextLength != beforeTextLength) {
                // The !isChanged guard also stops recursion. setText in afterTextChanged re-enters
                // this method while isChanged is still true, which resets it to false, so the
                // nested afterTextChanged does not reformat again.
                if (onTextLength > 3 && !isChanged) {
                    isChanged = true;
                } else {
                    isChanged = false;
                }

            } else {
                isChanged = false;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the field restores the neutral hint and skips formatting.
            if (TextUtil.isEmpty(s)) {
                saveLocalLog("输入框清空后回归原始提示字眼");
                setOriginalHint();
                return;
            } else {
                if (isChanged) {
                    // The cursor position is read before the text is rebuilt so it can be carried
                    // into the new string.
                    location = editContent.getSelectionEnd();
                    int index = 0;
                    // The first pass removes every space. index advances only when nothing was
                    // deleted, so adjacent spaces are all caught.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == 32) {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }

                    }

                    index = 0;
                    int j = 0;
                    // The second pass inserts spaces at 4, 9, 14 and 19. Each insert shifts later
                    // characters, so these positions yield blocks of four: "123456789" becomes
                    // "1234 5678 9". At most four spaces are added.
                    while (index < buffer.length()) {
                        if (index == 4 || index == 9 || index == 14 || index == 19) {
                            buffer.insert(index, (char) 32);
                            j++;
                        }
                        index++;
                    }

                    // If the new text has more spaces than before, the cursor moves right by the
                    // difference. For example, typing "5" after "1234" gives location 5, j 1 and
                    // spaceNumberB 0, so the cursor ends at 6, after "1234 5".
                    if (j > spaceNumberB) {

                        location += (j - spaceNumberB);

                    }


                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString();
                    // Clamps the cursor to the new text length so setSelection gets a valid index.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    // setText re-enters this watcher; the guard in onTextChanged keeps the nested
                    // pass from formatting again.
                    editContent.setText(str);
                    Selection.setSelection(editContent.getText(), location);
                    isChanged = false;


                }
            }


        }

    };


    /**
     * Each log line is saved through FeedBackUtil using the application context.
     */
    protected void saveLocalLog(String LogContent) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(LogContent);
    }

    /**
     * Nulling the field makes later calls no-ops, and the null check in onDetach relies on this.
     */
    private void cleanAllRequest() {
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    /**
     * The hint is shown in the error color with a leading asterisk.
     */
    private void setErrorHint(String hintContent) {
        saveLocalLog("错误信息===" + hintContent);
        tvHint.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.episode_name_bg_color));
        tvHint.setText("*" + hintContent);
    }

    /**
     * Hides the hint icon, restores the neutral color and empties the hint text.
     */
    private void setOriginalHint() {
        ivHint.setVisibility(View.GONE);
        tvHint.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.text_color_99));
        tvHint.setText("");
    }

    /**
     * The null check covers calls made after the views have been released.
     */
    private void showLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Passing null removes every queued show and hide message, so none runs after the fragment
        // leaves its activity.
        handler.removeCallbacksAndMessages(null);
        if (disposables != null) {
            cleanAllRequest();
        }
    }


    /**
     * Within this class only onSuccess is invoked, after a successful bind.
     */
    public interface OnDialogListener {
        void onConfirm(int code, String msg);

        void onCancel();

        void onSuccess(bindBusCodeEntity data);
    }


}
