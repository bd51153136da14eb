/*
 * Binds the type-filter grid item, a LinearLayout root containing one hint TextView. bind looks up
 * the text, and the inflate overloads produce the tree it receives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * 分类筛选项布局绑定类（item_grid_type_screen.xml）
 */
public final class TypeScreenItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView typeHintText;

    private TypeScreenItemBinding(@NonNull LinearLayout rootView, @NonNull TextView typeHintText) {
        this.rootView = rootView;
        this.typeHintText = typeHintText;
    }

    /**
     * 为根视图绑定布局
     */
    @NonNull
    public static TypeScreenItemBinding bind(@NonNull View rootView) {
        int id;
        // With only one required child, a failure message always names tvTypeHint.
        id = R.id.tvTypeHint;
        TextView typeHintText = ViewBindings.findChildViewById(rootView, id);
        if (typeHintText != null) {
            // Unlike the lookup, the cast is not guarded: a root that is not a LinearLayout throws
            // ClassCastException.
            return new TypeScreenItemBinding((LinearLayout) rootView, typeHintText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 膨胀布局（不附加到父视图）并绑定
     */
    @NonNull
    public static TypeScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 膨胀布局，按需附加到父视图，然后绑定
     */
    @NonNull
    public static TypeScreenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is handled by addView below, so bind always
        // receives the item root rather than parent.
        View root = inflater.inflate(R.layout.item_grid_type_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind.
        return rootView;
    }
}
