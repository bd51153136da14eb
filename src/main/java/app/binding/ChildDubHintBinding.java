/*
 * Wraps the hint layout's three required child views, two image views and a card, in typed final
 * fields so callers avoid repeated ID lookups. Unlike the other bindings here, inflate adds the
 * layout's content straight into a caller-supplied parent and then binds that parent, so the
 * parent itself becomes the view returned by getRoot. A binding exists only after bind has found
 * every required view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout {@link R.layout#view_child_dub_hint}.
 */
public final class ChildDubHintBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    private final View rootView;

    /**
     * The view with ID R.id.bottomView.
     */
    @NonNull
    public final AppCompatImageView bottomView;

    /**
     * The view with ID R.id.iconImg.
     */
    @NonNull
    public final AppCompatImageView iconImg;

    /**
     * The view with ID R.id.roundButton.
     */
    @NonNull
    public final CardView roundButton;

    /**
     * Private, so bind is the only way to build one, which keeps every field non-null.
     */
    private ChildDubHintBinding(
            @NonNull View rootView,
            @NonNull AppCompatImageView bottomView,
            @NonNull AppCompatImageView iconImg,
            @NonNull CardView roundButton
    ) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.iconImg = iconImg;
        this.roundButton = roundButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChildDubHintBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent
    ) {
        // The parent is mandatory because the inflated views have no root of their own to bind; a
        // null parent fails at once with a NullPointerException whose message is "parent".
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated content to parent, so the bind that
        // follows searches parent for the IDs.
        inflater.inflate(R.layout.view_child_dub_hint, parent);
        return bind(parent);
    }

    @NonNull
    public static ChildDubHintBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before checking the result, so breaking out leaves id
        // naming the first view that was not found.
        missingId: {
            id = R.id.bottomView;
            AppCompatImageView bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.iconImg;
            AppCompatImageView iconImg = ViewBindings.findChildViewById(rootView, id);
            if (iconImg == null) {
                break missingId;
            }

            id = R.id.roundButton;
            CardView roundButton = ViewBindings.findChildViewById(rootView, id);
            if (roundButton == null) {
                break missingId;
            }

            return new ChildDubHintBinding(rootView, bottomView, iconImg, roundButton);
        }
        // getResourceName turns the numeric ID into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
