/*
 * Binds view_strategy_publish_input_layout, a ConstraintLayout with an EditText, a count label,
 * emoji and image selector icons, an EmojiConstraintLayout and a nested top ConstraintLayout.
 * Callers get those views as final fields after inflate or bind. inflate never attaches through
 * LayoutInflater and instead adds the root to the parent itself when asked. bind resolves six
 * children in order, throws with the first missing ID, and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.widget.EmojiConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StrategyPublishInputBinding implements ViewBinding {
    /**
     * This is the outer ConstraintLayout; topLayout is a separate nested one found by ID.
     */
    @NonNull private final ConstraintLayout root;

    @NonNull public final TextView countText;

    /**
     * The view with this ID must be an EmojiConstraintLayout, otherwise the assignment from the
     * generic lookup throws ClassCastException.
     */
    @NonNull public final EmojiConstraintLayout emojiLayout;

    @NonNull public final ImageView emojiButton;

    @NonNull public final ImageView imageButton;

    @NonNull public final EditText inputText;

    @NonNull public final ConstraintLayout topLayout;

    private StrategyPublishInputBinding(@NonNull ConstraintLayout root,
            @NonNull TextView countText, @NonNull EmojiConstraintLayout emojiLayout,
            @NonNull ImageView emojiButton, @NonNull ImageView imageButton,
            @NonNull EditText inputText, @NonNull ConstraintLayout topLayout) {
        this.root = root;
        this.countText = countText;
        this.emojiLayout = emojiLayout;
        this.emojiButton = emojiButton;
        this.imageButton = imageButton;
        this.inputText = inputText;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static StrategyPublishInputBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with no parent and no attachment, so the caller is responsible for
        // placing the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StrategyPublishInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false means inflate returns the inflated root itself rather than
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.view_strategy_publish_input_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StrategyPublishInputBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that a break leaves the failing ID behind. With
        // viewInputText absent, the first four lookups succeed and the message names
        // viewInputText.
        missingId: {
            id = R.id.viewInputCountText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.viewInputEmojiLayout;
            EmojiConstraintLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
            if (emojiLayout == null) {
                break missingId;
            }

            id = R.id.viewInputSelectEmoji;
            ImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
            if (emojiButton == null) {
                break missingId;
            }

            id = R.id.viewInputSelectImg;
            ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            id = R.id.viewInputText;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.viewInputTopLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // This is reached only when all six children are non-null.
            return new StrategyPublishInputBinding((ConstraintLayout) rootView, countText,
                    emojiLayout, emojiButton, imageButton, inputText, topLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
