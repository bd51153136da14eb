/*
 * Binds book pages to a BaseAdapter list, one row per page showing either a still image or an
 * animated GIF plus an optional text block. setPages swaps in the page list and setHighlighted
 * stores a flag, each forcing a redraw, and getView reads the page at the given position on every
 * bind. Taps on the image or GIF are reported through BookPageListener.onPageClick. Every size for
 * the text block is passed through ResolutionUtil before use.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.BookPageEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class BookPageAdapter extends BaseAdapter {
    private List<BookPageEntity> pages;
    private Context context;
    private String bookTitle;
    /**
     * Holder of the row most recently bound; getView overwrites it on every call, so it only
     * refers to the current row within that call.
     */
    private PageViewHolder holder = null;
    private BookPageListener listener;
    /**
     * Text waiting to replace the content of the next bound row; getView applies it once and then
     * sets it back to null.
     */
    private SpannableStringBuilder highlightText;
    private boolean highlighted = false;
    private ResolutionUtil resolutionUtil;

    public BookPageAdapter(Context context, BookPageListener listener) {
        this.context = context;
        this.listener = listener;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    public void setPages(List<BookPageEntity> pages) {
        this.pages = pages;
        notifyDataSetChanged();
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the page entity.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // New rows inflate the layout and cache their three views in a PageViewHolder tag;
        // recycled rows reuse that tag and skip the lookups.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.module_activity_book_page, null);
            holder = new PageViewHolder();
            holder.pageText = (TextView) convertView.findViewById(R.id.text_content);
            holder.pageImage = (ImageView) convertView.findViewById(R.id.page_img);
            holder.pageGif = (GifImageView) convertView.findViewById(R.id.page_gif);
            convertView.setTag(holder);
        } else {
            holder = (PageViewHolder) convertView.getTag();
        }
        Log.i("BookActivity", "getView=====");

        // Page type 0 is shown as a still bitmap and any other type is loaded as a GIF, with only
        // one of the two views visible per row.
        if (pages.get(position).getPageType() == 0) {
            holder.pageImage.setVisibility(View.VISIBLE);
            holder.pageGif.setVisibility(View.GONE);
            // If the file is missing, the image view is cleared so a reused row shows no older
            // bitmap.
            if (new File(pages.get(position).getImgPath()).exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(pages.get(position).getImgPath());
                holder.pageImage.setImageBitmap(bitmap);
            } else {
                holder.pageImage.setImageBitmap(null);
            }
        } else {
            holder.pageImage.setVisibility(View.GONE);
            holder.pageGif.setVisibility(View.VISIBLE);
            try {
                // When loading fails, the stack trace is printed and the GIF view is cleared of
                // its previous drawable.
                GifDrawable gifFromFile = new GifDrawable(pages.get(position).getImgPath());
                gifFromFile.start();
                holder.pageGif.setImageDrawable(gifFromFile);
            } catch (IOException e) {
                e.printStackTrace();
                holder.pageGif.setImageDrawable(null);
            }
        }

        // Null or empty content hides the text view; otherwise it is shown with padding of 40 by
        // 20, width 1720, bottom margin 50 and text size 50, each first scaled through
        // ResolutionUtil.
        if (TextUtils.isEmpty(pages.get(position).getContent())) {
            holder.pageText.setVisibility(View.GONE);
        } else {
            holder.pageText.setVisibility(View.VISIBLE);
            holder.pageText.setPadding(resolutionUtil.px2dp2pxWidth(40),
                    resolutionUtil.px2dp2pxHeight(20),
                    resolutionUtil.px2dp2pxWidth(40),
                    resolutionUtil.px2dp2pxHeight(20));
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.pageText.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(1720);
            layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(50);
            holder.pageText.setTextColor(Color.parseColor("#333333"));
            holder.pageText.setTextSize(resolutionUtil.px2sp2px(50));
        }

        // Content is set even when the view is hidden, so an empty page leaves empty text instead
        // of the previous page's words.
        holder.pageText.setText(pages.get(position).getContent());

        // A pending highlight overrides the page text for this one row and is then cleared, so
        // later rows show plain content.
        if (highlightText != null) {
            holder.pageText.setText(highlightText);
            highlightText = null;
        }


        // Listeners are set anew on each bind and ignore the position, so every page reports the
        // same click.
        holder.pageImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPageClick();
            }
        });

        holder.pageGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPageClick();
            }
        });

        return convertView;
    }

    public interface BookPageListener {
        void onPageClick();

        void onPageLongClick();
    }

    static class PageViewHolder {
        TextView pageText;
        ImageView pageImage;
        GifImageView pageGif;
    }
}
