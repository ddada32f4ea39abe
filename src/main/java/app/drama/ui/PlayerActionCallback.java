/*
 * Kotlin no-argument callback that maps a fixed action code to a PlayerFragment move: 0 plays the
 * next item, 1 the previous one, and any other code opens the album page.
 */
package app.drama.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerActionCallback implements Function0<Unit> {
    public final int action;

    public final PlayerFragment owner;

    public PlayerActionCallback(PlayerFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        switch (action) {
        case 0:
            owner.playRelative(1);
            break;
        case 1:
            owner.playRelative(-1);
            break;
        default:
            owner.openAlbumPage();
            break;
        }
        return Unit.INSTANCE;
    }
}
