/*
 * Binds the dialog_parent_home_first_purchase_special layout to eight typed fields under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up each
 * child id in turn and builds the binding only if all eight are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class FirstPurchaseDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView couponsAmount;

    @NonNull
    public final ImageView couponsBg;

    @NonNull
    public final TextView couponsPrice;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View couponsPriceLine;

    @NonNull
    public final ConstraintLayout couponsRoundBg;

    @NonNull
    public final TextView couponsTitle;

    @NonNull
    public final ImageView dismissBtn;

    @NonNull
    public final TextView getCouponsBtn;

    /**
     * Takes the views in the same order bind finds them. Only bind calls this, after every lookup
     * succeeded.
     */
    private FirstPurchaseDialogBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView couponsAmount, @NonNull ImageView couponsBg,
                                       @NonNull TextView couponsPrice, @NonNull View couponsPriceLine,
                                       @NonNull ConstraintLayout couponsRoundBg,
                                       @NonNull TextView couponsTitle, @NonNull ImageView dismissBtn,
                                       @NonNull TextView getCouponsBtn) {
        this.rootView = rootView;
        this.couponsAmount = couponsAmount;
        this.couponsBg = couponsBg;
        this.couponsPrice = couponsPrice;
        this.couponsPriceLine = couponsPriceLine;
        this.couponsRoundBg = couponsRoundBg;
        this.couponsTitle = couponsTitle;
        this.dismissBtn = dismissBtn;
        this.getCouponsBtn = getCouponsBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FirstPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FirstPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to shape the root's layout params. Adding the root to parent is
        // decided by attachToParent below.
        View root = inflater.inflate(R.layout.dialog_parent_home_first_purchase_special, parent, false);
        // A null parent with attachToParent set to true fails at addView before any view is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FirstPurchaseDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.couponsAmount;
            // Lookups run from couponsAmount to getCouponsBtn. With two views missing, for example
            // couponsBg and dismissBtn, only couponsBg is reported because the chain stops at the
            // first failure.
            TextView couponsAmount = ViewBindings.findChildViewById(rootView, id);
            if (couponsAmount == null) {
                break missingId;
            }

            id = R.id.couponsBg;
            ImageView couponsBg = ViewBindings.findChildViewById(rootView, id);
            if (couponsBg == null) {
                break missingId;
            }

            id = R.id.couponsPrice;
            TextView couponsPrice = ViewBindings.findChildViewById(rootView, id);
            if (couponsPrice == null) {
                break missingId;
            }

            id = R.id.couponsPriceLine;
            View couponsPriceLine = ViewBindings.findChildViewById(rootView, id);
            if (couponsPriceLine == null) {
                break missingId;
            }

            id = R.id.couponsRoundBg;
            ConstraintLayout couponsRoundBg = ViewBindings.findChildViewById(rootView, id);
            if (couponsRoundBg == null) {
                break missingId;
            }

            id = R.id.couponsTitle;
            TextView couponsTitle = ViewBindings.findChildViewById(rootView, id);
            if (couponsTitle == null) {
                break missingId;
            }

            id = R.id.dismissBtn;
            ImageView dismissBtn = ViewBindings.findChildViewById(rootView, id);
            if (dismissBtn == null) {
                break missingId;
            }

            id = R.id.getCouponsBtn;
            TextView getCouponsBtn = ViewBindings.findChildViewById(rootView, id);
            if (getCouponsBtn == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all lookups. Any other root
            // type fails with a ClassCastException rather than the missing-id message.
            return new FirstPurchaseDialogBinding((ConstraintLayout) rootView, couponsAmount, couponsBg,
                    couponsPrice, couponsPriceLine, couponsRoundBg, couponsTitle, dismissBtn,
                    getCouponsBtn);
        }
        // id still holds the value set just before the failed lookup, which is how the message
        // names the right view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
