/*
 * Shows age-theme or grade-course playlist cards in a RecyclerView. setItems stores the list and a
 * display mode, and onCreateViewHolder builds a PlaylistViewHolder that scales text sizes, card
 * size, margins and tag padding once. onBindViewHolder then calls bind for each position and wires
 * the card's click to the registered listener. The holder is an inner class, so bind can read the
 * adapter's context and mode. bind also moves the name's left margin, through the params kept at
 * construction, depending on whether a tag is shown.
 */
package com.zalnenia.client.phone.adapter.child_play_list;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemChildPlaylistAgeThemeListLayoutBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeOrGradeCourseListVO;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {

    private final Context context;
    /**
     * Kept by reference from setItems, not copied, so clearItems empties the caller's own list. It
     * is null until setItems runs, which getItemCount treats as zero items.
     */
    private List<PlaylistAgeThemeOrGradeCourseListVO> items;
    /**
     * Null until setOnItemClickListener is called; clicks are dropped while it is null.
     */
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener
    {
        /**
         * Receives the item that the clicked card was last bound to.
         */
        void onItemClick(PlaylistAgeThemeOrGradeCourseListVO item);
    }

    /**
     * Inner rather than static so bind can read the adapter's context for the cover and its mode
     * for the word-count text.
     */
    public class PlaylistViewHolder extends BindingViewHolder<ItemChildPlaylistAgeThemeListLayoutBinding>
    {
        /**
         * Layout params of themeName, kept so bind can change its left margin per item without
         * looking them up again. Edits go to the params object the view itself holds.
         */
        ConstraintLayout.LayoutParams layoutParams;
        public PlaylistViewHolder(ViewGroup parent)
        {
            super(ItemChildPlaylistAgeThemeListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // Text sizes are scaled once per holder through mResolutionUtil, so recycled holders
            // keep them and bind never resets them.
            binding.themeName.setTextSize(mResolutionUtil.px2sp2px(40.32f));
            binding.wordNum.setTextSize(mResolutionUtil.px2sp2px(34.56f));
            binding.themeTag.setTextSize(mResolutionUtil.px2sp2px(28.800001f));

            // The card's width and height are written into the container's existing params when
            // the holder is created, before the row is laid out.
            ViewGroup.LayoutParams params = binding.container.getLayoutParams();
            params.width = mResolutionUtil.px2dp2pxWidth(460.80002f);
            params.height = mResolutionUtil.px2dp2pxHeight(691.2f);

            layoutParams = (ConstraintLayout.LayoutParams) binding.themeName.getLayoutParams();
            // Only the right margin is fixed here; the left margin depends on the tag and is set
            // in bind.
            layoutParams.rightMargin = mResolutionUtil.px2dp2pxWidth(23.04f);

            ConstraintLayout.LayoutParams wordNumParams = (ConstraintLayout.LayoutParams) binding.wordNum.getLayoutParams();
            wordNumParams.leftMargin = mResolutionUtil.px2dp2pxWidth(23.04f);
            wordNumParams.topMargin = mResolutionUtil.px2dp2pxHeight(11.52f);

            ConstraintLayout.LayoutParams tagParams = (ConstraintLayout.LayoutParams) binding.themeTag.getLayoutParams();
            tagParams.leftMargin = mResolutionUtil.px2dp2pxWidth(11.52f);

            // The same horizontal and vertical values are used on both sides, so the tag text sits
            // centred in its padding.
            binding.themeTag.setPadding(mResolutionUtil.px2dp2pxWidth(11.52f),
                                        mResolutionUtil.px2dp2pxHeight(5.76f),
                                        mResolutionUtil.px2dp2pxWidth(11.52f),
                                        mResolutionUtil.px2dp2pxHeight(5.76f));
        }

        /**
         * Reads the cover view's current width and height, so it must run after layout; before the
         * view is measured both are 0.
         */
        private void loadCover(PlaylistAgeThemeOrGradeCourseListVO item)
        {
            binding.themeCover.setCommonImg(context,
                                            item.getCoverUrl(),
                                            binding.themeCover.getWidth(),
                                            binding.themeCover.getHeight());
        }

        public void bind(PlaylistAgeThemeOrGradeCourseListVO item)
        {
            // Posting defers loadCover until after the pending layout pass, so the image is
            // requested at the laid-out size instead of 0 by 0.
            binding.themeCover.post(()->loadCover(item));
            binding.themeTag.setVisibility(TextUtil.isEmpty(item.getTaglib()) ? View.GONE : View.VISIBLE);

            // The bold font is looked up on every bind and applied to the tag label.
            Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
            binding.themeTag.setTypeface(typeface);
    /*
        标识 0：空;
         1：更新;
         2：New
                 */
            if (!TextUtil.isEmpty(item.getTaglib()))
            {
                binding.themeTag.setVisibility(View.VISIBLE);
                // Only the first comma-separated value decides the tag. For "2,1" the label reads
                // NEW.
                String[] tags = item.getTaglib().split(",");
                if (tags[0].equals("1"))
                {
                    // A visible tag gets the name the smaller left margin; both hidden-tag
                    // branches use the larger one.
                    layoutParams.leftMargin = mResolutionUtil.px2dp2pxWidth(11.52f);
                    binding.themeTag.setText("更新");
                }
                else if (tags[0].equals("2"))
                {
                    layoutParams.leftMargin = mResolutionUtil.px2dp2pxWidth(11.52f);
                    binding.themeTag.setText("NEW");
                }
                else
                {
                    // Any other first value, including "0", hides the tag and lays the name out as
                    // if no tag were present.
                    binding.themeTag.setVisibility(View.GONE);
                    layoutParams.leftMargin = mResolutionUtil.px2dp2pxWidth(23.04f);
                }
            }
            else
            {
                // A taglib that TextUtil.isEmpty accepts takes the same path as an unknown tag
                // value.
                binding.themeTag.setVisibility(View.GONE);
                layoutParams.leftMargin = mResolutionUtil.px2dp2pxWidth(23.04f);
            }

            binding.themeName.setText(item.getName());

            // INVISIBLE rather than GONE keeps the word-count line's space in the layout. Only a
            // value equal to the integer 0 hides it, and the text below is set either way.
            if (Objects.equals(item.getWordNum(), 0))
            {
                binding.wordNum.setVisibility(View.INVISIBLE);
            }
            else
            {
                binding.wordNum.setVisibility(View.VISIBLE);
            }
            // mode comes from the last setItems call. 0 picks the theme-vocabulary format, and any
            // other value picks the textbook-aligned one; the count fills %s.
            if(mode ==0) {
                binding.wordNum.setText(String.format("主题词汇：%s个", item.getWordNum()));
            }else {
                binding.wordNum.setText(String.format("教材对标词汇：%s个", item.getWordNum()));
            }
        }
    }


    /**
     * The context is stored for loading cover images in bind.
     */
    public PlaylistAdapter(Context context)
    {
        this.context = context;
    }

    /**
     * Does nothing while no listener is registered.
     */
    private void dispatchItemClick(PlaylistAgeThemeOrGradeCourseListVO item, View v)
    {
        if (itemClickListener != null)
            itemClickListener.onItemClick(item);
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so nothing is bound before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PlaylistViewHolder holder, int position)
    {
        // items is non-null here, because getItemCount returns 0 for a null list and then no
        // position is bound.
        PlaylistAgeThemeOrGradeCourseListVO item = items.get(position);
        holder.bind(item);
        // The click listener is set again on every bind, so a recycled holder always reports the
        // item it now shows, not an earlier one.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(item, v));
    }

    @NonNull
    @Override
    public PlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new PlaylistViewHolder(parent);
    }

    /**
     * Notifies only when something was actually removed; a null or already empty list leaves the
     * adapter untouched.
     */
    public void clearItems()
    {
        if (items != null && !items.isEmpty())
        {
            items.clear();
            notifyDataSetChanged();
        }
    }
    /**
     * 0 until setItems sets it; every holder reads it in bind.
     */
    private int mode = 0;
    /**
     * Stores the list reference and the mode, then redraws all rows so already-visible cards pick
     * up a changed mode.
     */
    public void setItems(List<PlaylistAgeThemeOrGradeCourseListVO> items,int mode)
    {
        this.mode =mode;
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * Replaces any earlier listener; passing null stops click dispatch.
     */
    public void setOnItemClickListener(OnItemClickListener listener)
    {
        itemClickListener = listener;
    }


    /**
     * Writes the text through the FeedBackUtil instance obtained for the application context.
     */
    protected void saveFeedback(String info)
    {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(info);
    }
}
