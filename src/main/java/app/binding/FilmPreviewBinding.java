/*
 * Gives typed, non-null access to the sixteen required views of the film preview player controls.
 * Unlike a binding that owns its root, inflate attaches the inflated layout to a caller-supplied
 * container and then binds that container, so the binding's root is the caller's view. bind looks
 * each child up by id in a fixed order and throws NullPointerException naming the first one
 * absent. Otherwise it passes all of them to the private constructor. Callers that already
 * inflated the layout into a container can call bind on that container directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playertool.view.PlayerLongPressView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;

import java.util.Objects;

public final class FilmPreviewBinding implements ViewBinding {
    /**
     * Typed as plain View because bind stores the view it is given without a cast. After inflate,
     * this is the parent container, not a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView playerBackButton;

    @NonNull
    public final ConstraintLayout playerBottomView;

    @NonNull
    public final PlayerGestureView playerGestureView;

    /**
     * A ConstraintLayout Group is itself a View, so it is found by id like the other children and
     * is required just the same.
     */
    @NonNull
    public final Group playerLoadingGroup;

    @NonNull
    public final AppCompatTextView playerLoadingText;

    @NonNull
    public final LottieAnimationView playerLoadingView;

    @NonNull
    public final PlayerLongPressView playerLongPressView;

    @NonNull
    public final AppCompatImageView playerPlayPauseButton;

    @NonNull
    public final AppCompatSeekBar playerSeekBar;

    @NonNull
    public final AppCompatTextView playerTimeText;

    @NonNull
    public final AppCompatTextView playerTitleTextView;

    @NonNull
    public final ConstraintLayout playerTopView;

    @NonNull
    public final LinearLayout toPlayFilm;

    /**
     * A Guideline is also a View in the hierarchy, so its absence fails bind exactly like a
     * missing visible control.
     */
    @NonNull
    public final Guideline topLine;

    @NonNull
    public final FrameLayout videoArea;

    @NonNull
    public final AppCompatImageView vipTag;

    private FilmPreviewBinding(@NonNull View rootView,
            @NonNull AppCompatImageView playerBackButton,
            @NonNull ConstraintLayout playerBottomView,
            @NonNull PlayerGestureView playerGestureView, @NonNull Group playerLoadingGroup,
            @NonNull AppCompatTextView playerLoadingText,
            @NonNull LottieAnimationView playerLoadingView,
            @NonNull PlayerLongPressView playerLongPressView,
            @NonNull AppCompatImageView playerPlayPauseButton,
            @NonNull AppCompatSeekBar playerSeekBar, @NonNull AppCompatTextView playerTimeText,
            @NonNull AppCompatTextView playerTitleTextView,
            @NonNull ConstraintLayout playerTopView, @NonNull LinearLayout toPlayFilm,
            @NonNull Guideline topLine, @NonNull FrameLayout videoArea,
            @NonNull AppCompatImageView vipTag) {
        this.rootView = rootView;
        this.playerBackButton = playerBackButton;
        this.playerBottomView = playerBottomView;
        this.playerGestureView = playerGestureView;
        this.playerLoadingGroup = playerLoadingGroup;
        this.playerLoadingText = playerLoadingText;
        this.playerLoadingView = playerLoadingView;
        this.playerLongPressView = playerLongPressView;
        this.playerPlayPauseButton = playerPlayPauseButton;
        this.playerSeekBar = playerSeekBar;
        this.playerTimeText = playerTimeText;
        this.playerTitleTextView = playerTitleTextView;
        this.playerTopView = playerTopView;
        this.toPlayFilm = toPlayFilm;
        this.topLine = topLine;
        this.videoArea = videoArea;
        this.vipTag = vipTag;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FilmPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked before inflating, so a null container fails at once with the message parent;
        // without it there would be nothing to attach the layout to or to bind against.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this inflate overload attaches the result to parent, so the
        // returned view is not needed; the lookups below start from parent.
        inflater.inflate(R.layout.view_controller_film_perview, parent);
        // The search covers everything inside parent, so a view with a matching id that was
        // already there and comes earlier in child order is returned instead of the newly inflated
        // one.
        return bind(parent);
    }

    /**
     * rootView may be any View, but findChildViewById only walks a ViewGroup's children. A root
     * that is not a group finds nothing and fails on the first id, playerBackButton.
     */
    @NonNull
    public static FilmPreviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Ids are checked in the character-code order of their names, which puts toPlayFilm
            // before topLine because uppercase P sorts before lowercase p. Only the first missing
            // one is ever reported.
            id = R.id.playerBackButton;
            AppCompatImageView playerBackButton = ViewBindings.findChildViewById(rootView, id);
            if (playerBackButton == null) {
                break missingId;
            }

            id = R.id.playerBottomView;
            ConstraintLayout playerBottomView = ViewBindings.findChildViewById(rootView, id);
            if (playerBottomView == null) {
                break missingId;
            }

            id = R.id.playerGestureView;
            PlayerGestureView playerGestureView = ViewBindings.findChildViewById(rootView, id);
            if (playerGestureView == null) {
                break missingId;
            }

            id = R.id.playerLoadingGroup;
            Group playerLoadingGroup = ViewBindings.findChildViewById(rootView, id);
            if (playerLoadingGroup == null) {
                break missingId;
            }

            id = R.id.playerLoadingText;
            AppCompatTextView playerLoadingText = ViewBindings.findChildViewById(rootView, id);
            if (playerLoadingText == null) {
                break missingId;
            }

            id = R.id.playerLoadingView;
            LottieAnimationView playerLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (playerLoadingView == null) {
                break missingId;
            }

            id = R.id.playerLongPressView;
            PlayerLongPressView playerLongPressView = ViewBindings.findChildViewById(rootView, id);
            if (playerLongPressView == null) {
                break missingId;
            }

            id = R.id.playerPlayPauseButton;
            AppCompatImageView playerPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (playerPlayPauseButton == null) {
                break missingId;
            }

            id = R.id.playerSeekBar;
            AppCompatSeekBar playerSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (playerSeekBar == null) {
                break missingId;
            }

            id = R.id.playerTimeText;
            AppCompatTextView playerTimeText = ViewBindings.findChildViewById(rootView, id);
            if (playerTimeText == null) {
                break missingId;
            }

            id = R.id.playerTitleTextView;
            AppCompatTextView playerTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (playerTitleTextView == null) {
                break missingId;
            }

            id = R.id.playerTopView;
            ConstraintLayout playerTopView = ViewBindings.findChildViewById(rootView, id);
            if (playerTopView == null) {
                break missingId;
            }

            id = R.id.toPlayFilm;
            LinearLayout toPlayFilm = ViewBindings.findChildViewById(rootView, id);
            if (toPlayFilm == null) {
                break missingId;
            }

            id = R.id.topLine;
            Guideline topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.videoArea;
            FrameLayout videoArea = ViewBindings.findChildViewById(rootView, id);
            if (videoArea == null) {
                break missingId;
            }

            id = R.id.vipTag;
            AppCompatImageView vipTag = ViewBindings.findChildViewById(rootView, id);
            if (vipTag == null) {
                break missingId;
            }

            // Arguments are positional and several share a type, such as the AppCompatTextView
            // views playerLoadingText, playerTimeText and playerTitleTextView. Swapping two of
            // them still compiles but binds each field to the wrong view.
            return new FilmPreviewBinding(rootView, playerBackButton, playerBottomView,
                    playerGestureView, playerLoadingGroup, playerLoadingText, playerLoadingView,
                    playerLongPressView, playerPlayPauseButton, playerSeekBar, playerTimeText,
                    playerTitleTextView, playerTopView, toPlayFilm, topLine, videoArea, vipTag);
        }
        // getResourceName turns the id into its full package:id/name form, so a missing seek bar
        // is reported with a message ending in id/playerSeekBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
