/*
 * Finds word-card content for a child by a typed or spoken keyword, then returns the chosen item's
 * id to the calling screen as an activity result. initView sizes the views, creates both list
 * adapters, wires the input listeners and shows the loading view, which the callbacks of
 * initData's recommendation request later hide. The keyboard search action and the voice dialog
 * both lead into searchKeyword. Its response switches the page between the recommendation list,
 * the two-row result grid and the empty view. Tapping an item in either list logs a click event
 * and calls returnIpIdResult, which sets RESULT_OK and finishes.
 */
package com.zalnenia.client.phone.parent.growth.word_card.child;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.SearchKeywordEntity;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.growth.word_card.child.adapter.GrowthSearchAdapter;
import com.zalnenia.client.phone.parent.growth.word_card.child.adapter.KeywordSearchAdapter;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.dialog.AutomaticSpeechRecognitionDialog;
import com.zalnenia.library.bean.braterio.GrowthSearchEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import app.binding.ChildrenWordCardSearchBinding;

/**
 * Registered with ARouter under this path, so other screens open it by this string and read the
 * chosen id from the result intent.
 */
@Route(path = "/activity/children/word_card_search")
public class ChildrenWordCardSearchActivity extends BaseParentClientActivity<ChildrenWordCardSearchBinding> implements View.OnClickListener
, EasyPermissions.PermissionCallbacks{

    /**
     * Built lazily in showVoiceSearchDialog and set back to null by its onDismiss callback, so the
     * next show after a dismiss builds a new dialog.
     */
    private AutomaticSpeechRecognitionDialog voiceDialog;
    /**
     * Horizontal list of recommended searches, filled by initData's response; its clicks go to
     * onRecommendItemClick.
     */
    private GrowthSearchAdapter recommendAdapter;
    /**
     * Two-row horizontal grid of search results, refilled by each successful searchKeyword
     * response; its clicks go to onResultItemClick.
     */
    private KeywordSearchAdapter resultAdapter;

    /**
     * Fixed values sent as the source page and page_type in every click event this page logs.
     */
    private String sourcePage="parent_search";
    private String pageType="default";

    @Override
    protected ChildrenWordCardSearchBinding bindParentView() {
        return ChildrenWordCardSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // onNext uses recommendAdapter, which only exists once initRecommendList has run from
        // initView. A null list leaves the adapter untouched, and both callbacks hide the loading
        // view that initView showed.
        RetrofitManager.getInstance().getGrowthSearchRcmd(new ZalneniaObserver<List<GrowthSearchEntity>>() {
            @Override
            public void onError(Throwable throwable) {
                hideBaseLoadingView();
                super.onError(throwable);
            }

            @Override
            public void onNext(List<GrowthSearchEntity> growthSearchEntities) {
                super.onNext(growthSearchEntities);
                hideBaseLoadingView();

                if (growthSearchEntities != null) {
                    recommendAdapter.setData(growthSearchEntities);
                }
            }
        },this);
    }
    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        // Hidden again by either callback of the request in initData.
        showBaseLoadingView();
        //顶部
        ViewGroup.LayoutParams topParams = binding.searchView.getLayoutParams();
        topParams.height = resolution.px2dp2pxHeightNew(71);
        //关闭按钮
        ConstraintLayout.LayoutParams backImgParams = (ConstraintLayout.LayoutParams) binding.backImage.getLayoutParams();
        backImgParams.width = backImgParams.height= resolution.px2dp2pxHeightNew(24);
        backImgParams.leftMargin = resolution.px2dp2pxHeightNew(40);
        binding.backImage.setOnClickListener(this);
        //输入框
        ConstraintLayout.LayoutParams inputViewParams = (ConstraintLayout.LayoutParams) binding.searchEdit.getLayoutParams();
        inputViewParams.width = resolution.px2dp2pxHeightNew(373);
        inputViewParams.height = resolution.px2dp2pxHeightNew(42);
        binding.searchEdit.clearFocus();
        // Kept in locals so the TextWatcher below can swap the end drawable on every change
        // without loading them again.
        Drawable searchIcon = getResources().getDrawable(R.drawable.ic_children_search_img);
        Drawable clearIcon = getResources().getDrawable(R.drawable.ic_children_input_clear_img);
        // Tapping the input's drawable runs clearSearchInput rather than only emptying the text.
        binding.searchEdit.setDrawableClickListener(()->clearSearchInput());
        //Voice
        ViewGroup.LayoutParams voiceParams = binding.voiceButton.getLayoutParams();
        voiceParams.width = voiceParams.height = resolution.px2dp2pxHeightNew(38);
        ((ViewGroup.MarginLayoutParams) voiceParams).leftMargin = resolution.px2dp2pxHeightNew(16);
        binding.voiceButton.setOnClickListener(this);
        //搜索结果list
        binding.searchResultList.setPadding(0,0,0, resolution.px2dp2pxHeightNew(20));
        ConstraintLayout.LayoutParams resultListParams = (ConstraintLayout.LayoutParams) binding.searchResultList.getLayoutParams();
        resultListParams.topMargin = resolution.px2dp2pxHeightNew(15);
        //搜索为空页面
        binding.nullContentView.setImg(getResources().getDrawable(R.drawable.history_not_data_image));
        binding.nullContentView.setImgSize(resolution.px2dp2pxWidthNew(140),resolution.px2dp2pxWidthNew(140));
        binding.nullContentView.setDescText(getString(R.string.growth_search_result_none));
        binding.nullContentView.setDescTextSize(resolution.px2sp2pxNew(15));
        binding.nullContentView.setDescTextColor(getResources().getColor(R.color.color_999999));

        //大家都在搜
        ConstraintLayout.LayoutParams hintParams = (ConstraintLayout.LayoutParams) binding.searchTitle.getLayoutParams();
        hintParams.leftMargin = resolution.px2dp2pxWidthNew(65);
        hintParams.topMargin = resolution.px2dp2pxHeightNew(20);
        binding.searchTitle.setTextSize(resolution.px2sp2pxNew(18));
        //热门搜索list
        ConstraintLayout.LayoutParams keywordListParams = (ConstraintLayout.LayoutParams) binding.searchList.getLayoutParams();
        keywordListParams.topMargin = resolution.px2dp2pxHeightNew(12);
        keywordListParams.leftMargin = resolution.px2dp2pxHeightNew(65);
        // This reads the same layout params object as resultListParams, so this left margin and
        // the earlier top margin both apply to searchResultList.
        ConstraintLayout.LayoutParams resultRecyclerParams = (ConstraintLayout.LayoutParams) binding.searchResultList.getLayoutParams();
        resultRecyclerParams.leftMargin = resolution.px2dp2pxHeightNew(65);
        initRecommendList();
        initResultList();

        //延迟显示软键盘
        binding.searchEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.searchEdit.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.searchEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        },100);
        //输入
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text shows the clear icon at the end. Emptying the field, by typing or
                // through clearSearchInput, brings back the recommendation list and hides both the
                // result grid and the empty view; searchTitle keeps whatever visibility it had.
                if (s.length() > 0) {
                    binding.searchEdit.setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, clearIcon, null);
                } else {
                    binding.searchEdit.setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null);
                    binding.searchList.setVisibility(View.VISIBLE);
                    binding.nullContentView.setVisibility(View.GONE);
                    binding.searchResultList.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. For example, input "  cat " is
                // trimmed to "cat" and searched. Text that is empty once emoji are filtered out
                // shows a hint toast and sends no request. A non-empty value is searched as
                // trimmed, emoji included.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchValue = binding.searchEdit.getText().toString().trim();
                    if (TextUtil.isEmpty(TextUtil.emojiFilter(searchValue))) {
                        //表示出来的是 emoji表情
                        ToastUtil.showShortToast(getBaseContext(), getResources().getString(R.string.growth_top_input_hint_text));
                    } else {
                        searchKeyword(searchValue);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.childrenSearchBackImg:
                goBackDelayed();
                break;
            case R.id.childrenSearchVoiceBtn:
                // The network is checked before the permission request, so an offline tap only
                // shows a toast and asks for nothing.
                if (!NetworkUtil.isNetworkAvailable(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }

                // When the requester returns false, no dialog opens here; onPermissionsGranted
                // opens it if the grant later arrives through the EasyPermissions callbacks.
                if (PermissionRequester.requestRecordAudioPermission(this, getString(R.string.permission_audio_search))) {
                    UmengEventUtil.onEvent(application,"U23_voice");
                    showVoiceSearchDialog();
                }
                break;
        }
    }

    /**
     * 初始化热门搜索列表
     */
    private void initRecommendList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.searchList.setLayoutManager(manager);
        recommendAdapter = new GrowthSearchAdapter(this);
        binding.searchList.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((o, i) -> onRecommendItemClick(o, i));
    }

    /**
     * 初始化搜索结果列表
     */
    private void initResultList() {
        // With HORIZONTAL orientation, the span count of 2 means rows. Five results therefore fill
        // three columns of two, scrolling sideways.
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        binding.searchResultList.setLayoutManager(manager);
        resultAdapter = new KeywordSearchAdapter(this);
        binding.searchResultList.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener((o, i) -> onResultItemClick(o, i));
    }

    /**
     * 关闭
     */
    private void finishPage(){
        finish();
    }

    /**
     * 搜索结果 列表点击
     */
    private void onResultItemClick(Object item, int position) {
        // isFastClick drops repeated taps so the result is not set twice. Result items return
        // getId, while recommendation items return getIpId. The zero-based position is logged plus
        // one, so the first item logs 1.
        if (!ScreenUtils.isFastClick()) {
            GrowthSearchEntity entity = (GrowthSearchEntity) item;
            returnIpIdResult(entity.getId());
            LogUtil.e("搜索点击", "当前数据：" + entity.toString());
            //埋点
            EventLogReporter.getInstance().sendClickFields5(fromPage,sourcePage,"page_type",pageType,"button","result","content_id",entity.getId(),"content_name",entity.getName(),"content_position", position + 1);
        }
    }

    /**
     * 热门搜索列表点击
     */
    private void onRecommendItemClick(Object item, int count) {
        if (!ScreenUtils.isFastClick()) {
            GrowthSearchEntity entity = (GrowthSearchEntity) item;
            returnIpIdResult(entity.getIpId());
            //埋点
            EventLogReporter.getInstance().sendClickFields5(fromPage,sourcePage,"page_type",pageType,"button","recommend","content_id",entity.getIpId(),"content_name",entity.getName(),"content_position", count + 1);
        }
    }

    /**
     *清空搜索输入
     */
    private void clearSearchInput() {
        // Shows the title again, since a non-empty result hid it. setText("") then triggers
        // onTextChanged, which restores the recommendation list.
        binding.searchTitle.setVisibility(View.VISIBLE);
        binding.searchEdit.setText("");
        binding.searchEdit.clearFocus();
    }

    /**
     * 展示语音搜索
     */
    private void showVoiceSearchDialog() {
        // An open or not yet dismissed dialog is reused; only a null field creates a new one with
        // its listener.
        if (voiceDialog == null) {
            voiceDialog = new AutomaticSpeechRecognitionDialog(this, 1, new AutomaticSpeechRecognitionDialog.OnDialogListener() {
                @Override
                public void onDismiss() {
                    // Clearing the field makes the next showVoiceSearchDialog build a new dialog,
                    // and any playback from the shared player is stopped.
                    voiceDialog = null;
                    MediaPlayerUtil2.getInstance().stop();
                }

                @Override
                public void onSearch(String value) {
                    // An empty recognition result shows a toast and sends no search.
                    if (TextUtils.isEmpty(value)) {
                        ToastUtil.showShortToast(application, "未搜索到动画");
                    } else {
                        // status is "Y" when querySearchHistory returns at least one entry and "N"
                        // for null or empty, logged along with the spoken query.
                        List<SearchKeywordEntity> list = querySearchHistory();
                        EventLogReporter.getInstance().sendClickFields4(fromPage,sourcePage,"page_type",pageType,"status",(list!=null&&list.size()>0)?"Y":"N","button","speak","content_query",value);
                        // searchKeyword dismisses this dialog before requesting. Filling the field
                        // afterwards triggers onTextChanged, which with non-empty text only adds
                        // the clear icon. The cursor is placed after the last character.
                        searchKeyword(value);
                        binding.searchEdit.setText(value);
                        binding.searchEdit.setSelection(value.length());
                    }
                }

                @Override
                public void onConfirm() {

                }
            });
        }
        // Anchored to the voice button, both on first creation and on reuse.
        voiceDialog.Show(binding.voiceButton);
    }
    /**
     * 根据关键字搜索
     * @param value
     */
    private void searchKeyword(String value) {
        // 判断网络状况
        if (!NetworkUtil.isNetworkAvailable(application)) {
            // Without a network nothing else happens: no loading view, no keyboard change and no
            // request.
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // The loading view, the hidden keyboard, the keyword on the adapter and the closed dialog
        // are all set before the request goes out. The same value is passed as both request
        // arguments.
        showBaseLoadingView();
        hideKeyboard();
        resultAdapter.setKeyword(value);
        if (voiceDialog != null) {
            voiceDialog.Dismiss();
        }
        RetrofitManager.getInstance().getGrowthSearchResult(value, value, new ZalneniaObserver<List<GrowthSearchEntity>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideBaseLoadingView();
            }

            @Override
            public void onNext(List<GrowthSearchEntity> list) {
                super.onNext(list);
                hideBaseLoadingView();

                // Both lists are hidden first, then one view is chosen. A null or empty list shows
                // only nullContentView and leaves searchTitle as it was. Any other list hides the
                // title and the empty view, then shows and fills the result grid.
                binding.searchList.setVisibility(View.GONE);
                binding.searchResultList.setVisibility(View.GONE);
                if (list == null || list.isEmpty()) {
                    binding.nullContentView.setVisibility(View.VISIBLE);
                } else {
                    binding.searchTitle.setVisibility(View.GONE);
                    binding.nullContentView.setVisibility(View.GONE);
                    binding.searchResultList.setVisibility(View.VISIBLE);
                    resultAdapter.setData(list);
                }
            }
        }, this);
    }

    /**
     * 返回选中的IpId并关闭页面
     * @param growthId
     */
    public void returnIpIdResult(int growthId) {
        Intent intent = new Intent();
        // The id travels as a string under the key "IpId", so 42 becomes "42".
        intent.putExtra("IpId", growthId + "");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 延迟返回，有动效
     */
    private void goBackDelayed(){
        // finishPage runs only after the back image's bounce animation, through its callback.
        ViewAnimHelper.bounceWithStop(binding.backImage, () -> finishPage());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions routes the outcome to onPermissionsGranted or onPermissionsDenied on
        // this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the dialog that sends the user to the app settings; an
        // ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝使用麦克风权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .build()
                    .show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Opens the voice dialog that the click handler skipped while the microphone permission
        // was still pending.
        showVoiceSearchDialog();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so it takes effect before anything the base class's onCreate
        // sets up.
        setFullScreen(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
        // Releases the shared player, which the voice dialog's dismiss callback only stops.
        MediaPlayerUtil2.getInstance().release();
    }

    private void hideKeyboard() {
        ScreenUtils.hideSoftInput(this);
    }
}
