/*
 * Runs an add-animation search screen that swaps one of three fragments into a single container: a
 * pre-search fragment, a keyword suggestion fragment and a search result fragment. Text edits in
 * nameEdit, the IME search action and callbacks from the fragments all go through showFragment.
 * The text watcher and the fragment callbacks share searchKeyword and fromSuggestion. Because of
 * that, the order of setText and showFragment inside those callbacks decides which fragment ends
 * up shown.
 */
package com.zalnenia.client.phone.parent.playlist.feature;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.binding.PlaylistAddAnimationBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.sobot.utils.SobotSoftKeyboardUtils;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.playlist.BasePlaylistFragment;
import com.zalnenia.client.phone.parent.playlist.search.ParentSearchKeywordFragment;
import com.zalnenia.client.phone.parent.playlist.search.PlaylistSearchBeforeFragment;
import com.zalnenia.client.phone.parent.playlist.search.PlaylistSearchTabFragment;

import java.util.Objects;

@Route(path = "/activity/parent/playlist/add_animation")
public class PlaylistAddAnimationActivity extends BaseParentClientActivityV2<PlaylistAddAnimationBinding> implements BasePlaylistFragment.PlaylistSearchClickListener {


    /**
     * Set by onSearchFilter just before setText so the text watcher skips the suggestion fragment.
     * It is cleared when results are shown or the text becomes empty.
     */
    private boolean fromSuggestion = false;
    /**
     * Last keyword taken from the field, passed to the suggestion and result fragments. It starts
     * null, so the first text change never matches it.
     */
    private String searchKeyword;
    private final String searchFragmentTag = PlaylistSearchBeforeFragment.class.getSimpleName();
    private final String suggestFragmentTag = ParentSearchKeywordFragment.class.getSimpleName();
    private final String resultFragmentTag = PlaylistSearchTabFragment.class.getSimpleName();

    public PlaylistSearchBeforeFragment searchFragment;
    public ParentSearchKeywordFragment suggestFragment;
    public PlaylistSearchTabFragment resultFragment;

    /**
     * Filled from the intent by the ARouter injector and passed, with ownName, to each new result
     * fragment.
     */
    @Autowired(name = "ownId")
    String ownId;

    @Autowired(name = "ownName")
    String ownName;

    @Override
    protected PlaylistAddAnimationBinding bindParentView() {
        return PlaylistAddAnimationBinding.inflate(getLayoutInflater());
    }


    /**
     * Replaces whatever is in the container with a new fragment instance for the tag, so earlier
     * fragment state is not reused. An unknown tag commits an empty transaction.
     */
    private void showFragment(String tag) {

        FragmentTransaction fg = getSupportFragmentManager().beginTransaction();
        if (Objects.equals(tag, searchFragmentTag)) {
            searchFragment = new PlaylistSearchBeforeFragment();
            searchFragment.setOnPlaylistSearchClickListener(this);
            fg.replace(R.id.playlistSearchFragmentContainerView, searchFragment);
        } else if (Objects.equals(tag, suggestFragmentTag)) {
            suggestFragment = ParentSearchKeywordFragment.newInstance(searchKeyword);
            suggestFragment.setOnPlaylistSearchClickListener(this);
            fg.replace(R.id.playlistSearchFragmentContainerView, suggestFragment);

        } else if (Objects.equals(tag, resultFragmentTag)) {
            saveLocalLog("搜索结果-->" + searchKeyword + "," + ownId);
            resultFragment = PlaylistSearchTabFragment.newInstance(ownId, ownName, searchKeyword);
            resultFragment.setOnPlaylistSearchClickListener(this);
            fg.replace(R.id.playlistSearchFragmentContainerView, resultFragment);
            // Showing results also hides the keyboard and ends suggestion mode.
            SobotSoftKeyboardUtils.hideKeyboard(this);
            fromSuggestion = false;
        }
        fg.commit();

    }

    @Override
    protected void initData() {
        // Starts on the pre-search fragment before the listeners are attached.
        showFragment(searchFragmentTag);
        setupListeners();
    }

    @Override
    protected void initView() {
        binding.titleLayout.titleNameText.setText("添加动画");
        // Focusing and opening the keyboard run 200 ms later through the view's message queue, not
        // during initView.
        binding.nameEdit.postDelayed(this::focusSearchInput, 200);
        binding.titleLayout.backImg.setOnClickListener(this::onBackClick);

    }

    private void focusSearchInput() {
        binding.nameEdit.requestFocus();
        KeyboardUtil.showKeyboard(binding.nameEdit);
    }


    private void onBackClick(View view) {
        finish();

    }


    private void setupListeners() {
        binding.clearImg.setOnClickListener(this::onClearClick);
        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                saveLocalLog("搜索内容-->" + keyword + "," + TextUtils.isEmpty(keyword));
                // True when the keyword is empty. In that case the clear button is hidden and the
                // pre-search fragment is shown.
                boolean isNotEmpty = TextUtils.isEmpty(keyword);
                if (isNotEmpty) {
                    binding.clearImg.setVisibility(View.GONE);
                } else {
                    binding.clearImg.setVisibility(View.VISIBLE);
                }

                // No fragment change happens when the text equals the last keyword, for example
                // when setText repeats the current value.
                if (keyword.equals(searchKeyword)) {
                    return;
                }

                searchKeyword = keyword;
                if (isNotEmpty) {
                    fromSuggestion = false;
                    showFragment(searchFragmentTag);
                    return;
                }
                // After a filter pick, the caller shows results itself, so the suggestion fragment
                // is skipped here.
                if (fromSuggestion) {
                    return;
                }
                showFragment(suggestFragmentTag);
            }
        });

        binding.nameEdit.setOnEditorActionListener(this::onSearchAction);
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent keyEvent) {
        // Key events are consumed here; only the IME search action starts a search
        if (keyEvent != null) {
            int action = keyEvent.getAction();
            // A call carrying a down or up key event returns true before logging, so only calls
            // without such an event reach the search check.
            if (action == KeyEvent.ACTION_DOWN || action == KeyEvent.ACTION_UP) {
                return true;
            }
        }

        saveLocalLog("点击搜索按钮事件-->" + actionId);
        saveLocalLog("点击搜索keyword-->" + v.getText().toString());

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKeyword = v.getText().toString();
            showFragment(resultFragmentTag);
            return true;
        }
        // Other actions return false so the default editor handling still runs.
        return false;
    }

    private void onClearClick(View view) {
        binding.nameEdit.setText("");
        // Shows the pre-search fragment even when the watcher returned early because the text
        // already matched searchKeyword.
        showFragment(searchFragmentTag);
    }

    @Override
    public void onSearchFilter(String filterText) {
        // Set before setText so the watcher updates searchKeyword without showing suggestions.
        // Example: picking "abc" while "ab" is typed sets searchKeyword to "abc", and the result
        // fragment searches "abc".
        fromSuggestion = true;
        binding.nameEdit.setText(filterText);
        binding.nameEdit.setSelection(filterText.length());
        showFragment(resultFragmentTag);

    }

    @Override
    public void onSearchKeyword(String name) {
        // Here the watcher may first commit the suggestion fragment. The showFragment call below
        // then replaces it with results in a later transaction.
        fromSuggestion = false;
        binding.nameEdit.setText(name);
        binding.nameEdit.setSelection(name.length());
        showFragment(resultFragmentTag);

    }
}
