/*
 * Holds typed references to a ConstraintLayout root and fourteen views for a player screen: a
 * video player view, a mask view, a bottom line, a download lines group with its icon and text, a
 * lines change group with its icon and text, an episode list, a title, a lyric list and a VIP tag
 * image. Callers get an instance from an inflate overload, which ends in bind, or by calling bind
 * on an existing view. bind checks each child once and passes the root to the constructor twice,
 * so rootLayout and contentLayout refer to the same object. Once built, the binding keeps these
 * references fixed and holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

/**
 * View binding for layout {@code parent_activity_player_lines}.
 */
public final class PlayerLinesBinding implements ViewBinding {

    /**
     * Returned by getRoot; the same object as contentLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Typed as a plain View, so any kind of view with this ID satisfies the lookup.
     */
    @NonNull
    public final View bottomLine;
    @NonNull
    public final ConstraintLayout downloadLines;
    @NonNull
    public final AppCompatImageView downloadLinesIcon;
    @NonNull
    public final AppCompatTextView downloadLinesText;
    @NonNull
    public final LinearLayout linesChange;
    @NonNull
    public final AppCompatImageView linesChangeIcon;
    @NonNull
    public final AppCompatTextView linesChangeText;
    @NonNull
    public final RecyclerView linesEpisodeList;
    @NonNull
    public final AppCompatTextView linesTitle;
    @NonNull
    public final RecyclerView lyricView;
    /**
     * Taken from the root by casting, not looked up by ID, so it always equals getRoot.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Also a plain View, like bottomLine, so its concrete class is not checked.
     */
    @NonNull
    public final View parentPlayerMaskView;
    @NonNull
    public final ZalneniaVideoView playerView;
    @NonNull
    public final AppCompatImageView vipTag;

    /**
     * Only bind calls this constructor, after every lookup has returned non-null, with
     * contentLayout passed both first and as the twelfth argument.
     */
    private PlayerLinesBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View bottomLine,
            @NonNull ConstraintLayout downloadLines,
            @NonNull AppCompatImageView downloadLinesIcon,
            @NonNull AppCompatTextView downloadLinesText,
            @NonNull LinearLayout linesChange,
            @NonNull AppCompatImageView linesChangeIcon,
            @NonNull AppCompatTextView linesChangeText,
            @NonNull RecyclerView linesEpisodeList,
            @NonNull AppCompatTextView linesTitle,
            @NonNull RecyclerView lyricView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull View parentPlayerMaskView,
            @NonNull ZalneniaVideoView playerView,
            @NonNull AppCompatImageView vipTag) {
        this.rootLayout = rootLayout;
        this.bottomLine = bottomLine;
        this.downloadLines = downloadLines;
        this.downloadLinesIcon = downloadLinesIcon;
        this.downloadLinesText = downloadLinesText;
        this.linesChange = linesChange;
        this.linesChangeIcon = linesChangeIcon;
        this.linesChangeText = linesChangeText;
        this.linesEpisodeList = linesEpisodeList;
        this.linesTitle = linesTitle;
        this.lyricView = lyricView;
        this.contentLayout = contentLayout;
        this.parentPlayerMaskView = parentPlayerMaskView;
        this.playerView = playerView;
        this.vipTag = vipTag;
    }

    /**
     * Runs the lookups in a fixed order and stops at the first missing view with a
     * NullPointerException that names its resource. For example, if lyricView is absent, the nine
     * lookups before it succeed, the exception names lyricView, and the root cast and the mask,
     * player and VIP tag lookups never run. ViewBindings.findChildViewById searches only below
     * view, never view itself.
     */
    @NonNull
    public static PlayerLinesBinding bind(@NonNull View view) {
        View bottomLine = ViewBindings.findChildViewById(view, R.id.bottomLine);
        if (bottomLine == null) {
            // getResourceName turns the integer ID into its full resource name so the error
            // message can be read.
            String resourceName = view.getResources().getResourceName(R.id.bottomLine);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout downloadLines = ViewBindings.findChildViewById(view, R.id.downloadLines);
        if (downloadLines == null) {
            String resourceName = view.getResources().getResourceName(R.id.downloadLines);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatImageView downloadLinesIcon = ViewBindings.findChildViewById(view, R.id.downloadLinesIcon);
        if (downloadLinesIcon == null) {
            String resourceName = view.getResources().getResourceName(R.id.downloadLinesIcon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatTextView downloadLinesText = ViewBindings.findChildViewById(view, R.id.downloadLinesText);
        if (downloadLinesText == null) {
            String resourceName = view.getResources().getResourceName(R.id.downloadLinesText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout linesChange = ViewBindings.findChildViewById(view, R.id.linesChange);
        if (linesChange == null) {
            String resourceName = view.getResources().getResourceName(R.id.linesChange);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatImageView linesChangeIcon = ViewBindings.findChildViewById(view, R.id.linesChangeIcon);
        if (linesChangeIcon == null) {
            String resourceName = view.getResources().getResourceName(R.id.linesChangeIcon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatTextView linesChangeText = ViewBindings.findChildViewById(view, R.id.linesChangeText);
        if (linesChangeText == null) {
            String resourceName = view.getResources().getResourceName(R.id.linesChangeText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RecyclerView linesEpisodeList = ViewBindings.findChildViewById(view, R.id.linesEpisodeList);
        if (linesEpisodeList == null) {
            String resourceName = view.getResources().getResourceName(R.id.linesEpisodeList);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatTextView linesTitle = ViewBindings.findChildViewById(view, R.id.linesTitle);
        if (linesTitle == null) {
            String resourceName = view.getResources().getResourceName(R.id.linesTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RecyclerView lyricView = ViewBindings.findChildViewById(view, R.id.lyricView);
        if (lyricView == null) {
            String resourceName = view.getResources().getResourceName(R.id.lyricView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast sits between the lookups: a root that is not a ConstraintLayout throws
        // ClassCastException only after the first ten children have been found.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        View parentPlayerMaskView = ViewBindings.findChildViewById(view, R.id.parentPlayerMaskView);
        if (parentPlayerMaskView == null) {
            String resourceName = view.getResources().getResourceName(R.id.parentPlayerMaskView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Typed lookup of the video player view; it is bound like any other child and needs no
        // extra setup here.
        ZalneniaVideoView playerView = ViewBindings.findChildViewById(view, R.id.playerView);
        if (playerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.playerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AppCompatImageView vipTag = ViewBindings.findChildViewById(view, R.id.vipTag);
        if (vipTag == null) {
            String resourceName = view.getResources().getResourceName(R.id.vipTag);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // contentLayout fills both the rootLayout and contentLayout parameters.
        return new PlayerLinesBinding(contentLayout, bottomLine, downloadLines,
                downloadLinesIcon, downloadLinesText, linesChange, linesChangeIcon, linesChangeText,
                linesEpisodeList, linesTitle, lyricView, contentLayout,
                parentPlayerMaskView, playerView, vipTag);
    }

    @NonNull
    public static PlayerLinesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the caller must add getRoot to a container, and
        // the root's layout attributes wait for that.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerLinesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new root rather than the parent;
        // attaching is done by hand next.
        View view = inflater.inflate(R.layout.parent_activity_player_lines, parent, false);
        // Attaching with a null parent throws NullPointerException at addView, so a parent is
        // required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
