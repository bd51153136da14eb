/*
 * Builds one list cell for a word card entry. The constructor inflates the cell layout without
 * attaching it, then looks up two alternative card views, a tag label, a picture and a name label.
 * Each of these is rescaled to the device through the shared ResolutionUtil. Sizing runs once per
 * holder, so recycled cells keep it. The tag label starts hidden, and no data is bound in this
 * class.
 */
package com.zalnenia.client.phone.parent.growth.word_card.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class WordCardMessageViewHolder extends RecyclerView.ViewHolder {
    private Context context = ZalneNiaApplication.getAppContext();
    /**
     * Field initializers run right after super(...) returns, so resolution is ready by the time
     * the constructor body below uses it.
     */
    ResolutionUtil resolution = ResolutionUtil.getInstance(context);

    private ConstraintLayout trueLayout;
    private ImageView image;
    private TextView nameText;

    private TextView falseView;

    private TextView tagNewText;

    public WordCardMessageViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing parent
        // still lets the layout's own params be created for it.
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_word_card_message_layout, parent, false));

        falseView = itemView.findViewById(R.id.itemWordCardFalse);
        // The cast needs each view's parent in the layout to be a ConstraintLayout, or a
        // ClassCastException is thrown. The params object is edited in place before the view is
        // first laid out, so the first layout pass uses these sizes.
        ViewGroup.MarginLayoutParams falseTrueParams = (ConstraintLayout.LayoutParams) falseView.getLayoutParams();
        falseTrueParams.width = resolution.px2dp2pxWidthNew(104.0F);
        falseTrueParams.height = resolution.px2dp2pxHeightNew(109.0F);

        // This view gets the same 104 by 109 base size as the one above, so either one fills the
        // same box in the cell.
        trueLayout = itemView.findViewById(R.id.itemWordCardTrue);
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) trueLayout.getLayoutParams();
        params.width = resolution.px2dp2pxWidthNew(104.0F);
        params.height = resolution.px2dp2pxHeightNew(109.0F);

        tagNewText = itemView.findViewById(R.id.itemWordCardListTagNewText);
        ViewGroup.MarginLayoutParams newTextParams = (ConstraintLayout.LayoutParams) tagNewText.getLayoutParams();
        newTextParams.width = resolution.px2dp2pxWidthNew(31.0F);
        newTextParams.height = resolution.px2dp2pxHeightNew(17.0F);
        tagNewText.setTextSize(resolution.px2sp2pxNew(10.0F));
        // Starts as GONE, so it takes no space in the cell unless its visibility is changed later.
        tagNewText.setVisibility(View.GONE);

        image = itemView.findViewById(R.id.itemWordCardImg);
        ViewGroup.MarginLayoutParams imageParams = (ConstraintLayout.LayoutParams) image.getLayoutParams();
        imageParams.width = resolution.px2dp2pxHeightNew(78.0F);
        imageParams.height = resolution.px2dp2pxHeightNew(58.0F);

        nameText = itemView.findViewById(R.id.itemWordCardName);
        ViewGroup.MarginLayoutParams nameParams = (ConstraintLayout.LayoutParams) nameText.getLayoutParams();
        nameParams.width = resolution.px2dp2pxHeightNew(80.0F);
        nameParams.height = resolution.px2dp2pxHeightNew(30.0F);
        nameText.setTextSize(resolution.px2sp2pxNew(11.0F));
    }
}
