/*
 * Lets the user name a new playlist or rename an existing one in a bottom-anchored dialog, then
 * saves the name through PlaylistViewModel. A non-empty ownName argument switches the dialog into
 * edit mode, and an ownId decides whether the save counts as an edit or a create. When a create
 * succeeds and an episode list was passed in, a second call adds those episodes to the new
 * playlist, and its result drives the refresh event, the first-time tip or a toast. Loading,
 * rename and dismiss events go back to the caller through PlaylistCreateListener.
 */
package com.zalnenia.client.phone.parent.playlist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.playlist.event.PlaylistEvent;
import com.zalnenia.client.phone.parent.playlist.event.PlaylistEventType;
import com.zalnenia.client.phone.parent.playlist.model.PlaylistViewModel;
import com.zalnenia.client.phone.parent.playlist.utils.EmojiLengthFilter;
import com.zalnenia.client.phone.parent.playlist.utils.PlaylistConfig;
import com.zalnenia.library.bean.playlist.PlaylistMsgInfoVo;
import com.zalnenia.library.bean.playlist.PlaylistOptVo;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.NewPlaylistDialogBinding;

public class PlaylistCreateDialog extends DialogFragment implements View.OnClickListener, PlaylistViewModel.LoadingView2 {

    /**
     * Set only by newInstance and not stored in the arguments bundle, so it is present only on
     * that instance; every use checks it for null.
     */
    public PlaylistCreateListener callback;

    public NewPlaylistDialogBinding binding;

    private PlaylistViewModel viewModel;

    /**
     * Episode requests to add once the playlist is created; null means the dialog only creates or
     * renames.
     */
    private List<JSONObject> addSubReqList;

    private String ownName;
    /**
     * Null or empty means create; after a create with episodes it holds the new id so the add
     * result can post a refresh for it.
     */
    private String ownId = null;

    /**
     * When true, a rename posts a REFRESH event; when false, it reports the new name through
     * callback.onNameUpdated.
     */
    private boolean updateType = true;

    public static PlaylistCreateDialog newInstance(String ownId, String ownName, List<JSONObject> addSubReqList, boolean updateType, PlaylistCreateListener callback) {
        PlaylistCreateDialog dialog = new PlaylistCreateDialog();
        dialog.callback = callback;
        Bundle bundle = new Bundle();
        bundle.putString("ownName", ownName);
        bundle.putString("ownId", ownId);
        bundle.putBoolean("isUpdateType", updateType);
        if (addSubReqList != null) {
            // Copied into an ArrayList because the bundle needs a Serializable, and the list's own
            // type may not be one.
            bundle.putSerializable("addSubReqList", new ArrayList<>(addSubReqList));
        }
        dialog.setArguments(bundle);
        return dialog;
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
        binding = NewPlaylistDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismissListener();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // setLayout is overridden below to full width, wrap-content height and bottom gravity,
            // so the dialog sits at the bottom like a sheet.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Asks for the soft keyboard when the window is shown; showKeyboard below also
            // requests it once the view is ready.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 底部
            params.gravity = Gravity.BOTTOM;

            window.setAttributes(params);
            window.setWindowAnimations(R.style.BottomUpDialogAnimation);
        }

        try {
            // The 300 ms delay lets the window settle before focusing the field; showKeyboard
            // returns early if the fragment has been detached by then.
            binding.etCreatePlaylistName.postDelayed(this::showKeyboard, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //ViewModel
        viewModel = new ViewModelProvider(this).get(PlaylistViewModel.class);

        binding.tvCreateCancel.setOnClickListener(this);
        binding.tvCreateCreate.setOnClickListener(this);
        // A 0.4 blend toward white makes the button look inactive while the field is empty; 0
        // restores the full colour.
        binding.tvCreateCreate.setTextColor(blendColor(0.4f));
        // Input is capped by EmojiLengthFilter with a limit of 20, counted by that filter's own
        // rules.
        binding.etCreatePlaylistName.setFilters(new InputFilter[]{
                new EmojiLengthFilter(20)
        });

        if (getArguments() != null) {
            ownName = getArguments().getString("ownName");
            ownId = getArguments().getString("ownId");
            updateType = getArguments().getBoolean("isUpdateType", true);
            addSubReqList = (List<JSONObject>) getArguments().getSerializable("addSubReqList");
            // A non-empty name turns on edit mode: the title and button text change, the old name
            // is filled in with the cursor at its end, and the clear icon, counter and full button
            // colour show at once, since setText runs before the TextWatcher is attached.
            if (!TextUtil.isEmpty(ownName)) {
                binding.tvCreateTitle.setText("播单标题");
                binding.etCreatePlaylistName.setText(ownName);
                binding.tvCreateCreate.setText("完成");
                binding.etCreatePlaylistName.setSelection(binding.etCreatePlaylistName.getText().length());

                binding.tvCreateNameNumber.setText(String.valueOf(binding.etCreatePlaylistName.getText().length()));
                binding.ivCreateClose.setVisibility(View.VISIBLE);
                binding.tvCreateNameNumber.setVisibility(View.VISIBLE);
                binding.tvCreateCreate.setTextColor(blendColor(0f));
            }
        }

        // Needs getViewLifecycleOwner, so it must run in or after onViewCreated.
        observeViewModel();

        binding.ivCreateClose.setOnClickListener(this::clearInput);

        binding.etCreatePlaylistName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    binding.ivCreateClose.setVisibility(View.VISIBLE);
                    binding.tvCreateNameNumber.setVisibility(View.VISIBLE);
                    // The counter shows UTF-16 length, which can differ from the count
                    // EmojiLengthFilter applies.
                    binding.tvCreateNameNumber.setText(String.valueOf(s.length()));
                    binding.tvCreateCreate.setTextColor(blendColor(0f));
                } else {
                    binding.ivCreateClose.setVisibility(View.GONE);
                    binding.tvCreateNameNumber.setVisibility(View.GONE);
                    binding.tvCreateCreate.setTextColor(blendColor(0.4f));
                }
            }
        });

    }

    /**
     * 弹出键盘
     */
    private void showKeyboard() {
        // The delayed call can arrive after the dialog is gone, and requireContext would then
        // throw.
        if (!isAdded()) return;
        binding.etCreatePlaylistName.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) return;
        inputMethodManager.showSoftInput(binding.etCreatePlaylistName, InputMethodManager.SHOW_IMPLICIT);
    }

    private void clearInput(View view) {
        binding.etCreatePlaylistName.setText("");
    }

    private void observeViewModel() {
        // 创建播单
        viewModel.getOptResult().observe(getViewLifecycleOwner(), data -> onPlaylistSaved(data));

        // 播单添加剧集
        viewModel.getAddDramaResult().observe(getViewLifecycleOwner(), data -> onAddToPlaylistResult(data));
    }

    /**
     * 创建播单的事件
     */
    private void onPlaylistSaved(PlaylistOptVo data) {
        saveLocalLog("playlistOptData:自建播单-创建播单---->" + data);
        // Null means the request failed, and the generic error toast is shown.
        if (data == null) {
            ToastUtil.showCustomBlackToast(getContext(), getString(R.string.common_not_error_tip_text_two));
            return;
        }

        if (data.getStatus() == 1) {// 创建或者编辑播单成功
            // A non-empty ownId means the save was a rename of that playlist.
            if (!TextUtil.isEmpty(ownId)) {// 编辑播单
                ToastUtil.showCustomBlackToast(getContext(), "修改成功");
                // 列表刷新
                if (updateType) {
                    EventBus.getDefault().post(new PlaylistEvent(PlaylistEventType.REFRESH, ownId));
                } else {
                    if (null != callback) {
                        callback.onNameUpdated(ownName);
                    }
                }

                dismiss();

            } else {// 创建播单
                if (addSubReqList != null) {
                    // Stored so onAddToPlaylistResult can post a REFRESH for the playlist just
                    // created.
                    ownId = data.getId();
                    // 在播单中添加集数
                    addSubsToPlaylist(data.getId());
                } else {
                    ToastUtil.showCustomBlackToast(getContext(), "创建成功");
                    // 列表刷新
                    String ownId = data.getId();
                    // Without episodes to add, the new playlist's detail page is opened and lists
                    // are told to refresh.
                    ParentRouter.openPlaylistOwnDetailById(ownId);
                    EventBus.getDefault().post(new PlaylistEvent(PlaylistEventType.REFRESH, ownId));

                    dismiss();
                }

            }

        } else {
            // Any status other than 1 keeps the dialog open so the user can try again.
            ToastUtil.showCustomBlackToast(getContext(), getString(R.string.common_not_error_tip_text_two));
        }
    }

    /**
     * 在播单中添加集数
     */
    private void addSubsToPlaylist(String ownId) {
        Map<String, Object> params = new HashMap<>();
        params.put("ownId", ownId);
        params.put("addSubReqList", addSubReqList);
        // Passes ownName and this dialog so the ViewModel can return the name in the result Pair
        // and drive the loading callbacks.
        viewModel.addDramaToOwn(params, ownName, this);
    }

    /**
     * Pair.first is read as a PlaylistMsgInfoVo and Pair.second as the playlist name for the
     * toast.
     */
    private void onAddToPlaylistResult(Pair pair) {
        saveLocalLog("playlistOwnAddDramaData:自建播单-添加剧集播单---->" + pair);
        // The dialog closes before the result is handled, whatever the outcome.
        dismiss();
        if (pair.first != null) {
            if (((PlaylistMsgInfoVo) pair.first).getStatus() == 1) {
                EventBus.getDefault().post(new PlaylistEvent(PlaylistEventType.REFRESH, ownId));

                PlaylistConfig instance = PlaylistConfig.getInstance(getContext());
                boolean firstFlg = instance.shouldShowAddTip();
                saveLocalLog("PlaylistStatusSp---->firstFlg:" + firstFlg);

                // With no callback the method returns before setAddTipShown, so the first-add tip
                // is offered again the next time.
                if (firstFlg) {
                    if (null == callback) {
                        return;
                    }
                    callback.onFirstAdded();

                    instance.setAddTipShown();
                } else {
                    // 提示添加成功
                    ToastUtil.showToast("已添加到「" + (String) pair.second + "」");
                }
            } else {
                // Every status other than 1 in a non-null result shows the 500-episode limit
                // message.
                ToastUtil.showToast("播单已达数量上限(500集)");
            }
        } else {
            ToastUtil.showCustomBlackToast(getContext(), getString(R.string.common_not_error_tip_text_two));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_create_cancel:
                dismiss();
                break;
            case R.id.tv_create_create:
                // The name is read at click time and kept in ownName, which the add step and
                // onNameUpdated use later.
                ownName = binding.etCreatePlaylistName.getText().toString();
                // An empty name does nothing; the button is only dimmed, not disabled.
                if (ownName.isEmpty()) {
                    return;
                }
                // A null or empty ownId creates a playlist, and a set ownId renames it; the result
                // comes back through getOptResult.
                viewModel.saveOpt(ownId, ownName, PlaylistCreateDialog.this);
                break;
        }
    }

    @Override
    public void showViewLoading() {
        if (null == callback) {
            return;
        }
        callback.onShowLoading();
    }

    @Override
    public void hideViewLoading() {
        if (null == callback) {
            return;
        }
        callback.onHideLoading();
    }

    public interface PlaylistCreateListener {

        void onFirstAdded();

        /**
         * Default no-op, so callers that only create playlists can skip it.
         */
        default void onNameUpdated(String name) {
        }

        void onShowLoading();

        void onHideLoading();

        default void onDismissListener() {

        }
    }

    private int blendColor(float factor) {
        int purpleColor = getResources().getColor(R.color.color_627aef, null);
        int whiteColor = 0xFFFFFFFF;
        // blendARGB mixes each channel as colour × (1 − factor) + white × factor; with factor 0.4,
        // a channel of 0x62 becomes 0x62 × 0.6 + 0xFF × 0.4 ≈ 0x9F.
        return ColorUtils.blendARGB(purpleColor, whiteColor, factor);
    }

    protected void saveLocalLog(String content) {
        // Saves the line through FeedBackUtil with the application context, so it works even after
        // the fragment has detached.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(content);
    }
}
