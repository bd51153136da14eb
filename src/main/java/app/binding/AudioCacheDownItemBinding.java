/*
 * Wraps the audio cache download list item layout so callers get typed references to its checkbox,
 * album image, title, progress text and state views instead of repeated lookups. inflate delegates
 * to inflateAttach, which inflates the layout, optionally adds it to a parent, and hands the new
 * root to bind. bind can also be used on its own with a view that is already inflated. bind looks
 * up each required child in a fixed order and either builds the object from all of them or throws
 * an exception naming the first one it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Binding-like class for {@link R.layout#module_activity_audio_cache_down_item}.
 */
public final class AudioCacheDownItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageLoadView albumImage;

    @NonNull
    public final RelativeLayout itemRoot;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout indexLayout;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final RelativeLayout stateLayout;

    /**
     * Private, so instances come only from bind, which passes each argument only after its lookup
     * returned non-null.
     */
    private AudioCacheDownItemBinding(@NonNull FrameLayout rootView, @NonNull ImageLoadView albumImg, @NonNull LinearLayout contentLayout, @NonNull FrameLayout indexView, @NonNull CheckBox itemCheckbox, @NonNull RelativeLayout itemRoot, @NonNull TextView itemTitle, @NonNull TextView progressText, @NonNull TextView stateText, @NonNull RelativeLayout stateView) {
        rootLayout = rootView;
        albumImage = albumImg;
        this.contentLayout = contentLayout;
        indexLayout = indexView;
        checkBox = itemCheckbox;
        this.itemRoot = itemRoot;
        this.itemTitle = itemTitle;
        this.progressText = progressText;
        this.stateText = stateText;
        stateLayout = stateView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AudioCacheDownItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, and nothing
        // is attached.
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static AudioCacheDownItemBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build layout
        // params. Attaching, when asked for, is done by hand below, which keeps the inflated view,
        // not the parent, as the view handed to bind.
        View root = inflater.inflate(R.layout.module_activity_audio_cache_down_item, parent, false);
        if (attachParent) {
            // When attachParent is true, parent must be non-null, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioCacheDownItemBinding bind(@NonNull View v) {
        // id is set to the ID being looked up before each lookup. When a lookup returns null, the
        // nested checks fall through with id still naming that view. For example, if progress_text
        // is absent, id equals R.id.progress_text when control reaches the throw.
        int id = R.id.audio_album_img;
        ImageLoadView audioAlbumImg = ViewBindings.findChildViewById(v, R.id.audio_album_img);
        if (audioAlbumImg != null) {
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(v, R.id.content_layout);
            if (contentLayout != null) {
                id = R.id.index_view;
                FrameLayout indexView = ViewBindings.findChildViewById(v, R.id.index_view);
                if (indexView != null) {
                    id = R.id.item_checkbox;
                    CheckBox itemCheckbox = ViewBindings.findChildViewById(v, R.id.item_checkbox);
                    if (itemCheckbox != null) {
                        id = R.id.item_root_layout;
                        RelativeLayout itemRootLayout = ViewBindings.findChildViewById(v, R.id.item_root_layout);
                        if (itemRootLayout != null) {
                            id = R.id.item_title;
                            TextView itemTitle = ViewBindings.findChildViewById(v, R.id.item_title);
                            if (itemTitle != null) {
                                id = R.id.progress_text;
                                TextView progressText = ViewBindings.findChildViewById(v, R.id.progress_text);
                                if (progressText != null) {
                                    id = R.id.state_text;
                                    TextView stateText = ViewBindings.findChildViewById(v, R.id.state_text);
                                    if (stateText != null) {
                                        id = R.id.state_view;
                                        RelativeLayout stateView = ViewBindings.findChildViewById(v, R.id.state_view);
                                        if (stateView != null) {
                                            // The cast requires the bound view to be a
                                            // FrameLayout. A root of any other type fails here
                                            // with a ClassCastException even when every child was
                                            // found.
                                            return new AudioCacheDownItemBinding((FrameLayout) v, audioAlbumImg, contentLayout, indexView, itemCheckbox, itemRootLayout, itemTitle, progressText, stateText, stateView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup failed. getResourceName turns the numeric ID into its
        // package:type/name form so the exception message is readable.
        String name = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
