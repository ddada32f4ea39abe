/*
 * Base for feature flags that add themselves to a shared static set when constructed and check
 * provider support by alias; subclasses decide framework support.
 */
package webkit.compat;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag
    implements Feature
{

    public static final HashSet instances = new HashSet();
    public final String alias;
    public final String featureName;

    public FeatureFlag(String s, String s1)
    {
        featureName = s;
        alias = s1;
        instances.add(this);
    }

    public boolean isFeatureSupported()
    {
        // A ":dev" entry counts only on eng or userdebug builds: with alias X and only "X:dev"
        // listed, user builds get false and userdebug builds get true.
        return (SupportedFeatures.supportedFeatures.contains(alias)) || ("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE)) && SupportedFeatures.supportedFeatures.contains((new StringBuilder()).append(alias).append(":dev").toString());
    }

    public abstract boolean isFrameworkSupported();

}
