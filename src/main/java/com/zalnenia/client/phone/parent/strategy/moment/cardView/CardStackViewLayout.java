package com.zalnenia.client.phone.parent.strategy.moment.cardView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.strategy.moment.cardView.cardstack.CardDragDetector;
import com.zalnenia.client.phone.parent.strategy.moment.cardView.cardstack.CardUtils;
import com.zalnenia.client.phone.parent.strategy.moment.cardView.cardstack.MarginsEvaluator;

import java.util.ArrayList;
import java.util.List;

/**
 * 层叠卡片：最上面一张可左右滑走，下面的卡片依次上移
 */
public class CardStackViewLayout extends RelativeLayout {

    /**
     * 卡片滑走回调
     */
    public interface CardSwipeListener {
        /**
         * @param index     滑走卡片在数据中的位置
         * @param direction 方向：0 向左，1 向右
         */
        void onCardDiscarded(int index, int direction);
    }

    // 同时显示的卡片数
    private static final int STACK_SIZE = 3;
    // 每层卡片的上边距差
    private static final int STACK_OFFSET = 24;

    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private CardSwipeListener listener;
    private CardDragDetector dragDetector;
    // 从上到下的卡片
    private final List<RecyclerView.ViewHolder> holders = new ArrayList<>();
    private int topIndex = 0;
    private boolean dragging = false;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            topIndex = 0;
            renderCards();
        }
    };

    public CardStackViewLayout(Context context) {
        this(context, null);
    }

    public CardStackViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragDetector = new CardDragDetector(context, new CardDragDetector.DragCallback() {
            @Override
            public boolean onDragStart(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                dragging = true;
                moveTopCard(e1, e2);
                return true;
            }

            @Override
            public boolean onDragMove(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                moveTopCard(e1, e2);
                return true;
            }

            @Override
            public boolean onDragEnd(MotionEvent e1, MotionEvent e2) {
                dragging = false;
                releaseTopCard();
                return true;
            }

            @Override
            public boolean onTap() {
                return false;
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(dataObserver);
        topIndex = 0;
        renderCards();
    }

    public void setListener(CardSwipeListener listener) {
        this.listener = listener;
    }

    /**
     * 局部刷新指定位置的卡片（只刷新正在显示的）
     */
    public void notifyItemChanged(int position, List<Object> payloads) {
        int depth = position - topIndex;
        if (adapter == null || depth < 0 || depth >= holders.size()) {
            return;
        }
        adapter.onBindViewHolder(holders.get(depth), position, payloads);
    }

    private void renderCards() {
        removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        int count = Math.min(STACK_SIZE, adapter.getItemCount() - topIndex);
        for (int depth = 0; depth < count; depth++) {
            int position = topIndex + depth;
            RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            holders.add(holder);
        }
        // 先加底层，顶层卡片最后加入以显示在最上面
        for (int depth = holders.size() - 1; depth >= 0; depth--) {
            addView(holders.get(depth).itemView, paramsForDepth(depth));
        }
    }

    private RelativeLayout.LayoutParams paramsForDepth(int depth) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = STACK_OFFSET * depth;
        params.leftMargin = STACK_OFFSET * depth;
        params.rightMargin = STACK_OFFSET * depth;
        return params;
    }

    private void moveTopCard(MotionEvent e1, MotionEvent e2) {
        if (holders.isEmpty() || e1 == null || e2 == null) {
            return;
        }
        View top = holders.get(0).itemView;
        float dx = e2.getRawX() - e1.getRawX();
        top.setTranslationX(dx);
        top.setRotation(dx / getWidth() * 15f);
    }

    private void releaseTopCard() {
        if (holders.isEmpty()) {
            return;
        }
        View top = holders.get(0).itemView;
        float dx = top.getTranslationX();
        if (Math.abs(dx) > getWidth() / 4f) {
            int direction = dx < 0 ? 0 : 1;
            top.animate().translationX(dx < 0 ? -getWidth() * 1.5f : getWidth() * 1.5f)
                    .setDuration(250)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            top.animate().setListener(null);
                            discardTopCard(direction);
                        }
                    }).start();
        } else {
            top.animate().translationX(0).rotation(0).setDuration(200).setListener(null).start();
        }
    }

    private void discardTopCard(int direction) {
        int discarded = topIndex;
        topIndex++;
        renderCards();
        // 剩余卡片从原层级上移到新层级
        for (int depth = 0; depth < holders.size(); depth++) {
            View card = holders.get(depth).itemView;
            RelativeLayout.LayoutParams from = paramsForDepth(depth + 1);
            RelativeLayout.LayoutParams to = paramsForDepth(depth);
            ValueAnimator animator = ValueAnimator.ofObject(new MarginsEvaluator(), from, to);
            animator.setDuration(200);
            animator.addUpdateListener(animation ->
                    card.setLayoutParams(CardUtils.cloneParams((RelativeLayout.LayoutParams) animation.getAnimatedValue())));
            animator.start();
        }
        if (listener != null) {
            listener.onCardDiscarded(discarded, direction);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 有卡片时按下的手势归卡片拖动（onTouchEvent 全部接管），外层 ViewPager 不再拦截去翻页
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !holders.isEmpty()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        dragDetector.onTouchEvent(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return dragDetector.onTouchEvent(event);
    }
}
