// Stand-in for NetEase Insight AR (com.netease.insightar.entity.ArInsightRenderResult), not served by
// the registry.
package com.netease.insightar.entity;

public class ArInsightRenderResult {
}
