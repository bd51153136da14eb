/*
 * Lists PlaylistIpVOS names as rows: the row at selectedPosition is drawn bold and dark, and the
 * rest normal and grey. A row tap goes through dispatchItemClick to the listener with the position
 * and item. The adapter does not move the highlight itself, so the caller must call
 * setSelectedPosition. Row width, padding and, in children mode, text size are fixed once per
 * holder from the app mode, while bind only restyles and sets the text. The inner holder reads
 * context and selectedPosition from its adapter.
 */
package com.zalnenia.client.phone.parent.playlist.feature.popup;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.playlist.PlaylistIpVOS;

import java.util.List;

import app.binding.ItemPopupPlaylistIpLevelTextBinding;

public class PlaylistIpAdapter extends RecyclerView.Adapter<PlaylistIpAdapter.IpViewHolder> {
   private Context context;
   private List<PlaylistIpVOS> ipList;
   private OnIpItemClickListener onItemClickListener;
   /**
    * Starts at 0, so the first row is highlighted until setSelectedPosition is called; a value
    * outside the list highlights no row.
    */
   private int selectedPosition = 0;

   public PlaylistIpAdapter(Context context) {
      this.context = context;
   }

   private void dispatchItemClick(int position, PlaylistIpVOS ipVos, View view) {
      OnIpItemClickListener listener = this.onItemClickListener;
      if (listener != null) {
         listener.onItemClick(position, ipVos);
      }

   }

   @Override
   public int getItemCount() {
      List<PlaylistIpVOS> list = this.ipList;
      // A null list, before setIpList is called, shows no rows.
      return list == null ? 0 : list.size();
   }

   @Override
   @NonNull
   public PlaylistIpAdapter.IpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new PlaylistIpAdapter.IpViewHolder(parent);
   }

   @Override
   public void onBindViewHolder(@NonNull PlaylistIpAdapter.IpViewHolder holder, final int position) {
      // The position captured for the click listener is the bind-time one; setIpList and
      // setSelectedPosition both rebind all rows, which keeps it in step after those calls.
      final PlaylistIpVOS ipVos = (PlaylistIpVOS)this.ipList.get(position);
      holder.bind(ipVos, position);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            PlaylistIpAdapter.this.dispatchItemClick(position, ipVos, view);
         }
      });
      // Hide the divider under the last item
      if (position == this.ipList.size() - 1) {
         ((ItemPopupPlaylistIpLevelTextBinding)holder.binding).lineView.setVisibility(8);
      } else {
         ((ItemPopupPlaylistIpLevelTextBinding)holder.binding).lineView.setVisibility(0);
      }

   }

   public void setIpList(List<PlaylistIpVOS> ipList) {
      // Stores the reference as given; notifyDataSetChanged redraws every row, which also moves
      // the hidden divider to the new last row.
      this.ipList = ipList;
      this.notifyDataSetChanged();
   }

   public void setOnItemClickListener(OnIpItemClickListener listener) {
      this.onItemClickListener = listener;
   }

   public void setSelectedPosition(int selectedPosition) {
      this.selectedPosition = selectedPosition;
      // A full refresh is needed because both the old and the new selected row must be rebound to
      // swap their styles.
      this.notifyDataSetChanged();
   }

   /**
    * An inner (non-static) class, so its constructor and bind can read context and
    * selectedPosition from the enclosing adapter.
    */
   public class IpViewHolder extends BindingViewHolder<ItemPopupPlaylistIpLevelTextBinding> {
      public IpViewHolder(ViewGroup parent) {
         super(ItemPopupPlaylistIpLevelTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
         // The cast requires the text view's parent in the layout to be a ConstraintLayout; the
         // width set here applies when the row is laid out.
         ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)((ItemPopupPlaylistIpLevelTextBinding)this.binding).ipLevelTextView.getLayoutParams();
         int padding;
         // In "children" mode the sw_ sizes are used and the text size is set in pixels (unit 0 is
         // TypedValue.COMPLEX_UNIT_PX) from sw_12sp; otherwise the nor_ sizes are used and the
         // layout's own text size stays.
         if (ZalneNiaApplication.appMode.equals("children")) {
            padding = context.getResources().getDimensionPixelSize(R.dimen.sw_12dp);
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.sw_160dp);
            ((ItemPopupPlaylistIpLevelTextBinding)this.binding).ipLevelTextView.setTextSize(0, context.getResources().getDimension(R.dimen.sw_12sp));
         } else {
            padding = context.getResources().getDimensionPixelSize(R.dimen.nor_12dp);
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.nor_160dp);
         }

         ((ItemPopupPlaylistIpLevelTextBinding)this.binding).ipLevelTextView.setPadding(padding, padding, padding, padding);
      }

      public void bind(PlaylistIpVOS ipVos, int position) {
         // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL; both branches set the colour and
         // typeface, so a recycled row never keeps another row's highlight.
         if (position == selectedPosition) {
            ((ItemPopupPlaylistIpLevelTextBinding)this.binding).ipLevelTextView.setTextColor(context.getResources().getColor(R.color.color_231815));
            ((ItemPopupPlaylistIpLevelTextBinding)this.binding).ipLevelTextView.setTypeface(Typeface.DEFAULT, 1);
         } else {
            ((ItemPopupPlaylistIpLevelTextBinding)this.binding).ipLevelTextView.setTextColor(context.getResources().getColor(R.color.color_706a6a));
            ((ItemPopupPlaylistIpLevelTextBinding)this.binding).ipLevelTextView.setTypeface(Typeface.DEFAULT, 0);
         }

         ((ItemPopupPlaylistIpLevelTextBinding)this.binding).ipLevelTextView.setText(ipVos.getName());
      }
   }

   public interface OnIpItemClickListener {
      /**
       * The position is the index into the list last passed to setIpList.
       */
      void onItemClick(int position, PlaylistIpVOS ipVos);
   }
}
