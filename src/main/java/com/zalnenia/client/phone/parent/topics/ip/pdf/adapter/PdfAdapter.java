/*
 * Feeds a RecyclerView an optional header at position 0 followed by one row per episode, so
 * episode positions shift by one when a header is set. setData replaces everything and redraws.
 * setHeader and collapseHeader send string payloads that only retitle or collapse the header
 * instead of rebinding it fully.
 */
package com.zalnenia.client.phone.parent.topics.ip.pdf.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.library.bean.parent.topics.pdf.AppPdfDramaVO;

import java.util.List;

public class PdfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final static int TYPE_HEADER = 0;
    private final static int TYPE_ITEM = 1;
    private List<AppPdfDramaVO> dramas;
    private HeaderData header;
    private boolean enabled;

    private int seasonId;
    /**
     * Assumes the header is at position 0; the "reset" payload is handled in the payload overload
     * of onBindViewHolder.
     */
    public void collapseHeader() {
        notifyItemChanged(0, "reset");
    }

    public static class HeaderData {
        public int seasonCount;
        public int episodeCount;
        public String seasonName;
    }

    public void setData(HeaderData header, List<AppPdfDramaVO> dramas, int seasonId, boolean enabled) {
        this.dramas = dramas;
        this.header = header;
        this.seasonId = seasonId;
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    public void setHeader(HeaderData header) {
        this.header = header;
        notifyItemChanged(0, "header");
    }

    @Override
    public int getItemCount() {
        // With a header and 12 dramas the count is 13. A header with no list gives 1, and neither
        // gives 0.
        if(this.dramas == null) {
            return (header == null) ? 0 : 1;
        }
        return (header == null) ? dramas.size() : (dramas.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        return header == null ? TYPE_ITEM : (position == 0 ? TYPE_HEADER : TYPE_ITEM);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list falls back to a full bind. Payloads only act on a
        // HeaderViewHolder, so any other payload or holder is left unchanged.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if (String.valueOf(payload).equals("reset") && holder instanceof HeaderViewHolder) {
                    ((HeaderViewHolder)holder).collapse();
                } else if(String.valueOf(payload).equals("header") && holder instanceof HeaderViewHolder) {
                    ((HeaderViewHolder)holder).bindTitle(header);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == TYPE_HEADER) {
            return new HeaderViewHolder(parent);
        }
        return new DramaViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With a header, position 3 binds dramas.get(2); without one it binds dramas.get(3).
        if(getItemViewType(position) == TYPE_HEADER) {
            ((HeaderViewHolder)holder).bind(header);
        } else {
            ((DramaViewHolder)holder).bind(dramas.get(header == null ? position : position - 1), seasonId, enabled);
        }
    }
}
