/*
 * Shows a playlist's word bank as one of two lists, with level and IP filters and a PDF download.
 * initData asks the view model for the filter conditions and the PDF address. The conditions
 * observer turns the routed levelId and ipId into list positions and calls requestWords, which
 * picks a request through loadWords. Each request's result arrives in an observeData observer that
 * fills its adapter and later hides the loading view. A filter choice updates the ids and indices
 * and requests again, and the download button fetches the PDF through the shared
 * PdfDownloadManager, whose listener is cleared in onDestroy.
 */
package com.zalnenia.client.phone.parent.playlist.feature;

import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.playlist.dialog.PlaylistWordPagerDialog;
import com.zalnenia.client.phone.parent.playlist.feature.adapter.PlaylistWordAdapter;
import com.zalnenia.client.phone.parent.playlist.feature.adapter.PlaylistWordAdapter2;
import com.zalnenia.client.phone.parent.playlist.feature.popup.PlaylistPopup;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistViewModel;
import com.zalnenia.client.phone.parent.topics.ip.pdf.dialog.PdfProgressDialog;
import com.zalnenia.client.phone.utils.PdfDownloadManager;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.playlist.PlaylistIpVOS;
import com.zalnenia.library.bean.playlist.PlaylistLevelVOS;
import com.zalnenia.library.bean.playlist.PlaylistWordConVO;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.binding.ActivityPlaylistWordBankLayoutBinding;

@Route(path = "/activity/parent/playlist/word")
public class PlaylistWordBankActivity extends BaseParentClientActivityV2<ActivityPlaylistWordBankLayoutBinding> {
    @Autowired(name = "ipId")
    int ipId;
    @Autowired(name = "level")
    int levelId;
    @Autowired(name = "id")
    String contentId;
    @Autowired(name = "type")
    boolean isTypeOne;
    @Autowired(name = "pdfName")
    String pdfName;
    private PlaylistViewModel viewModel;
    /**
     * These are positions of the current choice in levelList and ipList, and both start at 0.
     * requestWords passes true to loadWords when ipIndex is 0, or, for type one, when levelIndex
     * is 0.
     */
    private int levelIndex = 0, ipIndex = 0;
    /**
     * Both lists stay null until the conditions observer fills them, and a filter button opens
     * nothing while its list is null. ipList is also replaced when another level is chosen.
     */
    private List<PlaylistLevelVOS> levelList;
    private List<PlaylistIpVOS> ipList;
    private PlaylistPopup filterPopup;
    private PdfProgressDialog downloadingDialog;
    /**
     * This is set only by a successful PDF result with a non-null address, so an earlier value
     * survives a failed result; onDownloadClick refuses to download while it is empty.
     */
    private String pdfUrl;
    private PlaylistWordAdapter2 groupedAdapter;
    private PlaylistWordAdapter flatAdapter;
    private PlaylistWordPagerDialog listDialog;

    @Override
    protected ActivityPlaylistWordBankLayoutBinding bindParentView() {
        // viewModel is assigned here, and initData, observeData and loadWords all dereference it.
        viewModel = new ViewModelProvider(this).get(PlaylistViewModel.class);
        return ActivityPlaylistWordBankLayoutBinding.inflate(getLayoutInflater());
    }

    /**
     * When the flag is true, loadWordAllList runs and playlistWordAllList, which holds
     * flatAdapter, is shown. Otherwise loadWordList runs and the grid playlistWordList with
     * groupedAdapter is shown. The data itself arrives later in the matching observer.
     */
    public void loadWords(boolean isGrouped) {
        if (isGrouped) {
            viewModel.loadWordAllList(contentId, levelId, ipId, this);
            binding.playlistWordList.setVisibility(View.GONE);
            binding.playlistWordAllList.setVisibility(View.VISIBLE);
        } else {
            viewModel.loadWordList(contentId, levelId, ipId, this);
            binding.playlistWordList.setVisibility(View.VISIBLE);
            binding.playlistWordAllList.setVisibility(View.GONE);
        }
    }

    /**
     * A new dialog is built on every call, and the field keeps only the latest one, which is the
     * one the progress and dismiss methods act on.
     */
    public void showDownloadingDialog() {
        downloadingDialog = PdfProgressDialog.newInstance();
        downloadingDialog.show(getSupportFragmentManager(), "pdfDownloadingDialog");
    }

    /**
     * Progress is dropped unless the latest dialog exists and is still showing.
     */
    public void updateDownloadProgress(int progress) {
        if (downloadingDialog != null && downloadingDialog.isShowing())
            downloadingDialog.showDownloadProgress(progress);
    }

    public void dismissDownloadingDialog() {
        if (downloadingDialog != null && downloadingDialog.isShowing())
            downloadingDialog.dismiss();
    }

    @Override
    protected void initData() {
        // Both answers come back through observers registered in observeData, and a successful
        // conditions answer is what triggers the first word request.
        viewModel.loadWordCon(contentId, this);
        viewModel.loadWordPdf(contentId, this);
    }

    @Override
    protected void initView() {
        showBaseLoadingView();
        // The title and the level button follow the routed isTypeOne until the conditions result
        // overwrites the flag.
        binding.titleLayout.titleNameText.setText(isTypeOne ? "教材对标词汇" : "主题词句");
        binding.playlistLevelButton.setVisibility(isTypeOne ? View.VISIBLE : View.GONE);
        binding.titleLayout.rightTextBtn.setText("下载");
        groupedAdapter = new PlaylistWordAdapter2(this);
        binding.playlistWordList.setAdapter(groupedAdapter);
        // The grid's span count comes from a resource, and the manager is given the adapter so it
        // can lay out that adapter's groups.
        GroupedGridLayoutManager groupedGridLayoutManager = new GroupedGridLayoutManager(this, getResources().getInteger(R.integer.word_bank_span_count), groupedAdapter);
        binding.playlistWordList.setLayoutManager(groupedGridLayoutManager);
        // Every item gets 12 dp below it and 8 dp on each side; the flat list below uses the same
        // spacing.
        binding.playlistWordList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.nor_12dp);
                outRect.left = getResources().getDimensionPixelSize(R.dimen.nor_8dp);
                outRect.right = getResources().getDimensionPixelSize(R.dimen.nor_8dp);
            }
        });
        flatAdapter = new PlaylistWordAdapter(this);
        binding.playlistWordAllList.setAdapter(flatAdapter);
        binding.playlistWordAllList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.nor_12dp);
                outRect.left = getResources().getDimensionPixelSize(R.dimen.nor_8dp);
                outRect.right = getResources().getDimensionPixelSize(R.dimen.nor_8dp);
            }
        });
        filterPopup = new PlaylistPopup(this);
        filterPopup.setOnPlaylistPopupItemClickListener(new PlaylistPopup.OnPlaylistPopupItemClickListener() {
            @Override
            public void onLevelSelected(PlaylistLevelVOS levelVOS, int levelIndex) {
                // The callback parameter shadows the field, so the qualified name is needed to
                // store the choice.
                PlaylistWordBankActivity.this.levelIndex = levelIndex;
                levelId = levelVOS.getLevelId();
                binding.playlistLevelText.setText(levelVOS.getLevelName());
                //同步IP选择
                ipIndex = 0;
                ipList = levelVOS.getPlaylistIpVOS();
                // If the new level has no IPs, the IP selection is cleared.
                if (!ipList.isEmpty()) {
                    ipId = ipList.get(ipIndex).getIpId();
                    binding.playlistIpText.setText(ipList.get(ipIndex).getName());
                    filterPopup.setSelectedIpIndex(ipIndex);
                } else {
                    ipId = 0;
                    binding.playlistIpText.setText("");
                }
                // Since ipIndex is now 0, loadWords receives true whichever type is set.
                requestWords();
            }

            @Override
            public void onIpSelected(PlaylistIpVOS ipVOS, int ipIndex) {
                // For example, with type one, levelIndex 2 and a chosen IP at 3, requestWords
                // passes false and loads the grid list; choosing IP 0 passes true instead.
                PlaylistWordBankActivity.this.ipIndex = ipIndex;
                ipId = ipVOS.getIpId();
                binding.playlistIpText.setText(ipVOS.getName());
                requestWords();
            }
        });
        observeData();
        bindListeners();
    }

    private void observeData() {
        viewModel.getWordCon().observe(this, result -> {
            saveLocalLog("播单词句库条件：" + result);
            // result.first is the success flag and result.second is the PlaylistWordConVO.
            if ((Boolean) result.first) {
                binding.playlistIpButton.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
                // The server's type replaces the routed flag, and requestWords and later branches
                // use it, but the title set in initView is not changed.
                isTypeOne = ((PlaylistWordConVO) result.second).getType() == 1;
                if (isTypeOne) {
                    binding.playlistLevelButton.setVisibility(View.VISIBLE);
                    //level筛选
                    levelList = ((PlaylistWordConVO) result.second).getPlaylistLevelVOS();
                    if (!levelList.isEmpty())
                        for (int i = 0; i < levelList.size(); i++) {
                            // The routed levelId is mapped to its position. If no level matches,
                            // levelIndex, ipList and the labels keep their previous values.
                            if (levelList.get(i).getLevelId() == levelId) {
                                levelIndex = i;
                                binding.playlistLevelText.setText(levelList.get(levelIndex).getLevelName());
                                ipList = levelList.get(levelIndex).getPlaylistIpVOS();
                                // The routed ipId is looked up only inside the matched level's IP
                                // list, and ipIndex stays unchanged when nothing matches.
                                if (!ipList.isEmpty())
                                    for (int j = 0; j < ipList.size(); j++)
                                        if (ipList.get(j).getIpId() == ipId) {
                                            ipIndex = j;
                                            binding.playlistIpText.setText(ipList.get(ipIndex).getName());
                                            break;
                                        }
                                break;
                            }
                        }
                } else {//ip
                    // For the other type there is no level step, so the IP list comes straight
                    // from the conditions.
                    ipList = ((PlaylistWordConVO) result.second).getPlaylistIpVOS();
                    if (!ipList.isEmpty())
                        for (int i = 0; i < ipList.size(); i++)
                            if (ipList.get(i).getIpId() == ipId) {
                                ipIndex = i;
                                binding.playlistIpText.setText(ipList.get(ipIndex).getName());
                                break;
                            }
                }
                // This runs after the indices are resolved, so the grouped or flat choice reflects
                // the routed ids.
                requestWords();
            } else {
                // No word request follows on failure, so the loading view is hidden here rather
                // than by a list observer.
                binding.playlistLevelButton.setVisibility(View.GONE);
                binding.playlistIpButton.setVisibility(View.GONE);
                binding.emptyView.show();
                binding.emptyView.setVisibility(View.VISIBLE);
                hideBaseLoadingView();
            }
        });
        viewModel.getPdfResult().observe(this, pdf_path -> {
            saveLocalLog("播单词句库pdf地址："+(String) pdf_path.second);
            if ((Boolean) pdf_path.first && pdf_path.second != null) {
                pdfUrl = (String) pdf_path.second;
            }
        });
        viewModel.getWordList().observe(this, result -> {
            saveLocalLog("分组数据："+result);
            // On failure the empty view is shown, but the adapter keeps whatever data it held
            // before.
            if ((Boolean) result.first) {
                groupedAdapter.setDataList((List) result.second);
            } else {
                binding.emptyView.show();
                binding.emptyView.setVisibility(View.VISIBLE);
            }
            // The loading view is hidden and the download button is updated 600 ms after the
            // result, and only a successful list shows the button.
            binding.playlistWordList.postDelayed(() -> updateGroupDownloadButton(result), 600);
        });
        viewModel.getWordAllList().observe(this, result -> {
            saveLocalLog("平铺数据："+result);
            if ((Boolean) result.first) {
                flatAdapter.setDataList((List) result.second);
            } else {
                binding.emptyView.show();
                binding.emptyView.setVisibility(View.VISIBLE);
            }
            binding.playlistWordAllList.postDelayed(() -> updateFlatDownloadButton(result), 600);
        });
    }

    /**
     * Both update methods do the same thing: the download button follows the word list result, not
     * whether pdfUrl is known, which onDownloadClick checks instead.
     */
    private void updateFlatDownloadButton(Pair result) {
        hideBaseLoadingView();
        binding.titleLayout.rightTextBtn.setVisibility((Boolean) result.first ? View.VISIBLE : View.GONE);
    }

    private void updateGroupDownloadButton(Pair result) {
        hideBaseLoadingView();
        binding.titleLayout.rightTextBtn.setVisibility((Boolean) result.first ? View.VISIBLE : View.GONE);
    }

    /**
     * The loading view shows before either request. For example, with type one, levelIndex 1 and
     * ipIndex 2 give false and load the grid, while the other type ignores levelIndex and tests
     * only ipIndex.
     */
    private void requestWords() {
        showBaseLoadingView();
        if (isTypeOne)
            loadWords(levelIndex == 0 || ipIndex == 0);
        else {
            loadWords(ipIndex == 0);
        }
    }

    /**
     * This must run after initView has built filterPopup and both adapters, because it calls
     * methods on each of them.
     */
    private void bindListeners() {
        binding.titleLayout.backImg.setOnClickListener(this::onBackClick);
        binding.titleLayout.rightTextBtn.setOnClickListener(this::onDownloadClick);
        binding.emptyView.setRefreshClickListener(this::onRetry);
        binding.playlistLevelButton.setOnClickListener(this::onLevelFilterClick);
        binding.playlistIpButton.setOnClickListener(this::onIpFilterClick);
        filterPopup.setOnDismissListener(this::onFilterDismiss);
        groupedAdapter.setOnItemClickListener(this::onGroupedItemClick);
        flatAdapter.setOnItemClickListener(this::onFlatItemClick);
    }

    private void onFlatItemClick(List wordVOS, int position) {
        saveLocalLog("平铺状态列表点击事件Data->"+wordVOS+",点击的位置："+position);
        // The click is ignored when isFastClick reports true, so a double tap does not stack
        // dialogs.
        if (ScreenUtils.isFastClick())
            return;
        // The pager dialog opens on the tapped position of the list it receives. That list is cast
        // to ArrayList, so the adapter must hand over an ArrayList.
        listDialog = PlaylistWordPagerDialog.newInstance((ArrayList) wordVOS, position);
        listDialog.show(getSupportFragmentManager(), "平铺列表放大弹窗");
    }

    private void onGroupedItemClick(List wordVOS, int position) {
        saveLocalLog("分组状态列表点击事件Data->"+wordVOS+",点击的位置："+position);
        if (ScreenUtils.isFastClick())
            return;
        listDialog = PlaylistWordPagerDialog.newInstance((ArrayList) wordVOS, position);
        listDialog.show(getSupportFragmentManager(), "分组列表放大弹窗");
    }

    private void onFilterDismiss() {
        // Both arrows are reset whichever list was open, because one popup serves both filters.
        rotateArrow(binding.playlistLevelTriangle, false);
        rotateArrow(binding.playlistIpTriangle, false);
    }

    private void onRetry() {
        if (ScreenUtils.isFastClick())
            return;
        // This repeats the conditions and PDF requests, and a successful conditions answer then
        // requests the words again.
        initData();
    }

    private void onIpFilterClick(View view) {
        saveLocalLog("IP筛选条件");
        if (ScreenUtils.isFastClick())
            return;
        // Until the conditions arrive, ipList is null and the tap does nothing. Opening the IP
        // list turns its arrow up and resets the level arrow.
        if (ipList != null) {
            filterPopup.showIpList();
            filterPopup.setSelectedIpIndex(ipIndex);
            filterPopup.setIpList(ipList);
            filterPopup.showAsDropDown(binding.playlistIpButton, 0, 0);
            rotateArrow(binding.playlistIpTriangle, true);
            rotateArrow(binding.playlistLevelTriangle, false);
        }
    }

    private void onLevelFilterClick(View view) {
        saveLocalLog("Level筛选条件");
        if (ScreenUtils.isFastClick())
            return;
        // Until a type-one conditions result arrives, levelList is null and the tap does nothing.
        if (levelList != null) {
            filterPopup.showLevelList();
            filterPopup.setSelectedLevelIndex(levelIndex);
            filterPopup.setLevelList(levelList);
            filterPopup.showAsDropDown(binding.playlistLevelButton, 0, 0);
            rotateArrow(binding.playlistLevelTriangle, true);
            rotateArrow(binding.playlistIpTriangle, false);
        }
    }

    private static void rotateArrow(ImageView view, boolean isOpened) {
        // The rotation is absolute, 180 when open and 0 when closed, so repeated calls do not keep
        // turning the arrow.
        view.animate().rotation(isOpened ? 180 : 0).setDuration(300).start();
    }

    private static String extractPdfName(String url) {
        // A null, blank or ".pdf"-less address yields an empty name.
        if (url == null || url.trim().isEmpty() || !url.contains(".pdf"))
            return "";
        String pdfExtension = ".pdf";
        // 使用正则表达式匹配.pdf之前的非/字符
        Pattern pattern = Pattern.compile("[^/]+?(?=" + Pattern.quote(pdfExtension) + ")");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            return matcher.group();
        } else {
            return "";
        }
    }

    private void onDownloadClick(View view) {
        if (ScreenUtils.isFastClick())
            return;
        // pdfUrl is empty until a PDF result succeeds, and retrying is the way to fetch it again.
        if (TextUtil.isEmpty(pdfUrl)) {
            ToastUtil.showCustomBlackToast(getApplication(), "获取地址失败，请重试");
            return;
        }
        downloadPdf(pdfUrl);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The manager is a shared instance, so its listener is cleared to stop callbacks into this
        // activity after it is destroyed.
        PdfDownloadManager.getInstance().setOnDownloadListener(null);
        super.onDestroy();
    }

    private void downloadPdf(String url) {
        String pdfExtractName = extractPdfName(url);
        saveLocalLog("播单词句库pdf地址："+pdfExtractName);
        PdfDownloadManager pdfDownloadManager = PdfDownloadManager.getInstance();
        // The name taken from the address and the routed pdfName are both handed to the manager,
        // and the listener is registered on the same shared instance right after.
        pdfDownloadManager.download(url, pdfExtractName, pdfName, null);
        pdfDownloadManager.setOnDownloadListener(new PdfDownloadManager.PdfDownloadListener() {
            @Override
            public void onDownLoadSuccess(File file) {
                saveLocalLog("下载成功："+file.getPath());
                ToastUtil.showCustomBlackToast(getApplication(), "下载成功");
                sharePDF(file.getPath());
                dismissDownloadingDialog();
            }

            @Override
            public void onDownLoadFail(String error) {
                // A failure only shows a toast and closes the dialog, and the user must tap
                // download again.
                ToastUtil.showCustomBlackToast(getApplication(), "网络走丢了");
                dismissDownloadingDialog();
            }

            @Override
            public void hadDownLoad(File file) {
                saveLocalLog("已下载文件："+file.getPath());
                ToastUtil.showCustomBlackToast(getApplication(), "文件已存在");
                sharePDF(file.getPath());
                dismissDownloadingDialog();
            }

            @Override
            public void onProgress(int progress) {
                saveLocalLog("下载进度："+progress);
                updateDownloadProgress(progress);
            }

            @Override
            public void onDownloadStart() {
                saveLocalLog("开始下载");
                showDownloadingDialog();
            }
        });

    }
}
