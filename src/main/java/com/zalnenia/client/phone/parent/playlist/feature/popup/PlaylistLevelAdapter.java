/*
 * Lists PlaylistLevelVOS level names as narrow rows, using the same row layout and styling rules
 * as the IP list. The row at selectedPosition is drawn bold in the dark colour, and every other
 * row normal in grey. Taps go through dispatchItemClick to an optional listener with the position
 * and item. The adapter never changes the selection on its own; the caller must call
 * setSelectedPosition, which rebinds every row. Sizing is decided once in each holder's
 * constructor from the app mode, and bind only sets colour, weight and text.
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
import com.zalnenia.library.bean.playlist.PlaylistLevelVOS;

import java.util.List;

import app.binding.ItemPopupPlaylistIpLevelTextBinding;

public class PlaylistLevelAdapter extends RecyclerView.Adapter<PlaylistLevelAdapter.LevelViewHolder> {
   /**
    * Used for resources in the holders; LayoutInflater takes the parent's context instead.
    */
   private final Context context;
   private List<PlaylistLevelVOS> levelList;
   private OnLevelItemClickListener onItemClickListener;
   /**
    * Defaults to 0, so the first level is bold until a caller chooses another; an index past the
    * end highlights nothing.
    */
   private int selectedPosition = 0;

   public PlaylistLevelAdapter(Context context) {
      this.context = context;
   }

   private void dispatchItemClick(int position, PlaylistLevelVOS levelVos, View view) {
      OnLevelItemClickListener listener = this.onItemClickListener;
      // With no listener set, a tap has no effect.
      if (listener != null) {
         listener.onItemClick(position, levelVos);
      }

   }

   @Override
   public int getItemCount() {
      List<PlaylistLevelVOS> list = this.levelList;
      // Returns 0 while levelList is null, so the view can be attached before any data arrives.
      return list == null ? 0 : list.size();
   }

   @Override
   @NonNull
   public PlaylistLevelAdapter.LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new PlaylistLevelAdapter.LevelViewHolder(parent);
   }

   @Override
   public void onBindViewHolder(@NonNull PlaylistLevelAdapter.LevelViewHolder holder, final int position) {
      // The position captured here is the bind-time one; setLevelList and setSelectedPosition both
      // rebind all rows, which keeps it current after those calls.
      final PlaylistLevelVOS levelVos = (PlaylistLevelVOS)this.levelList.get(position);
      holder.bind(levelVos, position);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            PlaylistLevelAdapter.this.dispatchItemClick(position, levelVos, view);
         }
      });
      // Hide the divider under the last item
      if (position == this.levelList.size() - 1) {
         ((ItemPopupPlaylistIpLevelTextBinding)holder.binding).lineView.setVisibility(8);
      } else {
         ((ItemPopupPlaylistIpLevelTextBinding)holder.binding).lineView.setVisibility(0);
      }

   }

   public void setLevelList(List<PlaylistLevelVOS> levelList) {
      // Keeps the given list; the full refresh also recomputes which row is last and hides its
      // divider.
      this.levelList = levelList;
      this.notifyDataSetChanged();
   }

   public void setOnItemClickListener(OnLevelItemClickListener listener) {
      this.onItemClickListener = listener;
   }

   public void setSelectedPosition(int selectedPosition) {
      this.selectedPosition = selectedPosition;
      // Rebinds every row, so the previously selected row goes back to normal grey and the new one
      // turns bold.
      this.notifyDataSetChanged();
   }

   /**
    * Not static, because both the constructor and bind read context and selectedPosition from the
    * outer adapter.
    */
   public class LevelViewHolder extends BindingViewHolder<ItemPopupPlaylistIpLevelTextBinding> {
      public LevelViewHolder(ViewGroup parent) {
         super(ItemPopupPlaylistIpLevelTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
         // Needs the text view to sit directly in a ConstraintLayout, or the cast throws
         // ClassCastException.
         ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)((ItemPopupPlaylistIpLevelTextBinding)this.binding).ipLevelTextView.getLayoutParams();
         int padding;
         // Children mode uses sw_72dp width and a pixel text size from sw_12sp (unit 0 means
         // pixels); other modes use nor_75dp and keep the text size from the layout.
         if (ZalneNiaApplication.appMode.equals("children")) {
            padding = context.getResources().getDimensionPixelSize(R.dimen.sw_12dp);
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.sw_72dp);
            ((ItemPopupPlaylistIpLevelTextBinding)this.binding).ipLevelTextView.setTextSize(0, context.getResources().getDimension(R.dimen.sw_12sp));
         } else {
            padding = context.getResources().getDimensionPixelSize(R.dimen.nor_12dp);
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.nor_75dp);
         }

         ((ItemPopupPlaylistIpLevelTextBinding)this.binding).ipLevelTextView.setPadding(padding, padding, padding, padding);
      }

      public void bind(PlaylistLevelVOS levelVos, int position) {
         // Typeface style 1 is bold and 0 is normal; setting both states on every bind clears any
         // style left on a recycled view.
         if (position == selectedPosition) {
            ((ItemPopupPlaylistIpLevelTextBinding)this.binding).ipLevelTextView.setTextColor(context.getResources().getColor(R.color.color_231815));
            ((ItemPopupPlaylistIpLevelTextBinding)this.binding).ipLevelTextView.setTypeface(Typeface.DEFAULT, 1);
         } else {
            ((ItemPopupPlaylistIpLevelTextBinding)this.binding).ipLevelTextView.setTextColor(context.getResources().getColor(R.color.color_706a6a));
            ((ItemPopupPlaylistIpLevelTextBinding)this.binding).ipLevelTextView.setTypeface(Typeface.DEFAULT, 0);
         }

         ((ItemPopupPlaylistIpLevelTextBinding)this.binding).ipLevelTextView.setText(levelVos.getLevelName());
      }
   }

   public interface OnLevelItemClickListener {
      /**
       * Reports the index into the current level list together with the item at that index.
       */
      void onItemClick(int position, PlaylistLevelVOS levelVos);
   }
}
