/*
 * Binds the views of an item whose root is an ExposureConstraintLayout: a Group, an
 * AppCompatImageView, an AppCompatTextView, a CustomRecyclerView and a plain View. inflate builds
 * the layout and passes the root to bind. bind finds the five children by id in order and returns
 * the binding, or throws with the name of the first id it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureConstraintLayout;
import com.zalnenia.client.phone.parent.widget.CustomRecyclerView;

public final class ParentItemIpDetailRcmdsBinding implements ViewBinding {
    @NonNull
    private final ExposureConstraintLayout rootView;

    /**
     * A constraint helper rather than a container: it refers to other views by id, so changing its
     * visibility affects those views.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final AppCompatImageView rcmdArrow;

    @NonNull
    public final AppCompatTextView rcmdTitle;

    /**
     * The id and field are both spelled rcmdtList, so keep that spelling when searching the
     * layout.
     */
    @NonNull
    public final CustomRecyclerView rcmdtList;

    /**
     * Declared as a plain View, so any view class under this id satisfies the lookup.
     */
    @NonNull
    public final View toMoreArea;

    private ParentItemIpDetailRcmdsBinding(@NonNull ExposureConstraintLayout rootView,
                                           @NonNull Group contentGroup,
                                           @NonNull AppCompatImageView rcmdArrow,
                                           @NonNull AppCompatTextView rcmdTitle,
                                           @NonNull CustomRecyclerView rcmdtList,
                                           @NonNull View toMoreArea) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.rcmdArrow = rcmdArrow;
        this.rcmdTitle = rcmdTitle;
        this.rcmdtList = rcmdtList;
        this.toMoreArea = toMoreArea;
    }

    @Override
    @NonNull
    public ExposureConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentItemIpDetailRcmdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentItemIpDetailRcmdsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent only shapes the layout params; false keeps the inflater from attaching, so
        // root is the item's ExposureConstraintLayout.
        View root = inflater.inflate(R.layout.parent_item_ip_detail_rcmds, parent, false);
        // Needs a non-null parent when true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentItemIpDetailRcmdsBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.contentGroup;
            // For example, if contentGroup and rcmdArrow are found but rcmdTitle is not, id holds
            // R.id.rcmdTitle when the block is left, and that name appears in the exception.
            Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.rcmdArrow;
            AppCompatImageView rcmdArrow = ViewBindings.findChildViewById(rootView, id);
            if (rcmdArrow == null) {
                break missingId;
            }

            id = R.id.rcmdTitle;
            AppCompatTextView rcmdTitle = ViewBindings.findChildViewById(rootView, id);
            if (rcmdTitle == null) {
                break missingId;
            }

            id = R.id.rcmdtList;
            // A view of another class under this id fails at this assignment instead of producing
            // a missing-id error.
            CustomRecyclerView rcmdtList = ViewBindings.findChildViewById(rootView, id);
            if (rcmdtList == null) {
                break missingId;
            }

            id = R.id.toMoreArea;
            View toMoreArea = ViewBindings.findChildViewById(rootView, id);
            if (toMoreArea == null) {
                break missingId;
            }

            // The cast runs only after all five lookups succeed and throws ClassCastException if
            // the root has another type.
            return new ParentItemIpDetailRcmdsBinding((ExposureConstraintLayout) rootView,
                    contentGroup, rcmdArrow, rcmdTitle, rcmdtList, toMoreArea);
        }
        // Only the first failing id is reported; any views after it were never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
