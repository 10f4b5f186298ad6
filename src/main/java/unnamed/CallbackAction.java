package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Variant 0 appends items to the player and 1 inserts them. 2 stores them as a playlist. 3 and
 * default play them. 4 stores the whole payload in the artist store. 5 shares them.
 */
public final class CallbackAction implements ClickAction {
    public final int variant;
    public final ActionPayload payload;
    public final AudioShareHelper helper;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AudioShareHelper audioShareHelper = this.helper;
                audioShareHelper.app.getPlaybackState().addAll(this.payload.items);
                // Every branch returns Unit.INSTANCE; the result carries no outcome.
                return Unit.INSTANCE;
            case 1:
                AudioShareHelper audioShareHelper2 = this.helper;
                audioShareHelper2.app.getPlaybackState().insertAll(this.payload.items);
                return Unit.INSTANCE;
            case 2:
                AudioShareHelper audioShareHelper3 = this.helper;
                audioShareHelper3.playlistStore.add(this.payload.items);
                return Unit.INSTANCE;
            case 3:
                AudioShareHelper audioShareHelper4 = this.helper;
                List list = this.payload.items;
                // Same call as the default branch.
                PlayerController.play(audioShareHelper4.app.getPlaybackState(), list, 0, 2);
                return Unit.INSTANCE;
            case 4:
                AudioShareHelper audioShareHelper5 = this.helper;
                // Passes the entire payload, not just its items.
                audioShareHelper5.artistStore.add(this.payload);
                return Unit.INSTANCE;
            case 5:
                AudioShareHelper audioShareHelper6 = this.helper;
                List list2 = this.payload.items;
                int maxShareItems = AudioShareHelper.MAX_SHARE_ITEMS;
                // Shares from index 0 over the full item list.
                audioShareHelper6.notifyItems(0, list2);
                return Unit.INSTANCE;
            default:
                AudioShareHelper audioShareHelper7 = this.helper;
                List list3 = this.payload.items;
                PlayerController.play(audioShareHelper7.app.getPlaybackState(), list3, 0, 2);
                return Unit.INSTANCE;
        }
    }

    public CallbackAction(AudioShareHelper audioShareHelper, ActionPayload actionPayload, int variant) {
        this.variant = variant;
        this.helper = audioShareHelper;
        this.payload = actionPayload;
    }
}
