// Stand-in for NetEase Insight AR (com.netease.insightar.entity.message.IAr3dEventMessage), not served
// by the registry. A message sent by the 3D scene.
package com.netease.insightar.entity.message;

public interface IAr3dEventMessage {
    int type();
}
