/*
 * Binds sixteen views that inflate places inside a caller-supplied parent: five groups of image,
 * text and container for collect, download, dub, history and purchased, plus a dot view. Unlike
 * bindings that create their own root, inflate adds the layout's content straight into parent and
 * then binds parent itself, so getRoot returns the caller's ViewGroup. bind resolves the sixteen
 * ids in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * There is no detached inflate form, so a parent is always required.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object for views in the {@code parent_set_history_view.xml} layout file.
 */
public final class ParentSetHistoryBinding implements ViewBinding {
    /**
     * Typed as View because it is whatever view bind was given; after inflate it is the caller's
     * parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView collectImg;

    @NonNull
    public final LinearLayout collectLayout;

    @NonNull
    public final TextView collectText;

    /**
     * Plain View, so any view class with this id is accepted.
     */
    @NonNull
    public final View dot;

    @NonNull
    public final ImageView downloadImg;

    @NonNull
    public final LinearLayout downloadLayout;

    @NonNull
    public final TextView downloadText;

    @NonNull
    public final ImageView dubImg;

    /**
     * This id must belong to a RelativeLayout, unlike the other four containers, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout dubLayout;

    @NonNull
    public final TextView dubText;

    @NonNull
    public final ImageView historyImg;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final TextView historyText;

    @NonNull
    public final ImageView purchasedImg;

    @NonNull
    public final LinearLayout purchasedLayout;

    @NonNull
    public final TextView purchasedText;

    private ParentSetHistoryBinding(@NonNull View rootView, @NonNull ImageView collectImg,
            @NonNull LinearLayout collectLayout, @NonNull TextView collectText, @NonNull View dot,
            @NonNull ImageView downloadImg, @NonNull LinearLayout downloadLayout,
            @NonNull TextView downloadText, @NonNull ImageView dubImg,
            @NonNull RelativeLayout dubLayout, @NonNull TextView dubText,
            @NonNull ImageView historyImg, @NonNull LinearLayout historyLayout,
            @NonNull TextView historyText, @NonNull ImageView purchasedImg,
            @NonNull LinearLayout purchasedLayout, @NonNull TextView purchasedText) {
        this.rootView = rootView;
        this.collectImg = collectImg;
        this.collectLayout = collectLayout;
        this.collectText = collectText;
        this.dot = dot;
        this.downloadImg = downloadImg;
        this.downloadLayout = downloadLayout;
        this.downloadText = downloadText;
        this.dubImg = dubImg;
        this.dubLayout = dubLayout;
        this.dubText = dubText;
        this.historyImg = historyImg;
        this.historyLayout = historyLayout;
        this.historyText = historyText;
        this.purchasedImg = purchasedImg;
        this.purchasedLayout = purchasedLayout;
        this.purchasedText = purchasedText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Nothing is cast here, so the root may be any view type; only the sixteen children are
     * checked.
     */
    @NonNull
    public static ParentSetHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each group is resolved as image, container, text, and groups run collect, dot,
            // download, dub, history, purchased; the first null ends the search.
            id = R.id.collect_img;
            ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
            if (collectImg == null) {
                break missingId;
            }

            id = R.id.collect_layout;
            LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
            if (collectLayout == null) {
                break missingId;
            }

            id = R.id.collect_text;
            TextView collectText = ViewBindings.findChildViewById(rootView, id);
            if (collectText == null) {
                break missingId;
            }

            // The dot sits between the collect and download groups in the lookup order, so it is
            // reported only if all three collect views were found.
            id = R.id.dot;
            View dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.download_img;
            ImageView downloadImg = ViewBindings.findChildViewById(rootView, id);
            if (downloadImg == null) {
                break missingId;
            }

            id = R.id.download_layout;
            LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
            if (downloadLayout == null) {
                break missingId;
            }

            id = R.id.download_text;
            TextView downloadText = ViewBindings.findChildViewById(rootView, id);
            if (downloadText == null) {
                break missingId;
            }

            id = R.id.dub_img;
            ImageView dubImg = ViewBindings.findChildViewById(rootView, id);
            if (dubImg == null) {
                break missingId;
            }

            id = R.id.dub_layout;
            RelativeLayout dubLayout = ViewBindings.findChildViewById(rootView, id);
            if (dubLayout == null) {
                break missingId;
            }

            id = R.id.dub_text;
            TextView dubText = ViewBindings.findChildViewById(rootView, id);
            if (dubText == null) {
                break missingId;
            }

            id = R.id.history_img;
            ImageView historyImg = ViewBindings.findChildViewById(rootView, id);
            if (historyImg == null) {
                break missingId;
            }

            id = R.id.history_layout;
            LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }

            id = R.id.history_text;
            TextView historyText = ViewBindings.findChildViewById(rootView, id);
            if (historyText == null) {
                break missingId;
            }

            id = R.id.purchased_img;
            ImageView purchasedImg = ViewBindings.findChildViewById(rootView, id);
            if (purchasedImg == null) {
                break missingId;
            }

            id = R.id.purchased_layout;
            LinearLayout purchasedLayout = ViewBindings.findChildViewById(rootView, id);
            if (purchasedLayout == null) {
                break missingId;
            }

            id = R.id.purchased_text;
            TextView purchasedText = ViewBindings.findChildViewById(rootView, id);
            if (purchasedText == null) {
                break missingId;
            }

            // rootView is passed as given, with no cast.
            return new ParentSetHistoryBinding(rootView, collectImg, collectLayout, collectText, dot,
                    downloadImg, downloadLayout, downloadText, dubImg, dubLayout, dubText,
                    historyImg, historyLayout, historyText, purchasedImg, purchasedLayout,
                    purchasedText);
        }
        // For example, if no child has purchased_text the message reads "Missing required view
        // with ID: <package>:id/purchased_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ParentSetHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails at this call with the message "parent" before the inflater is touched.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the new content to parent, and
        // its return value is not needed because parent is bound next.
        inflater.inflate(R.layout.parent_set_history_view, parent);
        // Lookups search all of parent's children, so if parent already holds another view with
        // one of these ids, that view can be bound instead.
        return bind(parent);
    }
}
