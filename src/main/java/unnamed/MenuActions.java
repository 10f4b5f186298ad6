/*
 * Builds menu item lists for composable screens. The collection menu holds shuffle, play next, add
 * to queue and add to playlist, followed by the caller's items. The track menu holds play next,
 * add to queue, add to playlist, then the caller's items, then album, artist, edit details, share
 * and hide folder. Each item pairs a string-resource label with a callback kept in the composer's
 * remembered slots. A callback is recreated only when its inputs are reported changed or its slot
 * is still empty. The slots are read in call order, so the number and order of items must stay the
 * same from one composition to the next.
 */
package unnamed;

import android.content.Context;

import com.bridavo.anthem.R;

import java.util.ArrayList;
import java.util.List;

public abstract class MenuActions {
   /**
    * Shared LambdaWrapper around a DefaultMenuContent, built once when the class loads.
    */
   public static final LambdaWrapper defaults;

   static {
      DefaultMenuContent content = new DefaultMenuContent(0);
      defaults = new LambdaWrapper(content, 1);
   }

   /**
    * changedFlags holds a change field per parameter, bits 1 to 3 for helper and bits 4 to 6 for
    * action. Bit value 4 of defaultMask marks extraItems as defaulted, and the list then ends with
    * the four fixed items.
    */
   public static final ArrayList buildCollectionMenu(AudioShareHelper helper,
                                                MenuTarget action,
                                                ExtraItemList extraItems,
                                                Composer composer,
                                                int changedFlags,
                                                int defaultMask) {
      // Calling getClass throws NullPointerException at once if helper or action is null.
      helper.getClass();
      action.getClass();
      Iterable trailingItems = (defaultMask & 4) != 0 ? EmptyItems.INSTANCE : extraItems;
      String shuffleLabel = ComposeHelpers.stringOf(R.string.shuffle, composer);
      // Change bits of the helper and action parameters; each callback is rebuilt when either changed.
      int helperChanged = changedFlags & 0xe ^ 6;
      int actionChanged = changedFlags & 0x70 ^ 0x30;
      // A callback is rebuilt when the helper's or action's bits are exactly 4 / 32, or when those
      // bits are not 4 / 32 apart from the ^6 / ^0x30 flip and composer.changedInstance reports a change. The
      // single | evaluates both halves regardless of the first result.
      boolean shuffleInvalid = (helperChanged > 4 && composer.changedInstance(helper) || (changedFlags & 6) == 4)
         | (actionChanged > 32 && composer.changedInstance(action) || (changedFlags & 0x30) == 32);
      // When no rebuild is needed, the callback stored by the previous composition is reused, so
      // the same instance survives recomposition.
      Object shuffleCallback = composer.rememberedValue();
      EmptyMarker empty = ComposerDefaults.EMPTY;
      // EMPTY marks a slot that has never been written, so the first composition always creates
      // the callback.
      if (shuffleInvalid || shuffleCallback == empty) {
         // The last argument of CallbackAction differs per item: 3 for shuffle, and 0, 1 and 2 for
         // play next, add to queue and add to playlist below.
         shuffleCallback = new CallbackAction(helper, action, 3);
         composer.updateRememberedValue(shuffleCallback);
      }

      MenuItem shuffleItem = new MenuItem((NullaryFunction)shuffleCallback, shuffleLabel);
      String playNextLabel = ComposeHelpers.stringOf(R.string.play_next, composer);
      // The same condition is recomputed for each callback rather than reusing shuffleInvalid.
      boolean playNextInvalid = (helperChanged > 4 && composer.changedInstance(helper) || (changedFlags & 6) == 4)
         | (actionChanged > 32 && composer.changedInstance(action) || (changedFlags & 0x30) == 32);
      Object playNextCallback = composer.rememberedValue();
      if (playNextInvalid || playNextCallback == empty) {
         playNextCallback = new CallbackAction(helper, action, 0);
         composer.updateRememberedValue(playNextCallback);
      }

      MenuItem playNextItem = new MenuItem((NullaryFunction)playNextCallback, playNextLabel);
      String queueLabel = ComposeHelpers.stringOf(R.string.add_to_queue, composer);
      boolean queueInvalid = (helperChanged > 4 && composer.changedInstance(helper) || (changedFlags & 6) == 4)
         | (actionChanged > 32 && composer.changedInstance(action) || (changedFlags & 0x30) == 32);
      Object queueCallback = composer.rememberedValue();
      if (queueInvalid || queueCallback == empty) {
         queueCallback = new CallbackAction(helper, action, 1);
         composer.updateRememberedValue(queueCallback);
      }

      MenuItem queueItem = new MenuItem((NullaryFunction)queueCallback, queueLabel);
      String playlistLabel = ComposeHelpers.stringOf(R.string.add_to_playlist, composer);
      boolean playlistInvalid = (helperChanged > 4 && composer.changedInstance(helper) || (changedFlags & 6) == 4)
         | (actionChanged > 32 && composer.changedInstance(action) || (changedFlags & 0x30) == 32);
      Object playlistCallback = composer.rememberedValue();
      if (playlistInvalid || playlistCallback == empty) {
         playlistCallback = new CallbackAction(helper, action, 2);
         composer.updateRememberedValue(playlistCallback);
      }

      // The fixed order is shuffle, play next, add to queue, add to playlist.
      MenuItem[] items = new MenuItem[4];
      items[0] = shuffleItem;
      items[1] = playNextItem;
      items[2] = queueItem;
      items[3] = new MenuItem((NullaryFunction)playlistCallback, playlistLabel);
      // The result is the four fixed items followed by trailingItems, which is empty when
      // extraItems was defaulted.
      return CollectionUtils.concat(ListFactory.listOfItems(items), trailingItems);
   }

   /**
    * Bit value 8 of defaultMask marks extraItems as defaulted. Only helper has change bits read,
    * in bits 1 to 3 of changedFlags.
    */
   public static final ArrayList buildTrackMenu(AudioShareHelper helper,
                                                Context context,
                                                TrackInfo track,
                                                List extraItems,
                                                Composer composer,
                                                int changedFlags,
                                                int defaultMask) {
      // A null helper or context throws NullPointerException here; track is not checked.
      helper.getClass();
      context.getClass();
      List trailingItems = (defaultMask & 8) != 0 ? EmptyItems.INSTANCE : extraItems;
      String playNextLabel = ComposeHelpers.stringOf(R.string.play_next, composer);
      // Helper bits 0 give 6, so changedInstance decides. Bits 2, 4 and 6 give 4, 2 and 0, so the
      // helper never marks a callback stale. This differs from buildCollectionMenu, where bits 4
      // force a rebuild.
      int helperChanged = changedFlags & 0xe ^ 6;
      // Unlike the helper, the track is always passed to composer.changedInstance, with no change bits consulted
      // first.
      boolean playNextInvalid = (helperChanged > 4 && composer.changedInstance(helper)) | composer.changedInstance(track);
      Object playNextCallback = composer.rememberedValue();
      EmptyMarker empty = ComposerDefaults.EMPTY;
      if (playNextInvalid || playNextCallback == empty) {
         playNextCallback = new TrackAction(helper, track, 0);
         composer.updateRememberedValue(playNextCallback);
      }

      MenuItem playNextItem = new MenuItem((NullaryFunction)playNextCallback, playNextLabel);
      String queueLabel = ComposeHelpers.stringOf(R.string.add_to_queue, composer);
      boolean queueInvalid = (helperChanged > 4 && composer.changedInstance(helper)) | composer.changedInstance(track);
      Object queueCallback = composer.rememberedValue();
      if (queueInvalid || queueCallback == empty) {
         queueCallback = new TrackAction(helper, track, 1);
         composer.updateRememberedValue(queueCallback);
      }

      MenuItem queueItem = new MenuItem((NullaryFunction)queueCallback, queueLabel);
      String playlistLabel = ComposeHelpers.stringOf(R.string.add_to_playlist, composer);
      boolean playlistInvalid = (helperChanged > 4 && composer.changedInstance(helper)) | composer.changedInstance(track);
      Object playlistCallback = composer.rememberedValue();
      if (playlistInvalid || playlistCallback == empty) {
         playlistCallback = new TrackAction(helper, track, 2);
         composer.updateRememberedValue(playlistCallback);
      }

      MenuItem[] playbackItems = new MenuItem[3];
      playbackItems[0] = playNextItem;
      playbackItems[1] = queueItem;
      playbackItems[2] = new MenuItem((NullaryFunction)playlistCallback, playlistLabel);
      // The playback items come first, followed by the caller's extra items.
      ArrayList leadingItems = CollectionUtils.concat(ListFactory.listOfItems(playbackItems), trailingItems);
      String albumLabel = ComposeHelpers.stringOf(R.string.go_to_album, composer);
      boolean albumInvalid = (helperChanged > 4 && composer.changedInstance(helper)) | composer.changedInstance(track);
      Object albumCallback = composer.rememberedValue();
      if (albumInvalid || albumCallback == empty) {
         albumCallback = new TrackAction(helper, track, 3);
         composer.updateRememberedValue(albumCallback);
      }

      MenuItem albumItem = new MenuItem((NullaryFunction)albumCallback, albumLabel);
      String artistLabel = ComposeHelpers.stringOf(R.string.go_to_artist, composer);
      boolean artistInvalid = (helperChanged > 4 && composer.changedInstance(helper)) | composer.changedInstance(track);
      Object artistCallback = composer.rememberedValue();
      if (artistInvalid || artistCallback == empty) {
         artistCallback = new TrackAction(helper, track, 4);
         composer.updateRememberedValue(artistCallback);
      }

      MenuItem artistItem = new MenuItem((NullaryFunction)artistCallback, artistLabel);
      String editLabel = ComposeHelpers.stringOf(R.string.edit_details, composer);
      boolean editInvalid = (helperChanged > 4 && composer.changedInstance(helper)) | composer.changedInstance(track);
      Object editCallback = composer.rememberedValue();
      if (editInvalid || editCallback == empty) {
         editCallback = new TrackAction(helper, track, 5);
         composer.updateRememberedValue(editCallback);
      }

      MenuItem editDetailsAction = new MenuItem((NullaryFunction)editCallback, editLabel);
      String shareLabel = ComposeHelpers.stringOf(R.string.share, composer);
      // Share is the only callback that also depends on context, so a changed context rebuilds it.
      boolean shareInvalid = (helperChanged > 4 && composer.changedInstance(helper)) | composer.changedInstance(context) | composer.changedInstance(track);
      Object shareCallback = composer.rememberedValue();
      if (shareInvalid || shareCallback == empty) {
         shareCallback = new ShareAction(helper, context, track, 0);
         composer.updateRememberedValue(shareCallback);
      }

      MenuItem shareItem = new MenuItem((NullaryFunction)shareCallback, shareLabel);
      String hideFolderLabel = ComposeHelpers.stringOf(R.string.hide_folder, composer);
      // This is the same condition as the other track callbacks split in two, with helper still
      // checked before track.
      boolean helperInvalid = helperChanged > 4 && composer.changedInstance(helper);
      boolean hideFolderInvalid = composer.changedInstance(track) | helperInvalid;
      Object hideFolderCallback = composer.rememberedValue();
      if (hideFolderInvalid || hideFolderCallback == empty) {
         hideFolderCallback = new TrackAction(helper, track, 6);
         composer.updateRememberedValue(hideFolderCallback);
      }

      MenuItem[] navigationItems = new MenuItem[5];
      navigationItems[0] = albumItem;
      navigationItems[1] = artistItem;
      navigationItems[2] = editDetailsAction;
      navigationItems[3] = shareItem;
      navigationItems[4] = new MenuItem((NullaryFunction)hideFolderCallback, hideFolderLabel);
      // The final order is play next, add to queue, add to playlist, the caller's items, album,
      // artist, edit details, share, hide folder.
      return CollectionUtils.concat(leadingItems, ListFactory.listOfItems(navigationItems));
   }
}
