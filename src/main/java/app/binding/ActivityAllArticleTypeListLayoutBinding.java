/*
 * Builds a typed holder for one inflated screen layout, so callers reach its back button, tab
 * strip, pager, empty-state view and other parts through final fields instead of repeated id
 * lookups. Both inflate overloads end in bind, and bind can also take a root that is already
 * inflated. bind resolves every required child in a fixed order and constructs the holder only
 * when all are found; otherwise it throws, naming the first missing id. The fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

public final class ActivityAllArticleTypeListLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final View bgCover;

    @NonNull
    public final EmptyDataView empTyDataView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View spaceLine;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so instances come only from bind, which has checked every argument for null;
     * rootLayout receives the same object as rootView.
     */
    private ActivityAllArticleTypeListLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backBtn, @NonNull View bgCover,
            @NonNull EmptyDataView empTyDataView, @NonNull ConstraintLayout rootLayout,
            @NonNull View spaceLine, @NonNull TabLayout tabLayout,
            @NonNull RelativeLayout topLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.bgCover = bgCover;
        this.empTyDataView = empTyDataView;
        this.rootLayout = rootLayout;
        this.spaceLine = spaceLine;
        this.tabLayout = tabLayout;
        this.topLayout = topLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllArticleTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root's layout params from the XML are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllArticleTypeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when a parent is given, so the parent only shapes the root's layout
        // params; addView below does the attaching and needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_all_article_type_list_layouut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllArticleTypeListLayoutBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.bgCover;
            View bgCover = ViewBindings.findChildViewById(rootView, id);
            if (bgCover == null) {
                break missingId;
            }

            id = R.id.empTyDataView;
            EmptyDataView empTyDataView = ViewBindings.findChildViewById(rootView, id);
            if (empTyDataView == null) {
                break missingId;
            }

            // The root itself serves as rootLayout, so this step does no lookup and sets no id;
            // the cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.spaceLine;
            View spaceLine = ViewBindings.findChildViewById(rootView, id);
            if (spaceLine == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.topLayout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityAllArticleTypeListLayoutBinding((ConstraintLayout) rootView, backBtn,
                    bgCover, empTyDataView, rootLayout, spaceLine, tabLayout, topLayout, viewPager);
        }
        // Reached only after a break, with id still holding the first lookup that returned null.
        // For example, if backBtn and bgCover resolve but empTyDataView does not, the message
        // carries empTyDataView's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
