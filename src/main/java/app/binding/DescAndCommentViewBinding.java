/*
 * Inflates the view_desc_and_comment layout into a parent the caller supplies, and exposes five
 * required child views as typed fields. inflate adds the layout's views directly into that parent,
 * then calls bind on the parent, so the parent becomes the root this binding reports. bind looks
 * each child up by id in a fixed order. It either returns a binding whose fields are all non-null
 * or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

public final class DescAndCommentViewBinding implements ViewBinding {
    /**
     * This is the parent given to inflate, or any view given to bind. The layout's children sit
     * inside it because the layout has no root view of its own.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatTextView descTitle;

    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    public final AppCompatTextView toAllComment;

    @NonNull
    public final ImageLoadView userAvatar;

    @NonNull
    public final AppCompatTextView userNickname;

    /**
     * The constructor is private, so instances come only from bind, after all five lookups have
     * returned non-null views.
     */
    private DescAndCommentViewBinding(@NonNull View rootView,
            @NonNull AppCompatTextView descTitle, @NonNull NoScrollViewPager viewPager,
            @NonNull AppCompatTextView toAllComment, @NonNull ImageLoadView userAvatar,
            @NonNull AppCompatTextView userNickname) {
        this.rootView = rootView;
        this.descTitle = descTitle;
        this.viewPager = viewPager;
        this.toAllComment = toAllComment;
        this.userAvatar = userAvatar;
        this.userNickname = userNickname;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DescAndCommentViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails at once with the message "parent". This layout cannot be inflated without a
        // container to receive its children.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this two-argument inflate attaches the inflated views to parent.
        // Nothing has to be added afterward, and the returned view is not needed.
        inflater.inflate(R.layout.view_desc_and_comment, parent);
        // Binding against parent finds the children because they were just attached to it. A
        // parent that already holds views with the same ids could return those views instead.
        return bind(parent);
    }

    @NonNull
    public static DescAndCommentViewBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // The first absent id ends the search. For example, if descTitle is found but
        // nsvpViewPager is not, id still holds R.id.nsvpViewPager when the block exits, and the
        // last three ids are never looked up.
        missingId: {
            id = R.id.descTitle;
            AppCompatTextView descTitle = ViewBindings.findChildViewById(rootView, id);
            if (descTitle == null) {
                break missingId;
            }

            id = R.id.nsvpViewPager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.toAllComment;
            AppCompatTextView toAllComment = ViewBindings.findChildViewById(rootView, id);
            if (toAllComment == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            ImageLoadView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userNickname;
            AppCompatTextView userNickname = ViewBindings.findChildViewById(rootView, id);
            if (userNickname == null) {
                break missingId;
            }

            return new DescAndCommentViewBinding(rootView, descTitle, viewPager, toAllComment,
                    userAvatar, userNickname);
        }
        // getResourceName turns the int id back into its package:type/entry name, so the message
        // shows a readable id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
