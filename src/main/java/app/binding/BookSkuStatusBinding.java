/*
 * Holds typed references to the root ConstraintLayout of the book SKU status page layout and to
 * five of its children: one image view and four text views. Callers either inflate the layout
 * through one of the inflate overloads, which all end in bind, or call bind directly on a view
 * inflated elsewhere. bind looks up every child once by resource ID and stops at the first one
 * that is absent, so a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * View binding for layout
 * {@code fragment_books_sku_status_page_layout}.
 */
public final class BookSkuStatusBinding implements ViewBinding {

    /**
     * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it so
     * callers can place the whole layout in a hierarchy.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView statusComplete;
    @NonNull
    public final ImageLoadView statusImage;
    @NonNull
    public final TextView statusManage;
    @NonNull
    public final TextView statusTipsText;
    @NonNull
    public final TextView statusTitle;

    private BookSkuStatusBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView statusComplete,
            @NonNull ImageLoadView statusImage,
            @NonNull TextView statusManage,
            @NonNull TextView statusTipsText,
            @NonNull TextView statusTitle) {
        this.rootLayout = rootLayout;
        this.statusComplete = statusComplete;
        this.statusImage = statusImage;
        this.statusManage = statusManage;
        this.statusTipsText = statusTipsText;
        this.statusTitle = statusTitle;
    }

    /**
     * Looks up the children in a fixed order: complete, image, manage, tips text, title. The first
     * one not found ends the method with a NullPointerException naming its resource, so a layout
     * missing both manage and title reports only manage. ViewBindings.findChildViewById searches
     * below view, not view itself. The root cast comes last and throws ClassCastException after
     * all five lookups succeed if the root is not a ConstraintLayout.
     */
    @NonNull
    public static BookSkuStatusBinding bind(@NonNull View view) {
        TextView statusComplete = ViewBindings.findChildViewById(view, R.id.bookSkuStatusComplete);
        if (statusComplete == null) {
            String resourceName = view.getResources().getResourceName(R.id.bookSkuStatusComplete);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ImageLoadView statusImage = ViewBindings.findChildViewById(view, R.id.bookSkuStatusImg);
        if (statusImage == null) {
            String resourceName = view.getResources().getResourceName(R.id.bookSkuStatusImg);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView statusManage = ViewBindings.findChildViewById(view, R.id.bookSkuStatusManage);
        if (statusManage == null) {
            String resourceName = view.getResources().getResourceName(R.id.bookSkuStatusManage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView statusTipsText = ViewBindings.findChildViewById(view, R.id.bookSkuStatusTipsText);
        if (statusTipsText == null) {
            String resourceName = view.getResources().getResourceName(R.id.bookSkuStatusTipsText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView statusTitle = ViewBindings.findChildViewById(view, R.id.bookSkuStatusTitle);
        if (statusTitle == null) {
            String resourceName = view.getResources().getResourceName(R.id.bookSkuStatusTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new BookSkuStatusBinding((ConstraintLayout) view, statusComplete, statusImage,
                statusManage, statusTipsText, statusTitle);
    }

    @NonNull
    public static BookSkuStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so the
        // root's layout attributes wait for a later addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookSkuStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, because inflate would then return the
        // parent instead of the new root, and bind needs the root.
        View view = inflater.inflate(R.layout.fragment_books_sku_status_page_layout, parent, false);
        // A true attachToParent with a null parent fails with NullPointerException at addView, so
        // a parent is required whenever attaching.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
