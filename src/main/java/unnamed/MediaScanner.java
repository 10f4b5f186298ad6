/*
 * Loads audio and video entries from MediaStore into TrackInfo objects and publishes a filtered
 * library to stateFlow, which is exposed read-only as mediaFlow. queryAudio and queryVideo map
 * cursor rows to tracks. publishLibrary filters whatever songs and excludedKeys currently hold: it
 * drops excluded folders, short tracks and hidden-folder tracks, applies stored tag edits, and
 * emits a LibraryLoaded carrying the count of removed tracks. findNoMediaKeys computes folder keys
 * of the trackKey form that excludedKeys holds. Scans run as jobs in scope, and scheduleScan
 * cancels the job it launched before that.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.bridavo.anthem.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MediaScanner
{
    public static final MediaLibrary COMPANION = new MediaLibrary();
    public static final String AUDIO_PERMISSION;
    public static final String VIDEO_PERMISSION;
    /**
     * Job launched by the latest scheduleScan call; the next call cancels it.
     */
    public LaunchedJob scanJob;
    public boolean observerRegistered;
    public final Context context;
    public final AppSettings settingsRepo;
    public final PrefsRepository prefsRepo;
    public final WorkScope scope;
    /**
     * Starts in the loading state until publishLibrary pushes a LibraryLoaded.
     */
    public final MutableFlowState stateFlow;
    public final ReadOnlyFlowState mediaFlow;
    /**
     * Unfiltered tracks that publishLibrary reads. It starts empty, so a publish before any scan
     * yields an empty library with zero removed tracks.
     */
    public List songs;
    /**
     * Keys in trackKey form (volume name, colon, relative path). publishLibrary hides the matching
     * tracks only while skipHiddenFolders is on.
     */
    public Set excludedKeys;
    public final LibraryObserver observer;

    static {
        // From Android 13 (TIRAMISU) reading media needs a separate permission for each media
        // type; earlier versions use the single external-storage permission for both audio and
        // video.
        final int sdkInt = Build.VERSION.SDK_INT;
        AUDIO_PERMISSION = sdkInt >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_AUDIO" : "android.permission.READ_EXTERNAL_STORAGE";
        VIDEO_PERMISSION = sdkInt >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_VIDEO" : "android.permission.READ_EXTERNAL_STORAGE";
    }

    public MediaScanner(final Context context, final AppSettings settingsRepo, final PrefsRepository prefsRepo, final TaskScope scope) {
        this.context = context;
        this.settingsRepo = settingsRepo;
        this.prefsRepo = prefsRepo;
        this.scope = scope;
        this.stateFlow = FlowFactory.create(ScanLoading.INSTANCE);
        this.mediaFlow = new ReadOnlyFlowState(this.stateFlow);
        this.songs = EmptyItems.INSTANCE;
        this.excludedKeys = EmptyItemSet.INSTANCE;
        this.observer = new LibraryObserver(this, new Handler(Looper.getMainLooper()), 0);
    }

    /**
     * Overlays a stored tag edit onto a track. A blank title falls back to the file name without
     * its extension, and a disc number below 1 is raised to 1.
     */
    public static TrackInfo applyTags(final TrackInfo track, final TagOverride tags) {
        final String title = tags.title;
        final String resolvedTitle = StringUtils.isBlank(title) ? StringUtils.removeExtension(track.displayName) : title;
        final String artist = tags.artist;
        final String album = tags.album;
        final String albumArtist = tags.albumArtist;
        final int trackNumber = NumberUtils.toIntOrZero(tags.trackNumber);
        final int parsedDisc = NumberUtils.toIntOrZero(tags.discNumber);
        final int discNumber = parsedDisc < 1 ? 1 : parsedDisc;
        final String date = tags.date;
        // The year is the first run of four digits in the date text, so "2019-05-01" gives 2019;
        // with no such run the year stays 0.
        final Pattern pattern = Pattern.compile("\\d{4}");
        final Matcher matcher = pattern.matcher(date);
        int year = 0;
        final RegexMatch match = AppUtils.findMatch(matcher, 0, date);
        if (match != null) {
            final String yearText = ((Matcher)match.matcher).group();
            year = Integer.parseInt(yearText);
        }
        return TrackInfo.withTags(track, resolvedTitle, artist, album, albumArtist, trackNumber, discNumber, year, tags.genre, 522337);
    }

    /**
     * Returns the trackKey of every track folder that lies at or under a directory containing a
     * .nomedia file. Tracks are first de-duplicated by key, because all tracks in one folder share
     * a key and a single check per folder is enough. Each checked directory's result is cached by
     * its full path, so a directory shared by many folders touches the file system only once.
     */
    public static HashSet findNoMediaKeys(final List list) {
        final HashMap noMediaCache = new HashMap<>();
        final HashSet hiddenKeys = new HashSet<>();
        final HashSet seenKeys = new HashSet<>();
        final ArrayList uniqueTracks = new ArrayList<>();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final Object item = iterator.next();
            if (seenKeys.add(trackKey((TrackInfo)item))) {
                uniqueTracks.add(item);
            }
        }
        final int size = uniqueTracks.size();
        int index = 0;
        while (index < size) {
            final Object item = uniqueTracks.get(index);
            index++;
            final TrackInfo track = (TrackInfo)item;
            final String dataPath = track.data;
            final String relativePath = track.relativePath;
            // Without a _data path the track has no file-system location to check, so it is
            // skipped.
            if (dataPath.length() == 0) {
                continue;
            }
            // Volume root: the file path without its display name and relative path
            final String volumeRoot = StringUtils.trimEndChar(StringUtils.removeSuffix(StringUtils.removeSuffix(dataPath, track.displayName), relativePath), '/');
            // If the lengths match, no suffix was stripped. Example: data
            // /storage/emulated/0/Music/Rock/a.mp3 with display name a.mp3 and relative path
            // Music/Rock/ gives the root /storage/emulated/0.
            if (volumeRoot.length() != dataPath.length()) {
                final ArrayList folders = PathUtils.pathPrefixes(relativePath);
                if (folders.isEmpty()) {
                    continue;
                }
                final int folderCount = folders.size();
                int folderIndex = 0;
                // Each prefix from pathPrefixes is joined to the volume root. The first one that
                // holds a .nomedia file marks the track's key and ends the loop for this track.
                while (folderIndex < folderCount) {
                    final Object folderItem = folders.get(folderIndex);
                    folderIndex++;
                    final String folder = (String)folderItem;
                    final String folderPath = MiscUtils.concat(volumeRoot, "/", folder);
                    // The Boolean result is cached, so later tracks in the same directory reuse it
                    // without another File.exists call.
                    Object hasNoMedia = noMediaCache.get(folderPath);
                    if (hasNoMedia == null) {
                        hasNoMedia = new File(MiscUtils.concat(volumeRoot, "/", folder), ".nomedia").exists();
                        noMediaCache.put(folderPath, hasNoMedia);
                    }
                    if ((Boolean)hasNoMedia) {
                        hiddenKeys.add(trackKey(track));
                        break;
                    }
                }
            }
        }
        return hiddenKeys;
    }

    /**
     * Key shared by all tracks in one folder of one volume, for example
     * external_primary:Music/Rock/.
     */
    public static String trackKey(final TrackInfo track) {
        return MiscUtils.concat(track.volumeName, ":", track.relativePath);
    }

    /**
     * Routes through scheduleScan with no delay, so a pending scheduled scan is cancelled first.
     */
    public static void scanNow(final MediaScanner scanner) {
        scanner.scheduleScan(0L);
    }

    /**
     * A negative column index and an SQL NULL both yield an empty string, so callers never receive
     * null. getColumnIndex returns -1 for a missing column, and genreColumn is set to -1 directly.
     */
    public static String getStringOrEmpty(final Cursor cursor, final int columnIndex) {
        if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
            final String string = cursor.getString(columnIndex);
            if (string != null) {
                return string;
            }
        }
        return "";
    }

    /**
     * Synchronized on the instance, so two publishes can't interleave their reads of songs and
     * their state updates.
     */
    public final synchronized void publishLibrary() {
        final Set excludedFolders = this.settingsRepo.getExcludedFolders();
        // With hideShort on, tracks shorter than 30,000 ms are dropped; otherwise the limit is 0
        // and no track counts as short.
        final long minDuration = ((Boolean)this.settingsRepo.hideShort.getValue()).booleanValue() ? 30000L : 0L;
        final Map tagEdits = (Map)this.prefsRepo.store.tagEdits.getValue();
        final boolean hideHidden = (Boolean)this.settingsRepo.skipHiddenFolders.getValue();
        final ArrayList visible = new ArrayList<>();
        final Iterator iterator = this.songs.iterator();
        outer:
        while (iterator.hasNext()) {
            final Object item = iterator.next();
            final TrackInfo track = (TrackInfo)item;
            if (PathUtils.isInFolders(track.relativePath, (Collection)excludedFolders)) {
                continue;
            }
            final long duration = track.duration;
            // A duration of 0 or less is never treated as short. With the 30,000 limit a 12,000
            // track is dropped, but a 0 track stays.
            if (duration > 0L && duration < minDuration) {
                continue;
            }
            // With skipHiddenFolders on, a track is dropped when any segment of its normalized
            // relative path starts with a dot (for example Music/.cache/) or when its folder key
            // is in excludedKeys. The excludedKeys check runs only under this setting.
            if (hideHidden) {
                final List segments = StringUtils.split(PathUtils.normalizePath(track.relativePath), new char[] { '/' });
                if (!segments.isEmpty()) {
                    for (final String segment : (List<String>)segments) {
                        if (segment.length() > 0 && CharUtils.equalsChar(segment.charAt(0), '.', false)) {
                            // Continues the outer loop, so one dotted segment is enough to skip
                            // the track.
                            continue outer;
                        }
                    }
                }
                if (this.excludedKeys.contains(trackKey(track))) {
                    continue;
                }
            }
            visible.add(item);
        }
        final ArrayList resolved = new ArrayList<>(CollectionUtils.sizeOrDefault(visible));
        final int size = visible.size();
        int index = 0;
        while (index < size) {
            final Object item = visible.get(index);
            index++;
            TrackInfo track = (TrackInfo)item;
            // Tag edits are keyed by track id. Edited tracks are replaced by the copy that
            // applyTags builds, and all others pass through unchanged.
            final TagEdit edit = (TagEdit)tagEdits.get(track.id);
            if (edit != null) {
                track = applyTags(track, edit.tags);
            }
            resolved.add(track);
        }
        final MutableFlowState state = this.stateFlow;
        // The last argument is how many scanned tracks the filters removed: 120 songs with 115
        // visible gives 5.
        final LibraryLoaded loaded = new LibraryLoaded(new MediaLibrary(resolved,
                new UnknownLabels(Objects.requireNonNull(this.context.getString(R.string.unknown_artist)),
                Objects.requireNonNull(this.context.getString(R.string.unknown_album)))), this.songs.size() - resolved.size());
        state.updateState(null, loaded);
    }

    /**
     * Reads each row from external MediaStore audio that is flagged as music, podcast or audiobook
     * and has a positive size. It skips files whose lower-cased MIME type or file extension is in
     * ExcludedFormats and turns each remaining row into a TrackInfo. A null cursor yields an empty
     * list.
     */
    public final ArrayList queryAudio() throws IOException {
        final SetBuilder columns = ListFactory.newSetBuilder();
        columns.addAll(ListFactory.listOf(new String[] { "_id", "title", "artist", "album", "album_artist", "album_id", "duration", "track", "year", "relative_path", "_display_name", "volume_name", "mime_type", "_size", "date_added", "date_modified", "_data" }));
        final int sdkInt = Build.VERSION.SDK_INT;
        // The genre column is requested only on Android 11 (R) and later. On earlier versions
        // genreColumn stays -1, which getStringOrEmpty turns into an empty genre.
        if (sdkInt >= Build.VERSION_CODES.R) {
            columns.add("genre");
        }
        final String[] array = (String[])ListFactory.build(columns).toArray(new String[0]);
        final ArrayList list = new ArrayList();
        final ContentResolver contentResolver = this.context.getContentResolver();
        final Uri contentUri = MediaStore.Audio.Media.getContentUri("external");
        final Cursor query = contentResolver.query(contentUri, array, "(is_music != 0 OR is_podcast != 0 OR is_audiobook != 0) AND _size > 0", null, null);
        if (query == null) {
            return list;
        }
        try {
            final int idColumn = query.getColumnIndexOrThrow("_id");
            final int titleColumn = query.getColumnIndexOrThrow("title");
            final int artistColumn = query.getColumnIndexOrThrow("artist");
            final int albumColumn = query.getColumnIndexOrThrow("album");
            // album_artist and _data use the non-throwing lookup, so if either column is missing
            // the field just becomes an empty string.
            final int albumArtistColumn = query.getColumnIndex("album_artist");
            final int albumIdColumn = query.getColumnIndexOrThrow("album_id");
            final int durationColumn = query.getColumnIndexOrThrow("duration");
            final int trackColumn = query.getColumnIndexOrThrow("track");
            final int yearColumn = query.getColumnIndexOrThrow("year");
            final int relativePathColumn = query.getColumnIndexOrThrow("relative_path");
            final int displayNameColumn = query.getColumnIndexOrThrow("_display_name");
            final int volumeNameColumn = query.getColumnIndexOrThrow("volume_name");
            final int mimeTypeColumn = query.getColumnIndexOrThrow("mime_type");
            final int sizeColumn = query.getColumnIndexOrThrow("_size");
            final int dateAddedColumn = query.getColumnIndexOrThrow("date_added");
            final int dateModifiedColumn = query.getColumnIndexOrThrow("date_modified");
            final int dataColumn = query.getColumnIndex("_data");
            int genreColumn;
            if (sdkInt >= Build.VERSION_CODES.R) {
                genreColumn = query.getColumnIndex("genre");
            }
            else {
                genreColumn = -1;
            }
            while (query.moveToNext()) {
                final String displayName = getStringOrEmpty(query, displayNameColumn);
                final String mimeType = getStringOrEmpty(query, mimeTypeColumn);
                final Set excludedMimeTypes = ExcludedFormats.MIME_TYPES;
                final Locale root = Locale.ROOT;
                final String lowerMimeType = mimeType.toLowerCase(root);
                String artist = "";
                boolean include;
                if (excludedMimeTypes.contains(lowerMimeType)) {
                    include = false;
                }
                else {
                    // The extension is the text after the last dot, so song.Flac gives flac once
                    // lowered; a name with no dot gives an empty extension.
                    final int dotIndex = StringUtils.lastIndexOf(displayName, '.');
                    String extension;
                    if (dotIndex == -1) {
                        extension = "";
                    }
                    else {
                        extension = displayName.substring(dotIndex + 1, displayName.length());
                    }
                    final String lowerExtension = extension.toLowerCase(root);
                    include = !ExcludedFormats.EXTENSIONS.contains(lowerExtension);
                }
                if (include) {
                    final int trackValue = query.getInt(trackColumn);
                    final long id = query.getLong(idColumn);
                    String title = getStringOrEmpty(query, titleColumn);
                    if (StringUtils.isBlank(title)) {
                        title = StringUtils.removeExtension(displayName);
                    }
                    final String rawArtist = getStringOrEmpty(query, artistColumn);
                    // MediaStore's <unknown> placeholder artist is stored as an empty artist.
                    if (!rawArtist.equals("<unknown>")) {
                        artist = rawArtist;
                    }
                    final String album = getStringOrEmpty(query, albumColumn);
                    final String albumArtist = getStringOrEmpty(query, albumArtistColumn);
                    final long albumId = query.getLong(albumIdColumn);
                    final long duration = query.getLong(durationColumn);
                    // The track column packs the disc number into the thousands
                    final int trackNumber = trackValue % 1000;
                    // A value of 2005 gives disc 2 and track 5; a plain 7 gives track 7 and disc
                    // 0, which is then raised to 1.
                    int discNumber = trackValue / 1000;
                    if (discNumber < 1) {
                        discNumber = 1;
                    }
                    final int year = query.getInt(yearColumn);
                    final String genre = getStringOrEmpty(query, genreColumn);
                    final String relativePath = getStringOrEmpty(query, relativePathColumn);
                    final String volumeName = getStringOrEmpty(query, volumeNameColumn);
                    final String trackMimeType = getStringOrEmpty(query, mimeTypeColumn);
                    final long size = query.getLong(sizeColumn);
                    final long dateAdded = query.getLong(dateAddedColumn);
                    final long dateModified = query.getLong(dateModifiedColumn);
                    final String data = getStringOrEmpty(query, dataColumn);
                    list.add(new TrackInfo(id, title, artist, album, albumArtist, albumId, duration, trackNumber, discNumber, year, genre, relativePath, displayName, volumeName, trackMimeType, size, dateAdded, dateModified, data));
                }
            }
        }
        catch (final Throwable t) {
            // Any failure closes the cursor through closeFinally and is rethrown; on success the
            // cursor is closed after the loop.
            try {
                throw t;
            }
            finally {
                CloseableUtils.closeFinally(query, t);
            }
        }
        query.close();
        return list;
    }

    /**
     * Reads external MediaStore video rows with a positive size. The LIKE filters leave out DCIM,
     * Pictures and screen-recording folders, and each row becomes a TrackInfo with no album
     * artist, track, year or genre.
     */
    public final ArrayList queryVideo() throws IOException {
        final String[] projection = { "_id", "title", "artist", "album", "duration", "relative_path", "_display_name", "volume_name", "mime_type", "_size", "date_added", "date_modified", "_data" };
        final ArrayList list = new ArrayList();
        final ContentResolver contentResolver = this.context.getContentResolver();
        final Uri contentUri = MediaStore.Video.Media.getContentUri("external");
        final Cursor query = contentResolver.query(contentUri, projection, "_size > 0 AND relative_path NOT LIKE 'DCIM/%' AND relative_path NOT LIKE 'Pictures/%' AND relative_path NOT LIKE '%Screen%record%' AND relative_path NOT LIKE '%Screenrecord%'", null, null);
        if (query == null) {
            return list;
        }
        try {
            final int idColumn = query.getColumnIndexOrThrow("_id");
            final int titleColumn = query.getColumnIndexOrThrow("title");
            final int artistColumn = query.getColumnIndexOrThrow("artist");
            final int albumColumn = query.getColumnIndexOrThrow("album");
            final int durationColumn = query.getColumnIndexOrThrow("duration");
            final int relativePathColumn = query.getColumnIndexOrThrow("relative_path");
            final int displayNameColumn = query.getColumnIndexOrThrow("_display_name");
            final int volumeNameColumn = query.getColumnIndexOrThrow("volume_name");
            final int mimeTypeColumn = query.getColumnIndexOrThrow("mime_type");
            final int sizeColumn = query.getColumnIndexOrThrow("_size");
            final int dateAddedColumn = query.getColumnIndexOrThrow("date_added");
            final int dateModifiedColumn = query.getColumnIndexOrThrow("date_modified");
            final int dataColumn = query.getColumnIndex("_data");
            while (query.moveToNext()) {
                final String displayName = getStringOrEmpty(query, displayNameColumn);
                final String relativePath = getStringOrEmpty(query, relativePathColumn);
                // Video ids are negated so they never collide with audio ids
                final long id = -query.getLong(idColumn);
                String folderAlbum = getStringOrEmpty(query, albumColumn);
                // An album equal to the last folder name of relativePath counts as no album, so
                // relative path Movies/Trips/ with album Trips gives an empty album.
                if (folderAlbum.equals(StringUtils.substringAfterLast(StringUtils.trimEndChar(relativePath, '/'), '/'))) {
                    folderAlbum = null;
                }
                final String album = folderAlbum == null ? "" : folderAlbum;
                String title = getStringOrEmpty(query, titleColumn);
                if (StringUtils.isBlank(title)) {
                    title = StringUtils.removeExtension(displayName);
                }
                final String rawArtist = getStringOrEmpty(query, artistColumn);
                final String artist = rawArtist.equals("<unknown>") ? "" : rawArtist;
                // The album id is shifted by a fixed negative offset from the already negative id,
                // so id -5 gives -5 - 1099511627776 and the result stays negative.
                final long albumId = id + -1099511627776L;
                final long duration = query.getLong(durationColumn);
                final String volumeName = getStringOrEmpty(query, volumeNameColumn);
                final String mimeType = getStringOrEmpty(query, mimeTypeColumn);
                final long size = query.getLong(sizeColumn);
                final long dateAdded = query.getLong(dateAddedColumn);
                final long dateModified = query.getLong(dateModifiedColumn);
                final String data = getStringOrEmpty(query, dataColumn);
                // The audio-only fields are filled with fixed values: track 0, disc 1, year 0 and
                // an empty genre.
                list.add(new TrackInfo(id, title, artist, album, "", albumId, duration, 0, 1, 0, "", relativePath, displayName, volumeName, mimeType, size, dateAdded, dateModified, data));
            }
        }
        catch (final Throwable t) {
            try {
                throw t;
            }
            finally {
                CloseableUtils.closeFinally(query, t);
            }
        }
        query.close();
        return list;
    }

    /**
     * Launches the initial ScanTask on the background dispatcher. Its job is not stored in
     * scanJob, so scheduleScan never cancels it.
     */
    public final void launchInit() {
        final TaskDispatcher dispatcher = WorkDispatchers.BACKGROUND;
        final ScanTask task = new ScanTask(this, null, 1);
        CommonUtils.launch(this.scope, dispatcher, task, 2);
    }

    /**
     * Cancels the scan launched by the previous call, then launches a DelayedScanTask built with
     * this delay and keeps its job so the next call can cancel it.
     */
    public final void scheduleScan(final long delay) {
        final Cancellable scanJob = this.scanJob;
        if (scanJob != null) {
            scanJob.cancel(null);
        }
        final TaskDispatcher dispatcher = WorkDispatchers.BACKGROUND;
        final SerialContext launchContext = SerialContext.INSTANCE;
        final DelayedScanTask task = new DelayedScanTask(delay, this, null);
        this.scanJob = CommonUtils.launch(this.scope, launchContext, task, 2);
    }
}
