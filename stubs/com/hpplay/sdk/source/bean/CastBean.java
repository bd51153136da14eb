// Stand-in for the Lebo/hpplay casting SDK (com.hpplay.sdk.source.bean.CastBean), not served by the
// registry. Identifies the cast a player callback is about.
package com.hpplay.sdk.source.bean;

public class CastBean {
}
