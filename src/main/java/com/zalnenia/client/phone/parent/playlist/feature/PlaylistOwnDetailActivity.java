/*
 * Shows one user-built playlist: its header info, its dramas in time order and its dramas grouped
 * by content, and lets the user play, sort, edit, multi-select and delete entries, or delete or
 * rename the playlist. initData starts three independent ViewModel loads, and the LiveData
 * observers registered in observeViewModel write the results into the views and into two adapters.
 * sortSwitcher swaps those adapters on one RecyclerView. sortMode (0 for content, 1 for time)
 * decides which adapter every selection, edit and play-all action reads or changes. selectedDramas
 * is filled by adapter selection callbacks or by a single remove, sent as the delete request, and
 * read again when the result arrives. The activity is registered with EventBus from onCreate to
 * onDestroy and reloads when a REFRESH or DELETE event carries its own ownId, including the DELETE
 * events it posts itself.
 */
package com.zalnenia.client.phone.parent.playlist.feature;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ConfirmDialog;
import com.zalnenia.client.phone.parent.dialog.ImageConfirmDialog;
import com.zalnenia.client.phone.parent.dialog.VipStatusDialogHelper;
import com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO;
import com.zalnenia.client.phone.parent.playlist.dialog.PlaylistCreateDialog;
import com.zalnenia.client.phone.parent.playlist.dialog.PlaylistOwnDramaFeatureDialog;
import com.zalnenia.client.phone.parent.playlist.dialog.PlaylistOwnDramaManagementDialog;
import com.zalnenia.client.phone.parent.playlist.dialog.PlaylistSortDialog;
import com.zalnenia.client.phone.parent.playlist.event.PlaylistEvent;
import com.zalnenia.client.phone.parent.playlist.event.PlaylistEventType;
import com.zalnenia.client.phone.parent.playlist.feature.adapter.PlaylistOwnDramaAdapter;
import com.zalnenia.client.phone.parent.playlist.feature.adapter.PlaylistOwnDramaGroupedAdapter;
import com.zalnenia.client.phone.parent.playlist.feature.adapter.PlaylistOwnDramaListener;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistStateStore;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistViewModel;
import com.zalnenia.client.phone.parent.playlist.utils.ActivityStack;
import com.zalnenia.client.phone.parent.playlist.utils.PlaylistAdapterSwitcher;
import com.zalnenia.client.phone.parent.playlist.utils.PlaylistConfig;
import com.zalnenia.client.phone.parent.playlist.utils.PlaylistDramaUtils;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;
import com.zalnenia.library.bean.playlist.PlaylistOwnListVO;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.PlaylistOwnDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/parent/playlist/own_detail")
public class PlaylistOwnDetailActivity extends BaseParentClientActivityV2<PlaylistOwnDetailBinding> implements PlaylistViewModel.LoadingView2, View.OnClickListener, PlaylistOwnDramaListener {

    /**
     * Key for every load, sort, delete, log and event filter in this class. It is filled from the
     * "ownId" intent extra by the generated syringe.
     */
    @Autowired
    String ownId;
    private PlaylistViewModel        viewModel;
    /**
     * Each entry is a JSON object with "contentId" and "type", sent as "subReqs" in a delete
     * request. It is set by onSelectionChanged or onRemove and cleared after a successful delete.
     */
    private List<JSONObject>         selectedDramas;
    private PlaylistOwnDramaAdapter  dramaAdapter;
    private PlaylistOwnDramaGroupedAdapter dramaGridAdapter;
    private PlaylistAdapterSwitcher  sortSwitcher;
    private GreenChildEntity         childEntity;
    private String                   playlistTitle;
    private PlaylistOwnDramaManagementDialog manageDialog;
    private PlaylistCreateDialog             createDialog;
    private PlaylistOwnDramaFeatureDialog    featureDialog;
    public HashMap<String, Object> logParams;
    private PlaylistDramaVO                  currentDrama;
    public int        pageSize = 500;
    /**
     * An empty cursor marks a first-page result, which onOwnDramasChanged uses to replace the
     * list. A non-empty cursor makes it append instead.
     */
    public String     cursor   = null;
    private boolean allSelected     = false;
    private boolean      inEditMode;
    /**
     * Outcome of the last play-all press. playIndex -1 means no drama index was found to open.
     */
    private boolean      playAllBlocked;
    private int          playIndex   = -1;
    /**
     * Previous app bar offset, compared with the new one to tell whether the bar is collapsing or
     * expanding.
     */
    private int          lastOffset  = 0;
    /**
     * 0 selects the grouped "content" view backed by dramaGridAdapter. Any other value selects the
     * "time" view backed by dramaAdapter. The default 1 matches the time view.
     */
    private int          sortMode    = 1;
    private int          dramaCount;

    /**
     * Creates the activity-scoped ViewModel and looks up the active child before inflating.
     * onOwnDetailChanged later reads that child's nickname for the header.
     */
    @Override
    protected PlaylistOwnDetailBinding bindParentView() {
        viewModel    = new ViewModelProvider(this).get(PlaylistViewModel.class);
        childEntity  = ChildInfoDbManager.getInstance().findActiveChild(getUTag());
        return PlaylistOwnDetailBinding.inflate(getLayoutInflater()) ;
    }

    /**
     * The three loads run independently, with this activity acting as their loading view. Results
     * come back only through the LiveData observed in observeViewModel. reloadData and the
     * EventBus handler reuse this method to refresh everything.
     */
    @Override
    protected void initData() {
        viewModel.loadOwnDetail(ownId,this);
        viewModel.loadDramaGroup(ownId,this);
        viewModel.loadOwnDramas(pageSize,cursor,ownId,this);
    }

    @Override
    protected void initView() {
        binding.toolbarManagement.setVisibility(View.VISIBLE);
        binding.toolbarManagement.setText("管理" );
        binding.newHintView.newHintTitleTextView.setText("暂时没有任何内容哦" );
        binding.newHintView.newHintSubtitleTextView.setText("快去添加喜欢的动画吧" );
        binding.newHintView.newHintAddImg.setBackgroundResource(R.drawable.icon_own_playlist_add_img );
        binding.newHintView.newHintBtnView.setVisibility(View.VISIBLE );
        // The VIP badge is shown only to non-VIP users, matching the VIP gate on the add button in
        // onClick.
        binding.newHintView.newHintVipIcon.setVisibility((UserConfigHelper.isVip())? View.GONE:View.VISIBLE);
        binding.newHintView.newHintBtnTextView.setText("添加动画" );
        binding.appBar.setLifted(true );
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        manageDialog = PlaylistOwnDramaManagementDialog.newInstance();
        dramaAdapter = new PlaylistOwnDramaAdapter (ownId);
        dramaAdapter.loadMoreEnd(false );
        dramaGridAdapter  = new PlaylistOwnDramaGroupedAdapter(this,ownId);
       dramaAdapter.setActionListener (this);
        dramaGridAdapter.setOnItemClickListener(this);
        // The keys "time" and "content" are the same strings the server's sortType and
        // applySortMode use. That lets a sortType value be passed straight to switchAdapter.
        sortSwitcher = new PlaylistAdapterSwitcher(binding.playlistOwnDramaRecyclerView)
                .addAdapter ("time",dramaAdapter)
                .addAdapter("content", dramaGridAdapter);
        // Adds 16dp below every item, whichever adapter is attached.
        binding.playlistOwnDramaRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.nor_16dp);
            }
        });
        logParams = new HashMap<>();
        logParams.put("id", ownId);
        saveAppExposeLog("created_playlist", logParams);

        observeViewModel();
        setListeners();
    }

    // 根据折叠进度显示或隐藏折叠后的标题
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int   totalScrollRange = appBarLayout.getTotalScrollRange();
        float scrollProgress   = 1.0f * Math.abs(verticalOffset) / totalScrollRange;
        // Example: totalScrollRange 300 and offset going from -150 to -200 gives progress 0.667,
        // so the title shows. Going back from -200 to -170 gives 0.567 with a rising offset, so it
        // hides.
        if(verticalOffset < lastOffset) {
            if(scrollProgress >= 0.6f) {
                binding.playlistTitleLayout.titleNameText.setVisibility(View.VISIBLE);
            }
        }else if(verticalOffset > lastOffset) {
            if(scrollProgress < 0.6f) {
                binding.playlistTitleLayout.titleNameText.setVisibility(View.GONE);
            }
        }
        // Stored before the end checks so the next callback compares against this offset. Offset 0
        // (fully expanded) then forces the title hidden, and a full collapse forces it shown.
        lastOffset = verticalOffset;
        if(verticalOffset == 0) {
            binding.playlistTitleLayout.titleNameText.setVisibility(View.GONE);
        }else if(Math.abs(verticalOffset) >= totalScrollRange) {
            binding.playlistTitleLayout.titleNameText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Observers are tied to this activity's lifecycle, so results that arrive after destruction
     * are not delivered.
     */
    private void observeViewModel() {
        viewModel.getOwnDetail().observe(this, pair -> onOwnDetailChanged(pair));
        viewModel.getOwnDramaList( ).observe(this, list -> onOwnDramasChanged(list));
        viewModel.getDramaGroupList().observe(this, list -> onDramaGroupsChanged(list));
        viewModel.getOwnDelDramaResult().observe(this, pair -> onDeleteResult(pair));
        viewModel.getPlaylistDelResult().observe(this, deleted -> onPlaylistDeleted(deleted));
        viewModel.getOwnSortResult().observe(this, sorted -> onSortChanged(sorted));
    }

    /**
     * pair.first is the success flag and pair.second the PlaylistOwnListVO. On failure the retry
     * empty view replaces the content; its refresh button calls reloadData.
     */
    private void onOwnDetailChanged(Pair pair) {
        if ((Boolean)pair.first){

            saveLocalLog("当前自建播单信息->"+pair.second);
            playlistTitle= ((PlaylistOwnListVO) pair.second).getTitle();
            // Any sortType other than "content", including null, maps to time sort 1. Example:
            // "content" gives 0 and "time" gives 1.
            this.sortMode = !Objects.equals(((PlaylistOwnListVO) pair.second).getSortType(), "content")? 1:0;
            bindOwnInfo( ((PlaylistOwnListVO) pair.second), childEntity.getNickName());
            sortSwitcher.switchAdapter ( ((PlaylistOwnListVO) pair.second).getSortType());

        } else{
            binding.emptyView.show();
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.playlistNullContentLayout.setVisibility(View.VISIBLE);
            binding.newHintView.getRoot().setVisibility(View.GONE);
            binding.playlistContentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The list is stored in PlaylistStateStore before any paging decision. On a first page, an
     * empty list shows the add hint and a non-empty one replaces the adapter data. On a later page
     * the list is appended, and an empty page ends load-more.
     */
    private void onOwnDramasChanged(List list) {
        saveLocalLog("当前自建播单剧集信息->"+list);
        PlaylistStateStore.getInstance().setDramaList(list);
        if (TextUtil.isEmpty(cursor)) {
            if (list == null || list.isEmpty()) {
                binding.playlistContentLayout.setVisibility(View.GONE);
                binding.newHintView.getRoot().setVisibility(View.VISIBLE);
                binding.playlistNullContentLayout.setVisibility(View.VISIBLE);
                binding.toolbarTitle.setVisibility(View.VISIBLE);
            } else {
                binding.playlistContentLayout.setVisibility(View.VISIBLE);
                binding.playlistNullContentLayout.setVisibility(View.GONE);
                binding.newHintView.getRoot().setVisibility(View.GONE);
                dramaAdapter.setNewData(list);
                // The sort tip keeps appearing until the user taps it, which calls
                // setSortOwnTipShown in onClick.
                if(PlaylistConfig.getInstance(this).shouldShowSortOwnTip()) {
                    binding.sortHintView.setVisibility(View.VISIBLE );
                }
            }
        }else {
            dramaAdapter.addData(list);
            if(list.isEmpty()) {
                dramaAdapter.loadMoreEnd();
            }else {
                dramaAdapter.loadMoreComplete();
            }

        }
    }

    /**
     * Both this and the drama-list observer toggle the empty and content views, and both loads
     * start in initData, so whichever result arrives last decides what is shown, except that in
     * time sort an empty group result never covers loaded dramas.
     */
    private void onDramaGroupsChanged(List list) {
        saveLocalLog("当前自建播单剧集分组信息->"+list);
        if (list == null || list.isEmpty()) {
            if (Objects.equals(sortMode, 0) || dramaAdapter.getData().isEmpty()) {
                binding.playlistContentLayout.setVisibility(View.GONE);
                binding.newHintView.getRoot().setVisibility(View.VISIBLE);
                binding.playlistNullContentLayout.setVisibility(View.VISIBLE);
                binding.toolbarTitle.setVisibility(View.VISIBLE);
            }
        } else {
            binding.playlistContentLayout.setVisibility(View.VISIBLE);
            binding.playlistNullContentLayout.setVisibility(View.GONE);
            binding.newHintView.getRoot().setVisibility(View.GONE);
            // Grid data is set whatever the current sortMode, so the grouped view already holds it
            // when the user switches sort.
            dramaGridAdapter.setDataList(list);
            if(PlaylistConfig.getInstance(this).shouldShowSortOwnTip()) {
                binding.sortHintView.setVisibility(View.VISIBLE );
            }
        }
    }

    /**
     * Shared by bulk delete and single remove, since both send selectedDramas as "subReqs". On
     * success, every non-null entry with a non-empty contentId goes into one DELETE event.
     */
    private void onDeleteResult(Pair pair) {
        if ((Boolean)pair.first){
            ToastUtil.showCustomBlackToast(getApplication(),"已删除");

            List<String> deletedIds = new ArrayList<>();
            for(JSONObject json : selectedDramas) {
                if (json != null ) {
                    String contentId = json.getString("contentId");
                    if (!TextUtils.isEmpty(contentId)) {
                        deletedIds.add(contentId);
                    }
                }
            }

            // 一次性发送所有删除事件
            EventBus.getDefault().post(new PlaylistEvent(
                    PlaylistEventType.DELETE,
                    ownId,
                    deletedIds
            ));


            // This activity's own subscriber receives the DELETE event just posted and calls
            // initData. Resetting cursor makes that reload replace the list instead of appending
            // to it.
            cursor = null;
            selectedDramas = null;
           // Edit mode is left only when the bottom delete bar shows it is active. A single remove
           // from the feature dialog outside edit mode changes no layout.
           if ( binding.bottomDeleteView.getVisibility() == View.VISIBLE){
               binding.bottomDeleteView.setVisibility(View.GONE);
               setEditMode(false);
           }
        }else
            ToastUtil.showCustomBlackToast(getApplication(),"网络走丢了");

    }

    /**
     * After the whole playlist is deleted, it posts HOME and opens the playlist main page with
     * clear-top instead of returning here.
     */
    private void onPlaylistDeleted(Boolean deleted) {
        if (deleted){
            ToastUtil.showCustomBlackToast(getApplication(),"已删除");
            EventBus.getDefault().post(new PlaylistEvent(PlaylistEventType.HOME));
            ParentRouter.openPlaylistMainClearTop();
        }
    }

    /**
     * Any non-null result counts as done. The SORT event carries true when the new mode is content
     * sort.
     */
    private void onSortChanged(Boolean sorted) {
        if (sorted!=null){
            EventBus.getDefault().post(new PlaylistEvent(PlaylistEventType.SORT,ownId, Objects.equals(sortMode, 0)));
        }
    }

    /**
     * One onClick handles all these views by id. The manage dialog is created here as well if
     * initView did not leave one.
     */
    private void setListeners() {
        binding.toolbarBack.setOnClickListener(this);
        binding.playlistSortBtn.setOnClickListener(this);
        binding.newHintView.newHintBtnView.setOnClickListener(this);
        binding.sortHintView.setOnClickListener(this);
        binding.toolbarManagement.setOnClickListener(this);
        binding.playlistTitleLayout.rightTextBtn.setOnClickListener(this);
        binding.playlistOperateBtn.setOnClickListener(this);
        binding.playlistTitleLayout.backImg.setOnClickListener(this);
        binding.ownPlaylistAllPlayBtn.setOnClickListener(this);
        binding.tvSelectCompletedBtn.setOnClickListener(this);
        binding.ivCheckBox.setOnClickListener(this);
        binding.deleteBtn.setOnClickListener(this);
        binding.emptyView.setRefreshClickListener(()-> reloadData());
        if(manageDialog == null) {
            manageDialog = PlaylistOwnDramaManagementDialog.newInstance();
        }
        manageDialog.setOnPlaylistOwnDramaManagementListener(new PlaylistOwnDramaManagementDialog.ManagementListener() {
            @Override
            public void onEdit() {
                showCreateDialog(playlistTitle);
                logButtonClick("edit_title");
            }

            @Override
            public void onAddClick() {
                  // A true result from checkNetworkAndToast stops the action before the VIP check.
                  if (UserConfigHelper.checkNetworkAndToast())
                      return;
                  else if(!UserConfigHelper.isVip()) {
                      VipStatusDialogHelper.showVipStatusDialog(PlaylistOwnDetailActivity.this);
                      return;
                    }
                    List<PlaylistDramaVO> dramaList = dramaAdapter.getData();
                    saveLocalLog("当前的数据集合->" + dramaList);
                    ParentRouter.openPlaylistAddAnimation(ownId, playlistTitle);
                    logButtonClick("add_cartoon");

            }

            @Override
            public void onDeleteClick() {
                // The delete action is wired to the negative button, while the positive button
                // only closes the dialog.
                new ConfirmDialog.Builder()
                        .setIcon(R.drawable.icon_playlist_del_img)
                        .setTitle("确定删除播单吗")
                        .setMessage("播单中的动画将全部清空").setPositiveText("再想想")
                        .setNegativeText("删除") .setNegativeListener(view -> onConfirmDelete(view))
                        .showDialog(getSupportFragmentManager(), "删除播单弹窗");
            }

            // Sends the playlist delete request. Its result arrives through getPlaylistDelResult
            // in onPlaylistDeleted.
            private void onConfirmDelete(View view) {
                if (UserConfigHelper.checkNetworkAndToast())
                    return;
                    logButtonClick("delete_playlist");
                    viewModel.deletePlaylist(ownId, PlaylistOwnDetailActivity.this);
            }
        });
    }

    private void reloadData() {
        initData();
    }

    /**
     * Opens the create dialog for this ownId with the current name. On a rename, the three title
     * views are updated and a MODIFY event with the new name is posted. playlistTitle itself is
     * not changed here.
     */
    public void showCreateDialog(String  name) {
        createDialog  = PlaylistCreateDialog.newInstance(ownId,name,null,false,
                new PlaylistCreateDialog.PlaylistCreateListener() {

                    @Override
                    public void onShowLoading() {
                        showBaseLoadingView();
                    }

                    @Override
                    public void onHideLoading() {
                        hideBaseLoadingView();
                    }

                    @Override
                    public void onFirstAdded() {
                        new ImageConfirmDialog
                                .Builder()
                                .setTitle("加入成功！")
                                .setIcon(R.mipmap.ic_playlist_add)
                                .setMessage("如需查看自建播单，如下图操作哦")
                                .setPositiveText("稍后再说")
                                .setNegativeText("立即查看")
                                .setNegativeListener(view -> openPlaylistMain(view))
                                .showDialog(getSupportFragmentManager(), "添加剧集自建播单弹窗");
                    }

                    @Override
                    public void onNameUpdated(String string) {
                        binding.playlistTitleLayout.titleNameText.setText(string );
                        binding.playlistOwnDetailPlaylistName.setText(string );
                        binding.toolbarTitle.setText(string);
                        EventBus.getDefault().post(new PlaylistEvent(PlaylistEventType.MODIFY,ownId,string));
                    }

                    private void openPlaylistMain(View it) {
                        ParentRouter.openPlaylistMainPage(1);
                    }
                }
        );
        createDialog.show(getSupportFragmentManager(),"播单创建功能");
    }

    /**
     * Fills the header from the playlist detail and makes the status bar transparent. The top
     * spacer is set to the status bar height only when that height is positive.
     */
    private void bindOwnInfo(PlaylistOwnListVO data, String nickName) {
        StatusBarUtil.setTransparent(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        if (statusBarHeight > 0) {
            ((ConstraintLayout.LayoutParams) binding.topView.getLayoutParams()).height = statusBarHeight;
        }
        // bgColor must be a string Color.parseColor accepts. The card uses it as is, while the
        // scrim and app bar use it blended 30% toward black. Example: #FF8800 becomes 0xFFB25F00,
        // since each channel is multiplied by 0.7 and truncated.
        if(!TextUtil.isEmpty(data.getBgColor() )) {
            binding.playlistOwnDetailCoverCardView.setCardBackgroundColor(Color.parseColor(data.getBgColor() ));
            int color1 = ColorUtils.blendARGB(Color.parseColor(data.getBgColor()), Color.BLACK, 0.3f);
            binding.collapsingToolbar.setContentScrimColor (color1);
            binding.appBar.setBackgroundColor(color1);
        }
        saveLocalLog("当前播单->"+data.getCoverUrl());
        // The cover is loaded in a posted runnable, so it runs after the current layout pass.
        binding.playlistOwnDetailCover.post(()-> loadCover(data));
        binding.playlistOwnDetailPlaylistName.setText (data.getTitle());
        binding.playlistTitleLayout.titleNameText.setText(data.getTitle());
        binding.toolbarTitle.setText (data.getTitle());
        binding.playlistOwnDetailUserName.setText (nickName);
        // The count shown comes from the server detail, not from the adapter's item count.
        dramaCount = data.getDramaNum();
        binding.playlistDramaNumber.setText ("(共"+dramaCount +"集)");
    }

    private void loadCover(PlaylistOwnListVO data) {
        int width = getResources().getDimensionPixelSize(R.dimen.nor_52dp);
        binding.playlistOwnDetailCover.setHeadImg (getBaseContext(),data.getCoverUrl (),width,new CircleCropTransformation ());
    }

    /**
     * Builds the same request shape as onRemove, with ownId and selectedDramas as "subReqs". The
     * result goes to onDeleteResult.
     */
    private void deleteSelectedDramas() {
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("ownId", ownId);
        requestBody.put("subReqs", selectedDramas);
        viewModel.deleteDramaFromOwn(requestBody, playlistTitle,this);
    }

    /**
     * Switches the adapter locally first, then saves the choice on the server. Example: mode 0
     * sends sortType "content" and the result reaches onSortChanged.
     */
    private void applySortMode(int mode) {
        this.sortMode = mode;
        String sortVal =Objects.equals(sortMode, 0) ? "content" : "time";
        sortSwitcher.switchAdapter(sortVal);
        Map<String, Object> params = new HashMap<>();
        params.put("id", ownId);
        params.put("sortType", sortVal);
        viewModel.sortOwnList(params,this);
    }

    /**
     * Runs from the delete button of the bulk delete confirmation. The network check happens here,
     * not when the dialog opens.
     */
    private void onDeleteConfirmed(View it) {
        if (UserConfigHelper.checkNetworkAndToast())
            return;
        logButtonClick("delete_more");
            deleteSelectedDramas();
    }

    @Override
    public void showViewLoading() {
        showBaseLoadingView();
    }

    @Override
    public void hideViewLoading() {
        hideBaseLoadingView();
    }

    /**
     * Flips allSelected, updates the label and checkbox, then selects all or clears only in the
     * adapter that matches sortMode.
     */
    private void toggleSelectAll() {
        allSelected = !allSelected;

        binding.tvAllSelectText.setText(allSelected ? "取消全选" : "全选");
        binding.ivCheckBox.setBackgroundResource(allSelected
                ? R.drawable.ic_own_drama_check_true
                : R.drawable.ic_own_drama_check_false);
        if(allSelected) {
            if (Objects.equals(sortMode, 0)) {
                dramaGridAdapter.selectAll();
            } else {
                dramaAdapter.selectAll();
            }
        }else {
            if (Objects.equals(sortMode, 0)) {
                dramaGridAdapter.clearSelection();
            } else {
                dramaAdapter.clearSelection();
            }
        }
    }

    /**
     * Example: with editing true, the operate button and drama content view hide, and the
     * selection bar and delete bar show. The list also gets 100dp bottom padding so the last items
     * can scroll above the bar. Leaving edit mode clears the selection through resetSelectAll.
     */
    private void setEditMode(boolean editing) {
        binding.playlistOperateBtn.setVisibility(editing ? View.GONE : View.VISIBLE);
        binding.playlistDramaContentView.setVisibility(editing ? View.GONE : View.VISIBLE);
        binding.playlistSelectContentView.setVisibility(editing ? View.VISIBLE : View.GONE);
        binding.bottomDeleteView.setVisibility(editing ? View.VISIBLE : View.GONE);
        if (Objects.equals(sortMode, 0)) {
            dramaGridAdapter.setEditMode(editing );
        } else {
            dramaAdapter.setEditMode(editing );
        }
        if (!editing) resetSelectAll( );
        // While inEditMode is true, onClick ignores the management buttons.
        inEditMode=editing;
        binding.playlistTitleLayout.rightTextBtn.setTextColor (inEditMode ? getResources().getColor(R.color.color_d2d2d2) :
                getResources().getColor(R.color.color_ffffff));
        int dimension = inEditMode?getResources().getDimensionPixelSize(R.dimen.nor_100dp):0;
        binding.playlistOwnDramaRecyclerView.setPadding (0,0,0,dimension);
    }

    /**
     * Forces allSelected to true so that toggleSelectAll flips it to false. That clears the
     * current adapter's selection and resets the label and checkbox.
     */
    private void resetSelectAll() {
        allSelected = true;
        toggleSelectAll ();
    }

    /**
     * Builds a new map each time, replacing logParams. IP and episode ids are added only for
     * "banner" and only when currentDrama is set.
     */
    private void logButtonClick(String button) {
        logParams = new HashMap<>();
        if (Objects.equals(button, "banner")) {
            if(currentDrama !=null) {
                logParams.put("IP_id",currentDrama.getIpId());
                logParams.put("episode_id",currentDrama.getId());
            }
        }
        logParams.put("id",ownId );
        logParams.put("content_name",playlistTitle);
        logParams.put("button", button);
        saveAppClickLog("created_playlist", logParams);
    }

    private void showSortDialog() {
        new PlaylistSortDialog()
                .setTitle("排序方式")
                .setLayout2(R.layout.dialog_parent_playlist_own_sort_layout)
                .setSize(-1, -2)
                .setAnimationStyle(R.style.BottomUpDialogAnimation)
                .setSortType(sortMode)
                .setGravity(Gravity.BOTTOM)
                .setOnSortChangeListener(mode -> applySortMode(mode))
                .show(getSupportFragmentManager(), "家长端-自建播单详情动画排序");
    }

    /**
     * The content id follows the same rule as onRemove: contentType 1 uses dramaId and any other
     * type uses filmId. Nothing opens when ownId or data is null.
     */
    private void openDrama(PlaylistDramaVO data ) {
        if(ownId==null || data==null) {
            return;
        }
        SheetConfigVO base =new SheetConfigVO(
                ownId,0,0,playlistTitle,
               (data.getContentType()==1)?data.getDramaId():data.getFilmId(), data.getLang());
        ParentRouter.openAnimationPlayerSheet(currentPage,base,null);
    }

    private void showLitHintDialog() {
        showBlackLitHintDialog(currentPage,false);
    }


    /**
     * currentDrama is stored before the network and fast-click checks, so it changes even when the
     * dialog is not shown.
     */
    @Override
    public void onMoreClick(Object data) {
        this.currentDrama = ((PlaylistDramaVO)data );
        if(UserConfigHelper.checkNetworkAndToast()) {
            return;
        }else if(ScreenUtils.isFastClick()) {
            return;
        }
        featureDialog  =  PlaylistOwnDramaFeatureDialog.newInstance(this, ((PlaylistDramaVO) data));
        featureDialog.show(getSupportFragmentManager(),"自建播单单集功能");
        featureDialog.setOnPlaylistOwnDramaFeatureListener(new PlaylistOwnDramaFeatureDialog.FeatureListener() {
            @Override
            public void onAdd(PlaylistDramaVO vo) {
                logButtonClick("more_episode");
                if(UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }else if(ScreenUtils.isFastClick()) {
                    return;
                }else if(PlaylistDramaUtils.isLocked (currentDrama)) {
                    showLitHintDialog();
                    return;
                }
                // The player opens in the content language saved in LanguagePrefs.
                int  lang = LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect();
                ParentRouter.ExtraParams extra = new ParentRouter.ExtraParams();
                extra.targetLanguage = lang ;
                ParentRouter.openAnimationPlayerExtra("ownPlaylist",vo.getIpId(), vo.getSeasonId(), vo.getDramaId(),extra);
            }

            @Override
            public void onRemove(PlaylistDramaVO vo) {
                // Replaces any bulk selection with a one-item list for this drama. The result then
                // runs through onDeleteResult, which posts DELETE for this single contentId.
                logButtonClick("delete_one");
                selectedDramas = new ArrayList<>();
                Map<String, Object> requestBody = new HashMap<>();
                requestBody.put("ownId", ownId);
                JSONObject json = new JSONObject();
                    json.put("contentId",  (vo.getContentType()==1)?vo.getDramaId():vo.getFilmId());
                    json.put("type", vo.getContentType());
                    selectedDramas.add(json);
                requestBody.put("subReqs", selectedDramas);
                viewModel.deleteDramaFromOwn(requestBody, playlistTitle,PlaylistOwnDetailActivity.this);
            }
        });
    }

    /**
     * A tap stores the item, stops on a missing network or a fast click, shows the hint dialog for
     * a locked item, and otherwise opens the player and logs "banner".
     */
    @Override
    public void onItemClick(Object data) {
        this.currentDrama = ((PlaylistDramaVO)data );
        if(UserConfigHelper.checkNetworkAndToast()) {
            return;
        }else if(ScreenUtils.isFastClick()) {
            return;
        }else if(PlaylistDramaUtils.isLocked (currentDrama)) {
            showLitHintDialog();
            return;
        }else {
            openDrama(currentDrama);
            logButtonClick("banner");
        }
    }

    @Override
    public void onSelectionChanged(List<JSONObject> selected) {
        if(UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        saveLocalLog("当前选中的数据->" + selected);
        this.selectedDramas    = selected ;

        if (selectedDramas!=null && !selectedDramas.isEmpty()) {
            int count  = (Objects.equals(sortMode, 0))? dramaGridAdapter.getAllDramas().size() :dramaAdapter.getData().size();
             allSelected = selectedDramas.size() ==count;
           }else {
                allSelected = false;
            }
            binding.tvAllSelectText.setText(allSelected ? "取消全选" : "全选");
            binding.ivCheckBox.setBackgroundResource(allSelected
                    ? R.drawable.ic_own_drama_check_true
                    : R.drawable.ic_own_drama_check_false);
    }

    @Override
    public void onClick(View v) {
       switch (v.getId()) {
           case R.id.toolbarBack:
           case R.id.playlistBackImg: {
               onBackPressed();
               break;
           }
           case R.id.playlistRightTextBtn:
           case R.id.toolbarManagement: {
               if (UserConfigHelper.checkNetworkAndToast())
                   return;
               else if (ScreenUtils.isFastClick())
                   return;
               // The management dialog cannot be opened while editing.
               if(inEditMode) {
                   return;
               }
               if (manageDialog != null) {
                   manageDialog.show(getSupportFragmentManager(), "自建播单管理弹窗");
               }
               break;
           }
           // Dismissing the tip also records it as shown, so it stays hidden from then on.
           case R.id.sortHintView: {
               binding.sortHintView.setVisibility(View.GONE);
               PlaylistConfig.getInstance(this).setSortOwnTipShown();
               break;
           }
           // Picks the first index from indexOfFirstUnlocked in the adapter that matches sortMode.
           // If areAllLocked reports the list fully locked, the hint dialog is shown instead. With
           // an empty list, target stays null and both flags keep their values from the previous
           // press.
           case R.id.ownPlaylistAllPlayBtn: {
               if (UserConfigHelper.checkNetworkAndToast())
                   return;
               if (ScreenUtils.isFastClick())
                   return;
               logButtonClick("play_all");
               PlaylistDramaVO target = null;
               if (Objects.equals(sortMode, 0)) {
                   List<PlaylistDramaVO> list = dramaGridAdapter.getAllDramas();
                   if (!list.isEmpty()) {
                       playAllBlocked = PlaylistDramaUtils
                               .areAllLocked(list);
                       playIndex = PlaylistDramaUtils
                               .indexOfFirstUnlocked(list);
                       target = playIndex >= 0 ? list.get(playIndex) : null;
                   }
               } else {
                   List<PlaylistDramaVO> list = dramaAdapter.getData();
                   if (!list.isEmpty()) {
                       playAllBlocked = PlaylistDramaUtils
                               .areAllLocked(list);

                       playIndex = PlaylistDramaUtils
                               .indexOfFirstUnlocked(list);
                       target = playIndex >= 0 ? list.get(playIndex) : null;
                   }
               }
               if (!playAllBlocked) {
                   if(playIndex == -1) {
                       return;
                   }
                   if(target != null) {
                       openDrama(target);
                   }
               } else {
                   showLitHintDialog();
               }
               break;
           }
           case R.id.playlistSortBtn: {
               if (UserConfigHelper.checkNetworkAndToast())
                   return;
               else if (ScreenUtils.isFastClick())
                   return;
               showSortDialog();
               break;
           }
           case R.id.playlistOperateBtn: {
               if (UserConfigHelper.checkNetworkAndToast())
                   return;
               else if (ScreenUtils.isFastClick())
                   return;

               setEditMode(true );
               break;
           }
           case R.id.tvSelectCompletedBtn: {
               setEditMode(false);
               break;
           }
           case R.id.ivCheckBox: {
               if (UserConfigHelper.checkNetworkAndToast())
                   return;
               else if (ScreenUtils.isFastClick())
                   return;

               toggleSelectAll();
               break;
           }
           // There is no network check here; onDeleteConfirmed does it after the user confirms.
           case R.id.deleteBtn: {
               if (ScreenUtils.isFastClick())
                   return;
                if(selectedDramas!=null && !selectedDramas.isEmpty()) {
                    new ConfirmDialog.Builder()
                            .setIcon(R.drawable.icon_playlist_del_img)
                            .setTitle("确定删除所选动画吗？")
                            .setPositiveText("再想想")
                            .setNegativeText("删除")
                            .setNegativeListener(PlaylistOwnDetailActivity.this ::onDeleteConfirmed)
                            .showDialog(getSupportFragmentManager(), "播单-删除剧集弹窗");
                }else{
                    ToastUtil.showCustomBlackToast(getApplication(),"请选择要删除的剧集");
                }
               break;
           }
           // The add button is gated by network, fast click and VIP status, in that order, like
           // onAddClick in the manage dialog.
           case R.id.newHintBtnView:{
               if (UserConfigHelper.checkNetworkAndToast())
                   return;
               else if (ScreenUtils.isFastClick())
                   return;
               else if(!UserConfigHelper.isVip()) {
                   VipStatusDialogHelper.showVipStatusDialog (this);
                   return;
               }
               ParentRouter.openPlaylistAddAnimation(ownId,playlistTitle);
               break;
           }
       }
    }

    /**
     * Posts DELETE_ALL with whether the empty layout is showing, then finishes 200ms later instead
     * of calling super. onKeyDown sends the back key here and consumes it.
     */
    @Override
    public void onBackPressed() {
        boolean isOneEmpty = binding.playlistNullContentLayout.getVisibility() == View.VISIBLE;
        EventBus.getDefault().post(new PlaylistEvent(PlaylistEventType.  DELETE_ALL ,ownId,isOneEmpty));
        binding.getRoot().postDelayed(() -> finish(), 200);
    }

    /**
     * Registers with ActivityStack and EventBus; onDestroy undoes both in the same order.
     */
    @Override
    protected void onCreate(@Nullable Bundle saveInstance) {
        super.onCreate(saveInstance);
        ActivityStack.push( this );
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.remove(this);
        EventBus.getDefault().unregister (this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread. A REFRESH or DELETE for this ownId reloads all three data sets, and
     * DELETE events posted by onDeleteResult also reach this handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOwnPlaylistUpdateNoticeEvent(PlaylistEvent event) {
        saveLocalLog("onOwnPlaylistUpdateNoticeEvent->"+event.toString());
        if (event.getType()==PlaylistEventType.REFRESH||event.getType()==PlaylistEventType.DELETE ){
         if (Objects.equals(event.getOwnId(), ownId)) {
             initData( );
         }
        }
    }
}
