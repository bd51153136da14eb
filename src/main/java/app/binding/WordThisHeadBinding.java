/*
 * Binds the word_this_head layout: a RelativeLayout root containing another RelativeLayout, a
 * CardView, an ImageView and two text views. inflate inflates the layout unattached and optionally
 * adds the root to a parent. It then calls bind, which looks up five children and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WordThisHeadBinding implements ViewBinding {
    /**
     * This is the view handed to bind, distinct from rootLayout, which is a child looked up by
     * R.id.root_layout.
     */
    @NonNull private final RelativeLayout root;

    @NonNull public final TextView obtainText;

    @NonNull public final RelativeLayout rootLayout;

    @NonNull public final TextView titleText;

    @NonNull public final CardView titleLayout;

    @NonNull public final ImageView titleImage;

    private WordThisHeadBinding(@NonNull RelativeLayout root, @NonNull TextView obtainText,
            @NonNull RelativeLayout rootLayout, @NonNull TextView titleText,
            @NonNull CardView titleLayout, @NonNull ImageView titleImage) {
        this.root = root;
        this.obtainText = obtainText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.titleImage = titleImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static WordThisHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordThisHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only; attaching happens in the next step when
        // requested.
        View root = inflater.inflate(R.layout.word_this_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordThisHeadBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the lookup that failed, so the exception names that view. For
        // example, a missing root_layout is reported after obtain was found.
        missingId: {
            id = R.id.obtain;
            TextView obtainText = ViewBindings.findChildViewById(rootView, id);
            if (obtainText == null) {
                break missingId;
            }

            id = R.id.root_layout;
            RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            // This ID comes from butterknife.R rather than the app's R, so the layout's title view
            // must use that resource ID for the lookup to succeed.
            id = butterknife.R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.title_layout;
            CardView titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.word_this_title_image;
            ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            // The cast of the root to RelativeLayout runs last, after all five lookups.
            return new WordThisHeadBinding((RelativeLayout) rootView, obtainText, rootLayout,
                    titleText, titleLayout, titleImage);
        }
        // getResourceName renders the failing ID as a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
