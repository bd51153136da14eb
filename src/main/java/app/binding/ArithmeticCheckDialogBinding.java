/*
 * Gives typed access to the views of the dialog_arithmetic_check_view layout, so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up eight required children by id in a fixed order, stops at the first one it cannot find,
 * and throws an exception that names that id. If all eight are found, it calls the private
 * constructor with every reference. getRoot returns the FrameLayout that bind cast from its
 * argument, and every field is final, so a binding stays tied to one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ArithmeticCheckDialogBinding implements ViewBinding {
    /**
     * The object bind received, cast to FrameLayout; getRoot hands it out and it is never
     * replaced.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView forgetPassword;

    @NonNull
    public final LinearLayout mathLayout;

    @NonNull
    public final TextView mathQuestionText;

    @NonNull
    public final TextView mathResult;

    @NonNull
    public final RecyclerView mathRvList;

    @NonNull
    public final RecyclerView passwordRvList;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageLoadView topImg;

    /**
     * Only bind calls this, and only after every lookup returned a view, so no argument reaching
     * it is null.
     */
    private ArithmeticCheckDialogBinding(@NonNull FrameLayout rootView,
            @NonNull TextView forgetPassword, @NonNull LinearLayout mathLayout,
            @NonNull TextView mathQuestionText, @NonNull TextView mathResult,
            @NonNull RecyclerView mathRvList, @NonNull RecyclerView passwordRvList,
            @NonNull TextView title, @NonNull ImageLoadView topImg) {
        this.rootView = rootView;
        this.forgetPassword = forgetPassword;
        this.mathLayout = mathLayout;
        this.mathQuestionText = mathQuestionText;
        this.mathResult = mathResult;
        this.mathRvList = mathRvList;
        this.passwordRvList = passwordRvList;
        this.title = title;
        this.topImg = topImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArithmeticCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no LayoutParams from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArithmeticCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent, which is what bind needs; a non-null parent here only supplies LayoutParams
        // for that root.
        View root = inflater.inflate(R.layout.dialog_arithmetic_check_view, parent, false);
        // A true flag requires a non-null parent; with a null parent, this addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArithmeticCheckDialogBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported in the exception below.
        int id;
        // Success returns from inside this block, so falling out of it always means a lookup
        // failed. Example: if forgetPassword and mathResult are both absent, the first check
        // already breaks with id equal to R.id.forgetPassword, so only that name is reported.
        missingId: {
            id = R.id.forgetPassword;
            TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (forgetPassword == null) {
                break missingId;
            }

            id = R.id.mathLayout;
            LinearLayout mathLayout = ViewBindings.findChildViewById(rootView, id);
            if (mathLayout == null) {
                break missingId;
            }

            id = R.id.mathQuestionText;
            TextView mathQuestionText = ViewBindings.findChildViewById(rootView, id);
            if (mathQuestionText == null) {
                break missingId;
            }

            id = R.id.mathResult;
            TextView mathResult = ViewBindings.findChildViewById(rootView, id);
            if (mathResult == null) {
                break missingId;
            }

            id = R.id.mathRvList;
            RecyclerView mathRvList = ViewBindings.findChildViewById(rootView, id);
            if (mathRvList == null) {
                break missingId;
            }

            id = R.id.passwordRvList;
            RecyclerView passwordRvList = ViewBindings.findChildViewById(rootView, id);
            if (passwordRvList == null) {
                break missingId;
            }

            // This id is read from another module's R class rather than the app's, so the layout's
            // title view must be declared with that shared id.
            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topImg;
            ImageLoadView topImg = ViewBindings.findChildViewById(rootView, id);
            if (topImg == null) {
                break missingId;
            }

            // This cast requires the root passed to bind to be a FrameLayout; any other root type
            // fails here with ClassCastException even when all children were found.
            return new ArithmeticCheckDialogBinding((FrameLayout) rootView, forgetPassword,
                    mathLayout, mathQuestionText, mathResult, mathRvList, passwordRvList, title,
                    topImg);
        }
        // getResourceName yields a full name of the form package:type/entry and throws
        // Resources.NotFoundException if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
