/*
 * A white search bar that inflates its layout into itself, binds its child views through
 * ButterKnife and forwards typing, IME submits and button taps to one OnSearchListener. The text
 * watcher swaps the clear and voice buttons as the emoji-filtered text turns non-empty or empty,
 * and reports either the filtered text or a clear call. An empty submit falls back to the hint: a
 * hint equal to the default hint string only shows a toast, while any other hint is searched and
 * copied into the field through setText. Every listener call is null-checked, and the host context
 * must be an Activity, and a BaseActivity for voice search.
 */
package com.zalnenia.client.phone.widget.search;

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
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

public class ParentSearchTopView extends RelativeLayout {
    private static final String TAG = "ParentSearchTopView";

    @BindView(R.id.top_input_view)
    ConstraintLayout topInputView;
    @BindView(R.id.top_input_edt)
    EditText topInputEdt;
    @BindView(R.id.top_clear_btn)
    ImageView topClearBtn;
    @BindView(R.id.voice_search_btn)
    ImageView voiceSearchBtn;
    @BindView(R.id.cancelBtn)
    TextView cancelBtn;

    /**
     * Stays null until setOnSearchListener runs, which is why every use below is guarded.
     */
    private OnSearchListener listener;
    private ResolutionUtil resolutionUtil;

    public ParentSearchTopView(Context context) {
        super(context);
        initView();
    }

    public ParentSearchTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentSearchTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Shared by all three constructors. Binding must come before the listener wiring because
     * topInputEdt is null until ButterKnife.bind fills it. inflate with a non-null root attaches
     * the layout to this view and returns it, so the whole view is the binding source.
     */
    private void initView() {
        setBackgroundColor(getResources().getColor(R.color.white));
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        ButterKnife.bind(this,
                LayoutInflater.from(getContext()).inflate(R.layout.parent_search_top_controller_view, this));


        topInputEdt.setOnEditorActionListener(onEditorActionListener);
        topInputEdt.addTextChangedListener(textWatcher);
    }

    /**
     * Clears focus only on the input field and does not call super, so focus held by any other
     * child stays where it is.
     */
    @Override
    public void clearFocus() {
        topInputEdt.clearFocus();
    }

    /**
     * Reached through ParentSearchTopView_ViewBinding for the four listed ids. parentSearchIcon
     * has no field here, only this click.
     */
    @OnClick({R.id.top_clear_btn, R.id.voice_search_btn, R.id.cancelBtn, R.id.parentSearchIcon})
    void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.top_clear_btn: {
                if (listener != null)
                    listener.clearAllLog();
                // Emptying the field fires the text watcher, which hides the clear button, shows
                // the voice button and calls listener.clear(), so clearAllLog runs first and clear
                // second.
                topInputEdt.setText("");
                break;
            }

            case R.id.voice_search_btn: {
                // The icon switches to its searching state and voiceSearch is called only when
                // requestRecordAudioPermission returns true. A context that is not a BaseActivity
                // makes the cast throw ClassCastException.
                if (PermissionRequester.requestRecordAudioPermission((BaseActivity) getContext(),getContext().getString(R.string.permission_audio_search))) {
                    voiceSearchBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_parent_voice_searching));
                    if (listener != null)
                        listener.voiceSearch();
                }
                break;
            }
            case R.id.cancelBtn:

                ((Activity) getContext()).finish();
                break;
            case R.id.parentSearchIcon:
                topInputEdt.requestFocus();
                ScreenUtils.showSoftInput(getContext(),topInputEdt);
                break;
        }
    }

    public void resetVoiceSearch() {
        voiceSearchBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_parent_voice_search));
    }

    /**
     * The hint is what an empty submit searches for. The keyboard request is posted 200 ms later,
     * so it runs after requestFocus has been handled rather than in the same pass.
     */
    public void setHintText(String key) {
        topInputEdt.setHint(key);
        topInputEdt.requestFocus();
        topInputEdt.postDelayed(new Runnable() {
            @Override
            public void run() {
                ScreenUtils.showSoftInput(getContext(),topInputEdt);
            }
        },200l);
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false after a handled IME action, so the editor's default action handling still
     * runs.
     */
    TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Key events are consumed; only IME actions trigger a search
            if (event != null) {
                int action = event.getAction();
                if (action == KeyEvent.ACTION_DOWN || action == KeyEvent.ACTION_UP) {
                    return true;
                }
            }
            // Both start empty, so a null text or hint reads as an empty string instead of
            // throwing.
            String content = "";
            String quickContent = "";
            if (topInputEdt.getText() != null) {
                content = topInputEdt.getText().toString().trim();
            }
            if (topInputEdt.getHint() != null) {
                quickContent = topInputEdt.getHint().toString().trim();
            }

            // Emptiness is tested after emoji filtering, so emoji-only input counts as empty.
            // Example: an empty field with hint "jazz" (not the default hint string) sends (true,
            // "jazz", actionId) and writes "jazz" into the field. An empty field showing the
            // default hint string only gets the toast.
            if (TextUtil.isEmpty(TextUtil.emojiFilter(content))) {
                if (quickContent.equals(getResources().getString(R.string.search_top_input_hint_text)))
                    ToastUtil.showShortToast(getContext(), getResources().getString(R.string.search_top_input_hint_text));
                else {
                    if (listener != null)
                        listener.onEditorAction(true, quickContent, actionId);
                    // setText also clears focus, shows the clear button and hides voice. The text
                    // watcher fires as well and calls onTextChanged.
                    setText(quickContent);
                }


            } else {
                // isHint is false, and the listener gets the trimmed, emoji-filtered text.
                if (listener != null)
                    listener.onEditorAction(false, TextUtil.emojiFilter(content), actionId);
            }
            return false;
        }
    };

    /**
     * Puts the cursor at the end, so hintStr must be non-null because its length is read. The
     * watcher runs on setText, but the two visibility lines after it override that. For an
     * emoji-only string the clear button still ends up visible and voice gone.
     */
    public void setText(String hintStr) {
        topInputEdt.setText(hintStr);
        topInputEdt.setSelection(hintStr.length());
        topInputEdt.clearFocus();
        topClearBtn.setVisibility(VISIBLE);
        voiceSearchBtn.setVisibility(GONE);
    }

    /**
     * Only onTextChanged does any work. It runs on every edit, including setText calls from code.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String str = s.toString();
            // Non-empty after filtering: clear is shown, voice is hidden and the filtered text is
            // forwarded. Empty: clear becomes INVISIBLE, so it keeps its space, voice is shown and
            // listener.clear() is called.
            if (!TextUtils.isEmpty(TextUtil.emojiFilter(str))) {
                topClearBtn.setVisibility(VISIBLE);
                voiceSearchBtn.setVisibility(GONE);
                if (listener != null)
                    listener.onTextChanged(TextUtil.emojiFilter(str));
            } else {
                topClearBtn.setVisibility(INVISIBLE);
                voiceSearchBtn.setVisibility(VISIBLE);
                if (listener != null)
                    listener.clear();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Sets the same searching icon the voice button sets, without the permission check or the
     * listener call. resetVoiceSearch restores the idle icon.
     */
    public void setVoiceSearch() {
        voiceSearchBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_parent_voice_searching));
    }

    /**
     * isHint is true when the submitted content came from the hint instead of typed text. clear
     * fires whenever the field becomes empty; clearAllLog fires only from the clear button.
     */
    public interface OnSearchListener {
        void onEditorAction(boolean isHint, String content, int actionId);

        void voiceSearch();

        void onTextChanged(String content);

        void clear();

        void clearAllLog();
    }
}
