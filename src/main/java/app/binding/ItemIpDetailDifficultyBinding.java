/*
 * Finds the views of one inflated layout by id and keeps them in final fields, so callers reach
 * them without further lookups. Either inflate overload inflates the layout resource and passes
 * its root to bind, and bind can also be called on a view inflated elsewhere. bind looks up
 * nineteen required children in a fixed order and builds an instance only if all are found;
 * otherwise it throws, naming the first missing id. No field is reassigned after construction, so
 * an instance always refers to the same view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureConstraintLayout;

public final class ItemIpDetailDifficultyBinding implements ViewBinding {
    /**
     * Typed as ExposureConstraintLayout because bind casts the passed root to that class before
     * calling the constructor. It is private and read only through getRoot.
     */
    @NonNull
    private final ExposureConstraintLayout rootView;

    @NonNull
    public final View anchor1;

    @NonNull
    public final View anchor2;

    @NonNull
    public final View anchor3;

    @NonNull
    public final View countClickArea;

    @NonNull
    public final CardView diffCard;

    @NonNull
    public final View diffClickArea;

    @NonNull
    public final AppCompatTextView diffTitle;

    @NonNull
    public final Group itemCountGroup;

    @NonNull
    public final AppCompatImageView itemQuestionCount;

    @NonNull
    public final AppCompatImageView itemQuestionDiff;

    @NonNull
    public final AppCompatTextView itemSubTitle1;

    @NonNull
    public final AppCompatTextView itemSubTitle2;

    @NonNull
    public final AppCompatTextView itemSubTitle3;

    @NonNull
    public final AppCompatTextView itemValue1;

    @NonNull
    public final AppCompatTextView itemValue2;

    @NonNull
    public final AppCompatImageView itemValue2Icon;

    @NonNull
    public final AppCompatTextView itemValue3;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    /**
     * Private so that every instance comes from bind, where each argument has already been checked
     * for null. Several parameters share a type, such as View or AppCompatTextView, so the
     * argument order in bind must match this list exactly; a swap would still compile but point
     * fields at the wrong views.
     */
    private ItemIpDetailDifficultyBinding(@NonNull ExposureConstraintLayout rootView,
            @NonNull View anchor1, @NonNull View anchor2, @NonNull View anchor3,
            @NonNull View countClickArea, @NonNull CardView diffCard, @NonNull View diffClickArea,
            @NonNull AppCompatTextView diffTitle, @NonNull Group itemCountGroup,
            @NonNull AppCompatImageView itemQuestionCount,
            @NonNull AppCompatImageView itemQuestionDiff,
            @NonNull AppCompatTextView itemSubTitle1, @NonNull AppCompatTextView itemSubTitle2,
            @NonNull AppCompatTextView itemSubTitle3, @NonNull AppCompatTextView itemValue1,
            @NonNull AppCompatTextView itemValue2, @NonNull AppCompatImageView itemValue2Icon,
            @NonNull AppCompatTextView itemValue3, @NonNull View line1, @NonNull View line2) {
        this.rootView = rootView;
        this.anchor1 = anchor1;
        this.anchor2 = anchor2;
        this.anchor3 = anchor3;
        this.countClickArea = countClickArea;
        this.diffCard = diffCard;
        this.diffClickArea = diffClickArea;
        this.diffTitle = diffTitle;
        this.itemCountGroup = itemCountGroup;
        this.itemQuestionCount = itemQuestionCount;
        this.itemQuestionDiff = itemQuestionDiff;
        this.itemSubTitle1 = itemSubTitle1;
        this.itemSubTitle2 = itemSubTitle2;
        this.itemSubTitle3 = itemSubTitle3;
        this.itemValue1 = itemValue1;
        this.itemValue2 = itemValue2;
        this.itemValue2Icon = itemValue2Icon;
        this.itemValue3 = itemValue3;
        this.line1 = line1;
        this.line2 = line2;
    }

    /**
     * Narrows the ViewBinding return type, so callers can use ExposureConstraintLayout methods
     * without a cast.
     */
    @Override
    @NonNull
    public ExposureConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ItemIpDetailDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIpDetailDifficultyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is turned off because, with true, LayoutInflater returns the parent rather
        // than the inflated root, and bind would then search and cast the wrong view. The parent
        // is still passed so the root's layout params are built for that container.
        View root = inflater.inflate(R.layout.parent_item_ip_detail_difficulty, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIpDetailDifficultyBinding bind(@NonNull View rootView) {
        // Each step writes its id here before searching. A failed check then breaks out of the
        // labeled block with id naming the missing view, and success returns from inside the
        // block.
        int id;
        missingId: {
            id = R.id.anchor1;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when none has the id. The result is cast at the assignment, so a view
            // of another class under an id throws ClassCastException instead of the missing-view
            // error.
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

            id = R.id.countClickArea;
            View countClickArea = ViewBindings.findChildViewById(rootView, id);
            if (countClickArea == null) {
                break missingId;
            }

            id = R.id.diffCard;
            CardView diffCard = ViewBindings.findChildViewById(rootView, id);
            if (diffCard == null) {
                break missingId;
            }

            id = R.id.diffClickArea;
            View diffClickArea = ViewBindings.findChildViewById(rootView, id);
            if (diffClickArea == null) {
                break missingId;
            }

            id = R.id.diffTitle;
            AppCompatTextView diffTitle = ViewBindings.findChildViewById(rootView, id);
            if (diffTitle == null) {
                break missingId;
            }

            id = R.id.itemCountGroup;
            // A ConstraintLayout Group is found and checked like any other child, so it must also
            // be present in the tree.
            Group itemCountGroup = ViewBindings.findChildViewById(rootView, id);
            if (itemCountGroup == null) {
                break missingId;
            }

            id = R.id.itemQuestionCount;
            AppCompatImageView itemQuestionCount = ViewBindings.findChildViewById(rootView, id);
            if (itemQuestionCount == null) {
                break missingId;
            }

            id = R.id.itemQuestionDiff;
            AppCompatImageView itemQuestionDiff = ViewBindings.findChildViewById(rootView, id);
            if (itemQuestionDiff == null) {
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

            id = R.id.itemValue2Icon;
            AppCompatImageView itemValue2Icon = ViewBindings.findChildViewById(rootView, id);
            if (itemValue2Icon == null) {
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

            // Runs only when all nineteen lookups succeeded. The cast can still throw
            // ClassCastException if the root is not an ExposureConstraintLayout.
            return new ItemIpDetailDifficultyBinding((ExposureConstraintLayout) rootView, anchor1,
                    anchor2, anchor3, countClickArea, diffCard, diffClickArea, diffTitle,
                    itemCountGroup, itemQuestionCount, itemQuestionDiff, itemSubTitle1,
                    itemSubTitle2, itemSubTitle3, itemValue1, itemValue2, itemValue2Icon,
                    itemValue3, line1, line2);
        }
        // Reached only through a break, so id is the first missing id in lookup order. If anchor1
        // and diffTitle are both absent, only anchor1 is reported. getResourceName turns the
        // number into its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means no caller ever holds a binding with an
        // unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
