/*
 * Binds EditorActivity's view fields to views found by ID inside a source view, and sends clicks
 * on six of them to btnClick through debouncing listeners. The one-argument constructor searches
 * the window's decor view. Each lookup is required, so a missing or mistyped view makes
 * construction throw. unbind undoes all of this once: it nulls every bound field, detaches the six
 * listeners and drops its own references, and a second call throws IllegalStateException.
 */
package com.zalnenia.client.phone.parent.shoot;

import butterknife.Unbinder;

import com.zalnenia.client.phone.R;

public class EditorActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; unbind checks this to detect a repeated call.
     */
    private com.zalnenia.client.phone.parent.shoot.EditorActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach the listeners later.
     */
    private android.view.View viewBackBtn;
    private android.view.View viewPlayBtn;
    private android.view.View viewRemakeBtn;
    private android.view.View viewSaveBtn;
    private android.view.View viewRemakeText;
    private android.view.View viewSaveText;

    @androidx.annotation.UiThread
    public EditorActivity_ViewBinding(com.zalnenia.client.phone.parent.shoot.EditorActivity target) {
        // Uses the decor view as the search root, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @androidx.annotation.UiThread
    public EditorActivity_ViewBinding(final com.zalnenia.client.phone.parent.shoot.EditorActivity target, android.view.View source) {
        this.target = target;

        target.rootLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", android.widget.RelativeLayout.class);
        android.view.View view;
        // Each clickable view is fetched once as a plain View. That reference is cast into the
        // field, stored for unbind and given the listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'btnClick'");
        target.backBtn = butterknife.internal.Utils.castView(view, R.id.backBtn, "field 'backBtn'", android.widget.ImageView.class);
        viewBackBtn = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its
        // re-enable step, so a quick double tap reaches btnClick only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.btnClick(v);
            }
        });
        // These views are only assigned to fields and get no listeners, so unbind just nulls them.
        target.mPlayView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.videoPreviewView, "field 'mPlayView'", android.view.TextureView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.playBtn, "field 'playBtn' and method 'btnClick'");
        target.playBtn = butterknife.internal.Utils.castView(view, R.id.playBtn, "field 'playBtn'", android.widget.ImageView.class);
        viewPlayBtn = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.btnClick(v);
            }
        });
        target.currentTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.currentTime, "field 'currentTime'", android.widget.TextView.class);
        target.totalTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.totalTime, "field 'totalTime'", android.widget.TextView.class);
        target.seekBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", android.widget.SeekBar.class);
        target.btnLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", android.widget.LinearLayout.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.remakeBtn, "field 'remakeBtn' and method 'btnClick'");
        target.remakeBtn = butterknife.internal.Utils.castView(view, R.id.remakeBtn, "field 'remakeBtn'", android.widget.ImageView.class);
        viewRemakeBtn = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.btnClick(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'btnClick'");
        target.saveBtn = butterknife.internal.Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", android.widget.ImageView.class);
        viewSaveBtn = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.btnClick(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.remakeText, "field 'remakeText' and method 'btnClick'");
        target.remakeText = butterknife.internal.Utils.castView(view, R.id.remakeText, "field 'remakeText'", android.widget.TextView.class);
        viewRemakeText = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.btnClick(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.saveText, "field 'saveText' and method 'btnClick'");
        target.saveText = butterknife.internal.Utils.castView(view, R.id.saveText, "field 'saveText'", android.widget.TextView.class);
        viewSaveText = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.btnClick(v);
            }
        });
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        com.zalnenia.client.phone.parent.shoot.EditorActivity target = this.target;
        // A second unbind fails here rather than hitting the listener views that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so that the guard above trips on any later call.
        this.target = null;

        target.rootLayout = null;
        target.backBtn = null;
        target.mPlayView = null;
        target.playBtn = null;
        target.currentTime = null;
        target.totalTime = null;
        target.seekBar = null;
        target.btnLayout = null;
        target.remakeBtn = null;
        target.saveBtn = null;
        target.remakeText = null;
        target.saveText = null;

        // The listeners are detached before the references are dropped so the views no longer call
        // into the activity.
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewPlayBtn.setOnClickListener(null);
        viewPlayBtn = null;
        viewRemakeBtn.setOnClickListener(null);
        viewRemakeBtn = null;
        viewSaveBtn.setOnClickListener(null);
        viewSaveBtn = null;
        viewRemakeText.setOnClickListener(null);
        viewRemakeText = null;
        viewSaveText.setOnClickListener(null);
        viewSaveText = null;
    }
}
