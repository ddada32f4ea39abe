/* Stand-ins for ad and analytics SDK classes and internals (ad services, not rebuilt here) that a merged library fragment reaches: members called only, no behaviour. */
package com.vungle.ads.internal.downloader

class iiII_2

class ilIliIi1_2
