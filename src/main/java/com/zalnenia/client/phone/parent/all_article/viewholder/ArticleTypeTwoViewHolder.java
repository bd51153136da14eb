/*
 * Binds one article entry into a row whose title can be split across two text views, with the
 * first line in tvContent and all remaining text in tvContentTwo. The width available to the title
 * is the screen width minus fixed margins. When the rendered new type is "1", the label view is
 * shown and the title moves right, which narrows that width further. If TextViewLinesUtil predicts
 * more than one line, the title is split in a posted task using the view's paint and padding;
 * otherwise the second view is hidden. The cover, avatar, author, counts and click handling are
 * bound the same way in both cases.
 */
package com.zalnenia.client.phone.parent.all_article.viewholder;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ArticleTypeShareBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.parent.all_article.ArticleTypeListEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.TextViewLinesUtil;

import java.util.List;

import app.listener.OnItemClickListener;

public class ArticleTypeTwoViewHolder extends BindingViewHolder<ArticleTypeShareBinding> {
    public ArticleTypeTwoViewHolder(ViewGroup parent) {
        super(ArticleTypeShareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Expects at least one entry. The remaining lines are concatenated with no separator, so a
     * split into [A, B, C] shows A in tvContent and BC in tvContentTwo.
     */
    private void setTwoLineTitle(List<String> lines) {
        String lineOneStr = lines.get(0);
        // 组合第二行之后的所有内容
        StringBuilder lineTwoBuilder = new StringBuilder();
        for (int i = 1; i < lines.size(); i++) {
            lineTwoBuilder.append(lines.get(i));
        }

        Log.d("TypeTwoViewHolder", "handlerContentData--lineOneStr: " + lineOneStr);
        Log.d("TypeTwoViewHolder", "handlerContentData--lineTwoStr: " + lineTwoBuilder);

        binding.tvContent.setText(lineOneStr);

        binding.tvContentTwo.setVisibility(View.VISIBLE);
        binding.tvContentTwo.setText(lineTwoBuilder);
    }

    public void bindData(ArticleTypeListEntity entity,
                         OnItemClickListener<ArticleTypeListEntity> listener,
                         int position) {
        binding.tvTitle.setText(TextUtil.renderString(entity.getTypeName()));

        // The line estimate is based on the full screen width, not on the row's measured width, so
        // the widths below come only from subtracting the margins.
        int width = ScreenUtils.getScreenWidth(binding.getRoot().getContext());
        Log.d("TypeTwoViewHolder", "width: " + width);
        String label = TextUtil.renderString(entity.getTitle());

        ConstraintLayout.LayoutParams content = (ConstraintLayout.LayoutParams) binding.tvContent.getLayoutParams();
        // Only a rendered value of exactly "1" selects the labelled layout; any other value,
        // including an empty one, takes the plain branch.
        if (TextUtils.equals(TextUtil.renderString(entity.getNewType()), "1")) {
            // This changes the params object tvContent already holds, so each branch sets
            // leftMargin and undoes the other branch's value on a recycled row.
            content.leftMargin = getDimenPX(R.dimen.sw_48dp);
            binding.tvLabel.setVisibility(View.VISIBLE);

            // This text is replaced further down whenever the entity has a non-empty read count.
            binding.tvReadyNumber.setText("最新");

            // An empty title hides the second title line; the cover, avatar, author, counts and
            // click listener are still bound.
            if (TextUtil.isEmpty(label)) {
                binding.tvContentTwo.setVisibility(View.GONE);
            }

            binding.tvContent.setText(label);
            binding.tvContent.setMovementMethod(null);


            // Screen width minus three 16dp margins and the 48dp label offset. For example, if
            // sw_16dp resolves to 48px and sw_48dp to 144px on a 1080px screen, the width is 1080
            // - 48 - 144 - 48 - 48 = 792px.
            int tempWidth = width - getDimenPX(R.dimen.sw_16dp) - getDimenPX(R.dimen.sw_48dp)
                    - getDimenPX(R.dimen.sw_16dp) - getDimenPX(R.dimen.sw_16dp);
            Log.d("TypeTwoViewHolder", "tempWidth: " + tempWidth);
            int textViewLines = TextViewLinesUtil.getTextViewLines(
                    label,
                    binding.tvContent,
                    tempWidth);

            // The actual split waits for a post so that the paint and padding come from the
            // laid-out view. A single predicted line skips the split and only hides the second
            // view.
            if (textViewLines > 1) {
                binding.tvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        // The row may have been rebound to another entry before this task runs; if
                        // the text no longer equals this label, the split is dropped.
                        if (!TextUtils.equals(binding.tvContent.getText(), label)) {
                            return;
                        }
                        // 获取 tvContent 的 Paint 对象
                        TextPaint paint = binding.tvContent.getPaint();

                        // 获取 tvContent 的内边距
                        int padLeft = binding.tvContent.getPaddingLeft();
                        int padRight = binding.tvContent.getPaddingRight();

                        //计算内容拆分成两行时的每行内容
                        List<String> lines = TextViewLinesUtil.calculateTextLines(
                                label,
                                paint,
                                tempWidth,
                                padLeft,
                                padRight
                        );

                        Log.d("TypeTwoViewHolder", "TextLines--Total lines: " + lines.size());
                        for (int i = 0; i < lines.size(); i++) {
                            Log.d("TypeTwoViewHolder", "TextLines--Line " + (i + 1) + ": " + lines.get(i));
                        }

                        // The estimate and the measured split can disagree. If the measurement
                        // yields one line, that line is written back and the second view is
                        // hidden.
                        if (lines.size() > 1) {
                            setTwoLineTitle(lines);
                        } else {
                            binding.tvContent.setText(lines.get(0));
                            binding.tvContentTwo.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                binding.tvContentTwo.setVisibility(View.GONE);
            }

        } else {
            binding.tvLabel.setVisibility(View.GONE);
            // The plain layout uses the 16dp margin, which undoes the labelled offset on a
            // recycled row.
            content.leftMargin = getDimenPX(R.dimen.sw_16dp);

            // Same empty-title handling as in the labelled branch.
            if (TextUtil.isEmpty(label)) {
                binding.tvContentTwo.setVisibility(View.GONE);
            }

            binding.tvContent.setText(label);
            binding.tvContent.setMovementMethod(null);

            // Four 16dp margins instead of three plus the label offset. With the same sample
            // values the width is 1080 - 4 × 48 = 888px.
            int tempWidth = width - getDimenPX(R.dimen.sw_16dp)
                    - getDimenPX(R.dimen.sw_16dp) - getDimenPX(R.dimen.sw_16dp)
                    - getDimenPX(R.dimen.sw_16dp);
            Log.d("TypeTwoViewHolder", "---22---tempWidth: " + tempWidth);
            int textViewLines = TextViewLinesUtil.getTextViewLines(
                    label,
                    binding.tvContent,
                    tempWidth);

            if (textViewLines > 1) {
                binding.tvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.equals(binding.tvContent.getText(), label)) {
                            return;
                        }
                        // 获取 tvContent 的 Paint 对象
                        TextPaint paint = binding.tvContent.getPaint();

                        // 获取 tvContent 的内边距
                        int padLeft = binding.tvContent.getPaddingLeft();
                        int padRight = binding.tvContent.getPaddingRight();

                        //计算内容拆分成两行时的每行内容
                        List<String> lines = TextViewLinesUtil.calculateTextLines(
                                label,
                                paint,
                                tempWidth,
                                padLeft,
                                padRight
                        );


                        Log.d("TypeTwoViewHolder", "---22---TextLines--Total lines: " + lines.size());
                        for (int i = 0; i < lines.size(); i++) {
                            Log.d("TypeTwoViewHolder", "---22---TextLines--Line " + (i + 1) + ": " + lines.get(i));
                        }

                        if (lines.size() > 1) {
                            setTwoLineTitle(lines);
                        } else {
                            binding.tvContent.setText(lines.get(0));
                            binding.tvContentTwo.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                binding.tvContentTwo.setVisibility(View.GONE);
            }
        }
        // Posted so that the cover's measured width and height are known when the rounded image is
        // requested.
        binding.ivCover.post(new Runnable() {
            @Override
            public void run() {
                binding.ivCover.setCommonCornersImg(
                        itemView.getContext(),
                        TextUtil.renderString(entity.getCoverUrl()),
                        getDimenPX(R.dimen.nor_12dp),
                        binding.ivCover.getWidth(), binding.ivCover.getHeight());
            }
        });

        // Only the first avatar URL is used, and the bundled default header is used when the list
        // is null or empty.
        if (entity.getAvatarList() != null && !entity.getAvatarList().isEmpty()) {
            this.binding.ivHead.post(() -> this.bindAvatarImage(entity));
        } else {
            this.binding.ivHead.post(this::bindDefaultAvatar);
        }

        binding.tvName.setText(TextUtil.renderString(entity.getAuthorName()));

        binding.tvRight.setText(TextUtil.renderString(entity.getCollLikeStr()));

        // Shown only for a non-empty read count. When shown, this text replaces the fixed text set
        // in the labelled branch.
        if (TextUtil.isEmpty(entity.getReadNumStr())) {
            binding.lineaRead.setVisibility(View.GONE);
        } else {
            binding.lineaRead.setVisibility(View.VISIBLE);
            binding.tvReadyNumber.setText(TextUtil.renderString(entity.getReadNumStr()));
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClickListener(entity, position);
                }
            }
        });
    }

    private void bindAvatarImage(ArticleTypeListEntity entity) {
        binding.ivHead.setCommonAvatarBorderImg(this.itemView.getContext(),
                TextUtil.renderString(entity.getAvatarList().get(0)), binding.ivHead.getWidth(), binding.ivHead.getHeight());
    }

    private void bindDefaultAvatar() {
        binding.ivHead.setCommonAvatarBorderImg(this.itemView.getContext(), R.drawable.login_default_header, binding.ivHead.getWidth(), binding.ivHead.getHeight());
    }

    public void setTitle(String title) {
        binding.tvContent.setText(title);
    }
}
