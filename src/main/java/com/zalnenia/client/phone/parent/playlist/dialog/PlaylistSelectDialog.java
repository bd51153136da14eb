/*
 * Bottom sheet that lists the user's own playlists and adds the chosen episodes to one of them.
 * The first page comes from the list PlaylistAddHelper cached in PlaylistStateStore. Later pages
 * load through PlaylistViewModel by cursor, 30 at a time, and arrive through its own-list
 * LiveData. Tapping a playlist sends its id and addSubReqList to addDramaToOwn, and the result
 * LiveData leads to a toast or a first-add tip plus a refresh event. Loading UI and the create
 * action are handed to the SelectListener.
 */
package com.zalnenia.client.phone.parent.playlist.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.playlist.dialog.adapter.CreatePlaylistAdapter;
import com.zalnenia.client.phone.parent.playlist.event.PlaylistEvent;
import com.zalnenia.client.phone.parent.playlist.event.PlaylistEventType;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistStateStore;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistViewModel;
import com.zalnenia.client.phone.parent.playlist.utils.PlaylistConfig;
import com.zalnenia.client.phone.parent.playlist.widget.EmptyLoadMoreView;
import com.zalnenia.library.bean.playlist.PlaylistMsgInfoVo;
import com.zalnenia.library.bean.playlist.PlaylistOwnListVO;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.CreatePlaylistFeatureBinding;

/**
 * @Description 选择自建播单
 */
public class PlaylistSelectDialog extends DialogFragment implements PlaylistViewModel.LoadingView2 {
    private CreatePlaylistFeatureBinding binding;
    private PlaylistViewModel viewModel;
    private CreatePlaylistAdapter adapter;
    /**
     * A null cursor means the first page. loadMore sets the cursor from the adapter, and
     * onListLoaded uses an empty cursor to choose between replacing the list and appending to it.
     */
    private int pageSize = 30;
    private String cursor = null;
    private List<JSONObject> addSubReqList, subReqs;
    /**
     * Kept only in a field, not in the arguments, so it is absent after the fragment is recreated
     * and every listener call is then skipped.
     */
    private SelectListener listener;
    /**
     * Id of the playlist last tapped, set in addToPlaylist and sent with the REFRESH event after a
     * successful add.
     */
    private String ownId;
    private String ownName;//播单名称

    public static PlaylistSelectDialog newInstance(List<JSONObject> addSubReqList, List<JSONObject> subReqs, SelectListener listener) {
        PlaylistSelectDialog dialog = new PlaylistSelectDialog();
        dialog.listener = listener;
        Bundle args = new Bundle();
        // Both lists are copied into ArrayLists so they can be stored in the Bundle as
        // Serializable. addSubReqList must not be null here; subReqs may be.
        args.putSerializable("addSubReqList", new ArrayList<>(addSubReqList));
        args.putSerializable("subReqs", subReqs == null ? null : new ArrayList<>(subReqs));
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CreatePlaylistFeatureBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.BottomUpDialogAnimation);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化ViewModel
        viewModel = new ViewModelProvider(this).get(PlaylistViewModel.class);
        if (getArguments() != null) {
            addSubReqList = (List<JSONObject>) getArguments().getSerializable("addSubReqList");
            subReqs = (List<JSONObject>) getArguments().getSerializable("subReqs");
            saveLocalLog("自建播单-addSubReqList->" + addSubReqList);
            saveLocalLog("自建播单-subReqs->" + subReqs);
        }
        if (addSubReqList != null) {
            // The title shows the number of episodes to add; for example, a list of 3 gives
            // "已选定3集加入".
            binding.createTitleText.setText("已选定" + addSubReqList.size() + "集加入");
        }
        // 初始化观察者
        observeViewModel();

        // The first page is not requested here. It is whatever PlaylistAddHelper stored before
        // opening this sheet, which onAddResult may later clear to null.
        List<PlaylistOwnListVO> dataList = PlaylistStateStore.getInstance().getOwnPlaylists().getValue();
        adapter = new CreatePlaylistAdapter();
        adapter.setLoadMoreView(new EmptyLoadMoreView());
        adapter.setNewData(dataList);
        binding.createPlaylistRecycler.setAdapter(adapter);

        // The create row only forwards to listener.onSubmit; the new playlist itself is made in
        // the dialog that PlaylistAddHelper opens.
        binding.createPlaylistLayout.setOnClickListener(this::onSubmitClick);
        // 自动加载更多
        adapter.setOnLoadMoreListener(this::loadMore, binding.createPlaylistRecycler);
        // adapter item 点击事件处理
        adapter.setOnItemClickListener(this::onPlaylistSelected);
    }

    /**
     * 请求播单列表
     */
    public void requestPlaylistPage() {
        // Passes this fragment as the LoadingView2, so the loading callbacks reach the listener;
        // the page itself arrives through onListLoaded.
        viewModel.loadOwnListWithOwner(pageSize, cursor, subReqs, this);
    }

    private void onSubmitClick(View v) {
        if (listener != null) {
            // onSubmit runs before dismiss, so PlaylistAddHelper opens the create dialog while
            // this sheet is still attached. With no listener, the tap does nothing.
            listener.onSubmit();
            dismiss();
        }
    }

    private void loadMore() {
        // If the list is empty or the adapter's cursor is empty, no request is sent and the
        // load-more state is left unchanged.
        if (adapter != null && !adapter.getData().isEmpty()) {
            cursor = adapter.getCursorValue();
            // 有游标时才加载下一页
            if (!TextUtil.isEmpty(cursor)) {
                requestPlaylistPage();
            }
        }
    }

    /**
     * The title is remembered for the success toast; the id is stored as ownId in addToPlaylist.
     */
    private void onPlaylistSelected(PlaylistOwnListVO item) {
        String playlistId = item.getId();
        ownName = item.getTitle();
        saveLocalLog("自建播单id->" + playlistId + ",ownName->" + ownName);
        addToPlaylist(playlistId);
    }

    /**
     * 处理播单列表加载结果
     */
    private void onListLoaded(Pair<Boolean, List<PlaylistOwnListVO>> result) {
        // A null result is ignored. An empty cursor makes this the first page, which replaces the
        // list; otherwise the page is appended. If result.first is true, this load-more round ends
        // and load-more stays on; if it is false, load-more is switched off.
        if (result == null) {
            return;
        }
        if (TextUtil.isEmpty(cursor)) {
            adapter.setNewData(result.second);
        } else {
            adapter.addData(result.second);
        }
        if (result.first) {
            adapter.loadMoreComplete();
        } else {
            adapter.setEnableLoadMore(false);
        }
    }

    /**
     * 监听ViewModel数据变化
     */
    private void observeViewModel() {
        // Both observers are bound to the view lifecycle, so results that arrive after the view is
        // destroyed are not delivered.
        viewModel.getOwnList().observe(getViewLifecycleOwner(), this::onListLoaded);
        viewModel.getAddDramaResult().observe(getViewLifecycleOwner(), this::onAddResult);
    }

    /**
     * 自建播单处理结果
     */
    private void onAddResult(Pair<PlaylistMsgInfoVo, String> result) {
        saveLocalLog("playlistOwnAddDramaData:自建播单-添加剧集播单---->" + result);
        // The sheet is dismissed first, whatever the result. A null first value shows the generic
        // error text, status 1 counts as added, and any other status shows the 500-episode limit
        // toast.
        dismiss();
        if (result.first != null) {
            if (result.first.getStatus() == 1) {
                // 发送事件，更新播单列表
                EventBus.getDefault().post(new PlaylistEvent(PlaylistEventType.REFRESH, ownId));
                // 获取播单弹窗提示状态
                PlaylistConfig playlistConfig = PlaylistConfig.getInstance(getContext());
                // shouldShowAddTip picks either the tip dialog or a toast that shows result.second
                // as the playlist name. The tip is marked as shown only when a listener exists to
                // display it.
                boolean firstFlg = playlistConfig.shouldShowAddTip();
                saveLocalLog("PlaylistStatusSp---->firstFlg:" + firstFlg);
                if (firstFlg) {
                    // 首次添加时弹出提示弹窗
                    if (listener != null) {
                        listener.onFirstAdd();
                        // 记录已提示
                        playlistConfig.setAddTipShown();
                    }
                    // Returning here skips onDismissListener and the cache clearing below, so on
                    // the first-add path PlaylistStateStore keeps its list.
                    return;
                } else {
                    ToastUtil.showCustomBlackToast(getActivity(), "已添加到「" + result.second + "」");
                }
            } else {
                // 播单集数已达上限
                ToastUtil.showCustomBlackToast(getContext(), "播单已达数量上限(500集)");
            }
        } else {
            ToastUtil.showCustomBlackToast(getContext(), getString(R.string.common_not_error_tip_text_two));
        }
        // 通知关闭并清空缓存的播单列表
        if (listener != null) {
            listener.onDismissListener();
            // The shared cache is cleared only when a listener is present.
            PlaylistStateStore.getInstance().setOwnPlaylists(null);
        }
    }

    private void addToPlaylist(String playlistId) {
        // Stored so that the REFRESH event in onAddResult can name this playlist.
        this.ownId = playlistId;
        Map<String, Object> params = new HashMap<>();
        params.put("ownId", playlistId);
        params.put("addSubReqList", addSubReqList);
        // ownName is passed along with the request, and this fragment is passed as the loading
        // view.
        viewModel.addDramaToOwn(params, ownName, this);
    }

    protected void saveLocalLog(String logTxt) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(logTxt);
    }

    @Override
    public void showViewLoading() {
        // Both loading callbacks only forward to the listener, which in PlaylistAddHelper passes
        // them on to the caller's LoadingCallback.
        if (listener != null) {
            listener.onShowLoading();
        }
    }

    @Override
    public void hideViewLoading() {
        if (listener != null) {
            listener.onHideLoading();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // onCancel runs when the user backs out or taps outside, not when dismiss() is called, so
        // the dismiss paths above notify the listener themselves.
        super.onCancel(dialog);
        if (listener != null) {
            listener.onDismissListener();
        }
    }

    /**
     * @Description ：播单相关监听
     */
    public interface SelectListener {
        // 提交
        default void onSubmit() {

        }

        // 弹窗取消监听
        default void onDismissListener() {

        }

        // 关闭页面加载中界面
        void onHideLoading();

        // 打开页面加载中界面
        void onShowLoading();

        // 首次添加
        void onFirstAdd();
    }

}
