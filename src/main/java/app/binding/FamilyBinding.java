/*
 * Turns the module_activity_family layout into one object whose final fields hold typed references
 * to its player, overlay and control views. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up sixteen children by id in a fixed order and builds the instance only
 * when every one is found. The root must be a RelativeLayout; it is returned by getRoot and also
 * exposed as container. If any child is absent, no instance is created, and a NullPointerException
 * naming that id is thrown instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.PlaySeanIpHeadView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerEpisodeViewV2;
import com.zalnenia.client.phone.widget.play.PlayerSettingAreaView;
import com.zalnenia.client.phone.widget.play.PlayerSingleTextTopView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.play.VideoPlayerView;

public final class FamilyBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes this same object as container too.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout guideParent;

    /**
     * Bound from id ivBack. bind depends on this id staying in the layout, so renaming it there
     * without changing R.id.ivBack below makes bind throw.
     */
    @NonNull
    public final ImageView backButton;

    /**
     * Bound from id ivDlna.
     */
    @NonNull
    public final ImageView dlnaButton;

    /**
     * Bound from id iv_hint_play_mode_change.
     */
    @NonNull
    public final ImageView playModeHintImage;

    @NonNull
    public final ImageView justListenLockImage;

    /**
     * Bound from id listen_title and typed as an ImageView, so the layout element with that id
     * must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView listenTitleImage;

    /**
     * Bound from id play_alpha_bg_view.
     */
    @NonNull
    public final ImageView playAlphaBgImage;

    @NonNull
    public final PlaySeanIpHeadView playHeadView;

    @NonNull
    public final RelativeRoundLayout playRoundView;

    @NonNull
    public final PlayerSettingAreaView playSettingAreaView;

    @NonNull
    public final PlayerDlnaViewV2 playerDlnaView;

    @NonNull
    public final PlayerEpisodeViewV2 playerEpisodeView;

    @NonNull
    public final PlayerSingleTextTopView playerTopView;

    @NonNull
    public final VideoPlayerView playerView;

    /**
     * Not a lookup: bind fills it with the root view, so it and getRoot() refer to one object.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ScreenLockView screenLockView;

    /**
     * Bound from id tvQuitListen; it is the last lookup, so it is checked only when all fifteen
     * before it were found.
     */
    @NonNull
    public final TextView quitListenText;

    /**
     * Only bind calls this, after all sixteen lookups succeeded. Six parameters in a row are
     * ImageViews, so the argument order in bind alone decides which image each field holds.
     */
    private FamilyBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout guideParent,
            @NonNull ImageView backButton, @NonNull ImageView dlnaButton,
            @NonNull ImageView playModeHintImage, @NonNull ImageView justListenLockImage,
            @NonNull ImageView listenTitleImage, @NonNull ImageView playAlphaBgImage,
            @NonNull PlaySeanIpHeadView playHeadView, @NonNull RelativeRoundLayout playRoundView,
            @NonNull PlayerSettingAreaView playSettingAreaView,
            @NonNull PlayerDlnaViewV2 playerDlnaView,
            @NonNull PlayerEpisodeViewV2 playerEpisodeView,
            @NonNull PlayerSingleTextTopView playerTopView, @NonNull VideoPlayerView playerView,
            @NonNull RelativeLayout container, @NonNull ScreenLockView screenLockView,
            @NonNull TextView quitListenText) {
        this.rootView = rootView;
        this.guideParent = guideParent;
        this.backButton = backButton;
        this.dlnaButton = dlnaButton;
        this.playModeHintImage = playModeHintImage;
        this.justListenLockImage = justListenLockImage;
        this.listenTitleImage = listenTitleImage;
        this.playAlphaBgImage = playAlphaBgImage;
        this.playHeadView = playHeadView;
        this.playRoundView = playRoundView;
        this.playSettingAreaView = playSettingAreaView;
        this.playerDlnaView = playerDlnaView;
        this.playerEpisodeView = playerEpisodeView;
        this.playerTopView = playerTopView;
        this.playerView = playerView;
        this.container = container;
        this.screenLockView = screenLockView;
        this.quitListenText = quitListenText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing no parent and false, so the root gets no parent-generated layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflated root itself is returned and a non-null parent
        // only supplies layout params. Attaching is done separately below. attachToParent set to
        // true requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.module_activity_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FamilyBinding bind(@NonNull View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        // Each lookup stores its id in id before searching, and a null result breaks out of this
        // block, skipping the constructor. Example: if guide_parent and ivBack are found but
        // ivDlna is not, the break happens with id equal to R.id.ivDlna, and the message names
        // ivDlna.
        missingId: {
            id = R.id.guide_parent;
            FrameLayout guideParent = ViewBindings.findChildViewById(rootView, id);
            if (guideParent == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.ivDlna;
            ImageView dlnaButton = ViewBindings.findChildViewById(rootView, id);
            if (dlnaButton == null) {
                break missingId;
            }

            id = R.id.iv_hint_play_mode_change;
            ImageView playModeHintImage = ViewBindings.findChildViewById(rootView, id);
            if (playModeHintImage == null) {
                break missingId;
            }

            id = R.id.ivJustListenLock;
            ImageView justListenLockImage = ViewBindings.findChildViewById(rootView, id);
            if (justListenLockImage == null) {
                break missingId;
            }

            id = R.id.listen_title;
            ImageView listenTitleImage = ViewBindings.findChildViewById(rootView, id);
            if (listenTitleImage == null) {
                break missingId;
            }

            id = R.id.play_alpha_bg_view;
            ImageView playAlphaBgImage = ViewBindings.findChildViewById(rootView, id);
            if (playAlphaBgImage == null) {
                break missingId;
            }

            id = R.id.play_head_view;
            PlaySeanIpHeadView playHeadView = ViewBindings.findChildViewById(rootView, id);
            if (playHeadView == null) {
                break missingId;
            }

            id = R.id.playRoundView;
            RelativeRoundLayout playRoundView = ViewBindings.findChildViewById(rootView, id);
            if (playRoundView == null) {
                break missingId;
            }

            id = R.id.play_setting_area_view;
            PlayerSettingAreaView playSettingAreaView = ViewBindings.findChildViewById(rootView, id);
            if (playSettingAreaView == null) {
                break missingId;
            }

            id = R.id.player_dlna_view;
            PlayerDlnaViewV2 playerDlnaView = ViewBindings.findChildViewById(rootView, id);
            if (playerDlnaView == null) {
                break missingId;
            }

            id = R.id.player_episode_view;
            PlayerEpisodeViewV2 playerEpisodeView = ViewBindings.findChildViewById(rootView, id);
            if (playerEpisodeView == null) {
                break missingId;
            }

            id = R.id.player_top_view;
            PlayerSingleTextTopView playerTopView = ViewBindings.findChildViewById(rootView, id);
            if (playerTopView == null) {
                break missingId;
            }

            id = R.id.player_view;
            VideoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // The root is cast, not searched for. A root of another type throws ClassCastException
            // here, after the fourteen lookups above have already passed.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.screen_lock_view;
            ScreenLockView screenLockView = ViewBindings.findChildViewById(rootView, id);
            if (screenLockView == null) {
                break missingId;
            }

            id = R.id.tvQuitListen;
            TextView quitListenText = ViewBindings.findChildViewById(rootView, id);
            if (quitListenText == null) {
                break missingId;
            }

            // Arguments must stay in the constructor's parameter order. The ImageView arguments
            // could be swapped and still compile, but the fields would then point at the wrong
            // views. The root appears twice, as rootView and inside container.
            return new FamilyBinding((RelativeLayout) rootView, guideParent, backButton, dlnaButton,
                    playModeHintImage, justListenLockImage, listenTitleImage, playAlphaBgImage,
                    playHeadView, playRoundView, playSettingAreaView, playerDlnaView,
                    playerEpisodeView, playerTopView, playerView, container, screenLockView,
                    quitListenText);
        }
        // Only reachable through a break, so id is the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
