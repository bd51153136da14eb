/*
 * Holds typed references to the views of the activity_common_class_map layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up seven child views by id in a fixed order, then either builds the binding or throws, naming
 * the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ActivityCommonClassMapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFlagScreen;

    @NonNull
    public final LinearLayout lineaBack;

    @NonNull
    public final LinearLayout lineaScreen;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvHintScreen;

    /**
     * Private, so instances come only from bind once every lookup has succeeded; several
     * parameters share a type, so the argument order in that call must match this list.
     */
    private ActivityCommonClassMapBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.ivBack = imageView;
        this.ivFlagScreen = imageView2;
        this.lineaBack = linearLayout;
        this.lineaScreen = linearLayout2;
        this.rvContent = recyclerView;
        this.title = textView;
        this.tvHintScreen = textView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCommonClassMapBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityCommonClassMapBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that inflate returns the layout root rather than the parent;
        // the parent, if given, only supplies layout params, and any attaching is done by the
        // addView below.
        View inflate = layoutInflater.inflate(R.layout.activity_common_class_map, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityCommonClassMapBinding bind(@NonNull View view) {
        // i is set to each id just before its lookup, so the throw at the end names the id that
        // failed. Example: if ivBack and ivFlag_screen are found but linea_back is not, i holds
        // R.id.linea_back and the message names that resource.
        int i = R.id.ivBack;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivBack);
        if (imageView != null) {
            i = R.id.ivFlag_screen;
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.ivFlag_screen);
            if (imageView2 != null) {
                i = R.id.linea_back;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.linea_back);
                if (linearLayout != null) {
                    i = R.id.linea_screen;
                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.linea_screen);
                    if (linearLayout2 != null) {
                        i = R.id.rv_content;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_content);
                        if (recyclerView != null) {
                            // This id is read from butterknife.R, not the app's R class; the
                            // lookup matches whatever integer that field holds.
                            i = butterknife.R.id.title;
                            TextView textView = ViewBindings.findChildViewById(view, butterknife.R.id.title);
                            if (textView != null) {
                                i = R.id.tvHint_screen;
                                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvHint_screen);
                                if (textView2 != null) {
                                    // The cast assumes the layout root is a RelativeLayout; a root
                                    // of any other type throws ClassCastException here instead of
                                    // the missing-view error.
                                    return new ActivityCommonClassMapBinding((RelativeLayout) view, imageView, imageView2, linearLayout, linearLayout2, recyclerView, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first lookup that returns null; ids later in the chain are never checked,
        // so only one missing id is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
