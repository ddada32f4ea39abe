/*
 * Feature flag for multi-process WebView: it needs the base provider check, then the
 * iil1iiI_2.llII check on "MULTI_PROCESS", and then asks the provider's statics whether
 * multi-process mode is enabled.
 */
package webkit.compat;

import androidx.datastore.preferences.protobuf.iil1iiI_2;

import webkit.api.WebkitState;

public final class MultiProcessFeature
    extends VersionedFeature
{

    public final boolean isFeatureSupported()
    {
        if (!super.isFeatureSupported())
        {
            return false;
        }
        if (iil1iiI_2.llII("MULTI_PROCESS"))
        {
            int state = WebkitState.level;
            // If FeatureRegistry's required feature is unsupported, this throws instead of
            // returning false.
            if (!FeatureRegistry.requiredFeature.isFeatureSupported())
            {
                throw FeatureRegistry.unsupportedOperation();
            } else
            {
                return ProviderFactoryHolder.factory.getStatics().isMultiProcessEnabled();
            }
        }
        return false;
    }

    public MultiProcessFeature(String s, String s1, int i)
    {
        super(s, s1, i);
    }
}
