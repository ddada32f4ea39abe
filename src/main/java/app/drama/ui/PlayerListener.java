/*
 * Drives a PlayerFragment from ExoPlayer playback states. When the player is ready, it hides the
 * loading indicator, sets the time bar's duration and posts the progress ticker on the main
 * handler. When playback ends, it cancels the ticker and advances one item.
 */
package app.drama.ui;

import android.os.Handler;

import com.zenvovia.vivid.BasicApp;
import com.google.android.exoplayer2.Player;

import core.AppScopeHolder;
import task.dispatch.ProgressTicker;
import viewbinding.PlayerFragmentBinding;

public final class PlayerListener implements Player.Listener {

    public final PlayerFragment owner;

    public PlayerListener(PlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        PlayerFragment o = owner;
        ProgressTicker task = o.progressTicker;

        switch (playbackState) {
        case Player.STATE_BUFFERING:
            break;
        case Player.STATE_READY:
            o.setLoadingVisible(false);

            Player player = o.player;
            if (player != null) {
                PlayerFragmentBinding binding = (PlayerFragmentBinding) o.getBinding();
                binding.timeBar.setDuration(player.getDuration());
            }

            BasicApp app = BasicApp.instance;
            Handler handler = AppScopeHolder.mainHandler();
            handler.post(task);
            break;
        case Player.STATE_ENDED:
            app = BasicApp.instance;
            handler = AppScopeHolder.mainHandler();
            // removeCallbacks matches by object identity, so only pending posts of this same
            // ticker instance are cancelled; doing it before playRelative stops a queued tick from
            // running after the switch.
            handler.removeCallbacks(task);

            o.playRelative(1);
            break;

        default:
            break;
        }
    }
}
