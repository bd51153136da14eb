/*
 * Binds the radio station layout, R.layout.module_parent_common_radio_station_layout, to sixteen
 * typed child views. inflate adds the layout's content directly into a caller-supplied parent,
 * then runs bind on that parent. The root of this binding is therefore the parent, not a view
 * created by the layout. bind searches the sixteen ids in a fixed order and throws a
 * NullPointerException naming the first one missing, so a binding exists only when all sixteen are
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

public final class ParentCommonRadioStationBinding implements ViewBinding {
    @NonNull
    private final View root;

    @NonNull
    public final ImageLoadView albumImage;

    @NonNull
    public final LinearLayout albumLayout;

    @NonNull
    public final TextView albumName;

    @NonNull
    public final TextView audioName;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView changeAlbum;

    @NonNull
    public final LinearLayout changeAlbumLayout;

    @NonNull
    public final TextView changeAlbumText;

    @NonNull
    public final ImageView forwardBtn;

    @NonNull
    public final ImageView nextBtn;

    @NonNull
    public final TextView plateTitle;

    @NonNull
    public final ImageView playBtn;

    @NonNull
    public final LinearLayout playBtnLayout;

    @NonNull
    public final LottieAnimationView playLoading;

    @NonNull
    public final LinearLayout stationLayout;

    @NonNull
    public final ImageView topBg;

    private ParentCommonRadioStationBinding(@NonNull View rootView,
                                            @NonNull ImageLoadView albumImage, @NonNull LinearLayout albumLayout,
                                            @NonNull TextView albumName, @NonNull TextView audioName,
                                            @NonNull CardView cardView, @NonNull ImageView changeAlbum,
                                            @NonNull LinearLayout changeAlbumLayout, @NonNull TextView changeAlbumText,
                                            @NonNull ImageView forwardBtn, @NonNull ImageView nextBtn,
                                            @NonNull TextView plateTitle, @NonNull ImageView playBtn,
                                            @NonNull LinearLayout playBtnLayout, @NonNull LottieAnimationView playLoading,
                                            @NonNull LinearLayout stationLayout, @NonNull ImageView topBg) {
        this.root = rootView;
        this.albumImage = albumImage;
        this.albumLayout = albumLayout;
        this.albumName = albumName;
        this.audioName = audioName;
        this.cardView = cardView;
        this.changeAlbum = changeAlbum;
        this.changeAlbumLayout = changeAlbumLayout;
        this.changeAlbumText = changeAlbumText;
        this.forwardBtn = forwardBtn;
        this.nextBtn = nextBtn;
        this.plateTitle = plateTitle;
        this.playBtn = playBtn;
        this.playBtnLayout = playBtnLayout;
        this.playLoading = playLoading;
        this.stationLayout = stationLayout;
        this.topBg = topBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * This is the only inflate overload, and it needs a parent because the layout's views are
     * placed straight into it.
     */
    @NonNull
    public static ParentCommonRadioStationBinding inflate(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup parent) {
        // Throws NullPointerException with the message "parent" before any inflation when parent
        // is null.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated content to parent. Its return value is
        // ignored, and bind runs on parent, so the lookups search parent's children.
        inflater.inflate(R.layout.module_parent_common_radio_station_layout, parent);
        return bind(parent);
    }

    /**
     * Also usable on any existing view that already contains these ids, such as a parent after
     * inflate.
     */
    @NonNull
    public static ParentCommonRadioStationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is assigned before each search, so a break leaves it naming the first missing view
        // and later ids go unchecked. Example: if the first eleven views are found but play_btn is
        // absent, the block ends with id equal to R.id.play_btn.
        missingId: {
            id = R.id.album_image;
            // findChildViewById returns null when no child of rootView has the id, which sends
            // control to the error path.
            ImageLoadView albumImage = ViewBindings.findChildViewById(rootView, id);
            if (albumImage == null) {
                break missingId;
            }

            id = R.id.album_layout;
            LinearLayout albumLayout = ViewBindings.findChildViewById(rootView, id);
            if (albumLayout == null) {
                break missingId;
            }

            id = R.id.album_name;
            TextView albumName = ViewBindings.findChildViewById(rootView, id);
            if (albumName == null) {
                break missingId;
            }

            id = R.id.audio_name;
            TextView audioName = ViewBindings.findChildViewById(rootView, id);
            if (audioName == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.change_album;
            ImageView changeAlbum = ViewBindings.findChildViewById(rootView, id);
            if (changeAlbum == null) {
                break missingId;
            }

            id = R.id.change_album_layout;
            LinearLayout changeAlbumLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeAlbumLayout == null) {
                break missingId;
            }

            id = R.id.change_album_text;
            TextView changeAlbumText = ViewBindings.findChildViewById(rootView, id);
            if (changeAlbumText == null) {
                break missingId;
            }

            id = R.id.forward_btn;
            ImageView forwardBtn = ViewBindings.findChildViewById(rootView, id);
            if (forwardBtn == null) {
                break missingId;
            }

            id = R.id.next_btn;
            ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.plate_title;
            TextView plateTitle = ViewBindings.findChildViewById(rootView, id);
            if (plateTitle == null) {
                break missingId;
            }

            id = R.id.play_btn;
            ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.play_btn_layout;
            LinearLayout playBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (playBtnLayout == null) {
                break missingId;
            }

            id = R.id.play_loading;
            LottieAnimationView playLoading = ViewBindings.findChildViewById(rootView, id);
            if (playLoading == null) {
                break missingId;
            }

            id = R.id.station_layout;
            LinearLayout stationLayout = ViewBindings.findChildViewById(rootView, id);
            if (stationLayout == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups returned non-null. rootView is passed as is,
            // with no cast, so no ClassCastException can arise here.
            return new ParentCommonRadioStationBinding(rootView, albumImage, albumLayout, albumName,
                    audioName, cardView, changeAlbum, changeAlbumLayout, changeAlbumText,
                    forwardBtn, nextBtn, plateTitle, playBtn, playBtnLayout, playLoading,
                    stationLayout, topBg);
        }
        // Turns the failing id into its package:type/entry name. In the play_btn example, the
        // message ends in id/play_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
