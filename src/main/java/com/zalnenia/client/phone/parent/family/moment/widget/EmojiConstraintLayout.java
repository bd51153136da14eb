/*
 * Hosts an emoji picker: it inflates a layout with a RecyclerView of emojis and a delete button,
 * and forwards emoji taps and delete presses to one listener. The RecyclerView's height is set to
 * the stored soft-keyboard height. A tap on delete sends one onDeleteClick. A long press starts a
 * runnable on the main-thread handler that sends onDeleteClick every 100 ms until the touch ends
 * or is cancelled. The deleting flag and the handler's queued callbacks are shared by the
 * long-click, touch and runnable code, and events are dropped while no listener is set.
 */
package com.zalnenia.client.phone.parent.family.moment.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.adapter.MomentEmojiAdapter;
import com.zalnenia.library.bean.moment.MomentActGetVO;

public class EmojiConstraintLayout extends ConstraintLayout {

    /**
     * onDeleteClick has an empty default, so a listener that only handles emoji taps need not
     * implement it.
     */
    public interface OnEmojiClickListener {

        void onEmojiClick(MomentActGetVO bean);

        default void onDeleteClick() {
        }
    }

    private MomentEmojiAdapter emojiAdapter;

    private OnEmojiClickListener emojiClickListener;

    /**
     * Bound to the main looper, so repeated deletes run on the UI thread, the same thread that
     * delivers the touch events that stop them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by a long press and cleared on ACTION_UP or ACTION_CANCEL; the runnable checks it, so a
     * run already queued does nothing after release.
     */
    private boolean deleting = false;

    public EmojiConstraintLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public EmojiConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmojiConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        inflate(context, R.layout.view_emoji_recycleview_layout,this);

        RecyclerView rv=findViewById(R.id.emojiRecyclerView);
        emojiAdapter = new MomentEmojiAdapter(getContext());
        rv.setAdapter(emojiAdapter);

        // The list takes the height reported for the soft keyboard, so the panel fills the same
        // vertical space.
        int kbHeight=KeyboardUtil.getKeyboardHeight(getContext());
        ConstraintLayout.LayoutParams lp= (ConstraintLayout.LayoutParams)rv.getLayoutParams();
        lp.height=kbHeight ;
        rv.setLayoutParams(lp);

        emojiAdapter.setOnEmojiClickListener(bean -> dispatchEmojiClick(bean));

        // 绑定删除键：点击删除一次，长按连续删除
        ImageView del = findViewById(R.id.deleteEmojiBtn);
        del.setOnClickListener(v -> dispatchDeleteClick(v));
        del.setOnLongClickListener(v -> onDeleteLongClick(v));
        del.setOnTouchListener((v, e) -> onDeleteTouch(v, e));
    }

    private void dispatchEmojiClick(MomentActGetVO bean) {
        if (emojiClickListener != null) emojiClickListener.onEmojiClick(bean);
    }

    private void dispatchDeleteClick(View v) {
        if (emojiClickListener != null) emojiClickListener.onDeleteClick();
    }

    /**
     * Returning true consumes the long press, so Android does not also fire the single click when
     * the finger lifts. The first delete is posted at once, not delayed.
     */
    private boolean onDeleteLongClick(View v){
        v.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
        deleting = true;
        handler.post(deleteRepeatRunnable);
        return true;
    }

    /**
     * Always returns false so the ImageView still receives the events and can detect click and
     * long click; this listener only stops the repetition.
     */
    private boolean onDeleteTouch(View v, MotionEvent e){
        if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            deleting = false;
            handler.removeCallbacks(deleteRepeatRunnable);
        }
        return false; // 让 ImageView 自己处理 click
    }

    /**
     * Reschedules itself 100 ms later only while deleting is true and a listener exists, so
     * repetition ends as soon as either condition fails.
     */
    private final Runnable deleteRepeatRunnable = new Runnable() {
        @Override public void run() {
            if (deleting && emojiClickListener != null) {
                emojiClickListener.onDeleteClick();
                handler.postDelayed(this, 100); // 0.1s 连续删
            }
        }
    };

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        this.emojiClickListener = listener;
    }
}
