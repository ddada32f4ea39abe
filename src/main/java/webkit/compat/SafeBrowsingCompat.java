/*
 * Thin static pass-throughs to the framework Safe Browsing methods on WebView and
 * SafeBrowsingResponse. Each argument is handed on unchanged. Nothing here checks that the running
 * platform provides these methods, so callers must guard calls themselves.
 */
package webkit.compat;

import android.content.Context;
import android.net.Uri;
import android.webkit.SafeBrowsingResponse;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.List;

/**
 * 安全浏览相关功能的静态调用封装
 * 直接调用WebView与SafeBrowsingResponse的安全浏览接口
 */
public abstract class SafeBrowsingCompat
{
    public static Uri getPrivacyPolicyUrl()
    {
        return WebView.getSafeBrowsingPrivacyPolicyUrl();
    }

    public static void BackToSafety(SafeBrowsingResponse safebrowsingresponse, boolean flag)
    {
        safebrowsingresponse.backToSafety(flag);
    }

    public static void Proceed(SafeBrowsingResponse safebrowsingresponse, boolean flag)
    {
        safebrowsingresponse.proceed(flag);
    }

    public static void ShowInterstitial(SafeBrowsingResponse safebrowsingresponse, boolean flag)
    {
        safebrowsingresponse.showInterstitial(flag);
    }

    public static void StartSafeBrowsing(Context context, ValueCallback<Boolean> valuecallback)
    {
        WebView.startSafeBrowsing(context, valuecallback);
    }

    public static void setWhitelist(List<String> list, ValueCallback<Boolean> valuecallback)
    {
        // The outcome arrives later through the callback, not as a return value.
        WebView.setSafeBrowsingWhitelist(list, valuecallback);
    }
}
