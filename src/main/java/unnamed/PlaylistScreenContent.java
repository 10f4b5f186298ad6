/*
 * Draws the playlist app's main screen and its overlay dialogs inside one composable lambda.
 * Values read from the view model and from the observed states pick one main layout: the expanded
 * player, the setup screen, the detail screen, or a column with tab content, a mini player and a
 * bottom bar. After that, a dialog is added for each observed state that is set, whichever layout
 * was chosen. Every callback is built through the composer's remembered-value slots and rebuilt
 * only when the inputs it captures report a change. The composer's group and node start and end
 * calls must stay balanced and keep their order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * A content lambda whose invoke draws one of two things, chosen by switchId. A switchId of 0 draws
 * the playlist screen body. Any other value draws a full-size surface in the palette's background
 * color, whose content is a copy of this object with switchId 0. Both paths return
 * Unit.INSTANCE, except when an unexpected enum ordinal ends invoke early with null.
 */
public final class PlaylistScreenContent implements BinaryFunction {

    /**
     * Picks the branch of invoke: 0 runs the screen body; any other value runs the surface
     * wrapper, which builds a copy of this object with 0 here.
     */
    public final int switchId;

    /**
     * Source of the carMode, openGroup and mainTab values the body reads. It is also captured by
     * many of the remembered actions.
     */
    public final AppSettings viewModel;

    /**
     * Boolean state: when true and carMode is false, the body shows the setup screen instead of
     * the main column. The library tab also receives an action built around it.
     */
    public final ObservedState loadingState;

    /**
     * Captured with the context in the setup screen's back-click action. The body uses it nowhere
     * else.
     */
    public final Callback onBackClick;

    public final Context context;

    /**
     * Wrapped in a LaunchAction with code 1 for the setup screen and with code 0 for the library
     * tab.
     */
    public final Callback onNavigate;

    public final AnthemApp app;

    /**
     * Boolean state: when true, the detail screen replaces the main column. The library tab and
     * the detail screen's close action capture it.
     */
    public final ObservedState errorState;

    /**
     * Read as a PlayerState snapshot for each player view. It is also captured by the player
     * options dialog's confirm action.
     */
    public final ObservedState playlistState;

    /**
     * Boolean state: when true, the player options dialog is drawn. The library, playing and extra
     * tabs each get a StateAction around it.
     */
    public final ObservedState dialogVisible;

    /**
     * May be null: null hides the mini player and gives a null playlist id to the library and
     * detail screens. Otherwise its id is boxed into a Long.
     */
    public final TrackInfo playlist;

    /**
     * Holds the three collection lists searched when resolving the opened collection. It is passed
     * to the library and detail screens.
     */
    public final PlaylistRepository playlistRepository;

    /**
     * List of Playlist values, searched by id when the opened group maps to index 1. It is also
     * handed to the track picker dialog as its entries.
     */
    public final ObservedValue trackList;

    /**
     * Passed as the title to the library, playing and extra tab screens.
     */
    public final String screenTitle;

    /**
     * In the body, only captured by the library tab's MultiArgAction with code 2.
     */
    public final Activity activity;

    /**
     * In the body, only captured by the library tab's MultiArgAction with code 2.
     */
    public final Callback onItemClick;

    /**
     * In the body, only captured, together with selectedPlaylist, by the library tab's
     * SelectionAction.
     */
    public final Callback onDeleteClick;

    /**
     * Read as the LibraryUiState given to the library screen.
     */
    public final ObservedState playlistsState;

    /**
     * Nullable list: when set, the new-playlist name dialog is shown. The remembered actions that
     * set up or dismiss that dialog capture it.
     */
    public final ObservedState tracksState;

    /**
     * Nullable LibraryCollection: when set, the rename dialog is shown, starting from that
     * collection's title.
     */
    public final ObservedState searchState;

    /**
     * Nullable LibraryCollection: when set, the delete confirmation dialog is shown, with that
     * collection's title formatted into its heading.
     */
    public final ObservedState selectionState;

    /**
     * Only passed into the library tab's SelectionAction.
     */
    public final ObservedState selectedPlaylist;

    /**
     * Nullable list: when set, the track picker dialog is shown, and its size is passed as a
     * count.
     */
    public final ObservedState playlists;

    /**
     * Nullable TrackInfo: when set, the track dialog is shown for that track.
     */
    public final ObservedState renameState;

    /**
     * Nullable SelectionBatch: when set, the filter dialog is shown for that batch.
     */
    public final ObservedState searchResults;

    /**
     * Passed into the filter dialog's action and used as one of that action's change keys.
     */
    public final TrackFilter filter;

    /**
     * Captured by the filter dialog's action and used as one of its change keys.
     */
    public final SearchHandler routeState;

    /**
     * Captured by the filter dialog's action and used as one of its change keys.
     */
    public final Callback onSelect;

    /**
     * Read as the FilterOptions given to the filter dialog.
     */
    public final ObservedState uiState;

    /**
     * Boolean state read for the filter dialog's shown flag. It is also captured by that dialog's
     * action.
     */
    public final ObservedState showFilter;

    /**
     * Only passed into the filter dialog's action.
     */
    public final ObservedState result;

    /**
     * Stores every argument as given. switchId is the last parameter but the first field set. The
     * copy built in the default branch of invoke passes the fields back in exactly this parameter
     * order, so adding, removing or reordering a parameter must be mirrored there.
     */
    public PlaylistScreenContent(AppSettings viewModel, ObservedState loadingState, Callback onBackClick, Context context,
            Callback onNavigate, AnthemApp app, ObservedState errorState, ObservedState playlistState,
            ObservedState dialogVisible, TrackInfo playlist, PlaylistRepository playlistRepository,
            ObservedValue trackList, String screenTitle, Activity activity, Callback onItemClick,
            Callback onDeleteClick, ObservedState playlistsState, ObservedState tracksState, ObservedState searchState,
            ObservedState selectionState, ObservedState selectedPlaylist, ObservedState playlists,
            ObservedState renameState, ObservedState searchResults, TrackFilter filter, SearchHandler routeState,
            Callback onSelect, ObservedState uiState, ObservedState showFilter, ObservedState result, int switchId) {
        this.switchId = switchId;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
        this.onBackClick = onBackClick;
        this.context = context;
        this.onNavigate = onNavigate;
        this.app = app;
        this.errorState = errorState;
        this.playlistState = playlistState;
        this.dialogVisible = dialogVisible;
        this.playlist = playlist;
        this.playlistRepository = playlistRepository;
        this.trackList = trackList;
        this.screenTitle = screenTitle;
        this.activity = activity;
        this.onItemClick = onItemClick;
        this.onDeleteClick = onDeleteClick;
        this.playlistsState = playlistsState;
        this.tracksState = tracksState;
        this.searchState = searchState;
        this.selectionState = selectionState;
        this.selectedPlaylist = selectedPlaylist;
        this.playlists = playlists;
        this.renameState = renameState;
        this.searchResults = searchResults;
        this.filter = filter;
        this.routeState = routeState;
        this.onSelect = onSelect;
        this.uiState = uiState;
        this.showFilter = showFilter;
        this.result = result;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer; otherwise the casts throw
     * ClassCastException. Each branch tests the low bits of changedArg before drawing anything and
     * returns Unit.INSTANCE when it finishes.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int switchId = this.switchId;
        // Returned from both branches when they complete, whether or not drawing ran.
        Object unit = Unit.INSTANCE;
        // Start of every modifier chain built below, such as the full-size fill and the inset
        // chains.
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        switch (switchId) {
            case 0: {
                // Setters and inset elements are loaded once into locals because each node emitted
                // below applies the same four setters.
                ModifierElement bottomInsets = UiHelpers.bottomInsets;
                NodeSetter setModifier = LayoutConstants.setModifier;
                NodeSetter setKeyHash = LayoutConstants.setKeyHash;
                NodeSetter setLocals = LayoutConstants.setLocals;
                NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                ModifierElement topInsets = UiHelpers.topInsets;
                AppSettings viewModel = this.viewModel;
                // openGroup feeds the opened-collection lookup and mainTab selects the tab
                // content. Both are read again later, not cached.
                StateHolder openedItemState = viewModel.openGroup;
                StateHolder currentTabState = viewModel.mainTab;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                BoxAlignment topStart = LayoutConstants.topStart;
                // The composer decides from two inputs whether to draw or skip. The second is true
                // unless the low two bits equal 2. For example, changed 2 gives 0 and false, while
                // changed 3 gives 1 and true. When it returns false, skipToGroupEnd at the end
                // skips the whole body.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // When carMode is true, the expanded-player layout replaces the whole screen.
                    // The dialog section after the layout branches still runs in every case.
                    boolean fullPlayerOpen = (Boolean) viewModel.carMode.getValue();
                    Context context = this.context;
                    AnthemApp app = this.app;
                    ObservedValue playlistState = this.playlistState;
                    ObservedState dialogVisible = this.dialogVisible;
                    TrackInfo playlist = this.playlist;
                    ObservedValue trackList = this.trackList;
                    ObservedState tracksState = this.tracksState;
                    ObservedState searchState = this.searchState;
                    ObservedState selectionState = this.selectionState;
                    // nodeFactory builds a layout node only while the composer is inserting. The
                    // empty marker is how each remembered slot shows that it has never been
                    // written.
                    NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
                    SlotMarker empty = SlotMarkers.EMPTY;
                    // The full player, setup, column and detail layouts each open their own
                    // replace group with a distinct key. That lets the composer tell their
                    // contents apart when the chosen layout changes between runs.
                    if (fullPlayerOpen) {
                        composer.startReplaceGroup(-1862962990);
                        // Remembered-value pattern used throughout: read the next slot, and build
                        // a new action only if a captured input changed or the slot is still
                        // empty. Otherwise reuse the stored one. Each read takes the next slot in
                        // turn, so adding, removing or reordering these blocks changes which slot
                        // every later read gets.
                        boolean changedModel = composer.changedInstance(viewModel);
                        Object closeAction = composer.rememberedValue();
                        if (changedModel || closeAction == empty) {
                            closeAction = new ViewModelAction(viewModel, 2);
                            composer.updateRememberedValue(closeAction);
                        }
                        // Installs the back handler before the player box, so the back action is
                        // wired whenever this layout shows.
                        BackHandling.handleBack(false, (Action0) closeAction, composer, 0);
                        // Applies top insets then bottom insets to the root, so the player box is
                        // kept clear of both system bars.
                        UiModifier boxModifier = UiHelpers.then(UiHelpers.then(modifierRoot, topInsets), bottomInsets);
                        LayoutPolicy boxPolicy = BoxLayout.policyFor(topStart, false);
                        // Long.hashCode folds the 64-bit key into an int as the upper half XOR the
                        // lower half. For example, a key of 5 gives 5.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = Modifiers.materialize(composer, boxModifier);
                        // Node emission pattern: start a reusable node, create it when inserting
                        // or reuse the existing one otherwise, then apply measure policy, locals,
                        // key hash and modifier. Children follow, and end(true) closes the node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.apply(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.apply(setLocals, composer, locals);
                        KeyHashUpdater.apply(keyHash, composer, setKeyHash, composer);
                        NodeUpdater.apply(setModifier, composer, materialized);
                        // Reads the player snapshot only after the node is set up, so the expanded
                        // player is composed as the box's child.
                        PlayerState snapshot = (PlayerState) playlistState.getValue();
                        boolean changedCollapse = composer.changedInstance(viewModel);
                        Object collapseAction = composer.rememberedValue();
                        if (changedCollapse || collapseAction == empty) {
                            collapseAction = new ViewModelAction(viewModel, 4);
                            composer.updateRememberedValue(collapseAction);
                        }
                        // The collapse action is rebuilt only when the view model instance
                        // changes.
                        PlayerViews.expandedPlayer(snapshot, playlist, (Action0) collapseAction, composer, 8);
                        // end(true) closes the box node and end(false) closes the replace group,
                        // in that order.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        ObservedState loadingState = this.loadingState;
                        boolean loading = (Boolean) loadingState.getValue();
                        Callback onNavigate = this.onNavigate;
                        if (loading) {
                            composer.startReplaceGroup(-1862611605);
                            // Uses | so that both change checks are evaluated every time, even
                            // when the first reports a change.
                            boolean changedBack = composer.changed(loadingState) | composer.changedInstance(viewModel);
                            Object backAction = composer.rememberedValue();
                            // The setup screen's back handler and continue callback are both
                            // ViewModelStateAction objects over the same view model and loading
                            // state, told apart by codes 0 and 1.
                            if (changedBack || backAction == empty) {
                                backAction = new ViewModelStateAction(viewModel, loadingState, 0);
                                composer.updateRememberedValue(backAction);
                            }
                            BackHandling.handleBack(false, (Action0) backAction, composer, 0);
                            boolean changedContinue = composer.changed(loadingState) | composer.changedInstance(viewModel);
                            Object continueAction = composer.rememberedValue();
                            if (changedContinue || continueAction == empty) {
                                continueAction = new ViewModelStateAction(viewModel, loadingState, 1);
                                composer.updateRememberedValue(continueAction);
                            }
                            Action0 continueCallback = (Action0) continueAction;
                            Callback onBackClick = this.onBackClick;
                            boolean changedBackClick = composer.changedInstance(onBackClick) | composer.changedInstance(context);
                            Object backClickAction = composer.rememberedValue();
                            if (changedBackClick || backClickAction == empty) {
                                backClickAction = new PairAction(26, onBackClick, context);
                                composer.updateRememberedValue(backClickAction);
                            }
                            Action0 backClickCallback = (Action0) backClickAction;
                            boolean changedNavigate = composer.changedInstance(onNavigate);
                            Object navigateAction = composer.rememberedValue();
                            if (changedNavigate || navigateAction == empty) {
                                navigateAction = new LaunchAction(onNavigate, 1);
                                composer.updateRememberedValue(navigateAction);
                            }
                            Action0 navigateCallback = (Action0) navigateAction;
                            boolean changedApp = composer.changedInstance(app) | composer.changedInstance(context);
                            Object appAction = composer.rememberedValue();
                            if (changedApp || appAction == empty) {
                                appAction = new PairAction(27, app, context);
                                composer.updateRememberedValue(appAction);
                            }
                            // Receives four callbacks in order: continue, back-click, navigate,
                            // and the app-and-context action. It gets no layout node of its own
                            // from this code.
                            ScreenParts.setupScreen(continueCallback, backClickCallback, navigateCallback, (Action0) appAction,
                                    composer, 0);
                            composer.end(false);
                        } else {
                            ObservedState errorState = this.errorState;
                            boolean errorShown = (Boolean) errorState.getValue();
                            PlaylistRepository repository = this.playlistRepository;
                            // errorShown false leads to the main column. True leads to the detail
                            // screen in the else branch further down.
                            if (!errorShown) {
                                composer.startReplaceGroup(355593862);
                                // The column fills the available size and takes only the top
                                // insets. The bottom bar is drawn inside it.
                                UiModifier columnModifier = UiHelpers.then(SizeModifiers.fill(modifierRoot, 1.0F), topInsets);
                                ColumnPolicy columnPolicy = ColumnLayout.policyFor(ScreenParts.topArrangement,
                                        LayoutConstants.start, composer, 0);
                                int keyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap locals = composer.currentLocals();
                                UiModifier materialized = Modifiers.materialize(composer, columnModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.apply(setMeasurePolicy, composer, columnPolicy);
                                NodeUpdater.apply(setLocals, composer, locals);
                                KeyHashUpdater.apply(keyHash, composer, setKeyHash, composer);
                                NodeUpdater.apply(setModifier, composer, materialized);
                                // The opened group, repository and track list entries are the
                                // change keys. The lookup below runs again only when one of them
                                // changes or on first use.
                                OpenGroup opened = (OpenGroup) openedItemState.getValue();
                                List entries = (List) trackList.getValue();
                                boolean changedOpened = composer.changed(opened) | composer.changed(repository)
                                        | composer.changed(entries);
                                Object openedEntry = composer.rememberedValue();
                                if (changedOpened || openedEntry == empty) {
                                    // Resolves the collection that is currently opened in the library.
                                    OpenGroup current = (OpenGroup) openedItemState.getValue();
                                    Iterable groups = (List) trackList.getValue();
                                    FolderGroup kind;
                                    if (current != null) {
                                        kind = current.group;
                                    } else {
                                        kind = null;
                                    }
                                    // kindIndex is -1 when nothing is opened. Otherwise it is the
                                    // switch map entry for the group's ordinal. Only the value 1
                                    // gets its own branch. Any other mapped value falls through to
                                    // the ordinal checks that follow.
                                    int kindIndex;
                                    if (kind == null) {
                                        kindIndex = -1;
                                    } else {
                                        kindIndex = CollectionKindMap.$SwitchMap$unnamed$CollectionKind[kind.ordinal()];
                                    }
                                    if (kindIndex != -1) {
                                        if (kindIndex == 1) {
                                            // Linear search over the Playlist list for the first
                                            // id equal to current.key. It stops at the first
                                            // match, and running out of items leaves candidate
                                            // null. For example, with ids a, b, c and key b it
                                            // stops after two items.
                                            Iterator iterator = groups.iterator();
                                            Object candidate;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    candidate = null;
                                                    break;
                                                }
                                                candidate = iterator.next();
                                            } while (!((Playlist) candidate).id.equals(current.key));
                                            // A found Playlist is converted through
                                            // EntryMapper.fromGroup with the repository. The
                                            // result is later cast to LibraryCollection.
                                            Playlist group = (Playlist) candidate;
                                            if (group != null) {
                                                openedEntry = EntryMapper.fromGroup(group, repository);
                                            } else {
                                                openedEntry = null;
                                            }
                                        } else {
                                            // Here the group's own ordinal, not the mapped index,
                                            // picks which repository list to search: 0, 1 and 2
                                            // each have a list, and 3 has none.
                                            FolderGroup currentKind = current.group;
                                            String currentId = current.key;
                                            int kindOrdinal = currentKind.ordinal();
                                            if (kindOrdinal == 0) {
                                                // Each of the three searches uses
                                                // Intrinsics.areEqual, which treats two nulls as
                                                // equal. The first collection whose id equals
                                                // currentId is returned, or null if none matches.
                                                Iterator iterator = ((List) repository.firstKindCollections.getValue()).iterator();
                                                Object candidate;
                                                do {
                                                    if (!iterator.hasNext()) {
                                                        candidate = null;
                                                        break;
                                                    }
                                                    candidate = iterator.next();
                                                } while (!Intrinsics.areEqual(((LibraryCollection) candidate).id, currentId));
                                                openedEntry = (LibraryCollection) candidate;
                                            } else if (kindOrdinal == 1) {
                                                Iterator iterator = ((List) repository.secondKindCollections.getValue()).iterator();
                                                Object candidate;
                                                do {
                                                    if (!iterator.hasNext()) {
                                                        candidate = null;
                                                        break;
                                                    }
                                                    candidate = iterator.next();
                                                } while (!Intrinsics.areEqual(((LibraryCollection) candidate).id, currentId));
                                                openedEntry = (LibraryCollection) candidate;
                                            } else if (kindOrdinal == 2) {
                                                Iterator iterator = ((List) repository.thirdKindCollections.getValue()).iterator();
                                                Object candidate;
                                                do {
                                                    if (!iterator.hasNext()) {
                                                        candidate = null;
                                                        break;
                                                    }
                                                    candidate = iterator.next();
                                                } while (!Intrinsics.areEqual(((LibraryCollection) candidate).id, currentId));
                                                openedEntry = (LibraryCollection) candidate;
                                            } else {
                                                // Ordinal 3 is a known kind with no list, so it
                                                // resolves to null. A higher ordinal calls
                                                // Failures.unexpectedBranch and makes invoke return
                                                // null with its groups still open.
                                                if (kindOrdinal != 3) {
                                                    Failures.unexpectedBranch();
                                                    return null;
                                                }
                                                openedEntry = null;
                                            }
                                        }
                                    } else {
                                        // No opened group, so there is no opened collection.
                                        openedEntry = null;
                                    }
                                    // Stores the result even when it is null, so the lookup is not
                                    // repeated until a change key changes.
                                    composer.updateRememberedValue(openedEntry);
                                }
                                LibraryCollection openedCollection = (LibraryCollection) openedEntry;
                                // Chooses one back handler. Away from the Library tab, it uses the
                                // view model action with code 8. On the Library tab with an opened
                                // collection, it uses code 3. Otherwise it uses none.
                                if ((MainTab) currentTabState.getValue() != MainTab.Library) {
                                    composer.startReplaceGroup(895196672);
                                    boolean changedModel = composer.changedInstance(viewModel);
                                    Object tabBack = composer.rememberedValue();
                                    if (changedModel || tabBack == empty) {
                                        tabBack = new ViewModelAction(viewModel, 8);
                                        composer.updateRememberedValue(tabBack);
                                    }
                                    BackHandling.handleBack(false, (Action0) tabBack, composer, 0);
                                    composer.end(false);
                                } else if (openedCollection != null) {
                                    composer.startReplaceGroup(895199473);
                                    boolean changedModel = composer.changedInstance(viewModel);
                                    Object collectionBack = composer.rememberedValue();
                                    if (changedModel || collectionBack == empty) {
                                        collectionBack = new ViewModelAction(viewModel, 3);
                                        composer.updateRememberedValue(collectionBack);
                                    }
                                    BackHandling.handleBack(false, (Action0) collectionBack, composer, 0);
                                    composer.end(false);
                                } else {
                                    // An empty group with its own key keeps the three back-handler
                                    // outcomes distinct in the composer even when nothing is
                                    // installed.
                                    composer.startReplaceGroup(1981432465);
                                    composer.end(false);
                                }
                                // Weight 1 with fill true sizes the content box within the column,
                                // ahead of the mini player and bottom bar composed after it.
                                LayoutWeight weight = new LayoutWeight(1.0F, true);
                                LayoutPolicy contentPolicy = BoxLayout.policyFor(topStart, false);
                                int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap contentLocals = composer.currentLocals();
                                UiModifier contentModifier = Modifiers.materialize(composer, weight);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.apply(setMeasurePolicy, composer, contentPolicy);
                                NodeUpdater.apply(setLocals, composer, contentLocals);
                                KeyHashUpdater.apply(contentKeyHash, composer, setKeyHash, composer);
                                NodeUpdater.apply(setModifier, composer, contentModifier);
                                // The tab is chosen by ordinal: 0 gives the library screen, 1 the
                                // playing screen and 2 the extra tab. Any other ordinal opens and
                                // closes an empty group and then ends invoke with null.
                                int tabIndex = ((MainTab) currentTabState.getValue()).ordinal();
                                String screenTitle = this.screenTitle;
                                if (tabIndex != 0) {
                                    if (tabIndex != 1) {
                                        if (tabIndex != 2) {
                                            // The group is closed before
                                            // Failures.unexpectedBranch, so this branch ends its
                                            // own group before returning.
                                            composer.startReplaceGroup(-1287751206);
                                            composer.end(false);
                                            Failures.unexpectedBranch();
                                            return null;
                                        }
                                        // The extra tab gets only the title and a StateAction with
                                        // code 21 around dialogVisible.
                                        composer.startReplaceGroup(-1287681358);
                                        boolean changedDialog = composer.changed(dialogVisible);
                                        Object showDialog = composer.rememberedValue();
                                        if (changedDialog || showDialog == empty) {
                                            showDialog = new StateAction(dialogVisible, 21);
                                            composer.updateRememberedValue(showDialog);
                                        }
                                        TabScreens.extraTab(screenTitle, (Action0) showDialog, composer, 0);
                                        composer.end(false);
                                    } else {
                                        // The playing tab gets the snapshot, the playlist, the
                                        // title, a dialog action and two view model actions with
                                        // codes 5 and 6, which are rebuilt only when the view
                                        // model changes.
                                        composer.startReplaceGroup(-1287692534);
                                        PlayerState snapshot = (PlayerState) playlistState.getValue();
                                        boolean changedDialog = composer.changed(dialogVisible);
                                        Object showDialog = composer.rememberedValue();
                                        if (changedDialog || showDialog == empty) {
                                            showDialog = new StateAction(dialogVisible, 20);
                                            composer.updateRememberedValue(showDialog);
                                        }
                                        Action0 showDialogCallback = (Action0) showDialog;
                                        boolean changedModel = composer.changedInstance(viewModel);
                                        Object firstModelAction = composer.rememberedValue();
                                        if (changedModel || firstModelAction == empty) {
                                            firstModelAction = new ViewModelAction(viewModel, 5);
                                            composer.updateRememberedValue(firstModelAction);
                                        }
                                        Action0 firstModelCallback = (Action0) firstModelAction;
                                        boolean changedModelAgain = composer.changedInstance(viewModel);
                                        Object secondModelAction = composer.rememberedValue();
                                        if (changedModelAgain || secondModelAction == empty) {
                                            secondModelAction = new ViewModelAction(viewModel, 6);
                                            composer.updateRememberedValue(secondModelAction);
                                        }
                                        PlayerViews.playingScreen(snapshot, playlist, screenTitle, showDialogCallback,
                                                firstModelCallback, (Action0) secondModelAction, composer, 8);
                                        composer.end(false);
                                    }
                                } else {
                                    // The library tab builds eight actions before calling the
                                    // screen, each in its own remembered slot, in a fixed order.
                                    composer.startReplaceGroup(-1287749526);
                                    LibraryUiState libraryState = (LibraryUiState) this.playlistsState.getValue();
                                    // A null playlist gives a null id rather than a default
                                    // number.
                                    Long playlistId = playlist != null ? Long.valueOf(playlist.id) : null;
                                    boolean changedDialog = composer.changed(dialogVisible);
                                    Object toggleDialog = composer.rememberedValue();
                                    if (changedDialog || toggleDialog == empty) {
                                        toggleDialog = new StateAction(dialogVisible, 16);
                                        composer.updateRememberedValue(toggleDialog);
                                    }
                                    Action0 toggleDialogCallback = (Action0) toggleDialog;
                                    boolean changedError = composer.changed(errorState);
                                    Object toggleError = composer.rememberedValue();
                                    if (changedError || toggleError == empty) {
                                        toggleError = new StateAction(errorState, 17);
                                        composer.updateRememberedValue(toggleError);
                                    }
                                    Action0 toggleErrorCallback = (Action0) toggleError;
                                    boolean changedLoading = composer.changed(loadingState);
                                    Object toggleLoading = composer.rememberedValue();
                                    if (changedLoading || toggleLoading == empty) {
                                        toggleLoading = new StateAction(loadingState, 18);
                                        composer.updateRememberedValue(toggleLoading);
                                    }
                                    Action0 toggleLoadingCallback = (Action0) toggleLoading;
                                    Activity activity = this.activity;
                                    // Combines four instance checks with |, so all of them run
                                    // each time. The action is rebuilt if any of activity, app,
                                    // onItemClick or context changes.
                                    boolean changedActivity = composer.changedInstance(activity) | composer.changedInstance(app);
                                    Callback onItemClick = this.onItemClick;
                                    boolean changedOpen = changedActivity | composer.changedInstance(onItemClick)
                                            | composer.changedInstance(context);
                                    Object openWithActivity = composer.rememberedValue();
                                    if (changedOpen || openWithActivity == empty) {
                                        openWithActivity = new MultiArgAction(activity, app, onItemClick, context, 2);
                                        composer.updateRememberedValue(openWithActivity);
                                    }
                                    Action0 openWithActivityCallback = (Action0) openWithActivity;
                                    // No change key is checked here: the StateAction around
                                    // tracksState is built once, when the slot is empty, and then
                                    // reused.
                                    Object startNewPlaylist = composer.rememberedValue();
                                    if (startNewPlaylist == empty) {
                                        startNewPlaylist = new StateAction(tracksState, 19);
                                        composer.updateRememberedValue(startNewPlaylist);
                                    }
                                    Action0 startNewPlaylistCallback = (Action0) startNewPlaylist;
                                    boolean changedNavigate = composer.changedInstance(onNavigate);
                                    Object navigateAction = composer.rememberedValue();
                                    if (changedNavigate || navigateAction == empty) {
                                        navigateAction = new LaunchAction(onNavigate, 0);
                                        composer.updateRememberedValue(navigateAction);
                                    }
                                    Action0 navigateCallback = (Action0) navigateAction;
                                    // Both Action1 values in this block are also built only once,
                                    // around searchState and selectionState, with no change key.
                                    Object renameAction = composer.rememberedValue();
                                    if (renameAction == empty) {
                                        renameAction = new StateValueAction(searchState, 16);
                                        composer.updateRememberedValue(renameAction);
                                    }
                                    Action1 renameCallback = (Action1) renameAction;
                                    Object deleteAction = composer.rememberedValue();
                                    if (deleteAction == empty) {
                                        deleteAction = new StateValueAction(selectionState, 17);
                                        composer.updateRememberedValue(deleteAction);
                                    }
                                    Action1 deleteCallback = (Action1) deleteAction;
                                    Callback onDeleteClick = this.onDeleteClick;
                                    boolean changedDeleteClick = composer.changedInstance(onDeleteClick);
                                    // Rebuilt only when onDeleteClick changes. selectedPlaylist is
                                    // captured but not checked for changes.
                                    Object selectAction = composer.rememberedValue();
                                    if (changedDeleteClick || selectAction == empty) {
                                        selectAction = new SelectionAction(19, onDeleteClick, selectedPlaylist);
                                        composer.updateRememberedValue(selectAction);
                                    }
                                    // The library screen receives the opened collection from the
                                    // lookup above, which is null when none resolved.
                                    UiHelpers.libraryScreen(libraryState, repository, openedCollection, playlistId, screenTitle,
                                            toggleDialogCallback, toggleErrorCallback, toggleLoadingCallback,
                                            openWithActivityCallback, startNewPlaylistCallback, navigateCallback,
                                            renameCallback, deleteCallback, (Action1) selectAction, composer, 805306880);
                                    composer.end(false);
                                }
                                // Closes the weighted content box. The column stays open for the
                                // mini player and bottom bar.
                                composer.end(true);
                                // The mini player shows only when there is a playlist and the
                                // current tab is not Playing. For example, with a playlist on the
                                // Library tab it shows.
                                if (playlist != null && (MainTab) currentTabState.getValue() != MainTab.Playing) {
                                    composer.startReplaceGroup(1984022856);
                                    PlayerState snapshot = (PlayerState) playlistState.getValue();
                                    boolean changedModel = composer.changedInstance(viewModel);
                                    Object expandAction = composer.rememberedValue();
                                    if (changedModel || expandAction == empty) {
                                        expandAction = new ViewModelAction(viewModel, 7);
                                        composer.updateRememberedValue(expandAction);
                                    }
                                    PlayerViews.miniPlayer(snapshot, playlist, (Action0) expandAction, composer, 8);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(1984123761);
                                    composer.end(false);
                                }
                                // The bottom bar takes its color from the palette consumed from
                                // ColorLocals.LOCAL. Its content is a ViewModelComposable with
                                // code 5, wrapped in a keyed composable lambda.
                                BottomBar.render(null, ((ColorPalette) composer.consume(ColorLocals.LOCAL)).navigationColor, 0L,
                                        null, ComposeUtils.composableLambda(1591045912, new ViewModelComposable(5, viewModel),
                                        composer), composer, 196608);
                                // end(true) closes the column node and end(false) closes the
                                // column's replace group.
                                composer.end(true);
                                composer.end(false);
                            } else {
                                // Detail layout: the back handler captures the error state and the
                                // view model, and is rebuilt when either changes.
                                composer.startReplaceGroup(-1861928675);
                                boolean changedBack = composer.changed(errorState) | composer.changedInstance(viewModel);
                                Object backAction = composer.rememberedValue();
                                if (changedBack || backAction == empty) {
                                    backAction = new ViewModelStateAction(viewModel, errorState, 2);
                                    composer.updateRememberedValue(backAction);
                                }
                                BackHandling.handleBack(false, (Action0) backAction, composer, 0);
                                // Uses the same inset chain as the full-player box: root, then top
                                // insets, then bottom insets.
                                UiModifier boxModifier = UiHelpers.then(UiHelpers.then(modifierRoot, topInsets), bottomInsets);
                                LayoutPolicy boxPolicy = BoxLayout.policyFor(topStart, false);
                                int keyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap locals = composer.currentLocals();
                                UiModifier materialized = Modifiers.materialize(composer, boxModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.apply(setMeasurePolicy, composer, boxPolicy);
                                NodeUpdater.apply(setLocals, composer, locals);
                                KeyHashUpdater.apply(keyHash, composer, setKeyHash, composer);
                                NodeUpdater.apply(setModifier, composer, materialized);
                                Long playlistId = playlist != null ? Long.valueOf(playlist.id) : null;
                                boolean changedError = composer.changed(errorState);
                                Object closeDetail = composer.rememberedValue();
                                if (changedError || closeDetail == empty) {
                                    closeDetail = new StateAction(errorState, 29);
                                    composer.updateRememberedValue(closeDetail);
                                }
                                // The detail screen gets the repository, the nullable playlist id
                                // and a close action around errorState.
                                SecondaryScreens.detailScreen(repository, playlistId, (Action0) closeDetail, composer, 0);
                                composer.end(true);
                                composer.end(false);
                            }
                        }
                    }
                    // Dialogs are composed after the chosen layout. Each optional dialog opens
                    // either a filled group or an empty group with its own key, so its slots stay
                    // separate whether it is shown or not.
                    if ((Boolean) dialogVisible.getValue()) {
                        composer.startReplaceGroup(-1857555133);
                        // The confirm action is rebuilt when the player state or the app instance
                        // changes.
                        boolean changedConfirm = composer.changed(playlistState) | composer.changedInstance(app);
                        Object confirm = composer.rememberedValue();
                        if (changedConfirm || confirm == empty) {
                            confirm = new PairAction(25, app, playlistState);
                            composer.updateRememberedValue(confirm);
                        }
                        Action0 confirmCallback = (Action0) confirm;
                        boolean changedDialog = composer.changed(dialogVisible);
                        Object dismiss = composer.rememberedValue();
                        if (changedDialog || dismiss == empty) {
                            dismiss = new StateAction(dialogVisible, 22);
                            composer.updateRememberedValue(dismiss);
                        }
                        Dialogs.playerOptionsDialog(confirmCallback, (Action0) dismiss, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1857335064);
                        composer.end(false);
                    }
                    // A null list means no picker. A non-null list, even an empty one, shows the
                    // picker, with size 0 in that case.
                    ObservedState playlists = this.playlists;
                    List pickedTracks = (List) playlists.getValue();
                    if (pickedTracks == null) {
                        composer.startReplaceGroup(-1857291107);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1857291106);
                        int size = pickedTracks.size();
                        List entries = (List) trackList.getValue();
                        boolean changedPick = composer.changedInstance(app) | composer.changedInstance(pickedTracks)
                                | composer.changedInstance(context);
                        Object addAction = composer.rememberedValue();
                        if (changedPick || addAction == empty) {
                            // The add action captures app, the picked list, the context and the
                            // state itself. It is rebuilt when the list instance changes.
                            addAction = new PlaylistDialogAction(app, pickedTracks, context, playlists, 0);
                            composer.updateRememberedValue(addAction);
                        }
                        Action1 addCallback = (Action1) addAction;
                        boolean changedTracks = composer.changedInstance(pickedTracks);
                        Object createAction = composer.rememberedValue();
                        if (changedTracks || createAction == empty) {
                            createAction = new ListAction(pickedTracks, tracksState, playlists, 11);
                            composer.updateRememberedValue(createAction);
                        }
                        Action0 createCallback = (Action0) createAction;
                        // Dismiss actions are built once per slot and never rebuilt, since their
                        // captured state objects are not checked for changes.
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new StateAction(playlists, 23);
                            composer.updateRememberedValue(dismiss);
                        }
                        Dialogs.trackPickerDialog(size, entries, addCallback, createCallback, (Action0) dismiss, composer,
                                24576);
                        composer.end(false);
                    }
                    // A non-null list opens the name dialog with the new_playlist title and an
                    // empty starting text.
                    List newPlaylistTracks = (List) tracksState.getValue();
                    if (newPlaylistTracks == null) {
                        composer.startReplaceGroup(-1856620050);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1856620049);
                        String title = StringRes.get(R.string.new_playlist, composer);
                        boolean changedCreate = composer.changedInstance(app) | composer.changedInstance(newPlaylistTracks)
                                | composer.changedInstance(context);
                        Object createAction = composer.rememberedValue();
                        if (changedCreate || createAction == empty) {
                            createAction = new PlaylistDialogAction(app, newPlaylistTracks, context, tracksState, 1);
                            composer.updateRememberedValue(createAction);
                        }
                        Action1 createCallback = (Action1) createAction;
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new StateAction(tracksState, 24);
                            composer.updateRememberedValue(dismiss);
                        }
                        Dialogs.nameInputDialog(title, "", createCallback, (Action0) dismiss, composer, 3120);
                        composer.end(false);
                    }
                    // The rename dialog starts from the target's current title. Its confirm action
                    // is rebuilt when app, the target or context changes.
                    LibraryCollection renameTarget = (LibraryCollection) searchState.getValue();
                    if (renameTarget == null) {
                        composer.startReplaceGroup(-1856128514);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1856128513);
                        String title = StringRes.get(R.string.rename_playlist, composer);
                        String currentName = renameTarget.title;
                        boolean changedRename = composer.changedInstance(app) | composer.changedInstance(renameTarget)
                                | composer.changedInstance(context);
                        Object renameAction = composer.rememberedValue();
                        if (changedRename || renameAction == empty) {
                            renameAction = new DialogConfirmAction(app, renameTarget, context, searchState, 6);
                            composer.updateRememberedValue(renameAction);
                        }
                        Action1 renameCallback = (Action1) renameAction;
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new StateAction(searchState, 25);
                            composer.updateRememberedValue(dismiss);
                        }
                        Dialogs.nameInputDialog(title, currentName, renameCallback, (Action0) dismiss, composer, 3072);
                        composer.end(false);
                    }
                    // The delete heading is formatted with the target's title as its only
                    // argument. The body text and confirm label come from fixed resources.
                    LibraryCollection deleteTarget = (LibraryCollection) selectionState.getValue();
                    if (deleteTarget == null) {
                        composer.startReplaceGroup(-1855648758);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1855648757);
                        String title = StringRes.format(R.string.delete_playlist_title, new Object[]{deleteTarget.title},
                                composer);
                        String body = StringRes.get(R.string.delete_playlist_body, composer);
                        String confirmLabel = StringRes.get(R.string.delete, composer);
                        boolean changedDelete = composer.changedInstance(app) | composer.changedInstance(deleteTarget)
                                | composer.changedInstance(viewModel);
                        Object deleteAction = composer.rememberedValue();
                        if (changedDelete || deleteAction == empty) {
                            // The confirm action captures app, the target, the view model and the
                            // selection state. It is rebuilt when any of the first three changes.
                            deleteAction = new MultiArgAction(app, deleteTarget, viewModel, selectionState, 3);
                            composer.updateRememberedValue(deleteAction);
                        }
                        Action0 deleteCallback = (Action0) deleteAction;
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new StateAction(selectionState, 26);
                            composer.updateRememberedValue(dismiss);
                        }
                        Dialogs.confirmationDialog(title, body, confirmLabel, deleteCallback, (Action0) dismiss, composer,
                                24576);
                        composer.end(false);
                    }
                    ObservedState renameState = this.renameState;
                    // A non-null track opens the track dialog. Its action captures the view model,
                    // app, context and the state.
                    TrackInfo trackTarget = (TrackInfo) renameState.getValue();
                    if (trackTarget == null) {
                        composer.startReplaceGroup(-1855060812);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1855060811);
                        boolean changedTrack = composer.changedInstance(viewModel) | composer.changedInstance(app)
                                | composer.changedInstance(context);
                        Object trackAction = composer.rememberedValue();
                        if (changedTrack || trackAction == empty) {
                            trackAction = new DialogConfirmAction(viewModel, app, context, renameState, 7);
                            composer.updateRememberedValue(trackAction);
                        }
                        Action1 trackCallback = (Action1) trackAction;
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new StateAction(renameState, 27);
                            composer.updateRememberedValue(dismiss);
                        }
                        Dialogs.trackDialog(trackTarget, trackCallback, (Action0) dismiss, composer, 384);
                        composer.end(false);
                    }
                    ObservedState searchResults = this.searchResults;
                    // A non-null batch opens the filter dialog, which receives four derived
                    // inputs: the options, whether the batch has a target, whether any item
                    // matches, and the shown flag.
                    SelectionBatch batch = (SelectionBatch) searchResults.getValue();
                    if (batch == null) {
                        composer.startReplaceGroup(-1854546274);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1854546273);
                        FilterOptions options = (FilterOptions) this.uiState.getValue();
                        boolean hasTarget = batch.target != null;
                        List items = batch.items;
                        boolean emptyItems = items.isEmpty();
                        TrackFilter filter = this.filter;
                        // True when at least one track of the batch passes the filter.
                        boolean anyMatch = false;
                        // The static TrackFilter.matches check stops at the first matching track.
                        // An empty list gives false without iterating. For example, with items a
                        // and b where only b matches, it checks both and returns true.
                        if (!emptyItems) {
                            Iterator iterator = items.iterator();
                            while (iterator.hasNext()) {
                                TrackInfo track = (TrackInfo) iterator.next();
                                if (TrackFilter.matches(track)) {
                                    anyMatch = true;
                                    break;
                                }
                            }
                        }
                        ObservedState showFilter = this.showFilter;
                        boolean filterShown = (Boolean) showFilter.getValue();
                        SearchHandler routeState = this.routeState;
                        // Six instance checks joined with |, so every one runs. The action is
                        // rebuilt if routeState, filter, onSelect, app, context or the batch
                        // changes.
                        boolean changedHandler = composer.changedInstance(routeState) | composer.changedInstance(filter);
                        Callback onSelect = this.onSelect;
                        boolean changedAll = changedHandler | composer.changedInstance(onSelect)
                                | composer.changedInstance(app) | composer.changedInstance(context)
                                | composer.changedInstance(batch);
                        Object filterAction = composer.rememberedValue();
                        if (changedAll || filterAction == empty) {
                            // The action receives the batch, the handler, showFilter, the filter,
                            // onSelect, app, result, the batch state and the context.
                            filterAction = new FilterDialogAction(batch, routeState, showFilter, filter, onSelect, app,
                                    this.result, searchResults, context);
                            composer.updateRememberedValue(filterAction);
                        }
                        BinaryFunction filterCallback = (BinaryFunction) filterAction;
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new StateAction(searchResults, 28);
                            composer.updateRememberedValue(dismiss);
                        }
                        Dialogs.filterDialog(options, hasTarget, anyMatch, filterShown, filterCallback, (Action0) dismiss,
                                composer, 196608);
                        composer.end(false);
                    }
                } else {
                    // Skips the whole body when the composer reports nothing to draw. Unit is
                    // still returned.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any nonzero switchId lands here.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The copy is built on every run of this branch, with each field passed in
                    // constructor order and switchId 0, so its invoke draws the screen body inside
                    // the surface.
                    SurfaceBox.render(SizeModifiers.fill(modifierRoot, 1.0F), null,
                            ((ColorPalette) composer.consume(ColorLocals.LOCAL)).backgroundColor, 0L, 0.0F, 0.0F,
                            ComposeUtils.composableLambda(-576165702,
                            new PlaylistScreenContent(this.viewModel, this.loadingState, this.onBackClick, this.context,
                            this.onNavigate, this.app, this.errorState, this.playlistState, this.dialogVisible,
                            this.playlist, this.playlistRepository, this.trackList, this.screenTitle, this.activity,
                            this.onItemClick, this.onDeleteClick, this.playlistsState, this.tracksState,
                            this.searchState, this.selectionState, this.selectedPlaylist, this.playlists,
                            this.renameState, this.searchResults, this.filter, this.routeState, this.onSelect,
                            this.uiState, this.showFilter, this.result, 0), composer), composer, 12582918, 122);
                } else {
                    // As in the body branch, skipping leaves the previous content in place and
                    // still returns Unit.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
