/*
 * Gives typed access to the seven views of view_data_exception, inflated straight into a caller's
 * container. inflate adds the layout's views to parent and then binds parent, so getRoot returns
 * that container and not a view of its own. bind checks each id in turn and throws on the first id
 * it cannot find. rootView is stored without a cast, so any View can serve as the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

/**
 * 用于java层资源视图绑定的辅助类
 */
public final class ViewDataExceptionBinding implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    private final View root;

    /**
     * 按钮左侧Icon
     */
    @NonNull
    public final ImageView btnLeftImg;

    /**
     * 点击刷新按钮
     */
    @NonNull
    public final LinearLayout btnRefresh;

    /**
     * 刷新按钮的按钮文本内容
     */
    @NonNull
    public final TextView btnText;

    /**
     * 大图片
     */
    @NonNull
    public final AppCompatImageView img;

    /**
     * 文本内容(提示1)
     */
    @NonNull
    public final TextView tips1;

    /**
     * 文本内容(提示2)
     */
    @NonNull
    public final TextView tips2;

    /**
     * Plain View found by the id view1; it has no narrower type here.
     */
    @NonNull
    public final View view1;

    /**
     * Private; reached only from bind after all lookups succeed.
     */
    private ViewDataExceptionBinding(
            @NonNull View root,
            @NonNull ImageView btnLeftImg,
            @NonNull LinearLayout btnRefresh,
            @NonNull TextView btnText,
            @NonNull AppCompatImageView img,
            @NonNull TextView tips1,
            @NonNull TextView tips2,
            @NonNull View view1) {
        this.root = root;
        this.btnLeftImg = btnLeftImg;
        this.btnRefresh = btnRefresh;
        this.btnText = btnText;
        this.img = img;
        this.tips1 = tips1;
        this.tips2 = tips2;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * 布局直接填充进 parent, parent 即为根视图
     */
    @NonNull
    public static ViewDataExceptionBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent"; the @NonNull
        // annotation alone does not stop a null at runtime.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the views to parent when parent is non-null, so they
        // are looked up under parent.
        inflater.inflate(R.layout.view_data_exception, parent);
        // parent becomes the binding's root, so getRoot returns the caller's container.
        return bind(parent);
    }

    @NonNull
    public static ViewDataExceptionBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in this order; a break leaves id on the first one not found.
        missingId:
        {
            id = R.id.btnLeftImg;
            ImageView btnLeftImg = ViewBindings.findChildViewById(rootView, id);
            if (btnLeftImg == null) {
                break missingId;
            }

            id = R.id.btnRefresh;
            LinearLayout btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.btnText;
            TextView btnText = ViewBindings.findChildViewById(rootView, id);
            if (btnText == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tips1;
            TextView tips1 = ViewBindings.findChildViewById(rootView, id);
            if (tips1 == null) {
                break missingId;
            }

            id = R.id.tips2;
            TextView tips2 = ViewBindings.findChildViewById(rootView, id);
            if (tips2 == null) {
                break missingId;
            }

            // This id comes from a different R class than the others, but the lookup and the error
            // path are the same.
            id = com.sobot.chat.R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Unlike the item bindings, there is no cast, so the root may be any View.
            return new ViewDataExceptionBinding(
                    rootView,
                    btnLeftImg,
                    btnRefresh,
                    btnText,
                    img,
                    tips1,
                    tips2,
                    view1
            );
        }
        // Builds the message from the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
