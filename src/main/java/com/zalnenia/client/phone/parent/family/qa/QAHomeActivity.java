/*
 * Shows one question from the family Q&A area (text, author, read count and "same question" count)
 * with two tabs of answers below it. initView checks the network and wires the views, the
 * observers and exposure tracking. initData asks QaViewModel to load the detail for questionId,
 * and the LiveData result reaches handleDetailResult, which fills the header and builds the tabs
 * or shows an unavailable or error state. qaDetail holds the last loaded detail; click handlers,
 * EventBus events and the collect, uncollect and delete results read and change it. bindParentView
 * must run first because it creates viewModel and registers with EventBus, which onDestroy undoes.
 */
package com.zalnenia.client.phone.parent.family.qa;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.ParentPagerAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ShareDialog;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiTextUtils;
import com.zalnenia.client.phone.parent.family.qa.fragment.QaFragment;
import com.zalnenia.client.phone.parent.family.qa.model.QaViewModel;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.RandomUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.popup.DeleteQuestionPopWindow;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.family.UgcQaDetailVO;
import com.zalnenia.library.bean.parent.home.UgcCollectBody;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.ParentUserFamilyQaHomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问答首页
 */
@Route(path = "/activity/parent/user_family_main/qa_home")
public class QAHomeActivity extends BaseParentClientActivityV2<ParentUserFamilyQaHomeBinding> implements QaViewModel.LoadingView2 {

    /**
     * Filled from the launch intent; passed to both answer tabs and used as the source page in
     * every tracking call.
     */
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * Id of the shown question. It is replaced when a request-code-100 result arrives and is
     * compared with the content id of incoming COLL events.
     */
    @Autowired(name = "questionId")
    String questionId;
    /**
     * Passed unchanged to both answer tabs.
     */
    @Autowired(name = "answerId")
    String answerId;
    @Autowired(name = "questionIndex")
    int questionIndex;
    /**
     * Selects the background colour and number icon. -1 means pick at random. An absent extra
     * leaves Java's default 0, which is not -1 and so maps to style one.
     */
    @Autowired(name = "qaImgFlagNum")
    int qaImgFlagNum;
    /**
     * Null before the first successful load and set back to null after a successful delete;
     * showContentUnavailable uses null to choose the "deleted" tip.
     */
    private UgcQaDetailVO qaDetail;
    private QaViewModel viewModel;
    /**
     * Tab fragments for sort modes 0 and 1, recreated each time setupTabs runs after a successful
     * load.
     */
    private QaFragment comprehensiveFragment;
    private QaFragment latestFragment;

    @Override
    protected void initView() {
        // Without network the screen closes at once, so no binding, observers or tracking are set
        // up.
        if (!hasNet) {
            ToastUtil.showLongToast(this, getString(R.string.net_error_not_data_tip));
            this.finish();
            return;
        }
        // Connects the ids listed on btnClick to that method.
        ButterKnife.bind(this);
        //设置图片占满全状态界面，并且状态栏文字为黑色
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this, true);
        // binding comes from bindParentView; view setup, observers and tracking all need it.
        if (binding != null) {
            setupViews();
            observeViewModel();
            trackView();
        }
    }

    @Override
    protected void initData() {
        // The detail is delivered to handleDetailResult through the getQaDetail LiveData observed
        // in observeViewModel, not returned here.
        viewModel.loadQaDetail(questionId, this);
    }

    @Override
    protected ParentUserFamilyQaHomeBinding bindParentView() {
        // Created before the binding is returned so initView and initData can use it.
        // ViewModelProvider returns the same instance across configuration changes.
        viewModel = new ViewModelProvider(this).get(QaViewModel.class);
        // Page name used for tracking and for the login and membership prompts.
        currentPage = "QA_list";
        // Needed for onFunctionRefreshChangeEvent to receive events; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        return ParentUserFamilyQaHomeBinding.inflate(getLayoutInflater());
    }

    public ParentUserFamilyQaHomeBinding getBinding() {
        return binding;
    }

    @Override
    public void showViewLoading() {
        showBaseLoadingView();
    }

    @Override
    public void hideViewLoading() {
        hideBaseLoadingView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK and data switches to the returned question. The id
        // is stored first so that later clicks, events, tabs and tracking use it, then the detail
        // is reloaded.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            String questionId = data.getStringExtra("questionId");
            this.questionId = questionId;
            this.viewModel.loadQaDetail(questionId, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // LiveData observers registered with this activity as owner are removed automatically when
        // it is destroyed; the binding reference is then released.
        EventBus.getDefault().unregister(this);
        binding = null;
    }

    /**
     * Delivered on the main thread, so views may be touched directly. QA_UPDATE reloads the
     * current question. COLL for this question only updates the stored flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionRefreshChangeEvent(FunctionRefreshChangeEvent event) {
        if (event == null) {
            saveLocalLog("EventBus 收到的 event = null");
            return;
        }
        saveLocalLog("EventBus 收到事件 -> " + event.getFunctionType() + " , 内容: " + event.toString());
        if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.QA_UPDATE) {
            viewModel.loadQaDetail(questionId, this);
        } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.COLL && event.getContentId().equals(questionId)) {
            // Only the flag changes here. collNum and the sameText and sameImage views keep their
            // values until the next load.
            qaDetail.setCollFlag(event.isStatus());
        }
    }

    /**
     * Stores the detail first, because showContentUnavailable reads qaDetail. Status 0 fills the
     * header and the same-question area; any other status shows the unavailable state.
     */
    private void showQuestionDetail(UgcQaDetailVO detail) {
        this.qaDetail = detail;
        // 隐藏空状态
        binding.emptyDataView.hide();

        if (detail.getDataStatus() == 0) { // 正常状态
            // 显示内容区域
            binding.questionLayout.getRoot().setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            // 设置问题内容
            binding.questionLayout.questText.setText(EmojiTextUtils.buildEmojiSpannable(this, detail.getContent()));
            //设置问题内容(顶部)
            binding.topMiddleText.setText(detail.getContent());

            // 设置头像
            binding.questionLayout.headerImg.post(new Runnable() {
                @Override
                public void run() {
                    // Run through post so the avatar loader gets the view's laid-out width and
                    // height rather than 0 before layout.
                    binding.questionLayout.headerImg.setCommonAvatarBorderImg(QAHomeActivity.this, detail.getAvatar(), binding.questionLayout.headerImg.getWidth(), binding.questionLayout.headerImg.getHeight());
                }
            });
            // 设置昵称
            binding.questionLayout.nickName.setText(detail.getNickname());
            // 设置标签
            binding.questionLayout.babyInfo.setText(detail.getTags());
            // 设置阅读数量
            binding.questionLayout.readNum.setText(detail.getReadNumStr());
            // 更新答案数量
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.ANSWER_NUM, questionId, detail.getAnswerNum()));
            //回答的人数
            binding.answerNumber.setText(detail.getAnswerUserNumStr() + "名家长已回答");
            //显示圈圈右边的区域
            binding.toolbarShare.setVisibility(View.VISIBLE);
            //显示同问视图
            binding.sameLayout.setVisibility(View.VISIBLE);
            //显示分隔线
            binding.divider.setVisibility(View.VISIBLE);
            // The author's own question shows the delete menu and a plain count with no icon;
            // btnClick ignores sameLayout taps for the author. For example, collNum 3 formats
            // same_question_count_hint with 3, and 0 shows "暂无同问".
            if (detail.getUserBool()) {
                // 本人
                binding.toolbarMenu.setVisibility(View.VISIBLE);
                if (detail.getCollNum() == 0) {
                    binding.sameText.setText("暂无同问");
                } else {
                    binding.sameText.setText(String.format(getString(R.string.same_question_count_hint), detail.getCollNum()));
                }
                binding.sameText.setTextColor(ContextCompat.getColor(this, R.color.color_231815_15));
                //取消图片显示
                binding.sameImage.setVisibility(View.GONE);
            } else {
                // For other users the menu is hidden and the share button's right margin is set to
                // sw_16dp. Text colour and icon then depend on whether this user already asked the
                // same question.
                binding.toolbarMenu.setVisibility(View.GONE);
                //重置下间距
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.toolbarShare.getLayoutParams();
                layoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.sw_16dp);
                binding.sameText.setTextColor(ContextCompat.getColor(this, R.color.color_627aef));
                // Already asked: filled icon and same_question_hint. Not asked: empty icon, and
                // either "举手同问" for a count of 0 or same_question_hint1 with the count.
                if (detail.getCollFlag()) {
                    binding.sameText.setText(String.format(getString(R.string.same_question_hint), detail.getCollNum()));
                    binding.sameImage.setImageResource(R.drawable.samed_default_img);
                } else {
                    binding.sameImage.setImageResource(R.drawable.same_default_img);
                    if (detail.getCollNum() == 0) {
                        binding.sameText.setText("举手同问");
                    } else {
                        binding.sameText.setText(String.format(getString(R.string.same_question_hint1), detail.getCollNum()));
                    }
                }
            }
        } else {
            showContentUnavailable();
        }
    }

    /**
     * Hides the question and toolbar actions and shows an empty view with no refresh. Its content
     * comes from qaDetail: null gives the deleted tip, status 1 the violation tip, and any other
     * status (for example 2) the "not public" tip with icon_content_not_public. Null and status 1
     * share the same image.
     */
    private void showContentUnavailable() {
        binding.divider.setVisibility(View.GONE);
        binding.toolbarMenu.setVisibility(View.GONE);
        binding.toolbarShare.setVisibility(View.GONE);
        binding.topMiddleText.setVisibility(View.GONE);
        binding.questionLayout.getRoot().setVisibility(View.GONE);
        binding.sameLayout.setVisibility(View.GONE);
        binding.topLeftText.setVisibility(View.VISIBLE);
        EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                .setType(0)
                .setImgRes(qaDetail == null || qaDetail.getDataStatus() == 1 ? R.drawable.icon_content_del_violations : R.drawable.icon_content_not_public)
                .setNeedRefresh(false)
                .setTips(qaDetail == null ? "该内容已删除" : qaDetail.getDataStatus() == 1 ? "该内容违规已隐藏" : "该内容未公开")
                .build();
        binding.emptyDataView.show(emptyConfig);
    }

    /**
     * Used when the load fails. Unlike showContentUnavailable it leaves toolbarMenu as it is and
     * offers a refresh; the refresh listener from setupViews hides this view and calls initData
     * again.
     */
    private void showErrorState() {
        binding.divider.setVisibility(View.GONE);
        binding.toolbarShare.setVisibility(View.GONE);
        binding.topMiddleText.setVisibility(View.GONE);
        binding.questionLayout.getRoot().setVisibility(View.GONE);
        binding.sameLayout.setVisibility(View.GONE);
        binding.topLeftText.setVisibility(View.VISIBLE);
        EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setNeedRefresh(true)
                .build();
        binding.emptyDataView.show(emptyConfig);
    }

    /**
     * Both the toolbar back button and the back key end here. When the screen was opened by a
     * scheme link as the only activity, parent home is opened before finishing.
     */
    private void onFinish() {
        if (isOpenBySchemeAndUniqueActivity()) {
            Log.i("---Shared_Reflux---", "---isOpenBySchemeAndUniqueActivity---toParentHome--");
            ParentRouter.openParentHomeVip("");
        }
        finish();
    }

    private void setupViews() {
        // 根据自定义图片编号设置背景以及动态图标
        if (qaImgFlagNum != -1) {
            binding.root.setBackgroundResource(getBackgroundColor(qaImgFlagNum));
            binding.questionLayout.qImg.setImageResource(getNumberIcon(qaImgFlagNum));
        } else {
            // getBackgroundColor and getNumberIcon map every value outside 2 to 5 to style one, so
            // the background and the icon always come from the same number.
            int randomNumber = RandomUtil.randomInRange(1, 5);
            binding.root.setBackgroundResource(getBackgroundColor(randomNumber));
            binding.questionLayout.qImg.setImageResource(getNumberIcon(randomNumber));
        }

        // Each collapse offset change recomputes the title alphas in updateTitleAlpha.
        binding.appBarLayout.setLifted(true);
        binding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            updateTitleAlpha(appBarLayout, verticalOffset);
        });

        binding.emptyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                // Hides the error view before reloading; the result then shows the content or the
                // error again.
                binding.emptyDataView.setVisibility(View.GONE);
                initData();
            }
        });
    }

    /**
     * Same cases as getBackgroundColor; 1, 0, -1 and any other value fall to qa_number_one.
     */
    private int getNumberIcon(int qaImgFlagNum) {
        switch (qaImgFlagNum) {
            case 2:
                return R.drawable.qa_number_two;
            case 3:
                return R.drawable.qa_number_three;
            case 4:
                return R.drawable.qa_number_four;
            case 5:
                return R.drawable.qa_number_five;
            default:
                return R.drawable.qa_number_one;
        }
    }

    private int getBackgroundColor(int qaImgFlagNum) {
        switch (qaImgFlagNum) {
            case 2:
                return R.color.color_f6f2ef;
            case 3:
                return R.color.color_f4f3f5;
            case 4:
                return R.color.color_f5f5f3;
            case 5:
                return R.color.color_f3f5f1;
            default:
                return R.color.color_f5f1f4;
        }
    }

    /**
     * Titles and fragments must stay in the same order, because onConfigureTab indexes tabTitles
     * by tab position: position 0 is comprehensive (sort 0), position 1 latest (sort 1). Each
     * successful detail load calls this again and replaces the adapter and fragments.
     */
    private void setupTabs() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("综合");
        tabTitles.add("最新");

        List<ParentBaseFragment> fragments = new ArrayList<>();
        comprehensiveFragment = QaFragment.newInstance(fromPage, questionId, answerId, 0);
        latestFragment = QaFragment.newInstance(fromPage, questionId, answerId, 1);
        fragments.add(comprehensiveFragment);
        fragments.add(latestFragment);

        binding.viewPager.setAdapter(new ParentPagerAdapter(this, fragments));

        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager
                , new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // A custom layout per tab, so tabSelectedListener can find tab_item_name and
                // recolour it.
                View inflate = LayoutInflater.from(QAHomeActivity.this).inflate(R.layout.tab_dot_item, binding.tabLayout, false);
                TextView tvTabName = inflate.findViewById(R.id.tab_item_name);
                tvTabName.setText(tabTitles.get(position));
                tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_12sp));
                tab.setCustomView(inflate);
            }
        });

        // Added before attach, so the selection made while attach fills the tabs also reaches the
        // listener and colours the first title.
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        mediator.attach();
        binding.viewPager.setSaveEnabled(true);
        // With two pages, a limit of 2 keeps both fragments created while switching tabs.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    /**
     * Selected titles get color_231815 and unselected ones color_706a6a. Tabs without a custom
     * view are ignored, including for moving the pager.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (null != tab.getCustomView()) {
                TextView tvTabName = tab.getCustomView().findViewById(R.id.tab_item_name);
                tvTabName.setTextColor(ContextCompat.getColor(QAHomeActivity.this, R.color.color_231815));
                binding.viewPager.setCurrentItem(tab.getPosition());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (null != tab.getCustomView()) {
                TextView tvTabName = tab.getCustomView().findViewById(R.id.tab_item_name);
                tvTabName.setTextColor(getResources().getColor(R.color.color_706a6a));
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    private void updateTitleAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // The offset is 0 when expanded and negative while collapsing, hence abs. A zero scroll
        // range yields 0, which avoids dividing by zero and counts as expanded.
        float percentage = totalScrollRange == 0 ? 0.0F : Math.abs(verticalOffset) * 1.0F / totalScrollRange;

        // Below 0.1 and above 0.9 the alphas are fixed; between them they change linearly.
        // Example: range 400 and offset -200 give 0.5, so defaultTitleAlpha = 1 - (0.5 - 0.1) /
        // 0.8 = 0.5.
        if (percentage <= 0.1F) {
            // 应用栏完全展开时只显示默认标题
            binding.questionLayout.defaultTitle.setAlpha(1.0F);
            binding.topLeftText.setAlpha(1.0F);
            binding.topMiddleText.setAlpha(0.0F);
        } else if (percentage >= 0.9F) {
            // 应用栏完全折叠时只显示顶部标题
            binding.questionLayout.defaultTitle.setAlpha(0.0F);
            binding.topLeftText.setAlpha(0.0F);
            binding.topMiddleText.setAlpha(1.0F);
        } else {
            // 应用栏折叠时平滑过渡
            float defaultTitleAlpha = 1.0F - (percentage - 0.1F) / (0.9F - 0.1F);
            // The top title uses the complement, so the two alphas always sum to 1.
            float background = 1.0F - defaultTitleAlpha;

            binding.questionLayout.defaultTitle.setAlpha(defaultTitleAlpha);
            binding.topLeftText.setAlpha(defaultTitleAlpha);
            binding.topMiddleText.setAlpha(background);
        }
    }

    /**
     * first marks success. Success with a null detail shows the unavailable state, whose tip
     * reflects the previously stored qaDetail, or "deleted" if none was loaded. setupTabs runs
     * after any non-null detail, including one whose status hides the question. Failure shows the
     * error state with retry.
     */
    private void handleDetailResult(Pair<Boolean, UgcQaDetailVO> result) {
        if (result.first) {
            if (result.second == null) {
                showContentUnavailable();
                return;
            }
            showQuestionDetail(result.second);
            setupTabs();
        } else {
            showErrorState();
        }
    }

    /**
     * On success qaDetail is updated locally without a reload (for example, count 4 becomes 5 via
     * same_question_hint), then COLL true is posted. This activity also receives that event, which
     * sets the same flag. The loading view shown in btnClick is hidden in every case.
     */
    private void handleCollectResult(Boolean success) {
        if (success) {
            qaDetail.setCollFlag(true);
            qaDetail.setCollNum(qaDetail.getCollNum() + 1);
            binding.sameText.setText(String.format(getString(R.string.same_question_hint), qaDetail.getCollNum()));
            binding.sameImage.setImageResource(R.drawable.samed_default_img);
            //发送EventBus事件
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.COLL, questionId, true));
        }
        hideViewLoading();
    }

    /**
     * Mirror of handleCollectResult: the count drops by one, and reaching 0 (for example from 1)
     * shows "举手同问" instead of the formatted count. COLL false is posted only on success.
     */
    private void handleUncollectResult(Boolean success) {
        if (success) {
            qaDetail.setCollFlag(false);
            qaDetail.setCollNum(qaDetail.getCollNum() - 1);
            binding.sameImage.setImageResource(R.drawable.same_default_img);
            if (qaDetail.getCollNum() == 0) {
                binding.sameText.setText("举手同问");
            } else {
                binding.sameText.setText(String.format(getString(R.string.same_question_hint1), qaDetail.getCollNum()));
            }
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.COLL, questionId, false));
        }
        hideViewLoading();
    }

    /**
     * A null result is ignored and only msg "success" counts. qaDetail is cleared before
     * showContentUnavailable so that it shows the deleted tip.
     */
    private void handleDeleteResult(MsgInfo result) {
        if (result == null) return;
        if (result.getMsg().equals("success")) {
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.QUESTION_DEL, questionId, false));
            qaDetail = null;
            showContentUnavailable();
        }
    }

    /**
     * The four streams are observed with this activity as lifecycle owner, so the handlers run
     * only while it is active.
     */
    private void observeViewModel() {
        viewModel.getQaDetail().observe(this, this::handleDetailResult);
        viewModel.getCollQuestionSuccess().observe(this, this::handleCollectResult);
        viewModel.getCancelCollQuestionSuccess().observe(this, this::handleUncollectResult);
        viewModel.getDeleteResult().observe(this, this::handleDeleteResult);
    }

    /**
     * Click events carry the question id under id_Q, with fromPage as source and currentPage as
     * page.
     */
    private void trackClick(String button) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id_Q", questionId);
        map.put("button", button);
        EventLogReporter.getInstance().sendClickWithMap(fromPage, currentPage, map);
    }

    /**
     * Exposure uses the key id, not id_Q, and is sent once from initView with the injected
     * questionId.
     */
    private void trackView() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", questionId);
        EventLogReporter.getInstance().sendExposeWithMap(fromPage, currentPage, map);
    }

    /**
     * Share, same-question, answer and menu each check the network first. Share, same-question and
     * answer also require login and otherwise call loginProAction.
     */
    @OnClick({R.id.toolbarBack, R.id.answerLayout, R.id.headerImg,
            R.id.sameLayout, R.id.toolbarShare, R.id.toolbarMenu})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                onFinish();
                break;
            case R.id.toolbarShare:
                if (!NetworkUtil.isNetworkConnected(this)) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (qaDetail == null) return;
                // Checked after the network and null checks, so a second tap within the fast-click
                // window is dropped before the share URL check.
                if (ScreenUtils.isFastClick()) return;
                if (TextUtil.isEmpty(qaDetail.getShareUrl())) {
                    ToastUtil.showToast("分享链接不能为空");
                    return;
                }
                if (isLogin()) {
                    // 获取 ShareDialog 实例
                    ShareDialog.newInstance(qaDetail.getShareUrl(), qaDetail.getContent(),
                            "加入小小优趣启蒙家庭，查看更多英文启蒙问答内容！", qaDetail.getAvatar())
                            .show(getSupportFragmentManager(), "问答首页分享");
                    trackClick("share");
                } else {
                    loginProAction("", currentPage);
                }
                break;
            case R.id.sameLayout:
                // The author's own question ignores taps. This check comes before the network
                // check, so no toast appears.
                if (qaDetail.getUserBool()) {
                    return;
                }
                if (!NetworkUtil.isNetworkConnected(this)) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (isLogin()) {
                    // The loading view is hidden in handleCollectResult or handleUncollectResult.
                    // collFlag chooses between cancelColl and addColl, and only adding is tracked.
                    showViewLoading();
                    UgcCollectBody body = new UgcCollectBody(qaDetail.getId(), "ugc_question");
                    if (qaDetail.getCollFlag()) {
                        viewModel.cancelColl(body, this);
                    } else {
                        viewModel.addColl(body, this);
                        trackClick("ask");
                    }
                } else {
                    loginProAction("", currentPage);
                }
                break;
            case R.id.headerImg:
                // Official questions do not open a profile; otherwise the author's family home is
                // opened by uid.
                if (qaDetail.getOfficialFlag())
                    return;
                ParentRouter.openUserFamilyHome(qaDetail.getUid());
                trackClick("head_Q");
                break;
            case R.id.answerLayout:
                if (!NetworkUtil.isNetworkConnected(this)) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (isLogin()) {
                    // A logged-in user without VIP gets the membership prompt instead of the
                    // answer editor.
                    if (!isVip()) {
                        showMemberExpired(currentPage, false, null);
                    } else {
                        ParentRouter.openQaPublicWithQuestion(this, true, questionId, qaDetail.getContent());
                        trackClick("post_Q&A");
                    }
                } else {
                    loginProAction("", currentPage);
                }
                break;
            case R.id.toolbarMenu:
                if (!NetworkUtil.isNetworkConnected(this)) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
                    return;
                }
                // Dims the page while the popup is open, and onDismiss restores it. delete() asks
                // the view model, and the outcome arrives through handleDeleteResult.
                setPublicBackgroundAlpha();
                DeleteQuestionPopWindow deleteQuestionPopWindow = new DeleteQuestionPopWindow(this, new DeleteQuestionPopWindow.onDeleteListener() {
                    @Override
                    public void delete() {
                        viewModel.deleteQuestion(qaDetail.getId(), QAHomeActivity.this);
                    }

                    @Override
                    public void onDismiss() {
                        setPublicBackgroundNormal();
                    }
                });
                deleteQuestionPopWindow.show(binding.root);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onFinish so the scheme-opened case also reaches parent home;
        // returning true consumes the key.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, so a VIP status change made elsewhere shows when the user
        // returns.
        binding.vipLabel.setVisibility(isVip() ? View.GONE : View.VISIBLE);
    }
}
