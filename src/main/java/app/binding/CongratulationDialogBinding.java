/*
 * Binds a dialog layout with a Lottie animation, a text button, a close icon and a title under a
 * RelativeLayout root. The inflate overloads inflate the layout detached, attach it only when
 * asked, and delegate to bind. bind requires all four children and reports the first absent one by
 * its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class CongratulationDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView aniLottie;

    @NonNull
    public final TextView btnKnow;

    /**
     * 关闭
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * 标题
     */
    @NonNull
    public final TextView title;

    private CongratulationDialogBinding(@NonNull RelativeLayout rootView,
        @NonNull LottieAnimationView aniLottie, @NonNull TextView btnKnow,
        @NonNull ImageView ivClose, @NonNull TextView title) {
        this.rootView = rootView;
        this.aniLottie = aniLottie;
        this.btnKnow = btnKnow;
        this.ivClose = ivClose;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CongratulationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CongratulationDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the view is added to the parent only once, by the addView
        // below. Passing attachToParent true with a null parent fails at that call.
        View root = inflater.inflate(R.layout.layout_dialog_classroom_congratulation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CongratulationDialogBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // Lookup order is ani_lottie, btn_know, iv_close, title. A break leaves id at the lookup
        // that failed, so with btn_know and iv_close both absent the message names btn_know.
        missingId: {
            id = R.id.ani_lottie;
            LottieAnimationView aniLottie = ViewBindings.findChildViewById(rootView, id);
            if (aniLottie == null) {
                break missingId;
            }

            id = R.id.btn_know;
            TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
            if (btnKnow == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // This id is taken from the butterknife R class rather than the app's R, so the title
            // view in the layout must use that id.
            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only once all four lookups return non-null. The cast of rootView throws
            // ClassCastException for any root that is not a RelativeLayout.
            return new CongratulationDialogBinding((RelativeLayout) rootView, aniLottie, btnKnow,
                ivClose, title);
        }
        // Converts the id left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
