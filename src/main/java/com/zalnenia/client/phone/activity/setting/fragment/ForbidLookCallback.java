/*
 * Lets the host activity share one edit-mode flag and track which page fragment is resumed.
 */
package com.zalnenia.client.phone.activity.setting.fragment;

import androidx.fragment.app.Fragment;

public interface ForbidLookCallback {
  void setEditState(boolean isEditState);

  boolean isEditState();

  void registerFragment(Fragment fragment);
}
