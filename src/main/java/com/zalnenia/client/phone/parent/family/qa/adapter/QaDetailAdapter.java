/*
 * Shows one Q&A answer detail in a RecyclerView as exactly two rows: a question card at position 0
 * and a stats and comment bar at position 1. setAnswerDetail stores a single detail object, and
 * both inner view holders read it on every bind. The holders are inner classes, so they share the
 * adapter's context, detail and listener fields. updateReplyCount and updateFollowState change
 * that shared object in place and then ask RecyclerView to rebind the given position. Taps on
 * avatars, follow, images and the comment hint go to the QaDetailListener only when one has been
 * set.
 */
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

public class QaDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values match the row positions, so position 0 maps to type 0 and position 1 to
     * type 1.
     */
    private static final int VIEW_TYPE_QUESTION = 0;
    private static final int VIEW_TYPE_STATS = 1;

    private Context context;
    /**
     * A null detail means the list has no rows; both update methods dereference it, so
     * setAnswerDetail must be given a non-null value first.
     */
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

        // The caller passes the row position to refresh; the reply count is shown in the stats
        // row, which is position 1.
        int currentCount = this.detail.getReplyNum();

        ViewAnimHelper.saveFeedback("--notifyCommentItemDataChange--replyNum:" + currentCount);

        // Counts below zero or at 10000 and above are left unchanged with no refresh. For example,
        // 9999 plus 1 becomes 10000, and any later call then returns here.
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

        // Only the two-argument onBindViewHolder is overridden, so RecyclerView's default payload
        // handling rebinds the whole row, and the payload string is not inspected.
        notifyItemChanged(position, "replayNum");
    }

    /**
     * 更新关注状态
     *
     * @param followed 是否已关注
     */
    public void updateFollowState(boolean followed, int position) {
        this.detail.setFollowFlag(followed);

        // The follow label lives in the question row, so callers should pass position 0 for the
        // change to show.
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at two rows whenever a detail is present.
        return detail != null ? 2 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_QUESTION;
        } else if (position == 1) {
            return VIEW_TYPE_STATS;
        }
        // Any other position gets the base adapter's default type.
        return super.getItemViewType(position);
    }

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
        // Only the two known types are valid; any other value fails fast.
        throw new IllegalArgumentException("Invalid view type");
    }

    public void setItemAdapterListener(QaDetailListener listener) {
        this.listener = listener;
    }

    public interface QaDetailListener {
        void onImageMagnifyClicked(UgcQaAnswerDetailVO detail, int i, int position);

        void onQuestionAvatarClicked(UgcQaAnswerDetailVO detail);

        void onCommentClicked(UgcQaAnswerDetailVO detail);

        void onFollowClicked(UgcQaAnswerDetailVO detail);

        void onAnswerAvatarClicked(UgcQaAnswerDetailVO detail);
    }

    public class QuestionViewHolder extends BindingViewHolder<ItemQaDetailsInfoBinding> {

        /**
         * Starts at 3 for the initial grid; bindData resets it from the image count on every bind.
         */
        private int spanCount = 3;
        /**
         * Each question holder owns its own image adapter, built with the outer adapter's context.
         */
        private GrowthMomentAdapter2 imageAdapter = new GrowthMomentAdapter2(context);

        public QuestionViewHolder(@NonNull ViewGroup parent) {
            super(ItemQaDetailsInfoBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
            binding.uploadRecyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
            binding.uploadRecyclerView.setAdapter(imageAdapter);
            // 给 RecyclerView 添加一次自定义 item decoration
            if (binding.uploadRecyclerView.getTag() == null) {
                binding.uploadRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // Each image cell gets 5dp of space on the left and right and 10dp below.
                        outRect.left = context.getResources().getDimensionPixelSize(R.dimen.sw_5dp);
                        outRect.right = context.getResources().getDimensionPixelSize(R.dimen.sw_5dp);
                        outRect.bottom = context.getResources().getDimensionPixelSize(R.dimen.sw_10dp);
                    }
                });
                // 标记已添加
                binding.uploadRecyclerView.setTag("decorated");
            }

            binding.avatarImage.setOnClickListener(this::onAvatarClicked);
            binding.addFollowText.setOnClickListener(this::onFollowClicked);
        }

        private void loadAvatar() {
            binding.avatarImage
                    .setCommonAvatarBorderImg(context, detail.getAvatar(), binding.avatarImage.getWidth(), binding.avatarImage.getHeight());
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
            binding.questionTitle.setText(detail.getQuestionContent());
            // Posting delays avatar loading until after layout, so getWidth and getHeight return
            // measured sizes instead of 0.
            binding.avatarImage.post(this::loadAvatar);
            binding.babyOfficialFlag.setVisibility(detail.getOfficialFlag() ? View.VISIBLE : View.GONE);
            binding.babyVUseTag.setVisibility(detail.getVFlag() ? View.VISIBLE : View.GONE);
            // The tags text shows only when the user is neither verified nor official. The user
            // tag icon also requires getUserBool to be false.
            binding.babyTagsText.setVisibility(!detail.getVFlag() && !detail.getOfficialFlag()? View.VISIBLE : View.GONE);
            binding.ivUserTag.setVisibility(!detail.getOfficialFlag() && !detail.getUserBool() && !detail.getVFlag() ? View.VISIBLE : View.GONE);
            // 设置昵称和标签
            binding.nickNameText.setText(detail.getNickname());
            binding.babyTagsText.setText(detail.getTags());

            if (detail.getFollowFlag()) {
                binding.addFollowImage.setVisibility(View.GONE);
                binding.addFollowText.setText("已关注");
            } else {
                binding.addFollowImage.setVisibility(View.VISIBLE);
                binding.addFollowText.setText("关注");
            }
            // A followed state uses the color_231815_40 resource instead of the plain
            // color_231815.
            binding.addFollowText.setTextColor(ContextCompat.getColor(context, detail.getFollowFlag() ? R.color.color_231815_40 : R.color.color_231815));

            // 设置文本
            binding.contentText.setTextContent(detail.getContent());

            // 设置图片
            final List<UploadDTOS> uploadDTOS = detail.getUploadDTOS();

            if (uploadDTOS != null && !uploadDTOS.isEmpty()) {
                binding.uploadRecyclerView.setVisibility(View.VISIBLE);
                final int size = uploadDTOS.size();

                // One image uses a single column. Two or four images use two columns, so four form
                // a 2x2 grid. Every other count uses three columns; for example, five images fill
                // two rows of three.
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
                // This cast holds because the constructor always installs a GridLayoutManager.
                GridLayoutManager layoutManager = (GridLayoutManager) binding.uploadRecyclerView.getLayoutManager();
                layoutManager.setSpanCount(spanCount);
                imageAdapter.updateData(uploadDTOS, GrowthMomentAdapter2.ItemType.ITEM_QA_DETAILS_TYPE, 9);
                // The click listener is replaced on each bind. The holder position is read at
                // click time, so it reflects the row's current position rather than the one it had
                // when bound.
                imageAdapter.setOnItemClickListener(new GrowthMomentAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemMagnifyClick(int i) {
                        if (listener != null) {
                            listener.onImageMagnifyClicked(detail, i, getBindingAdapterPosition());
                        }
                    }
                });
            } else {
                binding.uploadRecyclerView.setVisibility(View.GONE);
            }

            // 设置时间和地点
            binding.timeAddressText.setText(detail.getTimeLine() + " " + detail.getProvince());
        }
    }

    public class StatsViewHolder extends BindingViewHolder<ArticleCommentBinding> {

        public StatsViewHolder(@NonNull ViewGroup parent) {
            super(ArticleCommentBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false));
            binding.commentHint.setOnClickListener(this::onCommentClicked);
            binding.avatar.setOnClickListener(this::onAvatarClicked);
        }

        private void loadAvatar(GreenUserInfo userInfo) {
            binding.avatar
                    .setCommonAvatarBorderImg(context, userInfo.getAvatarUrl(), binding.avatar.getWidth(), binding.avatar.getHeight());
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
            // The avatar in the stats row belongs to the signed-in user from UserConfigHelper, not
            // to the detail's author. With no user, a default header drawable is used instead.
            GreenUserInfo userInfo = UserConfigHelper.getUserInfo();
            if (userInfo != null) {
                binding.avatar.post(() -> loadAvatar(userInfo));
            } else {
                binding.avatar.setCommonAvatarBorderImg(context, R.drawable.login_default_header, binding.avatar.getWidth(), binding.avatar.getHeight());
            }

            // A preformatted read-count string takes priority. Without one, the raw number is
            // shown only below 10000. At 10000 or more, the hint keeps whatever text it had
            // before.
            if (TextUtil.isEmpty(detail.getReadNumStr())) {
                if (detail.getReadNum() < 10000) {
                    binding.readHint.setText(String.valueOf(detail.getReadNum()).concat("人浏览"));
                }
            } else {
                binding.readHint.setText(detail.getReadNumStr().concat("人浏览"));
            }
            // The reply count is passed through TextUtil.renderLearCountRules and wrapped in the
            // total and comments wording.
            binding.commentCountHint.setText("共".concat(TextUtil.renderLearCountRules(detail.getReplyNum())).concat("条评论"));
        }
    }
}
