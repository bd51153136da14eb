/*
 * Shows the photos or the single video picked for a new moment full screen, with optional
 * deletion. ARouter fills the launch fields, initView decides whether the pager or the video
 * player is visible, and initData builds the index bookkeeping and wires up the pager or the
 * player. Each deletion removes the item from mediaItems and records its original position.
 * Leaving through the back button or the back key returns those positions as a RESULT_OK result.
 * Deleting the last remaining item instead returns a deletedAll flag.
 */
package com.zalnenia.client.phone.parent.family.moment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyActivity;
import com.zalnenia.client.phone.parent.family.qa.adapter.PhotoViewAdapter;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.utils.ToastUtil;
import com.zhihu.matisse.internal.widget.CustomVideoPlayerView;

import java.util.ArrayList;

import app.binding.GrowthMomentPreviewBinding;

/**
 * 描 述：发布动态-照片视频预览页
 */
@Route(path = "/activity/parent/growth/moment/preview")
public class GrowthMomentPreviewActivity extends BaseUserFamilyActivity<GrowthMomentPreviewBinding> {

    @Autowired(name = "startIndex")
    public int startIndex;
    @Autowired(name = "isDel")
    public boolean canDelete;
    @Autowired(name = "isType")
    public boolean isVideo;
    @Autowired(name = "mediaItems")
    public ArrayList<UploadDTOS> mediaItems;

    /**
     * Pager position that delete acts on. Only updatePageIndicator writes it, so in video mode it
     * stays 0 and a delete removes the first item.
     */
    private int currentIndex;
    // original positions of the items still shown, kept parallel to mediaItems
    private ArrayList<Integer> remainingIndexes = new ArrayList<>();
    /**
     * Original positions of the deleted items, in the order they were deleted. They are returned
     * unsorted, so the receiver has to sort them before removing by index.
     */
    private ArrayList<Integer> deletedIndexes = new ArrayList<>();


    /**
     * Lists each original position 0 to n-1 once, so deleteCurrentItem can map a pager position
     * back to where the item first was. With a null list, the index list stays empty.
     */
    @Override
    protected void initData() {
        if (mediaItems != null) {
            remainingIndexes.clear();
            for (int i = 0; i < mediaItems.size(); i++) {
                remainingIndexes.add(i);
            }
        }
        binding.backButton.setOnClickListener(this::onBackClicked);
        if (isVideo) {
            if (mediaItems != null) {
                // Video mode plays only the first item. The loading view is hidden when the player
                // reports ready or an error, not right away.
                String path = this.mediaItems.get(0).getUrl();
                binding.videoView.loadVideo(path, true);
                binding.videoView.setListener(new CustomVideoPlayerView.PlayerListener() {
                    @Override
                    public void onPlaybackReady() {
                        hideBaseLoadingView();
                    }

                    @Override
                    public void onPlaybackError() {
                        ToastUtil.showCustomBlackToast(getBaseContext(), "网络走丢了");
                        hideBaseLoadingView();
                    }
                });

            }
        } else {
            PhotoViewAdapter adapter = new PhotoViewAdapter(this.mediaItems);
            this.binding.previewPager.setAdapter(adapter);
            // Jumps without animation. The page callback is registered after this jump, so the
            // jump never reaches onPageSelected. The start page's indicator is therefore set by
            // the posted showStartPage, which runs after the current message finishes.
            this.binding.previewPager.setCurrentItem(this.startIndex, false);
            this.binding.previewPager.post(this::showStartPage);
            this.binding.previewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                // Starts at the page jumped to above, until the first onPageSelected.
                private int selectedPage = binding.previewPager.getCurrentItem();
                // Holds the latest scroll state so onPageScrolled reacts only while the user is
                // dragging.
                private int scrollState = ViewPager2.SCROLL_STATE_IDLE;
                // Each edge toast shows at most once per selected page, and onPageSelected clears
                // both flags.
                private boolean firstToastShown = false;
                private boolean lastToastShown = false;

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    this.scrollState = state;
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // Recomputed on every call so it follows the adapter's count after deletions.
                    int lastIndex = binding.previewPager.getAdapter().getItemCount() - 1;
                    if (scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                        // Dragging on page 0 with zero offset means the user is pulling past the
                        // first page. For example, with 5 items a rightward drag on page 0 reports
                        // position 0 and offset 0, and the toast shows once.
                        if (selectedPage == 0
                                && position == 0
                                && positionOffset == 0f
                                && !firstToastShown) {
                            ToastUtil.showCustomBlackToast(getBaseContext(), "已经是第一个了");
                            firstToastShown = true;
                        }
                        // Same check at the far end: with 5 items lastIndex is 4, so a drag on
                        // page 4 that cannot move fires the last-item toast.
                        if (selectedPage == lastIndex
                                && position == lastIndex
                                && positionOffset == 0f
                                && !lastToastShown) {
                            ToastUtil.showCustomBlackToast(getBaseContext(), "已经是最后一个了");
                            lastToastShown = true;
                        }
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    this.selectedPage = position;
                    // Keeps the position label and currentIndex in step with swipes, which is what
                    // lets delete target the visible page.
                    updatePageIndicator(selectedPage);
                    firstToastShown = false;
                    lastToastShown = false;
                }
            });
            hideBaseLoadingView();
        }
    }

    /**
     * Always returns RESULT_OK with the deleted list, even when nothing was deleted and the list
     * is empty.
     */
    private void onBackClicked(View view) {
        finishWithDeletedIndexes();
    }

    private void showStartPage() {
        updatePageIndicator(this.startIndex);
    }

    /**
     * Works through a worked case: items A B C D with original positions [0,1,2,3]. Deleting page
     * 1 records 1 and leaves [0,2,3]. Deleting page 1 again removes C and records 2, giving [1,2].
     * This relies on remainingIndexes having been filled by initData.
     */
    private void deleteCurrentItem(View view) {
        if (mediaItems == null || mediaItems.isEmpty()) return;
        int position = currentIndex;
        int originalIndex = remainingIndexes.get(position);
        deletedIndexes.add(originalIndex);
        // position is an int, so both removes drop by index rather than by value, which keeps the
        // two lists aligned.
        mediaItems.remove(position);
        remainingIndexes.remove(position);
        // Emptying the list finishes with only the deletedAll flag, and deletedIndexes is not sent
        // in this case.
        if (mediaItems.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("deletedAll", true);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        binding.previewPager.getAdapter().notifyDataSetChanged();
        // Stays on the same position, which now shows the next item, or steps back if the deleted
        // page was the last one. For example, removing page 2 of 3 leaves 2 items and shows index
        // 1.
        int newIndex = Math.min(position, mediaItems.size() - 1);
        binding.previewPager.setCurrentItem(newIndex, false);
        updatePageIndicator(newIndex);
    }

    private void finishWithDeletedIndexes() {
        Intent intent = new Intent();
        intent.putIntegerArrayListExtra("deletedIndexList", deletedIndexes);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Also the only writer of currentIndex. Position 0 with 5 items shows 1/5.
     */
    private void updatePageIndicator(int position) {
        currentIndex = position;
        binding.positionText.setText((position + 1) + "/" + mediaItems.size());
    }

    @Override
    protected void initView() {
        showViewLoading();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarLightMode(this, true);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // Sizes the top spacer to the status bar so content sits below the translucent bar. A
        // height of zero or less keeps the layout's own value.
        if (statusBarHeight > 0) {
            ((ConstraintLayout.LayoutParams) binding.topView.getLayoutParams()).height = statusBarHeight;
        }
        binding.positionText.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        binding.deleteButton.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        binding.videoView.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        binding.previewPager.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        binding.deleteButton.setOnClickListener(this::deleteCurrentItem);
    }

    @Override
    protected GrowthMomentPreviewBinding bindParentView() {
        return GrowthMomentPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same exit as the back button, so deletions are reported
        // either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithDeletedIndexes();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
