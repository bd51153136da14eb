/*
 * Binds a layout whose views are inflated directly into a parent supplied by the caller, and
 * exposes its infoSubtitle text view. inflate attaches the inflated views to that parent and then
 * calls bind on the parent. As a result, getRoot returns the parent ViewGroup rather than a view
 * created from the layout.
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

import java.util.Objects;

public final class ModuleActivityBigMovieDetailCommentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatTextView infoSubtitle;

    private ModuleActivityBigMovieDetailCommentBinding(@NonNull View view, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = view;
        this.infoSubtitle = appCompatTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ModuleActivityBigMovieDetailCommentBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent throws NullPointerException with the message parent before any inflation
        // happens.
        Objects.requireNonNull(viewGroup, "parent");
        // The two-argument inflate with a non-null root attaches the inflated content to viewGroup
        // immediately.
        layoutInflater.inflate(R.layout.module_activity_big_movie_detail_comment_view, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public static ModuleActivityBigMovieDetailCommentBinding bind(@NonNull View view) {
        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, R.id.infoSubtitle);
        if (appCompatTextView != null) {
            return new ModuleActivityBigMovieDetailCommentBinding(view, appCompatTextView);
        }
        // Only one id is checked, so the message names it directly without tracking a variable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.infoSubtitle)));
    }
}
