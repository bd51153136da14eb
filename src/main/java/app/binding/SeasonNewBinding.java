/*
 * Binds item_season_new, a LinearLayout holding two AppCompatTextViews, one for a tag and one for
 * a title. The inflate overloads inflate the layout unattached and optionally add the root to a
 * parent. bind then finds both children and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SeasonNewBinding implements ViewBinding {
    /**
     * The layout's root must be a LinearLayout, or the cast in bind throws.
     */
    @NonNull private final LinearLayout root;

    @NonNull public final AppCompatTextView newTag;

    @NonNull public final AppCompatTextView titleText;

    private SeasonNewBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView newTag,
            @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.newTag = newTag;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SeasonNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeasonNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params only, and the view is not attached here.
        View root = inflater.inflate(R.layout.item_season_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeasonNewBinding bind(@NonNull View rootView) {
        int id;
        // If seasonNewTag is missing, the lookup of seasonTitle never runs and the error reports
        // the tag's ID.
        missingId: {
            id = R.id.seasonNewTag;
            AppCompatTextView newTag = ViewBindings.findChildViewById(rootView, id);
            if (newTag == null) {
                break missingId;
            }

            id = R.id.seasonTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new SeasonNewBinding((LinearLayout) rootView, newTag, titleText);
        }
        // id holds the ID whose lookup returned null, converted to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
