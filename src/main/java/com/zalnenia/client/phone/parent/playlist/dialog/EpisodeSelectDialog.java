/*
 * A bottom dialog that lists episodes for multi-selection so they can be added to a self-created
 * playlist. newInstance puts a copy of the episode list and a sort flag into the arguments and
 * keeps the listener in a field. onViewCreated reads them back, scrolls the first episode flagged
 * as selected toward the center, and hands the list to EpisodeSelectAdapter. The adapter reports
 * selection as two request lists, which the dialog stores, reflects in the select-all label and
 * the mask, and passes to the listener when add is pressed. Loading callbacks from the view model
 * interface are forwarded to the same listener.
 */
package com.zalnenia.client.phone.parent.playlist.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.playlist.dialog.adapter.EpisodeSelectAdapter;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistViewModel;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.ArrayList;
import java.util.List;

import app.binding.DialogPlaylistDramaListLayoutBinding;

public class EpisodeSelectDialog extends DialogFragment implements PlaylistViewModel.LoadingView2 {

    private DialogPlaylistDramaListLayoutBinding binding;
    private List<EpisodeEntity> episodeList;
    private EpisodeSelectAdapter episodeAdapter;
    private EpisodeSelectListener listener;
    private Boolean needSortBy;
    /**
     * Tracks whether every episode is selected and decides what the select-all label and the next
     * tap do.
     */
    private boolean allSelected = false;
    private List<JSONObject> selectedAddList;
    private List<JSONObject> selectedSubList;
    private int selectedIndex = 0;

    /**
     * Scrolls so the item's center meets the list's center. For example, itemTop 600, itemHeight
     * 100 and a list height of 800 give 600+50-400=250, a scroll of 250 px down. If the item has
     * no laid-out view, nothing happens.
     */
    private static void smoothScrollToCenter(RecyclerView recyclerView, int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View targetView = layoutManager.findViewByPosition(position);
        if (targetView != null) {
            int itemTop = targetView.getTop();
            int itemHeight = targetView.getHeight();
            int recyclerViewHeight = recyclerView.getHeight();
            int offset = itemTop + (itemHeight / 2) - (recyclerViewHeight / 2);
            recyclerView.smoothScrollBy(0, offset);
        }
    }

    /**
     * scrollToPosition first brings the item on screen so findViewByPosition can return its view,
     * and the 100 ms delay gives layout time to run before the centering step.
     */
    public static void scrollToCenter(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
        recyclerView.postDelayed(() -> {
            smoothScrollToCenter(recyclerView, position);
        }, 100);
    }

    public interface EpisodeSelectListener {
        void onAddPlaylist(List<JSONObject> addSubReqList, List<JSONObject> subReqList);

        void onShowLoading();

        void onHideLoading();

        /**
         * Has an empty default, so implementers may ignore it. It runs only from onCancel, not
         * when the dialog closes itself through dismiss().
         */
        default void onDismissListener() {
        }
    }

    /**
     * The episodes are copied into an ArrayList so they can be stored as Serializable. The
     * listener is kept in a field, not in the bundle.
     */
    public static EpisodeSelectDialog newInstance(List<EpisodeEntity> data, boolean isNeedSortBy, EpisodeSelectListener listener) {
        EpisodeSelectDialog dialog = new EpisodeSelectDialog();
        dialog.listener = listener;
        Bundle args = new Bundle();
        args.putSerializable("playEpisodeList", new ArrayList<>(data));
        args.putBoolean("isNeedSortBy", isNeedSortBy);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onDismissListener();
        }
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
        binding = DialogPlaylistDramaListLayoutBinding.inflate(inflater, container, false);
        // Starts empty and is replaced in onViewCreated by the list from the arguments.
        episodeList = new ArrayList<>();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.BottomUpDialogAnimation);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            //noinspection unchecked
            episodeList = (List<EpisodeEntity>) args.getSerializable("playEpisodeList");
            // needSortBy is a boxed Boolean. It stays null when there are no arguments, and
            // getBoolean gives false when the key is missing.
            needSortBy = args.getBoolean("isNeedSortBy");
        }
        // Picks the first flagged episode. For example, flags on items 3 and 5 give selectedIndex
        // 3, and no flag leaves it at 0.
        if (episodeList != null) {
            for (int i = 0; i < episodeList.size(); i++) {
                if (episodeList.get(i).isSelectedEpisode()) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        // 初始化Adapter
        episodeAdapter = new EpisodeSelectAdapter(getContext(), episodeList, needSortBy);
        binding.rvDramaPlaylist.setAdapter(episodeAdapter);
        scrollToCenter(binding.rvDramaPlaylist, selectedIndex);
        binding.rvDramaPlaylist.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 12dp below it and 8dp on each side.
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.nor_12dp);
                outRect.left = getResources().getDimensionPixelSize(R.dimen.nor_8dp);
                outRect.right = getResources().getDimensionPixelSize(R.dimen.nor_8dp);
            }
        });
        binding.tvIsCheckAll.setOnClickListener(this::onSelectAllClick);
        episodeAdapter.setOnItemClickListener(this::onEpisodeSelectionChanged);
        binding.llAddPlaylist.setOnClickListener(this::onAddClick);
    }

    /**
     * The label always shows the action the next tap will take. For example, after selectAll it
     * reads "取消全选".
     */
    private void onSelectAllClick(View view) {
        if (allSelected) {
            allSelected = false;
            binding.tvIsCheckAll.setText("全选");
            episodeAdapter.clearSelection();
        } else {
            allSelected = true;
            binding.tvIsCheckAll.setText("取消全选");
            episodeAdapter.selectAll();
        }
    }

    /**
     * Called by the adapter with the current add and sub request lists. The mask shows while there
     * is nothing to add. For example, with 10 episodes and 10 entries in the add list, allSelected
     * becomes true and the label switches to "取消全选"; with 9 it returns to "全选". A null add list
     * leaves allSelected and the label as they were.
     */
    private void onEpisodeSelectionChanged(List addSubReqList, List subReqList) {
        saveLocalLog("选中的剧集信息->addSubReqList："+addSubReqList);
        saveLocalLog("选中的剧集信息->subReqs："+subReqList);
        binding.viewMask.setVisibility(addSubReqList == null || addSubReqList.isEmpty() ? View.VISIBLE : View.GONE);
        selectedAddList = addSubReqList;
        selectedSubList = subReqList;
        if (addSubReqList != null && episodeList != null && !episodeList.isEmpty()) {
            if (episodeList.size() == selectedAddList.size()) {
                allSelected = true;
                binding.tvIsCheckAll.setText("取消全选");
            } else {
                allSelected = false;
                binding.tvIsCheckAll.setText("全选");
            }
        }
    }

    /**
     * Returns when UserConfigHelper.checkNetworkAndToast() reports true, and also when nothing is
     * selected. In both cases the dialog stays open. Otherwise the selection is sent to the
     * listener and the dialog dismisses. This path does not call onDismissListener, because
     * dismiss() does not go through onCancel.
     */
    private void onAddClick(View view) {
        saveLocalLog("添加到自建播单");
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        if (selectedAddList == null || selectedAddList.isEmpty()) {
            return;
        }
        if (listener != null) {
            listener.onAddPlaylist(selectedAddList, selectedSubList);
        }
        dismiss();
    }

    /**
     * The dialog shows no loading UI of its own. Both loading callbacks are forwarded to the
     * listener when one is set.
     */
    @Override
    public void showViewLoading() {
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

    /**
     * Appends the text to the local feedback log through the FeedBackUtil instance obtained with
     * the application context.
     */
    protected void saveLocalLog(String localLogStr) {
        FeedBackUtil feedBackUtil = FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext());
        feedBackUtil.save(localLogStr);
    }
}
