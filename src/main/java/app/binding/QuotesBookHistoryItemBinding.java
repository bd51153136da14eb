/*
 * Binds a history list item of R.layout.item_quotes_book_history_list_layout, whose root is an
 * ExposureFrameLayout. Both inflate overloads end in bind. bind takes autoFitText from the root
 * itself and looks up the cover image, label image and title by ID. A missing ID throws a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class QuotesBookHistoryItemBinding implements ViewBinding {
    /**
     * Returned by getRoot, so list code gets the ExposureFrameLayout type without casting.
     */
    @NonNull
    private final ExposureFrameLayout rootView;

    /**
     * Holds the same object as rootView; bind fills both from the one root.
     */
    @NonNull
    public final ExposureFrameLayout autoFitText;

    @NonNull
    public final ImageLoadView ivCover;

    @NonNull
    public final ImageLoadView labelType;

    @NonNull
    public final TextView tvTitle;

    private QuotesBookHistoryItemBinding(@NonNull ExposureFrameLayout rootView,
            @NonNull ExposureFrameLayout autoFitText, @NonNull ImageLoadView ivCover,
            @NonNull ImageLoadView labelType, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.autoFitText = autoFitText;
        this.ivCover = ivCover;
        this.labelType = labelType;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ExposureFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuotesBookHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No container, so the item root is built detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuotesBookHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the result is the item root; attaching, when asked, is a
        // separate addView on the non-null parent.
        View root = inflater.inflate(R.layout.item_quotes_book_history_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuotesBookHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root by a cast rather than by ID lookup. A root of another type
            // throws ClassCastException here, before any child lookup runs.
            ExposureFrameLayout autoFitText = (ExposureFrameLayout) rootView;

            id = R.id.ivCover;
            // ID lookups run in the order cover, label, title, and the first absent one decides
            // the reported name.
            ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.labelType;
            ImageLoadView labelType = ViewBindings.findChildViewById(rootView, id);
            if (labelType == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new QuotesBookHistoryItemBinding((ExposureFrameLayout) rootView, autoFitText,
                    ivCover, labelType, tvTitle);
        }
        // E.g. with only labelType absent, id holds R.id.labelType when the block breaks, so the
        // message ends in id/labelType.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
