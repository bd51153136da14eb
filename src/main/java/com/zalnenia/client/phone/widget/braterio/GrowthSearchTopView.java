/*
 * Search header bar with an edit text, a clear button, a voice-search button and a title that
 * closes the hosting activity. Typing, the IME action and button taps are reported to an
 * OnSearchListener set through setOnSearchListener. Text goes through TextUtil.emojiFilter before
 * emptiness checks and before being forwarded. When the field is empty, the hint itself can be
 * submitted, unless it is the default hint string. The field takes focus and asks for the soft
 * keyboard as soon as the view is built.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

public class GrowthSearchTopView extends RelativeLayout {

    private static final String TAG = "ParentSearchTopView";
    @BindView(R.id.top_input_view)
    ConstraintLayout topInputView;
    @BindView(R.id.top_input_edt)
    EditText topInputEdt;
    @BindView(R.id.top_clear_btn)
    ImageView topClearBtn;
    @BindView(R.id.voice_search_btn)
    ImageView voiceSearchBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    /**
     * May be null; every callback site checks it, so events that come before setOnSearchListener
     * are dropped.
     */
    private OnSearchListener listener;
    private ResolutionUtil resolutionUtil;

    public GrowthSearchTopView(Context context) {
        super(context);
        initView(context);
    }

    public GrowthSearchTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GrowthSearchTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Sizes the input row, the clear and mic buttons, and the text with ResolutionUtil's "New"
     * conversions. The title starts INVISIBLE, and the keyboard request comes last, once the
     * listeners are attached.
     */
    private void initView(Context context) {
        setBackgroundColor(getResources().getColor(R.color.white));
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.parent_search_top_controller_view, this));
        LayoutParams activityListTitleViewParams = (LayoutParams) topInputView.getLayoutParams();
        activityListTitleViewParams.height = resolutionUtil.px2dp2pxHeightNew(34f);
        activityListTitleViewParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);
        activityListTitleViewParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10f);

        ConstraintLayout.LayoutParams clearParams = (ConstraintLayout.LayoutParams) topClearBtn.getLayoutParams();
        clearParams.height = clearParams.width = resolutionUtil.px2dp2pxWidthNew(30f);
        clearParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(3f);



        LayoutParams micParams = (LayoutParams) voiceSearchBtn.getLayoutParams();
        micParams.height = micParams.width = resolutionUtil.px2dp2pxWidthNew(34f);


        titleName.setVisibility(INVISIBLE);
        titleName.setTextSize(resolutionUtil.px2sp2pxNew(14f));

        topInputEdt.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        topInputEdt.setOnEditorActionListener(onEditorActionListener);
        topInputEdt.addTextChangedListener(textWatcher);
        showSoftKeyboard();
    }


    /**
     * Delegates only to the edit text and does not call the super implementation.
     */
    @Override
    public void clearFocus() {
        topInputEdt.clearFocus();
    }


    @OnClick({R.id.top_clear_btn, R.id.voice_search_btn, R.id.title_name})
    void onBtnClick(View view) {
        switch (view.getId()) {
            // clearAllLog reaches the listener first. The setText("") that follows fires
            // textWatcher, which hides this button and calls clear(), so a listener sees
            // clearAllLog and then clear.
            case R.id.top_clear_btn:
                if (listener != null) {
                    listener.clearAllLog();
                }
                topInputEdt.setText("");
                break;
            case R.id.voice_search_btn:
                // Without a network connection a toast is shown and the icon and listener are left
                // untouched.
                if (!NetworkUtil.isConnected(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.net_error_not_data_tip));
                    return;
                }

                // The hosting context must be a BaseActivity because of this cast. The icon
                // switches to its searching state and voiceSearch fires only when the permission
                // call returns true; resetVoiceSearch restores the idle icon.
                if (PermissionRequester.requestRecordAudioPermission((BaseActivity) getContext(), getContext().getString(R.string.permission_audio_search))) {
                    voiceSearchBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_parent_voice_searching));
                    if (listener != null) {
                        listener.voiceSearch();
                    }
                }
                break;
            case R.id.title_name:
                ((Activity) getContext()).finish();
                break;
        }
    }


    /**
     * Runs on the IME action key, with input trimmed and emoji-filtered. If that input is empty
     * and the hint is the default string, the hint is shown as a toast and nothing is submitted.
     * If it is empty and the hint holds another word, the listener gets (true, hint) and
     * setText(hint) then copies the word into the field, which triggers onTextChanged with it.
     * Otherwise the listener gets (false, filtered input).
     */
    TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            String input = topInputEdt.getText().toString().trim();
            String hint = topInputEdt.getHint().toString().trim();
            if (TextUtil.isEmpty(TextUtil.emojiFilter(input))) {
                if (hint.equals(getResources().getString(R.string.growth_top_input_hint_text))) {
                    ToastUtil.showShortToast(getContext(), getResources().getString(R.string.growth_top_input_hint_text));
                } else {
                    if (listener != null) {
                        listener.onEditorAction(true, hint, actionId);
                    }
                    setText(hint);
                }
            } else {
                if (listener != null) {
                    listener.onEditorAction(false, TextUtil.emojiFilter(input), actionId);
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        }
    };

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String input = s.toString();
            if (!TextUtils.isEmpty(TextUtil.emojiFilter(input))) {
                topClearBtn.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onTextChanged(TextUtil.emojiFilter(input));
                }
            } else {
                topClearBtn.setVisibility(View.GONE);
                if (listener != null) {
                    listener.clear();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public void resetVoiceSearch() {
        voiceSearchBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_parent_voice_search));
    }

    public void setHintText(String text) {
        topInputEdt.setHint(text);
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the cursor to the end and drops focus. The clear button is shown directly, as
     * textWatcher would also do for nonempty text.
     */
    public void setText(String text) {
        topInputEdt.setText(text);
        topInputEdt.setSelection(text.length());
        topInputEdt.clearFocus();
        topClearBtn.setVisibility(View.VISIBLE);
    }

    public void setVoiceSearch() {
        voiceSearchBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_parent_voice_searching));
    }


    /**
     * Focus is taken at once, but the keyboard request is posted to the edit text's queue with a
     * 200 ms delay.
     */
    public void showSoftKeyboard() {
        topInputEdt.requestFocus();
        topInputEdt.postDelayed(new Runnable() {
            @Override
            public void run() {
                ScreenUtils.showSoftInput(getContext(), topInputEdt);
            }
        }, 200);
    }


    /**
     * isHintInput is true when the submitted word came from the hint rather than from typed text.
     */
    public interface OnSearchListener {

        void clear();

        void clearAllLog();

        void onEditorAction(boolean isHintInput, String word, int actionId);

        void onTextChanged(String input);

        void voiceSearch();
    }


}
