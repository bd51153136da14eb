/*
 * Wraps one inflated list-item view tree whose root is a LinearLayout and exposes a Lottie
 * animation view, a text view and the root itself as typed final fields. Both inflate methods
 * create the views and pass the root to bind, which looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object for views in the {@code item_bbc_dub.xml} layout file.
 */
public final class ItemBbcDubBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView playLottie;

    /**
     * Holds the same object as rootView, because bind fills it by casting the root instead of
     * searching for it.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView title;

    private ItemBbcDubBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView playLottie,
            @NonNull LinearLayout container, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.playLottie = playLottie;
        this.container = container;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBbcDubBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBbcDubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the view is added afterwards instead, so parent must be
        // non-null whenever attachToParent is true or addView throws.
        View root = inflater.inflate(R.layout.item_bbc_dub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBbcDubBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it still holds the id that was not
        // found and the message below can name it.
        missingId: {
            id = R.id.playLottie;
            LottieAnimationView playLottie = ViewBindings.findChildViewById(rootView, id);
            if (playLottie == null) {
                break missingId;
            }

            LinearLayout container = (LinearLayout) rootView;

            // The id for this lookup comes from butterknife.R rather than the app's R class, so
            // the child must carry that resource id.
            id = butterknife.R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemBbcDubBinding((LinearLayout) rootView, playLottie, container, title);
        }
        // getResourceName turns the failed id into a name such as "<package>:id/playLottie" for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
