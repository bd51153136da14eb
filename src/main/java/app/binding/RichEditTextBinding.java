/*
 * Binds rich_edittext, whose root view is itself a DeletableEditText with no child views to look
 * up. The inflate overloads inflate the layout and pass the root to bind. bind only checks the
 * root for null and casts it to that type, so the binding's sole field is the edit text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.strategy.DeletableEditText;

import java.util.Objects;

/**
 * View binding for {@code rich_edittext}, whose root is a {@link DeletableEditText}.
 */
public final class RichEditTextBinding implements ViewBinding {
    @NonNull
    private final DeletableEditText root;

    private RichEditTextBinding(@NonNull DeletableEditText root) {
        this.root = root;
    }

    @NonNull
    @Override
    public DeletableEditText getRoot() {
        return root;
    }

    @NonNull
    public static RichEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RichEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, with parent used for layout params; attaching is done
        // by the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.rich_edittext, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RichEditTextBinding bind(@NonNull View rootView) {
        // With no children to find, this null check is the only validation; the cast after it
        // throws ClassCastException if the view is not a DeletableEditText.
        Objects.requireNonNull(rootView, "rootView");
        return new RichEditTextBinding((DeletableEditText) rootView);
    }
}
