/*
 * Hosts the strategy section's child tabs and shows upload progress for a moment being published.
 * lazyLoad fills a ViewPager2 from a string array and ties it to the TabLayout with custom tab
 * views, keeping the selected tab's colour and currentPage in step with paging. initViews runs
 * observerPublicData, which takes the shared MomentPublisher and creates an UploadProgressPopup.
 * Its observers turn publish state, progress and pending results into popup changes anchored to
 * the tab bar. onResume and onPause flip isResumed and the publisher's compress-visible flag, and
 * both gate what those observers do.
 */
package com.zalnenia.client.phone.parent.strategy;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ParentHomeStrategyChildBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseBindingFragment;
import com.zalnenia.client.phone.parent.adapter.strategy.ChildTypeTabAdapter;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.family.model.MomentPublisher;
import com.zalnenia.client.phone.parent.strategy.moment.widget.UploadProgressPopup;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.moment.MomentSuccessVO;

import java.util.List;
import java.util.Objects;

public class StrategyTabFragment extends BaseBindingFragment<ParentHomeStrategyChildBinding> {
  /**
   * Last page selected in the pager; lazyLoad moves the pager back to it.
   */
  private int currentPage;
  private TabLayoutMediator tabMediator;

  private UploadProgressPopup shareDialog;

  private MomentPublisher viewModel;

  /**
   * True only between onResume and onPause; the pending-result observer requires it before
   * anchoring the popup.
   */
  private boolean isResumed = false;

  private void handleUploadState(MomentPublisher.PublishState state) {
    switch (state) {
      case PREPARING:
        saveAppExposeLog("create_moment3");
        break;
      case COMPRESSING:
        // compressVisible is true only while this fragment is resumed, so a paused fragment leaves
        // the pending result alone; otherwise the current pending result is written back through
        // setPendingResult.
        if(!Boolean.TRUE.equals(viewModel.getCompressVisible().getValue())) return;
        viewModel.setPendingResult(viewModel.getPendingResultData().getValue());
        break;
      case SUCCESS:
        shareDialog.showCompletedState();
        break;
      case FAILED:
      // All three of these states end with the popup hidden.
      case IDLE:
      case VIEW_GONE:
        shareDialog.hidePopup();
        break;
    }
  }

  private void handleProgress(Integer progress) {
    // Null progress values are skipped.
    if (progress == null) return;
    shareDialog.setProgressValue(progress);
  }

  public static StrategyTabFragment newInstance(String currentPage) {
    StrategyTabFragment fragment = new StrategyTabFragment();
    Bundle bundle = new Bundle();
    bundle.putString("currentPage", currentPage);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Both branches use the same 14sp size, so only the colour changes: sTextColorRes when selected,
   * sTextTransparentColor otherwise. A tab without a custom view is left untouched.
   */
  private void updateTabStyle(TabLayout.Tab tab, boolean isSelected, int sTextColorRes, int sTextTransparentColor) {
    if(isSelected){
      if (tab.getCustomView() == null) return;
      TextView tabTextView = ((View) Objects.requireNonNull(tab.getCustomView())).findViewById(R.id.tab_item_name);
      tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPX(R.dimen.sw_14sp));
      tabTextView.setTextColor(ContextCompat.getColor(activity, sTextColorRes));
    }else {
      if (tab.getCustomView() == null) return;
      TextView tabTextView = ((View) Objects.requireNonNull(tab.getCustomView())).findViewById(R.id.tab_item_name);
      tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPX(R.dimen.sw_14sp));
      tabTextView.setTextColor(ContextCompat.getColor(activity, sTextTransparentColor));
    }
  }

  /**
   * These observers follow the view's lifecycle. The pending-result observer still checks
   * isResumed, isAdded and the binding itself.
   */
  private void observerPublicData() {
    // viewModel and shareDialog are assigned here, so the listeners and observers below, and
    // onPause and onResume, depend on initViews having run.
    viewModel = MomentPublisher.getInstanceIfExists();
    shareDialog = new UploadProgressPopup(requireContext());
    shareDialog.setListener(new UploadProgressPopup.UploadActionListener() {
      @Override
      public void onCancel() {
        // onCancel and onRetry do the same thing: each opens the share page for the published
        // moment's uid and id. They differ only in the local log text.
        saveLocalLog("朋友圈分享");
        MomentSuccessVO momentSuccess = viewModel.getSuccessData().getValue();
        ParentRouter.openMomentShare(baseActivity, momentSuccess.getUid(), momentSuccess.getId());

        saveAppClickLog("create_moment3", "share");
      }

      @Override
      public void onRetry() {
        saveLocalLog("微信分享点击");
        MomentSuccessVO momentSuccess = viewModel.getSuccessData().getValue();
        ParentRouter.openMomentShare(baseActivity, momentSuccess.getUid(), momentSuccess.getId());

        saveAppClickLog("create_moment3", "share");
      }

      @Override
      public void onClose() {
        // While the publisher is busy, closing the popup does not navigate.
        if (viewModel.isBusy()) return;

        saveLocalLog("详情页面跳转点击");
        MomentSuccessVO momentSuccess = viewModel.getSuccessData().getValue();
        ParentRouter.openMomentDetails(baseActivity.fromPage, momentSuccess.getUid(), momentSuccess.getId(), null, false);
      }
    });
    // Bound to the view lifecycle, so these observers stop when the fragment's view is destroyed.
    viewModel.getStateData().observe(getViewLifecycleOwner(), this::handleUploadState);
    viewModel.getProgressData().observe(getViewLifecycleOwner(), this::handleProgress);
    viewModel.getPendingResultData().observe(getViewLifecycleOwner(), result -> {
      // Returns early only when the result and the binding are both null; a null result with a
      // live binding still goes through the checks below.
      if (result == null && getBinding() == null) return;
      // The popup is anchored to the tab bar. It is shown only while the fragment is resumed and
      // attached and the tab bar is visible and laid out with a nonzero size; otherwise a popup
      // already showing is hidden.
      boolean isTabVisible = isResumed &&
                             isAdded() &&
                             !isDetached() &&
                             getBinding() != null &&
                             getBinding().tabLayout != null &&
                             getBinding().tabLayout.getVisibility() == View.VISIBLE &&
                             getBinding().tabLayout.getWidth() > 0 &&
                             getBinding().tabLayout.getHeight() > 0;

      if (isTabVisible) {
        shareDialog.showAt(getBinding().tabLayout, result);
      }else if(shareDialog != null && shareDialog.isPopupShowing()) {
        shareDialog.hidePopup();
      }
    });
  }

  @Override
  protected void lazyLoad() {
    final String[] tabTitles = getResources().getStringArray(R.array.parent_strategy_child_type);
    // The adapter has to be set before attach, because TabLayoutMediator.attach throws if the
    // pager has no adapter.
    getBinding().viewPager.setAdapter(new ChildTypeTabAdapter(this, tabTitles));
    tabMediator = new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
      @Override
      public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The mediator can configure the same tab again, so the custom view is inflated only the
        // first time and reused afterwards; both paths set the same size and title.
        if (tab.getCustomView() == null) {
          View view = LayoutInflater.from(activity).inflate(R.layout.parent_strategy_child_tab_item, getBinding().tabLayout, false);
          tab.setCustomView(view);
          TextView tabTextView = view.findViewById(R.id.tab_item_name);
          tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPX(R.dimen.sw_14sp));
          tabTextView.setText(tabTitles[position]);
        } else {
          TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_item_name);
          tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPX(R.dimen.sw_14sp));
          tabTextView.setText(tabTitles[position]);
        }
      }
    });
    tabMediator.attach();
    // Runs after attach so the TabLayout selection follows the restored page.
    getBinding().viewPager.setCurrentItem(currentPage);

    // The selection listener is only added below, so the initially selected tab is styled by hand
    // here; with isSelected true only the first colour argument is used.
    updateTabStyle(getBinding().tabLayout.getTabAt(getBinding().tabLayout.getSelectedTabPosition()), true, R.color.color_231815, R.color.color_999999_70);

    getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        updateTabStyle(tab, true, R.color.color_231815, R.color.color_706a6a);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        updateTabStyle(tab, false, R.color.color_231815, R.color.color_706a6a);
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
    getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Keeping the position here lets a later lazyLoad reopen the same page.
        currentPage = position;
      }
    });
  }

  @Override
  public void initListeners() {
    List<Fragment> fragments = getChildFragmentManager().getFragments();
    // Passes the call on to every child fragment that is a BaseBindingFragment; with no children
    // there is nothing to do.
    if(fragments.isEmpty()) return;

    saveLocalLog("---notifyFragmentFresh---list.size: "+fragments.size());
    for (Fragment fragment : fragments) {
      if(fragment != null && fragment instanceof BaseBindingFragment) {
        ((BaseBindingFragment<?>) fragment).initListeners();
      }
    }
  }

  @Override
  protected ParentHomeStrategyChildBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    return ParentHomeStrategyChildBinding.inflate(inflater, container, false);
  }

  @Override
  protected void initViews() {
    observerPublicData();
  }

  /**
   * Maps any index onto the two pages: 1 or below opens page 0, and 2 or above opens page 1, so 3
   * becomes 1. The call is ignored until the fragment is added, has a binding and the pager has
   * children.
   */
  public void switchChildTab(int tabIndex) {
    saveLocalLog("---toLocationChildTab--22-tabIndex: " + tabIndex);
    if (!isAdded()) return;
    if (getBinding() == null) return;
    if (getBinding().viewPager.getChildCount() == 0) return;

    getBinding().viewPager.setCurrentItem(tabIndex <= 1 ? 0 : 1);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (tabMediator != null) {
      // Detaching removes the mediator's links to the pager and tab bar of the destroyed view.
      tabMediator.detach();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    isVisibleToUser = true;
    isResumed = false;

    // Stops handleUploadState from re-posting pending results while this fragment is not in front.
    viewModel.setCompressVisible(false);
  }

  @Override
  public void onResume() {
    super.onResume();
    isVisibleToUser = false;
    isResumed = true;

    // Turns pending-result handling for the COMPRESSING state back on.
    viewModel.setCompressVisible(true);
  }

  /**
   * app点击埋点
   * @param pageId 埋点页面id
   * @param source 来源
   */
  public void saveAppClickLog(String pageId, String source) {
    // The current page comes from the host activity's fromPage, and the element type is always
    // "button".
    EventLogReporter.getInstance().sendClickFields1(baseActivity.fromPage, pageId, "button", source);
  }

  /**
   * app埋点
   * @param pageId 埋点页面id
   */
  public void saveAppExposeLog(String pageId) {
    // Reports an exposure of pageId, using the host activity's fromPage as the current page.
    EventLogReporter.getInstance().sendExposePage(baseActivity.fromPage, pageId);
  }
}
