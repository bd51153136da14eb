/*
 * Binds the mio_dialog_install layout, rooted in a RelativeLayout, to typed fields for two
 * buttons, an icon, an options container and two text views. The inflate overloads build the tree
 * and pass its root to bind. bind looks up the six children in a fixed order and constructs the
 * binding only when every one is found; otherwise it throws with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class MioDialogInstallBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btn;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llDialogOptions;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only from bind; the two Button and the two TextView parameters are positional, so
     * their order must match the call there.
     */
    private MioDialogInstallBinding(@NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull Button button2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.btn = button;
        this.btnClose = button2;
        this.ivIcon = imageView;
        this.llDialogOptions = linearLayout;
        this.tvInfo = textView;
        this.tvTitle = textView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MioDialogInstallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout_ attributes have no container to resolve
        // against.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static MioDialogInstallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the dialog root itself; attaching, when z asks
        // for it, is done by addView, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.mio_dialog_install, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static MioDialogInstallBinding bind(@NonNull View view) {
        // i is reassigned before each lookup; if btn and btn_close exist but iv_icon does not, the
        // chain stops there and the message names R.id.iv_icon.
        int i = R.id.btn;
        Button button = ViewBindings.findChildViewById(view, R.id.btn);
        if (button != null) {
            i = R.id.btn_close;
            Button button2 = ViewBindings.findChildViewById(view, R.id.btn_close);
            if (button2 != null) {
                i = R.id.iv_icon;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_icon);
                if (imageView != null) {
                    i = R.id.llDialogOptions;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.llDialogOptions);
                    if (linearLayout != null) {
                        i = R.id.tv_info;
                        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_info);
                        if (textView != null) {
                            i = R.id.tv_title;
                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (textView2 != null) {
                                return new MioDialogInstallBinding((RelativeLayout) view, button, button2, imageView, linearLayout, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id held in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
