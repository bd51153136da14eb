/*
 * Shows a placeholder version of the action row while real data is loading. It reuses the parent
 * constructor's layout, sizing and binding, then turns off all four buttons. Their icons and
 * labels are replaced with shimmer_bg, and the like count is hidden. If the inflated root view is
 * a ShimmerLayout, its shimmer animation is started.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class DubPlayerInfoMyDubButtonSkeletonHolder extends DubPlayerInfoMyDubButtonHolder {

    public DubPlayerInfoMyDubButtonSkeletonHolder(@NonNull ViewGroup parent) {
        // The parent constructor has to run first: it binds the views and sets the share listener,
        // and the changes below override both.
        super(parent);
        // setOnClickListener marks a view clickable, so these calls only hold until a later
        // onUpdateInfo sets new listeners on the submission, like and dub-again buttons.
        itemSubmission.setClickable(false);
        itemThumbsUp.setClickable(false);
        itemDubAgain.setClickable(false);
        itemShare.setClickable(false);
        itemSubmissionIcon.setImageDrawable(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemThumbsUpIcon.setImageDrawable(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemDubAgainIcon.setImageDrawable(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemShareIcon.setImageDrawable(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        // A single space, not an empty string, keeps each label one line tall, and with the
        // inherited minimum width that gives the shimmer background a visible area.
        itemSubmissionText.setText(" ");
        itemThumbsUpText.setText(" ");
        itemDubAgainText.setText(" ");
        itemShareText.setText(" ");
        itemSubmissionText.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemThumbsUpText.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemDubAgainText.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemShareText.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.shimmer_bg));
        itemLikeNum.setVisibility(View.GONE);
        // The animation starts only when the layout root really is a ShimmerLayout; with any other
        // root the placeholder stays static and nothing fails.
        if (itemView instanceof ShimmerLayout) {
            ((ShimmerLayout) itemView).startShimmerAnimation();
        }
    }

}
