/*
 * Binds the lucky_money_pop_view layout, whose root is a ConstraintLayout, to typed fields for its
 * comment list and its title. The inflate overloads build the tree and call bind. bind looks up
 * both children in order and throws, naming the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class LuckyMoneyPopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final TextView commentTitle;

    private LuckyMoneyPopBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.commentList = recyclerView;
        this.commentTitle = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LuckyMoneyPopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LuckyMoneyPopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so the returned view is the layout root itself; when z
        // is true, viewGroup must be non-null for the addView that follows.
        View inflate = layoutInflater.inflate(R.layout.lucky_money_pop_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LuckyMoneyPopBinding bind(@NonNull View view) {
        // i tracks the id being looked up: if commentList is found but commentTitle is not, i
        // holds R.id.commentTitle when the throw runs.
        int i = R.id.commentList;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.commentList);
        if (recyclerView != null) {
            i = R.id.commentTitle;
            TextView textView = ViewBindings.findChildViewById(view, R.id.commentTitle);
            if (textView != null) {
                // The cast throws ClassCastException if the view passed in is not a
                // ConstraintLayout.
                return new LuckyMoneyPopBinding((ConstraintLayout) view, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
