/*
 * Binds a layout whose single required child is a month list RecyclerView inside a RelativeLayout
 * root. Both inflate overloads end in bind, which finds the list or throws, naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ModuleFragmentCourseMonthBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView monthList;

    /**
     * Private; bind passes the list only after it has been found.
     */
    private ModuleFragmentCourseMonthBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView monthList) {
        this.rootView = rootView;
        this.monthList = monthList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleFragmentCourseMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleFragmentCourseMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here; attaching happens through addView,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.module_fragment_course_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleFragmentCourseMonthBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.month_list;
            RecyclerView monthList = ViewBindings.findChildViewById(rootView, id);
            if (monthList == null) {
                break missingId;
            }

            return new ModuleFragmentCourseMonthBinding((RelativeLayout) rootView, monthList);
        }
        // With a single lookup, reaching this line always means month_list was not found below the
        // root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
