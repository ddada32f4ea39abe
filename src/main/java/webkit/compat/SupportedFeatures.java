package webkit.compat;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedFeatures
{

    /**
     * The feature list is read from the provider factory once, when this class is first
     * initialised.
     */
    public static final HashSet supportedFeatures = new HashSet(Arrays.asList(ProviderFactoryHolder.factory.getFeatures()));

}
