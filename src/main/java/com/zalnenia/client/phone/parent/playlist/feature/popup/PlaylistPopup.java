/*
 * Wraps a focusable PopupWindow whose single RecyclerView, seasonList, shows the IP list or the
 * level list, depending on whether showIpList or showLevelList was called last. Both adapters are
 * built once in the constructor, so their data and selected positions last across switches.
 * setIpList and setLevelList load data and route row taps to onIpItemClick and onLevelItemClick,
 * which move the highlight, notify the popup listener and dismiss. No adapter is set on seasonList
 * here until a show method is called.
 */
package com.zalnenia.client.phone.parent.playlist.feature.popup;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.playlist.PlaylistIpVOS;
import com.zalnenia.library.bean.playlist.PlaylistLevelVOS;

import java.util.List;

import app.binding.LevelIpPopupBinding;

public class PlaylistPopup extends PopupWindow {
   private final LevelIpPopupBinding binding;
   private PlaylistPopup.OnPlaylistPopupItemClickListener listener;
   private PlaylistLevelAdapter levelAdapter;
   private PlaylistIpAdapter ipAdapter;

   public PlaylistPopup(Context context) {
      super(context);
      // The binding is kept so the show methods can later swap the adapter on seasonList.
      this.binding = this.initContentView(context);
      this.levelAdapter = new PlaylistLevelAdapter(context);
      this.ipAdapter = new PlaylistIpAdapter(context);
   }

   @NonNull
   private LevelIpPopupBinding initContentView(Context context) {
      LevelIpPopupBinding popupBinding = LevelIpPopupBinding.inflate(LayoutInflater.from(context));
      this.setContentView(popupBinding.getRoot());
      // Focusable together with outside-touchable lets a tap outside the window or the back key
      // dismiss it.
      this.setFocusable(true);
      this.setTouchable(true);
      this.setOutsideTouchable(true);
      // A non-null background lets PopupWindow handle outside touches on older Android versions.
      this.setBackgroundDrawable(new BitmapDrawable());
      Paint paint = new Paint(1);
      paint.setColor(ContextCompat.getColor(context, R.color.white));
      paint.setStyle(Paint.Style.FILL);
      return popupBinding;
   }

   private void onIpItemClick(int position, PlaylistIpVOS ipVos) {
      // With no popup listener, a tap changes nothing: the highlight stays put and the window
      // stays open.
      if (this.listener != null) {
         // The highlight moves before dismiss, so showing the popup again shows the chosen row in
         // bold.
         this.ipAdapter.setSelectedPosition(position);
         this.listener.onIpSelected(ipVos, position);
         this.dismiss();
      }

   }

   private void onLevelItemClick(int position, PlaylistLevelVOS levelVos) {
      if (this.listener != null) {
         // Same order as for IPs: update the level highlight, notify the listener, then close.
         this.levelAdapter.setSelectedPosition(position);
         this.listener.onLevelSelected(levelVos, position);
         this.dismiss();
      }

   }

   public void setIpList(List<PlaylistIpVOS> ipList) {
      this.ipAdapter.setIpList(ipList);
      // The adapter callback is set again on each call, always to the same routing into
      // onIpItemClick.
      this.ipAdapter.setOnItemClickListener(new PlaylistIpAdapter.OnIpItemClickListener() {
         @Override
         public void onItemClick(int position, PlaylistIpVOS ipVos) {
            PlaylistPopup.this.onIpItemClick(position, ipVos);
         }
      });
   }

   public void setLevelList(List<PlaylistLevelVOS> levelList) {
      this.levelAdapter.setLevelList(levelList);
      this.levelAdapter.setOnItemClickListener(new PlaylistLevelAdapter.OnLevelItemClickListener() {
         @Override
         public void onItemClick(int position, PlaylistLevelVOS levelVos) {
            PlaylistPopup.this.onLevelItemClick(position, levelVos);
         }
      });
   }

   public void setOnPlaylistPopupItemClickListener(PlaylistPopup.OnPlaylistPopupItemClickListener listener) {
      // Read only when a row is tapped, so it can be set before or after the lists.
      this.listener = listener;
   }

   public void setSelectedIpIndex(int index) {
      // Restores a highlight; for example, index 2 makes the third IP row bold on its next bind.
      this.ipAdapter.setSelectedPosition(index);
   }

   public void setSelectedLevelIndex(int index) {
      this.levelAdapter.setSelectedPosition(index);
   }

   public void showIpList() {
      // Swapping adapters replaces the level rows with the IP rows, using ipAdapter's current data
      // and selection.
      this.binding.seasonList.setAdapter(this.ipAdapter);
   }

   public void showLevelList() {
      this.binding.seasonList.setAdapter(this.levelAdapter);
   }

   public interface OnPlaylistPopupItemClickListener {
      /**
       * The position is the index into the list given to setIpList.
       */
      void onIpSelected(PlaylistIpVOS ipVos, int position);

      void onLevelSelected(PlaylistLevelVOS levelVos, int position);
   }
}
