/*
 * Holds a Safe Browsing response as either a framework object or a support-library boundary
 * object; both fields start null until assigned.
 */
package webkit.compat;

import android.webkit.SafeBrowsingResponse;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;

import webkit.api.SafeBrowsingResponseBase;

public final class SafeBrowsingResponseAdapter extends SafeBrowsingResponseBase {
    public SafeBrowsingResponse frameworkResponse;
    public SafeBrowsingResponseBoundaryInterface boundaryResponse;

}
