/*
 * Binds the child views of the word_this_item_adapter layout, whose root is a RelativeLayout.
 * inflate creates the root detached and adds it to a parent only on request. bind looks up six
 * children by id and throws, naming the first one missing. It fills wordContainer from the root
 * itself rather than from a lookup.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class WordThisItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView newImage;

    @NonNull
    public final RelativeLayout noObtainLayout;

    @NonNull
    public final ImageLoadView obtainImage;

    @NonNull
    public final RelativeLayout obtainImageLayout;

    @NonNull
    public final CardView obtainLayout;

    /**
     * The same object as getRoot's result under a second name; it has no id lookup of its own.
     */
    @NonNull
    public final RelativeLayout wordContainer;

    @NonNull
    public final TextView word;

    private WordThisItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView newImage,
            @NonNull RelativeLayout noObtainLayout, @NonNull ImageLoadView obtainImage,
            @NonNull RelativeLayout obtainImageLayout, @NonNull CardView obtainLayout,
            @NonNull RelativeLayout wordContainer, @NonNull TextView word) {
        this.rootView = rootView;
        this.newImage = newImage;
        this.noObtainLayout = noObtainLayout;
        this.obtainImage = obtainImage;
        this.obtainImageLayout = obtainImageLayout;
        this.obtainLayout = obtainLayout;
        this.wordContainer = wordContainer;
        this.word = word;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WordThisItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only provides layout params unless attachToParent is true. In that case it must be
     * non-null, because the new root is handed to parent.addView.
     */
    @NonNull
    public static WordThisItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.word_this_item_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Five lookups run before wordContainer is set and one runs after it. A missing word view is
     * therefore reported only once the five image and layout views before it were all found.
     */
    @NonNull
    public static WordThisItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        missingId: {
            id = R.id.new_image;
            ImageView newImage = ViewBindings.findChildViewById(rootView, id);
            if (newImage == null) {
                break missingId;
            }

            id = R.id.no_obtain_layout;
            RelativeLayout noObtainLayout = ViewBindings.findChildViewById(rootView, id);
            if (noObtainLayout == null) {
                break missingId;
            }

            id = R.id.obtain_image;
            ImageLoadView obtainImage = ViewBindings.findChildViewById(rootView, id);
            if (obtainImage == null) {
                break missingId;
            }

            id = R.id.obtain_image_layout;
            RelativeLayout obtainImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (obtainImageLayout == null) {
                break missingId;
            }

            id = R.id.obtain_layout;
            CardView obtainLayout = ViewBindings.findChildViewById(rootView, id);
            if (obtainLayout == null) {
                break missingId;
            }

            // Assigned without a lookup or null check, so it can never trigger the missing-view
            // message. A root that is not a RelativeLayout fails here with a ClassCastException
            // before word is searched.
            RelativeLayout wordContainer = (RelativeLayout) rootView;

            id = R.id.word;
            TextView word = ViewBindings.findChildViewById(rootView, id);
            if (word == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field, and both casts yield the same
            // object as wordContainer.
            return new WordThisItemBinding((RelativeLayout) rootView, newImage, noObtainLayout,
                    obtainImage, obtainImageLayout, obtainLayout, wordContainer, word);
        }
        // id holds the id whose lookup just returned null, and its resource name becomes the tail
        // of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
