/*
 * Prepares the payload for one tapped home-page item by writing position data into both entities
 * and wrapping them in a map. Each call logs its inputs at error level under the "sendLog" tag.
 */
package com.zalnenia.client.phone.parent.util;

import android.util.Log;

import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;

public class RenderPostUtil {

    public static HashMap<String, Object> renderPost(SectionSubListEntity real, int position, ParentHomeEntity homeEntity, int plateIndex){
        Log.e("sendLog", "---renderPost--content_name: " + TextUtil.renderString(homeEntity.getTitle()));
        Log.e("sendLog", "---renderPost--position: " + position);
        Log.e("sendLog", "---renderPost--plateIndex: " + plateIndex);
        // Modifies the caller's objects in place. The plate index is stored one-based, so an
        // incoming 0 becomes 1, while the position is stored unchanged.
        homeEntity.setPlateIndex(plateIndex + 1);
        real.setPosition(position);
        HashMap<String, Object> map = new HashMap<>();
        // The item is keyed by its rendered id, and the home entity is stored under the fixed key
        // "homeEntity".
        map.put(TextUtil.renderString(real.getId()), real);
        map.put("homeEntity", homeEntity);
        return map;
    }

}
