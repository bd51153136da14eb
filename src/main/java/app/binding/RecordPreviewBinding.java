/*
 * Binds a layout that is inflated directly into a caller-supplied parent rather than producing its
 * own root. The layout holds an image view, a TextureView, a play button, a SeekBar, text views
 * and a RelativeRoundLayout. inflate attaches the layout to the parent and then binds against that
 * parent, so the binding's root is the parent. bind looks up nine children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecordPreviewBinding implements ViewBinding {
    /**
     * Typed as View because the root is whatever parent the layout was inflated into, so no cast
     * is applied to it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageLoadView bitmapImg;

    @NonNull
    public final TextView currentTime;

    @NonNull
    public final ImageView playBtn;

    @NonNull
    public final LinearLayout playController;

    @NonNull
    public final RelativeRoundLayout rootLayout;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView subtitleEn;

    @NonNull
    public final TextureView textureView;

    @NonNull
    public final TextView totalTime;

    private RecordPreviewBinding(@NonNull View rootView, @NonNull ImageLoadView bitmapImg,
                                 @NonNull TextView currentTime, @NonNull ImageView playBtn,
                                 @NonNull LinearLayout playController, @NonNull RelativeRoundLayout rootLayout,
                                 @NonNull SeekBar seekBar, @NonNull TextView subtitleEn,
                                 @NonNull TextureView textureView, @NonNull TextView totalTime) {
        this.rootView = rootView;
        this.bitmapImg = bitmapImg;
        this.currentTime = currentTime;
        this.playBtn = playBtn;
        this.playController = playController;
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
        this.subtitleEn = subtitleEn;
        this.textureView = textureView;
        this.totalTime = totalTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent or with an attach flag, so this layout can only be
     * added to an existing ViewGroup.
     */
    @NonNull
    public static RecordPreviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent" before any inflation,
        // because the two-argument inflate attaches only when given a non-null root.
        Objects.requireNonNull(parent, "parent");
        // This overload attaches the inflated views to the parent. Its return value is ignored
        // because binding works from the parent.
        inflater.inflate(R.layout.parent_record_preview, parent);
        // Lookups start at the parent, so they search everything under it, including views it held
        // before this call. A matching id that was already there could be found instead of the
        // newly inflated view.
        return bind(parent);
    }

    @NonNull
    public static RecordPreviewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.bitmapImg;
            ImageLoadView bitmapImg = ViewBindings.findChildViewById(rootView, id);
            if (bitmapImg == null) {
                break missingId;
            }

            id = R.id.currentTime;
            TextView currentTime = ViewBindings.findChildViewById(rootView, id);
            if (currentTime == null) {
                break missingId;
            }

            id = R.id.playBtn;
            ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.playController;
            LinearLayout playController = ViewBindings.findChildViewById(rootView, id);
            if (playController == null) {
                break missingId;
            }

            id = R.id.rootLayout;
            RelativeRoundLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.subtitleEn;
            TextView subtitleEn = ViewBindings.findChildViewById(rootView, id);
            if (subtitleEn == null) {
                break missingId;
            }

            id = R.id.textureView;
            TextureView textureView = ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            id = R.id.totalTime;
            TextView totalTime = ViewBindings.findChildViewById(rootView, id);
            if (totalTime == null) {
                break missingId;
            }

            // The root is passed through with no cast, so bind accepts any View that contains the
            // nine ids.
            return new RecordPreviewBinding(rootView, bitmapImg, currentTime, playBtn, playController, rootLayout,
                    seekBar, subtitleEn, textureView, totalTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
