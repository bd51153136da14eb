/*
 * Adapts the shared player controller for excerpt playback. After the parent binds its layout, it
 * hides the listen and TV buttons and narrows the title and seek bar margins, using dimension
 * resources converted to pixels. It also swaps in an excerpt-specific seek bar track. The three
 * constructors only forward to the parent.
 */
package com.zalnenia.client.phone.dub.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerController;

public class DubExcerptPlayerController extends ParentPlayerController {

    public DubExcerptPlayerController(@NonNull Context context) {
        super(context);
    }

    public DubExcerptPlayerController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DubExcerptPlayerController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bindLayout() {
        // The parent must bind first so that binding's views exist before they are hidden and
        // re-laid-out here.
        super.bindLayout();
        // the excerpt player does not show these controls
        binding.listenButton.setVisibility(GONE);
        binding.tvButton.setVisibility(GONE);

        // These casts assume titleText and seekBar are direct children of a ConstraintLayout. Any
        // other parent throws ClassCastException.
        ConstraintLayout.LayoutParams playNameLayout = (ConstraintLayout.LayoutParams) binding.titleText.getLayoutParams();
        // Only the title's right margin changes; its other constraints come from the shared
        // layout.
        playNameLayout.rightMargin = getPXfromDimen(R.dimen.sw_25dp);

        ConstraintLayout.LayoutParams seekBarLayout = (ConstraintLayout.LayoutParams) binding.seekBar.getLayoutParams();
        seekBarLayout.leftMargin = getPXfromDimen(R.dimen.sw_1dp);
        seekBarLayout.rightMargin = getPXfromDimen(R.dimen.sw_2dp);
        // Only the progress track drawable is replaced; the bar's progress value and max are left
        // as the parent set them.
        binding.seekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.play_bottom_view_video_seekbar_bg_excerpt));
    }


}
