/*
 * Shows a list of question rows, each a title with a subtitle that a tap expands or collapses.
 * setData copies the given entities into the adapter's own list. Each row's expand flag lives on
 * its InviteQuestionEntity, so the state survives view recycling. A tap flips that flag on the
 * entity found through the row's view tag and refreshes the whole list, and binding then picks the
 * arrow icon, subtitle visibility and title bottom margin from the flag. The holder sizes its
 * views once, through ResolutionUtil, when it is created.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.question.InviteQuestionEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class InvitePolitelyQuestionAdapter extends RecyclerView.Adapter {


    private Context context;
    private LayoutInflater inflater;
    /**
     * Filled only through setData; it starts empty, so getItemCount returns 0 until data arrives.
     */
    private List<InviteQuestionEntity> questions = new ArrayList<>();
    private ResolutionUtil resolutionUtil;


    public InvitePolitelyQuestionAdapter(Context context) {
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return questions == null ? 0 : questions.size();
    }

    /**
     * Partial rebind: with any payload it only reapplies the expand or collapse look of the row
     * and leaves the title and subtitle text as they were; with no payload it falls back to the
     * full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
            if (!questions.get(position).isExpand()) {
                viewHolder.arrow.setBackgroundResource(R.drawable.invite_question_arrow_down);
                viewHolder.subtitle.setVisibility(View.GONE);
                // Collapsed rows get a scaled title bottom margin of 10 and expanded rows get 8,
                // with the now visible subtitle below carrying its own scaled bottom margin of 12.
                viewHolder.layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(10);
            } else {
                viewHolder.arrow.setBackgroundResource(R.drawable.invite_question_arrow_up);
                viewHolder.subtitle.setVisibility(View.VISIBLE);
                viewHolder.layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(8);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parent_center_invite_question_item, parent, false);
        return new QuestionViewHolder(view);

    }

    /**
     * Copies the entries rather than keeping the caller's list, so later changes to that list show
     * only after another setData; a null list makes addAll throw.
     */
    public void setData(List<InviteQuestionEntity> list) {
        questions.clear();
        questions.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
        if (questions == null || questions.size() == 0)
            return;
        InviteQuestionEntity entity = questions.get(position);
        viewHolder.title.setText(entity.getTitle());
        viewHolder.subtitle.setText(entity.getDescp());
        // The position is stored on the row view so the click handler can find the entity to
        // toggle; it is rewritten on every bind because rows are recycled.
        viewHolder.itemView.setTag(position);
        if (!entity.isExpand()) {
            viewHolder.arrow.setBackgroundResource(R.drawable.invite_question_arrow_down);
            viewHolder.subtitle.setVisibility(View.GONE);
            viewHolder.layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(10);
        } else {
            viewHolder.arrow.setBackgroundResource(R.drawable.invite_question_arrow_up);
            viewHolder.subtitle.setVisibility(View.VISIBLE);
            viewHolder.layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(8);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position stored at bind time. For example, a tap on the third row
                // reads 2 and flips the flag of questions[2], and the full refresh then rebinds
                // that row with the up arrow and a visible subtitle.
                int position = (int) view.getTag();
                if (questions.get(position).isExpand()) {
                    questions.get(position).setExpand(false);
                } else {
                    questions.get(position).setExpand(true);
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Holds the bound row views plus the title layout's params, which both bind paths change
     * afterwards to set the bottom margin.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootLayout)
        RelativeLayout rootLayout;
        @BindView(R.id.titleLayout)
        RelativeLayout titleLayout;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.arrow)
        ImageView arrow;
        @BindView(R.id.subtitle)
        TextView subtitle;
        private RelativeLayout.LayoutParams layoutParams;

        public QuestionViewHolder(View itemView) {
            super(itemView);

            // Must run before the sizing below, because it fills the @BindView fields that the
            // sizing uses.
            ButterKnife.bind(this, itemView);

            rootLayout.getLayoutParams().width = resolutionUtil.px2dp2pxWidthNew(335);
            // Kept in a field because every bind reassigns its bottomMargin; the 10 set here
            // matches the collapsed look.
            layoutParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
            layoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(12);
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
            layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(10);

            RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrow.getLayoutParams();
            arrowParams.width = arrowParams.height = resolutionUtil.px2dp2pxWidthNew(16);

            RelativeLayout.LayoutParams subParams = (RelativeLayout.LayoutParams) subtitle.getLayoutParams();
            subParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(12);

            title.setTextSize(resolutionUtil.px2sp2pxNew(14));
            subtitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

        }
    }
}
