/*
 * Gives typed access to the lesson play item layout: a CardView root with a text tag, a Lottie
 * animation view and an IndentedTextView title. The inflate overloads create the root without
 * attaching it, optionally add it to a parent, and pass it to bind. bind resolves the three
 * children in declaration order and either returns a fully populated binding or throws naming the
 * first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.player.normal.view.IndentedTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout {@link R.layout#item_parent_lesson_playitem}.
 */
public final class ParentLessonPlayItemBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The view with ID R.id.itemTrySeeTag.
     */
    @NonNull
    public final AppCompatTextView itemTrySeeTag;

    /**
     * The view with ID R.id.playIngLottie.
     */
    @NonNull
    public final LottieAnimationView playIngLottie;

    /**
     * The view with ID R.id.playerInfoEpisodeTitle.
     */
    @NonNull
    public final IndentedTextView playerInfoEpisodeTitle;

    /**
     * bind is the only caller, and it calls this only after all three views were found.
     */
    private ParentLessonPlayItemBinding(
            @NonNull CardView rootView,
            @NonNull AppCompatTextView itemTrySeeTag,
            @NonNull LottieAnimationView playIngLottie,
            @NonNull IndentedTextView playerInfoEpisodeTitle
    ) {
        this.rootView = rootView;
        this.itemTrySeeTag = itemTrySeeTag;
        this.playIngLottie = playIngLottie;
        this.playerInfoEpisodeTitle = playerInfoEpisodeTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentLessonPlayItemBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Delegates with no parent and no attachment; the caller must add getRoot to a view tree
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentLessonPlayItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflating unattached and then calling addView keeps root equal to the inflated CardView,
        // which the cast in bind needs.
        View root = inflater.inflate(R.layout.item_parent_lesson_playitem, parent, false);
        // A true flag with a null parent fails on addView, so attaching requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentLessonPlayItemBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so on break it holds the ID that came back null;
        // for example, if only playIngLottie is absent, the error names playIngLottie and
        // playerInfoEpisodeTitle is never looked up.
        missingId: {
            id = R.id.itemTrySeeTag;
            AppCompatTextView itemTrySeeTag = ViewBindings.findChildViewById(rootView, id);
            if (itemTrySeeTag == null) {
                break missingId;
            }

            id = R.id.playIngLottie;
            LottieAnimationView playIngLottie = ViewBindings.findChildViewById(rootView, id);
            if (playIngLottie == null) {
                break missingId;
            }

            id = R.id.playerInfoEpisodeTitle;
            IndentedTextView playerInfoEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (playerInfoEpisodeTitle == null) {
                break missingId;
            }

            return new ParentLessonPlayItemBinding((CardView) rootView, itemTrySeeTag,
                    playIngLottie, playerInfoEpisodeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
