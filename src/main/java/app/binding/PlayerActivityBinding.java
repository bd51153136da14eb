/*
 * Binds a player screen layout to typed fields for its five looked-up child views plus its root.
 * inflate builds the view tree and passes it to bind. bind looks up each id in turn and throws
 * naming the first missing one; otherwise it hands the views to the private constructor. The root
 * RelativeLayout is both what getRoot returns and the containerLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.PlayerEpisodeView;
import com.zalnenia.client.phone.widget.play.PlayerTopView;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.play.VideoPlayerView;

public final class PlayerActivityBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView alphaBgView;

    /**
     * Same object as the root: bind fills it by casting rootView, not by an id lookup.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final PlayerEpisodeView episodeView;

    @NonNull
    public final ScreenLockView screenLockView;

    @NonNull
    public final PlayerTopView topView;

    @NonNull
    public final VideoPlayerView playerView;

    /**
     * The parameters come in a different order from the field declarations, with containerLayout
     * after playerView; bind passes them by position in this order, so any reorder must change
     * both.
     */
    private PlayerActivityBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView alphaBgView, @NonNull PlayerEpisodeView episodeView,
            @NonNull PlayerTopView topView, @NonNull VideoPlayerView playerView,
            @NonNull RelativeLayout containerLayout, @NonNull ScreenLockView screenLockView) {
        this.rootLayout = rootLayout;
        this.alphaBgView = alphaBgView;
        this.episodeView = episodeView;
        this.topView = topView;
        this.playerView = playerView;
        this.containerLayout = containerLayout;

        this.screenLockView = screenLockView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, which bind expects;
        // attaching to parent, when asked for, follows by hand.
        View root = inflater.inflate(R.layout.module_activity_player1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerActivityBinding bind(@NonNull View rootView) {
        // id keeps the view currently looked up, so a missing one can be reported by name.
        int id;
        // The lookups stop at the first null, and id then names that view for the error below.
        missingId: {
            id = R.id.play_alpha_bg_view;
            ImageView alphaBgView = ViewBindings.findChildViewById(rootView, id);
            if (alphaBgView == null) {
                break missingId;
            }

            id = R.id.player_episode_view;
            PlayerEpisodeView episodeView = ViewBindings.findChildViewById(rootView, id);
            if (episodeView == null) {
                break missingId;
            }

            id = R.id.player_top_view;
            PlayerTopView topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.player_view;
            VideoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // This cast sits between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException before screen_lock_view is checked.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.screen_lock_view;
            ScreenLockView screenLockView = ViewBindings.findChildViewById(rootView, id);
            if (screenLockView == null) {
                break missingId;
            }

            return new PlayerActivityBinding((RelativeLayout) rootView, alphaBgView, episodeView,
                    topView, playerView, containerLayout, screenLockView);
        }
        // Turns the failing id into its resource name so the exception names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
