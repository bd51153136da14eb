/*
 * Holds typed references to the views of a channel item layout whose root is a CardView, so
 * callers avoid repeated id lookups. Either inflate overload inflates the layout and passes the
 * new root to bind. bind finds each required child by id in a fixed order, then either builds the
 * binding or throws with the resource name of the first id it could not find. The fields are set
 * once in the constructor and are never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ChannelItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout channelBottom;

    @NonNull
    public final ImageLoadView channelItemImg;

    @NonNull
    public final TextView channelItemName;

    @NonNull
    public final ImageView channelPlayIcon;

    private ChannelItemBinding(@NonNull CardView rootView, @NonNull LinearLayout channelBottom,
                               @NonNull ImageLoadView channelItemImg, @NonNull TextView channelItemName,
                               @NonNull ImageView channelPlayIcon) {
        this.rootView = rootView;
        this.channelBottom = channelBottom;
        this.channelItemImg = channelItemImg;
        this.channelItemName = channelItemName;
        this.channelPlayIcon = channelPlayIcon;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // When a parent is given, it only shapes the layout params. Passing false stops the
        // inflater from attaching, so root is the inflated CardView rather than the parent, and
        // any attaching is done by hand below.
        View root = inflater.inflate(R.layout.parent_class_room_channel_item, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException, so attaching
        // needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChannelItemBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.channelBottom;
            LinearLayout channelBottom = ViewBindings.findChildViewById(rootView, id);
            if (channelBottom == null) {
                break missingId;
            }

            id = R.id.channelItemImg;
            ImageLoadView channelItemImg = ViewBindings.findChildViewById(rootView, id);
            if (channelItemImg == null) {
                break missingId;
            }

            id = R.id.channelItemName;
            TextView channelItemName = ViewBindings.findChildViewById(rootView, id);
            if (channelItemName == null) {
                break missingId;
            }

            id = R.id.channelPlayIcon;
            ImageView channelPlayIcon = ViewBindings.findChildViewById(rootView, id);
            if (channelPlayIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a CardView, even when all four
            // children were found.
            return new ChannelItemBinding((CardView) rootView, channelBottom, channelItemImg,
                    channelItemName, channelPlayIcon);
        }
        // getResourceName turns the int id into its full resource name. For example, if the
        // TextView is absent, the message ends with the entry name channelItemName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
