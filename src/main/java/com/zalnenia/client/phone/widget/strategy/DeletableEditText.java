/*
 * An EditText whose input connection turns a one-character backward delete from the soft keyboard
 * into a DEL key press, so key-event handlers see it as a backspace. All other input passes
 * through to the connection that the base class creates.
 */
package com.zalnenia.client.phone.widget.strategy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class DeletableEditText extends AppCompatEditText {

    public DeletableEditText(Context context) {
        super(context);
    }

    public DeletableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeletableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        return new DeleteInputConnection(connection, true);
    }

    private static class DeleteInputConnection extends InputConnectionWrapper {

        public DeleteInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Only a delete of exactly one character before the cursor and none after is
            // rewritten; longer or forward deletes reach the wrapped connection unchanged. The up
            // event is sent only if the down event succeeded, and the method returns true only
            // when both succeed.
            if (beforeLength == 1 && afterLength == 0) {
                // 模拟删除按键
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            return super.sendKeyEvent(event);
        }
    }
}
