package unnamed;

import kotlin.Unit;

/**
 * Variant 0 plays the items next and 1 adds them to the queue. 2 asks to add them to a playlist. 3
 * and default play them. 4 asks to edit the whole payload's tags. 5 plays them as the list.
 */
public final class CallbackAction implements ClickAction {
    public final int variant;
    public final ActionPayload payload;
    public final AudioShareHelper helper;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.helper.app.getPlayer().playNext(this.payload.items);
                // Every branch returns Unit.INSTANCE; the result carries no outcome.
                return Unit.INSTANCE;
            case 1:
                this.helper.app.getPlayer().addToQueue(this.payload.items);
                return Unit.INSTANCE;
            case 2:
                this.helper.addToPlaylistRequest.add(this.payload.items);
                return Unit.INSTANCE;
            case 3:
                // Same call as the default branch.
                PlayerController.play(this.helper.app.getPlayer(), this.payload.items, 0, 2);
                return Unit.INSTANCE;
            case 4:
                // Passes the entire payload, not just its items.
                this.helper.editTagsRequest.add(this.payload);
                return Unit.INSTANCE;
            case 5:
                // Plays from index 0 over the full item list.
                this.helper.playFrom(0, this.payload.items);
                return Unit.INSTANCE;
            default:
                PlayerController.play(this.helper.app.getPlayer(), this.payload.items, 0, 2);
                return Unit.INSTANCE;
        }
    }

    public CallbackAction(AudioShareHelper audioShareHelper, ActionPayload actionPayload, int variant) {
        this.variant = variant;
        this.helper = audioShareHelper;
        this.payload = actionPayload;
    }
}
