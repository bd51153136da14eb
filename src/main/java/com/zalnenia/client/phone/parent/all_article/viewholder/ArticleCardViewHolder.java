/*
 * Binds one article entry into a card row: type name, title, rounded cover, author avatar, author
 * name, like text, read count and an author badge. Both images are loaded inside post() so the
 * views' measured width and height can be passed to the loaders. Tapping the avatar opens the
 * family home for the entity's id. Tapping the card root forwards the entity and its adapter
 * position to the listener.
 */
package com.zalnenia.client.phone.parent.all_article.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ItemArticleTypeGuideBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.library.bean.parent.all_article.ArticleTypeListEntity;
import com.zalnenia.library.utils.TextUtil;

import app.listener.OnItemClickListener;

public class ArticleCardViewHolder extends BindingViewHolder<ItemArticleTypeGuideBinding> {

    public ArticleCardViewHolder(ViewGroup parent) {
        super(ItemArticleTypeGuideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bindData(ArticleTypeListEntity entity, OnItemClickListener<ArticleTypeListEntity> listener, int position) {

        binding.tvTitle.setText(TextUtil.renderString(entity.getTypeName()));

        String label = TextUtil.renderString(entity.getTitle());
        binding.tvContent.setText(label);

        // Deferred to a posted task because, before layout has run, getWidth and getHeight can
        // return 0 and the loader would get a zero target size.
        binding.ivCover.post(new Runnable() {
            @Override
            public void run() {
                binding.ivCover.setCommonCornersImg(
                        itemView.getContext(),
                        TextUtil.renderString(entity.getCoverUrl()),
                        getDimenPX(R.dimen.nor_12dp), binding.ivCover.getWidth(), binding.ivCover.getHeight());
            }
        });

        // Only the first URL in the avatar list is used. A null or empty list falls back to the
        // bundled default header, so each bind sets some avatar and a recycled row does not keep
        // the previous one.
        if (entity.getAvatarList() != null && !entity.getAvatarList().isEmpty()) {
            this.binding.ivHead.post(() -> this.bindAvatarImage(entity));
        } else {
            this.binding.ivHead.post(this::bindDefaultAvatar);
        }

        binding.tvName.setText(TextUtil.renderString(entity.getAuthorName()));

        binding.tvRight.setText(TextUtil.renderString(entity.getCollLikeStr()));

        // Visibility is set in both branches because a recycled row may still carry the other
        // state from an earlier entry.
        if (TextUtil.isEmpty(entity.getReadNumStr())) {
            binding.lineaRead.setVisibility(View.GONE);
        } else {
            binding.lineaRead.setVisibility(View.VISIBLE);
            binding.tvReadyNumber.setText(TextUtil.renderString(entity.getReadNumStr()));
        }

        // The official badge takes precedence over the verified one, so a tag turns on at most one
        // badge, and any other tag hides both.
        if (isOfficialAuthor(entity)) {
            binding.tvOfficialFlag.setVisibility(View.VISIBLE);
            binding.ivTag.setVisibility(View.GONE);
        } else if (isVerifiedAuthor(entity)) {
            binding.tvOfficialFlag.setVisibility(View.GONE);
            binding.ivTag.setVisibility(View.VISIBLE);
        } else {
            binding.tvOfficialFlag.setVisibility(View.GONE);
            binding.ivTag.setVisibility(View.GONE);
        }

        binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userId = TextUtil.renderString(entity.getId());
                ParentRouter.openUserFamilyHome(userId);
            }
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; when it is null, tapping the card does nothing.
                if (listener != null) {
                    listener.onItemClickListener(entity, position);
                }
            }
        });
    }

    private void bindAvatarImage(ArticleTypeListEntity entity) {
        binding.ivHead.setCommonAvatarBorderImg(this.itemView.getContext(), TextUtil.renderString(entity.getAvatarList().get(0)), binding.ivHead.getWidth(), binding.ivHead.getHeight());
    }

    private void bindDefaultAvatar() {
        binding.ivHead.setCommonAvatarBorderImg(this.itemView.getContext(), R.drawable.login_default_header, binding.ivHead.getWidth(), binding.ivHead.getHeight());
    }

    /**
     * Replaces only the title text set by bindData and leaves every other bound field as it is.
     */
    public void setTitle(String title) {
        binding.tvContent.setText(title);
    }

    /**
     * An exact comparison of the rendered author tag with a fixed literal; isVerifiedAuthor does
     * the same with "V".
     */
    public boolean isOfficialAuthor(ArticleTypeListEntity recommendDataEntity) {
        return TextUtils.equals("官方", TextUtil.renderString(recommendDataEntity.getAuthorTag()));
    }

    public boolean isVerifiedAuthor(ArticleTypeListEntity recommendDataEntity) {
        return TextUtils.equals("V", TextUtil.renderString(recommendDataEntity.getAuthorTag()));
    }
}
