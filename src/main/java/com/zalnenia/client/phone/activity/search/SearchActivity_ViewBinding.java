/*
 * Wires ten clickable views of SearchActivity to its single onViewClicked(View) handler, passing
 * the clicked view so the activity can branch on its id. Unlike the top bar binding, no activity
 * fields are assigned. The class only keeps each found view so unbind can remove its listener.
 * Views are looked up under the window's decor view unless a root is given, and binding throws if
 * any of the ids is missing.
 */
package com.zalnenia.client.phone.activity.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind treats null here as its already-cleared marker.
     */
    private SearchActivity target;

    private View historyClearBtnView;

    private View seasonBtnView;

    private View episodeBtnView;

    private View childrenSongAlbumView;

    private View childrenSongAlbumSingleView;

    private View listenAnimationAlbumView;

    private View listenAnimationAlbumSingleView;

    private View listenMovieView;

    private View playlistOutView;

    private View playlistInView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Searches the whole window, so the ids may sit anywhere in the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        View view;
        // The message names only the method because no field is bound for this id; it appears in
        // the exception findRequiredView throws when the id is missing.
        view = Utils.findRequiredView(source, R.id.history_clear_btn, "method 'onViewClicked'");
        historyClearBtnView = view;
        // Each listener forwards the view it received, so onViewClicked gets the tapped view
        // itself, for example the seasonBtn view, and must tell the ten sources apart on its own.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The same pattern repeats for each remaining id; adding a clickable view means adding a
        // field, a lookup here and a matching release in unbind.
        view = Utils.findRequiredView(source, R.id.seasonBtn, "method 'onViewClicked'");
        seasonBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.episodeBtn, "method 'onViewClicked'");
        episodeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.children_song_album, "method 'onViewClicked'");
        childrenSongAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.children_song_album_single, "method 'onViewClicked'");
        childrenSongAlbumSingleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.listen_animation_album, "method 'onViewClicked'");
        listenAnimationAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.listen_animation_album_single, "method 'onViewClicked'");
        listenAnimationAlbumSingleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.listen_movie, "method 'onViewClicked'");
        listenMovieView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.playlist_out, "method 'onViewClicked'");
        playlistOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.playlist_in, "method 'onViewClicked'");
        playlistInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Clears listeners only; the activity's own state is untouched because no activity fields were
     * bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the listeners are removed, so an exception below still leaves the binding
        // marked as cleared.
        target = null;

        // Detaching each listener breaks the reference it holds to the activity, so these views no
        // longer reach the activity through it.
        historyClearBtnView.setOnClickListener(null);
        historyClearBtnView = null;
        seasonBtnView.setOnClickListener(null);
        seasonBtnView = null;
        episodeBtnView.setOnClickListener(null);
        episodeBtnView = null;
        childrenSongAlbumView.setOnClickListener(null);
        childrenSongAlbumView = null;
        childrenSongAlbumSingleView.setOnClickListener(null);
        childrenSongAlbumSingleView = null;
        listenAnimationAlbumView.setOnClickListener(null);
        listenAnimationAlbumView = null;
        listenAnimationAlbumSingleView.setOnClickListener(null);
        listenAnimationAlbumSingleView = null;
        listenMovieView.setOnClickListener(null);
        listenMovieView = null;
        playlistOutView.setOnClickListener(null);
        playlistOutView = null;
        playlistInView.setOnClickListener(null);
        playlistInView = null;
    }
}
