/*
 * Mutable holder for a session's account, cached config and settings store.
 */
package app.logging;

import android.accounts.Account;

import androidx.appcompat.widget.lIllII_2;

public final class SessionState {
    public Account account;
    public volatile lIllII_2 cachedConfig;
    public SettingsStore settings;
}
