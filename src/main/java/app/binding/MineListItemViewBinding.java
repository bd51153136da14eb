/*
 * Binds the mine list item view, whose root is not fixed by this class. inflateInto inflates the
 * layout into a caller-supplied parent and then binds that parent, so the parent becomes the root
 * and the eight children are looked up beneath it. bind can also be applied to any view that
 * already contains those children. Each child is resolved in order, and a missing one ends bind
 * with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

/**
 * Binding-like class for {@link R.layout#mine_list_item_view}.
 */
public final class MineListItemViewBinding implements ViewBinding {
    /**
     * Typed as a plain View because the root is whichever view was passed to bind. After
     * inflateInto, it is the parent group.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView arrowTitle;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final Switch switchButton;

    @NonNull
    public final ImageView tipImage;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView vipLabel;

    @NonNull
    public final ImageLoadView wxImage;

    private MineListItemViewBinding(@NonNull View rootView, @NonNull ImageView arrow,
            @NonNull TextView arrowTitle, @NonNull TextView subtitle, @NonNull Switch switchBtn,
            @NonNull ImageView tipImg, @NonNull TextView title, @NonNull ImageView vipLabel,
            @NonNull ImageLoadView wxImg) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.arrowTitle = arrowTitle;
        this.subtitle = subtitle;
        this.switchButton = switchBtn;
        this.tipImage = tipImg;
        this.title = title;
        this.vipLabel = vipLabel;
        this.wxImage = wxImg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike the other bindings, there is no plain inflate and no attach flag. Content always goes
     * into the given parent.
     */
    @NonNull
    public static MineListItemViewBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked first because parent is both the inflation target and the view that bind
        // searches.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate adds the inflated content to parent. The return value is not
        // used, because bind then searches parent itself.
        inflater.inflate(R.layout.mine_list_item_view, parent);
        return bind(parent);
    }

    @NonNull
    public static MineListItemViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup. When a lookup fails, control leaves the labeled block with
        // id naming that view. For example, a missing switchBtn leaves id at R.id.switchBtn.
        int id;
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
            if (arrow != null) {
                id = R.id.arrowTitle;
                TextView arrowTitle = ViewBindings.findChildViewById(rootView, R.id.arrowTitle);
                if (arrowTitle != null) {
                    id = R.id.subtitle;
                    TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
                    if (subtitle != null) {
                        id = R.id.switchBtn;
                        Switch switchBtn = ViewBindings.findChildViewById(rootView, R.id.switchBtn);
                        if (switchBtn != null) {
                            id = R.id.tipImg;
                            ImageView tipImg = ViewBindings.findChildViewById(rootView, R.id.tipImg);
                            if (tipImg != null) {
                                // This lookup uses the title ID from butterknife's R class rather
                                // than the app's. The same constant is stored in id, so an error
                                // message names that ID.
                                id = butterknife.R.id.title;
                                TextView title = ViewBindings.findChildViewById(rootView, butterknife.R.id.title);
                                if (title != null) {
                                    id = R.id.vipLabel;
                                    ImageView vipLabel = ViewBindings.findChildViewById(rootView, R.id.vipLabel);
                                    if (vipLabel != null) {
                                        id = R.id.wxImg;
                                        ImageLoadView wxImg = ViewBindings.findChildViewById(rootView, R.id.wxImg);
                                        if (wxImg != null) {
                                            // Every child was found, so the binding wraps the same
                                            // rootView that was searched.
                                            return new MineListItemViewBinding(rootView, arrow,
                                                    arrowTitle, subtitle, switchBtn, tipImg, title, vipLabel,
                                                    wxImg);
                                        }
                                        // Jumps straight to the shared throw. Earlier failed
                                        // checks reach the same point by falling out of their ifs.
                                        break missingId;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. The resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
