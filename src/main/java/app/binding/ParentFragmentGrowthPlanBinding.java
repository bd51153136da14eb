/*
 * Binds the views of a screen laid out in a ConstraintLayout root. These are image views, two
 * TypefaceTextViews, a ProgressBar with its TextView, a RecyclerView, a NotContentWidget, a
 * constraint Group, a nested ConstraintLayout, a plain View and a FrameLayout. inflate builds the
 * layout, and bind resolves thirteen children by id in a fixed order, stopping at the first absent
 * one and throwing with its resource name. The container field is not looked up: bind takes it
 * from the root, so container and getRoot return the same ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentFragmentGrowthPlanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageLoadView childHead;

    /**
     * A nested ConstraintLayout found by id, distinct from both the root and container.
     */
    @NonNull
    public final ConstraintLayout childInfoLayout;

    @NonNull
    public final ImageView childLevel;

    @NonNull
    public final TypefaceTextView childName;

    @NonNull
    public final TypefaceTextView childP;

    /**
     * bind only finds this bar and childProgressLearnText; nothing here keeps their values in
     * step.
     */
    @NonNull
    public final ProgressBar childProgressLearn;

    @NonNull
    public final TextView childProgressLearnText;

    @NonNull
    public final RecyclerView childRecyclerView;

    @NonNull
    public final ImageView childWord;

    @NonNull
    public final NotContentWidget notContentWidget;

    /**
     * A constraint Group is a helper found by id like any view. It refers to other views by id
     * rather than containing them, so its visibility setting applies to those views.
     */
    @NonNull
    public final Group parentGrowthPlanGroup;

    /**
     * Not found by id: it is the root cast in bind, so no missing-id error can come from it.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Declared as a plain View, so any view class under this id satisfies the lookup.
     */
    @NonNull
    public final View statusViewBg;

    @NonNull
    public final FrameLayout webViewLayout;

    /**
     * Receives the root twice, as rootView and as container; both are the same object.
     */
    private ParentFragmentGrowthPlanBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageLoadView childHead,
                                            @NonNull ConstraintLayout childInfoLayout,
                                            @NonNull ImageView childLevel,
                                            @NonNull TypefaceTextView childName,
                                            @NonNull TypefaceTextView childP,
                                            @NonNull ProgressBar childProgressLearn,
                                            @NonNull TextView childProgressLearnText,
                                            @NonNull RecyclerView childRecyclerView,
                                            @NonNull ImageView childWord,
                                            @NonNull NotContentWidget notContentWidget,
                                            @NonNull Group parentGrowthPlanGroup,
                                            @NonNull ConstraintLayout container,
                                            @NonNull View statusViewBg,
                                            @NonNull FrameLayout webViewLayout) {
        this.rootView = rootView;
        this.childHead = childHead;
        this.childInfoLayout = childInfoLayout;
        this.childLevel = childLevel;
        this.childName = childName;
        this.childP = childP;
        this.childProgressLearn = childProgressLearn;
        this.childProgressLearnText = childProgressLearnText;
        this.childRecyclerView = childRecyclerView;
        this.childWord = childWord;
        this.notContentWidget = notContentWidget;
        this.parentGrowthPlanGroup = parentGrowthPlanGroup;
        this.container = container;
        this.statusViewBg = statusViewBg;
        this.webViewLayout = webViewLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentFragmentGrowthPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentFragmentGrowthPlanBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; false keeps the inflater from attaching, so
        // root is the layout's own ConstraintLayout.
        View root = inflater.inflate(R.layout.parent_fragment_growth_plan, parent, false);
        // Needs a non-null parent when true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentFragmentGrowthPlanBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            // id is set before each lookup and left unchanged by the break. If childLevel is
            // absent after childHead and childInfoLayout were found, id still holds
            // R.id.childLevel when the block ends, and that name goes into the exception.
            id = R.id.childHead;
            ImageLoadView childHead = ViewBindings.findChildViewById(rootView, id);
            if (childHead == null) {
                break missingId;
            }

            id = R.id.childInfoLayout;
            // A ConstraintLayout found as a child; it is not the root.
            ConstraintLayout childInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (childInfoLayout == null) {
                break missingId;
            }

            id = R.id.childLevel;
            ImageView childLevel = ViewBindings.findChildViewById(rootView, id);
            if (childLevel == null) {
                break missingId;
            }

            id = R.id.childName;
            TypefaceTextView childName = ViewBindings.findChildViewById(rootView, id);
            if (childName == null) {
                break missingId;
            }

            id = R.id.childP;
            TypefaceTextView childP = ViewBindings.findChildViewById(rootView, id);
            if (childP == null) {
                break missingId;
            }

            id = R.id.childProgressLearn;
            // Lookups stop at the first null, so later views such as the RecyclerView are never
            // searched for once one fails.
            ProgressBar childProgressLearn = ViewBindings.findChildViewById(rootView, id);
            if (childProgressLearn == null) {
                break missingId;
            }

            id = R.id.childProgressLearnText;
            TextView childProgressLearnText = ViewBindings.findChildViewById(rootView, id);
            if (childProgressLearnText == null) {
                break missingId;
            }

            id = R.id.childRecyclerView;
            RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (childRecyclerView == null) {
                break missingId;
            }

            id = R.id.childWord;
            ImageView childWord = ViewBindings.findChildViewById(rootView, id);
            if (childWord == null) {
                break missingId;
            }

            id = R.id.notContentWidget;
            NotContentWidget notContentWidget = ViewBindings.findChildViewById(rootView, id);
            if (notContentWidget == null) {
                break missingId;
            }

            id = R.id.parentGrowthPlanGroup;
            // The Group resolves through the same child lookup as ordinary views.
            Group parentGrowthPlanGroup = ViewBindings.findChildViewById(rootView, id);
            if (parentGrowthPlanGroup == null) {
                break missingId;
            }

            // Not a lookup but a cast of the root. It runs only after the eleven lookups above
            // succeed, so an absent child is reported before a wrong root type could throw
            // ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.statusViewBg;
            // Only the id matters here; any View subclass is accepted.
            View statusViewBg = ViewBindings.findChildViewById(rootView, id);
            if (statusViewBg == null) {
                break missingId;
            }

            id = R.id.webViewLayout;
            FrameLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (webViewLayout == null) {
                break missingId;
            }

            // The root is cast again here; the result is the same object as container.
            return new ParentFragmentGrowthPlanBinding((ConstraintLayout) rootView, childHead,
                    childInfoLayout, childLevel, childName, childP, childProgressLearn,
                    childProgressLearnText, childRecyclerView, childWord, notContentWidget,
                    parentGrowthPlanGroup, container, statusViewBg, webViewLayout);
        }
        // Names the first id that was not found; later ids were never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
