/*
 * Gives typed access to the twelve named children of view_lesson_node, including a RecyclerView,
 * two ConstraintLayout Group helpers and a Lottie animation view. inflate requires a parent,
 * inflates the layout directly into it and binds against that parent, so the returned binding's
 * root is the caller's container rather than a new view. bind looks each child up in declaration
 * order and throws a NullPointerException naming the first absent ID. Once built, the binding's
 * fields are final and point at the same view objects for its lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LessonNodeBinding implements ViewBinding {
    /**
     * This is a plain View rather than a specific layout type, because inflate binds against
     * whatever ViewGroup the caller passed.
     */
    @NonNull private final View root;

    @NonNull public final ConstraintLayout bottomButton;

    @NonNull public final View bottomLine;

    @NonNull public final AppCompatTextView bottomText;

    /**
     * Group is a ConstraintLayout helper that applies its visibility to the views it references,
     * so toggling it affects several views at once.
     */
    @NonNull public final Group lessonNodeGroup;

    @NonNull public final RecyclerView lessonNodeList;

    @NonNull public final Group playerLoadingGroup;

    @NonNull public final LottieAnimationView playerLoadingLottie;

    @NonNull public final TextView playerLoadingText;

    @NonNull public final ConstraintLayout viewBottom;

    @NonNull public final AppCompatImageView viewTabClose;

    @NonNull public final AppCompatTextView viewTitle;

    @NonNull public final View viewTopBg;

    private LessonNodeBinding(@NonNull View root, @NonNull ConstraintLayout bottomButton,
            @NonNull View bottomLine, @NonNull AppCompatTextView bottomText,
            @NonNull Group lessonNodeGroup, @NonNull RecyclerView lessonNodeList,
            @NonNull Group playerLoadingGroup, @NonNull LottieAnimationView playerLoadingLottie,
            @NonNull TextView playerLoadingText, @NonNull ConstraintLayout viewBottom,
            @NonNull AppCompatImageView viewTabClose, @NonNull AppCompatTextView viewTitle,
            @NonNull View viewTopBg) {
        this.root = root;
        this.bottomButton = bottomButton;
        this.bottomLine = bottomLine;
        this.bottomText = bottomText;
        this.lessonNodeGroup = lessonNodeGroup;
        this.lessonNodeList = lessonNodeList;
        this.playerLoadingGroup = playerLoadingGroup;
        this.playerLoadingLottie = playerLoadingLottie;
        this.playerLoadingText = playerLoadingText;
        this.viewBottom = viewBottom;
        this.viewTabClose = viewTabClose;
        this.viewTitle = viewTitle;
        this.viewTopBg = viewTopBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LessonNodeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is refused up front, because the layout is attached into parent and bind
        // searches parent, so both steps need it.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent immediately and returns
        // parent itself. That is why its return value is ignored and parent is bound instead.
        inflater.inflate(R.layout.view_lesson_node, parent);
        return bind(parent);
    }

    @NonNull
    public static LessonNodeBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id first and breaks out on a null result. For example, a layout
        // lacking playerLoadingLottie stops after six successful lookups with id equal to
        // R.id.playerLoadingLottie.
        missingId: {
            id = R.id.bottomButton;
            // findChildViewById searches only beneath rootView, so rootView's own ID never
            // matches.
            ConstraintLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.bottomText;
            AppCompatTextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            id = R.id.lessonNodeGroup;
            Group lessonNodeGroup = ViewBindings.findChildViewById(rootView, id);
            if (lessonNodeGroup == null) {
                break missingId;
            }

            id = R.id.lessonNodeList;
            RecyclerView lessonNodeList = ViewBindings.findChildViewById(rootView, id);
            if (lessonNodeList == null) {
                break missingId;
            }

            id = R.id.playerLoadingGroup;
            Group playerLoadingGroup = ViewBindings.findChildViewById(rootView, id);
            if (playerLoadingGroup == null) {
                break missingId;
            }

            id = R.id.playerLoadingLottie;
            LottieAnimationView playerLoadingLottie = ViewBindings.findChildViewById(rootView, id);
            if (playerLoadingLottie == null) {
                break missingId;
            }

            id = R.id.playerLoadingText;
            TextView playerLoadingText = ViewBindings.findChildViewById(rootView, id);
            if (playerLoadingText == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.viewTabClose;
            AppCompatImageView viewTabClose = ViewBindings.findChildViewById(rootView, id);
            if (viewTabClose == null) {
                break missingId;
            }

            id = R.id.viewTitle;
            AppCompatTextView viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            id = R.id.viewTopBg;
            View viewTopBg = ViewBindings.findChildViewById(rootView, id);
            if (viewTopBg == null) {
                break missingId;
            }

            // This is reached only when all twelve lookups succeeded, and the constructor just
            // stores the results.
            return new LessonNodeBinding(rootView, bottomButton, bottomLine, bottomText,
                    lessonNodeGroup, lessonNodeList, playerLoadingGroup, playerLoadingLottie,
                    playerLoadingText, viewBottom, viewTabClose, viewTitle, viewTopBg);
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
