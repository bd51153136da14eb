/*
 * Shows a playlist's word bank and lets the user pick a level and an ip from drop-down popups, or
 * download a PDF. initData requests the word content and the PDF address. The word-content result
 * resolves the starting level and ip from initLevel and initIpId, then refreshWordList asks the
 * view model for words. First-entry selections load the plain list; any other selection loads the
 * five-column grouped grid. The selected* fields are the shared state: popup callbacks write them,
 * and every word request reads them.
 */
package com.zalnenia.client.phone.parent.playlist.child;

import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseChildClientActivityV2;
import com.zalnenia.client.phone.parent.playlist.child.adapter.PlaylistWordAdapter;
import com.zalnenia.client.phone.parent.playlist.child.adapter.WordBankGroupAdapter;
import com.zalnenia.client.phone.parent.playlist.feature.popup.PlaylistPopup;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistViewModel;
import com.zalnenia.client.phone.parent.topics.ip.pdf.dialog.PdfProgressDialog;
import com.zalnenia.client.phone.utils.PdfDownloadManager;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.bean.playlist.PlaylistIpVOS;
import com.zalnenia.library.bean.playlist.PlaylistLevelVOS;
import com.zalnenia.library.bean.playlist.PlaylistWordConVO;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.ChildrenPlaylistWordBankBinding2;

import java.io.File;
import java.util.List;

@Route(path = "/activity/child/playlist/word/bank")
public class ChildrenPlaylistWordBankActivity extends BaseChildClientActivityV2<ChildrenPlaylistWordBankBinding2> implements View.OnClickListener {

    /**
     * The injector fills these package-private fields from route extras and keeps each current
     * value when its extra is missing. isTextbook switches the screen between level-plus-ip mode
     * and ip-only mode.
     */
    @Autowired(name = "id")
    String playlistId;
    @Autowired(name = "pdfName")
    String pdfName;
    @Autowired(name = "type")
    boolean isTextbook;
    @Autowired(name = "ipId")
    int initIpId;
    @Autowired(name = "level")
    int initLevel;
    /**
     * Set only by a successful PDF-address result and null until then. The download tap checks it
     * before starting.
     */
    private String pdfUrl;
    private PlaylistViewModel viewModel;
    private PlaylistPopup playlistPopup;
    private List<PlaylistLevelVOS> levelList;
    private List<PlaylistIpVOS> ipList;
    private PlaylistWordAdapter wordAdapter;
    private WordBankGroupAdapter gridAdapter;
    private int selectedIpId;
    private String selectedIpName;
    /**
     * A value of -1 in selectedIpIndex or selectedLevelIndex means nothing is selected. While both
     * are -1, applyWordConData resolves the starting selection from the route values.
     */
    private int selectedIpIndex = -1;
    private String selectedLevelName;
    private int selectedLevelId;
    private int selectedLevelIndex = -1;
    /**
     * Null until the first download starts.
     */
    private PdfProgressDialog downloadDialog;


    /**
     * Starts the download for this playlist and registers callbacks on the shared
     * PdfDownloadManager singleton. Each call replaces the previously set listener, and onDestroy
     * clears it.
     */
    private void downloadPdf(String url) {
        PdfDownloadManager downloadManager = PdfDownloadManager.getInstance();
        downloadManager.download(url,
                playlistId, pdfName, null);
        downloadManager.setOnDownloadListener(new PdfDownloadManager.PdfDownloadListener() {
            @Override
            public void hadDownLoad(File file) {
                sharePDF(file.getPath());
                dismissDownloadDialog();
            }

            @Override
            public void onDownLoadFail(String filePath) {
                // On failure only the dialog closes; no file is shared.
                dismissDownloadDialog();
            }

            @Override
            public void onDownLoadSuccess(File file) {
                sharePDF(file.getPath());
                dismissDownloadDialog();
            }

            @Override
            public void onDownloadStart() {
                showDownloadDialog();
            }

            @Override
            public void onProgress(int progress) {
                updateDownloadProgress(progress);
            }

        });
    }

    /**
     * Does nothing when no dialog was ever created or it is no longer showing.
     */
    private void dismissDownloadDialog() {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    /**
     * Converts each fixed size, margin and text size through the base class's resolution helpers
     * before applying it. It then wires the empty view's refresh button to refreshData.
     */
    private void adjustLayoutMargins(){
        ConstraintLayout.LayoutParams headParams = (ConstraintLayout.LayoutParams) ((ChildrenPlaylistWordBankBinding2) binding).workBack.getLayoutParams();
        headParams.topMargin = resolution.px2dp2pxHeight(72f);
        headParams.bottomMargin = resolution.px2dp2pxHeight(20f);
        headParams.leftMargin = resolution.px2dp2pxWidth(90f);
        headParams.rightMargin = resolution.px2dp2pxWidth(10f);

        LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) ((ChildrenPlaylistWordBankBinding2) binding).workIvBack.getLayoutParams();
        ivParams.width = resolution.px2dp2pxWidth(86.4f);
        ivParams.height = resolution.px2dp2pxHeight(86.4f);

        LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams) ((ChildrenPlaylistWordBankBinding2) binding).workTitle.getLayoutParams();
        tvParams.leftMargin = resolution.px2dp2pxWidth(12.96f);
        ((ChildrenPlaylistWordBankBinding2) binding).workTitle.setTextSize(resolution.px2sp2px(48.960003f));

        ConstraintLayout.LayoutParams levelParams = (ConstraintLayout.LayoutParams) ((ChildrenPlaylistWordBankBinding2) binding).workLevelLayout.getLayoutParams();
        levelParams.rightMargin = resolution.px2dp2pxWidth(23.04f);

        ConstraintLayout.LayoutParams ipParams = (ConstraintLayout.LayoutParams) ((ChildrenPlaylistWordBankBinding2) binding).workIpLayout.getLayoutParams();
        ipParams.rightMargin = resolution.px2dp2pxWidth(23.04f);
        ipParams.bottomMargin = resolution.px2dp2pxHeight(24f);

        ConstraintLayout.LayoutParams pdfParams = (ConstraintLayout.LayoutParams) ((ChildrenPlaylistWordBankBinding2) binding).workDownText.getLayoutParams();
        pdfParams.rightMargin = resolution.px2dp2pxWidth(86.4f);

        ConstraintLayout.LayoutParams rvParams = (ConstraintLayout.LayoutParams) ((ChildrenPlaylistWordBankBinding2) binding).workConstraintList.getLayoutParams();
        rvParams.topMargin= resolution.px2dp2pxHeight(20f);

        ((ChildrenPlaylistWordBankBinding2) binding).emptyView.setRefreshClickListener(this::refreshData);

    }

    /**
     * Posts initData to the empty view's message queue instead of calling it inline, so the reload
     * runs after the current click has been handled.
     */
    protected void refreshData(){
        ((ChildrenPlaylistWordBankBinding2) binding).emptyView.post(this::initData);
    }

    @Override
    protected ChildrenPlaylistWordBankBinding2 bindView() {
        // viewModel must be assigned here, because observeViewModel and initData both call into
        // it.
        viewModel = new ViewModelProvider(this).get(PlaylistViewModel.class);
        return ChildrenPlaylistWordBankBinding2.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // handleWordConResult hides this loading view; the PDF request never touches it.
        showBaseLoadingView();
        viewModel.loadWordCon(playlistId, this);
        viewModel.loadWordPdf(playlistId, this);
    }

    @Override
    protected void initView() {
        // Order matters: setupRecyclerViews creates the adapters that handleIpList and
        // handleWordList write to, so the observers are attached last.
        setupTitle();
        setupPopups();
        setupRecyclerViews();
        bindClickListeners();
        observeViewModel();
    }

    private void handleWordConResult(Pair<Boolean, PlaylistWordConVO> result) {
        hideBaseLoadingView();
        // A failed request or a null payload shows the empty view, whose refresh button reruns
        // initData.
        if (result.first && result.second != null) {
            applyWordConData(result.second);
        } else {
            ((ChildrenPlaylistWordBankBinding2) binding).emptyView.show();
        }
    }

    private void handlePdfUrl(Pair<Boolean, String> result) {
        // A failed result leaves any earlier pdfUrl in place.
        if (result.first && result.second != null) {
            pdfUrl = result.second;
        }
    }

    /**
     * Fed by getWordList, which requestWords calls for a non-first selection, so its list goes to
     * the grouped grid adapter. The list is set even when the request failed, before
     * updateLoadState decides on the empty view.
     */
    private void handleIpList(Pair result) {
        gridAdapter.setDataList((List) result.second);
        updateLoadState((Boolean) result.first);
    }

    /**
     * Fed by getWordAllList, the first-entry request, so its list goes to the plain wordAdapter.
     */
    private void handleWordList(Pair result) {
        wordAdapter.setDataList((List) result.second);
        updateLoadState((Boolean) result.first);
    }


    /**
     * Runs when the popup is dismissed and turns both arrows back to 0 degrees, whichever popup
     * was open.
     */
    private void resetArrows() {
        rotateArrow(((ChildrenPlaylistWordBankBinding2) binding).workIpTriangle, false);
        rotateArrow(((ChildrenPlaylistWordBankBinding2) binding).workLevelTriangle, false);
    }

    /**
     * Both adapters' item clicks pass the clicked index and the adapter's list to wordMagnifyView;
     * the grid handler below does the same.
     */
    private void onLevelAdapterClick(List list, int index) {
        ((ChildrenPlaylistWordBankBinding2) binding).wordMagnifyView.setWords(index, list);
    }

    private void onGridAdapterClick(List list, int index) {
        ((ChildrenPlaylistWordBankBinding2) binding).wordMagnifyView.setWords(index, list);
    }

    private void observeViewModel() {
        // The observers are bound to this activity's lifecycle, so results arrive only while it is
        // started and stop once it is destroyed.
        viewModel.getWordCon().observe(this, this::handleWordConResult);
        viewModel.getPdfResult().observe(this, this::handlePdfUrl);
        viewModel.getWordList().observe(this, this::handleIpList);
        viewModel.getWordAllList().observe(this, this::handleWordList);
    }

    @Override
    protected void onDestroy() {
        // Otherwise the singleton manager would keep the anonymous listener, and through it this
        // activity, after destroy.
        PdfDownloadManager.getInstance().setOnDownloadListener(null);
        super.onDestroy();
    }

    /**
     * Rotation is absolute: 180 marks an open popup and 0 a closed one. Repeated calls with the
     * same flag leave the arrow where it is.
     */
    private void rotateArrow(ImageView imageView, boolean shouldRotate) {
        imageView.animate()
                .rotation(shouldRotate ? 180f : 0f)
                .setDuration(250)
                .start();
    }

    private void refreshWordList() {
        showBaseLoadingView();
        // The first level or ip entry shows the plain word list, any other the grouped grid
        boolean isDefaultSelection;
        // Example: in textbook mode with level index 2 and ip index 0 the result is true, so the
        // plain list loads. With both at -1, as when initLevel matched nothing, it is false, and
        // the grid loads with level and ip ids of 0.
        if (isTextbook) {
            isDefaultSelection = (selectedLevelIndex == 0) ||
                    (selectedIpIndex == 0);
        } else {
            // Outside textbook mode only the ip index counts, since there is no level choice.
            isDefaultSelection = selectedIpIndex == 0;
        }
        requestWords(isDefaultSelection);
    }

    /**
     * The visible list switches at once, before any result arrives. The newly shown list therefore
     * keeps whatever data its adapter held until the matching observer replaces it.
     */
    private void requestWords(boolean isDefault) {
        if (isDefault) {
            viewModel.loadWordAllList(playlistId, selectedLevelId,
                    selectedIpId, this);
            switchList(true);
        } else {
            viewModel.loadWordList(playlistId, selectedLevelId,
                    selectedIpId, this);
            switchList(false);
        }
    }

    private void bindClickListeners() {
        ((ChildrenPlaylistWordBankBinding2) binding).workBack.setOnClickListener(this);
        ((ChildrenPlaylistWordBankBinding2) binding).workIpLayout.setOnClickListener(this);
        ((ChildrenPlaylistWordBankBinding2) binding).workLevelLayout.setOnClickListener(this);
        ((ChildrenPlaylistWordBankBinding2) binding).workDownText.setOnClickListener(this);
    }

    /**
     * Called for every successful word-content result, including reloads after a failure.
     */
    private void applyWordConData(PlaylistWordConVO vo) {
        if (vo == null) return;

        ((ChildrenPlaylistWordBankBinding2) binding).emptyView.hide();
        ((ChildrenPlaylistWordBankBinding2) binding).workIpLayout.setVisibility(View.VISIBLE);
        ((ChildrenPlaylistWordBankBinding2) binding).workDownText.setVisibility(View.VISIBLE);
        ((ChildrenPlaylistWordBankBinding2) binding).workLevelLayout.setVisibility(isTextbook ? View.VISIBLE : View.INVISIBLE);
        // The starting selection is resolved only while both indexes are still -1; after that, a
        // reload keeps the current choice and just refetches words. If initLevel matches no level,
        // both indexes stay -1, ipList stays null and the ip popup will not open.
        if (selectedLevelIndex == -1 && selectedIpIndex == -1) {
            if (isTextbook) {
                levelList = vo.getPlaylistLevelVOS();
                // Takes the first level whose id equals initLevel, then the first of its ips whose
                // id equals initIpId. An unmatched ip leaves selectedIpIndex at -1 while the level
                // stays chosen.
                if (!levelList.isEmpty()) {
                    for (int i = 0; i < levelList.size(); i++) {
                        if (levelList.get(i).getLevelId() == initLevel) {
                            selectedLevelIndex = i;
                            selectedLevelId = levelList.get(i).getLevelId();
                            ((ChildrenPlaylistWordBankBinding2) binding).workLevelText.setText(levelList.get(i).getLevelName());
                            ipList = levelList.get(selectedLevelIndex).getPlaylistIpVOS();
                            ((ChildrenPlaylistWordBankBinding2) binding).workIpLayout.setVisibility(ipList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                            if (!ipList.isEmpty()) {
                                for (int j = 0; j < ipList.size(); j++) {
                                    if (ipList.get(j).getIpId() == initIpId) {
                                        selectedIpIndex = j;
                                        selectedIpId = ipList.get(j).getIpId();
                                        ((ChildrenPlaylistWordBankBinding2) binding).workIpText.setText(ipList.get(j).getName());
                                        break;
                                    }
                                }
                            }
                            // Stops at the first matching level, so a later level with the same id
                            // cannot override it.
                            break;
                        }
                    }
                }
            } else {
                // Outside textbook mode the level id sent with word requests is 0, and the ips
                // come straight from the content object.
                selectedLevelId = 0;
                ipList = vo.getPlaylistIpVOS();
                ((ChildrenPlaylistWordBankBinding2) binding).workIpLayout.setVisibility(ipList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                if (!ipList.isEmpty()) {
                    for (int j = 0; j < ipList.size(); j++) {
                        if (ipList.get(j).getIpId() == initIpId) {
                            selectedIpIndex = j;
                            selectedIpId = ipList.get(j).getIpId();
                            ((ChildrenPlaylistWordBankBinding2) binding).workIpText.setText(ipList.get(j).getName());
                            break;
                        }
                    }
                }
            }
            refreshWordList();
        }else {
            refreshWordList();
        }
    }

    private void setupPopups() {
        playlistPopup = new PlaylistPopup(this);
        // Each popup callback writes the selection fields and then reloads the words. onIpSelected
        // updates the index, id and label but leaves selectedIpName as it was.
        playlistPopup.setOnPlaylistPopupItemClickListener(new PlaylistPopup.OnPlaylistPopupItemClickListener() {
            @Override
            public void onIpSelected(PlaylistIpVOS ip, int position) {
                selectedIpIndex = position;
                selectedIpId = ip.getIpId();
                ((ChildrenPlaylistWordBankBinding2) binding).workIpText.setText(ip.getName());
                refreshWordList();
            }

            @Override
            public void onLevelSelected(PlaylistLevelVOS level, int position) {
                selectedLevelIndex = position;
                selectedLevelId = level.getLevelId();
                selectedLevelName = level.getLevelName();
                ((ChildrenPlaylistWordBankBinding2) binding).workLevelText.setText(selectedLevelName);
                // Changing level swaps ipList and resets the ip to the first entry. With an empty
                // list the ip selection is cleared.
                ipList = level.getPlaylistIpVOS();
                ((ChildrenPlaylistWordBankBinding2) binding).workIpLayout.setVisibility(ipList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                if (!ipList.isEmpty()) {
                    selectedIpIndex = 0;
                    selectedIpId = ipList.get(0).getIpId();
                    selectedIpName = ipList.get(0).getName();
                    ((ChildrenPlaylistWordBankBinding2) binding).workIpText.setText(selectedIpName);
                } else {
                    selectedIpIndex = -1;
                    selectedIpId = 0;
                    selectedIpName = null;
                    ((ChildrenPlaylistWordBankBinding2) binding).workIpText.setText("");
                }

                // Example: in textbook mode, picking the level at position 3 whose ips are
                // non-empty sets selectedIpIndex to 0, so the refresh loads the plain list. If
                // that level has no ips, the index becomes -1 and the grid loads instead; a level
                // at position 0 loads the plain list either way.
                refreshWordList();
            }
        });
        // Every dismissal returns both arrows to the closed position.
        playlistPopup.setOnDismissListener(this::resetArrows);
    }

    private void setupRecyclerViews() {
        // Two RecyclerViews share the area: allWordList with wordAdapter for first-entry
        // selections, and groupWordList with gridAdapter otherwise. switchList shows only one of
        // them at a time.
        wordAdapter = new PlaylistWordAdapter(this);
        ((ChildrenPlaylistWordBankBinding2) binding).allWordList.setAdapter(wordAdapter);
        ((ChildrenPlaylistWordBankBinding2) binding).allWordList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The offsets are read from dimension resources on each call, giving bottom and
                // side gaps around every item.
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.nor_12dp);
                outRect.left = getResources().getDimensionPixelSize(R.dimen.nor_8dp);
                outRect.right = getResources().getDimensionPixelSize(R.dimen.nor_8dp);
            }
        });

        wordAdapter.setOnItemClickListener(this::onLevelAdapterClick);

        gridAdapter = new WordBankGroupAdapter(this);
        ((ChildrenPlaylistWordBankBinding2) binding).groupWordList.setAdapter(gridAdapter);
        // The grid has 5 columns, and the layout manager receives the adapter it lays out.
        GroupedGridLayoutManager manager = new GroupedGridLayoutManager(this, 5, gridAdapter);
        ((ChildrenPlaylistWordBankBinding2) binding).groupWordList.setLayoutManager(manager);

        ((ChildrenPlaylistWordBankBinding2) binding).groupWordList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.nor_12dp);
                outRect.left = getResources().getDimensionPixelSize(R.dimen.nor_8dp);
                outRect.right = getResources().getDimensionPixelSize(R.dimen.nor_8dp);
            }
        });
        gridAdapter.setOnItemClickListener(this::onGridAdapterClick);
    }

    private void setupTitle() {
        ((ChildrenPlaylistWordBankBinding2) binding).workTitle.setText(isTextbook ? "教材对标词汇" : "主题词汇");
        adjustLayoutMargins();
    }

    private void showDownloadDialog() {
        // Each download start creates a new dialog and replaces the previous reference, so later
        // progress and dismiss calls reach only this one.
        downloadDialog = PdfProgressDialog.newInstance();
        downloadDialog.show(getSupportFragmentManager(), "pdfDownloadingDialog");
    }

    private void showIpPopup() {
        // ipList is null until word content has loaded, or in textbook mode until a level has been
        // resolved, so taps before then are ignored.
        if (ipList == null) return;
        playlistPopup.setIpList(ipList);
        playlistPopup.setSelectedIpIndex(selectedIpIndex);
        playlistPopup.showIpList();
        View content = playlistPopup.getContentView();
        // Measuring with 0 specs, which means UNSPECIFIED, yields the content's natural width.
        // offsetX then lines up the popup's right edge with the ip layout's right edge; for
        // example, a 300px layout and a 200px popup give an offset of 100.
        content.measure(0, 0);
        int offsetX = ((ChildrenPlaylistWordBankBinding2) binding).workIpLayout.getWidth() - content.getMeasuredWidth();
        playlistPopup.showAsDropDown(((ChildrenPlaylistWordBankBinding2) binding).workIpLayout, offsetX, 0);
        rotateArrow(((ChildrenPlaylistWordBankBinding2) binding).workIpTriangle, true);
        rotateArrow(((ChildrenPlaylistWordBankBinding2) binding).workLevelTriangle, false);
    }

    private void showLevelPopup() {
        // levelList is set only in textbook mode, so outside it this does nothing. The popup opens
        // left-aligned under the level layout, with no offset.
        if (levelList == null) return;
        playlistPopup.setLevelList(levelList);
        playlistPopup.setSelectedLevelIndex(selectedLevelIndex);
        playlistPopup.showLevelList();
        playlistPopup.showAsDropDown(((ChildrenPlaylistWordBankBinding2) binding).workLevelLayout, 0, 0);
        rotateArrow(((ChildrenPlaylistWordBankBinding2) binding).workLevelTriangle, true);
        rotateArrow(((ChildrenPlaylistWordBankBinding2) binding).workIpTriangle, false);
    }

    private void switchList(boolean showLevelAdapter) {
        ((ChildrenPlaylistWordBankBinding2) binding).allWordList.setVisibility(showLevelAdapter ? View.VISIBLE : View.GONE);
        ((ChildrenPlaylistWordBankBinding2) binding).groupWordList.setVisibility(showLevelAdapter ? View.GONE : View.VISIBLE);

        // Only the list being shown is scrolled back to the top, so a new selection starts at its
        // first item.
        RecyclerView target = showLevelAdapter ? ((ChildrenPlaylistWordBankBinding2) binding).allWordList : ((ChildrenPlaylistWordBankBinding2) binding).groupWordList;
        target.scrollToPosition(0);
    }

    private void updateDownloadProgress(int percent) {
        // Progress that arrives before the dialog exists or after it has closed is dropped.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.showDownloadProgress(percent);
        }
    }

    /**
     * On failure the empty view appears and the ip, level and download controls go INVISIBLE.
     * Success hides only the empty view; the controls become visible again when applyWordConData
     * next runs.
     */
    private void updateLoadState(boolean success) {
        hideBaseLoadingView();
        if (!success) {
            ((ChildrenPlaylistWordBankBinding2) binding).emptyView.show();
            ((ChildrenPlaylistWordBankBinding2) binding).workIpLayout.setVisibility(View.INVISIBLE);
            ((ChildrenPlaylistWordBankBinding2) binding).workDownText.setVisibility(View.INVISIBLE);
            ((ChildrenPlaylistWordBankBinding2) binding).workLevelLayout.setVisibility(View.INVISIBLE);
        } else {
            ((ChildrenPlaylistWordBankBinding2) binding).emptyView.hide();
        }
    }

    @Override
    public void onClick(View view) {
        // Taps are told apart by identity against the binding's views. The back tap bounces the
        // icon and passes this::finish to the helper.
        if (view == ((ChildrenPlaylistWordBankBinding2) binding).workBack) {
            ViewAnimHelper.bounceWithStop(((ChildrenPlaylistWordBankBinding2) binding).workIvBack,
                    this::finish);
        } else if (view == ((ChildrenPlaylistWordBankBinding2) binding).workLevelLayout) {
            showLevelPopup();
        } else if (view == ((ChildrenPlaylistWordBankBinding2) binding).workIpLayout) {
            showIpPopup();
        } else if (view == ((ChildrenPlaylistWordBankBinding2) binding).workDownText) {
            // When TextUtil reports pdfUrl empty, as before any successful address result, a toast
            // is shown and nothing is downloaded.
            if (TextUtil.isEmpty(pdfUrl)) {
                ToastUtil.showCustomBlackToast(getApplication(), "获取地址失败，请重试");
                return;
            }
            downloadPdf(pdfUrl);
        }
    }
}
