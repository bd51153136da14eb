/*
 * Drives a mixed feed in which each ParentAnimationEntity reports its own item type. That type
 * picks the view holder in onCreateViewHolder and the binding in onBindViewHolder. It also sets
 * the column width through a span lookup, which is installed when the adapter is attached to a
 * GridLayoutManager. The three callbacks set by the host are passed down to the holders when rows
 * are bound. Partial refreshes go through notifyHistoryListChanged and notifyHistoryTitleChanged,
 * whose string payloads are routed to updateItem, so only the history list or the history title is
 * rebound instead of the whole row.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.channel_detail.adapter.holder.HorizontalListHolder;
import com.zalnenia.client.phone.parent.channel_detail.adapter.holder.quotes.EpisodeListHolder;
import com.zalnenia.client.phone.parent.channel_detail.adapter.holder.quotes.NewTypeHolder;
import com.zalnenia.client.phone.parent.channel_detail.adapter.holder.quotes.QuotesPlaceholderHolder;
import com.zalnenia.client.phone.parent.channel_detail.adapter.holder.quotes.SquareCardHolder;
import com.zalnenia.client.phone.parent.channel_detail.adapter.holder.quotes.TypeMarkerHolder;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import parent.ConditionCallback;
import parent.EpisodeCallback;
import parent.ParentCallback;

/**
 * Parent animation adapter.
 *
 * <p>The item types decide both the view holders and the span sizes.</p>
 */
public class ParentAnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The switches below compare against the literal values 1 to 5 and 10, not these fields, so
     * changing a field's value alone does not change which holder or span a type gets.
     */
    public final int TYPE_NONE = 0;
    public final int TYPE_ANIMATION = 1;
    public final int TYPE_HISTORY_TITLE = 2;
    public final int TYPE_SUBTITLE = 3;
    public final int TYPE_PLAY_RECORD = 4;
    public final int TYPE_PROMO = 5;

    public final int TYPE_FOOTER = 6;
    public final int TYPE_WIDE = 10;

    /**
     * Given to TypeMarkerHolder, NewTypeHolder and SquareCardHolder; cardListener goes only to
     * HorizontalListHolder, and recordListener only to EpisodeListHolder.
     */
    private ParentCallback moreListener;
    private ConditionCallback cardListener;
    private EpisodeCallback recordListener;

    public List<ParentAnimationEntity> items;

    private int selectedIndex = -1;

    public ParentAnimationAdapter() {
        items = new ArrayList<>();
    }

    /**
     * 根据每个布局的特点，在个布局的 viewHolder 中处理 Payload
     */
    private void updateItem(RecyclerView.ViewHolder holder, int position, String payload) {
        ParentAnimationEntity entity = items.get(position);
        if (entity == null) {
            return;
        }
        logDebug("---upDateView---position: " + position + "--payload: " + TextUtil.renderString(payload));
        // Payloads are matched by name. "historyList" rebinds the play records of an
        // EpisodeListHolder, and "historyTitle" rebinds a NewTypeHolder. Any other string,
        // including the empty one sent by notifyItemsChangedFrom, matches no case and leaves the
        // view untouched.
        switch (payload) {
            case "historyList":
                if (holder instanceof EpisodeListHolder) {
                    EpisodeListHolder episodeListHolder = (EpisodeListHolder) holder;
                    episodeListHolder.bindEpisodes(recordListener, entity.getPlayRecordEntities());
                }
                break;
            case "historyTitle":
                if (holder instanceof NewTypeHolder) {
                    ((NewTypeHolder) holder).bindNewType(entity, moreListener);
                }
                break;

        }
    }

    public void removeItem(int index) {
        logDebug("---index:" + index);
        // An empty list does nothing; otherwise index must lie within 0 to size-1, or remove
        // throws IndexOutOfBoundsException.
        if (!items.isEmpty()) {
            items.remove(index);
            notifyItemRemoved(index);
            // After the removal every remaining row is marked changed, so holders bound with a now
            // stale adapter position are rebound; for example, removing row 2 of 6 moves rows 3 to
            // 5 down to 2 to 4 and refreshes all five rows.
            notifyItemRangeChanged(0, getItemCount());
        }
    }

    public List<ParentAnimationEntity> getItems() {
        return items;
    }


    public void notifyHistoryListChanged(int index) {
        notifyItemChanged(index, "historyList");
    }

    public void notifyHistoryTitleChanged(int index) {
        notifyItemChanged(index, "historyTitle");
    }

    public void notifyItemsChangedFrom(int startPosition) {
        // Covers rows from startPosition to the end; with 10 items and startPosition 4 the count
        // is 6, meaning rows 4 to 9.
        notifyItemRangeChanged(startPosition, getItemCount() - startPosition, "");
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any integer stored in the entity is accepted; a value without a case falls to
        // SquareCardHolder and a one-column span.
        return items.get(position).getItemType();
    }

    protected void logDebug(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    public void setCardListener(ConditionCallback cardListener) {
        this.cardListener = cardListener;
    }

    public void setMoreListener(ParentCallback moreListener) {
        this.moreListener = moreListener;
    }

    public void setRecordListener(EpisodeCallback recordListener) {
        this.recordListener = recordListener;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // Only a GridLayoutManager gets the span lookup; any other layout manager is left as it
        // is.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example with a span count of 3: an item of type 1, 2, 3, 4, 5 or 10 returns
                    // 3 and fills the row, while an item of type 6 or 0 returns 1, so three of
                    // them sit side by side.
                    int itemViewType = getItemViewType(position);
                    // these types take the full row
                    switch (itemViewType) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 10:
                            return gridLayoutManager.getSpanCount();
                        default:
                            return 1;
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind; otherwise each payload is cast to String for
        // updateItem, so a payload of any other type throws ClassCastException.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                updateItem(holder, position, (String) payload);
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 6 and 10, and any unknown value, get a SquareCardHolder.
        switch (viewType) {
            case 1:
                return new TypeMarkerHolder(parent);
            case 2:
                return new NewTypeHolder(parent);
            case 3:
                return new QuotesPlaceholderHolder(parent);
            case 4:
                return new EpisodeListHolder(parent);
            case 5:
                return new HorizontalListHolder(parent);
            default:
                return new SquareCardHolder(parent);
        }
    }

    public void setData(List<ParentAnimationEntity> list) {
        items.clear();
        // list must be non-null because addAll dereferences it; the call replaces all rows and
        // forces a full rebind.
        items.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ParentAnimationEntity data = items.get(position);
        if (data == null) {
            return;
        }

        // The type is read again from the entity and checked against the holder's class, so a
        // holder whose class does not match the type is left unbound rather than cast.
        final int type = getItemViewType(position);
        switch (type) {
            case 1:
                if (holder instanceof TypeMarkerHolder) {
                    TypeMarkerHolder typeMarkerHolder = (TypeMarkerHolder) holder;
                    typeMarkerHolder.bindTypeMarker(data, moreListener, holder.getAdapterPosition());
                }
                break;
            case 2:
                if (holder instanceof NewTypeHolder) {
                    NewTypeHolder newTypeHolder = (NewTypeHolder) holder;
                    newTypeHolder.bindNewType(data, moreListener);
                }
                break;
            case 3:
                if (holder instanceof QuotesPlaceholderHolder) {
                    QuotesPlaceholderHolder placeholderHolder = (QuotesPlaceholderHolder) holder;
                }
                break;
            case 4:
                if (holder instanceof EpisodeListHolder) {
                    EpisodeListHolder episodeListHolder = (EpisodeListHolder) holder;
                    episodeListHolder.bindEpisodes(recordListener, data.getPlayRecordEntities());
                }
                break;
            case 5:
                if (holder instanceof HorizontalListHolder) {
                    HorizontalListHolder horizontalListHolder = (HorizontalListHolder) holder;
                    // The position handed to bindConditions is one-based, so the holder at adapter
                    // position 0 receives 1.
                    horizontalListHolder.bindConditions(cardListener, horizontalListHolder.getAdapterPosition() + 1, data);
                }
                break;
            default:
                if (holder instanceof SquareCardHolder) {
                    SquareCardHolder squareCardHolder = (SquareCardHolder) holder;
                    // Types 0, 6, 10 and any unlisted value land here, matching the
                    // SquareCardHolder that onCreateViewHolder makes for them.
                    squareCardHolder.bindEntity(data, moreListener, squareCardHolder.getAdapterPosition());
                }
        }
    }
}
