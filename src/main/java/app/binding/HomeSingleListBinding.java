/*
 * Binds four required child views of one layout, among them a CustomParentPlateRecyclerView, plus
 * its LinearLayout root. inflate creates the tree detached and hands the root to bind. bind checks
 * ivMoreFlag, rvList, tvLineaTitle and tvTemplateTitle in that order and constructs the binding
 * only after all four are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeSingleListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView moreFlagImage;

    @NonNull
    public final CustomParentPlateRecyclerView plateList;

    @NonNull
    public final LinearLayout lineaTitleLayout;

    @NonNull
    public final TypefaceTextView templateTitleText;

    /**
     * Parameter names do not match the fields: rvList fills plateList, and tvTitle fills
     * lineaTitleLayout, which is a LinearLayout, not a text view.
     */
    private HomeSingleListBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView moreFlagImage,
                                  @NonNull CustomParentPlateRecyclerView rvList,
                                  @NonNull LinearLayout tvTitle,
                                  @NonNull TypefaceTextView templateTitleText) {
        this.rootLayout = rootLayout;
        this.moreFlagImage = moreFlagImage;
        this.plateList = rvList;
        this.lineaTitleLayout = tvTitle;
        this.templateTitleText = templateTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeSingleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSingleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the parent's layout params. A null parent is allowed only with
        // attachToParent false, since addView is called on it.
        View root = inflater.inflate(R.layout.module_parent_home_fragment_single_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSingleListBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.ivMoreFlag;
        ImageView moreFlagImage = ViewBindings.findChildViewById(rootView, id);
        if (moreFlagImage != null) {
            id = R.id.rvList;
            CustomParentPlateRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList != null) {
                // The id tvLineaTitle belongs to a LinearLayout container. findChildViewById's
                // generic result is cast at assignment, so a different view type under this id
                // throws ClassCastException here.
                id = R.id.tvLineaTitle;
                LinearLayout tvLineaTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvLineaTitle != null) {
                    id = R.id.tvTemplateTitle;
                    TypefaceTextView tvTemplateTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTemplateTitle != null) {
                        // The root is cast to LinearLayout rather than looked up, so a root of
                        // another type throws ClassCastException after all four lookups have
                        // passed.
                        return new HomeSingleListBinding((LinearLayout) rootView, moreFlagImage, rvList, tvLineaTitle, tvTemplateTitle);
                    }
                }
            }
        }
        // id holds the lookup that failed. For example, if rvList is missing, the message names
        // rvList, and tvLineaTitle and tvTemplateTitle are never tried.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
