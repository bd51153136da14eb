/*
 * Shows a bottom-anchored, three-page introduction with one image per page and a title and
 * subtitle under the pager. The page lists are built in onViewCreated. onStart then attaches the
 * page adapter, the dot indicator and a page-change callback, and it does this once. Selecting a
 * page updates the dots and texts and restarts a Timer that, after 3 s, posts advancePage to the
 * main thread. Auto-scroll, taps on the image and the button all move forward one page. The button
 * on the last page (index 2) calls the finish listener and closes the dialog.
 */
package com.zalnenia.client.phone.parent.family.moment.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.widget.CommonLineaLeftLayoutItemDecoration;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.binding.HomeBannerPointItemBinding;
import app.binding.GrowthMomentHintBinding;

/**
 * 用户成长瞬间提示弹窗
 */
public class MomentHintDialog extends DialogFragment {

    /**
     * Assigned in onCreateView; every view access in this class goes through it.
     */
    private GrowthMomentHintBinding binding;
    /**
     * Filled in onViewCreated and read by both adapters and the paging logic, so those must not
     * run before it. IndicatorAdapter guards the null case in getItemCount.
     */
    private List<Integer> pageImages;
    /**
     * Index-aligned with pageImages, so showPage(position) reads the entry for the page with the
     * same index.
     */
    private List<Pair<String, String>> pageTexts; // 每页的标题与副标题
    /**
     * A non-null value means an auto-scroll is scheduled; stopAutoScroll cancels it and clears it
     * back to null.
     */
    private Timer timer;
    /**
     * Milliseconds before the first auto-advance after a page is selected.
     */
    private final long delay = 3000;
    /**
     * Milliseconds between later auto-advances. In practice each advance selects a new page, and
     * that restarts the timer with the initial delay.
     */
    private final long period = 3000;
    private IndicatorAdapter indicatorAdapter;
    /**
     * Read back from the arguments in onViewCreated and spliced into the third page's title and
     * the last page's button label.
     */
    private String userName = "";

    // 完成回调接口
    public interface HintFinishListener {
        void onFinish();
    }

    /**
     * Set only by newInstance and not stored in the arguments, so a dialog recreated by the
     * framework has no listener; onNextClick checks for null.
     */
    private HintFinishListener finishListener;

    public static MomentHintDialog newInstance(String userName, HintFinishListener finishListener) {
        MomentHintDialog dialog = new MomentHintDialog();
        dialog.finishListener = finishListener;
        Bundle args = new Bundle();
        args.putString("", userName);
        dialog.setArguments(args);
        return dialog;
    }

    public MomentHintDialog() {
    }

    /**
     * Skips showing once the manager has saved its state, because committing the show transaction
     * then would throw an IllegalStateException.
     */
    public void showSafely(FragmentManager manager, String tag) {
        if (manager.isStateSaved()) {
            return;
        }
        show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must be requested before the dialog's content is set; DialogFragment sets that content
        // after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GrowthMomentHintBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer so its background thread stops posting page advances after the
        // fragment is gone.
        stopAutoScroll();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 布局参数适配底部弹窗
        Dialog dialog = getDialog();
        // The window fills the width with a transparent background, but its height wraps the
        // content and it sits at the bottom. The MATCH_PARENT height from setLayout is overridden
        // by the attributes below.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度自适应内容，不占满全屏
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.BottomUpDialogAnimation); // 底部动画
        }
        // 页面、指示点与翻页回调只设置一次，回到前台时 onStart 会再次执行
        if (binding.dialogMomentHintViewPager.getAdapter() != null) {
            return;
        }
        binding.dialogMomentHintViewPager.setAdapter(new PageAdapter());
        indicatorAdapter = new IndicatorAdapter();
        binding.bannerPointRecyclerView.setAdapter(indicatorAdapter);
        binding.bannerPointRecyclerView.addItemDecoration(new CommonLineaLeftLayoutItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.sw_4dp)));

        binding.dialogMomentHintViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting a page schedules the next auto-advance a full delay later, whether the
                // selection came from the timer, a tap or a swipe.
                if (position != pageImages.size()) {
                    startAutoScroll();
                }
                indicatorAdapter.setSelectedIndex(position);
                showPage(position);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            userName = getArguments().getString("");
        }
        // 初始化图片资源
        pageImages = new ArrayList<>();
        pageTexts = new ArrayList<>();
        pageImages.add(R.mipmap.icon_moment_hint_page_one);
        pageTexts.add(new Pair<>("成长瞬间 全新上线", "宝贝行为瞬间一键选择"));

        pageImages.add(R.mipmap.icon_moment_hint_page_two);
        pageTexts.add(new Pair<>("写下你的内心感受", "文字记录成长瞬间"));

        pageImages.add(R.mipmap.icon_moment_hint_page_three);
        pageTexts.add(new Pair<>(""+userName+"此刻的可爱模样", "图片视频皆可上传"));

        // 按钮点击
        binding.dialogMomentHintButton.setOnClickListener(this::onNextClick);
        binding.dialogMomentHintClose.setOnClickListener(this::onCloseClick);
    }

    // 按钮点击事件
    private void onNextClick(View v) {
        // Index 2 is the last of the three pages; only there does the button finish and close.
        if (binding.dialogMomentHintViewPager.getCurrentItem() == 2) {
            if (finishListener != null) finishListener.onFinish();
            dismiss();
        } else if (binding.dialogMomentHintViewPager.getCurrentItem() <
                pageImages.size() - 1) {
            binding.dialogMomentHintViewPager.setCurrentItem(binding.dialogMomentHintViewPager
                    .getCurrentItem() + 1, true);
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Runs on the main thread via the Handler. On the last page it stops the timer instead of
     * advancing. For example, with three pages it stops while the current item is 2.
     */
    private void advancePage() {
        if (binding.dialogMomentHintViewPager.getCurrentItem() <
                pageImages.size() - 1) {
            binding.dialogMomentHintViewPager.setCurrentItem(binding.dialogMomentHintViewPager
                    .getCurrentItem() + 1, true);
        } else {
            stopAutoScroll();
        }
    }

    /**
     * Unlike stopAutoScroll, this leaves the timer field set after cancelling. It starts a new
     * schedule only if a page remains ahead.
     */
    private void restartAutoScroll() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (binding.dialogMomentHintViewPager.getCurrentItem() < pageImages.size() - 1) {
            startAutoScroll();
        }
    }

    /**
     * Called on every selection. The button label depends on the page: at position 2 it includes
     * userName.
     */
    private void showPage(int position) {
        Pair<String, String> pair = pageTexts.get(position);
        binding.dialogMomentHintTitle.setText(pair.first);
        binding.dialogMomentHintSubTitle.setText(pair.second);
        binding.dialogMomentHintButton.setText(position == 2 ? "" +userName
                + "的第一个成长瞬间" : "");
    }

    /**
     * The Handler is bound to the calling thread's looper, which is the main thread because the
     * page callback runs there. The TimerTask runs on the Timer's own thread and only posts
     * advancePage, so the pager is never touched off the main thread. Example: page 0 is selected
     * at t=0, the post arrives at t≈3000 and moves to page 1, and that selection reschedules the
     * next advance for t≈6000.
     */
    private void startAutoScroll() {
        if (pageImages.size() <= 1) return;
        final Handler handler = new Handler();
        final Runnable Update = this::advancePage;
        // 先停掉已有的计时器，避免重复计时
        stopAutoScroll();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, delay, period);
    }

    private void stopAutoScroll() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * One full-size, centred ImageView per entry of pageImages. Tapping the image behaves like the
     * auto-advance.
     */
    private class PageAdapter extends RecyclerView.Adapter<PageAdapter.ImageHolder> {

        @Override
        public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            return new PageAdapter.ImageHolder(imageView);
        }

        @Override
        public void onBindViewHolder(ImageHolder holder, int position) {
            holder.image.setImageResource(pageImages.get(position));
            holder.itemView.setOnClickListener(this::onPageClick);
        }


        @Override
        public int getItemCount() {
            return pageImages.size();
        }

        // 图片点击事件
        private void onPageClick(View v) {
            // Advances and reschedules auto-scroll. Taps on the last page do nothing.
            if (binding.dialogMomentHintViewPager.getCurrentItem() < pageImages.size() - 1) {
                binding.dialogMomentHintViewPager.setCurrentItem(binding.dialogMomentHintViewPager
                        .getCurrentItem() + 1, true);
                restartAutoScroll();
            }
        }

        class ImageHolder extends RecyclerView.ViewHolder {
            ImageView image;

            ImageHolder(View itemView) {
                super(itemView);
                image = (ImageView) itemView;
            }
        }
    }

    /**
     * One dot per page. The dot at selectedIndex is drawn as a wider bar.
     */
    private class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.IndicatorHolder> {

        private int selectedIndex = 0; // 默认第一页为选中

        public class IndicatorHolder extends BindingViewHolder<HomeBannerPointItemBinding> {
            public IndicatorHolder(ViewGroup parent) {
                super(HomeBannerPointItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull IndicatorAdapter.IndicatorHolder holder, int position) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.binding
                    .pointImage.getLayoutParams();
            if (position == selectedIndex) {
                holder.binding.pointImage.setEnabled(false);
                holder.binding.pointImage.setBackgroundResource(R.drawable.corners_bg_3_black);
                layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.sw_8dp);
                layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.sw_4dp);
            } else {
                holder.binding.pointImage.setEnabled(true);
                holder.binding.pointImage.setBackgroundResource(R.drawable.corners_bg_180_black_20);
                layoutParams.width = layoutParams.height = getResources()
                        .getDimensionPixelOffset(R.dimen.sw_4dp);
            }
            holder.binding.pointImage.setLayoutParams(layoutParams);
        }

        @NonNull
        @Override
        public IndicatorAdapter.IndicatorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new IndicatorHolder(parent);
        }

        /**
         * Rebinds every dot, so the previously selected one shrinks back as the new one widens.
         */
        public void setSelectedIndex(int index) {
            selectedIndex = index;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return pageImages == null ? 0 : pageImages.size();
        }
    }

}
