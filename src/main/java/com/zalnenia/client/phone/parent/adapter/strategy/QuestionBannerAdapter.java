/*
 * Shows question entries in a banner carousel, with one inflated binding row per entry. The banner
 * library calls onCreateHolder to build a holder and onBindView to fill it. The holder writes the
 * content text and an answer count, and hides a VIP marker when the user's VIP flag is set. A tap
 * on a row goes to the listener registered through setOnItemClickListener along with the entry and
 * its current position. Taps made while no listener is set are dropped.
 */
package com.zalnenia.client.phone.parent.adapter.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.PublishQaBannerBinding;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.parent.qa_question.QuestionContentEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.youth.banner.adapter.BannerAdapter;
import app.listener.OnItemClickListener;

import java.util.List;

public class QuestionBannerAdapter extends BannerAdapter<QuestionContentEntity, QuestionBannerAdapter.QuestionBannerViewHolder> {

    private OnItemClickListener<QuestionContentEntity> listener;

    public QuestionBannerAdapter(List<QuestionContentEntity> data) {
        super(data);
    }

    /**
     * Hands null to the banner library's setDatas in place of a list.
     */
    public void clearData(){
        setDatas(null);
    }

    @Override
    public void onBindView(QuestionBannerViewHolder holder, QuestionContentEntity data, int position, int size) {
        // A null entry is skipped, so the recycled holder keeps its previous text and its previous
        // click handler.
        if (data ==null)return;
        holder.bind(data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the tap happens, so a listener set after binding
                // still gets taps on rows that are already bound.
                if (listener!= null){
                    // getAdapterPosition is read at tap time rather than using the bind-time
                    // position, so it follows later moves. It is RecyclerView.NO_POSITION (-1) if
                    // the row has been removed.
                    listener.onItemClickListener(data,holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public QuestionBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new QuestionBannerViewHolder(parent);
    }

    public void log(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(str);
    }

    public void setOnItemClickListener(OnItemClickListener<QuestionContentEntity> listener) {
        this.listener = listener;
    }

    static class QuestionBannerViewHolder extends BindingViewHolder<PublishQaBannerBinding> {
        public QuestionBannerViewHolder(@NonNull ViewGroup container) {
            super(PublishQaBannerBinding.inflate(LayoutInflater.from(container.getContext()), container, false));
        }

        public void bind(QuestionContentEntity data) {
            binding.content.setTextContent(TextUtil.renderString(data.getContent()));
            // The number is followed by a fixed suffix; for example, 12 answers shows "12个回答".
            binding.answer.setText(String.valueOf(data.getAnswerNum()).concat("个回答"));

            updateVisibility();
        }

        private void updateVisibility() {
            // The marker is visible only while the VIP flag is not set. It is recomputed on every
            // bind because holders are reused across entries.
            int curState = UserConfigHelper.isVipFlagSet() ? View.GONE : View.VISIBLE;
            binding.vipState.setVisibility(curState);
        }

        public void log(String str) {
            FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(str);
        }
    }
}
