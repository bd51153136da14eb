/*
 * Binds the comment-count footer of an article detail list: the total reply count, a view count,
 * the poster's avatar and a tappable comment prompt. bind fills the texts first, then posts the
 * avatar load and wires two click listeners. Those listeners lead either to the shared
 * ParagraphClickListener or to the user home page. The listener field is read at click time, so
 * setListener may be called before or after bind. Each bind also logs the entity, serialized to
 * JSON, through FeedBackUtil.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.strategy.detail.ParagraphClickListener;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;

import app.binding.ArticleCommentBinding;

public class CommentCountViewHolder extends BindingViewHolder<ArticleCommentBinding> {
    private ParagraphClickListener listener;

    /**
     * Inflates with attachToParent false, because the RecyclerView attaches the item view itself.
     */
    public CommentCountViewHolder(@NonNull ViewGroup parent) {
        super(ArticleCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bind(ParagraphContentEntity entity) {
        if (entity == null) return;
        log("---commentHint--entity: " + GsonUtils.toJson(entity));
        setReplyCount(entity);

        // A preformatted readNumStr wins. Without one, the raw count is shown only below 10000. At
        // 10000 or more, readHint is cleared.
        if (TextUtil.isEmpty(entity.getReadNumStr())) {
            if (entity.getReadNum() < 10000) {
                binding.readHint.setText(String.valueOf(entity.getReadNum()).concat("人浏览"));
            } else {
                binding.readHint.setText("");
            }
        } else {
            binding.readHint.setText(entity.getReadNumStr().concat("人浏览"));
        }

        loadAvatar(entity);

        // When logged out and a listener is set, the tap calls onRetry and stops. When logged out
        // with no listener, the tap still falls through and opens the user home for
        // entity.getUid().
        binding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserConfigHelper.isLoggedIn() && listener != null) {
                    listener.onRetry();
                    return;
                }
                ParentRouter.openUserFamilyHome(entity.getUid());
            }
        });

        // When logged out, the tap always stops here and calls onRetry only if a listener exists.
        // When logged in, it reports action 0 with the current adapter position.
        binding.commentHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserConfigHelper.isLoggedIn()) {
                    if (listener != null) {
                        listener.onRetry();
                    }
                    return;
                }

                if (listener != null) {
                    listener.onItemClick(0, entity, getAdapterPosition());
                }
            }
        });

    }

    public void loadAvatar(ParagraphContentEntity entity) {
        // Posted so the load runs after the pending layout pass, because getWidth() can still be 0
        // while bind runs.
        binding.avatar.post(new Runnable() {
            @Override
            public void run() {
                binding.avatar.setNewHeadImg(itemView.getContext(),
                        TextUtil.renderString(entity.getRemark()),
                        binding.avatar.getWidth(), new CircleCropTransformation());
            }
        });
    }

    /**
     * Builds the text from a fixed prefix, the count as formatted by TextUtil.renderLearCountRules
     * and a fixed suffix.
     */
    public void setReplyCount(ParagraphContentEntity entity) {
        binding.commentCountHint.setText("共".concat(TextUtil.renderLearCountRules(entity.getReplyNum()))
                .concat("条评论"));
    }

    protected void log(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public void setListener(ParagraphClickListener listener) {
        this.listener = listener;
    }
}
