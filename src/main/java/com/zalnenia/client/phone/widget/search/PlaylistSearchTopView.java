/*
 * A white search bar, sized at runtime through ResolutionUtil, that forwards typing, IME submits
 * and button taps to an OnSearchListener. After inflation and binding, initView rescales margins,
 * icon sizes and text sizes, then hides the voice button, divider line and title and blanks the
 * hint. The title view serves as a cancel control: the text watcher shows it along with the clear
 * button while the field has text, and hides both when the field is empty. An empty submit falls
 * back to the hint text, and the clear button empties the field and calls listener.clear(). The
 * host context must be a BaseActivity for the voice button.
 */
package com.zalnenia.client.phone.widget.search;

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
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

public class PlaylistSearchTopView extends RelativeLayout {
    private static final String TAG = "ParentSearchTopView";


    @BindView(R.id.top_input_view)
    ConstraintLayout topInputView;
    @BindView(R.id.top_input_search)
    ImageView topInputSearch;
    @BindView(R.id.top_input_edt)
    EditText topInputEdt;
    @BindView(R.id.top_clear_btn)
    ImageView topClearBtn;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.voice_search_btn)
    ImageView voiceSearchBtn;
    @BindView(R.id.title_name)
    TextView titleName;

    /**
     * Null until setOnSearchListener runs, so every call through it is guarded.
     */
    private OnSearchListener listener;
    private ResolutionUtil resolutionUtil;

    public PlaylistSearchTopView(Context context) {
        super(context);
        initView();
    }

    public PlaylistSearchTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlaylistSearchTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Binding must run before any LayoutParams is read, because the fields are null until then.
     * The LayoutParams objects are edited in place without setLayoutParams.
     */
    private void initView() {
        setBackgroundColor(getResources().getColor(R.color.white));
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        ButterKnife.bind(this,
                LayoutInflater.from(getContext()).inflate(R.layout.parent_playlist_search_top_controller_view, this));

        // topInputView is a direct child of this RelativeLayout, so its params are
        // RelativeLayout.LayoutParams. The params of its children are
        // ConstraintLayout.LayoutParams, and a cast that no longer matches the layout throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topInputView.getLayoutParams();
        params.height = resolutionUtil.px2dp2pxHeightNew(34f);
        params.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);
        params.rightMargin = resolutionUtil.px2dp2pxWidthNew(16f);

        ConstraintLayout.LayoutParams topInputSearchParams = (ConstraintLayout.LayoutParams) topInputSearch.getLayoutParams();
        // The chained assignment makes the icon square, using the width conversion for both sides.
        topInputSearchParams.height = topInputSearchParams.width = resolutionUtil.px2dp2pxWidthNew(30f);

        ConstraintLayout.LayoutParams topClearBtnParams = (ConstraintLayout.LayoutParams) topClearBtn.getLayoutParams();
        topClearBtnParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(2f);
        topClearBtnParams.height = topClearBtnParams.width = resolutionUtil.px2dp2pxWidthNew(30f);

        ConstraintLayout.LayoutParams voiceSearchBtnParams = (ConstraintLayout.LayoutParams) voiceSearchBtn.getLayoutParams();
        voiceSearchBtnParams.height = voiceSearchBtnParams.width = resolutionUtil.px2dp2pxWidthNew(30f);

        ConstraintLayout.LayoutParams lineParams = (ConstraintLayout.LayoutParams) line.getLayoutParams();
        lineParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(2f);
        lineParams.width = resolutionUtil.px2dp2pxWidthNew(1f);
        lineParams.height = resolutionUtil.px2dp2pxHeightNew(16f);

        RelativeLayout.LayoutParams titleNameParams = (RelativeLayout.LayoutParams) titleName.getLayoutParams();
        titleNameParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20f);

        // The one-argument setTextSize reads its value as sp, so whatever px2sp2pxNew returns is
        // applied in sp units.
        titleName.setTextSize(resolutionUtil.px2sp2pxNew(14f));


        topInputEdt.setTextSize(resolutionUtil.px2sp2pxNew(14f));

        topInputEdt.setOnEditorActionListener(onEditorActionListener);
        topInputEdt.addTextChangedListener(textWatcher);

        // Nothing in this class makes the voice button or the line visible again, so voice clicks
        // only arrive if other code shows it.
        voiceSearchBtn.setVisibility(GONE);
        line.setVisibility(GONE);
        topInputEdt.setHint("");
        titleName.setVisibility(GONE);
    }

    /**
     * Setting "" also runs the watcher's empty branch, which repeats these visibility changes. The
     * watcher makes no listener call, so the clear button calls listener.clear() itself.
     */
    public void clear() {
        topInputEdt.setText("");
        topClearBtn.setVisibility(GONE);
        showCancelBtn(false);
    }

    @OnClick({R.id.top_clear_btn, R.id.voice_search_btn, R.id.title_name})
    void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.top_clear_btn: {
                clear();
                if (listener != null)
                    listener.clear();
                break;
            }
            // This view takes no action of its own on cancel and leaves it to listener.cancel().
            case R.id.title_name:
                if (listener != null)
                    listener.cancel();
                break;
            case R.id.voice_search_btn: {
                // voiceSearch is called whatever requestRecordAudioPermission returns; only the
                // icon change waits for it.
                if (PermissionRequester.requestRecordAudioPermission((BaseActivity) getContext(), getContext().getString(R.string.permission_audio_search))) {
                    voiceSearchBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_parent_voice_searching));
                }
                if (listener != null)
                    listener.voiceSearch();
                break;
            }
        }
    }

    public void resetVoiceSearch() {
        voiceSearchBtn.setImageDrawable(getResources().getDrawable(R.drawable.ic_parent_voice_search));
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false after a handled IME action, so default editor handling still runs.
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
            // Text is only trimmed, with no emoji filtering, so emoji-only input counts as
            // non-empty and is passed on.
            String content = topInputEdt.getText().toString().trim();
            String quickContent = topInputEdt.getHint().toString().trim();

            // Example: a field holding "  jazz " sends "jazz". An empty field with hint "jazz"
            // (not the default hint string) sends "jazz" and then writes it into the field.
            if (TextUtil.isEmpty(content)) {
                if (quickContent.equals(getResources().getString(R.string.search_top_input_hint_text)))
                    ToastUtil.showShortToast(getContext(), getResources().getString(R.string.search_top_input_hint_text));
                else {
                    if (listener != null)
                        listener.onEditorAction(quickContent, actionId);
                    // Writing the hint into the field fires the watcher, which shows the clear and
                    // cancel views and calls onTextChanged after onEditorAction.
                    topInputEdt.setText(quickContent);
                    topInputEdt.setSelection(quickContent.length());
                }

            } else {
                if (listener != null)
                    listener.onEditorAction(content, actionId);
            }
            return false;
        }
    };

    /**
     * hintStr must be non-null because its length is read. The watcher also runs and calls
     * onTextChanged for non-empty text, showing the cancel title as well.
     */
    public void setText(String hintStr) {
        topInputEdt.setText(hintStr);
        topInputEdt.setSelection(hintStr.length());
        topClearBtn.setVisibility(VISIBLE);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The clear and cancel views are shown while there is any text. Going empty only hides
            // them and makes no listener call.
            String str = s.toString();
            if (!TextUtils.isEmpty(str)) {
                topClearBtn.setVisibility(VISIBLE);
                showCancelBtn(true);
                if (listener != null)
                    listener.onTextChanged(str);
            } else {
                topClearBtn.setVisibility(GONE);
                showCancelBtn(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Toggles the title view that serves as the cancel control.
     */
    public void showCancelBtn(boolean isCanel){
        if (isCanel){
            titleName.setVisibility(VISIBLE);
        } else {
            titleName.setVisibility(GONE);
        }
    }

    /**
     * Applies the same input height and text size that initView sets, leaving the margins
     * untouched.
     */
    public void setTelbeNixStyle() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topInputView.getLayoutParams();
        params.height = resolutionUtil.px2dp2pxHeightNew(34f);
        topInputEdt.setTextSize(resolutionUtil.px2sp2pxNew(14f));
    }

    /**
     * onEditorAction gets the trimmed text or the hint fallback. clear fires only from the clear
     * button and cancel only from the title view.
     */
    public interface OnSearchListener {
        void onEditorAction(String content, int actionId);

        void voiceSearch();

        void onTextChanged(String content);

        void clear();

        void cancel();
    }
}
