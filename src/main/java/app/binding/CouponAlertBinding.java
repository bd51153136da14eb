/*
 * Binds four required child views and the ConstraintLayout root of one layout to final fields.
 * Callers either call inflate, which creates the tree and forwards its root to bind, or call bind
 * on an already inflated root. In both cases the constructor runs only after every id is found,
 * and otherwise an exception names the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponAlertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageLoadView coverImage;

    @NonNull
    public final TypefaceTextView receiveButton;

    /**
     * closeView, contentLay, coverImg and receiveBtn fill closeImage, contentLayout, coverImage
     * and receiveButton in that order. Each is non-null by the time bind reaches this constructor.
     */
    private CouponAlertBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView closeView,
                               @NonNull ConstraintLayout contentLay,
                               @NonNull ImageLoadView coverImg,
                               @NonNull TypefaceTextView receiveBtn) {
        this.rootLayout = rootLayout;
        this.closeImage = closeView;
        this.contentLayout = contentLay;
        this.coverImage = coverImg;
        this.receiveButton = receiveBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CouponAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added in a separate step, so a null parent is
        // allowed only while attachToParent is false.
        View root = inflater.inflate(R.layout.dialog_parent_coupnos_alert_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponAlertBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in this order: closeImg, contentLayout, coverImg, receiveBtn. id always holds
        // the last one tried, so on failure the message names the first missing view in this
        // order; for example, a missing coverImg stops the chain before receiveBtn.
        id = R.id.closeImg;
        ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
        if (closeImg != null) {
            id = R.id.contentLayout;
            ConstraintLayout contentLay = ViewBindings.findChildViewById(rootView, id);
            if (contentLay != null) {
                id = R.id.coverImg;
                ImageLoadView coverImg = ViewBindings.findChildViewById(rootView, id);
                if (coverImg != null) {
                    id = R.id.receiveBtn;
                    TypefaceTextView receiveBtn = ViewBindings.findChildViewById(rootView, id);
                    if (receiveBtn != null) {
                        // The root is cast to ConstraintLayout rather than found by id, so a
                        // layout whose root has another type throws ClassCastException here.
                        return new CouponAlertBinding((ConstraintLayout) rootView, closeImg, contentLay, coverImg, receiveBtn);
                    }
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
