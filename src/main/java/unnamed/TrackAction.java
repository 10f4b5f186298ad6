package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The track menu's actions: 0 play next, 1 add to queue, 2 add to playlist (the picker), 3 go to
 * album, 4 go to artist, 5 edit details (the tag editor), 6 hide folder (the track dialog). The
 * now-playing menu's 7-10 are 2-5 and 11 is 3.
 */
public final class TrackAction implements ClickAction {
    public final AudioShareHelper helper;
    public final TrackInfo track;
    public final int kind;

    public TrackAction(AudioShareHelper helper, TrackInfo track, int kind) {
        this.helper = helper;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        List one = List.of(track);
        switch (kind) {
            case 0:
                helper.app.getPlayer().playNext(one);
                break;
            case 1:
                helper.app.getPlayer().addToQueue(one);
                break;
            case 2:
            case 7:
                helper.addToPlaylistRequest.add(one);
                break;
            case 4:
            case 9:
                open(FolderGroup.Artist);
                break;
            case 5:
            case 10:
                helper.editTagsRequest.add(new SelectionBatch(null, one));
                break;
            case 6:
                helper.hideFolderRequest.add(track);
                break;
            default:
                open(FolderGroup.Album);
                break;
        }
        return Unit.INSTANCE;
    }

    private void open(FolderGroup kind) {
        AppSettings settings = helper.app.getSettings();
        settings.setOpenGroup(new OpenGroup(kind, PlaylistRepository.keyOf(track, kind)));
        settings.setMainTab(MainTab.Library);
    }
}
