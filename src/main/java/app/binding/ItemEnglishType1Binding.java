/*
 * Gives typed access to the five views of the item_english_type1 layout, so callers read fields
 * instead of repeating id lookups. inflate and inflateAndAttach inflate the layout and hand its
 * root to bind, or a caller can pass an existing root straight to bind. bind looks up the ids in a
 * fixed order. It stops at the first id it cannot find and throws an exception naming that id;
 * otherwise it calls the private constructor, so every instance holds all five views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemEnglishType1Binding implements ViewBinding {
    /**
     * 当前视图的根布局
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout relContent;

    @NonNull
    public final ScrollView textScroll;

    @NonNull
    public final ImageLoadView topRightIcon;

    @NonNull
    public final TextView type1Title;

    @NonNull
    public final TextView type2Content;

    private ItemEnglishType1Binding(
            @NonNull RelativeLayout root,
            @NonNull RelativeLayout relContent,
            @NonNull ScrollView textScroll,
            @NonNull ImageLoadView topRightIcon,
            @NonNull TextView type1Title,
            @NonNull TextView type2Content) {
        this.root = root;
        this.relContent = relContent;
        this.textScroll = textScroll;
        this.topRightIcon = topRightIcon;
        this.type1Title = type1Title;
        this.type2Content = type2Content;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemEnglishType1Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the XML root are ignored, because no
        // parent exists to build LayoutParams from.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ItemEnglishType1Binding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, so inflate returns the new root rather than parent,
        // while a non-null parent still supplies LayoutParams; attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_english_type1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnglishType1Binding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the single throw after it; id
        // still holds the last id tried, which is the missing one.
        missingId:
        {
            id = R.id.rel_content;
            RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
            if (relContent == null) {
                break missingId;
            }

            id = R.id.text_scroll;
            ScrollView textScroll = ViewBindings.findChildViewById(rootView, id);
            if (textScroll == null) {
                break missingId;
            }

            id = R.id.top_right_icon;
            ImageLoadView topRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (topRightIcon == null) {
                break missingId;
            }

            id = R.id.type1_title;
            TextView type1Title = ViewBindings.findChildViewById(rootView, id);
            if (type1Title == null) {
                break missingId;
            }

            id = R.id.type2_content;
            TextView type2Content = ViewBindings.findChildViewById(rootView, id);
            if (type2Content == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type fails
            // with ClassCastException.
            return new ItemEnglishType1Binding(
                    (RelativeLayout) rootView,
                    relContent,
                    textScroll,
                    topRightIcon,
                    type1Title,
                    type2Content
            );
        }
        // getResourceName turns the number into its full name, so a missing scroll view gives a
        // message ending in ":id/text_scroll".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
