/*
 * Binds the views of layout_dialog_congratulation into typed fields. The one-argument inflate
 * delegates to the three-argument form with no parent. That form inflates without attaching,
 * optionally adds the root to parent itself, then hands the root to bind. bind resolves seven
 * required children in order and casts the root to RelativeLayout, so the layout's top view must
 * be that type or the cast throws ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCongratulationBinding implements ViewBinding {
    /**
     * This is the same object as the rootView given to bind, kept as a RelativeLayout so getRoot
     * can return the narrower type.
     */
    @NonNull private final RelativeLayout root;

    @NonNull public final LottieAnimationView animationView;

    @NonNull public final Button knowButton;

    @NonNull public final TextView shareButton;

    @NonNull public final ImageView cancelIcon;

    @NonNull public final LinearLayout congratLayout;

    @NonNull public final TextView dialogTitle;

    @NonNull public final TextView starContentText;

    private DialogCongratulationBinding(@NonNull RelativeLayout root,
            @NonNull LottieAnimationView animationView, @NonNull Button knowButton,
            @NonNull TextView shareButton, @NonNull ImageView cancelIcon,
            @NonNull LinearLayout congratLayout, @NonNull TextView dialogTitle,
            @NonNull TextView starContentText) {
        this.root = root;
        this.animationView = animationView;
        this.knowButton = knowButton;
        this.shareButton = shareButton;
        this.cancelIcon = cancelIcon;
        this.congratLayout = congratLayout;
        this.dialogTitle = dialogTitle;
        this.starContentText = starContentText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached anywhere, so the caller must add it to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false lets LayoutInflater build layout params from
        // parent without adding the view yet.
        View root = inflater.inflate(R.layout.layout_dialog_congratulation, parent, false);
        // attachToParent must only be true when parent is non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCongratulationBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it pointing at the view that was not
        // found, and the later lookups do not run.
        missingId: {
            id = R.id.ani_lottie;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btn_know;
            Button knowButton = ViewBindings.findChildViewById(rootView, id);
            if (knowButton == null) {
                break missingId;
            }

            id = R.id.btn_share;
            TextView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
            if (cancelIcon == null) {
                break missingId;
            }

            id = R.id.ll_congratu;
            LinearLayout congratLayout = ViewBindings.findChildViewById(rootView, id);
            if (congratLayout == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_getstar_content;
            TextView starContentText = ViewBindings.findChildViewById(rootView, id);
            if (starContentText == null) {
                break missingId;
            }

            // The cast happens only after every child was found, so a missing child is reported
            // before a wrong root type.
            return new DialogCongratulationBinding((RelativeLayout) rootView, animationView,
                    knowButton, shareButton, cancelIcon, congratLayout, dialogTitle,
                    starContentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
