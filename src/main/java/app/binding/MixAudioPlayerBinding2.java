/*
 * Collects the views of a ConstraintLayout-rooted layout into one immutable holder: name texts,
 * cover and blurred-background image views, a lyrics view, a login tip view, a play controller and
 * a separate top bar with its own name views. inflate builds the tree without letting the inflater
 * attach it, optionally adds it to the parent, and passes the root to bind. bind checks seventeen
 * child ids in a fixed order and fills one more field from the root itself. The first child it
 * cannot find ends the search, and it is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentAudioLoginTipView;
import com.zalnenia.client.phone.widget.play.ParentLrcView;
import com.zalnenia.client.phone.widget.play.ParentMixAudioControllerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MixAudioPlayerBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView albumName;

    @NonNull
    public final MarqueeTextView audioName;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageLoadView bigCover;

    @NonNull
    public final FrameLayout cardContainer;

    @NonNull
    public final ImageView domainColor;

    @NonNull
    public final TextView introduce;

    @NonNull
    public final ImageLoadView blurBg;

    @NonNull
    public final ImageLoadView cover;

    @NonNull
    public final ParentAudioLoginTipView loginView;

    @NonNull
    public final ParentLrcView lrcView;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final ParentMixAudioControllerView playController;

    /**
     * Filled from the root view, not from a child lookup, so it always refers to the same object
     * as getRoot().
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView topAlbumName;

    @NonNull
    public final MarqueeTextView topAudioName;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final LinearLayout topNameLayout;

    /**
     * Private, so instances come only from bind, after every looked-up child has passed a null
     * check.
     */
    private MixAudioPlayerBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView albumName,
                                   @NonNull MarqueeTextView audioName, @NonNull ImageView backBtn,
                                   @NonNull ImageLoadView bigCover, @NonNull FrameLayout cardContainer,
                                   @NonNull ImageView domainColor, @NonNull TextView introduce,
                                   @NonNull ImageLoadView blurBg, @NonNull ImageLoadView cover,
                                   @NonNull ParentAudioLoginTipView loginView, @NonNull ParentLrcView lrcView,
                                   @NonNull LinearLayout nameLayout, @NonNull ParentMixAudioControllerView playController,
                                   @NonNull ConstraintLayout contentLayout, @NonNull TextView topAlbumName,
                                   @NonNull MarqueeTextView topAudioName, @NonNull ConstraintLayout topLayout,
                                   @NonNull LinearLayout topNameLayout) {
        this.rootView = rootView;
        this.albumName = albumName;
        this.audioName = audioName;
        this.backBtn = backBtn;
        this.bigCover = bigCover;
        this.cardContainer = cardContainer;
        this.domainColor = domainColor;
        this.introduce = introduce;
        this.blurBg = blurBg;
        this.cover = cover;
        this.loginView = loginView;
        this.lrcView = lrcView;
        this.nameLayout = nameLayout;
        this.playController = playController;
        this.contentLayout = contentLayout;
        this.topAlbumName = topAlbumName;
        this.topAudioName = topAudioName;
        this.topLayout = topLayout;
        this.topNameLayout = topNameLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MixAudioPlayerBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root's layout_ attributes have no
        // parent to generate params from and the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MixAudioPlayerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing the parent lets the inflater generate layout params for the root while
        // attachment stays false. The returned view is therefore the layout root, not the parent.
        // attachToParent then adds it by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.parent_module_activity_mix_audio_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MixAudioPlayerBinding2 bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each step stores its id before the lookup, and the first null breaks out of the block.
        // id then names the missing view and the later lookups are skipped. When several views are
        // missing, only the earliest one in this order is reported.
        missingId: {
            id = R.id.albumName;
            TextView albumName = ViewBindings.findChildViewById(rootView, id);
            if (albumName == null) {
                break missingId;
            }

            id = R.id.audioName;
            MarqueeTextView audioName = ViewBindings.findChildViewById(rootView, id);
            if (audioName == null) {
                break missingId;
            }

            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.bigIvCover;
            ImageLoadView bigCover = ViewBindings.findChildViewById(rootView, id);
            if (bigCover == null) {
                break missingId;
            }

            id = R.id.cardContainer;
            FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.domainColor;
            ImageView domainColor = ViewBindings.findChildViewById(rootView, id);
            if (domainColor == null) {
                break missingId;
            }

            id = R.id.introduce;
            TextView introduce = ViewBindings.findChildViewById(rootView, id);
            if (introduce == null) {
                break missingId;
            }

            id = R.id.ivBlurBg;
            ImageLoadView blurBg = ViewBindings.findChildViewById(rootView, id);
            if (blurBg == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.login_view;
            ParentAudioLoginTipView loginView = ViewBindings.findChildViewById(rootView, id);
            if (loginView == null) {
                break missingId;
            }

            id = R.id.lrcView;
            ParentLrcView lrcView = ViewBindings.findChildViewById(rootView, id);
            if (lrcView == null) {
                break missingId;
            }

            id = R.id.nameLayout;
            LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.play_controller;
            ParentMixAudioControllerView playController = ViewBindings.findChildViewById(rootView, id);
            if (playController == null) {
                break missingId;
            }

            // The root itself serves as contentLayout with no lookup, and id is left unchanged
            // here, so this step can never take the missing-view path. The cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.topAlbumName;
            TextView topAlbumName = ViewBindings.findChildViewById(rootView, id);
            if (topAlbumName == null) {
                break missingId;
            }

            id = R.id.topAudioName;
            MarqueeTextView topAudioName = ViewBindings.findChildViewById(rootView, id);
            if (topAudioName == null) {
                break missingId;
            }

            // A nested ConstraintLayout found inside the root, distinct from the root that
            // contentLayout holds.
            id = R.id.topLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.topNameLayout;
            LinearLayout topNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (topNameLayout == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters, and several of them
            // share a type (TextView, ImageLoadView, ConstraintLayout, LinearLayout). A swap among
            // those would still compile but would assign views to the wrong fields.
            return new MixAudioPlayerBinding2((ConstraintLayout) rootView, albumName, audioName, backBtn, bigCover,
                    cardContainer, domainColor, introduce, blurBg, cover, loginView, lrcView, nameLayout,
                    playController, contentLayout, topAlbumName, topAudioName, topLayout, topNameLayout);
        }
        // Reached only through a break. getResourceName turns the stored int id into its
        // package:type/entry form for the message, so a missing back button yields a name ending
        // in id/back_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
