/*
 * Binds the preview player controls into one object: the back button and its frame, the bottom
 * bar, the comment view, the full-screen progress row with its time text, the full-screen button,
 * the seek bar, the play button, the loading view, the SurfaceView and another container. Unlike
 * the item bindings, inflate always inflates into a caller-supplied parent, and that parent
 * becomes the root. When built through inflate, every lookup therefore searches the parent's whole
 * subtree. bind walks twelve required ids in a fixed order and constructs the binding only when
 * each one resolves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.PlayerLoadingView;
import com.zalnenia.client.phone.widget.play.QAPlayerCommentView;

import java.util.Objects;

/**
 * 预览播放器布局绑定类（qa_preview_player_layout.xml）
 */
public final class PreviewPlayerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final FrameLayout backLayout;

    @NonNull
    public final View bottomViewLayout;

    @NonNull
    public final QAPlayerCommentView commentLayout;

    @NonNull
    public final LinearLayout fullProgressLayout;

    @NonNull
    public final AppCompatTextView fullProgressTime;

    @NonNull
    public final LinearLayout fullScreenBtn;

    @NonNull
    public final AppCompatSeekBar fullSeekBar;

    @NonNull
    public final AppCompatImageView playBtn;

    @NonNull
    public final PlayerLoadingView playLoading;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final View viewLayout;

    /**
     * Private, so instances come only from bind, which guarantees every argument was found.
     */
    private PreviewPlayerBinding(
            @NonNull View rootView,
            @NonNull AppCompatImageView backButton,
            @NonNull FrameLayout backLayout,
            @NonNull View bottomViewLayout,
            @NonNull QAPlayerCommentView commentLayout,
            @NonNull LinearLayout fullProgressLayout,
            @NonNull AppCompatTextView fullProgressTime,
            @NonNull LinearLayout fullScreenBtn,
            @NonNull AppCompatSeekBar fullSeekBar,
            @NonNull AppCompatImageView playBtn,
            @NonNull PlayerLoadingView playLoading,
            @NonNull SurfaceView surfaceView,
            @NonNull View viewLayout
    ) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.backLayout = backLayout;
        this.bottomViewLayout = bottomViewLayout;
        this.commentLayout = commentLayout;
        this.fullProgressLayout = fullProgressLayout;
        this.fullProgressTime = fullProgressTime;
        this.fullScreenBtn = fullScreenBtn;
        this.fullSeekBar = fullSeekBar;
        this.playBtn = playBtn;
        this.playLoading = playLoading;
        this.surfaceView = surfaceView;
        this.viewLayout = viewLayout;
    }

    /**
     * 为根视图绑定布局
     */
    @NonNull
    public static PreviewPlayerBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. A null at any step falls through all enclosing ifs to the
        // throw with id still holding that step's resource. For example, a missing fullSeekBar is
        // reported as fullSeekBar, and playBtn through viewLayout are never searched. Because the
        // order is fixed, only the first missing view is reported even when several are absent.
        int id;
        id = R.id.back;
        AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.backLayout;
            FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout != null) {
                id = R.id.bottomViewLayout;
                View bottomViewLayout = ViewBindings.findChildViewById(rootView, id);
                if (bottomViewLayout != null) {
                    id = R.id.commentLayout;
                    QAPlayerCommentView commentLayout = ViewBindings.findChildViewById(rootView, id);
                    if (commentLayout != null) {
                        id = R.id.fullProgressLayout;
                        LinearLayout fullProgressLayout = ViewBindings.findChildViewById(rootView, id);
                        if (fullProgressLayout != null) {
                            id = R.id.fullProgressTime;
                            AppCompatTextView fullProgressTime = ViewBindings.findChildViewById(rootView, id);
                            if (fullProgressTime != null) {
                                id = R.id.fullScreenBtn;
                                LinearLayout fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
                                if (fullScreenBtn != null) {
                                    id = R.id.fullSeekBar;
                                    AppCompatSeekBar fullSeekBar = ViewBindings.findChildViewById(rootView, id);
                                    if (fullSeekBar != null) {
                                        id = R.id.playBtn;
                                        AppCompatImageView playBtn = ViewBindings.findChildViewById(rootView, id);
                                        if (playBtn != null) {
                                            id = R.id.playLoading;
                                            PlayerLoadingView playLoading = ViewBindings.findChildViewById(rootView, id);
                                            if (playLoading != null) {
                                                id = R.id.surfaceView;
                                                SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
                                                if (surfaceView != null) {
                                                    id = R.id.viewLayout;
                                                    View viewLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewLayout != null) {
                                                        // No cast is applied to rootView, so any View can be
                                                        // bound as long as all twelve children exist under
                                                        // it.
                                                        return new PreviewPlayerBinding(rootView, backButton, backLayout, bottomViewLayout, commentLayout, fullProgressLayout, fullProgressTime, fullScreenBtn, fullSeekBar, playBtn, playLoading, surfaceView, viewLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName supplies the package-qualified resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 将布局膨胀并附加到父视图，然后绑定父视图
     */
    @NonNull
    public static PreviewPlayerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked up front, so a null parent fails with a NullPointerException whose message is
        // "parent" before any inflation happens.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated content to parent, so nothing further
        // needs adding here.
        inflater.inflate(R.layout.qa_preview_player_layout, parent);
        // Binding parent means getRoot later returns the caller's container, and the search covers
        // everything inside parent, not only the newly inflated views.
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the parent passed to inflate, or the view given to bind directly.
        return rootView;
    }
}
