/*
 * Shows a paged two-column grid of blocked content items for the source type given at creation,
 * and lets the user select and delete them. Requests go through SearchViewModel.queryForbidLook,
 * and replies come back through a LiveData that onDataLoaded consumes, appending each page to
 * entities and to the adapter. A scroll listener asks for the next page when scrolling stops on
 * the last item and the last reply said more exist. Edit mode is shared with the host through
 * ForbidLookCallback: onResume registers the fragment and reports whether editing is possible, and
 * the host drives setEditMode, which is ignored while the fragment is paused.
 */
package com.zalnenia.client.phone.activity.setting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentForbidSearchResultBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.search.model.SearchViewModel;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ForbidLookListAdapter;
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.ForbidLookDeleteEntity;
import com.zalnenia.library.bean.setting.ForbidLookEntity;
import com.zalnenia.library.bean.setting.ForbidLookQueryEntity;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ForbidLookFragment
    extends ParentVipBaseFragment<FragmentForbidSearchResultBinding>
    implements SearchViewModel.LoadingView2 {
  /**
   * Source type copied from the arguments in onCreate; stays 0 if no arguments were set.
   */
  private int currentType;
  private LoadingView loadingView;
  private ForbidLookListAdapter adapter;
  private SearchViewModel viewModel;
  /**
   * Starts true, so setEditMode does nothing until the first onResume.
   */
  private boolean isPaused = true;
  /**
   * Set from each reply's paging info and cleared right after a next-page request, so repeated
   * idle scroll events cannot start a second load before the reply arrives.
   */
  private boolean hasMore = false;
  /**
   * 1-based; page 1 replaces the adapter data and decides the empty view, later pages append.
   */
  private int page = 1;
  /**
   * Every item loaded so far, in load order; deleteSelected uses adapter positions as indexes into
   * this list, so it must stay in the adapter's order.
   */
  private List<ForbidLookEntity> entities;
  private EmptyDataView.EmptyConfig emptyConfig;

  private ForbidLookCallback callback;

  /**
   * For example, newInstance(2) stores 2 under "type", which onCreate copies into currentType.
   */
  public static ForbidLookFragment newInstance(int sourceType) {
    ForbidLookFragment fragment = new ForbidLookFragment();
    Bundle args = new Bundle();
    args.putInt("type", sourceType);
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable @Override public FragmentForbidSearchResultBinding getViewBindingInflater() {
    // The view model is created here; loadPage and observerData both need it to be non-null.
    viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
    return FragmentForbidSearchResultBinding.inflate(getLayoutInflater());
  }

  @Override protected void initData() {
    attachScrollListener();
    loadPage(currentType);
  }

  @Override protected void initViews() {
    loadingView = new LoadingView(getActivity());
    binding.contentRoot.addView(loadingView);
    binding.contentList.setHasFixedSize(true);
    GridLayoutManager layoutManager =
        new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
    binding.contentList.setLayoutManager(layoutManager);
    adapter = new ForbidLookListAdapter(activity);
    adapter.setItemListener(itemListener);
    binding.contentList.setAdapter(adapter);
    bindClickListeners();
    initEmptyView();
    observerData();
  }

  public void resetBottomButtons() {
    binding.checkAllBtn.setText("全选");
    binding.deleteBtn.setText("删除");
    binding.deleteBtn.setTextColor(ContextCompat.getColor(requireContext(),
        R.color.color_ff5000_40));
  }

  /**
   * Returns early while paused or when there are no items, so the call then has no visible effect;
   * leaving edit mode hides the bottom bar, resets its buttons and shows the add button again.
   */
  public void setEditMode(boolean isEditState) {
    saveLocalLog("--22--isEditState: " + isEditState);
    saveLocalLog("--22--isOnPause: " + isPaused);
    if (isPaused) return;
    if (adapter == null || adapter.getItemCount() == 0) return;
    adapter.setEditMode(isEditState);
    if (isEditState) {
      binding.addBtnLayout.setVisibility(View.GONE);
      binding.bottomEdit.setVisibility(View.VISIBLE);
    } else {
      binding.bottomEdit.setVisibility(View.GONE);
      resetBottomButtons();
      binding.addBtnLayout.setVisibility(View.VISIBLE);
    }
  }

  private final BabyCenterItemListener itemListener
      = new BabyCenterItemListener() {

    // Any checkbox change recomputes the buttons from the adapter's whole selection, not only from
    // this item.
    @Override public void onSelect(boolean select, int position) {
      ForbidLookFragment.this.updateBottomButtons();
    }

    @Override public void onItemClick(int position) {

    }
  };

  /**
   * Toggles the selection: if everything is selected it clears it and disables delete, otherwise
   * it selects all and shows the delete-all labels.
   */
  private void onSelectAllClick() {
    if (!adapter.isAllSelected()) {
      adapter.selectAll();
      enableAllSelectedButtons();
    } else {
      adapter.deselectAll();
      disableDeleteButtons();
    }
  }

  /**
   * Chooses one of three button states: all selected, some selected or none; for example, 2 of 5
   * checked enables delete with the plain labels.
   */
  private void updateBottomButtons() {
    if (adapter.isAllSelected()) {
      enableAllSelectedButtons();
    } else if (!adapter.getSelectedPositions().isEmpty()) {
      enableSelectionButtons();
    } else {
      disableDeleteButtons();
    }
  }

  public void enableSelectionButtons() {
    binding.checkAllBtn.setText("全选");
    binding.deleteBtn.setText("删除");
    binding.deleteBtn.setTextColor(ContextCompat.getColor(requireContext(),
        R.color.color_ff5000));
    binding.deleteBtn.setEnabled(true);
  }

  public void enableAllSelectedButtons() {
    binding.checkAllBtn.setText("取消全选");
    binding.deleteBtn.setText("删除全部");
    binding.deleteBtn.setTextColor(ContextCompat.getColor(requireContext(),
        R.color.color_ff5000));
    binding.deleteBtn.setEnabled(true);
  }

  public void disableDeleteButtons() {
    binding.checkAllBtn.setText("全选");
    binding.deleteBtn.setText("删除");
    binding.deleteBtn.setTextColor(ContextCompat.getColor(requireContext(),
        R.color.color_ff5000_40));
    binding.deleteBtn.setEnabled(false);
  }

  /**
   * Stops with a toast when there is no network. Each selected adapter position is used as an
   * index into entities to collect ids; for example, positions [0, 3] give the ids of the first
   * and fourth loaded items.
   */
  private void deleteSelected() {
    if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
      ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(
          R.string.net_error_toast_tip_text));
      return;
    }
    ForbidLookDeleteEntity deleteEntity = new ForbidLookDeleteEntity();
    List<Integer> selectedPosition = adapter.getSelectedPositions();
    List<Integer> ids = new ArrayList<>();
    if (selectedPosition != null && !selectedPosition.isEmpty()) {
      for (Integer position : selectedPosition) {
        ids.add(entities.get(position).getId());
      }
      deleteEntity.setIds(ids);
      deleteEntity.setType(currentType);
    }
  }

  /**
   * Called by the view model through LoadingView2; the null check covers calls made before
   * initViews creates the loading view.
   */
  @Override public void showViewLoading() {
    if (loadingView == null) {
      return;
    }
    loadingView.start();
  }

  @Override public void hideViewLoading() {
    if (loadingView == null) {
      return;
    }
    loadingView.stop();
  }

  /**
   * Requests the current page with 30 items per page and passes this fragment so the view model
   * can drive the loading indicator; the reply arrives through the LiveData observed in
   * observerData.
   */
  private void loadPage(int sourceType) {
    saveLocalLog("---currentType: " + sourceType + "---page: " + page);
    attachScrollListener();
    viewModel.queryForbidLook(page, 30, 1, sourceType, 0, this);
  }

  /**
   * The cast works because GridLayoutManager extends LinearLayoutManager.
   */
  RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override public void onScrollStateChanged(RecyclerView recyclerView, int state) {
      LinearLayoutManager linearLayoutManager =
          (LinearLayoutManager) recyclerView.getLayoutManager();
      int count = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
      int lastVisiblePosition =
          Objects.requireNonNull(linearLayoutManager).findLastVisibleItemPosition();
      int childCount = recyclerView.getChildCount();
      // --count turns the item count into the last index (30 items give 29), so a load starts only
      // when scrolling stops with the final item visible.
      if (state == RecyclerView.SCROLL_STATE_IDLE
          && lastVisiblePosition == --count
          && childCount > 0) {
        if (hasMore) {
          page++;
          loadPage(currentType);
          // Cleared after the request, so further idle events wait until the next reply says
          // whether more pages exist.
          hasMore = false;
        }
      }
    }
  };

  /**
   * Clearing first keeps exactly one copy of scrollListener attached, even though initData and
   * every loadPage call this again.
   */
  private void attachScrollListener() {
    binding.contentList.clearOnScrollListeners();
    binding.contentList.addOnScrollListener(scrollListener);
  }

  private void observerData() {
    viewModel.getForbidLookResult().observe(this, new Observer<HttpResult<ForbidLookQueryEntity>>() {
      @Override
      public void onChanged(HttpResult<ForbidLookQueryEntity> forbidLookQueryEntityHttpResult) {
        onDataLoaded(forbidLookQueryEntityHttpResult);
      }
    });
  }

  /**
   * A null result or null data only matters on page 1, where it shows the empty view and tells the
   * host that editing is unavailable; on later pages it is ignored.
   */
  public void onDataLoaded(
      HttpResult<ForbidLookQueryEntity> result) {
    if (result != null
        && result.getData() != null) {
      saveLocalLog("---page: " + page);
      ForbidLookQueryEntity resultEntity = result.getData();
      // This local holds the server's paging info and shadows the field, which is why the
      // page-number checks below use this.page.
      BaseEntity.Page page = result.getPage();
      if (page != null) {
        this.hasMore = page.isHasMore();
      }
      if (entities == null) {
        entities = new ArrayList<>();
      }
      List<ForbidLookEntity> temp = extractEntities(resultEntity);
      if (temp != null) {
        entities.addAll(temp);
      }
      if (this.page == 1) {
        // 初始化，需要判断一下是否有数据，顺便控制下按钮显示
        if (temp == null || temp.isEmpty()) {
          binding.addBtnLayout.setVisibility(View.GONE);
          notifyEditState(false);
          showEmptyView();
        } else {
          binding.addBtnLayout.setVisibility(View.VISIBLE);
          notifyEditState(true);
          // Using setData on page 1 and appendData later keeps the adapter in the same order as
          // entities.
          adapter.setData(temp);
        }
      } else {
        if (temp != null
            && !temp.isEmpty()) {
          adapter.appendData(temp);
        }
      }
    } else if (this.page == 1) {
      binding.addBtnLayout.setVisibility(View.GONE);
      notifyEditState(false);
      showEmptyView();
    }
  }

  /**
   * Returns the first non-empty list among dramas, films and seasons, in that order, or null when
   * all are empty; resultEntity must be non-null.
   */
  @Nullable private static List<ForbidLookEntity> extractEntities(
      ForbidLookQueryEntity resultEntity) {
    List<ForbidLookEntity> temp;
    if (resultEntity.getDramas() != null && !resultEntity.getDramas().isEmpty()) {
      temp = resultEntity.getDramas();
    } else if (resultEntity.getFilms() != null && !resultEntity.getFilms().isEmpty()) {
      temp = resultEntity.getFilms();
    } else if (resultEntity.getSeasons() != null && !resultEntity.getSeasons().isEmpty()) {
      temp = resultEntity.getSeasons();
    } else {
      temp = null;
    }
    return temp;
  }

  private void showEmptyView() {
    binding.emptyDataView.show(emptyConfig);
  }

  private void bindClickListeners() {
    binding.addBtnLayout.setOnClickListener(view -> {
    });

    binding.checkAllBtn.setOnClickListener(view -> {
      ForbidLookFragment.this.onSelectAllClick();
    });

    // Deleting everything asks for confirmation first; a partial selection deletes without a
    // dialog.
    binding.deleteBtn.setOnClickListener(view -> {
      if (adapter.isAllSelected()) {
        // 显示删除确认弹窗
        showDeleteConfirmDialog();
      } else {
        // 删除选中的项目
        deleteSelected();
      }
    });
  }

  /**
   * Only the right button goes on to deleteSelected; the left button and finish do nothing.
   */
  public void showDeleteConfirmDialog() {
    ParentCommonAlertFrameDialog.getInstance(activity, 7,
        true, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
      @Override public void onLeft() {

      }

      @Override public void onRight() {
        ForbidLookFragment.this.deleteSelected();
      }

      @Override public void onFinish() {

      }
    }).show(getChildFragmentManager(), "ForbidLookDialog");
  }

  private void initEmptyView() {
    // Built once in initViews and reused on every call to showEmptyView.
    emptyConfig = new EmptyDataView.EmptyConfig.Builder()
        .setType(2)
        .setImgRes(R.drawable.forbid_empty_data_image)
        .setRefreshBtn("添加")
        .setLeftImgRes(R.drawable.add_forbid_img)
        .setTips("暂时没有任何内容哦")
        .setTips2("")
        .build();
    binding.emptyDataView.setRefreshClickListener(() -> {
    });
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Throws if the host does not implement ForbidLookCallback, so callback stays set for as long
    // as the fragment is attached.
    if (context instanceof ForbidLookCallback) {
      callback = (ForbidLookCallback) context;
    } else {
      throw new RuntimeException(
          context + " must implement ForbidLookResultFragmentCallBack");
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      currentType = getArguments().getInt("type");
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // The host's setEditMode calls are ignored from here until the fragment resumes.
    isPaused = true;
  }

  @Override
  public void onResume() {
    // Registers with the host, then, unless the host is already editing, reports whether edit mode
    // can be offered based on whether any items are loaded.
    super.onResume();
    saveLocalLog("---onResume--currentType: " + currentType);
    saveLocalLog("---onResume--isOnPause: " + isPaused);
    saveLocalLog("---onResume--isEditeState(): " + isEditeState());
    isPaused = false;
    if (callback != null) {
      callback.registerFragment(this);
    }
    if (isEditeState()) {
      return;
    }
    if (entities == null || entities.isEmpty()) {
      notifyEditState(false);
    } else {
      saveLocalLog("---onResume--notifyShowEditState");
      notifyEditState(true);
    }
  }

  /**
   * False when no host callback is set.
   */
  private boolean isEditeState() {
    return callback != null && callback.isEditState();
  }

  private void notifyEditState(boolean isEditState) {
    if (callback != null) {
      callback.setEditState(isEditState);
    }
  }
}
