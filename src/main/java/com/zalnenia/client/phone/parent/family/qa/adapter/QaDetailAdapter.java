package com.zalnenia.client.phone.parent.family.qa.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ArticleCommentBinding;
import app.binding.ItemQaDetailsInfoBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.GreenUserInfo;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.family.adapter.GrowthMomentAdapter2;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.bean.family.UgcQaAnswerDetailVO;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

/**
 * Shows one Q&A answer detail in two rows: the question card and the stats/comment-entry row. Both
 * rows read the shared detail field, so every update changes that field and then notifies.
 */
public class QaDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_QUESTION = 0;
    private static final int VIEW_TYPE_STATS = 1;

    private Context context;
    private UgcQaAnswerDetailVO detail;
    private QaDetailListener listener;

    public QaDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * 更新评论数量
     *
     * @param isAdd true: 增加, false: 减少
     * @param num 变化的数量
     */
    public void updateReplyCount(boolean isAdd, int num, int position) {

        // setAnswerDetail must have been called first. position is the caller's index of the row
        // to refresh.
        int currentCount = this.detail.getReplyNum();

        ViewAnimHelper.saveFeedback("--notifyCommentItemDataChange--replyNum:" + currentCount);

        // Counts outside 0 to 9999 are left unchanged and no refresh is sent. For example, 9999
        // plus 1 is stored as 10000, and every later update is then skipped.
        if (currentCount < 0 || currentCount >= 10000) {
            return;
        }

        if (isAdd) {
            // 增加评论数量
            this.detail.setReplyNum(currentCount + num);
        } else {
            // 减少评论数量
            this.detail.setReplyNum(Math.max(currentCount - num, 0));
        }

        // Only the two-argument onBindViewHolder is overridden, so this payload still causes a
        // full rebind of the row at position.
        notifyItemChanged(position, "replayNum");
    }

    /**
     * 更新关注状态
     *
     * @param followed 是否已关注
     */
    public void updateFollowState(boolean followed, int position) {
        this.detail.setFollowFlag(followed);

        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // Once a detail is set, row 0 is the question and row 1 is the stats row. There are no
        // rows before then.
        return detail != null ? 2 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_QUESTION;
        } else if (position == 1) {
            return VIEW_TYPE_STATS;
        }
        return super.getItemViewType(position);
    }

    /**
     * Setting null empties the list. Any other value rebinds both rows.
     */
    public void setAnswerDetail(UgcQaAnswerDetailVO detail) {
        this.detail = detail;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuestionViewHolder) {
            ((QuestionViewHolder) holder).bindData();
        } else if (holder instanceof QaDetailAdapter.StatsViewHolder) {
            ((QaDetailAdapter.StatsViewHolder) holder).bindData();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_QUESTION) {
            return new QuestionViewHolder(parent);
        } else if (viewType == VIEW_TYPE_STATS) {
            return new QaDetailAdapter.StatsViewHolder(parent);
        }
        throw new IllegalArgumentException("Invalid view type");
    }

    public void setItemAdapterListener(QaDetailListener listener) {
        this.listener = listener;
    }

    /**
     * Every callback gets the current detail. Clicks made with no listener set are ignored.
     */
    public interface QaDetailListener {
        void onImageMagnifyClicked(UgcQaAnswerDetailVO detail, int i, int position);

        void onQuestionAvatarClicked(UgcQaAnswerDetailVO detail);

        void onCommentClicked(UgcQaAnswerDetailVO detail);

        void onFollowClicked(UgcQaAnswerDetailVO detail);

        void onAnswerAvatarClicked(UgcQaAnswerDetailVO detail);
    }

    /**
     * An inner class, so it uses the adapter's context, detail and listener.
     */
    public class QuestionViewHolder extends BindingViewHolder<ItemQaDetailsInfoBinding> {

        private int spanCount = 3;
        private GrowthMomentAdapter2 imageAdapter = new GrowthMomentAdapter2(context);

        public QuestionViewHolder(@NonNull ViewGroup parent) {
            super(ItemQaDetailsInfoBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
            binding.rvImages.setLayoutManager(new GridLayoutManager(context, spanCount));
            binding.rvImages.setAdapter(imageAdapter);
            // 给 RecyclerView 添加一次自定义 item decoration
            if (binding.rvImages.getTag() == null) {
                // 5dp on each side puts 10dp between neighbouring images, and each row gets 10dp
                // below it.
                binding.rvImages.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        outRect.left = context.getResources().getDimensionPixelSize(R.dimen.sw_5dp);
                        outRect.right = context.getResources().getDimensionPixelSize(R.dimen.sw_5dp);
                        outRect.bottom = context.getResources().getDimensionPixelSize(R.dimen.sw_10dp);
                    }
                });
                // 标记已添加
                binding.rvImages.setTag("decorated");
            }

            binding.ivAvatar.setOnClickListener(this::onAvatarClicked);
            binding.tvFollow.setOnClickListener(this::onFollowClicked);
        }

        private void loadAvatar() {
            binding.ivAvatar
                    .setCommonAvatarBorderImg(context, detail.getAvatar(), binding.ivAvatar.getWidth(), binding.ivAvatar.getHeight());
        }

        private void onAvatarClicked(View view) {
            if (listener != null) {
                listener.onQuestionAvatarClicked(detail);
            }
        }

        private void onFollowClicked(View view) {
            if (listener != null) {
                listener.onFollowClicked(detail);
            }
        }

        public void bindData() {
            binding.tvQuestion.setText(detail.getQuestionContent());
            // Posting waits until after layout, so getWidth and getHeight give the measured avatar
            // size instead of 0 on the first bind.
            binding.ivAvatar.post(this::loadAvatar);
            binding.ivOfficial.setVisibility(detail.getOfficialFlag() ? View.VISIBLE : View.GONE);
            binding.ivVFlag.setVisibility(detail.getVFlag() ? View.VISIBLE : View.GONE);
            // The official and V badges each hide the tag text.
            binding.tvTags.setVisibility(!detail.getVFlag() && !detail.getOfficialFlag()? View.VISIBLE : View.GONE);
            // The user tag shows only when the official flag, userBool and the V flag are all
            // false.
            binding.ivUserTag.setVisibility(!detail.getOfficialFlag() && !detail.getUserBool() && !detail.getVFlag() ? View.VISIBLE : View.GONE);
            // 设置昵称和标签
            binding.tvNickname.setText(detail.getNickname());
            binding.tvTags.setText(detail.getTags());

            // Follow state sets the add icon, the label and the text colour. updateFollowState
            // rebinds the whole row.
            if (detail.getFollowFlag()) {
                binding.ivFollowAdd.setVisibility(View.GONE);
                binding.tvFollow.setText("已关注");
            } else {
                binding.ivFollowAdd.setVisibility(View.VISIBLE);
                binding.tvFollow.setText("关注");
            }
            binding.tvFollow.setTextColor(ContextCompat.getColor(context, detail.getFollowFlag() ? R.color.color_231815_40 : R.color.color_231815));

            // 设置文本
            binding.tvContent.setTextContent(detail.getContent());

            // 设置图片
            final List<UploadDTOS> uploadDTOS = detail.getUploadDTOS();

            if (uploadDTOS != null && !uploadDTOS.isEmpty()) {
                binding.rvImages.setVisibility(View.VISIBLE);
                final int size = uploadDTOS.size();

                // Columns follow the image count: 1 gives one column, 2 or 4 give two columns (4
                // shows as 2x2), and 3 or 5+ give three.
                switch (size) {
                    case 1:
                        spanCount = 1;
                        break;
                    case 2:
                    case 4:
                        spanCount = 2;
                        break;
                    default:
                        spanCount = 3;
                        break;
                }
                // This cast needs the GridLayoutManager set in the constructor to stay on
                // rvImages.
                GridLayoutManager layoutManager = (GridLayoutManager) binding.rvImages.getLayoutManager();
                layoutManager.setSpanCount(spanCount);
                imageAdapter.updateData(uploadDTOS, GrowthMomentAdapter2.ItemType.ITEM_QA_DETAILS_TYPE, 9);
                // The click listener is replaced on every bind, so it always reports this holder's
                // current row.
                imageAdapter.setOnItemClickListener(new GrowthMomentAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemMagnifyClick(int i) {
                        if (listener != null) {
                            // This position is read at click time. It is RecyclerView.NO_POSITION
                            // while the holder has no adapter position.
                            listener.onImageMagnifyClicked(detail, i, getBindingAdapterPosition());
                        }
                    }
                });
            } else {
                binding.rvImages.setVisibility(View.GONE);
            }

            // 设置时间和地点
            binding.tvTimeProvince.setText(detail.getTimeLine() + " " + detail.getProvince());
        }
    }

    public class StatsViewHolder extends BindingViewHolder<ArticleCommentBinding> {

        public StatsViewHolder(@NonNull ViewGroup parent) {
            super(ArticleCommentBinding
                    .inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false));
            binding.tvCommentInput.setOnClickListener(this::onCommentClicked);
            binding.ivAvatar.setOnClickListener(this::onAvatarClicked);
        }

        private void loadAvatar(GreenUserInfo userInfo) {
            binding.ivAvatar
                    .setCommonAvatarBorderImg(context, userInfo.getAvatarUrl(), binding.ivAvatar.getWidth(), binding.ivAvatar.getHeight());
        }

        private void onCommentClicked(View view) {
            if (listener != null) {
                listener.onCommentClicked(detail);
            }
        }
        
        private void onAvatarClicked(View view) {
            if (listener != null) {
                listener.onAnswerAvatarClicked(detail);
            }
        }

        public void bindData() {
            GreenUserInfo userInfo = UserConfigHelper.getUserInfo();
            if (userInfo != null) {
                // Posted for the same reason as the question avatar, so the measured size is used.
                binding.ivAvatar.post(() -> loadAvatar(userInfo));
            } else {
                binding.ivAvatar.setCommonAvatarBorderImg(context, R.drawable.login_default_header, binding.ivAvatar.getWidth(), binding.ivAvatar.getHeight());
            }

            // A read-count string from the detail is used first. Otherwise the raw number is shown
            // only below 10000. At 10000 or more, tvReadNum keeps whatever text it already had.
            if (TextUtil.isEmpty(detail.getReadNumStr())) {
                if (detail.getReadNum() < 10000) {
                    binding.tvReadNum.setText(String.valueOf(detail.getReadNum()).concat("人浏览"));
                }
            } else {
                binding.tvReadNum.setText(detail.getReadNumStr().concat("人浏览"));
            }
            binding.tvCommentCount.setText("共".concat(TextUtil.renderLearCountRules(detail.getReplyNum())).concat("条评论"));
        }
    }
}
