/*
 * Exposes one read-only zip bundle through a content provider. Only openFile does real work; query
 * returns null and insert, delete and update throw UnsupportedOperationException. openFile accepts
 * only the single path segment "bundle" in "r" mode. It returns the read end of a pipe, while a
 * thread named backup-bundle writes the backup into the other end using the app object.
 */
package com.bridavo.core.backup;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bridavo.anthem.AnthemApp;

import java.io.FileNotFoundException;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppUtils;
import unnamed.BackupWriter;
import unnamed.ErrorUtils;
import unnamed.ListFactory;

public final class BackupProvider extends ContentProvider {
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return "application/zip";
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("A bundle is read only");
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("A bundle is read only");
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("A bundle is read only");
    }

    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try {
            // The path must be exactly the one segment "bundle". Any other path raises
            // IllegalArgumentException rather than FileNotFoundException, and any mode other than
            // "r" is rejected after the path check.
            if (!Intrinsics.areEqual(uri.getPathSegments(), ListFactory.listOf("bundle"))) {
                throw new IllegalArgumentException(("Unknown path: " + uri).toString());
            }
            if (!mode.equals("r")) {
                throw new FileNotFoundException("A bundle can only be read");
            }
            // A null context ends in ErrorUtils.fail. An application context that is not an
            // AnthemApp is reported as having no backup.
            Context context = this.getContext();
            AnthemApp app = null;
            if (context != null) {
                Context appContext = context.getApplicationContext();
                if (appContext instanceof AnthemApp) {
                    app = (AnthemApp) appContext;
                }
                if (app == null) {
                    throw new FileNotFoundException("This app has no backup");
                }
                // A reliable pipe lets the writer close its end with an error the reader can see.
                // Index 0 is the read end handed to the caller, and index 1 goes to BackupWriter.
                ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createReliablePipe();
                ParcelFileDescriptor input = pipe[0];
                ParcelFileDescriptor output = pipe[1];
                // The backup is written on a separate thread into the pipe's write end
                new Thread(new BackupWriter(output, appContext, this, app), "backup-bundle").start();
                return input;
            }
            ErrorUtils.fail("Required value was null.");
            return null;
        } catch (Throwable thrown) {
            // Any throwable raised in the body propagates unchanged and unwrapped, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
