/* Stand-ins for ad and analytics SDK classes and internals (ad services, not rebuilt here) that a merged library fragment reaches: members called only, no behaviour. */
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.ilIliIi1_2;
import java.io.File;

public final class il11i_2$llIIlIlili {
    public static void iiII(File file, il11i_2$llIIlIlili target, ilIliIi1_2 request, il11i_2 loader) {
    }
}
