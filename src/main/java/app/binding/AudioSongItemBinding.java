/*
 * Wraps an inflated item layout and exposes nine of its descendant views as typed final fields.
 * inflate builds the view tree and passes its root to bind. bind finds each required view by id in
 * a fixed order and builds the binding only when every one is present. getRoot hands back the root
 * LinearLayout. A missing id stops the lookups with a NullPointerException that names it, so a
 * caller gets every view or no binding at all.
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
import com.zalnenia.client.phone.widget.LabelTypeImageView;

/**
 * Binding for parent_audio_song_item. The unqualified R in this file is com.sobot.chat.R, so the
 * layout and every id except checkbox are named through com.zalnenia.client.phone.R explicitly.
 */
public final class AudioSongItemBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept for getRoot. bind casts the view it was given to LinearLayout
     * before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final RelativeLayout controlViewParent;

    @NonNull
    public final FrameLayout indexView;

    @NonNull
    public final LabelTypeImageView labelImage;

    @NonNull
    public final LinearLayout lineaContainer;

    @NonNull
    public final LottieAnimationView playLottie;

    @NonNull
    public final ImageView songMenuBtn;

    @NonNull
    public final TextView songName;

    @NonNull
    public final TextView songTvSort;

    /**
     * Private, so every instance comes from bind after all nine lookups succeed. The fields hold
     * references to views in the live tree, so changes made through them show on that tree.
     */
    private AudioSongItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
            @NonNull RelativeLayout controlViewParent, @NonNull FrameLayout indexView,
            @NonNull LabelTypeImageView labelImage, @NonNull LinearLayout lineaContainer,
            @NonNull LottieAnimationView playLottie, @NonNull ImageView songMenuBtn,
            @NonNull TextView songName, @NonNull TextView songTvSort) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.controlViewParent = controlViewParent;
        this.indexView = indexView;
        this.labelImage = labelImage;
        this.lineaContainer = lineaContainer;
        this.playLottie = playLottie;
        this.songMenuBtn = songMenuBtn;
        this.songName = songName;
        this.songTvSort = songTvSort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and nothing attached. With a null parent, LayoutInflater does not
     * turn the root's layout_ attributes into LayoutParams, so the root gets default params from
     * whatever container later adds it.
     */
    @NonNull
    public static AudioSongItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to inflate only so the root's LayoutParams can be built for that parent
     * type. attachToRoot stays false because an attaching inflate returns the parent rather than
     * the item root, and bind would then search the wrong view. When attachToParent is true the
     * parent must be non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static AudioSongItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.zalnenia.client.phone.R.layout.parent_audio_song_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The success path returns from inside the labeled block, so the code after the block runs
     * only when some lookup came back null.
     */
    @NonNull
    public static AudioSongItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // id is set before every break, so after the block it holds the failing id. For example,
        // if checkbox is found but control_view_parent is not, the message names
        // control_view_parent and the seven later ids are never checked.
        missingId: {
            id = R.id.checkbox;
            // The result is typed by this local variable, so a view with this id but another class
            // throws ClassCastException here instead of reaching the null check.
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = com.zalnenia.client.phone.R.id.control_view_parent;
            RelativeLayout controlViewParent = ViewBindings.findChildViewById(rootView, id);
            if (controlViewParent == null) {
                break missingId;
            }

            id = com.zalnenia.client.phone.R.id.index_view;
            FrameLayout indexView = ViewBindings.findChildViewById(rootView, id);
            if (indexView == null) {
                break missingId;
            }

            id = com.zalnenia.client.phone.R.id.label_image;
            LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
            if (labelImage == null) {
                break missingId;
            }

            id = com.zalnenia.client.phone.R.id.linea_container;
            LinearLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
            if (lineaContainer == null) {
                break missingId;
            }

            id = com.zalnenia.client.phone.R.id.playLottie;
            LottieAnimationView playLottie = ViewBindings.findChildViewById(rootView, id);
            if (playLottie == null) {
                break missingId;
            }

            id = com.zalnenia.client.phone.R.id.song_menu_btn;
            ImageView songMenuBtn = ViewBindings.findChildViewById(rootView, id);
            if (songMenuBtn == null) {
                break missingId;
            }

            id = com.zalnenia.client.phone.R.id.song_name;
            TextView songName = ViewBindings.findChildViewById(rootView, id);
            if (songName == null) {
                break missingId;
            }

            id = com.zalnenia.client.phone.R.id.song_tv_sort;
            TextView songTvSort = ViewBindings.findChildViewById(rootView, id);
            if (songTvSort == null) {
                break missingId;
            }

            // This cast needs the root itself to be a LinearLayout. It is reached only after all
            // nine views were found.
            return new AudioSongItemBinding((LinearLayout) rootView, checkbox, controlViewParent,
                    indexView, labelImage, lineaContainer, playLottie, songMenuBtn, songName,
                    songTvSort);
        }
        // getResourceName turns the integer id into its package-qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
