/*
 * Binds item_dub_work_more into a parent supplied by the caller and exposes the layout's load-more
 * text view. inflateInto attaches the layout's views to the parent, and bind then searches under
 * that parent. The binding's root is therefore the parent, not a newly created view.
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

/**
 * View binding for {@code item_dub_work_more}, which is inflated straight into a parent.
 */
public final class LoadMoreBinding implements ViewBinding {
    @NonNull
    private final View root;

    @NonNull
    public final AppCompatTextView loadMoreText;

    private LoadMoreBinding(@NonNull View root, @NonNull AppCompatTextView loadMoreText) {
        this.root = root;
        this.loadMoreText = loadMoreText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LoadMoreBinding bind(@NonNull View rootView) {
        // Searches the root's descendants; if the text view is absent, the resource name of its id
        // goes into the NullPointerException message.
        AppCompatTextView loadMoreText = ViewBindings.findChildViewById(rootView, R.id.loadMoreText);
        if (loadMoreText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.loadMoreText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LoadMoreBinding(rootView, loadMoreText);
    }

    @NonNull
    public static LoadMoreBinding inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // This inflate form attaches the result to parent, so parent, not the return value, is
        // what bind inspects.
        inflater.inflate(R.layout.item_dub_work_more, parent);
        return bind(parent);
    }
}
