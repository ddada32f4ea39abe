/*
 * Ties the player's playback state to the activity's UI and progress ticker. When playback is
 * ready, it hides the loading indicator, sets the seek bar duration and posts the ticker on the
 * main handler. When playback ends, it removes the ticker.
 */
package app.splash;

import databinding.PlayerBinding;
import com.zenvovia.vivid.BasicApp;
import com.zenvovia.vivid.view.act.PlayerActivity;
import com.google.android.exoplayer2.Player;
import core.AppScopeHolder;
import task.dispatch.ProgressTicker;

public final class PlayerStateListener implements Player.Listener {
    public final PlayerActivity activity;

    public PlayerStateListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        ProgressTicker task = activity.progressTicker;
        switch(state) {
            // 3 and 4 are ExoPlayer's Player.STATE_READY and Player.STATE_ENDED; other states
            // change nothing.
            case 3:
                activity.setLoadingVisible(false);
                Player player = activity.player;
                // With no player, the seek bar keeps whatever duration it had.
                if (player != null) {
                    ((PlayerBinding)activity.getBinding()).seekBar.setDuration(player.getDuration());
                }

                BasicApp app = BasicApp.instance;
                AppScopeHolder.mainHandler().post(task);
                break;
            case 4:
                BasicApp app2 = BasicApp.instance;
                // Falls through into default, which only breaks.
                AppScopeHolder.mainHandler().removeCallbacks(task);
            default:
                break;
        }
    }
}
