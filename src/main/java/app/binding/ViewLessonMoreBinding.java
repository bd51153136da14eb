/*
 * Gives typed access to the nine views of view_lesson_more, inflated straight into a caller's
 * container. inflateInto adds the layout's views to parent and then binds parent, so getRoot
 * returns that container. bind looks up the list, the two groups, the loading animation and text,
 * the count, the close button, the title and the top background, in that order. It throws on the
 * first id it cannot find; otherwise every field holds a view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class ViewLessonMoreBinding implements ViewBinding {
    /**
     * 当前视图的根布局
     */
    @NonNull
    private final View root;

    /**
     * RecyclerView for the lesson list; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView lessonList;

    /**
     * ConstraintLayout Group; toggling its visibility affects the views it references.
     */
    @NonNull
    public final Group lessonNodeGroup;

    /**
     * Group whose visibility affects the views it references, found the same way as ordinary
     * views.
     */
    @NonNull
    public final Group playerLoadingGroup;

    @NonNull
    public final LottieAnimationView playerLoadingLottie;

    @NonNull
    public final TextView playerLoadingText;

    /**
     * Text view found by the id viewCount; this class never sets its text.
     */
    @NonNull
    public final AppCompatTextView viewCount;

    /**
     * 页面关闭按钮
     */
    @NonNull
    public final AppCompatImageView viewTabClose;

    /**
     * 标题
     */
    @NonNull
    public final AppCompatTextView viewTitle;

    /**
     * Plain View found by the id viewTopBg.
     */
    @NonNull
    public final View viewTopBg;

    private ViewLessonMoreBinding(
            @NonNull View root,
            @NonNull RecyclerView lessonList,
            @NonNull Group lessonNodeGroup,
            @NonNull Group playerLoadingGroup,
            @NonNull LottieAnimationView playerLoadingLottie,
            @NonNull TextView playerLoadingText,
            @NonNull AppCompatTextView viewCount,
            @NonNull AppCompatImageView viewTabClose,
            @NonNull AppCompatTextView viewTitle,
            @NonNull View viewTopBg) {
        this.root = root;
        this.lessonList = lessonList;
        this.lessonNodeGroup = lessonNodeGroup;
        this.playerLoadingGroup = playerLoadingGroup;
        this.playerLoadingLottie = playerLoadingLottie;
        this.playerLoadingText = playerLoadingText;
        this.viewCount = viewCount;
        this.viewTabClose = viewTabClose;
        this.viewTitle = viewTitle;
        this.viewTopBg = viewTopBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * 布局直接填充进 parent, parent 即为根视图
     */
    @NonNull
    public static ViewLessonMoreBinding inflateInto(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Throws a NullPointerException with message "parent" before inflating; the annotation
        // alone does not check at runtime.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent, this two-argument inflate attaches the layout's views to parent.
        inflater.inflate(R.layout.view_lesson_more, parent);
        // parent becomes the root, so the lookups below search under the caller's container.
        return bind(parent);
    }

    @NonNull
    public static ViewLessonMoreBinding bind(@NonNull View rootView) {
        int id;
        // If viewCount is missing, the five earlier lookups succeed, id becomes R.id.viewCount,
        // and the last three ids are not checked.
        missingId:
        {
            id = R.id.lessonList;
            RecyclerView lessonList = ViewBindings.findChildViewById(rootView, id);
            if (lessonList == null) {
                break missingId;
            }

            id = R.id.lessonNodeGroup;
            // A Group is a View with an id, so it is found like any other child.
            Group lessonNodeGroup = ViewBindings.findChildViewById(rootView, id);
            if (lessonNodeGroup == null) {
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

            id = R.id.viewCount;
            AppCompatTextView viewCount = ViewBindings.findChildViewById(rootView, id);
            if (viewCount == null) {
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

            // rootView is stored as-is without a cast, matching the View-typed root field.
            return new ViewLessonMoreBinding(
                    rootView,
                    lessonList,
                    lessonNodeGroup,
                    playerLoadingGroup,
                    playerLoadingLottie,
                    playerLoadingText,
                    viewCount,
                    viewTabClose,
                    viewTitle,
                    viewTopBg
            );
        }
        // The exception names the missing view by its resource name, for example ending in
        // ":id/viewTopBg".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
