/*
 * Connects a ChildPhaseMapCompleteHintDialog to the views in its inflated layout using Butter
 * Knife. The constructor looks up each required child of source by id and stores it in the
 * matching field of the dialog, cast to the declared type. The two share-platform views also get
 * debounced click listeners that forward to the dialog's onViewClicked. unbind undoes this once:
 * it clears the target reference, nulls every view field and detaches both listeners. The
 * constructor must run on the UI thread before the dialog reads any of these fields, and the
 * dialog must not use them after unbind.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.GrowthLevelCompleteSharePlatformView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ChildPhaseMapCompleteHintDialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields are filled; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private ChildPhaseMapCompleteHintDialog target;
    /**
     * Kept apart from the dialog's field so unbind can still reach the view to remove its listener
     * after target.friendsAction has been nulled.
     */
    private View friendsClickView;
    private View circleClickView;

    @UiThread
    public ChildPhaseMapCompleteHintDialog_ViewBinding(ChildPhaseMapCompleteHintDialog target, View source) {
        this.target = target;

        // Temporary reused for the two views that need both a field and a click listener.
        View view;
        // Each lookup throws if source has no view with that id or the view is not of the given
        // class; the quoted text names the field in that error message.
        target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottieView, "field 'lottieView'", LottieAnimationView.class);
        target.ivBgComplete = Utils.findRequiredViewAsType(source, R.id.ivBgComplete, "field 'ivBgComplete'", ImageView.class);
        target.lineaContentOne = Utils.findRequiredViewAsType(source, R.id.lineaContentOne, "field 'lineaContentOne'", LinearLayout.class);
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TypefaceTextView.class);
        target.wordText = Utils.findRequiredViewAsType(source, R.id.wordText, "field 'wordText'", TypefaceTextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TypefaceTextView.class);
        target.fourLevelView = Utils.findRequiredViewAsType(source, R.id.fourLevelView, "field 'fourLevelView'", FourLevelView.class);
        target.lineaBottom = Utils.findRequiredViewAsType(source, R.id.lineaBottom, "field 'lineaBottom'", LinearLayout.class);
        target.tvCheckNextLevel = Utils.findRequiredViewAsType(source, R.id.tvCheckNextLevel, "field 'tvCheckNextLevel'", TextView.class);
        target.tvFlaunt = Utils.findRequiredViewAsType(source, R.id.tvFlaunt, "field 'tvFlaunt'", TextView.class);
        target.lineaAward = Utils.findRequiredViewAsType(source, R.id.lineaAward, "field 'lineaAward'", LinearLayout.class);
        target.ivCoinAward = Utils.findRequiredViewAsType(source, R.id.ivCoinAward, "field 'ivCoinAward'", ImageView.class);
        target.tvCoinAward = Utils.findRequiredViewAsType(source, R.id.tvCoinAward, "field 'tvCoinAward'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        // Looked up without a type, so the field receives a plain View.
        target.shareBg = Utils.findRequiredView(source, R.id.shareBg, "field 'shareBg'");
        target.shareCardView = Utils.findRequiredViewAsType(source, R.id.shareCardView, "field 'shareCardView'", CardView.class);
        target.relateShare = Utils.findRequiredViewAsType(source, R.id.relateShare, "field 'relateShare'", RelativeLayout.class);
        target.childHead = Utils.findRequiredViewAsType(source, R.id.childHead, "field 'childHead'", ImageLoadView.class);
        target.childName = Utils.findRequiredViewAsType(source, R.id.childName, "field 'childName'", TypefaceTextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
        target.tvLevelHint = Utils.findRequiredViewAsType(source, R.id.tvLevelHint, "field 'tvLevelHint'", TypefaceTextView.class);
        target.lineaShareContentOne = Utils.findRequiredViewAsType(source, R.id.lineaShareContentOne, "field 'lineaShareContentOne'", LinearLayout.class);
        target.titleShareOne = Utils.findRequiredViewAsType(source, R.id.titleShareOne, "field 'titleShareOne'", TextView.class);
        target.shareWordText = Utils.findRequiredViewAsType(source, R.id.shareWordText, "field 'shareWordText'", TypefaceTextView.class);
        target.titleShareTwo = Utils.findRequiredViewAsType(source, R.id.titleShareTwo, "field 'titleShareTwo'", TextView.class);
        target.lineaShareContentTwo = Utils.findRequiredViewAsType(source, R.id.lineaShareContentTwo, "field 'lineaShareContentTwo'", LinearLayout.class);
        target.titleShareThree = Utils.findRequiredViewAsType(source, R.id.titleShareThree, "field 'titleShareThree'", TextView.class);
        target.shareDayText = Utils.findRequiredViewAsType(source, R.id.shareDayText, "field 'shareDayText'", TypefaceTextView.class);
        target.titleShareFour = Utils.findRequiredViewAsType(source, R.id.titleShareFour, "field 'titleShareFour'", TextView.class);
        target.lineaShareAction = Utils.findRequiredViewAsType(source, R.id.lineaShareAction, "field 'lineaShareAction'", LinearLayout.class);
        // Found as a plain View first so the same reference can be cast into the field and given a
        // listener; the description names both the field and the method for the error message.
        view = Utils.findRequiredView(source, R.id.weChat_Friends_Platform, "field 'friendsAction' and method 'onViewClicked'");
        target.friendsAction = Utils.castView(view, R.id.weChat_Friends_Platform, "field 'friendsAction'", GrowthLevelCompleteSharePlatformView.class);
        friendsClickView = view;
        // The debouncing listener drops a click that follows another before clicks are re-enabled
        // on the main thread, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.circle_friends_Platform, "field 'circleAction' and method 'onViewClicked'");
        target.circleAction = Utils.castView(view, R.id.circle_friends_Platform, "field 'circleAction'", GrowthLevelCompleteSharePlatformView.class);
        circleClickView = view;
        // Both platform views call the same onViewClicked, which must tell them apart by the view
        // it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local and cleared before the fields are nulled, so a repeated call fails at
        // the check below instead of nulling twice.
        ChildPhaseMapCompleteHintDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the dialog stop holding the view tree; any dialog code
        // that runs after unbind will see null here.
        target.lottieView = null;
        target.ivBgComplete = null;
        target.lineaContentOne = null;
        target.title1 = null;
        target.wordText = null;
        target.title2 = null;
        target.fourLevelView = null;
        target.lineaBottom = null;
        target.tvCheckNextLevel = null;
        target.tvFlaunt = null;
        target.lineaAward = null;
        target.ivCoinAward = null;
        target.tvCoinAward = null;
        target.ivClose = null;
        target.shareBg = null;
        target.shareCardView = null;
        target.relateShare = null;
        target.childHead = null;
        target.childName = null;
        target.tvHint = null;
        target.tvLevelHint = null;
        target.lineaShareContentOne = null;
        target.titleShareOne = null;
        target.shareWordText = null;
        target.titleShareTwo = null;
        target.lineaShareContentTwo = null;
        target.titleShareThree = null;
        target.shareDayText = null;
        target.titleShareFour = null;
        target.lineaShareAction = null;
        target.friendsAction = null;
        target.circleAction = null;

        // Listeners are removed through the stored views because the anonymous listeners capture
        // the dialog and would otherwise keep it reachable from the views.
        friendsClickView.setOnClickListener(null);
        friendsClickView = null;
        circleClickView.setOnClickListener(null);
        circleClickView = null;
    }
}
