/*
 * Shows an answer's uploaded photos in a ViewPager2 with a comment panel. The layout switches
 * between a full-height pager and a shortened pager above the comments. setData installs a new
 * adapter, moves the page callback to it, and, when there is more than one photo, installs edge
 * effects that show a toast at either end. Showing and hiding comments rebuilds a ConstraintSet
 * and applies it with a short transition. Comment actions and the play-state listener are
 * forwarded to the comment layout.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EdgeEffect;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.qa.adapter.PhotoViewAdapter;
import com.zalnenia.client.phone.parent.family.widget.TouchInterceptConstraintLayout;
import com.zalnenia.library.bean.family.UgcQaAnswerVO;
import com.zalnenia.library.bean.parent.comment.BaseUgcItem;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.QaPreviewViewPagerBinding;

public class QAViewPager extends TouchInterceptConstraintLayout {
    private QaPreviewViewPagerBinding binding;
    private QAPlayerView.OnPlayStateListener playStateListener;
    /**
     * Held so that setData can unregister the previous callback before it registers a new one.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;


    public QAViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public QAViewPager(Context context) {
        super(context);
        initView();
    }

    public QAViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    @SuppressLint("NewApi")
    public void initView() {
        // Attaches the inflated views to this layout, where the ConstraintSets below look them up
        // by id.
        binding = QaPreviewViewPagerBinding.inflate(LayoutInflater.from(getContext()), this);

        // Tapping the background shown with the comments asks the listener to show the controls.
        binding.commentBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playStateListener != null)
                    playStateListener.showController();
            }
        });
    }

    /**
     * beginDelayedTransition must run before applyTo so ChangeBounds records the old bounds; 10 ms
     * makes the change nearly instant.
     */
    private void applyWithAnimation(ConstraintSet constraintSet) {
        ChangeBounds transition = new ChangeBounds();
        transition.setDuration(10);
        transition.setInterpolator(new DecelerateInterpolator());
        TransitionManager.beginDelayedTransition(this, transition);
        constraintSet.applyTo(this);
    }


    public void sendComment(int type, String targetId, String extendId) {
        binding.imgCommentLayout.sendComment(type, targetId, extendId);
    }

    public void setCommentConfig(String ugcId, String targetId, String reportId, long time, String extendId, int extendType) {
        binding.imgCommentLayout.setConfig(ugcId, targetId, reportId, time, extendId, extendType);
    }


    public boolean isCommentShow() {
        return binding.imgCommentLayout.getVisibility() == VISIBLE;
    }

    /**
     * 展示评论区
     */
    public void showVerticalComment() {
        // The pager keeps a 16:9 ratio but gets a fixed sw_220dp height with no bottom anchor. The
        // comment layout, at height 0, stretches from the pager's bottom to the parent's bottom.
        binding.imgCommentLayout.setVisibility(VISIBLE);
        binding.commentBg.setVisibility(VISIBLE);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        constraintSet.setDimensionRatio(binding.viewPager.getId(), "16:9");
        constraintSet.clear(binding.viewPager.getId(), ConstraintSet.BOTTOM);
        constraintSet.constrainHeight(binding.viewPager.getId(), getResources().getDimensionPixelOffset(R.dimen.sw_220dp));

        constraintSet.connect(binding.imgCommentLayout.getId(), ConstraintSet.TOP, binding.viewPager.getId(), ConstraintSet.BOTTOM);
        constraintSet.connect(binding.imgCommentLayout.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.constrainHeight(binding.imgCommentLayout.getId(), 0);
        applyWithAnimation(constraintSet);
    }


    /**
     * 隐藏评论区
     */
    public void hideVerticalComment() {
        binding.imgCommentLayout.setVisibility(INVISIBLE);
        binding.commentBg.setVisibility(INVISIBLE);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        // The pager fills the parent at 9:16 again. The comment layout stays anchored below it at
        // height 0 but is invisible.
        constraintSet.clear(binding.viewPager.getId(), ConstraintSet.TOP);
        constraintSet.constrainHeight(binding.viewPager.getId(), 0);
        constraintSet.setDimensionRatio(binding.viewPager.getId(), "9:16");
        constraintSet.connect(binding.viewPager.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(binding.viewPager.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

        constraintSet.constrainHeight(binding.imgCommentLayout.getId(), 0);
        constraintSet.connect(binding.imgCommentLayout.getId(), ConstraintSet.TOP, binding.viewPager.getId(), ConstraintSet.BOTTOM);
        applyWithAnimation(constraintSet);
    }


    public void handlerMoreAction(String id, BaseUgcItem item, int position, int type, LifecycleOwner lifecycleOwner) {
        binding.imgCommentLayout.handlerMoreAction(id, item, position, type, lifecycleOwner);
    }


    public void setData(UgcQaAnswerVO bean, int position) {
        PhotoViewAdapter adapter = new PhotoViewAdapter(bean.getUploadDTOS());
        // Without this, each setData call would leave an earlier callback registered and still
        // updating the indicator.
        if (pageChangeCallback != null)
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        binding.viewPager.setAdapter(adapter);
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int pos) {
                if (playStateListener != null)
                    playStateListener.updateIndicator(pos);

                // Posted so the photo view is looked up after the pager has finished handling the
                // page change.
                binding.viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        setCurrentPhotoView(adapter.getPhotoViewAt(pos));
                    }
                });
            }
        };
        // Registered before setCurrentItem, so the initial jump, made without animation, reaches
        // the callback whenever it changes the page.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        binding.viewPager.setCurrentItem(position, false);

        if (bean.getUploadDTOS().size() > 1) {
            binding.viewPager.post(() -> {
                // ViewPager2 holds its RecyclerView as child 0, and replacing that view's edge
                // effect factory is how overscroll at either end is detected.
                RecyclerView recyclerView = (RecyclerView) binding.viewPager.getChildAt(0);
                recyclerView.setEdgeEffectFactory(new RecyclerView.EdgeEffectFactory() {
                    @NonNull
                    @Override
                    protected EdgeEffect createEdgeEffect(@NonNull RecyclerView view, int direction) {
                        return new EdgeEffect(view.getContext()) {
                            @Override
                            public void onPull(float deltaDistance, float displacement) {
                                super.onPull(deltaDistance, displacement);
                                // onPull runs while a drag is pulled past an edge, and onAbsorb
                                // runs when a fling hits one; both run the same position check.
                                handleEdge(direction);
                            }

                            @Override
                            public void onAbsorb(int velocity) {
                                super.onAbsorb(velocity);
                                handleEdge(direction);

                            }

                            // With 3 photos, last is 2. Overscrolling right on index 2 shows the
                            // last-item toast, overscrolling left on index 0 shows the first-item
                            // toast, and any other case shows nothing.
                            private void handleEdge(int direction) {
                                int currentPosition = binding.viewPager.getCurrentItem();
                                int last = binding.viewPager.getAdapter().getItemCount() - 1;

                                if (direction == RecyclerView.EdgeEffectFactory.DIRECTION_LEFT && currentPosition == 0) {
                                    ToastUtil.showLongToast(getContext(), "已经是第一个了");
                                } else if (direction == RecyclerView.EdgeEffectFactory.DIRECTION_RIGHT && currentPosition == last) {
                                    ToastUtil.showLongToast(getContext(), "已经是最后一个了");

                                }
                            }
                        };
                    }
                });
            });
        }
    }

    public void setOnVerticalDragListener(DragListener dragListener) {
        // Delegates to the drag support of the base layout.
        setDragListener(dragListener);
    }

    public void setOnPlayStateListener(QAPlayerView.OnPlayStateListener onPlayStateListener) {
        this.playStateListener = onPlayStateListener;
        // The comment layout receives the same listener, so its actions reach the same host.
        binding.imgCommentLayout.setOnPlayStateListener(onPlayStateListener);
    }

}
