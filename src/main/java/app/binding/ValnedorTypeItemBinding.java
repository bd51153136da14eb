/*
 * Binds the child_valnedor_type_item layout: a LinearLayout root with descendants that include
 * text views, a TypefaceTextView, an ImageView, a LottieAnimationView, a divider View and several
 * layouts. inflate creates the view tree and passes its root to bind. bind looks up the ids one by
 * one and constructs the binding through the private constructor. Lookups stop at the first
 * missing id and throw with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

/**
 * Typed references to the views of the child_valnedor_type_item layout, whose root is a
 * LinearLayout. Every public field is non-null in a built instance, because bind() will not
 * construct one while any of the twelve views is absent.
 */
public final class ValnedorTypeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout controlViewParent;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout indexView;

    @NonNull
    public final LinearLayout lineaContainer;

    @NonNull
    public final LinearLayout lineaContentTwo;

    /**
     * A LottieAnimationView from the Lottie library; the binding holds the reference and does not
     * configure it.
     */
    @NonNull
    public final LottieAnimationView playLottieView;

    @NonNull
    public final ImageView songMenuButton;

    @NonNull
    public final TextView songNameText;

    @NonNull
    public final TextView songSortText;

    @NonNull
    public final TextView ipSeasonNameText;

    /**
     * Declared as TypefaceTextView rather than TextView, so the lookup for tvLayBel fails with
     * ClassCastException if the layout puts a plain TextView there.
     */
    @NonNull
    public final TypefaceTextView layBelText;

    @NonNull
    public final TextView topHintText;

    /**
     * Private, so instances come only from bind, which passes only views it has found. The
     * parameter order must match the call in bind because several parameters share a type; for
     * example, the four TextViews would silently swap if reordered.
     */
    private ValnedorTypeItemBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout controlViewParent, @NonNull View divider,
            @NonNull FrameLayout indexView, @NonNull LinearLayout lineaContainer,
            @NonNull LinearLayout lineaContentTwo, @NonNull LottieAnimationView playLottieView,
            @NonNull ImageView songMenuButton, @NonNull TextView songNameText,
            @NonNull TextView songSortText, @NonNull TextView ipSeasonNameText,
            @NonNull TypefaceTextView layBelText, @NonNull TextView topHintText) {
        this.rootView = rootView;
        this.controlViewParent = controlViewParent;
        this.divider = divider;
        this.indexView = indexView;
        this.lineaContainer = lineaContainer;
        this.lineaContentTwo = lineaContentTwo;
        this.playLottieView = playLottieView;
        this.songMenuButton = songMenuButton;
        this.songNameText = songNameText;
        this.songSortText = songSortText;
        this.ipSeasonNameText = ipSeasonNameText;
        this.layBelText = layBelText;
        this.topHintText = topHintText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValnedorTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so no container sets the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ValnedorTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it supply layout params while the call
        // still returns the item root. With attachToParent true, the parent must be non-null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.child_valnedor_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValnedorTypeItemBinding bind(@NonNull View rootView) {
        // id always holds the view looked up last, so a missing one can be reported by name.
        int id;
        // The twelve lookups run in fixed order. If, for instance, song_name is missing, the seven
        // views found earlier are dropped, id remains R.id.song_name, and the error path reports
        // that name. Only the first missing view is ever named.
        missingId: {
            id = R.id.control_view_parent;
            RelativeLayout controlViewParent = ViewBindings.findChildViewById(rootView, id);
            if (controlViewParent == null) {
                break missingId;
            }

            id = R.id.divider;
            // Typed as plain View, so any view class under the divider id passes.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.index_view;
            FrameLayout indexView = ViewBindings.findChildViewById(rootView, id);
            if (indexView == null) {
                break missingId;
            }

            id = R.id.linea_container;
            LinearLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
            if (lineaContainer == null) {
                break missingId;
            }

            id = R.id.lineaContentTwo;
            LinearLayout lineaContentTwo = ViewBindings.findChildViewById(rootView, id);
            if (lineaContentTwo == null) {
                break missingId;
            }

            id = R.id.playLottie;
            LottieAnimationView playLottieView = ViewBindings.findChildViewById(rootView, id);
            if (playLottieView == null) {
                break missingId;
            }

            id = R.id.song_menu_btn;
            ImageView songMenuButton = ViewBindings.findChildViewById(rootView, id);
            if (songMenuButton == null) {
                break missingId;
            }

            id = R.id.song_name;
            TextView songNameText = ViewBindings.findChildViewById(rootView, id);
            if (songNameText == null) {
                break missingId;
            }

            id = R.id.song_tv_sort;
            TextView songSortText = ViewBindings.findChildViewById(rootView, id);
            if (songSortText == null) {
                break missingId;
            }

            id = R.id.tvIpSeasonName;
            TextView ipSeasonNameText = ViewBindings.findChildViewById(rootView, id);
            if (ipSeasonNameText == null) {
                break missingId;
            }

            id = R.id.tvLayBel;
            TypefaceTextView layBelText = ViewBindings.findChildViewById(rootView, id);
            if (layBelText == null) {
                break missingId;
            }

            id = R.id.tvTopHint;
            TextView topHintText = ViewBindings.findChildViewById(rootView, id);
            if (topHintText == null) {
                break missingId;
            }

            // Reached only after all twelve checks pass. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new ValnedorTypeItemBinding((LinearLayout) rootView, controlViewParent,
                    divider, indexView, lineaContainer, lineaContentTwo, playLottieView,
                    songMenuButton, songNameText, songSortText, ipSeasonNameText, layBelText,
                    topHintText);
        }
        // getResourceName turns the id into its full package:type/entry name for the message, and
        // concat appends that name after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
