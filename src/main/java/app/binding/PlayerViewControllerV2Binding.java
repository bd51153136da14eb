/*
 * Attaches the player_view_controller_v2 layout to an existing container and binds nine required
 * player views found under it. These are gesture, long-press, subtitle and lock views, a drawer, a
 * small back button and three FrameLayout areas. There is no detached inflation: inflate adds the
 * layout's views straight into the given parent and then binds that parent, so the binding's root
 * is the caller's own container. bind can also run alone on a container that already holds these
 * views. Any missing view makes bind throw, so a created binding never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playertool.PlayerDrawerLayout;
import com.zalnenia.client.phone.parent.playertool.view.PlayerLongPressView;
import com.zalnenia.client.phone.parent.playertool.view.SubtitleView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;
import com.zalnenia.client.phone.widget.play.ScreenLockViewV2;

import java.util.Objects;

public final class PlayerViewControllerV2Binding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever container the caller supplied, not an element of
     * the layout itself.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout endView;

    @NonNull
    public final AppCompatImageView playerBackButtonSmall;

    @NonNull
    public final FrameLayout playerControllerViewArea;

    @NonNull
    public final PlayerDrawerLayout playerDrawerLayout;

    @NonNull
    public final PlayerGestureView playerGestureView;

    @NonNull
    public final PlayerLongPressView playerLongPressView;

    @NonNull
    public final FrameLayout playerOnlyListenViewArea;

    @NonNull
    public final SubtitleView playerSubtitleView;

    @NonNull
    public final ScreenLockViewV2 screenLockView;

    private PlayerViewControllerV2Binding(@NonNull View rootView, @NonNull FrameLayout endView,
            @NonNull AppCompatImageView playerBackButtonSmall,
            @NonNull FrameLayout playerControllerViewArea,
            @NonNull PlayerDrawerLayout playerDrawerLayout,
            @NonNull PlayerGestureView playerGestureView,
            @NonNull PlayerLongPressView playerLongPressView,
            @NonNull FrameLayout playerOnlyListenViewArea,
            @NonNull SubtitleView playerSubtitleView,
            @NonNull ScreenLockViewV2 screenLockView) {
        this.rootView = rootView;
        this.endView = endView;
        this.playerBackButtonSmall = playerBackButtonSmall;
        this.playerControllerViewArea = playerControllerViewArea;
        this.playerDrawerLayout = playerDrawerLayout;
        this.playerGestureView = playerGestureView;
        this.playerLongPressView = playerLongPressView;
        this.playerOnlyListenViewArea = playerOnlyListenViewArea;
        this.playerSubtitleView = playerSubtitleView;
        this.screenLockView = screenLockView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerViewControllerV2Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails immediately, before any inflation, with a NullPointerException whose
        // message is parent.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent, so the layout's views become children of
        // parent and the return value is not needed. bind then searches parent itself.
        inflater.inflate(R.layout.player_view_controller_v2, parent);
        return bind(parent);
    }

    @NonNull
    public static PlayerViewControllerV2Binding bind(@NonNull View rootView) {
        // Set before every lookup; after a break it holds the first of the nine ids that was not
        // found.
        int id;
        missingId: {
            id = R.id.endView;
            FrameLayout endView = ViewBindings.findChildViewById(rootView, id);
            if (endView == null) {
                break missingId;
            }

            id = R.id.playerBackButtonSmall;
            AppCompatImageView playerBackButtonSmall = ViewBindings.findChildViewById(rootView, id);
            if (playerBackButtonSmall == null) {
                break missingId;
            }

            // This lookup uses the id playerControllerVieArea while the field filled from it is
            // playerControllerViewArea. Renaming that id in the layout means changing this line,
            // not the field.
            id = R.id.playerControllerVieArea;
            FrameLayout playerControllerViewArea = ViewBindings.findChildViewById(rootView, id);
            if (playerControllerViewArea == null) {
                break missingId;
            }

            id = R.id.playerDrawerLayout;
            PlayerDrawerLayout playerDrawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerDrawerLayout == null) {
                break missingId;
            }

            id = R.id.playerGestureView;
            PlayerGestureView playerGestureView = ViewBindings.findChildViewById(rootView, id);
            if (playerGestureView == null) {
                break missingId;
            }

            id = R.id.playerLongPressView;
            PlayerLongPressView playerLongPressView = ViewBindings.findChildViewById(rootView, id);
            if (playerLongPressView == null) {
                break missingId;
            }

            id = R.id.playerOnlyListenViewArea;
            FrameLayout playerOnlyListenViewArea = ViewBindings.findChildViewById(rootView, id);
            if (playerOnlyListenViewArea == null) {
                break missingId;
            }

            id = R.id.playerSubtitleView;
            SubtitleView playerSubtitleView = ViewBindings.findChildViewById(rootView, id);
            if (playerSubtitleView == null) {
                break missingId;
            }

            id = R.id.screenLockView;
            ScreenLockViewV2 screenLockView = ViewBindings.findChildViewById(rootView, id);
            if (screenLockView == null) {
                break missingId;
            }

            // No cast is needed because the root stays a View; the given container is stored as
            // root whatever its type.
            return new PlayerViewControllerV2Binding(rootView, endView, playerBackButtonSmall,
                    playerControllerViewArea, playerDrawerLayout, playerGestureView,
                    playerLongPressView, playerOnlyListenViewArea, playerSubtitleView, screenLockView);
        }
        // For example, if parent holds the first six views but not playerOnlyListenViewArea, the
        // message ends in id/playerOnlyListenViewArea. The last two ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
