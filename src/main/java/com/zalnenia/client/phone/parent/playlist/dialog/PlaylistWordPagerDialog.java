/*
 * Shows a list of words as full-width pages in a centred dialog, and plays each word's audio when
 * its page is selected or its speaker is tapped. A single MediaPlayerUtil is kept, and it is
 * finished and replaced each time a different clip starts. Playback callbacks start or reset the
 * voice animation on the page at the current position, reaching that page's view holder through
 * ViewPager2's inner RecyclerView. Dragging stops playback, and destroying the view finishes the
 * player and releases audio focus.
 */
package com.zalnenia.client.phone.parent.playlist.dialog;

import android.app.Dialog;
import android.graphics.Color;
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.growth.word_card.utils.MediaPlayerUtil;
import com.zalnenia.client.phone.parent.playlist.dialog.adapter.PlaylistWordAdapter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.bean.playlist.PlaylistWordBean;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.utils.AudioFocusManager;

import java.util.ArrayList;

import app.binding.PopupPlaylistWordEniargeBinding;
import app.binding.PlaylistWordEnlargeItemBinding;

public class PlaylistWordPagerDialog extends DialogFragment {

    private ArrayList<PlaylistWordBean> wordList;
    /**
     * Index of the page now selected; onPageSelected updates it and the playback callbacks read it
     * when they fire.
     */
    private int position;
    protected AudioFocusManager audioFocusManager;

    private PopupPlaylistWordEniargeBinding binding;
    private PlaylistWordAdapter adapter;

    private MediaPlayerUtil audioPlayer;
    /**
     * URL of the last clip started; a tap on the speaker clears it so the same clip can be
     * replayed.
     */
    private String currentAudioUrl = null;

    private void playAudio(String audioUrl) {

        if (!NetworkUtil.isNetworkConnected(requireActivity())) {
            ToastUtil.showShortToast(requireActivity(), getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (TextUtil.isEmpty(audioUrl)) {
            return;
        }
        // Playing the same URL again while it is still playing is ignored; once it has finished,
        // the same URL plays again.
        if (audioUrl.equals(currentAudioUrl) && audioPlayer != null && audioPlayer.isPlaying()) {
            return;
        }
        if (audioPlayer != null) {
            // Only one player exists at a time, so the previous one is finished before a new one
            // is made.
            audioPlayer.finish();
        }
        currentAudioUrl = audioUrl;
        LogUtil.e("autoPlay", "audioUrl:" + audioUrl);
        audioPlayer = new MediaPlayerUtil(requireActivity(), audioUrl, new MediaPlayerUtil.PlaybackCallback() {
            @Override
            public void init() {
                audioFocusManager.requestFocus();
            }

            @Override
            public void onStart() {
                // Reads the position field when playback starts, so the animation goes to whatever
                // page is current at that moment.
                postItemAnimation(position, true);
            }

            @Override
            public void onStop() {

            }

            @Override
            public void onComplete() {
                postItemAnimation(position, false);
            }

            @Override
            public void onError() {
                postItemAnimation(position, false);
                ToastUtil.showToast("播放失败");
            }
        });
        // Set to 1, so the clip plays once; onComplete then resets the animation.
        audioPlayer.setLoopCount(1);
        audioPlayer.play();
    }

    private void postItemAnimation(int position, boolean isStart) {
        // Posts once, and then postItemAnimationDelayed posts again after 50 ms, giving the pager
        // time to lay out and bind the page.
        binding.playlistWordViewPager.post(() -> postItemAnimationDelayed(position, isStart));
    }

    private void applyItemAnimation(int position, boolean isStart) {
        // ViewPager2 keeps its pages in an inner RecyclerView at child index 0.
        RecyclerView recyclerView = (RecyclerView) binding.playlistWordViewPager.getChildAt(0);
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        // A page that is not bound has no holder, and then nothing happens.
        if (viewHolder != null && viewHolder instanceof PlaylistWordAdapter.WordViewHolder) {
            PlaylistWordAdapter.WordViewHolder holder = (PlaylistWordAdapter.WordViewHolder) viewHolder;
            if (isStart) {
                ((PlaylistWordEnlargeItemBinding) holder.binding).itemWordVoiceImg.playAnimation();
            } else {
                ((PlaylistWordEnlargeItemBinding) holder.binding).itemWordVoiceImg.cancelAnimation();
                ((PlaylistWordEnlargeItemBinding) holder.binding).itemWordVoiceImg.setProgress(0);
            }
        }
    }

    private void postItemAnimationDelayed(int position, boolean isStart) {
        binding.playlistWordViewPager.postDelayed(() -> applyItemAnimation(position, isStart), 50);
    }

    public static PlaylistWordPagerDialog newInstance(ArrayList<PlaylistWordBean> dataList, int position) {
        PlaylistWordPagerDialog dialog = new PlaylistWordPagerDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataList", dataList);
        bundle.putInt("position", position);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A tap outside does not close the dialog; it closes through dismiss, which onAddClicked
        // calls.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PopupPlaylistWordEniargeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // audioFocusManager is created in onViewCreated, so it exists whenever a player has been
        // made.
        if (audioPlayer != null) {
            audioPlayer.finish();
            audioFocusManager.releaseAudioFocus();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Unlike the other sheets, this one is centred, with no slide-up animation.
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            wordList = (ArrayList<PlaylistWordBean>) getArguments().getSerializable("dataList");
            position = getArguments().getInt("position");
        }

        audioFocusManager = new AudioFocusManager(requireActivity());

        adapter = new PlaylistWordAdapter(getContext(), wordList);
        binding.playlistWordViewPager.setAdapter(adapter);

        // 设置页面预加载数量
        binding.playlistWordViewPager.setOffscreenPageLimit(3);

        adapter.setOnItemClickListener(new PlaylistWordAdapter.OnWordClickListener() {
            @Override
            public void onAudioClicked(String audioUrl) {
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                // Clearing the URL skips the same-URL check in playAudio, so a tap always restarts
                // the clip.
                currentAudioUrl = null; // 强制播放
                if (!NetworkUtil.isNetworkConnected(requireActivity())) {
                    ToastUtil.showShortToast(requireActivity(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                playAudio(audioUrl);
            }

            @Override
            public void onAddClicked() {
                dismiss();
            }
        });

        // Jumps to the starting page without animation before the page callback is registered.
        binding.playlistWordViewPager.setCurrentItem(position, false);

        //监听页面滑动
        binding.playlistWordViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                PlaylistWordPagerDialog.this.position = position;
                // The 300 ms delay lets the pager settle, and playCurrentAudio checks isAdded
                // because the dialog may have closed by then.
                binding.playlistWordViewPager.postDelayed(this::playCurrentAudio, 300);
            }

            private void playCurrentAudio() {
                // Nothing plays once the dialog has closed.
                if (!isAdded()) return;
                if (wordList == null || wordList.isEmpty()) {
                    ToastUtil.showToast("播放失败");
                    return;
                }

                // A local name that only holds the URL; playAudio still compares it with the
                // field.
                String currentAudioUrl = wordList.get(position).getAudioUrl();
                if (TextUtil.isEmpty(currentAudioUrl)) {
                    return;
                }
                playAudio(currentAudioUrl);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Playback stops as soon as a drag starts, so a clip never runs while the user is
                // moving to another page.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    try {
                        if (audioPlayer != null) {
                            audioPlayer.finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
