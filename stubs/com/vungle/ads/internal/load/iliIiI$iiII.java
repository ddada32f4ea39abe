/* Stand-ins for ad and analytics SDK classes and internals (ad services, not rebuilt here) that a merged library fragment reaches: members called only, no behaviour. */
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.iiII_2;
import com.vungle.ads.internal.downloader.ilIliIi1_2;
import download.DownloadCallbacks;
import java.io.File;

public final class iliIiI$iiII {
    public static void llIIlIlili(File first, File second, DownloadCallbacks callbacks, File third) {
    }

    public static void iiII(iiII_2 downloader, ilIliIi1_2 request, DownloadCallbacks callbacks, File file) {
    }
}
