/*
 * Holds typed references to the fifteen child views of the item_parent_phase_overview layout,
 * whose root is a ConstraintLayout. The inflate overloads create the layout as a detached root,
 * add it to a parent only on request, and pass that root to bind. bind looks up each child id in a
 * fixed order and throws, naming the first id it cannot find. Only after every child is found does
 * it cast the root to ConstraintLayout and build the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentPhaseOverviewBinding implements ViewBinding {
    /**
     * The layout's own top view, typed as ConstraintLayout so that getRoot returns it without a
     * cast at call sites.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three anchors and two lines are bound as plain View, so only View methods are reachable
     * on them without a cast.
     */
    @NonNull
    public final View anchor1;

    @NonNull
    public final View anchor2;

    @NonNull
    public final View anchor3;

    @NonNull
    public final CardView itemContentArea;

    @NonNull
    public final CardView itemContentArea2;

    @NonNull
    public final AppCompatTextView itemContentText;

    @NonNull
    public final AppCompatTextView itemSubTitle1;

    @NonNull
    public final AppCompatTextView itemSubTitle2;

    @NonNull
    public final AppCompatTextView itemSubTitle3;

    @NonNull
    public final AppCompatTextView itemTitle;

    @NonNull
    public final AppCompatTextView itemValue1;

    @NonNull
    public final AppCompatTextView itemValue2;

    @NonNull
    public final AppCompatTextView itemValue3;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    private ParentPhaseOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor1,
            @NonNull View anchor2, @NonNull View anchor3, @NonNull CardView itemContentArea,
            @NonNull CardView itemContentArea2, @NonNull AppCompatTextView itemContentText,
            @NonNull AppCompatTextView itemSubTitle1, @NonNull AppCompatTextView itemSubTitle2,
            @NonNull AppCompatTextView itemSubTitle3, @NonNull AppCompatTextView itemTitle,
            @NonNull AppCompatTextView itemValue1, @NonNull AppCompatTextView itemValue2,
            @NonNull AppCompatTextView itemValue3, @NonNull View line1, @NonNull View line2) {
        this.rootView = rootView;
        this.anchor1 = anchor1;
        this.anchor2 = anchor2;
        this.anchor3 = anchor3;
        this.itemContentArea = itemContentArea;
        this.itemContentArea2 = itemContentArea2;
        this.itemContentText = itemContentText;
        this.itemSubTitle1 = itemSubTitle1;
        this.itemSubTitle2 = itemSubTitle2;
        this.itemSubTitle3 = itemSubTitle3;
        this.itemTitle = itemTitle;
        this.itemValue1 = itemValue1;
        this.itemValue2 = itemValue2;
        this.itemValue3 = itemValue3;
        this.line1 = line1;
        this.line2 = line2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent. The view is created without
     * parent-derived layout params and is not attached anywhere.
     */
    @NonNull
    public static ParentPhaseOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the returned view is the layout's root, not parent;
     * parent, when given, only supplies layout params. When attachToParent is true, the root is
     * then added through addView, so parent must be non-null in that case.
     */
    @NonNull
    public static ParentPhaseOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_parent_phase_overview, parent, false);
        if (attachToParent) {
            // Added after inflation so that the binding's root is still the new view, which bind
            // needs in order to cast it to ConstraintLayout.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs fifteen lookups in order, and each sets id first so that a null result breaks out
     * carrying that id. For example, if itemTitle is absent, the nine views before it were found,
     * the five after it are never searched, and the message names itemTitle.
     */
    @NonNull
    public static ParentPhaseOverviewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        missingId: {
            id = R.id.anchor1;
            View anchor1 = ViewBindings.findChildViewById(rootView, id);
            if (anchor1 == null) {
                break missingId;
            }

            id = R.id.anchor2;
            View anchor2 = ViewBindings.findChildViewById(rootView, id);
            if (anchor2 == null) {
                break missingId;
            }

            id = R.id.anchor3;
            View anchor3 = ViewBindings.findChildViewById(rootView, id);
            if (anchor3 == null) {
                break missingId;
            }

            id = R.id.itemContentArea;
            CardView itemContentArea = ViewBindings.findChildViewById(rootView, id);
            if (itemContentArea == null) {
                break missingId;
            }

            id = R.id.itemContentArea2;
            CardView itemContentArea2 = ViewBindings.findChildViewById(rootView, id);
            if (itemContentArea2 == null) {
                break missingId;
            }

            id = R.id.itemContentText;
            AppCompatTextView itemContentText = ViewBindings.findChildViewById(rootView, id);
            if (itemContentText == null) {
                break missingId;
            }

            id = R.id.itemSubTitle1;
            AppCompatTextView itemSubTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (itemSubTitle1 == null) {
                break missingId;
            }

            id = R.id.itemSubTitle2;
            AppCompatTextView itemSubTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (itemSubTitle2 == null) {
                break missingId;
            }

            id = R.id.itemSubTitle3;
            AppCompatTextView itemSubTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (itemSubTitle3 == null) {
                break missingId;
            }

            id = R.id.itemTitle;
            AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.itemValue1;
            AppCompatTextView itemValue1 = ViewBindings.findChildViewById(rootView, id);
            if (itemValue1 == null) {
                break missingId;
            }

            id = R.id.itemValue2;
            AppCompatTextView itemValue2 = ViewBindings.findChildViewById(rootView, id);
            if (itemValue2 == null) {
                break missingId;
            }

            id = R.id.itemValue3;
            AppCompatTextView itemValue3 = ViewBindings.findChildViewById(rootView, id);
            if (itemValue3 == null) {
                break missingId;
            }

            id = butterknife.R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            // The cast comes only after every child was found. A root that is not a
            // ConstraintLayout therefore fails here with a ClassCastException rather than with the
            // missing-view message.
            return new ParentPhaseOverviewBinding((ConstraintLayout) rootView, anchor1, anchor2,
                    anchor3, itemContentArea, itemContentArea2, itemContentText, itemSubTitle1,
                    itemSubTitle2, itemSubTitle3, itemTitle, itemValue1, itemValue2, itemValue3,
                    line1, line2);
        }
        // Builds the message from the resource name of the id that broke out, so it names the
        // exact child that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
